/*
 * Runs the North payment handler through one ordered credit job against DatawireService and an RPC
 * service hosting PaymentHandler, both started once for the class. Each call gets a fresh config
 * Hashtable and a card parameter Vector. The batch id from openBatch and the reference numbers
 * from sale, authorize and refund carry into the later adjust, cancel and closeBatch calls and
 * into the archive checks. The steps must therefore stay in this order.
 */
package com.torberix.host.fdms.north;

import static com.torberix.host.HostTestSupport.assertResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.datawire.DatawireService;

import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** First Data North through rpc.Service, the VXN transport and the Datawire stand-in. */
public class PaymentHandlerTest {

    private static final int DATAWIRE_PORT = 20705;
    private static final int RPC_PORT = 20706;
    private static final String MID = "445566778899";
    private static final String TID = "0001";
    private static final String CARD = "4111111111111111";

    private static DatawireService datawire;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        datawire = DatawireService.start(DATAWIRE_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "fdmsnorth", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (datawire != null) datawire.stop();
    }

    /**
     * Only a primary URL is configured here, unlike the Nashville setup. The DID is built from the
     * same MID and TID that the handler sends.
     */
    static Hashtable config() {
        Hashtable c = new Hashtable();
        c.put("HOST_FDMS_NORTH_URL_PRIMARY", "http://127.0.0.1:" + DATAWIRE_PORT + "/vxn");
        c.put("HOST_FDMS_NORTH_DID", DatawireService.didFor(MID, TID));
        c.put("HOST_FDMS_NORTH_MID", MID);
        c.put("HOST_FDMS_NORTH_TID", TID);
        c.put("HOST_FDMS_NORTH_SVCID", "104");
        c.put("HOST_FDMS_NORTH_APPLICATION", "POSAPPTST");
        c.put("HOST_FDMS_NORTH_RETRY_MAX", "1");
        c.put("TERMINAL_ID", "T1");
        return c;
    }

    private static Vector card(int subtotal, int tip, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", subtotal, tip, "", ref, ref);
    }

    @Test
    public void creditJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        // the approval is token 1 after "AP"
        Vector sale = service.callVector("sale", config(), card(2500, 300, ""));
        String ref = (String) sale.get(PaymentHandler.RESP_REF_NUMBER);
        // North amounts are not zero-padded, so the approval code comes from the card number
        // followed by 2800, which is subtotal 2500 plus tip 300.
        String approval = DatawireService.approval(CARD + "2800");
        assertResult(sale, true, "0", "AP" + approval);
        assertEquals(approval, sale.get(PaymentHandler.RESP_AUTH));
        assertEquals("2800", sale.get(PaymentHandler.RESP_APPROVED_AMOUNT));
        assertTrue(service.archived("fdms_north", MID, batch, ref));

        Vector auth = service.callVector("authorize", config(), card(1000, 0, ""));
        String authRef = (String) auth.get(PaymentHandler.RESP_REF_NUMBER);
        assertEquals(DatawireService.approval(CARD + "1000"), auth.get(PaymentHandler.RESP_AUTH));
        assertTrue(service.archived("fdms_north", MID, batch, authRef));

        // lower total: a partial reversal (31) goes to the host
        Vector adjust = service.callVector("adjust", config(), card(2500, 0, ref));
        assertResult(adjust, "0", "Adjusted");
        // a new subtotal below the authorized total, reversed in part; then lowered a second time
        assertResult(service.callVector("adjust", config(), card(2400, 0, ref)), "0", "Adjusted");
        assertResult(service.callVector("adjust", config(), card(2300, 0, ref)), "0", "Adjusted");
        // The request saved for the sale reference is read back as UTF-8 text. After adjusts to
        // 2500, 2400 and 2300, it must contain field 03 holding the latest subtotal, 2300.
        String saved = new String(Files.readAllBytes(service.requestFile("fdms_north", MID, batch, ref).toPath()), "UTF-8");
        assertTrue(saved, saved.contains("<field name=\"03\">2300</field>"));

        // refunds (16) are stored and settled later
        Vector refund = service.callVector("refund", config(), card(700, 0, ""));
        String refundRef = (String) refund.get(PaymentHandler.RESP_REF_NUMBER);
        // The refund result carries the text Offline Approval instead of a host approval.
        assertResult(refund, "0", "Offline Approval");
        assertTrue(service.archived("fdms_north", MID, batch, refundRef));

        Vector cancel = service.callVector("cancel", config(), card(1000, 0, authRef));
        assertResult(cancel, "0", "Cancelled");

        // decline: the stand-in declines amounts ending in 51 cents
        Vector declined = service.callVector("sale", config(), card(1051, 0, ""));
        assertResult(declined, true, "1", "ND DECLINED");

        // a missing setting
        Hashtable noTid = config();
        noTid.remove("HOST_FDMS_NORTH_TID");
        Vector mistake = service.callVector("sale", noTid, card(1000, 0, ""));
        // Removing only the TID gives the same FDMS configuration message as the Nashville
        // handler.
        assertResult(mistake, false, "Configuration for FDMS missing params, contact support");

        // settlement in one session: header (98), detail packets (B.95), trailer (99) counting them
        Vector refs = new Vector();
        refs.add(ref);
        refs.add(refundRef);
        refs.add(authRef);
        // The list holds the sale, the refund and the cancelled authorization references.
        Vector close = service.callVector("closeBatch", config(), refs);
        assertResult(close, true, "0", "OK BATCH CLOSED");
        assertEquals("Batch has been closed, please re-open to process transactions",
                service.callVector("sale", config(), card(1000, 0, "")).get(PaymentHandler.RESP_MSG));
        // After closing, sales are refused until openBatch is called again, and the new id differs
        // from the closed one.
        assertNotEquals(batch, service.call("openBatch", config(), new Vector()));
    }
}
