/*
 * Connects the host's payment-handler calls to the Magpie gateway to post room charges to folios,
 * void them, and look up folios by room number. sale (also used by authorize), cancel and
 * folioInfo each run validate first. Each then builds a magpieRequest document whose root holds
 * the auth block followed by one operation element. send carries out the HTTP exchange and a
 * validating parse, and each caller maps the magpieResponse's success, error or warning child to a
 * result Vector. refund and adjust refuse without contacting the gateway, and closeBatch only
 * validates and reports that settlement is automatic.
 */
package com.torberix.host.magpie;

import com.torberix.host.PMSHandler;
import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.XmlUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xmlrpc.WebServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXParseException;

/**
 *  Class used to connect to the Magpie payment gateway
 */
public class PaymentHandler extends PaymentHandlerAdapter implements PMSHandler {

	private static String BATCH_PREFIX = "mp_batch_";
	private static String settings = "MPPaymentHandler.phn";
	private static Hashtable batches = new Hashtable();

	/**
	 *  Create new instance
	 */
	public PaymentHandler() {
		super();
	}

	/**
	 *  Create new instance
	 *
	 *@param  webServer         Web server hosting the XMLRpc handlers
	 *@param  xmlRpcPort        Port for the XMLRpcServer 
	 *@param  replicatorPort    Port for the replicator
	 *@param  trustedHostNames  List of hostnames trusted by replicator
	 *@param  keyStoreManager   Interface to key store
	 *@param  emailManager      Interface to email manager
	 */
	public PaymentHandler(WebServer webServer, int xmlRpcPort, int replicatorPort, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
		super(webServer, xmlRpcPort, replicatorPort, trustedHostNames, keyStoreManager, emailManager);
	}

	/**
	 *  Create new instance
	 *
	 *@param  replicator        Replicator to be used
	 *@param  trustedHostNames  List of hostnames trusted by replicator
	 *@param  keyStoreManager   Interface to key store
	 *@param  emailManager      Interface to email manager
	 */
	public PaymentHandler(FileReplicator replicator, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
		super(replicator, trustedHostNames, keyStoreManager, emailManager);
	}

	/**
	 * Sets the inherited debug flag from the "debug" parameter. A missing value or anything other
	 * than "true" (case-insensitive) leaves it false, which silences the request and response
	 * dumps in send and the closeBatch message.
	 */
	public void init(Map params) {
		super.init(params);
		debug = Boolean.valueOf((String) params.get("debug")).booleanValue();
	}

	/**
	 *  Connection test
	 *
	 *@return    true
	 */
	public boolean ping() {
		// Answers without contacting the gateway, so true only shows that this handler is
		// reachable.
		return true;
	}

	/**
	 *  Open a batch
	 */
	public synchronized String openBatch(Vector signature, Hashtable config, Vector params) throws IOException {
		// Returns an empty string without validating the signature or contacting the gateway.
		return "";
	}

