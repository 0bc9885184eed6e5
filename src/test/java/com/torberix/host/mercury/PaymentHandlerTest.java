package com.torberix.host.mercury;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.mercury.MercuryHost;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Mercury credit through rpc.Service and SOAP to the Mercury stand-in. */
public class PaymentHandlerTest {

    private static final int HOST_PORT = 20720;
    private static final int RPC_PORT = 20721;
    private static final int DEAD_PORT = 20723;
    private static final String MID = "494901";
    private static final String CARD = "4111111111111111";

    private static MercuryHost mercury;
    private static HostTestSupport service;
    private static File archive;

    @BeforeClass
    public static void start() throws Exception {
        mercury = MercuryHost.start(HOST_PORT);
        archive = Files.createTempDirectory("mercury-archive").toFile();
        service = HostTestSupport.start(PaymentHandler.class.getName(), "mercury", RPC_PORT, archive);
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

    private Vector call(String method, Hashtable config, Vector params) throws Exception {
        return (Vector) service.call(method, config, params);
    }

    private static Vector card(int subtotal, int tip, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", subtotal, tip, "", ref, ref);
    }

    private static boolean archived(String batch, Object ref) {
        return new File(archive, "mercury_batch_" + MID + "_" + batch + "_req_" + ref + ".phn").exists();
    }

    private static void assertApproved(Vector r, String text, long cents, String amount) {
        assertEquals(Boolean.TRUE, r.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("0", r.get(PaymentHandler.RESP_CODE));
        assertEquals(text, r.get(PaymentHandler.RESP_MSG));
        assertEquals(MercuryHost.approval(CARD, cents, (String) r.get(PaymentHandler.RESP_REF_NUMBER)), r.get(PaymentHandler.RESP_AUTH));
        assertEquals(amount, r.get(PaymentHandler.RESP_APPROVED_AMOUNT));
    }

    @Test
    public void creditJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        // settle mode other than HOST: the sale goes out as a PreAuth (tip shown in the amount)
        Vector sale = call("sale", config(), card(2500, 300, ""));
        String ref = (String) sale.get(PaymentHandler.RESP_REF_NUMBER);
        assertApproved(sale, "Approved: AP", 2800, "2800");
        assertTrue(archived(batch, ref));

        // URL_1 does not answer: the handler goes on to URL_2
        Hashtable failover = config();
        failover.put("HOST_MERCURY_URL_1", "http://127.0.0.1:" + DEAD_PORT + "/ws");
        failover.put("HOST_MERCURY_URL_2", mercury.url());
        Vector auth = call("authorize", failover, card(1000, 0, ""));
        String authRef = (String) auth.get(PaymentHandler.RESP_REF_NUMBER);
        assertApproved(auth, "Approved: AP", 1000, "1000");
        assertTrue(archived(batch, authRef));

        // the PreAuth is captured with the new tip
        assertApproved(call("adjust", config(), card(2500, 500, ref)), "Approved: AP", 3000, "3000");

        Vector refund = call("refund", config(), card(700, 0, ""));
        String refundRef = (String) refund.get(PaymentHandler.RESP_REF_NUMBER);
        assertApproved(refund, "Approved: AP", 700, "700");
        assertTrue(archived(batch, refundRef));

        Vector cancel = call("cancel", config(), card(1000, 0, authRef));
        assertEquals("0", cancel.get(PaymentHandler.RESP_CODE));
        assertEquals("Approved: AP*", cancel.get(PaymentHandler.RESP_MSG));

        // decline: the stand-in declines a Purchase ending in .51
        Vector declined = call("sale", config(), card(1051, 0, ""));
        assertEquals(Boolean.TRUE, declined.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("1", declined.get(PaymentHandler.RESP_CODE));
        assertEquals("Declined: DECLINE", declined.get(PaymentHandler.RESP_MSG));

        // a missing setting
        Hashtable noMemo = config();
        noMemo.remove("HOST_MERCURY_MEMO");
        Vector mistake = call("sale", noMemo, card(1000, 0, ""));
        assertEquals(Boolean.FALSE, mistake.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("Configuration for Mercury missing params, contact support", mistake.get(PaymentHandler.RESP_MSG));

        // BatchSummary, then BatchClose with the local totals (sale 30.00 - refund 7.00, 2 items)
        Vector refs = new Vector();
        refs.add(ref);
        refs.add(refundRef);
        refs.add(authRef);
        Vector close = call("closeBatch", config(), refs);
        assertEquals("0", close.get(PaymentHandler.RESP_CODE));
        assertEquals("Success: OK BATCH 1 CLOSED 2 ITEMS", close.get(PaymentHandler.RESP_MSG));
        assertEquals("Batch has been closed, please re-open to process transactions",
                call("sale", config(), card(1000, 0, "")).get(PaymentHandler.RESP_MSG));

        // HOST settle mode: a Sale, closed by the host's totals
        Hashtable host = config();
        host.put("HOST_MERCURY_SETTLE_MODE", "HOST");
        assertNotEquals(batch, service.call("openBatch", host, new Vector()));
        Vector hostSale = call("sale", host, card(1500, 0, ""));
        assertApproved(hostSale, "Approved: AP", 1500, "1500");
        Vector hostRefs = new Vector();
        hostRefs.add(hostSale.get(PaymentHandler.RESP_REF_NUMBER));
        assertEquals("Success: OK BATCH 2 CLOSED 1 ITEMS", call("closeBatch", host, hostRefs).get(PaymentHandler.RESP_MSG));
    }
}
