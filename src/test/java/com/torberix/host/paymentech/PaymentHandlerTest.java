/*
 * Runs one credit-card job end to end through the RPC service against a local stub that speaks K.
 * records, Auth-* headers and a cookie. The single test takes a sale, authorization, tip
 * adjustment, refund and void through to a batch close. It then checks the settlement reply,
 * reopens the batch for a decline, and removes a setting to force a configuration error. Later
 * steps reuse references returned by earlier ones, so the calls must run in this order.
 */
package com.torberix.host.paymentech;

import static com.torberix.host.HostTestSupport.assertResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.paymentech.PaymentechHost;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Chase Paymentech through rpc.Service and its UTF197/TCS stand-in (K. records, Auth-* headers, cookie). */
public class PaymentHandlerTest {

    private static final int RPC_PORT = 20620;
    private static final int HOST_PORT = 20621;
    private static final String MID = "700000000123";
    private static final String CARD = "4111111111111111";

    private static PaymentechHost host;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        host = PaymentechHost.start(HOST_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "paymentech", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (host != null) host.stop();
    }

    static Hashtable config() {
        Hashtable c = new Hashtable();
        // Only the first URL key is set; the settlement and authorization requests in this test
        // all go to this one address.
        c.put("HOST_PAYMENTECH_URL_1", "http://127.0.0.1:" + HOST_PORT + "/authorize");
        c.put("HOST_PAYMENTECH_APP_NAME", "TESTPOS");
        c.put("HOST_PAYMENTECH_CLIENT_NUM", "0002");
        c.put("HOST_PAYMENTECH_MID", MID);
        c.put("HOST_PAYMENTECH_TID", "001");
        c.put("HOST_PAYMENTECH_USER", "user1");
        c.put("HOST_PAYMENTECH_PASSWORD", "secret");
        // A terminal id without the host prefix is part of the configuration the handler is given,
        // alongside the host's own TID.
        c.put("TERMINAL_ID", "T1");
        return c;
    }

    private static Vector card(int subtotal, int tip, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", subtotal, tip, "", ref, "");
    }

    @Test
    public void creditJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        Vector sale = service.callVector("sale", config(), card(1000, 0, ""));
        assertEquals(Boolean.TRUE, sale.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("0", sale.get(PaymentHandler.RESP_CODE));
        // The message comes back space-padded to its fixed width, so it is compared after trim().
        assertEquals("APPROVED", ((String) sale.get(PaymentHandler.RESP_MSG)).trim());
        // The approval code is checked only for shape (six digits), not for a particular value.
        assertTrue(((String) sale.get(PaymentHandler.RESP_AUTH)).matches("\\d{6}"));
        assertEquals("Card verification match", sale.get(PaymentHandler.RESP_CARD_CONF));
        assertEquals("1000", sale.get(PaymentHandler.RESP_APPROVED_AMOUNT));
        String saleRef = (String) sale.get(PaymentHandler.RESP_REF_NUMBER);

        Vector auth = service.callVector("authorize", config(), card(2000, 0, ""));
        assertEquals("0", auth.get(PaymentHandler.RESP_CODE));
        String authRef = (String) auth.get(PaymentHandler.RESP_REF_NUMBER);

        // The 20.00 authorization plus a 3.00 tip becomes the 23.00 deposit seen at close.
        Vector adjust = service.callVector("adjust", config(), card(2000, 300, authRef));
        assertResult(adjust, "0", "Adjusted");

        Vector refund = service.callVector("refund", config(), card(500, 0, ""));
        // The stub approves refunds offline, so the result message differs from the sale's.
        assertResult(refund, "0", "Offline Approval");
        String refundRef = (String) refund.get(PaymentHandler.RESP_REF_NUMBER);

        Vector cancel = service.callVector("cancel", config(), card(1000, 0, saleRef));
        assertResult(cancel, "0", "Reversal Approval");

        assertTrue(service.archived("paymentech", MID, batch, saleRef) && service.archived("paymentech", MID, batch, authRef)
                && service.archived("paymentech", MID, batch, refundRef));

        Vector refs = new Vector();
        refs.add(saleRef);
        refs.add(authRef);
        refs.add(refundRef);
        // The voided sale drops out: the deposit details are the adjusted authorization of 23.00
        // and the refund of −5.00, two items.
        Vector close = service.callVector("closeBatch", config(), refs);
        // Header 51 (gets the cookie), header 54, two deposit details (23.00 and -5.00), trailer.
        assertResult(close, "0", "Settlement completed (" + String.format("%-32s", "BATCH ACCEPTED 2 ITEMS") + ")");
        // On close the auth slot carries a six-digit value, here "000002".
        assertEquals("000002", close.get(PaymentHandler.RESP_AUTH));

        // A second close without reopening is answered with the closed-batch message, still with
        // code "0".
        Vector again = service.callVector("closeBatch", config(), refs);
        assertResult(again, "0", "Batch has been closed, please re-open to process transactions");

        service.call("openBatch", config(), new Vector());
        Vector decline = service.callVector("sale", config(), card(1051, 0, ""));
        assertEquals(Boolean.TRUE, decline.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("1", decline.get(PaymentHandler.RESP_CODE));
        // Declines are processed with code "1", and their message is space-padded like an
        // approval's.
        assertEquals("DECLINED", ((String) decline.get(PaymentHandler.RESP_MSG)).trim());

        Hashtable incomplete = config();
        // Removing the user is enough for the handler to refuse the sale before contacting the
        // stub.
        incomplete.remove("HOST_PAYMENTECH_USER");
        Vector mistake = service.callVector("sale", incomplete, card(1000, 0, ""));
        assertResult(mistake, false, "Configuration for Paymentech missing params, contact support");
    }
}
