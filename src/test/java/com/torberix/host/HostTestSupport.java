package com.torberix.host;

import static org.junit.Assert.assertEquals;

import com.torberix.net.Security;
import com.torberix.rpc.Service;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.stream.Stream;

import javax.crypto.Cipher;

import org.apache.xmlrpc.WebServer;
import org.apache.xmlrpc.XmlRpcClient;

/**
 * Runs a payment handler the way users do, through com.torberix.rpc.Service.main in this JVM, and
 * calls it over XML-RPC on 127.0.0.1 with a signature the adapter's validate accepts.
 *
 * Unless the security.keyStore system property is set already, the service and the tests share
 * the key store target/torberix-test.p12.
 */
public class HostTestSupport {

    private static final String HOST = "127.0.0.1";

    private final String name;
    private final int port;
    private final File archive;
    private boolean ownArchive;

    static {
        if (System.getProperty("security.keyStore") == null) {
            System.setProperty("security.keyStore", new File("target", "torberix-test.p12").getAbsolutePath());
        }
    }

    private HostTestSupport(String name, int port, File archive) {
        this.name = name;
        this.port = port;
        this.archive = archive;
    }

    /** As below with a new temporary archive folder, which stop() deletes. */
    public static HostTestSupport start(String handlerClass, String name, int port, String... extraNameValuePairs) throws Exception {
        File archive = Files.createTempDirectory(name + "-archive").toFile();
        try {
            HostTestSupport support = start(handlerClass, name, port, archive, extraNameValuePairs);
            support.ownArchive = true;
            return support;
        } catch (Exception e) {
            delete(archive);
            throw e;
        }
    }

    /**
     * Runs Service.main(handlerClass, name, port, "archive", archive, pairs...) and waits until the
     * handler answers ping.
     */
    public static HostTestSupport start(String handlerClass, String name, int port, File archive, String... extraNameValuePairs) throws Exception {
        archive.mkdirs();
        List<String> args = new ArrayList<String>(Arrays.asList(handlerClass, name, Integer.toString(port), "archive", archive.getPath()));
        args.addAll(Arrays.asList(extraNameValuePairs));

        // Service.main routes stdout and stderr through a time-stamping stream; keep the test's.
        PrintStream out = System.out;
        PrintStream err = System.err;
        try {
            Service.main(args.toArray(new String[0]));
        } finally {
            System.setOut(out);
            System.setErr(err);
        }

        HostTestSupport support = new HostTestSupport(name, port, archive);
        Exception last = null;
        for (int i = 0; i < 100; i++) {
            try {
                if (Boolean.TRUE.equals(support.client().execute(name + ".ping", new Vector()))) {
                    return support;
                }
            } catch (java.io.IOException notYet) {
                last = notYet;
            }
            Thread.sleep(50);
        }
        throw new IllegalStateException(name + " did not start on port " + port, last);
    }

    /** XML-RPC call name.method(signature, config, params). */
    public Object call(String method, Hashtable config, Vector params) throws Exception {
        Vector args = new Vector();
        args.addElement(signature());
        args.addElement(config);
        args.addElement(params);
        return client().execute(name + "." + method, args);
    }

    /** call(...) for the methods that answer a result Vector. */
    public Vector callVector(String method, Hashtable config, Vector params) throws Exception {
        return (Vector) call(method, config, params);
    }

    /** The request file of ref in the merchant's batch: host_batch_merchant_batch_req_ref.phn. */
    public File requestFile(String host, Object merchant, String batch, Object ref) {
        return new File(archive, host + "_batch_" + merchant + "_" + batch + "_req_" + ref + ".phn");
    }

    /** Whether the archive holds the request file of ref in the merchant's batch. */
    public boolean archived(String host, Object merchant, String batch, Object ref) {
        return requestFile(host, merchant, batch, ref).exists();
    }

    /** The signature Vector of a terminal on 127.0.0.1 that holds the service's public key. */
    public static Vector signature() throws Exception {
        Security sec = Security.getInstance();
        Vector signature = new Vector();
        signature.addElement(sec.signHost(InetAddress.getByName(HOST)));
        signature.addElement(sec.getPublicKey().getEncoded());
        signature.addElement(HOST);
        return signature;
    }

