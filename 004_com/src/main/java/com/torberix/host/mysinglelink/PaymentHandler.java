/*
 * Connects a payment and gift-card host to the terminal protocol. Each operation checks the caller
 * signature and the required config keys, then builds a Message from merchant settings and
 * decrypted card data. send posts that Message over a URL connection, and the Response is turned
 * into a seven-slot result Vector: success flag, status "0" or "1", message text, response code,
 * reference number, archive reference and non-critical error. Batches are kept per merchant in the
 * inherited batches table, so openBatch must run first, because every transaction path calls
 * getBatchId. Approved sales and refunds are archived by reference. cancel and adjust reload those
 * records and post offsetting transactions, and closeBatch checks the archive against the
 * terminal's reference list before it settles.
 */
package com.torberix.host.mysinglelink;

import com.torberix.host.GiftHandler;
import com.torberix.host.MetaData;
import com.torberix.host.NonCriticalException;
import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.ProtocolException;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.host.ValidationException;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.OS;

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
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xmlrpc.WebServer;
import org.xml.sax.SAXException;

/**
 * Host-specific handler. Each constructor passes its arguments to the matching base constructor
 * and then calls setParams, so the host values are in place before any request method reads them.
 */
public class PaymentHandler extends PaymentHandlerAdapter
    implements GiftHandler
{

    /**
     * Used when no server or replicator is supplied. Only the host values from setParams are set
     * here.
     */
    public PaymentHandler()
    {
        super();
        setParams();
    }

    /**
     * Hands the web server, both ports and the security and email collaborators to the base
     * constructor unchanged.
     */
    public PaymentHandler(WebServer server,
                            int xmlRpcPort,
                            int replicatorPort,
                            Security.TrustedHostNames trustedHostNames,
                            Security.KeyStoreManager keyStoreManager,
                            EmailManager emailManager)
    {
        super(server, xmlRpcPort, replicatorPort, trustedHostNames, keyStoreManager, emailManager);
        setParams();
    }

    /**
     * Variant that takes a ready FileReplicator instead of a server and ports.
     */
    public PaymentHandler(FileReplicator replicator,
                            Security.TrustedHostNames trustedHostNames,
                            Security.KeyStoreManager keyStoreManager,
                            EmailManager emailManager)
    {
        super(replicator, trustedHostNames, keyStoreManager, emailManager);
        setParams();
    }

    /**
     * settings is the name given to newBatchId and getReferenceNumber, and hostName is given to
     * every save, close and archive lookup. serialParam is only stored here and holds the same
     * terminal-id key that validate requires.
     */
    private void setParams()
    {
        settings = "MySingleLinkPaymentHandler.phn";
        serialParam = "HOST_MYSINGLELINK_TID";
        hostName = "mysinglelink";
    }

    /**
     * Reports the host as available without contacting it.
     */
    @Override
    public boolean ping()
    {
        return true;
    }

    /**
     * Returns the merchant's existing batch id if one is registered, and creates nothing in that
     * case. Otherwise it draws a new id, persists it with saveBatch and only then puts it in the
     * batches table, so a failed save leaves no open batch in memory. The method is synchronized,
     * so two opens for one merchant cannot both create a batch.
     */
    @Override
    public synchronized String openBatch(Vector signature,
                                         Hashtable config,
                                         Vector params)
            throws IOException
    {
        String batchId = null;
        String merchant = (String)config.get("HOST_MYSINGLELINK_MID");
        try
        {
            batchId = getBatchId(merchant);
        }
        catch (BatchNotFoundException e)
        {
            try
            {
                batchId = newBatchId(settings, merchant);
                saveBatch(hostName, batchId, merchant, config);
                batches.put(merchant, batchId);
            }
            catch (Exception e1)
            {
                e1.printStackTrace();
                // Only the message survives this wrap; the stack trace was printed just above.
                throw new IOException(e1.getMessage());
            }
        }
        return batchId;
    }

    /**
     * Settles the merchant's open batch. It validates, confirms the batch is still registered, and
     * checks the archived records against the caller's references in getSettlementRecords; only
     * then is a BatchClose message posted. The batch is closed locally and dropped from the table
     * only on ResponseCode "1". Any other code leaves it open, so the close can be tried again.
     */
    @Override
    public Vector closeBatch(Vector signature,
                             Hashtable config,
                             Vector references)
            throws PublicKeyMismatchException
    {
        Vector result = new Vector(6);
        String merchant = (String)config.get("HOST_MYSINGLELINK_MID");

        try
        {
            validate(signature, config);
            String batchId = getBatchId(merchant);
            // Locks on the same batch-id object that capture locks on, because both get it from
            // the batches table. A settlement and a transaction for one batch therefore run one at
            // a time.
            synchronized(batchId)
            {
                // The merchant may have been removed from the table between getBatchId and taking
                // the lock, so openness is checked again inside it.
                if (isClosed(batchId))
                {
                    throw new Exception("Batch has been closed, please re-open to process transactions");
                }
                // Will hold references that are missing from this batch's files but found among
                // older archive references. Whether it stays empty is passed to the local
                // closeBatch below.
                Vector previousReferences = new Vector();
                Vector transactions = new Vector();
                // Throws ProtocolException when files and references do not match; that lands in
                // the generic catch, so nothing is sent to the host.
                getSettlementRecords(config,
                                     batchId,
                                     merchant,
                                     references,
                                     transactions,
                                     previousReferences);

                int refNum = getReferenceNumber(settings, hostName, batchId, merchant, false);
                Message message = new Message(new BatchClose());
                // With null data, load fills only the merchant, terminal, credential and mode
                // fields, so the close carries no card or amount.
                load(message, config, null);
                message.setString("MSL_In_TransactionSeq", Integer.toString(refNum));
                message.setString("MSL_In_BatchNumber",batchId);
                message.setString("MSL_In_MerchantAppl", "S");

                Response response = send(config, message);

                // ResponseCode "1" is the only value this class treats as approval, here and in
                // capture.
                if (response.getString("ResponseCode").equals("1"))
                {

                    String nonCriticalErrorMsg = "";
                    try
                    {
                        // A NonCriticalException from the local close does not undo the
                        // settlement; its message is returned in the seventh slot instead.
                        closeBatch(hostName, batchId, merchant, previousReferences.isEmpty());
                    }
                    catch (NonCriticalException e)
                    {
                        nonCriticalErrorMsg = e.getMessage();
                    }

                    // After this, isClosed is true for this batch id and getBatchId fails for the
                    // merchant until openBatch runs again.
                    batches.remove(merchant);

                    result.addElement(new Boolean(true)); //transaction
                    result.addElement("0"); //status
                    result.addElement("Transactions settled");
                    result.addElement("");
                    result.addElement(Integer.toString(refNum));
                    result.addElement("");
                    result.addElement(nonCriticalErrorMsg);

                }
                else
                {
                    // Declined settlement: the batch stays registered and no reference number is
                    // returned.
                    result.addElement(new Boolean(false)); //transaction
                    result.addElement("1"); //status
                    result.addElement("Unable to process settlement (" + response.getString("ResponseMessage") + ")");
                    result.addElement("");
                    result.addElement("");
                    result.addElement("");
                    result.addElement("");
                }
            }
        }
        catch (PublicKeyMismatchException pkme)
        {
            pkme.printStackTrace();
            throw pkme;
        }
        catch (BatchNotFoundException bnfe)
        {
            // No open batch. This is reported with a true flag, and the status is "0" only when
            // equalsArchiveReferences finds that the caller's references match the archived ones.
            // For example, a second close that follows a successful one gets "0" if it sends the
            // same references.
            result.removeAllElements();
            result.addElement(new Boolean(true));
            result.addElement(this.equalsArchiveReferences(hostName, merchant, references) ? "0" : "1");
            result.addElement(bnfe.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }
        catch (Exception e_)
        {
            e_.printStackTrace();
            // Clears any slots filled before the failure, so the error result always has exactly
            // seven elements.
            result.removeAllElements();
            result.addElement(new Boolean(false)); //transaction
            result.addElement("1"); //status
            result.addElement("Unable to process settlement (" + e_.getMessage() + ")");
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    /**
     * Builds a PostSales message with card and amount from params and sets application "G", type
     * "S" and sub-type "B". It then calls capture with save true, so an approval is archived for
     * later cancel, adjust and settlement.
     */
    @Override
    public Vector sale(Vector signature,
                       Hashtable config,
                       Vector params)
            throws PublicKeyMismatchException
    {
        Vector result = null;
        try
        {
            validate(signature, config);
            Message message = new Message(new PostSales());
            load(message, config, params);
            message.setString("MSL_In_MerchantAppl", "G");
            message.setString("MSL_In_TransactionType","S");
            message.setString("MSL_In_TransactionType_Sub","B");

            result = capture(message, signature, config, params, true);
        }
        catch (PublicKeyMismatchException pkme)
        {
            pkme.printStackTrace();
            throw pkme;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = new Vector();
            result.addElement(new Boolean(false)); //transaction
            result.addElement("1"); //status
            result.addElement("" + e.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    /**
     * Delegates to sale, so an authorization is posted and archived exactly like a sale.
     */
    @Override
    public Vector authorize(Vector signature,
                            Hashtable config,
                            Vector params)
                            throws PublicKeyMismatchException
    {
        return sale(signature, config, params);
    }

    /**
     * Slot 8 of data carries the encrypted original authorization code. A refund without it is
     * refused before anything is sent.
     */
    @Override
    public Vector refund(Vector signature,
                         Hashtable config,
                         Vector data)
            throws PublicKeyMismatchException
    {
        Vector result = null;
        try
        {
            validate(signature, config);
            String cardConf = decryptClientDataToString((byte[])data.elementAt(8));

            if (cardConf == null || cardConf.length() == 0)
            {
                throw new Exception("In order to process a refund you must specify the original authorization code from the receipt in the Security Code field");
            }

            Message message = new Message(new PostRefund());
            load(message, config, data);
            // The key uses the upper-case IN spelling, which capture and adjust also read and
            // write.
            message.setString("MSL_IN_AuthNumber", cardConf);
            message.setString("MSL_In_MerchantAppl", "G");
            message.setString("MSL_In_TransactionType", "R");

            // Archived like a sale; getSettlementRecords later subtracts records of type "R" from
            // the batch total.
            result = capture(message, signature, config, data, true);
        }
        catch (PublicKeyMismatchException pkme)
        {
            pkme.printStackTrace();
            throw pkme;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = new Vector();
            result.addElement(new Boolean(false)); //transaction
            result.addElement("1"); //status
            result.addElement("" + e.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    /**
     * Reverses an archived transaction by posting its opposite for the record's LastTotal: a
     * stored refund is replayed as a sale, and anything else as a refund. The record is located
     * with the current batch id and the reference in params slot 9, so only transactions in the
     * open batch can be cancelled. A record already marked Voided is reported as success without
     * contacting the host.
     */
    @Override
    public Vector cancel(Vector signature,
                         Hashtable config,
                         Vector params)
            throws PublicKeyMismatchException
    {
        Vector result = null;
        try
        {
            validate(signature, config);

            String merchant = (String)config.get("HOST_MYSINGLELINK_MID");
            String batchId = getBatchId(merchant);

            Message message = new Message();
            // archiveRequestPath throws IOException for a reference that resolves outside the
            // archive directory, and the generic catch turns that into a failure result.
            load(message,
                    archiveRequestPath(merchant, batchId, (String)params.elementAt(9)), true);

            if (Boolean.parseBoolean((String)message.getValue("Voided")))
            {
                result = new Vector();
                result.addElement(new Boolean(true));
                result.addElement("0");
                result.addElement("Transaction was already voided: " + message.getValue("ResponseMessage"));
                result.addElement(message.getValue("ResponseCode"));
                result.addElement(message.getValue("MSL_In_TransactionSeq"));
                result.addElement("");
                result.addElement("");
            }
            else
            {
                if (message.getValue("MSL_In_TransactionType").equals("R"))
                {
                    message.setMetaData(new PostSales());
                    message.setString("MSL_In_TransactionType", "S");
                    message.setString("MSL_In_TransactionType_Sub", "B");
                }
                else
                {
                    message.setMetaData(new PostRefund());
                    message.setString("MSL_In_TransactionType", "R");
                }

                // Taken before capture overwrites the sequence field with a new reference number,
                // so the record can be saved back under its original reference.
                long origSeq = Long.parseLong((String)message.getValue("MSL_In_TransactionSeq"));

                // The reversal covers the latest total, including any adjustments.
                NumberFormat amountFormat = NumberFormat.getNumberInstance();
                amountFormat.setGroupingUsed(false);
                amountFormat.setMinimumFractionDigits(2);
                amountFormat.setMaximumFractionDigits(2);
                // LastTotal is in cents; for example "1250" becomes 12.5f and is formatted as
                // "12.50". Grouping is off, so 123456 gives "1234.56" and not "1,234.56". The
                // decimal separator follows the default locale.
                message.setString("MSL_In_Amount", amountFormat.format(Long.parseLong((String)message.getValue("LastTotal"))/100f));

                message.setString("MSL_In_MerchantAppl", "G");
                message.setString("MSL_In_TransactionSeq", Integer.toString(getReferenceNumber(settings, hostName, batchId, merchant)));
                message.setString("MSL_In_BatchNumber", batchId);
                // save is false, so capture does not archive the reversal as a record of its own.
                // Only the original record is rewritten below.
                result = capture(message, signature, config, params, false);
                // The record is marked voided only when the host accepted the reversal.
                if (result.elementAt(1).equals("0"))
                {
                    // Restores the original sequence and sets Voided. getSettlementRecords then
                    // skips this record, and a second cancel returns early.
                    message.setString("MSL_In_TransactionSeq", Long.toString(origSeq));
                    message.setString("Voided", "true");

                    saveMessage(hostName, batchId, merchant, message, origSeq, true);
                }
            }

        }
        catch (PublicKeyMismatchException pkme)
        {
            pkme.printStackTrace();
            throw pkme;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = new Vector();
            result.addElement(new Boolean(false)); //transaction
            result.addElement("1"); //status
            result.addElement("" + e.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }


    /**
     * Changes an archived transaction's total by posting only the difference. The new total is
     * params slot 5 plus slot 6, both in cents, and either may be empty. An increase posts the
     * record's own type and a decrease posts the opposite type. For example, a sale with LastTotal
     * 1000 adjusted to 1200 posts a sale of "2.00", and adjusted to 700 it posts a refund of
     * "3.00". Voided records are refused, and an unchanged total returns success without
     * contacting the host.
     */
    @Override
    public Vector adjust(Vector signature,
                         Hashtable config,
                         Vector params)
            throws PublicKeyMismatchException
    {
        Vector result = null;
        try
        {
            validate(signature, config);

            String merchant = (String)config.get("HOST_MYSINGLELINK_MID");
            String batchId = getBatchId(merchant);

            Message message = new Message();
            load(message,
                    archiveRequestPath(merchant, batchId, (String)params.elementAt(9)), true);

            if (Boolean.parseBoolean((String)message.getValue("Voided")))
            {
                result = new Vector();
                result.addElement(new Boolean(false));
                result.addElement("1");
                result.addElement("Transaction was voided and cannot be adjusted");
                result.addElement("");
                result.addElement("");
                result.addElement("");
                result.addElement("");
            }
            else
            {
                long newAmount = 0;
                // LastTotal holds the current total in cents. MSL_In_Amount keeps the first amount
                // as formatted text.
                long lastAmount = Long.parseLong((String)message.getValue("LastTotal"));
                long origSeq = Long.parseLong((String)message.getValue("MSL_In_TransactionSeq"));
                // Original amount, auth code and type are saved here because the message is
                // rewritten for sending and they must be restored afterwards.
                String origAmount = (String)message.getValue("MSL_In_Amount");
                String origAuth = (String)message.getValue("MSL_IN_AuthNumber");
                String origType = (String)message.getValue("MSL_In_TransactionType");

                // If both slots are empty, newAmount stays 0, so the whole last total is reversed.
                if (params.elementAt(5) != null && ((String)params.elementAt(5)).length() > 0)
                {
                    newAmount = Long.parseLong((String)params.elementAt(5));
                }

                if (params.elementAt(6) != null && ((String)params.elementAt(6)).length() > 0)
                {
                    newAmount += Long.parseLong((String)params.elementAt(6));
                }

                if (lastAmount == newAmount)
                {
                    result = new Vector();
                    result.addElement(new Boolean(true));
                    result.addElement("0");
                    result.addElement("Total Amount is the same as before, no adjustment necessary");
                    result.addElement("");
                    result.addElement("");
                    result.addElement("");
                    result.addElement("");
                }
                else
                {
                    // Positive in this branch; the decrease branch recomputes it as lastAmount
                    // minus newAmount, so the amount sent is never negative.
                    long amountToProcess = newAmount - lastAmount;
                    NumberFormat amountFormat = NumberFormat.getNumberInstance();
                    amountFormat.setGroupingUsed(false);
                    amountFormat.setMinimumFractionDigits(2);
                    amountFormat.setMaximumFractionDigits(2);

                    if (newAmount > lastAmount)
                    {
                        if (origType.equals("R"))
                        {
                            message.setMetaData(new PostRefund());
                            message.setString("MSL_In_TransactionType", "R");
                        }
                        else
                        {
                            message.setMetaData(new PostSales());
                            message.setString("MSL_In_TransactionType", "S");
                            message.setString("MSL_In_TransactionType_Sub", "B");
                        }
                    }
                    else
                    {

                        amountToProcess = lastAmount - newAmount;

                        if (origType.equals("R"))
                        {
                            message.setMetaData(new PostSales());
                            message.setString("MSL_In_TransactionType", "S");
                            message.setString("MSL_In_TransactionType_Sub", "B");
                        }
                        else
                        {
                            message.setMetaData(new PostRefund());
                            message.setString("MSL_In_TransactionType", "R");
                        }
                    }

                    // Same cent-to-text formatting as in cancel; for example, 300 becomes "3.00".
                    message.setString("MSL_In_Amount",amountFormat.format(amountToProcess/100f));

                    message.setString("MSL_In_MerchantAppl", "G");
                    message.setString("MSL_In_TransactionSeq", Integer.toString(getReferenceNumber(settings, hostName, batchId, merchant)));
                    message.setString("MSL_In_BatchNumber", batchId);
                    // save is false; on success the original record is rewritten instead of
                    // archiving the adjustment separately.
                    result = capture(message, signature, config, params, false);

                    if (result.elementAt(1).equals("0"))
                    {
                        // Rebuilds the archived record: the original type, sequence and amount
                        // come back, and the new state is stored. For example, 1000 adjusted to
                        // 700 stores LastTotal "700" and LastIncrement "-300".
                        message.setString("MSL_In_TransactionType", origType);
                        message.setString("MSL_In_TransactionSeq", Long.toString(origSeq));
                        message.setString("MSL_In_Amount", origAmount);
                        message.setString("LastTotal", Long.toString(newAmount));
                        message.setString("LastIncrement", Long.toString(newAmount - lastAmount));

                        // Keeps the auth code now in the message as LastAuthNumber before the
                        // original one is put back. If the response had no auth code, the message
                        // still holds the original, so both keys match.
                        if (message.getValue("MSL_IN_AuthNumber") != null)
                        {
                            message.setString("LastAuthNumber",(String)message.getValue("MSL_IN_AuthNumber"));
                        }

                        if (origAuth != null)
                        {
                            message.setString("MSL_IN_AuthNumber",origAuth);
                        }

                        // Written under origSeq, so it replaces the record that was loaded above.
                        saveMessage(hostName, batchId, merchant, message, origSeq, true);
                    }
                }
            }
        }
        catch (PublicKeyMismatchException pkme)
        {
            pkme.printStackTrace();
            throw pkme;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = new Vector();
            result.addElement(new Boolean(false)); //transaction
            result.addElement("1"); //status
            result.addElement("" + e.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    /**
     * Form used by the gift operations. It validates, builds a fresh Message of the given metadata
     * with merchant, card and amount fields, sets the application and transaction type, and
     * delegates to the Message form. Exceptions other than a key mismatch become the standard
     * seven-slot failure result.
     */
    private Vector capture(MetaData metaData, Vector signature,
                           Hashtable config,
                           Vector data,
                           String transType,
                           String merchantAppl,
                           boolean save)
            throws PublicKeyMismatchException
    {
        Vector result = null;
        try
        {
            validate(signature, config);
            Message message = new Message(metaData);
            load(message, config, data);
            message.setString("MSL_In_MerchantAppl", merchantAppl);
            message.setString("MSL_In_TransactionType", transType);

            result = capture(message,signature,config,data,save);
        }
        catch (PublicKeyMismatchException pkme)
        {
            pkme.printStackTrace();
            throw pkme;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = new Vector();
            result.addElement(new Boolean(false)); //transaction
            result.addElement("1"); //status
            result.addElement("" + e.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    /**
     * Send path shared by every transaction. It assigns the next reference number and the batch
     * id, then under the batch-id lock checks the batch is still open and sends the message. On
     * ResponseCode "1" it stamps date, time, response and auth code onto the message, so a saved
     * record carries them. When save is true the approved message is archived under its reference.
     * A save failure does not undo the approval; its message goes in the seventh slot.
     */
    private Vector capture(Message message,
                           Vector signature,
                           Hashtable config,
                           Vector data,
                           boolean save)
            throws PublicKeyMismatchException
    {
        Vector result = new Vector(5);

        try
        {
            validate(signature, config);

            String merchant = (String)config.get("HOST_MYSINGLELINK_MID");
            String batchId = getBatchId(merchant);
            int refNum = getReferenceNumber(settings, hostName, batchId, merchant);

            message.setString("MSL_In_TransactionSeq", Integer.toString(refNum));
            message.setString("MSL_In_BatchNumber",batchId);

            synchronized(batchId)
            {

                if (isClosed(batchId))
                {
                    throw new Exception("Batch has been closed, please re-open to process transactions");
                }

                // Taken before sending, so the stored date and time reflect when the request
                // started, not when the reply came.
                Date now = new Date();
                Response response = send(config, message);

                if (response.getString("ResponseCode").equals("1"))
                {
                    // Stored as six-digit month-day-year and six-digit 24-hour time strings.
                    SimpleDateFormat tranDate = new SimpleDateFormat("MMddyy");
                    SimpleDateFormat tranTime = new SimpleDateFormat("HHmmss");

                    message.setString("TransactionDate", tranDate.format(now));
                    message.setString("TransactionTime", tranTime.format(now));
                    message.setString("ResponseCode", response.getString("ResponseCode"));
                    // The stored ResponseMessage gets a trailing line separator; the text in the
                    // result slot does not.
                    message.setString("ResponseMessage", response.getString("ResponseMessage")
                                                                            + System.getProperty("line.separator"));
                    if (response.getString("MSL_IN_AuthNumber") != null)
                    {
                        message.setString("MSL_IN_AuthNumber", response.getString("MSL_IN_AuthNumber"));
                    }

                    result.addElement(new Boolean(true)); //transaction
                    result.addElement("0"); //status

                    // When the host returns receipt text, it is appended on a new line after the
                    // response message.
                    if (response.getString("ReceiptMessage") != null)
                    {
                        result.addElement(response.getString("ResponseMessage")
                                              + System.getProperty("line.separator")
                                              + response.getString("ReceiptMessage"));
                    }
                    else
                    {
                        result.addElement(response.getString("ResponseMessage"));
                    }

                    result.addElement(response.getString("ResponseCode"));
                    // Reference number slot: the sequence assigned at the top of this method.
                    result.addElement(message.getValue("MSL_In_TransactionSeq")); //reference number
                    result.addElement(""); //archive reference number
                    result.addElement(""); //non critical error

                    if (save)
                    {
                        try
                        {
                            saveMessage(hostName, batchId, merchant, message, Long.parseLong((String)message.getValue("MSL_In_TransactionSeq")), true);
                        }
                        catch (Exception se)
                        {
                            se.printStackTrace();
                            // Index 6 is the last of the seven slots, the non-critical error.
                            result.setElementAt("" + se.getMessage(), 6); //non critical error
                        }
                    }
                }
                else
                {
                    // A decline still reports true in the first slot, unlike the exception path.
                    // It puts the host's code in slot 3 and "0" in slot 4, and nothing is
                    // archived.
                    result.addElement(new Boolean(true)); //transaction
                    result.addElement("1"); //status
                    result.addElement(response.getString("ResponseMessage"));
                    result.addElement(response.getString("ResponseCode")); //error type
                    result.addElement("0"); //error code
                    result.addElement("");
                    result.addElement("");
                }
            }
        }
        catch (PublicKeyMismatchException pkme)
        {
            pkme.printStackTrace();
            throw pkme;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            result = new Vector();
            result.addElement(new Boolean(false)); //transaction
            result.addElement("1"); //status
            result.addElement("" + e.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    /**
     * Posts one message to the configured URL and reads back one Response. Connect and read
     * timeouts are optional config values in milliseconds. An absent key, or the value "-1",
     * leaves the connection's defaults. A non-numeric value throws NumberFormatException before
     * any connection attempt, and callers' generic catches report it.
     */
    private Response send(Hashtable config, Message message)
            throws IOException, ProtocolException, ValidationException
    {

        URL url = new URL((String)config.get("HOST_MYSINGLELINK_URL"));
        URLConnection connection = url.openConnection();

        int connectTimeout = (config.get("HOST_MYSINGLELINK_CONNECT_TIMEOUT")==null)?-1
                :Integer.parseInt((String)config.get("HOST_MYSINGLELINK_CONNECT_TIMEOUT"));

        int readTimeout = (config.get("HOST_MYSINGLELINK_READ_TIMEOUT")==null)?-1
                :Integer.parseInt((String)config.get("HOST_MYSINGLELINK_READ_TIMEOUT"));

        if (connectTimeout != -1)
        {
            connection.setConnectTimeout(connectTimeout);
        }

        if (readTimeout != -1)
        {
            connection.setReadTimeout(readTimeout);
        }

        // Must be set before getOutputStream; for an HTTP URL it makes the request a POST.
        connection.setDoOutput(true);
        DataOutputStream out = new DataOutputStream(connection.getOutputStream());

        Response response = new Response();
        InputStream in = null;
        try
        {

        if (debug)
        {
            System.out.println("Request:");
            message.write(System.out);
            System.out.println();
        }

        // The whole request is written before getInputStream, which completes the exchange and
        // blocks until the reply arrives or the read timeout expires.
        message.write(out);

        if (debug)
        {
            System.out.println();
            System.out.println("Message written, waiting for Response");
        }

        in = connection.getInputStream();
        // Response.read parses the reply. The debug loop below lists the fields it found.
        response.read(in);

        if (debug)
        {
            System.out.println();
            System.out.println("Response:");

            Enumeration f = response.getFields();
            while(f.hasMoreElements())
            {
                String field = (String)f.nextElement();
                String value = response.getString(field);

                System.out.println(field + "=" + value);
            }

            System.out.println();
        }

        }
        finally
        {
            // Streams are closed on every path.
            out.close();
            // in stays null when writing or getInputStream failed, so only the output stream is
            // closed then.
            if (in != null)
            {
                in.close();
            }
        }

        return response;
    }

    /**
     * Adds to the base check that the seven connection keys are present. Only presence is tested,
     * so an empty value passes. MODE, both timeouts and IGNORE_ORPHAN_PAYMENTS are optional.
     */
    @Override
    public void validate(Vector signature, Hashtable config)
            throws Exception
    {
        super.validate(signature, config);

        if(!config.containsKey("HOST_MYSINGLELINK_MID")||
           !config.containsKey("HOST_MYSINGLELINK_NAME")||
           !config.containsKey("HOST_MYSINGLELINK_TID")||
           !config.containsKey("HOST_MYSINGLELINK_LOC")||
           !config.containsKey("HOST_MYSINGLELINK_USER")||
           !config.containsKey("HOST_MYSINGLELINK_PWD")||
           !config.containsKey("HOST_MYSINGLELINK_URL"))
        {
            throw new Exception("Configuration for MYSINGLELINK missing params, contact support");
        }
    }

    /**
     * Checks this batch's archived request files against the references the terminal reports. Each
     * file whose reference is listed and not voided adds its amount to a signed total in cents
     * (refunds subtract) and its message to transactions. By default, unlisted non-voided files
     * are gathered into one ProtocolException; when IGNORE_ORPHAN_PAYMENTS is "true" they are
     * re-saved with the orphan mark instead. Listed references with no file here must be among
     * older archive references and are moved to previousReferences; otherwise a ProtocolException
     * names the missing one.
     */
    private long getSettlementRecords(Hashtable config,
                                           String batchId,
                                           String merchant,
                                           Vector references,
                                           Vector transactions,
                                           Vector previousReferences)
            throws SAXException,
            ParserConfigurationException,
            IOException,
            ProtocolException,
            NoSuchAlgorithmException,
            KeyStoreException,
            CertificateException,
            InvalidKeyException,
            UnrecoverableKeyException,
            IllegalBlockSizeException,
            NoSuchPaddingException,
            BadPaddingException,
            Security.KeyStoreManagerException,
            NoSuchMethodException,
            InvocationTargetException,
            ClassNotFoundException,
            InstantiationException,
            IllegalAccessException
    {
        long total = 0;

        // Example: merchant "M1" and batch "7" give "mysinglelink_batch_M1_7_req_". A file named
        // with that prefix followed by "42.phn" yields reference "42" below.
        String prefix = "mysinglelink" + "_batch_" + merchant + "_" + batchId + "_req_";

        // Canonical path is resolved only on macOS.
        File file = (OS.isMacOS)? new File(archive).getCanonicalFile():new File(archive);
        // list is null when the archive path is not a readable directory; the loop is then skipped
        // and every reference must be found in older archives.
        String[] list = file.list(new RequestFilter(prefix));
        // Cloned so matches can be removed without changing the caller's vector.
        Vector refs = (Vector)references.clone();

        StringBuffer incomplete = new StringBuffer();

        if(list != null)
        {
            for(int i = 0; i < list.length; i++)
            {
                String amountSaved = null;

                long amount = 0;
                Message message = new Message();
                String reference = list[i].substring(prefix.length(),list[i].length()
                                                        - ".phn".length());

                load(message, archive + list[i], true);

                amountSaved = (String)message.getValue("MSL_In_Amount");
                // Removes the decimal separator by position, turning "12.50" into "1250" cents.
                // This needs exactly two fraction digits, as the formatters in this class write
                // them.
                amountSaved = amountSaved.substring(0,amountSaved.length() - 3)
                                + amountSaved.substring(amountSaved.length() - 2);

                amount = Long.parseLong(amountSaved);

                if(refs.contains(reference))
                {
                    refs.removeElement(reference);

                    if (!Boolean.parseBoolean((String)message.getValue("Voided")))
                    {
                        transactions.addElement(message);

                        if (((String)message.getValue("MSL_In_TransactionType")).equals("R"))
                        {
                            total = total - amount;
                        }
                        else
                        {
                            total = total + amount;
                        }
                    }
                }
                else
                {
                    // Boolean.parseBoolean returns false for null, so reporting orphans is the
                    // default when the key is absent.
                    if (!Boolean.parseBoolean((String)config.get("HOST_MYSINGLELINK_IGNORE_ORPHAN_PAYMENTS")))
                    {
                        if (!Boolean.parseBoolean((String)message.getValue("Voided")))
                        {
                            // Example: amount 1250 is shown as "12.50" in the default locale.
                            NumberFormat formatter = NumberFormat.getInstance();
                            formatter.setMinimumFractionDigits(2);
                            if (incomplete.length() == 0)
                                incomplete.append("Following payments were not accounted for: ");
                            incomplete.append(formatter.format(amount/100.0)
                                                + " (Ref:" + reference + ") ");
                        }
                    }
                    else
                    {
                        try
                        {
                            Message orphan = new Message();
                            load(orphan, archive + list[i], true);
                            // The orphan is re-saved under the merchant's current batch id and its
                            // own reference. Failures are only printed and do not stop the
                            // reconciliation.
                            setOrphan(orphan, true);

                            saveMessage(hostName, getBatchId(merchant), merchant,
                                    orphan, Long.parseLong(reference), true);
                        }
                        catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Unaccounted payments are reported first; missing references are checked only when every
        // archived file matched.
        if(incomplete.length() > 0)
        {
            incomplete.append("Refresh all terminals and try again. "
                                + "If the problem persists, contact support personnel.");
            throw new ProtocolException(incomplete.toString());
        }
        else if(!refs.isEmpty())
        {
            // Each match is removed from archiveRefs, so a reference listed twice must be archived
            // twice.
            Vector archiveRefs = getArchiveReferences(hostName, batchId, merchant);
            Enumeration e = refs.elements();

            while(e.hasMoreElements())
            {
                String reference = (String)e.nextElement();

                if(!archiveRefs.contains(reference))
                {
                    throw new ProtocolException("Could not find information for transaction " + reference);
                }
                else
                {
                    archiveRefs.remove(reference);
                    previousReferences.addElement(reference);
                }
            }
        }

        // Signed total in cents: sales add and refunds subtract.
        return total;
    }

    /**
     * The batches table maps merchant id to batch id. A missing merchant throws
     * BatchNotFoundException, whose message reaches the caller's result.
     */
    private String getBatchId(String merchant)
            throws BatchNotFoundException
    {
        String batchId = null;

        if (batches.containsKey(merchant))
        {
            batchId = (String)batches.get(merchant);
        }
        else
        {
            throw new BatchNotFoundException("Batch has been closed, please re-open to process transactions");
        }
        return batchId;
    }

    /**
     * Hashtable.contains tests values, not keys, so this asks whether any merchant still maps to
     * this batch id.
     */
    private boolean isClosed(String batchId)
    {
        return (!batches.contains(batchId));
    }

    /**
     * Builds the archive name for a reference using the same pattern that getSettlementRecords
     * lists. A reference containing a path separator resolves to another parent directory and is
     * rejected. archive is used as a plain prefix, so it must end with a separator for the check
     * to pass at all.
     */
    private String archiveRequestPath(String merchant, String batchId, String reference)
            throws IOException
    {
        String path = archive + "mysinglelink" +
                        "_batch_" + merchant +
                        "_" + batchId +
                        "_req_" + reference +
                        ".phn";
        File base = new File(archive).getCanonicalFile();
        File parent = new File(path).getCanonicalFile().getParentFile();
        if (!base.equals(parent))
        {
            throw new IOException("Invalid transaction reference " + reference);
        }
        return path;
    }

    /**
     * Fills the merchant identity, credentials and terminal fields from config, with mode "P"
     * unless MODE is configured. For non-null data it also sets the card number and amount. The
     * card field prefers decrypted track 1, then track 2, then the keyed number from slot 3.
     * Failures other than ProtocolException become IOException carrying only the message.
     */
    private void load(Message message, Hashtable config, Vector data)
            throws IOException, ProtocolException
    {
        try
        {
            message.setString("MSL_In_MerchantNbr", (String)config.get("HOST_MYSINGLELINK_MID"));
            message.setString("MSL_In_MerchantName", (String)config.get("HOST_MYSINGLELINK_NAME"));
            message.setString("MSL_In_TerminalId", (String)config.get("HOST_MYSINGLELINK_TID"));
            message.setString("MSL_In_LocationID", (String)config.get("HOST_MYSINGLELINK_LOC"));
            message.setString("MSL_In_UserId", (String)config.get("HOST_MYSINGLELINK_USER"));
            message.setString("MSL_In_TerminalPassword", (String)config.get("HOST_MYSINGLELINK_PWD"));
            message.setString("MSL_In_TerminalType", "Online");
            message.setString("MSL_In_TerminalVendor", "X");

            if (config.containsKey("HOST_MYSINGLELINK_MODE"))
            {
                message.setString("MSL_In_TransactionMode", (String)config.get("HOST_MYSINGLELINK_MODE"));
            }
            else
            {
                message.setString("MSL_In_TransactionMode", "P");
            }

            // Batch close messages carry no card data
            if (data != null)
            {
                byte[] track1 = decryptClientDataToBytes((byte[])data.elementAt(0));
                byte[] track2 = decryptClientDataToBytes((byte[])data.elementAt(1));
                String number = decryptClientDataToString((byte[])data.elementAt(3));

                if (track1 != null && track1.length != 0)
                {
                    message.setBytes("MSL_In_CardHolder_CardNumber",track1);
                }
                else if (track2 != null && track2.length != 0)
                {
                    message.setBytes("MSL_In_CardHolder_CardNumber",track2);
                }
                else
                {
                    message.setString("MSL_In_CardHolder_CardNumber", number);
                }

                // Slot 5 is the amount in cents and slot 6 an optional tip. For example, 1000 and
                // 150 give MSL_In_Amount "11.50" and LastTotal "1150". Without slot 5 no amount
                // fields are set.
                if (data.elementAt(5) != null && ((String)data.elementAt(5)).length() > 0)
                {
                    NumberFormat amountFormat = NumberFormat.getNumberInstance();
                    amountFormat.setGroupingUsed(false);
                    amountFormat.setMinimumFractionDigits(2);
                    amountFormat.setMaximumFractionDigits(2);
                    if (data.elementAt(6) != null && ((String)data.elementAt(6)).length() > 0)
                    {
                        long tip = Long.parseLong((String)data.elementAt(6));
                        long total = tip + Long.parseLong((String)data.elementAt(5));
                        message.setString("MSL_In_Amount",(amountFormat.format(total/100f)));
                        message.setString("LastTotal",Long.toString(total));
                    }
                    else
                    {
                        message.setString("MSL_In_Amount",amountFormat.format(Long.parseLong((String)data.elementAt(5))/100f));
                        // LastTotal keeps slot 5's text as given, unformatted.
                        message.setString("LastTotal",(String)data.elementAt(5));
                    }
                }
            }
        }
        catch (ProtocolException pe_)
        {
            throw pe_;
        }
        catch (Exception e_)
        {
            e_.printStackTrace();
            throw new IOException(e_.getMessage());
        }
    }

    /**
     * Always returns a failure result; no request is made.
     */
    @Override
    public Vector register(Vector signature,
                           Hashtable config,
                           Vector params)
            throws PublicKeyMismatchException
    {
        Vector result = new Vector();
        result.addElement(new Boolean(false)); //transaction
        result.addElement("1"); //status
        result.addElement("MYSINGLELINK does not require register");
        result.addElement("");
        result.addElement("");
        result.addElement("");
        result.addElement("");
        return result;
    }

    /**
     * Posts a LoadGift message with type "N" and application "G". save is false, so the activation
     * is not archived and does not enter settlement.
     */
    @Override
    public Vector activate(Vector signature,
                           Hashtable config,
                           Vector params)
            throws PublicKeyMismatchException
    {
        return capture(new LoadGift(),
                       signature,
                       config,
                       params,
                       "N", "G", false);
    }

    /**
     * Sends the same LoadGift message as activate, with the same codes, and is not archived
     * either.
     */
    @Override
    public Vector addBalance(Vector signature,
                             Hashtable config,
                             Vector params)
            throws PublicKeyMismatchException
    {
        return capture(new LoadGift(),
                       signature,
                       config,
                       params,
                       "N", "G", false);
    }

    /**
     * Posts an InquireBalance message with type "I"; the balance text comes back in the message
     * slot of the result.
     */
    @Override
    public Vector getBalance(Vector signature,
                             Hashtable config,
                             Vector params)
            throws PublicKeyMismatchException
    {
        return capture(new InquireBalance(),
                       signature,
                       config,
                       params,
                       "I", "G", false);
    }

    /**
     * Always returns a failure result; no request is made.
     */
    @Override
    public Vector transferBalance(Vector signature,
                                  Hashtable config,
                                  Vector params)
            throws PublicKeyMismatchException
    {
        Vector result = new Vector();
        result.addElement(new Boolean(false)); //transaction
        result.addElement("1"); //status
        result.addElement("MYSINGLELINK does not support transfer balance");
        result.addElement("");
        result.addElement("");
        result.addElement("");
        result.addElement("");
        return result;
    }
}
