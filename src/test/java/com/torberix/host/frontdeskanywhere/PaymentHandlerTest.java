/*
 * Exercises the FrontDesk Anywhere room-charge handler through an RPC service against
 * FrontDeskAnywhereServer, both started once for the class. roomParams builds each request from a
 * room number, subtotal, tip, an approval code and a folio id. The approval returned by the first
 * sale is passed back to cancel, so the steps depend on running in order. openBatch is expected to
 * return an empty string, and closeBatch is given an empty reference list.
 */
package com.torberix.host.frontdeskanywhere;

import static com.torberix.host.HostTestSupport.assertResult;
import static com.torberix.host.PmsTestParams.roomParams;
import static org.junit.Assert.assertEquals;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.frontdeskanywhere.FrontDeskAnywhereServer;
import com.torberix.stub.host.pms.RoomChargeXmlServer;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Room charges through rpc.Service to the FrontDesk Anywhere stand-in. */
public class PaymentHandlerTest {

    private static final int PMS_PORT = 20530;
    private static final int RPC_PORT = 20531;

    private static FrontDeskAnywhereServer pms;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        pms = FrontDeskAnywhereServer.start(PMS_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "frontdeskanywhere", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (pms != null) pms.stop();
    }

    /**
     * Every call gets a fresh Hashtable, so the missing-setting case can remove the URL without
     * affecting the others.
     */
    private static Hashtable config() {
        Hashtable config = new Hashtable();
        config.put("HOST_FRONTDESK_ANYWHERE_URL", "http://127.0.0.1:" + PMS_PORT + "/pos");
        config.put("HOST_FRONTDESK_ANYWHERE_PROPERTY_ID", "P1");
        config.put("HOST_FRONTDESK_ANYWHERE_USERNAME", "pos");
        config.put("HOST_FRONTDESK_ANYWHERE_PASSWORD", "secret");
        config.put("HOST_FRONTDESK_ANYWHERE_CONNECT_TIMEOUT", "2000");
        config.put("HOST_FRONTDESK_ANYWHERE_READ_TIMEOUT", "5000");
        return config;
    }

    @Test
    public void roomChargeJob() throws Exception {
        assertEquals("", service.call("openBatch", config(), new Vector()));

        // the folio id travels as the reference number
        Vector sale = service.callVector("sale", config(), roomParams("101", 2500, 300, "", "F101A"));
        assertResult(sale, true, "0", "Charged 2800 to folio F101A");
        // The expected approval is computed from the folio id and from the subtotal and tip as
        // strings, which are the same inputs the sale sent.
        String approval = RoomChargeXmlServer.approvalCode("F101A", "2500", "300");
        assertEquals(approval, sale.get(PaymentHandler.RESP_AUTH));
        // The folio id given in the request comes back unchanged as the reference number.
        assertEquals("F101A", sale.get(PaymentHandler.RESP_REF_NUMBER));

        Vector auth = service.callVector("authorize", config(), roomParams("101", 1000, 0, "", "F101B"));
        assertEquals("Charged 1000 to folio F101B", auth.get(PaymentHandler.RESP_MSG));

        // A zero-amount request with an empty folio asks for the folios of room 101. The result
        // Hashtable maps each folio id to the room number and guest name.
        Vector folio = service.callVector("folioInfo", config(), roomParams("101", 0, 0, "", ""));
        assertEquals("Room 101", folio.get(PaymentHandler.RESP_MSG));
        Hashtable folios = (Hashtable) folio.get(PaymentHandler.RESP_RESULT_HASHTABLE);
        assertEquals("101: Guest 101A", folios.get("F101A"));
        assertEquals("101: Guest 101B", folios.get("F101B"));
        // Room 10B has no guest, so the lookup fails and the server's reason is wrapped in the
        // handler's error text.
        Vector vacant = service.callVector("folioInfo", config(), roomParams("10B", 0, 0, "", ""));
        assertEquals("Unable to process payment (Room 10B not occupied)", vacant.get(PaymentHandler.RESP_MSG));

        // Adjust and refund are refused outright with fixed messages, and nothing is charged to
        // the folio.
        Vector adjust = service.callVector("adjust", config(), roomParams("101", 500, 0, "", "F101A"));
        assertEquals("Transaction is not adjustable, void and reenter", adjust.get(PaymentHandler.RESP_MSG));
        Vector refund = service.callVector("refund", config(), roomParams("101", 500, 0, "", "F101A"));
        assertEquals("Transaction is not supported, request refund at front desk", refund.get(PaymentHandler.RESP_MSG));

        // Cancel passes the sale's approval code as the fourth argument along with the original
        // amounts. The result echoes both the approval and the folio id.
        Vector cancel = service.callVector("cancel", config(), roomParams("101", 2500, 300, approval, "F101A"));
        assertResult(cancel, "0", "Voided " + approval + " on folio F101A");
        assertEquals("F101A", cancel.get(PaymentHandler.RESP_REF_NUMBER));

        // decline: subtotals ending in 51 cents
        Vector declined = service.callVector("sale", config(), roomParams("101", 1051, 0, "", "F101A"));
        // Unlike the card handlers, a declined room charge comes back as a failed result with code
        // 1.
        assertResult(declined, false, "1", "Unable to process payment (Charge of 1051 declined)");

        // a missing setting
        Hashtable noUrl = config();
        noUrl.remove("HOST_FRONTDESK_ANYWHERE_URL");
        Vector mistake = service.callVector("sale", noUrl, roomParams("101", 1000, 0, "", "F101A"));
        assertResult(mistake, false, "Configuration for FRONTDESK ANYWHERE missing params, contact support");

        // The empty list is accepted because settlement is left to the property system.
        Vector close = service.callVector("closeBatch", config(), new Vector());
        assertResult(close, "0", "Batch will auto settle on FRONTDESK ANYWHERE");
    }
}
