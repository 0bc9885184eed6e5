/*
 * Runs one credit job end to end: TsysHost listens on HOST_PORT and HostTestSupport serves
 * PaymentHandler over XML-RPC on RPC_PORT. creditJob calls the handler in order and keeps the
 * sale, authorize and refund references, both to check the archive and to close the batch. A
 * second close of the same references and a decline in a fresh batch follow. A config missing one
 * setting ends the job.
 */
package com.torberix.host.tsys;

import static com.torberix.host.HostTestSupport.assertResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.tsys.TsysHost;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** TSYS through rpc.Service and the Visa-II stand-in (7-bit even parity frames over HTTP). */
public class PaymentHandlerTest {

    private static final int RPC_PORT = 20600;
    private static final int HOST_PORT = 20601;
    private static final String MID = "888000002447";
    private static final String CARD = "4111111111111111";

    private static TsysHost host;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        host = TsysHost.start(HOST_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "tsys", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (host != null) host.stop();
    }

    static Hashtable config() {
        Hashtable c = new Hashtable();
        // The URL is built from HOST_PORT so that requests reach the TsysHost started in start.
        c.put("HOST_TSYS_URL_1", "http://127.0.0.1:" + HOST_PORT + "/");
        c.put("HOST_TSYS_ACQUIRER_BIN", "999995");
        c.put("HOST_TSYS_MID", MID);
        c.put("HOST_TSYS_STORE_NUMBER", "5999");
        c.put("HOST_TSYS_TERMINAL_NUMBER", "1515");
        c.put("HOST_TSYS_TERMINAL_ID", "00000001");
        c.put("HOST_TSYS_DEV_CODE", "Q");
        c.put("HOST_TSYS_IND_CODE", "R");
        c.put("HOST_TSYS_ZIP", "85284");
        c.put("HOST_TSYS_TIME_ZONE", "705");
        c.put("HOST_TSYS_CAT_CODE", "5812");
        c.put("HOST_TSYS_ACI", "Y");
        c.put("HOST_TSYS_AGENT_BANK", "000000");
        c.put("HOST_TSYS_AGENT_CHAIN", "111111");
        c.put("HOST_TSYS_MERCH_NAME", "TEST DINER");
        c.put("HOST_TSYS_MERCH_LOC", "TEMPE");
        c.put("HOST_TSYS_MERCH_STATE", "AZ");
        c.put("HOST_TSYS_DEVELOPER_ID", "002251");
        c.put("HOST_TSYS_VERSION_ID", "A001");
        return c;
    }

    /** Swiped card (tracks 1 and 2). */
    private static Vector swiped(int subtotal, int tip, String ref) throws Exception {
        // Unlike the other handler tests, the reference goes only into the first of the last two
        // params, and the last one stays empty.
        return HostTestSupport.cardParams(CARD, "1230", subtotal, tip, "", ref, "");
    }

    /** Keyed card: no track data, card code 123 present. */
    private static Vector keyed(int subtotal, int tip, String ref) throws Exception {
        // Starts from the swiped params so the amounts and reference stay the same; only the first
        // two elements, which hold the track data, are emptied.
        Vector params = swiped(subtotal, tip, ref);
        params.set(0, new byte[0]);
        params.set(1, new byte[0]);
        return params;
    }

    @Test
    public void creditJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        Vector sale = service.callVector("sale", config(), keyed(1000, 0, ""));
        assertEquals(Boolean.TRUE, sale.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("0", sale.get(PaymentHandler.RESP_CODE));
        String approval = (String) sale.get(PaymentHandler.RESP_AUTH);
        // The approval code is any six digits, and the message echoes it after APPROVAL with one
        // trailing space.
        assertTrue(approval.matches("\\d{6}"));
        assertEquals("APPROVAL " + approval + " ", sale.get(PaymentHandler.RESP_MSG));
        // Only the keyed sale is checked for a card verification result.
        assertEquals("Card verification match", sale.get(PaymentHandler.RESP_CARD_CONF));
        String saleRef = (String) sale.get(PaymentHandler.RESP_REF_NUMBER);

        Vector auth = service.callVector("authorize", config(), swiped(2000, 0, ""));
        assertEquals("0", auth.get(PaymentHandler.RESP_CODE));
        String authRef = (String) auth.get(PaymentHandler.RESP_REF_NUMBER);

        // The adjust names the authorization's reference and adds a 300 tip to its 2000 subtotal.
        Vector adjust = service.callVector("adjust", config(), swiped(2000, 300, authRef));
        assertResult(adjust, "0", "Adjusted");

        Vector refund = service.callVector("refund", config(), swiped(500, 0, ""));
        assertResult(refund, "0", "Offline Approval");
        String refundRef = (String) refund.get(PaymentHandler.RESP_REF_NUMBER);

        // Cancelling the 1000 sale by its reference is answered as a reversal, and no reference
        // from the cancel goes into refs.
        Vector cancel = service.callVector("cancel", config(), swiped(1000, 0, saleRef));
        assertResult(cancel, "0", "Reversal Approval");

        assertTrue(service.archived("tsys", MID, batch, saleRef) && service.archived("tsys", MID, batch, authRef)
                && service.archived("tsys", MID, batch, refundRef));

        Vector refs = new Vector();
        refs.add(saleRef);
        refs.add(authRef);
        refs.add(refundRef);
        Vector close = service.callVector("closeBatch", config(), refs);
        // The stand-in accepts only when its own count and net (2300 - 500) match the trailer.
        assertResult(close, "0", "Settlement completed (ACCEPTED )");
        assertEquals("GB", close.get(PaymentHandler.RESP_AUTH));

        // Closing the same references again still returns code 0, but with the message that no
        // batch was found for the merchant.
        Vector again = service.callVector("closeBatch", config(), refs);
        assertResult(again, "0", "No batch found for merchant");

        // Decline by the stand-in's rule (cents ending in 51), in a new batch.
        service.call("openBatch", config(), new Vector());
        Vector decline = service.callVector("sale", config(), swiped(1051, 0, ""));
        // The decline text comes padded with trailing spaces, and the auth field holds 05.
        assertResult(decline, true, "1", "DECLINE         ");
        assertEquals("05", decline.get(PaymentHandler.RESP_AUTH));

        Hashtable incomplete = config();
        incomplete.remove("HOST_TSYS_MERCH_NAME");
        Vector mistake = service.callVector("sale", incomplete, swiped(1000, 0, ""));
        // Removing only the merchant name is enough for the handler to refuse the sale with the
        // configuration message.
        assertResult(mistake, false, "Configuration for TSYS missing params, contact support");
    }
}
