/*
 * Runs one room-posting job through the RPC service against a local SOAP stub for a property
 * system. Each call sends a fresh config() table with a room vector built by roomParams. The test
 * covers posting a sale, looking up folios, authorizing, a refused adjustment, refunds and voids
 * that post negative amounts, a decline, a SOAP fault, a missing setting and the close. Only the
 * folio's credit depends on earlier postings.
 */
package com.torberix.host.roomkey;

import static com.torberix.host.HostTestSupport.assertResult;
import static com.torberix.host.PmsTestParams.roomParams;
import static org.junit.Assert.assertEquals;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.roomkey.RoomKeyServer;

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
        service = HostTestSupport.start(PaymentHandler.class.getName(), "roomkey", RPC_PORT);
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
        // The remote payment id is the check number quoted in every posting message.
        config.put("PAYMENT_REMOTE_ID", "CHK42");
        return config;
    }

    @Test
    public void roomPostingJob() throws Exception {
        // Room postings have no batch identifier, so openBatch returns an empty string.
        assertEquals("", service.call("openBatch", config(), new Vector()));

        // the room number travels in clear as the reference number; amounts go out as decimals
        Vector sale = service.callVector("sale", config(), roomParams("101", 2500, 300, "", "101"));
        // 25.00 + 3.00 tip is posted as 28.00, but the approval code comes from room, check and
        // the 25.00 subtotal alone.
        assertResult(sale, true, "0", "Posted 28.00 to room 101 check CHK42 ref " + RoomKeyServer.approvalCode("101", "CHK42", "25.00"));
        assertEquals("101", sale.get(PaymentHandler.RESP_REF_NUMBER));

        Vector folio = service.callVector("folioInfo", config(), roomParams("101", 0, 0, "", ""));
        assertResult(folio, "0", "Found");
        // Folio details come back in a table keyed by room; 972.00 is the credit the stub reports
        // after the 28.00 posting.
        assertEquals("Guest 101 (Credit: 972.00)", ((Hashtable) folio.get(PaymentHandler.RESP_RESULT_HASHTABLE)).get("101"));
        Vector noRoom = service.callVector("folioInfo", config(), roomParams("10B", 0, 0, "", ""));
        // An unknown room is not processed and has result code "2".
        assertResult(noRoom, false, "2", "Room not found");

        Vector auth = service.callVector("authorize", config(), roomParams("102", 1000, 0, "", "102"));
        assertEquals("0", auth.get(PaymentHandler.RESP_CODE));

        Vector adjust = service.callVector("adjust", config(), roomParams("101", 500, 0, "", "101"));
        // Adjustments are refused with a message; no posting is made.
        assertEquals("Transaction is not adjustable", adjust.get(PaymentHandler.RESP_MSG));

        // refund and cancel post the amounts negated (a zero tip stays 0.00)
        Vector refund = service.callVector("refund", config(), roomParams("101", 500, 0, "", "101"));
        // The 5.00 refund is posted as −5.00, and the approval code uses the same negated
        // subtotal.
        assertResult(refund, "0", "Posted -5.00 to room 101 check CHK42 ref " + RoomKeyServer.approvalCode("101", "CHK42", "-5.00"));
        Vector cancel = service.callVector("cancel", config(), roomParams("101", 2500, 300, "", "101"));
        // The void negates subtotal and tip: −25.00 − 3.00 gives −28.00, while the approval code
        // uses −25.00.
        assertEquals("Posted -28.00 to room 101 check CHK42 ref " + RoomKeyServer.approvalCode("101", "CHK42", "-25.00"),
                cancel.get(PaymentHandler.RESP_MSG));

        // decline: amounts ending in .51; the PMS's status code is the result code
        Vector declined = service.callVector("sale", config(), roomParams("101", 2551, 0, "", "101"));
        // 25.51 ends in .51, and the stub declines it; the decline counts as processed, with code
        // "1".
        assertResult(declined, true, "1", "Declined: amount 25.51");

        // a SOAP fault
        Hashtable noRemoteCredentials = config();
        // An empty pass code makes the stub answer with a SOAP fault, whose text becomes the
        // message of a result that is not processed.
        noRemoteCredentials.put("HOST_ROOM_KEY_PASS_CODE", "");
        Vector fault = service.callVector("sale", noRemoteCredentials, roomParams("101", 1000, 0, "", "101"));
        assertResult(fault, false, "Invalid credentials");

        // a missing setting
        Hashtable noCostCentre = config();
        noCostCentre.remove("HOST_ROOM_KEY_COST_CENTRE");
        Vector mistake = service.callVector("sale", noCostCentre, roomParams("101", 1000, 0, "", "101"));
        assertResult(mistake, false, "Configuration for RoomKey missing params, contact support");

        Vector close = service.callVector("closeBatch", config(), new Vector());
        // Close sends nothing to the stub; the reply only states that postings settle on the
        // property system.
        assertResult(close, "0", "Batch will auto settle on RoomKey");
    }
}
