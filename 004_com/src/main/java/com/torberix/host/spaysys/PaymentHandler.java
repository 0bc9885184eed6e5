/*
 * Connects the host's payment calls to a remote payment gateway. Each operation builds a
 * fixed-field request Message, sends it through send as an HTTP POST framed by STX and ETX bytes,
 * parses the reply and returns a positional Vector to the client. Approved transactions are
 * archived per merchant and batch under a reference number, and cancel, adjust and closeBatch
 * reload those archive files to compute offsets and batch totals. The shared state is the
 * inherited batches map from merchant ID to open batch ID. openBatch must run before any
 * transaction, and every transaction or close locks on the batch ID string while it works.
 */
package com.torberix.host.spaysys;

import com.torberix.host.GiftHandler;
import com.torberix.host.NonCriticalException;
import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.ProtocolException;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.Formatter;
import com.torberix.util.OS;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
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
import java.util.Iterator;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xmlrpc.WebServer;
import org.xml.sax.SAXException;

/**
 * Field numbers used with setString and getString follow fixed ranges: 1 to 22 for requests, 101
 * to 116 for transaction replies, 201 to 231 for the batch close request and 301 to 303 for its
 * reply.
 */
public class PaymentHandler extends PaymentHandlerAdapter implements GiftHandler {

    /**
     * Request-modifier codes written into field 3 of each request. Archived requests are later
     * classified by comparing field 3 against these values in setBatchSummary, getTotal, cancel
     * and adjust.
     */
    private static String SALE = "10";

    /**
     * AUTHORIZE holds the same value as SALE, so an authorization is sent, archived, totalled and
     * summarized exactly as a sale.
     */
    private static String AUTHORIZE = "10";

    /**
     * REFUND makes field 112 count as negative in getTotal, and it is the offsetting type that
     * cancel and adjust choose against a sale.
     */
    private static String REFUND = "26";

    /**
     * activate sends ACTIVATE_REFUND when the last client parameter is "R" and ACTIVATE_PURCHASE
     * otherwise.
     */
    private static String ACTIVATE_REFUND = "01";

    private static String ACTIVATE_PURCHASE = "00";

    private static String ADD_BALANCE = "24";

    /**
     * The same value is checked as the literal "05" in the 6090 reply branches, where it turns the
     * approval code to "0".
     */
    private static String GET_BALANCE = "05";

    private static String TRANSFER_BALANCE = "23";

    /**
     * cancel sends VOID for an unadjusted transaction. An archived request whose field 3 equals
     * VOID is reported as already voided by cancel and adjust, and is counted under the void
     * totals at close.
     */
    private static String VOID = "20";

    /**
     * Every constructor calls setParams after super, so settings, serialParam and hostName are set
     * before any operation reads them.
     */
    public PaymentHandler() {
        super();
        setParams();
    }

    public PaymentHandler(WebServer workWebServer,
                          int clientRpcPort,
                          int clientFileReplicatorPort,
                          Security.TrustedHostNames trustedClientHostNames,
                          Security.KeyStoreManager keyStore, EmailManager emailManager) {
        super(workWebServer, clientRpcPort, clientFileReplicatorPort, trustedClientHostNames, keyStore, emailManager);
        setParams();
    }

    public PaymentHandler(FileReplicator fileReplicator,
                          Security.TrustedHostNames trustedClientHostNames,
                          Security.KeyStoreManager keyStore, EmailManager emailManager) {
        super(fileReplicator, trustedClientHostNames, keyStore, emailManager);
        setParams();
    }

    /**
     * hostName and settings are passed to the inherited archive and numbering helpers on every
     * batch and transaction call. serialParam names the same terminal-ID key that the operations
     * read from configuration.
     */
    public void setParams() {
        settings = "SPAYSYSPaymentHandler.phn";
        serialParam = "HOST_SPAYSYS_TID";
        hostName = "spaysys";
    }

    /**
     * Reports success without contacting the gateway, so it only shows that this handler answers.
     */
    public boolean ping() {
        return true;
    }

    /**
     * Returns the merchant's current batch ID, or creates, saves and registers a new one.
     * Method-level synchronization keeps two concurrent opens for the same merchant from both
     * missing the map and creating two batches. Any failure while creating is rethrown as an
     * IOException that carries the original message.
     */
    public synchronized String openBatch(Vector signature,
                                         Hashtable configuration,
                                         Vector params) throws IOException {
        String batchId = null;

        String merchantId = (String) configuration.get("HOST_SPAYSYS_TID");

        try {
            // Already open, return batch #
            batchId = getBatchId(merchantId);
        } catch (BatchNotFoundException bnfe) {
            try {
                // Opens a new batch for merchant
                batchId = newBatchId(settings, merchantId);
                // The batch is saved before it is put in the map, so a failed save leaves the
                // merchant without an open batch and the next openBatch tries again.
                saveBatch(hostName, batchId, merchantId, configuration);

                // Adds merchant and batch into map
                batches.put(merchantId, batchId);
            } catch (Exception e) {
                e.printStackTrace();
                // Re-issue client as IOException
                throw new IOException(e.getMessage());
            }
        }

        return batchId;
    }

