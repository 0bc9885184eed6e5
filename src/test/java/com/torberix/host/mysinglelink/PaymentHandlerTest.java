package com.torberix.host.mysinglelink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.mysinglelink.MySingleLinkHost;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** MySingleLink gift cards through rpc.Service to the MySingleLink stand-in. */
public class PaymentHandlerTest {

    private static final int HOST_PORT = 20730;
    private static final int RPC_PORT = 20731;
    private static final String MID = "MSL100";
    private static final String CARD = "6035710000000000017";
    private static final String NL = System.getProperty("line.separator");

    private static MySingleLinkHost host;
    private static HostTestSupport service;
    private static File archive;

    @BeforeClass
    public static void start() throws Exception {
        host = MySingleLinkHost.start(HOST_PORT);
        archive = Files.createTempDirectory("mysinglelink-archive").toFile();
        service = HostTestSupport.start(PaymentHandler.class.getName(), "mysinglelink", RPC_PORT, archive);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (host != null) host.stop();
    }

    private static Hashtable config() {
        Hashtable c = new Hashtable();
        c.put("HOST_MYSINGLELINK_MID", MID);
        c.put("HOST_MYSINGLELINK_NAME", "POS TEST");
        c.put("HOST_MYSINGLELINK_TID", "T1");
        c.put("HOST_MYSINGLELINK_LOC", "L1");
        c.put("HOST_MYSINGLELINK_USER", "U1");
        c.put("HOST_MYSINGLELINK_PWD", "P1");
        c.put("HOST_MYSINGLELINK_URL", host.url());
        return c;
    }

    private Vector call(String method, Vector params) throws Exception {
        return (Vector) service.call(method, config(), params);
    }

    private static Vector card(int amount, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", amount, 0, "", ref, ref);
    }

    /** Approved: the host's message and receipt (authorization and balance), code 1, the sequence. */
    private static String assertApproved(Vector r, String amount, String balance) {
        String seq = (String) r.get(PaymentHandler.RESP_REF_NUMBER);
        assertEquals(Boolean.TRUE, r.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("0", r.get(PaymentHandler.RESP_CODE));
        assertEquals("Approved" + NL + "Authorization: " + MySingleLinkHost.approval(CARD, amount, seq) + " Balance: " + balance + NL,
                r.get(PaymentHandler.RESP_MSG));
        assertEquals("1", r.get(PaymentHandler.RESP_AUTH));
        return seq;
    }

    @Test
    public void giftJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        assertApproved(call("activate", card(5000, "")), "50.00", "50.00");
        assertApproved(call("addBalance", card(2000, "")), "20.00", "70.00");
        Vector balance = call("getBalance", card(0, ""));
        assertEquals("Balance" + NL + "Balance: 70.00" + NL, balance.get(PaymentHandler.RESP_MSG));

        String sale = assertApproved(call("sale", card(2500, "")), "25.00", "45.00");
        assertTrue(new File(archive, "mysinglelink_batch_" + MID + "_" + batch + "_req_" + sale + ".phn").exists());
        String auth = assertApproved(call("authorize", card(1000, "")), "10.00", "35.00");

        // 25.00 down to 20.00: a refund of the 5.00 difference
        Vector adjust = call("adjust", card(2000, sale));
        assertEquals("0", adjust.get(PaymentHandler.RESP_CODE));
        assertTrue(((String) adjust.get(PaymentHandler.RESP_MSG)).endsWith(" Balance: 40.00" + NL));

        String refund = assertApproved(call("refund", card(500, "")), "5.00", "45.00");
        assertTrue(new File(archive, "mysinglelink_batch_" + MID + "_" + batch + "_req_" + refund + ".phn").exists());
        // the void of the refund is a sale of the same amount
        Vector cancel = call("cancel", card(500, refund));
        assertEquals("0", cancel.get(PaymentHandler.RESP_CODE));
        assertTrue(((String) cancel.get(PaymentHandler.RESP_MSG)).endsWith(" Balance: 40.00" + NL));

        assertEquals("MYSINGLELINK does not require register", call("register", card(1000, "")).get(PaymentHandler.RESP_MSG));
        assertEquals("MYSINGLELINK does not support transfer balance", call("transferBalance", card(1000, "")).get(PaymentHandler.RESP_MSG));

        // declines: an amount ending in .51, a sale above the balance
        Vector declined = call("sale", card(1051, ""));
        assertEquals(Boolean.TRUE, declined.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("1", declined.get(PaymentHandler.RESP_CODE));
        assertEquals("Declined", declined.get(PaymentHandler.RESP_MSG));
        assertEquals("Insufficient funds", call("sale", card(99900, "")).get(PaymentHandler.RESP_MSG));

        // a missing setting
        Hashtable noLocation = config();
        noLocation.remove("HOST_MYSINGLELINK_LOC");
        Vector mistake = (Vector) service.call("sale", noLocation, card(100, ""));
        assertEquals(Boolean.FALSE, mistake.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("Configuration for MYSINGLELINK missing params, contact support", mistake.get(PaymentHandler.RESP_MSG));

        // gift loads are not archived; the POS reports the sale, the authorization and the refund
        Vector refs = new Vector();
        for (String ref : new String[] { sale, auth, refund })
            refs.add(ref);
        Vector close = call("closeBatch", refs);
        assertEquals("0", close.get(PaymentHandler.RESP_CODE));
        assertEquals("Transactions settled", close.get(PaymentHandler.RESP_MSG));
        assertEquals("Batch has been closed, please re-open to process transactions", call("sale", card(100, "")).get(PaymentHandler.RESP_MSG));
        assertNotEquals(batch, service.call("openBatch", config(), new Vector()));
    }
}
