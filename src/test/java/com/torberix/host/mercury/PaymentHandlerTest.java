/*
 * Runs the credit handler over XML-RPC against a SOAP stub in two settle modes. Without
 * HOST_MERCURY_SETTLE_MODE, a sale goes out as a PreAuth with the tip included, is later captured
 * by adjust, and closeBatch sends locally computed totals. With the mode set to HOST, a plain sale
 * is closed by the host's own totals. In between, a failover config points URL_1 at a port where
 * nothing listens, to show that URL_2 is tried next. Later calls use references from earlier ones,
 * and the stub counts batches across closes, so the order of steps matters.
 */
package com.torberix.host.mercury;

import static com.torberix.host.HostTestSupport.assertResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.mercury.MercuryHost;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Mercury credit through rpc.Service and SOAP to the Mercury stand-in. */
public class PaymentHandlerTest {

    private static final int HOST_PORT = 20720;
    private static final int RPC_PORT = 20721;
    /**
     * Nothing listens on this port, so connecting to it fails and drives the failover.
     */
    private static final int DEAD_PORT = 20723;
    private static final String MID = "494901";
    private static final String CARD = "4111111111111111";

    private static MercuryHost mercury;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        mercury = MercuryHost.start(HOST_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "mercury", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (mercury != null) mercury.stop();
    }

    private static Hashtable config() {
        Hashtable c = new Hashtable();
        c.put("HOST_MERCURY_URL_1", mercury.url());
        c.put("HOST_MERCURY_MEMO", "POS TEST");
        c.put("HOST_MERCURY_MID", MID);
        c.put("HOST_MERCURY_PASSWORD", "xyz");
        c.put("HOST_MERCURY_OPERATOR_ID", "7");
        c.put("TERMINAL_ID", "2");
        return c;
    }

    /**
     * ref fills both reference slots; an empty ref starts a new transaction.
     */
    private static Vector card(int subtotal, int tip, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", subtotal, tip, "", ref, ref);
    }

    /**
     * The approval code is recomputed from card, cents and the returned reference, so cents must
     * be the total the stub saw, tip included.
     */
    private static void assertApproved(Vector r, String text, long cents, String amount) {
        assertResult(r, true, "0", text);
        assertEquals(MercuryHost.approval(CARD, cents, (String) r.get(PaymentHandler.RESP_REF_NUMBER)), r.get(PaymentHandler.RESP_AUTH));
        assertEquals(amount, r.get(PaymentHandler.RESP_APPROVED_AMOUNT));
    }

    @Test
    public void creditJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        // settle mode other than HOST: the sale goes out as a PreAuth (tip shown in the amount)
        Vector sale = service.callVector("sale", config(), card(2500, 300, ""));
        String ref = (String) sale.get(PaymentHandler.RESP_REF_NUMBER);
        // 2500 subtotal + 300 tip = 2800. The adjust below captures this with a 500 tip: 2500 +
        // 500 = 3000.
        assertApproved(sale, "Approved: AP", 2800, "2800");
        assertEquals("Card verification match", sale.get(PaymentHandler.RESP_CARD_CONF));
        assertTrue(service.archived("mercury", MID, batch, ref));

        // URL_1 does not answer: the handler goes on to URL_2
        Hashtable failover = config();
        failover.put("HOST_MERCURY_URL_1", "http://127.0.0.1:" + DEAD_PORT + "/ws");
        failover.put("HOST_MERCURY_URL_2", mercury.url());
        // Nothing answers on DEAD_PORT, so this approval has to come from URL_2.
        Vector auth = service.callVector("authorize", failover, card(1000, 0, ""));
        String authRef = (String) auth.get(PaymentHandler.RESP_REF_NUMBER);
        assertApproved(auth, "Approved: AP", 1000, "1000");
        assertTrue(service.archived("mercury", MID, batch, authRef));

        // the PreAuth is captured with the new tip
        assertApproved(service.callVector("adjust", config(), card(2500, 500, ref)), "Approved: AP", 3000, "3000");

        Vector refund = service.callVector("refund", config(), card(700, 0, ""));
        String refundRef = (String) refund.get(PaymentHandler.RESP_REF_NUMBER);
        assertApproved(refund, "Approved: AP", 700, "700");
        assertTrue(service.archived("mercury", MID, batch, refundRef));

        Vector cancel = service.callVector("cancel", config(), card(1000, 0, authRef));
        // The void of the authorization answers AP*, and only the code and text are checked.
        assertResult(cancel, "0", "Approved: AP*");

        // decline: the stand-in declines a Purchase ending in .51
        Vector declined = service.callVector("sale", config(), card(1051, 0, ""));
        // A decline still counts as processed, with code "1".
        assertResult(declined, true, "1", "Declined: DECLINE");

        // a missing setting
        Hashtable noMemo = config();
        noMemo.remove("HOST_MERCURY_MEMO");
        Vector mistake = service.callVector("sale", noMemo, card(1000, 0, ""));
        assertResult(mistake, false, "Configuration for Mercury missing params, contact support");

        // BatchSummary, then BatchClose with the local totals (sale 30.00 - refund 7.00, 2 items)
        Vector refs = new Vector();
        // authRef is listed even though it was voided; the expected count of 2 items shows it
        // stays out of the totals.
        refs.add(ref);
        refs.add(refundRef);
        refs.add(authRef);
        Vector close = service.callVector("closeBatch", config(), refs);
        assertResult(close, "0", "Success: OK BATCH 1 CLOSED 2 ITEMS");
        // Once closed, the batch refuses sales until openBatch runs again.
        assertEquals("Batch has been closed, please re-open to process transactions",
                service.callVector("sale", config(), card(1000, 0, "")).get(PaymentHandler.RESP_MSG));

        // HOST settle mode: a Sale, closed by the host's totals
        Hashtable host = config();
        host.put("HOST_MERCURY_SETTLE_MODE", "HOST");
        // Reopening gives a new batch id; the stub's batch number moves to 2 at the next close.
        assertNotEquals(batch, service.call("openBatch", host, new Vector()));
        Vector hostSale = service.callVector("sale", host, card(1500, 0, ""));
        assertApproved(hostSale, "Approved: AP", 1500, "1500");
        Vector hostRefs = new Vector();
        hostRefs.add(hostSale.get(PaymentHandler.RESP_REF_NUMBER));
        // Only the host-mode sale is in the new batch, hence 1 item.
        assertEquals("Success: OK BATCH 2 CLOSED 1 ITEMS", service.callVector("closeBatch", host, hostRefs).get(PaymentHandler.RESP_MSG));
    }
}
