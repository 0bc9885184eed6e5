/*
 * Runs one credit-card job end to end through the RPC service against a local CGI stub that
 * answers name=value pairs. Each call sends a fresh config() table with a card() vector. The test
 * chains sale, authorize, adjust, refund and void, then settles the batch and checks the stub's
 * settlement totals. Then it reopens the batch for a decline and a configuration error. The order
 * matters, because the adjustment, the void and the close all use references returned by earlier
 * calls.
 */
package com.torberix.host.nova;

import static com.torberix.host.HostTestSupport.assertResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.nova.NovaHost;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** NOVA Encompass through rpc.Service and its CGI stand-in (name=value pairs, header block in the body). */
public class PaymentHandlerTest {

    private static final int RPC_PORT = 20610;
    private static final int HOST_PORT = 20611;
    /**
     * Merchant key the archive is checked under: the bank id from config() followed by the
     * terminal id left-padded with zeros to 16 digits.
     */
    private static final String MERCHANT = "123456" + "0000000001234567";
    private static final String CARD = "4111111111111111";

    private static NovaHost host;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        host = NovaHost.start(HOST_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "nova", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (host != null) host.stop();
    }

    static Hashtable config() {
        Hashtable c = new Hashtable();
        // The handler posts to the stub's CGI path on HOST_PORT.
        c.put("HOST_NOVA_URL", "http://127.0.0.1:" + HOST_PORT + "/cgi-bin/encompass4.cgi");
        c.put("HOST_NOVA_VENDOR_ID", "42");
        c.put("HOST_NOVA_REGISTRATION_KEY", "REG-KEY-1");
        c.put("HOST_NOVA_TID", "1234567");
        c.put("HOST_NOVA_BANK_ID", "123456");
        return c;
    }

    /**
     * Amounts are in cents, with the tip kept separate from the subtotal; only the reference
     * changes between calls.
     */
    private static Vector card(int subtotal, int tip, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", subtotal, tip, "", ref, "");
    }

    @Test
    public void creditJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        Vector sale = service.callVector("sale", config(), card(1000, 0, ""));
        assertEquals(Boolean.TRUE, sale.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("0", sale.get(PaymentHandler.RESP_CODE));
        String approval = (String) sale.get(PaymentHandler.RESP_AUTH);
        // The approval message is "APPROVED " followed by the same code the reply puts in the auth
        // slot.
        assertEquals("APPROVED " + approval, sale.get(PaymentHandler.RESP_MSG));
        assertEquals("Card verification match", sale.get(PaymentHandler.RESP_CARD_CONF));
        assertEquals("1000", sale.get(PaymentHandler.RESP_APPROVED_AMOUNT));
        String saleRef = (String) sale.get(PaymentHandler.RESP_REF_NUMBER);

        Vector auth = service.callVector("authorize", config(), card(2000, 0, ""));
        assertEquals("0", auth.get(PaymentHandler.RESP_CODE));
        String authRef = (String) auth.get(PaymentHandler.RESP_REF_NUMBER);

        // Adjusting the 20.00 authorization with a 3.00 tip makes it 23.00, which reaches the
        // settlement below as the forced authorization of 2300.
        Vector adjust = service.callVector("adjust", config(), card(2000, 300, authRef));
        assertResult(adjust, "0", "Adjusted");

        Vector refund = service.callVector("refund", config(), card(500, 0, ""));
        assertEquals("0", refund.get(PaymentHandler.RESP_CODE));
        assertEquals("500", refund.get(PaymentHandler.RESP_APPROVED_AMOUNT));
        String refundRef = (String) refund.get(PaymentHandler.RESP_REF_NUMBER);

        Vector cancel = service.callVector("cancel", config(), card(1000, 0, saleRef));
        assertResult(cancel, "0", "REVERSED");
        // The void reports the voided sale's own reference, not a new one.
        assertEquals(saleRef, cancel.get(PaymentHandler.RESP_REF_NUMBER));
        // A second void of the same sale is rejected by the stub, and the handler passes that
        // reason through.
        assertEquals("Unable to process void (Transaction is already voided)",
                service.callVector("cancel", config(), card(1000, 0, saleRef)).get(PaymentHandler.RESP_MSG));

        // All three references are archived in the open batch, including the sale that has since
        // been voided.
        assertTrue(service.archived("nova", MERCHANT, batch, saleRef) && service.archived("nova", MERCHANT, batch, authRef)
                && service.archived("nova", MERCHANT, batch, refundRef));

        Vector refs = new Vector();
        refs.add(saleRef);
        refs.add(authRef);
        refs.add(refundRef);
        // The voided sale's reference is still sent, but the settlement adds up only the forced
        // authorization of 2300 and the return of −500: 2300 − 500 = 1800.
        Vector close = service.callVector("closeBatch", config(), refs);
        // Header, forced authorization (2300), return (-500), trailer: the stand-in's own sums.
        assertResult(close, "0", "Settlement completed (GBOK 4 RECORDS 1800)");

        // Closing again without reopening returns code "0" with the closed-batch message rather
        // than settling twice.
        Vector again = service.callVector("closeBatch", config(), refs);
        assertResult(again, "0", "Batch has been closed, please re-open to process transactions");

        // The batch has to be reopened before the decline check, or the sale would get the
        // closed-batch message.
        service.call("openBatch", config(), new Vector());
        Vector decline = service.callVector("sale", config(), card(1051, 0, ""));
        // 10.51 ends in .51, so the stub declines it; a decline counts as processed, with code
        // "1".
        assertResult(decline, true, "1", "DECLINED");

        Hashtable incomplete = config();
        incomplete.remove("HOST_NOVA_REGISTRATION_KEY");
        Vector mistake = service.callVector("sale", incomplete, card(1000, 0, ""));
        // Without the registration key the sale is not processed and no request is sent.
        assertResult(mistake, false, "Configuration for Nova missing params, contact support");
    }
}
