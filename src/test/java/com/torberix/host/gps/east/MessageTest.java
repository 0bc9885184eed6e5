package com.torberix.host.gps.east;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.torberix.host.ProtocolException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The "*02" record rules: positional fields with FS after each separated one out; fixed and FS fields in. */
public class MessageTest {

    private static final char FS = 0x1c;

    @Test
    public void saleWritesPositionalFieldsAndEmptySeparators() throws Exception {
        Message m = new Message(new CreditSale());
        m.setString("00", "000001");
        m.setString("01", "7");
        m.setString("02", "4455667788");
        m.setString("03", "OO2");
        m.setString("08", "003000");
        m.setString("09", "90");
        m.setString("10", "4111111111111111=3012");
        m.setString("14", "2800");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        m.write(out, 0);
        assertEquals("*02000001" + FS + "74455667788" + FS + "OO2003000" + FS + "90" + FS + "4111111111111111=3012" + FS + "2800"
                + FS + FS + FS + FS + FS + FS + FS + FS + FS, out.toString("ISO-8859-1"));
    }

    @Test
    public void creditResponseReadsFixedDateAndTimeAndStopsAtEtx() throws Exception {
        Response r = read(new CreditResponse(), "000001" + FS + "AP" + FS + "0001" + FS + "000001" + FS + "2800" + FS
                + "261218" + "120000" + "000" + FS + FS + "123456" + FS + "2800" + FS + "\u0003" + "IGNORED");
        assertEquals("AP", r.getString("45"));
        assertEquals("261218", r.getString("38"));
        assertEquals("120000", r.getString("39"));
        assertEquals("000", r.getString("40"));
        assertEquals("", r.getString("41"));
        assertEquals("123456", r.getString("42"));
        assertEquals("2800", r.getString("14"));
        assertEquals("", r.getString("15"));

        try {
            read(new CreditResponse(), "000001" + FS + FS);
            fail();
        } catch (ProtocolException e) {
            assertEquals("Missing required field 45", e.getMessage());
        }
    }

    private static Response read(com.torberix.host.MetaData format, String s) throws Exception {
        Response r = new Response(format);
        r.read(new ByteArrayInputStream(s.getBytes(StandardCharsets.ISO_8859_1)));
        return r;
    }
}
