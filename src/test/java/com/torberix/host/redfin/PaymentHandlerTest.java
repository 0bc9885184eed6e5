/*
 * Runs one credit-card job end to end through the RPC service against a local gateway stub that
 * takes form fields and answers in XML. The test chains a sale, a tip adjustment, a refund and a
 * void. Then it closes the batch twice, reopens it for two declines and breaks the configuration.
 * Authorization is unsupported, so it raises an RPC fault instead of returning a result vector.
 * The adjustment and the void reuse the sale's reference, so the calls must run in this order.
 */
package com.torberix.host.redfin;

import static com.torberix.host.HostTestSupport.assertResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.redfin.RedfinHost;

import java.util.Hashtable;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** RedFin through rpc.Service and its gateway stand-in (form fields answered in XML). */
public class PaymentHandlerTest {

    private static final int RPC_PORT = 20640;
    private static final int HOST_PORT = 20641;
    private static final String RP = "RP123";
    private static final String CARD = "4111111111111111";

    private static RedfinHost host;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        host = RedfinHost.start(HOST_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "redfin", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (host != null) host.stop();
    }

    static Hashtable config() {
        Hashtable c = new Hashtable();
        // The handler needs two endpoints: one that processes cards and a detail lookup it
        // consults before an adjustment.
        c.put("HOST_REDFIN_CAPTURE_URL", "http://127.0.0.1:" + HOST_PORT + "/ProcessCreditCard");
        c.put("HOST_REDFIN_DETAILS_URL", "http://127.0.0.1:" + HOST_PORT + "/TrxDetail");
        c.put("HOST_REDFIN_USER", "user1");
        c.put("HOST_REDFIN_PASSWORD", "secret");
        c.put("HOST_REDFIN_RP", RP);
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
        // The card-verification slot holds the gateway's raw one-letter code, not a sentence as
        // other hosts give.
        assertEquals("M", sale.get(PaymentHandler.RESP_CARD_CONF));
        String saleRef = (String) sale.get(PaymentHandler.RESP_REF_NUMBER);

        // An unsupported operation comes back as an XmlRpcException whose text contains the
        // handler's message, so it has to be caught rather than read from a vector.
        try {
            service.callVector("authorize", config(), card(2000, 0, ""));
            fail();
        } catch (XmlRpcException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Auth not currently supported, use Sale instead"));
        }

        // Asks TrxDetail first; the stand-in reports the sale unsettled, so the adjustment is sent.
        Vector adjust = service.callVector("adjust", config(), card(1000, 300, saleRef));
        assertEquals("0", adjust.get(PaymentHandler.RESP_CODE));
        // The adjustment keeps the original sale's reference rather than issuing a new one.
        assertEquals(saleRef, adjust.get(PaymentHandler.RESP_REF_NUMBER));

        Vector refund = service.callVector("refund", config(), card(500, 0, ""));
        assertEquals("0", refund.get(PaymentHandler.RESP_CODE));
        String refundRef = (String) refund.get(PaymentHandler.RESP_REF_NUMBER);

        Vector cancel = service.callVector("cancel", config(), card(1000, 0, saleRef));
        assertEquals("0", cancel.get(PaymentHandler.RESP_CODE));

        // Only the sale and the refund are archived; the failed authorization left nothing to
        // archive.
        assertTrue(service.archived("redfin", RP, batch, saleRef) && service.archived("redfin", RP, batch, refundRef));

        Vector refs = new Vector();
        refs.add(saleRef);
        refs.add(refundRef);
        Vector close = service.callVector("closeBatch", config(), refs);
        // Close sends nothing to settle; the reply only reports that the gateway settles the batch
        // itself.
        assertResult(close, "0", "Batch auto settled");

        // A second close without reopening gets the closed-batch message, still with code "0".
        Vector again = service.callVector("closeBatch", config(), refs);
        assertResult(again, "0", "Batch has been closed, please re-open to process transactions");

        service.call("openBatch", config(), new Vector());
        Vector decline = service.callVector("sale", config(), card(1051, 0, ""));
        assertResult(decline, true, "1", "Declined");
        // the tip is part of the amount charged: 10.00 and a tip of 0.51 end in 51 cents
        assertResult(service.callVector("sale", config(), card(1000, 51, "")), true, "1", "Declined");

        Hashtable incomplete = config();
        // The detail URL is required even for a plain sale, so removing it is reported as a
        // configuration error.
        incomplete.remove("HOST_REDFIN_DETAILS_URL");
        Vector mistake = service.callVector("sale", incomplete, card(1000, 0, ""));
        assertResult(mistake, false, "Configuration for RedFin missing params, contact support");
    }
}
