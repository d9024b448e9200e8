/*
 * Checks two helpers against the test application. One counts visits per site in preferences; the
 * other reads the site list from a raw JSON resource. The JSON is supplied through a context whose
 * resources return the given text for any raw id. The JSON cases cover defaults, extra feeds,
 * ordering by name, and an entry that is not an object.
 */
package com.valmebex.videogames.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import com.valmebex.videogames.model.Site;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void siteVisitsAreCountedPerSite() {
        // Two visits to one site count as 2, and a site never visited reads 0.
        UtilPreferences.addSiteVisited(app, "IGN");
        UtilPreferences.addSiteVisited(app, "IGN");

        assertEquals(2, UtilPreferences.getTimesSiteVisited(app, "IGN"));
        assertEquals(0, UtilPreferences.getTimesSiteVisited(app, "Kotaku"));
    }

    @Test
    public void sitesGetDefaultsAndTheirExtraFeedsAndComeSortedIgnoringCase() {
        // beta has a main feed and one extra feed, Alpha an icon and a numeric type, and gamma a
        // type given as a string.
        ArrayList<Site> sites = UtilsJson.loadSites(withSites("{\"sites\": ["
                + "{\"name\": \"beta\", \"feed\": \"http://b/\", \"feeds\": [{\"name\": \"Reviews\", \"url\": \"http://r/\"}]},"
                + "{\"name\": \"Alpha\", \"icon\": \"ic_ign\", \"type\": 2},"
                + "{\"name\": \"gamma\", \"type\": \"atom\"}]}"));

        // The result is sorted by name, Alpha then beta then gamma, although beta is listed first.
        assertEquals("Alpha", sites.get(0).getName());
        assertEquals(2, sites.get(0).getType());
        assertEquals("ic_ign", sites.get(0).getLogo());
        Site beta = sites.get(1);
        // A site with no type gets 1, and with no icon its logo is empty.
        assertEquals(1, beta.getType());
        assertEquals("", beta.getLogo());
        // The site's own feed is at index 0, and the entries of its feeds array follow it.
        assertEquals("http://b/", beta.getFeed(0).getFeed());
        assertEquals("http://r/", beta.getFeed(1).getFeed());
        // A type that is not a number also falls back to 1.
        assertEquals(1, sites.get(2).getType());
    }

    @Test
    public void aBrokenEntryKeepsTheSitesReadBeforeIt() {
        // The third entry is the number 5, not an object. The two sites read before it are still
        // returned, sorted.
        ArrayList<Site> sites = UtilsJson.loadSites(withSites("{\"sites\": [{\"name\": \"b\"}, {\"name\": \"A\"}, 5]}"));

        assertEquals(2, sites.size());
        assertEquals("A", sites.get(0).getName());
    }

    /** A context whose raw sites resource holds the given text. */
    private Context withSites(final String json) {
        // Only getResources is replaced; everything else is answered by the test application.
        return new ContextWrapper(app) {
            @Override
            public Resources getResources() {
                Resources real = super.getResources();
                // Built from the real assets, metrics and configuration, so only openRawResource
                // differs. That method ignores the id and returns the JSON for any raw resource.
                return new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
                    @Override
                    public InputStream openRawResource(int id) {
                        // The test JSON is plain ASCII, so its ISO-8859-1 bytes match its
                        // characters one to one.
                        return new ByteArrayInputStream(json.getBytes(StandardCharsets.ISO_8859_1));
                    }
                };
            }
        };
    }
}
