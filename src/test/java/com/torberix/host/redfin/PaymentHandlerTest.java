package com.torberix.host.redfin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.redfin.RedfinHost;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;
import java.util.stream.Stream;

import org.apache.xmlrpc.XmlRpcException;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** RedFin through rpc.Service and its gateway stand-in (form fields answered in XML). */
public class PaymentHandlerTest {

    private static final int RPC_PORT = 20640;
    private static final int HOST_PORT = 20641;
    private static final String RP = "RP123";
    private static final String CARD = "4111111111111111";

    private static RedfinHost host;
    private static HostTestSupport service;
    private static File archive;

    @BeforeClass
    public static void start() throws Exception {
        host = RedfinHost.start(HOST_PORT);
        archive = Files.createTempDirectory("redfin-archive").toFile();
        service = HostTestSupport.start(PaymentHandler.class.getName(), "redfin", RPC_PORT, archive);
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
        c.put("HOST_REDFIN_CAPTURE_URL", "http://127.0.0.1:" + HOST_PORT + "/ProcessCreditCard");
        c.put("HOST_REDFIN_DETAILS_URL", "http://127.0.0.1:" + HOST_PORT + "/TrxDetail");
        c.put("HOST_REDFIN_USER", "user1");
        c.put("HOST_REDFIN_PASSWORD", "secret");
        c.put("HOST_REDFIN_RP", RP);
        return c;
    }

    private static Vector call(String method, Hashtable config, Vector params) throws Exception {
        return (Vector) service.call(method, config, params);
    }

    private static Vector card(int subtotal, int tip, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", subtotal, tip, "", ref, "");
    }

    private static boolean archived(String batch, String ref) {
        return new File(archive, "redfin_batch_" + RP + "_" + batch + "_req_" + ref + ".phn").exists();
    }

    @Test
    public void creditJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        Vector sale = call("sale", config(), card(1000, 0, ""));
        assertEquals(Boolean.TRUE, sale.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("0", sale.get(PaymentHandler.RESP_CODE));
        assertEquals("M", sale.get(PaymentHandler.RESP_CARD_CONF));
        String saleRef = (String) sale.get(PaymentHandler.RESP_REF_NUMBER);

        try {
            call("authorize", config(), card(2000, 0, ""));
            fail();
        } catch (XmlRpcException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("Auth not currently supported, use Sale instead"));
        }

        // Asks TrxDetail first; the stand-in reports the sale unsettled, so the adjustment is sent.
        Vector adjust = call("adjust", config(), card(1000, 300, saleRef));
        assertEquals("0", adjust.get(PaymentHandler.RESP_CODE));
        assertEquals(saleRef, adjust.get(PaymentHandler.RESP_REF_NUMBER));

        Vector refund = call("refund", config(), card(500, 0, ""));
        assertEquals("0", refund.get(PaymentHandler.RESP_CODE));
        String refundRef = (String) refund.get(PaymentHandler.RESP_REF_NUMBER);

        Vector cancel = call("cancel", config(), card(1000, 0, saleRef));
        assertEquals("0", cancel.get(PaymentHandler.RESP_CODE));

        assertTrue(archived(batch, saleRef) && archived(batch, refundRef));

        Vector refs = new Vector();
        refs.add(saleRef);
        refs.add(refundRef);
        Vector close = call("closeBatch", config(), refs);
        assertEquals("0", close.get(PaymentHandler.RESP_CODE));
        assertEquals("Batch auto settled", close.get(PaymentHandler.RESP_MSG));

        Vector again = call("closeBatch", config(), refs);
        assertEquals("0", again.get(PaymentHandler.RESP_CODE));
        assertEquals("Batch has been closed, please re-open to process transactions", again.get(PaymentHandler.RESP_MSG));

        service.call("openBatch", config(), new Vector());
        Vector decline = call("sale", config(), card(1051, 0, ""));
        assertEquals(Boolean.TRUE, decline.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("1", decline.get(PaymentHandler.RESP_CODE));
        assertEquals("Declined", decline.get(PaymentHandler.RESP_MSG));

        Hashtable incomplete = config();
        incomplete.remove("HOST_REDFIN_DETAILS_URL");
        Vector mistake = call("sale", incomplete, card(1000, 0, ""));
        assertEquals(Boolean.FALSE, mistake.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("Configuration for RedFin missing params, contact support", mistake.get(PaymentHandler.RESP_MSG));
    }
}
