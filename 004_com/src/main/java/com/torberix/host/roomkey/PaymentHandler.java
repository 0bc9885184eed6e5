package com.torberix.host.roomkey;

import com.torberix.host.PMSHandler;
import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.Formatter;
import com.torberix.util.XmlUtils;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeader;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPBodyElement;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.soap.SOAPMessage;
import javax.xml.soap.SOAPPart;

import org.apache.xmlrpc.WebServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/** Payment handler that posts room charges to RoomKey. */
public class PaymentHandler extends PaymentHandlerAdapter implements PMSHandler {

	/**
	 * Shared by every instance because the field is static; openBatch returns an empty id and
	 * never touches these.
	 */
	private static String BATCH_PREFIX = "rk_batch_";
	private static String settings = "RKPaymentHandler.phn";
	private static Hashtable batches = new Hashtable();

	/**
	 * Constructor.
	 */
	public PaymentHandler() {
	}

	/**
	 * Constructor.
	 */
	public PaymentHandler(WebServer server, int xmlRpcPort, int replicatorPort, Security.TrustedHostNames hostnames, Security.KeyStoreManager manager, EmailManager mailprops) {
		super(server, xmlRpcPort, replicatorPort, hostnames, manager, mailprops);
	}

	/**
	 * Constructor.
	 */
	public PaymentHandler(FileReplicator replicator, Security.TrustedHostNames hostnames, Security.KeyStoreManager manager, EmailManager mailprops) {
		super(replicator, hostnames, manager, mailprops);
	}

	/**
	 * Performs any initialization as a result of loading the handler.
	 */
	public void init(Map params) {
		super.init(params);
		debug = Boolean.valueOf((String)params.get("debug"));
	}

	/**
	 * Tests for a valid server connection.
	 * @return true
	 */
	public boolean ping() {
		return true;
	}

	/**
	 * Invoked when opening a batch. RoomKey needs no batch, so an empty
	 * batch id is returned.
	 * @return the batch id
	 */
	public synchronized String openBatch(
			Vector signature,   // PublicKeyDigest
			Hashtable config,   // Configuration Parameters
			Vector params       // PaymentHandler.OPEN_BATCH_PARAMS
	) throws IOException {
		// Do nothing
		return "";
	}

	/**
	 * Closes the current batch; RoomKey settles automatically.
	 * @return a vector of PaymentHandler.BATCH_RESULT fields
	 */
	public Vector closeBatch(
			Vector signature,   // PublicKeyDigest
			Hashtable config,   // Configuration Parameters
			Vector references   // Vector of Strings (batch references to close)
	) throws PublicKeyMismatchException {

		Vector result = new Vector(7);

		// Debug output
		if( debug ) {
			System.out.println("Closing RoomKey batch");
		}

		try {
			// Attempt to validate the request
			this.validate(signature,config);

			result.addElement(new Boolean(true));                 // Boolean - auth result
			result.addElement("0");                               // String> - response code
			result.addElement("Batch will auto settle on RoomKey");  // String - result message
			result.addElement("");                                // String - company name
			result.addElement("");                                // String - merchant nbr
			result.addElement("");                                // Number - net amount
			result.addElement("");                                // Number of transactions settled

		}
		catch(PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		}
		catch(Exception e) {
			e.printStackTrace();

			result.removeAllElements();
			result.addElement(new Boolean(false));                // Boolean - auth result
			result.addElement("1");                               // String> - response code
			result.addElement("Unable to close batch ("+e.getMessage()+")"); // String - response msg
			result.addElement("");                                // String - company name
			result.addElement("");                                // String - merchant nbr
			result.addElement("");                                // Number - net amount
			result.addElement("");                                // Number of transactions settled
		}

		return(result);
	}