    /**
     * Settles the merchant's open batch. It gathers the archived transactions that match the
     * client's reference list, and sends a totals message only when there are any. On acceptance
     * it archives the batch and removes the merchant from batches. The reply has seven elements:
     * success flag, approval code, text, an empty field, the batch reference number, an empty
     * field, and a note on incomplete transactions or totals.
     */
    public Vector closeBatch(Vector signature, Hashtable configuration, Vector references) throws PublicKeyMismatchException {
        Vector message = new Vector(7);
        String merchantId = (String) configuration.get("HOST_SPAYSYS_TID");
        String batchId = null;

        try {
            // validate runs before the batch lookup, so a configuration lacking the gateway keys
            // fails here and never reaches the archive.
            validate(signature, configuration);

            batchId = getBatchId(merchantId);

            // Locks batch so that other threads cannot alter it
            synchronized (batchId) {
                // Another thread may remove the merchant between getBatchId and taking the lock.
                // isClosed therefore rechecks the map's values inside the lock.
                if (!isClosed(batchId)) {
                    // previousTrans collects client references that are found only in archives of
                    // earlier batches. Whether it stays empty is passed as the last argument of
                    // the archive close.
                    Vector previousTrans = new Vector();

                    // Gets list of transactions that have not been
                    // settled for store and creates close batch msg
                    Vector messages = new Vector();
                    // getTransactions fills messages with the matching archived requests. It
                    // throws ProtocolException when an archived payment is missing from the
                    // references or a reference has no record anywhere, and that exception ends in
                    // the generic failure reply below.
                    Message transactions = getTransactions(configuration, batchId, merchantId, references, messages, previousTrans);
                    // This batch reference number goes back to the client as element 4 in all
                    // three success paths.
                    int bNum = getReferenceNumber(settings, hostName, batchId, merchantId, false);

                    // With no matching requests in the current batch there is nothing to send, so
                    // the batch is archived locally and the close is reported as approved. A
                    // NonCriticalException from the archive close only becomes the note in element
                    // 6.
                    if (messages.isEmpty()) {
                        // No transactions, just close batch
                        String incompleteTrans = "";
                        try {
                            closeBatch(hostName, batchId, merchantId, previousTrans.isEmpty() ? true : false);
                        } catch (NonCriticalException nce) {
                            incompleteTrans = nce.getMessage();
                        }

                        // Removing the merchant makes later transactions fail in getBatchId until
                        // openBatch runs again.
                        batches.remove(merchantId);

                        // Prepares message for StorePay, close always approved
                        message.addElement(Boolean.TRUE);
                        // Element 1 is the approval code used in every reply here: "0" approved,
                        // "1" declined or failed.
                        message.addElement("0");
                        message.addElement("Batch was empty, auto settled");
                        message.addElement("");
                        message.addElement(Integer.toString(bNum));
                        message.addElement("");
                        message.addElement(incompleteTrans);
                    } else {
                        // Sends close batch message to Secure Payment Systems for processing
                        BatchCloseResponse spaysysResponse = new BatchCloseResponse();
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        transactions.write(bos);
                        // send returns the bytes between STX and ETX, and BatchCloseResponse.read
                        // parses them with 301 as its second argument. Field 302 then selects the
                        // outcome: 6031 closes the batch, while 6090 and 6091 return the text of
                        // field 303.
                        spaysysResponse.read(new ByteArrayInputStream(send(configuration, bos.toString())), 301);

                        // Assess results based on response code
                        if (spaysysResponse.getString(302) != null && spaysysResponse.getString(302).equals("6031")) {
                            // Totals are accurate, wait for settlement
                            String incompleteTrans = "";
                            // doTotalsMatch compares the gateway reply with the request that was
                            // sent. A mismatch only changes the note; the batch is still archived
                            // and removed.
                            if (!spaysysResponse.doTotalsMatch(transactions)) {
                                incompleteTrans = "Totals do not match.";

                                // TO-DO: Detect transactions that do not match archive
                                // and add to incompleteTrans string
                            }

                            // The host accepted the close: archive the batch and take the
                            // merchant out of the batch map, as the empty-batch path does.
                            try {
                                closeBatch(hostName, batchId, merchantId, previousTrans.isEmpty());
                            } catch (NonCriticalException nce) {
                                incompleteTrans += nce.getMessage();
                            }
                            batches.remove(merchantId);

                            message.addElement(Boolean.TRUE);
                            message.addElement("0");
                            message.addElement("Batch will auto settle.");
                            message.addElement("");
                            message.addElement(Integer.toString(bNum));
                            message.addElement("");
                            message.addElement(incompleteTrans);

                        } else if (spaysysResponse.getString(302) != null && spaysysResponse.getString(302).equals("6090")) {
                            // Totals were invalid, notify client
                            message.addElement(Boolean.TRUE);
                            // Unlike the 6031 branch, the 6090 and 6091 branches neither archive
                            // the batch nor remove the merchant from batches. The batch stays
                            // open, and a later closeBatch sends it again.
                            message.addElement("0");
                            message.addElement("Batch will auto settle.");
                            message.addElement("");
                            message.addElement(Integer.toString(bNum));
                            message.addElement("");
                            // The gateway's text from field 303 takes the place of the
                            // incomplete-transaction note.
                            message.addElement(spaysysResponse.getString("303"));

                        } else if (spaysysResponse.getString(302) != null && spaysysResponse.getString(302).equals("6091")) {
                            // Totals were invalid, notify client
                            message.addElement(Boolean.TRUE);
                            message.addElement("0");
                            message.addElement("Batch will auto settle.");
                            message.addElement("");
                            message.addElement(Integer.toString(bNum));
                            message.addElement("");
                            message.addElement(spaysysResponse.getString("303"));
                        }
                    }
                } else {
                    throw new Exception("Batch has been closed, please re-open to process transactions");
                }
            }

        } catch (PublicKeyMismatchException pkme) {
            // A key mismatch from validate is rethrown to the caller instead of being turned into
            // a reply. Every other failure becomes a reply whose first element is FALSE.
            pkme.printStackTrace();
            throw pkme;
        } catch (BatchNotFoundException bnfe) {
            // Ignore validation if previously closed and archive is verified
            message.removeAllElements();
            message.addElement(Boolean.TRUE);
            // With no open batch, the close is treated as a repeat. The code is "0" when the
            // archived references equal the client's list and "1" otherwise, and the text is the
            // closed-batch message from getBatchId.
            message.addElement(equalsArchiveReferences(hostName, merchantId, references) ? "0" : "1");
            message.addElement(bnfe.getMessage());
            message.addElement("");
            message.addElement("");
            message.addElement("");
            message.addElement("");
        } catch (Exception e) {
            e.printStackTrace();
            message.removeAllElements();
            // The failure reply keeps the seven-element shape, so clients can read it by position
            // just like a success.
            message.addElement(Boolean.FALSE);
            message.addElement("1");

            String error = "Unable to process settlement (" + e.getMessage() + ")";
            message.addElement(error);

            message.addElement("");
            message.addElement("");
            message.addElement("");
            message.addElement("");
        }

        return message;
    }

    /**
     * sale, authorize and refund differ only in the field-3 modifier they pass to capture.
     */
    public Vector sale(Vector signature, Hashtable configuration, Vector params) throws PublicKeyMismatchException {
        return capture(signature, configuration, params, SALE);
    }

    public Vector authorize(Vector signature, Hashtable configuration, Vector params) throws PublicKeyMismatchException {
        return capture(signature, configuration, params, AUTHORIZE);
    }

    public Vector refund(Vector signature, Hashtable configuration, Vector params) throws PublicKeyMismatchException {
        return capture(signature, configuration, params, REFUND);
    }

