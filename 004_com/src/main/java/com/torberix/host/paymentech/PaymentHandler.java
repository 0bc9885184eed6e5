/*
 * Connects card terminals to a remote payment host and keeps each merchant's open batch as request
 * files in an archive until settlement. sale and authorize build a request with load(Message,
 * Hashtable, Vector) and pass it to capture, which either stores an offline capture or posts the
 * request through send and archives the approved result. refund, cancel and adjust reload those
 * archived files, which are named by merchant, batch id and reference number. closeBatch gathers
 * the files with getSettlementRecords and streams a header, detail records and a trailer over one
 * cookie-linked session. refund, cancel, adjust and capture throw until openBatch has put an id
 * for the merchant into the shared batches table.
 */
package com.torberix.host.paymentech;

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

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.xmlrpc.WebServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * This paymentHandler is for use with Paymentech.
 *
 * Following configuration parameters are required
 * HOST_PAYMENTECH_URL_1
 * HOST_PAYMENTECH_APP_NAME
 * HOST_PAYMENTECH_CLIENT_NUM
 * HOST_PAYMENTECH_MID
 * HOST_PAYMENTECH_TID
 * HOST_PAYMENTECH_USER
 * HOST_PAYMENTECH_PASSWORD
 *
 * Following configuration parameters are not required
 *
 * HOST_PAYMENTECH_URL_2
 * HOST_PAYMENTECH_CONNECT_TIMEOUT
 * HOST_PAYMENTECH_READ_TIMEOUT
 * HOST_PAYMENTECH_SEND_TAX
 * HOST_PAYMENTECH_INDUSTRY
 * HOST_PAYMENTECH_IGNORE_REVERSALS
 * HOST_PAYMENTECH_IGNORE_ORPHAN_PAYMENTS
 */
public class PaymentHandler extends PaymentHandlerAdapter
{
    /**
     * Placed, together with SOFTWARE_ID, right after "P1" in the first token that addPOSVARToken
     * adds to each request built by load, to each reversal, and to each deposit record at
     * settlement.
     */
    private static String VENDOR_ID = "00BA";
    private static String SOFTWARE_ID = "0106";

    /**
     * Session cookies from header replies, keyed by the MID value followed directly by the TID
     * value (MID "123" and TID "45" give "12345"); send stores one after a header record and
     * attaches it to later non-header session records for the same pair.
     */
    private Hashtable cookies;

    /**
     * Sent as-is, without a Message wrapper, as the last record of a multi-record settlement;
     * closeBatch judges the whole settlement by the reply to this record alone.
     */
    private static final String TRAILER_RECORD = "000000F0000000055";


    /**
     * Each constructor creates its own empty cookie table, so sessions opened through one handler
     * instance are not visible to another, and then fixes the settings file, serial key and host
     * name through setParams.
     */
    public PaymentHandler()
    {
        super();
        cookies = new Hashtable();
        setParams();
    }

    public PaymentHandler(WebServer webServer, int xmlRpcPort, int replicatorPort, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager)
    {
        super(webServer, xmlRpcPort, replicatorPort, trustedHostNames, keyStoreManager, emailManager);
        cookies = new Hashtable();
        setParams();
    }


    public PaymentHandler(FileReplicator replicator, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager)
    {
        super(replicator, trustedHostNames, keyStoreManager, emailManager);
        cookies = new Hashtable();
        setParams();
    }

    /**
     * Sets inherited fields the rest of the class depends on: settings is the file handed to
     * newBatchId and getReferenceNumber, hostName is the host argument of every saveMessage,
     * closeBatch and archive lookup call, and serialParam is set to the terminal id key.
     */
    private void setParams()
    {
        this.settings = "PaymentechPaymentHandler.phn";
        this.serialParam = "HOST_PAYMENTECH_TID";
        this.hostName = "paymentech";
    }


    /**
     * This method indicates that Paymentech does not support partial reversals
     */
    @Override
    public boolean supportsPartialReversal(String number)
    {
        // Returning false makes adjust skip its partial reversal branch and only store the
        // adjusted amount, unless a subclass overrides this method.
        return false;
    }
    

    /**
     * This method opens a batch for settlement, or returns the existing one
     * for the merchant.
     *
     * @param signature an encrypted signature obtained with a terminal id and store id
     * @param config the host configuration
     * @param params the optional params
     * @return the batch id or existing one if previously opened
     * @throws IOException
     *
     */
    public synchronized String openBatch(Vector signature, Hashtable config, Vector params) throws IOException
    {
        // The method is synchronized on the handler, so two terminals of the same merchant opening
        // at the same moment cannot both create a batch.
        String batchId = null;
        // Batches are tracked per merchant id, so every terminal configured with the same MID
        // shares one open batch.
        String merchant = (String) config.get("HOST_PAYMENTECH_MID");

        try
        {
            // An already open batch is returned unchanged; only a BatchNotFoundException leads to
            // creating a new one.
            batchId = getBatchId(merchant);
        
        }
        catch(BatchNotFoundException bnfe)
        {
            try
            {
                // newBatchId saves the counter and saveBatch records the batch before the id
                // enters the in-memory batches table, so transaction calls only see a batch after
                // both writes succeeded.
                batchId = newBatchId(settings, merchant);
                saveBatch(hostName, batchId, merchant, config);
                batches.put(merchant, batchId);
            
            }
            catch(Exception ex)
            {
                // Any failure while creating the batch is reported as an IOException that keeps
                // only the message text, not the cause.
                throw new IOException(ex.getMessage());
            }
        }

        return batchId;
    }


