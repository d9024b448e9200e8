package com.valmebex.videogames.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.widget.GridView;
import android.widget.ImageView;

import com.sbstrm.appirater.Appirater;
import com.valmebex.videogames.Launch;
import com.valmebex.videogames.R;
import com.valmebex.videogames.model.Site;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startLoadsEverySiteSortedByNameAndShowsTheirLogos() {
        MainActivity activity = Launch.main();

        ProgressDialog loading = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.init_loading), shadowOf(loading).getMessage());
        assertFalse(loading.isShowing());
        GridView grid = activity.findViewById(R.id.news_gv);
        assertEquals(60, grid.getCount());
        for (int i = 1; i < grid.getCount(); i++) {
            String previous = ((Site) grid.getItemAtPosition(i - 1)).getName();
            assertTrue(previous.compareToIgnoreCase(((Site) grid.getItemAtPosition(i)).getName()) < 0);
        }
        assertEquals("1Up", ((Site) grid.getItemAtPosition(0)).getName());
        ImageView cell = (ImageView) grid.getAdapter().getView(0, null, grid);
        assertEquals(R.drawable.ic_up, shadowOf(cell.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void ratingPromptComesAtItsLaunchCount() {
        for (int launch = 1; launch <= Appirater.LAUNCHES_UNTIL_PROMPT; launch++) {
            Robolectric.buildActivity(MainActivity.class).create().start();
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            boolean prompted = !(latest instanceof ProgressDialog) && latest.isShowing();
            assertEquals("launch " + launch, launch == Appirater.LAUNCHES_UNTIL_PROMPT, prompted);
        }
    }
}