    /**
     * Reverses an archived transaction identified by the reference number in params element 9. An
     * adjusted transaction, one with appended messages, is offset by a new sale or refund for its
     * net total. An unadjusted one gets a VOID request quoting the gateway's transaction ID.
     * Requests already voided, or whose net total is zero, are reported approved without
     * contacting the gateway.
     */
    public Vector cancel(Vector signature, Hashtable configuration, Vector params) throws PublicKeyMismatchException {
        Vector message = new Vector(5);
        try {
            validate(signature, configuration);

            String merchantId = (String) configuration.get("HOST_SPAYSYS_TID");
            String batchId = getBatchId(merchantId);

            // Locks batch so that other threads cannot add to or alter values
            synchronized (batchId) {
                if (!isClosed(batchId)) {
                    // An empty reference skips all work and returns the still-empty vector. A
                    // non-numeric one fails in parseInt and produces the failure reply.
                    if (((String) params.elementAt(9)).length() > 0) {
                        int ref = Integer.parseInt((String) params.elementAt(9));

                        Message request = new Message(new Request());
                        // The archive path is built from merchant, current batch and reference, so
                        // only references from the merchant's currently open batch are looked up
                        // here.
                        load(request, this.archive + "spaysys_batch_" + merchantId + "_" + batchId + "_req_" + ref + ".phn");

                        // getTotal nets the stored amount with every appended adjustment. A sale
                        // of 2500 with an appended refund of 2500 totals 0 and is answered like a
                        // voided transaction.
                        if (!request.getValue(3).equals(VOID) && this.getTotal(request) != 0L) {
                            // Within this file, messages are appended to a request only by adjust
                            // and by the offset branch below. The gateway's own void is used only
                            // when nothing has been appended.
                            if (request.getMessages().iterator().hasNext()) {
                                //Transaction was adjusted, create an offsetting transaction for its total
                                Message transaction = new Message(new Request());

                                //If transaction message modifier code was Purchase, type will be REFUND
                                //If transaction message modifier code was Return, type will be PURCHASE
                                String messageModifierCode = request.getValue(3).equals(SALE) ? REFUND : SALE;

                                SimpleDateFormat trxTime = new SimpleDateFormat("yyyyMMddHHmmss");
                                NumberFormat money = NumberFormat.getInstance();
                                money.setMinimumFractionDigits(2);

                                transaction.setString(1, "20"); //Message Type
                                transaction.setString(2, "6010"); //Request ID
                                transaction.setString(3, messageModifierCode); //Request Modifier
                                transaction.setString(4, trxTime.format(new Date())); //Local Date/Time
                                transaction.setString(5, (String) configuration.get("HOST_SPAYSYS_TID")); //Merchant ID
                                transaction.setString(6, ""); //Reserved (0-9 only)
                                transaction.setString(7, ""); //Reserved (0-9 only)
                                transaction.setString(8, (String) request.getValue(8)); //Account Number
                                transaction.setString(9, ""); //Exp Date
                                transaction.setString(10, ""); //Reserved
                                transaction.setString(11, ""); //Reserved (0-9 only)
                                // getTotal is in cents, for example 2550 becomes "25.50". A
                                // refund's negative total is sent without its sign.
                                transaction.setString(12, money.format(Math.abs(this.getTotal(request)) / 100.0D)); //Amount
                                transaction.setString(13, ""); //Avs Data
                                transaction.setString(14, ""); //Reserved
                                transaction.setString(15, ""); //Reserved
                                transaction.setString(16, ""); //Reserved
                                transaction.setString(17, ""); //Reserved
                                transaction.setString(18, ""); //Reserved
                                transaction.setString(19, ""); //Reserved
                                transaction.setString(20, ""); //Reserved
                                transaction.setString(21, ""); //Reserved
                                transaction.setString(22, ""); //Reserved

                                // Sends capture request to he host for processing
                                Response spaysysResponse = new Response();
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                transaction.write(bos);
                                spaysysResponse.read(new ByteArrayInputStream(send(configuration, bos.toString())));

                                message = new Vector(9);
                                message.addElement(Boolean.TRUE);

                                if (spaysysResponse.getString(102) != null && spaysysResponse.getString(102).equals("6011")) {
                                    // A response ID made of a capital letter followed by "00",
                                    // such as "A00", counts as approval. Any other ID, or none,
                                    // returns code "1" with the gateway's message and ID, and
                                    // nothing is archived.
                                    if (spaysysResponse.getString(104) == null || !spaysysResponse.getString(104).matches("[A-Z]00")) {
                                        message.addElement("1");
                                        message.addElement(spaysysResponse.getString(105));
                                        message.addElement(spaysysResponse.getString(104));
                                        message.addElement(Integer.toString(ref));
                                        message.addElement("");
                                        message.addElement("");
                                        message.addElement("");
                                        message.addElement("");
                                    } else {

                                        // Gets and prepares a message to be used for archive
                                        transaction.setString(104, spaysysResponse.getString(104)); //Response ID
                                        // The reply fields 102 to 116 are copied into the offset
                                        // request before it is appended. This way the archive
                                        // keeps the approved amount in field 112, which getTotal
                                        // and setBatchSummary read later.
                                        transaction.setString(102, spaysysResponse.getString(102)); //Reqeu ID from Merchant
                                        transaction.setString(103, spaysysResponse.getString(103)); //Response Modifier
                                        transaction.setString(104, spaysysResponse.getString(104)); //Response ID
                                        transaction.setString(105, spaysysResponse.getString(105)); //Approval Message
                                        transaction.setString(106, spaysysResponse.getString(106)); //Amount Approved
                                        transaction.setString(107, spaysysResponse.getString(107)); //Trasnaction ID
                                        transaction.setString(108, spaysysResponse.getString(108)); //Current Balance
                                        transaction.setString(109, spaysysResponse.getString(109)); //Account Number
                                        transaction.setString(110, spaysysResponse.getString(110)); //Reserved
                                        transaction.setString(111, spaysysResponse.getString(111)); //Amount Requested
                                        transaction.setString(112, spaysysResponse.getString(112)); //Amount Approved
                                        transaction.setString(113, spaysysResponse.getString(113)); //Sale $ Balance
                                        transaction.setString(114, spaysysResponse.getString(114)); //Return $ Balance
                                        transaction.setString(115, spaysysResponse.getString(115)); //AVS Data
                                        transaction.setString(116, spaysysResponse.getString(116)); //Authorization Code

                                        // Appending to the loaded request and saving it under the
                                        // same reference makes getTotal include this offset. The
                                        // earlier 2500 sale plus a 2500 refund then nets to 0,
                                        // which blocks a second cancel.
                                        request.addMessage(transaction);
                                        saveMessage(hostName, batchId, merchantId, request, ref, true);

                                        // Prepares Response message back to client
                                        message.addElement("0");
                                        message.addElement(spaysysResponse.getString(105));
                                        message.addElement(spaysysResponse.getString(104));
                                        message.addElement(Integer.toString(ref));
                                        message.addElement("");
                                        message.addElement("");

                                        // Elements 7 and 8 are the approved amount from field 112
                                        // and the remaining balance from field 113, each passed
                                        // through Formatter.parseAmount.
                                        long balance = Formatter.parseAmount(spaysysResponse.getString(112));
                                        message.addElement(Long.toString(balance));
                                        //Remaining available if any
                                        balance = Formatter.parseAmount(spaysysResponse.getString(113));
                                        message.addElement(Long.toString(balance));
                                    }
                                } else if (spaysysResponse.getString(102) != null && spaysysResponse.getString(102).equals("6090")) {
                                    message.addElement(messageModifierCode.equals("05") ? "0" : "1");
                                    message.addElement(spaysysResponse.getString("103"));
                                    message.addElement("");
                                    message.addElement(Integer.toString(ref));
                                    message.addElement("");
                                    message.addElement("");
                                    message.addElement("");
                                    message.addElement("");
                                } else if (spaysysResponse.getString(102) != null && spaysysResponse.getString(102).equals("6091")) {
                                    message.addElement("1");
                                    message.addElement(spaysysResponse.getString("103"));
                                    message.addElement("");
                                    message.addElement(Integer.toString(ref));
                                    message.addElement("");
                                    message.addElement("");
                                    message.addElement("");
                                    message.addElement("");
                                }
                            } else {
                                //No messages in request
                                //Issue request to Host
                                Message transaction = new Message(new Request());

                                SimpleDateFormat trxTime = new SimpleDateFormat("yyyyMMddHHmmss");

                                transaction.setString(1, "20"); //Message Type
                                transaction.setString(2, "6010"); //Request ID
                                transaction.setString(3, VOID); //Request Modifier
                                transaction.setString(4, trxTime.format(new Date())); //Local Date/Time
                                transaction.setString(5, (String) configuration.get("HOST_SPAYSYS_TID")); //Merchant ID
                                transaction.setString(6, ""); //Reserved (0-9 only)
                                transaction.setString(7, ""); //Reserved (0-9 only)
                                transaction.setString(8, (String) request.getValue(8)); //Account Number
                                transaction.setString(9, ""); //Exp Date
                                transaction.setString(10, ""); //Reserved
                                transaction.setString(11, ""); //Reserved (0-9 only)
                                transaction.setString(12, ""); //Amount
                                transaction.setString(13, ""); //Avs Data
                                transaction.setString(14, ""); //Reserved
                                transaction.setString(15, ""); //Reserved
                                transaction.setString(16, ""); //Reserved
                                // The void carries no amount. It identifies the original by field
                                // 107, the transaction ID that the gateway returned when the
                                // original was approved.
                                transaction.setString(17, (String) request.getValue(107)); //Transaction ID
                                transaction.setString(18, ""); //Reserved
                                transaction.setString(19, ""); //Reserved
                                transaction.setString(20, ""); //Reserved
                                transaction.setString(21, ""); //Reserved
                                transaction.setString(22, ""); //Reserved

                                // Sends capture request to he host for processing
                                Response spaysysResponse = new Response();
                                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                transaction.write(bos);
                                spaysysResponse.read(new ByteArrayInputStream(send(configuration, bos.toString())));

                                message = new Vector(9);
                                message.addElement(Boolean.TRUE);

                                if (spaysysResponse.getString(102) != null && spaysysResponse.getString(102).equals("6011")) {
                                    if (spaysysResponse.getString(104) == null || !spaysysResponse.getString(104).matches("[A-Z]00")) {
                                        message.addElement("1");
                                        message.addElement(spaysysResponse.getString(105));
                                        message.addElement(spaysysResponse.getString(104));
                                        message.addElement(Integer.toString(ref));
                                        message.addElement("");
                                        message.addElement("");
                                        message.addElement("");
                                        message.addElement("");
                                    } else {

                                        // Gets and prepares a message to be used for archive
                                        transaction.setString(104, spaysysResponse.getString(104)); //Response ID
                                        // Only the response ID, balance, approved amount, sale
                                        // balance and authorization code are copied. Field 3 stays
                                        // VOID, so setBatchSummary counts this record under the
                                        // void totals when the batch closes.
                                        transaction.setString(108, spaysysResponse.getString(108)); //Current Balance
                                        transaction.setString(112, spaysysResponse.getString(112)); //Amount Approved
                                        transaction.setString(113, spaysysResponse.getString(113)); //Sale $ Balance
                                        transaction.setString(116, spaysysResponse.getString(116)); //Authorization Code

                                        // Saves the void transaction under the same reference
                                        saveMessage(hostName, batchId, merchantId, transaction, ref, true);

                                        // Prepares Response message back to client (pre and processed)
                                        message.addElement("0");
                                        message.addElement(spaysysResponse.getString(105));
                                        message.addElement(spaysysResponse.getString(104));
                                        message.addElement(Integer.toString(ref));
                                        message.addElement("");
                                        message.addElement("");

                                        long total = Formatter.parseAmount(spaysysResponse.getString(112));
                                        message.addElement(Long.toString(total));

                                        message.addElement(Long.toString(Formatter.parseAmount(spaysysResponse.getString(113))));
                                    }
                                } else if (spaysysResponse.getString(102) != null && spaysysResponse.getString(102).equals("6090")) {
                                    message.addElement("1");
                                    message.addElement(spaysysResponse.getString("103"));
                                    message.addElement("");
                                    message.addElement(Integer.toString(ref));
                                    message.addElement("");
                                    message.addElement("");
                                    message.addElement("");
                                    message.addElement("");
                                } else if (spaysysResponse.getString(102) != null && spaysysResponse.getString(102).equals("6091")) {
                                    message.addElement("1");
                                    message.addElement(spaysysResponse.getString("103"));
                                    message.addElement("");
                                    message.addElement(Integer.toString(ref));
                                    message.addElement("");
                                    message.addElement("");
                                    message.addElement("");
                                    message.addElement("");
                                }
                            }
                        } else {
                            // Already voided, do not allow further transactions
                            message.addElement(Boolean.TRUE); //$NON-NLS-1$
                            message.addElement("0"); //$NON-NLS-1$
                            message.addElement("Transaction was previously voided"); //$NON-NLS-1$
                            message.addElement(""); //$NON-NLS-1$
                            // The reference is added here as an int boxed to Integer, while the
                            // other replies carry it as a String.
                            message.addElement(ref); //$NON-NLS-1$
                            message.addElement(""); //$NON-NLS-1$
                            message.addElement(""); //$NON-NLS-1$
                        }
                    }
                } else {
                    // This is thrown inside the lock and caught below, so a closed batch produces
                    // the "Unable to process void" failure reply.
                    throw new Exception("Batch has been closed, please re-open to process transactions");
                }
            }
        } catch (PublicKeyMismatchException pkme) {
            pkme.printStackTrace();
            throw pkme;
        } catch (Exception e) {
            // This failure reply has seven elements, with "0" in element 4 where success replies
            // carry the reference number.
            e.printStackTrace();
            message.removeAllElements();
            message.addElement(Boolean.FALSE);
            message.addElement("1");
            message.addElement("Unable to process void (" + e.getMessage() + ")");
            message.addElement("");
            message.addElement("0");
            message.addElement("");
            message.addElement("");
        }

        return message;
    }

