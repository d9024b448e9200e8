/*
 * Downloads a news feed and turns its entries into RssItem objects in the inherited list, reading
 * RSS or Atom as chosen by the type given at construction. parse picks one of two methods, and
 * each wires android.sax listeners onto an element tree and then passes the whole page text from
 * getHtmlInString to Xml.parse. The rssItem field holds the entry being built: an entry's start
 * creates it, child elements fill it and its end appends it to mLista. A parse error is only
 * printed, so entries appended before it stay and getDatos returns them. cancel reaches the
 * connection of a fetch in progress.
 */
package com.valmebex.videogames.parsers;

import android.content.Context;
import android.sax.Element;
import android.sax.EndElementListener;
import android.sax.EndTextElementListener;
import android.sax.RootElement;
import android.sax.StartElementListener;
import android.util.Xml;

import com.valmebex.videogames.adapters.SitesAdapter.FEED_TYPE;
import com.valmebex.videogames.model.RssItem;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xml.sax.Attributes;

public class SaxParserNoticias extends SaxPadre {

    private interface ATOM {
        String FEED = "feed";
        String ENTRY = "entry";
        String TITLE = "title";
        String LINK = "link";
        String ID = "id";
        String PUBLISHED = "published";
    }

    private interface RSS {
        String RSS = "rss";
        String CHANNEL = "channel";
        String ITEM = "item";
        String TITLE = "title";
        String DESCRIPTION = "description";
        String LINK = "link";

        String PUBDATE = "pubDate";
        String THUMBAIL = "thumbnail";
        String ENCLOSURE = "enclosure";
    }

    private RssItem rssItem;
    /**
     * Compared with FEED_TYPE.RSS and FEED_TYPE.ATOM; any other value makes parse do nothing, so
     * getDatos returns null.
     */
    private int feedType;

    public SaxParserNoticias(Context ctx, String url, int type) {
        super(ctx, url);
        feedType = type;
    }

    @Override
    public void parse() {
        switch (feedType) {
            case FEED_TYPE.RSS:
                parseRSS();
                break;
            case FEED_TYPE.ATOM:
                parseAtom();
                break;
        }
    }

