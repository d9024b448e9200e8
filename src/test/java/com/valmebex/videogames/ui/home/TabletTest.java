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
import com.valmebex.videogames.model.RssItem;
import com.valmebex.videogames.ui.news.details.DetailActivity;
import com.valmebex.videogames.ui.news.list.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "large")
public class TabletTest {

    private static final String FEED = "<rss><channel><item><title>Patch notes</title><link>http://news/2</link></item></channel></rss>";

    @Test
    public void aRowBeforeAnySiteOpensTheFirstSitesItemAndATappedSiteIsCheckedAndReloadsThePane() throws Exception {
        try (FeedServer server = new FeedServer(FEED)) {
            MainActivity main = Launch.main(new Intent(), server.url(FeedServer.PATH));
            assertEquals(1, server.requests());
            GridView grid = main.findViewById(R.id.news_gv);
            ListView rows = main.findViewById(R.id.news_list);

            rows.performItemClick(rows.getChildAt(0), 0, 0);
            Intent detail = shadowOf(main).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("1Up", detail.getStringExtra("SITE_NAME"));
            assertEquals("Patch notes", ((RssItem) detail.getSerializableExtra("RSS_ITEM")).getTitle());

            grid.performItemClick(grid.getChildAt(2), 2, 0);
            Launch.idle();

            assertEquals(2, grid.getCheckedItemPosition());
            assertEquals("Analog Addiction", main.getSiteName());
            assertEquals(2, server.requests());
            assertEquals("Getting \"Analog Addiction\" news", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
            assertEquals(View.GONE, main.findViewById(R.id.connection_advice).getVisibility());
            assertEquals(1, ((ListView) main.findViewById(R.id.news_list)).getCount());

            MainActivityTest.find(main.getWindow().getDecorView(), EditText.class).setText("nintendo");
            Launch.until(() -> grid.getCount() == 4);
            grid.performItemClick(grid.getChildAt(1), 1, 0);
            Launch.idle();
            assertEquals("Nintendo Life", main.getSiteName());
        }
    }

    @Test
    public void aWidgetTapForwardsToMainActivityWhichSelectsThatSite() throws Exception {
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class,
                new Intent().putExtra("FROM", "").putExtra("SITE_NAME", "Kotaku")).create().get();
        assertTrue(news.isFinishing());
        Intent forward = shadowOf(news).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), forward.getComponent().getClassName());

        try (FeedServer server = new FeedServer(FEED)) {
            MainActivity main = Launch.main(forward, server.url(FeedServer.PATH));
            assertEquals("Kotaku", main.getSiteName());
            assertEquals(2, server.requests());
        }
    }

    @Test
    public void aNameThatNoSiteHasLeavesTheFirstSiteChecked() throws Exception {
        try (FeedServer server = new FeedServer(FEED)) {
            MainActivity main = Launch.main(new Intent().putExtra("FROM", "").putExtra("SITE_NAME", "Nowhere"), server.url(FeedServer.PATH));
            assertEquals(0, ((GridView) main.findViewById(R.id.news_gv)).getCheckedItemPosition());
            assertEquals(1, server.requests());
        }
    }
}
