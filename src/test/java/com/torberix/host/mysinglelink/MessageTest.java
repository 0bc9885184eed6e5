/*
 * Checks the request Message and reply Response on their own, without a server. The request test
 * sets the InquireBalance fields out of order and shows write refusing until the last required
 * field is set. It then compares the body, whose field order follows the metadata rather than the
 * order of the setString calls. The reply test splits bar-separated text into code, message and
 * receipt, and pulls the authorization number out of the receipt.
 */
package com.torberix.host.mysinglelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.torberix.host.ProtocolException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** The MySingleLink rules: URL-encoded MSL_In_* fields out, "code|message|receipt" in. */
public class MessageTest {

    @Test
    public void requestIsUrlEncodedInMetadataOrder() throws Exception {
        Message m = new Message(new InquireBalance());
        // TransactionMode is set first but written last. The values with a space, '&' and '='
        // exercise the encoding.
        String[][] fields = { { "MSL_In_TransactionMode", "P" }, { "MSL_In_CardHolder_CardNumber", "6035 71" },
                { "MSL_In_MerchantAppl", "G" }, { "MSL_In_TransactionType", "I" }, { "MSL_In_TransactionSeq", "3" },
                { "MSL_In_BatchNumber", "1" }, { "MSL_In_MerchantNbr", "M&1" }, { "MSL_In_MerchantName", "N" },
                { "MSL_In_TerminalId", "T" }, { "MSL_In_LocationID", "L" }, { "MSL_In_UserId", "U" },
                { "MSL_In_TerminalPassword", "P=1" }, { "MSL_In_TerminalType", "Online" } };
        for (String[] f : fields)
            m.setString(f[0], f[1]);
        try {
            // write fails on the single required field still missing.
            m.write(new ByteArrayOutputStream());
            fail();
        } catch (ProtocolException e) {
            assertEquals("Missing required field MSL_In_TerminalVendor", e.getMessage());
        }
        m.setString("MSL_In_TerminalVendor", "X");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        m.write(out);
        // The space becomes '+', '&' becomes %26 and '=' becomes %3D.
        assertEquals("MSL_In_CardHolder_CardNumber=6035+71&MSL_In_MerchantAppl=G&MSL_In_TransactionType=I"
                + "&MSL_In_TransactionSeq=3&MSL_In_BatchNumber=1&MSL_In_MerchantNbr=M%261&MSL_In_MerchantName=N"
                + "&MSL_In_TerminalId=T&MSL_In_LocationID=L&MSL_In_UserId=U&MSL_In_TerminalPassword=P%3D1"
                + "&MSL_In_TerminalType=Online&MSL_In_TerminalVendor=X&MSL_In_TransactionMode=P", out.toString("UTF-8"));
    }

    @Test
    public void replySplitsOnBarsAndPicksTheAuthorization() throws Exception {
        Response r = read("1|Approved|Authorization: 12 34X Balance: 5.00");
        assertEquals("1", r.getString("ResponseCode"));
        assertEquals("Approved", r.getString("ResponseMessage"));
        // The last part of the reply gets Response.NEW_LINE appended, as the two-part reply below
        // also shows for ResponseMessage.
        assertEquals("Authorization: 12 34X Balance: 5.00" + Response.NEW_LINE, r.getString("ReceiptMessage"));
        // From "Authorization: 12 34X" only the digits are kept, giving 1234 without the space or
        // the trailing X.
        assertEquals("1234", r.getString("MSL_IN_AuthNumber"));

        Response declined = read("2|Declined");
        assertEquals("2", declined.getString("ResponseCode"));
        assertEquals("Declined" + Response.NEW_LINE, declined.getString("ResponseMessage"));

        // An empty body yields code "0" and a fixed message instead of an exception.
        Response empty = read("");
        assertEquals("0", empty.getString("ResponseCode"));
        assertEquals("Unable to read response", empty.getString("ResponseMessage"));
    }

    private static Response read(String text) throws Exception {
        Response r = new Response();
        r.read(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
        return r;
    }
}
