/*
 * Exercises the gift handler over XML-RPC against a SOAP stub that keeps one running balance for
 * the single test card, so each step's expected balance depends on the steps before it. The test
 * opens a batch; activates the card, reloads it and checks the balance; then sells, adjusts,
 * refunds and voids the refund. It finishes by registering, checking declines and a missing
 * password, and closing. After the close, the next openBatch must give a different batch id.
 */
package com.torberix.host.mercury;

import static com.torberix.host.HostTestSupport.assertResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.mercury.MercuryHost;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Mercury gift through rpc.Service and SOAP to the Mercury stand-in. */
public class GiftHandlerTest {

    private static final int HOST_PORT = 20724;
    private static final int RPC_PORT = 20722;
    private static final String MID = "595901";
    private static final String CARD = "6050110000000000019";

    private static MercuryHost mercury;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        mercury = MercuryHost.start(HOST_PORT);
        service = HostTestSupport.start(GiftHandler.class.getName(), "mercurygift", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (mercury != null) mercury.stop();
    }

    /**
     * mercury.url() needs start to have run first. Each call returns a new table, so removing the
     * password later changes only that copy.
     */
    private static Hashtable config() {
        Hashtable c = new Hashtable();
        c.put("HOST_MERCURYGIFT_URL_1", mercury.url());
        c.put("HOST_MERCURYGIFT_MEMO", "POS TEST");
        c.put("HOST_MERCURYGIFT_MID", MID);
        c.put("HOST_MERCURYGIFT_PASSWORD", "xyz");
        return c;
    }

    /**
     * ref fills both of cardParams' last two slots, so whichever slot the handler reads carries
     * the earlier transaction's reference.
     */
    private static Vector card(int amount, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", amount, 0, "", ref, ref);
    }

    /**
     * Amount and balance are compared as cent strings; an empty amount marks calls that approve no
     * amount, such as a balance check or a void.
     */
    private static void assertApproved(Vector r, String text, String amount, String balance) {
        assertResult(r, true, "0", text);
        assertEquals(amount, r.get(GiftHandler.RESP_APPROVED_AMOUNT));
        assertEquals(balance, r.get(GiftHandler.RESP_BALANCE));
    }

    @Test
    public void giftJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        Vector issue = service.callVector("activate", config(), card(5000, ""));
        // Activating with 5000 cents gives a balance of 5000, shown in the text as 50.00.
        assertApproved(issue, "Approved: AP, balance: 50.00", "5000", "5000");
        // The approval code is recomputed with the stub's formula from card, amount and the
        // returned reference.
        assertEquals(MercuryHost.approval(CARD, 5000, (String) issue.get(GiftHandler.RESP_REF_NUMBER)), issue.get(GiftHandler.RESP_AUTH));
        // Reloading 2000 gives 5000 + 2000 = 7000; the balance check that follows changes nothing.
        assertApproved(service.callVector("addBalance", config(), card(2000, "")), "Approved: AP, balance: 70.00", "2000", "7000");
        assertApproved(service.callVector("getBalance", config(), card(0, "")), "Approved: AP, balance: 70.00", "", "7000");

        Vector sale = service.callVector("sale", config(), card(2500, ""));
        String ref = (String) sale.get(GiftHandler.RESP_REF_NUMBER);
        // 7000 - 2500 = 4500.
        assertApproved(sale, "Approved: AP, balance: 45.00", "2500", "4500");
        assertTrue(service.archived("mercurygift", MID, batch, ref));

        // 25.00 down to 20.00: a Return of the 5.00 difference, reported under the sale's reference
        Vector adjust = service.callVector("adjust", config(), card(2000, ref));
        // Returning the 500 difference gives 4500 + 500 = 5000.
        assertApproved(adjust, "Approved: AP, balance: 50.00", "2000", "5000");
        assertEquals(ref, adjust.get(GiftHandler.RESP_REF_NUMBER));

        Vector refund = service.callVector("refund", config(), card(500, ""));
        // 5000 + 500 = 5500; the void of this refund that follows takes the balance back to 5000.
        assertApproved(refund, "Approved: AP, balance: 55.00", "500", "5500");
        // the void of a Return goes out as VoidReturn
        assertApproved(service.callVector("cancel", config(), card(0, (String) refund.get(GiftHandler.RESP_REF_NUMBER))), "Approved: AP*, balance: 50.00", "", "5000");

        // Registering with 1000 adds to the balance: 5000 + 1000 = 6000.
        assertApproved(service.callVector("register", config(), card(1000, "")), "Approved: AP, balance: 60.00", "1000", "6000");
        assertEquals("Transfer Balance not supported by Mercury Gift", service.callVector("transferBalance", config(), card(1000, "")).get(GiftHandler.RESP_MSG));

        // declines: an amount ending in .51, and a sale above the balance
        assertEquals("Declined: DECLINE", service.callVector("sale", config(), card(1051, "")).get(GiftHandler.RESP_MSG));
        // 99900 cents is more than the 6000 balance, so the stub answers insufficient funds and
        // reports the unchanged 60.00.
        Vector nsf = service.callVector("sale", config(), card(99900, ""));
        assertResult(nsf, "1", "Declined: INSUFFICIENT FUNDS, balance: 60.00");

        // a missing setting
        Hashtable noPassword = config();
        noPassword.remove("HOST_MERCURYGIFT_PASSWORD");
        Vector mistake = service.callVector("sale", noPassword, card(100, ""));
        assertResult(mistake, false, "Configuration for Mercury missing params, contact support");

        Vector refs = new Vector();
        refs.add(ref);
        // Only the sale's reference is passed to closeBatch.
        Vector close = service.callVector("closeBatch", config(), refs);
        assertResult(close, "0", "Batch auto settled");
        assertNotEquals(batch, service.call("openBatch", config(), new Vector()));
    }
}
