// Part of the host: Robolectric has no native Expat parser, which android.util.Xml.parse uses on
// Android, so this shadow hands the parse on to the JDK's SAX parser.
package com.valmebex.videogames;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * Robolectric shadow of android.util.Xml in which only parse(String, ContentHandler) is replaced.
 */
@Implements(Xml.class)
public class ShadowXml {

    @Implementation
    public static void parse(String xml, ContentHandler contentHandler) throws SAXException {
        try {
            SAXParserFactory factory = SAXParserFactory.newDefaultInstance();
            // With namespace awareness the handler gets namespace URIs and local names, so a
            // prefixed element arrives under its local name.
            factory.setNamespaceAware(true);
            XMLReader reader = factory.newSAXParser().getXMLReader();
            reader.setContentHandler(contentHandler);
            // Events go straight to the given handler as the string is read.
            reader.parse(new InputSource(new StringReader(xml)));
        } catch (IOException | ParserConfigurationException e) {
            // Checked IOException and configuration errors are wrapped, because the shadowed
            // method declares only SAXException.
            throw new SAXException(e);
        }
    }
}
