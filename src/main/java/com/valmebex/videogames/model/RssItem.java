/*
 * Holder for one news item's title, link, description, image URL and date, filled in through
 * setters. Only the date setter does real work, since it parses the text it is given.
 */
package com.valmebex.videogames.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One news item of a feed. The publication date is kept as read from an RSS pubDate (RFC 822) or
 * an Atom published date (ISO 8601); text in neither form leaves it null.
 */
public class RssItem implements Serializable {

    /**
     * Tried in this order, and the first one that parses wins; the XXX patterns take both Z and
     * offsets such as +02:00.
     */
    private static final String[] DATE_FORMATS = {
            "EEE, d MMM yyyy HH:mm:ss Z", "d MMM yyyy HH:mm:ss Z", "EEE, d MMM yyyy HH:mm Z",
            "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX" };

    private String title;
    private String link;
    private String description;
    private String imageLink;
    private Date pubDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public Date getPubDate() {
        return pubDate;
    }

    public void setPubDate(String text) {
        // Reset first, so text in no known form clears any date set earlier.
        pubDate = null;
        for (String format : DATE_FORMATS) {
            // English month and day names parse whatever the device locale is; non-lenient parsing
            // rejects out-of-range fields instead of rolling them over.
            SimpleDateFormat parser = new SimpleDateFormat(format, Locale.ENGLISH);
            parser.setLenient(false);
            try {
                // Trimmed so that whitespace around an element's text does not make every pattern
                // fail.
                pubDate = parser.parse(text.trim());
                return;
            } catch (ParseException e) {
                // Not this form; the next one is tried.
            }
        }
    }
}
