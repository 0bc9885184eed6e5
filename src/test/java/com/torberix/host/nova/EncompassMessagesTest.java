/*
 * Checks this package's message codec without a network. A Message built on the
 * TerminalSettlementHeaderRequest layout writes its fields as name=value pairs joined by '&'. The
 * pairs follow the layout's order, and write() refuses a message that lacks a required field. A
 * Response reads one pair per line and ignores lines that hold no pair.
 */
package com.torberix.host.nova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.torberix.host.ProtocolException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** The name=value requests the NOVA handler writes and the line replies it reads. */
public class EncompassMessagesTest {

    @Test
    public void requestIsEncodedPairsInMetaDataOrder() throws Exception {
        // The fields are set out of order on purpose: the written output must follow the layout's
        // order, not the order of the setString calls.
        Message m = new Message(new TerminalSettlementHeaderRequest());
        m.setString("90.Net_Tip_Amount", "300");
        m.setString("Request", "Batch.Detail Header");
        m.setString("Version", "4009");
        m.setString("HD.Application_ID", "TZ0042RC");
        m.setString("HD.Terminal_ID", "1234560000000001234567");
        m.setString("90.Batch_Number", "000");
        m.setString("90.Record_Count", "00000004");
        m.setString("90.Net_Amount", "-1800");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        m.write(out);

        // Values are URL-encoded, names are not; the unset device tag leaves no pair behind.
        assertEquals("Request=Batch.Detail+Header&Version=4009&HD.Application_ID=TZ0042RC&HD.Terminal_ID=1234560000000001234567"
                + "&90.Batch_Number=000&90.Record_Count=00000004&90.Net_Amount=-1800&90.Net_Tip_Amount=300", out.toString());

        // Once a required field is cleared, write() fails with a ProtocolException that names the
        // field instead of sending a short request.
        m.clear("90.Net_Amount");
        try {
            m.write(new ByteArrayOutputStream());
            fail();
        } catch (ProtocolException e) {
            assertEquals("Missing required field 90.Net_Amount", e.getMessage());
        }
    }

    @Test
    public void replyIsOnePairPerLine() throws Exception {
        Response r = new Response();
        // Each line is split at its first '=', so "APPROVED a=b" keeps its second '=' in the
        // value, and the line "no pair here" is dropped.
        r.read(new ByteArrayInputStream("02.Response_Code=AA\n02.Authorization_Response=APPROVED a=b\nno pair here\n87.Authorized_Amount=1000\n".getBytes()));

        assertEquals("AA", r.getString("02.Response_Code"));
        assertEquals("APPROVED a=b", r.getString("02.Authorization_Response"));
        assertEquals(1000L, r.getLong("87.Authorized_Amount"));
        // A name that is absent reads as an empty string, and wasNull() is how a caller tells that
        // apart from an empty value.
        assertEquals("", r.getString("ERROR"));
        assertEquals(true, r.wasNull());
        assertFalse(r.contains("no pair here"));
    }
}
