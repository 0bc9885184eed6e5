/*
 * Checks the Message record framing both ways. A Request-backed Message writes fields 1 through 22
 * joined by the 0x1c separator, with none after the last field. Response and BatchCloseResponse
 * read separator-split replies, numbering the fields from 101 by default or from the start given
 * to read.
 */
package com.torberix.host.spaysys;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The SPS record rules: fields 1..22 with FS between them out; FS fields numbered from 101 (or 301) in. */
public class MessageTest {

    private static final char FS = 0x1c;

    @Test
    public void requestSeparatesEveryFieldButTheLast() throws Exception {
        Message m = new Message(new Request());
        for (int i = 1; i <= 22; i++)
            m.setString(i, ""); // the handler sets every field, empty or not
        m.setString(1, "20");
        m.setString(2, "6010");
        m.setString(3, "10");
        m.setString(4, "20261218120000");
        m.setString(5, "SPS100");
        m.setString(8, "6035710000000000017");
        m.setString(12, "25.00");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        m.write(out);
        String s = out.toString("ISO-8859-1");
        // With all 22 fields set, 21 separators appear. Three sit between field 5 and field 8
        // because fields 6 and 7 are empty, and each of the ten after 25.00 opens one of the empty
        // fields 13 to 22.
        assertEquals("20" + FS + "6010" + FS + "10" + FS + "20261218120000" + FS + "SPS100" + FS + FS + FS + "6035710000000000017"
                + FS + FS + FS + FS + "25.00" + (FS + "").repeat(10), s);
    }

    @Test
    public void replyFieldsAreNumberedFromTheStart() throws Exception {
        Response r = new Response();
        // The six values read as fields 101 to 106, so the empty slot between A00 and 0 comes back
        // as an empty string for field 105.
        r.read(in("20" + FS + "6011" + FS + "10" + FS + "A00" + FS + FS + "0"));
        assertEquals("6011", r.getString(102));
        assertEquals("A00", r.getString(104));
        assertEquals("", r.getString(105));
        assertEquals("0", r.getString(106));

        BatchCloseResponse close = new BatchCloseResponse();
        close.read(in("20" + FS + "6031" + FS + "40"), 301);
        assertEquals("6031", close.getString(302));
        assertEquals("40", close.getString("303"));
    }

    private static ByteArrayInputStream in(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
