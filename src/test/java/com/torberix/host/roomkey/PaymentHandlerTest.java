package com.torberix.host.roomkey;

import static com.torberix.host.PmsTestParams.roomParams;
import static org.junit.Assert.assertEquals;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.roomkey.RoomKeyServer;

import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Room postings through rpc.Service to the RoomKey SOAP stand-in. */
public class PaymentHandlerTest {

    private static final int PMS_PORT = 20560;
    private static final int RPC_PORT = 20561;

    private static RoomKeyServer pms;
    private static HostTestSupport service;

    @BeforeClass
    public static void start() throws Exception {
        pms = RoomKeyServer.start(PMS_PORT);
        service = HostTestSupport.start(PaymentHandler.class.getName(), "roomkey", RPC_PORT,
                Files.createTempDirectory("roomkey-archive").toFile());
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (pms != null) pms.stop();
    }

    private static Hashtable config() {
        Hashtable config = new Hashtable();
        config.put("HOST_ROOM_KEY_URL", "http://127.0.0.1:" + PMS_PORT + "/RoomKey.asmx");
        config.put("HOST_ROOM_KEY_INN_ID", "INN7");
        config.put("HOST_ROOM_KEY_PASS_CODE", "secret");
        config.put("HOST_ROOM_KEY_COST_CENTRE", "BAR");
        config.put("PAYMENT_REMOTE_ID", "CHK42");
        return config;
    }

    private Vector call(String method, Hashtable config, Vector params) throws Exception {
        return (Vector) service.call(method, config, params);
    }

    @Test
    public void roomPostingJob() throws Exception {
        assertEquals("", service.call("openBatch", config(), new Vector()));

        // the room number travels in clear as the reference number; amounts go out as decimals
        Vector sale = call("sale", config(), roomParams("101", 2500, 300, "", "101"));
        assertEquals(Boolean.TRUE, sale.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("0", sale.get(PaymentHandler.RESP_CODE));
        assertEquals("Posted 28.00 to room 101 check CHK42 ref " + RoomKeyServer.approvalCode("101", "CHK42", "25.00"),
                sale.get(PaymentHandler.RESP_MSG));
        assertEquals("101", sale.get(PaymentHandler.RESP_REF_NUMBER));

        Vector folio = call("folioInfo", config(), roomParams("101", 0, 0, "", ""));
        assertEquals("0", folio.get(PaymentHandler.RESP_CODE));
        assertEquals("Found", folio.get(PaymentHandler.RESP_MSG));
        assertEquals("Guest 101 (Credit: 972.00)", ((Hashtable) folio.get(PaymentHandler.RESP_RESULT_HASHTABLE)).get("101"));
        Vector noRoom = call("folioInfo", config(), roomParams("10B", 0, 0, "", ""));
        assertEquals(Boolean.FALSE, noRoom.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("2", noRoom.get(PaymentHandler.RESP_CODE));
        assertEquals("Room not found", noRoom.get(PaymentHandler.RESP_MSG));

        Vector auth = call("authorize", config(), roomParams("102", 1000, 0, "", "102"));
        assertEquals("0", auth.get(PaymentHandler.RESP_CODE));

        Vector adjust = call("adjust", config(), roomParams("101", 500, 0, "", "101"));
        assertEquals("Transaction is not adjustable", adjust.get(PaymentHandler.RESP_MSG));

        // refund and cancel post the amounts negated (a zero tip stays 0.00)
        Vector refund = call("refund", config(), roomParams("101", 500, 0, "", "101"));
        assertEquals("0", refund.get(PaymentHandler.RESP_CODE));
        assertEquals("Posted -5.00 to room 101 check CHK42 ref " + RoomKeyServer.approvalCode("101", "CHK42", "-5.00"),
                refund.get(PaymentHandler.RESP_MSG));
        Vector cancel = call("cancel", config(), roomParams("101", 2500, 300, "", "101"));
        assertEquals("Posted -28.00 to room 101 check CHK42 ref " + RoomKeyServer.approvalCode("101", "CHK42", "-25.00"),
                cancel.get(PaymentHandler.RESP_MSG));

        // decline: amounts ending in .51; the PMS's status code is the result code
        Vector declined = call("sale", config(), roomParams("101", 2551, 0, "", "101"));
        assertEquals(Boolean.TRUE, declined.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("1", declined.get(PaymentHandler.RESP_CODE));
        assertEquals("Declined: amount 25.51", declined.get(PaymentHandler.RESP_MSG));

        // a SOAP fault
        Hashtable noRemoteCredentials = config();
        noRemoteCredentials.put("HOST_ROOM_KEY_PASS_CODE", "");
        Vector fault = call("sale", noRemoteCredentials, roomParams("101", 1000, 0, "", "101"));
        assertEquals(Boolean.FALSE, fault.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("Invalid credentials", fault.get(PaymentHandler.RESP_MSG));

        // a missing setting
        Hashtable noCostCentre = config();
        noCostCentre.remove("HOST_ROOM_KEY_COST_CENTRE");
        Vector mistake = call("sale", noCostCentre, roomParams("101", 1000, 0, "", "101"));
        assertEquals(Boolean.FALSE, mistake.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("Configuration for RoomKey missing params, contact support", mistake.get(PaymentHandler.RESP_MSG));

        Vector close = call("closeBatch", config(), new Vector());
        assertEquals("0", close.get(PaymentHandler.RESP_CODE));
        assertEquals("Batch will auto settle on RoomKey", close.get(PaymentHandler.RESP_MSG));
    }
}
