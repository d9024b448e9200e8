/*
 * Launches the app's launcher activity under Robolectric, finding it from the package's launch
 * intent rather than by name. It then prints the activity title, the grid's site count and each
 * site's name.
 */
package com.valmebex.videogames;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.valmebex.videogames.model.Site;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the app in its host as a launcher does, and prints the sites that its grid shows. Run by
 * the README's start command only.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Set before the activity is built, so the site load's AsyncTask runs inline during setup.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Delivers the results that the load posted back to the main thread; without this step the
        // grid may still be empty.
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = activity.findViewById(R.id.news_gv);
        System.out.println(activity.getTitle() + ": " + grid.getCount() + " sites");
        for (int i = 0; i < grid.getCount(); i++) {
            // The grid's adapter supplies Site objects as its items.
            System.out.println(((Site) grid.getItemAtPosition(i)).getName());
        }
    }
}
