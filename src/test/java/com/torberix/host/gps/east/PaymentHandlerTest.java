/*
 * Runs the Global Payments East handler through one ordered credit job against DatawireService and
 * an RPC service hosting PaymentHandler, both started once for the class. The batch id from
 * openBatch and the references from sale, authorize and refund feed the later adjust, cancel and
 * closeBatch calls, along with the archive and saved-request checks. The first closeBatch is
 * expected to fail on balance and only succeeds after the second adjust, so reordering the steps
 * changes the outcome.
 */
package com.torberix.host.gps.east;

import static com.torberix.host.HostTestSupport.assertResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.datawire.DatawireService;

import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Global Payments East through rpc.Service, the VXN transport and the Datawire stand-in. */
public class PaymentHandlerTest {

    private static final int DATAWIRE_PORT = 20710;
    private static final int RPC_PORT = 20711;
    private static final String MID = "4455667788";
    private static final String TID = "7";
    private static final String CARD = "4111111111111111";

    private static DatawireService datawire;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        datawire = DatawireService.start(DATAWIRE_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "gpseast", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (datawire != null) datawire.stop();
    }

    static Hashtable config() {
        Hashtable c = new Hashtable();
        c.put("HOST_GPS_URL_PRIMARY", "http://127.0.0.1:" + DATAWIRE_PORT + "/vxn");
        c.put("HOST_GPS_DID", DatawireService.didFor(MID, TID));
        c.put("HOST_GPS_MID", MID);
        // The bank id reuses TID, the same value used with MID to build the DID.
        c.put("HOST_GPS_BANK_ID", TID);
        c.put("HOST_GPS_SVCID", "200");
        c.put("HOST_GPS_APPLICATION", "POSAPPTST");
        c.put("HOST_GPS_RETRY_MAX", "1");
        c.put("TERMINAL_ID", "T1");
        return c;
    }

    private static Vector card(int subtotal, int tip, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", subtotal, tip, "", ref, ref);
    }

    @Test
    public void creditJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        // 40=000 approves; 45 "AP" reads APPROVED; 42 the approval code; 14 the amount
        Vector sale = service.callVector("sale", config(), card(2500, 300, ""));
        String ref = (String) sale.get(PaymentHandler.RESP_REF_NUMBER);
        // Subtotal 2500 plus tip 300 gives 2800, sent unpadded, so the approval code uses the card
        // number followed by 2800.
        assertResult(sale, true, "0", "APPROVED");
        assertEquals(DatawireService.approval(CARD + "2800"), sale.get(PaymentHandler.RESP_AUTH));
        assertEquals("2800", sale.get(PaymentHandler.RESP_APPROVED_AMOUNT));
        assertTrue(service.archived("gps", MID, batch, ref));

        Vector auth = service.callVector("authorize", config(), card(1000, 0, ""));
        String authRef = (String) auth.get(PaymentHandler.RESP_REF_NUMBER);
        assertEquals(DatawireService.approval(CARD + "1000"), auth.get(PaymentHandler.RESP_AUTH));
        assertTrue(service.archived("gps", MID, batch, authRef));

        // a tip-only adjust stays local
        Vector adjust = service.callVector("adjust", config(), card(2500, 200, ref));
        // Only the tip drops, from 300 to 200, giving a local total of 2700 while the host still
        // holds 2800.
        assertResult(adjust, "0", "Approved");

        Vector refund = service.callVector("refund", config(), card(700, 0, ""));
        String refundRef = (String) refund.get(PaymentHandler.RESP_REF_NUMBER);
        assertEquals("0", refund.get(PaymentHandler.RESP_CODE));
        // The refund's approved amount is reported unpadded, as 700.
        assertEquals("700", refund.get(PaymentHandler.RESP_APPROVED_AMOUNT));
        assertTrue(service.archived("gps", MID, batch, refundRef));

        // the pre-auth is reversed (proc code with 3 in its fifth digit, answered 40=006), not voided (A43000)
        Vector cancel = service.callVector("cancel", config(), card(1000, 0, authRef));
        assertResult(cancel, "0", "APPROVED");
        // The authorization's saved request is read as UTF-8. (?s) lets .* span the line breaks of
        // the XML while the pattern looks for field 08 holding six digits.
        String saved = new String(Files.readAllBytes(service.requestFile("gps", MID, batch, authRef).toPath()), "UTF-8");
        assertTrue(saved, saved.matches("(?s).*<field name=\"08\">\\d{4}3\\d</field>.*"));

        // decline: the stand-in declines amounts ending in 51 cents (40=005)
        Vector declined = service.callVector("sale", config(), card(1051, 0, ""));
        assertResult(declined, true, "1", "DECLINED");

        // a missing setting
        Hashtable noBank = config();
        noBank.remove("HOST_GPS_BANK_ID");
        Vector mistake = service.callVector("sale", noBank, card(1000, 0, ""));
        // Removing only the bank id triggers the GPS configuration message before anything is
        // sent.
        assertResult(mistake, false, "Configuration for GPS missing params, contact support");

        // balance (A73001), then the records in one final upload (A83000)
        Vector refs = new Vector();
        refs.add(ref);
        refs.add(refundRef);
        refs.add(authRef);
        // the local totals (sale 27.00) differ from what the host approved (28.00)
        assertResult(service.callVector("closeBatch", config(), refs), "1", "OUT OF BALANCE");
        // a new subtotal is sent to the host (02), and the totals agree again
        assertResult(service.callVector("adjust", config(), card(2400, 100, ref)), "0", "APPROVED");
        // The retried close reuses the same reference list. Only the sale total has changed, from
        // 2700 to 2500 (subtotal 2400 plus tip 100).
        Vector close = service.callVector("closeBatch", config(), refs);
        assertResult(close, true, "0", "BATCH CLOSED 2");
        assertEquals("Batch has been closed, please re-open to process transactions",
                service.callVector("sale", config(), card(1000, 0, "")).get(PaymentHandler.RESP_MSG));
        // Once closed, sales are refused until openBatch is called again, and the new batch id
        // differs from the old one.
        assertNotEquals(batch, service.call("openBatch", config(), new Vector()));

        // a sale without a tip (element 6 empty) is approved
        Vector noTip = card(1200, 0, "");
        // The value cardParams placed at index 6 is replaced with an empty string, so the handler
        // receives no tip text instead of one built from the tip argument.
        noTip.set(6, "");
        assertResult(service.callVector("sale", config(), noTip), true, "0", "APPROVED");
    }
}
