package com.valmebex.videogames.utils;

import android.content.Context;

import com.valmebex.videogames.R;
import com.valmebex.videogames.adapters.SitesAdapter.FEED_TYPE;
import com.valmebex.videogames.model.Feed;
import com.valmebex.videogames.model.Site;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class UtilsJson.
 */
public class UtilsJson {

	/**
	 * Obtenemos todos los sitios.
	 *
	 * @param ctx the context
	 * @return the array list
	 */
	public static ArrayList<Site> loadSites(Context ctx) {
		ArrayList<Site> sites = new ArrayList<Site>();
		try {
			// A JSONException stops parsing; the sites read so far are still sorted and returned,
			// so the list is never null.
			JSONObject jSon = new JSONObject(loadFile(ctx));
			JSONArray jSites = jSon.getJSONArray("sites");
			for (int i = 0; i < jSites.length(); i++) {
				JSONObject jSite = jSites.getJSONObject(i);
				// optInt gives 0 for a missing or non-numeric type, and 0 is turned into RSS,
				// making RSS the default.
				int type = jSite.optInt("type");
				if (type==0) {
					type = FEED_TYPE.RSS;
				}
				// Missing string fields become empty strings.
				Site site = new Site(jSite.optString("name"), jSite.optString("url"), jSite.optString("icon"), jSite.optString("encoding"), jSite.optString("feed"), type);
				// The feeds array is optional; without it the site has no feeds.
				JSONArray jFeeds = jSite.optJSONArray("feeds");
				if (jFeeds != null) {
					for (int j = 0; j < jFeeds.length(); j++) {
						JSONObject jFeed = jFeeds.getJSONObject(j);
						Feed feed = new Feed(jFeed.optString("name"), jFeed.optString("url"));
						site.addFeed(feed);
					}
				}
				sites.add(site);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Sorted by name ignoring case, so "abc" and "Abd" stay together.
		Collections.sort(sites, new Comparator<Site>() {
			@Override
			public int compare(Site s1, Site s2) {
				return s1.getName().compareToIgnoreCase(s2.getName());
			}
		});
		return sites;
	}

	/**
	 * Leemos el fichero con todos los sitios.
	 *
	 * @param ctx el contexto
	 * @return el fichero en String
	 */
	public static String loadFile(Context ctx) {
		// The resource is decoded as ISO-8859-1.
		InputStreamReader inputreader = new InputStreamReader(ctx.getResources().openRawResource(R.raw.sites), Charset.forName("ISO_8859_1"));
		BufferedReader buffreader = new BufferedReader(inputreader);
		String line;
		StringBuilder text = new StringBuilder();
	    try {
	        // readLine drops line breaks, so lines are joined with no separator.
	        while (( line = buffreader.readLine()) != null) {
	            text.append(line);
	        }
	    } catch (IOException e) {
	            // A read error returns null instead of partial text.
	            return null;
	    } finally {
			try { 
				buffreader.close();
				inputreader.close();
			} catch (Exception e) { 
				// VACIO
			}
	    }
	    return text.toString();
	}
}