    /**
     * Settles the merchant's open batch and reports the outcome in seven elements: success flag,
     * "0" or "1" status, text, the host code from field 30 where one was received, two more
     * strings, and last any NonCriticalException text from the local close. Failures other than a
     * key mismatch never escape; they become a false flag with status "1".
     */
    public Vector closeBatch(Vector signature, Hashtable config, Vector references) throws PublicKeyMismatchException
    {
        Vector result = new Vector(5);

        String merchant = (String) config.get("HOST_PAYMENTECH_MID");

        try
        {
            // Checks the signature and the required keys before any batch state is read; a
            // PublicKeyMismatchException from here is rethrown to the caller instead of being
            // turned into a result.
            validate(signature, config);

            String batchId = getBatchId(merchant);


            // Locks on the id String held in batches; every call for the same merchant receives
            // that same String object from the table, so settlement, captures, refunds, voids and
            // adjusts for one batch run one at a time.
            synchronized(batchId)
            {
                // Another thread may have closed the batch between getBatchId and taking the lock;
                // isClosed checks again that the id is still a value in batches.
                if (isClosed(batchId))
                    throw new Exception("Batch has been closed, please re-open to process transactions");


                Vector transactions = new Vector();
                Vector previousReferences = new Vector();
    
                // Fills transactions with deposit records and previousReferences with terminal
                // references found only among archived references, and returns the net amount in
                // minor units with refunds subtracted; it throws when a file or reference cannot
                // be matched.
                long total = getSettlementRecords(batchId,
                                                  merchant,
                                                  config,
                                                  references,
                                                  transactions,
                                                  previousReferences);
    
                // Nothing to deposit: the batch is closed locally without any host traffic, and a
                // local close problem reported as NonCriticalException is passed back in the last
                // element instead of failing the call.
                if (transactions.isEmpty())
                {
                    String nonCriticalErrorMsg = "";
    
                    try
                    {
                        // The last argument is true only when getSettlementRecords moved no
                        // references into previousReferences.
                        closeBatch(hostName, batchId, merchant, previousReferences.isEmpty());
                    }
                    catch (NonCriticalException nce)
                    {
                        nonCriticalErrorMsg = nce.getMessage();
                    }
    
                    /* Remove from batches in memory */
                    batches.remove(merchant);
    
                    result.addElement(new Boolean(true));
                    result.addElement("0");
                    result.addElement("Batch was empty, auto settled");
                    result.addElement("");
                    result.addElement("0");
                    result.addElement("");
                    result.addElement(nonCriticalErrorMsg);
                }
                else
                {
                    // The deposit detail layout is chosen by industry; every record from
                    // getSettlementRecords is switched to it again just before it is written.
                    MetaData detail = isRetail(config) ? (MetaData) new RetailDepositDetail() : (MetaData) new RestaurantDepositDetail();
                    // The header carries the batch summary: field 80 is the batch id padded to six
                    // digits ("7" becomes "000007"), 83 the record count ("12" becomes "000012"),
                    // 84 the net total, and 85 the application name padded on the left with spaces
                    // to 23 characters.
                    Message header = new Message(new BatchDeposit());
                    Response response = new Response();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
        
                    header.setString(1,
                                     "K.");
    
                    header.setString(2,
                                     "A02000");
    
                    header.setString(3,
                                     (String) config.get("HOST_PAYMENTECH_CLIENT_NUM"));
    
                    header.setString(4,
                                     (String) config.get("HOST_PAYMENTECH_MID"));
    
                    header.setString(5,
                                     (String) config.get("HOST_PAYMENTECH_TID"));
    
                    header.setString(6,
                                     "1");
    
                    // Field 8 takes a fresh reference number for the header itself; unlike the
                    // transaction calls, this passes false as the fifth argument of
                    // getReferenceNumber.
                    header.setString(8,
                                     Formatter.lpad(Integer.toString(getReferenceNumber(settings,
                                                                                        hostName,
                                                                                        batchId,
                                                                                        merchant,
                                                                                        false,
                                                                                        2400)),
                                                    '0',
                                                    6));
    
                    header.setString(9,
                                     "F");
    
                    header.setString(10,
                                     "51");
    
                    header.setString(80,
                                     Formatter.lpad(batchId,
                                                    '0',
                                                    6));
    
                    header.setString(81,
                                     "000");
    
                    header.setString(82,
                                     "0");
    
                    header.setString(83,
                                     Formatter.lpad(Integer.toString(transactions.size()),
                                                    '0',
                                                    6));
    
                    header.setString(84,
                                     Formatter.formatAmount(total, false));
    
                    header.setString(85,
                                     Formatter.lpad((String) config.get("HOST_PAYMENTECH_APP_NAME"),
                                                    ' ',
                                                    23));
    
                    header.setString(24,
                                     "00000000");
    
                    if (debug)
                    {
                        System.out.println("");
                        System.out.println("Settlement " + new Date());
                    }
    
                    // Send header and get cookie.
                    out.reset();
                    header.write(out);
                    // The header is the first record of a session, so send drops any old cookie
                    // for this MID and TID and fails unless the reply sets a new one; a status
                    // other than "A" in field 90 aborts settlement with the host text from field
                    // 93.
                    response.read(new ByteArrayInputStream(send(config, out.toString(), false, true)));
                    if (!"A".equals(response.getString(90)))
                        throw new Exception(response.getString(93));
    
                    if (debug)
                        System.out.println("Batch close auth code:" + response.getString(30));
    
                    // When field 30 of the header reply begins with "000" the batch is closed
                    // locally and no detail records are sent; any other code leads to the full
                    // header, detail and trailer exchange below.
                    if (response.getString(30).startsWith("000"))
                    {
                        String nonCriticalErrorMsg = "";

                        try
                        {
                            closeBatch(hostName, batchId, merchant, previousReferences.isEmpty());
                        }
                        catch (NonCriticalException nce)
                        {
                            nonCriticalErrorMsg = nce.getMessage();
                        }

                        // Removing the merchant from batches is what makes isClosed true for this
                        // id and forces the next transaction to go through openBatch, unless
                        // another merchant's entry holds an equal id string.
                        batches.remove(merchant);
                        result.addElement(new Boolean(true));
                        result.addElement("0");
                        result.addElement("Verify Settlement with Paymentech  (" + response.getString(93) + ")");
                        result.addElement(response.getString(30));
                        result.addElement("");
                        result.addElement("");
                        result.addElement(nonCriticalErrorMsg);
                    
                    }
                    else
                    {
                        // Send the header again with transaction code 54.
                        header.setString(10,
                                         "54");

                        // The same header object is resent with only field 10 changed, and as a
                        // non-header record, so it carries the cookie obtained above instead of
                        // starting a new session.
                        out.reset();
                        header.write(out);
                        send(config, out.toString(), false, false);
        
                        Enumeration e = transactions.elements();
        
                        while(e.hasMoreElements())
                        {
                            // Each deposit record gets field 31 zero-filled, the chosen detail
                            // layout, and a trailing byte of value 30 after its encoded fields,
                            // and goes out on the same session.
                            Message message = (Message) e.nextElement();
        
                            // Send detail
                            String msg = null;
                            byte[] data = null;
                            message.setString(31,
                                              "00000000");
            
                            message.setMetaData(detail);
                            out.reset();
                            message.write(out);
                            out.write(30);
                            msg = out.toString();
							data = send(config, msg, false, false);
            
                            // send returns a single byte when the host answers with ACK, so only
                            // longer replies are parsed; an "E" status in any reply stops
                            // settlement at that record and the batch stays open.
                            if (data != null && data.length > 1)
                            {
                                response.read(new ByteArrayInputStream(data));

                                if (response.getString(90).equals("E"))
                                    throw new Exception(response.getString(93));
                            }
                        }            
    
                        // Send trailer.
                        response.read(new ByteArrayInputStream(send(config, TRAILER_RECORD, false, false)));
    
                        // The trailer reply decides the outcome: the batch is closed locally only
                        // on status "A" with a code beginning with "000"; otherwise the host text
                        // is thrown and the batch stays open for another attempt.
                        if ("A".equals(response.getString(90)) && 
                            response.getString(30).startsWith("000"))
                        {
                            String nonCriticalErrorMsg = "";

                            try
                            {
                                closeBatch(hostName, batchId, merchant, previousReferences.isEmpty());
                            }
                            catch (NonCriticalException nce)
                            {
                                nonCriticalErrorMsg = nce.getMessage();
                            }

                            batches.remove(merchant);
                            result.addElement(new Boolean(true));
                            result.addElement("0");
                            result.addElement("Settlement completed (" + response.getString(93) + ")");
                            result.addElement(response.getString(30));
                            result.addElement("");
                            result.addElement("");
                            result.addElement(nonCriticalErrorMsg);

                        }
                        else
                        {
                            throw new Exception(response.getString(93));
                        }
                    }
                }
            }
        }
        catch(PublicKeyMismatchException pkme)
        {
            pkme.printStackTrace();
            throw pkme;
        }
        catch(BatchNotFoundException bnfe)
        {
            // Closing a batch that is no longer in memory still reports success; the status is "0"
            // when the terminal's references equal those archived for this host and merchant, and
            // "1" when they differ.
            result.removeAllElements();
            result.addElement(new Boolean(true));
            result.addElement(equalsArchiveReferences(hostName, merchant, references) ? "0" : "1");
            result.addElement(bnfe.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }
        catch(Exception e)
        {
            // Any other failure, including the ProtocolException from getSettlementRecords,
            // happens before batches.remove, so the batch stays open and closeBatch can be called
            // again.
            e.printStackTrace();
            result.removeAllElements();
            result.addElement(new Boolean(false));
            result.addElement("1");
            result.addElement("Unable to process settlement (" + e.getMessage() + ")");
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    /**
     * Records a refund offline: nothing is sent to the host; the request is saved in the batch
     * archive under a new reference number with field 10 "06" and a "refund" flag, and settlement
     * later deposits it and subtracts its amount. The fifth result element is the new reference
     * number.
     */
    public Vector refund(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
    {
        Vector result = new Vector(5);

        try
        {
            validate(signature, config);

			String merchant = (String) config.get("HOST_PAYMENTECH_MID");
			String batchId = getBatchId(merchant);

			synchronized(batchId)
			{
				if (isClosed(batchId))
					throw new Exception("Batch has been closed, please re-open to process transactions");

				SimpleDateFormat tranDate = new SimpleDateFormat("MMddyy");
                SimpleDateFormat tranTime = new SimpleDateFormat("HHmmss");
                Date now = new Date();
				// The same new number fills field 8, field 62 and field 70 and is passed to
				// saveMessage as the record's reference.
				int refNumber = getReferenceNumber(settings,
                                                   hostName,
                                                   batchId,
												   merchant,
                                                   true,
                                                   2400);
                // The number and expiry are decrypted again after load used them, because the
                // refund writes them directly into fields 14 and 15.
                String number = decryptClientDataToString((byte[]) (byte[]) params.elementAt(3));
                String expDate = decryptClientDataToString((byte[]) (byte[]) params.elementAt(4));
				Message message = new Message(new Request());

				// load sets the common header fields, card entry data, amounts and tokens, and
				// throws for an invalid card number or, for a keyed card, an expired one.
				load(message,
					 config,
					 params);

                // Retail form: the reference padded to six digits, then right-filled with zeros to
                // 26 characters, so reference 42 gives "000042" followed by twenty zeros.
                if (isRetail(config))
                {
                    message.setString(62,
                                      Formatter.rpad(Formatter.lpad(Integer.toString(refNumber), '0', 6), '0', 26));
                }
				else
				{
					// Restaurant form: batch id and reference each as exactly three digits, so
					// batch 7 and reference 42 give "007042"; because the maximum is three digits,
					// a reference of 1234 is written as "234".
					NumberFormat refFormat = NumberFormat.getNumberInstance();
					refFormat.setMaximumFractionDigits(0);
					refFormat.setMinimumIntegerDigits(3);
					refFormat.setMaximumIntegerDigits(3);

					message.setString(62,
									  refFormat.format(Integer.parseInt(batchId)) + refFormat.format(refNumber));
				}

                // Field 70 holds the plain reference right-padded with spaces to nine characters,
                // so 42 becomes "42" followed by seven spaces.
                message.setString(70,
                                  Formatter.rpad(Integer.toString(refNumber), ' ', 9));

                // The "refund" value is a named field rather than a numbered one;
                // getSettlementRecords reads it to subtract this amount from the batch total
                // instead of adding it.
                message.setString("refund",
                                  "true");

                message.setString(10,
                                  "06");

                message.setString(8,
                                  Formatter.lpad(Integer.toString(refNumber), '0', 6));
  
                message.setString(14,
                                  number);

                message.setString(15,
                                  expDate);

                // Field 30 is the code field that capture fills from the host reply; a refund has
                // no reply, so it is filled with six spaces.
                message.setString(30,
                                  "      ");

                message.setString(20,
                                  tranDate.format(now));

                message.setString(21,
                                  tranTime.format(now));

                message.setString(99,
                                  "00");

   
                message.setString(100,
                                  "9");

                // Track or account data in field 13 and the token list in field 61 are dropped
                // before saving; settlement adds POS VAR tokens back through addPOSVARToken.
                message.clear(13);

                message.clear(61);


                // The last argument is true here as in every transaction save; only archiveBatch
                // passes false.
                saveMessage(hostName,
                            batchId,
                            merchant,
                            message,
                            refNumber,
                            true);

				result.addElement(new Boolean(true));
				result.addElement("0");
                // Set approved text.
                result.addElement("Offline Approval");
				result.addElement("");
				result.addElement(Integer.toString(refNumber));
				result.addElement("");
				result.addElement("");
			}
        }
        catch(PublicKeyMismatchException pkme)
        {
            pkme.printStackTrace();
            throw pkme;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            result.removeAllElements();
            result.addElement(new Boolean(false));
            result.addElement("1");
            result.addElement("" + e.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    /**
     * Voids an archived transaction named by params element 9. Refunds, cards for which
     * supportsReversal is false, or a set IGNORE_REVERSALS flag are voided offline; otherwise a
     * reversal goes to the host and, when it is refused or cannot be sent, is kept as a pending
     * sub-message for settlement to retry. The original is then marked voided with both totals
     * "0", which keeps it out of the deposit.
     */
    public Vector cancel(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
    {
        Vector result = new Vector(7);

        try
        {
            validate(signature, config);

			String merchant = (String) config.get("HOST_PAYMENTECH_MID");
			String batchId = getBatchId(merchant);

			synchronized(batchId)
			{
				if (isClosed(batchId))
					throw new Exception("Batch has been closed, please re-open to process transactions");

				MetaData metaData = new Request();
				Message message = new Message(metaData);
				// The file name contains the caller's reference, so archivePath refuses any name
				// that would resolve outside the archive directory before load reads it.
				load(message,
					 archivePath("paymentech_batch_" + merchant + "_" + batchId + "_req_" + (String) params.elementAt(9) + ".phn"));


				// If already Voided
				if (isVoided(message))
					throw new Exception("Transaction has already been voided");

                // The card number comes from the archived record, where readMessage has already
                // decrypted it.
                String number = (String) message.getValue(14);

				// Field 10 "06" is the code refund() writes; such records are voided locally
				// without contacting the host, like cards without reversal support.
				if ("06".equals(message.getValue(10)) ||
                    !supportsReversal(number) ||
                    Boolean.parseBoolean((String) config.get("HOST_PAYMENTECH_IGNORE_REVERSALS")))
                {
                    // The offline void only changes the archive: the record is saved under its own
                    // field 8 reference with the voided mark and zero totals.
                    setVoided(message, true);
                    message.setString("REQUESTED_TOTAL",
                                      "0");
                    message.setString("AUTHORIZED_TOTAL",
                                      "0");


                    saveMessage(hostName,
								batchId,
								merchant,
								message,
                                Long.parseLong((String) message.getValue(8)),
								true);

                    result.addElement(new Boolean(true));
                    result.addElement("0");
                    // Set approved text.
                    result.addElement("Offline Approval");
                    result.addElement("");
                    result.addElement(message.getValue(8).toString());
                    result.addElement("");
                    result.addElement("");
                }
                else
                {
                    // The reversal starts as a second load of the archived request, so changing it
                    // leaves the original message untouched.
                    metaData = new ReversalRequest();
                    Message reversal = new Message(metaData);
					// The reversal gets its own new reference for fields 8, 62 and 70, while the
					// original reference goes into its RN token below.
					int referenceNumber = getReferenceNumber(settings, hostName, batchId, merchant, true, 2400);
                    boolean isRetail = isRetail(config);
                    // Field 23 of the reversal carries REQUESTED_TOTAL, the amount first sent by
                    // capture, not an adjusted or partially approved amount.
                    long requestedTotal = Formatter.parseAmount((String) message.getValue("REQUESTED_TOTAL"));


    				load(reversal,
                         archivePath("paymentech_batch_" + merchant + "_" + batchId + "_req_" + (String) params.elementAt(9) + ".phn"));

                    reversal.setString(10,
                                       "46");

                    reversal.setString(12,
                                       "02");

                    reversal.setString(8,
                                       Formatter.lpad(Integer.toString(referenceNumber), '0', 6));

                    reversal.setString(70,
                                       Formatter.rpad(Integer.toString(referenceNumber), ' ', 9));

                	reversal.setString(23,
                        	           Formatter.formatAmount(requestedTotal, false));

                    // Tokens are appended to whatever field 61 of the archived copy holds; capture
                    // saves approved requests with field 61 cleared, so for those the list is POS
                    // VAR, RN, TC with the original code, RR0 and the device token.
                    addPOSVARToken(config, reversal);

                    // RN carries the original reference right-padded to 12 characters, so "000042"
                    // becomes "RN000042" followed by six spaces.
                    addToken(reversal, "RN" + Formatter.rpad((String) message.getValue(8), ' ', 12));

                    addToken(reversal, "TC" + message.getValue(10));

                    addToken(reversal, "RR0");

                    addDeviceIdToken(config, reversal);

					if (isRetail)
                	{
                    	reversal.setString(62,
                                      	   Formatter.rpad(Formatter.lpad(Integer.toString(referenceNumber), '0', 6), '0', 26));
                	}
					else
					{
						NumberFormat refFormat = NumberFormat.getNumberInstance();
						refFormat.setMaximumFractionDigits(0);
						refFormat.setMinimumIntegerDigits(3);
						refFormat.setMaximumIntegerDigits(3);

						reversal.setString(62,
										   refFormat.format(Integer.parseInt(batchId)) + refFormat.format(referenceNumber));
					}

		            Response response = new Response();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();

                    if (debug)
                      System.out.println("");

					// The reversal is sent stateless and needs no cookie; any exception, or a
					// status other than "A", attaches it to the original as pending instead of
					// failing the void.
					try
					{
                        reversal.write(out);
                        response.read(new ByteArrayInputStream(send(config, out.toString(), true, false)));
    
                        // Saving as Pending
                        if (!response.getString(90).equals("A"))
                        {
                            setPending(reversal, true);
                            message.addMessage(reversal);
                        }
					}
					catch(Exception e)
					{
                        setPending(reversal, true);
                        message.addMessage(reversal);
					}

                    // The original is voided even when the reversal is only pending, so once the
                    // record is saved the caller always receives "Reversal Approval" with the
                    // original reference.
                    setVoided(message, true);
                    message.setString("REQUESTED_TOTAL",
                                      "0");
                    message.setString("AUTHORIZED_TOTAL",
                                      "0");

					saveMessage(hostName,
								batchId,
								merchant,
								message,
								Long.parseLong((String) message.getValue(8)),
								true);

	                result.addElement(new Boolean(true));
					result.addElement("0");
					result.addElement("Reversal Approval");
					result.addElement("");
					result.addElement(message.getValue(8).toString());
					result.addElement("");
                	result.addElement("");
				}
			}
        }
        catch(PublicKeyMismatchException pkme)
        {
            pkme.printStackTrace();
            throw pkme;
        }
        catch(Exception e)
        {
            // Any failure before the save, including a missing batch or an invalid reference,
            // returns a false flag; the fifth element is "0" here rather than empty.
            e.printStackTrace();
            result.removeAllElements();
            result.addElement(new Boolean(false));
            result.addElement("1");
            result.addElement("Unable to process void (" + e.getMessage() + ")");
            result.addElement("");
            result.addElement("0");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    /**
     * Sends a purchase: field 10 is set to "01" after load, and capture either forwards it to the
     * host or, when params element 7 held an authorization code, stores it as an offline capture.
     */
    public Vector sale(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
    {
        Vector result = null;

        try
        {
            validate(signature, config);

            Message message = new Message(new Request());

            load(message,
                 config,
                 params);

            message.setString(10,
                              "01");

            result = capture(signature, config, params, message);
        }
        catch(PublicKeyMismatchException pkme)
        {
            pkme.printStackTrace();
            throw pkme;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            result = new Vector();
            result.addElement(new Boolean(false));
            result.addElement("1");
            result.addElement("" + e.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    /**
     * Same flow as sale with field 10 "02"; settlement later deposits these records with code
     * "03", and adjust considers a partial reversal only for this code.
     */
    public Vector authorize(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
    {
        Vector result = null;

        try
        {
            validate(signature, config);

            Message message = new Message(new Request());

            load(message,
                 config,
                 params);

            message.setString(10,
                              "02");

            result = capture(signature, config, params, message);
        }
        catch(PublicKeyMismatchException pkme)
        {
            pkme.printStackTrace();
            throw pkme;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            result = new Vector();
            result.addElement(new Boolean(false));
            result.addElement("1");
            result.addElement("" + e.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

	/**
	 * Changes the amount of an archived transaction before settlement. Params element 5 is the
	 * subtotal and element 6 the tip, both as digit strings in minor units, with null or empty
	 * counting as zero. The new amount goes to field 23, the tip to field 64, and field 22 becomes
	 * "C"; voided records and totals above a partial approval are refused.
	 */
	public Vector adjust(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
    {
		Vector result = new Vector();

        try
        {
            validate(signature, config);

            String merchant = (String) config.get("HOST_PAYMENTECH_MID");
            String batchId = getBatchId(merchant);


            synchronized(batchId)
            {
                if (isClosed(batchId))
                    throw new Exception("Batch has been closed, please re-open to process transactions");

                // An empty reference is refused before it is used to build the archive file name;
                // a null element fails here too and is reported through the generic failure
                // result.
                if (((String) params.elementAt(9)).length() <= 0)
                    throw new Exception("Reference number not specified");
    
                MetaData metaData = new Request();
                Message message = new Message(metaData);
    
                load(message,
                     archivePath("paymentech_batch_" + merchant + "_" + batchId + "_req_" + (String) params.elementAt(9) + ".phn"));
    
                // Tip "500" and subtotal "2000" give a total of 2500; non-digit text makes
                // parseLong throw and the adjust fails.
                long tip = ((params.elementAt(6) != null) && (((String) params.elementAt(6)).length() != 0)) ? Long.parseLong((String) params.elementAt(6)) : 0;
                long subTotal = ((params.elementAt(5) != null) && (((String) params.elementAt(5)).length() != 0)) ? Long.parseLong((String) params.elementAt(5)) : 0;
                long total = tip + subTotal;
                // AUTHORIZED_TOTAL is read before the record changes; the reversal branch compares
                // the new total against it.
                long authorizedTotal = Formatter.parseAmount((String) message.getValue("AUTHORIZED_TOTAL"));
    
                if (isVoided(message))
                    throw new Exception("Transaction is already voided and cannot be adjusted");
    
    			// After a partial approval capture saved PARTIAL_AUTH_TOTAL; a new total above it,
    			// such as 2500 against 2200, is refused.
    			if (isPartialAuth(message) && (total > Formatter.parseAmount((String) message.getValue("PARTIAL_AUTH_TOTAL"))))
                    throw new Exception("Unable to adjust transaction above " + (String) message.getValue("PARTIAL_AUTH_TOTAL"));

                // Formats a tip as five integer and two fraction digits with no grouping, so 1500
                // minor units becomes "00015.00"; the decimal separator follows the default
                // locale.
                NumberFormat tipFormat = NumberFormat.getNumberInstance();
                tipFormat.setGroupingUsed(false);
                tipFormat.setMinimumIntegerDigits(5);
                tipFormat.setMaximumIntegerDigits(5);
                tipFormat.setMinimumFractionDigits(2);
                tipFormat.setMaximumFractionDigits(2);
    
                message.setString(22,
                                  "C");
    
    
                // A tip element that is present, even "0", makes field 23 the sum and field 64 the
                // formatted tip; otherwise field 23 is the subtotal alone and field 64 is
                // zero-filled.
                if ((params.elementAt(6) != null) && (((String) params.elementAt(6)).length() > 0))
                {
                    message.setString(23,
                                      Formatter.formatAmount(total, false));
    
                    message.setString(64,
                                      tipFormat.format(((float) tip)/100));
                }
                else
                {
                    message.setString(23,
                                      Formatter.formatAmount(subTotal, false));

					message.setString(64,
                                      tipFormat.format(0));
                }


                String number = (String) message.getValue(14);

			    // A partial reversal is sent only for an authorization (field 10 "02") whose new
			    // total is below the authorized one, that was not partially reversed before, whose
			    // card passes supportsPartialReversal, and while IGNORE_REVERSALS is not set.
			    if (("02".equals(message.getValue(10))) && (total < authorizedTotal) && 
                    !isPartiallyReversed(message) && supportsPartialReversal(number) &&
                    !Boolean.parseBoolean((String) config.get("HOST_PAYMENTECH_IGNORE_REVERSALS")))
                {
    
    				// As in cancel, the reversal is a second copy of the archived request with its
    				// own reference number and field 10 "09"; its field 23 copies the new, lower
    				// total from the adjusted message.
    				metaData = new PartialReversalRequest();
    				Message reversal = new Message(metaData);
    				int referenceNumber = getReferenceNumber(settings, hostName, batchId, merchant, true, 2400);
    				boolean isRetail = isRetail(config);
    
    				load(reversal,
    					 archivePath("paymentech_batch_" + merchant + "_" + batchId + "_req_" + (String) params.elementAt(9) + ".phn"));
    
        			reversal.setString(10,
                                       "09");

                    reversal.setString(12,
                                       "02");

                    reversal.setString(8,
                                       Formatter.lpad(Integer.toString(referenceNumber), '0', 6));

                    reversal.setString(70,
                                       Formatter.rpad(Integer.toString(referenceNumber), ' ', 9));

                	reversal.setString(23,
                        	           (String) message.getValue(23));

                    addPOSVARToken(config, reversal);

                    addDeviceIdToken(config, reversal);

					// Field 64 is copied from the adjusted message; the zero-filled fallback keeps
					// the field present when that value is null.
					if (message.getValue(64) != null)
					{
                    	reversal.setString(64,
                                       	   (String) message.getValue(64));
					}
					else
					{
						reversal.setString(64,
                                       	   tipFormat.format(0));
					}

					if (isRetail)
                	{
                    	reversal.setString(62,
                                      	   Formatter.rpad(Formatter.lpad(Integer.toString(referenceNumber), '0', 6), '0', 26));
                	}
					else
					{
						NumberFormat refFormat = NumberFormat.getNumberInstance();
						refFormat.setMaximumFractionDigits(0);
						refFormat.setMinimumIntegerDigits(3);
						refFormat.setMaximumIntegerDigits(3);

						reversal.setString(62,
										   refFormat.format(Integer.parseInt(batchId)) + refFormat.format(referenceNumber));
					}

		            Response response = new Response();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();

                    if (debug)
                      System.out.println("");

    				reversal.write(out);

    				// As in cancel, a reversal that throws or is not answered with "A" is kept as
    				// a pending sub-message rather than failing the adjust.
    				try
    				{
                        response.read(new ByteArrayInputStream(send(config, out.toString(), true, false)));
    
                        // Saving as Pending
                        if (!response.getString(90).equals("A"))
                        {
                            setPending(reversal, true);
                            message.addMessage(reversal);
                        }
    				}
    				catch(Exception e)
    				{
                        setPending(reversal, true);
                        message.addMessage(reversal);
    				}
    
                    // AUTHORIZED_TOTAL now follows the adjusted amount, and the partially-reversed
                    // mark stops a second partial reversal on any later adjust of this record.
                    message.setString("AUTHORIZED_TOTAL",
                                      (String) message.getValue(23));
    
    
                    setPartiallyReversed(message, true);
    

    				// This save takes the reference from the record's field 8, parsed as a long so
    				// its leading zeros do not matter; the plain adjust below uses params element
    				// 9.
    				saveMessage(hostName,
    							batchId,
    							merchant,
    							message,
    							Long.parseLong((String) message.getValue(8)),
    							true);
    
                	result.addElement(new Boolean(true));
    				result.addElement("0");
    				result.addElement("Reversal Approval");
    				result.addElement("");
    				result.addElement(message.getValue(8).toString());
    				result.addElement("");
                	result.addElement("");
                }
                else
                {
                    // A plain adjust needs no host traffic; only the archived amount changes, and
                    // settlement deposits the new value.
                    saveMessage(hostName,
                                batchId,
                                merchant,
                                message,
                                Long.parseLong((String) params.elementAt(9)),
                                true);
    
                    result.addElement(new Boolean(true));
                    result.addElement("0");
                    result.addElement("Adjusted");
    				result.addElement("");
    				result.addElement("");
    				result.addElement("");
                	result.addElement("");
                }        
            }        
        }
        catch(PublicKeyMismatchException pkme)
        {
            pkme.printStackTrace();
            throw pkme;
        }
        catch(Exception e)
        {
            e.printStackTrace();
            result.removeAllElements();
            result.addElement(new Boolean(false));
            result.addElement("1");
            result.addElement("" + e.getMessage());
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

		return result;
	}

    /** 
     * This is the helper method used for authorization and sale.
     */
    private Vector capture(Vector signature, Hashtable config, Vector data, Message message) throws Exception
    {
        // Builds the result for sale and authorize: success flag, "0" approved or "1" declined,
        // host text, host code, reference, card verification text and a seventh element. Offline
        // captures have seven elements, declines eight, and online approvals nine, adding the
        // approved amount and the balance or an empty string.
        Vector result = new Vector(5);

		String merchant = (String) config.get("HOST_PAYMENTECH_MID");
		// Throws BatchNotFoundException when no batch is open for the merchant; sale and authorize
		// turn that into a failure result.
		String batchId = getBatchId(merchant);

		synchronized(batchId)
		{
			if (isClosed(batchId))
				throw new Exception("Batch has been closed, please re-open to process transactions");

			SimpleDateFormat tranDate = new SimpleDateFormat("MMddyy");
            SimpleDateFormat tranTime = new SimpleDateFormat("HHmmss");
            Date now = new Date();
			int referenceNumber = getReferenceNumber(settings, hostName, batchId, merchant, true, 2400);

	        String number = decryptClientDataToString((byte[]) (byte[]) data.elementAt(3));
	        String expDate = decryptClientDataToString((byte[]) (byte[]) data.elementAt(4));

			boolean isRetail = isRetail(config);

			message.setString(8,
                              Formatter.lpad(Integer.toString(referenceNumber), '0', 6)); // Reference number

			message.setString(70,
                              Formatter.rpad(Integer.toString(referenceNumber), ' ', 9));

            // The request carries its own new reference as an RN token, for example "RN000042"
            // followed by six spaces.
            addToken(message, "RN" + Formatter.rpad((String) message.getValue(8), ' ', 12));

            if (isRetail)
            {
                message.setString(62,
                                Formatter.rpad(Formatter.lpad(Integer.toString(referenceNumber), '0', 6), '0', 26));
            }
			else
			{
				NumberFormat refFormat = NumberFormat.getNumberInstance();
				refFormat.setMaximumFractionDigits(0);
				refFormat.setMinimumIntegerDigits(3);
				refFormat.setMaximumIntegerDigits(3);

				message.setString(62,
                                refFormat.format(Integer.parseInt(batchId)) + refFormat.format(referenceNumber));
			}

            // REQUESTED_TOTAL keeps the amount as first sent, before a partial approval rewrites
            // field 23; cancel reverses this amount.
            message.setString("REQUESTED_TOTAL",
                              (String) message.getValue(23));


            // A non-empty field 30 at this point can only come from params element 7 through load;
            // such a transaction is stored with code "03" and an "offline" flag and is never sent
            // to the host.
            if ((message.getValue(30) != null) && (((String) message.getValue(30)).length() > 0))
            {

                message.setString("offline",
                                  "true");                              

                message.setString(14,
                                  number);

                message.setString(15,
                                  expDate);

                message.setString(20,
                                  tranDate.format(now));

                message.setString(21,
                                  tranTime.format(now));

                message.setString(99,
                                  "00");
  
                message.setString(100,
                                  "E");

                message.setString(10,
                                  "03");

                // As in refund, track data in field 13 and tokens in field 61 are cleared before
                // the record is saved.
                message.clear(13);

                message.clear(61);

                // For an offline capture the authorized amount equals the requested one, since
                // there is no host reply that could reduce it.
                message.setString("AUTHORIZED_TOTAL",
                                  (String) message.getValue(23));


                saveMessage(hostName,
                            batchId,
                            merchant,
                            message,
                            referenceNumber,
                            true);

				result.addElement(new Boolean(true));
				result.addElement("0");
                // Set approved text.
                result.addElement("Offline Approval");
				result.addElement(message.getValue(30).toString());
				result.addElement(Integer.toString(referenceNumber));
				result.addElement("");
				result.addElement("");
            }
			else
			{
            	Response response = new Response();
                ByteArrayOutputStream out = new ByteArrayOutputStream();

                if (debug)
                  System.out.println("");

                message.write(out);

    			try
    			{
                    // Sent stateless. An IOException from send, meaning no configured URL was
                    // reached before writing, leaves capture as a plain failure, while a
                    // ProtocolException, meaning the request was written but the reply was
                    // unusable, triggers the reversal in the handler below.
                    response.read(new ByteArrayInputStream(send(config, out.toString(), true, false)));

                    // The success flag is true for any reply the host gives, approved or declined;
                    // the second element carries the outcome.
                    result.addElement(new Boolean(true));
    
                    if (response.getString(90).equals("A"))
                    {
                        // On approval the stored copy drops track data and tokens but keeps the
                        // plain number and expiry, which writeMessage encrypts while saving.
                        message.clear(61);
    
                        message.clear(13);
    
                        message.setString(14,
                                          number);
    
                        message.setString(15,
                                          expDate);
    
                        message.setString(20,
                                          tranDate.format(now));
    
                        message.setString(21,
                                          tranTime.format(now));
    
                        // Reply fields 25 when present, 98, 30 and 99 are copied into the record
                        // so settlement deposits them with it.
                        if (response.contains(25))
                        {
                            message.setString(25,
                                              response.getString(25));
                        }
        
                        message.setString(98,
                                          response.getString(98));

                        message.setString(30,
                                          response.getString(30));
                                
                        message.setString(99,
                                          response.getString(99));

    					// Field 100 is taken from the reply only for numbers accepted by
    					// CreditCard.isVisa; every other card stores a single space.
    					if (CreditCard.isVisa(number))
                            message.setString(100,
                                              response.getString(100));
                        else
                            message.setString(100,
                                              " ");


						result.addElement("0");
                        // Set approved text.
						result.addElement(response.getString(93));
						result.addElement(response.getString(30));
						result.addElement(Integer.toString(referenceNumber)); // Reference number
        				if (response.contains(63))
        				{
        					result.addElement(getCVResponse(response.getString(63))); // Card Verification Response (Card verification 3 letters or indicator)
        				}
        				else
        				{
        					result.addElement("");
        				}
                        result.addElement("");
                        // Field 113 marks a partial approval; its first character is skipped and
                        // the rest is read as the approved amount in minor units.
                        if (response.contains(113))
                        {
                        	String approved = response.getString(113);
    	                    long requestedSubTotal = Long.parseLong((String) data.elementAt(5));
    	                    long requestedTip = ((data.elementAt(6) != null) && (((String) data.elementAt(6)).length() != 0)) ? Long.parseLong((String) data.elementAt(6)) : 0;
                            long newTip = requestedTip;
                            long newSubTotal = requestedSubTotal;
    	                    long approvedTotal = Long.parseLong(approved.substring(1));
                            NumberFormat tipFormat = NumberFormat.getNumberInstance();
                            tipFormat.setGroupingUsed(false);
                            tipFormat.setMinimumIntegerDigits(5);
                            tipFormat.setMaximumIntegerDigits(5);
                            tipFormat.setMinimumFractionDigits(2);
                            tipFormat.setMaximumFractionDigits(2);

    						if (debug)
    							System.out.println("Approved: " + Long.toString(approvedTotal));

						    result.addElement(Long.toString(approvedTotal));

                            // With subtotal 2000 and tip 500, an approval of 2200 keeps the
                            // subtotal and cuts the tip to 200, while an approval of 1500 cuts the
                            // subtotal to 1500 and drops the tip. Field 23 and PARTIAL_AUTH_TOTAL
                            // both get the approved sum, which caps later adjusts.
                            if (approvedTotal > requestedSubTotal)
                            {
                                newTip = approvedTotal - requestedSubTotal;
                            }
                            else
                            {
                                newSubTotal = approvedTotal;
                                newTip = 0;
                            }

                            message.setString(23,
                                              Formatter.formatAmount(newSubTotal + newTip, false));

                            message.setString("PARTIAL_AUTH_TOTAL",
                                              Formatter.formatAmount(newSubTotal + newTip, false));

                            if (newTip > 0)
                            {
                                message.setString(64,
                                                  tipFormat.format(((float) newTip)/100));
                            }
                            else
                            {
                                message.setString(64,
                                                  tipFormat.format(0));
                            }
    					}
                        else if ((data.elementAt(6) != null) && (((String) data.elementAt(6)).length() > 0))
    					{
    						// Without a partial approval the reported amount is tip plus subtotal
    						// when a tip was given, otherwise the subtotal element itself.
    						long total = Long.parseLong((String) data.elementAt(6)) +
                                         Long.parseLong((String) data.elementAt(5));

						    result.addElement(Long.toString(total));
    					}
                        else
                        {
    						result.addElement(data.elementAt(5));
                        }

                        // AUTHORIZED_TOTAL records field 23 after any partial approval, so adjust
                        // compares new totals with what the host approved.
                        message.setString("AUTHORIZED_TOTAL",
                                          (String) message.getValue(23));


    					// Field 117 is a signed balance: "+1000" yields 1000, and any other
    					// leading character makes it negative, so "-250" yields -250.
    					if (response.contains(117))
    					{
    						String balance = response.getString(117);
    						char sign = balance.charAt(0);
    						long balanceTotal = Long.parseLong(balance.substring(1)) * (((sign == '+') ? 1 : -1));
    
    						if (debug)
    							System.out.println("Balance: " + Long.toString(balanceTotal));

    						result.addElement(Long.toString(balanceTotal));
    					}
    					else
    					{
    						result.addElement("");
    					}

					    if (isRetail)
					    {
                            String commercialInfo = response.getString(120);

                            if (debug)
                                System.out.println("Commercial card info returned:" + commercialInfo);

                            if ((commercialInfo == null) || (commercialInfo.length() < 3) ||
                                (commercialInfo.charAt(2) == 'N'))
                            {
                                if (debug)
                                    System.out.println("Clearing Commercial purchase info");
                                message.clear(120);
                            }

                            if (debug)
                                System.out.println("Saving Commercial purchase info");

                            // Six integer and two fraction digits without grouping, so a tax of
                            // 1234 minor units prints as "000012.34".
                            NumberFormat taxFormat = NumberFormat.getNumberInstance();
                            taxFormat.setGroupingUsed(false);
                            taxFormat.setMaximumIntegerDigits(6);
                            taxFormat.setMinimumIntegerDigits(6);
                            taxFormat.setMinimumFractionDigits(2);
                            taxFormat.setMaximumFractionDigits(2);

                            // With SEND_TAX set, field 120 becomes 17 zeros, "1", 17 spaces and
                            // the tax from params element 13; otherwise the indicator is "2" and
                            // the tax part is zero-filled.
                            if (Boolean.parseBoolean((String) config.get("HOST_PAYMENTECH_SEND_TAX")))
                            {
                                long taxTotal = Long.parseLong((String) data.elementAt(13));

								message.setString(120,
                                                  Formatter.rpad("", '0', 17) + 
                                                  "1" +
                                                  Formatter.rpad(" ", ' ', 8) +
                                                  Formatter.rpad(" ", ' ', 9) +
                                                  taxFormat.format(((float) taxTotal)/100));

                            }
                            else
                            {
                                message.setString(120,
                                                  Formatter.rpad("", '0', 17) + 
                                                  "2" +
                                                  Formatter.rpad(" ", ' ', 8) +
                                                  Formatter.rpad(" ", ' ', 9) +
                                                  taxFormat.format(0));
                            }
					    }
                        // A failed save does not undo the approval: its message replaces the
                        // seventh element and the caller still receives an approved result.
                        try
                        {
                            saveMessage(hostName,
                                        batchId,
                                        merchant,
                                        message,
                                        referenceNumber,
                                        true);
                        }
                        catch (Exception se)
                        {
                            se.printStackTrace();
                            result.setElementAt("" + se.getMessage(), 6); //non critical error
                        }
                    }
                    else
                    {
                        // Declines report status "1" with host text and code, reference "0", card
                        // verification text and two empty elements, and nothing is saved.
                        result.addElement("1");
                        result.addElement(response.getString(93));
                        result.addElement(response.getString(30));
                        result.addElement("0");
        				if (response.contains(63))
        				{
        					result.addElement(getCVResponse(response.getString(63))); // Card Verification Response (Card verification 3 letters or indicator)
        				}
        				else
        				{
        					result.addElement("");
        				}
        
        				result.addElement("");
        				result.addElement("");
    				}
				}
				catch(ProtocolException pe)
				{
                    // Send a reversal instead of marking the transaction as pending.
                    addToken(message, "TC" + message.getValue(10));
                    // The reversal reuses the request: its current transaction code goes into a TC
                    // token, RR1 is appended, field 10 becomes "46", field 12 "02", number and
                    // expiry are set again, and the metadata switches to ReversalRequest.
                    addToken(message, "RR1");
                    message.setString(10,
                                      "46");
    
                    message.setString(12,
                                      "02");
    
                    message.setString(14,
                                      number);
    
                    message.setString(15,
                                      expDate);

                    message.setMetaData(new ReversalRequest());

                    out.reset();
                    message.write(out);

                    // If this send returns, the original ProtocolException is rethrown; an
                    // exception from the send itself propagates instead. In both cases nothing is
                    // saved to the archive.
                    send(config, out.toString(), true, false);

    				throw pe;
				}
			}
		}

        return result;
    }

    /**
     * This is the primary send method. It will send a message
     *
     * The behavior of this implementation is to try the next configured URL
     * (HOST_PAYMENTECH_URL_1 up to HOST_PAYMENTECH_URL_5) when the connection fails, and
     * in debug mode print (through System.out.println) the request, response
     * and http headers involved.
     *
     * In case of error, Paymentech error-code and error-reason field are searched for in the response's http header,
     * as they should hold meaningfull info about the exact error.
     *
     * @param config the configuration for this device
     * @param message the message to send
     * @param stateless whether the message is stateless
     * @param header whether the message is a header (first) message of a series
     * @return the response as a byte array
     * @throws ProtocolException if the request could not be completed or the response didn't start with STX/ACK
     * @throws IOException if no configured URL could be reached
     */
    private byte[] send(Hashtable config,
                        String message,
                        boolean stateless,
                        boolean header) throws IOException, ProtocolException
    {
        // The cookie is read once before the loop, so a retry on another URL sends the same
        // cookie; a header record replaces the stored value with the one from its reply.
        URLConnection connection = null;
		int urlIndex = 1;
		int charRead = -1;
		String cookie = (String) cookies.get((String) config.get("HOST_PAYMENTECH_MID") +
		   									 (String) config.get("HOST_PAYMENTECH_TID"));
        DataOutputStream out = null;
		ByteArrayOutputStream response = new ByteArrayOutputStream();
		BufferedReader reader = null;
        // Timeouts in milliseconds come from the config when present; -1 leaves the connection's
        // own defaults untouched.
        int connectTimeout = (config.get("HOST_PAYMENTECH_CONNECT_TIMEOUT") == null) ?
                             -1 : Integer.parseInt((String) config.get("HOST_PAYMENTECH_CONNECT_TIMEOUT"));
        int readTimeout = (config.get("HOST_PAYMENTECH_READ_TIMEOUT") == null) ?
                          -1 : Integer.parseInt((String) config.get("HOST_PAYMENTECH_READ_TIMEOUT"));

		// Each pass tries URL number urlIndex; the loop repeats only through the continue in the
		// connect error handler, and every other path returns or throws.
		for (;;)
		{
			try
			{
				connection = new URL((String) config.get("HOST_PAYMENTECH_URL_" + urlIndex)).openConnection();

                if (connectTimeout != -1)
                    connection.setConnectTimeout(connectTimeout);

                if (readTimeout != -1)
                    connection.setReadTimeout(readTimeout);

				connection.setDoOutput(true);
				connection.setDoInput(true);
				connection.setUseCaches(false);

                // Merchant, terminal and user credentials travel as request headers on every
                // attempt; the debug output masks the password.
                connection.setRequestProperty("Auth-MID",
                                               (String) config.get("HOST_PAYMENTECH_MID"));

                connection.setRequestProperty("Auth-TID",
                                               (String) config.get("HOST_PAYMENTECH_TID"));

                connection.setRequestProperty("Auth-User",
				       							(String) config.get("HOST_PAYMENTECH_USER"));

                connection.setRequestProperty("Auth-Password",
				       							(String) config.get("HOST_PAYMENTECH_PASSWORD"));

				if (debug)
				{
					System.out.println("Message:" + message);
					System.out.println("  -- MIME HEADERS SENT --");
					System.out.println("  - Auth-MID:[" + (String) config.get("HOST_PAYMENTECH_MID") + "]");
					System.out.println("  - Auth-TID:[" + (String) config.get("HOST_PAYMENTECH_TID") + "]");
					System.out.println("  - Auth-User:[" + (String) config.get("HOST_PAYMENTECH_USER") + "]");
					System.out.println("  - Auth-Password:[****]");
				}

				// Stateless records carry neither Header-Record nor cookie. Session records say
				// whether they open a session: a header drops the stored cookie for this MID and
				// TID so the reply's Set-Cookie replaces it, and any other record sends the stored
				// cookie if there is one.
				if (stateless)
				{
					connection.setRequestProperty("Stateless-Transaction",
												  "true");
					if (debug)
						System.out.println("  - Stateless-Transaction:[true]");
				}
				else
				{
					connection.setRequestProperty("Stateless-Transaction",
 			  				                      "false");
					connection.setRequestProperty("Header-Record",
				      			                  header ? "true" : "false");

					if (header)
					{
						cookies.remove((String) config.get("HOST_PAYMENTECH_MID") +
		   					    	   (String) config.get("HOST_PAYMENTECH_TID"));
					}
					else
					{
						if (cookie != null)
						{
							connection.setRequestProperty("Cookie",
														  cookie);
						}
					}

					if (debug)
					{
						System.out.println("  - Stateless-Transaction:[false]");
						System.out.println("  - Header-Record:" + (header ? "[true]" : "[false]"));
						if (!header && (cookie != null))
							System.out.println("  - Cookie:[" + cookie + "]");
					}
			    }

				connection.setRequestProperty("Content-Type",
				      				 		  "UTF197/TCS");
				if (debug)
				{
					System.out.println("  - Content-Type:[UTF197/TCS]");
					System.out.println("  ---------------------------");
				}

				// The body is the message in the platform default charset framed by a start and an
				// end byte.
				out = new DataOutputStream(connection.getOutputStream());
				out.write(2); // STX
				out.write(message.getBytes());
				out.write(3); // ETX
				out.flush();
				out.close();

				reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			}
			catch(IOException ioe)
			{
				// out.size() counts bytes written through the DataOutputStream, so once the framed
				// body was written the failure becomes a ProtocolException and the request is not
				// repeated at another URL.
				ioe.printStackTrace();

				// Only try the next URL if nothing was written yet
				if ((out == null || out.size() == 0))
				{
					if (out != null)
					{
						out.close();
						out = null;
					}

					// With URL_1 and URL_2 configured, a failure on URL_1 moves to URL_2; a
					// failure there raises the index to 3, which is absent, so an IOException is
					// thrown. URL_5 is the last one ever tried.
					if (++urlIndex <= 5)
					{
						if (config.containsKey("HOST_PAYMENTECH_URL_" + urlIndex))
							continue;
					}

					throw new IOException("Unable to connect to Paymentech (" + ioe.getMessage() + ")");
				}
				else
				{
					throw new ProtocolException("Problem while sending request to Paymentech (" + ioe.getMessage() + ")");
				}
			}

			try
			{
				// The reply is either a lone ACK, returned as the single byte 6, or STX followed
				// by data up to ETX or end of stream, returned without framing bytes; anything
				// else is a ProtocolException. Characters are decoded with the default charset and
				// each is stored as its low eight bits.
				charRead = reader.read();

				if (charRead != 6) // ACK
				{
					if (charRead == 2) // STX
					{
						while ((charRead = reader.read()) != -1 && charRead != 3)
							response.write(charRead);
					}
					else
					{
						throw new ProtocolException("Problem reading response from Paymentech (missing STX/ACK)");
					}
				}
				else
				{
					response.write(charRead);
				}
				reader.close();
			}
			catch(IOException ioe)
			{
				ioe.printStackTrace();

				// Paymentech reports errors in the Error-Code and Error-Reason headers
                String code = connection.getHeaderField("Error-Code");
                String reason = connection.getHeaderField("Error-Reason");

				// A read failure is reported with the Error-Reason and Error-Code response headers
				// when the host sent a reason, as "reason (code)", and otherwise with the I/O
				// message.
				if (reason == null)
					throw new ProtocolException(ioe.getMessage());
				else
					throw new ProtocolException(reason + " (" + code + ")");
			}
			finally
			{
				if (reader != null)
				{
					try
					{
						reader.close();
					}
					catch(IOException e)
					{
					}
				}

				if (debug)
				{
					if (charRead == 6)
						System.out.println("Response: ACK");
					else
						System.out.println("Response:" + response.toString());

					Map fields = connection.getHeaderFields();
					Set keys = fields.keySet();
					System.out.println("  -- MIME HEADERS RECEIVED (" + fields.size() + ") --");
					for (Iterator i = keys.iterator(); i.hasNext();)
					{
						String key = (String) i.next();
						System.out.println("  - " + ((key == null) ? "" : (key + ":")) + fields.get(key));
					}
					System.out.println("  ---------------------------");
				}
			}

			// Only header records must yield a Set-Cookie, and its raw value is stored under the
			// MID and TID key for the rest of the session; the check runs after the reply was
			// read, so a missing cookie fails even a good reply.
			if (header)
			{
				if (connection.getHeaderField("Set-Cookie") == null)
					throw new ProtocolException("Problem communicating with Paymentech (Did not receive cookie)");

				cookies.put((String) config.get("HOST_PAYMENTECH_MID") +
		   					(String) config.get("HOST_PAYMENTECH_TID"),
							connection.getHeaderField("Set-Cookie"));
			}

			return response.toByteArray();
		}
	}


    /**
     * Variant of send that tries only URL_1 and then URL_2 through connect and readResponse; any
     * IOException on the first, even after the body was written, leads to a second attempt, and a
     * failure there becomes an IOException.
     */
    private byte[] send2(Hashtable config,
                        String message,
                        boolean stateless,
                        boolean header) throws IOException, ProtocolException
    {
        URLConnection connection = null;
		byte[] bytesRead = null;

		if (debug)
			System.out.println("Message:" + message);

        try
        {
			connection = connect(config, (String) config.get("HOST_PAYMENTECH_URL_1"), stateless, header);
			DataOutputStream out = new DataOutputStream(connection.getOutputStream());
			out.write(2); // STX
			out.write(message.getBytes());
			out.write(3); // ETX
			out.flush();
			out.close();

			bytesRead = readResponse(connection);
        }
        catch(IOException e)
        {
            try
            {
				connection = connect(config, (String) config.get("HOST_PAYMENTECH_URL_2"), stateless, header);
				DataOutputStream out = new DataOutputStream(connection.getOutputStream());
				out.write(2); // STX
				out.write(message.getBytes());
				out.write(3); // ETX
				out.flush();
				out.close();

				bytesRead = readResponse(connection);
            }
        	catch(Exception ex)
        	{
            	throw new IOException("Unable to connect to Paymentech (" + ex.getMessage() + ")");
        	}
        }

		if (header)
		{
			if (connection.getHeaderField("Set-Cookie") == null)
				throw new ProtocolException("Problem communicating with Paymentech (Did not receive cookie)");

			cookies.put((String) config.get("HOST_PAYMENTECH_MID") +
						(String) config.get("HOST_PAYMENTECH_TID"),
						connection.getHeaderField("Set-Cookie"));
		}

		return bytesRead;
	}


    /**
     * Prepares a connection with the same headers as send without opening it; the stored cookie is
     * read before a header record removes it from the table.
     */
    protected URLConnection connect(Hashtable config,
                                    String url,
                                    boolean stateless,
                                    boolean header) throws MalformedURLException, IOException
    {
        int readTimeout = (config.get("HOST_PAYMENTECH_READ_TIMEOUT") == null) ?
                          -1 : Integer.parseInt((String) config.get("HOST_PAYMENTECH_READ_TIMEOUT"));
        int connectTimeout = (config.get("HOST_PAYMENTECH_CONNECT_TIMEOUT") == null) ?
                             -1 : Integer.parseInt((String) config.get("HOST_PAYMENTECH_CONNECT_TIMEOUT"));
		String cookie = (String) cookies.get((String) config.get("HOST_PAYMENTECH_MID") +
		   									 (String) config.get("HOST_PAYMENTECH_TID"));
		URLConnection connection = new URL(url).openConnection();

        if (readTimeout != -1)
        	connection.setReadTimeout(readTimeout);

        if (connectTimeout != -1)
        	connection.setConnectTimeout(connectTimeout);

        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setUseCaches(false);

        connection.setRequestProperty("Auth-MID",
                                       (String) config.get("HOST_PAYMENTECH_MID"));

        connection.setRequestProperty("Auth-TID",
                                       (String) config.get("HOST_PAYMENTECH_TID"));

        connection.setRequestProperty("Auth-User",
				       					(String) config.get("HOST_PAYMENTECH_USER"));

        connection.setRequestProperty("Auth-Password",
				       					(String) config.get("HOST_PAYMENTECH_PASSWORD"));

        connection.setRequestProperty("Content-Type",
		      							"UTF197/TCS");
		if (stateless)
		{
			connection.setRequestProperty("Stateless-Transaction",
										  "true");
		}
		else
		{
			connection.setRequestProperty("Stateless-Transaction",
										  "false");
			connection.setRequestProperty("Header-Record",
						                  header ? "true" : "false");

			if (header)
			{
				cookies.remove((String) config.get("HOST_PAYMENTECH_MID") +
							   (String) config.get("HOST_PAYMENTECH_TID"));
			}
			else
			{
				if (cookie != null)
				{
					connection.setRequestProperty("Cookie",
												  cookie);
				}
			}
	    }


        if (debug)
        {
            System.out.println("  -- MIME HEADERS SENT --");
            System.out.println("  - Auth-MID:[" + (String) config.get("HOST_PAYMENTECH_MID") + "]");
            System.out.println("  - Auth-TID:[" + (String) config.get("HOST_PAYMENTECH_TID") + "]");
            System.out.println("  - Auth-User:[" + (String) config.get("HOST_PAYMENTECH_USER") + "]");
            System.out.println("  - Auth-Password:[****]");
            System.out.println("  - Content-Type:[UTF197/TCS]");
            System.out.println("  - Stateless-Transaction:[" + stateless + "]");
            System.out.println("  - Header-Record:" + (header ? "[true]" : "[false]"));

			if (!header && (cookie != null))
				System.out.println("  - Cookie:[" + cookie + "]");
            System.out.println("  ---------------------------");
        }

        return connection;
    }

    /**
     * Reads an ACK or STX framed reply the same way as send, but reports read failures as
     * IOException, using the Error-Reason and Error-Code headers when a reason is present.
     */
    protected byte[] readResponse(URLConnection connection) throws IOException, ProtocolException
    {
		int charRead = -1;
        // The input stream is opened before the try, so a failure opening it propagates as the
        // plain IOException without the header lookup.
        BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        ByteArrayOutputStream response = new ByteArrayOutputStream();

        try
        {
            charRead = reader.read();

            if (charRead != 6) // ACK
            {
                if (charRead == 2) // STX
                {
                    while ((charRead = reader.read()) != -1 && charRead != 3)
                        response.write(charRead);
                }
                else
                {
					throw new ProtocolException("Problem reading response from Paymentech (missing STX/ACK)");
                }
            }
            else
            {
                response.write(charRead);
            }
            reader.close();
        }
        catch(IOException ioe)
        {
            // Paymentech reports errors in the Error-Code and Error-Reason headers
            String code = connection.getHeaderField("Error-Code");
            String reason = connection.getHeaderField("Error-Reason");

            if (reason == null)
                throw ioe;
            else
                throw new IOException(reason + " (" + code + ")");
        }
        finally
        {
            try
            {
                reader.close();
            }
            catch(IOException e)
            {
            }
        }

		if (debug)
		{
			if (charRead == 6)
				System.out.println("Response: ACK");
			else
                System.out.println("Response:" + response.toString());

			Map fields = connection.getHeaderFields();
			Set keys = fields.keySet();
			System.out.println("  -- MIME HEADERS RECEIVED (" + fields.size() + ") --");
			for (Iterator i = keys.iterator(); i.hasNext();)
			{
				String key = (String) i.next();
				System.out.println("  - " + ((key == null) ? "" : (key + ":")) + fields.get(key));
			}
			System.out.println("  ---------------------------");
		}

        return response.toByteArray();
    }


    /**
     * This method was overwritten to verify that the required config are set.
     *
     * @param signature the signature
     * @param config the configuration
     * @throws Exception if there are missing params
     */
    public void validate(Vector signature, Hashtable config) throws Exception
    {
        // The superclass check runs first; then each of the seven required keys must be present,
        // while URL_2 to URL_5, the timeouts and the flags may be absent.
        super.validate(signature, config);

        if (config.get("HOST_PAYMENTECH_URL_1") == null ||
            config.get("HOST_PAYMENTECH_APP_NAME") == null ||
            config.get("HOST_PAYMENTECH_CLIENT_NUM") == null ||
            config.get("HOST_PAYMENTECH_MID") == null ||
            config.get("HOST_PAYMENTECH_TID") == null ||
            config.get("HOST_PAYMENTECH_USER") == null ||
            config.get("HOST_PAYMENTECH_PASSWORD") == null)
        {
            throw new Exception("Configuration for Paymentech missing params, contact support");
        }
    }




    /**
     * Loads message
     */
    private void load(Message message, Hashtable config, Vector data) throws IOException, ProtocolException
    {
        // Fills a new request from terminal data: elements 0 and 1 are encrypted track data, 3 the
        // number, 4 the expiry as MMyy, 5 subtotal, 6 tip, 7 an optional authorization code, 8
        // card verification data, 9 reference, 11 its presence indicator and 12 an optional zip.
        // Failures other than ProtocolException are printed and rethrown as IOException carrying
        // only the message.
        try
        {
            byte[] track1 = decryptClientDataToBytes((byte[]) (byte[]) data.elementAt(0));
            byte[] track2 = decryptClientDataToBytes((byte[]) (byte[]) data.elementAt(1));
            String number = decryptClientDataToString((byte[]) (byte[]) data.elementAt(3));
            String expDate = decryptClientDataToString((byte[]) (byte[]) data.elementAt(4));
            String cardConf = decryptClientDataToString((byte[]) (byte[]) data.elementAt(8));
            String cardConfPresence = (String) data.elementAt(11);

            message.setString(1,
                              "K.");

            message.setString(2,
                              "A02000");

            message.setString(3,
                              (String) config.get("HOST_PAYMENTECH_CLIENT_NUM"));

            message.setString(4,
                              (String) config.get("HOST_PAYMENTECH_MID"));

            message.setString(5,
                              (String) config.get("HOST_PAYMENTECH_TID"));

            message.setString(6,
                              "1");

            message.setString(9,
                              "F");

            message.setString(11,
                              "2");

            message.setString(24,
                              "00000000");

            message.setString(22,
                              "A");

            // A reference from the caller is padded to six digits in field 8; sale, authorize and
            // refund overwrite it afterwards with a new reference number.
            if (((String) data.elementAt(9) != null) && (((String) data.elementAt(9)).length() > 0))
            {
                message.setString(8,
                                  Formatter.lpad((String) data.elementAt(9), '0', 6)); // Reference number
            }

            // The number is checked before any card data is placed; the ProtocolException is
            // passed through unchanged by the catch below.
            if (!CreditCard.isValid(number))
                throw new ProtocolException("Invalid card number");

            if ((data.elementAt(7) != null) && (((String) data.elementAt(7)).length() > 0))
            {
                message.setString(30,
                                  (String) data.elementAt(7));
            }

            // Entry data is chosen in order: track 1 when present with field 12 "04", else track 2
            // with "03", else keyed account data with "02" built from number and expiry.
            if ((track1 != null) && (track1.length != 0))
            {
                message.setString(12,
                                  "04");

                message.setBytes(13,
                                 track1);
            }
            else if ((track2 != null) && (track2.length != 0))
            {
                message.setString(12,
                                  "03");

                message.setBytes(13,
                                 track2);
            }
            else
            {
                // A keyed card is accepted through the end of its expiry month: one month is added
                // and the day set to the first, and the current time must fall before that moment.
                SimpleDateFormat expDateIn = new SimpleDateFormat("MMyy");
                Date date = expDateIn.parse(expDate);

                Calendar exp = Calendar.getInstance();
                exp.setTime(date);
                exp.add(Calendar.MONTH, 1);
                exp.set(Calendar.DATE, 1);
                if (Calendar.getInstance().getTime().before(exp.getTime()))
                {
                    SimpleDateFormat expDateOut = new SimpleDateFormat("MMyy");
                    // Field 13 then holds the number, a 0x1C separator and the four-character MMyy
                    // expiry, so a 16-digit number gives 21 bytes.
                    byte[] accountData = new byte[number.length() +
                                                  expDateIn.toPattern().length() + 1];

                    System.arraycopy(number.getBytes(), 0, accountData, 0, number.length());
                    accountData[number.length()] = 0x1C;
                    System.arraycopy(expDateOut.format(date).getBytes(), 0, accountData, number.length() + 1, expDateOut.format(date).length());

                    message.setString(12,
                                      "02");

                    message.setBytes(13,
                                     accountData);
                }
                else
                {
                    throw new ProtocolException("Expired card");
                }
            }


            // Add POS VAR token
            addPOSVARToken(config, message);

            // Retail specific settings
            if (isRetail(config))
            {
                // Retail requests get field 26 "004" and, for the isVisa and isMasterCard checks,
                // a PCRQY token; every other industry, including an unset one, follows the
                // restaurant layout with fields 26, 63 and 65.
                message.setString(26,
                                  "004");

                if (CreditCard.isVisa(number) || CreditCard.isMasterCard(number))
                {
                    addToken(message, "PCRQY");
                }
            }
            else
            {
                // Restaurant specific settings
                message.setString(26,
                                  "002");
    
                message.setString(63,
                                  "02");
    
    			message.setString(65,
                                  "00000001");
            }


            // Tokens accumulate in field 61 in call order: the two POS VAR tokens, PCRQY when
            // added, P811, the device token when configured, and the card verification token.
            addToken(message, "P811");

			addDeviceIdToken(config, message);

			// With subtotal "1000" and tip "250", field 23 becomes the formatted 1250 and field 64
			// "00002.50"; a missing, empty or zero tip leaves field 23 at the subtotal and
			// zero-fills field 64 unless the industry is set to something other than restaurant.
			// No subtotal leaves both fields unset.
			if ((data.elementAt(5) != null) && (((String) data.elementAt(5)).length() > 0))
			{
				String tip = (String) data.elementAt(6);
                NumberFormat tipFormat = NumberFormat.getNumberInstance();
                tipFormat.setGroupingUsed(false);
                tipFormat.setMinimumIntegerDigits(5);
                tipFormat.setMaximumIntegerDigits(5);
                tipFormat.setMinimumFractionDigits(2);
                tipFormat.setMaximumFractionDigits(2);

                if ((tip != null) && (tip.length() > 0) && (Long.parseLong(tip) > 0))
                {
					long total = Long.parseLong(tip) +
                                 Long.parseLong((String) data.elementAt(5));

                    message.setString(23,
                                      Formatter.formatAmount(total, false));

                    message.setString(64,
                                      tipFormat.format(Long.parseLong((String) data.elementAt(6)) / 100f));
                }
                else
                {
                    message.setString(23,
                                      Formatter.formatAmount(Long.parseLong((String) data.elementAt(5)), false));

                    // Zero fill the tip when the industry is not set or is restaurant.
                    System.out.println("Industry:" + config.get("HOST_PAYMENTECH_INDUSTRY"));
                	if (!config.containsKey("HOST_PAYMENTECH_INDUSTRY") ||
                        "RESTAURANT".equalsIgnoreCase((String) config.get("HOST_PAYMENTECH_INDUSTRY")))
                    {
						message.setString(64,
                                          tipFormat.format(0));
                    }
                }
			}

			// For the five brands checked here a card verification token is added: presence "1"
			// with a value gives "CVPI1VF", the value's length and the value, so "123" gives
			// "CVPI1VF3123"; otherwise "CVPI" plus the presence indicator, or "0" when none is
			// given.
			if (CreditCard.isVisa(number) || CreditCard.isMasterCard(number) || CreditCard.isAMEX(number) ||
                CreditCard.isDiscover(number) || CreditCard.isDiners(number))
			{
				if ((cardConfPresence != null) && ("1".equals(cardConfPresence)) && (cardConf != null))
				{
					addToken(message, "CVPI1VF" + cardConf.length() + cardConf);
				}
				else
				{
					addToken(message, "CVPI" + ((cardConfPresence != null) && (cardConfPresence.length() != 0) ? cardConfPresence : "0"));
				}
			}


			// See if Zip passed for AVS
	        if ((data.size() > 12) && ((String) data.elementAt(12) != null) && (((String) data.elementAt(12)).length() > 0))
	        {
	            // The size check makes element 12 optional; a non-empty zip goes to field 41.
	            message.setString(41,
	                              (String) data.elementAt(12));

				if (debug)
					System.out.println("Setting Zip to: " + (String) data.elementAt(12));
	        }

		}
        catch(ProtocolException pe)
        {
            throw pe;
        }
        catch(Exception e)
        {
            // Decryption, date parsing and number parsing failures all arrive here and leave as an
            // IOException with only the message.
            e.printStackTrace();
            throw new IOException(e.getMessage());
        }
    }

    /**
     * Canonicalizes both paths and requires the file's parent to be exactly the archive directory,
     * so a name with a separator, such as reference "5/x", is refused as an invalid reference
     * number. The name is appended directly to archive, and the returned path is that
     * concatenation, not the canonical one.
     */
    private String archivePath(String name) throws IOException
    {
        File base = new File(archive).getCanonicalFile();
        File file = new File(archive + name).getCanonicalFile();

        if (!base.equals(file.getParentFile()))
            throw new IOException("Invalid reference number");

        return archive + name;
    }

    /**
     * Appends a token to field 61, separated from existing tokens by one 0x1C byte: with "AB"
     * present, adding "CD" stores A, B, 0x1C, C, D. An absent or empty field just receives the
     * token.
     */
    private void addToken(Message message, String token) throws ProtocolException
    {
		String existingTokens = (String) message.getValue(61);

        if ((existingTokens != null) && (existingTokens.length() != 0))
        {
			byte[] newData = new byte[existingTokens.length() + token.length() + 1];

			System.arraycopy(existingTokens.getBytes(), 0, newData, 0, existingTokens.length());
			newData[existingTokens.length()] = 0x1C;
			System.arraycopy(token.getBytes(), 0, newData, existingTokens.length() + 1, token.length());

			message.setBytes(61, newData);
        }
        else
        {
    		message.setBytes(61,
                          	 token.getBytes());
        }
    }



    /**
     * Loads an XML message file into a Message. Useful for loading
     * and sending an existing transaction
     *
     * @param message the message
     * @param fileName the xml message file
     * @throws IOException if the file if not found
     * @throws ProtocolException if problems occurs while parsing data
     */
    protected void load(Message message,
                        String fileName) throws IOException,
                                                ParserConfigurationException,
                                                ProtocolException,
                                                SAXException,
                                                TransformerConfigurationException,
                                                TransformerException,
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
        // Delegates to the superclass loader with true as the third argument; readMessage below
        // then decrypts the sensitive fields of the loaded record.
        load(message, fileName, true);
    }

    /**
     * Decrypts number, expiry and tokens after the superclass has read them, so every loaded
     * record holds them in plain form in memory, and pads a stored field 8 whose length is not
     * six, so "42" becomes "000042".
     */
    protected void readMessage(Element parent, com.torberix.host.Message message) throws IOException,
                                                                                           ParserConfigurationException,
                                                                                           ProtocolException,
                                                                                           SAXException,
                                                                                           NoSuchAlgorithmException,
                                                                                           KeyStoreException,
                                                                                           CertificateException,
                                                                                           InvalidKeyException,
                                                                                           UnrecoverableKeyException,
                                                                                           IllegalBlockSizeException,
                                                                                           NoSuchPaddingException,
                                                                                           BadPaddingException,
                                                                                           Security.KeyStoreManagerException,
                                                                                           ClassNotFoundException,
                                                                                           NoSuchMethodException,
                                                                                           InstantiationException,
                                                                                           IllegalAccessException,
                                                                                           InvocationTargetException
   {
        super.readMessage(parent, message);


        // Decrypt the sensitive parts of the message
        String number = (String) message.getValue(14);
        String expDate = (String) message.getValue(15);
        String tokenData = (String) message.getValue(61);
        String seqNumber = (String) message.getValue(8);

        if (number != null)
            message.setString(14, decryptDataToString(number));
        if (expDate != null)
            message.setString(15, decryptDataToString(expDate));
        if (tokenData != null)
            message.setString(61, decryptDataToString(tokenData));
    
		if ((seqNumber != null) && (seqNumber.length() != 6))
			message.setString(8,
                              Formatter.lpad(seqNumber, '0', 6));

    }



    /**
     * Fetch the batch's request records from the archive
     * and fill them in a Vector
     */
    private long getSettlementRecords(String batchId,
                                      String merchant,
                                      Hashtable config,
                                      Vector references,
                                      Vector transactions,
                                      Vector previousReferences) throws Exception
    {
        // The total is the net of non-voided matched records: sales of 1000 and 500 with a refund
        // of 200 give 1300.
        long total = 0;
        // Request files are named prefix, reference and ".phn", so the reference is recovered by
        // cutting off both ends: "..._req_42.phn" gives "42".
        String prefix = "paymentech_batch_" + merchant + "_" + batchId + "_req_";

        // On macOS the archive path is canonicalized before listing; elsewhere it is listed as
        // given, and a null list means no records.
        File file = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);
        String list[] = file.list(new RequestFilter(prefix));

		// The caller's references are cloned so matching can remove entries without changing the
		// caller's vector; what remains afterwards are references with no file in this batch.
		Vector refs = (Vector) references.clone();
        StringBuffer incomplete = new StringBuffer();


        if (list != null)
        {
            MetaData metaData = isRetail(config) ? (MetaData) new RetailDepositDetail() : (MetaData) new RestaurantDepositDetail();

            for (int i = 0; i < list.length; i++)
            {
                String amountSaved = null;
                long amount = 0;
				Message message = new Message(metaData);
				String reference = list[i].substring(prefix.length(),
													 list[i].length() - ".phn".length());

                load(message, archive + list[i]);

                amountSaved = (String) message.getValue(23);
                // Field 23 holds an amount with a separator before two decimals; removing the
                // third character from the end turns "12.34" into 1234.
                amountSaved = amountSaved.substring(0, amountSaved.length() - 3) + amountSaved.substring(amountSaved.length() - 2);
                amount = Long.parseLong(amountSaved);

				if (refs.contains(reference))
				{
					refs.removeElement(reference);

					if (!isVoided(message))
					{
                         // Saved approvals and refunds have field 61 cleared, so POS VAR tokens
                         // are added again for the deposit record.
                         addPOSVARToken(config, message);  

                    	transactions.addElement(message);

                        // Pending reversals are retried only while IGNORE_REVERSALS is not set;
                        // when handlePending clears any pending mark the record is saved again, so
                        // the retry is not repeated at the next settlement.
                        if (isPending(message, true) &&
                            !Boolean.parseBoolean((String) config.get("HOST_PAYMENTECH_IGNORE_REVERSALS")) &&
							handlePending(config, message, Integer.parseInt(reference)))
                        {
							saveMessage(hostName,
                        			 	batchId,
                            		 	merchant,
                            		 	message,
                                        Long.parseLong(reference),
                            		 	true);
                        }

                    	// This switch to "03" happens after the save above, so it changes only the
                    	// deposit record sent now, not the archived one.
                    	if ("02".equals(message.getValue(10)))
                    	{
							// Authorizations are deposited with message type 03
                        	message.setString(10,
                                          	  "03");
                    	}

                    	// Records carrying the "refund" flag from refund() reduce the total; all
                    	// other included records add to it.
                    	if (Boolean.parseBoolean((String) message.getValue("refund")))
                    	{
                        	total-= amount;
                    	}
                    	else
                    	{
                        	total+= amount;
                    	}
					}
				}
				else if (!Boolean.parseBoolean((String) config.get("HOST_PAYMENTECH_IGNORE_ORPHAN_PAYMENTS")))
				{
					// This branch covers files the terminal did not list while
					// IGNORE_ORPHAN_PAYMENTS is unset: each non-voided one is named with its
					// amount in one message, and the whole settlement is refused after the loop.
					if (!isVoided(message))
					{
						if (incomplete.length() == 0)
						{
							incomplete.append("Following payments were not accounted for: ");
						}

						incomplete.append(Formatter.formatAmount(amount) + " (Ref:" + reference + ") ");
					}
				}
				else
				{
					try
					{
						// With the flag set, the orphan is reloaded into a Message built without
						// metadata, marked and saved; a failure is only printed and the loop
						// continues.
						Message orphan = new Message();
						load(orphan, archive + list[i]);

	                	setOrphan(orphan, true);

	                    saveMessage(hostName,
                            	 	batchId,
                             	 	merchant,
                             	 	orphan,
								    Long.parseLong(reference),
                             	 	true);
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
            }
        }

        if (incomplete.length() > 0)
        {
			incomplete.append("Refresh all terminals and try again. If the problem persists, contact support personnel.");
            throw new ProtocolException(incomplete.toString());
        }

		// Each reference with no file here must appear among the archived references for this
		// host, batch and merchant; each match removes one archive entry, so a reference listed
		// twice needs two entries, and matches go into previousReferences.
		if (!refs.isEmpty())
		{
			Vector archiveRefs = getArchiveReferences(hostName, batchId, merchant);
			Enumeration e = refs.elements();

			while(e.hasMoreElements())
			{
				String reference = (String) e.nextElement();

				if (!archiveRefs.contains(reference))
					throw new ProtocolException("Could not find information for transaction " + reference);

				archiveRefs.remove(reference);
				previousReferences.addElement(reference);
			}
		}


        return total;
    }



    /**
     * Retrieves a batch id
     *
     * @param merchant the merchant that owns this batch
     * @return the batch id
     * @throws BatchNotFoundException if there isn't one
     */
    private String getBatchId(String merchant) throws BatchNotFoundException
    {
        // The exception text matches the one transaction calls throw for a closed batch, so a
        // caller gets the same message whether the batch was never opened or was settled.
        String batchId = null;

        if (batches.containsKey(merchant))
        {
            batchId = (String) batches.get(merchant);
        }
        else
        {
            throw new BatchNotFoundException("Batch has been closed, please re-open to process transactions");
        }
        return batchId;
    }


    /**
     * This method checks if a batch is closed
     *
     * @param batchId the batch id
     * @return true if batch is closed
     */
    private boolean isClosed(String batchId)
    {
        // Hashtable.contains searches values, not keys, so the id counts as open while any
        // merchant's entry maps to an equal id string.
        return (!batches.contains(batchId));
    }


    /**
     * Batch ids cycle from 1 to 999 per merchant: no stored value yields 1, 41 yields 42, and 999
     * wraps to 1; the counter is saved to the settings file under the batchNum lock before the id
     * is returned.
     */
    protected String newBatchId(String settings, String merchant) throws Exception
    {
        synchronized(batchNum)
        {
            int b = (batchNum.get(merchant) == null) ? 0 : ((Integer)batchNum.get(merchant)).intValue();

            if (b == 999)
                b = 0;

            batchNum.put(merchant, ++b);

            saveSettings(settings);

            return Long.toString(b);
        }
    }


    /**
     * Adds two tokens: "P1" followed by VENDOR_ID, SOFTWARE_ID and TERMINAL_ID padded with spaces
     * to 20 characters, or "0" when the key is absent; then a fixed token whose two characters
     * before the final "60" are "02" for retail and "04" otherwise.
     */
    private void addPOSVARToken(Hashtable config, Message message) throws ProtocolException
    {
        String terminalId = config.containsKey("TERMINAL_ID") ?
                            (String) config.get("TERMINAL_ID") : "0";

        addToken(message, "P1" + VENDOR_ID + SOFTWARE_ID + Formatter.rpad(terminalId, ' ', 20)); // POS VAR

        addToken(message, "P262A0000000000000404010" + (isRetail(config) ? "02" : "04") + "60"); // POS VAR


    }


    /**
     * Adds a DP token only when TERMINAL_ID is configured, using its last four characters padded
     * with zeros: "123456" gives "DP3456" and "12" gives "DP0012".
     */
    private void addDeviceIdToken(Hashtable config, Message message) throws ProtocolException
    {
        if (config.containsKey("TERMINAL_ID"))
        {
            String terminalId = (String) config.get("TERMINAL_ID");

            if (terminalId.length() > 4)
                terminalId = terminalId.substring(terminalId.length() - 4);

            addToken(message, "DP" + Formatter.lpad(terminalId, '0', 4));
        }
    }


	/**
     * This method provides a verbose definition of the Cards verification response
     * it will return Unknown if ccData does not match described in manual
     * This data value is a Visa defined 3-digit code that represent the results from 
     * Visa's Verificarion Cryptograph Variable(CVV) or Mastercard's Cardholder Validation
     * Service. Card issuers are required to provide this code to merchants. This code
     * indicates whether the authorization was obtained using data that included the 3-digit
     * CVV/CVS number from the card's magnetic stripe or CVC2/CVV2 number from the card's
     * signature panel. If the value does not match what the issuer expected, a code of 'N' (No match)
     * would be transmitted and the transaction would probably be declined by the issuing bank.
     */
    private String getCVResponse(String data)
    {
        // Only the third character is inspected; a string of two characters or fewer, or a third
        // character other than M, N, P, S or U, yields the unknown text, while "xxM" yields the
        // match text.
        String response = "Card verification unknown";
        if (data.length() > 2)
        {
        	switch(data.charAt(2))
            {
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
              }
        }
        return (response);
    }


    /**
     * Archive post-closing request records for an batch.
     *
     * @param host the host
     * @param batchId the batch id to archive
     * @param merchant the merchant associated with batch
     * @throws IOException if there is an IO error
	 *
     */ 
    protected void archiveBatch(String host, String batchId, String merchant) throws IOException
    {
        // Reduces each request file of the batch to the fields declared by the Archive metadata
        // plus any ORPHAN mark and saves it with false as the last argument; each file is handled
        // on its own and a failure is printed without stopping the rest.
        String prefix = "paymentech_batch_" + merchant + "_" + batchId + "_req_";
        File file = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);
        String list[] = file.list(new RequestFilter(prefix));

        if (list != null)
        {
            MetaData metaData = new Archive();

            for (int i = 0; i < list.length; i++)
            {
                try
                {
		            Message message = new Message(metaData);
	                String reference = list[i].substring(prefix.length(),
                	                                     list[i].length() - ".phn".length());
                    Vector metaDataFields = new Vector();
                    Vector messageFields = new Vector();

                    load(message, archive + list[i]);

                    for (Enumeration e = metaData.getFields(); e.hasMoreElements();)
                        metaDataFields.addElement(e.nextElement());

                    for (Enumeration e = message.getFields(); e.hasMoreElements();)
                        messageFields.addElement(e.nextElement());

                    // What remains in messageFields after removing the Archive names and ORPHAN is
                    // cleared, so every other field is dropped from the saved record.
                    messageFields.removeAll(metaDataFields);
                    messageFields.remove("ORPHAN");

                    for (Enumeration e = messageFields.elements(); e.hasMoreElements();)
                        message.clear((String) e.nextElement());

                    saveMessage(hostName,
                                batchId,
                                merchant,
                                message,
                                Long.parseLong(reference),
                                false);
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }



    /**
     * Writes message
     */
    public void writeMessage(Document doc, Element parent, com.torberix.host.Message message) throws Exception
    {
		// Encrypt
        String number = (String) message.getValue(14);
        // Number, expiry and tokens are encrypted in place only for the superclass write and then
        // restored, so the caller's message is plain again afterwards; if the superclass write
        // throws, the fields stay encrypted.
        String expDate = (String) message.getValue(15);
        String tokenData = (String) message.getValue(61);

        if (number != null)
        {
            message.setString(14,
                              encryptData(number));
        }
        if (expDate != null)
            message.setString(15,
                              encryptData(expDate));
        if (tokenData != null)
            message.setString(61,
                              encryptData(tokenData));

        super.writeMessage(doc, parent, message);

        if (number != null)
            message.setString(14,
                              number);
        if (expDate != null)
            message.setString(15,
                              expDate);
        if (tokenData != null)
            message.setString(61,
                              tokenData);
    }


    private boolean isRetail(Hashtable config)
    {
		// Only an industry value equal to RETAIL, ignoring case, selects the retail layouts; a
		// missing key or any other value, such as RESTAURANT, selects the restaurant ones.
		return (config.containsKey("HOST_PAYMENTECH_INDUSTRY") &&
                "RETAIL".equalsIgnoreCase((String) config.get("HOST_PAYMENTECH_INDUSTRY")));

    }

	private boolean handlePending(Hashtable config,
                                  com.torberix.host.Message message,
                                  int reference)
	{
		// Walks a record and its sub-messages depth-first, resending each pending one stateless
		// and clearing its mark on an "A" reply; it returns true if any mark was cleared, and a
		// failed resend only leaves that record pending.
		boolean handledPending = false;

		if (isPending(message))
		{
			try
			{
				Response response = new Response();
                ByteArrayOutputStream out = new ByteArrayOutputStream();

				message.write(out);
				response.read(new ByteArrayInputStream(send(config, out.toString(), true, false)));

				if (response.getString(90).equals("A"))
				{
					setPending(message, false);
					handledPending = true;
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}

		// Iterate through sub messages (reversals)
		for (com.torberix.host.Message m : message.getMessages())
		{
			if (handlePending(config, m, reference))
				handledPending = true;
		}

		return handledPending;
	}
}