	/**
	 * Refunds a transaction.
	 * @return a vector of PaymentHandler.AUTH_RESULT fields
	 */
	public Vector refund(
			Vector signature,   // PublicKeyDigest
			Hashtable config,   // Configuration Parameters
			Vector params       // PaymentHandler.AUTH_PARAMS
	) throws PublicKeyMismatchException {

		// Convert the sale to a negative adjustment
		if( Long.parseLong((String)params.elementAt(5)) != 0 ) {
			// A nonzero amount is negated by prefixing "-"; zero is left as is so it never becomes
			// "-0". A value that is already negative would become "--5" and fail to parse in sale.
			params.setElementAt("-"+(String)params.elementAt(5), 5);
		}

		// Convert the tip to a negative adjustment
		if( Long.parseLong((String)params.elementAt(6)) != 0 ) {
			params.setElementAt("-"+(String)params.elementAt(6), 6);
		}

		// The reversal is sent as an ordinary post with negative values, so RoomKey sees it as a
		// credit to the room.
		return sale(signature,config,params);
	}

	/**
	 * Cancels a transaction.
	 * @return a vector of PaymentHandler.AUTH_RESULT fields
	 */
	public Vector cancel(
			Vector signature,   // PublicKeyDigest
			Hashtable config,   // Configuration Parameters
			Vector params       // PaymentHandler.AUTH_PARAMS
	) throws PublicKeyMismatchException {

		// Convert the sale to a negative adjustment
		if( Long.parseLong((String)params.elementAt(5)) != 0 ) {
			// Same negation as refund; cancel and refund build identical requests.
			params.setElementAt("-"+(String)params.elementAt(5), 5);
		}

		// Convert the tip to a negative adjustment
		if( Long.parseLong((String)params.elementAt(6)) != 0 ) {
			params.setElementAt("-"+(String)params.elementAt(6), 6);
		}

		return sale(signature,config,params);
	}
	
