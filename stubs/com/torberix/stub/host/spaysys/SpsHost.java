/*
 * Stand-in for the Secure Payment Systems stored-value host (host/spaysys), for local runs and
 * tests. It takes the form POST "packet=" STX url-encoded-record ETX the handler sends (the record
 * is FS-separated fields 1..22: 1 message type, 2 request id 6010, 3 modifier, 4 time, 5 terminal,
 * 8 track 2 or account, 12 amount; a batch close is request id 6030 with the totals in fields
 * 208..231) and answers STX FS-separated fields ETX:
 *   6010 -> 101 "20", 102 6011, 103 modifier, 104 approval "A00", 105 text, 106 sync, 107
 *   transaction id (a counter), 108 batch, 109 masked account, 110, 111 amount requested, 112 amount
 *   approved, 113 balance, 114, 115, 116 authorization code. Per card it keeps a balance:
 *   modifiers 00/01 (activation) and 24 (add balance) and 26 (refund) add, 10 (sale) takes,
 *   20 (void) undoes the transaction whose id is in field 17, 05 (inquiry) tells it; 23
 *   (transfer) is not supported.
 *   6030 -> 301 "20", 302 6031, 303 modifier, 304 "A00", 305 "BATCH ACCEPTED", 306, 307 batch, then
 *   308..331 the counts and amounts of its own batch for the terminal (purchase, credit, void
 *   (voided transactions), activation, balance increase, activation in-store credit, total,
 *   balance increase in-store credit (refunds), the rest 0), which is then emptied.
 * Decline rule: an amount ending in .51 gives 104 "D05" DECLINED; a sale above the balance 104
 * "D51" INSUFFICIENT FUNDS; an unknown modifier or empty terminal id gives 102 6091.
 * Start: java -cp target/classes:target/lib/* com.torberix.stub.host.spaysys.SpsHost <port>
 *        (URL http://127.0.0.1:<port>/sps)
 */
