/*
 * Runs card and gift-card payments against the STS host for one merchant batch at a time, and
 * keeps an archive of each approved request. Each operation validates the configuration and looks
 * up the merchant's open batch in the inherited batches map. It then locks on that batch id string
 * and builds or reloads an XML request, which process sends through send and reads back. The
 * request is saved to the archive only when the reply is approved. openBatch must create the map
 * entry before any transaction can run, and closeBatch checks the archive against the client's
 * reference list and then removes the entry. Voids and adjustments reparse the archived file for
 * the reference and resend it in changed form.
 */
package com.torberix.host.sts;

import com.torberix.host.GiftHandler;
import com.torberix.host.NonCriticalException;
import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.OS;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xmlrpc.WebServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The fields settings, serialParam, hostName, batches, archive, factory, debug and replicator are
 * not declared here, so they come from the superclass; batches maps a merchant id to its open
 * batch id.
 */
public class PaymentHandler extends PaymentHandlerAdapter implements GiftHandler {

  /**
   * All three constructors end by calling setParams, so the host-specific names are set whichever
   * superclass constructor ran.
   */
  public PaymentHandler() {
    setParams();
  }
  
  public PaymentHandler(WebServer server, int port, int replicatorPort, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
    super(server, port, replicatorPort, trustedHostNames, keyStoreManager, emailManager);
    setParams();
  }

  public PaymentHandler(FileReplicator replicator, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
    super(replicator, trustedHostNames, keyStoreManager, emailManager);
    setParams();
  }

  /**
   * hostName is joined into archive file names by save, while cancel, adjust and getTransactions
   * build the same names with a literal "sts_batch_" prefix, so the value "sts" must stay in step
   * with those literals.
   */
  private void setParams() {
    settings = "STSPaymentHandler.phn";
    serialParam = "HOST_STS_TID";
    hostName = "sts";
  }

  /**
   * Always answers true; no connection to the host is tried.
   */
  public boolean ping() {
    return true;
  }
  
  /**
   * Returns the merchant's current batch id if one is open; otherwise it gets a new id from
   * newBatchId, persists it with saveBatch and records it in batches. Synchronized on the handler,
   * so two threads cannot both create a batch for the same merchant.
   */
  public synchronized String openBatch(Vector signatureKeys, Hashtable params, Vector client) throws IOException {

    String batch = null;
    String merchantId = (String)params.get("HOST_STS_MID");

    try {
      batch = getBatchId(merchantId);
    }
    catch(PaymentHandlerAdapter.BatchNotFoundException bnfe) {

      try {
        // The id goes into the map only after saveBatch succeeds, so a failure leaves no entry and
        // the next call tries again; any failure reaches the caller as an IOException carrying the
        // original message.
        batch = newBatchId(settings, merchantId);
        saveBatch(hostName, batch, merchantId, params);

        batches.put(merchantId, batch);
      }
      catch(Exception e) {
        e.printStackTrace();
        throw new IOException(e.getMessage());
      }
    }
    return batch;
  }
  
  /**
   * Settles the merchant's open batch. references is the client's list of transaction references,
   * and getTransactions checks it against the archive. On success the reply has seven elements:
   * true, "0", a settle message, an empty string, the batch reference number, an empty string, and
   * any non-critical close error.
   */
  public Vector closeBatch(Vector signatureKeys, Hashtable params, Vector references) throws PublicKeyMismatchException { 
    
    Vector response = new Vector(6);
    String merchantId = (String)params.get("HOST_STS_MID");

    try {

      // A PublicKeyMismatchException from validation is rethrown to the caller; every other
      // failure becomes a failure vector in the last catch.
      validate(signatureKeys, params);

      String batchId = getBatchId(merchantId);

      //synchronize by batchId
      synchronized(batchId) {

        // The lock is on the String object stored in batches, so calls for the same batch run one
        // after another. A thread that waited while closeBatch removed the entry finds the id gone
        // from the map values and stops here.
        if(isClosed(batchId)) {
          throw new Exception("Batch has been closed, please re-open to process transactions");
        }

        // getTransactions throws ProtocolException if any archived sale, refund or adjustment is
        // missing from references, or if a listed reference is in neither this batch nor the
        // archived references. It fills previousRef with references found only among the archived
        // ones.
        Vector previousRef = new Vector();
        getTransactions(params, batchId, merchantId, references, previousRef);
        int batchRef = getReferenceNumber(settings, hostName, batchId, merchantId, false);

        String error = "";

        try {
          // The flag tells the inherited closeBatch whether every reference belonged to this
          // batch. A NonCriticalException still counts as success, and its message goes into the
          // last element of the reply.
          closeBatch(hostName, batchId, merchantId, previousRef.isEmpty());
        } 
        catch(NonCriticalException nce) {
          error = nce.getMessage();
        }

        // Removing the entry is what closes the batch for later operations: they now get
        // BatchNotFoundException from getBatchId, and any thread already waiting on the lock fails
        // isClosed.
        batches.remove(merchantId);

        response.addElement(new Boolean(true));
        response.addElement("0");
        response.addElement("Batch will auto settle at 4:00 am EST");
        response.addElement("");
        response.addElement(Integer.toString(batchRef));
        response.addElement("");
        response.addElement(error);
      }
    }
    catch(PublicKeyMismatchException pkme) {
      pkme.printStackTrace();
      throw pkme;
    }
    catch(PaymentHandlerAdapter.BatchNotFoundException bnfe) {
      //check for equality with the archived references, if equal, let it slide as a success.
      response.removeAllElements();
      // With no open batch the reply still reports success, with code "0" when references match
      // the archived references, so a repeated close of the same batch is accepted; any other list
      // gives code "1".
      response.addElement(new Boolean(true));
      response.addElement(equalsArchiveReferences(hostName, merchantId, references) ? "0" : "1");
      response.addElement(bnfe.getMessage());
      response.addElement("");
      response.addElement("");
      response.addElement("");
      response.addElement("");   
    }
    catch(Exception e) {
      // Any other failure, including the ProtocolException from getTransactions, gives false, code
      // "1" and the message wrapped in "Unable to process settlement (...)".
      e.printStackTrace();
      response.removeAllElements();
      response.addElement(new Boolean(false));
      response.addElement("1");
      response.addElement("Unable to process settlement (" + e.getMessage() + ")");
      response.addElement("");
      response.addElement("");
      response.addElement("");
      response.addElement("");         
    }

    return response;
  }
  