    /**
     * Changes an archived sale or refund to a new total of amount plus gratuity. It sends the
     * difference as a new sale or refund and appends that to the archived request. Params element
     * 9 is the reference, 5 the amount and 6 the gratuity, in the same whole units as getTotal.
     * Voided, zero-total and other transaction types are reported approved without contacting the
     * gateway.
     */
    public Vector adjust(Vector signature, Hashtable configuration, Vector params) throws PublicKeyMismatchException {
        Vector message = new Vector(5);
        try {
            validate(signature, configuration);

            String merchantId = (String) configuration.get("HOST_SPAYSYS_TID");
            String batchId = getBatchId(merchantId);

            // Locks batch so that other threads cannot add to or alter values
            synchronized (batchId) {
                if (!isClosed(batchId)) {
                    if (((String) params.elementAt(9)).length() > 0) {
                        int ref = Integer.parseInt((String) params.elementAt(9));

                        Message request = new Message(new Request());
                        load(request, this.archive + "spaysys_batch_" + merchantId + "_" + batchId + "_req_" + ref + ".phn");

                        if (!request.getValue(3).equals(VOID) && this.getTotal(request) != 0L) {
                            // Only SALE and REFUND originals are adjusted. Activations, balance
                            // operations and other types get the cannot-be-adjusted reply.
                            if (request.getValue(3).equals(SALE) || request.getValue(3).equals(REFUND)) {
                                long amount = 0L;
                                long gratuity = 0L;
                                long adjustmentValue = 0;
                                long total = 0;

                                if (params.elementAt(6) != null && ((String) params.elementAt(6)).length() != 0) {
                                    gratuity = Long.parseLong((String) params.elementAt(6));
                                }

                                if (params.elementAt(5) != null && ((String) params.elementAt(5)).length() != 0) {
                                    amount = Long.parseLong((String) params.elementAt(5));
                                }

                                // Amount and gratuity are read independently, and an empty value
                                // counts as 0. An empty amount with gratuity "300" gives a total
                                // of 300.
                                total = amount + gratuity;

                                // getTotal is negative for a refund, so adding it measures the
                                // change in refund size. For a sale of 2000 with a 300 gratuity
                                // added, 2300 - 2000 = 300. For a refund of 1000 (total -1000)
                                // changed to 800, 800 + (-1000) = -200.
                                adjustmentValue = request.getValue(3).equals(REFUND) ? total + this.getTotal(request) : total - this.getTotal(request);

                                // A zero difference sends nothing, and the still-empty vector is
                                // returned.
                                if (adjustmentValue != 0L) {
                                    Message transaction = new Message(new Request());

                                    //If transaction message modifier code was Purchase, type will be PURCHASE or REFUND depending on adjustmentValue
                                    //If transaction message modifier code was Return, type will be REFUND or PURCHASE depending on adjustValue
                                    String messageModifierCode;
                                    // A positive difference enlarges the original, so a sale gets
                                    // another SALE and a refund another REFUND. A negative
                                    // difference shrinks it with the opposite type, so the -200
                                    // refund example sends a SALE.
                                    if (request.getValue(3).equals(SALE)) {
                                        messageModifierCode = adjustmentValue > 0L ? SALE : REFUND;
                                    } else {
                                        messageModifierCode = adjustmentValue > 0L ? REFUND : SALE;
                                    }

                                    SimpleDateFormat trxTime = new SimpleDateFormat("yyyyMMddHHmmss");
                                    NumberFormat money = NumberFormat.getInstance();
                                    money.setMinimumFractionDigits(2);

                                    transaction.setString(1, "20"); //Message Type
                                    transaction.setString(2, "6010"); //Request ID
                                    transaction.setString(3, messageModifierCode); //Request Modifier
                                    transaction.setString(4, trxTime.format(new Date())); //Local Date/Time
                                    transaction.setString(5, (String) configuration.get("HOST_SPAYSYS_TID")); //Merchant ID
                                    transaction.setString(6, ""); //Reserved (0-9 only)
                                    transaction.setString(7, ""); //Reserved (0-9 only)
                                    transaction.setString(8, (String) request.getValue(8)); //Account Number
                                    transaction.setString(9, ""); //Exp Date
                                    transaction.setString(10, ""); //Reserved
                                    transaction.setString(11, ""); //Reserved (0-9 only)
                                    // The sign has already chosen the type, so only the magnitude
                                    // is sent. In a locale that uses a decimal point, -200 becomes
                                    // "2.00" and 300 becomes "3.00".
                                    transaction.setString(12, money.format(Math.abs(adjustmentValue) / 100.0D)); //Amount
                                    transaction.setString(13, ""); //Avs Data
                                    transaction.setString(14, ""); //Reserved
                                    transaction.setString(15, ""); //Reserved
                                    transaction.setString(16, ""); //Reserved
                                    transaction.setString(17, ""); //Reserved
                                    transaction.setString(18, ""); //Reserved
                                    transaction.setString(19, ""); //Reserved
                                    transaction.setString(20, ""); //Reserved
                                    transaction.setString(21, ""); //Reserved
                                    transaction.setString(22, ""); //Reserved

                                    // Sends capture request to he host for processing
                                    Response spaysysResponse = new Response();
                                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                                    transaction.write(bos);
                                    spaysysResponse.read(new ByteArrayInputStream(send(configuration, bos.toString())));

                                    message = new Vector(9);
                                    message.addElement(Boolean.TRUE);

                                    if (spaysysResponse.getString(102) != null && spaysysResponse.getString(102).equals("6011")) {
                                        if (spaysysResponse.getString(104) == null || !spaysysResponse.getString(104).matches("[A-Z]00")) {
                                            message.addElement("1");
                                            message.addElement(spaysysResponse.getString(105));
                                            message.addElement(spaysysResponse.getString(104));
                                            message.addElement(Integer.toString(ref));
                                            message.addElement("");
                                            message.addElement("");
                                            message.addElement("");
                                            message.addElement("");
                                        } else {

                                            // Gets and prepares a message to be used for archive
                                            transaction.setString(104, spaysysResponse.getString(104)); //Response ID
                                            transaction.setString(108, spaysysResponse.getString(108)); //Current Balance
                                            transaction.setString(112, spaysysResponse.getString(112)); //Amount Approved
                                            transaction.setString(113, spaysysResponse.getString(113)); //Sale $ Balance
                                            transaction.setString(116, spaysysResponse.getString(116)); //Authorization Code

                                            //Get new transaction, modify it and append it to request
                                            request.addMessage(transaction);

                                            // Saving the request with its appended adjustment
                                            // keeps getTotal current. The 2000 sale with its 300
                                            // adjustment now totals 2300, so a further adjust
                                            // compares against 2300.
                                            saveMessage(hostName, batchId, merchantId, request, ref, true);

                                            // Prepares Response message back to client (pre and processed)
                                            message.addElement("0");
                                            message.addElement(spaysysResponse.getString(105));
                                            message.addElement(spaysysResponse.getString(104));
                                            message.addElement(Integer.toString(ref));
                                            message.addElement("");
                                            message.addElement("");

                                            long balance = Formatter.parseAmount(spaysysResponse.getString(112));
                                            message.addElement(Long.toString(balance));
                                            //Remaining available if any
                                            balance = Formatter.parseAmount(spaysysResponse.getString(113));
                                            message.addElement(Long.toString(balance));
                                        }
                                    } else if (spaysysResponse.getString(102) != null && spaysysResponse.getString(102).equals("6090")) {
                                        message.addElement("1");
                                        message.addElement(spaysysResponse.getString("103"));
                                        message.addElement("");
                                        message.addElement(Integer.toString(ref));
                                        message.addElement("");
                                        message.addElement("");
                                        message.addElement("");
                                        message.addElement("");
                                    } else if (spaysysResponse.getString(102) != null && spaysysResponse.getString(102).equals("6091")) {
                                        message.addElement("1");
                                        message.addElement(spaysysResponse.getString("103"));
                                        message.addElement("");
                                        message.addElement(Integer.toString(ref));
                                        message.addElement("");
                                        message.addElement("");
                                        message.addElement("");
                                        message.addElement("");
                                    }
                                }
                            } else {
                                // Transaction type cannot be adjusted, mark as approved
                                message.addElement(Boolean.TRUE); //$NON-NLS-1$
                                // Reported approved with the adjust-specific text. Nothing is sent
                                // to the gateway or archived.
                                message.addElement("0"); //$NON-NLS-1$
                                message.addElement("Transaction cannot be adjusted"); //$NON-NLS-1$
                                message.addElement(""); //$NON-NLS-1$
                                message.addElement(ref); //$NON-NLS-1$
                                message.addElement(""); //$NON-NLS-1$
                                message.addElement(""); //$NON-NLS-1$
                            }
                        } else {
                            // Already voided, do not allow further transactions
                            message.addElement(Boolean.TRUE); //$NON-NLS-1$
                            message.addElement("0"); //$NON-NLS-1$
                            message.addElement("Transaction was previously voided"); //$NON-NLS-1$
                            message.addElement(""); //$NON-NLS-1$
                            message.addElement(ref); //$NON-NLS-1$
                            message.addElement(""); //$NON-NLS-1$
                            message.addElement(""); //$NON-NLS-1$
                        }
                    }
                } else {
                    throw new Exception("Batch has been closed, please re-open to process transactions");
                }
            }
        } catch (PublicKeyMismatchException pkme) {
            pkme.printStackTrace();
            throw pkme;
        } catch (Exception e) {
            e.printStackTrace();
            message.removeAllElements();
            message.addElement(Boolean.FALSE);
            message.addElement("1");
            message.addElement("Unable to process adjust (" + e.getMessage() + ")");
            message.addElement("");
            message.addElement("0");
            message.addElement("");
            message.addElement("");
        }

        return message;
    }

