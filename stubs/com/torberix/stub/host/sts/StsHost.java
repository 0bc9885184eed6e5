/*
 * Stand-in for the STS (Smart Transaction Systems) gift and loyalty host (host/sts), for local
 * runs and tests. It takes the form POST "Auth_Request=" STX <Request>...</Request> ETX the handler
 * sends and answers one leading newline, then STX <Response>...</Response> ETX (the handler's reader
 * drops the first byte it reads). Per card (the account number in Card_Number, Track_Data1 or Track_Data2) it keeps a balance in cents; Action_Code:
 *   01 sale takes Transaction_Amount + Tip_Amount, 08 refund and 02 add value and 06/07 activation
 *   give it, 05 balance inquiry tells it, 09 transfer moves Old_Card_Number's balance onto
 *   Card_Number, 10 adjust takes the added Tip_Amount, 11 void undoes the ticket (Ticket) with
 *   its adjustments.
 * Approvals: Response_Code 00, Response_Text APPROVED, Auth_Reference derived from card, amount and
 * ticket (approval), Amount_Balance in cents.
 * Decline rule: an amount ending in .51 gives Response_Code 05 DECLINED; a sale above the balance
 * 51 INSUFFICIENT FUNDS; an unknown Merchant_Number (empty) gives 03 INVALID MERCHANT.
 * Start: java -cp target/classes:target/lib/* com.torberix.stub.host.sts.StsHost <port>
 *        (URL http://127.0.0.1:<port>/sts)
 */
package com.torberix.stub.host.sts;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class StsHost {

	private final HttpServer server;
	private final Map<String, Long> balances = new HashMap<>();
	/** merchant/ticket -> {card, signed change of balance} */
	private final Map<String, Object[]> tickets = new HashMap<>();

	private StsHost(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static StsHost start(int port) throws IOException {
		return new StsHost(port);
	}

	public void stop() {
		server.stop(0);
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/sts";
	}

	public static void main(String[] args) throws Exception {
		System.out.println("STS stand-in on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 20850).url());
	}

	/** The Auth_Reference given for a card, amount in cents and ticket. */
	public static String approval(String card, long cents, String ticket) {
		return String.format("%06d", Math.abs((card + "|" + cents + "|" + ticket).hashCode()) % 1000000);
	}

	private void handle(HttpExchange ex) throws IOException {
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		if (body.startsWith("Auth_Request=") && body.indexOf(2) < 0) // sent URL-encoded after all
			body = "Auth_Request=" + URLDecoder.decode(body.substring(13), "ISO-8859-1");
		int stx = body.indexOf(2), etx = body.lastIndexOf(3);
		Map<String, String> r = new LinkedHashMap<>();
		try {
			Element req = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(body.substring(stx + 1, etx).getBytes(StandardCharsets.ISO_8859_1)))
					.getDocumentElement();
			synchronized (this) {
				answer(req, r);
			}
		} catch (Exception e) {
			r.put("Response_Code", "99");
			r.put("Response_Text", "FORMAT ERROR " + e.getMessage());
		}
		StringBuilder xml = new StringBuilder("\n\u0002<Response>");
		r.forEach((k, v) -> xml.append('<').append(k).append('>').append(v).append("</").append(k).append('>'));
		xml.append("</Response>\u0003");
		byte[] out = xml.toString().getBytes(StandardCharsets.ISO_8859_1);
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream o = ex.getResponseBody()) {
			o.write(out);
		}
	}

	private static String text(Element e, String name) {
		NodeList l = e.getElementsByTagName(name);
		return l.getLength() == 0 ? "" : l.item(0).getTextContent().trim();
	}

	/** Track 1, track 2 or the keyed number: the account is the first run of 12-19 digits. */
	private static String account(String card) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d{12,19}").matcher(card);
		return m.find() ? m.group() : card;
	}

	private static long cents(String amount) {
		return amount.isEmpty() ? 0 : new BigDecimal(amount.replace(",", "")).movePointRight(2).longValue();
	}

	private void answer(Element q, Map<String, String> r) {
		String merchant = text(q, "Merchant_Number"), ticket = text(q, "Ticket"), code = text(q, "Action_Code");
		String card = account(text(q, "Card_Number") + text(q, "Track_Data1") + text(q, "Track_Data2"));
		String amountText = text(q, "Transaction_Amount");
		long amount = cents(amountText) + cents(text(q, "Tip_Amount"));
		long balance = balances.getOrDefault(card, 0L), change;
		if (merchant.isEmpty()) {
			r.put("Response_Code", "03");
			r.put("Response_Text", "INVALID MERCHANT");
			return;
		}
		if (amountText.endsWith(".51")) {
			r.put("Response_Code", "05");
			r.put("Response_Text", "DECLINED");
			return;
		}
		String key = merchant + "/" + ticket;
		switch (code) {
		case "01":
			change = -amount;
			break;
		case "02": case "06": case "07": case "08":
			change = amount;
			break;
		case "05":
			change = 0;
			break;
		case "09":
			String old = account(text(q, "Old_Card_Number"));
			change = balances.getOrDefault(old, 0L);
			balances.put(old, 0L);
			break;
		case "10": // the added tip
			change = -amount;
			break;
		case "11": {
			Object[] t = tickets.remove(key);
			change = t == null ? 0 : -(Long) t[1];
			break;
		}
		default:
			r.put("Response_Code", "12");
			r.put("Response_Text", "INVALID ACTION CODE " + code);
			return;
		}
		if (balance + change < 0) {
			r.put("Response_Code", "51");
			r.put("Response_Text", "INSUFFICIENT FUNDS");
			r.put("Amount_Balance", Long.toString(balance));
			return;
		}
		balances.put(card, balance + change);
		if (code.equals("10")) {
			Object[] t = tickets.get(key);
			if (t != null)
				t[1] = (Long) t[1] + change;
		} else if (!code.equals("11") && !code.equals("05"))
			tickets.put(key, new Object[] { card, change });
		r.put("Response_Code", "00");
		r.put("Auth_Reference", approval(card, amount, ticket));
		r.put("Response_Text", "APPROVED");
		r.put("Amount_Balance", Long.toString(balance + change));
	}
}
