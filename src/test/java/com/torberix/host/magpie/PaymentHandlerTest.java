/*
 * Posts room charges to a stub property-management server through the handler served over XML-RPC.
 * One test runs in order: openBatch returns an empty batch id, then a sale, then an authorize with
 * GRATUITY set. After those come a folio lookup, the refused adjust and refund, a void of the
 * first sale, a decline, a missing URL, and closeBatch. The void must come after the sale because
 * it uses the approval code the sale returned.
 */
package com.torberix.host.magpie;

import static com.torberix.host.HostTestSupport.assertResult;
import static com.torberix.host.PmsTestParams.roomParams;
import static org.junit.Assert.assertEquals;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.magpie.MagpieServer;
import com.torberix.stub.host.pms.RoomChargeXmlServer;

import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Room charges through rpc.Service to the Magpie stand-in. */
public class PaymentHandlerTest {

    private static final int PMS_PORT = 20540;
    private static final int RPC_PORT = 20541;

    private static MagpieServer pms;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        pms = MagpieServer.start(PMS_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "magpie", RPC_PORT);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (pms != null) pms.stop();
    }

    private static Hashtable config() {
        Hashtable config = new Hashtable();
        config.put("HOST_MAGPIE_URL", "http://127.0.0.1:" + PMS_PORT + "/");
        config.put("HOST_MAGPIE_PROPERTY_ID", "P1");
        config.put("HOST_MAGPIE_USERNAME", "pos");
        config.put("HOST_MAGPIE_PASSWORD", "secret");
        return config;
    }

    /**
     * Starts from roomParams for room 101 and overwrites the TAX slot with the tax in cents, as a
     * decimal string.
     */
    private static Vector charge(int subtotal, int tip, int tax, String approval, String folio) throws Exception {
        Vector params = roomParams("101", subtotal, tip, approval, folio);
        params.setElementAt(Integer.toString(tax), PaymentHandler.TAX);
        return params;
    }

    @Test
    public void roomChargeJob() throws Exception {
        assertEquals("", service.call("openBatch", config(), new Vector()));

        // subtotal, tax and tip are posted as they come, in cents
        Vector sale = service.callVector("sale", config(), charge(2500, 300, 200, "", "F101A"));
        // The charged total is subtotal + tip + tax: 2500 + 300 + 200 = 3000.
        assertResult(sale, true, "0", "Charged 3000 to folio F101A");
        // The expected approval is computed by the stub's own function of folio, subtotal and tip,
        // so the test does not hard-code it.
        String approval = RoomChargeXmlServer.approvalCode("F101A", "2500", "300");
        assertEquals(approval, sale.get(PaymentHandler.RESP_AUTH));
        assertEquals("F101A", sale.get(PaymentHandler.RESP_REF_NUMBER));

        // with GRATUITY set, the gratuity is split off the tip
        Hashtable gratuity = config();
        gratuity.put("GRATUITY", "100");
        // GRATUITY 100 is taken out of the 300 tip, so the approval is computed on a tip of 200
        // while the total charged stays 3000.
        Vector auth = service.callVector("authorize", gratuity, charge(2500, 300, 200, "", "F101B"));
        assertEquals("Charged 3000 to folio F101B", auth.get(PaymentHandler.RESP_MSG));
        assertEquals(RoomChargeXmlServer.approvalCode("F101B", "2500", "200"), auth.get(PaymentHandler.RESP_AUTH));

        // Amounts are zero and the folio is empty, because the lookup goes by room number only.
        Vector folio = service.callVector("folioInfo", config(), roomParams("101", 0, 0, "", ""));
        assertEquals("Room 101", folio.get(PaymentHandler.RESP_MSG));
        // The result Hashtable maps each folio id to "room: guest" text.
        assertEquals("101: Guest 101A", ((Hashtable) folio.get(PaymentHandler.RESP_RESULT_HASHTABLE)).get("F101A"));

        Vector adjust = service.callVector("adjust", config(), charge(500, 0, 0, "", "F101A"));
        assertEquals("Transaction is not adjustable, void and reenter", adjust.get(PaymentHandler.RESP_MSG));
        Vector refund = service.callVector("refund", config(), charge(500, 0, 0, "", "F101A"));
        assertEquals("Transaction is not supported, request refund at front desk", refund.get(PaymentHandler.RESP_MSG));

        // The void needs the approval code from the sale; the same call with an empty approval
        // finds no charge.
        Vector cancel = service.callVector("cancel", config(), charge(2500, 300, 200, approval, "F101A"));
        assertResult(cancel, "0", "Voided " + approval + " on folio F101A");
        Vector unknown = service.callVector("cancel", config(), charge(2500, 300, 200, "", "F101A"));
        assertEquals("Unable to process void (No such charge)", unknown.get(PaymentHandler.RESP_MSG));

        // decline: subtotals ending in 51 cents
        Vector declined = service.callVector("sale", config(), charge(1051, 0, 0, "", "F101A"));
        // This decline returns processed false, with the host text wrapped in the handler's
        // payment message.
        assertResult(declined, false, "Unable to process payment (Charge of 1051 declined)");

        // a missing setting
        Hashtable noUrl = config();
        noUrl.remove("HOST_MAGPIE_URL");
        Vector mistake = service.callVector("sale", noUrl, charge(1000, 0, 0, "", "F101A"));
        assertEquals("Configuration for MAGPIE missing params, contact support", mistake.get(PaymentHandler.RESP_MSG));

        // With an empty reference list the handler reports that the batch settles on its own at
        // the host.
        Vector close = service.callVector("closeBatch", config(), new Vector());
        assertResult(close, "0", "Batch will auto settle on MAGPIE");
    }
}
