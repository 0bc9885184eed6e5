/*
 * Tests the record layer directly, without a host. authorization builds a Request-backed Message
 * by field name. The first test compares its written bytes, checks that write returns the XOR of
 * every byte, and checks that a missing required field aborts the write. The other tests feed
 * fixed replies to RequestResponse and SettlementResponse and read the parsed fields back by name,
 * including the error-text path and an unrecognized settlement code.
 */
package com.torberix.host.tsys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torberix.host.ProtocolException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** The Visa-II records the TSYS handler builds and the replies it parses. */
public class VisaIIRecordsTest {

    private static final char FS = 0x1c, GS = 0x1d;

    /**
     * Fills every field the expected record below contains. Leaving out one required field makes
     * write throw, as the first test shows with SEQUENCE_NUMBER.
     */
    private static Message authorization() throws Exception {
        Message m = new Message(new Request());
        String[][] values = {
            {"RECORD_FORMAT", "D"}, {"APPLICATION_TYPE", "4"}, {"MESSAGE_DELIMITER", "."},
            {"ACQUIRER_BIN", "999995"}, {"MERCHANT_NUMBER", "888000002447"}, {"STORE_NUMBER", "5999"},
            {"TERMINAL_NUMBER", "1515"}, {"DEVICE_CODE", "Q"}, {"INDUSTRY_CODE", "R"},
            {"CURRENCY_CODE", "840"}, {"COUNTRY_CODE", "840"}, {"CITY_CODE", "85284    "},
            {"LANGUAGE_INDICATOR", "00"}, {"TIME_ZONE_DIFF", "705"}, {"MERCHANT_CAT_CODE", "5812"},
            {"REQUESTED_ACI", "Y"}, {"SEQUENCE_NUMBER", "0007"}, {"TRANSACTION_CODE", "54"},
            {"CARDHOLDER_ID_CODE", "@"}, {"ACCOUNT_DATA_SOURCE", "D"}, {"CUSTOMER_DATA_FIELD", "4111111111111111=3012"},
            {"TRANSACTION_AMOUNT", "1250"}, {"MERCHANT_NAME", "TEST DINER"}, {"MERCHANT_LOCATION", "TEMPE"},
            {"MERCHANT_STATE", "AZ"}, {"GROUP_3_VER_20", "020"}, {"DEVELOPER_ID", "002251"}, {"VERSION_ID", "A001"},
            {"GROUP_3_VER_22", "022"}, {"GROUP_3_VER_26", "026"}, {"PROD_PARTICIPATION_GROUP", "A"}, {"GROUP_3_VER_34", "034"}};
        for (String[] v : values) {
            m.setString(v[0], v[1]);
        }
        // The group separator is the one value set with setByte. The expected record shows it
        // before each of the 022, 026 and 034 groups.
        m.setByte("GROUP_SEPARATOR", (byte) GS);
        return m;
    }

    @Test
    public void authorizationRecordFollowsTheRequestLayout() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int lrc = authorization().write(out);
        String record = out.toString("ISO-8859-1");

        // Fixed fields run together; the customer data, the unset AVS field, each filler and the
        // amount are closed by FS; the group separator is written as its byte.
        assertEquals("D4.99999588800000244759991515QR84084085284    007055812Y000754@D"
                + "4111111111111111=3012" + FS + FS + FS + "1250" + FS + FS + FS
                + "TEST DINERTEMPEAZ" + FS + FS + FS + "020002251A001" + FS + FS
                + GS + "022" + GS + "026A" + FS + GS + "034", record);
        // The XOR starts from 0 and takes in every written byte, and it must equal the int that
        // write returned.
        int xor = 0;
        for (byte b : out.toByteArray()) {
            xor ^= b;
        }
        assertEquals(xor, lrc);