    /**
     * Shared by sale, authorize, refund, activate, addBalance and getBalance. It takes a reference
     * number, turns the client's card data back into plain form, sends one request with the given
     * field-3 modifier, archives it on approval and returns a nine-element reply. The reply holds:
     * success flag, approval code, gateway message (105), response ID (104), reference number, two
     * empty fields, approved amount (112) and balance (113).
     */
    private Vector capture(Vector signature, Hashtable configuration, Vector params, String modifier) throws PublicKeyMismatchException {
        Vector message = null;

        try {
            validate(signature, configuration);

            String merchantId = (String) configuration.get("HOST_SPAYSYS_TID");
            String batchId = getBatchId(merchantId);

            // Locks batch so that other threads cannot add to or alter values
            synchronized (batchId) {
                if (!isClosed(batchId)) {
                    Message transaction = new Message(new Request());
                    // The reference number is taken before sending, so declined replies can report
                    // it in element 4 too.
                    int referenceNumber = getReferenceNumber(settings, hostName, batchId, merchantId);
                    SimpleDateFormat trxTime = new SimpleDateFormat("yyyyMMddHHmmss");
                    NumberFormat money = NumberFormat.getInstance();
                    long total = 0L;

                    // Params element 1 holds the track data and element 3 the account number, both
                    // as bytes passed through the inherited decrypt helpers. Non-empty track data
                    // takes priority for field 8.
                    byte[] track2 = decryptClientDataToBytes((byte[]) params.elementAt(1));
                    String number = decryptClientDataToString((byte[]) params.elementAt(3));

                    money.setMinimumFractionDigits(2);

                    // Gets Total amount of payment
                    if (params.elementAt(5) != null && ((String) params.elementAt(5)).length() > 0) {
                        // Params 5 and 6 are amount and gratuity in cents: 2000 and 350 give 2350,
                        // which is sent as "23.50". The gratuity is added only when an amount is
                        // present, so an empty amount with a gratuity sends "0.00".
                        total = Long.parseLong((String) params.elementAt(5));

                        if (params.elementAt(6) != null && ((String) params.elementAt(6)).length() > 0) {
                            total += Long.parseLong((String) params.elementAt(6));
                        }
                    }

                    transaction.setString(1, "20"); //Message Type
                    transaction.setString(2, "6010"); //Request ID
                    transaction.setString(3, modifier); //Request Modifier
                    transaction.setString(4, trxTime.format(new Date())); //Local Date/Time
                    transaction.setString(5, (String) configuration.get("HOST_SPAYSYS_TID")); //Merchant ID
                    transaction.setString(6, ""); //Reserved (0-9 only)
                    transaction.setString(7, ""); //Reserved (0-9 only)
                    transaction.setString(8, track2 != null && track2.length != 0 ? new String(track2) : number); //Account Number
                    transaction.setString(9, ""); //Exp Date
                    transaction.setString(10, ""); //Reserved
                    transaction.setString(11, ""); //Reserved (0-9 only)
                    transaction.setString(12, money.format(total / 100.0D)); //Amount
                    transaction.setString(13, ""); //Avs Data
                    transaction.setString(14, ""); //Reserved
                    transaction.setString(15, ""); //Reserved
                    transaction.setString(16, ""); //Reserved
                    transaction.setString(17, ""); //Reserved
                    transaction.setString(18, ""); //Reserved
                    transaction.setString(19, ""); //Reserved
                    transaction.setString(20, ""); //Reserved
                    transaction.setString(21, ""); //Reserved
                    transaction.setString(22, ""); //Reserved

                    // Sends capture request to he host for processing
                    Response spaysysResponse = new Response();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    transaction.write(bos);
                    // send returns the bytes between STX and ETX. Response.read parses them into
                    // the 101 to 116 fields checked below.
                    spaysysResponse.read(new ByteArrayInputStream(send(configuration, bos.toString())));

                    message = new Vector(9);
                    message.addElement(Boolean.TRUE);

                    // A field 102 of 6011 marks a processed reply, whose field 104 decides
                    // approval. Replies 6090 and 6091 carry their text in field 103. Any other
                    // value leaves the reply holding only the leading TRUE.
                    if (spaysysResponse.getString(102) != null && spaysysResponse.getString(102).equals("6011")) {
                        if (spaysysResponse.getString(104) == null || !spaysysResponse.getString(104).matches("[A-Z]00")) {
                            message.addElement("1");
                            message.addElement(spaysysResponse.getString(105));
                            message.addElement(spaysysResponse.getString(104));
                            message.addElement(Integer.toString(referenceNumber));
                            message.addElement("");
                            message.addElement("");
                            message.addElement("");
                            message.addElement("");
                        } else {

                            // Gets and prepares a message to be used for archive
                            transaction.setString(104, spaysysResponse.getString(104)); //Response ID
                            transaction.setString(102, spaysysResponse.getString(102)); //Reqeu ID from Merchant
                            transaction.setString(103, spaysysResponse.getString(103)); //Response Modifier
                            transaction.setString(104, spaysysResponse.getString(104)); //Response ID
                            transaction.setString(105, spaysysResponse.getString(105)); //Approval Message
                            transaction.setString(106, spaysysResponse.getString(106)); //Amount Approved
                            transaction.setString(107, spaysysResponse.getString(107)); //Trasnaction ID
                            transaction.setString(108, spaysysResponse.getString(108)); //Current Balance
                            transaction.setString(109, spaysysResponse.getString(109)); //Account Number
                            transaction.setString(110, spaysysResponse.getString(110)); //Reserved
                            transaction.setString(111, spaysysResponse.getString(111)); //Amount Requested
                            transaction.setString(112, spaysysResponse.getString(112)); //Amount Approved
                            transaction.setString(113, spaysysResponse.getString(113)); //Sale $ Balance
                            transaction.setString(114, spaysysResponse.getString(114)); //Return $ Balance
                            transaction.setString(115, spaysysResponse.getString(115)); //AVS Data
                            transaction.setString(116, spaysysResponse.getString(116)); //Authorization Code

                            // Only approved requests are archived, under the reference number.
                            // These are the files getTransactions finds by prefix when the batch
                            // closes.
                            saveMessage(hostName, batchId, merchantId, transaction, referenceNumber, true);

                            // Prepares Response message back to client (pre and processed)
                            message.addElement("0");
                            message.addElement(spaysysResponse.getString(105));
                            message.addElement(spaysysResponse.getString(104));
                            message.addElement(Integer.toString(referenceNumber));
                            message.addElement("");
                            message.addElement("");
                            long balance = Formatter.parseAmount(spaysysResponse.getString(112));
                            message.addElement(Long.toString(balance));
                            //Remaining available if any
                            balance = Formatter.parseAmount(spaysysResponse.getString(113));
                            message.addElement(Long.toString(balance));
                        }
                    } else if (spaysysResponse.getString(102) != null && spaysysResponse.getString(102).equals("6090")) {
                        // A 6090 reply to a balance inquiry, whose modifier is "05", is returned
                        // as approved. For every other modifier it is returned as a decline.
                        message.addElement(modifier.equals("05") ? "0" : "1");
                        message.addElement(spaysysResponse.getString("103"));
                        message.addElement("");
                        message.addElement(Integer.toString(referenceNumber));
                        message.addElement("");
                        message.addElement("");
                        message.addElement("");
                        message.addElement("");
                    } else if (spaysysResponse.getString(102) != null && spaysysResponse.getString(102).equals("6091")) {
                        message.addElement("1");
                        message.addElement(spaysysResponse.getString("103"));
                        message.addElement("");
                        message.addElement(Integer.toString(referenceNumber));
                        message.addElement("");
                        message.addElement("");
                        message.addElement("");
                        message.addElement("");
                    }
                } else {
                    throw new Exception("Batch has been closed, please re-open to process transactions");
                }
            }

        } catch (PublicKeyMismatchException pkme) {
            pkme.printStackTrace();
            throw pkme;
        } catch (Exception e) {
            e.printStackTrace();
            // A fresh vector replaces any partly built reply. The text is the exception message,
            // or "null" when the exception has none.
            message = new Vector(9);
            message.addElement(Boolean.FALSE);
            message.addElement("1");
            String error = "" + e.getMessage();

            message.addElement(error);

            message.addElement("");
            message.addElement("");
            message.addElement("");
            message.addElement("");
            message.addElement("");
            message.addElement("");
        }

        return message;
    }