	/**
	 * Performs a sale.
	 */
	public Vector sale(
			Vector signature,   // PublicKeyDigest
			Hashtable config,   // Configuration Parameters
			Vector params       // PaymentHandler.AUTH_PARAMS
	) throws PublicKeyMismatchException {

		Vector result = new Vector(7);

		// Issue request to processor
		try {
			// Attempt to validate the request
			this.validate(signature,config);
						
			// Element 9 of the auth params holds the room number, sent in clear text here, unlike
			// folioInfo, which decrypts element 3.
			String truck = (String)params.elementAt(9);			
			
			// Create SOAP message
			SOAPFactory soapFactory = SOAPFactory.newInstance();			
			MessageFactory messageFactory = MessageFactory.newInstance();
			SOAPMessage soapMessage = messageFactory.createMessage();
			SOAPPart soapPart = soapMessage.getSOAPPart();
			// SOAP Envelope
			SOAPEnvelope soapEnvelope = soapPart.getEnvelope();
			SOAPBody soapBody = soapEnvelope.getBody();
			// The return value is discarded; the call only makes sure the envelope has a header.
			soapMessage.getSOAPHeader();
			
			Name name;
			SOAPElement element;			
			
			// POST REQUEST
			
			// Create a request
			Name soapBodyName = soapFactory.createName(Fields.POST_REQUEST, "", "http://roomkey.rsi/");
			SOAPBodyElement soapBodyElement = soapBody.addBodyElement(soapBodyName);
			
			// Inn Id
			name = soapFactory.createName(Fields.INN_ID);
			element = soapBodyElement.addChildElement(name);
			element.addTextNode((String)config.get("HOST_ROOM_KEY_INN_ID"));
			
			// Pass Code
			name = soapFactory.createName(Fields.PASS_CODE);
			element = soapBodyElement.addChildElement(name);
			element.addTextNode((String)config.get("HOST_ROOM_KEY_PASS_CODE"));
			
			// Room Number
			name = soapFactory.createName(Fields.ROOM_NUMBER);
			element = soapBodyElement.addChildElement(name);
			element.addTextNode(truck);
			
			// Check Number
			name = soapFactory.createName(Fields.CHECK_NUMBER);
			element = soapBodyElement.addChildElement(name);
			element.addTextNode((String)config.get("PAYMENT_REMOTE_ID"));
			
			// Cost Centre
			name = soapFactory.createName(Fields.COST_CENTRE);
			element = soapBodyElement.addChildElement(name);
			element.addTextNode((String)config.get("HOST_ROOM_KEY_COST_CENTRE"));
			
			// Room Number (again)
			name = soapFactory.createName(Fields.ROOM_NUMBER);
			element = soapBodyElement.addChildElement(name);
			element.addTextNode(truck);
			
			// Amount
			name = soapFactory.createName(Fields.AMOUNT);
			element = soapBodyElement.addChildElement(name);
			// Element 5 must parse as a long; a non-numeric value throws and falls to the generic
			// failure result. Formatter.formatAmount turns it into the text amount.
			element.addTextNode(Formatter.formatAmount(Long.parseLong((String)params.elementAt(5)),false));
			
			// Tip
			name = soapFactory.createName(Fields.TIP);
			element = soapBodyElement.addChildElement(name);
			element.addTextNode(Formatter.formatAmount(Long.parseLong((String)params.elementAt(6)),false));
			
			MimeHeaders mimeHeaders = soapMessage.getMimeHeaders();	
			mimeHeaders.addHeader("SOAPAction", "http://roomkey.rsi/" + Fields.POST_REQUEST);
			// saveChanges must come after the SOAPAction header is added, so the header is part of
			// the message that is sent.
			soapMessage.saveChanges();
			
			if( debug ) {
				// Print out the entire envelope
				MimeHeaders headers = soapMessage.getMimeHeaders();
				Iterator iter = headers.getAllHeaders();
				System.out.println("REQUEST");
				System.out.println("HEADERS:");					
				while( iter.hasNext() ) {
					MimeHeader header = (MimeHeader)iter.next();
					System.out.println(header.getName() + " = " + header.getValue());
				}
				System.out.println("SOAP MESSAGE:");
				soapMessage.writeTo(System.out);
				System.out.println();
				System.out.println();
			}

			// Send the message to the server and get a reply
			SOAPMessage soapReply = send(config,soapMessage);

			// Process the response
			if( soapReply != null ) {
				SOAPBody replyBody = soapReply.getSOAPBody();					
				// Error? 
				if( replyBody.hasFault()) {
					SOAPFault soapFault = replyBody.getFault();
					result.addElement(new Boolean(false));                // Boolean - auth result
					result.addElement("1");                               // String> - response code
					result.addElement(soapFault.getFaultString());        // String - response msg
					result.addElement("");                                // String - auth code
					result.addElement("");
					result.addElement("");                                // String - trace nbr
					result.addElement("");
					result.addElement("");
					result.addElement("");
					result.addElement(new Hashtable());               // Hashtable - extra data
				}
				// No fault
				else {	
					// Only the first body child is checked; if it is not POST_RESPONSE nothing is
					// added and an empty vector is returned.
					Iterator iterator = replyBody.getChildElements();
					if( iterator.hasNext() ) {
						SOAPElement childElement = (SOAPElement)iterator.next();
						Name elementName = childElement.getElementName();
						String localName = elementName.getLocalName();
						if( localName.equals(Fields.POST_RESPONSE) ) {
							Element statusCode = XmlUtils.getElement(childElement,Fields.STATUS_CODE);
							Element statusDescription = XmlUtils.getElement(childElement,Fields.STATUS_DESCRIPTION);
							
							Element errorCode = XmlUtils.getElement(childElement,Fields.ERROR_CODE);
							Element errorDescription = XmlUtils.getElement(childElement,Fields.ERROR_DESCRIPTION);						
							
							// Only a missing StatusCode or StatusDescription counts as a failure;
							// the ErrorCode and ErrorDescription lookups are never used in this
							// method.
							if(statusCode==null||statusDescription==null){
								result.addElement(new Boolean(false));
								result.addElement("1");
								result.addElement("Unable to process payment. Invalid response.");
								result.addElement("");
								result.addElement("");
								result.addElement("");
								result.addElement("");
								result.addElement("");
								result.addElement("");
								result.addElement(new Hashtable());
							}else{
								// Any reply that carries both status elements is reported as a
								// success, whatever the StatusCode value; the code is passed
								// through as the response code.
								result.addElement(new Boolean(true));                 // Boolean - auth result
								result.addElement(XmlUtils.getValue(statusCode));            // String> - response code
								result.addElement(XmlUtils.getValue(statusDescription));    // String - response msg
								result.addElement("");               		 		  // String - auth code
								// The room number is returned as the host id so the caller can tie
								// the charge to the room.
								result.addElement(truck);                                // String - host id nbr
								result.addElement("");                                // String - trace nbr
								result.addElement("");
								result.addElement("");
								result.addElement("");
								result.addElement(new Hashtable());					 // Hashtable - extra data
							}							
						}
					}										
				}
			}else{
				result.addElement(new Boolean(false));
				result.addElement("1");
				result.addElement("Unable to process payment. Invalid response.");
				result.addElement("");
				result.addElement("");
				result.addElement("");
				result.addElement("");
				result.addElement("");
				result.addElement("");
				result.addElement(new Hashtable());
			}
			
		}
		catch(PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		}
		catch(Exception e) {
			e.printStackTrace();

			// This failure result has seven elements, while the other results from sale have ten
			// and end with a Hashtable.
			result.addElement(new Boolean(false));                // Boolean - auth result
			result.addElement("1");                               // String> - response code
			result.addElement(""+e.getMessage());                 // String - response msg
			result.addElement("");                                // String - auth code
			result.addElement("");
			result.addElement("");                                // String - trace nbr
			result.addElement("");
		}

		return(result);
	}

