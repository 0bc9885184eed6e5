/*
 * Stand-in for the RedFin Network gateway web services that host/redfin/PaymentHandler reaches over
 * HTTP(S) POST: ProcessCreditCard at HOST_REDFIN_CAPTURE_URL and TrxDetail at
 * HOST_REDFIN_DETAILS_URL (both may point at this one server; the request's TransType selects).
 *
 * Framing, as the handler writes and reads it: the body is application/x-www-form-urlencoded style
 * name=value pairs joined by '&', each value but ExtData URL-encoded (UserName, Password, TransType,
 * CardNum, ExpDate, MagData, NameOnCard, Amount, InvNum, PNRef, Zip, Street, CVNum, and last
 * ExtData holding XML tags such as <TipAmt>); the reply is an XML document whose root's child
 * elements are copied (Result, RespMSG, Message, AuthCode, PNRef, CVResult). A TrxDetail reply is
 * <string> holding the escaped detail document (with Settle_Flag_CH) as its only text node.
 *
 * TransType Sale and Return are approved with an auth code derived from card, amount and invoice;
 * the PNRef is the invoice number (InvNum) the handler sends, so the handler's later Void and
 * Adjustment, which name the invoice as PNRef, find it. Void is approved once for a known, unsettled
 * PNRef ("previously voided"/"previously settled" otherwise); Adjustment sets the tip (ExtData
 * TipAmt) of a known, unsettled, unvoided PNRef. CaptureAll marks all of the user's transactions
 * settled (RedFin settles automatically; use it to see the handler's "already settled" branch), and
 * TrxDetail reports Settle_Flag_CH 1 or 0. A request without UserName or Password gets Result 2,
 * "Invalid login".
 *
 * Start: java -cp target/classes com.torberix.stub.host.redfin.RedfinHost <port>
 *        then HOST_REDFIN_CAPTURE_URL=http://127.0.0.1:<port>/ProcessCreditCard
 *        and  HOST_REDFIN_DETAILS_URL=http://127.0.0.1:<port>/TrxDetail
 * Decline rule: a Sale or Return whose Amount ends in 51 cents gets Result 12, RespMSG "Declined".
 */
