/*
 * Checks the K. record writer and the reply reader of this package against exact byte strings. A
 * Message built on the Request layout is filled by field position. Positions 1 to 13 are written
 * back to back, and the later ones are each ended by an FS, so a skipped position still leaves its
 * separator. A Response reads a fixed-position header, then FS-ended fields and optional tagged
 * data. contains() tells a field that was never sent from an empty one.
 */
package com.torberix.host.paymentech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** The UTF197/TCS "K." records the Paymentech handler writes and the replies it reads. */
public class TcsRecordsTest {

    /**
     * The ASCII file-separator character, used as the field delimiter in both directions; strings
     * are compared as ISO-8859-1 so it survives as a single byte.
     */
    private static final char FS = 0x1c;

    /**
     * entrySource and accountData are the only fields that vary; position 7 and positions 14 to 22
     * are never set, and 25 is left empty before 26.
     */
    private static Message sale(String entrySource, String accountData) throws Exception {
        Message m = new Message(new Request());
        m.setString(1, "K.");
        m.setString(2, "A02000");
        m.setString(3, "0002");
        m.setString(4, "700000000123");
        m.setString(5, "001");
        m.setString(6, "1");
        m.setString(8, "000007");
        m.setString(9, "F");
        m.setString(10, "01");
        m.setString(11, "2");
        m.setString(12, entrySource);
        m.setString(13, accountData);
        m.setString(23, "12.50");
        m.setString(24, "00000000");
        m.setString(26, "002");
        m.setString(61, "P811");
        return m;
    }

    @Test
    public void swipedSaleGetsTheExtraSeparatorBeforeItsTokens() throws Exception {
        ByteArrayOutputStream swiped = new ByteArrayOutputStream();
        sale("03", "4111111111111111=3012").write(swiped);
        // Swiped entry ("03"): seven separators come between "002" and the P811 token, one more
        // than the keyed case below.
        assertEquals("K.A020000002700000000123001" + "1" + "000007" + "F" + "01" + "2" + "03"
                + "4111111111111111=3012" + FS + "12.50" + FS + "00000000" + FS + FS + FS + "002"
                + FS + FS + FS + FS + FS + FS + FS + "P811" + FS, swiped.toString("ISO-8859-1"));

        // Keyed entry (02): the token data follows the purchasing-card separator directly.
        ByteArrayOutputStream keyed = new ByteArrayOutputStream();
        sale("02", "4111111111111111" + FS + "1230").write(keyed);
        // Keyed account data carries its own FS before the expiry, and only six separators precede
        // P811.
        assertEquals("K.A020000002700000000123001" + "1" + "000007" + "F" + "01" + "2" + "02"
                + "4111111111111111" + FS + "1230" + FS + "12.50" + FS + "00000000" + FS + FS + FS + "002"
                + FS + FS + FS + FS + FS + FS + "P811" + FS, keyed.toString("ISO-8859-1"));
    }

    @Test
    public void replyIsReadByPositionThenTags() throws Exception {
        // The reply has fixed-width fields (status, flag, six-digit approval, two numeric runs,
        // sequence, a 32-character message, card type, one filler), then the FS-ended field 25 and
        // more fields after it. The assertions below show which index each piece lands in.
        String reply = "A" + "Y" + "123456" + "000001" + "00000042" + "000007" + String.format("%-32s", "APPROVED") + "VI" + " "
                + "INTERCHANGE1" + FS + "01" + "A" + "        " + "CVVRM" + FS + "Q801Y 1000" + FS + "B6840+00002500" + FS;
        Response r = new Response();
        r.read(new ByteArrayInputStream(reply.getBytes("ISO-8859-1")));

        assertEquals("A", r.getString(90));
        assertEquals("123456", r.getString(30));
        assertEquals("000007", r.getString(8));
        assertEquals("APPROVED", r.getString(93).trim());
        assertEquals("VI", r.getString(98));
        assertEquals("INTERCHANGE1", r.getString(25));
        assertEquals("01", r.getString(99));
        // Tagged data after the fixed part is looked up by tag, and only the value without its tag
        // prefix is kept.
        assertEquals("VRM", r.getString(63));
        assertEquals("1000", r.getString(113));
        assertEquals("+00002500", r.getString(117));

        // No interchange data: the FS follows the filler at once, and no tags follow the source.
        Response bare = new Response();
        // With field 25 empty the FS comes right after the filler, and nothing follows the "A"
        // source, so no tagged index is set.
        bare.read(new ByteArrayInputStream(("D" + " " + "      " + "000000" + "00000000" + "000008" + String.format("%-32s", "DECLINED") + "VI" + " " + FS + "01" + "A").getBytes("ISO-8859-1")));
        assertEquals("D", bare.getString(90));
        assertFalse(bare.contains(25));
        assertFalse(bare.contains(63));
    }
}
