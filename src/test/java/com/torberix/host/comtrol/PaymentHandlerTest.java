package com.torberix.host.comtrol;

import static com.torberix.host.PmsTestParams.roomParams;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.comtrol.ComtrolPms;

import java.io.File;
import java.nio.file.Files;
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
    private static File archive;

    @BeforeClass
    public static void start() throws Exception {
        pms = ComtrolPms.start(PMS_PORT);
        archive = Files.createTempDirectory("comtrol-archive").toFile();
        service = HostTestSupport.start(PaymentHandler.class.getName(), "comtrol", RPC_PORT, archive);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (pms != null) pms.stop();
    }

    private static Hashtable config() {
        Hashtable config = new Hashtable();
        config.put("HOST_COMTROL_MID", "M1");
        config.put("HOST_COMTROL_DMM", "001");
        config.put("HOST_COMTROL_ADDRESS", "127.0.0.1");
        config.put("HOST_COMTROL_PORT", Integer.toString(PMS_PORT));
        config.put("HOST_COMTROL_TAX", "825");
        return config;
    }

    private Vector call(String method, Hashtable config, Vector params) throws Exception {
        return (Vector) service.call(method, config, params);
    }

    private static String tid(String reference) {
        return String.format("%04d", Integer.parseInt(reference));
    }

    @Test
    public void roomChargeJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());
        assertNotNull(batch);

        // 108.25 incl. 8.25% tax plus a 2.00 tip
        Vector sale = call("sale", config(), roomParams("101", 10825, 200, "", ""));
        String ref = (String) sale.get(PaymentHandler.RESP_REF_NUMBER);
        assertEquals(Boolean.TRUE, sale.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("0", sale.get(PaymentHandler.RESP_CODE));
        assertEquals("Accepted, GUEST 101 (POSTED 110.25)", sale.get(PaymentHandler.RESP_MSG));
        assertEquals(ComtrolPms.approvalCode("101", tid(ref), "110.25"), sale.get(PaymentHandler.RESP_AUTH));
        assertTrue(new File(archive, "comtrol_batch_M1_" + batch + "_req_" + ref + ".phn").exists());

        Vector auth = call("authorize", config(), roomParams("102", 1000, 0, "", ""));
        String authRef = (String) auth.get(PaymentHandler.RESP_REF_NUMBER);
        assertEquals("Accepted, GUEST 102 (POSTED 10.00)", auth.get(PaymentHandler.RESP_MSG));
        assertTrue(new File(archive, "comtrol_batch_M1_" + batch + "_req_" + authRef + ".phn").exists());

        Vector folio = call("folioInfo", config(), roomParams("101", 0, 0, "", ""));
        assertEquals("0", folio.get(PaymentHandler.RESP_CODE));
        assertEquals("Room: 101, Guest: GUEST 101, Account: A101", folio.get(PaymentHandler.RESP_MSG));

        Vector adjust = call("adjust", config(), roomParams("101", 500, 0, "", ref));
        assertEquals("Transaction is not adjustable, void and reenter", adjust.get(PaymentHandler.RESP_MSG));
        Vector refund = call("refund", config(), roomParams("101", 500, 0, "", ""));
        assertEquals("Transaction is not supported, request refund at front desk", refund.get(PaymentHandler.RESP_MSG));

        // the void re-sends the archived post with generic status 1
        Vector cancel = call("cancel", config(), roomParams("101", 0, 0, "", ref));
        assertEquals("0", cancel.get(PaymentHandler.RESP_CODE));
        assertEquals("Accepted, GUEST 101 (VOIDED 110.25)", cancel.get(PaymentHandler.RESP_MSG));
        assertEquals(ref, cancel.get(PaymentHandler.RESP_REF_NUMBER));
        Vector again = call("cancel", config(), roomParams("101", 0, 0, "", ref));
        assertEquals("Transaction was previously voided", again.get(PaymentHandler.RESP_MSG));

        // decline: the stand-in denies amounts ending in .51
        Vector declined = call("sale", config(), roomParams("101", 1000, 51, "", ""));
        assertEquals(Boolean.TRUE, declined.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("1", declined.get(PaymentHandler.RESP_CODE));
        assertEquals("Denied (AMOUNT 10.51 DECLINED)", declined.get(PaymentHandler.RESP_MSG));

        // a missing setting
        Hashtable noTax = config();
        noTax.remove("HOST_COMTROL_TAX");
        Vector mistake = call("sale", noTax, roomParams("101", 1000, 0, "", ""));
        assertEquals(Boolean.FALSE, mistake.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("Configuration for COMTROL missing params, contact support", mistake.get(PaymentHandler.RESP_MSG));

        // a posted charge the POS does not know of stops the close
        Vector unaccounted = call("closeBatch", config(), new Vector());
        assertEquals("Unable to close batch (Following payments were not accounted for: 10.00 (Ref:" + authRef
                + ") Refresh all terminals and try again. If the problem persists, contact support personnel.)",
                unaccounted.get(PaymentHandler.RESP_MSG));

        // the POS knows the authorization; the voided sale is not reported
        Vector refs = new Vector();
        refs.add(authRef);
        Vector close = call("closeBatch", config(), refs);
        assertEquals("0", close.get(PaymentHandler.RESP_CODE));
        assertEquals("Batch will auto settle on PMS", close.get(PaymentHandler.RESP_MSG));
        Vector closed = call("sale", config(), roomParams("101", 1000, 0, "", ""));
        assertEquals("Batch has been closed, please re-open to process transactions", closed.get(PaymentHandler.RESP_MSG));
        assertFalse(batch.equals(service.call("openBatch", config(), new Vector())));
    }
}
