package com.garteria.app.guidenew.xml.plist;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

/**
 * Reads a plist stream as UTF-8 and runs the handler over it. Set the handler before parse.
 */
public class PListXMLParser {
    private DefaultHandler handler;

    public void setHandler(DefaultHandler handler) {
        this.handler = handler;
    }

    public DefaultHandler getHandler() {
        return handler;
    }

    /**
     * Parser setup and XML errors are rethrown as IllegalStateException.
     */
    public void parse(InputStream input) throws IOException {
        // Checked first, so the stream is not read when no handler is set.
        if (handler == null) {
            throw new IllegalStateException("handler not set");
        }
        // The whole input is read into one string before any parsing starts.
        String xml = Stringer.convert(input).getBuilder().toString();
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Namespace support fills localName, which the handler prefers over qName.
            factory.setNamespaceAware(true);
            factory.newSAXParser().parse(new InputSource(new StringReader(xml)), handler);
        } catch (ParserConfigurationException | SAXException e) {
            throw new IllegalStateException(e);
        }
    }
}
