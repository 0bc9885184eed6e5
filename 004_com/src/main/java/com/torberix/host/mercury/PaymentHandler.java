/*
 * Adapts the generic payment-handler base to a SOAP credit host. Each public operation checks the
 * caller's signature and configuration, builds a TStream XML request from a positional parameter
 * vector, sends it through send, and turns the reply into a result vector. Every request, with its
 * merged reply, is stored as an encrypted file in the archive directory, named by merchant, batch
 * and reference. cancel, adjust, sendTransactions and getBatchClose reload and rewrite these
 * files, which are the state all operations share. The in-memory batches map from merchant to open
 * batch id gates every operation: openBatch must run first, and the public closeBatch sends
 * deferred work, reconciles totals with the host and removes the entry. Deferred or local-only
 * work is marked in the stored XML with Pending, OrigTranCode, PARTIAL_AUTH_TOTAL and ORPHAN
 * elements, which decide what is sent, counted or skipped when the batch closes.
 */
package com.torberix.host.mercury;

import com.torberix.host.CreditCard;
import com.torberix.host.NonCriticalException;
import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.Formatter;
import com.torberix.util.OS;
import com.torberix.util.XmlUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.ParseException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xmlrpc.WebServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class PaymentHandler extends PaymentHandlerAdapter {

    /**
     * Leading part of every request file name. saveMessage, getRequestFilename, getBatchClose,
     * sendTransactions and archiveBatch all build the same name as prefix + merchant + "_" +
     * batchId + "_req_" + reference + ".phn", so changing this value hides files already written
     * under the old name.
     */
    protected String BATCH_PREFIX = "mercury_batch_";

    /**
     * Keys into the config table passed with every call. validate requires the primary URL, memo,
     * merchant id and password keys; the remaining keys are read only when present and fall back
     * to a default behaviour when missing.
     */
    protected String CONFIG_KEY_URL_1 = "HOST_MERCURY_URL_1";
    /**
     * Optional backup endpoint: send tries it only when the key is present in config and the
     * primary URL threw or returned a missing or Fault status.
     */
    protected String CONFIG_KEY_URL_2 = "HOST_MERCURY_URL_2";
    protected String CONFIG_KEY_MID = "HOST_MERCURY_MID";
    protected String CONFIG_KEY_PASSWORD = "HOST_MERCURY_PASSWORD";
    protected String CONFIG_KEY_MEMO = "HOST_MERCURY_MEMO";
    protected String CONFIG_KEY_CONNECT_TIMEOUT = "HOST_MERCURY_CONNECT_TIMEOUT";
    protected String CONFIG_KEY_READ_TIMEOUT = "HOST_MERCURY_READ_TIMEOUT";
    /**
     * Read with Boolean.parseBoolean, so a missing key or any value other than true (in any case)
     * leaves offline caching off for cancel and adjust.
     */
    protected String CONFIG_KEY_CACHE_OFFLINE = "HOST_MERCURY_CACHE_OFFLINE";
    /**
     * Compared case-insensitively with HOST. In HOST mode sale sends a Sale at once and a
     * mismatched close fails. Any other value, or none, makes sale send a PreAuth, which
     * sendTransactions captures when the batch closes.
     */
    protected String CONFIG_KEY_SETTLE_MODE = "HOST_MERCURY_SETTLE_MODE";
    /**
     * When true, getBatchClose marks payments that no terminal listed as ORPHAN instead of failing
     * the close, and sendTransactions then skips them.
     */
    protected String CONFIG_KEY_IGNORE_ORPHAN_PAYMENTS = "HOST_MERCURY_IGNORE_ORPHAN_PAYMENTS";
    protected String CONFIG_KEY_IGNORE_REVERSALS = "HOST_MERCURY_IGNORE_REVERSALS";

    // ----------------------------------------------------------------------------------------------------------------
    public PaymentHandler() {
        super();
        // Sets the settings file and host name after the base constructor has run, so later calls
        // see these values.
        setParams();
    }

    /**
     * Same wiring for a handler that serves XML-RPC and replication; only the base constructor
     * differs between the three constructors.
     */
    public PaymentHandler(WebServer webServer, int xmlRpcPort, int replicatorPort, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
        super(webServer, xmlRpcPort, replicatorPort, trustedHostNames, keyStoreManager, emailManager);
        setParams();
    }

    public PaymentHandler(FileReplicator replicator, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
        super(replicator, trustedHostNames, keyStoreManager, emailManager);
        setParams();
    }

    /**
     * Shared by all three constructors. settings is passed to newBatchId and getReferenceNumber,
     * and hostName is the host passed to the base batch methods and to saveMessage.
     */
    private void setParams() {
        settings = "MercuryPaymentHandler.phn";
        hostName = "mercury";
    }

    // ----------------------------------------------------------------------------------------------------------------
    @Override
    public synchronized String openBatch(
            Vector signature,
            Hashtable config,
            Vector params
            ) throws IOException {
        // Returns the merchant's open batch id when the batches map already has one; otherwise it
        // creates a new id, saves it through the base class and records it in the map. The method
        // is synchronized, so two terminals opening at the same moment cannot create two batches
        // for one merchant. Any failure is rethrown as an IOException that carries only the
        // original message.
        String batchId = null;

        String merchant = (String)config.get(CONFIG_KEY_MID);

        try {
            if (debug) System.out.print("Merchant: " + merchant + " opening Batch:");
            batchId = getBatchId(merchant);
            if (debug) System.out.println(batchId);
        }
        catch (BatchNotFoundException e) {
            try {
                batchId = newBatchId(settings, merchant);
                // The batch is saved before it goes into the map, so a failed save leaves the
                // merchant with no open batch and the next call tries again.
                saveBatch(hostName, batchId, merchant, config);
                batches.put(merchant, batchId);
            }
            catch (Exception ex) {
                throw new IOException(ex.getMessage());
            }
            if (debug) System.out.println(batchId);
        }
        catch (Exception ex) {
            System.out.println("failure");
            ex.printStackTrace();
            throw new IOException(ex.getMessage());
        }

        return batchId;
    }


    // ----------------------------------------------------------------------------------------------------------------
    protected Vector closeBatch(
            String batchId,
            String merchant,
            Vector previousRefs,
            String message
            ) throws ParserConfigurationException, IOException, SAXException, TransformerException {
        // Finishes a settlement locally. It asks the base class to close the batch, passing
        // whether previousRefs is empty, i.e. whether no settled reference came only from the
        // archive. It then removes the merchant from the batches map and returns a seven-element
        // success vector with message as its text.
        Vector result = new Vector(7);

        String nonCriticalErrorMsg = "";
        try {
            closeBatch(hostName, batchId, merchant, previousRefs.isEmpty());
        }
        catch (NonCriticalException e) {
            nonCriticalErrorMsg = e.getMessage();
        }
        // After this, isClosed is true for the batch id and getBatchId throws for the merchant
        // until openBatch runs again. Other exceptions from the base close propagate before this
        // line and leave the batch open.
        batches.remove(merchant);

        result.addElement(Boolean.TRUE);
        result.addElement("0");
        result.addElement(message);
        result.addElement("");
        result.addElement("");
        result.addElement("");
        result.addElement(nonCriticalErrorMsg);

        return result;
    }

    // ----------------------------------------------------------------------------------------------------------------
    @Override
    public Vector closeBatch(
            Vector signature,
            Hashtable config,
            Vector references
            ) throws PublicKeyMismatchException {
        // Settles the merchant's open batch. getBatchClose counts the stored requests that match
        // the supplied references, and a null result means nothing has to go to the host, so the
        // batch closes locally. Otherwise the method asks for a batch summary to learn the host's
        // batch number, sends the deferred transactions, rebuilds the close message from the files
        // they rewrote and sends it. If the host does not answer Success, HOST mode fails with
        // both totals; other modes clear the host batch, resend every transaction and close again.
        Vector result = new Vector(5);

        String merchant = (String)config.get(CONFIG_KEY_MID);

        try {
            if (debug) System.out.println("Closing Batch");
            validate(signature, config);

            String batchId = getBatchId(merchant);

            // Locks on the batch id string taken from the map, the same object capture, cancel and
            // adjust lock on for this batch, so their file writes cannot interleave with
            // settlement. isClosed is checked again inside the lock because another thread may
            // have closed the batch after getBatchId returned.
            synchronized (batchId) {
                if (isClosed(batchId))
                    throw new Exception("Batch has been closed, please re-open to process transactions");

                // Filled by getBatchClose with references found only in the archive. It is passed
                // to every later getBatchClose call, and the local close reports only whether it
                // is empty.
                Vector previousRefs = new Vector();

                Document msgClose = getBatchClose(config, batchId, references, previousRefs);
                String mode = (String)config.get(CONFIG_KEY_SETTLE_MODE);
                if (msgClose == null)
                    result = closeBatch(batchId, merchant, previousRefs, "Batch auto settled (empty batch)");
                else {
                    SOAPConnectionFactory soapConnFactory = SOAPConnectionFactory.newInstance();
                    SOAPConnection connection = soapConnFactory.createConnection();
                    try {
                        // The summary reply supplies the host's own batch number, which replaces
                        // the local id in every close message sent below.
                        Document msgSummary = getBatchSummary(config);
                        Document response = send(connection, config, msgSummary, "CreditTransaction");
                        String mercuryBatchId = XmlUtils.getValue(response.getDocumentElement(), "BatchNo");

                        // Pending, pre-auth and voice-auth requests are sent first. Their files
                        // are rewritten with the host's replies, so their Authorize amounts and
                        // Pending flags change before the close is counted again.
                        sendTransactions(config, connection, batchId, false);
                        // Rebuilt because sendTransactions changed the stored requests. A batch
                        // whose only countable entries were pending voids yields null once those
                        // voids are sent, and is then settled locally.
                        msgClose = getBatchClose(config, batchId, references, previousRefs);
                        if (msgClose == null)
                            result = closeBatch(batchId, merchant, previousRefs, "Batch auto settled (voids sent)");
                        else {
                            // getBatchClose wrote the local batch id; the host's number from the
                            // summary overwrites it here and again before the second close.
                            XmlUtils.setValue(msgClose.getDocumentElement(), "BatchNo", mercuryBatchId);
                            response = send(connection, config, msgClose, "CreditTransaction");
                            Element root = msgClose.getDocumentElement();
                            // Read from the sent message before root is reassigned to the reply,
                            // so the HOST-mode error can quote both the sent and the received
                            // totals.
                            String totalSent = XmlUtils.getValue(root, "NetBatchTotal");
                            root = response.getDocumentElement();
                            XmlUtils.getValue(root, "DSIXReturnCode");
                            String commandStatus = XmlUtils.getValue(root, "CmdStatus");
                            String textResponse = XmlUtils.getValue(root, "TextResponse");
                            // Only a CmdStatus of Success, in any case, settles the batch; every
                            // other status, including a missing one, takes the mismatch path.
                            if (commandStatus != null && commandStatus.equalsIgnoreCase("Success"))
                                result = closeBatch(batchId, merchant, previousRefs, commandStatus + ": " + textResponse);
                            else {
                                // In HOST settle mode a rejected close is not repaired here; the
                                // thrown message reports the total sent and the total the host
                                // returned, and the outer catch turns it into a FALSE result.
                                if (mode != null && mode.equalsIgnoreCase("HOST")) {
                                    String totalReceived = XmlUtils.getValue(root, "NetBatchTotal");
                                    throw new Exception("Total of " + totalSent + " was sent, received " + totalReceived + ". Contact Mercury to settle batch 800-846-4472.");
                                }
                                else {
                                    if (debug) System.out.println("Batch close totals did not match, clear batch and send details");
                                    // Clearing the host batch lets every stored transaction be
                                    // sent again from scratch. A null or Fault status throws an
                                    // exception without a message, which aborts the settlement
                                    // through the generic catch.
                                    Document msgClear = getBatchClear(config);
                                    response = send(connection, config, msgClear, "CreditTransaction");
                                    root = response.getDocumentElement();
                                    commandStatus = XmlUtils.getValue(root, "CmdStatus");
                                    textResponse = XmlUtils.getValue(root, "TextResponse");
                                    if (commandStatus == null || commandStatus.equalsIgnoreCase("Fault"))
                                        throw new Exception();
                                    else {
                                        // resendBatch true sends every non-void request again
                                        // under the code it was first sent with, whatever its
                                        // Pending state.
                                        sendTransactions(config, connection, batchId, true);
                                        msgClose = getBatchClose(config, batchId, references, previousRefs);
                                        // nothing left to close after resending the batch, settle locally
                                        if (msgClose == null || (mode != null && mode.equalsIgnoreCase("HOST")))
                                            result = closeBatch(batchId, merchant, previousRefs, "Batch auto settled");
                                        else {
                                            XmlUtils.setValue(msgClose.getDocumentElement(), "BatchNo", mercuryBatchId);
                                            response = send(connection, config, msgClose, "CreditTransaction");
                                            root = response.getDocumentElement();
                                            commandStatus = XmlUtils.getValue(root, "CmdStatus");
                                            textResponse = XmlUtils.getValue(root, "TextResponse");
                                            if (commandStatus != null && commandStatus.equalsIgnoreCase("Success"))
                                                result = closeBatch(batchId, merchant, previousRefs, commandStatus + ": " + textResponse);
                                            else {
                                                // A second rejected close still returns TRUE but
                                                // with error code 1 and the host's status and text.
                                                // The merchant stays in the batches map, so the
                                                // close can be tried again.
                                                result.addElement(Boolean.TRUE);
                                                result.addElement("1");
                                                result.addElement(commandStatus + "(" + textResponse + ")");
                                                result.addElement("");
                                                result.addElement("");
                                                result.addElement("");
                                                result.addElement(XmlUtils.getValue(root, "CmdStatus") + " :" + XmlUtils.getValue(root, "TextResponse"));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    finally {
                        // Closed in finally, so the SOAP connection is released both when
                        // settlement succeeds and when an exception is heading for the catch
                        // blocks below.
                        connection.close();
                    }
                }
            }
            if (debug) System.out.println("Closing Done");
        }
        catch (PublicKeyMismatchException pkme) {
            pkme.printStackTrace();
            throw pkme;
        }
        catch (BatchNotFoundException bnfe) {
            result.removeAllElements();
            result.addElement(Boolean.TRUE);
            result.addElement(equalsArchiveReferences(hostName, merchant, references) ? "0" : "1");
            result.addElement(bnfe.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }
        catch (Exception e) {
            e.printStackTrace();
            result.removeAllElements();
            result.addElement(Boolean.FALSE);
            result.addElement("1");
            result.addElement("Unable to process settlement (" + e.getMessage() + ")");
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    // ----------------------------------------------------------------------------------------------------------------
    protected void sendTransactions(
            Hashtable config,
            SOAPConnection connection,
            String batchId,
            boolean resendBatch
            ) throws Exception {
        // Reloads every stored request of the batch and sends those the host still needs: anything
        // Pending, any PreAuth or VoiceAuth, and, when resendBatch is set, every request that is
        // not a VoidSale or VoidReturn. Records marked ORPHAN and VoidSale records whose
        // OrigTranCode is VoiceAuth are never sent. Each approved reply is merged and saved
        // through saveResponse. The first failure throws and ends the loop, so files listed after
        // it are neither sent nor rewritten.
        String merchant = (String)config.get(CONFIG_KEY_MID);

        String prefix = BATCH_PREFIX + merchant + "_" + batchId + "_req_";
        // On macOS the archive path is made canonical before use, as every file access in this
        // class does.
        File file = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);
        // File.list returns null when the archive is not a readable directory; the loop is then
        // skipped and nothing is sent.
        String[] list = file.list(new RequestFilter(prefix));
        String reqDelimiter = "_req_";
        // for every transaction in the batch, if its pending or pre-auth send it now
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                Document transaction = load(archive + list[i]);
                Element root = transaction.getDocumentElement();
                String tranCode = XmlUtils.getValue(root, "TranCode");
                String originalTranCode = XmlUtils.getValue(root, "OrigTranCode");
                boolean pending = Boolean.parseBoolean(XmlUtils.getValue(root, "Pending"));
                boolean orphan = Boolean.parseBoolean(XmlUtils.getValue(root, "ORPHAN"));
                // Recovers the reference by cutting off the prefix and the .phn suffix. For
                // merchant M1 and batch B7 a name ending in M1_B7_req_1042.phn yields reference
                // 1042.
                String reference = list[i].substring(prefix.length(), list[i].length() - ".phn".length());
                if (debug) System.out.print("Transaction: " + reference + " for batch: " + batchId);
                // Worked cases: a PreAuth is sent even when not pending; a plain Sale is sent only
                // when Pending is true or the batch is being resent; a VoidSale of a VoiceAuth is
                // skipped in both modes; a non-pending VoidReturn is skipped even when resending.
                if (!orphan && (!tranCode.equals("VoidSale") || originalTranCode == null || !originalTranCode.equals("VoiceAuth"))
                        && (pending || tranCode.equals("PreAuth") || tranCode.equals("VoiceAuth") || (resendBatch && !tranCode.equals("VoidSale") && !tranCode.equals("VoidReturn")))) {
                    if (debug) {
                        if (resendBatch)
                            System.out.println(" sent as part of resending batch");
                        else
                            System.out.println(" sent as pending");
                    }
                    // Pending, the partial-auth total and OrigTranCode are local bookkeeping and
                    // are removed before the request goes to the host.
                    if (pending)
                        root.removeChild(XmlUtils.getElement(root, "Pending"));
                    if (XmlUtils.getElement(root, "PARTIAL_AUTH_TOTAL") != null)
                        root.removeChild(XmlUtils.getElement(root, "PARTIAL_AUTH_TOTAL"));
                    if (originalTranCode != null) {
                        root.removeChild(XmlUtils.getElement(root, "OrigTranCode"));
                        // When resending, the code the transaction was first sent with is
                        // restored. For example, a voice authorization that saveResponse stored as
                        // Adjust goes out as VoiceAuth again.
                        if (resendBatch) {
                            XmlUtils.setValue(root, "TranCode", originalTranCode);
                            tranCode = originalTranCode;
                        }
                    }
                    // A deferred pre-authorization, or one restored by the resend, is finalized by
                    // sending it as PreAuthCapture.
                    if (tranCode.equals("PreAuth"))
                        XmlUtils.setValue(root, "TranCode", "PreAuthCapture");

                    Document response = send(connection, config, transaction, "CreditTransaction");
                    Element respRoot = response.getDocumentElement();
                    String commandStatus = XmlUtils.getValue(respRoot, "CmdStatus");
                    if (commandStatus != null && commandStatus.equalsIgnoreCase("Approved"))
                        saveResponse(transaction, root, batchId, merchant, reference, originalTranCode, response);
                    else {
                        // Only a rejected void of a pre-authorization gets a second attempt; any
                        // other rejection aborts settlement with the host's text.
                        if (tranCode.equals("VoidSale") && originalTranCode != null && originalTranCode.equals("PreAuth")) {
                            // the void of a pre-auth was not approved: capture the pre-auth first, then send the void
                            XmlUtils.setValue(root, "TranCode", "PreAuthCapture");
                            response = send(connection, config, transaction, "CreditTransaction");
                            respRoot = response.getDocumentElement();
                            commandStatus = XmlUtils.getValue(respRoot, "CmdStatus");
                            if (commandStatus != null && commandStatus.equalsIgnoreCase("Approved")) {
                                XmlUtils.setValue(root, "TranCode", "VoidSale");
                                // The capture is saved with code VoidSale and Pending set. If the
                                // void that follows fails, the stored record is still a pending
                                // void, and the next settlement sends it again.
                                root.appendChild(createElement(transaction, "Pending", "true"));
                                saveResponse(transaction, root, batchId, merchant, reference, "PreAuthCapture", response);
                                try {
                                    // Pending is removed only from the in-memory document for this
                                    // send; the file keeps it until the approved void is saved
                                    // below.
                                    root.removeChild(XmlUtils.getElement(root, "Pending"));
                                    response = send(connection, config, transaction, "CreditTransaction");
                                    respRoot = response.getDocumentElement();
                                    commandStatus = XmlUtils.getValue(respRoot, "CmdStatus");
                                    if (commandStatus == null || !commandStatus.equalsIgnoreCase("Approved")) {
                                        String textResponse = XmlUtils.getValue(respRoot, "TextResponse");
                                        throw new Exception("Unable to send pending void transaction: " + reference + ", response: " + textResponse);
                                    }
                                    else
                                        saveResponse(transaction, root, batchId, merchant, reference, "PreAuthCapture", response);
                                }
                                catch (Exception e) {
                                    // Any failure in the void step, including the rejection thrown
                                    // just above, surfaces with this shorter message and aborts
                                    // the loop.
                                    throw new Exception("Unable to send pending void transaction: " + reference);
                                }
                            }
                            else {
                                String textResponse = XmlUtils.getValue(respRoot, "TextResponse");
                                throw new Exception("Unable to send pending pre-auth void transaction: " + reference + ", response: " + textResponse);
                            }
                        }
                        else {
                            String textResponse = XmlUtils.getValue(respRoot, "TextResponse");
                            throw new Exception("Unable to send pending transaction: " + reference + ", response: " + textResponse);
                        }
                    }
                }
                else
                    if (debug) System.out.println(", no need to send");
            }
        }
    }

    // ----------------------------------------------------------------------------------------------------------------
    @Override
    public Vector sale(
            Vector signature,
            Hashtable config,
            Vector params
            ) throws PublicKeyMismatchException {
        // In HOST settle mode a Sale is sent at once; any other mode sends a PreAuth that is
        // captured at batch close. When the caller supplies an authorization code (params element
        // 7, which load places in TranInfo), nothing is sent. Instead the request is stored as a
        // voice authorization, and an Offline Approval result is returned with that code and the
        // invoice number.
        Vector result = null;

        try {
            validate(signature, config);

            Document message = null;
            String mode = (String)config.get(CONFIG_KEY_SETTLE_MODE);
            if (mode != null && mode.equalsIgnoreCase("HOST"))
                message = load(config, params, "Sale");
            else
                message = load(config, params, "PreAuth");
            Element root = message.getDocumentElement();
            String auth = XmlUtils.getValue(root, "AuthCode");
            if (auth != null && auth.length() > 0) {
                String merchant = (String)config.get(CONFIG_KEY_MID);
                // getBatchId throws when the merchant has no open batch, which ends up in the
                // generic catch below.
                String batchId = getBatchId(merchant);
                String referenceNumber = XmlUtils.getValue(root, "InvoiceNo");
                result = new Vector(7);
                result.addElement(Boolean.TRUE);
                result.addElement("0");
                result.addElement("Offline Approval");
                result.addElement(auth);
                result.addElement(referenceNumber);
                result.addElement("");
                result.addElement("");
                // Saved after the result is built; if saving throws, the generic catch replaces
                // the approval with a failure vector.
                saveOffline(message, batchId, merchant, params);
            }
            else
                result = capture(signature, config, params, message, "CreditTransaction");
        }
        catch (PublicKeyMismatchException pkme) {
            pkme.printStackTrace();
            throw pkme;
        }
        catch (Exception e) {
            e.printStackTrace();
            result = new Vector(7);
            result.addElement(Boolean.FALSE);
            result.addElement("1");
            result.addElement("" + e.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    // ----------------------------------------------------------------------------------------------------------------
    @Override
    public Vector authorize(
            Vector signature,
            Hashtable config,
            Vector params
            ) throws PublicKeyMismatchException {
        // Same flow as sale, except that a PreAuth is built whatever the settle mode, and a
        // supplied authorization code again leads to an offline voice-authorization record.
        Vector result = null;

        try {
            validate(signature, config);

            Document message = load(config, params, "PreAuth");
            Element root = message.getDocumentElement();
            String auth = XmlUtils.getValue(root, "AuthCode");
            if (auth != null && auth.length() > 0) {
                String merchant = (String)config.get(CONFIG_KEY_MID);
                String batchId = getBatchId(merchant);
                String referenceNumber = XmlUtils.getValue(root, "InvoiceNo");
                result = new Vector(7);
                result.addElement(Boolean.TRUE);
                result.addElement("0");
                result.addElement("Offline Approval");
                result.addElement(auth);
                result.addElement(referenceNumber);
                result.addElement("");
                result.addElement("");
                saveOffline(message, batchId, merchant, params);
            }
            else
                result = capture(signature, config, params, message, "CreditTransaction");
        }
        catch (PublicKeyMismatchException pkme) {
            pkme.printStackTrace();
            throw pkme;
        }
        catch (Exception e) {
            e.printStackTrace();
            result = new Vector(7);
            result.addElement(Boolean.FALSE);
            result.addElement("1");
            result.addElement("" + e.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    // ----------------------------------------------------------------------------------------------------------------
    @Override
    public Vector refund(
            Vector signature,
            Hashtable config,
            Vector params
            ) throws PublicKeyMismatchException {
        // Builds a Return request and sends it at once through capture. Unlike sale and authorize
        // there is no offline path: a supplied authorization code is simply sent in TranInfo.
        Vector result = null;

        try {
            validate(signature, config);

            Document message = load(config, params, "Return");
            result = capture(signature, config, params, message, "CreditTransaction");
        }
        catch (PublicKeyMismatchException pkme) {
            pkme.printStackTrace();
            throw pkme;
        }
        catch (Exception e) {
            e.printStackTrace();
            result = new Vector(7);
            result.addElement(Boolean.FALSE);
            result.addElement("1");
            result.addElement("" + e.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    // ----------------------------------------------------------------------------------------------------------------
    @Override
    public Vector cancel(
            Vector signature,
            Hashtable config,
            Vector params
            ) throws PublicKeyMismatchException {
        // Voids the stored request named by params element 9. The private cancel turns it into a
        // VoidSale or VoidReturn and sends it. If a pre-authorization cannot be voided directly,
        // it is captured first and the capture is voided. Any step that cannot finish leaves the
        // void saved as Pending for sendTransactions to send at settlement. Unless an exception
        // reaches the outer catch, the caller gets a success vector.
        Vector result = new Vector(7);

        try {
            validate(signature, config);

            String merchant = (String)config.get(CONFIG_KEY_MID);
            String batchId = getBatchId(merchant);
            synchronized (batchId) {
                if (isClosed(batchId))
                    throw new Exception("Batch has been closed, please re-open to process transactions");

                if (((String)params.elementAt(9)).length() <= 0)
                    throw new Exception("Reference number not specified");

                String reference = (String)params.elementAt(9);
                // getRequestFilename rejects a reference that resolves outside the archive
                // directory; load checks the checksum and decrypts the card fields.
                Document message = load(getRequestFilename(merchant, batchId, reference));
                Element root = message.getDocumentElement();
                String tranCode = XmlUtils.getValue(root, "TranCode");
                // tranCode is read before the private cancel rewrites the document, so it still
                // holds the code the transaction was stored with.
                if (!tranCode.equals("VoidSale") && !tranCode.equals("VoidReturn")) {
                    try {
                        result = cancel(signature, config, params, message, reference);
                        // Element 1 is the error code. "0" means the host approved the void or the
                        // private cancel reported an offline approval.
                        if (!result.elementAt(1).equals("0")) { // still pending
                            if (tranCode.equals("PreAuth")) {
                                // the void of a pre-auth was not approved: capture the pre-auth first, then void the capture
                                try {
                                    // The document's code is VoidSale at this point, so it is
                                    // switched to PreAuthCapture to capture the authorization
                                    // before voiding it.
                                    XmlUtils.setValue(root, "TranCode", "PreAuthCapture");
                                    result = capture(signature, config, params, message, "CreditTransaction");
                                    if (result.elementAt(1).equals("0")) { // capture approved, void it now
                                        try {
                                            result = cancel(signature, config, params, message, reference);
                                        }
                                        catch (Exception e) { // void failed, save the void to be sent again
                                            XmlUtils.setValue(root, "TranCode", "VoidSale");
                                            // Adds OrigTranCode only when none is present, so a
                                            // stored void keeps the code already recorded for the
                                            // capture.
                                            if (XmlUtils.getValue(root, "OrigTranCode") == null)
                                                root.appendChild(createElement(message, "OrigTranCode", "PreAuthCapture"));
                                            root.appendChild(createElement(message, "Pending", "true"));
                                        }
                                    }
                                }
                                catch (Exception e) { // could not capture the pre-auth, save the void to be sent again
                                    // Marks the record as a pending void of a PreAuth. At
                                    // settlement sendTransactions retries it as capture followed
                                    // by void.
                                    XmlUtils.setValue(root, "TranCode", "VoidSale");
                                    root.appendChild(createElement(message, "OrigTranCode", "PreAuth"));
                                    root.appendChild(createElement(message, "Pending", "true"));
                                }
                            }
                        }
                    }
                    catch (Exception e) { // still pending
                        // An exception from the private cancel, for example both URLs failing in
                        // send, leaves the void queued as Pending instead of failing the call.
                        root.appendChild(createElement(message, "Pending", "true"));
                    }

                    // Every path that reaches here saves the record, so it now carries the void
                    // code and, where set, the Pending marker that settlement looks for.
                    saveMessage(hostName, batchId, merchant, message, reference, true);

                    // When the void was queued rather than approved, the result is still reported
                    // as cancelled; these fields replace the existing entries.
                    if (result.size() < 2 || !result.elementAt(1).equals("0")) {
                        result.removeAllElements();
                        result.addElement(Boolean.TRUE);
                        result.addElement("0");
                        result.addElement("Cancelled");
                        result.addElement("");
                        result.addElement(reference);
                        result.addElement("");
                        result.addElement("");
                    }
                }
                else {
                    // A record already stored as a void is not sent again; the call reports
                    // success without contacting the host.
                    result.addElement(Boolean.TRUE);
                    result.addElement("0");
                    result.addElement("Transaction was previously voided");
                    result.addElement("");
                    result.addElement(reference);
                    result.addElement("");
                    result.addElement("");
                }
            }
        }
        catch (PublicKeyMismatchException pkme) {
            pkme.printStackTrace();
            throw pkme;
        }
        catch (Exception e) {
            // Unlike the other operations, this failure vector puts "0" in the reference slot.
            e.printStackTrace();
            result.removeAllElements();
            result.addElement(Boolean.FALSE);
            result.addElement("1");
            result.addElement("Unable to process void (" + e.getMessage() + ")");
            result.addElement("");
            result.addElement("0");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    private Vector cancel(
            Vector signature,
            Hashtable config,
            Vector params,
            Document message,
            String reference
            ) throws PublicKeyMismatchException, Exception {
        // Rewrites the loaded request into a void, VoidReturn for a Return and VoidSale for any
        // other code, and sends it through capture, which saves the reply when it is approved.
        // With offline caching on, a rejection whose text names one of the listed connection
        // exception types becomes an Offline Approval, and the in-memory document is marked
        // Pending. The caller is left to save it.
        Vector result = null;

        Element root = message.getDocumentElement();
        String tranCode = XmlUtils.getValue(root, "TranCode");
        boolean pending = Boolean.parseBoolean(XmlUtils.getValue(root, "Pending"));
        boolean cacheOffline = Boolean.parseBoolean((String)config.get(CONFIG_KEY_CACHE_OFFLINE));

        if (tranCode.equals("Return"))
            XmlUtils.setValue(root, "TranCode", "VoidReturn");
        else
            XmlUtils.setValue(root, "TranCode", "VoidSale");

        // pending transactions are voided for the authorized amount, without gratuity
        if (pending) {
            // Example: a pending record with Purchase 1200, Authorize 1000 and Gratuity 200 is
            // sent with Purchase 1000 and no Authorize or Gratuity.
            root.removeChild(XmlUtils.getElement(root, "Pending"));
            String authorize = XmlUtils.getValue(root, "Authorize");
            Element xmlAmount = XmlUtils.getElement(root, "Amount");
            Element xmlPurchase = XmlUtils.getElement(root, "Purchase");
            Element xmlAuthorize = XmlUtils.getElement(root, "Authorize");
            Element xmlGratuity = XmlUtils.getElement(root, "Gratuity");
            if (xmlPurchase != null && authorize != null)
                xmlAmount.replaceChild(createElement(message, "Purchase", authorize), xmlPurchase);
            if (xmlAuthorize != null)
                xmlAmount.removeChild(xmlAuthorize);
            if (xmlGratuity != null)
                xmlAmount.removeChild(xmlGratuity);
        }
        // The partial-auth total is a local marker and is removed before sending.
        if (isPartialAuth(message))
            root.removeChild(XmlUtils.getElement(message.getDocumentElement(), "PARTIAL_AUTH_TOTAL"));
        result = capture(signature, config, params, message, "CreditTransaction");
        // The text is matched by substring, so any status text that contains one of these class
        // names counts as a lost connection.
        if (!result.elementAt(1).equals("0") && cacheOffline) { // check if we should go offline
            String response = (String)result.elementAt(2);
            if (response.contains("UnknownHostException") ||
                    response.contains("PortUnreachableException") ||
                    response.contains("ConnectException") ||
                    response.contains("BindException") ||
                    response.contains("SocketException") ||
                    response.contains("NoRouteToHostException")) {
                result.removeAllElements();
                result.addElement(Boolean.TRUE);
                result.addElement("0");
                result.addElement("Offline Approval (no connection)");
                result.addElement("");
                result.addElement(reference);
                result.addElement("");
                result.addElement("");
                root.appendChild(createElement(message, "Pending", "true"));
            }
        }

        return result;
    }

    // ----------------------------------------------------------------------------------------------------------------
    @Override
    public Vector adjust(
            Vector signature,
            Hashtable config,
            Vector params
            ) throws PublicKeyMismatchException {
        // Changes the purchase and tip of a stored transaction and sends the new amounts. params
        // element 5 is the new subtotal and element 6 the tip; null or empty means zero, and text
        // that is not a number throws NumberFormatException into the generic catch. The Amount
        // element is rewritten first, then a transaction code is chosen that the host accepts for
        // the change.
        Vector result = new Vector(7);

        try {
            validate(signature, config);

            String merchant = (String)config.get(CONFIG_KEY_MID);
            String batchId = getBatchId(merchant);
            synchronized (batchId) {
                if (isClosed(batchId))
                    throw new Exception("Batch has been closed, please re-open to process transactions");

                if (((String)params.elementAt(9)).length() <= 0)
                    throw new Exception("Reference number not specified");

                String reference = (String)params.elementAt(9);
                Document message = load(getRequestFilename(merchant, batchId, reference));
                Element root = message.getDocumentElement();
                Element amount = XmlUtils.getElement(root, "Amount");
                Element purchase = XmlUtils.getElement(root, "Purchase");
                Element gratuity = XmlUtils.getElement(root, "Gratuity");
                String tranCode = XmlUtils.getValue(root, "TranCode");
                String originalTranCode = XmlUtils.getValue(root, "OrigTranCode");
                boolean cacheOffline = Boolean.parseBoolean((String)config.get(CONFIG_KEY_CACHE_OFFLINE));
                boolean pending = Boolean.parseBoolean(XmlUtils.getValue(root, "Pending"));
                // Example: tip "150" and subtotal "1000" give a total of 1150, which must not
                // exceed the stored partial-auth total when one exists.
                long tip = (params.elementAt(6) != null && ((String)params.elementAt(6)).length() != 0 ? Long.parseLong((String)params.elementAt(6)) : 0);
                long subTotal = (params.elementAt(5) != null && ((String)params.elementAt(5)).length() != 0 ? Long.parseLong((String)params.elementAt(5)) : 0);
                long total = tip + subTotal;

                // Voided records cannot be adjusted; the caller gets this message in a FALSE
                // result.
                if (tranCode.equals("VoidSale") || tranCode.equals("VoidReturn"))
                    throw new Exception("Transaction is already voided and cannot be adjusted");

                if (isPartialAuth(message) && total > Formatter.parseAmount(XmlUtils.getValue(root, "PARTIAL_AUTH_TOTAL")))
                    throw new Exception("Unable to adjust transaction above " + XmlUtils.getValue(root, "PARTIAL_AUTH_TOTAL"));

                // A zero tip removes any Gratuity element instead of storing zero, while Purchase
                // is always written, even when it is zero.
                if (tip != 0) {
                    if (gratuity == null)
                        amount.appendChild(createElement(message, "Gratuity", Formatter.formatAmount(tip, false)));
                    else
                        amount.replaceChild(createElement(message, "Gratuity", Formatter.formatAmount(tip, false)), gratuity);
                }
                else
                    if (gratuity != null)
                        amount.removeChild(gratuity);

                if (purchase == null)
                    amount.appendChild(createElement(message, "Purchase", Formatter.formatAmount(subTotal, false)));
                else
                    amount.replaceChild(createElement(message, "Purchase", Formatter.formatAmount(subTotal, false)), purchase);

                if (pending)
                    root.removeChild(XmlUtils.getElement(root, "Pending"));

                // pick the transaction code that sends the adjusted amount
                if (tranCode.equals("PreAuth"))
                    XmlUtils.setValue(root, "TranCode", "PreAuthCapture");
                else if (tranCode.equals("Sale") || tranCode.equals("PreAuthCapture")) {
                    // A pending Sale or capture keeps its code and is sent as the original
                    // transaction with the new amounts; one that is not pending becomes an Adjust.
                    // VoiceAuth and other codes are sent unchanged.
                    if (!pending)
                        XmlUtils.setValue(root, "TranCode", "Adjust");
                }
                else if (tranCode.equals("Return"))
                    XmlUtils.setValue(root, "TranCode", "Adjust");

                // capture saves an approved reply over the stored file; on rejection nothing is
                // saved unless the offline branch below applies.
                result = capture(signature, config, params, message, "CreditTransaction");
                if (!result.elementAt(1).equals("0") && cacheOffline) { // check if we should go offline
                    String response = (String)result.elementAt(2);
                    if (response.contains("UnknownHostException") ||
                            response.contains("PortUnreachableException") ||
                            response.contains("ConnectException") ||
                            response.contains("BindException") ||
                            response.contains("SocketException") ||
                            response.contains("NoRouteToHostException")) {
                        result.removeAllElements();
                        result.addElement(Boolean.TRUE);
                        result.addElement("0");
                        result.addElement("Offline Approval (no connection)");
                        result.addElement("");
                        result.addElement(reference);
                        result.addElement("");
                        result.addElement("");
                        // capture removed OrigTranCode before sending, so it is put back with the
                        // value read earlier, together with Pending, so that sendTransactions
                        // sends the adjusted record at settlement.
                        root.appendChild(createElement(message, "Pending", "true"));
                        root.appendChild(createElement(message, "OrigTranCode", originalTranCode));
                        saveMessage(hostName, batchId, merchant, message, reference, true);
                    }
                }
            }
        }
        catch (PublicKeyMismatchException pkme) {
            pkme.printStackTrace();
            throw pkme;
        }
        catch (Exception e) {
            e.printStackTrace();
            result.removeAllElements();
            result.addElement(Boolean.FALSE);
            result.addElement("1");
            result.addElement("" + e.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    // ----------------------------------------------------------------------------------------------------------------
    protected Vector capture(
            Vector signature,
            Hashtable config,
            Vector data,
            Document message,
            String type
            ) throws Exception {
        // Shorthand that always saves the merged reply.
        return capture(signature, config, data, message, type, true);
    }

    protected Vector capture(
            Vector signature,
            Hashtable config,
            Vector data,
            Document message,
            String type,
            boolean saveMessage
            ) throws Exception {
        // Sends one request and returns a result vector. The batch must be open, and the lock on
        // its id is held across the send, so the file written by saveResponse cannot race another
        // operation on the same batch. An approved reply is merged into the request, saved when
        // saveMessage is set, and turned into the result by getResults. Any other status yields
        // TRUE, code 1 and the host text. Exceptions from send propagate after the connection is
        // closed.
        Vector result = null;

        validate(signature, config);

        String merchant = (String)config.get(CONFIG_KEY_MID);
        String batchId = getBatchId(merchant);
        synchronized (batchId) {
            // batch does not exist or is closed; throw exception
            if (isClosed(batchId))
                throw new Exception("Batch has been closed, please re-open to process transactions");

            Element root = message.getDocumentElement();
            String reference = XmlUtils.getValue(root, "InvoiceNo");
            XmlUtils.getValue(root, "AuthCode");
            String origTranCode = XmlUtils.getValue(root, "OrigTranCode");
            SOAPConnectionFactory soapConnFactory = SOAPConnectionFactory.newInstance();
            SOAPConnection connection = soapConnFactory.createConnection();
            // OrigTranCode is local bookkeeping: it is removed before sending and handed to
            // saveResponse, which writes it back.
            if (origTranCode != null)
                root.removeChild(XmlUtils.getElement(root, "OrigTranCode"));
            try {
                Document response = send(connection, config, message, type);
                Element respRoot = response.getDocumentElement();
                String commandStatus = XmlUtils.getValue(respRoot, "CmdStatus");
                if (commandStatus != null && commandStatus.equalsIgnoreCase("Approved")) {
                    saveResponse(message, root, batchId, merchant, reference, origTranCode, response, saveMessage);
                    result = getResults(config, data, root, respRoot, type);
                }
                else {
                    String textResponse = XmlUtils.getValue(respRoot, "TextResponse");
                    String balance = XmlUtils.getValue(respRoot, "Balance");
                    // Example: with TextResponse DECLINED and a Balance in the reply, the text
                    // becomes "DECLINED, balance: " followed by the value, and the ninth element
                    // holds the parsed balance. The failure vector has nine elements, like
                    // getResults.
                    if (balance != null) {
                        if (textResponse == null)
                            textResponse = "Balance: " + balance;
                        else
                            textResponse += ", balance: " + balance;
                    }
                    result = new Vector(7);
                    result.addElement(Boolean.TRUE);
                    result.addElement("1");
                    result.addElement(commandStatus + (textResponse == null ? "" : ": " + textResponse));
                    result.addElement(""); // approval
                    result.addElement("0"); // reference
                    result.addElement(""); // cvr
                    result.addElement(""); // balance
                    result.addElement(""); // captured
                    result.addElement(balance == null ? "" : Long.toString(Formatter.parseAmount(balance))); // balance due
                }
            }
            finally {
                connection.close();
            }
        }

        return result;
    }

    protected void saveOffline(
            Document message,
            String batchId,
            String merchant,
            Vector data
            ) throws ParserConfigurationException, IOException, SAXException, TransformerException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException {
        // Stores a request that was authorized outside the host so it can be sent at settlement.
        // Card verification and address data are removed, swiped track data is replaced by the
        // decrypted account number and expiry from params elements 3 and 4, and the record is
        // saved with code VoiceAuth and OrigTranCode VoiceAuth. sendTransactions selects it by
        // that code.
        Element root = message.getDocumentElement();
        String referenceNumber = XmlUtils.getValue(root, "InvoiceNo");
        XmlUtils.getValue(root, "Purchase");
        Element xmlTransaction = XmlUtils.getElement(root, "Transaction");
        Element xmlAccount = XmlUtils.getElement(root, "Account");
        Element xmlTrack1 = XmlUtils.getElement(root, "Track1");
        Element xmlTrack2 = XmlUtils.getElement(root, "Track2");
        Element xmlCVV = XmlUtils.getElement(root, "CVVData");
        Element xmlAVS = XmlUtils.getElement(root, "AVS");

        // don't save the card code
        if (xmlCVV != null)
            xmlTransaction.removeChild(xmlCVV);

        // don't save avs data
        if (xmlAVS != null)
            xmlTransaction.removeChild(xmlAVS);

        // Track 1 is checked before track 2, matching the preference in load. The expiry element
        // is added only when the decrypted value is non-empty.
        if (xmlTrack1 != null) {
            String number = decryptClientDataToString((byte[])data.elementAt(3));
            String expDate = decryptClientDataToString((byte[])data.elementAt(4));
            xmlAccount.removeChild(xmlTrack1);
            xmlAccount.appendChild(createElement(message, "AcctNo", number));
            if (expDate != null && expDate.length() > 0)
                xmlAccount.appendChild(createElement(message, "ExpDate", expDate));
        }
        else if (xmlTrack2 != null) {
            String number = decryptClientDataToString((byte[])data.elementAt(3));
            String expDate = decryptClientDataToString((byte[])data.elementAt(4));
            xmlAccount.removeChild(xmlTrack2);
            xmlAccount.appendChild(createElement(message, "AcctNo", number));
            if (expDate != null && expDate.length() > 0)
                xmlAccount.appendChild(createElement(message, "ExpDate", expDate));
        }

        // save as a voice authorization, to be sent when the batch is closed
        XmlUtils.setValue(root, "TranCode", "VoiceAuth");
        root.appendChild(createElement(message, "OrigTranCode", "VoiceAuth"));
        saveMessage(hostName, batchId, merchant, message, referenceNumber, true);
    }

    protected Vector getResults(
            Hashtable config,
            Vector data,
            Element root,
            Element respRoot,
            String type
            ) {
        // Builds the nine-element success vector from an approved reply. The elements are the
        // flag, error code "0", status text, approval code, invoice number, card verification
        // text, balance text, authorized amount and balance due, with the amounts converted by
        // Formatter.parseAmount. For an approved PreAuth whose reply carries a gratuity, the
        // reported authorized amount includes the tip, limited by any remaining balance.
        Vector result = new Vector(7);

        // retrieve transaction results
        String commandStatus = XmlUtils.getValue(respRoot, "CmdStatus");
        String textResponse = XmlUtils.getValue(respRoot, "TextResponse");
        String invoiceNo = XmlUtils.getValue(respRoot, "InvoiceNo");
        String approval = XmlUtils.getValue(respRoot, "AuthCode");
        String cvvResult = XmlUtils.getValue(respRoot, "CVVResult");
        String balance = XmlUtils.getValue(respRoot, "Balance");
        String authorize = XmlUtils.getValue(respRoot, "Authorize");
        String gratuity = XmlUtils.getValue(respRoot, "Gratuity");

        String tranCode = XmlUtils.getValue(root, "TranCode");
        // the transaction has been authorized for the tip amount, so display the actual captured amount of the submitted order
        if (type.equals("CreditTransaction") &&
                tranCode.equals("PreAuth") &&
                (textResponse != null && textResponse.equalsIgnoreCase("AP")) &&
                gratuity != null) {
            // Worked example: Authorize 1000 and Gratuity 200 with no Balance report 1200. With
            // Balance 150 the tip is capped, giving 1150 and balance 0; with Balance 500 the
            // result is 1200 and balance 300. A balance of zero or less leaves the amount at 1000.
            long a = Formatter.parseAmount(authorize);
            long g = Formatter.parseAmount(gratuity);
            if (balance != null && balance.length() > 0) {
                long b = Formatter.parseAmount(balance);
                if (b > 0)
                    if (g < b) {
                        a += g;
                        balance = Formatter.formatAmount(b - g, false);
                    }
                    else {
                        a += b;
                        balance = Formatter.formatAmount(0, false);
                    }
            }
            else
                a += g;
            authorize = Formatter.formatAmount(a, false);
        }

        // if the text response and command status are the same, eliminate the text response, the
        // text response just says the same thing
        if (textResponse != null && textResponse.equals(commandStatus))
            textResponse = null;

        // append the balance on to the text response
        if (balance != null && balance.length() > 0)
            textResponse = (textResponse == null ? "" : textResponse + ", ") + "balance: " + balance;

        // the return pending code
        result.addElement(Boolean.TRUE);
        // the error code
        result.addElement("0");
        // the text response
        result.addElement(commandStatus + (textResponse == null || textResponse.equals(commandStatus) ? "" : ": " + textResponse));
        // the approval control number
        result.addElement(approval == null ? "" : approval);
        // the reference number
        result.addElement(invoiceNo);
        // the cvv response
        if (cvvResult != null && !cvvResult.equals(""))
            result.addElement(getCVResponse(cvvResult));
        else
            result.addElement("");
        // the balance text
        if (balance != null && balance.length() > 0)
            result.addElement("Balance: " + balance);
        else
            result.addElement("");
        // the authorized amount
        result.addElement(authorize == null || authorize.length() == 0 ? "" : Long.toString(Formatter.parseAmount(authorize)));
        // the balance due (gift card balance)
        result.addElement(balance == null || balance.length() == 0 ? "" : Long.toString(Formatter.parseAmount(balance)));

        return result;
    }

    protected void saveResponse(
            Document message,
            Element root,
            String batchId,
            String merchant,
            String reference,
            String origTranCode,
            Document response
            ) throws ParserConfigurationException, IOException, SAXException, TransformerException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException {
        // Saves by default; see the eight-argument form for the merge rules.
        saveResponse(message, root, batchId, merchant, reference, origTranCode, response, true);
    }

    protected void saveResponse(
            Document message,
            Element root,
            String batchId,
            String merchant,
            String reference,
            String origTranCode,
            Document response,
            boolean saveMessage
            ) throws ParserConfigurationException, IOException, SAXException, TransformerException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException {

        // Merges an approved reply into the stored request and writes it: the host's RefNo, the
        // AuthCode when the request had none, the acquirer and process data, the authorized
        // amount, and an OrigTranCode recording the code first used. Swiped track data is replaced
        // by the account number and expiry from the reply, card verification and address data are
        // removed, and a VoiceAuth becomes Adjust. root must be the document element of message.
        Element respRoot = response.getDocumentElement();
        String tranCode = XmlUtils.getValue(root, "TranCode");
        Element xmlTransaction = XmlUtils.getElement(root, "Transaction");
        Element xmlAccount = XmlUtils.getElement(root, "Account");
        Element xmlTranInfo = XmlUtils.getElement(root, "TranInfo");
        Element xmlTrack1 = XmlUtils.getElement(root, "Track1");
        Element xmlTrack2 = XmlUtils.getElement(root, "Track2");
        Element xmlCVV = XmlUtils.getElement(root, "CVVData");
        Element xmlAVS = XmlUtils.getElement(root, "AVS");

        String origApproval = XmlUtils.getValue(root, "AuthCode");
        String refNo = XmlUtils.getValue(respRoot, "RefNo");
        XmlUtils.getValue(respRoot, "InvoiceNo");
        String approval = XmlUtils.getValue(respRoot, "AuthCode");
        String acqRefData = XmlUtils.getValue(respRoot, "AcqRefData");
        String processData = XmlUtils.getValue(respRoot, "ProcessData");
        XmlUtils.getValue(respRoot, "AVSResponse");
        XmlUtils.getValue(respRoot, "CVVResult");
        String purchase = XmlUtils.getValue(respRoot, "Purchase");
        String authorize = XmlUtils.getValue(respRoot, "Authorize");
        String gratuity = XmlUtils.getValue(respRoot, "Gratuity");
        String textResponse = XmlUtils.getValue(respRoot, "TextResponse");

        // reference number is completed
        if (refNo != null && refNo.length() > 0) {
            XmlUtils.setValue(root, "RefNo", refNo);
        }
        // keep the original auth code; if there wasn't one, save the one returned by the host
        if (xmlTranInfo == null) {
            // Created when missing, so AuthCode, AcqRefData and ProcessData always have a parent
            // element.
            xmlTranInfo = message.createElement("TranInfo");
            xmlTransaction.appendChild(xmlTranInfo);
        }
        if (origApproval == null && approval != null)
            xmlTranInfo.appendChild(createElement(message, "AuthCode", approval));
        // The stored record keeps the account number and expiry returned by the host instead of
        // the track; saveMessage encrypts both on write.
        if (xmlTrack1 != null) {
            String cardNumber = XmlUtils.getValue(respRoot, "AcctNo");
            String expiration = XmlUtils.getValue(respRoot, "ExpDate");
            xmlAccount.removeChild(xmlTrack1);
            xmlAccount.appendChild(createElement(message, "AcctNo", cardNumber));
            if (expiration != null && expiration.length() > 0)
                xmlAccount.appendChild(createElement(message, "ExpDate", expiration));
        }
        else if (xmlTrack2 != null) {
            String cardNumber = XmlUtils.getValue(respRoot, "AcctNo");
            String expiration = XmlUtils.getValue(respRoot, "ExpDate");
            xmlAccount.removeChild(xmlTrack2);
            xmlAccount.appendChild(createElement(message, "AcctNo", cardNumber));
            if (expiration != null && expiration.length() > 0)
                xmlAccount.appendChild(createElement(message, "ExpDate", expiration));
        }

        if (xmlCVV != null)
            xmlTransaction.removeChild(xmlCVV);
        if (xmlAVS != null)
            xmlTransaction.removeChild(xmlAVS);
        // An existing AcqRefData is replaced, otherwise one is added to TranInfo, so each later
        // reply overwrites the value from the one before.
        if (acqRefData != null) {
            Element xmlAcqRefData = XmlUtils.getElement(root, "AcqRefData");
            if (xmlAcqRefData == null)
                xmlTranInfo.appendChild(createElement(message, "AcqRefData", acqRefData));
            else
                xmlTranInfo.replaceChild(createElement(message, "AcqRefData", acqRefData), xmlAcqRefData);
        }
        if (processData != null) {
            Element xmlProcessData = XmlUtils.getElement(root, "ProcessData");
            if (xmlProcessData == null)
                xmlTranInfo.appendChild(createElement(message, "ProcessData", processData));
            else
                xmlTranInfo.replaceChild(createElement(message, "ProcessData", processData), xmlProcessData);
        }

        // A code already recorded by an earlier send wins, so OrigTranCode keeps the first code.
        // For example, a Sale later sent as an Adjust still records Sale.
        if (origTranCode == null)
            origTranCode = tranCode;
        // Once a voice authorization has been sent, its stored code becomes Adjust, so
        // sendTransactions skips it unless the batch is resent; OrigTranCode then restores
        // VoiceAuth.
        if (tranCode.equals("VoiceAuth"))
            XmlUtils.setValue(root, "TranCode", "Adjust");

        if (authorize != null) {
            Element xmlAmount = XmlUtils.getElement(root, "Amount");
            if (purchase != null || gratuity != null) {
                long a = Formatter.parseAmount(authorize);
                long p = purchase == null ? 0 : Formatter.parseAmount(purchase);
                long g = gratuity == null ? 0 : Formatter.parseAmount(gratuity);
                long originalPurchase = XmlUtils.getValue(root, "Purchase") == null ? 0 : Formatter.parseAmount(XmlUtils.getValue(root, "Purchase"));
                long originalGratuity = XmlUtils.getValue(root, "Gratuity") == null ? 0 : Formatter.parseAmount(XmlUtils.getValue(root, "Gratuity"));

                // partial authorization: the authorized amount goes to the purchase first, the rest to the gratuity
                if (isPartialPayment(textResponse, originalPurchase, originalGratuity, a, p, g)) {
                    if (a < p) {
                        p = a;
                        g = 0;
                    }
                    else
                        g = a - p;
                    Element xmlPurchase = XmlUtils.getElement(root, "Purchase");
                    Element xmlGratuity = XmlUtils.getElement(root, "Gratuity");
                    // Only Purchase and Gratuity elements already in the stored request are
                    // rewritten; missing ones are not added.
                    if (xmlPurchase != null)
                        xmlAmount.replaceChild(createElement(message, "Purchase", Formatter.formatAmount(p, false)), xmlPurchase);
                    if (xmlGratuity != null)
                        xmlAmount.replaceChild(createElement(message, "Gratuity", Formatter.formatAmount(g, false)), xmlGratuity);
                    root.appendChild(createElement(message, "PARTIAL_AUTH_TOTAL", Formatter.formatAmount(a, false)));
                }
            }

            Element xmlAutorize = XmlUtils.getElement(root, "Authorize");
            if (xmlAutorize != null)
                xmlAmount.replaceChild(createElement(message, "Authorize", authorize), xmlAutorize);
            else
                xmlAmount.appendChild(createElement(message, "Authorize", authorize));
        }
        // Appended without a check, which relies on callers having removed the previous
        // OrigTranCode before sending, as capture does.
        root.appendChild(createElement(message, "OrigTranCode", origTranCode));

        // When saveMessage is false, the merged document is changed only in memory.
        if (saveMessage)
            saveMessage(hostName, batchId, merchant, message, reference, true);
    }

    /**
     * True only for a PARTIAL AP reply, in any case, whose authorized amount differs from purchase
     * plus gratuity; for example 700 against 800 + 100 = 900.
     */
    protected boolean isPartialPayment(String textResponse, long origPurchase, long origGratuity, long authorize, long purchase, long gratuity) {
        return textResponse != null && textResponse.equalsIgnoreCase("PARTIAL AP") && authorize != purchase + gratuity;
    }

    // ----------------------------------------------------------------------------------------------------------------
    protected Document send(
            SOAPConnection connection,
            Hashtable config,
            Document message,
            String type
            ) throws Exception {

        // Sends to the primary URL and falls back to the backup URL when the primary throws or
        // answers with a missing or Fault CmdStatus. Declined and every other status are returned
        // unchanged, so only transport errors and faults trigger the backup. Without a backup key
        // the original exception propagates; a failure on the backup propagates from the second
        // send, whatever status it returns.
        Document response = null;

        try {
            if (debug) System.out.println("Sending to:" + (String)config.get(CONFIG_KEY_URL_1));
            response = send(connection, config, message, new URL((String)config.get(CONFIG_KEY_URL_1)), type);
            // if the command failed, capture the error out of the return statement and send it up
            Element root = response.getDocumentElement();
            String status = XmlUtils.getValue(root, "CmdStatus");
            if (status == null || status.equalsIgnoreCase("Fault")) {
                String textResponse = XmlUtils.getValue(root, "TextResponse");
                // The thrown message is the host's text, or empty, so the caller sees the fault
                // reason when no backup is configured.
                throw new Exception(textResponse == null ? "" : textResponse);
            }
        }
        catch (Exception e) {
            if (debug) {
                System.out.println("URL Down:" + (String)config.get(CONFIG_KEY_URL_1));
                System.out.println(e.getMessage());
                System.out.println();
            }
            if (!config.containsKey(CONFIG_KEY_URL_2))
                throw e;
            else {
                if (debug) {
                    System.out.println("Trying Backup URL:" + (String)config.get(CONFIG_KEY_URL_2));
                    System.out.println();
                }
                response = send(connection, config, message, new URL((String)config.get(CONFIG_KEY_URL_2)), type);
            }
        }

        return response;
    }

    protected Document send(
            SOAPConnection connection,
            Hashtable config,
            Document message,
            URL url,
            String transType
            ) throws IOException, TransformerException, ParserConfigurationException, SOAPException, SAXException {
        // Wraps the request in a SOAP envelope: a body element named after transType in the host's
        // namespace, with the serialized request XML as text in tran and the configured password
        // in pw. A SOAPAction header is built from the same name. getResponse reduces the reply to
        // a plain response document.
        SOAPFactory.newInstance();
        MessageFactory messageFactory = MessageFactory.newInstance();
        SOAPMessage soapMessage = messageFactory.createMessage();
        SOAPPart soapPart = soapMessage.getSOAPPart();
        SOAPEnvelope soapEnvelope = soapPart.getEnvelope();
        SOAPBody soapBody = soapEnvelope.getBody();
        MimeHeaders hd = soapMessage.getMimeHeaders();
        hd.addHeader("SOAPAction", "http://www.mercurypay.com/" + transType);
        SOAPElement type = soapBody.addChildElement(transType, "", "http://www.mercurypay.com");
        SOAPElement tran = type.addChildElement("tran");
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        OutputStream out = new ByteArrayOutputStream();
        // The request is serialized to a string and embedded as text, which the SOAP library
        // escapes, instead of being added as child elements.
        transformer.transform(new DOMSource(message), new StreamResult(out));
        tran.addTextNode(out.toString());
        SOAPElement node = type.addChildElement("pw");
        node.addTextNode((String)config.get(CONFIG_KEY_PASSWORD));
        // saveChanges brings the MIME headers up to date before the message is printed or sent.
        soapMessage.saveChanges();
        if (debug) {
            MimeHeaders headers = soapMessage.getMimeHeaders();
            Iterator iter = headers.getAllHeaders();
            System.out.println("REQUEST");
            System.out.println("HEADERS:");
            while (iter.hasNext()) {
                MimeHeader mimeHeader = (MimeHeader)iter.next();
                System.out.println(mimeHeader.getName() + " = " + mimeHeader.getValue());
            }
            System.out.println("SOAP MESSAGE:");
            soapMessage.writeTo(System.out);
            System.out.println();
            System.out.println();
        }
        SOAPMessage soapReply = connection.call(soapMessage, url);
        if (debug) {
            System.out.println("REPLY:");
            soapReply.writeTo(System.out);
            System.out.println();
            System.out.println();
        }

        return getResponse(soapReply, transType);
    }

    protected Document getResponse(SOAPMessage soapReply, String type) throws SOAPException, ParserConfigurationException, SAXException, IOException { // return response in Mercury's response format
        // Turns a SOAP reply into a response document with an RStream/CmdResponse root. A SOAP
        // fault becomes a synthetic reply with CmdStatus Fault and the fault string. A normal
        // reply is the first body child whose local name contains type + "Response", and the text
        // of its first child is parsed as XML. A null reply, another element or missing text falls
        // through to a synthetic Declined reply reading No Response, which send does not treat as
        // a failure.
        Document response = null;

        if (soapReply != null) {
            SOAPBody replyBody = soapReply.getSOAPBody();
            // Building a Fault reply instead of throwing lets send treat a SOAP fault like a host
            // fault and try the backup URL.
            if (replyBody.hasFault()) {
                SOAPFault replyFault = replyBody.getFault();
                DocumentBuilder builder = factory.newDocumentBuilder();
                Document doc = builder.newDocument();
                Element rstream = doc.createElement("RStream");
                Element cmdResponse = doc.createElement("CmdResponse");
                doc.appendChild(rstream);
                rstream.appendChild(cmdResponse);

                Element field = doc.createElement("ResponseOrigin");
                field.appendChild(doc.createTextNode("Ordyx"));
                cmdResponse.appendChild(field);
                field = doc.createElement("DSIXReturnCode");
                field.appendChild(doc.createTextNode("9999"));
                cmdResponse.appendChild(field);
                field = doc.createElement("CmdStatus");
                field.appendChild(doc.createTextNode("Fault"));
                cmdResponse.appendChild(field);
                field = doc.createElement("TextResponse");
                field.appendChild(doc.createTextNode(replyFault.getFaultString() == null ? "" : replyFault.getFaultString()));
                cmdResponse.appendChild(field);

                response = doc;
            }
            else {
                soapReply.getSOAPPart();
                Iterator elements = replyBody.getChildElements();
                if (elements.hasNext()) {
                    SOAPElement child = (SOAPElement)elements.next();
                    // Only the first body child is examined. For example, type CreditTransaction
                    // matches a child named CreditTransactionResponse.
                    if (child.getElementName().getLocalName().contains(type + "Response")) {
                        Iterator respElements = child.getChildElements();
                        if (respElements.hasNext()) {
                            child = (SOAPElement)respElements.next();
                            String data = child.getValue();
                            if (data != null) {
                                ByteArrayInputStream in = new ByteArrayInputStream(data.getBytes());
                                DocumentBuilder builder = factory.newDocumentBuilder();
                                response = builder.parse(in);
                            }
                        }
                    }
                }
            }
        }

        // The synthetic reply uses the same element names as a real one, so callers read CmdStatus
        // and TextResponse without special cases.
        if (response == null) { // create a bogus response in Mercury's format
            DocumentBuilder builder = factory.newDocumentBuilder();
            Document doc = builder.newDocument();
            Element rstream = doc.createElement("RStream");
            Element cmdResponse = doc.createElement("CmdResponse");
            doc.appendChild(rstream);
            rstream.appendChild(cmdResponse);

            Element field = doc.createElement("ResponseOrigin");
            field.appendChild(doc.createTextNode("Ordyx"));
            cmdResponse.appendChild(field);
            field = doc.createElement("DSIXReturnCode");
            field.appendChild(doc.createTextNode("9999"));
            cmdResponse.appendChild(field);
            field = doc.createElement("CmdStatus");
            field.appendChild(doc.createTextNode("Declined"));
            cmdResponse.appendChild(field);
            field = doc.createElement("TextResponse");
            field.appendChild(doc.createTextNode("No Response"));
            cmdResponse.appendChild(field);

            response = doc;
        }

        return response;
    }

    // ----------------------------------------------------------------------------------------------------------------
    @Override
    public void validate(
            Vector signature,
            Hashtable config
            ) throws Exception {
        // Runs the base signature check first, then requires the primary URL, memo, merchant id
        // and password keys; the backup URL and every other key are optional.
        super.validate(signature, config);

        if (config.get(CONFIG_KEY_URL_1) == null ||
                config.get(CONFIG_KEY_MEMO) == null ||
                config.get(CONFIG_KEY_MID) == null ||
                config.get(CONFIG_KEY_PASSWORD) == null)
            throw new Exception("Configuration for Mercury missing params, contact support");
    }

    // ----------------------------------------------------------------------------------------------------------------
    protected Element createElement(Document doc, String name, String value) {
        // Returns an element with one text child. The element is not attached; callers append it
        // or swap it in.
        Element element = doc.createElement(name);
        element.appendChild(doc.createTextNode(value));

        return element;
    }

    protected Document load(
            Hashtable config,
            Vector data,
            String tranCode
            ) throws IOException, ProtocolException { // turn the parameter array into a request document
        // Turns the positional parameter vector into a TStream request. Elements 0 and 1 hold
        // encrypted track 1 and track 2 data, 3 the card number, 4 the expiry, 5 the subtotal, 6
        // the tip, 7 an authorization code, 8 the card code and 9 the reference. Element 11 is "1"
        // when the card code should be sent, and element 12, when present, is the ZIP code.
        // ProtocolException passes through; any other failure, a closed batch included, becomes an
        // IOException with the same message.
        Document doc = null;

        try {
            DocumentBuilder builder = factory.newDocumentBuilder();
            doc = builder.newDocument();
            Element tstream = doc.createElement("TStream");
            Element transaction = doc.createElement("Transaction");
            String merchant = (String)config.get(CONFIG_KEY_MID);
            String batchId = getBatchId(merchant);

            byte[] track1 = decryptClientDataToBytes((byte[])data.elementAt(0));
            byte[] track2 = decryptClientDataToBytes((byte[])data.elementAt(1));
            String number = decryptClientDataToString((byte[])data.elementAt(3));
            String expDate = decryptClientDataToString((byte[])data.elementAt(4));
            String cardConf = decryptClientDataToString((byte[])data.elementAt(8));
            String referenceNumber = null;
            // A caller-supplied reference becomes both InvoiceNo and RefNo; otherwise a number
            // from getReferenceNumber for this batch is used.
            if ((String)data.elementAt(9) != null && ((String)data.elementAt(9)).length() > 0)
                referenceNumber = (String)data.elementAt(9);
            else  {
                referenceNumber = Integer.toString(getReferenceNumber(settings, hostName, batchId, merchant));
            }

            doc.appendChild(tstream);
            tstream.appendChild(transaction);
            transaction.appendChild(createElement(doc, "MerchantID", merchant));
            transaction.appendChild(createElement(doc, "TranType", "Credit"));
            transaction.appendChild(createElement(doc, "TranCode", tranCode));
            transaction.appendChild(createElement(doc, "InvoiceNo", referenceNumber));
            transaction.appendChild(createElement(doc, "RefNo", referenceNumber));
            transaction.appendChild(createElement(doc, "Memo", (String)config.get(CONFIG_KEY_MEMO)));
            transaction.appendChild(createElement(doc, "PartialAuth", "Allow"));

            // The keyed number is checked even when track data is used, so swiped requests also
            // need element 3 to hold a valid number.
            if (!CreditCard.isValid(number))
                throw new ProtocolException("Invalid card number");

            Element account = doc.createElement("Account");
            // Track 1 is preferred over track 2, and keyed entry is used only when neither has
            // bytes; an empty Name goes with track data.
            if (track1 != null && track1.length != 0) {
                account.appendChild(createElement(doc, "Track1", new String(track1)));
                account.appendChild(createElement(doc, "Name", ""));
            }
            else if (track2 != null && track2.length != 0) {
                account.appendChild(createElement(doc, "Track2", new String(track2)));
                account.appendChild(createElement(doc, "Name", ""));
            }
            else {
                account.appendChild(createElement(doc, "AcctNo", number));
                account.appendChild(createElement(doc, "ExpDate", expDate));
            }
            transaction.appendChild(account);

            // Without a subtotal no Amount element is written at all, so a tip given alone is
            // dropped as well.
            if (data.elementAt(5) != null && ((String)data.elementAt(5)).length() > 0) {
                long subTotal = Long.parseLong((String)data.elementAt(5));
                Element amount = doc.createElement("Amount");
                amount.appendChild(createElement(doc, "Purchase", Formatter.formatAmount(subTotal, false)));
                // Codes containing PreAuth, such as PreAuth and PreAuthCapture, also carry
                // Authorize equal to the subtotal, without the tip.
                if (tranCode.contains("PreAuth"))
                    amount.appendChild(createElement(doc, "Authorize", Formatter.formatAmount(subTotal, false)));
                if (data.elementAt(6) != null && ((String)data.elementAt(6)).length() > 0) {
                    long tip = Long.parseLong((String)data.elementAt(6));
                    amount.appendChild(createElement(doc, "Gratuity", Formatter.formatAmount(tip, false)));
                }
                transaction.appendChild(amount);
            }
            if (config.containsKey("TERMINAL_ID"))
                transaction.appendChild(createElement(doc, "LaneID", (String)config.get("TERMINAL_ID")));
            if (config.get("HOST_MERCURY_OPERATOR_ID") != null)
                transaction.appendChild(createElement(doc, "OperatorID", (String)config.get("HOST_MERCURY_OPERATOR_ID")));
            if (data.elementAt(7) != null && ((String)data.elementAt(7)).length() > 0) {
                Element tranInfo = doc.createElement("TranInfo");
                tranInfo.appendChild(createElement(doc, "AuthCode", (String)data.elementAt(7)));
                transaction.appendChild(tranInfo);
            }
            // The size check makes element 12 optional; a vector of twelve or fewer elements sends
            // no address data.
            if (data.size() > 12 && data.elementAt(12) != null && ((String)data.elementAt(12)).length() > 0) {
                Element avs = doc.createElement("AVS");
                avs.appendChild(createElement(doc, "Zip", (String)data.elementAt(12)));
                transaction.appendChild(avs);
            }
            // The card code is sent only when element 11 is exactly the string "1" and the
            // decrypted code is not null.
            if (data.elementAt(11) != null && "1".equals(data.elementAt(11)) && cardConf != null) {
                transaction.appendChild(createElement(doc, "CVVData", cardConf));
            }
        }
        catch (ProtocolException e) {
            throw e;
        }
        catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e.getMessage());
        }

        return doc;
    }

    protected Document load(String filename) throws IOException, ParserConfigurationException, ProtocolException, SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException {
        // Reads a stored request and undoes what saveMessage wrote. When the checksum attribute is
        // present it must equal the encrypted encoding of the key from getSynchronousKey, or an
        // IOException is thrown. AcctNo and ExpDate are decrypted in the returned document. Files
        // written without the attribute, such as those rewritten by archiveBatch, are accepted
        // without the check.
        DocumentBuilder builder = factory.newDocumentBuilder();
        FileInputStream in = new FileInputStream(OS.isMacOS ? new File(filename).getCanonicalPath() : filename);
        Document doc;
        try {
            doc = builder.parse(in);
        }
        finally {
            in.close();
        }
        Element root = doc.getDocumentElement();
        String ordyxChecksum = encryptData(Security.getInstance().getSynchronousKey(keyStoreManager.getKeyStorePassword(), keyStoreManager.getKeyAlias(), keyStoreManager.getKeyPassword()).getEncoded());
        if (root.getAttribute("ordyxChecksum").length() != 0 && !ordyxChecksum.equals(root.getAttribute("ordyxChecksum")))
            throw new IOException("ordyxChecksum mismatch.");
        // The attribute is removed so it is not sent to the host; saveMessage sets it again on the
        // next write.
        root.removeAttribute("ordyxChecksum");
        String number = XmlUtils.getValue(root, "AcctNo");
        String expDate = XmlUtils.getValue(root, "ExpDate");
        if (number != null)
            XmlUtils.setValue(root, "AcctNo", decryptDataToString(number));
        if (expDate != null)
            XmlUtils.setValue(root, "ExpDate", decryptDataToString(expDate));

        return doc;
    }

    protected Document getBatchClose(
            Hashtable config,
            String batchId,
            Vector references,
            Vector previousReferences
            ) throws SAXException, ParserConfigurationException, IOException, ProtocolException, ParseException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException {
        // Reconciles the batch files against the references the terminals want settled and builds
        // the BatchClose message. It returns null when no transaction was counted and no pending
        // void was found. Listed non-void files count toward the totals by their Authorize amount,
        // and returns (by OrigTranCode) are subtracted from the net. Unlisted files are ignored
        // (Balance, Issue, Reload), counted as pending voids, reported as unaccounted, or marked
        // ORPHAN. Listed references missing from the batch must exist in the archive and are added
        // to previousReferences.
        long voidCount = 0;
        long batchCount = 0;
        long batchTotal = 0;
        long saleCount = 0;
        long saleTotal = 0;
        long refundCount = 0;
        long refundTotal = 0;

        String merchant = (String)config.get(CONFIG_KEY_MID);
        String prefix = BATCH_PREFIX + merchant + "_" + batchId + "_req_";
        File file = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);
        String[] list = file.list(new RequestFilter(prefix));
        // Cloned so that removing matched references leaves the caller's vector unchanged.
        Vector refs = (Vector)references.clone();

        StringBuffer incomplete = new StringBuffer();
        Document doc = null;
        // check for any that are part of this batch
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                Document message = load(archive + list[i]);
                String reference = list[i].substring(prefix.length(), list[i].length() - ".phn".length());
                Element root = message.getDocumentElement();
                String tranCode = XmlUtils.getValue(root, "TranCode");
                String origTranCode = XmlUtils.getValue(root, "OrigTranCode");
                String authorizeValue = XmlUtils.getValue(root, "Authorize");
                boolean pending = Boolean.parseBoolean(XmlUtils.getValue(root, "Pending"));
                long amount = 0;
                // Only the Authorize value counts; a record without one counts as zero.
                if (authorizeValue != null && authorizeValue.length() > 0)
                    amount += Formatter.parseAmount(authorizeValue);
                // does the reference exist in the list of references sent to us to close; if it does include its authorize quantity; this allows both
                // payments from the batch as well as pendings that may have been sent with this batch id and reference number and not sent yet
                if (refs.contains(reference)) {
                    // Only the first copy of a reference is removed, so a duplicated reference
                    // must also be found in the archive further down.
                    refs.removeElement(reference);
                    if (!tranCode.equals("VoidSale") && !tranCode.equals("VoidReturn")) {
                        batchCount++;
                        if (origTranCode.equals("Return")) {
                            refundCount++;
                            refundTotal += amount;
                            batchTotal -= amount;
                        }
                        else {
                            saleCount++;
                            saleTotal += amount;
                            batchTotal += amount;
                        }
                    } else
                        if (pending)
                            voidCount++;
                }
                // hold loyalty or gift card or bad sales separate
                else if (!tranCode.equals("Balance") && !tranCode.equals("Issue") && !tranCode.equals("Reload")) {
                    if (tranCode.equals("VoidSale") || tranCode.equals("VoidReturn") || tranCode.equals("VoidIssue") || tranCode.equals("VoidReload")) {
                        if (pending)
                            voidCount++;
                    }
                    else if (!Boolean.parseBoolean((String)config.get(CONFIG_KEY_IGNORE_ORPHAN_PAYMENTS))) {
                        if (incomplete.length() == 0)
                            incomplete.append("Following payments were not accounted for: ");
                        incomplete.append(Formatter.formatAmount(amount, false) + " (Ref:" + reference + ") ");
                    }
                    else {
                        // The file is loaded again and saved with ORPHAN under the merchant's
                        // current batch id, so sendTransactions skips it. A file that is already
                        // marked is left alone, and any error here is only printed.
                        try {
                            Document orphan = load(archive + list[i]);
                            Element r = orphan.getDocumentElement();
                            if (r.getElementsByTagName("ORPHAN").getLength() == 0) {
                                r.appendChild(createElement(orphan, "ORPHAN", "true"));
                                saveMessage(hostName, getBatchId(merchant), merchant, orphan, reference, true);
                            }
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Thrown before previousReferences is touched, so a failed reconciliation adds nothing to
        // it.
        if (incomplete.length() > 0) {
            incomplete.append("Refresh all terminals and try again. If the problem persists, contact support personnel.");
            throw new ProtocolException(incomplete.toString());
        }
        if (!refs.isEmpty()) {
            // check the archive for previous transactions and include them in this batch
            Vector archiveRefs = getArchiveReferences(hostName, batchId, merchant);
            Enumeration e = refs.elements();
            while (e.hasMoreElements()) {
                String reference = (String)e.nextElement();
                // not found in archive or current batch
                if (!archiveRefs.contains(reference))
                    throw new ProtocolException("Could not find information for transaction " + reference);
                // Removed from the archive list, so a second copy of the same reference fails the
                // lookup and is rejected.
                archiveRefs.remove(reference);
                previousReferences.addElement(reference);
            }
        }
        // A null return here lets closeBatch settle locally. BatchNo holds the local id until
        // closeBatch replaces it with the host's number, and the debit counts and amounts are
        // written as fixed zeros.
        if (batchCount > 0 || voidCount > 0) {
            DocumentBuilder builder = factory.newDocumentBuilder();
            doc = builder.newDocument();
            Element tstream = doc.createElement("TStream");
            Element root = doc.createElement("Admin");
            doc.appendChild(tstream);
            tstream.appendChild(root);
            Element field = doc.createElement("MerchantID");
            field.appendChild(doc.createTextNode(merchant));
            root.appendChild(field);
            field = doc.createElement("TranCode");
            field.appendChild(doc.createTextNode("BatchClose"));
            root.appendChild(field);
            field = doc.createElement("Memo");
            field.appendChild(doc.createTextNode((String)config.get(CONFIG_KEY_MEMO)));
            root.appendChild(field);
            field = doc.createElement("BatchNo");
            field.appendChild(doc.createTextNode(batchId));
            root.appendChild(field);
            field = doc.createElement("BatchItemCount");
            field.appendChild(doc.createTextNode(Long.toString(batchCount)));
            root.appendChild(field);
            field = doc.createElement("NetBatchTotal");
            field.appendChild(doc.createTextNode(Formatter.formatAmount(batchTotal, false)));
            root.appendChild(field);
            field = doc.createElement("CreditPurchaseCount");
            field.appendChild(doc.createTextNode(Long.toString(saleCount)));
            root.appendChild(field);
            field = doc.createElement("CreditPurchaseAmount");
            field.appendChild(doc.createTextNode(Formatter.formatAmount(saleTotal, false)));
            root.appendChild(field);
            field = doc.createElement("CreditReturnCount");
            field.appendChild(doc.createTextNode(Long.toString(refundCount)));
            root.appendChild(field);
            field = doc.createElement("CreditReturnAmount");
            field.appendChild(doc.createTextNode(Formatter.formatAmount(refundTotal, false)));
            root.appendChild(field);
            field = doc.createElement("DebitPurchaseCount");
            field.appendChild(doc.createTextNode("0"));
            root.appendChild(field);
            field = doc.createElement("DebitPurchaseAmount");
            field.appendChild(doc.createTextNode("0.00"));
            root.appendChild(field);
            field = doc.createElement("DebitReturnCount");
            field.appendChild(doc.createTextNode("0"));
            root.appendChild(field);
            field = doc.createElement("DebitReturnAmount");
            field.appendChild(doc.createTextNode("0.00"));
            root.appendChild(field);
        }

        return doc;
    }

    private Document getBatchClear(Hashtable config) throws TransformerException, ParserConfigurationException, SAXException {
        // Builds an admin BatchClear request for the merchant; closeBatch sends it before
        // resending every transaction.
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document doc = builder.newDocument();
        Element stream = doc.createElement("TStream");
        Element admin = doc.createElement("Admin");
        doc.appendChild(stream);
        stream.appendChild(admin);
        Element field = doc.createElement("MerchantID");
        field.appendChild(doc.createTextNode((String)config.get(CONFIG_KEY_MID)));
        admin.appendChild(field);
        field = doc.createElement("TranCode");
        field.appendChild(doc.createTextNode("BatchClear"));
        admin.appendChild(field);
        field = doc.createElement("Memo");
        field.appendChild(doc.createTextNode((String)config.get(CONFIG_KEY_MEMO)));
        admin.appendChild(field);

        return doc;
    }

    private Document getBatchSummary(Hashtable config) throws TransformerException, ParserConfigurationException, SAXException {
        // Builds an admin BatchSummary request; closeBatch reads BatchNo from its reply and uses
        // it in the close message.
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document doc = builder.newDocument();
        Element stream = doc.createElement("TStream");
        Element admin = doc.createElement("Admin");
        doc.appendChild(stream);
        stream.appendChild(admin);
        Element field = doc.createElement("MerchantID");
        field.appendChild(doc.createTextNode((String)config.get(CONFIG_KEY_MID)));
        admin.appendChild(field);
        field = doc.createElement("TranCode");
        field.appendChild(doc.createTextNode("BatchSummary"));
        admin.appendChild(field);
        field = doc.createElement("Memo");
        field.appendChild(doc.createTextNode((String)config.get(CONFIG_KEY_MEMO)));
        admin.appendChild(field);

        return doc;
    }

    protected String getBatchId(String merchant) throws BatchNotFoundException {
        String batchId = null;

        // Looks the merchant up in the batches map that all operations share. A merchant without
        // an entry has no open batch and gets BatchNotFoundException, which openBatch catches to
        // create a batch and closeBatch reports as a batch already closed.
        if (batches.containsKey(merchant)) {
            batchId = (String)batches.get(merchant);
        }
        else
            throw new BatchNotFoundException("Batch has been closed, please re-open to process transactions");

        return batchId;
    }

    protected boolean isClosed(String batchId) {
        // Hashtable.contains tests values, so this is true when no merchant maps to batchId, for
        // example after closeBatch removed the entry while another caller still held the id.
        return !batches.contains(batchId);
    }

    // ----------------------------------------------------------------------------------------------------------------
    private String getAVSResponse(String data) {
        String response = "AVS response unknown: " + data;

        if (data.length() > 0)
            switch (data.charAt(0)) {
                case 'A':
                    response = "Address: Address matches, ZIP code does not match";
                    break;
                case 'B':
                    response = "IncompatiBle formats (postal code): Street addresses match. Postal code not verified due to incompatible formats. (Acquirer sent both street address and postal code)";
                    break;
                case 'C':
                    response = "InCompatible formats (all information): Street address and postal code not verified due to incompatible formats. (Acquirer sent both street address and postal code.";
                    break;
                case 'D':
                    response = "Street aDdresses and postal codes match";
                    break;
                case 'E':
                    response = "Edit error: For example, AVS not allowed for this transaction";
                    break;
                case 'G':
                    response = "Global non-AVS participant.";
                    break;
                case 'I':
                    response = "* International Transaction: Address information not verified for international transaction.";
                    break;
                case 'M':
                    response = "* Match: Street addresses and postal codes match.";
                    break;
                case 'N':
                    response = "No: Address and ZIP code do not match";
                    break;
                case 'P':
                    response = "Postal codes match. Street address not verified due to incompatible formats (Acquirer sent both street address and postal code)";
                    break;
                case 'R':
                    response = "Retry: System unavailable or timed out";
                    break;
                case 'S':
                    response = "Service not Supported: Issuer does not support AVS at Visa, INAS, or the issuer processing center";
                    break;
                case 'U':
                    response = "Unavailable: Address information not verified for domestic transactions";
                    break;
                case 'W':
                    response = "Whole ZIP: Nine-digit ZIP code matches, address does not match";
                    break;
                case 'X':
                    response = "EXact: Address and nine-digit ZIP code match";
                    break;
                case 'Y':
                    response = "Yes: Address and five-digit ZIP code match";
                    break;
                case 'Z':
                    response = "ZIP: Five-digit ZIP code matches, address does not match";
                    break;
            }

        return response;
    }

    // ----------------------------------------------------------------------------------------------------------------
    private String getCVResponse(String data) {
        // Maps the first character of the card verification result to text; an empty string or an
        // unlisted character gives the unknown message.
        String response = "Card verification unknown";

        if (data.length() > 0)
            switch (data.charAt(0)) {
                case 'M':
                    response = "Card verification match";
                    break;
                case 'N':
                    response = "No card verification match";
                    break;
                case 'P':
                    response = "Card verification not processed";
                    break;
                case 'S':
                    response = "Card verification data should be on card, but indication was not present";
                    break;
                case 'U':
                    response = "Issuer is not certified for card verification and/or not provided encryption keys";
                    break;
            }

        return response;
    }

    protected void saveMessage(
            String host,
            String batchId,
            String merchant,
            Document message,
            String reference,
            boolean addOrdyxChecksum
            ) throws ParserConfigurationException, IOException, SAXException, TransformerConfigurationException, TransformerException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException {
        // Writes the request to its archive file with AcctNo and ExpDate encrypted and, when the
        // checksum flag is set, the checksum attribute that load verifies. The plain values are
        // put back after writing, so callers keep working with an unencrypted document, while the
        // attribute stays on it. After a successful write the replicator, if any, is told about a
        // name built from host, batch and reference.
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        Element root = message.getDocumentElement();
        OutputStream out = null;
        // getRequestFilename rejects a reference that resolves outside the archive directory
        // before anything is written.
        String filename = getRequestFilename(merchant, batchId, reference);
        try {
            if (debug)
                System.out.println("Saving: " + archive + BATCH_PREFIX + merchant + "_" + batchId + "_req_" + reference + ".phn");
            if (addOrdyxChecksum)
                root.setAttribute("ordyxChecksum", encryptData(Security.getInstance().getSynchronousKey(keyStoreManager.getKeyStorePassword(), keyStoreManager.getKeyAlias(), keyStoreManager.getKeyPassword()).getEncoded()));
            String number = XmlUtils.getValue(root, "AcctNo");
            String expDate = XmlUtils.getValue(root, "ExpDate");
            if (number != null)
                XmlUtils.setValue(root, "AcctNo", encryptData(number));
            if (expDate != null)
                XmlUtils.setValue(root, "ExpDate", encryptData(expDate));
            // An existing file for the same reference is overwritten; this is how later steps
            // replace the stored state of a transaction.
            out = new FileOutputStream(OS.isMacOS ? new File(filename).getCanonicalPath() : filename);
            transformer.transform(new DOMSource(message), new StreamResult(out));
            if (number != null)
                XmlUtils.setValue(root, "AcctNo", number);
            if (expDate != null)
                XmlUtils.setValue(root, "ExpDate", expDate);
        }
        finally {
            if (out != null)
                try {
                    out.close();
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
        }

        if (replicator != null)
            replicator.fireEvent(host + "_batch_" + batchId + "_req_" + reference + ".phn");
    }

    @Override
    protected void archiveBatch(
            String host,
            String batchId,
            String merchant
            ) throws IOException {
        // Rewrites each file of the batch without its Account, AVS and CVVData elements and
        // without the checksum attribute, so archived records hold no card data. A file that fails
        // to load or save is printed and skipped, and the loop goes on with the next one.
        String prefix = BATCH_PREFIX + merchant + "_" + batchId + "_req_";
        File file = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);
        String[] list = file.list(new RequestFilter(prefix));
        // when archived get rid of the card data
        if (list != null) {
            for (int i = 0; i < list.length; i++) {
                try {
                    String reference = list[i].substring(prefix.length(), list[i].length() - ".phn".length());
                    Document message = load(archive + list[i]);
                    Element root = message.getDocumentElement();
                    Element transaction = XmlUtils.getElement(root, "Transaction");
                    Element child = XmlUtils.getElement(root, "Account");
                    if (child != null)
                        transaction.removeChild(child);
                    child = XmlUtils.getElement(root, "AVS");
                    if (child != null)
                        transaction.removeChild(child);
                    child = XmlUtils.getElement(root, "CVVData");
                    if (child != null)
                        transaction.removeChild(child);
                    saveMessage(hostName, batchId, merchant, message, reference, false);
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public boolean isPartialAuth(Document message) {
        // True when the stored request carries the PARTIAL_AUTH_TOTAL marker that saveResponse
        // adds after a partial approval.
        return XmlUtils.getElement(message.getDocumentElement(), "PARTIAL_AUTH_TOTAL") != null;
    }

    private String getRequestFilename(String merchant, String batchId, String reference) throws IOException {
        // Builds the archive file name for a reference and compares canonical paths. The result
        // must start with the archive directory followed by a separator, so a reference whose path
        // segments lead out of the archive raises IOException, while a plain reference such as
        // 1042 passes.
        String filename = archive + BATCH_PREFIX + merchant + "_" + batchId + "_req_" + reference + ".phn";
        String base = new File(archive).getCanonicalPath();
        String target = new File(filename).getCanonicalPath();
        if (!target.startsWith(base.endsWith(File.separator) ? base : base + File.separator))
            throw new IOException("Invalid reference number: " + reference);
        return filename;
    }
}
