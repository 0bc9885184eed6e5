/*
 * Runs one room-charge job end to end: WebRezProServer listens on PMS_PORT and HostTestSupport
 * serves PaymentHandler over XML-RPC on RPC_PORT. roomChargeJob posts charges for room 101 to
 * folios F101A and F101B. A charge is posted as subtotal plus tip plus tax, and a cancel posts the
 * same amounts negated. Adjust and refund are answered with refusal messages.
 */
package com.torberix.host.webrezpro;

import static com.torberix.host.HostTestSupport.assertResult;
import static com.torberix.host.PmsTestParams.roomParams;
import static org.junit.Assert.assertEquals;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.pms.RoomChargeXmlServer;
import com.torberix.stub.host.webrezpro.WebRezProServer;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Room charges through rpc.Service to the WebRezPro stand-in. */
public class PaymentHandlerTest {

    private static final int PMS_PORT = 20550;
    private static final int RPC_PORT = 20551;

    private static WebRezProServer pms;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        pms = WebRezProServer.start(PMS_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "webrezpro", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (pms != null) pms.stop();
    }

    private static Hashtable config() {
        Hashtable config = new Hashtable();
        config.put("HOST_WEBREZPRO_URL", "http://127.0.0.1:" + PMS_PORT + "/");
        config.put("HOST_WEBREZPRO_PROPERTY_ID", "P1");
        config.put("HOST_WEBREZPRO_USERNAME", "pos");
        config.put("HOST_WEBREZPRO_PASSWORD", "secret");
        return config;
    }

    /**
     * Room params carry the subtotal and tip, but tax has its own slot, so it is written as a
     * decimal string at PaymentHandler.TAX; for example, 200 becomes "200".
     */
    private static Vector charge(int subtotal, int tip, int tax, String folio) throws Exception {
        Vector params = roomParams("101", subtotal, tip, "", folio);
        params.setElementAt(Integer.toString(tax), PaymentHandler.TAX);
        return params;
    }

    @Test
    public void roomChargeJob() throws Exception {
        // openBatch returns an empty string for this handler, so there is no batch id to track.
        assertEquals("", service.call("openBatch", config(), new Vector()));

        Vector sale = service.callVector("sale", config(), charge(2500, 300, 200, "F101A"));
        // A 2500 subtotal, 300 tip and 200 tax make the 3000 charged. The expected approval code
        // is derived from the folio, subtotal and tip only, and the folio doubles as the reference
        // number.
        assertResult(sale, true, "0", "Charged 3000 to folio F101A");
        assertEquals(RoomChargeXmlServer.approvalCode("F101A", "2500", "300"), sale.get(PaymentHandler.RESP_AUTH));
        assertEquals("F101A", sale.get(PaymentHandler.RESP_REF_NUMBER));

        Vector auth = service.callVector("authorize", config(), charge(1000, 0, 80, "F101B"));
        // A 1000 subtotal plus 80 tax gives the 1080 charged.
        assertEquals("Charged 1080 to folio F101B", auth.get(PaymentHandler.RESP_MSG));

        // folioInfo with an empty folio answers for the room. Its hashtable maps folio ids to room
        // and guest text, as it does for F101B, which was just posted.
        Vector folio = service.callVector("folioInfo", config(), roomParams("101", 0, 0, "", ""));
        assertEquals("Room 101", folio.get(PaymentHandler.RESP_MSG));
        assertEquals("101: Guest 101B", ((Hashtable) folio.get(PaymentHandler.RESP_RESULT_HASHTABLE)).get("F101B"));

        Vector adjust = service.callVector("adjust", config(), charge(500, 0, 0, "F101A"));
        assertEquals("Transaction is not adjustable, void and reenter", adjust.get(PaymentHandler.RESP_MSG));
        Vector refund = service.callVector("refund", config(), charge(500, 0, 0, "F101A"));
        assertEquals("Transaction is not supported, request refund at front desk", refund.get(PaymentHandler.RESP_MSG));

        // a cancel posts the same charge with subtotal, tax and tip negated
        Vector cancel = service.callVector("cancel", config(), charge(2500, 300, 200, "F101A"));
        assertResult(cancel, "0", "Charged -3000 to folio F101A");
        // The negated amounts, -2500 and -300, are what the approval code is derived from.
        assertEquals(RoomChargeXmlServer.approvalCode("F101A", "-2500", "-300"), cancel.get(PaymentHandler.RESP_AUTH));

        // decline: subtotals ending in 51 cents
        Vector declined = service.callVector("sale", config(), charge(1051, 0, 0, "F101A"));
        // With no tax or tip, the charge is just the 1051 subtotal, and the host's reason appears
        // inside the message.
        assertResult(declined, false, "Unable to process payment (Charge of 1051 declined)");

        // a missing setting
        Hashtable noUrl = config();
        noUrl.remove("HOST_WEBREZPRO_URL");
        Vector mistake = service.callVector("sale", noUrl, charge(1000, 0, 0, "F101A"));
        assertEquals("Configuration for WEBREZPRO missing params, contact support", mistake.get(PaymentHandler.RESP_MSG));

        Vector close = service.callVector("closeBatch", config(), new Vector());
        // closeBatch is called with an empty reference list.
        assertResult(close, "0", "Batch will auto settle on WEBREZPRO");
    }
}
