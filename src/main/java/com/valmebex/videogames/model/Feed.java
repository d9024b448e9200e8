/*
 * Holds a feed's display title and URL, both set once in the constructor; it is Serializable, so
 * it can pass through Java serialization along with whatever holds it.
 */
package com.valmebex.videogames.model;

import java.io.Serializable;

/**
 * One feed of a site: a title and the URL of its RSS or Atom document.
 */
public class Feed implements Serializable {
    private String title;
    private String feed;

    public Feed(String title, String feed) {
        this.title = title;
        this.feed = feed;
    }

    public String getTitle() {
        return title;
    }

    public String getFeed() {
        return feed;
    }
}
