/*
 * Stand-in for the Datawire VXN network (the transaction service that relays payloads to the card
 * processor, and the self-registration / service-discovery service), for local runs and tests.
 * It speaks the XML exchange of the net.datawire.vxn3 stand-in (stubs/net/datawire/vxn3/Wire.java)
 * over plain HTTP on 127.0.0.1:
 *   POST /sd           Registration (answers a DID derived from MID and TID) and Activation
 *                      (answers the transaction URL list /vxn and /vxn2 of this service)
 *   POST /vxn, /vxn2   Transaction: Simple, InitiateSession, Session, TerminateSession. The payload
 *                      is handed to the processor stand-in its first bytes name and the processor's
 *                      answer comes back as the payload:
 *                        "NB."        First Data Nashville (fdms)          FdmsNashville
 *                        "E." / "B."  First Data North (fdms/north)        FdmsNorth
 *                        "*02"        Global Payments East (gps/east)      GpsEast
 *                      An empty payload (session open/close) is answered empty.
 * Rules: the DID of a transaction must be the one registration gives for its MID and TID
 * (DatawireService.didFor), otherwise Status AccessDenied; an unknown session gives ReturnCode 014;
 * a payload no processor understands gives ReturnCode 999. The processors' decline rule is an
 * amount ending in 51 cents.
 * Start: java -cp target/classes:target/lib/* com.torberix.stub.host.datawire.DatawireService <port>
 */
