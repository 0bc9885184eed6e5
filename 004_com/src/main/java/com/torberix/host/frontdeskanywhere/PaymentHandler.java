/*
 * Links the payment host to a property system by posting XML over a URL connection, turning sales,
 * authorizations, voids and folio lookups into room-charge requests. Each operation validates the
 * signature and configuration, then builds a DOM from a request root, an auth block added by
 * appendAuth and one operation element. It hands that DOM to send, which posts it and returns the
 * parsed, validated reply. The caller checks the reply root for success, error or warning and
 * packs the outcome into a positional result Vector whose first three slots are a Boolean, a "0"
 * or "1" code and a message. Refunds and adjustments are refused locally, and batches need no
 * remote work.
 */
package com.torberix.host.frontdeskanywhere;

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
import org.w3c.dom.NodeList;
import org.xml.sax.SAXParseException;

public class PaymentHandler extends PaymentHandlerAdapter implements PMSHandler {
    private static String BATCH_PREFIX = "fa_batch_";
    private static String settings = "FAPaymentHandler.phn";
    private static Hashtable batches = new Hashtable();

    public PaymentHandler() {
        super();
    }

    /**
     * All wiring of the XML-RPC server, ports, host names, key store and mailer is left to the
     * adapter base.
     */
    public PaymentHandler(WebServer webServer, int xmlRpcPort, int replicatorPort, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
        super(webServer, xmlRpcPort, replicatorPort, trustedHostNames, keyStoreManager, emailManager);
    }
    public PaymentHandler(FileReplicator replicator, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
        super(replicator, trustedHostNames, keyStoreManager, emailManager);
    }

    /**
     * The base init runs first; Boolean.valueOf gives true only for the text "true" in any case,
     * so a missing or other value leaves debug printing off.
     */
    public void init(Map params) {
        super.init(params);
        debug = Boolean.valueOf((String)params.get("debug")).booleanValue();
    }

    /**
     * Reports healthy without contacting the remote server, so it says nothing about whether the
     * configured URL is reachable.
     */
    public boolean ping() {
        return true;
    }

    /**
     * Returns an empty batch id and opens nothing remotely.
     */
    public synchronized String openBatch(Vector signature, Hashtable config, Vector params) throws IOException {
        return "";
    }

    /**
     * Batches settle automatically on FRONTDESK ANYWHERE, so this only
     * validates the configuration and reports success.
     */
    public Vector closeBatch(Vector signature, Hashtable config, Vector batchIds) throws PublicKeyMismatchException {
        // Seven slots: flag, code, message, then four empty strings in the approval code,
        // reference and two spare positions, the same shape sale returns.
        Vector result = new Vector(7);
        if(debug) System.out.println("Closing FRONTDESK ANYWHERE batch");
        try {
            validate(signature, config);
            result.addElement(new Boolean(true));
            result.addElement("0");
            result.addElement("Batch will auto settle on FRONTDESK ANYWHERE");
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }
        catch(PublicKeyMismatchException pkme) {
            // A key mismatch is rethrown rather than reported, so the caller sees it as an
            // exception; every other failure becomes a failure result.
            pkme.printStackTrace();
            throw pkme;
        }
        catch(Exception e) {
            e.printStackTrace();
            // Cleared so the failure result never carries slots appended before the exception.
            result.removeAllElements();
            result.addElement(new Boolean(false));
            result.addElement("1");
            result.addElement("Unable to close batch (" + e.getMessage() + ")");
            result.addElement("");
            result.addElement("");
            result.addElement("");
            result.addElement("");
        }

        return result;
    }

    /**
     * Always refuses, without validating or calling the server.
     */
    public Vector refund(Vector signature, Hashtable config, Vector params) {
        Vector result = new Vector(7);

        result.addElement(new Boolean(false));
        result.addElement("1");
        result.addElement("Transaction is not supported, request refund at front desk");
        result.addElement("");
        result.addElement("");
        result.addElement("");
        result.addElement("");
        return result;
    }

