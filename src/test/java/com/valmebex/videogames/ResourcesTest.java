/*
 * Checks that every resource named by an int field in R resolves at runtime to the same id,
 * skipping names the app lacks. It also requires that more than 60 resources were compared.
 */
package com.valmebex.videogames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void everyResourceThatExistsHasTheIdOfTheCommittedR() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        int found = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The int fields of styleable are attribute indexes, not resource ids.
                if (field.getType() != int.class || type == R.styleable.class) {
                    continue;
                }
                // getIdentifier gives 0 when there is no such resource, and that case is skipped.
                int id = app.getResources().getIdentifier(field.getName(), type.getSimpleName(), app.getPackageName());
                if (id != 0) {
                    assertEquals(type.getSimpleName() + "/" + field.getName(), field.getInt(null), id);
                    found++;
                }
            }
        }
        // Keeps the test from passing when nothing was compared.
        assertTrue(found > 60);
    }
}