package com.torberix.stub.host.datawire;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class DatawireService {

	/** A card processor behind the Datawire network: one request payload in, one answer out. */
	public interface Processor {
		byte[] answer(byte[] request, Map<String, Object> session) throws Exception;
	}

	private final HttpServer server;
	private final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
	private final AtomicInteger sessionCount = new AtomicInteger();
	private final Processor fdms = new FdmsNashville(), north = new FdmsNorth(), gps = new GpsEast();

	private DatawireService(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/sd", this::handle);
		server.createContext("/vxn", this::handle);
		server.createContext("/vxn2", this::handle);
		server.start();
	}

	public static DatawireService start(int port) throws IOException {
		return new DatawireService(port);
	}

	public void stop() {
		server.stop(0);
	}

	public String baseUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	/** The DID the registration service gives a merchant terminal. */
	public static String didFor(String mid, String tid) {
		long h = 1125899906842597L;
		for (char c : (mid + "|" + tid).toCharArray())
			h = 31 * h + c;
		String digits = Long.toString(Math.abs(h % 100000000000000000L));
		return "000" + "00000000000000000".substring(digits.length()) + digits;
	}

	public static void main(String[] args) throws Exception {
		DatawireService s = start(args.length > 0 ? Integer.parseInt(args[0]) : 20800);
		System.out.println("Datawire stand-in on " + s.baseUrl() + "/sd and /vxn");
	}

	private void handle(HttpExchange ex) throws IOException {
		byte[] reply;
		try {
			Document req = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(ex.getRequestBody().readAllBytes()));
			reply = answer(req.getDocumentElement(), ex.getHttpContext().getPath());
		} catch (Exception e) {
			reply = ("bad request: " + e).getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(400, reply.length);
			try (OutputStream out = ex.getResponseBody()) {
				out.write(reply);
			}
			return;
		}
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		ex.sendResponseHeaders(200, reply.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(reply);
		}
	}

	private byte[] answer(Element req, String path) throws Exception {
		Element id = child(req, "ReqClientID");
		String did = text(id, "DID"), auth = text(id, "Auth");
		String[] mt = (auth == null ? "|" : auth).split("\\|", -1);
		String mid = mt[0], tid = mt.length > 1 ? mt[1] : "";

		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = doc.createElement("Response");
		root.setAttribute("Version", "3");
		doc.appendChild(root);
		Element rid = add(root, "RespClientID", null);
		add(rid, "ClientRef", text(id, "ClientRef"));
		Element status = add(root, "Status", null);

		if (path.equals("/sd")) {
			if (mid.isEmpty() || tid.isEmpty()) {
				status.setAttribute("StatusCode", "AccessDenied");
				status.setTextContent("Merchant and terminal id are required");
			} else if (child(req, "Registration") != null) {
				status.setAttribute("StatusCode", "OK");
				Element r = add(root, "RegistrationResponse", null);
				add(r, "DID", didFor(mid, tid));
				add(rid, "DID", didFor(mid, tid));
			} else if (child(req, "Activation") != null && didFor(mid, tid).equals(did)) {
				status.setAttribute("StatusCode", "OK");
				Element r = add(root, "ActivationResponse", null);
				add(r, "URL", baseUrl() + "/vxn");
				add(r, "URL", baseUrl() + "/vxn2");
			} else {
				status.setAttribute("StatusCode", "AccessDenied");
				status.setTextContent("Merchant is not registered");
			}
			return serialize(doc);
		}

		Element tx = child(req, "Transaction");
		if (!didFor(mid, tid).equals(did) || tx == null) {
			status.setAttribute("StatusCode", "AccessDenied");
			status.setTextContent(tx == null ? "No transaction" : "Unknown DID " + did);
			return serialize(doc);
		}
		status.setAttribute("StatusCode", "OK");
		Element tr = add(root, "TransactionResponse", null);
		String type = tx.getAttribute("Type");
		String sid = tx.getAttribute("SessionContext");
		byte[] payload = Base64.getDecoder().decode(text(tx, "Payload").trim());
		Map<String, Object> session;
		if (type.equals("InitiateSession")) {
			sid = "S" + sessionCount.incrementAndGet();
			sessions.put(sid, session = new HashMap<>());
			tr.setAttribute("SessionContext", sid);
		} else if (type.equals("Simple")) {
			session = new HashMap<>();
		} else {
			session = sessions.get(sid);
			if (type.equals("TerminateSession"))
				sessions.remove(sid);
		}
		if (session == null) {
			add(tr, "ReturnCode", "014");
			add(tr, "ReturnText", "Session closed");
			return serialize(doc);
		}
		byte[] out = new byte[0];
		String rc = "000", rt = null;
		if (payload.length > 0) {
			Processor p = processor(payload);
			if (p == null) {
				rc = "999";
				rt = "Protocol error: unknown payload";
			} else {
				try {
					out = p.answer(payload, session);
				} catch (Exception e) {
					rc = "999";
					rt = "Protocol error: " + e.getMessage();
				}
			}
		}
		add(tr, "ReturnCode", rc);
		if (rt != null)
			add(tr, "ReturnText", rt);
		add(tr, "Payload", Base64.getEncoder().encodeToString(out)).setAttribute("Encoding", "base64");
		return serialize(doc);
	}

	private Processor processor(byte[] p) {
		String s = new String(p, 0, Math.min(3, p.length), StandardCharsets.ISO_8859_1);
		if (s.startsWith("NB."))
			return fdms;
		if (s.startsWith("E.") || s.startsWith("B."))
			return north;
		if (s.startsWith("*02"))
			return gps;
		return null;
	}

	private static Element child(Element parent, String name) {
		if (parent != null)
			for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
				if (n instanceof Element && name.equals(((Element) n).getTagName()))
					return (Element) n;
		return null;
	}

	private static String text(Element parent, String name) {
		Element e = child(parent, name);
		return e == null ? null : e.getTextContent();
	}

	private static Element add(Element parent, String name, String text) {
		Element e = parent.getOwnerDocument().createElement(name);
		if (text != null)
			e.setTextContent(text);
		parent.appendChild(e);
		return e;
	}

	private static byte[] serialize(Document doc) throws Exception {
		StringWriter w = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(w));
		return w.toString().getBytes(StandardCharsets.UTF_8);
	}

	/** Split on a separator byte, keeping empty pieces. */
	static java.util.List<String> split(byte[] data, int from, int sep) {
		java.util.List<String> parts = new java.util.ArrayList<>();
		int start = from;
		for (int i = from; i <= data.length; i++)
			if (i == data.length || data[i] == sep) {
				parts.add(new String(data, start, i - start, StandardCharsets.ISO_8859_1));
				start = i + 1;
			}
		return parts;
	}

	/** The account number in a card field: the first run of digits (track 1, track 2 or keyed). */
	public static String account(String card) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d{12,19}").matcher(card == null ? "" : card);
		return m.find() ? m.group() : "";
	}

	/** A six-digit approval code derived from the request text (account number + amount as sent). */
	public static String approval(String seed) {
		return String.format("%06d", Math.abs(seed.hashCode()) % 1000000);
	}
}
