/*
 * Starts the gateway stub and serves the handler over XML-RPC, then walks one batch through every
 * credit call in order. References returned by earlier calls feed later ones: adjust takes the
 * authorization's reference, cancel takes the sale's, and closeBatch receives all three. After the
 * close, a second close is refused, a new batch is opened for a decline, and a config with a
 * missing key shows the configuration error. Both ports are fixed, so they must be free when the
 * class starts.
 */
package com.torberix.host.lynk;

import static com.torberix.host.HostTestSupport.assertResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.lynk.LynkHost;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Lynk through rpc.Service and its gateway stand-in (form fields both ways). */
public class PaymentHandlerTest {

    private static final int RPC_PORT = 20630;
    private static final int HOST_PORT = 20631;
    private static final String MID = "LYNKMID01";
    private static final String CARD = "4111111111111111";

    private static LynkHost host;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        host = LynkHost.start(HOST_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "lynk", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (host != null) host.stop();
    }

    /**
     * Builds a new table on each call, so removing HOST_LYNK_SELLER_ID near the end leaves every
     * other call's settings intact.
     */
    static Hashtable config() {
        Hashtable c = new Hashtable();
        c.put("HOST_LYNK_URL", "http://127.0.0.1:" + HOST_PORT + "/gateway");
        c.put("HOST_LYNK_STORE_ID", "1001");
        c.put("HOST_LYNK_MID", MID);
        c.put("HOST_LYNK_TID", "01");
        c.put("HOST_LYNK_SELLER_ID", "seller");
        c.put("HOST_LYNK_PASSWORD", "secret");
        c.put("TERMINAL_ID", "T1");
        return c;
    }

    /**
     * ref is passed in the slot that adjust and cancel read to find the earlier transaction; an
     * empty string starts a new one.
     */
    private static Vector card(int subtotal, int tip, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", subtotal, tip, "", ref, "");
    }

    @Test
    public void creditJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        Vector sale = service.callVector("sale", config(), card(1000, 0, ""));
        assertResult(sale, true, "0", "Approved");
        assertTrue(((String) sale.get(PaymentHandler.RESP_AUTH)).matches("\\d{6}"));
        assertEquals("1000", sale.get(PaymentHandler.RESP_APPROVED_AMOUNT));
        String saleRef = (String) sale.get(PaymentHandler.RESP_REF_NUMBER); // the stand-in's OrderId

        Vector auth = service.callVector("authorize", config(), card(2000, 0, ""));
        assertEquals("0", auth.get(PaymentHandler.RESP_CODE));
        String authRef = (String) auth.get(PaymentHandler.RESP_REF_NUMBER);
        // The stub numbers OrderIds one after another, so a sale given reference n makes the next
        // authorization's reference n + 1.
        assertEquals(Long.parseLong(saleRef) + 1, Long.parseLong(authRef));

        // Adds a 300 tip to the 2000 authorization; the reply keeps the authorization's reference.
        Vector adjust = service.callVector("adjust", config(), card(2000, 300, authRef));
        assertResult(adjust, "0", "Adjusted");
        assertEquals(authRef, adjust.get(PaymentHandler.RESP_REF_NUMBER));

        Vector refund = service.callVector("refund", config(), card(500, 0, ""));
        assertEquals("0", refund.get(PaymentHandler.RESP_CODE));
        String refundRef = (String) refund.get(PaymentHandler.RESP_REF_NUMBER);

        Vector cancel = service.callVector("cancel", config(), card(1000, 0, saleRef));
        assertEquals("0", cancel.get(PaymentHandler.RESP_CODE));
        assertEquals(saleRef, cancel.get(PaymentHandler.RESP_REF_NUMBER));

        // archived checks that a record exists under host, MID, batch id and reference for each of
        // the three transactions.
        assertTrue(service.archived("lynk", MID, batch, saleRef) && service.archived("lynk", MID, batch, authRef)
                && service.archived("lynk", MID, batch, refundRef));

        Vector refs = new Vector();
        refs.add(saleRef);
        refs.add(authRef);
        refs.add(refundRef);
        // Settles the adjusted authorization; the stand-in refuses a Settle of anything else.
        Vector close = service.callVector("closeBatch", config(), refs);
        assertResult(close, "0", "Settlement succesfully completed (Lynk)");

        // Closing again with the same references settles nothing; the handler answers that the
        // batch is closed.
        Vector again = service.callVector("closeBatch", config(), refs);
        assertResult(again, "0", "Batch has been closed, please re-open to process transactions");

        // The batch must be reopened before the next sale. The amount ending in 51 cents triggers
        // the stub's decline, which still counts as processed with code "1".
        service.call("openBatch", config(), new Vector());
        Vector decline = service.callVector("sale", config(), card(1051, 0, ""));
        assertResult(decline, true, "1", "Declined");

        Hashtable incomplete = config();
        incomplete.remove("HOST_LYNK_SELLER_ID");
        // Without HOST_LYNK_SELLER_ID the call returns not processed, and only the message is
        // checked.
        Vector mistake = service.callVector("sale", incomplete, card(1000, 0, ""));
        assertResult(mistake, false, "Configuration for Lynk missing params, contact support");
    }
}
