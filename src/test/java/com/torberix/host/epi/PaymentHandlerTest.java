/*
 * Drives one room-posting job through HostTestSupport, which runs the EPI handler in rpc.Service
 * on port 20521 and sends each call over XML-RPC to the EpiPms listening on 20520. The steps of
 * the single test share the open batch and the sale's reference, which is voided later, so they
 * must run in order. Several replies are padded to a fixed width and are trimmed before
 * comparison. Both servers start once for the class and stop afterwards.
 */
package com.torberix.host.epi;

import static com.torberix.host.HostTestSupport.assertResult;
import static com.torberix.host.PmsTestParams.roomParams;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.epi.EpiPms;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Room inquiries and postings through rpc.Service to the EPI PMS stand-in. */
public class PaymentHandlerTest {

    private static final int PMS_PORT = 20520;
    private static final int RPC_PORT = 20521;

    private static EpiPms pms;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        pms = EpiPms.start(PMS_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "epi", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        // The null checks cover a start that failed before both fields were set, so teardown does
        // not throw a NullPointerException of its own.
        if (service != null) service.stop();
        if (pms != null) pms.stop();
    }

    /**
     * A fresh table on each call lets a step remove a key without affecting later calls; the
     * station number 12 takes the merchant's place in the archived file names checked below.
     */
    private static Hashtable config() {
        Hashtable config = new Hashtable();
        config.put("HOST_EPI_REVENUE_CENTER", "100");
        config.put("HOST_EPI_STATION_NUM", "12");
        config.put("HOST_EPI_STORE_NAME", "HOTEL BAR");
        config.put("HOST_EPI_ADDRESS", "127.0.0.1");
        config.put("HOST_EPI_PORT", Integer.toString(PMS_PORT));
        config.put("HOST_EPI_TAX", "800");
        return config;
    }

    @Test
    public void roomPostingJob() throws Exception {
        // The batch id returned here is part of the archived request file names checked below.
        String batch = (String) service.call("openBatch", config(), new Vector());
        assertNotNull(batch);

        // 10.80 incl. 8% tax plus a 2.00 tip: TOTAL_AMOUNT 12.80
        Vector sale = service.callVector("sale", config(), roomParams("101", 1080, 200, "", ""));
        String ref = (String) sale.get(PaymentHandler.RESP_REF_NUMBER);
        assertEquals(Boolean.TRUE, sale.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("0", sale.get(PaymentHandler.RESP_CODE));
        // The message is OK, the four-digit reference and the total, e.g. reference 7 gives "OK
        // 0007 12.80", where 10.80 + 2.00 = 12.80.
        assertEquals("OK " + String.format("%04d", Integer.parseInt(ref)) + " 12.80", ((String) sale.get(PaymentHandler.RESP_MSG)).trim());
        // Checks for the file epi_batch_12_<batch>_req_<ref>.phn.
        assertTrue(service.archived("epi", "12", batch, ref));

        Vector auth = service.callVector("authorize", config(), roomParams("102", 1000, 0, "", ""));
        String authRef = (String) auth.get(PaymentHandler.RESP_REF_NUMBER);
        assertEquals("0", auth.get(PaymentHandler.RESP_CODE));
        assertTrue(service.archived("epi", "12", batch, authRef));

        Vector folio = service.callVector("folioInfo", config(), roomParams("101", 0, 0, "", ""));
        assertEquals("0", folio.get(PaymentHandler.RESP_CODE));
        assertEquals("GUEST 101", ((String) folio.get(PaymentHandler.RESP_MSG)).trim());
        // folioInfo reports FOUND in the auth slot and lists the guest's folios in the
        // non-critical error message; startsWith is used because the list goes on after the first
        // two folios.
        assertEquals("FOUND", folio.get(PaymentHandler.RESP_AUTH));
        assertTrue(((String) folio.get(PaymentHandler.RESP_NON_CRITICAL_ERROR_MSG)).startsWith("Folios:101-1 GUEST     , 101-2 GUEST     , "));

        Vector adjust = service.callVector("adjust", config(), roomParams("101", 500, 0, "", ref));
        assertEquals("Transaction is not adjustable, void and reenter", adjust.get(PaymentHandler.RESP_MSG));
        Vector refund = service.callVector("refund", config(), roomParams("101", 500, 0, "", ""));
        assertEquals("Transaction is not supported, request refund at front desk", refund.get(PaymentHandler.RESP_MSG));

        // the void re-posts the archived posting with negated amounts
        Vector cancel = service.callVector("cancel", config(), roomParams("101", 0, 0, "", ref));
        assertEquals("0", cancel.get(PaymentHandler.RESP_CODE));
        // Same reference, with the total negated: -12.80.
        assertEquals("OK " + String.format("%04d", Integer.parseInt(ref)) + " -12.80", ((String) cancel.get(PaymentHandler.RESP_MSG)).trim());
        Vector again = service.callVector("cancel", config(), roomParams("101", 0, 0, "", ref));
        assertEquals("Transaction was previously voided", again.get(PaymentHandler.RESP_MSG));

        // decline: the stand-in rejects totals ending in .51
        Vector declined = service.callVector("sale", config(), roomParams("101", 1000, 51, "", ""));
        // 10.00 + 0.51 = 10.51, an amount the PMS rejects, yet the result is still marked
        // processed with code 1.
        assertEquals(Boolean.TRUE, declined.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("1", declined.get(PaymentHandler.RESP_CODE));
        assertEquals("DECLINED 10.51", ((String) declined.get(PaymentHandler.RESP_MSG)).trim());
        // an inquiry the PMS rejects stops the posting
        Vector noRoom = service.callVector("sale", config(), roomParams("1A", 1000, 0, "", ""));
        // Room "1A" is rejected at the inquiry step, and the PMS answer, with its trailing blank,
        // appears in parentheses.
        assertEquals("Unable to process payment (ROOM NOT FOUND )", noRoom.get(PaymentHandler.RESP_MSG));

        // a missing setting
        Hashtable noTax = config();
        noTax.remove("HOST_EPI_TAX");
        Vector mistake = service.callVector("sale", noTax, roomParams("101", 1000, 0, "", ""));
        // With HOST_EPI_TAX removed the result is marked not processed; only the flag and the
        // message are checked.
        assertResult(mistake, false, "Configuration for EPI missing params, contact support");

        // the voided sale is not reported; the POS knows the authorization
        Vector refs = new Vector();
        refs.add(authRef);
        // Only authRef is reported, and the batch closes even so.
        Vector close = service.callVector("closeBatch", config(), refs);
        assertResult(close, "0", "Batch will auto settle on PMS");
        Vector closed = service.callVector("sale", config(), roomParams("101", 1000, 0, "", ""));
        // After the close a sale is refused until openBatch is called again.
        assertEquals("Batch has been closed, please re-open to process transactions", closed.get(PaymentHandler.RESP_MSG));
    }
}
