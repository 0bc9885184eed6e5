package com.torberix.host.epi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.torberix.host.ProtocolException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** EPI framing: fixed-width message building with its LRC, response parsing with its BCC. */
public class MessageTest {

    private static String spaces(int n) {
        return new String(new char[n]).replace('\0', ' ');
    }

    @Test
    public void writesFixedWidthFieldsBetweenStxAndEtx() throws Exception {
        Message inquiry = new Message(new Inquiry());
        inquiry.setString("MESSAGE_TYPE", " 2");
        inquiry.setString("ROOM_NUMBER", "1234567"); // cut to its 6 columns
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int lrc = inquiry.write(out, 0);
        // blank and trailing blanks are required, so they are sent as spaces
        assertEquals("\u0002 2 123456" + spaces(139) + "\u0003", out.toString("US-ASCII"));
        assertEquals(148 + 2, out.size());
        assertEquals(22, lrc); // XOR of the fields and the ETX; the STX is left out

        Message post = new Message(new Post());
        ByteArrayOutputStream postOut = new ByteArrayOutputStream();
        post.write(postOut, 0);
        assertEquals(199 + 2, postOut.size());
    }

    @Test
    public void readsAnswerAndFoliosAndChecksTheBcc() throws Exception {
        String ok = "0012HOTEL BAR     \u0002 2GUEST 101       101-1 GUEST     \u00030A7D";
        Response r = new Response();
        r.read(new ByteArrayInputStream(ok.getBytes("US-ASCII")));
        assertEquals("0012", r.getString("STATION"));
        assertEquals("GUEST 101       ", r.getString("ANSWER"));
        assertEquals("101-1 GUEST     ", r.getString("FOLIO_1"));
        assertEquals("", r.getString("RETRANSMIT_FLAG"));

        // a "/" flag shortens the answer to 15 characters
        String rejected = "0012HOTEL BAR     \u0002 2/ROOM NOT FOUND \u00030864";
        Response flagged = new Response();
        flagged.read(new ByteArrayInputStream(rejected.getBytes("US-ASCII")));
        assertEquals("/", flagged.getString("RETRANSMIT_FLAG"));
        assertEquals("ROOM NOT FOUND ", flagged.getString("ANSWER"));

        try {
            new Response().read(new ByteArrayInputStream(ok.replace("0A7D", "0A7E").getBytes("US-ASCII")));
            fail("bad BCC accepted");
        } catch (ProtocolException expected) {
            assertEquals("BCC mismatch", expected.getMessage());
        }
    }

    @Test
    public void formatsAmountsInHundredths() throws Exception {
        assertEquals("12.80", PaymentHandler.formatAmount(1280));
        assertEquals("-0.05", PaymentHandler.formatAmount(-5));
        assertEquals(1280, PaymentHandler.parseAmount("12.80"));
    }
}
