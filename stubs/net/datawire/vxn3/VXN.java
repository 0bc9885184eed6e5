/*
 * Stand-in for net.datawire.vxn3.VXN of the Datawire VXN3 client library (a vendor jar that no
 * registry serves), with only the members the handlers call. It carries each payload over HTTP to
 * the Datawire service (the first URL of the list that answers, then the next), in the XML
 * exchange described in Wire.java, and returns the processor's reply payload. A Status other than
 * OK raises VXNStatusException, a ReturnCode other than 000 raises VXNReturnCodeException, and no
 * URL answering raises VXNException with the transport failure as its cause.
 */
package net.datawire.vxn3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class VXN {

	private final List urls;
	private final String did, mid, tid, serviceId, appId;
	private int timeout = 30000;

	private VXN(List urls, String did, String mid, String tid, String serviceId, String appId) {
		this.urls = urls == null ? new ArrayList() : new ArrayList(urls);
		this.did = did;
		this.mid = mid;
		this.tid = tid;
		this.serviceId = serviceId;
		this.appId = appId;
	}

	public static VXN getInstance(List urls, String did, String mid, String tid, String serviceId, String appId) {
		return new VXN(urls, did, mid, tid, serviceId, appId);
	}

	/** Connect and read timeout in milliseconds. */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

	public char[] simpleTransaction(String clientRef, char[] payload)
			throws IOException, ParserConfigurationException, SAXException, VXNException {
		return payload(send(urls, "Simple", null, clientRef, payload, null));
	}

	public SessionContext initiateSession(String clientRef)
			throws IOException, ParserConfigurationException, SAXException, VXNException {
		String[] used = new String[1];
		Element response = send(urls, "InitiateSession", null, clientRef, new char[0], used);
		Element tr = Wire.child(response, "TransactionResponse");
		String id = tr == null ? "" : tr.getAttribute("SessionContext");
		if (id.length() == 0)
			throw new SAXException("No SessionContext in the VXN response");
		return new SessionContext(used[0], id);
	}

	public char[] sessionTransaction(SessionContext session, String clientRef, char[] payload)
			throws IOException, ParserConfigurationException, SAXException, VXNException {
		return payload(send(List.of(session.url), "Session", session, clientRef, payload, null));
	}

	public void terminateSession(SessionContext session, String clientRef, char[] payload)
			throws IOException, ParserConfigurationException, SAXException, VXNException {
		send(List.of(session.url), "TerminateSession", session, clientRef, payload, null);
	}

	private Element send(List to, String type, SessionContext session, String clientRef, char[] payload, String[] used)
			throws IOException, ParserConfigurationException, SAXException, VXNException {
		Document doc = Wire.request(did, appId, mid, tid, clientRef);
		Element tx = Wire.add(doc.getDocumentElement(), "Transaction", null);
		tx.setAttribute("Type", type);
		if (session != null)
			tx.setAttribute("SessionContext", session.sessionId);
		Wire.add(tx, "ServiceID", serviceId);
		Element p = Wire.add(tx, "Payload", Wire.encode(payload));
		p.setAttribute("Encoding", "base64");

		Element response = Wire.exchange(to, doc, timeout, used);
		Element tr = Wire.child(response, "TransactionResponse");
		if (tr == null)
			throw new SAXException("No TransactionResponse in the VXN response");
		String rc = Wire.text(tr, "ReturnCode");
		if (!Wire.RC_OK.equals(rc))
			throw new VXNReturnCodeException(rc, Wire.text(tr, "ReturnText"));
		return response;
	}

	private static char[] payload(Element response) {
		return Wire.decode(Wire.text(Wire.child(response, "TransactionResponse"), "Payload"));
	}
}
