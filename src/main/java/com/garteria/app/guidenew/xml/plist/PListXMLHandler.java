/*
 * Turns SAX callbacks into calls on one PList: a dict or array start tag opens a container, its
 * end tag closes it, and a string or integer end tag attaches a leaf under the most recent key.
 * Element text is gathered across characters calls and cleared at every start and end tag, so each
 * leaf sees only its own text.
 */
package com.garteria.app.guidenew.xml.plist;

import com.garteria.app.guidenew.xml.plist.domain.Array;
import com.garteria.app.guidenew.xml.plist.domain.Dict;
import com.garteria.app.guidenew.xml.plist.domain.PList;
import com.garteria.app.guidenew.xml.plist.domain.PListObject;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

/**
 * SAX handler that builds a PList from plist, dict, array, key, string and integer elements.
 * Other elements are skipped.
 */
public class PListXMLHandler extends DefaultHandler2 {
    private PList plist;
    /**
     * Text of the last key element; it stays set until the next key, so each dict entry is stored
     * under the nearest preceding key.
     */
    private String key;
    private StringBuilder text = new StringBuilder();

    public PList getPlist() {
        return plist;
    }

    @Override
    public void startDocument() {
        plist = new PList();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Clearing here drops the whitespace between tags, so it never leaks into a key or a
        // value.
        text.setLength(0);
        // localName is empty when the parser is not namespace-aware, so the qualified name is used
        // instead.
        String name = localName.length() > 0 ? localName : qName;
        if (name.equals("dict")) {
            // The container is attached to its parent now, under the pending key, and stays open
            // so its children are added as they close.
            plist.stackObject(new Dict(), key);
        } else if (name.equals("array")) {
            plist.stackObject(new Array(), key);
        }
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        String name = localName.length() > 0 ? localName : qName;
        PListObject leaf = null;
        if (name.equals("key")) {
            key = text.toString();
        } else if (name.equals("dict") || name.equals("array")) {
            plist.popStack();
        } else if (name.equals("string")) {
            com.garteria.app.guidenew.xml.plist.domain.String s = new com.garteria.app.guidenew.xml.plist.domain.String();
            s.setValue(text.toString());
            leaf = s;
        } else if (name.equals("integer")) {
            com.garteria.app.guidenew.xml.plist.domain.Integer i = new com.garteria.app.guidenew.xml.plist.domain.Integer();
            // Integer.setValue trims and parses the text, so non-numeric text throws
            // NumberFormatException out of the parse.
            i.setValue(text.toString());
            leaf = i;
        }
        if (leaf != null) {
            plist.stackObject(leaf, key);
        }
        text.setLength(0);
    }
}
