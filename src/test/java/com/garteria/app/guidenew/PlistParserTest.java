/*
 * Parses plist XML from a string into domain objects and checks what the reader keeps, converts
 * and drops. The parse helper wires a fresh handler into the parser, feeds it UTF-8 bytes and
 * returns the root element. The handler set here is the one read back after parsing.
 */
package com.garteria.app.guidenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import com.garteria.app.guidenew.xml.plist.PListXMLHandler;
import com.garteria.app.guidenew.xml.plist.PListXMLParser;
import com.garteria.app.guidenew.xml.plist.domain.Array;
import com.garteria.app.guidenew.xml.plist.domain.Dict;
import com.garteria.app.guidenew.xml.plist.domain.Integer;
import com.garteria.app.guidenew.xml.plist.domain.PListObject;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** The plist reader the guide's food list is built with. */
public class PlistParserTest {

    /**
     * The handler has to be set before parse runs; afterwards it is read back through getHandler,
     * so the cast holds only because a PListXMLHandler was set two lines up.
     */
    private static PListObject parse(String xml) throws Exception {
        PListXMLParser parser = new PListXMLParser();
        parser.setHandler(new PListXMLHandler());
        parser.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        return ((PListXMLHandler) parser.getHandler()).getPlist().getRootElement();
    }

    private static String string(PListObject o) {
        // The full name is needed because the plist String type is not imported, while
        // java.lang.String is still used for the map keys.
        return ((com.garteria.app.guidenew.xml.plist.domain.String) o).getValue();
    }

    @Test
    public void buildsNestedDictsAndArraysOfStringsAndIntegers() throws Exception {
        // The input covers an escaped entity and accented text, an integer padded with spaces, a
        // nested dict inside an array, an empty array, a <true/> value, an empty string and a
        // negative integer.
        Dict root = (Dict) parse("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<plist version=\"1.0\">\n<dict>\n"
                + "  <key>name</key><string>Crème &amp; brûlée</string>\n"
                + "  <key>list</key>\n  <array>\n"
                + "    <dict><key>min</key><integer> 52 </integer><key>inner</key><array/></dict>\n"
                + "    <string>second</string>\n  </array>\n"
                + "  <key>flag</key><true/>\n"
                + "  <key>empty</key><string></string>\n"
                + "  <key>last</key><integer>-3</integer>\n"
                + "</dict>\n</plist>\n");
        Map<String, PListObject> map = root.getConfigMap();
        assertEquals("Crème & brûlée", string(map.get("name")));
        Array list = (Array) map.get("list");
        assertEquals(2, list.size());
        Dict first = (Dict) list.get(0);
        // Integer here is the imported plist type, not java.lang.Integer; the spaces around 52
        // must not stop it from parsing.
        assertEquals(52, (int) ((Integer) first.getConfigMap().get("min")).getValue());
        assertEquals(0, ((Array) first.getConfigMap().get("inner")).size());
        assertEquals("second", string(list.get(1)));
        // The boolean entry is not kept in the map, so only name, list, empty and last remain,
        // which is why the size check below expects 4.
        assertFalse(map.containsKey("flag"));
        assertEquals("", string(map.get("empty")));
        assertEquals(-3, (int) ((Integer) map.get("last")).getValue());
        assertEquals(4, map.size());
    }

    @Test
    public void malformedXmlIsAnIllegalState() {
        // The closing </array> does not match the open <string>, and the parser reports that as
        // IllegalStateException rather than as a checked XML exception.
        assertThrows(IllegalStateException.class, () -> parse("<plist><array><string>x</array></plist>"));
    }
}
