/*
 * Holds one news site: its name, URL, logo name, text encoding, feed type and a list of feeds that
 * starts with a single feed titled "Last News" built from the constructor's feed URL. The class is
 * Serializable, which lets MainActivity put its list of sites into saved state.
 */
package com.valmebex.videogames.model;

import android.util.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Site implements Serializable {
    private String name;
    private String url;
    private String icon;
    private String encode;
    private int type;

    private ArrayList<Feed> feeds;

    /**
     * The feed argument becomes the first feed, so a new site has exactly one feed, which
     * getFeed(0) and getFirstFeedTitle return.
     */
    public Site(String name, String url, String icon, String encode, String feed, int type) {
        this.name = name;
        this.url = url;
        this.icon = icon;
        this.encode = encode;
        this.type = type;

        Log.i("TYPE", "" + type);

        this.feeds = new ArrayList<Feed>();
        this.feeds.add(new Feed("Last News", feed));
    }

    public String getLogo() {
        return icon;
    }

    public void setLogo(String logo) {
        this.icon = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the list itself, so a caller's changes to it change this site.
     */
    public ArrayList<Feed> getCategories() {
        return feeds;
    }

    public void setCategories(ArrayList<Feed> categories) {
        this.feeds = categories;
    }

    public void addFeed(Feed category) {
        feeds.add(category);
    }

    /**
     * Titles come in list order, which sortFeeds changes.
     */
    public String[] getFeedTitles() {
        String[] titles = new String[feeds.size()];
        for (int i = 0 ; i < feeds.size() ; i++) {
            titles[i] = feeds.get(i).getTitle();
        }
        return titles;
    }

    public Feed getFeed(int position) {
        return feeds.get(position);
    }

    public boolean hasMoreOneFeed() {
        return feeds.size() > 1;
    }

    public boolean hasFeeds() {
        // The null check covers a null list passed to setCategories.
        return (feeds != null && feeds.size() != 0);
    }

    public String getFirstFeedTitle() {
        return feeds.get(0).getTitle();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getEncode() {
        return encode;
    }

    /**
     * Sorts in place by title, ignoring case: "news" comes before "Reviews".
     */
    public void sortFeeds() {
        Collections.sort(feeds, new Comparator<Feed>() {
            @Override
            public int compare(Feed s1, Feed s2) {
                return s1.getTitle().compareToIgnoreCase(s2.getTitle());
            }
        });
    }

    /**
     * With three feeds this gives 3; with one feed, or none, it gives 1.
     */
    public int getFeedsTotal() {
        return (this.hasMoreOneFeed()) ? this.feeds.size() : 1;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}
