/*
 * Follows the path from the home grid to the news list. A tile tap shows the site's logo enlarged
 * and, after the main looper moves on a second, starts the news screen with the site's name, feed,
 * logo and type. That screen then reads a feed from a local server and lists its items. Other
 * tests cover a tap without a network, a feed that fails to load, and a rotation while the load is
 * still pending. FEED is a template whose %s is the first item's publication date, so the relative
 * date can be checked.
 */
package com.valmebex.videogames.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valmebex.videogames.FeedServer;
import com.valmebex.videogames.Launch;
import com.valmebex.videogames.R;
import com.valmebex.videogames.ui.home.MainActivity;
import com.valmebex.videogames.ui.news.list.NewsActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsListTest {

    /**
     * Three items, the second with a title of spaces only. The tests expect two rows, so that item
     * is not listed. The first item's description holds an escaped img tag, and its row is
     * expected to show an image.
     */
    private static final String FEED = "<?xml version=\"1.0\"?><rss version=\"2.0\"><channel><title>ActionTrip</title>"
            + "<item><title>New release dates</title><link>http://news/1</link><pubDate>%s</pubDate>"
            + "<description>&lt;img src=\"http://news/1.png\"&gt; dates</description></item>"
            + "<item><title>   </title><link>http://news/blank</link></item>"
            + "<item><title>Patch notes</title><link>http://news/2</link></item></channel></rss>";

    @Test
    public void tappingATileZoomsItsLogoAndListsItsFeed() throws Exception {
        MainActivity main = Launch.main();
        GridView grid = main.findViewById(R.id.news_gv);
        // Grid position 1 is the ActionTrip tile, as the logo, name and feed asserts below show.
        grid.performItemClick(grid.getChildAt(1), 1, 0);

        ImageView zoom = main.findViewById(R.id.expanded_image);
        assertEquals(View.VISIBLE, zoom.getVisibility());
        assertEquals(R.drawable.ic_actiontrip, shadowOf(zoom.getDrawable()).getCreatedFromResId());
        // The start is awaited by moving the main looper one second ahead, so the enlarged logo is
        // checked before that and the intent after.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals("ActionTrip", news.getStringExtra("SITE_NAME"));
        assertEquals("http://www.actiontrip.com/index/releasedates.xml", news.getStringExtra("SITE_RSS"));
        assertEquals(R.drawable.ic_actiontrip, news.getIntExtra("SITE_LOGO", 0));
        assertEquals(1, news.getIntExtra("SITE_TYPE", 0));

        // An RSS-style pubDate (English day and month names, numeric zone) two hours before now,
        // which the row must show as "2 hours ago".
        String twoHoursAgo = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.ENGLISH)
                .format(new Date(System.currentTimeMillis() - 2 * 3600 * 1000));
        try (FeedServer server = new FeedServer(String.format(FEED, twoHoursAgo))) {
            // The tile's own intent is reused with only the feed pointed at the local server, so
            // name, logo and type stay as the grid set them.
            news.putExtra("SITE_RSS", server.url(FeedServer.PATH));
            NewsActivity activity = Launch.news(news);

            assertEquals(View.GONE, activity.findViewById(R.id.connection_advice).getVisibility());
            ListView list = activity.findViewById(R.id.news_list);
            // Three items are served but two rows are listed: the blank-title item is left out.
            assertEquals(2, list.getCount());
            View row = list.getAdapter().getView(0, null, list);
            assertEquals("New release dates", text(row, R.id.rss_item_title));
            assertEquals("2 hours ago", text(row, R.id.rss_item_date));
            assertNotNull(((ImageView) row.findViewById(R.id.rss_item_image)).getDrawable());
            assertEquals("Patch notes", text(list.getAdapter().getView(1, null, list), R.id.rss_item_title));
            // The total counts the two listed rows, not the three served items.
            assertEquals("2 of 2", ((TextView) activity.findViewById(R.id.news_total)).getText().toString());
        }
    }

    @Test
    public void withoutAConnectionATapOnlyToasts() {
        MainActivity main = Launch.main();
        // A null active network is how the test makes the app see no connection.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        GridView grid = main.findViewById(R.id.news_gv);
        grid.performItemClick(grid.getChildAt(1), 1, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals("No connection, try again", ShadowToast.getTextOfLatestToast());
        // Null here means the tap started no activity at all.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aFeedThatFailsLeavesTheConnectionNoticeAndNoList() throws Exception {
        // The request asks for /missing rather than FeedServer.PATH, and the test expects that
        // load to fail.
        try (FeedServer server = new FeedServer("")) {
            Intent news = new Intent().putExtra("SITE_NAME", "Nowhere").putExtra("SITE_RSS", server.url("/missing"));
            NewsActivity activity = Launch.news(news);

            assertEquals(View.VISIBLE, activity.findViewById(R.id.connection_advice).getVisibility());
            // On failure no adapter is set at all, rather than an empty one.
            assertNull(((ListView) activity.findViewById(R.id.news_list)).getAdapter());
        }
    }

    @Test
    public void aRotationWhileTheNewsLoadDropsThatLoadAndItsDialogAndListsTheNews() throws Exception {
        // The date is left empty, since this test does not check dates.
        try (FeedServer server = new FeedServer(String.format(FEED, ""))) {
            ArrayList<Runnable> loads = new ArrayList<>();
            // Background tasks are collected in a list instead of run, so the load stays pending
            // until run by hand after the rotation.
            ShadowPausedAsyncTask.overrideExecutor(loads::add);
            ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class,
                    new Intent().putExtra("SITE_NAME", "ActionTrip").putExtra("SITE_RSS", server.url(FeedServer.PATH))).setup();
            // The progress dialog shown by the first instance, kept to check that recreation
            // closes it.
            ProgressDialog first = (ProgressDialog) ShadowAlertDialog.getLatestAlertDialog();

            // recreate() destroys the first instance and builds a new one, as a rotation does.
            NewsActivity rotated = controller.recreate().get();
            assertFalse(first.isShowing());
            // The held load runs only now, after the rotation, yet the rows must appear in the new
            // instance.
            loads.forEach(Runnable::run);
            Launch.idle();
            assertEquals(2, ((ListView) rotated.findViewById(R.id.news_list)).getCount());
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
