package com.torberix.host.comtrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.torberix.host.ProtocolException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/** Comtrol framing: message building, response parsing with its LRC, and the tax split. */
public class MessageTest {

    @Test
    public void writesHeaderAndCodeLengthValueFieldsWithRunningLrc() throws Exception {
        Message m = new Message(new POSPostRequest());
        m.setString("H_DMM", "001");
        m.setString("H_TRANS_ID", "7");
        m.setInt("H_SEQ_NUM", 9999);
        m.setString("175", "101");
        m.setString("149", "1.00");
        m.setString("148", "X");
        m.setString("145", "8");
        m.setString("144", "2");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int lrc = m.write(out, 0);
        // fields in metadata order, whatever order they were set in
        assertEquals("61001000007999914400121450018148001X1490041.00175003101", out.toString("US-ASCII"));
        assertEquals(74, lrc ^ 0x03); // the frame's LRC covers the ETX as well

        m.clear("175");
        try {
            m.write(new ByteArrayOutputStream(), 0);
            fail("room number is required");
        } catch (ProtocolException expected) {
            assertEquals("Missing required field 175", expected.getMessage());
        }
    }

    @Test
    public void readsResponseAndChecksLrc() throws Exception {
        byte[] frame = "6200100000799991440011008005SMITH\u0003\u0046".getBytes("US-ASCII");
        Response r = new Response();
        r.read(new ByteArrayInputStream(frame));
        assertEquals("62", r.getString("H_MSG_TYPE"));
        assertEquals("0007", r.getString("H_TRANS_ID"));
        assertEquals(1, r.getInt("144"));
        assertEquals("SMITH", r.getString("008"));

        frame[frame.length - 1] ^= 1;
        try {
            new Response().read(new ByteArrayInputStream(frame));
            fail("bad LRC accepted");
        } catch (ProtocolException expected) {
            assertEquals("LRC mismatch", expected.getMessage());
        }
    }

    @Test
    public void backsTaxOutOfTheSubtotalAndFormatsAmounts() throws Exception {
        PaymentHandler handler = new PaymentHandler();
        Hashtable config = new Hashtable();
        config.put("HOST_COMTROL_DMM", "001");
        config.put("HOST_COMTROL_TAX", "825");
        Vector data = new Vector();
        for (int i = 0; i < 14; i++) data.add("");
        data.set(5, "1000");
        // 10.00 incl. 8.25%: net 9.23 (rounded down), tax takes the remainder
        assertEquals("9.23", handler.getPostDataAmount(config, data).getValue("149"));
        assertEquals("0.77", handler.getPostDataTax(config, data).getValue("149"));
        assertEquals("3", handler.getPostDataAmount(config, data).getValue("007"));
        assertEquals("12", handler.getPostDataTax(config, data).getValue("007"));

        assertEquals("0.05", PaymentHandler.formatAmount(5));
        assertEquals("123.45", PaymentHandler.formatAmount(12345));
        assertEquals(12345, PaymentHandler.parseAmount("123.45"));
    }
}
