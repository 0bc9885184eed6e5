/*
 * Drives one room-charge job through HostTestSupport, which runs the Comtrol handler in
 * rpc.Service on port 20511 and sends each call over XML-RPC to the ComtrolPms listening on 20510.
 * The steps of the single test share the open batch and the references of earlier calls, so their
 * order matters: the sale's reference is voided later and reported at close, and the unreported
 * authorization is what blocks the first close. Both servers start once for the class and stop
 * afterwards.
 */
package com.torberix.host.comtrol;

import static com.torberix.host.HostTestSupport.assertResult;
import static com.torberix.host.PmsTestParams.roomParams;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.comtrol.ComtrolPms;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Room charges through rpc.Service to the Comtrol PMS stand-in. */
public class PaymentHandlerTest {

    private static final int PMS_PORT = 20510;
    private static final int RPC_PORT = 20511;

    private static ComtrolPms pms;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        pms = ComtrolPms.start(PMS_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "comtrol", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        // The null checks cover a start that failed before both fields were set, so teardown does
        // not hide the original error behind a NullPointerException.
        if (service != null) service.stop();
        if (pms != null) pms.stop();
    }

    /**
     * A fresh table on each call lets a step remove a key, as the missing-tax case does, without
     * affecting later calls; the amounts below are computed with tax 825.
     */
    private static Hashtable config() {
        Hashtable config = new Hashtable();
        config.put("HOST_COMTROL_MID", "M1");
        config.put("HOST_COMTROL_DMM", "001");
        config.put("HOST_COMTROL_ADDRESS", "127.0.0.1");
        config.put("HOST_COMTROL_PORT", Integer.toString(PMS_PORT));
        config.put("HOST_COMTROL_TAX", "825");
        return config;
    }

    /**
     * Zero-pads a numeric reference to four digits, e.g. "7" gives "0007"; a non-numeric reference
     * throws NumberFormatException.
     */
    private static String tid(String reference) {
        return String.format("%04d", Integer.parseInt(reference));
    }

    @Test
    public void roomChargeJob() throws Exception {
        // The batch id returned here names the archived request files checked below and is
        // compared with the id the reopen at the end returns.
        String batch = (String) service.call("openBatch", config(), new Vector());
        assertNotNull(batch);

        // 108.25 incl. 8.25% tax plus a 2.00 tip
        Vector sale = service.callVector("sale", config(), roomParams("101", 10825, 200, "", ""));
        String ref = (String) sale.get(PaymentHandler.RESP_REF_NUMBER);
        // The posted amount is subtotal plus tip: 108.25 + 2.00 = 110.25.
        assertResult(sale, true, "0", "Accepted, GUEST 101 (POSTED 110.25)");
        // The approval code must equal the one ComtrolPms derives from the room, the four-digit
        // reference and the posted amount.
        assertEquals(ComtrolPms.approvalCode("101", tid(ref), "110.25"), sale.get(PaymentHandler.RESP_AUTH));
        assertTrue(service.archived("comtrol", "M1", batch, ref));

        Vector auth = service.callVector("authorize", config(), roomParams("102", 1000, 0, "", ""));
        String authRef = (String) auth.get(PaymentHandler.RESP_REF_NUMBER);
        assertEquals("Accepted, GUEST 102 (POSTED 10.00)", auth.get(PaymentHandler.RESP_MSG));
        assertTrue(service.archived("comtrol", "M1", batch, authRef));

        Vector folio = service.callVector("folioInfo", config(), roomParams("101", 0, 0, "", ""));
        assertResult(folio, "0", "Room: 101, Guest: GUEST 101, Account: A101");

        // The sale's reference is passed as origRef, the transaction the adjust would apply to.
        Vector adjust = service.callVector("adjust", config(), roomParams("101", 500, 0, "", ref));
        assertEquals("Transaction is not adjustable, void and reenter", adjust.get(PaymentHandler.RESP_MSG));
        Vector refund = service.callVector("refund", config(), roomParams("101", 500, 0, "", ""));
        assertEquals("Transaction is not supported, request refund at front desk", refund.get(PaymentHandler.RESP_MSG));

        // the void re-sends the archived post with generic status 1
        Vector cancel = service.callVector("cancel", config(), roomParams("101", 0, 0, "", ref));
        assertResult(cancel, "0", "Accepted, GUEST 101 (VOIDED 110.25)");
        assertEquals(ref, cancel.get(PaymentHandler.RESP_REF_NUMBER));
        // Repeating the void with the same reference is refused instead of posting a second
        // reversal.
        Vector again = service.callVector("cancel", config(), roomParams("101", 0, 0, "", ref));
        assertEquals("Transaction was previously voided", again.get(PaymentHandler.RESP_MSG));

        // decline: the stand-in denies amounts ending in .51
        Vector declined = service.callVector("sale", config(), roomParams("101", 1000, 51, "", ""));
        assertResult(declined, true, "1", "Denied (AMOUNT 10.51 DECLINED)");

        // a missing setting
        Hashtable noTax = config();
        noTax.remove("HOST_COMTROL_TAX");
        Vector mistake = service.callVector("sale", noTax, roomParams("101", 1000, 0, "", ""));
        // With HOST_COMTROL_TAX removed the result is marked not processed; only the flag and the
        // message are checked.
        assertResult(mistake, false, "Configuration for COMTROL missing params, contact support");

        // a posted charge the POS does not know of stops the close
        Vector unaccounted = service.callVector("closeBatch", config(), new Vector());
        // An empty reference list leaves the 10.00 authorization at authRef unreported.
        assertEquals("Unable to close batch (Following payments were not accounted for: 10.00 (Ref:" + authRef
                + ") Refresh all terminals and try again. If the problem persists, contact support personnel.)",
                unaccounted.get(PaymentHandler.RESP_MSG));

        // the POS knows the authorization; the voided sale is not reported
        Vector refs = new Vector();
        refs.add(authRef);
        Vector close = service.callVector("closeBatch", config(), refs);
        assertResult(close, "0", "Batch will auto settle on PMS");
        // closed again with the references of the batch just closed (the voided sale's too): success
        refs.add(ref);
        // The list now holds both authRef and ref.
        assertEquals("0", service.callVector("closeBatch", config(), refs).get(PaymentHandler.RESP_CODE));
        Vector closed = service.callVector("sale", config(), roomParams("101", 1000, 0, "", ""));
        assertEquals("Batch has been closed, please re-open to process transactions", closed.get(PaymentHandler.RESP_MSG));
        // Reopening after the close yields a batch id different from the one opened at the start.
        assertFalse(batch.equals(service.call("openBatch", config(), new Vector())));
    }
}
