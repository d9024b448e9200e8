/*
 * Helpers that drive Robolectric activities and the main looper. Each starter switches AsyncTask's
 * executor to inline running before it builds the activity, then idles the looper so posted
 * results land before the test looks. until() and filter() handle work that comes from real
 * threads, by polling with sleeps and idles.
 */
package com.valmebex.videogames;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Filter;

import com.valmebex.videogames.model.Feed;
import com.valmebex.videogames.model.Site;
import com.valmebex.videogames.ui.home.MainActivity;
import com.valmebex.videogames.ui.news.list.NewsActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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

    /**
     * MainActivity started by the intent, with every site's feed read from the given URL before
     * any news loads, so that no test reaches the sites' own hosts.
     */
    public static MainActivity main(Intent intent, String feedUrl) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Only create() runs here, so the sites already exist but nothing after onCreate has
        // started yet.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).create();
        for (Site site : controller.get().getSites()) {
            // Each site gets its own fresh, mutable list holding a single feed.
            site.setCategories(new ArrayList<Feed>(Collections.singletonList(new Feed("Last News", feedUrl))));
        }
        // These are the remaining lifecycle steps that setup() would have run after create().
        controller.start().postCreate(null).resume().visible();
        idle();
        return controller.get();
    }

    /** NewsActivity for the site that the intent names, after its feed has loaded. */
    public static NewsActivity news(Intent intent) {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, as work from other threads comes in. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 10 ms each, roughly 5 s, before the assertion below fails.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Runs a filter on its own thread and waits until its results are published. */
    public static void filter(Filter filter, String text) throws InterruptedException {
        // A one-element array, because the listener lambda cannot assign to a captured local.
        final boolean[] published = {false};
        // The listener runs on the main looper after the results are published, so it only fires
        // when until() idles the looper.
        filter.filter(text, count -> published[0] = true);
        until(() -> published[0]);
    }
}
