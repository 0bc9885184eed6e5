package com.torberix.host.fdms.north;

import com.torberix.host.CreditCard;
import com.torberix.host.MetaData;
import com.torberix.host.NonCriticalException;
import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.ProtocolException;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.host.ValidationException;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.Formatter;
import com.torberix.util.OS;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.ParserConfigurationException;

import net.datawire.vxn3.SessionContext;
import net.datawire.vxn3.VXN;
import net.datawire.vxn3.VXNException;
import net.datawire.vxn3.VXNReturnCodeException;
import net.datawire.vxn3.VXNStatusException;

import org.apache.xmlrpc.WebServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class PaymentHandler extends PaymentHandlerAdapter {
  /**
   *  FDMS North Payment Handler with the default settings
   *
   */
  public PaymentHandler() {
    super();
    setParams();
  }

  /**
   *  FDMS North Payment Handler with Web Server for the communication from clients
   *  using a specified port number
   *
   */
  public PaymentHandler(WebServer webServer, int xmlRpcPort, int replicatorPort, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
    super(webServer, xmlRpcPort, replicatorPort, trustedHostNames, keyStoreManager, emailManager);
    setParams();
  }

  /**
   *  FDMS North Payment Handler using a file replicator
   *
   *
   *@param  replicator The file replicator to connect to the client requests
   */
  public PaymentHandler(FileReplicator replicator, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
    super(replicator, trustedHostNames, keyStoreManager, emailManager);
    setParams();
  }

  /**
   *  Sets the default params for this payment handler including the following;
   *  <ol>
   *  <li>The properties file - <code>settings</code> variable</li>
   *  <li>The configuration serial param - <code>serialParam</code> variable</li>
   *  <li>The host name - <code>hostName</code> variable</li>
   *  </ol>
   *
   */
  private void setParams() {
    settings        = "FDMSNorthPaymentHandler.phn";
    serialParam     = "HOST_FDMS_NORTH_TID";
    hostName        = "fdms_north";
  }

  /**
   *  Indicates whether incremental auth and partial reversals are supported
   *
   *@return    <code>true</code> if the op is supported, <code>false</code> otherwise
   */
  public boolean supportsIncrementalAuth() {
    return true;
  }

  /**
   *  Indicates whether the TCP ping op is supported
   *
   *@return    <code>true</code> if the op is supported, <code>false</code> otherwise
   */
  public boolean ping() {
    return true;
  }

  /**
   *  Open the batch for the specified merchant
   *
   *@param  sig   The client signature
   *@param  conf  The client configuration
   *@param  data  The open batch params (optional)
   *@return       Any information related to opening batch (optional)
   *@exception  IOException      If an error occurs
   */
  public synchronized String openBatch(java.util.Vector sig, java.util.Hashtable conf, java.util.Vector data) throws IOException {
    String batchId    = null;
    String merchant   = (String)conf.get("HOST_FDMS_NORTH_MID");
    //check if batch exists
    try {
      batchId = getBatchId(merchant);
    } catch(BatchNotFoundException bnfe) {
      //create new batch id and save
      try {
        batchId = newBatchId (settings, merchant);
        saveBatch(hostName, batchId, merchant, conf);
        batches.put(merchant, batchId);
      } catch(Exception e) {
        e.printStackTrace();
        throw new IOException(e.getMessage());
      }
    }
    return batchId;
  }

  /**
   *  Close the batch of the merchant and settle its transactions with the host.
   *  An empty batch is closed without contacting the host.
   *
   *
   *@param  sig   The client signature
   *@param  conf  The client configuration
   *@param  data  The client payments (optional)
   *@return       Any information related to the settlement batch closing (optional)
   *@exception  PublicKeyMismatchException      If processing a request from a client with the wrong public key
   */
  public Vector closeBatch(java.util.Vector sig, java.util.Hashtable conf, java.util.Vector data) throws PublicKeyMismatchException {
    int               mId         = 0;
    Vector            closeBatch  = new Vector(5);
    String            merchant    = (String)conf.get("HOST_FDMS_NORTH_MID");
    VXN               host       = null;
    SessionContext    session     = null;

    try {
      validate(sig, conf);
      String batchId = getBatchId(merchant);
      //merchant ref
      mId = getReferenceNumber(settings, hostName, batchId, merchant, false, 999);
      // Locking on the batch id string serializes work only where callers get the same String
      // instance from the batches map.
      synchronized (batchId) {
        if (isClosed(batchId)) throw new Exception("Batch has been closed, please re-open to process transactions");
        // Demo mode closes the batch locally and reports approval without contacting the host.
        if (Boolean.parseBoolean((String)conf.get("HOST_FDMS_NORTH_DEMO_MODE"))) {
          String nonCriticalErrorMsg = "";
					try {
            //close batch
            closeBatch(hostName, batchId, merchant, true);
					} catch (NonCriticalException nce) {
						nonCriticalErrorMsg = nce.getMessage();
					}
          //clear batch on memory and disk
          batches.remove(merchant);
          closeBatch.addElement(Boolean.TRUE);
          closeBatch.addElement("0");
          closeBatch.addElement("Demo Mode Approval");
          closeBatch.addElement("");
          closeBatch.addElement(Integer.toString(mId));
          closeBatch.addElement("");
					closeBatch.addElement(nonCriticalErrorMsg);
          return closeBatch;
        }
        Vector transactions = new Vector();
        Vector orphans = new Vector();
        BatchSummary response = getSettlementRecords(conf, batchId, merchant, data, transactions, orphans);
        //check if empty
        if (transactions.isEmpty()) {
          String nonCriticalErrorMsg = "";
					try {
            //close batch
            closeBatch(hostName, batchId, merchant, orphans.isEmpty());
					} catch (NonCriticalException nce) {
						nonCriticalErrorMsg = nce.getMessage();
					}
          //clear batch on memory and disk
          batches.remove(merchant);
          closeBatch.addElement(Boolean.TRUE);
          closeBatch.addElement("0");
          closeBatch.addElement("Batch was empty, auto settled");
          closeBatch.addElement("");
          closeBatch.addElement(Integer.toString(mId));
          closeBatch.addElement("");
					closeBatch.addElement(nonCriticalErrorMsg);
          return closeBatch;
        }
        String nonCriticalErrorMsg = "";
        // A missing timeout leaves the library default; a non-numeric value throws and ends up as
        // a settlement failure.
        int connectTimeout        = conf.get("HOST_FDMS_NORTH_CONNECT_TIMEOUT") == null ? -1 : Integer.parseInt((String)conf.get("HOST_FDMS_NORTH_CONNECT_TIMEOUT"));
        host = VXN.getInstance(getDiscoveryList(conf), (String)conf.get("HOST_FDMS_NORTH_DID"), merchant, (String)conf.get("HOST_FDMS_NORTH_TID"), (String)conf.get("HOST_FDMS_NORTH_SVCID"), (String)conf.get("HOST_FDMS_NORTH_APPLICATION"));
        if (connectTimeout != -1) host.setTimeout(connectTimeout);
        session = host.initiateSession(getClientRef(mId));
        // Settlement order is header, detail records, trailer, all in one session; each step runs
        // only if the previous reply starts with "OK".
        Response             mr = settle(host, session, conf, response, mId, true);
        if (mr.getString("1").startsWith("OK")) {
          mr = settle(host, session, conf, mId, transactions);
          if (mr.getString("1").startsWith("OK")) {
            mr = settle(host, session, conf, response, mId, false);
          }
        }
        // TRUE means the host was reached; the code "0" or "1" added next tells whether settlement
        // succeeded.
        closeBatch.addElement(Boolean.TRUE);
        //check if successful settlement
        if (mr.getString("1").startsWith("OK")) {
					try {
            //close batch
            closeBatch(hostName, batchId, merchant, orphans.isEmpty());
					} catch (NonCriticalException nce) {
						nonCriticalErrorMsg = nce.getMessage();
					}
          //clear batch on memory and disk
          batches.remove(merchant);
          closeBatch.addElement("0");
        } else {
          closeBatch.addElement("1");
        }
        closeBatch.addElement(mr.getString("1"));
        closeBatch.addElement("");
        closeBatch.addElement("");
        closeBatch.addElement("");
				closeBatch.addElement(nonCriticalErrorMsg);
      }
    } catch(PublicKeyMismatchException pkme) {
      pkme.printStackTrace();
      throw pkme;
    } catch (BatchNotFoundException bnfe) {
      closeBatch.removeAllElements();
      closeBatch.addElement(Boolean.TRUE);
      // With no open batch, the close counts as successful only if the client's references match
      // the archive.
      closeBatch.addElement(equalsArchiveReferences(hostName, merchant, data) ? "0" : "1");
      closeBatch.addElement(bnfe.getMessage());
      closeBatch.addElement("");
      closeBatch.addElement("");
      closeBatch.addElement("");
      closeBatch.addElement("");
    } catch (VXNStatusException ve) {
      closeBatch.removeAllElements();
      closeBatch.addElement(Boolean.FALSE);
      closeBatch.addElement("1");
      closeBatch.addElement("Unable to process settlement (" + ve.getStatusCode() + ": " + ve.getStatusText() + ")");
      closeBatch.addElement("");
      closeBatch.addElement("");
      closeBatch.addElement("");
      closeBatch.addElement("");
    } catch (VXNReturnCodeException ve) {
      closeBatch.removeAllElements();
      closeBatch.addElement(Boolean.FALSE);
      closeBatch.addElement("1");
      closeBatch.addElement("Unable to process settlement (" + ve.getReturnCode() + ")");
      closeBatch.addElement("");
      closeBatch.addElement("");
      closeBatch.addElement("");
      closeBatch.addElement("");
    } catch (VXNException ve) {
      Throwable       l = ve.getCause();
      closeBatch.removeAllElements();
      closeBatch.addElement(Boolean.FALSE);
      closeBatch.addElement("1");
      closeBatch.addElement("Unable to process settlement (" + (l == null ? ve.getMessage() : l.getMessage()) + ")");
      closeBatch.addElement("");
      closeBatch.addElement("");
      closeBatch.addElement("");
      closeBatch.addElement("");
    } catch (Exception e) {
      e.printStackTrace();
      Throwable       l = e.getCause();
      closeBatch.removeAllElements();
      closeBatch.addElement(Boolean.FALSE);
      closeBatch.addElement("1");
      closeBatch.addElement("Unable to process settlement (" + (l == null || !(l instanceof VXNException) ? e.getMessage() : l.getMessage()) + ")");
      closeBatch.addElement("");
      closeBatch.addElement("");
      closeBatch.addElement("");
      closeBatch.addElement("");
    } finally {
      // The session is ended whenever one was started, even after a failure; errors at that point
      // are only printed.
      if (host != null && session != null) {
        try {
          host.terminateSession(session, getClientRef(mId), toCharArray("".getBytes()));
        } catch (IOException ioe) { ioe.printStackTrace();
        } catch (ParserConfigurationException ioe) { ioe.printStackTrace();
        } catch (VXNException ioe) { ioe.printStackTrace();
        } catch (SAXException ioe) { ioe.printStackTrace(); }
      }
    }
    return closeBatch;
  }

  /**
   *  Sends a settlement packet to the host using the given VXN session
   *
   *
   *@param  host    The VXN object to communicate with the host
   *@param  session The VXN session to use for the transfer
   *@param  conf    The client configuriation
   *@param  bs      The batch summary
   *@param  mId     The merchant request id
   *@param  first   Indicates if this is the first settlement packet (not last)
   *@return         The settlement response
   *@exception      Exception        If an error occurs
   */
  private Response settle(VXN host, SessionContext session, Hashtable conf, BatchSummary bs, int mId, boolean first) throws Exception {
    // A non-numeric retry setting throws NumberFormatException before any send.
    int                   retryMax        = conf.containsKey("HOST_FDMS_NORTH_RETRY_MAX") ? Integer.parseInt((String)conf.get("HOST_FDMS_NORTH_RETRY_MAX")) : 3;
    Response              response        = new Response();
    Message               message         = new Message(first ? (MetaData)new SettlementHeaderRequest() : (MetaData)new SettlementTrailerRequest());
    ByteArrayOutputStream out             = new ByteArrayOutputStream();
    int                   tries           = 0;
    // The header packet carries the "E." prefix with merchant and terminal ids; the trailer uses
    // the "B." prefix with its transaction code.
    if (first) writeHeader(out, conf);
    else       out.write(("B."+message.getMetaData().getTransactionCode()).getBytes());
    message.setString("00", message.getMetaData().getTransactionCode());
    message.setString("24", Long.toString(bs.count));
    // The total is sent unsigned, so a batch where refunds exceed sales reports the same magnitude
    // as a positive one.
    message.setString("27", Long.toString(Math.abs(bs.total)));
    message.write(out, 0);
    if (debug) System.out.println(new String(out.toByteArray()));
    do {
      try {
        byte[]            outBytes = toByteArray(host.sessionTransaction(session, getClientRef(mId), toCharArray(out.toByteArray())));
        if (debug) System.out.println(new String(outBytes));
        ByteArrayInputStream  in = new ByteArrayInputStream(outBytes);
        response.read(in);
        return response;
      } catch (ProtocolException e) {
        // Each failure counts one try; with retryMax 3 the third failure is rethrown. A retryMax
        // of 0 or less never matches and retries without end.
        if (++tries == retryMax) throw e;
      } catch (IOException ioe) {
        if (++tries == retryMax) throw ioe;
      } catch (ParserConfigurationException ioe) {
        if (++tries == retryMax) throw ioe;
      } catch (VXNException ioe) {
        if (++tries == retryMax) throw ioe;
      } catch (SAXException ioe) {
        if (++tries == retryMax) throw ioe;
      }
    } while (true);
  }

  /**
   *  Sends multiple settlement packets to the host using the given VXN session
   *
   *
   *@param  host    The VXN object to communicate with the host
   *@param  session The VXN session to use for the transfer
   *@param  conf    The client configuriation
   *@param  mId     The merchant request id
   *@param  data    The batch records
   *@return         The settlement response
   *@exception      Exception        If an error occurs
   */
  private Response settle(VXN host, SessionContext session, Hashtable conf, int mId, Vector data) throws Exception {
    int                   retryMax        = conf.containsKey("HOST_FDMS_NORTH_RETRY_MAX") ? Integer.parseInt((String)conf.get("HOST_FDMS_NORTH_RETRY_MAX")) : 3;
    Response              response        = new Response();
    ByteArrayOutputStream out             = new ByteArrayOutputStream();
    int                   tries           = 0;
    String                number, expDate;
    Enumeration           e               = data.elements();
    String                clientRef       = getClientRef(mId);
    int                   recordCount     = 0;
    while (e.hasMoreElements()) {
      Message             m               = (Message)e.nextElement();
      number = (String)m.getValue("05");
      String    A014  = (String)m.getValue("A014");
      // Records are packed two per packet: an odd count starts a packet with the "B." prefix, an
      // even count sends it.
      recordCount++;
      // Auth-time table fields are dropped and rebuilt below in settlement form.
      m.clearTableFields();
      //swiped cards send account and expiry as track data
      if (m.getValue("29").toString().equals("90")) {
        SimpleDateFormat sdfIn=new SimpleDateFormat("MMyy");
        SimpleDateFormat sdfOut=new SimpleDateFormat("yyMM");
        expDate = (String)m.getValue("06");
        Date d = sdfIn.parse(expDate);
        m.setString("04", number+"="+sdfOut.format(d));
        m.clear("05");
        m.clear("06");
      }
      //add table fields
      if (CreditCard.isVisa(number)) {
        String  A0VI  = (String)m.getValue("A0VI");
        if (A014 != null) {
          //terminal type
          A014 = A014.substring(0, A014.length() - 24);
          //V,3,1,2
          A014 += lPad((String)m.getValue("ORIGINAL_AUTHORIZED_TOTAL"), '0', 12);
          //8
          A014 += lPad((String)m.getValue("AUTHORIZED_TOTAL"), '0', 12);
          m.addTableField("S014" + A014);
        }
        if (A0VI != null) m.addTableField("S0VI" + A0VI);
      } else if (CreditCard.isMasterCard(number)) {
        if (A014 != null) {
          //terminal type
          A014 = A014.substring(0, A014.length() - 25);
          //Mar,03
          A014 += lPad(" ", ' ', 13);
          //255
          A014 += lPad((String)m.getValue("AUTHORIZED_TOTAL"), '0', 12);
          m.addTableField("S014" + A014);
        }
      } else if (CreditCard.isAMEX(number)) {
        if (A014 != null) {
          // AMEX records use substrings 1 to 16 and 22 to 34 of A014, separated by the 0x1d group
          // separator; a shorter A014 throws.
          m.addTableField("S0AX032" + "01" + A014.substring(1, 16) + (char)0x1d + "02" + A014.substring(22, 34));
        }
      }
      m.setString("12", "999");
      // A packet starts with the "B." prefix on odd records only, so two records share one prefix.
      if (recordCount % 2 == 1) out.write(("B."+m.getMetaData().getTransactionCode()).getBytes());
      m.write(out, 0);
      //send packet
      if (recordCount % 2 == 0) {
        if (debug) System.out.println(new String(out.toByteArray()));
        tries = 0;
        do {
          try {
            byte[]  outBytes = toByteArray(host.sessionTransaction(session, clientRef, toCharArray(out.toByteArray())));
            if (debug) System.out.println(new String(outBytes));
            ByteArrayInputStream  in = new ByteArrayInputStream(outBytes);
            response.read(in);
          } catch (ProtocolException pe) {
            if (++tries == retryMax) throw pe;
            continue;
          } catch (VXNException ioe) {
            if (++tries == retryMax) throw ioe;
            continue;
          } catch (IOException ioe) {
            if (++tries == retryMax) throw ioe;
            continue;
          } catch (ParserConfigurationException ioe) {
            if (++tries == retryMax) throw ioe;
            continue;
          } catch (SAXException ioe) {
            if (++tries == retryMax) throw ioe;
            continue;
          }
          // A non-"OK" reply to a detail packet ends settlement at once; the loop does not retry
          // it.
          if (!response.getString("1").startsWith("OK")) throw new ProtocolException(response.getString("1"));
          out.reset();
          break;
        } while (true);
      }
    }
    //send final record
    if (recordCount % 2 == 1) {
      if (debug) System.out.println(new String(out.toByteArray()));
      tries = 0;
      do {
        try {
          byte[]  outBytes = toByteArray(host.sessionTransaction(session, clientRef, toCharArray(out.toByteArray())));
          if (debug) System.out.println(new String(outBytes));
          ByteArrayInputStream  in = new ByteArrayInputStream(outBytes);
          response.read(in);
          return response;
        } catch (ProtocolException pe) {
          if (++tries == retryMax) throw pe;
        } catch (IOException ioe) {
          if (++tries == retryMax) throw ioe;
        } catch (ParserConfigurationException ioe) {
          if (++tries == retryMax) throw ioe;
        } catch (VXNException ioe) {
          if (++tries == retryMax) throw ioe;
        } catch (SAXException ioe) {
          if (++tries == retryMax) throw ioe;
        }
      } while (true);
    }
    return response;
  }

  /**
   *  Refund a payment
   *
   *@param  sig   The client signature
   *@param  conf  The client configuration
   *@param  data  The client payment information
   *@return       Client appropriate response
   *@exception  PublicKeyMismatchException      If processing a request from a client with the wrong public key
   */
  public Vector refund(java.util.Vector sig, java.util.Hashtable conf, java.util.Vector data) throws PublicKeyMismatchException {
    Vector response = null;
    try {
      validate(sig, conf);
      String merchant = (String)conf.get("HOST_FDMS_NORTH_MID");
      String batchId = getBatchId(merchant);
      synchronized (batchId) {
        if (isClosed(batchId)) throw new Exception("Batch has been closed, please re-open to process transactions");
        Message message = new Message(new AuthRequest());
        String number = decryptClientDataToString((byte[])data.elementAt(3));
        String expDate = decryptClientDataToString((byte[])data.elementAt(4));
        //load from data
        load(message, conf, data);
        //forced only
        message.setString("00", "16");
        //send request
        response = capture(sig, conf, message, batchId, merchant, number, expDate);
      }
    } catch(PublicKeyMismatchException pkme) {
      pkme.printStackTrace();
      throw pkme;
    } catch(Exception e) {
      e.printStackTrace();
      response = new Vector(5);
      response.addElement(Boolean.FALSE);
      response.addElement("1");
      response.addElement("" + e.getMessage());
      response.addElement("");
      response.addElement("");
      response.addElement("");
      response.addElement("");
    }
    return response;
  }

  /**
   *  Cancel the given payment (void)
   *
   *@param  sig   The client signature
   *@param  conf  The client configuration
   *@param  data  The client payment information
   *@return       Client appropriate response
   *@exception  PublicKeyMismatchException      If processing a request from a client with the wrong public key
   */
  public Vector cancel(java.util.Vector sig, java.util.Hashtable conf, java.util.Vector data) throws PublicKeyMismatchException {
    // The reference at index 9 is parsed inside the try, so a missing or non-numeric reference
    // gives an error response.
    int mId  = 0;
    Message message = null;
    String merchant = (String)conf.get("HOST_FDMS_NORTH_MID");
    Vector response = new Vector(5);
    try {
      validate(sig, conf);
      mId  = Integer.parseInt((String)data.elementAt(9));
      String batchId = getBatchId(merchant);
      Response                                resp    = new Response();
      message = new Message(new ReversalRequest());
      synchronized (batchId) {
        if (isClosed(batchId)) throw new Exception("Batch has been closed, please re-open to process transactions");
        //load transaction from file
        load(message, archive+"fdms_north_batch_"+merchant+"_"+batchId+"_req_"+mId+".phn");
        response = cancel(message, conf, data, true);
      }
    } catch(PublicKeyMismatchException pkme) {
      pkme.printStackTrace();
      throw pkme;
    } catch (Exception e) {
      boolean pending = false;
      // A communication failure still reports the void as done and saves it as pending, so it is
      // resent at settlement.
      if (message != null && (e instanceof VXNException || e.getCause() instanceof VXNException)) {
        try {
          //message has not been sent until now
          setVoided(message, true);
          setPending(message, true);
          saveMessage(hostName, getBatchId(merchant), merchant, message, mId, true);
          pending = true;
          response.addElement(Boolean.TRUE);
          response.addElement("0");
          response.addElement("Cancelled");
          response.addElement("");
          response.addElement(Integer.toString(mId));
          response.addElement("");
          response.addElement("");
        } catch (Exception exe) {
        }
      }
      if (!pending) {
        e.printStackTrace();
        Throwable l = e.getCause();
        response.removeAllElements();
        response.addElement(Boolean.FALSE);
        response.addElement("1");
        response.addElement("Unable to process void (" + (l == null || !(l instanceof VXNException) ? e.getMessage() : l.getMessage()) + ")");
        response.addElement("");
        response.addElement("");
        response.addElement("");
        response.addElement("");
      }
    }
    return response;
  }

  private Vector cancel(Message message, java.util.Hashtable conf, java.util.Vector data, boolean save) throws PublicKeyMismatchException {
    int mId  = Integer.parseInt((String)data.elementAt(9));
    String merchant = (String)conf.get("HOST_FDMS_NORTH_MID");
    Vector response = new Vector(5);
    try {
      String batchId = getBatchId(merchant);
      Response                                resp    = new Response();
      synchronized (batchId) {
        //batch to close
        if (isClosed(batchId)) throw new Exception("Batch has been closed, please re-open to process transactions");
        //reset transaction amount
        message.setString("03", (String)message.getValue("AUTHORIZED_TOTAL"));
        if (isVoided(message)) throw new Exception("Transaction is already voided");
        String number = (String)message.getValue("05");
        if (Boolean.parseBoolean((String)conf.get("HOST_FDMS_NORTH_DEMO_MODE"))) {
          response.addElement(Boolean.TRUE);
          response.addElement("0");
          response.addElement("Demo Mode Approval");
          response.addElement("111111");
          response.addElement(Integer.toString(mId));
          response.addElement("");
          response.addElement("");
        } else if (!message.getValue("00").toString().equals("16") && supportsReversal(number) && !Boolean.parseBoolean((String)conf.get("HOST_FDMS_NORTH_IGNORE_REVERSALS"))) {
          // Code "21" marks an offline sale; its void counts as done whatever the host replies.
          boolean offline = message.getValue("00").toString().equals("21");
          //reversal
          String  A014  = (String)message.getValue("A014");
          //code
          message.setString("00", message.getMetaData().getTransactionCode());
          message.clearTableFields();
          if (CreditCard.isVisa(number)) {
            if (A014 != null) {
              //terminal type
              A014 = A014.substring(0, A014.length() - 24);
              //V,3,1,2
              A014 += lPad((String)message.getValue("ORIGINAL_AUTHORIZED_TOTAL"), '0', 12);
              //8
              A014 += lPad((String)message.getValue("AUTHORIZED_TOTAL"), '0', 12);
              message.addTableField("R014" + A014);
            }
          } else if (CreditCard.isMasterCard(number)) {
            if (A014 != null) {
              //terminal type
              A014 = A014.substring(0, A014.length() - 25);
              //Mar,03
              A014 += lPad(" ", ' ', 13);
              //255
              A014 +=  lPad((String)message.getValue("AUTHORIZED_TOTAL"), '0', 12);
              message.addTableField("R014" + A014);
            }
          } else if (CreditCard.isDiscover(number) || CreditCard.isDiners(number) || CreditCard.isJCB(number)) {
            if (A014 != null) {
              //terminal type
              A014 = A014.substring(0, A014.length() - 12);
              //8
              A014 += lPad((String)message.getValue("AUTHORIZED_TOTAL"), '0', 12);
              message.addTableField("R014" + A014);
            }
          }
          // R053 carries the partially approved amount when the original was a partial auth.
          if (isPartialAuth(message) && (CreditCard.isVisa(number) || CreditCard.isMasterCard(number) || CreditCard.isDiscover(number) || CreditCard.isDiners(number) || CreditCard.isJCB(number))) {
            message.addTableField("R053" + lPad((String)message.getValue("PARTIAL_AUTH_TOTAL"), '0', 12));
          }
          resp = send(conf, message, mId);
          response.addElement(Boolean.TRUE);
          //check if reversed
          if (resp.getString("1").startsWith("AP") || offline) {
            //void now in account
            setVoided(message, true);
            response.addElement("0");
            response.addElement("Cancelled");
          } else {
            response.addElement("1");
            response.addElement(resp.getString("1"));
          }
          response.addElement((String)message.getValue("22"));
          response.addElement(Integer.toString(mId));
          response.addElement("");
          response.addElement("");
        } else {
          //void now in account
          setVoided(message, true);
          response.addElement(Boolean.TRUE);
          response.addElement("0");
          response.addElement("Cancelled");
          response.addElement("");
          response.addElement(Integer.toString(mId));
          response.addElement("");
          response.addElement("");
        }
        // The message is saved only once voided, and pending flags are cleared first.
        if (isVoided(message)) {
          removeAllPendingStates(message);
          if (save) saveMessage(hostName, batchId, merchant, message, mId, true);
        }
      }
    } catch(PublicKeyMismatchException pkme) {
      pkme.printStackTrace();
      throw pkme;
    } catch (Exception e) {
      boolean pending = false;
      if (message != null && (e instanceof VXNException || e.getCause() instanceof VXNException)) {
        try {
          //message has not been sent until now
          setVoided(message, true);
          setPending(message, true);
          if (save) saveMessage(hostName, getBatchId(merchant), merchant, message, mId, true);
          pending = true;
          response.addElement(Boolean.TRUE);
          response.addElement("0");
          response.addElement("Cancelled");
          response.addElement("");
          response.addElement(Integer.toString(mId));
          response.addElement("");
          response.addElement("");
        } catch (Exception exe) {
        }
      }
      if (!pending) {
        e.printStackTrace();
        Throwable l = e.getCause();
        response.removeAllElements();
        response.addElement(Boolean.FALSE);
        response.addElement("1");
        response.addElement("Unable to process void (" + (l == null || !(l instanceof VXNException) ? e.getMessage() : l.getMessage()) + ")");
        response.addElement("");
        response.addElement("");
        response.addElement("");
        response.addElement("");
      }
    }
    return response;
  }

  /**
   *  Execute a sale payment
   *
   *@param  sig   The client signature
   *@param  conf  The client configuration
   *@param  data  The client payment information
   *@return       Client appropriate response
   *@exception  PublicKeyMismatchException      If processing a request from a client with the wrong public key
   */
  public Vector sale(java.util.Vector sig, java.util.Hashtable conf, java.util.Vector data) throws PublicKeyMismatchException {
    Vector response = null;
    try {
      validate(sig, conf);
      String merchant = (String)conf.get("HOST_FDMS_NORTH_MID");
      String batchId = getBatchId(merchant);
      synchronized (batchId) {
        if (isClosed(batchId)) throw new Exception("Batch has been closed, please re-open to process transactions");
        Message message = new Message(new AuthRequest());
        String number = decryptClientDataToString((byte[])data.elementAt(3));
        String expDate = decryptClientDataToString((byte[])data.elementAt(4));
        //load from data
        load(message, conf, data);
        // A client-supplied approval code makes this an offline sale (code "21"), which is stored
        // without going to the host.
        if (message.getValue("22") != null && message.getValue("22").toString().length() > 0) {
          //offline now
          message.setString("00", "21");
        } else {
          message.setString("00", message.getMetaData().getTransactionCode());
        }
        //send request
        response = capture(sig, conf, message, batchId, merchant, number, expDate);
      }
    } catch(PublicKeyMismatchException pkme) {
      pkme.printStackTrace();
      throw pkme;
    } catch(Exception e) {
      e.printStackTrace();
      response = new Vector(5);
      response.addElement(Boolean.FALSE);
      response.addElement("1");
      response.addElement("" + e.getMessage());
      response.addElement("");
      response.addElement("");
      response.addElement("");
      response.addElement("");
    }
    return response;
  }

  /**
   *  Execute an authorize payment
   *
   *@param  sig   The client signature
   *@param  conf  The client configuration
   *@param  data  The client payment information
   *@return       Client appropriate response
   *@exception  PublicKeyMismatchException      If processing a request from a client with the wrong public key
   */
  public java.util.Vector authorize(java.util.Vector sig, java.util.Hashtable conf, java.util.Vector data) throws PublicKeyMismatchException {
    return sale(sig, conf, data);
  }

  /**
   *  Adjust a payment
   *
   *@param  sig   The client signature
   *@param  conf  The client configuration
   *@param  data  The client payment information
   *@return       Client appropriate response
   *@exception  PublicKeyMismatchException      If processing a request from a client with the wrong public key
   */
  public java.util.Vector adjust(java.util.Vector sig, java.util.Hashtable conf, java.util.Vector data) throws PublicKeyMismatchException {
    Vector response = new Vector();
    try {
      validate(sig, conf);
      String merchant = (String)conf.get("HOST_FDMS_NORTH_MID");
      String batchId = getBatchId(merchant);
      synchronized (batchId) {
        if (isClosed(batchId)) throw new Exception("Batch has been closed, please re-open to process transactions");
        int mId = 0;
        Message message = new Message(new AuthRequest());
        // Adjust needs an existing reference; an empty one is rejected.
        if (((String)data.elementAt(9)).length() > 0) {
          mId = Integer.parseInt((String)data.elementAt(9));
          load(message, archive+"fdms_north_batch_"+merchant+"_"+batchId+"_req_"+mId+".phn");
        } else {
          throw new Exception("Reference number not found");
        }
        // A missing or empty tip or subtotal counts as 0; the new total is their sum.
        long tip = data.elementAt(6) == null ||  ((String)data.elementAt(6)).length() == 0 ? 0 : Long.parseLong((String)data.elementAt(6));
        long subTotal = data.elementAt(5) == null ||  ((String)data.elementAt(5)).length() == 0 ? 0 : Long.parseLong((String)data.elementAt(5));
        //adjusted total = tip + subtotal
        long total = tip + subTotal;
        long oTotal = Long.parseLong((String)message.getValue("03"));
        //base tip adjustment only on original trans
        long oTip = message.contains("11") ? Long.parseLong((String)message.getValue("11")) : 0;
        long authorizedTotal = Long.parseLong((String)message.getValue("AUTHORIZED_TOTAL"));
        //check if tip adjustment only
        boolean tipOnly = false;
        // If the subtotal is unchanged from the original total minus its tip, only the tip changed
        // and nothing is sent to the host.
        if ((oTotal - oTip) == subTotal) tipOnly = true;
        if (isVoided(message)) throw new Exception("Transaction is already voided");
        // A partial auth cannot be adjusted above its approved amount.
        if (isPartialAuth(message) && total > Long.parseLong((String)message.getValue("PARTIAL_AUTH_TOTAL"))) throw new Exception("Unable to adjust transaction above " + Formatter.formatAmount(Long.parseLong((String)message.getValue("PARTIAL_AUTH_TOTAL"))));
        //update amounts
        message.setString("03", Long.toString(total));
        if (tip != 0) message.setString("11", Long.toString(tip)); else message.clear("11");
        String number = (String)message.getValue("05");
        if (!tipOnly) {
          Response resp = null;
          // A lower total is handled by a partial reversal, at most once per transaction.
          if (total < authorizedTotal && !isPartiallyReversed(message) && supportsPartialReversal(number) && !Boolean.parseBoolean((String)conf.get("HOST_FDMS_NORTH_IGNORE_REVERSALS"))) {
            Message reversal = new Message(new ReversalRequest());
            load(reversal, archive+"fdms_north_batch_"+merchant+"_"+batchId+"_req_"+mId+".phn");
            //reversal
            String  A014  = (String)message.getValue("A014");
            // The partial reversal is sent as keyed entry, with the new total as its amount.
            reversal.setString("29", "01");
            reversal.setString("03", Long.toString(total));
            reversal.clearTableFields();
            if (CreditCard.isVisa(number)) {
              if (A014 != null) {
                //terminal type
                A014 = A014.substring(0, A014.length() - 24);
                //V,3,1,2
                A014 += lPad((String)reversal.getValue("ORIGINAL_AUTHORIZED_TOTAL"), '0', 12);
                //8
                A014 += lPad((String)reversal.getValue("AUTHORIZED_TOTAL"), '0', 12);
                reversal.addTableField("R014" + A014);
              }
            } else if (CreditCard.isMasterCard(number)) {
              if (A014 != null) {
                //terminal type
                A014 = A014.substring(0, A014.length() - 25);
                //Mar,03
                A014 += lPad(" ", ' ', 13);
                //255
                A014 +=  lPad((String)reversal.getValue("AUTHORIZED_TOTAL"), '0', 12);
                reversal.addTableField("R014" + A014);
              }
            } else if (CreditCard.isDiscover(number) || CreditCard.isDiners(number) || CreditCard.isJCB(number)) {
              if (A014 != null) {
                //terminal type
                A014 = A014.substring(0, A014.length() - 12);
                //8
                A014 += lPad((String)reversal.getValue("AUTHORIZED_TOTAL"), '0', 12);
                reversal.addTableField("R014" + A014);
              }
            }
            if (isPartialAuth(reversal)) {
              reversal.addTableField("R053" + lPad((String)message.getValue("PARTIAL_AUTH_TOTAL"), '0', 12));
            }
            resp = send(conf, reversal, mId);
            // A reversal the host did not approve is kept as a pending sub-message, to be resent
            // at settlement.
            if (!resp.getString("1").startsWith("AP") && !resp.getString("1").startsWith("AL")) {
              setPending(reversal, true);
              message.addMessage(reversal);
            }
            message.setString("AUTHORIZED_TOTAL", Long.toString(total));
            setPartiallyReversed(message, true);
            saveMessage(hostName, batchId, merchant, message, mId, true);
            response.addElement(Boolean.TRUE);
            response.addElement("0");
            response.addElement("Adjusted");
            response.addElement("");
            response.addElement("");
            response.addElement("");
            response.addElement("");
          } else if (total > authorizedTotal) {
            Message reversal = new Message(new ReversalRequest());
            load(reversal, archive+"fdms_north_batch_"+merchant+"_"+batchId+"_req_"+mId+".phn");
            reversal.clearMessages();
            response = capture(sig, conf, message, batchId, merchant, number, (String)message.getValue("06"), mId, true);
            //check if capture successful
            if (response.elementAt(1).equals("0")) {
              Vector process = cancel(reversal, conf, data, false);
              //add if approved
              if (process.elementAt(1).equals("0")) {
                message.addMessage(reversal);
                saveMessage(hostName, batchId, merchant, message, mId, true);
              }
            }
          } else {
            saveMessage(hostName, batchId, merchant, message, mId, true);
            response.addElement(Boolean.TRUE);
            response.addElement("0");
            response.addElement("Adjusted");
            response.addElement("");
            response.addElement("");
            response.addElement("");
            response.addElement("");
          }
        } else {
          saveMessage(hostName, batchId, merchant, message, mId, true);
          response.addElement(Boolean.TRUE);
          response.addElement("0");
          response.addElement("Adjusted");
          response.addElement("");
          response.addElement("");
          response.addElement("");
          response.addElement("");
        }
      }
    } catch(PublicKeyMismatchException pkme) {
      pkme.printStackTrace();
      throw pkme;
    } catch (Exception e) {
      e.printStackTrace();
      response.removeAllElements();
      response.addElement(Boolean.FALSE);
      response.addElement("1");
      response.addElement("" + e.getMessage());
      response.addElement("");
      response.addElement("");
      response.addElement("");
      response.addElement("");
    }
    return response;
  }

  /**
   *  Capture method wrapper
   *
   *@param  sig           The client signature
   *@param  conf          The client configuration
   *@param  message       The client message information
   *@param  batchId       The batch record id
   *@param  merchant      The merchant id
   *@param  accountNumber The card account number
   *@param  expDate       The card expiration date
   *@return               The payment response
   */
  private Vector capture(java.util.Vector sig, java.util.Hashtable conf, Message message, String batchId, String merchant, String accountNumber, String expDate) {
    int     mId     = -1;
    Vector  response = new Vector(5);
    try {
      // The reference is taken before demo and offline checks, so every capture gets a new
      // reference.
      mId = getReferenceNumber(settings, hostName, batchId, merchant, true, 999);
      //capture mid in message
      message.setString("13", Integer.toString(mId));
      if (Boolean.parseBoolean((String)conf.get("HOST_FDMS_NORTH_DEMO_MODE"))) {
        response.addElement(Boolean.TRUE);
        response.addElement("0");
        response.addElement("Demo Mode Approval");
        response.addElement("111111");
        response.addElement(Integer.toString(mId));
        response.addElement("");
        response.addElement("");
        saveMessage(hostName, batchId, merchant, message, mId, true);
      } else if ((message.getValue("22") != null && message.getValue("22").toString().length() > 0) || message.getValue("00").toString().equals("16")) {
        message.clearTableFields();
        message.clear("04");
        message.setString("05", accountNumber);
        message.setString("06", expDate);
        message.setString("AUTHORIZED_TOTAL", (String)message.getValue("03"));
        saveMessage(hostName, batchId, merchant, message, mId, true);
        response.addElement(Boolean.TRUE);
        response.addElement("0");
        response.addElement("Offline Approval");
        response.addElement(message.getValue("22") == null ? "" : message.getValue("22"));
        response.addElement(Integer.toString(mId));
        response.addElement("");
        response.addElement("");
      } else {
        response = capture(sig, conf, message, batchId, merchant, accountNumber, expDate, mId, true);
      }
    } catch (VXNStatusException ve) {
      ve.printStackTrace();
      response.removeAllElements();
      response.addElement(Boolean.FALSE);
      response.addElement("1");
      response.addElement("Unable to process payment (" + ve.getStatusCode() + ": " + ve.getStatusText() + ")");
      response.addElement("");
      response.addElement("");
      response.addElement("");
      response.addElement("");
    } catch (VXNReturnCodeException ve) {
      ve.printStackTrace();
      response.removeAllElements();
      response.addElement(Boolean.FALSE);
      response.addElement("1");
      response.addElement("Unable to process payment (" + ve.getReturnCode() + ")");
      response.addElement("");
      response.addElement("");
      response.addElement("");
      response.addElement("");
    } catch (VXNException ve) {
      ve.printStackTrace();
      Throwable       l = ve.getCause();
      response.removeAllElements();
      response.addElement(Boolean.FALSE);
      response.addElement("1");
      response.addElement("Unable to process payment (" + (l == null ? ve.getMessage() : l.getMessage()) + ")");
      response.addElement("");
      response.addElement("");
      response.addElement("");
      response.addElement("");
    } catch (Exception e) {
      e.printStackTrace();
      Throwable       l = e.getCause();
      response.removeAllElements();
      response.addElement(Boolean.FALSE);
      response.addElement("1");
      response.addElement("Unable to process payment (" + (l == null || !(l instanceof VXNException) ? e.getMessage() : l.getMessage()) + ")");
      response.addElement("");
      response.addElement("");
      response.addElement("");
      response.addElement("");
    }
    return response;
  }

  /**
   *  Capture the given payment request
   *
   *@param  sig           The client signature
   *@param  conf          The client configuration
   *@param  message       The client message information
   *@param  batchId       The batch record id
   *@param  merchant      The merchant id
   *@param  accountNumber The card account number
   *@param  expDate       The card expiration date
   *@return               The payment response
   */
  private Vector capture(java.util.Vector sig, java.util.Hashtable conf, Message message, String batchId, String merchant, String accountNumber, String expDate, int mId, boolean save) throws Exception {
    Vector      response = new Vector(5);
    String      approvedAmount = null;
    Response    resp    = null;
    String      balance = null;
    // The reversal is built before sending, from the same fields, so that a communication failure
    // can be reversed with the card data the request carried.
    resp = send(conf, message, mId, getReversal(message, accountNumber, expDate));
    response.addElement(Boolean.TRUE);
    //check if approved
    if (resp.getString("1").startsWith("AP") || resp.getString("1").startsWith("AL")) {
      //check for partial auth
      if (resp.getString("1").startsWith("AL") && resp.getString("A053") != null && !resp.wasNull()) {
        String amount = resp.getString("A053");
        long original = Long.parseLong((String)message.getValue("03"));
        long actual = Long.parseLong(amount);
        //adjust all amounts
        long adjust = original - actual;
        approvedAmount = Long.toString(actual);
        message.setString("PARTIAL_AUTH_TOTAL", approvedAmount);
        //check if tip greater partial auth
        if (message.contains("11")) {
          long tip = Long.parseLong((String)message.getValue("11"));
          if (adjust > tip) message.setString("11", "0"); else message.setString("11", Long.toString(tip - adjust));
        }
      } else {
        // With no partial amount, the requested total is taken as approved.
        approvedAmount = (String)message.getValue("03");
      }
      message.clearTableFields();
      message.clear("04");
      if (accountNumber != null) message.setString("05", accountNumber);
      if (expDate != null) message.setString("06", expDate);
      // The two-character status prefix is dropped, leaving the approval code as field "22".
      message.setString("22", resp.getString("1").substring(2));
      //add field A014 (deprecated)
      //Y12023146191284Y030000000200000002481110160001
      if (resp.getString("A014") != null && !resp.wasNull()) {
        message.setString("A014", resp.getString("A014"));
      }
      //add field A048 (fields to print)
      if (resp.getString("A048") != null && !resp.wasNull()) {
        message.setString("A048", resp.getString("A048"));
      }
      //add field A049 (avs and card code)
      if (resp.getString("A049") != null && !resp.wasNull()) {
        message.setString("A049", resp.getString("A049"));
      }
      //add field A053 (partial amount)
      if (resp.getString("A053") != null && !resp.wasNull()) {
        message.setString("A053", resp.getString("A053"));
      }
      //add field A055 (global)
      if (resp.getString("A055") != null && !resp.wasNull()) {
        message.setString("A055", resp.getString("A055"));
      }
      //add field A068 (card and total info)
      //adjust for card c0/c7 & not 57
      if (resp.getString("A068") != null && !resp.wasNull()) {
        String            balances      = resp.getString("A068");
        // The second character of A068 gives the number of 20-character entries that follow from
        // offset 2; a count above 9 cannot be read this way.
        int               count         = Integer.parseInt("" + balances.charAt(1));
        for (int i = 0; i < count; i++) {
          // Entry layout from each position: code 2, type 2, card availability 3, sign 1 ('D'
          // means negative), amount 12.
          int                           position      = 2 + 20 * i;
          String                        code          = balances.substring(position, position + 2);
          String                        type          = balances.substring(position + 2, position + 4);
          String                        cardAvail     = balances.substring(position + 4, position + 7);
          String                        sign          = balances.substring(position + 7, position + 8);
          String                        amount        = balances.substring(position + 8, position + 20);
          // The last entry whose type is not "57" wins, so later entries overwrite earlier
          // balances.
          if (!type.equals("57")) balance = (sign.charAt(0) == 'D' ? "-" : "") + Long.parseLong(amount);
        }
        // Anything after the first "A0" in A068 is split off as further tables: a four-character
        // tag, then its data up to the next "A0".
        if (balances.contains("A0")) {
          int               pos     = balances.indexOf("A0");
          String            n       = balances.substring(pos);
          balances                  = balances.substring(0, pos);
          if (n.length() > 4) {
            String nTag       = n.substring(4);
            n                 = n.substring(0, 4);
            pos               = nTag.indexOf("A0");
            // The loop continues while another "A0" follows, and A0DS tables are never stored.
            while (pos >= 0) {
              if (!n.equals("A0DS")) message.setString(n, nTag.substring(0, pos));
              //move on to the next table
              int end = Math.min(pos + 4, nTag.length());
              n  = nTag.substring(pos, end);
              nTag = nTag.substring(end);
              pos   = nTag.indexOf("A0");
            }
            if (!n.equals("A0DS")) message.setString(n, nTag);
          }
        }
        // Only the part before the first "A0" is kept as A068.
        message.setString("A068", balances);
      }
      //add field A0VI (visa)
      if (resp.getString("A0VI") != null && !resp.wasNull()) {
        message.setString("A0VI", resp.getString("A0VI"));
      }
      // Field 03 and both authorized totals are reset to the approved amount, so a partial
      // approval shrinks the settled total.
      message.setString("03", approvedAmount);
      message.setString("AUTHORIZED_TOTAL", approvedAmount);
      message.setString("ORIGINAL_AUTHORIZED_TOTAL", approvedAmount);
      if (save) {
        saveMessage(hostName, batchId, merchant, message, mId, true);
      }
      response.addElement("0");
      response.addElement(resp.getString("1"));
      // The third element is the approval code without the status prefix; on a decline it holds
      // the full host text.
      response.addElement(resp.getString("1").substring(2));
    } else {
      response.addElement("1");
      response.addElement(resp.getString("1"));
      response.addElement(resp.getString("1"));
    }
    response.addElement(Integer.toString(mId));
    response.addElement("");
    response.addElement("");
    // Two trailing elements are added here only: the approved amount and the last balance found in
    // A068.
    response.addElement(approvedAmount == null ? "" : approvedAmount);
    response.addElement(balance == null ? "" : balance);
    return response;
  }

  /**
   *  Write the payment client message header information to the output stream
   *
   *@param  out   The output stream
   *@param  conf  The client configuration
   *@exception    IOException Thrown if an I/O error occurred
   */
  private void writeHeader(OutputStream out, Hashtable conf) throws IOException {
    // Header layout: "E." then merchant id then terminal id, with no separators.
    out.write("E.".getBytes());
    out.write(((String)conf.get("HOST_FDMS_NORTH_MID")).getBytes());
    out.write(((String)conf.get("HOST_FDMS_NORTH_TID")).getBytes());
  }

  /**
   *  Check if all required client params are present
   *
   *@param  sig   The client signature
   *@param  conf  The client configuration
   *@exception    Exception   Thrown if an error occurred
   */
  public void validate(java.util.Vector sig, java.util.Hashtable conf) throws Exception {
    super.validate(sig, conf);
    //probably can do checking, but lets leave just a null check
    if (conf.get("HOST_FDMS_NORTH_URL_PRIMARY") == null || conf.get("HOST_FDMS_NORTH_DID") == null || conf.get("HOST_FDMS_NORTH_MID") == null || conf.get("HOST_FDMS_NORTH_TID") == null || conf.get("HOST_FDMS_NORTH_SVCID") == null || conf.get("HOST_FDMS_NORTH_APPLICATION") == null) throw new Exception("Configuration for FDMS missing params, contact support");
  }

  /**
   *  Fill message object with necessary transaction information
   *
   *@param  message                             The message object to fill
   *@param  conf                                The client configuration
   *@param  data                                The client transaction data
   *@exception  IOException                     Thrown if an I/O error was encountered
   *@exception  ProtocolException               Thrown if there is protocol error
   */
  private void load(Message message, Hashtable conf, Vector data) throws IOException, ProtocolException {
    try {
      byte[]buffer    = decryptClientDataToBytes((byte[])data.elementAt(0));
      byte[]buffer2   = decryptClientDataToBytes((byte[])data.elementAt(1));
      String number = decryptClientDataToString((byte[])data.elementAt(3));
      String expDate = decryptClientDataToString((byte[])data.elementAt(4));
      String confirm = decryptClientDataToString((byte[])data.elementAt(8));
      //for manual
      boolean cnp = false;
      //check card and expiry
      if (!CreditCard.isValid(number)) throw new ProtocolException("Invalid card number");
      //payment data
      SimpleDateFormat sdf = new SimpleDateFormat("MMdd");
      //transaction date
      message.setString("07", sdf.format(new Date()));
      // A client approval code is cut to 6 characters.
      if (data.elementAt(7) != null && ((String)data.elementAt(7)).length() > 0) {
        //get approval from client
        String  approval = (String)data.elementAt(7);
        if (approval.length() > 6) {
          //trim approval
          message.setString("22", approval.substring(0, 6));
        } else {
          message.setString("22", approval);
        }
      }
      if (data.size() > 12 && (String)data.elementAt(12) != null && ((String)data.elementAt(12)).length() > 0) {
        String  zip  = (String)data.elementAt(12);
        // The zip field is always exactly 29 characters: right-padded with spaces or truncated.
        if (zip.length() <= 29) {
          message.setString("45", rPad(zip, ' ', 29));
        } else if (zip.length() > 29) {
          //trim zip
          message.setString("45", zip.substring(0, 29));
        }
      }
      boolean magStripe = false;
      // Track data from the first buffer wins over the second; with neither, the card is keyed and
      // its expiry is checked.
      if (buffer != null && buffer.length != 0) {
        message.setBytes("04", buffer);
        magStripe = true;
      } else if (buffer2 != null && buffer2.length != 0) {
        message.setBytes("04", buffer2);
        magStripe = true;
      } else {
        SimpleDateFormat  sdfIn = new SimpleDateFormat("MMyy");
        Date              d     = sdfIn.parse(expDate);
        Calendar          cal   = Calendar.getInstance();
        cal.setTime(d);
        // Moving to the first day of the next month makes the card valid through the last day of
        // its expiry month; example: "0726" stays valid until 1 August 2026.
        cal.add(Calendar.MONTH, 1);
        //card is valid through the end of its expiry month
        cal.set(Calendar.DATE, 1);
        cnp = true;
        //expired yet
        if (Calendar.getInstance().getTime().before(cal.getTime())) {
          message.setString("06", expDate);
          message.setString("05", number);
        } else {
          throw new ProtocolException("Expired card");
        }
      }
      //swiped or keyed
      if (!magStripe) message.setString("29", "01");
      else message.setString("29", "90");
      // The tip is added into the amount; without a subtotal, field 03 is not set at all.
      if (data.elementAt(5) != null && ((String)data.elementAt(5)).length() > 0) {
        //add tip if present
        if (data.elementAt(6) != null &&((String)data.elementAt(6)).length() > 0) {
          long amount = Long.parseLong((String)data.elementAt(6)) + Long.parseLong((String)data.elementAt(5));
          message.setString("03", Long.toString(amount));
        } else {
          message.setString("03", (String)data.elementAt(5));
        }
      }
      if (data.elementAt(6) != null &&((String)data.elementAt(6)).length() > 0) {
        // Retail setups keep the tip inside the total but do not send it as field 11.
        if (!conf.containsKey("HOST_FDMS_NORTH_INDUSTRY") || !((String)conf.get("HOST_FDMS_NORTH_INDUSTRY")).equalsIgnoreCase("RETAIL")) {
          message.setString("11", (String)data.elementAt(6));
        }
      }
      //add table fields
      if (CreditCard.isVisa(number)) {
        //auth char=Y,term=0,sale=3
        message.addTableField("A014Y                     000000000000000000000000");
      } else if (CreditCard.isMasterCard(number)) {
        //Auth=P,Term=2,Payment=5
        message.addTableField("A014P                                 000000000000");
      } else if (CreditCard.isAMEX(number)) {
        //auth char=X,term=9+Space,sale=0
        message.addTableField("A014X                                 000000000000");
      } else if (CreditCard.isDiscover(number) || CreditCard.isDiners(number) || CreditCard.isJCB(number)) {
        message.addTableField("A014                                  000000000000");
      }
      //add confirm
      if (data.elementAt(11) != null && "1".equals(data.elementAt(11)) && confirm != null) {
        message.addTableField("A049" + "1" + lPad(confirm, ' ', 4));
      } else if (cnp && !CreditCard.isAMEX(number) && !CreditCard.isMasterCard(number)) {
        message.addTableField("A049" + (data.elementAt(11) == null ? "0" : data.elementAt(11)) + "    ");
      }
      //add commercial
      message.addTableField("A068" + "211");
      //system type
      message.addTableField("A0690110B     000000000000VOX002" + (CreditCard.isVisa(number) || (CreditCard.isMasterCard(number) && conf.containsKey("TERMINAL_ID")) || CreditCard.isDiscover(number) || CreditCard.isDiners(number) || CreditCard.isJCB(number) ? ""+(char)0x1b : ""));
      if (CreditCard.isVisa(number)) {
        //visa - ENTITY_ID
        message.addTableField("A0VI" + "000");
      } else if (CreditCard.isMasterCard(number) && conf.containsKey("TERMINAL_ID")) {
        //mastercard - TERMINAL_ID
        String  terminalId = (String)conf.get("TERMINAL_ID");
        if (terminalId.length() > 8) {
          //trim id
          terminalId = terminalId.substring(terminalId.length() - 8);
        }
        message.addTableField("A0SD" + "013" + "LN" + "008" + Formatter.lpad(terminalId, '0', 8));
      } else if (CreditCard.isDiscover(number) || CreditCard.isDiners(number) || CreditCard.isJCB(number)) {
        //discover
        message.addTableField("A0DS" + "000");
      }
      //payment
      message.setString("30", "2");
      message.setString("31", "00");
    } catch (ProtocolException pe) {
      throw pe;
    } catch (UnsupportedEncodingException ex) {
      ex.printStackTrace();
      throw new IOException(ex.getMessage());
    } catch (NumberFormatException nfe) {
      nfe.printStackTrace();
      throw new IOException(nfe.getMessage());
    } catch (InvalidKeyException ike) {
      ike.printStackTrace();
      throw new IOException(ike.getMessage());
    } catch (NoSuchAlgorithmException nsae) {
      nsae.printStackTrace();
      throw new IOException(nsae.getMessage());
    } catch (ParseException pe) {
      pe.printStackTrace();
      throw new IOException(pe.getMessage());
    } catch (BadPaddingException bpe) {
      bpe.printStackTrace();
      throw new IOException(bpe.getMessage());
    } catch (IllegalBlockSizeException ibse) {
      ibse.printStackTrace();
      throw new IOException(ibse.getMessage());
    } catch (NoSuchPaddingException nspe) {
      nspe.printStackTrace();
      throw new IOException(nspe.getMessage());
    }
  }

  /**
   *  Fill message object with necessary transaction information
   *
   *@param  message                             The message object to fill
   *@param  filename                            The filename to load the message from
   *@return                                     The transaction total
   *@exception  IOException                     Thrown if an I/O error was encountered
   *@exception  ParserConfigurationException    Thrown if there is an XML packet parsing error
   *@exception  ProtocolException               Thrown if there is protocol error
   *@exception  SAXException                    Thrown if there is an XML packet parsing error
   *@exception  NoSuchAlgorithmException        Thrown if there was an error decrypting the message
   *@exception  KeyStoreException               Thrown if there was an error decrypting the message
   *@exception  CertificateException            Thrown if there was an error decrypting the message
   *@exception  InvalidKeyException             Thrown if there was an error decrypting the message
   *@exception  UnrecoverableKeyException       Thrown if there was an error decrypting the message
   *@exception  IllegalBlockSizeException       Thrown if there was an error decrypting the message
   *@exception  NoSuchPaddingException          Thrown if there was an error decrypting the message
   *@exception  BadPaddingException             Thrown if there was an error decrypting the message
   */
  private long load(Message message, String filename) throws IOException, ParserConfigurationException, ProtocolException, SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
    long total = 0;

    load(message, filename, true);

    // The total is read from field 03; with no 03 it stays 0.
    Enumeration e = message.getFields();
    while (e.hasMoreElements()) {
      String  field = (String)e.nextElement();
      if (field.equals("03")) {
        total = Long.parseLong((String)message.getValue(field));
      }
    }
    return total;
  }

  /**
   *  Decrypt the card number and expiration date after reading the transaction
   *
   *@param  parent                              The <code>Element</code> object pared from the file
   *@param  message                             The <code>Message</code> object to fill
   *@exception  IOException                     Thrown if an I/O error was encountered
   *@exception  ParserConfigurationException    Thrown if there is an XML packet parsing error
   *@exception  ProtocolException               Thrown if there is protocol error
   *@exception  SAXException                    Thrown if there is an XML packet parsing error
   *@exception  NoSuchAlgorithmException        Thrown if there was an error decrypting the message
   *@exception  KeyStoreException               Thrown if there was an error decrypting the message
   *@exception  CertificateException            Thrown if there was an error decrypting the message
   *@exception  InvalidKeyException             Thrown if there was an error decrypting the message
   *@exception  UnrecoverableKeyException       Thrown if there was an error decrypting the message
   *@exception  IllegalBlockSizeException       Thrown if there was an error decrypting the message
   *@exception  NoSuchPaddingException          Thrown if there was an error decrypting the message
   *@exception  BadPaddingException             Thrown if there was an error decrypting the message
   */
  protected void readMessage(Element parent, com.torberix.host.Message message) throws IOException, ParserConfigurationException, ProtocolException, SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
    super.readMessage(parent, message);
    //decrypt card number and expiry
    String number = (String)message.getValue("05");
    String expDate = (String)message.getValue("06");
    // The card number and expiry are stored encrypted and decrypted here after reading.
    if (number != null) message.setString("05", decryptDataToString(number));
    if (expDate != null) message.setString("06", decryptDataToString(expDate));
  }

  /**
   *  Get the end of day totals from the <code>archive</code> folder
   *
   *@param  conf                                The client configuration
   *@param  batchId                             The batch id to use for transactions
   *@param  merchant                            The merchant to process transactions
   *@param  references                          The archive references
   *@param  transactions                        Any present transactions in the archive
   *@param  orphans                             References found only among previously archived transactions
   *@return                                     The batch summary information
   *@exception  Exception                       Thrown if there was an error extracting the correct transactions
   */
  private BatchSummary getSettlementRecords(Hashtable conf, String batchId, String merchant, Vector references, Vector transactions, Vector orphans) throws Exception {
    //process file to open and parse for response
    String  folder = "fdms_north_batch_" + merchant + "_"+ batchId + "_req_";
    // On macOS the archive path is canonicalized before listing.
    File    files = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);
    String  transFiles[] = files.list(new RequestFilter(folder));
    Vector  requests = (Vector)references.clone();
    BatchSummary bs = new BatchSummary(batchId);
    StringBuilder incompleteTrans = new StringBuilder();
    if (transFiles != null) {
      MetaData  dm = new SettlementDetailRequest();
      for (int i = 0; i < transFiles.length; i++) {
        Message message = new Message(dm);
        // The reference is taken from the file name between the prefix and ".phn".
        String index = transFiles[i].substring(folder.length(), transFiles[i].length() - (".phn").length());
        long total = load(message, archive + transFiles[i]);
        //check if requested
        if (requests.contains(index)) {
          // Voided and zero-total records are not settled; refunds count negatively in the summary
          // total.
          if (!isVoided(message) && total != 0) {
            //needed for settlement index
            message.setString("23", Formatter.lpad(index, '0', 3));
            transactions.addElement(message);
            bs.count++;
            //check if refund
            if (message.getValue("00").toString().equals("16")) {
              bs.total = bs.total - total;
            } else {
              bs.total = bs.total + total;
            }
          }
          //reversal needed
          if (isPending(message, true) && !Boolean.parseBoolean((String)conf.get("HOST_FDMS_NORTH_IGNORE_REVERSALS")) && handlePending(conf, message, Integer.parseInt(index))) {
            //save the handled pending state
            saveMessage(hostName, batchId, merchant, message, Integer.parseInt(index), true);
          }
          //clear off orignals
          requests.removeElement(index);
        } else {
          //skip orphan or voided
          if (!Boolean.parseBoolean((String)conf.get("HOST_FDMS_NORTH_IGNORE_ORPHAN_PAYMENTS"))) {
            // Unrequested non-voided files fail the close unless orphans are ignored, in which
            // case they are marked as orphans.
            if (!isVoided(message)) {
              if (incompleteTrans.length() == 0) incompleteTrans.append("Following payments were not accounted for: ");
              incompleteTrans.append(Formatter.formatAmount(total) + " (Ref:" + index + ") ");
            }
          } else {
            try {
              Message orphan = new Message();
              load(orphan, archive + transFiles[i]);
              setOrphan(orphan, true);
              saveMessage(hostName, batchId, merchant, orphan, Long.parseLong(index), true);
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        }
      }
    }
    //check if error
    if (incompleteTrans.length() > 0) {
      incompleteTrans.append("Refresh all terminals and try again. If the problem persists, contact support personnel.");
      throw new ProtocolException(incompleteTrans.toString());
    }
    //resend transaction references
    if (!requests.isEmpty()) {
      Vector  archiveTrans = getArchiveReferences(hostName, batchId, merchant);
      Enumeration e = requests.elements();
      while (e.hasMoreElements()) {
        String  ref = (String)e.nextElement();
        // A requested reference absent from current files but in the archive is an orphan;
        // otherwise the close fails.
        if (archiveTrans.contains(ref)) {
          archiveTrans.remove(ref);
          orphans.addElement(ref);
        } else {
          throw new ProtocolException("Could not find information for transaction " + ref);
        }
      }
    }
    return bs;
  }

  /**
   *  Subclass used for holding the summary of the transactions in a batch
   *
   */
  private class BatchSummary {
    String id           = null;
    long   count        = 0;
    long   total        = 0;

    /**
     * Create the batch summary
     *
     * @param id The batch id
     */
    BatchSummary(String id) {
      this.id = id;
    }
  }

  /**
   *  Get the current batch id for the merchant from memory
   *
   *@param  merchant                      The merchant id
   *@return                               The batch id
   *@exception  BatchNotFoundException    Thrown if there was no batch id found
   */
  private String getBatchId(String merchant) throws BatchNotFoundException {
    String batchId = null;
    if (batches.containsKey(merchant)) {
      batchId = (String)batches.get(merchant);
    } else {
      // A missing entry is reported with the same text as a closed batch, so callers cannot tell
      // the two apart from the message.
      throw new BatchNotFoundException("Batch has been closed, please re-open to process transactions");
    }
    return batchId;
  }

  /**
   *  Determine if the given batch id has been closed and removed from memory
   *
   *@param  batchId The batch id to check
   *@return         <code>true</code> if the batch has been closed, <code>false</code> otherwise
   */
  private boolean isClosed(String batchId) {
    // This checks the map's values, not its keys: a batch is closed once no merchant maps to this
    // batch id any more.
    return !batches.contains(batchId);
  }

  /**
   *  Get a discovery list of URLs to use in VXN.getInstance method
   *
   *@param  conf  The client configuration
   *@return       The discovery list
   */
  private List getDiscoveryList(Hashtable conf) {
    Vector  urls  = new Vector(3);
    String  key   = "HOST_FDMS_NORTH_URL_PRIMARY";
    if (conf.containsKey(key)) urls.addElement(conf.get(key));
    key   = "HOST_FDMS_NORTH_URL_SECONDARY";
    if (conf.containsKey(key)) urls.addElement(conf.get(key));
    return urls;
  }

  /**
   *  Get a client reference number from a given mId
   *
   *@param  mId The merchant request id
   *@return     The client reference number
   */
  private String getClientRef(int mId) {
    // Example: mId 42 gives "0000042V000306"; mIds over seven digits would make the reference
    // longer.
    return lPad(Integer.toString(mId), '0', 7) + "V000306";
  }

  /**
   *  Copy all archived transactions for the given merchant and batch to the batch history
   *
   *@param  host The host name
   *@param  batchId The batch id
   *@param  merchant The merchant
   *@exception IOException If an I/O error was encountered
   */
  protected void archiveBatch(String host, String batchId, String merchant) throws IOException {
    //process file to open and parse for response
    String  folder = "fdms_north_batch_" + merchant + "_"+ batchId + "_req_";
    File    files = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);
    String  transFiles[] = files.list(new RequestFilter(folder));
    if (transFiles != null) {
      MetaData  dm = new ArchiveRequest();
      for (int i = 0; i < transFiles.length; i++) {
        try {
          Message message = new Message(dm);
          String index = transFiles[i].substring(folder.length(), transFiles[i].length() - (".phn").length());
          Vector  base  = new Vector();
          Vector  msg = new Vector();
          load(message, archive + transFiles[i]);
          Enumeration e = dm.getFields();
          while (e.hasMoreElements()) base.addElement(e.nextElement());
          e = message.getFields();
          while (e.hasMoreElements()) msg.addElement(e.nextElement());
          // Only base ArchiveRequest fields and the ORPHAN flag survive archiving.
          msg.removeAll(base);
          msg.remove("ORPHAN");
          e = msg.elements();
          while (e.hasMoreElements()) message.clear((String)e.nextElement());
          //in case of archving old payments
          message.clearMessages();
          saveMessage(hostName, batchId, merchant, message, Long.parseLong(index), false);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   *  Send message to the host without the use of a reversal wrapper
   *
   *@param  conf The client configuration
   *@param  message The message to send
   *@param  mId The mId of this message
   *@return The message response
   *@exception IOException If an I/O error was encountered
   *@exception ProtocolException If an error occurred sending or receiving the message
   *@exception VXNException If an error occurred with the VXN socket
   *@exception Exception If a general error occurred
   */
  private Response send(Hashtable conf, com.torberix.host.Message message, int mId) throws IOException, ProtocolException, VXNException, Exception {
    return send(conf, message, mId, null);
  }

  /**
   *  Send message to the host, sending the reversal wrapper if the transaction fails
   *
   *@param  conf The client configuration
   *@param  message The message to send
   *@param  reversal The reversal wrapper
   *@param  mId The mId of this message
   *@return The message response
   *@exception IOException If an I/O error was encountered
   *@exception ProtocolException If an error occurred sending or receiving the message
   *@exception VXNException If an error occurred with the VXN socket
   *@exception Exception If a general error occurred
   */
  private Response send(Hashtable conf, com.torberix.host.Message message, int mId, Message reversal) throws IOException, ProtocolException, VXNException, Exception {
    Response response = new Response();
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ByteArrayInputStream in = null;
    int tries = 0;
    int retryMax = conf.containsKey("HOST_FDMS_NORTH_RETRY_MAX") ? Integer.parseInt((String)conf.get("HOST_FDMS_NORTH_RETRY_MAX")) : 3;
    int connectTimeout = conf.get("HOST_FDMS_NORTH_CONNECT_TIMEOUT") == null ? -1 : Integer.parseInt((String)conf.get("HOST_FDMS_NORTH_CONNECT_TIMEOUT"));
    String merchant = (String)conf.get("HOST_FDMS_NORTH_MID");
    VXN host = VXN.getInstance(getDiscoveryList(conf), (String)conf.get("HOST_FDMS_NORTH_DID"), merchant, (String)conf.get("HOST_FDMS_NORTH_TID"), (String)conf.get("HOST_FDMS_NORTH_SVCID"), (String)conf.get("HOST_FDMS_NORTH_APPLICATION"));
    if (connectTimeout != -1) host.setTimeout(connectTimeout);
    writeHeader(out, conf);
    message.write(out, 0);
    // Debug output prints only the reference, as the request holds a swiped track or a keyed card
    // number and expiry; these fields are only encrypted when written to the archive file.
    if (debug) System.out.println("sending (" + mId+")");
    do {
      try {
        // Unlike settlement, each capture or reversal opens no session and goes through
        // simpleTransaction with the client reference built from mId.
        char[] outBytes = host.simpleTransaction(getClientRef(mId), toCharArray(out.toByteArray()));
        if (debug) System.out.println("Received:" + new String(outBytes));
        in = new ByteArrayInputStream(toByteArray(outBytes));
        response.read(in);
        break;
      } catch (ProtocolException | IOException | ParserConfigurationException | VXNException | SAXException pe) {
        // Only the capture path passes a reversal; plain sends from cancel, adjust and
        // handlePending just retry and never send a reversal on a communication error.
        if (reversal != null) {
          // A failure counts as pending (the host may have processed the request) unless it
          // carries one of the listed return codes.
          boolean isPendingException = true;
          if (pe instanceof VXNReturnCodeException) {
            String returnCode = ((VXNReturnCodeException)pe).getReturnCode();
            if (returnCode != null) {
              // The listed codes mark failures after which no reversal is sent; any other
              // exception, or a return code exception with a null code, still triggers the
              // reversal.
              if ( returnCode.equals("001") // "INIT","Initialization Error")
                || returnCode.equals("002") // "MAC","Mac Validation Error")
                || returnCode.equals("006") // "DEV","Device Access Error")
                || returnCode.equals("009") // "STX","Stx Expected Error")
                || returnCode.equals("012") // "SUBSEQUENTR","Remote Unit Not Found Error")
                || returnCode.equals("014") // "SESSIONCLOSED","Session Closed Error")
                || returnCode.equals("035") // "FUNNOEXIST","Function Does Not Exist Error")
                || returnCode.equals("040") // "ODS23","ODS2-3 Error")
                || returnCode.equals("041") // "FUNLIMIT","Limit Exceeded Error")
                || returnCode.equals("042") // "ACTLIMIT","Account Limit Exceeded Error")
                || returnCode.equals("043") // "ACTID","Account ID Error")
                || returnCode.equals("044") // "ACTIDLEN","Account ID Length Error")
                || returnCode.equals("045") // "TERID","Terminal ID Error")
                || returnCode.equals("046") // "AMOUNT","Amount Error")
                || returnCode.equals("047") // "CURRNO","Currency Number Error")
                || returnCode.equals("049") // "EXPDATE","Expiration Date Error")
                || returnCode.equals("200") // "REJVALIDATION","Rejected Because Of Request Validation")
                || returnCode.equals("201") // "REJ301","Rejected Because Of 301 Rule")
                || returnCode.equals("202") // "REJ302","Rejected Because Of 302 Rule")
                || returnCode.equals("987") // "CTRLKEY","Control Key Error")
                || returnCode.equals("989") // "CTRLKEYNULL","Control Key NUll")
                || returnCode.equals("993") // "TERINSTALLPROGRAMERROR","Terminal install program Error")
                || returnCode.equals("999") // "PROTOCOL","Protocol Error")
              ) {
                isPendingException = false;
              }
            }
          }
          if (isPendingException) {
            try {
              //try and reverse here
              ByteArrayOutputStream o = new ByteArrayOutputStream();
              writeHeader(o, conf);
              reversal.write(o, 0);
              // The reversal is sent three times in a row with its errors ignored, so the host
              // must tolerate duplicate reversals for the same client reference.
              for (int i = 0; i < 3; i ++) { // send the reversal 3 times
                if (debug) System.out.println("sending reversal (" + mId + ")");
                try {
                  host.simpleTransaction(getClientRef(mId), toCharArray(o.toByteArray()));
                } catch (IOException ioe) {
                } catch (ParserConfigurationException ioe) {
                } catch (VXNException ioe) {
                } catch (SAXException ioe) {
                }
              }
            } catch (ProtocolException exception) {
            } catch (ValidationException ve) {
            } catch (IOException ioe) {
            }
          }
        }
        // The original request is resent after a reversal has gone out for it; with the default
        // retryMax of 3 that means up to three attempts, each failure possibly followed by three
        // reversals.
        if (++tries == retryMax) throw pe;
      }
    } while (true);
    // Only reached through the break once a response has been read; every failure path either
    // loops again or rethrows.
    return response;
  }

  /**
   *  Method to write the transaction message to the XML file
   *
   *@param  doc     The XML <code>Document</code> object
   *@param  parent  The parent element for the message
   *@param  message The client transaction message
   *@exception Exception  Thrown if there is an error saving to the XML file
   */
  public void writeMessage(Document doc, Element parent, com.torberix.host.Message message) throws Exception {
    //encrypt numbers and expiration date
    String number = (String)message.getValue("05");
    String expDate = (String)message.getValue("06");
    // The card number and expiry are encrypted for writing, then restored so the in-memory message
    // stays plain.
    if (number != null) message.setString("05", encryptData(number));
    if (expDate != null) message.setString("06", encryptData(expDate));
    super.writeMessage(doc, parent, message);
    //revert back
    if (number != null) message.setString("05", number);
    if (expDate != null) message.setString("06", expDate);
  }

  /**
   *  Get a reversal message to send if the transaction fails to reach the host
   *
   *@param  accountNumber     The clients account
   *@param  expDate   The clients expiry
   *@param  message   The original message to process
   *@return           The reversal to return
   */
  private Message getReversal(Message message, String accountNumber, String expDate) {
    Message reversal = null;
    try {
      // The clone keeps all fields, with the reversal code and the plain card data placed in it.
      reversal = (Message)message.clone();
      reversal.setMetaData(new ReversalOnCommErrorRequest());
      reversal.setString("00", reversal.getMetaData().getTransactionCode());
      reversal.setString("05", accountNumber);
      reversal.setString("06", expDate);
    } catch (ProtocolException e) {
      e.printStackTrace();
    }
    return reversal;
  }

  /**
   *  Resend the saved message and its sub messages if in a pending state
   *
   *@param  conf Client configuration
   *@param  message The message to resend
   *@param  mId The mId for this message
   *@return If any pending message was handled
   */
  private boolean handlePending(Hashtable conf, com.torberix.host.Message message, int mId) {
    boolean pending = false;
    if (isPending(message)) {
      try {
        Response resp = send(conf, message, mId);
        // A reply starting with "AP" or "AL" clears pending, as in the checks elsewhere.
        if (resp.getString("1").startsWith("AP") || resp.getString("1").startsWith("AL")) {
          setPending(message, false);
          pending = true;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Sub-messages are handled recursively with the parent's reference.
    for (com.torberix.host.Message m : message.getMessages()) {
      if (handlePending(conf, m, mId)) {
        pending = true;
      }
    }
    return pending;
  }

}
