/*
 * Serves each feed document from a local FeedServer and runs SaxParserNoticias on it, with type 1
 * for RSS and type 2 for Atom as the tests pair them. The RSS case checks where an item's image
 * comes from and how dates parse. The Atom case checks which link is taken, and a path the server
 * lacks checks what an empty fetch gives.
 */
package com.valmebex.videogames.parsers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.valmebex.videogames.FeedServer;
import com.valmebex.videogames.model.RssItem;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SaxParserNoticiasTest {

    @Test
    public void rssItemsTakeTheirImageFromThumbnailEnclosureOrDescriptionButNotATracker() throws Exception {
        // Descriptions carry escaped HTML, so their img tags reach the parser as text.
        ArrayList<RssItem> items = parse(1, "<rss xmlns:media=\"http://search.yahoo.com/mrss/\"><channel>"
                + "<item><title>Thumb</title><link>http://a/1</link><pubDate>Tue, 03 Jun 2008 11:05:30 GMT</pubDate>"
                + "<media:thumbnail url=\"http://a/t.jpg\"/><description>&lt;img src='http://a/d.jpg'&gt;</description></item>"
                + "<item><title>Enclosure</title><enclosure url=\"http://a/e.jpg\" type=\"image/jpeg\"/><pubDate>yesterday</pubDate></item>"
                + "<item><title>Inline</title><description>&lt;IMG class=\"x\" SRC=\"http://a/i.png\" /&gt; text</description></item>"
                + "<item><title>Tracker</title><description>&lt;img src=\"http://a/px.gif\" width=\"1\" height=\"1\"&gt;</description></item>"
                + "</channel></rss>");

        assertEquals(4, items.size());
        assertEquals("http://a/1", items.get(0).getLink());
        // 1212491130000 ms is the instant that the GMT pubDate text names.
        assertEquals(1212491130000L, items.get(0).getPubDate().getTime());
        // The thumbnail wins over the description's img.
        assertEquals("http://a/t.jpg", items.get(0).getImageLink());
        assertEquals("http://a/e.jpg", items.get(1).getImageLink());
        // yesterday fits none of RssItem's formats, so the date stays null.
        assertNull(items.get(1).getPubDate());
        // Upper-case IMG and SRC are still found, even with another attribute before SRC.
        assertEquals("http://a/i.png", items.get(2).getImageLink());
        // An image sized 1 by 1 is not taken.
        assertNull(items.get(3).getImageLink());
    }

    @Test
    public void atomEntriesTakeTitleAlternateLinkOrElseIdAndPublishedDate() throws Exception {
        ArrayList<RssItem> items = parse(2, "<feed xmlns=\"http://www.w3.org/2005/Atom\"><title>Blues</title>"
                + "<entry><title>First</title><id>tag:b,1</id><link rel=\"alternate\" href=\"http://b/1\"/>"
                + "<link rel=\"replies\" href=\"http://b/1#comments\"/><published>2008-06-03T11:05:30Z</published></entry>"
                + "<entry><title>Second</title><id>http://b/2</id><published>2008-06-03T13:05:30.000+02:00</published></entry>"
                + "<entry><title>Third</title><link href=\"http://b/3\"/><id>tag:b,3</id></entry>"
                + "</feed>");

        assertEquals(3, items.size());
        assertEquals("First", items.get(0).getTitle());
        // The alternate link is taken, not the replies one.
        assertEquals("http://b/1", items.get(0).getLink());
        // With no link element, the id serves as the link.
        assertEquals("http://b/2", items.get(1).getLink());
        // A link with no rel is taken, even though it comes before the id.
        assertEquals("http://b/3", items.get(2).getLink());
        assertEquals(1212491130000L, items.get(0).getPubDate().getTime());
        // 13:05:30 at +02:00 is the same instant as the first entry's 11:05:30Z, and the form with
        // milliseconds parses too.
        assertEquals(1212491130000L, items.get(1).getPubDate().getTime());
    }

    @Test
    public void aPageThatCannotBeFetchedReadsAsEmptyAndParsesToNothing() throws Exception {
        // The server answers only its own path, so /missing gets a 404.
        try (FeedServer server = new FeedServer("")) {
            SaxParserNoticias parser = new SaxParserNoticias(RuntimeEnvironment.getApplication(), server.url("/missing"), 1);
            assertEquals("", parser.getHtmlInString());
            assertEquals("", parser.getHtmlInString("UTF-8"));
            parser.parse();
            // Parsing an empty fetch leaves the data null rather than an empty list.
            assertNull(parser.getDatos());
        }
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<RssItem> parse(int type, String feed) throws Exception {
        // Parsing happens inside the try, while the server still answers.
        try (FeedServer server = new FeedServer(feed)) {
            SaxParserNoticias parser = new SaxParserNoticias(RuntimeEnvironment.getApplication(), server.url(FeedServer.PATH), type);
            parser.parse();
            return parser.getDatos();
        }
    }
}
