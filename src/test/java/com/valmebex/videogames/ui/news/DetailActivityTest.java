/*
 * Checks the article screen two ways. One test opens it as the news list does, by tapping a row of
 * a locally served feed, then checks the page loaded and the share, browser and home actions. The
 * other test opens it eleven times with the same item and checks on which open the interstitial is
 * created.
 */
package com.valmebex.videogames.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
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
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void aTappedItemShowsItsPageAndSharesOrOpensItsLink() throws Exception {
        // The feed has a single item, so row 0 is this item, and its title and link reappear in
        // the share text and the browser intent.
        try (FeedServer server = new FeedServer("<rss><channel><item><title>Patch notes</title><link>http://news/2</link></item></channel></rss>")) {
            NewsActivity news = Launch.news(new Intent().putExtra("SITE_NAME", "IGN").putExtra("SITE_RSS", server.url(FeedServer.PATH)));
            ListView list = news.findViewById(R.id.news_list);
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            // The tap only records the intent the list would start. Building DetailActivity from
            // that intent is what opens the article, so the detail reads exactly the extras the
            // list put in.
            DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, shadowOf(news).getNextStartedActivity()).setup().get();

            assertEquals("http://news/2", shadowOf((WebView) detail.findViewById(R.id.rss_item_webpage)).getLastLoadedUrl());
            shadowOf(detail).clickMenuItem(R.id.share);
            // The started intent carries the share intent in EXTRA_INTENT, as a chooser does. Its
            // text is the title, a newline, then the link.
            Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("Patch notes\nhttp://news/2", share.getStringExtra(Intent.EXTRA_TEXT));
            shadowOf(detail).clickMenuItem(R.id.go_web);
            Intent web = shadowOf(detail).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, web.getAction());
            assertEquals(Uri.parse("http://news/2"), web.getData());
            shadowOf(detail).clickMenuItem(android.R.id.home);
            assertTrue(detail.isFinishing());
        }
    }

    @Test
    public void theInterstitialIsAskedForOnThe11thOpenNotBefore() {
        RssItem item = new RssItem();
        item.setLink("http://news/1");
        // Each pass builds a new activity with create() only, from an identical intent. For open
        // 11 to differ from open 10, the count must be kept outside the activity instance.
        for (int open = 1; open <= 11; open++) {
            DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("RSS_ITEM", item)).create().get();
            // The field is read by reflection: non-null means an interstitial was asked for on
            // this open.
            boolean asked = ReflectionHelpers.getField(detail, "mInterstitial") != null;
            // The message names the failing open, e.g. "open 10" if the ad is asked for one open
            // early.
            assertEquals("open " + open, open == 11, asked);
        }
    }
}
