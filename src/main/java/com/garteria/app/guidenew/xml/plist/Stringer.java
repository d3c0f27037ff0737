/*
 * Accumulates text in one reusable StringBuilder, either seeded from a string or filled from a
 * UTF-8 stream by convert.
 */
package com.garteria.app.guidenew.xml.plist;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class Stringer {
    private StringBuilder builder = new StringBuilder();

    public Stringer() {
    }

    public Stringer(String text) {
        this.builder = new StringBuilder(text);
    }

    /**
     * Clears and returns the same builder, so any earlier reference to it also sees the emptied
     * content.
     */
    public StringBuilder newBuilder() {
        builder.setLength(0);
        return builder;
    }

    public StringBuilder getBuilder() {
        return this.builder;
    }

    /**
     * Reads the stream as UTF-8 in 1024-char chunks. A null stream yields an empty Stringer, and
     * the stream is closed in finally even when reading fails.
     */
    public static Stringer convert(InputStream input) throws IOException {
        Stringer stringer = new Stringer();
        if (input != null) {
            char[] tmp = new char[1024];
            int len;
            try {
                Reader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
                while ((len = reader.read(tmp)) != -1) {
                    stringer.getBuilder().append(tmp, 0, len);
                }
            } finally {
                input.close();
            }
        }
        return stringer;
    }
}