  /**
   * sale and authorize send the same action code "01", so the host sees no difference between
   * them.
   */
  public Vector sale(Vector signatureKeys, Hashtable params, Vector client) throws PublicKeyMismatchException {
    return capture("01", signatureKeys, params, client);  
  }
  
  public Vector authorize(Vector signatureKeys, Hashtable params, Vector client) throws PublicKeyMismatchException {
    return capture("01", signatureKeys, params, client);  
  }
  
  /**
   * Refunds use action code "08"; getTransactions treats "01", "08" and "10" as the codes that
   * must be matched at settlement.
   */
  public Vector refund(Vector signatureKeys, Hashtable params, Vector client) throws PublicKeyMismatchException {
    return capture("08", signatureKeys, params, client);  
  }
  
  /**
   * Voids an archived transaction. It reloads the saved request for the reference, resends it with
   * action code "11", marks it voided and saves it back over the same file.
   */
  public Vector cancel(Vector signatureKeys, Hashtable params, Vector client) throws PublicKeyMismatchException {

    Vector response = null;

    try {

      validate(signatureKeys, params);

      String merchantId = (String)params.get("HOST_STS_MID");
      String batchId = getBatchId(merchantId);

      //synchronize by batchId
      synchronized(batchId) {
        if(isClosed(batchId)) {
          throw new Exception("Batch has been closed, please re-open to process transactions");
        }

        // Element 9 of client carries the reference number assigned when the original transaction
        // was captured; a non-numeric value throws NumberFormatException, which ends up in the
        // failure vector.
        int reference = Integer.parseInt((String)client.elementAt(9));

        //grab original
        DocumentBuilder builder = factory.newDocumentBuilder();
        // This name must match the one save wrote, hostName + "_batch_" + merchant + "_" + batch +
        // "_req_" + reference + ".phn". archivePath rejects names that resolve outside the archive
        // directory.
        String file = "sts_batch_" + merchantId + "_" + batchId + "_req_" + reference + ".phn";
        Document request = builder.parse(new File(archivePath(file)));
        Element root = request.getDocumentElement();

        // getText returns null when the marker is absent, and new Boolean(null) is false, so only
        // a stored "true" blocks a second void.
        if(new Boolean(getText(root, "D2A_Voided")).booleanValue()) {
          throw new Exception("Transaction already voided");
        }

        // The original Action_Code is replaced rather than edited, so the new element is appended
        // at the end of the root.
        Node node = root.getElementsByTagName("Action_Code").item(0);
        root.removeChild(node);
        
        node = request.createElement("Action_Code");
        node.appendChild(request.createTextNode("11")); 
        root.appendChild(node);

        // Reply fields that process copied into the archived request are removed so they are not
        // sent back to the host.
        if(root.getElementsByTagName("Response_Text") != null && root.getElementsByTagName("Response_Text").getLength() > 0) {
          node = root.getElementsByTagName("Response_Text").item(0);
          root.removeChild(node);
        }

        if(root.getElementsByTagName("Amount_Balance") != null && root.getElementsByTagName("Amount_Balance").getLength() > 0) {
          node = root.getElementsByTagName("Amount_Balance").item(0);
          root.removeChild(node);
        }

        if(root.getElementsByTagName("Misc_Message") != null && root.getElementsByTagName("Misc_Message").getLength() > 0) {
          node = root.getElementsByTagName("Misc_Message").item(0);
          root.removeChild(node);
        }
        
        // Auth_Reference exists only when process approved the original, so a request that lacks
        // one cannot be voided.
        if(root.getElementsByTagName("Auth_Reference") == null || root.getElementsByTagName("Auth_Reference").getLength() == 0) {
          throw new Exception("Unable to Void transaction, original auth reference missing");
        }
        
        response = process(batchId, reference, params, request);

        // process puts the host response code at element 1, so anything other than "0" is a
        // decline or error, and its message at element 2 becomes the exception text.
        if(!((String)response.elementAt(1)).equals("0")) {
          throw new Exception((String)response.elementAt(2));
        }
        else {
          // The marker is added only after approval, and save then overwrites the archive file so
          // later voids and adjusts see it.
          Element voided = request.createElement("D2A_Voided");
          voided.appendChild(request.createTextNode("true"));
          root.appendChild(voided);
        }

        save(hostName, batchId, merchantId, reference, request);
      }
    }
    catch(PublicKeyMismatchException pkme) {
      pkme.printStackTrace();
      throw pkme;
    }
    catch(Exception e) {
      e.printStackTrace();
      response = new Vector(6);
      response.addElement(new Boolean(false));
      response.addElement("1");
      response.addElement("Unable to process " + "void" + " (" + e.getMessage() + ")");
      response.addElement("");
      response.addElement("");
      response.addElement("");
      response.addElement("");    
    }

    return response;
  }
  
