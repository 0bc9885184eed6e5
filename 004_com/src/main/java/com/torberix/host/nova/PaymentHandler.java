/*
 * Turns terminal payment requests (sale, authorize, refund, cancel, tip adjust, batch open and
 * close) into protocol messages and posts them through a URLConnection to the address in
 * HOST_NOVA_URL. Open batch ids are kept per merchant in the inherited batches map, and sale,
 * authorize, refund, cancel, adjust and closeBatch each look up that id and lock on it.
 * Transactions are kept as request files in the archive directory, named
 * nova_batch_<merchant>_<batch>_req_<reference>.phn. closeBatch reads those files back, turns them
 * into detail records and sends a header, the details and then a trailer. The writeMessage and
 * readMessage overrides encrypt and decrypt account data around each save and load, and every
 * public transaction method returns a Vector whose first element is a Boolean and whose second is
 * a "0" or "1" code.
 */
package com.torberix.host.nova;

import com.torberix.host.CreditCard;
import com.torberix.host.MetaData;
import com.torberix.host.NonCriticalException;
import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.ProtocolException;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.Formatter;
import com.torberix.util.OS;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xmlrpc.WebServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class PaymentHandler extends PaymentHandlerAdapter {
    private static DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

    /**
     * Each constructor lets the superclass set up its collaborators first and then calls
     * setParams, so the handler's settings file, serial parameter key and host name replace
     * whatever the superclass assigned.
     */
    public PaymentHandler() {
        super();
        setParams();
    }

    public PaymentHandler(WebServer server, int rpcPort, int replicatorPort, Security.TrustedHostNames hostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
        super(server, rpcPort, replicatorPort, hostNames, keyStoreManager, emailManager);
        setParams();
    }

    public PaymentHandler(FileReplicator replicator, Security.TrustedHostNames hostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
        super(replicator, hostNames, keyStoreManager, emailManager);
        setParams();
    }

    /**
     * These values feed the inherited helpers: settings goes to newBatchId and getReferenceNumber,
     * and hostName goes to saveBatch, closeBatch, saveMessage and the archive reference lookups.
     */
    private void setParams() {
        this.settings = "NovaPaymentHandler.phn";
        this.serialParam = "HOST_NOVA_TID";
        this.hostName = "nova";
    }

    /**
     * Builds the merchant key used for the batches map, for the archive file names and for
     * HD.Terminal_ID: the HOST_NOVA_BANK_ID value followed by HOST_NOVA_TID passed through
     * Formatter.lpad with '0' and width 16.
     */
    private String getMerchant(Hashtable values) {
        return (String) values.get("HOST_NOVA_BANK_ID") + Formatter.lpad((String) values.get("HOST_NOVA_TID"), '0', 16);
    }

    /*
     * @see com.torberix.host.PaymentHandlerAdapter#ping()
     */
    public boolean ping() {
        // Reports the host as reachable without contacting it.
        return true;
    }

    /**
     * Opens a new batch for the merchant if none is open.
     *
     * @param signature
     * @param config
     * @param params
     * @return the batch id
     */
    public synchronized String openBatch(Vector signature, Hashtable config, Vector params) throws IOException {
        // The whole method is synchronized on the handler, so two terminals opening a batch for
        // the same merchant at the same moment cannot both create one; an id already mapped in
        // batches is returned unchanged.
        String batch = null;
        String merchant = getMerchant(config);
        try {
            // getBatchId signals that no batch is open only by throwing, so the catch below is the
            // normal creation path rather than an error.
            batch = getBatchId(merchant);
        } catch (BatchNotFoundException bnfe) {
            try {
                // The new id is saved with saveBatch before it is put into batches, so if saving
                // fails the merchant has no open batch; the failure comes back as an IOException
                // carrying only the cause's message.
                batch = newBatchId(settings, merchant);
                saveBatch(hostName, batch, merchant, config);
                batches.put(merchant, batch);
            } catch (Exception e) {
                throw new IOException(e.getMessage());
            }
        }
        return batch;
    }

    /**
     * Send all outstanding transactions to processor to be charged.
     *
     * @param signature
     * @param config
     * @param references
     */
    public Vector closeBatch(Vector signature, Hashtable config, Vector references) throws PublicKeyMismatchException {
        // Every result holds seven elements: a Boolean, then "0" when settled or "1" when not,
        // then a text, and as its last element any message from a NonCriticalException raised
        // while closing.
        Vector settleRes = new Vector(5);
        String merchant = getMerchant(config);
        try {
            // Validation runs before the batch lookup, so a bad signature or configuration fails
            // before any state changes; a PublicKeyMismatchException is the only failure rethrown
            // to the caller.
            validate(signature, config);
            String batch = getBatchId(merchant);
            // Locks on the batch id string taken from batches, the same object that cancel, adjust
            // and capture lock on, so settlement does not overlap with those methods on the same
            // batch.
            synchronized (batch) {
                // Another thread may close the batch between getBatchId and taking the lock, so
                // the batch state is checked again while the lock is held.
                if (isClosed(batch)) {
                    throw new Exception("Batch has been closed, please re-open to process transactions");
                }

                // Boolean.parseBoolean returns false for a missing key, so demo mode is on only
                // when HOST_NOVA_DEMO_MODE reads "true" in any letter case; the batch is then
                // closed locally with no host traffic.
                if (Boolean.parseBoolean((String) config.get("HOST_NOVA_DEMO_MODE"))) {
                    String error = "";
                    try {
                        closeBatch(hostName, batch, merchant, true);
                    } catch (NonCriticalException e) {
                        error = e.getMessage();
                    }
                    // Removing the merchant from batches makes isClosed true for this batch id, so
                    // the next transaction fails until openBatch is called again.
                    batches.remove(merchant);

                    settleRes.addElement(new Boolean(true));
                    settleRes.addElement("0");
                    settleRes.addElement("Demo Mode Approval");
                    settleRes.addElement("");
                    settleRes.addElement("0");
                    settleRes.addElement("");
                    settleRes.addElement(error);
                } else {
                    Vector transactions = new Vector();
                    Vector previousReferences = new Vector();

                    // The header and the trailer carry the same request version, application id
                    // and terminal id; getSettlementRecords fills in their counts and totals while
                    // it builds the detail records, so it must run before either one is written.
                    MetaData metaData = new TerminalSettlementHeaderRequest();
                    Message hMessage = new Message(metaData);

                    metaData = new TerminalSettlementTrailerRequest();
                    Message tMessage = new Message(metaData);

                    hMessage.setString("Request", "Batch.Detail Header");
                    hMessage.setString("Version", "4009");
                    hMessage.setString("HD.Application_ID", getApplicationId(config));
                    hMessage.setString("HD.Terminal_ID", getMerchant(config));

                    tMessage.setString("Request", "Batch.Detail Trailer");
                    tMessage.setString("Version", "4009");
                    tMessage.setString("HD.Application_ID", getApplicationId(config));
                    tMessage.setString("HD.Terminal_ID", getMerchant(config));

                    getSettlementRecords(config, batch, merchant, references, transactions, previousReferences, hMessage, tMessage);

                    // The list is empty when every referenced transaction was voided, reversed or
                    // found only among the archive references; the batch is then closed locally
                    // without contacting the host.
                    if (transactions.isEmpty()) {
                        String error = "";
                        try {
                            closeBatch(hostName, batch, merchant, previousReferences.isEmpty());
                        } catch (NonCriticalException e) {
                            error = e.getMessage();
                        }
                        batches.remove(merchant);

                        settleRes.addElement(new Boolean(true));
                        settleRes.addElement("0");
                        settleRes.addElement("Batch was empty, auto settled");
                        settleRes.addElement("");
                        settleRes.addElement("");
                        settleRes.addElement("");
                        settleRes.addElement(error);
                    } else {
                        boolean error = false;
                        String res = null;

                        // One buffer is reused for every record and reset before each write, so
                        // each send carries only the current message.
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        hMessage.write(out);

                        Response response = send(config, out.toString());
                        // The host must accept the header with 9F.Status "A" before any detail
                        // record is sent; any other status skips the details and the trailer and
                        // returns 9F.Results as the error text.
                        if (response.getString("9F.Status").equals("A")) {
                            // Record numbers start at 1 for each settlement and follow the order
                            // of the archive listing, so three detail records are numbered 1, 2
                            // and 3.
                            int seq = 1;
                            Enumeration t = transactions.elements();
                            while (t.hasMoreElements()) {
                                Message message = (Message) t.nextElement();
                                message.setString("92.Record_Number", Integer.toString(seq++));

                                out.reset();
                                message.write(out);
                                response = send(config, out.toString());

                                // Only a status of "E" stops the upload; any other status lets the
                                // loop go on. The batch stays open on error, so a later closeBatch
                                // sends the whole batch again, starting with the header.
                                if (response.getString("9F.Status").equals("E")) {
                                    error = true;
                                    res = response.getString("9F.Results");
                                    break;
                                }
                            }

                            if (!error) {
                                out.reset();
                                tMessage.write(out);
                                response = send(config, out.toString());

                                // The trailer reply is judged by 89.Response_Message starting with
                                // "GBOK", not by 9F.Status, and only then is the batch closed
                                // locally and removed from batches.
                                if (response.getString("89.Response_Message").startsWith("GBOK")) {
                                    String code = "";
                                    String error1 = "";

                                    try {
                                        closeBatch(hostName, batch, merchant, previousReferences.isEmpty());
                                    } catch (NonCriticalException e) {
                                        error1 = e.getMessage();
                                    }
                                    batches.remove(merchant);

                                    settleRes.addElement(new Boolean(true));
                                    settleRes.addElement("0");
                                    settleRes.addElement("Settlement completed (" + response.getString("89.Response_Message") + ")");
                                    settleRes.addElement("");
                                    settleRes.addElement("");
                                    settleRes.addElement("");
                                    settleRes.addElement(error1);
                                } else {
                                    error = true;
                                    res = response.getString("89.Response_Message");
                                }
                            }
                        } else {
                            error = true;
                            res = response.getString("9F.Results");
                        }

                        // A host-side failure still reports true in the first element, with code
                        // "1" and the host's text, unlike the false result produced when an
                        // exception stops the settlement.
                        if (error) {
                            settleRes.addElement(new Boolean(true));
                            settleRes.addElement("1");
                            settleRes.addElement(res == null ? "" : res);
                            settleRes.addElement("");
                            settleRes.addElement("");
                            settleRes.addElement("");
                            settleRes.addElement("");
                        }
                    }
                }
            }
        } catch (PublicKeyMismatchException e) {
            e.printStackTrace();
            throw e;
        } catch (BatchNotFoundException bnfe) {
            settleRes.removeAllElements();
            settleRes.addElement(new Boolean(true));
            settleRes.addElement(equalsArchiveReferences(hostName, merchant, references) ? "0" : "1");
            settleRes.addElement(bnfe.getMessage());
            settleRes.addElement("");
            settleRes.addElement("");
            settleRes.addElement("");
            settleRes.addElement("");
        } catch (Exception e) {
            e.printStackTrace();

            settleRes.removeAllElements();
            settleRes.addElement(new Boolean(false));
            settleRes.addElement("1");
            settleRes.addElement("Unable to process settlement (" + e.getMessage() + ")");
            settleRes.addElement("");
            settleRes.addElement("");
            settleRes.addElement("");
            settleRes.addElement("");
        }

        return settleRes;
    }

    /**
     * Process a credit.
     *
     * @param signature
     * @param config
     * @param params
     */
    public Vector refund(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
        // refund, sale and authorize follow the same steps and differ only in the Request value:
        // validate, then load card and amount data from params, then capture checks the batch,
        // assigns a reference and sends.
        Vector refundRes = null;
        try {
            validate(signature, config);

            Message message = new Message(new AuthRequest());
            load(message, config, params);
            // Request is set after load. capture and getSettlementRecords branch on it, and a
            // stored "Credit Card.Return" makes load(Message, String) count its amount as
            // negative.
            message.setString("Request", "Credit Card.Return");
            message.setString("Version", "4009");

            refundRes = capture(signature, config, params, message);
        } catch (PublicKeyMismatchException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();

            refundRes = new Vector(6);
            refundRes.addElement(new Boolean(false));
            refundRes.addElement("1");
            refundRes.addElement("" + e.getMessage());
            refundRes.addElement("");
            refundRes.addElement("");
            refundRes.addElement("");
            refundRes.addElement("");
        }
        return refundRes;
    }

    /**
     * cancel a sale or a credit from current open batch.  If batch is closed, then the
     * transaction cannot be cancelled.  If the transaction has been cancelled, then it will
     * not be posted to the bank again.
     *
     * @param signature
     * @param config
     * @param params
     */
    public Vector cancel(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
        Vector voidRes = new Vector(6);
        try {
            // The reference at params index 9 is parsed before validate runs, so a non-numeric
            // reference is reported as "Unable to process void" before the configuration is
            // checked.
            int reference = Integer.parseInt((String) params.elementAt(9));
            validate(signature, config);
            String merchant = getMerchant(config);
            String batch = getBatchId(merchant);
            synchronized (batch) {
                if (isClosed(batch)) {
                    throw new Exception("Batch has been closed, please re-open to process transactions");
                }

                Message message = new Message();
                // Loads the request file that capture saved for this reference; an unknown
                // reference fails inside load and ends in the outer catch.
                load(message, archive + "nova_batch_" + merchant + "_" + batch + "_req_" + reference + ".phn");
                // The stored Request becomes Void or Reversal once a cancel has run, so a second
                // cancel of the same reference is refused here.
                if (isVoided(message)) {
                    throw new Exception("Transaction is already voided");
                }

                try {
                    // A reversal is tried first; sendReversal rewrites the loaded message in
                    // place, changing its metadata, transaction code, entry mode and Request.
                    Response response = sendReversal(config, message);
                    voidRes.addElement(new Boolean(true));

                    if (!response.getString("02.Response_Code").equals("AA") &&
                            !response.getString("02.Response_Code").equals("AP")) {
                        try {
                            // The reversal attempt changed the message, so it is reloaded from the
                            // archive and the void is built from the original request fields.
                            message = new Message();
                            load(message, archive + "nova_batch_" + merchant + "_" + batch + "_req_" + reference + ".phn");

                            response = sendVoid(config, message);

                            if (!response.getString("02.Response_Code").equals("AA") &&
                                    !response.getString("02.Response_Code").equals("AP")) {
                                // Decline layout: the ERROR text when the response has one,
                                // otherwise the authorization response, then "", "0" and two empty
                                // strings.
                                voidRes.addElement("1");
                                voidRes.addElement(response.contains("ERROR") ?
                                        response.getString("ERROR") : response.getString("02.Authorization_Response"));
                                voidRes.addElement("");
                                voidRes.addElement("0");
                                voidRes.addElement("");
                                voidRes.addElement("");
                            } else {
                                // Approval layout of nine elements: code "0", the authorization
                                // response, the approval code, the reference, the CVV2 text or "",
                                // an empty string, the authorized amount and the account balance.
                                voidRes.addElement("0");
                                voidRes.addElement(response.getString("02.Authorization_Response"));
                                voidRes.addElement(response.getString("02.Approval_Code"));
                                voidRes.addElement(Integer.toString(reference));

                                if (response.contains("80.CVV2_Response")) {
                                    message.setString("80.CVV2_Response", response.getString("80.CVV2_Response"));
                                    voidRes.addElement(getCVResponse(response.getString("80.CVV2_Response").trim()));
                                } else {
                                    voidRes.addElement("");
                                }
                                voidRes.addElement("");
                                voidRes.addElement(response.getString("87.Authorized_Amount"));
                                voidRes.addElement(response.getString("87.Account_Balance_1"));

                                // The host fields are copied into the message, which is then saved
                                // under the same reference with Request now "Credit Card.Void", so
                                // settlement leaves it out of the batch totals.
                                processResponse(message, response);
                                saveMessage(hostName, batch, merchant, message, reference, true);
                            }
                        } catch (Exception e) {
                            setPending(message, true);
                            saveMessage(hostName, batch, merchant, message, reference, true);

                            voidRes.removeAllElements();
                            voidRes.addElement(new Boolean(true));
                            voidRes.addElement("0");
                            voidRes.addElement("Approved");
                            voidRes.addElement("");
                            voidRes.addElement(Integer.toString(reference));
                            voidRes.addElement("");
                            voidRes.addElement("");
                        }
                    } else {
                        // The reversal itself was approved with AA or AP; the saved message keeps
                        // Request "Credit Card.Reversal", which getSettlementRecords leaves out of
                        // the batch totals.
                        voidRes.addElement("0");
                        voidRes.addElement(response.getString("02.Authorization_Response"));
                        voidRes.addElement(response.getString("02.Approval_Code"));
                        voidRes.addElement(Integer.toString(reference));

                        if (response.contains("80.CVV2_Response")) {
                            message.setString("80.CVV2_Response", response.getString("80.CVV2_Response"));
                            voidRes.addElement(getCVResponse(response.getString("80.CVV2_Response").trim()));
                        } else {
                            voidRes.addElement("");
                        }
                        voidRes.addElement("");
                        voidRes.addElement(response.getString("87.Authorized_Amount"));
                        voidRes.addElement(response.getString("87.Account_Balance_1"));

                        processResponse(message, response);
                        saveMessage(hostName, batch, merchant, message, reference, true);
                    }
                } catch (Exception e) {
                    setPending(message, true);
                    saveMessage(hostName, batch, merchant, message, reference, true);

                    voidRes.removeAllElements();
                    voidRes.addElement(new Boolean(true));
                    voidRes.addElement("0");
                    voidRes.addElement("Approved");
                    voidRes.addElement("");
                    voidRes.addElement(Integer.toString(reference));
                    voidRes.addElement("");
                    voidRes.addElement("");
                }
            }
        } catch (PublicKeyMismatchException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();

            voidRes.removeAllElements();
            voidRes.addElement(new Boolean(false));
            voidRes.addElement("1");
            voidRes.addElement("Unable to process void (" + e.getMessage() + ")");
            voidRes.addElement("");
            voidRes.addElement("0");
            voidRes.addElement("");
            voidRes.addElement("");
        }
        return voidRes;
    }

    /**
     * Reuses the stored request as is: the original Request moves into 04.Transaction_Code, the
     * entry mode becomes "01" and Request becomes "Credit Card.Reversal". The caller's message is
     * changed, and that changed message is what callers later save.
     */
    private Response sendReversal(Hashtable config, com.torberix.host.Message message) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        message.setMetaData(new ReversalRequest());
        message.setString("04.Transaction_Code", (String) message.getValue("Request"));
        message.setString("01.Account_Entry_Mode", "01");
        message.setString("Request", "Credit Card.Reversal");
        message.write(out);
        return send(config, out.toString());
    }

    /**
     * Works like sendReversal but also copies the stored 02.Response_Code into 04.Response_Code
     * and sets Request to "Credit Card.Void"; it changes the message passed in.
     */
    private Response sendVoid(Hashtable config, com.torberix.host.Message message) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        message.setMetaData(new VoidRequest());
        message.setString("04.Transaction_Code", (String) message.getValue("Request"));
        message.setString("04.Response_Code", (String) message.getValue("02.Response_Code"));
        message.setString("01.Account_Entry_Mode", "01");
        message.setString("Request", "Credit Card.Void");
        message.write(out);
        return send(config, out.toString());
    }

    /**
     * Process a sale.
     *
     * @param signature
     * @param config
     * @param params
     */
    public Vector sale(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
        // A sale goes through capture, which approves it offline without contacting the host when
        // params index 7 carries an approval code.
        Vector saleRes = null;
        try {
            validate(signature, config);

            Message message = new Message(new AuthRequest());
            load(message, config, params);
            message.setString("Request", "Credit Card.Sale");
            message.setString("Version", "4009");

            saleRes = capture(signature, config, params, message);
        } catch (PublicKeyMismatchException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();

            saleRes = new Vector(6);
            saleRes.addElement(new Boolean(false));
            saleRes.addElement("1");
            saleRes.addElement("" + e.getMessage());
            saleRes.addElement("");
            saleRes.addElement("");
            saleRes.addElement("");
            saleRes.addElement("");
        }
        return saleRes;
    }

    /**
     * Authorize, but do not capture a sale.
     *
     * @param signature
     * @param config
     * @param params
     */
    public Vector authorize(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
        // Auth Only records are saved, but getSettlementRecords rejects any referenced one until
        // adjust turns it into Force, so each one must be adjusted or voided before the batch can
        // close.
        Vector authRes = null;
        try {
            validate(signature, config);

            Message message = new Message(new AuthRequest());
            load(message, config, params);
            // This Request value is what adjust and getSettlementRecords check to find a
            // transaction that is not yet captured.
            message.setString("Request", "Credit Card.Auth Only");
            message.setString("Version", "4009");

            authRes = capture(signature, config, params, message);
        } catch (PublicKeyMismatchException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();

            authRes = new Vector(6);
            authRes.addElement(new Boolean(false));
            authRes.addElement("1");
            authRes.addElement("" + e.getMessage());
            authRes.addElement("");
            authRes.addElement("");
            authRes.addElement("");
            authRes.addElement("");
        }
        return authRes;
    }

    /**
     * adjust tip
     *
     * @param signature can be null
     * @param config
     */
    public Vector adjust(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
        // Only the stored request file changes; nothing is sent to the host here, and the new
        // amount is used when the batch is settled.
        Vector adjustRes = new Vector(6);
        try {
            validate(signature, config);
            String merchant = getMerchant(config);
            String batch = getBatchId(merchant);
            synchronized (batch) {
                if (isClosed(batch)) {
                    throw new Exception("Batch has been closed, please re-open to process transactions");
                }
                // An empty reference is rejected with its own message before the parse below can
                // fail with a less clear one.
                if (((String) params.elementAt(9)).length() <= 0) {
                    throw new Exception("Reference number not specified");
                }
                long reference = Long.parseLong((String) params.elementAt(9));

                MetaData metaData = new AuthRequest();
                Message message = new Message(metaData);
                load(message, archive + "nova_batch_" + merchant + "_" + batch + "_req_" + reference + ".phn");
                if (isVoided(message)) {
                    throw new Exception("Transaction is already voided");
                }

                // A missing or empty tip or subtotal counts as 0. A subtotal of "1500" and a tip
                // of "200" store 1700 as the amount and "200" as 91.Tip_Amount, while a zero tip
                // removes 91.Tip_Amount.
                long tip = params.elementAt(6) == null || ((String) params.elementAt(6)).length() == 0 ?
                        0 : Long.parseLong((String) params.elementAt(6));
                long subTotal = params.elementAt(5) == null || ((String) params.elementAt(5)).length() == 0 ?
                        0 : Long.parseLong((String) params.elementAt(5));
                long total = tip + subTotal;

                // Turning Auth Only into Force is what lets getSettlementRecords accept this
                // transaction, since it rejects any referenced Auth Only record.
                if (message.getValue("Request").toString().equals("Credit Card.Auth Only")) {
                    message.setString("Request", "Credit Card.Force");
                }
                if (tip != 0) {
                    message.setString("91.Tip_Amount", Long.toString(tip));
                } else {
                    message.clear("91.Tip_Amount");
                }
                // Only 92.Transaction_Amount changes; 87.Authorized_Amount keeps the amount the
                // host approved, and settlement sends it as 92.Original_Auth_Amount.
                message.setString("92.Transaction_Amount", Long.toString(total));

                // The file is saved under the same reference, so its name, and the settlement
                // lookup by name prefix, stay the same.
                saveMessage(hostName, batch, merchant, message, reference, true);

                adjustRes.addElement(new Boolean(true));
                adjustRes.addElement("0");
                adjustRes.addElement("Adjusted");
                adjustRes.addElement("");
                // The caller's reference string is returned, not the parsed long.
                adjustRes.addElement((String) params.elementAt(9));
                adjustRes.addElement("");
                adjustRes.addElement("");
            }
        } catch (PublicKeyMismatchException e) {
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();

            adjustRes.removeAllElements();
            adjustRes.addElement(new Boolean(false));
            adjustRes.addElement("1");
            adjustRes.addElement("" + e.getMessage());
            adjustRes.addElement("");
            adjustRes.addElement("");
            adjustRes.addElement("");
            adjustRes.addElement("");
        }
        return adjustRes;
    }

    /**
     * Shared by sale, authorize and refund once load has filled the message. It locks the
     * merchant's batch, and in demo mode returns a fixed approval without contacting the host or
     * taking a reference number.
     */
    private Vector capture(Vector signature, Hashtable config, Vector data, Message message) throws Exception {
        Vector res = new Vector(6);

        String merchant = getMerchant(config);
        String batch = getBatchId(merchant);
        synchronized (batch) {
            if (isClosed(batch)) {
                throw new Exception("Batch has been closed, please re-open to process transactions");
            }

            if (Boolean.parseBoolean((String) config.get("HOST_NOVA_DEMO_MODE"))) {
                res.addElement(new Boolean(true));
                res.addElement("0");
                res.addElement("Demo Mode Approval");
                res.addElement("111111");
                res.addElement("0");
                res.addElement("");
                res.addElement("");
            } else {
                // A reference number is taken for every request outside demo mode, before the
                // outcome is known, so declined and failed requests also use one up.
                int reference = getReferenceNumber(settings, hostName, batch, merchant);

                // The card number and expiry are decrypted again because the saved record keeps
                // them in keyed form even when the request was sent with track data.
                String cardNumber = decryptClientDataToString((byte[]) data.elementAt(3));
                String expDate = decryptClientDataToString((byte[]) data.elementAt(4));

                // HD.Device_Tag is overwritten with the new reference, replacing any value that
                // load copied from params index 9.
                message.setString("HD.Device_Tag", Integer.toString(reference));

                // A non-empty approval code, copied by load from params index 7, makes this an
                // offline approval: the transaction is recorded locally and never sent to the
                // host.
                if (!message.getValue("Request").equals("Credit Card.Void") &&
                        message.contains("02.Approval_Code") && ((String) message.getValue("02.Approval_Code")).length() > 0) {
                    Date now = new Date();
                    SimpleDateFormat monthDayYear = new SimpleDateFormat("MMddyy");
                    SimpleDateFormat hourMinSec = new SimpleDateFormat("HHmmss");

                    res.addElement(new Boolean(true));
                    res.addElement("0");
                    res.addElement("Offline Approval");
                    res.addElement(message.getValue("02.Approval_Code"));
                    res.addElement(Integer.toString(reference));
                    res.addElement("");
                    res.addElement("");

                    // Offline records get authorization source "E" unless one is already present,
                    // the current local date as MMddyy and time as HHmmss, and both amount fields
                    // from 01.Transaction_Amount; an amount of 1700 sets both 87 and 92 to "1700".
                    message.setString("offline", "true");
                    if (!message.contains("02.Authorization_Source")) {
                        message.setString("02.Authorization_Source", "E");
                    }
                    message.setString("01.Account_Data", cardNumber + "=" + expDate);
                    message.setString("02.Authorization_Date", monthDayYear.format(now));
                    message.setString("02.Authorization_Time", hourMinSec.format(now));
                    message.setString("87.Authorized_Amount", message.getValue("01.Transaction_Amount").toString());
                    message.setString("92.Transaction_Amount", message.getValue("01.Transaction_Amount").toString());
                    // The CVV2 fields are cleared before each save, on this path and on the
                    // approved path below.
                    message.clear("10.CVV2_Indicator");
                    message.clear("10.CVV2_Value");

                    saveMessage(hostName, batch, merchant, message, reference, true);
                } else {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    message.write(out);
                    try {
                        Response response = send(config, out.toString());

                        res.addElement(new Boolean(true));

                        // Only response codes "AA" and "AP" count as approvals; a decline is
                        // returned with code "1" and not saved, so it never reaches settlement.
                        if (!response.getString("02.Response_Code").equals("AA") &&
                                !response.getString("02.Response_Code").equals("AP")) {
                            res.addElement("1");
                            res.addElement(response.contains("ERROR") ?
                                    response.getString("ERROR") : response.getString("02.Authorization_Response"));
                            res.addElement("");
                            res.addElement("0");
                            res.addElement("");
                            res.addElement("");
                        } else {
                            res.addElement("0");
                            res.addElement(response.getString("02.Authorization_Response"));
                            res.addElement(response.getString("02.Approval_Code"));
                            res.addElement(Integer.toString(reference));

                            if (response.contains("80.CVV2_Response")) {
                                message.setString("80.CVV2_Response", response.getString("80.CVV2_Response"));
                                res.addElement(getCVResponse(response.getString("80.CVV2_Response").trim()));
                            } else {
                                res.addElement("");
                            }

                            res.addElement("");
                            res.addElement(response.getString("87.Authorized_Amount"));
                            res.addElement(response.getString("87.Account_Balance_1"));

                            // processResponse copies the host fields, including the approved
                            // amount into 92.Transaction_Amount; account data is then replaced by
                            // the card number and expiry joined by "=", whatever track data was
                            // sent.
                            processResponse(message, response);
                            message.setString("01.Account_Data", cardNumber + "=" + expDate);
                            message.clear("10.CVV2_Indicator");
                            message.clear("10.CVV2_Value");

                            saveMessage(hostName, batch, merchant, message, reference, true);
                        }
                    } catch (Exception e) {
                        reversalOnCommError(config, message);

                        throw e;
                    }
                }
            }
        }

        return res;
    }

    /**
     * Copies only the fields the response actually carries, so values already in the message stay
     * when the host leaves them out. 87.Authorized_Amount also overwrites 92.Transaction_Amount,
     * so settlement totals use the approved amount.
     */
    private void processResponse(Message message, Response response) throws ProtocolException {
        if (response.getString("02.Response_Code") != null) {
            message.setString("02.Response_Code", response.getString("02.Response_Code"));
        }
        if (response.getString("02.Authorization_Source") != null) {
            message.setString("02.Authorization_Source", response.getString("02.Authorization_Source"));
        }
        if (response.getString("02.Capture_Code") != null) {
            message.setString("02.Capture_Code", response.getString("02.Capture_Code"));
        }
        if (response.getString("02.Approval_Code") != null) {
            message.setString("02.Approval_Code", response.getString("02.Approval_Code"));
        }
        if (response.getString("02.Authorization_Date") != null) {
            message.setString("02.Authorization_Date", response.getString("02.Authorization_Date"));
        }
        if (response.getString("02.Authorization_Time") != null) {
            message.setString("02.Authorization_Time", response.getString("02.Authorization_Time"));
        }
        if (response.getString("02.Record_Number") != null) {
            message.setString("02.Record_Number", response.getString("02.Record_Number"));
        }
        if (response.getString("02.Trace_Number") != null) {
            message.setString("02.Trace_Number", response.getString("02.Trace_Number"));
        }
        if (response.getString("02.Transaction_Reference_Nbr") != null) {
            message.setString("02.Transaction_Reference_Nbr", response.getString("02.Transaction_Reference_Nbr"));
        }
        if (response.getString("80.Amex_Capture_Code") != null) {
            message.setString("80.Amex_Capture_Code", response.getString("80.Amex_Capture_Code"));
        }
        if (response.getString("80.AVS_Response") != null) {
            message.setString("80.AVS_Response", response.getString("80.AVS_Response"));
        }
        if (response.getString("80.CVV2_Response") != null) {
            message.setString("80.CVV2_Response", response.getString("80.CVV2_Response"));
        }
        if (response.getString("80.PS2000_Data") != null) {
            message.setString("80.PS2000_Data", response.getString("80.PS2000_Data"));
        }
        if (response.getString("80.MSDI") != null) {
            message.setString("80.MSDI", response.getString("80.MSDI"));
        }
        if (response.getString("87.Authorized_Amount") != null) {
            message.setString("87.Authorized_Amount", response.getString("87.Authorized_Amount"));
            message.setString("92.Transaction_Amount", response.getString("87.Authorized_Amount"));
        }
        if (response.getString("87.Account_Balance_1") != null) {
            message.setString("87.Account_Balance_1", response.getString("87.Account_Balance_1"));
        }
        if (response.getString("87.Account_Balance_2") != null) {
            message.setString("87.Account_Balance_2", response.getString("87.Account_Balance_2"));
        }
    }

    /**
     * Opens a new URLConnection to HOST_NOVA_URL on each call. The retry keys default to 0 when
     * absent, so without HOST_NOVA_RETRY_MAX the output stream is requested only once.
     */
    private Response send(Hashtable config, String message) throws IOException, ProtocolException {
        int retryMax = config.containsKey("HOST_NOVA_RETRY_MAX") ?
                Integer.parseInt((String) config.get("HOST_NOVA_RETRY_MAX")) : 0;
        long retryDelay = config.containsKey("HOST_NOVA_RETRY_DELAY") ?
                Long.parseLong((String) config.get("HOST_NOVA_RETRY_DELAY")) : 0;

        URL url = new URL((String) config.get("HOST_NOVA_URL"));
        URLConnection connection = url.openConnection();
        Response response = new Response();

        // -1 marks an unset timeout and leaves the URLConnection default in place; the values are
        // milliseconds, as setConnectTimeout and setReadTimeout take them.
        int connectTimeout = config.get("HOST_NOVA_CONNECT_TIMEOUT") == null ? -1 : Integer.parseInt((String) config.get("HOST_NOVA_CONNECT_TIMEOUT"));
        int readTimeout = config.get("HOST_NOVA_READ_TIMEOUT") == null ? -1 : Integer.parseInt((String) config.get("HOST_NOVA_READ_TIMEOUT"));

        if (connectTimeout != -1) {
            connection.setConnectTimeout(connectTimeout);
        }
        if (readTimeout != -1) {
            connection.setReadTimeout(readTimeout);
        }

        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setAllowUserInteraction(false);

        DataOutputStream out = null;
        int retries = 0;
        // Only getOutputStream is retried. With HOST_NOVA_RETRY_MAX "2" and HOST_NOVA_RETRY_DELAY
        // "500" it is tried up to three times, sleeping 500 ms after each of the first two
        // failures, and the third failure is rethrown.
        while (out == null) {
            try {
                out = new DataOutputStream(connection.getOutputStream());
            } catch (Exception e) {
                if (retries == retryMax) {
                    throw e;
                } else {
                    if (retryDelay != 0) {
                        try {
                            Thread.sleep(retryDelay);
                        } catch (Exception es) {/* continue */ }
                    }
                }
                retries++;
            }
        }

        // debug is inherited; when it is set, the outgoing text and the parsed response are
        // printed to standard output.
        if (debug)         {
            System.out.println(message);
            System.out.println();
        }

        // The request line and headers are written into the body stream, followed by a blank line
        // and the message; Content-Length is the message's byte count in the platform default
        // charset.
        out.write("POST /cgi-bin/encompass4.cgi HTTP/1.1\r\n".getBytes());
        out.write(("Content-Length: " + message.getBytes().length + "\r\n").getBytes());
        out.write(("Host: " + (String) config.get("HOST_NOVA_URL") + "\r\n").getBytes());
        out.write(("Registration-Key: " + (String) config.get("HOST_NOVA_REGISTRATION_KEY") + "\r\n").getBytes());
        out.write("Connection: Keep-Alive\r\n".getBytes());
        out.write("\r\n".getBytes());
        out.write(message.getBytes());
        out.close();

        // Reading the input stream completes the exchange; the stream is closed even when
        // Response.read fails, and any read error goes to the caller.
        InputStream in = connection.getInputStream();
        try {
            response.read(in);
        } finally {
            in.close();
        }

        if (debug) {
            System.out.println(response);
            System.out.println();
        }

        return response;
    }

    /**
     * Adds a check for the five configuration keys that the transaction paths read after the
     * superclass check; any missing key fails with a plain Exception, which the public methods
     * turn into a failure result.
     */
    public void validate(Vector signature, Hashtable config) throws Exception {
        super.validate(signature, config);

        if (config.get("HOST_NOVA_URL") == null || config.get("HOST_NOVA_VENDOR_ID") == null ||
                config.get("HOST_NOVA_REGISTRATION_KEY") == null || config.get("HOST_NOVA_TID") == null ||
                config.get("HOST_NOVA_BANK_ID") == null) {
            throw new Exception("Configuration for Nova missing params, contact support");
        }
    }

    /**
     * Builds "TZ", then HOST_NOVA_VENDOR_ID through Formatter.lpad with '0' and width 4, then "G"
     * when HOST_NOVA_INDUSTRY equals RETAIL in any case and "R" otherwise, including when it is
     * unset, then "C".
     */
    private String getApplicationId(Hashtable config) {
        StringBuffer buffer = new StringBuffer();
        String industry = (String) config.get("HOST_NOVA_INDUSTRY");
        String vendorId = (String) config.get("HOST_NOVA_VENDOR_ID");

        buffer.append("TZ");
        buffer.append(Formatter.lpad(vendorId, '0', 4));
        if (industry != null && industry.equalsIgnoreCase("RETAIL")) {
            buffer.append("G");
        } else {
            buffer.append("R");
        }
        buffer.append("C");

        return buffer.toString();
    }

    /**
     * Maps the positional params vector into request fields. Indices 0, 1, 3, 4 and 8 hold
     * encrypted client data (track1, track2, card number, expiry, CVC) and are decrypted first; 5
     * is the amount, 6 the tip, 7 an approval code, 9 a reference, 11 the CVV2 indicator and 12 a
     * postal code.
     */
    private void load(Message message, Hashtable config, Vector data) throws IOException, ProtocolException {
        try {
            byte[] track1 = decryptClientDataToBytes((byte[]) data.elementAt(0));
            byte[] track2 = decryptClientDataToBytes((byte[]) data.elementAt(1));
            String cardNumber = decryptClientDataToString((byte[]) data.elementAt(3));
            String expDate = decryptClientDataToString((byte[]) data.elementAt(4));
            String cardCVC = decryptClientDataToString((byte[]) data.elementAt(8));

            message.setString("HD.Application_ID", getApplicationId(config));
            message.setString("HD.Terminal_ID", getMerchant(config));
            message.setString("01.POS_Entry_Capability", "02");
            message.setString("01.Partial_Auth_Indicator", "1");
            message.setString("01.PIN_Entry_Capability", "0");
            message.setString("01.Terminal_Type", "00");
            message.setString("01.CAT_Indicator", "00");
            message.setString("01.Token_Indicator", "0");
            // A reference at index 9 is copied only when it is non-empty, and capture later
            // replaces it with the newly assigned reference.
            if (((String) data.elementAt(9) != null) && (((String) data.elementAt(9)).length() > 0)) {
                message.setString("HD.Device_Tag", (String) data.elementAt(9)); // Reference
            }

            // The card number is checked with CreditCard.isValid even when track data is present;
            // the ProtocolException keeps its type through the catch below.
            if (!CreditCard.isValid(cardNumber)) {
                throw new ProtocolException("Invalid card number");
            }

            if ((((String) data.elementAt(7)) != null) &&
                    (((String) data.elementAt(7)).length() > 0)) {
                message.setString("02.Approval_Code", (String) data.elementAt(7));
            }
            // track1 data wins over track2, and either one sets entry mode "03"; only when both
            // are empty is the keyed card=expiry form used, with entry mode "02".
            if (track1 != null && track1.length != 0) {
                message.setString("01.Account_Entry_Mode", "03");
                message.setBytes("01.Account_Data", track1);
            } else if (track2 != null && track2.length != 0) {
                message.setString("01.Account_Entry_Mode", "03");
                message.setBytes("01.Account_Data", track2);
            } else {
                message.setString("01.Account_Entry_Mode", "02");
                message.setString("01.Account_Data", cardNumber + "=" + expDate);
            }
            // The tip counts only when an amount is present: an amount of "1500" with a tip of
            // "200" sends 01.Transaction_Amount "1700" and 91.Tip_Amount "200". With no amount at
            // index 5, neither field is set.
            if ((((String) data.elementAt(5)) != null) &&
                    (((String) data.elementAt(5)).length() > 0)) {
                if ((((String) data.elementAt(6)) != null) &&
                        (((String) data.elementAt(6)).length() > 0)) {
                    long total = Long.parseLong((String) data.elementAt(6)) + Long.parseLong((String) data.elementAt(5));
                    message.setString("01.Transaction_Amount", Long.toString(total));

                    message.setString("91.Tip_Amount", (String) data.elementAt(6));
                } else {
                    message.setString("01.Transaction_Amount", (String) data.elementAt(5));
                }
            }
            message.setString("01.Terminal_Type", "00");
            // CVV2 fields are set only when both an indicator and a non-empty decrypted CVC exist;
            // the CVC is padded on the right with spaces to width 4 by rPad.
            if ((data.elementAt(11) != null) && (cardCVC != null) && (cardCVC.length() > 0)) {
                message.setString("10.CVV2_Indicator", (String) data.elementAt(11));
                message.setString("10.CVV2_Value", rPad(cardCVC, ' ', 4));
            }
            if ((((String) data.elementAt(12)) != null) &&
                    (((String) data.elementAt(12)).length() > 0)) {
                message.setString("10.Postal_Zip_Code", (String) data.elementAt(12));
            }
        } catch (ProtocolException pe) {
            throw pe;
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Reads a stored request file and returns its signed amount from 92.Transaction_Amount,
     * negative for returns, or 0 when the field is absent. Field order does not matter: for a
     * return of 500, reading the amount first gives 500, which Request then negates to -500, and
     * reading Request first makes the amount -500 directly.
     */
    private long load(Message message, String file)
            throws IOException, ParserConfigurationException, ProtocolException, SAXException,
            NoSuchAlgorithmException, KeyStoreException, CertificateException,
            InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException,
            NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException,
            ClassNotFoundException, NoSuchMethodException, InstantiationException,
            IllegalAccessException, InvocationTargetException {
        long total = 0;
        boolean credit = false;

        load(message, file, true);
        Enumeration fields = message.getFields();
        while (fields.hasMoreElements()) {
            String type = (String) fields.nextElement();
            if (type.equals("92.Transaction_Amount")) {
                total = (credit ? -1 : 1) * Long.parseLong((String) message.getValue(type));
            } else if (type.equals("Request") && message.getValue(type).toString().equals("Credit Card.Return")) {
                credit = true;
                total = -total;
            }
        }

        return total;
    }

    /**
     * Counterpart of writeMessage: after the superclass reads the stored element, 01.Account_Data
     * is decrypted back to plain text, so capture, cancel, settlement and archiving work with
     * readable account data.
     */
    protected void readMessage(Element message, com.torberix.host.Message writeTo)
            throws IOException, ParserConfigurationException, ProtocolException, SAXException,
            NoSuchAlgorithmException, KeyStoreException, CertificateException,
            InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException,
            NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException,
            ClassNotFoundException, NoSuchMethodException, InstantiationException,
            IllegalAccessException, InvocationTargetException {
        super.readMessage(message, writeTo);
        String accountData = (String) writeTo.getValue("01.Account_Data");

        if (accountData != null) {
            writeTo.setString("01.Account_Data", decryptDataToString(accountData));
        }
    }

    private void getSettlementRecords(Hashtable config, String batch, String merchant, Vector references, Vector transactions, Vector previousReferences, Message hMessage, Message tMessage) throws Exception {
        long total = 0;
        long totalTip = 0;
        long hashTotal = 0;
        int count = 0;

        // Request files for this batch are found by name prefix, and the text between the prefix
        // and ".phn" is the reference; a file ending in _req_42.phn gives the reference "42".
        String prefix = "nova_batch_" + merchant + "_" + batch + "_req_";

        // On macOS the archive path is made canonical before listing; File.list returns null when
        // the directory cannot be read, and then no detail records are built.
        File temp = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);

        String[] history = temp.list(new RequestFilter(prefix));

        // A clone, so the caller's references are left as they were; each matching file removes
        // its reference, leaving only references that have no request file in this batch.
        Vector refs = (Vector) references.clone();
        StringBuffer notSettd = new StringBuffer();

        SimpleDateFormat format = new SimpleDateFormat("MMdd");

        if (history != null) {
            MetaData metaData = new TerminalSettlementDetailRequest();
            for (int i = 0; i < history.length; i++) {
                Message message = new Message(metaData);

                String reference = history[i].substring(prefix.length(), history[i].length() - ".phn".length());

                // The amount is signed, so returns arrive here as negative numbers.
                long transactionAmount = load(message, archive + history[i]);

                if (refs.contains(reference)) {
                    refs.removeElement(reference);

                    // One referenced Auth Only record aborts the whole settlement with a
                    // ProtocolException.
                    if (message.getValue("Request").equals("Credit Card.Auth Only")) {
                        throw new ProtocolException(reference + " has not been adjusted, adjust or void the transaction in order to settle");
                    }

                    // Voided and reversed references count as accounted for but add no detail
                    // record and change neither the count nor the totals.
                    if (!message.getValue("Request").equals("Credit Card.Void") && !message.getValue("Request").equals("Credit Card.Reversal")) {
                        // hashTotal sums absolute amounts while total nets them; a sale of 1000
                        // and a return of 300 give a hash total of 1300 and a net total of 700.
                        hashTotal += Math.abs(transactionAmount);

                        // The original Request is copied into 04.Transaction_Code and chooses
                        // 92.Capture_Tran_Code before Request is switched to Batch.Detail; the
                        // checks read Request, so this order is required.
                        message.setString("04.Transaction_Code", (String) message.getValue("Request"));
                        if (message.getValue("Request").equals("Credit Card.Sale") ||
                                message.getValue("Request").equals("Credit Card.Auth Only") ||
                                message.getValue("Request").equals("Credit Card.Force")) {
                            message.setString("92.Capture_Tran_Code", "5");
                        } else if (message.getValue("Request").equals("Credit Card.Return")) {
                            message.setString("92.Capture_Tran_Code", "6");
                        }

                        message.setString("Request", "Batch.Detail");
                        // Authorization data from the stored 01, 02 and 87 fields is copied into
                        // the 92 and 93 detail fields; a missing AVS or CVV2 response is sent as a
                        // single space.
                        message.setString("92.Account_Data", (String) message.getValue("01.Account_Data"));
                        message.setString("92.Original_Auth_Amount", (String) message.getValue("87.Authorized_Amount"));
                        message.setString("92.Approval_Code", (String) message.getValue("02.Approval_Code"));
                        message.setString("92.Authorization_Date", (String) message.getValue("02.Authorization_Date"));
                        message.setString("92.Authorization_Time", (String) message.getValue("02.Authorization_Time"));
                        message.setString("92.POS_Entry_Capability", (String) message.getValue("01.POS_Entry_Capability"));
                        message.setString("92.Account_Entry_Mode", (String) message.getValue("01.Account_Entry_Mode"));
                        message.setString("92.Card_ID", "@");
                        // Entry modes "01" and "02" give account source "0"; any other mode, such
                        // as "03" set by load for track data, gives "1".
                        if (message.getValue("01.Account_Entry_Mode").toString().equals("01") ||
                                message.getValue("01.Account_Entry_Mode").toString().equals("02")) {
                            message.setString("92.Account_Source", "0");
                        } else {
                            message.setString("92.Account_Source", "1");
                        }
                        message.setString("92.Authorization_Source", (String) message.getValue("02.Authorization_Source"));
                        message.setString("92.Service_Code", "000");
                        message.setString("92.CAT_Indicator", "00");
                        message.setString("92.Token_Indicator", "0");
                        message.setString("93.AVS_Response", message.getValue("80.AVS_Response") == null ?
                                " " : (String) message.getValue("80.AVS_Response"));
                        message.setString("93.CVV2_Response", message.getValue("80.CVV2_Response") == null ?
                                " " : (String) message.getValue("80.CVV2_Response"));
                        if (message.getValue("80.PS2000_Data") != null) {
                            message.setString("93.PS2000_Data", (String) message.getValue("80.PS2000_Data"));
                        }
                        if (message.getValue("80.MSDI") != null) {
                            message.setString("93.MSDI", (String) message.getValue("80.MSDI"));
                        }

                        transactions.addElement(message);

                        total += transactionAmount;
                        count++;

                        // Tip amounts are added up into totalTip, which becomes 90.Net_Tip_Amount
                        // in the header.
                        if (message.contains("91.Tip_Amount")) {
                            if (message.getValue("Request").equals("Credit Card.Return")) {
                                totalTip -= Long.parseLong((String) message.getValue("91.Tip_Amount"));
                            } else {
                                totalTip += Long.parseLong((String) message.getValue("91.Tip_Amount"));
                            }
                        }
                    }
                } else {
                    // A file whose reference the caller did not list is an orphan. Unless
                    // HOST_NOVA_IGNORE_ORPHAN_PAYMENTS is "true", each orphan that is not a void
                    // is listed with its amount divided by 100 and shown with at least two
                    // decimals, so 1234 appears as 12.34, and settlement fails after the loop.
                    if (!Boolean.parseBoolean((String) config.get("HOST_NOVA_IGNORE_ORPHAN_PAYMENTS"))) {
                        if (!message.getValue("Request").equals("Credit Card.Void")) {
                            long amount = load(message, archive + history[i]);

                            NumberFormat formatter = NumberFormat.getInstance();
                            formatter.setMinimumFractionDigits(2);

                            if (notSettd.length() == 0) {
                                notSettd.append("Following payments were not accounted for: ");
                            }
                            notSettd.append(formatter.format(amount / 100.00) + " (Ref:" + reference + ") ");
                        }
                    } else {
                        // With orphans ignored, the stored request is marked as an orphan and
                        // saved back; errors are printed and do not stop the settlement.
                        try {
                            Message orphan = new Message();
                            load(orphan, archive + history[i]);
                            setOrphan(orphan, true);
                            saveMessage(hostName, getBatchId(merchant), merchant, orphan, Long.parseLong(reference), true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

        // Orphans are gathered over the whole listing before throwing, so one message names every
        // unaccounted payment.
        if (notSettd.length() > 0) {
            notSettd.append("Refresh all terminals and try again. If the problem persists, contact support personnel.");
            throw new ProtocolException(notSettd.toString());
        }

        // A listed reference with no request file must appear among the archive references. Each
        // one found is removed from archiveRefs, so the same reference listed twice fails the
        // second time, and each is added to previousReferences for closeBatch.
        if (!refs.isEmpty()) {
            Vector archiveRefs = getArchiveReferences(hostName, batch, merchant);
            Enumeration e = refs.elements();
            while (e.hasMoreElements()) {
                String reference = (String) e.nextElement();
                if (!archiveRefs.contains(reference)) {
                    throw new ProtocolException("Could not find information for transaction " + reference);
                }
                archiveRefs.remove(reference);
                previousReferences.addElement(reference);
            }
        }

        // Both record counts are count + 2 padded by Formatter.lpad with '0' to width 8, so three
        // detail records give a count built from 5. The net amount goes to both header and
        // trailer; the trailer adds the hash total and the current MMdd date.
        hMessage.setString("90.Batch_Number", "000");
        hMessage.setString("90.Record_Count", Formatter.lpad(Integer.toString(count + 2), '0', 8));
        hMessage.setString("90.Net_Amount", Long.toString(total));
        hMessage.setString("90.Net_Tip_Amount", Long.toString(totalTip));

        tMessage.setString("98.Transmission_Date", format.format(new Date()));
        tMessage.setString("98.Record_Count", Formatter.lpad(Integer.toString(count + 2), '0', 8));
        tMessage.setString("98.Net_Deposit", Long.toString(total));
        tMessage.setString("98.Hash_Total", Long.toString(hashTotal));
    }

    /**
     * Get the open batchId for the terminal id
     *
     * @return the batchId
     * @throws BatchNotFoundException if there isn't one
     */
    private String getBatchId(String merchant) throws BatchNotFoundException {
        // Throws BatchNotFoundException instead of returning null, so callers that meet a closed
        // batch end in their catch blocks; closeBatch reports this case with its own result.
        String batch = null;
        if (batches.containsKey(merchant)) {
            batch = (String) batches.get(merchant);
        } else {
            throw new BatchNotFoundException("Batch has been closed, please re-open to process transactions");
        }

        return batch;
    }

    /**
     * Searches the values in batches for the id, so a batch counts as open only while some
     * merchant still maps to it; closeBatch removes that mapping.
     */
    private boolean isClosed(String batch) {
        return !batches.contains(batch);
    }

    /**
     * Only the first character decides the text: a response of "M" gives "Card verification
     * match", and an empty response or any letter other than M, N, P, S and U gives the unknown
     * text.
     */
    private String getCVResponse(String cvResponse) {
        String verify = "Card verification unknown";
        if (cvResponse.length() > 0) {
            switch (cvResponse.charAt(0)) {
                case 'M':
                    verify = "Card verification match";
                    break;
                case 'N':
                    verify = "No card verification match";
                    break;
                case 'P':
                    verify = "Card verification not processed";
                    break;
                case 'S':
                    verify = "Card verification data should be on card, but indication was not present";
                    break;
                case 'U':
                    verify = "Issuer is not certified for card verification and/or not provided encryption keys";
                    break;
            }
        }

        return verify;
    }

    /**
     * For each request file of the batch, keeps only the fields that ArchiveRequest declares plus
     * ORPHAN, clears the others and saves the result with false as the last argument; a file that
     * fails is printed and skipped so the rest are still processed.
     */
    protected void archiveBatch(String type, String batch, String merchant) throws IOException {
        String prefix = "nova_batch_" + merchant + "_" + batch + "_req_";

        File temp = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);

        String[] history = temp.list(new RequestFilter(prefix));

        if (history != null) {
            MetaData metaData = new ArchiveRequest();
            for (int i = 0; i < history.length; i++) {
                try {
                    Message message = new Message(metaData);

                    String reference = history[i].substring(prefix.length(), history[i].length() - ".phn".length());
                    Vector metaDataFields = new Vector();
                    Vector messageFields = new Vector();

                    load(message, archive + history[i]);
                    Enumeration e = metaData.getFields();
                    while (e.hasMoreElements()) {
                        metaDataFields.addElement(e.nextElement());
                    }
                    e = message.getFields();
                    while (e.hasMoreElements()) {
                        messageFields.addElement(e.nextElement());
                    }
                    // The fields to clear are the message's field names minus those the metadata
                    // declares, with ORPHAN also taken out so that flag survives the archive step.
                    messageFields.removeAll(metaDataFields);
                    messageFields.remove("ORPHAN");
                    e = messageFields.elements();
                    while (e.hasMoreElements()) {
                        message.clear((String) e.nextElement());
                    }

                    saveMessage(hostName, batch, merchant, message, Long.parseLong(reference), false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Encrypts 01.Account_Data only while the superclass writes the document, then puts the plain
     * value back, so the caller's message still holds readable data after the save.
     */
    public void writeMessage(Document doc, Element message, com.torberix.host.Message writeFrom) throws Exception {
        String accountData = (String) writeFrom.getValue("01.Account_Data");

        if (accountData != null) {
            writeFrom.setString("01.Account_Data", encryptData(accountData));
        }

        super.writeMessage(doc, message, writeFrom);

        if (accountData != null) {
            writeFrom.setString("01.Account_Data", accountData);
        }
    }

    /**
     * True for both outcomes that cancel leaves behind, Void and Reversal; cancel and adjust
     * refuse such records, and settlement leaves them out.
     */
    public boolean isVoided(com.torberix.host.Message message) {
        return message.getValue("Request").toString().equals("Credit Card.Void") ||
                message.getValue("Request").toString().equals("Credit Card.Reversal");
    }

    /**
     * The reversal result and any error are ignored so that capture can rethrow the original
     * failure; sendReversal still changes the message's Request to "Credit Card.Reversal".
     */
    private void reversalOnCommError(Hashtable config, Message message) {
        try {
            sendReversal(config, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resends a pending message as stored, and an AA or AP reply clears the pending flag. If that
     * resend is declined and the message is a reversal, a void is tried next. It then recurses
     * into getMessages and returns true when this message or any nested one was cleared; errors
     * are printed and count as not handled.
     */
    private boolean handlePending(Hashtable config, com.torberix.host.Message readFrom, long reference) {
        boolean handledPending = false;
        if (isPending(readFrom)) {
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();

                readFrom.write(out);

                Response response = send(config, out.toString());

                if (response.getString("02.Response_Code").equals("AA") ||
                        response.getString("02.Response_Code").equals("AP")) {
                    setPending(readFrom, false);
                    handledPending = true;
                } else if (readFrom.getValue("Request").toString().equals("Credit Card.Reversal")) {
                    response = sendVoid(config, readFrom);
                    if (response.getString("02.Response_Code").equals("AA") ||
                            response.getString("02.Response_Code").equals("AP")) {
                        setPending(readFrom, false);
                        handledPending = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        for (com.torberix.host.Message m : readFrom.getMessages()) {
            if (handlePending(config, m, reference)) {
                handledPending = true;
            }
        }

        return handledPending;
    }
}
