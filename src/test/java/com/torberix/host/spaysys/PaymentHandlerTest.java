package com.torberix.host.spaysys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.spaysys.SpsHost;

import java.io.File;
import java.nio.file.Files;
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
    private static File archive;

    @BeforeClass
    public static void start() throws Exception {
        host = SpsHost.start(HOST_PORT);
        archive = Files.createTempDirectory("spaysys-archive").toFile();
        service = HostTestSupport.start(PaymentHandler.class.getName(), "spaysys", RPC_PORT, archive);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (host != null) host.stop();
    }

    private static Hashtable config() {
        Hashtable c = new Hashtable();
        c.put("HOST_SPAYSYS_TID", TID);
        c.put("HOST_SPAYSYS_URL", host.url());
        return c;
    }

    private Vector call(String method, Vector params) throws Exception {
        return (Vector) service.call(method, config(), params);
    }

    private static Vector card(int amount, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", amount, 0, "", ref, ref);
    }

    /** Approved "A00": the approved amount and the balance the host answers, in cents. */
    private static String assertApproved(Vector r, String amount, String balance) {
        assertEquals(Boolean.TRUE, r.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("0", r.get(PaymentHandler.RESP_CODE));
        assertEquals("APPROVED", r.get(PaymentHandler.RESP_MSG));
        assertEquals("A00", r.get(PaymentHandler.RESP_AUTH));
        assertEquals(amount, r.get(PaymentHandler.RESP_APPROVED_AMOUNT));
        assertEquals(balance, r.get(PaymentHandler.RESP_BALANCE));
        return (String) r.get(PaymentHandler.RESP_REF_NUMBER);
    }

    @Test
    public void giftJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        Vector refs = new Vector();
        refs.add(assertApproved(call("activate", card(5000, "")), "5000", "5000"));
        refs.add(assertApproved(call("addBalance", card(2000, "")), "2000", "7000"));
        refs.add(assertApproved(call("getBalance", card(0, "")), "0", "7000"));
        String sale = assertApproved(call("sale", card(2500, "")), "2500", "4500");
        refs.add(sale);
        assertTrue(new File(archive, "spaysys_batch_" + TID + "_" + batch + "_req_" + sale + ".phn").exists());
        refs.add(assertApproved(call("authorize", card(1000, "")), "1000", "3500"));
        // 25.00 down to 20.00: a refund (26) of the difference, under the sale's reference
        assertEquals(sale, assertApproved(call("adjust", card(2000, sale)), "500", "4000"));
        String refund = assertApproved(call("refund", card(500, "")), "500", "4500");
        refs.add(refund);
        // a void (20) naming the refund's transaction id
        assertApproved(call("cancel", card(500, refund)), "500", "4000");

        try {
            call("register", card(1000, ""));
            fail();
        } catch (XmlRpcException e) {
            assertTrue(e.getMessage().endsWith("Secure Payment Systems does not support register"));
        }
        Vector transfer = call("transferBalance", card(1000, ""));
        assertEquals("1", transfer.get(PaymentHandler.RESP_CODE));
        assertEquals("UNSUPPORTED REQUEST 23", transfer.get(PaymentHandler.RESP_MSG));

        // declines: an amount ending in .51, a sale above the balance
        Vector declined = call("sale", card(1051, ""));
        assertEquals(Boolean.TRUE, declined.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("1", declined.get(PaymentHandler.RESP_CODE));
        assertEquals("DECLINED", declined.get(PaymentHandler.RESP_MSG));
        assertEquals("D05", declined.get(PaymentHandler.RESP_AUTH));
        assertEquals("INSUFFICIENT FUNDS", call("sale", card(99900, "")).get(PaymentHandler.RESP_MSG));

        // a missing setting
        Hashtable noUrl = config();
        noUrl.remove("HOST_SPAYSYS_URL");
        Vector mistake = (Vector) service.call("sale", noUrl, card(100, ""));
        assertEquals(Boolean.FALSE, mistake.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("Configuration for Secure Payment Systems missing params, contact support", mistake.get(PaymentHandler.RESP_MSG));

        // the host's totals agree with the batch's: no "Totals do not match." note
        Vector close = call("closeBatch", refs);
        assertEquals("0", close.get(PaymentHandler.RESP_CODE));
        assertEquals("Batch will auto settle.", close.get(PaymentHandler.RESP_MSG));
        assertEquals("", close.get(PaymentHandler.RESP_NON_CRITICAL_ERROR_MSG));
        assertEquals("Batch has been closed, please re-open to process transactions", call("sale", card(100, "")).get(PaymentHandler.RESP_MSG));
        assertNotEquals(batch, service.call("openBatch", config(), new Vector()));
    }
}