package com.torberix.stub.host.redfin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class RedfinHost {
	private final HttpServer server;
	private final AtomicLong references = new AtomicLong(900000);
	/** UserName/PNRef to { amount cents, tip cents, voided, settled } and its auth code. */
	private final Map<String, long[]> transactions = new ConcurrentHashMap<>();
	private final Map<String, String> authCodes = new ConcurrentHashMap<>();

	private RedfinHost(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static RedfinHost start(int port) throws IOException {
		return new RedfinHost(port);
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 20641;
		start(port);
		System.out.println("RedFin stand-in listening on http://127.0.0.1:" + port + "/ProcessCreditCard and /TrxDetail");
	}

	private void handle(HttpExchange exchange) throws IOException {
		String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
		byte[] reply = answer(parse(body)).getBytes("UTF-8");

		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(200, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}

	String answer(Map<String, String> request) {
		String user = request.getOrDefault("UserName", "");
		String type = request.getOrDefault("TransType", "");
		String pnRef = request.getOrDefault("PNRef", "");
		Map<String, String> reply = new LinkedHashMap<>();

		if (user.isEmpty() || request.getOrDefault("Password", "").isEmpty()) {
			reply.put("Result", "2");
			reply.put("RespMSG", "Invalid login");
			return response(reply);
		}
		if (type.equals("TrxDetail")) {
			long[] t = transactions.get(user + "/" + pnRef);
			String detail = (t == null) ? "<RichDBDS/>" : "<RichDBDS><TrxDetailCard><TRX_HD_Key>" + pnRef + "</TRX_HD_Key><Auth_Amt_MN>"
					+ BigDecimal.valueOf(t[0] + t[1], 2) + "</Auth_Amt_MN><Settle_Flag_CH>" + t[3] + "</Settle_Flag_CH></TrxDetailCard></RichDBDS>";

			return "<?xml version=\"1.0\" encoding=\"utf-8\"?><string>" + escape(detail) + "</string>";
		}
		long[] t = transactions.get(user + "/" + pnRef);

		switch (type) {
			case "Sale":
			case "Return": {
				long cents = new BigDecimal(request.getOrDefault("Amount", "0")).movePointRight(2).longValue();
				String invoice = request.getOrDefault("InvNum", "");

				if (cents % 100 == 51) {
					reply.put("Result", "12");
					reply.put("RespMSG", "Declined");
					break;
				}
				String ref = (!invoice.isEmpty() && !transactions.containsKey(user + "/" + invoice)) ? invoice : Long.toString(references.incrementAndGet());
				String card = request.getOrDefault("CardNum", "");
				String code = String.format("%06d", Math.abs((long)(card + cents + invoice).hashCode()) % 1000000);

				transactions.put(user + "/" + ref, new long[] {type.equals("Return") ? -cents : cents, amount(extData(request, "TipAmt")), 0, 0});
				authCodes.put(user + "/" + ref, code);
				reply.put("Result", "0");
				reply.put("RespMSG", "Approved");
				reply.put("Message", "AP");
				reply.put("AuthCode", code);
				reply.put("PNRef", ref);
				if (!request.getOrDefault("CVNum", "").isEmpty()) {
					reply.put("CVResult", "M");
				}
				break;
			}
			case "Void":
			case "Adjustment": {
				if (t == null) {
					reply.put("Result", "19");
					reply.put("RespMSG", "Original transaction ID not found");
				} else if (t[2] == 1) {
					reply.put("Result", "108");
					reply.put("RespMSG", "Declined");
					reply.put("Message", "Transaction previously voided");
				} else if (t[3] == 1) {
					reply.put("Result", "108");
					reply.put("RespMSG", "Declined");
					reply.put("Message", "Transaction previously settled");
				} else {
					if (type.equals("Void")) {
						t[2] = 1;
					} else {
						t[1] = amount(extData(request, "TipAmt"));
					}
					reply.put("Result", "0");
					reply.put("RespMSG", "Approved");
					reply.put("AuthCode", authCodes.get(user + "/" + pnRef));
					reply.put("PNRef", pnRef);
				}
				break;
			}
			case "CaptureAll": {
				int count = 0;

				for (Map.Entry<String, long[]> e : transactions.entrySet()) {
					if (e.getKey().startsWith(user + "/") && (e.getValue()[3] == 0)) {
						e.getValue()[3] = 1;
						count++;
					}
				}
				reply.put("Result", "0");
				reply.put("RespMSG", "Approved");
				reply.put("Message", count + " transactions settled");
				break;
			}
			default:
				reply.put("Result", "1");
				reply.put("RespMSG", "Unsupported TransType " + type);
		}
		return response(reply);
	}

	private static String response(Map<String, String> fields) {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?><Response>");

		for (Map.Entry<String, String> e : fields.entrySet()) {
			xml.append('<').append(e.getKey()).append('>').append(escape(e.getValue())).append("</").append(e.getKey()).append('>');
		}
		return xml.append("</Response>").toString();
	}

	private static long amount(String value) {
		return (value == null || value.trim().isEmpty()) ? 0 : new BigDecimal(value.trim()).movePointRight(2).longValue();
	}

	private static String extData(Map<String, String> request, String tag) {
		String ext = request.getOrDefault("ExtData", "");
		int start = ext.indexOf("<" + tag + ">");
		int end = ext.indexOf("</" + tag + ">");

		return ((start < 0) || (end < start)) ? null : ext.substring(start + tag.length() + 2, end);
	}

	static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** Splits and decodes the pairs; ExtData is last, unencoded, and may itself hold '&'-free XML. */
	static Map<String, String> parse(String body) {
		Map<String, String> fields = new LinkedHashMap<>();
		int ext = body.indexOf("ExtData=");

		if (ext >= 0) {
			fields.put("ExtData", body.substring(ext + "ExtData=".length()));
			body = body.substring(0, ext);
		}
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');

			if (eq > 0) {
				fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return fields;
	}
}