    /**
     * Voids a posted charge by sending the folio id from params index 9 and the approval code from
     * index 7 inside a voidRoomCharge element; on success slot 4 echoes the same folio reference
     * and slot 3 stays empty.
     */
    public Vector cancel(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
        Vector result = new Vector(7);
        try {
            validate(signature, config);

            // A new factory and builder are made on every call, so no parser state is shared
            // between concurrent requests.
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            Document doc = documentBuilder.newDocument();
            Element root = doc.createElement(Fields.FRONTDESK_ANYWHERE_REQUEST);
            Element voidRoomCharge = doc.createElement(Fields.VOID_ROOM_CHARGE);
            Element element;
            Document response;
            String successValue,
                reference = (String)params.elementAt(9); // Reference

            // The root must be attached before appendAuth, which finds it through
            // getDocumentElement; swapping these steps would leave appendAuth without a root.
            doc.appendChild(root);

            appendAuth(config, doc);

            // Appended after auth, so the operation element follows the credentials inside the
            // root.
            root.appendChild(voidRoomCharge);
            voidRoomCharge.appendChild(XmlUtils.createElement(doc, Fields.FOLIO_ID, reference));
            voidRoomCharge.appendChild(XmlUtils.createElement(doc, Fields.APPROVAL_CODE, (String)params.elementAt(7))); // ReferenceNumber

            // Network, timeout and parse failures are thrown from send and end in the generic
            // catch below.
            response = send(config, doc);

            if(response != null) {
                root = response.getDocumentElement();
                // Any other root name means the reply is not in this protocol, which is reported
                // as an invalid response.
                if(root.getNodeName().equals(Fields.FRONTDESK_ANYWHERE_RESPONSE)) {
                    // Outcomes are tested in the order success, error, warning, so a reply holding
                    // both success and error counts as approved.
                    element = XmlUtils.getElement(root, Fields.SUCCESS);

                    if(element != null) {
                        successValue = XmlUtils.getChildValue(root, Fields.SUCCESS);

                        result.addElement(new Boolean(true));
                        result.addElement("0");
                        // The server's success text becomes the message; an empty text falls back
                        // to the default, e.g. <success/> gives "Approved".
                        result.addElement((successValue != null && successValue.length() > 0) ? successValue : "Approved");
                        result.addElement("");
                        result.addElement(reference); // Update reference
                        result.addElement("");
                        result.addElement("");

                    }
                    else if(XmlUtils.getElement(root, Fields.ERROR) != null) {
                        result.addElement(new Boolean(false));
                        result.addElement("1");
                        // The server's text is wrapped in the message, e.g. <error>Room
                        // closed</error> gives "Unable to process void (Room closed)".
                        result.addElement("Unable to process void (" + XmlUtils.getChildValue(root, Fields.ERROR) + ")");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                    }
                    else if(XmlUtils.getElement(root, Fields.WARNING) != null) {
                        result.addElement(new Boolean(false));
                        result.addElement("1");
                        result.addElement("Unable to process void (" + XmlUtils.getChildValue(root, Fields.WARNING) + ")");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                    }
                    else {
                        result.addElement(new Boolean(false));
                        result.addElement("1");
                        result.addElement("Unable to process void. Invalid response.");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                    }
                }
                else {
                    result.addElement(new Boolean(false));
                    result.addElement("1");
                    result.addElement("Unable to process void. Invalid response.");
                    result.addElement("");
                    result.addElement("");
                    result.addElement("");
                    result.addElement("");
                }
            }
            else {
                result.addElement(new Boolean(false));
                result.addElement("1");
                result.addElement("Unable to process void");
                result.addElement("");
                result.addElement("");
                result.addElement("");
                result.addElement("");
            }
        }
        catch(PublicKeyMismatchException pkme) {
            pkme.printStackTrace();
            throw pkme;
        }
        catch(Exception e) {
            // Configuration, parse and I/O errors are all reported as a failed void carrying the
            // exception message.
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
     * Post a charge to a room folio
     *
     * @param signature Vector
     * @param config Hashtable
     * @param params Vector
     * @throws PublicKeyMismatchException
     * @return Vector <Boolean primary> <String code> <String message> <String approvalCode> <String Reference> <String> <String>
     */
    public Vector sale(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
        // The charge goes against the folio id from params index 9, with subtotal and tip passed
        // through as the caller's strings, unchanged and unformatted.
        Vector result = new Vector(7);

        try {
            validate(signature, config);

            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            Document doc = documentBuilder.newDocument();
            Element root = doc.createElement(Fields.FRONTDESK_ANYWHERE_REQUEST);
            Element postRoomCharge = doc.createElement(Fields.POST_ROOM_CHARGE);
            Element element;
            Document response;
            String successValue,
                    reference = (String)params.elementAt(9); // Reference

            doc.appendChild(root);

            appendAuth(config, doc);

            root.appendChild(postRoomCharge);
            postRoomCharge.appendChild(XmlUtils.createElement(doc, Fields.FOLIO_ID, reference));
            postRoomCharge.appendChild(XmlUtils.createElement(doc, Fields.SUB_TOTAL, (String)params.elementAt(5))); // SubTotal
            postRoomCharge.appendChild(XmlUtils.createElement(doc, Fields.TIP, (String)params.elementAt(6))); // TipAmount
            // Gratuity is always sent as "0", so only the tip carries an extra amount to the
            // folio.
            postRoomCharge.appendChild(XmlUtils.createElement(doc, Fields.GRATUITY, "0"));

            response = send(config, doc);

            if(response != null) {
                root = response.getDocumentElement();
                if(root.getNodeName().equals(Fields.FRONTDESK_ANYWHERE_RESPONSE)) {
                    element = XmlUtils.getElement(root, Fields.SUCCESS);

                    if(element != null) {
                        successValue = XmlUtils.getChildValue(root, Fields.SUCCESS);
                        // The approval code sits in the nested roomCharge element, not under the
                        // root, and fills slot 3 of the result.
                        element = XmlUtils.getElement(root, Fields.ROOM_CHARGE);

                        result.addElement(new Boolean(true));
                        result.addElement("0");
                        result.addElement((successValue != null && successValue.length() > 0) ? successValue : "Approved");
                        result.addElement(XmlUtils.getChildValue(element, Fields.APPROVAL_CODE));
                        // Slot 4 returns the folio id that was charged.
                        result.addElement(reference); // Update reference
                        result.addElement("");
                        result.addElement("");
                    }
                    else if(XmlUtils.getElement(root, Fields.ERROR) != null) {
                        result.addElement(new Boolean(false));
                        result.addElement("1");
                        result.addElement("Unable to process payment (" + XmlUtils.getChildValue(root, Fields.ERROR) + ")");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                    }
                    else if(XmlUtils.getElement(root, Fields.WARNING) != null) {
                        result.addElement(new Boolean(false));
                        result.addElement("1");
                        result.addElement("Unable to process payment (" + XmlUtils.getChildValue(root, Fields.WARNING) + ")");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                    }
                    else {
                        result.addElement(new Boolean(false));
                        result.addElement("1");
                        result.addElement("Unable to process payment. Invalid response.");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                    }
                }
                else {
                    result.addElement(new Boolean(false));
                    result.addElement("1");
                    result.addElement("Unable to process payment. Invalid response.");
                    result.addElement("");
                    result.addElement("");
                    result.addElement("");
                    result.addElement("");
                }
            }
            else {
                result.addElement(new Boolean(false));
                result.addElement("1");
                result.addElement("Unable to process payment");
                result.addElement("");
                result.addElement("");
                result.addElement("");
                result.addElement("");
            }

        }
        catch(PublicKeyMismatchException pkme) {
            pkme.printStackTrace();
            throw pkme;
        }
        catch(Exception e) {
            // Only the bare exception text is reported, e.g. a non-numeric timeout setting yields
            // the NumberFormatException message from send.
            e.printStackTrace();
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
     * Authorization is handled as a sale
     *
     * @param signature Vector
     * @param config Hashtable
     * @param params Vector
     * @throws PublicKeyMismatchException
     * @return Vector, as returned by sale
     */
    public Vector authorize(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
        // An authorization therefore posts the full charge to the folio at once; there is no
        // separate hold step.
        return sale(signature, config, params);
    }

    /**
     * Always refuses, without validating or calling the server; the message tells staff to void
     * and re-enter the charge.
     */
    public Vector adjust(Vector signature, Hashtable config, Vector params) {
        Vector result = new Vector(7);

        result.addElement(new Boolean(false));
        result.addElement("1");
        result.addElement("Transaction is not adjustable, void and reenter");
        result.addElement("");
        result.addElement("");
        result.addElement("");
        result.addElement("");
        return result;
    }

    /**
     * Find the PMS folios for a room number
     *
     * @param signature Vector
     * @param config Hashtable
     * @param params Vector, encrypted room number at index 3
     * @return Vector with {Hashtable <String folioId, String "room: name">} folios at index 9
     *					when the lookup got an answer
     * @throws PublicKeyMismatchException
     */
    public Vector folioInfo(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
        // Replies here use ten slots, with the folio map at index 9; the Vector grows past its
        // initial capacity of seven.
        Vector result = new Vector(7);

        try {
            validate(signature, config);

            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            Document doc = documentBuilder.newDocument();
            Element root = doc.createElement(Fields.FRONTDESK_ANYWHERE_REQUEST);
            Element getRoomInfo = doc.createElement(Fields.GET_ROOM_INFO);
            Element element;
            Vector elements;
            Enumeration enumer;
            Document response;
            String successValue,
                roomNumber = decryptClientDataToString((byte[])params.elementAt(3)); // RoomNum

            doc.appendChild(root);

            appendAuth(config, doc);

            root.appendChild(getRoomInfo);
            getRoomInfo.appendChild(XmlUtils.createElement(doc, Fields.ROOM_NUMBER, roomNumber));


            response = send(config, doc);

            if(response != null) {
                root = response.getDocumentElement();
                if(root.getNodeName().equals(Fields.FRONTDESK_ANYWHERE_RESPONSE)) {
                    element = XmlUtils.getElement(root, Fields.SUCCESS);

                    if(element != null) {
                        successValue = XmlUtils.getChildValue(root, Fields.SUCCESS);

                        // Each roomInfo may hold several folioInfo children, and all of them are
                        // flattened into one map keyed by folio id.
                        elements = XmlUtils.getChildElements(root, Fields.ROOM_INFO);
                        Hashtable folios = new Hashtable();
                        for(enumer = elements.elements(); enumer.hasMoreElements();) {
                            element = (Element)enumer.nextElement();

                            Vector folioElements = XmlUtils.getChildElements(element, Fields.FOLIO_INFO);
                            Element folioElement;
                            for(Enumeration folioEnum = folioElements.elements(); folioEnum.hasMoreElements();) {
                                folioElement = (Element)folioEnum.nextElement();

                                // The value joins the room number and customer name, e.g. room
                                // 101, folio 77, customer X gives 77 -> "101: X"; a repeated folio
                                // id keeps the entry put last.
                                folios.put(XmlUtils.getChildValue(folioElement, Fields.FOLIO_ID), XmlUtils.getChildValue(element, Fields.ROOM_NUMBER) + ": " + XmlUtils.getChildValue(folioElement, Fields.CUSTOMER_NAME));
                            }
                        }

                        result.addElement(new Boolean(true));
                        result.addElement("0");
                        // An empty success text falls back to "Found".
                        result.addElement((successValue != null && successValue.length() > 0) ? successValue : "Found");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                        // Slots 3 to 8 are empty padding, so the map lands at index 9.
                        result.addElement(folios);

                    }
                    else if(XmlUtils.getElement(root, Fields.ERROR) != null) {
                        result.addElement(new Boolean(false));
                        result.addElement("1");
                        result.addElement("Unable to process payment (" + XmlUtils.getChildValue(root, Fields.ERROR) + ")");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                        result.addElement("");
                        // The error, warning and invalid-response branches still place an empty
                        // map at index 9.
                        result.addElement(new Hashtable());
                    }
                    else if(XmlUtils.getElement(root, Fields.WARNING) != null) {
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
                    }
                    else {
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
                else {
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
            else {
                result.addElement(new Boolean(false));
                result.addElement("1");
                result.addElement("Unable to process payment");
                result.addElement("");
                result.addElement("");
                result.addElement("");
                result.addElement("");
            }

        }
        catch(PublicKeyMismatchException pkme) {
            pkme.printStackTrace();
            throw pkme;
        }
        catch(Exception e) {
            e.printStackTrace();
            // A new Vector replaces any partly filled one, so this failure carries seven slots and
            // no folio map.
            result = new Vector(7);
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
     * Validate signature and configuration
     *
     * @throws Exception
     */
    public void validate(Vector signature, Hashtable config) throws Exception {
        // Base checks run first, so a signature problem surfaces before the configuration check;
        // only the URL is required, and the property id and credentials are not checked here.
        super.validate(signature, config);
        if(config.get("HOST_FRONTDESK_ANYWHERE_URL") == null)
            throw new Exception("Configuration for FRONTDESK ANYWHERE missing params, contact support");
    }

    /**
     * Requires the root to be attached already; the auth block becomes the root's next child and
     * carries the property id, username and password settings.
     */
    private void appendAuth(Hashtable config, Document doc) {
        Element root = doc.getDocumentElement();
        Element auth = doc.createElement(Fields.AUTH);

        root.appendChild(auth);
        auth.appendChild(XmlUtils.createElement(doc, Fields.PROPERTY_ID, (String)config.get("HOST_FRONTDESK_ANYWHERE_PROPERTY_ID")));
        auth.appendChild(XmlUtils.createElement(doc, Fields.USERNAME, (String)config.get("HOST_FRONTDESK_ANYWHERE_USERNAME")));
        auth.appendChild(XmlUtils.createElement(doc, Fields.PASSWORD, (String)config.get("HOST_FRONTDESK_ANYWHERE_PASSWORD")));

    }

    /**
     * Serializes the request into the connection body, then parses the reply with a validating
     * parser and returns the DOM; all failures leave as exceptions for the caller's catch.
     */
    public Document send(Hashtable config, Document request) throws Exception {
        Document response = null;
        URLConnection con = null;
        InputStream in = null;
        OutputStream out = null;
        URL url = new URL((String)config.get("HOST_FRONTDESK_ANYWHERE_URL"));
        // Timeouts are settings in milliseconds, where "5000" becomes 5000 and "0" means wait
        // forever. A missing key maps to -1, which keeps the connection defaults, and non-numeric
        // text throws NumberFormatException before any connection opens.
        int connectTimeout = (config.get("HOST_FRONTDESK_ANYWHERE_CONNECT_TIMEOUT") == null) ? -1 : Integer.parseInt((String)config.get("HOST_FRONTDESK_ANYWHERE_CONNECT_TIMEOUT"));
        int readTimeout = (config.get("HOST_FRONTDESK_ANYWHERE_READ_TIMEOUT") == null) ? -1 : Integer.parseInt((String)config.get("HOST_FRONTDESK_ANYWHERE_READ_TIMEOUT"));

        TransformerFactory transformerFactory = TransformerFactory.newInstance();
        Transformer transformer = transformerFactory.newTransformer();
        // Every serialized request, including the debug copy, declares a system DOCTYPE for the
        // protocol DTD.
        transformer.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM,"http://secure.pos-vendor.example/xml/frontdeskAnywhere.dtd");

        if(debug) {
            // Mask the password before printing the request
            Document masked = (Document)request.cloneNode(true);
            NodeList passwords = masked.getElementsByTagName(Fields.PASSWORD);
            for(int i = 0; i < passwords.getLength(); i++)
                passwords.item(i).setTextContent("****");

            System.out.println("********** START FRONTDESKANYWHERE REQUEST **********");
            transformer.transform(new DOMSource(masked), new StreamResult(System.out));
            System.out.println("********** END FRONTDESKANYWHERE REQUEST **********");
        }

        con = url.openConnection();

        // -1 must be skipped, because URLConnection rejects negative timeouts with
        // IllegalArgumentException.
        if(connectTimeout != -1)
            con.setConnectTimeout(connectTimeout);
        if(readTimeout != -1)
            con.setReadTimeout(readTimeout);

        // Output has to be enabled before getOutputStream; for HTTP this turns the request into a
        // POST.
        con.setDoInput(true);
        con.setDoOutput(true);
        con.setUseCaches(false);
        con.setAllowUserInteraction(false);
        con.setRequestProperty("Content-Type", "text/xml");

        out = con.getOutputStream();

        try {
            transformer.transform(new DOMSource(request), new StreamResult(out));

            // The whole body is written and closed before getInputStream, so the reply is read only
            // after the full XML has been sent.
            out.flush();
        }
        finally {
            out.close();
        }

        in = con.getInputStream();

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

        // Validation checks the reply against the DTD it declares, and external general and
        // parameter entities are disabled.
        factory.setValidating(true);
        factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        factory.setXIncludeAware(false);

        DocumentBuilder builder = factory.newDocumentBuilder();
        // Records recoverable validation errors, which the parser does not throw by itself, so the
        // check below can decide whether to fail; fatal errors still make parse throw.
        ErrorHandler errorHandler = new ErrorHandler();

        builder.setErrorHandler(errorHandler);

        try {
            response = builder.parse(in);
        }
        finally {
            in.close();
        }

        // Validation errors only count when the response declares a DTD
        if(errorHandler.hasError() && response.getDoctype() != null)
            throw new Exception(errorHandler.getMessage());

        if(debug) {
            // Printing the reply is best effort, so a failed transform is logged and does not fail
            // the call.
            try {
                System.out.println("********** START FRONTDESKANYWHERE RESPONSE **********");
                transformer.transform(new DOMSource(response), new StreamResult(System.out));
                System.out.println("********** END FRONTDESKANYWHERE RESPONSE **********");
            }
            catch(Exception e) {
                e.printStackTrace();
            }

        }

        in.close();

        return response;
    }

    /**
     * Sets a flag on any error or fatal error and keeps the message of the latest one; since the
     * flag is never reset, send creates a new instance for each parse.
     */
    public static class ErrorHandler implements org.xml.sax.ErrorHandler {
        boolean error = false;
        String msg = "";

        public void error(SAXParseException exception) {
            error = true;
            msg = exception.getMessage();
        }
        public void fatalError(SAXParseException exception) {
            error = true;
            msg = exception.getMessage();
        }
        /**
         * Warnings set neither the flag nor the message.
         */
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
