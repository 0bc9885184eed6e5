/*
 * Drives the Nashville payment handler end to end. The Datawire service and an RPC service hosting
 * PaymentHandler are started once for the class. Each call passes a config Hashtable and a card
 * parameter Vector through service.call or callVector. The single test method is a chain of
 * dependent steps: openBatch yields the batch id under which later transactions are checked as
 * archived, and the reference numbers from sale, authorize and refund are reused by adjust, cancel
 * and closeBatch. The closed-batch and reopen checks only hold after closeBatch has run.
 */
package com.torberix.host.fdms;

import static com.torberix.host.HostTestSupport.assertResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.datawire.DatawireService;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** First Data Nashville through rpc.Service, the VXN transport and the Datawire stand-in. */
public class PaymentHandlerTest {

    private static final int DATAWIRE_PORT = 20700;
    private static final int RPC_PORT = 20701;
    /**
     * Nothing in this class listens on this port, so a primary URL pointing at it fails and the
     * call must go to the secondary URL.
     */
    private static final int DEAD_PORT = 20702;
    private static final String MID = "12345678901";
    private static final String SN = "01";
    private static final String CARD = "4111111111111111";

    private static DatawireService datawire;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        datawire = DatawireService.start(DATAWIRE_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "fdms", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        // JUnit 4 still runs @AfterClass when start throws part way, so each field may be null
        // here and is checked before stopping.
        if (service != null) service.stop();
        if (datawire != null) datawire.stop();
    }

    /**
     * A fresh Hashtable is built on every call, so a failure case can remove or replace one key
     * without touching the settings of any other call. The DID is derived from the same MID and
     * serial number that the handler sends.
     */
    static Hashtable config() {
        Hashtable c = new Hashtable();
        c.put("HOST_FDMS_URL_PRIMARY", "http://127.0.0.1:" + DATAWIRE_PORT + "/vxn");
        c.put("HOST_FDMS_URL_SECONDARY", "http://127.0.0.1:" + DATAWIRE_PORT + "/vxn2");
        c.put("HOST_FDMS_DID", DatawireService.didFor(MID, SN));
        c.put("HOST_FDMS_MID", MID);
        c.put("HOST_FDMS_SN", SN);
        c.put("HOST_FDMS_SVCID", "400");
        c.put("HOST_FDMS_APPLICATION", "POSAPPTST");
        c.put("HOST_FDMS_QUAL_CODE", "F");
        c.put("HOST_FDMS_SIC_CODE", "5812");
        c.put("HOST_FDMS_RETRY_MAX", "1");
        c.put("TERMINAL_ID", "T1");
        return c;
    }

    /**
     * The reference goes into both of the last two cardParams positions. An empty string is used
     * for new transactions, and a returned reference number is used when targeting an earlier one.
     */
    private static Vector card(int subtotal, int tip, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", subtotal, tip, "", ref, ref);
    }

    @Test
    public void creditJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        Vector sale = service.callVector("sale", config(), card(2500, 300, ""));
        String ref = (String) sale.get(PaymentHandler.RESP_REF_NUMBER);
        assertResult(sale, true, "0", "Approved!");
        // Subtotal 2500 plus tip 300 gives 2800, sent as the eight-digit zero-padded 00002800. The
        // expected approval code is therefore derived from the card number followed by 00002800.
        assertEquals(DatawireService.approval(CARD + "00002800"), sale.get(PaymentHandler.RESP_AUTH));
        assertEquals("00002800", sale.get(PaymentHandler.RESP_APPROVED_AMOUNT));
        assertTrue(service.archived("fdms", MID, batch, ref));

        // the primary URL does not answer: the VXN transport goes on to the secondary
        Hashtable failover = config();
        failover.put("HOST_FDMS_URL_PRIMARY", "http://127.0.0.1:" + DEAD_PORT + "/vxn");
        // Only the primary URL differs from config(), so a successful, archived authorization
        // shows the secondary URL was used.
        Vector auth = service.callVector("authorize", failover, card(1000, 0, ""));
        String authRef = (String) auth.get(PaymentHandler.RESP_REF_NUMBER);
        assertEquals("0", auth.get(PaymentHandler.RESP_CODE));
        assertEquals(DatawireService.approval(CARD + "00001000"), auth.get(PaymentHandler.RESP_AUTH));
        assertTrue(service.archived("fdms", MID, batch, authRef));

        // lower total: local adjust plus a partial reversal to the host
        Vector adjust = service.callVector("adjust", config(), card(2500, 0, ref));
        assertResult(adjust, "0", "Adjusted");

        // refunds are approved locally and go up at settlement
        Vector refund = service.callVector("refund", config(), card(700, 0, ""));
        String refundRef = (String) refund.get(PaymentHandler.RESP_REF_NUMBER);
        assertResult(refund, "0", "Approved");
        assertTrue(service.archived("fdms", MID, batch, refundRef));

        Vector cancel = service.callVector("cancel", config(), card(1000, 0, authRef));
        assertResult(cancel, "0", "Cancelled");
        // Voiding the same reference a second time is refused, so a void is remembered per
        // reference within the batch.
        Vector again = service.callVector("cancel", config(), card(1000, 0, authRef));
        assertEquals("Unable to process void (Transaction is already voided)", again.get(PaymentHandler.RESP_MSG));

        // decline: the stand-in declines amounts ending in 51 cents (7ND)
        Vector declined = service.callVector("sale", config(), card(1051, 0, ""));
        assertResult(declined, true, "1", "Declined, do not accept");

        // a missing setting
        Hashtable noSic = config();
        noSic.remove("HOST_FDMS_SIC_CODE");
        // Only HOST_FDMS_SIC_CODE is missing, yet the call fails before reaching the host with the
        // generic configuration message.
        Vector mistake = service.callVector("sale", noSic, card(1000, 0, ""));
        assertResult(mistake, false, "Configuration for FDMS missing params, contact support");

        // a DID Datawire does not know: the VXN status failure
        Hashtable wrongDid = config();
        wrongDid.put("HOST_FDMS_DID", "00000000000000000001");
        Vector denied = service.callVector("sale", wrongDid, card(1000, 0, ""));
        // The unknown DID is rejected by DatawireService, and that status text is wrapped in the
        // handler's error message.
        assertResult(denied, false, "Unable to process payment (AccessDenied: Unknown DID 00000000000000000001)");

        // settlement: totals (02=70), the host asks for the records (0ZX), they go up, 0ZC
        Vector refs = new Vector();
        refs.add(ref);
        refs.add(refundRef);
        refs.add(authRef);
        // The cancelled authorization's reference is still included in the list closed with the
        // sale and the refund.
        Vector close = service.callVector("closeBatch", config(), refs);
        assertResult(close, true, "0", "Batch settled and closed!");
        Vector closed = service.callVector("sale", config(), card(1000, 0, ""));
        assertEquals("Batch has been closed, please re-open to process transactions", closed.get(PaymentHandler.RESP_MSG));
        // Reopening after settlement returns a batch id different from the closed one.
        assertNotEquals(batch, service.call("openBatch", config(), new Vector()));

        // a refund can be voided
        String later = (String) service.callVector("refund", config(), card(500, 0, "")).get(PaymentHandler.RESP_REF_NUMBER);
        assertResult(service.callVector("cancel", config(), card(500, 0, later)), "0", "Cancelled");
    }
}
