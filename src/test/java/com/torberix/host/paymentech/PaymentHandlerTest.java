package com.torberix.host.paymentech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.paymentech.PaymentechHost;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Chase Paymentech through rpc.Service and its UTF197/TCS stand-in (K. records, Auth-* headers, cookie). */
public class PaymentHandlerTest {

    private static final int RPC_PORT = 20620;
    private static final int HOST_PORT = 20621;
    private static final String MID = "700000000123";
    private static final String CARD = "4111111111111111";

    private static PaymentechHost host;
    private static HostTestSupport service;
    private static File archive;

    @BeforeClass
    public static void start() throws Exception {
        host = PaymentechHost.start(HOST_PORT);
        archive = Files.createTempDirectory("paymentech-archive").toFile();
        service = HostTestSupport.start(PaymentHandler.class.getName(), "paymentech", RPC_PORT, archive);
    }

    @AfterClass
    public static void stop() throws Exception {
        if (service != null) service.stop();
        if (host != null) host.stop();
        if (archive != null) {
            try (Stream<Path> files = Files.walk(archive.toPath())) {
                files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        }
    }

    static Hashtable config() {
        Hashtable c = new Hashtable();
        c.put("HOST_PAYMENTECH_URL_1", "http://127.0.0.1:" + HOST_PORT + "/authorize");
        c.put("HOST_PAYMENTECH_APP_NAME", "TESTPOS");
        c.put("HOST_PAYMENTECH_CLIENT_NUM", "0002");
        c.put("HOST_PAYMENTECH_MID", MID);
        c.put("HOST_PAYMENTECH_TID", "001");
        c.put("HOST_PAYMENTECH_USER", "user1");
        c.put("HOST_PAYMENTECH_PASSWORD", "secret");
        c.put("TERMINAL_ID", "T1");
        return c;
    }

    private static Vector call(String method, Hashtable config, Vector params) throws Exception {
        return (Vector) service.call(method, config, params);
    }

    private static Vector card(int subtotal, int tip, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", subtotal, tip, "", ref, "");
    }

    private static boolean archived(String batch, String ref) {
        return new File(archive, "paymentech_batch_" + MID + "_" + batch + "_req_" + ref + ".phn").exists();
    }

    @Test
    public void creditJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        Vector sale = call("sale", config(), card(1000, 0, ""));
        assertEquals(Boolean.TRUE, sale.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("0", sale.get(PaymentHandler.RESP_CODE));
        assertEquals("APPROVED", ((String) sale.get(PaymentHandler.RESP_MSG)).trim());
        assertTrue(((String) sale.get(PaymentHandler.RESP_AUTH)).matches("\\d{6}"));
        assertEquals("Card verification match", sale.get(PaymentHandler.RESP_CARD_CONF));
        assertEquals("1000", sale.get(PaymentHandler.RESP_APPROVED_AMOUNT));
        String saleRef = (String) sale.get(PaymentHandler.RESP_REF_NUMBER);

        Vector auth = call("authorize", config(), card(2000, 0, ""));
        assertEquals("0", auth.get(PaymentHandler.RESP_CODE));
        String authRef = (String) auth.get(PaymentHandler.RESP_REF_NUMBER);

        Vector adjust = call("adjust", config(), card(2000, 300, authRef));
        assertEquals("0", adjust.get(PaymentHandler.RESP_CODE));
        assertEquals("Adjusted", adjust.get(PaymentHandler.RESP_MSG));

        Vector refund = call("refund", config(), card(500, 0, ""));
        assertEquals("0", refund.get(PaymentHandler.RESP_CODE));
        assertEquals("Offline Approval", refund.get(PaymentHandler.RESP_MSG));
        String refundRef = (String) refund.get(PaymentHandler.RESP_REF_NUMBER);

        Vector cancel = call("cancel", config(), card(1000, 0, saleRef));
        assertEquals("0", cancel.get(PaymentHandler.RESP_CODE));
        assertEquals("Reversal Approval", cancel.get(PaymentHandler.RESP_MSG));

        assertTrue(archived(batch, saleRef) && archived(batch, authRef) && archived(batch, refundRef));

        Vector refs = new Vector();
        refs.add(saleRef);
        refs.add(authRef);
        refs.add(refundRef);
        Vector close = call("closeBatch", config(), refs);
        // Header 51 (gets the cookie), header 54, two deposit details (23.00 and -5.00), trailer.
        assertEquals("0", close.get(PaymentHandler.RESP_CODE));
        assertEquals("Settlement completed (" + String.format("%-32s", "BATCH ACCEPTED 2 ITEMS") + ")", close.get(PaymentHandler.RESP_MSG));
        assertEquals("000002", close.get(PaymentHandler.RESP_AUTH));

        Vector again = call("closeBatch", config(), refs);
        assertEquals("0", again.get(PaymentHandler.RESP_CODE));
        assertEquals("Batch has been closed, please re-open to process transactions", again.get(PaymentHandler.RESP_MSG));

        service.call("openBatch", config(), new Vector());
        Vector decline = call("sale", config(), card(1051, 0, ""));
        assertEquals(Boolean.TRUE, decline.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("1", decline.get(PaymentHandler.RESP_CODE));
        assertEquals("DECLINED", ((String) decline.get(PaymentHandler.RESP_MSG)).trim());

        Hashtable incomplete = config();
        incomplete.remove("HOST_PAYMENTECH_USER");
        Vector mistake = call("sale", incomplete, card(1000, 0, ""));
        assertEquals(Boolean.FALSE, mistake.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("Configuration for Paymentech missing params, contact support", mistake.get(PaymentHandler.RESP_MSG));
    }
}
