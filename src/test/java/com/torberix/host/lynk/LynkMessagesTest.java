/*
 * Checks the Message and Response classes directly, without a server. A Message built on
 * AuthorizationRequest metadata is written as a form-encoded body. It is then switched to
 * ReversalRequest metadata to show that required fields are checked at write time. The reply test
 * feeds a raw body to Response.read and reads the fields back by name.
 */
package com.torberix.host.lynk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.torberix.host.ProtocolException;
import com.torberix.host.lynk.restaurant.AuthorizationRequest;
import com.torberix.host.lynk.restaurant.ReversalRequest;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** The form fields the Lynk handler writes and the reply pairs it reads. */
public class LynkMessagesTest {

    /**
     * Also sets OrderId and ApprovalCode, which the expected body shows are not written under
     * authorization metadata.
     */
    private static Message authorization() throws Exception {
        Message m = new Message(new AuthorizationRequest());
        m.setString("DeviceId", "01");
        m.setString("AppType", "LF");
        m.setString("StoreId", "1001");
        m.setString("MerchantId", "LYNKMID01");
        m.setString("TerminalId", "01");
        m.setString("OrderDesc", "two shirts");
        m.setString("Signature", "1");
        m.setString("EntryMode", "0");
        m.setString("Amount", "12.5");
        m.setString("OrderId", "1001");
        m.setString("ApprovalCode", "123456");
        return m;
    }

    @Test
    public void requestCarriesTheMetaDataFieldsAndItsServiceType() throws Exception {
        Message m = authorization();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        m.write(out);
        // SvcType comes from the metadata; spaces become '+'; fields outside the metadata stay out.
        assertEquals("DeviceId=01&SvcType=Authorize&AppType=LF&StoreId=1001&MerchantId=LYNKMID01&TerminalId=01"
                + "&EntryMode=0&Signature=1&OrderDesc=two+shirts&Amount=12.5", out.toString());

        // Switching to a reversal changes SvcType and needs the order and seller fields.
        m.setMetaData(new ReversalRequest());
        // setMetaData replaces SvcType at once, before any write.
        assertEquals("Cancel", m.getValue("SvcType"));
        // write throws ProtocolException naming the missing required field; SellerId was never
        // set.
        try {
            m.write(new ByteArrayOutputStream());
            fail();
        } catch (ProtocolException e) {
            assertEquals("Missing required field SellerId", e.getMessage());
        }
    }

    @Test
    public void replyPairsAreTakenAsSent() throws Exception {
        Response r = new Response();
        // The ErrorMsg value contains '+' and '='. The assertions show pairs split on '&' and on
        // the first '=', with no URL decoding of the values.
        r.read(new ByteArrayInputStream("TransactionStatus=1&ErrorMsg=Card+expired=yes&OrderId=1001".getBytes()));

        assertEquals("1", r.getString("TransactionStatus"));
        assertEquals("Card+expired=yes", r.getString("ErrorMsg"));
        assertEquals("1001", r.getString("OrderId"));
    }
}