	/**
	 *  Close a batch
	 */
	public Vector closeBatch(Vector signature, Hashtable config, Vector references) throws PublicKeyMismatchException {

		// Seven-entry result layout used by the transaction methods: success flag, code "0" or
		// "1", message, approval code, reference, and two empty slots.
		Vector result = new Vector(7);

		if (debug) System.out.println("Closing MAGPIE batch");

		try {

			// Only validation can fail here. No request is sent and settlement is left to the
			// gateway, so a valid call reports success with code "0".
			validate(signature, config);

			result.addElement(new Boolean(true));
			result.addElement("0");
			result.addElement("Batch will auto settle on MAGPIE");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");

		} catch (PublicKeyMismatchException pkme) {
			// The key mismatch is rethrown instead of becoming a failure vector, so the caller
			// sees it as an exception.
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {

			e.printStackTrace();

			// Clearing keeps the failure layout at exactly seven entries even if some success
			// entries had already been added.
			result.removeAllElements();
			result.addElement(new Boolean(false));
			result.addElement("1");
			result.addElement("Unable to close batch (" + e.getMessage() + ")");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");

		}

		return(result);
	}

	public Vector refund(Vector signature, Hashtable config, Vector params) {

		// Refunds are refused locally, with no signature validation and no gateway call; the
		// message sends the user to the front desk.
		Vector result = new Vector(7);

		result.addElement(new Boolean(false));
		result.addElement("1");
		result.addElement("Transaction is not supported, request refund at front desk");
		result.addElement("");
		result.addElement("");
		result.addElement("");
		result.addElement("");

		return(result);
	}

	public Vector cancel(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {

		// Voids a posted charge. params[9] is sent as the folio id and params[7] as the approval
		// code, and both must be Strings; a cast failure lands in the catch-all below as a failure
		// vector.
		Vector result = new Vector(7);
	
		try {

			validate(signature, config);

			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

			DocumentBuilder builder = factory.newDocumentBuilder();

			Document doc = builder.newDocument();

			Element root = doc.createElement(Fields.MAGPIE_REQUEST);
			Element voidRoomCharge = doc.createElement(Fields.VOID_ROOM_CHARGE);

			// The folio id is also echoed back as the reference in entry 4 on success.
			String reference = (String) params.elementAt(9);

			doc.appendChild(root);

			// Must follow doc.appendChild(root), because appendAuth attaches to the document
			// element; this order also puts auth before the operation element.
			appendAuth(config, doc);

			root.appendChild(voidRoomCharge);
			voidRoomCharge.appendChild(XmlUtils.createElement(doc, Fields.FOLIO_ID, reference));
			voidRoomCharge.appendChild(XmlUtils.createElement(doc, Fields.APPROVAL_CODE, (String) params.elementAt(7)));

			Document response = send(config, doc);

			if (response != null) {

				root = response.getDocumentElement();

				// The outcome is chosen by which child is present, checked in the order success,
				// error, warning. A different root name, or none of the three children, yields an
				// "Invalid response" failure.
				if (root.getNodeName().equals(Fields.MAGPIE_RESPONSE)) {

					Element success = XmlUtils.getElement(root, Fields.SUCCESS);

					if (success != null) {

						// The text of the success element becomes the message; when it is null or
						// empty, the message falls back to "Approved".
						String successValue = XmlUtils.getChildValue(root, Fields.SUCCESS);

						result.addElement(new Boolean(true));
						result.addElement("0");
						result.addElement((successValue != null && successValue.length() > 0) ? successValue : "Approved");
						result.addElement("");
						result.addElement(reference);
						result.addElement("");
						result.addElement("");

					} else {

						if (XmlUtils.getElement(root, Fields.ERROR) != null) {
	
							result.addElement(new Boolean(false));
							result.addElement("1");
							// The gateway's text is wrapped into the message: for example, an
							// error of "Folio closed" gives "Unable to process void (Folio
							// closed)".
							result.addElement("Unable to process void (" + XmlUtils.getChildValue(root, Fields.ERROR) + ")");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement("");

						} else if (XmlUtils.getElement(root, Fields.WARNING) != null) {

							result.addElement(new Boolean(false));
							result.addElement("1");
							result.addElement("Unable to process void (" + XmlUtils.getChildValue(root, Fields.WARNING) + ")");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement("");

						} else {

							result.addElement(new Boolean(false));
							result.addElement("1");
							result.addElement("Unable to process void. Invalid response.");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement("");

						}
					}
				} else {

					result.addElement(new Boolean(false));
					result.addElement("1");
					result.addElement("Unable to process void. Invalid response.");
					result.addElement("");
					result.addElement("");
					result.addElement("");
					result.addElement("");

				}
			} else {

				result.addElement(new Boolean(false));
				result.addElement("1");
				result.addElement("Unable to process void");
				result.addElement("");
				result.addElement("");
				result.addElement("");
				result.addElement("");

			}

		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {
			e.printStackTrace();

			// This catches validate's missing-URL exception and any failure raised by send, such
			// as connection, parse or validation errors. Each becomes a failure vector whose
			// message carries the exception text.
			result.removeAllElements();
			result.addElement(new Boolean(false));
			result.addElement("1");
			result.addElement("Unable to process void (" + e.getMessage() + ")");
			result.addElement("");
			result.addElement("0");
			result.addElement("");
			result.addElement("");

		}

		return (result);
	}

	/**
	 *  Post a room charge to the folio
	 */
	public Vector sale(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		// Params read as Strings: 9 is the folio id, 5 the subtotal, 13 the tax and 6 the tip. All
		// are sent unchanged except the tip when a gratuity is configured.
		Vector result = new Vector(7);
	
		try {

			validate(signature, config);

			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

			DocumentBuilder builder = factory.newDocumentBuilder();

			Document doc = builder.newDocument();

			Element root = doc.createElement(Fields.MAGPIE_REQUEST);
			Element postRoomCharge = doc.createElement(Fields.POST_ROOM_CHARGE);

			String reference = (String) params.elementAt(9);

			doc.appendChild(root);

			appendAuth(config, doc);

			root.appendChild(postRoomCharge);
			postRoomCharge.appendChild(XmlUtils.createElement(doc, Fields.FOLIO_ID, reference));
			postRoomCharge.appendChild(XmlUtils.createElement(doc, Fields.SUB_TOTAL, (String) params.elementAt(5)));
			postRoomCharge.appendChild(XmlUtils.createElement(doc, Fields.TAX, (String) params.elementAt(13)));

			// With a GRATUITY config entry, the configured gratuity is taken out of the tip and
			// sent separately. For example, a tip of "500" with GRATUITY "200" sends tip 300 and
			// gratuity 200. Both values must parse as longs, or the catch-all returns a failure.
			if (config.get("GRATUITY") != null) {

				long tip = Long.parseLong((String) params.elementAt(6));
				long gratuity = Long.parseLong((String) config.get("GRATUITY"));

				postRoomCharge.appendChild(XmlUtils.createElement(doc, Fields.TIP, Long.toString(tip - gratuity)));
				postRoomCharge.appendChild(XmlUtils.createElement(doc, Fields.GRATUITY, Long.toString(gratuity)));

			} else {

				// Without GRATUITY, the tip passes through as given and the gratuity is sent as
				// "0".
				postRoomCharge.appendChild(XmlUtils.createElement(doc, Fields.TIP, (String) params.elementAt(6)));
				postRoomCharge.appendChild(XmlUtils.createElement(doc, Fields.GRATUITY, "0"));

			}

			Document response = send(config, doc);

			if (response != null) {
				root = response.getDocumentElement();

				if (root.getNodeName().equals(Fields.MAGPIE_RESPONSE)) {

					Element success = XmlUtils.getElement(root, Fields.SUCCESS);

					if (success != null) {

						String successValue = XmlUtils.getChildValue(root, Fields.SUCCESS);

						// The approval code in result entry 3 comes from the roomCharge child of
						// the response, not from the root.
						Element roomCharge = XmlUtils.getElement(root, Fields.ROOM_CHARGE);

						result.addElement(new Boolean(true));
						result.addElement("0");
						result.addElement((successValue != null && successValue.length() > 0) ? successValue : "Approved");
						result.addElement(XmlUtils.getChildValue(roomCharge, Fields.APPROVAL_CODE));
						result.addElement(reference);
						result.addElement("");
						result.addElement("");

					} else {

						// A response with neither success, error nor warning is an invalid
						// response.
						if (XmlUtils.getElement(root, Fields.ERROR) != null) {
	
							result.addElement(new Boolean(false));
							result.addElement("1");
							result.addElement("Unable to process payment (" + XmlUtils.getChildValue(root, Fields.ERROR) + ")");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement("");

						} else if (XmlUtils.getElement(root, Fields.WARNING) != null) {

							result.addElement(new Boolean(false));
							result.addElement("1");
							result.addElement("Unable to process payment (" + XmlUtils.getChildValue(root, Fields.WARNING) + ")");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement("");

						} else {

							result.addElement(new Boolean(false));
							result.addElement("1");
							result.addElement("Unable to process payment. Invalid response.");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement("");

						}
					}
				} else {

					result.addElement(new Boolean(false));
					result.addElement("1");
					result.addElement("Unable to process payment. Invalid response.");
					result.addElement("");
					result.addElement("");
					result.addElement("");
					result.addElement("");

				}
			} else {

				result.addElement(new Boolean(false));
				result.addElement("1");
				result.addElement("Unable to process payment");
				result.addElement("");
				result.addElement("");
				result.addElement("");
				result.addElement("");

			}

		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {
			e.printStackTrace();

			result.addElement(new Boolean(false));
			result.addElement("1");
			// The message is the bare exception text; appending "" turns a null message into the
			// string "null" instead of a null entry.
			result.addElement(e.getMessage() + "");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");

 		}

		return (result);
	}

	/**
	 *  Authorizations are processed as sales
	 */
	public Vector authorize(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		
		// Delegates to sale, so an authorization posts the charge at once and returns sale's
		// result unchanged.
		return sale(signature, config, params);

	}

	/**
	 *  Adjustments are not supported
	 */
	public Vector adjust(Vector signature, Hashtable config, Vector params) {

		// Adjustments are refused locally, with no signature validation and no gateway call.
		Vector result = new Vector(7);

		result.addElement(new Boolean(false));
		result.addElement("1");
		result.addElement("Transaction is not adjustable, void and reenter");
		result.addElement("");
		result.addElement("");
		result.addElement("");
		result.addElement("");

		return(result);
	}

	/**
	 *  Look up the folios for a room number
	 */
	public Vector folioInfo(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {

		// On the paths that read a gateway response, the result has ten entries: the usual seven,
		// two empty slots, and at entry 9 a Hashtable mapping folio id to "room: customer name".
		Vector result = new Vector(7);
	
		try {

			validate(signature, config);

			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

			DocumentBuilder builder = factory.newDocumentBuilder();

			Document doc = builder.newDocument();

			Element root = doc.createElement(Fields.MAGPIE_REQUEST);
			Element getRoomInfo = doc.createElement(Fields.GET_ROOM_INFO);

			// The room number arrives encrypted as bytes in params[3] and is decrypted by the
			// inherited helper before being placed in roomNumber.
			String number = decryptClientDataToString((byte[]) params.elementAt(3));

			doc.appendChild(root);

			appendAuth(config, doc);

			root.appendChild(getRoomInfo);

			getRoomInfo.appendChild(XmlUtils.createElement(doc, Fields.ROOM_NUMBER, number));

			Document response = send(config, doc);

			if (response != null) {

				root = response.getDocumentElement();

				if (root.getNodeName().equals(Fields.MAGPIE_RESPONSE)) {

					Element success = XmlUtils.getElement(root, Fields.SUCCESS);

					if (success != null) {

						String successValue = XmlUtils.getChildValue(root, Fields.SUCCESS);

						// Every folioInfo under every roomInfo is flattened into one table keyed
						// by folio id. For example, room 101 holding folio F1 for Guest gives F1
						// -> "101: Guest". A folio id that repeats keeps only its last entry.
						Vector roomInfos = XmlUtils.getChildElements(root, Fields.ROOM_INFO);

						Hashtable folios = new Hashtable();

						for (Enumeration e1 = roomInfos.elements(); e1.hasMoreElements(); ) {

							Element roomInfo = (Element) e1.nextElement();
							Vector folioInfos = XmlUtils.getChildElements(roomInfo, Fields.FOLIO_INFO);

							for (Enumeration e2 = folioInfos.elements(); e2.hasMoreElements(); ) {

								Element folioInfo = (Element) e2.nextElement();
								folios.put(XmlUtils.getChildValue(folioInfo, Fields.FOLIO_ID), XmlUtils.getChildValue(roomInfo, Fields.ROOM_NUMBER) + ": " + XmlUtils.getChildValue(folioInfo, Fields.CUSTOMER_NAME));

							}
						}

						result.addElement(new Boolean(true));
						result.addElement("0");
						result.addElement((successValue != null && successValue.length() > 0) ? successValue : "Found");
						result.addElement("");
						result.addElement("");
						result.addElement("");
						result.addElement("");
						result.addElement("");
						result.addElement("");
						result.addElement(folios);

					} else {

						if (XmlUtils.getElement(root, Fields.ERROR) != null) {
	
							result.addElement(new Boolean(false));
							result.addElement("1");
							// The empty Hashtable keeps entry 9 present for callers that read the
							// folio table even on failure.
							result.addElement("Unable to process payment (" + XmlUtils.getChildValue(root, Fields.ERROR) + ")");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement(new Hashtable());

						} else if (XmlUtils.getElement(root, Fields.WARNING) != null) {

							result.addElement(new Boolean(false));
							result.addElement("1");
							result.addElement("Unable to process payment (" + XmlUtils.getChildValue(root, Fields.WARNING) + ")");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement(new Hashtable());

						} else {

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
				} else {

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
			} else {

				result.addElement(new Boolean(false));
				result.addElement("1");
				result.addElement("Unable to process payment");
				result.addElement("");
				result.addElement("");
				result.addElement("");
				result.addElement("");

			}

		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {
			e.printStackTrace();

			// A fresh seven-entry vector replaces any partly filled result, so this path carries
			// no folio table.
			result = new Vector(7);
			result.addElement(new Boolean(false));
			result.addElement("1");
			result.addElement(e.getMessage() + "");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");

		}

		return (result);
	}

	public void validate(Vector signature, Hashtable config) throws Exception {

		super.validate(signature, config);

		// After the inherited signature check, the gateway URL is the only setting required here.
		// Property id, credentials and timeouts are read later without a presence check, and the
		// plain Exception thrown here becomes a failure vector in each caller.
		if (config.get("HOST_MAGPIE_URL") == null) throw new Exception("Configuration for MAGPIE missing params, contact support");
	}

	private void appendAuth(Hashtable config, Document doc) {

		// Requires the request root to be appended already, because the auth element is attached
		// to getDocumentElement.
		Element root = doc.getDocumentElement();
		Element auth = doc.createElement(Fields.AUTH);

		root.appendChild(auth);

		// Credentials come from the HOST_MAGPIE_PROPERTY_ID, HOST_MAGPIE_USERNAME and
		// HOST_MAGPIE_PASSWORD config entries.
		auth.appendChild(XmlUtils.createElement(doc, Fields.PROPERTY_ID, (String) config.get("HOST_MAGPIE_PROPERTY_ID")));
		auth.appendChild(XmlUtils.createElement(doc, Fields.USERNAME, (String) config.get("HOST_MAGPIE_USERNAME")));
		auth.appendChild(XmlUtils.createElement(doc, Fields.PASSWORD, (String) config.get("HOST_MAGPIE_PASSWORD")));

	}

	public Document send(Hashtable config, Document request) throws Exception {

		// Posts the request to HOST_MAGPIE_URL and returns the parsed reply. Failures from the
		// URL, the timeout values, I/O, parsing or validation propagate as exceptions.
		Document response = null;

		URLConnection con = null;
		InputStream in = null;
		OutputStream out = null;

		URL url = new URL((String) config.get("HOST_MAGPIE_URL"));

		// -1 marks an absent setting, so the connection keeps its default timeout. A present value
		// must parse as an int number of milliseconds: "5000" gives five seconds.
		int connectTimeout = (config.get("HOST_MAGPIE_CONNECT_TIMEOUT") == null) ? -1 : Integer.parseInt((String)config.get("HOST_MAGPIE_CONNECT_TIMEOUT"));
		int readTimeout = (config.get("HOST_MAGPIE_READ_TIMEOUT") == null) ? -1 : Integer.parseInt((String)config.get("HOST_MAGPIE_READ_TIMEOUT"));

		//setup the transformer for debugging or transmission
		TransformerFactory transformerFactory = TransformerFactory.newInstance();

		Transformer transformer = transformerFactory.newTransformer();

		// The same transformer serializes both the debug dump and the transmitted body, so both
		// carry this DOCTYPE system identifier.
		transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, "http://secure.pos-vendor.example/xml/magpie.dtd");

		if (debug) {
			System.out.println("********** START MAGPIE REQUEST **********");
			transformer.transform(new DOMSource(request), new StreamResult(System.out));
			System.out.println("********** END MAGPIE REQUEST **********");
		}

		// For an http URL this is an HttpURLConnection, where setDoOutput(true) makes
		// getOutputStream send a POST.
		con = url.openConnection();
		
		if (connectTimeout != -1) con.setConnectTimeout(connectTimeout);
		if (readTimeout != -1) con.setReadTimeout(readTimeout);

		con.setDoInput(true);
		con.setDoOutput(true);
		con.setUseCaches(false);
		con.setAllowUserInteraction(false);
		con.setRequestProperty("Content-Type", "text/xml");
	
		try {

		out = con.getOutputStream();

		transformer.transform(new DOMSource(request), new StreamResult(out));

		out.flush();
		// The body must be written and closed before getInputStream, which completes the request
		// and waits for the reply.
		out.close();
		
		in = con.getInputStream();
		
		//setup a validating parser
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		
		// Validation checks the reply against the DOCTYPE it declares; problems go to the
		// ErrorHandler below instead of being thrown.
		factory.setValidating(true);

		// the DTD is still loaded for validation, but external general and parameter entities are not resolved
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setXIncludeAware(false);
		factory.setExpandEntityReferences(false);
		
		DocumentBuilder builder = factory.newDocumentBuilder();

		// A new handler per call keeps error state from carrying over between successive or
		// concurrent requests.
		ErrorHandler errorHandler = new ErrorHandler();
		
		builder.setErrorHandler(errorHandler);

		response = builder.parse(in);

		// Validation errors fail the call only when the reply declares a DOCTYPE. A reply without
		// one is accepted despite reported errors and left to the callers' element checks. Only
		// the last error message is reported.
		if (errorHandler.hasError() && response.getDoctype() != null) throw new Exception(errorHandler.getMessage());

		if (debug) {

			// A failure while dumping is printed and ignored, so debug output never discards a
			// parsed response.
			try {

				System.out.println("********** START MAGPIE RESPONSE **********");
				transformer.transform(new DOMSource(response), new StreamResult(System.out));
				System.out.println("********** END MAGPIE RESPONSE **********");

			} catch (Exception e) {

				e.printStackTrace();

			}

		}

		// On any earlier exception the streams are closed in the finally block below.
		in.close();

		return response;

		} finally {
			// On the normal path these streams are already closed, and closing again has no
			// effect. Close failures are swallowed so they cannot replace the original exception
			// or the returned response.
			if (out != null) try { out.close(); } catch (IOException ioe) {}
			if (in != null) try { in.close(); } catch (IOException ioe) {}
		}
	}

	/**
	 * Records recoverable and fatal parse errors instead of throwing and drops warnings. Each new
	 * error overwrites msg, so getMessage returns the latest error, or "" if there was none.
	 */
	public static class ErrorHandler implements org.xml.sax.ErrorHandler {

		boolean error = false;
		String msg = "";

		public ErrorHandler(){}

		public void error(SAXParseException exception) {

			error = true;
			msg = exception.getMessage();
		}

		public void fatalError(SAXParseException exception) {

			error = true;
			msg = exception.getMessage();
		}

		public void warning(SAXParseException exception) {
		}

		public boolean hasError() {
			return error;
		}

		public String getMessage() {
			return msg;
		}
	}
}
