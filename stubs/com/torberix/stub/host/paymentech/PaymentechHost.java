/*
 * Stand-in for the Chase Paymentech UTF197/TCS gateway that host/paymentech/PaymentHandler reaches
 * over HTTP(S) POST (HOST_PAYMENTECH_URL_1 .. _5).
 *
 * Framing, as the handler writes and reads it: body STX + record + ETX; headers Content-Type
 * UTF197/TCS, Auth-MID, Auth-TID, Auth-User, Auth-Password, Stateless-Transaction and, in batch mode,
 * Header-Record and Cookie. A reply is either a single ACK (0x06) or STX + response record + ETX,
 * where the record is action code (1), AVS (1), auth code (6), batch (6), reference (8),
 * sequence (6), message (32), card type (2), one filler, FS (no interchange data), network id (2),
 * auth source (1), eight fillers and tagged records (CV = card verification, result in its third
 * character) ended by FS.
 *
 * Authorizations (Stateless-Transaction: true, "K." records, transaction code 01 sale, 02
 * authorization, 46 reversal) get action A with an auth code derived from card, sequence and amount;
 * a reversal (its RN token naming the original sequence) is approved only for a sequence the
 * stand-in approved before. Batch close (Stateless-Transaction: false): the Header-Record: true
 * record (transaction code 51) opens a deposit session and is answered with Set-Cookie and auth code
 * "RDY" + record count, or "000000" when that batch number was already deposited; the records that
 * carry the cookie (header 54, the deposit details, the trailer 000000F0000000055) are answered ACK,
 * and the trailer with action A, auth code "000" + count when the detail count and net amount equal
 * the header's, else action E. Missing Auth-* headers give HTTP 401 with Error-Code/Error-Reason.
 *
 * Start: java -cp target/classes com.torberix.stub.host.paymentech.PaymentechHost <port>
 *        then HOST_PAYMENTECH_URL_1=http://127.0.0.1:<port>/
 * Decline rule: an authorization whose amount ends in 51 cents gets action D, "DECLINED".
 */
package com.torberix.stub.host.paymentech;