  /**
   * Raises the total of an archived sale or adjustment by sending the difference as a tip with
   * action code "10". After approval it rewrites the stored tip and total to the new full values.
   */
  public Vector adjust(Vector signatureKeys, Hashtable params, Vector client) throws PublicKeyMismatchException {

    Vector response = null;

    try {

      validate(signatureKeys, params);

      String merchantId = (String)params.get("HOST_STS_MID");
      String batchId = getBatchId(merchantId);

      //synchronize by batchId
      synchronized(batchId) {
        if(isClosed(batchId)) {
          throw new Exception("Batch has been closed, please re-open to process transactions");
        }

        int reference = Integer.parseInt((String)client.elementAt(9));

        //grab original
        DocumentBuilder builder = factory.newDocumentBuilder();
        String file = "sts_batch_" + merchantId + "_" + batchId + "_req_" + reference + ".phn";
        Document request = builder.parse(new File(archivePath(file)));
        Element root = request.getDocumentElement();

        if(new Boolean(getText(root, "D2A_Voided")).booleanValue()) {
          throw new Exception("Transaction already voided");
        }
        
        // parseInt drops leading zeros, so "01" (sale) and "10" (adjust) give 1 and 10; refunds
        // ("08") and any other code are refused.
        int code = Integer.parseInt(getText(root, "Action_Code"));
        
        if(code != 1 && code != 10) {
          throw new Exception("Transaction is not adjustable");
        }
        
        // Amounts from the client are whole cents; element 5 is the subtotal and element 6 the
        // tip, which counts as 0 when empty.
        long subtotal = Long.parseLong((String)client.elementAt(5));
        long tip = ((String)client.elementAt(6)).length() > 0 ? Long.parseLong((String)client.elementAt(6)) : 0;
        // getLongString turns the stored decimal amount into cents by dropping the dot; for
        // example "10.00" becomes "1000".
        String amount = getLongString(getText(root, "Transaction_Amount"));
        
        NumberFormat formatter = new DecimalFormat("#######.##");
        formatter.setMinimumFractionDigits(2);
        
        // Only increases are allowed: the new subtotal plus tip must be at least the stored
        // amount.
        if((subtotal + tip) < Long.parseLong(amount)) {
          throw new Exception("Total amount cannot be decremented, void and re-enter");
        }
        
        // Action_Code, Transaction_Amount, Tip_Amount and the old reply fields are removed so the
        // request sent holds only the new action and the tip difference.
        root.removeChild(root.getElementsByTagName("Action_Code").item(0));
        
        if(root.getElementsByTagName("Transaction_Amount") != null && root.getElementsByTagName("Transaction_Amount").getLength() > 0) {
          root.removeChild(root.getElementsByTagName("Transaction_Amount").item(0));
        }
        
        if(root.getElementsByTagName("Tip_Amount") != null && root.getElementsByTagName("Tip_Amount").getLength() > 0) {
          root.removeChild(root.getElementsByTagName("Tip_Amount").item(0));
        }
        
        if(root.getElementsByTagName("Response_Text") != null && root.getElementsByTagName("Response_Text").getLength() > 0) {
          root.removeChild(root.getElementsByTagName("Response_Text").item(0));
        }

        if(root.getElementsByTagName("Amount_Balance") != null && root.getElementsByTagName("Amount_Balance").getLength() > 0) {
          root.removeChild(root.getElementsByTagName("Amount_Balance").item(0));
        }

        if(root.getElementsByTagName("Misc_Message") != null && root.getElementsByTagName("Misc_Message").getLength() > 0) {
          root.removeChild(root.getElementsByTagName("Misc_Message").item(0));
        }
        
        Element node = request.createElement("Action_Code");
        node.appendChild(request.createTextNode("10")); 
        root.appendChild(node);
        
        node = request.createElement("Tip_Amount");
        // Worked example: subtotal 1000, tip 200 and a stored "10.00" give (1200 - 1000) / 100.0,
        // so the Tip_Amount sent is "2.00".
        node.appendChild(request.createTextNode(formatter.format((subtotal + tip - Long.parseLong(amount))/100.0))); 
        root.appendChild(node);
        
        response = process(batchId, reference, params, request);

        if(!((String)response.elementAt(1)).equals("0")) {
          throw new Exception((String)response.elementAt(2));
        }

        // Once approved, the sent difference is replaced by the full tip, and the new total is
        // appended; with the numbers above the file stores Tip_Amount "2.00" and
        // Transaction_Amount "12.00".
        root.removeChild(root.getElementsByTagName("Tip_Amount").item(0));
        
        node = request.createElement("Tip_Amount");
        node.appendChild(request.createTextNode(formatter.format(tip/100.0))); 
        root.appendChild(node);
        
        node = request.createElement("Transaction_Amount");
        node.appendChild(request.createTextNode(formatter.format((subtotal + tip)/100.0))); 
        root.appendChild(node);

        save(hostName, batchId, merchantId, reference, request);
      }
    }
    catch(PublicKeyMismatchException pkme) {
      pkme.printStackTrace();
      throw pkme;
    }
    catch(Exception e) {
      e.printStackTrace();
      response = new Vector(6);
      response.addElement(new Boolean(false));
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
   * Shared path for every new transaction type. It takes a new reference for the batch and builds
   * a Request with Ticket and Action_Code. load then adds the merchant, card and amount fields,
   * and the request is sent and archived only on approval.
   */
  private Vector capture(String type, Vector signatureKeys, Hashtable params, Vector client) throws PublicKeyMismatchException {
    
    Vector response = null;
    
    try {

      validate(signatureKeys, params);
      
      String merchantId = (String)params.get("HOST_STS_MID");
      String batchId = getBatchId(merchantId);

      //synchronize by batchId
      synchronized(batchId) {
        if(isClosed(batchId)) {
          throw new Exception("Batch has been closed, please re-open to process transactions");
        }
        
        // The returned reference becomes both the Ticket sent to the host and the number in the
        // archive file name, which cancel and adjust later get back through client element 9.
        int reference = getReferenceNumber(settings, hostName, batchId, merchantId);

        DocumentBuilder builder = factory.newDocumentBuilder();
        Document request = builder.newDocument();
        Element root = request.createElement("Request");
        Element node = null;

        request.appendChild(root);
        
        node = request.createElement("Ticket");
        node.appendChild(request.createTextNode(Integer.toString(reference))); 
        root.appendChild(node);
        
        node = request.createElement("Action_Code");
        node.appendChild(request.createTextNode(type)); 
        root.appendChild(node);
        
        // load runs after Action_Code is set because it reads that code to decide whether the tip
        // is added into the total.
        load(request, params, client);
        
        response = process(batchId, reference, params, request);

        if(!((String)response.elementAt(1)).equals("0")) {
          throw new Exception((String)response.elementAt(2));
        }

        // Declined or failed requests are never saved, so settlement and voids only ever see
        // approved transactions.
        save(hostName, batchId, merchantId, reference, request);
      }
    }
    catch(PublicKeyMismatchException pkme) {
      pkme.printStackTrace();
      throw pkme;
    }
    catch(Exception e) {
      e.printStackTrace();
      response = new Vector(6);
      response.addElement(new Boolean(false));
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
   * Sends the request and turns the host reply into the response vector. On approval it copies
   * Auth_Reference and Response_Text into the request document, so the archived copy holds what
   * cancel needs later.
   */
  private Vector process(String batchId, int reference, Hashtable params, Document request) throws Exception {

    Vector response = new Vector(6);
    Document result = send(params, request);
    StringBuffer msg = new StringBuffer();
    String balance = null;

    Element root = result.getDocumentElement();
    String code = getText(root, "Response_Code");
    NodeList text = root.getElementsByTagName("Response_Text");
    NodeList amount = root.getElementsByTagName("Amount_Balance");
    NodeList message = root.getElementsByTagName("Misc_Message");
    
    // The message is built from Response_Text, Misc_Message and Amount_Balance in that order,
    // joined by ", ".
    if(text != null && text.getLength() > 0) {
      msg.append(getText(root, "Response_Text"));
      root.appendChild(text.item(0));
    }
    
    if(message != null && message.getLength() > 0) {
      if(msg.length() > 0) {
        msg.append(", ");
      }
      msg.append("Misc: " + getText(root, "Misc_Message"));
      root.appendChild(message.item(0));
    }
    
    if(amount != null && amount.getLength() > 0) {
      if(msg.length() > 0) {
        msg.append(", ");
      }
      
      balance = getText(root, "Amount_Balance");
      
      // A balance without a dot is read as cents, so "1250" is shown as "Balance: 12.50". A
      // balance with a dot, such as "12.50", is shown as given and stored as "1250", so the vector
      // always carries cents.
      if(balance.indexOf(".") == -1) {
        NumberFormat formatter = new DecimalFormat("#######.##");
        formatter.setMinimumFractionDigits(2);
        msg.append("Balance: " + formatter.format(Long.parseLong(balance)/100.0));
      }
      else {
        msg.append("Balance: " + balance);
        balance = balance.replace(".", "");
      }

      root.appendChild(amount.item(0));
    }
    
    // Only "00" counts as approval; any other code is passed through at element 1, where callers
    // see it is not "0" and raise the declined message.
    if(code.equals("00")) {

      root.getElementsByTagName("Auth_Reference").item(0);

      // These elements are appended to the request, not the reply, because callers save the
      // request document.
      Element docroot = request.getDocumentElement();
      Element node = request.createElement("Auth_Reference");
      node.appendChild(request.createTextNode(getText(root, "Auth_Reference"))); 
      docroot.appendChild(node);
      
      node = request.createElement("Response_Text");
      node.appendChild(request.createTextNode(getText(root, "Response_Text"))); 
      docroot.appendChild(node);

      // Approved layout: true, "0", the message or "Approved", the auth reference, the ticket
      // reference, two empty strings, then the total in cents when the request has
      // Transaction_Amount, and the balance in cents only in that case.
      response.addElement(new Boolean(true));
      response.addElement("0");
      response.addElement(msg.length() == 0 ? "Approved" : msg.toString());
      response.addElement(getText(root, "Auth_Reference"));
      response.addElement(Integer.toString(reference));
      response.addElement("");
      response.addElement("");

      if(getText(docroot, "Transaction_Amount") != null && getText(docroot, "Transaction_Amount").length() > 0) {
        response.addElement(getLongString(getText(docroot, "Transaction_Amount")));

        if(balance != null) {
          response.addElement(balance);
        }
      }
    }
    else {
      // Declined layout keeps seven elements so callers can read elements 1 and 2 the same way as
      // for an approval.
      response.addElement(new Boolean(true));
      response.addElement(code);
      response.addElement("Declined: " + msg.toString());
      response.addElement("");
      response.addElement(Integer.toString(reference));
      response.addElement("");
      response.addElement("");
    }
    
    return response;
  }

  /**
   * Posts the request as an "Auth_Request=" form body and parses the XML found between the control
   * bytes of the reply.
   */
  private Document send(Hashtable params, Document data) throws Exception {

      HttpURLConnection conn = null;
      Document document = null;
      // Timeouts are in milliseconds, as HttpURLConnection expects; a missing key gives -1, which
      // leaves the connection's own default in place.
      int connectTimeout = params.get("HOST_STS_CONNECT_TIMEOUT") == null ? -1 : Integer.parseInt((String)params.get("HOST_STS_CONNECT_TIMEOUT"));
      int readTimeout = params.get("HOST_STS_READ_TIMEOUT") == null ? -1 : Integer.parseInt((String)params.get("HOST_STS_READ_TIMEOUT"));
      
      try {
          
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        
        if(debug) {
          System.out.println();
          System.out.println("XML Parameters");
          System.out.println(" Media Type:" + t.getOutputProperty(OutputKeys.MEDIA_TYPE));
          System.out.println(" Method:" + t.getOutputProperty(OutputKeys.METHOD));
          System.out.println(" Encoding:" + t.getOutputProperty(OutputKeys.ENCODING));
          System.out.println(" Omit XML Declaration:" + t.getOutputProperty(OutputKeys.OMIT_XML_DECLARATION));
          System.out.println(" Indent:" + t.getOutputProperty(OutputKeys.INDENT));
        }
        
        URL url = new URL((String)params.get("HOST_STS_URL"));
        conn = (HttpURLConnection)url.openConnection();

        if(connectTimeout != -1) {
          conn.setConnectTimeout(connectTimeout);
        }
        
        if(readTimeout != -1) {
          conn.setReadTimeout(readTimeout);
        }

        conn.setDoOutput(true);
        conn.setDoInput(true);
        conn.setUseCaches(false);
        conn.setRequestMethod("POST");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        
        DataOutputStream out = new DataOutputStream(conn.getOutputStream());
        
        if(debug) {
          System.out.print("Request:");
          t.transform(new DOMSource(data), new StreamResult(System.out));
          System.out.println();
          System.out.println();
        }
        
        //request is framed by STX / ETX
        out.write("Auth_Request=".getBytes());
        // The XML is written without an XML declaration, between 0x02 and 0x03, right after the
        // form field name.
        out.write(0x02);
        t.transform(new DOMSource(data), new StreamResult(out));
        out.write(0x03);
        out.flush();
        out.close();
        
        BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
        ByteArrayOutputStream in2 = new ByteArrayOutputStream();
        
        String xmlDoc = null;
        int ch = (char)in.read();
        boolean read = false;
        
        //collect the response between STX and ETX
        while((ch = in.read()) != -1) {
          
          // Bytes before the first 0x02 are skipped, collection starts after it, and the first
          // 0x03 ends the read, so anything after it is ignored.
          if(ch == 0x02) {
            read = true;
            continue;
          }
          
          if(ch == 0x03) {
            break;
          }
          
          if(read) {
            in2.write(ch);
          }
        }
        
        // toString and getBytes use the platform default charset, so the reply is decoded and
        // re-encoded the same way before parsing.
        xmlDoc = in2.toString();
        
        // A reply with no framed content is an error rather than an empty document, so process
        // never sees a null result from this path.
        if(xmlDoc == null ||  xmlDoc.length() == 0) { 
          throw new Exception("No response data received");
        }
        else {
          
          if(debug) {
            System.out.println("Response:" + xmlDoc);
            System.out.println();
          }
          
          document = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xmlDoc.getBytes()));
        }
      }
      catch(IOException ioe) {
        // Only IOException is rewrapped with the "Unable to connect to STS" prefix; timeouts are
        // IOExceptions too, while parse errors pass through unchanged.
        ioe.printStackTrace();
        throw new IOException("Unable to connect to STS (" + ioe.getMessage() + ")");
      }
      finally {
        if(conn != null) {
          conn.disconnect();
        }
      }
      
      return document;
  }
  
  /**
   * After the inherited check, these four keys must all be present; HOST_STS_TID is also the
   * serialParam key set in setParams.
   */
  public void validate(Vector signatureKeys, Hashtable params) throws Exception {
    super.validate(signatureKeys, params);
    
    if(!params.containsKey("HOST_STS_MID") || !params.containsKey("HOST_STS_TID") || 
        !params.containsKey("HOST_STS_URL") || !params.containsKey("HOST_STS_TYPE")) {
      throw new Exception("Configuration for STS missing params, contact support");
    }
  }

  /**
   * Writes the request document to its archive file and then notifies the replicator, when one is
   * set, with the bare file name.
   */
  protected void save(String hostName, String batchId, String merchantId, long reference, Document request) throws ParserConfigurationException, IOException, SAXException, TransformerConfigurationException, TransformerException {
    Transformer transformer = TransformerFactory.newInstance().newTransformer();    

    String filename = hostName + "_batch_" + merchantId + "_" + batchId + "_req_" + reference + ".phn";
    // archivePath throws before the file is opened if the name would land outside the archive
    // directory.
    OutputStream out = new FileOutputStream(archivePath(filename));

    try {
      transformer.transform(new DOMSource(request), new StreamResult(out));
    }
    finally {
      out.close();
    }
    
    if(replicator != null) {
      replicator.fireEvent(filename);
    }  
  }  
  
  /**
   * Here batches is the parameter holding the client's reference strings, not the field map. Each
   * archived request file of this batch is matched against it. Unmatched sales, refunds and
   * adjustments either get an ORPHAN flag on disk, when HOST_STS_IGNORE_ORPHAN_PAYMENTS is "true",
   * or cause a ProtocolException. References left over must then be found among the archived
   * references.
   */
  private Vector getTransactions(Hashtable params, String batchId, String merchantId, Vector batches, Vector previousRef) throws SAXException, ParserConfigurationException, IOException, ProtocolException, InstantiationException, ClassNotFoundException, IllegalAccessException {

    String filterPrefix = "sts_batch_" + merchantId + "_" + batchId + "_req_";
    // On macOS the archive path is made canonical before listing and parsing; elsewhere archive is
    // used as given, so it must end with a separator for the joins below.
    File file = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);
    String[] fnames = file.list(new PaymentHandlerAdapter.RequestFilter(filterPrefix));
    
    // The client list is cloned so matched references can be removed without changing the caller's
    // vector.
    Vector closedRef = (Vector)batches.clone();
    StringBuffer unclosedRef = new StringBuffer();
    Vector requests = new Vector();

    if(fnames != null) {
      DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();

      for(int i = 0; i < fnames.length; i++) {

        Document doc = builder.parse(new File(OS.isMacOS ? new File(archive + fnames[i]).getCanonicalPath() : archive + fnames[i]));
        Element root = doc.getDocumentElement();

        // The reference is the part between prefix and extension, so "sts_batch_M_B_req_17.phn"
        // gives "17", compared as a string.
        String reference = fnames[i].substring(filterPrefix.length(), fnames[i].length() - (".phn").length());
        String type = getText(root, "Action_Code");
        
        if(closedRef.contains(reference)) {
          requests.addElement(doc);
          closedRef.removeElement(reference);
        }
        else {
          
          //if flag set: mark orphans on disk
          if(new Boolean((String)params.get("HOST_STS_IGNORE_ORPHAN_PAYMENTS")).booleanValue()) {
            // The file is parsed again for marking. A failure here is only printed and does not
            // stop the settlement.
            try {
              Document input = builder.parse(new File(OS.isMacOS ? new File(archive + fnames[i]).getCanonicalPath() : archive + fnames[i]));
              Element docroot = input.getDocumentElement();

              // The flag is written only once, so repeated closes do not keep appending ORPHAN
              // elements.
              if(docroot.getElementsByTagName("ORPHAN").getLength() == 0) {
                Element node = input.createElement("ORPHAN");
                node.appendChild(input.createTextNode("true"));
                docroot.appendChild(node);
                save(hostName, getBatchId(merchantId), merchantId, Long.parseLong(reference), input);
              }
            }
            catch(Exception e) {
              e.printStackTrace();
            }
          }
          //report any sale, refund or adjustment not accounted for
          else {
            
            // Only the action codes of sale, refund and adjust must be accounted for; voids ("11")
            // and other codes such as balance enquiries never block settlement.
            if(type.equals("01") || type.equals("08") || type.equals("10")) {
            
              String amount = getText(root, "Transaction_Amount");

              if(unclosedRef.length() == 0) {
                unclosedRef.append("Following payments were not accounted for: ");
              }

              unclosedRef.append(amount + " (Ref:" + reference + ") ");
            }
          }
        }
      }
    }

    // Every unaccounted amount is listed in one message, so the client sees all missing references
    // at once.
    if(unclosedRef.length() > 0) {
      unclosedRef.append("Refresh all terminals and try again. If the problem persists, contact support personnel.");
      throw new ProtocolException(unclosedRef.toString());
    }
    else if(!closedRef.isEmpty()) {

      // Each leftover client reference must appear among the archived references; a match is
      // removed, so a duplicate needs a second archived match.
      Vector archiveRef = getArchiveReferences(hostName, batchId, merchantId);
      Enumeration e = closedRef.elements();
      
      while(e.hasMoreElements()) {
        String ref = (String)e.nextElement();
        
        if(!archiveRef.contains(ref)) {
          throw new ProtocolException("Could not find information for transaction " + ref);
        }
        else {
          archiveRef.remove(ref);
          previousRef.addElement(ref);
        }
      }
    }

    return requests;
  }
  
  /**
   * Returns the path for an archive file name and rejects any name whose canonical parent is not
   * the archive directory. Appending "x" and taking the parent gives the canonical directory even
   * when archive ends with a separator. For example "../a.phn" resolves one level up and throws
   * IOException.
   */
  private String archivePath(String filename) throws IOException {
    File base = new File(archive + "x").getCanonicalFile().getParentFile();
    File target = new File(archive + filename).getCanonicalFile();

    if(base == null || !base.equals(target.getParentFile())) {
      throw new IOException("Invalid archive file name: " + filename);
    }

    return OS.isMacOS ? target.getPath() : archive + filename;
  }

  /**
   * Throws BatchNotFoundException when the merchant has no open batch, which callers report as a
   * closed batch.
   */
  private String getBatchId(String merchantId) throws PaymentHandlerAdapter.BatchNotFoundException {

    String batchId = null;

    if(batches.containsKey(merchantId)) {
      batchId = (String)batches.get(merchantId);
    }
    else {
      throw new PaymentHandlerAdapter.BatchNotFoundException("Batch has been closed, please re-open to process transactions");
    }

    return batchId;
  }
  
  /**
   * Hashtable.contains searches the values, so this is true once the batch id is no longer mapped
   * to any merchant.
   */
  private boolean isClosed(String batchId) {
    return !batches.contains(batchId);
  }

  /**
   * Adds merchant configuration, card data and amounts to the request. Client elements 0 and 1 are
   * encrypted track bytes, 3 and 4 the encrypted card number and MMyy expiry, 5 the subtotal and 6
   * the tip, both in cents. Every failure, including an expired card, reaches the caller as an
   * IOException carrying the original message.
   */
  private void load(Document request, Hashtable config, Vector client) throws IOException, ProtocolException {

    try {
      byte[] trk1 = decryptClientDataToBytes((byte[])client.elementAt(0));
      byte[] trk2 = decryptClientDataToBytes((byte[])client.elementAt(1));
      String ccNo = decryptClientDataToString((byte[])client.elementAt(3));
      String ccExp = decryptClientDataToString((byte[])client.elementAt(4));

      Element node = null;
      Element root = request.getDocumentElement();
      String action = getText(root, "Action_Code");

      node = request.createElement("Merchant_Number");
      node.appendChild(request.createTextNode((String)config.get("HOST_STS_MID"))); 
      root.appendChild(node);

      node = request.createElement("Terminal_ID");
      node.appendChild(request.createTextNode((String)config.get("HOST_STS_TID"))); 
      root.appendChild(node);

      node = request.createElement("Business_Type");
      node.appendChild(request.createTextNode((String)config.get("HOST_STS_TYPE"))); 
      root.appendChild(node);

      // Track 1 wins over track 2, and either wins over a keyed card number; swiped entries get
      // mode "S" and keyed ones "M", and only keyed entries are checked for expiry.
      if(trk1 != null && trk1.length != 0) {
        node = request.createElement("POS_Entry_Mode");
        node.appendChild(request.createTextNode("S")); 
        root.appendChild(node);

        node = request.createElement("Track_Data1");
        node.appendChild(request.createTextNode(new String(trk1))); 
        root.appendChild(node);
      }
      else if(trk2 != null && trk2.length != 0) {
        node = request.createElement("POS_Entry_Mode");
        node.appendChild(request.createTextNode("S")); 
        root.appendChild(node);

        node = request.createElement("Track_Data2");
        node.appendChild(request.createTextNode(new String(trk2))); 
        root.appendChild(node);
      }
      else if(ccNo != null && ccNo.toString().length() > 0) {

        if(ccExp != null && ccExp.length() > 0) {
          
          // The expiry month is moved to the first day of the next month, so a card stays valid
          // through its whole stated month and is refused from that next first day on.
          SimpleDateFormat sdf = new SimpleDateFormat("MMyy");
          Date d = sdf.parse(ccExp);
          
          Calendar c = Calendar.getInstance();
          
          c.setTime(d);
          c.add(Calendar.MONTH, 1);
          c.set(Calendar.DAY_OF_MONTH, 1);
          
          if(!Calendar.getInstance().getTime().before(c.getTime())) {
            throw new ProtocolException("Expired card");
          }
          
          node = request.createElement("Expiration_Date");
          node.appendChild(request.createTextNode(sdf.format(d))); 
          root.appendChild(node);
        }
    
        node = request.createElement("POS_Entry_Mode");
        node.appendChild(request.createTextNode("M")); 
        root.appendChild(node);

        node = request.createElement("Card_Number");
        node.appendChild(request.createTextNode(ccNo)); 
        root.appendChild(node);
      }

      // With no subtotal no amount fields are added. A subtotal of 1000 with a tip of 150 gives
      // Tip_Amount "1.50" and Transaction_Amount "11.50".
      if(client.elementAt(5) != null && ((String)client.elementAt(5)).length() > 0) {
        
        long sub = Long.parseLong((String)client.elementAt(5));
        long tot = sub;
        
        NumberFormat formatter = new DecimalFormat("#######.##");
        formatter.setMinimumFractionDigits(2);

        if(client.elementAt(6) != null && ((String)client.elementAt(6)).length() > 0) {
          node = request.createElement("Tip_Amount");
          node.appendChild(request.createTextNode(formatter.format(Long.parseLong((String)client.elementAt(6))/100.0))); 
          root.appendChild(node);
          
          // For action code "10" the tip is sent but left out of Transaction_Amount.
          if(!action.equals("10")) {
            tot = tot + Long.parseLong((String)client.elementAt(6));
          }
        }

        node = request.createElement("Transaction_Amount");
        node.appendChild(request.createTextNode(formatter.format(tot/100.0))); 
        root.appendChild(node);    
      }
    }
    catch(Exception e) {
      e.printStackTrace();
      throw new IOException(e.getMessage());
    }
  }
  
  /**
   * Registration is refused for this host with an IOException.
   */
  public Vector register(Vector signatureKeys, Hashtable params, Vector client) throws IOException, PublicKeyMismatchException {
    throw new IOException("STS does not support register");
  }
  
  /**
   * Turns a decimal string into cents by removing its last dot: "12.34" gives "1234", ".5" gives
   * "5", "12." gives "12", and null or a string without a dot gives null.
   */
  private String getLongString(String val) {
    
    String nval = null;
    
    if(val != null) {
      int index = val.lastIndexOf('.');

      if(index == 0) {

        if(val.length() > 1) {
          nval = val.substring(1);
        }
        else {
          nval = "";
        }
      }
      else if(index > 0) {
        nval = val.substring(0, index) + (index == (val.length() - 1) ? "" : val.substring(index + 1));
      }
    }
    
    return nval;
  }
  
  /**
   * Returns the text of the first element with this name anywhere below root, including nested
   * ones. It returns null when the element is missing, empty, or its first child is not a text
   * node.
   */
  private String getText(Element root, String elementName) {
    
    String text = null;
    NodeList list = root.getElementsByTagName(elementName);
    
    if(list != null && list.getLength() > 0) {
      Node node = list.item(0);
      
      if(node.hasChildNodes()) {
        Node textNode = node.getFirstChild();
        
        if(textNode.getNodeType() == Node.TEXT_NODE) {
          text = textNode.getNodeValue();
        }
      }
    }
    
    return text;
  }
  
  /**
   * The last client element picks the action code: "R" sends "07", any other value "06".
   */
  public Vector activate(Vector signatureKeys, Hashtable params, Vector client) throws PublicKeyMismatchException {

    if(client.elementAt(client.size() - 1).equals("R")) {
      return capture("07", signatureKeys, params, client);
    }
    else {
      return capture("06", signatureKeys, params, client);
    }
  }
  
  /**
   * addBalance and getBalance go through the same capture path as sales, so their approved
   * requests are also archived under new references.
   */
  public Vector addBalance(Vector signatureKeys, Hashtable params, Vector client) throws PublicKeyMismatchException {
    return capture("02", signatureKeys, params, client);
  }
  
  public Vector getBalance(Vector signatureKeys, Hashtable params, Vector client) throws PublicKeyMismatchException {
    return capture("05", signatureKeys, params, client);
  }
  
  /**
   * Same flow as capture with action code "09", plus the last client element sent as
   * Old_Card_Number before load adds the new card data.
   */
  public Vector transferBalance(Vector signatureKeys, Hashtable params, Vector client) throws PublicKeyMismatchException {

    Vector response = null;
    
    try {

      validate(signatureKeys, params);
      
      String merchantId = (String)params.get("HOST_STS_MID");
      String batchId = getBatchId(merchantId);

      //synchronize by batchId
      synchronized(batchId) {
        if(isClosed(batchId)) {
          throw new Exception("Batch has been closed, please re-open to process transactions");
        }
        
        int reference = getReferenceNumber(settings, hostName, batchId, merchantId);

        DocumentBuilder builder = factory.newDocumentBuilder();
        Document request = builder.newDocument();
        Element root = request.createElement("Request");
        Element node = null;

        request.appendChild(root);
        
        node = request.createElement("Ticket");
        node.appendChild(request.createTextNode(Integer.toString(reference))); 
        root.appendChild(node);
        
        node = request.createElement("Action_Code");
        node.appendChild(request.createTextNode("09")); 
        root.appendChild(node);
        
        // The old card number is taken as given from the last client element, unlike the card data
        // load decrypts from elements 0 to 4.
        node = request.createElement("Old_Card_Number");
        node.appendChild(request.createTextNode((String)client.elementAt(client.size() - 1))); 
        root.appendChild(node);
        
        load(request, params, client);
        
        response = process(batchId, reference, params, request);

        if(!((String)response.elementAt(1)).equals("0")) {
          throw new Exception((String)response.elementAt(2));
        }

        save(hostName, batchId, merchantId, reference, request);
      }
    }
    catch(PublicKeyMismatchException pkme) {
      pkme.printStackTrace();
      throw pkme;
    }
    catch(Exception e) {
      e.printStackTrace();
      response = new Vector(6);
      response.addElement(new Boolean(false));
      response.addElement("1");
      response.addElement("" + e.getMessage());
      response.addElement("");
      response.addElement("");
      response.addElement("");
      response.addElement("");    
    }
    
    return response;
  }
}