    /**
     * Posts one framed message and returns the reply payload. The body is "packet=" followed by
     * byte 2 (STX), the URL-encoded message and byte 3 (ETX). The reply must start with STX, and
     * characters are then collected until ETX or the end of the stream.
     */
    private byte[] send(Hashtable configuration, String message) throws IOException, ProtocolException {
        int charRead = -1;
        OutputStream os = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        BufferedReader reader = null;

        // The two timeout keys are read as milliseconds for HttpURLConnection. A missing key
        // becomes -1, which leaves the connection default in place, and a non-numeric value throws
        // NumberFormatException.
        int connectTimeout = configuration.get("HOST_PAYMENTECH_CONNECT_TIMEOUT") == null ? -1 : Integer.parseInt((String) configuration.get("HOST_PAYMENTECH_CONNECT_TIMEOUT"));
        int readTimeout = configuration.get("HOST_PAYMENTECH_READ_TIMEOUT") == null ? -1 : Integer.parseInt((String) configuration.get("HOST_PAYMENTECH_READ_TIMEOUT"));

        // Prepares connection
        URL url = new URL((String) configuration.get("HOST_SPAYSYS_URL"));
        // The URL key is one of the two that validate requires, and every operation calls validate
        // before it reaches send.
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        if (connectTimeout != -1) {
            urlConnection.setConnectTimeout(connectTimeout);
        }

        if (readTimeout != -1) {
            urlConnection.setReadTimeout(readTimeout);
        }

        urlConnection.setRequestMethod("POST");
        urlConnection.setDoOutput(true);
        urlConnection.setDoInput(true);
        urlConnection.setUseCaches(false);

        // Sets up message to be sent
        String packet = URLEncoder.encode(message);

        if (debug) {
            System.out.println("Message:" + message);
        }

        // Writes message onto stream
        os = new DataOutputStream(urlConnection.getOutputStream());
        // STX and ETX are written as raw bytes outside the URL encoding, so they frame the encoded
        // text inside the form value. The one-argument URLEncoder.encode and getBytes both use the
        // platform default charset.
        os.write("packet=".getBytes());
        os.write(2);
        os.write(packet.getBytes());
        os.write(3);
        os.flush();
        os.close();

        // Reads response onto ByteArrayOutputStream
        reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

        // Checks first character to be an STX
        charRead = reader.read();

        // A missing STX closes the stream and throws ProtocolException, which the calling
        // operation turns into a failure reply.
        if (charRead != 2) {
            reader.close();
            throw new ProtocolException("Problem reading response from Secure Payment Systems (missing STX/ACK)");
        }

        // Reads until end of message is detected
        while ((charRead = reader.read()) != -1) {
            if (charRead == 3) {
                break;
            } else {
                // Each char decoded by the reader is written with
                // ByteArrayOutputStream.write(int), which keeps only its low eight bits. A reply
                // without ETX is accepted up to the end of the stream.
                bos.write(charRead);
            }
        }

        reader.close();

        if (debug) {
            System.out.println("Response:" + bos);
        }
        return bos.toByteArray();
    }

    public void validate(Vector signature, Hashtable configuration) throws Exception {
        super.validate(signature, configuration);

        // Both the terminal ID and the URL must be present. The plain Exception thrown here is
        // caught by each operation's generic handler and becomes a failure reply.
        if (!configuration.containsKey("HOST_SPAYSYS_TID") || !configuration.containsKey("HOST_SPAYSYS_URL")) {
            throw new Exception("Configuration for Secure Payment Systems missing params, contact support");
        }
    }

    /**
     * Gathers the batch for closing. Archive files named with the batch prefix are matched against
     * the client's reference list: listed ones go into messages and the totals, while unlisted
     * ones either abort the close or are marked orphan and saved again. Listed references with no
     * file must appear in the archive of earlier batches and are moved to previousTrans. Returns
     * the close request built from the summed counters.
     */
    private Message getTransactions(Hashtable configuration, String batchId, String merchentId, Vector references, Vector messages, Vector previousTrans) throws IOException, ParserConfigurationException, ProtocolException, SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException, NoSuchMethodException, InvocationTargetException, ClassNotFoundException, InstantiationException, IllegalAccessException {
        SimpleDateFormat trxTime = new SimpleDateFormat("yyyyMMddHHmmss");
        String prefix = "spaysys_batch_" + merchentId + "_" + batchId + "_req_";

        // Loads request filenames based on batchId
        File folder = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);
        // On macOS the archive path is canonicalized before listing, which resolves symbolic links
        // in it. A null list, for a missing folder, skips the loop.
        String[] files = folder.list(new RequestFilter(prefix));

        // Working on a clone keeps the caller's reference list intact while matched entries are
        // removed from the copy.
        Vector refs = (Vector) references.clone();
        Message message = new Message(new BatchCloseRequest());
        StringBuffer trans = new StringBuffer();
        BatchSummary bs = new BatchSummary();

        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                Message request = new Message(new Request());
                // The reference is the text between the prefix and ".phn". With prefix
                // "spaysys_batch_M1_7_req_", the file "spaysys_batch_M1_7_req_15.phn" gives "15".
                String ref = files[i].substring(prefix.length(), files[i].length() - ".phn".length());

                load(request, this.archive + files[i]);

