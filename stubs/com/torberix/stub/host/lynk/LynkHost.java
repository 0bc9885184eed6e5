/*
 * Stand-in for the Lynk Systems gateway that host/lynk/PaymentHandler reaches over HTTP(S) POST at
 * HOST_LYNK_URL.
 *
 * Framing, as the handler writes and reads it: the request body is name=value pairs joined by '&'
 * in the message's metadata order, with each value URL-encoded (spaces as '+'); the reply is
 * name=value pairs joined by '&' as well (TransactionStatus, ApprovalCode, OrderId, AVSResponse,
 * CVV2Response, ErrorCode, ErrorMsg), sent as plain text because the handler decodes nothing.
 *
 * SvcType Authorize and Sale are approved with a new numeric OrderId (counting up from 1001) and an
 * approval code derived from card, amount and OrderId; Credit gets a new OrderId too; Cancel and
 * CreditOrder are approved for an OrderId the stand-in issued and that is neither cancelled nor
 * settled; Settle is approved for an authorized OrderId (and gets its own new OrderId), ForceSettle
 * for a request that carries an ApprovalCode. Anything else answers TransactionStatus=1 with
 * ErrorMsg. Requests without StoreId, MerchantId or TerminalId, or with a SellerId but no Password,
 * are refused.
 *
 * Start: java -cp target/classes com.torberix.stub.host.lynk.LynkHost <port>
 *        then HOST_LYNK_URL=http://127.0.0.1:<port>/
 * Decline rule: an Authorize or Sale whose Amount ends in 51 cents gets TransactionStatus=1,
 * ErrorCode=05, ErrorMsg=Declined.
 */
package com.torberix.stub.host.lynk;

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

public class LynkHost {
	private final HttpServer server;
	private final AtomicLong orderIds = new AtomicLong(1000);
	/** OrderId to state: "authorized", "credited", "cancelled", "settled". */
	private final Map<String, String> orders = new ConcurrentHashMap<>();

	private LynkHost(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static LynkHost start(int port) throws IOException {
		return new LynkHost(port);
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 20631;
		start(port);
		System.out.println("Lynk stand-in listening on http://127.0.0.1:" + port + "/");
	}

	private void handle(HttpExchange exchange) throws IOException {
		Map<String, String> request = parse(new String(exchange.getRequestBody().readAllBytes(), "ISO-8859-1"));
		byte[] reply = format(answer(request)).getBytes("ISO-8859-1");

		exchange.getResponseHeaders().set("Content-Type", "text/plain");
		exchange.sendResponseHeaders(200, reply.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(reply);
		}
	}

	Map<String, String> answer(Map<String, String> request) {
		String type = request.getOrDefault("SvcType", "");
		String orderId = request.get("OrderId");
		String amount = request.getOrDefault("Amount", "0");

		if (isEmpty(request.get("StoreId")) || isEmpty(request.get("MerchantId")) || isEmpty(request.get("TerminalId"))) {
			return error("10", "Missing store, merchant or terminal id");
		}
		if (request.containsKey("SellerId") && isEmpty(request.get("Password"))) {
			return error("11", "Invalid seller credentials");
		}
		switch (type) {
			case "Authorize":
			case "Sale": {
				long cents = new BigDecimal(amount).movePointRight(2).longValue();

				if (cents % 100 == 51) {
					return error("05", "Declined");
				}
				String id = Long.toString(orderIds.incrementAndGet());
				Map<String, String> reply = approve(id, card(request) + cents + id);

				orders.put(id, type.equals("Sale") ? "settled" : "authorized");
				reply.put("AVSResponse", request.containsKey("Zip") ? "Z" : "U");
				if (request.containsKey("CVV2")) {
					reply.put("CVV2Response", "M");
				}
				return reply;
			}
			case "Credit": {
				String id = Long.toString(orderIds.incrementAndGet());

				orders.put(id, "credited");
				return approve(id, card(request) + amount + id);
			}
			case "Cancel":
			case "CreditOrder": {
				String state = (orderId == null) ? null : orders.get(orderId);

				if ((state == null) || state.equals("cancelled") || state.equals("settled")) {
					return error("20", "Order " + orderId + " cannot be cancelled");
				}
				orders.put(orderId, "cancelled");
				return approve(orderId, orderId + "cancel");
			}
			case "Settle": {
				if ((orderId == null) || !"authorized".equals(orders.get(orderId))) {
					return error("21", "Order " + orderId + " is not an open authorization");
				}
				orders.put(orderId, "settled");
				String id = Long.toString(orderIds.incrementAndGet());

				return approve(id, orderId + amount + id);
			}
			case "ForceSettle": {
				if (isEmpty(request.get("ApprovalCode"))) {
					return error("22", "Approval code required");
				}
				String id = Long.toString(orderIds.incrementAndGet());

				orders.put(id, "settled");
				Map<String, String> reply = approve(id, request.get("ApprovalCode"));

				reply.put("ApprovalCode", request.get("ApprovalCode"));
				return reply;
			}
			default:
				return error("30", "Unknown SvcType " + type);
		}
	}

	private static Map<String, String> approve(String orderId, String seed) {
		Map<String, String> reply = new LinkedHashMap<>();

		reply.put("TransactionStatus", "0");
		reply.put("ApprovalCode", String.format("%06d", Math.abs((long)seed.hashCode()) % 1000000));
		reply.put("OrderId", orderId);
		return reply;
	}

	private static Map<String, String> error(String code, String message) {
		Map<String, String> reply = new LinkedHashMap<>();

		reply.put("TransactionStatus", "1");
		reply.put("ErrorCode", code);
		reply.put("ErrorMsg", message);
		return reply;
	}

	private static String card(Map<String, String> request) {
		String card = request.get("CardNumber");

		if (card == null) {
			String track = request.getOrDefault("Track", "");
			int start = 0;

			while ((start < track.length()) && !Character.isDigit(track.charAt(start))) {
				start++; // sentinels and format code
			}
			int end = start;

			while ((end < track.length()) && Character.isDigit(track.charAt(end))) {
				end++;
			}
			card = track.substring(start, end);
		}
		return card;
	}

	static Map<String, String> parse(String body) {
		Map<String, String> fields = new LinkedHashMap<>();

		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');

			if (eq > 0) {
				fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return fields;
	}

	static String format(Map<String, String> reply) {
		StringBuilder text = new StringBuilder();

		for (Map.Entry<String, String> e : reply.entrySet()) {
			if (text.length() > 0) {
				text.append('&');
			}
			text.append(e.getKey()).append('=').append(e.getValue());
		}
		return text.toString();
	}

	private static boolean isEmpty(String s) {
		return (s == null) || (s.length() == 0);
	}
}
