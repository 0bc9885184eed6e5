package com.torberix.host.fdms.north;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.datawire.DatawireService;

import java.io.File;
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
    private static File archive;

    @BeforeClass
    public static void start() throws Exception {
        datawire = DatawireService.start(DATAWIRE_PORT);
        archive = Files.createTempDirectory("fdmsnorth-archive").toFile();
        service = HostTestSupport.start(PaymentHandler.class.getName(), "fdmsnorth", RPC_PORT, archive);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (datawire != null) datawire.stop();
    }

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

    private Vector call(String method, Hashtable config, Vector params) throws Exception {
        return (Vector) service.call(method, config, params);
    }

    private static Vector card(int subtotal, int tip, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", subtotal, tip, "", ref, ref);
    }

    private static boolean archived(String batch, Object ref) {
        return new File(archive, "fdms_north_batch_" + MID + "_" + batch + "_req_" + ref + ".phn").exists();
    }

    @Test
    public void creditJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        // the approval is token 1 after "AP"
        Vector sale = call("sale", config(), card(2500, 300, ""));
        String ref = (String) sale.get(PaymentHandler.RESP_REF_NUMBER);
        String approval = DatawireService.approval(CARD + "2800");
        assertEquals(Boolean.TRUE, sale.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("0", sale.get(PaymentHandler.RESP_CODE));
        assertEquals("AP" + approval, sale.get(PaymentHandler.RESP_MSG));
        assertEquals(approval, sale.get(PaymentHandler.RESP_AUTH));
        assertEquals("2800", sale.get(PaymentHandler.RESP_APPROVED_AMOUNT));
        assertTrue(archived(batch, ref));

        Vector auth = call("authorize", config(), card(1000, 0, ""));
        String authRef = (String) auth.get(PaymentHandler.RESP_REF_NUMBER);
        assertEquals(DatawireService.approval(CARD + "1000"), auth.get(PaymentHandler.RESP_AUTH));
        assertTrue(archived(batch, authRef));

        // lower total: a partial reversal (31) goes to the host
        Vector adjust = call("adjust", config(), card(2500, 0, ref));
        assertEquals("0", adjust.get(PaymentHandler.RESP_CODE));
        assertEquals("Adjusted", adjust.get(PaymentHandler.RESP_MSG));

        // refunds (16) are stored and settled later
        Vector refund = call("refund", config(), card(700, 0, ""));
        String refundRef = (String) refund.get(PaymentHandler.RESP_REF_NUMBER);
        assertEquals("0", refund.get(PaymentHandler.RESP_CODE));
        assertEquals("Offline Approval", refund.get(PaymentHandler.RESP_MSG));
        assertTrue(archived(batch, refundRef));

        Vector cancel = call("cancel", config(), card(1000, 0, authRef));
        assertEquals("0", cancel.get(PaymentHandler.RESP_CODE));
        assertEquals("Cancelled", cancel.get(PaymentHandler.RESP_MSG));

        // decline: the stand-in declines amounts ending in 51 cents
        Vector declined = call("sale", config(), card(1051, 0, ""));
        assertEquals(Boolean.TRUE, declined.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("1", declined.get(PaymentHandler.RESP_CODE));
        assertEquals("ND DECLINED", declined.get(PaymentHandler.RESP_MSG));

        // a missing setting
        Hashtable noTid = config();
        noTid.remove("HOST_FDMS_NORTH_TID");
        Vector mistake = call("sale", noTid, card(1000, 0, ""));
        assertEquals(Boolean.FALSE, mistake.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("Configuration for FDMS missing params, contact support", mistake.get(PaymentHandler.RESP_MSG));

        // settlement in one session: header (98), detail packets (B.95), trailer (99) counting them
        Vector refs = new Vector();
        refs.add(ref);
        refs.add(refundRef);
        refs.add(authRef);
        Vector close = call("closeBatch", config(), refs);
        assertEquals(Boolean.TRUE, close.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("0", close.get(PaymentHandler.RESP_CODE));
        assertEquals("OK BATCH CLOSED", close.get(PaymentHandler.RESP_MSG));
        assertEquals("Batch has been closed, please re-open to process transactions",
                call("sale", config(), card(1000, 0, "")).get(PaymentHandler.RESP_MSG));
        assertNotEquals(batch, service.call("openBatch", config(), new Vector()));
    }
}
