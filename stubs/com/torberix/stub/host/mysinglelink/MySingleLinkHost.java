/*
 * Stand-in for the MySingleLink gift/loyalty gateway (host/mysinglelink), for local runs and tests.
 * It takes the URL-encoded MSL_In_* form POST the handler sends and answers plain text
 * "ResponseCode|ResponseMessage|ReceiptMessage" (1 = approved), keeping a balance per card number
 * and the open batch per merchant:
 *   TransactionType S (sale): takes the amount from the card; R (refund): gives it back;
 *   N (load, activate/add balance): adds it; I (inquiry): tells the balance. Approvals answer
 *   "1|Approved|Authorization: nnnnnn Balance: x.xx", the authorization derived from card
 *   number, amount as sent and sequence (approval).
 *   BatchClose (MerchantAppl S, no TransactionType): "1|Batch b closed|Transactions: n Total: x.xx".
 * Decline rule: an amount ending in .51 gives "2|Declined|", a sale above the balance
 * "2|Insufficient funds|Balance: x.xx"; an empty MSL_In_TerminalPassword gives
 * "3|Invalid terminal password|".
 * Start: java -cp target/classes:target/lib/* com.torberix.stub.host.mysinglelink.MySingleLinkHost <port>
 *        (URL http://127.0.0.1:<port>/msl)
 */
package com.torberix.stub.host.mysinglelink;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class MySingleLinkHost {

	private final HttpServer server;
	private final Map<String, Long> balances = new HashMap<>();
	private final Map<String, long[]> batches = new HashMap<>(); // merchant -> {count, net total}

	private MySingleLinkHost(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static MySingleLinkHost start(int port) throws IOException {
		return new MySingleLinkHost(port);
	}

	public void stop() {
		server.stop(0);
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/msl";
	}

	public static void main(String[] args) throws Exception {
		System.out.println("MySingleLink stand-in on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 20830).url());
	}

	/** The authorization number given for a card, amount (as sent) and transaction sequence. */
	public static String approval(String card, String amount, String sequence) {
		return String.format("%06d", Math.abs((card + "|" + amount + "|" + sequence).hashCode()) % 1000000);
	}

	private void handle(HttpExchange ex) throws IOException {
		Map<String, String> f = new HashMap<>();
		for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				f.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		String reply;
		synchronized (this) {
			reply = answer(f);
		}
		byte[] out = reply.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain");
		ex.sendResponseHeaders(200, out.length);
		try (OutputStream o = ex.getResponseBody()) {
			o.write(out);
		}
	}

	private String answer(Map<String, String> f) {
		if (f.getOrDefault("MSL_In_TerminalPassword", "").isEmpty())
			return "3|Invalid terminal password|";
		String merchant = f.getOrDefault("MSL_In_MerchantNbr", "");
		long[] batch = batches.computeIfAbsent(merchant, k -> new long[2]);
		String type = f.get("MSL_In_TransactionType");
		if (type == null) {
			String text = "1|Batch " + f.get("MSL_In_BatchNumber") + " closed|Transactions: " + batch[0] + " Total: " + money(batch[1]);
			batch[0] = batch[1] = 0;
			return text;
		}
		// track 1, track 2 or the keyed number: the account is the first run of 12-19 digits
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d{12,19}").matcher(f.getOrDefault("MSL_In_CardHolder_CardNumber", ""));
		String card = m.find() ? m.group() : "";
		String amountText = f.getOrDefault("MSL_In_Amount", "0");
		long amount = new BigDecimal(amountText.replace(",", "")).movePointRight(2).longValue();
		long balance = balances.getOrDefault(card, 0L);
		if (amountText.endsWith(".51"))
			return "2|Declined|";
		switch (type) {
		case "S":
			if (amount > balance)
				return "2|Insufficient funds|Balance: " + money(balance);
			balance -= amount;
			batch[0]++;
			batch[1] += amount;
			break;
		case "R":
			balance += amount;
			batch[0]++;
			batch[1] -= amount;
			break;
		case "N":
			balance += amount;
			break;
		case "I":
			return "1|Balance|Balance: " + money(balance);
		default:
			return "4|Unknown transaction type " + type + "|";
		}
		balances.put(card, balance);
		return "1|Approved|Authorization: " + approval(card, amountText, f.get("MSL_In_TransactionSeq")) + " Balance: " + money(balance);
	}

	private static String money(long cents) {
		return BigDecimal.valueOf(cents, 2).toPlainString();
	}
}