	/**
	 * Preauthorizes a transaction.
	 * @return a vector of PaymentHandler.AUTH_RESULT fields
	 */
	public Vector authorize(
			Vector signature,   // PublicKeyDigest
			Hashtable config,   // Configuration Parameters
			Vector params       // PaymentHandler.AUTH_PARAMS
	) throws PublicKeyMismatchException {
		return sale(signature,config,params);
	}

	/**
	 * Adjusts a transaction.
	 * @return a vector of PaymentHandler.AUTH_RESULT fields
	 */
	public Vector adjust(
			Vector signature,   // PublicKeyDigest
			Hashtable config,   // Configuration Parameters
			Vector params       // PaymentHandler.AUTH_PARAMS
	){
		Vector result = new Vector(7);

		// Adjustments are not supported; always return a failed result
		result.addElement(new Boolean(false));               // Boolean - auth result
		result.addElement("1");                              // String> - response code
		result.addElement("Transaction is not adjustable");  // String - response msg
		result.addElement("");                               // String - auth code
		result.addElement("");
		result.addElement("");                               // String - trace nbr
		result.addElement("");

		return(result);
	}

	/**
	 * Looks up the guest in a room. Returns a Vector containing:
	 * [0] boolean - true if request successful
	 * [1] string - response code (0 if folio found)
	 * [2] string - response message
	 * [3]-[8] string - empty
	 * [9] Hashtable - room number mapped to guest name and credit
	 */
	public Vector folioInfo(
			Vector signature,   // PublicKeyDigest
			Hashtable config,   // Configuration Parameters
			Vector params       // PaymentHandler.FOLIO_PARAMS
	) throws PublicKeyMismatchException {
		Vector result = new Vector(7);

		// Issue request to processor
		try {
			// Attempt to validate the request
			this.validate(signature,config);
			
			// Element 3 of the folio params is encrypted client data; decrypting it gives the room
			// number to look up.
			String truck = this.decryptClientDataToString((byte[])params.elementAt(3));
			
			// Create SOAP message
			SOAPFactory soapFactory = SOAPFactory.newInstance();			
			MessageFactory messageFactory = MessageFactory.newInstance();
			SOAPMessage soapMessage = messageFactory.createMessage();
			SOAPPart soapPart = soapMessage.getSOAPPart();
			// SOAP Envelope
			SOAPEnvelope soapEnvelope = soapPart.getEnvelope();
			SOAPBody soapBody = soapEnvelope.getBody();
			soapMessage.getSOAPHeader();
			
			Name name;
			SOAPElement element;
			
			// GET ROOM DATA REQUEST
			
			// Create a request
			Name soapBodyName = soapFactory.createName(Fields.GET_ROOM_DATA_REQUEST, "", "http://roomkey.rsi/");
			SOAPBodyElement soapBodyElement = soapBody.addBodyElement(soapBodyName);
			
			// Inn Id
			name = soapFactory.createName(Fields.INN_ID);
			element = soapBodyElement.addChildElement(name);
			element.addTextNode((String)config.get("HOST_ROOM_KEY_INN_ID"));
			
			// Pass Code
			name = soapFactory.createName(Fields.PASS_CODE);
			element = soapBodyElement.addChildElement(name);
			element.addTextNode((String)config.get("HOST_ROOM_KEY_PASS_CODE"));
			
			// Room Number
			name = soapFactory.createName(Fields.ROOM_NUMBER);
			element = soapBodyElement.addChildElement(name);
			element.addTextNode(truck);
			
			MimeHeaders mHeaders = soapMessage.getMimeHeaders();	
			mHeaders.addHeader("SOAPAction", "http://roomkey.rsi/" + Fields.GET_ROOM_DATA_REQUEST);
			soapMessage.saveChanges();
			
			if( debug ) {
				// Print out the entire envelope
				MimeHeaders headers = soapMessage.getMimeHeaders();
				Iterator iter = headers.getAllHeaders();
				System.out.println("REQUEST");
				System.out.println("HEADERS:");					
				while( iter.hasNext() ) {
					MimeHeader header = (MimeHeader)iter.next();
					System.out.println(header.getName() + " = " + header.getValue());
				}
				System.out.println("SOAP MESSAGE:");
				soapMessage.writeTo(System.out);
				System.out.println();
				System.out.println();
			}
			
			// Send the message to the server and get a reply
			SOAPMessage soapReply = send(config,soapMessage);						
						
			if( soapReply != null ) {
				SOAPBody replyBody = soapReply.getSOAPBody();					
				// Error? 
				if( replyBody.hasFault()) {
					SOAPFault soapFault = replyBody.getFault();
					result.addElement(new Boolean(false));                // Boolean - auth result
					result.addElement("1");                               // String> - response code
					result.addElement(soapFault.getFaultString());        // String - response msg
					result.addElement("");                                // String - auth code
					result.addElement("");
					result.addElement("");                                // String - trace nbr
					result.addElement("");
					result.addElement("");
					result.addElement("");
					result.addElement(new Hashtable());               // Hashtable - extra data
				}
				// No fault
				else {	
					Iterator iterator = replyBody.getChildElements();
					if( iterator.hasNext() ) {
						SOAPElement childElement = (SOAPElement)iterator.next();
						Name elementName = childElement.getElementName();
						String localName = elementName.getLocalName();
						// A reply whose first body child has any other name adds nothing, so the
						// caller gets an empty vector.
						if( localName.equals(Fields.GET_ROOM_DATA_RESPONSE) ) {
							Hashtable extraData = new Hashtable();								
							Element room = XmlUtils.getElement(childElement,Fields.ROOM);
							Element nameElement = XmlUtils.getElement(childElement,Fields.NAME);
							Element creditElement = XmlUtils.getElement(childElement,Fields.CREDIT);
							// Any one of Room, Name or Credit being absent is treated as a lookup
							// failure, and the ErrorCode and ErrorDescription from the reply
							// become the response code and message.
							if(room==null||nameElement==null||creditElement==null){
								Element errorCode = XmlUtils.getElement(childElement,Fields.ERROR_CODE);	
								Element errorDescription = XmlUtils.getElement(childElement,Fields.ERROR_DESCRIPTION);	
								result.addElement(new Boolean(false));
								result.addElement(XmlUtils.getValue(errorCode));
								result.addElement(XmlUtils.getValue(errorDescription));
								result.addElement("");
								result.addElement("");
								result.addElement("");
								result.addElement("");
								result.addElement("");
								result.addElement("");
								result.addElement(new Hashtable());
							}else{
								// The single entry maps the room to text shaped like "Name
								// (Credit: amount)", built from the reply values as given.
								extraData.put(XmlUtils.getValue(room),XmlUtils.getValue(nameElement)+" (Credit: "+XmlUtils.getValue(creditElement)+")");
								result.addElement(new Boolean(true));                 // Boolean - auth result
								result.addElement("0");                   									// String> - response code
								result.addElement("Found");               									// String - response msg
								result.addElement("");               		 									// String - auth code
								result.addElement("");                                      // String - host id nbr
								result.addElement("");                                // String - trace nbr
								result.addElement("");
								result.addElement("");
								result.addElement("");
								result.addElement(extraData);				   					    // Hashtable - extra data
							}																					
						}
					}										
				}
			}else{
				result.addElement(new Boolean(false));
				result.addElement("1");
				result.addElement("Unable to process payment. Invalid response.");
				result.addElement("");
				result.addElement("");
				result.addElement("");
				result.addElement("");
				result.addElement("");
				result.addElement("");
				result.addElement(new Hashtable());
			}					
		}
		catch(PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		}
		catch(Exception e) {
			e.printStackTrace();

			// A new vector is used so that anything added before the exception does not stay at
			// the front of the result.
			result = new Vector(7);
			result.addElement(new Boolean(false));                // Boolean - auth result
			result.addElement("1");                               // String> - response code
			result.addElement(""+e.getMessage());                 // String - response msg
			result.addElement("");                                // String - auth code
			result.addElement("");
			result.addElement("");                                // String - trace nbr
			result.addElement("");
		}

		return(result);		
	}	

