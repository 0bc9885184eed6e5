package com.torberix.host.sts;

import static com.torberix.host.HostTestSupport.assertResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.torberix.host.HostTestSupport;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Test;

/**
 * The STS framing: the request goes as "Auth_Request=" STX xml ETX with the form content type, and the
 * reader drops the reply's first byte, so a reply that starts right at STX reads as no data.
 */
public class RequestTest {

    private static final int HOST_PORT = 20752;
    private static final int RPC_PORT = 20753;

    @Test
    public void requestFramingAndReplyWithoutLeadingByte() throws Exception {
        String[] seen = new String[2];
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", HOST_PORT), 0);
        host.createContext("/", ex -> {
            seen[0] = ex.getRequestHeaders().getFirst("Content-Type");
            seen[1] = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
            byte[] reply = "\u0002<Response><Response_Code>00</Response_Code></Response>\u0003".getBytes(StandardCharsets.ISO_8859_1);
            ex.sendResponseHeaders(200, reply.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply);
            }
        });
        host.start();
        HostTestSupport service = HostTestSupport.start(PaymentHandler.class.getName(), "stsrequest", RPC_PORT);
        try {
            Hashtable config = new Hashtable();
            config.put("HOST_STS_MID", "STS100");
            config.put("HOST_STS_TID", "T1");
            config.put("HOST_STS_TYPE", "R");
            config.put("HOST_STS_URL", "http://127.0.0.1:" + HOST_PORT + "/sts");
            service.call("openBatch", config, new Vector());
            Vector params = HostTestSupport.cardParams("6035710000000000017", "1230", 1234, 100, "", "", "");
            params.set(PaymentHandler.TRACK1, new byte[0]);
            params.set(PaymentHandler.TRACK2, new byte[0]);
            Vector sale = service.callVector("sale", config, params);

            assertEquals("application/x-www-form-urlencoded", seen[0]);
            assertTrue(seen[1], seen[1].startsWith("Auth_Request=\u0002<Request>"));
            assertTrue(seen[1], seen[1].endsWith("</Request>\u0003"));
            for (String element : new String[] { "<Ticket>1</Ticket>", "<Action_Code>01</Action_Code>", "<Merchant_Number>STS100</Merchant_Number>",
                    "<Terminal_ID>T1</Terminal_ID>", "<Business_Type>R</Business_Type>", "<POS_Entry_Mode>M</POS_Entry_Mode>",
                    "<Card_Number>6035710000000000017</Card_Number>", "<Tip_Amount>1.00</Tip_Amount>",
                    "<Transaction_Amount>13.34</Transaction_Amount>" })
                assertTrue(element, seen[1].contains(element));

            assertResult(sale, false, "No response data received");
        } finally {
            service.stop();
            host.stop(0);
        }
    }
}