import com.torberix.stub.host.tsys.TsysHost;
import com.torberix.util.Formatter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PaymentechHost {
	static final char STX = 0x02, ETX = 0x03, ACK = 0x06, FS = 0x1c;
	static final String TRAILER = "000000F0000000055";

	private final HttpServer server;
	private final Map<String, Long> approved = new ConcurrentHashMap<>();
	private final Map<String, long[]> sessions = new ConcurrentHashMap<>();
	private final Set<String> deposited = new HashSet<>();
	private final AtomicInteger cookies = new AtomicInteger();

	private PaymentechHost(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static PaymentechHost start(int port) throws IOException {
		return new PaymentechHost(port);
	}

	public void stop() {
		server.stop(0);
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 20621;
		start(port);
		System.out.println("Paymentech stand-in listening on http://127.0.0.1:" + port + "/");
	}

	private void handle(HttpExchange exchange) throws IOException {
		String mid = exchange.getRequestHeaders().getFirst("Auth-MID");
		String tid = exchange.getRequestHeaders().getFirst("Auth-TID");
		String user = exchange.getRequestHeaders().getFirst("Auth-User");
		String password = exchange.getRequestHeaders().getFirst("Auth-Password");
		String body = new String(exchange.getRequestBody().readAllBytes(), "ISO-8859-1");
		String reply;

		if (isEmpty(mid) || isEmpty(tid) || isEmpty(user) || isEmpty(password)) {
			exchange.getResponseHeaders().set("Error-Code", "401");
			exchange.getResponseHeaders().set("Error-Reason", "Authentication failed");
			exchange.sendResponseHeaders(401, -1);
			exchange.close();
			return;
		}
		try {
			if ((body.length() < 2) || (body.charAt(0) != STX) || (body.charAt(body.length() - 1) != ETX)) {
				throw new IllegalArgumentException("Record not framed by STX/ETX");
			}
			String record = body.substring(1, body.length() - 1);

			if ("true".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Stateless-Transaction"))) {
				reply = authorize(record, mid, tid);
			} else if ("true".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Header-Record"))) {
				String cookie = "TCSSESSION=" + mid + tid + "-" + cookies.incrementAndGet();

				reply = openDeposit(record, mid, tid, cookie);
				exchange.getResponseHeaders().set("Set-Cookie", cookie);
			} else {
				reply = deposit(record, exchange.getRequestHeaders().getFirst("Cookie"));
			}
		} catch (RuntimeException e) {
			reply = response('E', ' ', "      ", "000000", "ERROR " + e.getMessage(), "  ", "");
		}
		byte[] bytes = reply.getBytes("ISO-8859-1");

		exchange.getResponseHeaders().set("Content-Type", "UTF197/TCS");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** Answers a "K." authorization record: 01 sale, 02 authorization, 46 reversal. */
	String authorize(String record, String mid, String tid) {
		int at = checkPrefix(record, mid, tid);
		String sequence = record.substring(at + 1, at + 7);
		String code = record.substring(at + 8, at + 10);
		String source = record.substring(at + 11, at + 13);
		String[] tokens = record.substring(at + 13).split(String.valueOf(FS), -1);
		boolean keyed = source.equals("02") || code.equals("46") || code.equals("09");
		String card = keyed ? tokens[0] : TsysHost.cardFromTrack(tokens[0]);
		long cents = new BigDecimal(tokens[keyed ? 2 : 1].trim()).movePointRight(2).longValueExact();
		String cardType = card.startsWith("4") ? "VI" : card.startsWith("5") ? "MC" : card.startsWith("3") ? "AX" : "DI";
		String tags = "";

		if (code.equals("46") || code.equals("09")) {
			String original = token(tokens, "RN").trim();

			if (approved.remove(mid + tid + "/" + original) == null) {
				return response('E', ' ', "      ", sequence, "NO MATCHING AUTHORIZATION", cardType, "");
			}
			return response('A', ' ', TsysHost.approvalCode(card + original), sequence, "REVERSED", cardType, "");
		}
		if (!code.equals("01") && !code.equals("02")) {
			return response('E', ' ', "      ", sequence, "INVALID TRANSACTION CODE " + code, cardType, "");
		}
		String cvToken = token(tokens, "CVPI");

		if (cvToken.startsWith("1VF")) {
			tags = "CV" + "VR" + "M" + FS; // the result is the third character
		}
		if (cents % 100 == 51) {
			return response('D', ' ', "      ", sequence, "DECLINED", cardType, tags);
		}
		approved.put(mid + tid + "/" + sequence, cents);
		return response('A', keyed ? 'Z' : ' ', TsysHost.approvalCode(card + sequence + cents), sequence, "APPROVED", cardType, tags);
	}

	/** Header record (transaction code 51) opening a deposit session. */
	String openDeposit(String record, String mid, String tid, String cookie) {
		int at = checkPrefix(record, mid, tid);
		String sequence = record.substring(at + 1, at + 7);
		String batch = record.substring(at + 10, at + 16);
		long count = Long.parseLong(record.substring(at + 20, at + 26));
		long net = new BigDecimal(record.substring(at + 26, record.indexOf(FS, at + 26)).trim()).movePointRight(2).longValueExact();

		if (!record.substring(at + 8, at + 10).equals("51")) {
			throw new IllegalArgumentException("Header record must carry transaction code 51");
		}
		synchronized (deposited) {
			if (deposited.contains(mid + tid + "/" + batch)) {
				return response('A', ' ', "000000", sequence, "BATCH " + batch + " PREVIOUSLY DEPOSITED", "  ", "");
			}
		}
		// count, net, details seen, net seen, released, batch
		sessions.put(cookie, new long[] {count, net, 0, 0, 0, Long.parseLong(batch)});
		return response('A', ' ', "RDY" + String.format("%03d", count % 1000), sequence, "BATCH " + batch + " OPEN", "  ", "");
	}

	/** Records that carry the session cookie: header 54, deposit details and the trailer. */
	String deposit(String record, String cookie) {
		long[] session = (cookie == null) ? null : sessions.get(cookie);

		if (session == null) {
			throw new IllegalArgumentException("No deposit session");
		}
		if (record.equals(TRAILER)) {
			sessions.remove(cookie);
			if ((session[4] == 1) && (session[0] == session[2]) && (session[1] == session[3])) {
				synchronized (deposited) {
					deposited.add(cookie.substring("TCSSESSION=".length(), cookie.indexOf('-')) + "/" + String.format("%06d", session[5]));
				}
				return response('A', ' ', "000" + String.format("%03d", session[2] % 1000), "000000", "BATCH ACCEPTED " + session[2] + " ITEMS", "  ", "");
			}
			return response('E', ' ', "      ", "000000", "TOTALS MISMATCH " + session[2] + "/" + session[3], "  ", "");
		}
		if (record.startsWith("K.")) {
			session[4] = 1; // release header (transaction code 54)
			return String.valueOf(ACK);
		}
		// sequence(6) F reference(8) code(2) status(1) entry source(2) account FS expiry(4)+amount FS ...
		String code = record.substring(15, 17);
		String[] tokens = record.substring(20).split(String.valueOf(FS), -1);
		long cents = new BigDecimal(tokens[1].substring(4).trim()).movePointRight(2).longValueExact();

		session[2]++;
		session[3] += code.equals("06") ? -cents : cents;
		return String.valueOf(ACK);
	}

	/** Checks "K." + "A02000" + client + MID + TID and returns the offset of the sequence flag. */
	private static int checkPrefix(String record, String mid, String tid) {
		int at = 2 + 6 + 4;

		if (!record.startsWith("K.A02000") || !record.startsWith(mid, at) || !record.startsWith(tid, at + mid.length())) {
			throw new IllegalArgumentException("Record does not belong to MID " + mid + " TID " + tid);
		}
		return at + mid.length() + tid.length();
	}

	private static String token(String[] tokens, String tag) {
		for (String t : tokens) {
			if (t.startsWith(tag)) {
				return t.substring(tag.length());
			}
		}
		return "";
	}

	static String response(char action, char avs, String auth, String sequence, String message, String cardType, String tags) {
		String reference = String.format("%08d", Math.abs((long)(sequence + auth).hashCode()) % 100000000L);

		return STX + "" + action + avs + auth + "000000" + reference + sequence + Formatter.rpad(message, ' ', 32) + cardType + " " + FS + "01" + "A"
				+ (tags.length() > 0 ? Formatter.rpad("", ' ', 8) + tags : "") + ETX;
	}

	private static boolean isEmpty(String s) {
		return (s == null) || (s.length() == 0);
	}
}
