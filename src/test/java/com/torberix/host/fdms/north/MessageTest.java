/*
 * Checks the North message encoding. A Message built on AuthRequest yields a character bitmap
 * followed by FS-separated fields, and a Response splits its input into numbered tokens, tagging
 * later tokens by a four-character prefix.
 */
package com.torberix.host.fdms.north;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The North record rules: binary bitmap and FS-separated fields out, FS/ESC tokens in. */
public class MessageTest {

    private static final char FS = 0x1c;

    @Test
    public void bitmapMarksFieldsAndIsWidenedAbove32() throws Exception {
        Message m = new Message(new AuthRequest());
        m.setString("00", "11");
        m.setString("03", "1000");
        m.setString("05", "4111111111111111");
        m.setString("29", "01");
        m.setString("30", "2");
        m.setString("31", "00");
        // field n sets bit 64-n (03, 05: 0x20, 0x08 of byte 0; 29-31: 0x08, 0x04, 0x02 of byte 3); bit 6 of every byte is always set
        assertEquals("\u0068\u0040\u0040\u004e", m.getBitMap());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        m.write(out, 0);
        assertEquals(FS + "\u0068\u0040\u0040\u004e" + FS + "11" + FS + "1000" + FS + "4111111111111111" + FS + "01" + FS + "2" + FS + "00",
                out.toString("ISO-8859-1"));

        // Field 45 lies above 32, so the bitmap grows from four characters to eight.
        m.setString("45", "12345");
        assertEquals(8, m.getBitMap().length());
    }

    @Test
    public void replyTokensAreNumberedAndTaggedFromTheFifth() throws Exception {
        Response r = new Response();
        // Tokens split on both FS and ESC and are numbered from 0: "0", "AL123456", "x", "y",
        // "A0530000001000", "A014VISA". From token 4 on, each is also stored under its first four
        // characters, with the rest as the value.
        r.read(new ByteArrayInputStream(("0" + FS + "AL123456" + FS + "x" + '\u001b' + "y" + FS + "A0530000001000" + FS + "A014VISA")
                .getBytes(StandardCharsets.ISO_8859_1)));
        assertEquals("AL123456", r.getString("1"));
        assertEquals("y", r.getString("3"));
        assertEquals("0000001000", r.getString("A053"));
        assertEquals("VISA", r.getString("A014"));
        assertEquals("A053", r.getString("4").substring(0, 4));
    }
}
