/*
 * Checks Site's feed list. A new site starts with one feed titled Last News, added feeds sort by
 * title ignoring case, and replacing the list changes what the site reports.
 */
package com.valmebex.videogames.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SiteTest {

    @Test
    public void theFeedGivenFirstLeadsAndFeedsSortIgnoringCase() {
        Site site = new Site("IGN", "", "ic_ign", "", "http://ign/", 1);
        assertEquals("Last News", site.getFirstFeedTitle());
        assertEquals(1, site.getFeedsTotal());

        site.addFeed(new Feed("news", "http://ign/n"));
        site.addFeed(new Feed("Games", "http://ign/g"));
        site.addFeed(new Feed("News", "http://ign/N"));
        site.sortFeeds();
        // news stays ahead of News, the order in which they were added.
        assertArrayEquals(new String[] {"Games", "Last News", "news", "News"}, site.getFeedTitles());
        assertEquals(4, site.getFeedsTotal());

        site.setCategories(new ArrayList<Feed>());
        // An empty list still reports one feed.
        assertEquals(1, site.getFeedsTotal());
        site.setCategories(null);
        assertFalse(site.hasFeeds());
    }
}
