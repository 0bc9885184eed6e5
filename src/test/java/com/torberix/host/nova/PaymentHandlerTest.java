package com.torberix.host.nova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.torberix.host.HostTestSupport;
import com.torberix.stub.host.nova.NovaHost;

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

/** NOVA Encompass through rpc.Service and its CGI stand-in (name=value pairs, header block in the body). */
public class PaymentHandlerTest {

    private static final int RPC_PORT = 20610;
    private static final int HOST_PORT = 20611;
    private static final String MERCHANT = "123456" + "0000000001234567";
    private static final String CARD = "4111111111111111";

    private static NovaHost host;
    private static HostTestSupport service;
    private static File archive;

    @BeforeClass
    public static void start() throws Exception {
        host = NovaHost.start(HOST_PORT);
        archive = Files.createTempDirectory("nova-archive").toFile();
        service = HostTestSupport.start(PaymentHandler.class.getName(), "nova", RPC_PORT, archive);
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
        c.put("HOST_NOVA_URL", "http://127.0.0.1:" + HOST_PORT + "/cgi-bin/encompass4.cgi");
        c.put("HOST_NOVA_VENDOR_ID", "42");
        c.put("HOST_NOVA_REGISTRATION_KEY", "REG-KEY-1");
        c.put("HOST_NOVA_TID", "1234567");
        c.put("HOST_NOVA_BANK_ID", "123456");
        return c;
    }

    private static Vector call(String method, Hashtable config, Vector params) throws Exception {
        return (Vector) service.call(method, config, params);
    }

    private static Vector card(int subtotal, int tip, String ref) throws Exception {
        return HostTestSupport.cardParams(CARD, "1230", subtotal, tip, "", ref, "");
    }

    private static boolean archived(String batch, String ref) {
        return new File(archive, "nova_batch_" + MERCHANT + "_" + batch + "_req_" + ref + ".phn").exists();
    }

    @Test
    public void creditJob() throws Exception {
        String batch = (String) service.call("openBatch", config(), new Vector());

        Vector sale = call("sale", config(), card(1000, 0, ""));
        assertEquals(Boolean.TRUE, sale.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("0", sale.get(PaymentHandler.RESP_CODE));
        String approval = (String) sale.get(PaymentHandler.RESP_AUTH);
        assertEquals("APPROVED " + approval, sale.get(PaymentHandler.RESP_MSG));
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
        assertEquals("500", refund.get(PaymentHandler.RESP_APPROVED_AMOUNT));
        String refundRef = (String) refund.get(PaymentHandler.RESP_REF_NUMBER);

        Vector cancel = call("cancel", config(), card(1000, 0, saleRef));
        assertEquals("0", cancel.get(PaymentHandler.RESP_CODE));
        assertEquals("REVERSED", cancel.get(PaymentHandler.RESP_MSG));
        assertEquals(saleRef, cancel.get(PaymentHandler.RESP_REF_NUMBER));

        assertTrue(archived(batch, saleRef) && archived(batch, authRef) && archived(batch, refundRef));

        Vector refs = new Vector();
        refs.add(saleRef);
        refs.add(authRef);
        refs.add(refundRef);
        Vector close = call("closeBatch", config(), refs);
        // Header, forced authorization (2300), return (-500), trailer: the stand-in's own sums.
        assertEquals("0", close.get(PaymentHandler.RESP_CODE));
        assertEquals("Settlement completed (GBOK 4 RECORDS 1800)", close.get(PaymentHandler.RESP_MSG));

        Vector again = call("closeBatch", config(), refs);
        assertEquals("0", again.get(PaymentHandler.RESP_CODE));
        assertEquals("Batch has been closed, please re-open to process transactions", again.get(PaymentHandler.RESP_MSG));

        service.call("openBatch", config(), new Vector());
        Vector decline = call("sale", config(), card(1051, 0, ""));
        assertEquals(Boolean.TRUE, decline.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("1", decline.get(PaymentHandler.RESP_CODE));
        assertEquals("DECLINED", decline.get(PaymentHandler.RESP_MSG));

        Hashtable incomplete = config();
        incomplete.remove("HOST_NOVA_REGISTRATION_KEY");
        Vector mistake = call("sale", incomplete, card(1000, 0, ""));
        assertEquals(Boolean.FALSE, mistake.get(PaymentHandler.RESP_PROCESSED));
        assertEquals("Configuration for Nova missing params, contact support", mistake.get(PaymentHandler.RESP_MSG));
    }
}
