package com.torberix.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.torberix.net.Security;
import com.torberix.util.FileReplicator;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The host base through real handlers: redfin (its batches are local) run by rpc.Service for the
 * batch archive, nova's request files for save and load.
 */
public class PaymentHandlerAdapterTest {

    private static final String REDFIN = "com.torberix.host.redfin.PaymentHandler";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File archive;

    @Before
    public void setUp() throws Exception {
        archive = folder.newFolder("archive");
    }

    private static Hashtable redfinConfig(String merchant) {
        Hashtable config = new Hashtable();
        config.put("HOST_REDFIN_CAPTURE_URL", "http://127.0.0.1:20299/capture");
        config.put("HOST_REDFIN_DETAILS_URL", "http://127.0.0.1:20299/details");
        config.put("HOST_REDFIN_USER", "user");
        config.put("HOST_REDFIN_PASSWORD", "password");
        config.put("HOST_REDFIN_RP", merchant);
        return config;
    }

    /**
     * openBatch keeps the merchant's batch in the archive: a second service on the same archive
     * finds it open, and a close there numbers the next batch on; a repeated close with the same
     * references succeeds from the archive.
     */
    @Test
    public void openBatchSurvivesRestartOfTheService() throws Exception {
        Hashtable config = redfinConfig("M1");

        HostTestSupport first = HostTestSupport.start(REDFIN, "redfin", 20200, archive);
        try {
            assertEquals("1", first.call("openBatch", config, new Vector()));
            Vector closed = first.callVector("closeBatch", config, new Vector());
            assertEquals("0", closed.elementAt(PaymentHandler.RESP_CODE));
            assertEquals("2", first.call("openBatch", config, new Vector()));
        } finally {
            first.stop();
        }
        assertTrue(new File(archive, "redfin_batch_M1.phn").exists());
        assertTrue(new File(archive, "RedFinPaymentHandler.phn").exists());

        HostTestSupport second = HostTestSupport.start(REDFIN, "redfin", 20201, archive);
        try {
            // Still open after the restart: the same batch, not a new one.
            assertEquals("2", second.call("openBatch", config, new Vector()));
            Vector closed = second.callVector("closeBatch", config, new Vector());
            assertEquals("0", closed.elementAt(PaymentHandler.RESP_CODE));
            // No batch open any more; the same (empty) references match the archived close.
            Vector again = second.callVector("closeBatch", config, new Vector());
            assertEquals("0", again.elementAt(PaymentHandler.RESP_CODE));
            Vector other = new Vector();
            other.addElement("5");
            assertEquals("1", (second.callVector("closeBatch", config, other)).elementAt(PaymentHandler.RESP_CODE));
            assertEquals("3", second.call("openBatch", config, new Vector()));
        } finally {
            second.stop();
        }
    }

    /**
     * A request file written with the checksum loads back into an equal message: MetaData and
     * child messages are made again, the card field is encrypted in the file only, a 0x1C field
     * and typed fields survive, and the file goes to the replicator. A file whose checksum was
     * changed is refused.
     */
    @Test
    public void requestFileLoadsBackAndTamperedChecksumIsRefused() throws Exception {
        final Vector replicated = new Vector();
        FileReplicator replicator = new FileReplicator(null, 0, 0) {
            public void fireEvent(String filename) {
                replicated.addElement(filename);
            }
        };
        PaymentHandlerAdapter handler = new com.torberix.host.nova.PaymentHandler(replicator, new Security.TrustedHostNames(), new Security.KeyStoreManager(), null);
        Hashtable params = new Hashtable();
        params.put("archive", archive.getPath());
        handler.init(params);

        MetaData layout = new com.torberix.host.nova.AuthRequest();
        MessageAdapter message = new MessageAdapter(layout);
        message.setString("Request", "Credit Card.Sale");
        message.setString("01.Account_Data", "4111111111111111=3012");
        message.setString("01.Transaction_Amount", "1234");
        message.setString("CUSTOMER_DATA_FIELD", "4111\u001c3012\u001c");
        message.setInt("COUNT", 3);
        MessageAdapter reversal = new MessageAdapter(layout);
        reversal.setString("Request", "Credit Card.Reversal");
        handler.setPending(reversal, true);
        message.addMessage(reversal);

        handler.saveMessage("nova", "1", "M1", message, 7, true);
        File file = new File(archive, "nova_batch_M1_1_req_7.phn");
        String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertFalse("card data in clear", xml.contains("4111111111111111"));
        assertTrue(xml.contains(PaymentHandlerAdapter.CHECKSUM_ATTRIBUTE));
        assertTrue(replicated.contains("nova_batch_M1_1_req_7.phn"));

        MessageAdapter loaded = new MessageAdapter();
        handler.load(loaded, file.getPath(), true);
        assertEquals(layout.getClass(), loaded.getMetaData().getClass());
        assertEquals(message.fields, loaded.fields);
        Message child = loaded.getMessages().iterator().next();
        assertEquals("Credit Card.Reversal", child.getValue("Request"));
        assertTrue(handler.isPending(loaded, true));
        assertFalse(handler.isPending(loaded));

        Files.write(file.toPath(), xml.replaceFirst(PaymentHandlerAdapter.CHECKSUM_ATTRIBUTE + "=\"[^\"]*\"", PaymentHandlerAdapter.CHECKSUM_ATTRIBUTE + "=\"AAAA\"").getBytes(StandardCharsets.UTF_8));
        try {
            handler.load(new MessageAdapter(), file.getPath(), true);
            fail("tampered request file was loaded");
        } catch (IOException e) {
            assertEquals(PaymentHandlerAdapter.CHECKSUM_ATTRIBUTE + " mismatch.", e.getMessage());
        }
    }
}