	/**
	 * Validates the signature and throws an exception if invalid.
	 */
	public void validate(Vector signature, Hashtable config) throws Exception {

		// Validate the signature
		super.validate(signature,config);
		
		// All four RoomKey settings must be present; this check runs after the signature check, so
		// a key mismatch is reported first.
		if(config.get("HOST_ROOM_KEY_URL")!=null&&
			 config.get("HOST_ROOM_KEY_INN_ID")!=null&&
			 config.get("HOST_ROOM_KEY_PASS_CODE")!=null&&
			 config.get("HOST_ROOM_KEY_COST_CENTRE")!=null){
			
		}else{
			throw new Exception("Configuration for RoomKey missing params, contact support"); 
		}
	}

	/**
	 * Helper method to append an auth element to the request
	 */
	private void appendAuth(Hashtable config, Document doc, Element request) {

		// Get root element
		Element root = doc.getDocumentElement();

		// The root element fetched above is not used; the credentials are added to the given
		// request element.
		request.appendChild(XmlUtils.createElement(doc,Fields.INN_ID,(String)config.get("HOST_ROOM_KEY_INN_ID")));	 
		request.appendChild(XmlUtils.createElement(doc,Fields.PASS_CODE,(String)config.get("HOST_ROOM_KEY_PASS_CODE")));
	}

