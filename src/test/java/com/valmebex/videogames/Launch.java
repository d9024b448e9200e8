package com.valmebex.videogames;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Filter;

import com.valmebex.videogames.ui.home.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts screens as the app does, with AsyncTask work run inline.
 */
public final class Launch {

    private Launch() {
    }

    /** MainActivity after its site list has loaded. */
    public static MainActivity main() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs a filter on its own thread and waits until its results are published. */
    public static void filter(Filter filter, String text) throws InterruptedException {
        final boolean[] published = {false};
        filter.filter(text, count -> published[0] = true);
        for (int i = 0; i < 500 && !published[0]; i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue("filter published", published[0]);
    }
}
