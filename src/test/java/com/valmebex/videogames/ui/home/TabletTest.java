/*
 * Runs MainActivity with the large qualifier, where the site grid and a news list pane share the
 * screen and a tile tap loads that site's news into the pane. Each test points feeds at a local
 * FeedServer whose one-item document makes a successful load show a single Patch notes row.
 * server.requests() counts how often that feed was fetched.
 */
package com.valmebex.videogames.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.valmebex.videogames.FeedServer;
import com.valmebex.videogames.Launch;
import com.valmebex.videogames.R;
import com.valmebex.videogames.model.Feed;
import com.valmebex.videogames.model.RssItem;
import com.valmebex.videogames.model.Site;
import com.valmebex.videogames.ui.news.details.DetailActivity;
import com.valmebex.videogames.ui.news.list.NewsActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The large qualifier selects the large-screen resources.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "large")
public class TabletTest {

    /**
     * A single item, so every load that works shows exactly one row.
     */
    private static final String FEED = "<rss><channel><item><title>Patch notes</title><link>http://news/2</link></item></channel></rss>";

    @Test
    public void aRowBeforeAnySiteOpensTheFirstSitesItemAndATappedSiteIsCheckedAndReloadsThePane() throws Exception {
        try (FeedServer server = new FeedServer(FEED)) {
            MainActivity main = Launch.main(new Intent(), server.url(FeedServer.PATH));
            // One fetch before any tap, because the pane already loaded a site on start.
            assertEquals(1, server.requests());
            GridView grid = main.findViewById(R.id.news_gv);
            ListView rows = main.findViewById(R.id.news_list);

            rows.performItemClick(rows.getChildAt(0), 0, 0);
            Intent detail = shadowOf(main).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
            // Row 0 belongs to the first site in the sorted grid.
            assertEquals("1Up", detail.getStringExtra("SITE_NAME"));
            // The item travels as a Serializable extra.
            assertEquals("Patch notes", ((RssItem) detail.getSerializableExtra("RSS_ITEM")).getTitle());

            // Position 2 of the full grid is the site named below.
            grid.performItemClick(grid.getChildAt(2), 2, 0);
            Launch.idle();

            assertEquals(2, grid.getCheckedItemPosition());
            assertEquals("Analog Addiction", main.getSiteName());
            // The tap fetched the feed a second time.
            assertEquals(2, server.requests());
            assertEquals("Getting \"Analog Addiction\" news", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            // The connection advice stays hidden after a load that worked.
            assertEquals(View.GONE, main.findViewById(R.id.connection_advice).getVisibility());
            assertEquals(1, ((ListView) main.findViewById(R.id.news_list)).getCount());

            MainActivityTest.find(main.getWindow().getDecorView(), EditText.class).setText("nintendo");
            Launch.until(() -> grid.getCount() == 4);
            grid.performItemClick(grid.getChildAt(1), 1, 0);
            Launch.idle();
            // The pane also maps a filtered position back to its site.
            assertEquals("Nintendo Life", main.getSiteName());
        }
    }

    @Test
    public void aSiteWhoseFeedFailsLeavesTheShownNewsToOpen() throws Exception {
        try (FeedServer server = new FeedServer(FEED)) {
            MainActivity main = Launch.main(new Intent(), server.url(FeedServer.PATH));
            // Only the third site's feed now points where the server answers 404.
            main.getSites().get(2).setCategories(new ArrayList<Feed>(Collections.singletonList(new Feed("Last News", server.url("/missing")))));
            GridView grid = main.findViewById(R.id.news_gv);
            grid.performItemClick(grid.getChildAt(2), 2, 0);
            Launch.idle();

            ListView rows = main.findViewById(R.id.news_list);
            rows.performItemClick(rows.getChildAt(0), 0, 0);
            // After the failed load, the first row still opens the news that was shown before.
            assertEquals("Patch notes", ((RssItem) shadowOf(main).getNextStartedActivity().getSerializableExtra("RSS_ITEM")).getTitle());
        }
    }

    @Test
    public void aSiteHiddenByTheBoxStillNamesTheRowsAndIsCheckedAgainWhereShown() throws Exception {
        try (FeedServer server = new FeedServer(FEED)) {
            MainActivity main = Launch.main(new Intent(), server.url(FeedServer.PATH));
            GridView grid = main.findViewById(R.id.news_gv);
            ListView rows = main.findViewById(R.id.news_list);
            EditText box = MainActivityTest.find(main.getWindow().getDecorView(), EditText.class);

            box.setText("nintendo");
            Launch.until(() -> grid.getCount() == 4);
            // The checked first site is hidden by the filter, so nothing is checked.
            assertEquals(-1, grid.getCheckedItemPosition());
            rows.performItemClick(rows.getChildAt(0), 0, 0);
            // The rows still belong to the first site, although its tile is hidden.
            assertEquals("1Up", shadowOf(main).getNextStartedActivity().getStringExtra("SITE_NAME"));

            box.setText("kotaku");
            Launch.until(() -> grid.getCount() == 1);
            // Only one site matches, so position 0 selects it.
            grid.performItemClick(grid.getChildAt(0), 0, 0);
            Launch.idle();
            box.setText("nintendo");
            Launch.until(() -> grid.getCount() == 4);
            assertEquals(-1, grid.getCheckedItemPosition());
            rows.performItemClick(rows.getChildAt(0), 0, 0);
            Intent detail = shadowOf(main).getNextStartedActivity();
            assertEquals("Kotaku", detail.getStringExtra("SITE_NAME"));
            // SITE_LOGO carries that site's drawable id.
            assertEquals(R.drawable.ic_kotaku, detail.getIntExtra("SITE_LOGO", 0));

            box.setText("");
            Launch.until(() -> grid.getCount() == 60);
            // Clearing the box checks the same site again at its position in the full grid.
            assertEquals("Kotaku", ((Site) grid.getItemAtPosition(grid.getCheckedItemPosition())).getName());
        }
    }

    @Test
    public void aTileTappedInTheNarrowedGridKeepsItsSiteAndFeedAfterARotation() throws Exception {
        try (FeedServer server = new FeedServer(FEED)) {
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            // Only create() runs here, so feeds are set before the news load starts.
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
            for (Site site : controller.get().getSites()) {
                // Only Nintendo Life's feed is the one the server counts.
                String path = site.getName().equals("Nintendo Life") ? FeedServer.PATH : "/elsewhere";
                site.setCategories(new ArrayList<Feed>(Collections.singletonList(new Feed("Last News", server.url(path)))));
            }
            controller.start().postCreate(null).resume().visible();
            Launch.idle();
            GridView grid = controller.get().findViewById(R.id.news_gv);

            MainActivityTest.find(controller.get().getWindow().getDecorView(), EditText.class).setText("nintendo");
            Launch.until(() -> grid.getCount() == 4);
            grid.performItemClick(grid.getChildAt(1), 1, 0);
            Launch.idle();
            // The start-up load went to /elsewhere and was not counted; the tap on the matching
            // site was.
            assertEquals(1, server.requests());

            MainActivity rotated = controller.recreate().get();
            Launch.idle();
            // The recreated activity reopens the tapped site and fetches its feed again, instead
            // of going back to the first site.
            assertEquals("Nintendo Life", rotated.getSiteName());
            assertEquals(2, server.requests());
        }
    }

    @Test
    public void aWidgetTapForwardsToMainActivityWhichSelectsThatSite() throws Exception {
        // With these extras, NewsActivity finishes at once and starts MainActivity with the
        // forward intent.
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class,
                new Intent().putExtra("FROM", "").putExtra("SITE_NAME", "Kotaku")).create().get();
        assertTrue(news.isFinishing());
        Intent forward = shadowOf(news).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), forward.getComponent().getClassName());

        try (FeedServer server = new FeedServer(FEED)) {
            MainActivity main = Launch.main(forward, server.url(FeedServer.PATH));
            assertEquals("Kotaku", main.getSiteName());
            // One fetch more than a plain start, so the named site's feed was loaded as well.
            assertEquals(2, server.requests());
        }
    }

    @Test
    public void aNameThatNoSiteHasLeavesTheFirstSiteChecked() throws Exception {
        try (FeedServer server = new FeedServer(FEED)) {
            MainActivity main = Launch.main(new Intent().putExtra("FROM", "").putExtra("SITE_NAME", "Nowhere"), server.url(FeedServer.PATH));
            // An unknown name leaves position 0 checked, with only the start-up fetch made.
            assertEquals(0, ((GridView) main.findViewById(R.id.news_gv)).getCheckedItemPosition());
            assertEquals(1, server.requests());
        }
    }
}
