/*
 * Runs one gift-card job end to end: StsHost listens on HOST_PORT and HostTestSupport serves
 * PaymentHandler over XML-RPC on RPC_PORT. giftJob calls the handler in a fixed order on CARD, so
 * each asserted balance depends on the earlier calls. Approval codes are checked against
 * StsHost.approval. The references for closeBatch are recovered from the archive file names of the
 * open batch.
 */
package com.torberix.host.sts;

import static com.torberix.host.HostTestSupport.assertResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.sts.StsHost;

import java.util.Hashtable;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** STS gift cards through rpc.Service to the STS stand-in. */
public class PaymentHandlerTest {

    private static final int HOST_PORT = 20750;
    private static final int RPC_PORT = 20751;
    private static final String MID = "STS100";
    private static final String CARD = "6035710000000000017";
    private static final String OLD_CARD = "6035710000000000025";

    private static StsHost host;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        host = StsHost.start(HOST_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "sts", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (host != null) host.stop();
    }

    /**
     * The handler reads all four settings, and dropping HOST_STS_TYPE alone is enough to get the
     * configuration error below.
     */
    private static Hashtable config() {
        Hashtable c = new Hashtable();
        c.put("HOST_STS_MID", MID);
        c.put("HOST_STS_TID", "T1");
        c.put("HOST_STS_TYPE", "R");
        c.put("HOST_STS_URL", host.url());
        return c;
    }

    /**
     * Amount and tip are in cents, and the reference fills both of the last two params.
     */
    private static Vector card(String number, int amount, int tip, String ref) throws Exception {
        return HostTestSupport.cardParams(number, "1230", amount, tip, "", ref, ref);
    }

    /** Approved: APPROVED with the balance, the host's Auth_Reference, amount and balance in cents. */
    private static String assertApproved(Vector r, String number, long cents, String balance, String amount) {
        // The reference is read first because the expected approval code is computed from it.
        String ref = (String) r.get(PaymentHandler.RESP_REF_NUMBER);
        assertResult(r, true, "0", "APPROVED, Balance: " + balance);
        assertEquals(StsHost.approval(number, cents, ref), r.get(PaymentHandler.RESP_AUTH));
        assertEquals(amount, r.get(PaymentHandler.RESP_APPROVED_AMOUNT));
        return ref;
    }

    @Test
    public void giftJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        // Balances go 50.00 after activate, 70.00 after addBalance, 45.00 after the 25.00 sale and
        // 35.00 after the 10.00 authorize.
        assertApproved(service.callVector("activate", config(), card(CARD, 5000, 0, "")), CARD, 5000, "50.00", "5000");
        assertApproved(service.callVector("addBalance", config(), card(CARD, 2000, 0, "")), CARD, 2000, "70.00", "2000");
        assertEquals("APPROVED, Balance: 70.00", service.callVector("getBalance", config(), card(CARD, 0, 0, "")).get(PaymentHandler.RESP_MSG));
        String sale = assertApproved(service.callVector("sale", config(), card(CARD, 2500, 0, "")), CARD, 2500, "45.00", "2500");
        assertTrue(service.archived("sts", MID, batch, sale));
        assertApproved(service.callVector("authorize", config(), card(CARD, 1000, 0, "")), CARD, 1000, "35.00", "1000");

        // a tip added to the sale (10): the host takes the difference
        Vector adjust = service.callVector("adjust", config(), card(CARD, 2500, 500, sale));
        // The 5.00 tip on the 25.00 sale is charged as the difference, taking 35.00 to 30.00. The
        // second adjust asks for a 25.00 total, below the 30.00 now recorded, so it is refused and
        // the balance stays put.
        assertResult(adjust, "0", "APPROVED, Balance: 30.00");
        assertEquals("Total amount cannot be decremented, void and re-enter",
                service.callVector("adjust", config(), card(CARD, 2500, 0, sale)).get(PaymentHandler.RESP_MSG));

        // The 5.00 refund brings 30.00 to 35.00, and voiding it brings the balance back to 30.00.
        String refund = assertApproved(service.callVector("refund", config(), card(CARD, 500, 0, "")), CARD, 500, "35.00", "500");
        Vector cancel = service.callVector("cancel", config(), card(CARD, 500, 0, refund));
        assertResult(cancel, "0", "APPROVED, Balance: 30.00");

        // the old card's balance moves onto the new one (09); its number is the last param
        service.callVector("activate", config(), card(OLD_CARD, 1500, 0, ""));
        Vector move = card(CARD, 0, 0, "");
        move.add(OLD_CARD);
        Vector transfer = service.callVector("transferBalance", config(), move);
        // OLD_CARD was activated with 15.00, so moving its balance onto CARD takes 30.00 to 45.00.
        assertResult(transfer, "0", "APPROVED, Balance: 45.00");

        try {
            service.callVector("register", config(), card(CARD, 1000, 0, ""));
            fail();
        } catch (XmlRpcException e) {
            assertTrue(e.getMessage().endsWith("STS does not support register"));
        }

        // declines: an amount ending in .51, a sale above the balance
        Vector declined = service.callVector("sale", config(), card(CARD, 1051, 0, ""));
        assertResult(declined, "1", "Declined: DECLINED");
        // 99900 is above the 45.00 balance. The decline message still reports 45.00, so the .51
        // decline before it left the balance unchanged.
        assertEquals("Declined: INSUFFICIENT FUNDS, Balance: 45.00", service.callVector("sale", config(), card(CARD, 99900, 0, "")).get(PaymentHandler.RESP_MSG));

        // a missing setting
        Hashtable noType = config();
        noType.remove("HOST_STS_TYPE");
        Vector mistake = service.callVector("sale", noType, card(CARD, 100, 0, ""));
        assertResult(mistake, false, "Configuration for STS missing params, contact support");

        // Each request archived for this batch sits in a file whose name starts with sts_batch_,
        // the MID, the batch id and req_, and ends with the reference and .phn. The substring
        // keeps what lies between the last underscore and .phn.
        Vector refs = new Vector();
        for (String f : service.getArchive().list())
            if (f.startsWith("sts_batch_" + MID + "_" + batch + "_req_"))
                refs.add(f.substring(f.lastIndexOf('_') + 1, f.length() - ".phn".length()));
        Vector close = service.callVector("closeBatch", config(), refs);
        assertResult(close, "0", "Batch will auto settle at 4:00 am EST");
        assertEquals("Batch has been closed, please re-open to process transactions", service.callVector("sale", config(), card(CARD, 100, 0, "")).get(PaymentHandler.RESP_MSG));
        // openBatch after a close returns an id different from the closed batch.
        assertNotEquals(batch, service.call("openBatch", config(), new Vector()));
    }
}