package com.torberix.stub.host.spaysys;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class SpsHost {

	private static final char FS = 0x1c;

	private final HttpServer server;
	private final Map<String, Long> balances = new HashMap<>();
	/** terminal -> transaction id -> {modifier, amount in cents}; a voided one turns into modifier 20 */
	private final Map<String, Map<String, Object[]>> batches = new HashMap<>();
	private int batchNumber = 1;
	private int transactionCount = 0;
	/** transaction id -> {card, signed change of balance} */
	private final Map<String, Object[]> transactions = new HashMap<>();

	private SpsHost(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static SpsHost start(int port) throws IOException {
		return new SpsHost(port);
	}

	public void stop() {
		server.stop(0);
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/sps";
	}

	public static void main(String[] args) throws Exception {
		System.out.println("Secure Payment Systems stand-in on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 20840).url());
	}

	/** The authorization code (field 116) given for a card, amount (as sent) and time (field 4). */
	public static String approval(String card, String amount, String time) {
		return String.format("%06d", Math.abs((card + "|" + amount + "|" + time).hashCode()) % 1000000);
	}

	private void handle(HttpExchange ex) throws IOException {
		String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		int stx = body.indexOf(2), etx = body.lastIndexOf(3);
		String reply;
		if (!body.startsWith("packet=") || stx < 0 || etx < stx) {
			reply = "bad packet";
		} else {
			String record = URLDecoder.decode(body.substring(stx + 1, etx), "ISO-8859-1");
			List<String> f = new ArrayList<>();
			f.add(""); // fields count from 1
			int start = 0;
			for (int i = 0; i <= record.length(); i++)
				if (i == record.length() || record.charAt(i) == FS) {
					f.add(record.substring(start, i));
					start = i + 1;
				}
			synchronized (this) {
				reply = "\u0002" + String.join(String.valueOf(FS), answer(f)) + "\u0003";
			}
		}
		byte[] out = reply.getBytes(StandardCharsets.ISO_8859_1);
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream o = ex.getResponseBody()) {
			o.write(out);
		}
	}

	private static String get(List<String> f, int i) {
		return i < f.size() ? f.get(i) : "";
	}

	private List<String> answer(List<String> f) {
		String terminal = get(f, 5), modifier = get(f, 3);
		Map<String, Object[]> batch = batches.computeIfAbsent(terminal, k -> new java.util.LinkedHashMap<>());
		List<String> r = new ArrayList<>();
		if (get(f, 2).equals("6030")) {
			r.add("20");
			r.add("6031");
			r.add(modifier);
			r.add("A00");
			r.add("BATCH ACCEPTED");
			r.add("0");
			r.add(Integer.toString(batchNumber++));
			long count = 0, total = 0;
			// 308 purchase, 310 credit, 312 void, 314 activation, 316 balance increase, 318
			// activation in-store credit, (320 total), 322 balance increase in-store credit (refund)
			String[] order = { "10", "--", "20", "00", "24", "01", "26" };
			for (String m : order) {
				long n = 0, sum = 0;
				for (Object[] t : batch.values())
					if (t[0].equals(m)) {
						n++;
						sum += (Long) t[1];
					}
				if (m.equals("26")) {
					r.add(Long.toString(count));
					r.add(money(total));
				}
				r.add(Long.toString(n));
				r.add(money(sum));
				count += n;
				total += sum;
			}
			for (int i = 324; i <= 331; i += 2) {
				r.add("0");
				r.add(money(0));
			}
			batch.clear();
			return r;
		}
		String card = account(get(f, 8));
		String amountText = get(f, 12);
		long amount = amountText.isEmpty() ? 0 : new BigDecimal(amountText.replace(",", "")).movePointRight(2).longValue();
		long balance = balances.getOrDefault(card, 0L);
		r.add("20");
		if (terminal.isEmpty() || !"00 01 05 10 20 24 26".contains(modifier)) {
			r.add("6091");
			r.add("UNSUPPORTED REQUEST " + modifier);
			return r;
		}
		r.add("6011");
		r.add(modifier);
		String code = "A00", text = "APPROVED", id = "";
		if (amountText.endsWith(".51")) {
			code = "D05";
			text = "DECLINED";
		} else if (modifier.equals("10") && amount > balance) {
			code = "D51";
			text = "INSUFFICIENT FUNDS";
		} else {
			long change;
			switch (modifier) {
			case "10":
				change = -amount;
				break;
			case "05":
				change = 0;
				break;
			case "20":
				Object[] original = transactions.remove(get(f, 17));
				if (original == null) {
					code = "D12";
					text = "NO SUCH TRANSACTION " + get(f, 17);
					change = 0;
					break;
				}
				card = (String) original[0];
				change = -(Long) original[1];
				amount = Math.abs(change);
				amountText = money(amount);
				balance = balances.getOrDefault(card, 0L);
				break;
			default:
				change = amount;
			}
			if (code.equals("A00")) {
				balance += change;
				balances.put(card, balance);
				id = Integer.toString(++transactionCount);
				if (modifier.equals("20"))
					batch.getOrDefault(get(f, 17), new Object[2])[0] = "20";
				else if (!modifier.equals("05")) {
					transactions.put(id, new Object[] { card, change });
					batch.put(id, new Object[] { modifier, amount });
				}
			}
		}
		String auth = code.equals("A00") ? approval(card, amountText, get(f, 4)) : "";
		r.add(code);
		r.add(text);
		r.add("0");
		r.add(id);
		r.add(Integer.toString(batchNumber));
		r.add(card.length() > 4 ? "XXXX" + card.substring(card.length() - 4) : card);
		r.add("");
		r.add(money(amount));
		r.add(code.equals("A00") && !modifier.equals("05") ? money(amount) : money(0));
		r.add(money(balance));
		r.add(money(0));
		r.add("");
		r.add(auth);
		return r;
	}

	private static String account(String field) {
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d{12,19}").matcher(field);
		return m.find() ? m.group() : field;
	}

	private static String money(long cents) {
		return String.format(Locale.US, "%,.2f", cents / 100.0);
	}
}
