/*
 * Stand-in for the NOVA Information Systems "Encompass" CGI (POST /cgi-bin/encompass4.cgi) that
 * host/nova/PaymentHandler reaches over HTTP(S) at HOST_NOVA_URL.
 *
 * Framing, as the handler writes and reads it: the POST body starts with a second, hand-built
 * header block ("POST /cgi-bin/encompass4.cgi HTTP/1.1", Content-Length, Host, Registration-Key,
 * Connection) ended by a blank line; after it comes the request as name=URL-encoded-value pairs
 * joined by '&'. The reply is one name=value per line. The handler reads the reply only while
 * BufferedReader.ready() is true, so the reply goes out through LoopbackHttpServer, which writes
 * status line, headers and body in a single write (com.sun.net.httpserver flushes the headers on
 * their own, and a body that arrived later would be lost).
 *
 * Requests: Credit Card.Sale / Auth Only / Return / Force are answered 02.Response_Code=AA with the
 * amount echoed in 87.Authorized_Amount (cents) and an approval code derived from terminal, device
 * tag and amount; Credit Card.Reversal and Credit Card.Void are approved when the stand-in approved
 * that terminal's device tag before. Settlement: Batch.Detail Header opens a batch (9F.Status=A),
 * each Batch.Detail is summed (9F.Status=A, or E without a header), and Batch.Detail Trailer answers
 * 89.Response_Message=GBOK when its record count and net deposit equal the stand-in's own sums.
 * A body without a Registration-Key line is answered with ERROR=.
 *
 * Start: java -cp target/classes com.torberix.stub.host.nova.NovaHost <port>
 *        then HOST_NOVA_URL=http://127.0.0.1:<port>/cgi-bin/encompass4.cgi
 * Decline rule: an amount ending in 51 cents gets 02.Response_Code=ND, "DECLINED".
 */
package com.torberix.stub.host.nova;

import com.torberix.stub.host.LoopbackHttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NovaHost {
	private final LoopbackHttpServer server;
	private final Map<String, Long> approved = new ConcurrentHashMap<>();
	private final Map<String, long[]> batches = new ConcurrentHashMap<>();

	private NovaHost(int port) throws IOException {
		server = new LoopbackHttpServer(port, request -> {
			LoopbackHttpServer.Reply reply = new LoopbackHttpServer.Reply();

			reply.headers.put("Content-Type", "text/plain");
			reply.body = answer(new String(request.body, "ISO-8859-1")).getBytes("ISO-8859-1");
			return reply;
		});
	}

	public static NovaHost start(int port) throws IOException {
		return new NovaHost(port);
	}

	public void stop() {
		server.stop();
	}

	public static void main(String[] args) throws IOException, InterruptedException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 20611;
		start(port);
		System.out.println("NOVA stand-in listening on http://127.0.0.1:" + port + "/cgi-bin/encompass4.cgi");
		Thread.currentThread().join();
	}

	/** Strips the inner header block, parses the pairs and computes the name=value reply lines. */
	String answer(String body) throws IOException {
		int blank = body.indexOf("\r\n\r\n");
		String block = blank < 0 ? "" : body.substring(0, blank);
		Map<String, String> request = parse(blank < 0 ? body : body.substring(blank + 4));
		Map<String, String> reply = new LinkedHashMap<>();
		String type = request.getOrDefault("Request", "");
		String terminal = request.getOrDefault("HD.Terminal_ID", "");
		String tag = request.getOrDefault("HD.Device_Tag", "");

		if (!block.startsWith("POST /cgi-bin/encompass4.cgi") || !block.matches("(?s).*\r\nRegistration-Key: [^\r\n]+.*")) {
			reply.put("ERROR", "Registration key missing");
		} else if (type.equals("Batch.Detail Header")) {
			batches.put(terminal, new long[] {2, 0});
			reply.put("9F.Status", "A");
			reply.put("9F.Results", "HEADER ACCEPTED");
		} else if (type.equals("Batch.Detail")) {
			long[] batch = batches.get(terminal);

			if (batch == null) {
				reply.put("9F.Status", "E");
				reply.put("9F.Results", "NO BATCH HEADER");
			} else {
				long amount = Long.parseLong(request.get("92.Transaction_Amount"));

				batch[0]++;
				batch[1] += "6".equals(request.get("92.Capture_Tran_Code")) ? -amount : amount;
				reply.put("9F.Status", "A");
				reply.put("9F.Results", "RECORD " + request.get("92.Record_Number") + " ACCEPTED");
			}
		} else if (type.equals("Batch.Detail Trailer")) {
			long[] batch = batches.remove(terminal);

			if ((batch != null) && (batch[0] == Long.parseLong(request.get("98.Record_Count"))) && (batch[1] == Long.parseLong(request.get("98.Net_Deposit")))) {
				reply.put("89.Response_Message", "GBOK " + batch[0] + " RECORDS " + batch[1]);
			} else {
				reply.put("89.Response_Message", "RB TOTALS DO NOT MATCH");
			}
		} else if (type.equals("Credit Card.Reversal") || type.equals("Credit Card.Void")) {
			Long amount = approved.remove(terminal + "/" + tag);

			if (amount == null) {
				reply.put("02.Response_Code", "ND");
				reply.put("02.Authorization_Response", "NO MATCH");
			} else {
				approve(reply, terminal + tag + type, amount, request);
				reply.put("02.Authorization_Response", type.equals("Credit Card.Void") ? "VOIDED" : "REVERSED");
			}
		} else if (type.startsWith("Credit Card.")) {
			long amount = Long.parseLong(request.get("01.Transaction_Amount"));

			if (amount % 100 == 51) {
				reply.put("02.Response_Code", "ND");
				reply.put("02.Authorization_Response", "DECLINED");
			} else {
				approve(reply, terminal + tag + amount, amount, request);
				approved.put(terminal + "/" + tag, amount);
			}
		} else {
			reply.put("ERROR", "Unknown request " + type);
		}

		StringBuilder text = new StringBuilder();

		for (Map.Entry<String, String> e : reply.entrySet()) {
			text.append(e.getKey()).append('=').append(e.getValue()).append('\n');
		}
		return text.toString();
	}

	private static void approve(Map<String, String> reply, String seed, long amount, Map<String, String> request) {
		Date now = new Date();
		String code = String.format("%06d", Math.abs((long)seed.hashCode()) % 1000000);

		reply.put("02.Response_Code", "AA");
		reply.put("02.Authorization_Source", "5");
		reply.put("02.Approval_Code", code);
		reply.put("02.Authorization_Date", new SimpleDateFormat("MMddyy").format(now));
		reply.put("02.Authorization_Time", new SimpleDateFormat("HHmmss").format(now));
		reply.put("02.Authorization_Response", "APPROVED " + code);
		if (request.containsKey("10.Postal_Zip_Code")) {
			reply.put("80.AVS_Response", "Z");
		}
		if (request.containsKey("10.CVV2_Value")) {
			reply.put("80.CVV2_Response", request.get("10.CVV2_Value").trim().length() > 0 ? "M" : "P");
		}
		reply.put("87.Authorized_Amount", Long.toString(amount));
	}

	static Map<String, String> parse(String pairs) throws IOException {
		Map<String, String> fields = new LinkedHashMap<>();

		for (String pair : pairs.split("&")) {
			int eq = pair.indexOf('=');

			if (eq > 0) {
				fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "ISO-8859-1"));
			}
		}
		return fields;
	}
}
