/*
 * Drives SitesAdapter's own filter over its 60 built-in sites. It checks that the getters read the
 * narrowed list by position, and that the full list comes back once the query is cleared.
 */
package com.valmebex.videogames.adapters;

import static org.junit.Assert.assertEquals;

import com.valmebex.videogames.Launch;
import com.valmebex.videogames.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class SitesAdapterTest {

    @Test
    public void filterNarrowsByNameAndFilteredPositionsMapBackToTheirSite() throws Exception {
        SitesAdapter adapter = new SitesAdapter(RuntimeEnvironment.getApplication());
        assertEquals(60, adapter.getCount());

        // The upper-case query still finds four sites.
        Launch.filter(adapter.getFilter(), "NINTENDO");
        assertEquals(4, adapter.getCount());
        assertEquals("Nintendo USA", adapter.getSiteName(1));
        assertEquals("http://www.nintendo.com/feed", adapter.getSiteRss(1));
        assertEquals(R.drawable.ic_nintendo, (int) adapter.getSiteLogo(1));

        // Filtering, which Android runs on a worker thread, leaves these sites until its results
        // are published on the main thread.
        ReflectionHelpers.callInstanceMethod(adapter.getFilter(), "performFiltering", ClassParameter.from(CharSequence.class, "blues"));
        assertEquals(4, adapter.getCount());
        assertEquals("Nintendo USA", adapter.getSiteName(1));
        Launch.filter(adapter.getFilter(), "blues");
        // Under this query, the first shown site's feed type is ATOM.
        assertEquals(SitesAdapter.FEED_TYPE.ATOM, adapter.getSiteType(0));

        Launch.filter(adapter.getFilter(), "");
        assertEquals(60, adapter.getCount());
        // The empty query restores all 60 sites, and position -1 then yields ActionTrip.
        assertEquals("ActionTrip", adapter.getSiteName(-1));
    }
}
