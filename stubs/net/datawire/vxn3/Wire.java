/*
 * Part of the stand-in for the Datawire VXN3 client library (net.datawire.vxn3, a vendor jar that
 * no registry serves): the HTTP exchange both VXN and SelfRegistration use.
 *
 * Every request is one XML document POSTed (Content-Type text/xml) to a service URL; the answer is
 * one XML document:
 *   <Request Version="3">
 *     <ReqClientID><DID/><App/><Auth>MID|TID</Auth><ClientRef/></ReqClientID>
 *     <Transaction Type="Simple|InitiateSession|Session|TerminateSession" SessionContext="...">
 *       <ServiceID/><Payload Encoding="base64">payload bytes (one byte per char)</Payload>
 *     </Transaction>                       (or <Registration> / <Activation> with <ServiceID/>)
 *   </Request>
 *   <Response Version="3">
 *     <RespClientID><DID/><ClientRef/></RespClientID>
 *     <Status StatusCode="OK">text</Status>
 *     <TransactionResponse SessionContext="..."><ReturnCode>000</ReturnCode><Payload Encoding="base64"/></TransactionResponse>
 *     (or <RegistrationResponse><DID/><URL/>...</RegistrationResponse> / <ActivationResponse><URL/>...</ActivationResponse>)
 *   </Response>
 * The URLs of the list are tried in order; the first that answers with a document is used.
 */
package net.datawire.vxn3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Base64;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

final class Wire {

	static final String OK = "OK";
	static final String RC_OK = "000";

	private Wire() {
	}

	/** A new request document with its ReqClientID filled in. */
	static Document request(String did, String app, String mid, String tid, String clientRef) throws ParserConfigurationException {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = doc.createElement("Request");
		root.setAttribute("Version", "3");
		doc.appendChild(root);
		Element id = add(root, "ReqClientID", null);
		add(id, "DID", did);
		add(id, "App", app);
		add(id, "Auth", (mid == null ? "" : mid) + "|" + (tid == null ? "" : tid));
		add(id, "ClientRef", clientRef);
		return doc;
	}

	static Element add(Element parent, String name, String text) {
		Element e = parent.getOwnerDocument().createElement(name);
		if (text != null)
			e.setTextContent(text);
		parent.appendChild(e);
		return e;
	}

	static String encode(char[] payload) {
		byte[] bytes = new byte[payload == null ? 0 : payload.length];
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = (byte) payload[i];
		return Base64.getEncoder().encodeToString(bytes);
	}

	static char[] decode(String text) {
		byte[] bytes = Base64.getDecoder().decode(text == null ? "" : text.trim());
		char[] chars = new char[bytes.length];
		for (int i = 0; i < bytes.length; i++)
			chars[i] = (char) (bytes[i] & 0xff);
		return chars;
	}

	/** First child element of that name, or null. */
	static Element child(Element parent, String name) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && name.equals(((Element) n).getTagName()))
				return (Element) n;
		return null;
	}

	static String text(Element parent, String name) {
		Element e = parent == null ? null : child(parent, name);
		return e == null ? null : e.getTextContent();
	}

	/**
	 * Posts the request to the URLs in order and returns the Response element of the first that
	 * answers. A Status other than OK becomes a VXNStatusException; no URL answering becomes a
	 * VXNException carrying the last transport failure.
	 */
	static Element exchange(List urls, Document request, int timeout, String[] usedUrl)
			throws IOException, ParserConfigurationException, SAXException, VXNException {
		byte[] body = serialize(request);
		IOException last = null;
		if (urls == null || urls.isEmpty())
			throw new VXNException("No VXN service URL configured");
		for (Object u : urls) {
			if (u == null || u.toString().length() == 0)
				continue;
			byte[] answer;
			try {
				answer = post(u.toString(), body, timeout);
			} catch (IOException e) {
				last = e;
				continue;
			}
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new java.io.ByteArrayInputStream(answer));
			Element root = doc.getDocumentElement();
			if (!"Response".equals(root.getTagName()))
				throw new SAXException("Not a VXN response: <" + root.getTagName() + ">");
			Element status = child(root, "Status");
			String code = status == null ? null : status.getAttribute("StatusCode");
			if (!OK.equals(code))
				throw new VXNStatusException(code == null ? "" : code, status == null ? "" : status.getTextContent());
			if (usedUrl != null)
				usedUrl[0] = u.toString();
			return root;
		}
		throw new VXNException("No VXN service URL answered", last);
	}

	private static byte[] post(String url, byte[] body, int timeout) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		con.setConnectTimeout(timeout);
		con.setReadTimeout(timeout);
		con.setDoOutput(true);
		con.setRequestMethod("POST");
		con.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
		try (OutputStream out = con.getOutputStream()) {
			out.write(body);
		}
		int status = con.getResponseCode();
		if (status != HttpURLConnection.HTTP_OK)
			throw new IOException("HTTP " + status + " from " + url);
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		try (InputStream in = con.getInputStream()) {
			in.transferTo(data);
		}
		return data.toByteArray();
	}

	private static byte[] serialize(Document doc) throws IOException {
		try {
			Transformer t = TransformerFactory.newInstance().newTransformer();
			t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			StringWriter w = new StringWriter();
			t.transform(new DOMSource(doc), new StreamResult(w));
			return w.toString().getBytes("UTF-8");
		} catch (javax.xml.transform.TransformerException e) {
			throw new IOException(e);
		}
	}
}