        Message missing = authorization();
        // Clearing one field on an otherwise complete message isolates the check, and the
        // ProtocolException message names exactly the missing field.
        missing.clear("SEQUENCE_NUMBER");
        try {
            missing.write(new ByteArrayOutputStream());
            fail();
        } catch (ProtocolException e) {
            assertEquals("Missing required field SEQUENCE_NUMBER", e.getMessage());
        }
    }

    @Test
    public void authorizationReplyIsParsedByPosition() throws Exception {
        // The asserted fields come from fixed positions: the response code 00 after the sequence
        // number 0007, a six-character approval code, and a 16-character response text. The
        // transaction id and the validation code each end at an FS, and the card level result
        // follows the GS and 034.
        String reply = "E4.A59991515" + "5" + "0007" + "00" + "123456" + "121826" + "143000" + "APPROVAL 123456 "
                + "Y" + "000000000042" + " " + "000000987654321" + FS + "V456" + FS
                + "007" + "M" + GS + "034" + "A ";
        RequestResponse response = new RequestResponse();
        response.read(new ByteArrayInputStream(reply.getBytes("ISO-8859-1")));

        assertEquals("00", response.getString("RESPONSE_CODE"));
        assertEquals("123456", response.getString("APPROVAL_CODE"));
        assertEquals("0007", response.getString("SEQUENCE_NUMBER"));
        assertEquals("APPROVAL 123456 ", response.getString("RESPONSE_TEXT"));
        assertEquals("000000987654321", response.getString("TRANS_ID"));
        assertEquals("V456", response.getString("VALIDATION_CODE"));
        assertEquals("M", response.getString("VERIFICATION_CODE_RESULT"));
        assertEquals("A ", response.getString("CARD_LEVEL_RESULTS"));

        // Any other record format makes the rest error text, non-word characters blanked.
        RequestResponse error = new RequestResponse();
        // With X in front, the rest, INVALID-MERCHANT#1, is kept as text with the hyphen and hash
        // turned into spaces, giving INVALID MERCHANT 1.
        error.read(new ByteArrayInputStream("XINVALID-MERCHANT#1".getBytes("ISO-8859-1")));
        assertEquals("INVALID MERCHANT 1", error.getString("RESPONSE_TEXT"));
        assertTrue(!error.contains("RESPONSE_CODE"));
    }

    @Test
    public void settlementReplyCarriesTheOutcome() throws Exception {
        SettlementResponse accepted = new SettlementResponse();
        // After the nine-character K1.ZR@@@@ header and a nine-character field comes the 16-digit
        // net deposit. Next is a four-character code whose trailing spaces are dropped, so GB plus
        // two spaces reads as GB, while the nine-character text ACCEPTED keeps its trailing space.
        accepted.read(new ByteArrayInputStream(("K1.ZR@@@@" + "000000005" + "0000000000001800" + "GB  " + "001" + "ACCEPTED " + "                ").getBytes("ISO-8859-1")));
        assertEquals("GB", accepted.getString("RESPONSE_CODE"));
        assertEquals("ACCEPTED ", accepted.getString("RESPONSE_TEXT"));
        assertEquals("0000000000001800", accepted.getString("BATCH_NET_DEPOSIT"));

        SettlementResponse rejected = new SettlementResponse();
        rejected.read(new ByteArrayInputStream(("K1.ZR@@@@" + "000000005" + "0000000000001800" + "RB  " + "001" + "T0004D07" + "AMOUNT           ").getBytes("ISO-8859-1")));
        // In the rejected reply, the text after RB, 001 and the leading T is split by position:
        // 0004 as the record sequence number, D as the record type and 07 as the field number.
        assertEquals("0004", rejected.getString("ERROR_REC_SEQUENCE_NUM"));
        assertEquals("D", rejected.getString("ERROR_REC_TYPE"));
        assertEquals("07", rejected.getString("ERROR_DATA_FIELD_NUM"));

        try {
            // A code the parser does not recognize, here XX, aborts the read with a
            // ProtocolException that names the code.
            new SettlementResponse().read(new ByteArrayInputStream(("K1.ZR@@@@" + "000000005" + "0000000000001800" + "XX  001").getBytes("ISO-8859-1")));
            fail();
        } catch (ProtocolException e) {
            assertEquals("Unknown response code:XX", e.getMessage());
        }
    }
}
