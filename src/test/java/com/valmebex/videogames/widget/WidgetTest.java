/*
 * Tests the home-screen widget with Robolectric's widget host: configuring a new widget by picking
 * a site, cancelling the picker, and the provider's update redrawing each widget from its stored
 * settings. The picker is started by the configure intent carrying the widget id. Each widget's
 * logo is then read back from the view the host holds for that id. A manifest check ties the
 * update broadcast to the provider and its info XML.
 */
package com.valmebex.videogames.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.GridView;
import android.widget.ImageView;

import com.valmebex.videogames.Launch;
import com.valmebex.videogames.R;
import com.valmebex.videogames.ui.news.list.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The shadowed widget manager acts as the host: it hands out widget ids and keeps the views
     * the provider pushes to each one.
     */
    private final ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));

    @Test
    public void thePickedSiteShowsOnTheWidgetAndATapOpensItsNews() {
        int widget = host.createWidget(VideoGamesWidgetProvider.class, R.layout.widget_direct_link);
        VideoGamesWidgetConfigureActivity picker = picker(widget);
        GridView grid = picker.findViewById(R.id.news_gv);

        // Tapping tile 1, ActionTrip, must both finish the picker and set up the widget.
        grid.performItemClick(grid.getChildAt(1), 1, 0);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The configure result must carry the widget id back with RESULT_OK for the host to keep
        // the new widget.
        assertEquals(widget, shadowOf(picker).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertEquals(R.drawable.ic_actiontrip, logo(widget));
        // Clicking the widget image fires its pending intent. The started activity is read from
        // the application's shadow, since no activity started it.
        host.getViewFor(widget).findViewById(R.id.widget_img).performClick();
        Intent news = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("ActionTrip", news.getStringExtra("SITE_NAME"));
        assertEquals("http://www.actiontrip.com/index/releasedates.xml", news.getStringExtra("SITE_RSS"));
        // Only the presence of FROM is checked, not its value.
        assertTrue(news.hasExtra("FROM"));
    }

    @Test
    public void backCancelsThePicker() {
        VideoGamesWidgetConfigureActivity picker = picker(host.createWidget(VideoGamesWidgetProvider.class, R.layout.widget_direct_link));
        // Back before any pick must give RESULT_CANCELED, which tells the host to drop the new
        // widget.
        picker.onBackPressed();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }

    @Test
    public void theHostsUpdatesRebuildEachWidgetFromWhatWasStoredForIt() {
        // Finds the provider the way a host would, through the update broadcast within the app's
        // own package, and checks the first match.
        ActivityInfo receiver = app.getPackageManager().queryBroadcastReceivers(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setPackage(app.getPackageName()), PackageManager.GET_META_DATA).get(0).activityInfo;
        assertEquals(VideoGamesWidgetProvider.class.getName(), receiver.name);
        assertEquals(R.xml.appwidget_info, receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        // Two widgets, where only the second gets a logo stored, under SITE_LOGO_ plus its id in
        // the WIDGET preferences.
        int[] widgets = host.createWidgets(VideoGamesWidgetProvider.class, R.layout.widget_direct_link, 2);
        app.getSharedPreferences("WIDGET", Context.MODE_PRIVATE).edit().putString("SITE_LOGO_" + widgets[1], "ic_kotaku").commit();

        // onUpdate is called directly on both ids rather than through a broadcast.
        new VideoGamesWidgetProvider().onUpdate(app, AppWidgetManager.getInstance(app), widgets);

        // With nothing stored, the first widget's image stays empty. The second is drawn from the
        // stored drawable name, ic_kotaku.
        assertNull(((ImageView) host.getViewFor(widgets[0]).findViewById(R.id.widget_img)).getDrawable());
        assertEquals(R.drawable.ic_kotaku, logo(widgets[1]));
    }

    private static VideoGamesWidgetConfigureActivity picker(int widget) {
        // Background tasks run at once on the calling thread, so the picker's grid is filled
        // before the picker is returned.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        VideoGamesWidgetConfigureActivity picker = Robolectric.buildActivity(VideoGamesWidgetConfigureActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget)).setup().get();
        Launch.idle();
        return picker;
    }

    private int logo(int widget) {
        ImageView image = host.getViewFor(widget).findViewById(R.id.widget_img);
        // Gives the drawable resource id the widget image was created from, which the tests
        // compare with R.drawable ids.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }
}
