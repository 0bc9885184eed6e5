/*
 * Runs one gift-card job end to end: SpsHost listens on HOST_PORT and HostTestSupport serves
 * PaymentHandler over XML-RPC on RPC_PORT. giftJob makes its calls in a fixed order against the
 * same card, so every balance it asserts depends on the calls before it. Reference numbers of
 * approved calls are gathered for closeBatch. After the close, sales are refused until openBatch
 * starts a new batch.
 */
package com.torberix.host.spaysys;

import static com.torberix.host.HostTestSupport.assertResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.spaysys.SpsHost;

import java.util.Hashtable;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Secure Payment Systems gift cards through rpc.Service to the SPS stand-in. */
public class PaymentHandlerTest {

    private static final int HOST_PORT = 20740;
    private static final int RPC_PORT = 20741;
    private static final String TID = "SPS100";
    private static final String CARD = "6035710000000000017";

    private static SpsHost host;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        // The host must be up before the service, because the config points at host.url(); stop
        // tears them down in the reverse order.
        host = SpsHost.start(HOST_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "spaysys", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        // The null checks let cleanup run even when start failed before assigning one of the two.
        if (service != null) service.stop();
        if (host != null) host.stop();
    }

    private static Hashtable config() {
        Hashtable c = new Hashtable();
        c.put("HOST_SPAYSYS_TID", TID);
        c.put("HOST_SPAYSYS_URL", host.url());
        return c;
    }

    /**
     * The amount is in cents with no tip. The same reference fills both of the last two params,
     * and new transactions pass an empty reference.
     */
    private static Vector card(int amount, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", amount, 0, "", ref, ref);
    }

    /** Approved "A00": the approved amount and the balance the host answers, in cents. */
    private static String assertApproved(Vector r, String amount, String balance) {
        assertResult(r, true, "0", "APPROVED");
        assertEquals("A00", r.get(PaymentHandler.RESP_AUTH));
        assertEquals(amount, r.get(PaymentHandler.RESP_APPROVED_AMOUNT));
        assertEquals(balance, r.get(PaymentHandler.RESP_BALANCE));
        // Returns the reference number so the caller can collect it for closeBatch or pass it to a
        // later adjust or cancel.
        return (String) r.get(PaymentHandler.RESP_REF_NUMBER);
    }

    @Test
    public void giftJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        Vector refs = new Vector();
        // Balances run 5000 after activate and 7000 after addBalance, stay unchanged through
        // getBalance, then drop to 4500 after the 2500 sale and 3500 after the 1000 authorize.
        refs.add(assertApproved(service.callVector("activate", config(), card(5000, "")), "5000", "5000"));
        refs.add(assertApproved(service.callVector("addBalance", config(), card(2000, "")), "2000", "7000"));
        refs.add(assertApproved(service.callVector("getBalance", config(), card(0, "")), "0", "7000"));
        String sale = assertApproved(service.callVector("sale", config(), card(2500, "")), "2500", "4500");
        refs.add(sale);
        assertTrue(service.archived("spaysys", TID, batch, sale));
        refs.add(assertApproved(service.callVector("authorize", config(), card(1000, "")), "1000", "3500"));
        // 25.00 down to 20.00: a refund (26) of the difference, under the sale's reference
        assertEquals(sale, assertApproved(service.callVector("adjust", config(), card(2000, sale)), "500", "4000"));
        // The 500 refund brings 4000 back up to 4500, and the void of that refund takes it to 4000
        // again. The adjust and cancel references are not added to refs.
        String refund = assertApproved(service.callVector("refund", config(), card(500, "")), "500", "4500");
        refs.add(refund);
        // a void (20) naming the refund's transaction id
        assertApproved(service.callVector("cancel", config(), card(500, refund)), "500", "4000");

        try {
            service.callVector("register", config(), card(1000, ""));
            fail();
        } catch (XmlRpcException e) {
            // register is refused with an XML-RPC fault, while transferBalance below comes back as
            // an ordinary result with code 1.
            assertTrue(e.getMessage().endsWith("Secure Payment Systems does not support register"));
        }
        Vector transfer = service.callVector("transferBalance", config(), card(1000, ""));
        assertResult(transfer, "1", "UNSUPPORTED REQUEST 23");

        // declines: an amount ending in .51, a sale above the balance
        Vector declined = service.callVector("sale", config(), card(1051, ""));
        assertResult(declined, true, "1", "DECLINED");
        assertEquals("D05", declined.get(PaymentHandler.RESP_AUTH));
        // 99900 is far above the 4000 balance left at this point. Neither decline changes that
        // balance, as the 4300 after the later refund shows.
        assertEquals("INSUFFICIENT FUNDS", service.callVector("sale", config(), card(99900, "")).get(PaymentHandler.RESP_MSG));

        // a missing setting
        Hashtable noUrl = config();
        noUrl.remove("HOST_SPAYSYS_URL");
        Vector mistake = service.callVector("sale", noUrl, card(100, ""));
        assertResult(mistake, false, "Configuration for Secure Payment Systems missing params, contact support");

        // the host's totals agree with the batch's: no "Totals do not match." note
        Vector close = service.callVector("closeBatch", config(), refs);
        assertResult(close, "0", "Batch will auto settle.");
        // An empty non-critical error message shows that the host's totals matched the batch built
        // from the six references in refs.
        assertEquals("", close.get(PaymentHandler.RESP_NON_CRITICAL_ERROR_MSG));
        assertEquals("Batch has been closed, please re-open to process transactions", service.callVector("sale", config(), card(100, "")).get(PaymentHandler.RESP_MSG));
        // openBatch after a close hands out an id different from the closed one, and the calls
        // below run in that new batch.
        assertNotEquals(batch, service.call("openBatch", config(), new Vector()));

        // a refund raised from 3.00 to 4.00 refunds the 1.00 difference, and its void is a sale of 4.00
        String later = assertApproved(service.callVector("refund", config(), card(300, "")), "300", "4300");
        assertApproved(service.callVector("adjust", config(), card(400, later)), "100", "4400");
        assertApproved(service.callVector("cancel", config(), card(400, later)), "400", "4000");
    }
}
