/*
 * Runs one gift-card job end to end through the RPC service against a local stub host, with the
 * stub's running card balance carried from call to call. start() boots the stub and then the
 * service registered as "mysinglelink", and stop() shuts them down in reverse order. Every call
 * passes a fresh config() table and a card() vector. The single test goes from openBatch through
 * activation, loads, sales, adjustments, refunds, voids and declines to closeBatch and a second
 * batch, so each balance assertion depends on every call before it and the steps cannot be
 * reordered or split into separate tests.
 */
package com.torberix.host.mysinglelink;

import static com.torberix.host.HostTestSupport.assertResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.mysinglelink.MySingleLinkHost;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** MySingleLink gift cards through rpc.Service to the MySingleLink stand-in. */
public class PaymentHandlerTest {

    /**
     * Fixed local ports, one for the stub and one for the RPC service; the service finds the stub
     * only through the URL that config() puts in the table.
     */
    private static final int HOST_PORT = 20730;
    private static final int RPC_PORT = 20731;
    private static final String MID = "MSL100";
    private static final String CARD = "6035710000000000017";
    /**
     * The expected receipts join their lines with the platform line separator, so these assertions
     * hold only if the handler builds its messages the same way.
     */
    private static final String NL = System.getProperty("line.separator");

    private static MySingleLinkHost host;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        // The stub is started first because config() asks host.url() for the URL on every call.
        host = MySingleLinkHost.start(HOST_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "mysinglelink", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        // Either field can be null if start() failed partway, so each is checked before it is
        // stopped.
        if (service != null) service.stop();
        if (host != null) host.stop();
    }

    /**
     * A new table on every call, so a test that removes a key (as for the missing location below)
     * never affects later calls.
     */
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

    private static Vector card(int amount, String ref) throws Exception {
        // Amounts are in cents (5000 reaches the receipt as "50.00"); the expiry is fixed at
        // "1230", the tip at 0, and the same ref is passed in two argument positions.
        return HostTestSupport.cardParams(CARD, "1230", amount, 0, "", ref, ref);
    }

    /** Approved: the host's message and receipt (authorization and balance), code 1, the sequence. */
    private static String assertApproved(Vector r, String amount, String balance) {
        // The sequence is read from the reply and then fed into the stub's approval() with the
        // same card and amount, so the expected authorization matches whatever sequence the stub
        // handed out.
        String seq = (String) r.get(PaymentHandler.RESP_REF_NUMBER);
        assertResult(r, true, "0", "Approved" + NL + "Authorization: " + MySingleLinkHost.approval(CARD, amount, seq) + " Balance: " + balance + NL);
        // On approval the auth slot holds the code "1", not the authorization, which appears only
        // inside the message.
        assertEquals("1", r.get(PaymentHandler.RESP_AUTH));
        return seq;
    }

    @Test
    public void giftJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        // Activation of 50.00 sets the balance to 50.00, and the load of 20.00 on the next line
        // takes it to 70.00.
        assertApproved(service.callVector("activate", config(), card(5000, "")), "50.00", "50.00");
        assertApproved(service.callVector("addBalance", config(), card(2000, "")), "20.00", "70.00");
        // A zero amount is enough for a balance query; the reply has its own "Balance" heading and
        // no authorization line.
        Vector balance = service.callVector("getBalance", config(), card(0, ""));
        assertEquals("Balance" + NL + "Balance: 70.00" + NL, balance.get(PaymentHandler.RESP_MSG));

        // 70.00 less the 25.00 sale leaves 45.00, and the 10.00 authorization after it leaves
        // 35.00.
        String sale = assertApproved(service.callVector("sale", config(), card(2500, "")), "25.00", "45.00");
        assertTrue(service.archived("mysinglelink", MID, batch, sale));
        String auth = assertApproved(service.callVector("authorize", config(), card(1000, "")), "10.00", "35.00");

        // 25.00 down to 20.00: a refund of the 5.00 difference
        Vector adjust = service.callVector("adjust", config(), card(2000, sale));
        assertEquals("0", adjust.get(PaymentHandler.RESP_CODE));
        // 35.00 after the authorization plus the 5.00 given back by the adjustment gives 40.00.
        assertTrue(((String) adjust.get(PaymentHandler.RESP_MSG)).endsWith(" Balance: 40.00" + NL));

        // The 5.00 refund is credited to the card: 40.00 + 5.00 = 45.00.
        String refund = assertApproved(service.callVector("refund", config(), card(500, "")), "5.00", "45.00");
        assertTrue(service.archived("mysinglelink", MID, batch, refund));
        // the void of the refund is a sale of the same amount
        Vector cancel = service.callVector("cancel", config(), card(500, refund));
        assertEquals("0", cancel.get(PaymentHandler.RESP_CODE));
        // Voiding the refund takes the 5.00 back off: 45.00 − 5.00 = 40.00.
        assertTrue(((String) cancel.get(PaymentHandler.RESP_MSG)).endsWith(" Balance: 40.00" + NL));

        // Operations the host does not support still return a result vector, with a fixed message.
        assertEquals("MYSINGLELINK does not require register", service.callVector("register", config(), card(1000, "")).get(PaymentHandler.RESP_MSG));
        assertEquals("MYSINGLELINK does not support transfer balance", service.callVector("transferBalance", config(), card(1000, "")).get(PaymentHandler.RESP_MSG));

        // declines: an amount ending in .51, a sale above the balance
        Vector declined = service.callVector("sale", config(), card(1051, ""));
        assertResult(declined, true, "1", "Declined");
        // 999.00 is more than the 40.00 left on the card, so the stub refuses the sale with its
        // own message.
        assertEquals("Insufficient funds", service.callVector("sale", config(), card(99900, "")).get(PaymentHandler.RESP_MSG));

        // a missing setting
        Hashtable noLocation = config();
        noLocation.remove("HOST_MYSINGLELINK_LOC");
        Vector mistake = service.callVector("sale", noLocation, card(100, ""));
        // A missing setting is reported as not processed, and no host call is made.
        assertResult(mistake, false, "Configuration for MYSINGLELINK missing params, contact support");

        // gift loads are not archived; the POS reports the sale, the authorization and the refund
        Vector refs = new Vector();
        for (String ref : new String[] { sale, auth, refund })
            refs.add(ref);
        Vector close = service.callVector("closeBatch", config(), refs);
        // Close succeeds with the sale, authorization and refund references even though the loads
        // are not among them.
        assertResult(close, "0", "Transactions settled");
        // After closing, any transaction is refused until openBatch is called again.
        assertEquals("Batch has been closed, please re-open to process transactions", service.callVector("sale", config(), card(100, "")).get(PaymentHandler.RESP_MSG));
        // Reopening gives a new batch identifier, not the closed one.
        assertNotEquals(batch, service.call("openBatch", config(), new Vector()));

        // the void of an adjusted sale gives back the adjusted total: 10.00 lowered to 8.00
        String later = assertApproved(service.callVector("sale", config(), card(1000, "")), "10.00", "30.00");
        service.callVector("adjust", config(), card(800, later));
        // 30.00 + 2.00 from lowering the sale to 8.00 + 8.00 from the void gives back the starting
        // 40.00.
        assertTrue(((String) service.callVector("cancel", config(), card(800, later)).get(PaymentHandler.RESP_MSG)).endsWith(" Balance: 40.00" + NL));
    }
}