    private void parseAtom() {
        //ROOT
        RootElement raiz = new RootElement("http://www.w3.org/2005/Atom", ATOM.FEED);
        raiz.setStartElementListener(new StartElementListener() {
            @Override
            public void start(Attributes attrs) {
                // The root's start replaces the list, so each parse starts from an empty list.
                mLista = new ArrayList();
            }
        });

        // Every Atom element is matched in the Atom namespace, so a feed element outside that
        // namespace yields no entries.
        Element item = raiz.getChild("http://www.w3.org/2005/Atom", ATOM.ENTRY);
        item.setStartElementListener(new StartElementListener() {
            @Override
            public void start(Attributes attributes) {
                rssItem = new RssItem();
            }
        });

        Element titulo = item.getChild("http://www.w3.org/2005/Atom", ATOM.TITLE);
        titulo.setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String title) {
                rssItem.setTitle(title);
            }
        });

        Element link = item.getChild("http://www.w3.org/2005/Atom", ATOM.LINK);
        link.setStartElementListener(new StartElementListener() {
            @Override
            public void start(Attributes attributes) {
                // An Atom link keeps its URL in href. Only the entry's own page is taken: rel
                // "alternate", which a link without rel means.
                String rel = attributes.getValue("rel");
                if (rel == null || rel.equals("alternate")) {
                    rssItem.setLink(attributes.getValue("href"));
                }
            }
        });

        // The id, often a URL too, stands in only for an entry without a link.
        Element id = item.getChild("http://www.w3.org/2005/Atom", ATOM.ID);
        id.setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String link) {
                if (rssItem.getLink() == null) {
                    rssItem.setLink(link);
                }
            }
        });

        Element pubDate = item.getChild("http://www.w3.org/2005/Atom", ATOM.PUBLISHED);
        pubDate.setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String pubDate) {
                // The published text is stored as written, with no date parsing.
                rssItem.setPubDate(pubDate);
            }
        });

        item.setEndElementListener(new EndElementListener() {
            @Override
            public void end() {
                // The object just filled is appended; the next entry's start makes a new one, so
                // entries never share an item.
                mLista.add(rssItem);
            }
        });

        // Parse
        try {
            // A failed fetch gives an empty string, so no elements match and no entries are added.
            Xml.parse(getHtmlInString(), raiz.getContentHandler());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    private void parseRSS() {
        //ROOT
        RootElement raiz = new RootElement(RSS.RSS);
        raiz.setStartElementListener(new StartElementListener() {
            @Override
            public void start(Attributes attrs) {
                mLista = new ArrayList();
            }
        });
        raiz.setEndElementListener(new EndElementListener() {
            @Override
            public void end() {
            }
        });

        // Only item elements directly inside rss/channel are read.
        Element item = raiz.getChild(RSS.CHANNEL).getChild(RSS.ITEM);
        item.setStartElementListener(new StartElementListener() {
            @Override
            public void start(Attributes attributes) {
                rssItem = new RssItem();
            }
        });

        Element titulo = item.getChild(RSS.TITLE);
        titulo.setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String title) {
                rssItem.setTitle(title);
            }
        });

        Element link = item.getChild(RSS.LINK);
        link.setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String link) {
                rssItem.setLink(link);
            }
        });

        Element desc = item.getChild(RSS.DESCRIPTION);
        desc.setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String description) {
                rssItem.setDescription(description);

                try {
                    // Only an item still without an image takes one from its description; a media
                    // thumbnail or enclosure read earlier wins, and one read later overwrites
                    // this.
                    if(rssItem.getImageLink() == null) {
                        // Group 1 captures the src value in single or double quotes. For example,
                        // <img class="x" src='a.jpg'> gives a.jpg. Only the first img tag is
                        // tried.
                        String regexp = "<img[^>]+src\\s*=\\s*['\"]([^'\"]+)['\"][^>]*>";
                        // CASE_INSENSITIVE lets <IMG SRC=...> match too.
                        Pattern patt = Pattern.compile(regexp, Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
                        Matcher matcher = patt.matcher(description);

                        // Ignore 1x1 tracking images
                        if (matcher.find()) {
                            // Group 0 is the whole tag: <img src="p.gif" width="1" height="1"> is
                            // skipped and no image is set, while width="10" does not match
                            // width="1" because the closing quote must follow the 1.
                            if (!(matcher.group(0).contains("width='1'") || matcher.group(0).contains("height='1'")
                                    || matcher.group(0).contains("width=\"1\"") || matcher.group(0).contains("height=\"1\"")) ) {
                                rssItem.setImageLink(matcher.group(1));
                            }
                        }
                    }
                } catch ( RuntimeException e ) {
                }
            }
        });

        Element pubDate = item.getChild(RSS.PUBDATE);
        pubDate.setEndTextElementListener(new EndTextElementListener() {
            @Override
            public void end(String pubDate) {
                rssItem.setPubDate(pubDate);
            }
        });

        // The media namespace thumbnail keeps its image address in the url attribute.
        Element thumb = item.getChild("http://search.yahoo.com/mrss/", RSS.THUMBAIL);
        thumb.setStartElementListener(new StartElementListener() {
            @Override
            public void start(Attributes attributes) {
                rssItem.setImageLink(attributes.getValue("url"));
            }
        });

        Element enclosure = item.getChild(RSS.ENCLOSURE);
        enclosure.setStartElementListener(new StartElementListener() {
            @Override
            public void start(Attributes attributes) {
                // An enclosure's url is taken whatever its type, and replaces any image set
                // earlier for this item.
                rssItem.setImageLink(attributes.getValue("url"));
            }
        });

        item.setEndElementListener(new EndElementListener() {
            @Override
            public void end() {
                mLista.add(rssItem);
            }
        });

        // Parse
        try {
            Xml.parse(getHtmlInString(), raiz.getContentHandler());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * mConnectionClient is set only once parseRSS or parseAtom starts a fetch, so a cancel before
     * that does nothing.
     */
    public void cancel() {
        if (mConnectionClient != null)
            mConnectionClient.cancel();
    }
}