                // Vector.contains uses equals, so client references must be strings with the same
                // digits: "15" matches, "015" does not.
                if (refs.contains(ref)) {
                    messages.addElement(request);
                    refs.removeElement(ref);
                    this.setBatchSummary(bs, request);
                } else if (!Boolean.parseBoolean((String) configuration.get("HOST_SPAYSYS_IGNORE_ORPHAN_PAYMENTS"))) {
                    // Boolean.parseBoolean returns false for a missing key. By default, then, each
                    // unlisted payment is named by its field-12 amount and reference, and the
                    // close fails.
                    if (trans.length() == 0) {
                        trans.append("Following payments were not accounted for: ");
                    }

                    trans.append(request.getValue(12) + " (Ref:" + ref + ") ");
                } else {
                    try {
                        Message manualValidation = new Message();
                        load(manualValidation, this.archive + files[i]);
                        setOrphan(manualValidation, true);

                        // The orphan is saved into whatever batch getBatchId returns for the
                        // merchant at this point. Failures are printed and skipped, so one bad
                        // file does not stop the close.
                        saveMessage(hostName, getBatchId(merchentId), merchentId, manualValidation, Long.parseLong(ref), true);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }

        // Checks for missing transactions
        if (trans.length() > 0) {
            // All unlisted payments are reported together in one exception, so the client sees
            // every missing reference at once.
            trans.append("Refresh all terminals and try again. If the problem persists, contact support personnel.");
            throw new ProtocolException(trans.toString());
        }

        // Checks if all ids in refs found files
        if (!refs.isEmpty()) {
            // Attempts to recover from archive
            Vector archiveRefs = getArchiveReferences(hostName, batchId, merchentId);
            Enumeration e = refs.elements();

            while (e.hasMoreElements()) {
                String ref = (String) e.nextElement();
                // Each listed reference without a current file must be in the archive of earlier
                // closed batches. A reference found in neither place aborts the close.
                if (!archiveRefs.contains(ref)) {
                    throw new ProtocolException("Could not find information for transaction " + ref);
                }

                // Removes ref from list since it has already been closed
                archiveRefs.remove(ref);
                // previousTrans reaches closeBatch, where a non-empty list changes the flag passed
                // to the archive close.
                previousTrans.addElement(ref);
            }
        }

        // Creates close batch message
        message.setString(201, "20"); //Message ID
        message.setString(202, "6030"); //Request ID
        message.setString(203, "40"); //Request Modifier
        message.setString(204, trxTime.format(new Date())); //Transmission Date/Time
        message.setString(205, (String) configuration.get("HOST_SPAYSYS_TID")); //Merchant ID
        message.setString(206, ""); //Transaction ID
        message.setString(207, ""); //Reserved
        // Counts and amounts come from the BatchSummary filled per listed request.
        // Formatter.formatAmount turns each summed amount back into the text format. Counters that
        // setBatchSummary never increments go out as zero counts and zero amounts.
        message.setString(208, Integer.toString(bs.transPurchaseCount)); //Total of Purchase Trans
        message.setString(209, Formatter.formatAmount(bs.transPurchaseAmount));
        message.setString(210, Integer.toString(bs.creditCount)); // Total of Credit Trans
        message.setString(211, Formatter.formatAmount(bs.creditAmount));
        message.setString(212, Integer.toString(bs.voidCount)); //Total of Void Trans
        message.setString(213, Formatter.formatAmount(bs.voidAmount));
        message.setString(214, "5"); //Total # Of Trans Type
        message.setString(215, ""); //Reserved
        message.setString(216, Integer.toString(bs.activationCount)); //Activation Countf
        message.setString(217, Formatter.formatAmount(bs.activationAmount));
        message.setString(218, Integer.toString(bs.balanceIncCount)); //Balance Inc Count
        message.setString(219, Formatter.formatAmount(bs.balanceIncAmount));
        message.setString(220, Integer.toString(bs.activationInStoreCreditCount)); //Activation InStore CreditCount
        message.setString(221, Formatter.formatAmount(bs.activationInStoreCreditAmount));
        message.setString(222, Integer.toString(bs.balanceIncInStoreCreditCount)); //Balance Inc InStore CreditCount
        message.setString(223, Formatter.formatAmount(bs.balanceIncInStoreCreditAmount));
        message.setString(224, Integer.toString(bs.balanceIncAdjustCount)); //Balance Inc Adjust Count
        message.setString(225, Formatter.formatAmount(bs.balanceIncAdjustAmount));
        message.setString(226, Integer.toString(bs.transPurchaseAdjustCount)); //Trans Purchase Adjust Count
        message.setString(227, Formatter.formatAmount(bs.transPurchaseAdjustAmount));
        message.setString(228, Integer.toString(bs.activationByRangeCount)); //Activation Range Count
        message.setString(229, Formatter.formatAmount(bs.activationByRangeAmount));
        message.setString(230, Integer.toString(bs.transPurchaseCashBackCount)); //Trans Purchase Cash Back Count
        message.setString(231, Formatter.formatAmount(bs.transPurchaseCashBackAmount));

        return message;
    }

    /**
     * Adds one request, and recursively each message appended to it, to the counter pair chosen by
     * field 3, using the approved amount in field 112. SALE (and therefore AUTHORIZE) counts as
     * purchase, VOID as void, ACTIVATE_PURCHASE as activation, ADD_BALANCE as balance increase,
     * and REFUND as in-store-credit balance increase. Other modifiers add nothing themselves,
     * though their appended messages are still counted.
     */
    private void setBatchSummary(BatchSummary bs, com.torberix.host.Message message) {
        if (message.getValue(3).equals(SALE)) {
            bs.transPurchaseCount++;
            bs.transPurchaseAmount += Formatter.parseAmount((String) message.getValue(112));
        } else if (message.getValue(3).equals(VOID)) {
            bs.voidCount++;
            bs.voidAmount += Formatter.parseAmount((String) message.getValue(112));
        } else if (message.getValue(3).equals(ACTIVATE_PURCHASE)) {
            bs.activationCount++;
            bs.activationAmount += Formatter.parseAmount((String) message.getValue(112));
        } else if (message.getValue(3).equals(ADD_BALANCE)) {
            bs.balanceIncCount++;
            bs.balanceIncAmount += Formatter.parseAmount((String) message.getValue(112));
        } else if (message.getValue(3).equals(REFUND)) {
            bs.balanceIncInStoreCreditCount++;
            bs.balanceIncInStoreCreditAmount += Formatter.parseAmount((String) message.getValue(112));
        }

        Iterator i = message.getMessages().iterator();
        while (i.hasNext()) {
            this.setBatchSummary(bs, (com.torberix.host.Message) i.next());
        }
    }

    /**
     * Net value of a request tree. Field 112 is added for SALE, subtracted for REFUND and ignored
     * for other types, plus the net of each appended message. A sale of 2500 with an appended
     * refund of 500 and an appended sale of 300 gives 2500 - 500 + 300 = 2300.
     */
    private long getTotal(com.torberix.host.Message message) {
        long total = 0L;
        if (message.getValue(3).equals(SALE)) {
            total = total + Formatter.parseAmount((String) message.getValue(112));
        } else if (message.getValue(3).equals(REFUND)) {
            total = total - Formatter.parseAmount((String) message.getValue(112));
        }

        Iterator i = message.getMessages().iterator();
        while (i.hasNext()) {
            total = total + getTotal((com.torberix.host.Message) i.next());
        }
        return total;
    }

    /**
     * A merchant with no map entry has no open batch. closeBatch catches this exception type and
     * treats the batch as already closed, while the other operations turn it into a failure reply.
     */
    private String getBatchId(String merchantId) throws BatchNotFoundException {
        String batchId = null;
        if (batches.containsKey(merchantId)) {
            batchId = (String) batches.get(merchantId);
        } else {
            throw new BatchNotFoundException("Batch has been closed, please re-open to process transactions");
        }

        return batchId;
    }

    /**
     * Hashtable.contains tests values, not keys, so this asks whether any merchant still maps to
     * this batch ID. It becomes true once closeBatch removes the merchant.
     */
    private boolean isClosed(String batchId) {
        return !batches.contains(batchId);
    }

    /**
     * Per-batch totals for the close message: a count and an amount for each transaction category,
     * filled by setBatchSummary. The amounts are sums of Formatter.parseAmount results.
     */
    private class BatchSummary {
        int transPurchaseCount;

        long transPurchaseAmount;

        int creditCount;

        long creditAmount;

        int voidCount;

        long voidAmount;

        int activationCount;

        long activationAmount;

        int balanceIncCount;

        long balanceIncAmount;

        int activationInStoreCreditCount;

        long activationInStoreCreditAmount;

        int balanceIncInStoreCreditCount;

        long balanceIncInStoreCreditAmount;

        int balanceIncAdjustCount;

        long balanceIncAdjustAmount;

        int transPurchaseAdjustCount;

        long transPurchaseAdjustAmount;

        int activationByRangeCount;

        long activationByRangeAmount;

        int transPurchaseCashBackCount;

        long transPurchaseCashBackAmount;

        /**
         * Java already zeroes these fields, so these assignments leave the starting state
         * unchanged.
         */
        BatchSummary() {
            transPurchaseCount = 0;
            transPurchaseAmount = 0L;

            creditCount = 0;
            creditAmount = 0;

            voidCount = 0;
            voidAmount = 0;

            activationCount = 0;
            activationAmount = 0;

            balanceIncCount = 0;
            balanceIncAmount = 0;

            activationInStoreCreditCount = 0;
            activationInStoreCreditAmount = 0;

            balanceIncInStoreCreditCount = 0;
            balanceIncInStoreCreditAmount = 0;

            balanceIncAdjustCount = 0;
            balanceIncAdjustAmount = 0;

            transPurchaseAdjustCount = 0;
            transPurchaseAdjustAmount = 0;

            activationByRangeCount = 0;
            activationByRangeAmount = 0;

            transPurchaseCashBackCount = 0;
            transPurchaseCashBackAmount = 0;
        }
    }