    /** Asserts the processed flag, result code and message of a result Vector. */
    public static void assertResult(Vector result, boolean processed, String code, Object message) {
        assertEquals(processed, result.get(PaymentHandler.RESP_PROCESSED));
        assertEquals(code, result.get(PaymentHandler.RESP_CODE));
        assertEquals(message, result.get(PaymentHandler.RESP_MSG));
    }

    /** Asserts the processed flag and message of a result Vector. */
    public static void assertResult(Vector result, boolean processed, Object message) {
        assertEquals(processed, result.get(PaymentHandler.RESP_PROCESSED));
        assertEquals(message, result.get(PaymentHandler.RESP_MSG));
    }

    /** Asserts the result code and message of a result Vector. */
    public static void assertResult(Vector result, String code, Object message) {
        assertEquals(code, result.get(PaymentHandler.RESP_CODE));
        assertEquals(message, result.get(PaymentHandler.RESP_MSG));
    }

    /** Client-side encryption of card data with the service's public key. */
    public static byte[] encrypt(String clear) throws Exception {
        Cipher cipher = Cipher.getInstance(Security.CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, Security.getInstance().getPublicKey());
        return cipher.doFinal(clear.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The 14 params of a card transaction (PaymentHandler.TRACK1 ... TAX): tracks 1 and 2 built from
     * the account and expiry, track 3 empty, card code "123" present, no AVS data, no tax.
     */
    public static Vector cardParams(String account, String expiryMMyy, int subtotalCents, int tipCents, String approval, String refNum, String origRef) throws Exception {
        String yyMM = expiryMMyy.substring(2) + expiryMMyy.substring(0, 2);
        Vector params = new Vector();
        params.addElement(encrypt("%B" + account + "^TEST/CARD^" + yyMM + "1010000000000?"));
        params.addElement(encrypt(";" + account + "=" + yyMM + "1010000000?"));
        params.addElement(new byte[0]);
        params.addElement(encrypt(account));
        params.addElement(encrypt(expiryMMyy));
        params.addElement(Integer.toString(subtotalCents));
        params.addElement(Integer.toString(tipCents));
        params.addElement(approval == null ? "" : approval);
        params.addElement(encrypt("123"));
        params.addElement(refNum == null ? "" : refNum);
        params.addElement(origRef == null ? "" : origRef);
        params.addElement(PaymentHandler.CARD_CONF_VALUE_PRESENT);
        params.addElement("");
        params.addElement("0");
        return params;
    }

    public int getPort() {
        return port;
    }

    public String getName() {
        return name;
    }

    public File getArchive() {
        return archive;
    }

    /**
     * Shuts the service's XML-RPC server down (as its onServiceStop does) and deletes the archive
     * folder if start made it. Service keeps the server to itself, so it is found as the target of
     * its listener thread.
     */
    public void stop() throws Exception {
        Field theUnsafe = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) theUnsafe.get(null);
        long target = unsafe.objectFieldOffset(Thread.class.getDeclaredField("target"));
        Field socket = WebServer.class.getDeclaredField("serverSocket");
        socket.setAccessible(true);

        for (Thread t : Thread.getAllStackTraces().keySet()) {
            Object runnable = unsafe.getObject(t, target);
            if (runnable instanceof WebServer) {
                WebServer server = (WebServer) runnable;
                ServerSocket s = (ServerSocket) socket.get(server);
                if (s != null && s.getLocalPort() == port) {
                    server.shutdown();
                    s.close(); // ends the listener's accept now instead of at its 4 s timeout
                    t.join(10000);
                }
            }
        }
        if (ownArchive) {
            delete(archive);
        }
    }

    private static void delete(File folder) throws java.io.IOException {
        try (Stream<Path> files = Files.walk(folder.toPath())) {
            files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        }
    }

    private XmlRpcClient client() throws Exception {
        return new XmlRpcClient("http://" + HOST + ":" + port + "/RPC2");
    }
}
