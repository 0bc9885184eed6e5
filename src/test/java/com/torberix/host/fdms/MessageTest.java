package com.torberix.host.fdms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torberix.host.ProtocolException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The NB record rules: FS-tagged fields in metadata order out, merchant/serial header and tags in. */
public class MessageTest {

    private static final char FS = 0x1c;

    @Test
    public void authRequestWritesTaggedFieldsInOrder() throws Exception {
        Message m = new Message(new AuthRequest());
        m.setString("14", "00001000");
        m.setString("02", "00");
        m.setString("00", "33302000");
        m.setString("13", "PBNNRNNN");
        m.setString("16", "2002");
        m.setString("K6", "T1      ");
        m.setString("K9", "VOX003");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        m.write(out, 0);
        assertEquals(FS + "0033302000" + FS + "010100" + FS + "0200" + FS + "13PBNNRNNN" + FS + "1400001000"
                + FS + "162002" + FS + "K6T1      " + FS + "K9VOX003", out.toString("ISO-8859-1"));

        m.clear("K9");
        try {
            m.write(new ByteArrayOutputStream(), 0);
            fail();
        } catch (ProtocolException e) {
            assertEquals("Missing required field K9", e.getMessage());
        }
    }

    @Test
    public void responseReadsHeaderThenTagsUntilEtx() throws Exception {
        Response r = new Response();
        r.read(in("12345678901" + "01" + FS + "420AA" + FS + "41123456" + FS + "\u0003x" + "43IGNORED" + FS));
        assertEquals("0AA", r.getString("42"));
        assertEquals("123456", r.getString("41"));
        assertEquals("", r.getString("43"));
        assertTrue(r.wasNull());

        try {
            new Response().read(in("12345678901" + "01" + "420AA"));
            fail();
        } catch (ProtocolException e) {
            assertEquals("Missing FS after serial number", e.getMessage());
        }
    }

    private static ByteArrayInputStream in(String s) {
        return new ByteArrayInputStream(s.getBytes(StandardCharsets.ISO_8859_1));
    }
}