    /**
     * Every two-argument load in this class goes through here and passes true to the inherited
     * three-argument form.
     */
    protected void load(Message message, String archiveFile) throws IOException, ParserConfigurationException, ProtocolException, SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException, NoSuchMethodException, InvocationTargetException, ClassNotFoundException, InstantiationException, IllegalAccessException {
        load(message, archiveFile, true);
    }

    public Vector register(Vector signature, Hashtable configuration, Vector params) throws IOException,
            PublicKeyMismatchException {
        // Registration always fails with an IOException, which the client receives instead of a
        // reply vector.
        throw new IOException("Secure Payment Systems does not support register");
    }

    /**
     * Removes the last decimal point from an amount string. "12.50" becomes "1250", ".5" becomes
     * "5", "12." becomes "12" and "." becomes an empty string. A string with no point, or null,
     * gives null.
     */
    private String getLongString(String tranAmt)
    {
        String longStr = null;
        if (tranAmt != null)
        {
            int idx = tranAmt.lastIndexOf('.');
            if (idx == 0)
            {
                if (tranAmt.length() > 1)
                {
                    longStr = tranAmt.substring(1);
                }
                else
                {
                    longStr = "";
                }
            }
            else if (idx > 0)
            {
                longStr = tranAmt.substring(0, idx) +
                        (idx == tranAmt.length() - 1 ? "" : tranAmt.substring(idx + 1));
            }
        }
        return longStr;
    }

    public Vector activate(Vector signature,Hashtable configuration,Vector params) throws PublicKeyMismatchException
    {
        // The last client parameter selects the modifier: "R" sends ACTIVATE_REFUND, and anything
        // else sends ACTIVATE_PURCHASE.
        if (params.elementAt(params.size() - 1).equals("R")) {
            return capture(signature, configuration, params, PaymentHandler.ACTIVATE_REFUND);
        }
        return capture(signature,configuration,params,PaymentHandler.ACTIVATE_PURCHASE);
    }

    public Vector addBalance(Vector signature, Hashtable configuration, Vector params) throws PublicKeyMismatchException {

        // addBalance and getBalance are capture calls with their own field-3 modifiers, so they
        // share capture's card handling, amount rules and reply layout.
        return capture(signature, configuration, params, PaymentHandler.ADD_BALANCE);
    }

    public Vector getBalance(Vector signature, Hashtable configuration, Vector params) throws PublicKeyMismatchException {
        return capture(signature, configuration, params, PaymentHandler.GET_BALANCE);
    }

    /**
     * Sends a balance transfer. Unlike capture, it fills both field 8 and field 9 and sends no
     * amount. It uses the same reply layout and failure handling as capture, but it writes no
     * archive record.
     */
    public Vector transferBalance(Vector signature, Hashtable configuration, Vector params) throws PublicKeyMismatchException {
        Vector message = null;

        try {
            validate(signature, configuration);

            String merchentId = (String) configuration.get("HOST_SPAYSYS_TID");
            String batchId = getBatchId(merchentId);

            // Locks batch so that other threads cannot add to or alter values
            synchronized (batchId) {
                if (!isClosed(batchId)) {
                    Message transaction = new Message(new Request());
                    // The reference number comes from the five-argument overload with false, as in
                    // closeBatch, instead of the four-argument form that capture uses.
                    int referenceNumber = getReferenceNumber(settings, hostName, batchId, merchentId, false);
                    SimpleDateFormat trxTime = new SimpleDateFormat("yyyyMMddHHmmss");

                    byte[] track2 = decryptClientDataToBytes((byte[]) params.elementAt(1));
                    String number = decryptClientDataToString((byte[]) params.elementAt(3));

                    transaction.setString(1, "20"); //Message Type
                    transaction.setString(2, "6010"); //Request ID
                    transaction.setString(3, TRANSFER_BALANCE); //Request Modifier
                    transaction.setString(4, trxTime.format(new Date())); //Local Date/Time
                    transaction.setString(5, (String) configuration.get("HOST_SPAYSYS_TID")); //Merchant ID
                    transaction.setString(6, ""); //Reserved (0-9 only)
                    transaction.setString(7, ""); //Reserved (0-9 only)
                    // The last client parameter is written to field 8 as given, without going
                    // through the decrypt helpers.
                    transaction.setString(8, (String) params.elementAt(params.size() - 1)); //Short PAN #
                    // Non-empty track data takes priority over the account number, the same choice
                    // capture makes for its field 8.
                    transaction.setString(9, track2 != null && track2.length != 0 ? new String(track2) : number); //Full PAN #
                    transaction.setString(10, ""); //Reserved
                    transaction.setString(11, ""); //Reserved (0-9 only)
                    transaction.setString(12, ""); //Transaction Amount
                    transaction.setString(13, ""); //Avs Data
                    transaction.setString(14, ""); //Reserved
                    transaction.setString(15, ""); //Reserved
                    transaction.setString(16, ""); //Reserved
                    transaction.setString(17, ""); //Reserved
                    transaction.setString(18, ""); //Reserved
                    transaction.setString(19, ""); //Reserved
                    transaction.setString(20, ""); //Reserved
                    transaction.setString(21, ""); //Reserved
                    transaction.setString(22, ""); //Reserved

                    // Sends capture request to he host forprocessing
                    Response spaysysResponse = new Response();
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    transaction.write(bos);
                    spaysysResponse.read(new ByteArrayInputStream(send(configuration, bos.toString())));

                    message = new Vector(9);
                    message.addElement(Boolean.TRUE);

                    if (spaysysResponse.getString(102) != null && spaysysResponse.getString(102).equals("6011")) {
                        if (spaysysResponse.getString(104) == null || !spaysysResponse.getString(104).matches("[A-Z]00")) {
                            message.addElement("1");
                            message.addElement(spaysysResponse.getString(105));
                            message.addElement(spaysysResponse.getString(104));
                            message.addElement(Integer.toString(referenceNumber));
                            message.addElement("");
                            message.addElement("");
                            message.addElement("");
                            message.addElement("");
                        } else {

                            // Copies response values into the request message
                            transaction.setString(104, spaysysResponse.getString(104)); //Response ID

                            transaction.setString(108, spaysysResponse.getString(108)); //Current Balance

                            transaction.setString(112, spaysysResponse.getString(112)); //Amount Approved
                            transaction.setString(113, spaysysResponse.getString(113)); //Sale $ Balance
                            transaction.setString(116, spaysysResponse.getString(116)); //Authorization Code

                            // The approved reply matches capture's layout: approval code, message,
                            // response ID, reference, two empty fields, then approved amount and
                            // balance.
                            message.addElement("0");
                            message.addElement(spaysysResponse.getString(105));
                            message.addElement(spaysysResponse.getString(104));
                            message.addElement(Integer.toString(referenceNumber));
                            message.addElement("");
                            message.addElement("");
                            long balance = Formatter.parseAmount(spaysysResponse.getString(112));
                            message.addElement(Long.toString(balance));
                            //Remaining available if any
                            balance = Formatter.parseAmount(spaysysResponse.getString(113));
                            message.addElement(Long.toString(balance));
                        }
                    } else if (spaysysResponse.getString(102) != null && spaysysResponse.getString(102).equals("6090")) {
                        message.addElement("1");
                        message.addElement(spaysysResponse.getString("103"));
                        message.addElement("");
                        message.addElement(Integer.toString(referenceNumber));
                        message.addElement("");
                        message.addElement("");
                        message.addElement("");
                        message.addElement("");
                    } else if (spaysysResponse.getString(102) != null && spaysysResponse.getString(102).equals("6091")) {
                        message.addElement("1");
                        message.addElement(spaysysResponse.getString("103"));
                        message.addElement("");
                        message.addElement(Integer.toString(referenceNumber));
                        message.addElement("");
                        message.addElement("");
                        message.addElement("");
                        message.addElement("");
                    }

                } else {
                    throw new Exception("Batch has been closed, please re-open to process transactions");
                }
            }
        }
        catch (PublicKeyMismatchException pkme){
            pkme.printStackTrace();
            throw pkme;
        }
        catch (Exception e) {
            e.printStackTrace();
            // A fresh nine-element failure reply replaces any partly built one, with the exception
            // message as its text.
            message = new Vector(9);
            message.addElement(Boolean.FALSE);
            message.addElement("1");
            String error = "" + e.getMessage();

            message.addElement(error);

            message.addElement("");
            message.addElement("");
            message.addElement("");
            message.addElement("");
            message.addElement("");
            message.addElement("");
        }

        return message;
    }
}