	/**
	 * Sends a SOAP request to the HOST_ROOM_KEY_URL specified in the configuration file.
	 * @param request the request to send
	 */
	public SOAPMessage send(Hashtable config, SOAPMessage request) throws Exception {

		// Create the connection instance
		SOAPConnectionFactory soapConnFactory = SOAPConnectionFactory.newInstance();
		SOAPConnection connection = soapConnFactory.createConnection();

		try {
			Document response = null;
			// The endpoint comes from HOST_ROOM_KEY_URL, which validate requires to be present
			// before any send.
			SOAPMessage soapReply = connection.call(request, (String)config.get("HOST_ROOM_KEY_URL"));					

			if( debug ) {
				// Print out the entire envelope
				System.out.println("REPLY:");
				soapReply.writeTo(System.out);
				System.out.println();
				System.out.println();				
			}						

			return soapReply;
		}
		finally {
			// The connection is closed in every case, including when call throws, so each request
			// opens a new one.
			connection.close();
		}
	}
	
	protected Document getResponse(SOAPMessage soapReply, String transaction) throws SOAPException, ParserConfigurationException, SAXException, IOException{
		Document response = null;
		if( soapReply != null ) {
			SOAPBody replyBody = soapReply.getSOAPBody();					
			// Error? 
			if( replyBody.hasFault()) {
				SOAPFault soapFault = replyBody.getFault();				
				DocumentBuilder builder = factory.newDocumentBuilder();
				builder.newDocument();
			}
			// No fault
			else {	soapReply.getSOAPPart();
			Iterator iterator = replyBody.getChildElements();
			if( iterator.hasNext() ) {
				SOAPElement childElement = (SOAPElement)iterator.next();
				Name elementName = childElement.getElementName();
				String localName = elementName.getLocalName();
				// The match uses contains, not equals, so any local name holding the transaction
				// name followed by "Response" passes; response stays null on every path.
				if( localName.contains(transaction+"Response") ) {				
				}
			}
			}
		}
		return response;
	}
}
