package com.torberix.host.magpie;

import static com.torberix.host.PmsTestParams.roomParams;
import static org.junit.Assert.assertEquals;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.magpie.MagpieServer;
import com.torberix.stub.host.pms.RoomChargeXmlServer;

import java.nio.file.Files;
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
        service = HostTestSupport.start(PaymentHandler.class.getName(), "magpie", RPC_PORT,
                Files.createTempDirectory("magpie-archive").toFile());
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

    private Vector call(String method, Hashtable config, Vector params) throws Exception {
        return (Vector) service.call(method, config, params);
    }

    private static Vector charge(int subtotal, int tip, int tax, String approval, String folio) throws Exception {
        Vector params = roomParams("101", subtotal, tip, approval, folio);
        params.setElementAt(Integer.toString(tax), PaymentHandler.TAX);
        return params;
    }

    @Test
    public void roomChargeJob() throws Exception {
        assertEquals("", service.call("openBatch", config(), new Vector()));

        // subtotal, tax and tip are posted as they come, in cents
        Vector sale = call("sale", config(), charge(2500, 300, 200, "", "F101A"));
        assertEquals(Boolean.TRUE, sale.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("0", sale.get(PaymentHandler.RESP_CODE));
        assertEquals("Charged 3000 to folio F101A", sale.get(PaymentHandler.RESP_MSG));
        String approval = RoomChargeXmlServer.approvalCode("F101A", "2500", "300");
        assertEquals(approval, sale.get(PaymentHandler.RESP_AUTH));
        assertEquals("F101A", sale.get(PaymentHandler.RESP_REF_NUMBER));

        // with GRATUITY set, the gratuity is split off the tip
        Hashtable gratuity = config();
        gratuity.put("GRATUITY", "100");
        Vector auth = call("authorize", gratuity, charge(2500, 300, 200, "", "F101B"));
        assertEquals("Charged 3000 to folio F101B", auth.get(PaymentHandler.RESP_MSG));
        assertEquals(RoomChargeXmlServer.approvalCode("F101B", "2500", "200"), auth.get(PaymentHandler.RESP_AUTH));

        Vector folio = call("folioInfo", config(), roomParams("101", 0, 0, "", ""));
        assertEquals("Room 101", folio.get(PaymentHandler.RESP_MSG));
        assertEquals("101: Guest 101A", ((Hashtable) folio.get(PaymentHandler.RESP_RESULT_HASHTABLE)).get("F101A"));

        Vector adjust = call("adjust", config(), charge(500, 0, 0, "", "F101A"));
        assertEquals("Transaction is not adjustable, void and reenter", adjust.get(PaymentHandler.RESP_MSG));
        Vector refund = call("refund", config(), charge(500, 0, 0, "", "F101A"));
        assertEquals("Transaction is not supported, request refund at front desk", refund.get(PaymentHandler.RESP_MSG));

        Vector cancel = call("cancel", config(), charge(2500, 300, 200, approval, "F101A"));
        assertEquals("0", cancel.get(PaymentHandler.RESP_CODE));
        assertEquals("Voided " + approval + " on folio F101A", cancel.get(PaymentHandler.RESP_MSG));
        Vector unknown = call("cancel", config(), charge(2500, 300, 200, "", "F101A"));
        assertEquals("Unable to process void (No such charge)", unknown.get(PaymentHandler.RESP_MSG));

        // decline: subtotals ending in 51 cents
        Vector declined = call("sale", config(), charge(1051, 0, 0, "", "F101A"));
        assertEquals(Boolean.FALSE, declined.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("Unable to process payment (Charge of 1051 declined)", declined.get(PaymentHandler.RESP_MSG));

        // a missing setting
        Hashtable noUrl = config();
        noUrl.remove("HOST_MAGPIE_URL");
        Vector mistake = call("sale", noUrl, charge(1000, 0, 0, "", "F101A"));
        assertEquals("Configuration for MAGPIE missing params, contact support", mistake.get(PaymentHandler.RESP_MSG));

        Vector close = call("closeBatch", config(), new Vector());
        assertEquals("0", close.get(PaymentHandler.RESP_CODE));
        assertEquals("Batch will auto settle on MAGPIE", close.get(PaymentHandler.RESP_MSG));
    }
}
