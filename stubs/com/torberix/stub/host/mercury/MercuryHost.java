/*
 * Stand-in for the Mercury Payment Systems web service (host/mercury credit and
 * host/mercury/GiftHandler gift), for local runs and tests. It answers SOAP 1.1 POSTs: the body's
 * first element is CreditTransaction or GiftTransaction (namespace http://www.mercurypay.com) with
 * <tran> holding the escaped TStream request XML and <pw> the password; the reply is
 * <CreditTransactionResponse><CreditTransactionResult>escaped RStream</...> (Gift... likewise).
 * It keeps, per MerchantID, the open batch (each captured transaction's Authorize by InvoiceNo,
 * returns negative) and, per gift card, its balance:
 *   Sale, PreAuthCapture, Adjust, VoiceAuth, Return: Approved "AP" with an AuthCode derived from
 *     card, amount and InvoiceNo (approval), RefNo, AcctNo (masked; in full for gift),
 *     ExpDate, Authorize = Purchase + Gratuity; the
 *     transaction is put in (or replaced in) the batch. PreAuth: Approved, not in the batch.
 *   VoidSale, VoidReturn: Approved "AP*", the InvoiceNo is taken out of the batch.
 *   BatchSummary: BatchNo, BatchItemCount, NetBatchTotal of the batch. BatchClose: Success when
 *     its BatchItemCount and NetBatchTotal equal the batch's (which is then emptied), otherwise
 *     Error "Batch totals do not match" with the host's NetBatchTotal. BatchClear: Success, empties.
 *   Gift (TranType PrePaid): Issue, Reload, Return add to the card's balance; Sale takes from it
 *     (NoNSFSale takes what there is, "PARTIAL AP"); Balance answers it; VoidSale/VoidReturn/
 *     VoidIssue/VoidReload undo the InvoiceNo. Balance is in every gift answer.
 * Decline rule: a Purchase ending in .51 is Declined "DECLINE"; a gift Sale above the balance is
 * Declined "INSUFFICIENT FUNDS"; an empty <pw> gets a SOAP Fault "Invalid password".
 * Start: java -cp target/classes:target/lib/* com.torberix.stub.host.mercury.MercuryHost <port>
 *        (URL http://127.0.0.1:<port>/ws)
 */
package com.torberix.stub.host.mercury;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public class MercuryHost {

	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String MPS = "http://www.mercurypay.com";

	private final HttpServer server;
	/** merchant -> (invoice -> signed amount in cents) */
	private final Map<String, Map<String, Long>> batches = new HashMap<>();
	private final Map<String, Integer> batchNumbers = new HashMap<>();
	/** card -> balance in cents; invoice -> (card, signed change) */
	private final Map<String, Long> balances = new HashMap<>();
	private final Map<String, Object[]> giftLog = new HashMap<>();

	private MercuryHost(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public static MercuryHost start(int port) throws IOException {
		return new MercuryHost(port);
	}

	public void stop() {
		server.stop(0);
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/ws";
	}

	public static void main(String[] args) throws Exception {
		MercuryHost h = start(args.length > 0 ? Integer.parseInt(args[0]) : 20810);
		System.out.println("Mercury stand-in on " + h.url());
	}

	private void handle(HttpExchange ex) throws IOException {
		byte[] reply;
		int status = 200;
		try {
			DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
			f.setNamespaceAware(true);
			Document env = f.newDocumentBuilder().parse(new ByteArrayInputStream(ex.getRequestBody().readAllBytes()));
			Element body = (Element) env.getElementsByTagNameNS(SOAP, "Body").item(0);
			Element call = firstElement(body);
			String type = call.getLocalName();
			String pw = text(call, "pw");
			if (pw == null || pw.trim().isEmpty()) {
				status = 500;
				reply = fault("Invalid password");
			} else {
				Document tstream = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(new ByteArrayInputStream(text(call, "tran").getBytes(StandardCharsets.UTF_8)));
				String rstream;
				synchronized (this) {
					rstream = answer(tstream.getDocumentElement());
				}
				reply = envelope(type, rstream);
			}
		} catch (Exception e) {
			status = 500;
			reply = fault("Server error: " + e);
		}
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(status, reply.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(reply);
		}
	}

	private String answer(Element t) {
		String merchant = text(t, "MerchantID");
		String code = text(t, "TranCode");
		String invoice = text(t, "InvoiceNo");
		Map<String, Long> batch = batches.computeIfAbsent(merchant, k -> new LinkedHashMap<>());
		Map<String, String> cmd = new LinkedHashMap<>(), tran = new LinkedHashMap<>();
		cmd.put("ResponseOrigin", "Processor");
		cmd.put("DSIXReturnCode", "000000");

		if (code.equals("BatchSummary") || code.equals("BatchClose") || code.equals("BatchClear")) {
			long count = batch.size(), total = batch.values().stream().mapToLong(Long::longValue).sum();
			int batchNo = batchNumbers.getOrDefault(merchant, 1);
			Map<String, String> b = new LinkedHashMap<>();
			b.put("MerchantID", merchant);
			b.put("BatchNo", Integer.toString(batchNo));
			b.put("BatchItemCount", Long.toString(count));
			b.put("NetBatchTotal", money(total));
			if (code.equals("BatchSummary")) {
				cmd.put("CmdStatus", "Success");
				cmd.put("TextResponse", "AP");
			} else if (code.equals("BatchClear")) {
				batch.clear();
				cmd.put("CmdStatus", "Success");
				cmd.put("TextResponse", "Batch cleared");
			} else if (Long.toString(count).equals(text(t, "BatchItemCount")) && total == cents(text(t, "NetBatchTotal"))) {
				batch.clear();
				batchNumbers.put(merchant, batchNo + 1);
				cmd.put("CmdStatus", "Success");
				cmd.put("TextResponse", "OK BATCH " + batchNo + " CLOSED " + count + " ITEMS");
			} else {
				cmd.put("CmdStatus", "Error");
				cmd.put("TextResponse", "Batch totals do not match");
			}
			return rstream(cmd, "BatchSummary", b);
		}

		String card = card(t);
		long purchase = cents(text(t, "Purchase")), gratuity = cents(text(t, "Gratuity"));
		long amount = purchase + gratuity;
		boolean gift = "PrePaid".equals(text(t, "TranType"));
		tran.put("MerchantID", merchant);
		tran.put("AcctNo", gift ? card : card.length() > 4 ? "XXXXXXXXXXXX".substring(0, Math.min(12, card.length() - 4)) + card.substring(card.length() - 4) : card);
		if (expiry(t) != null)
			tran.put("ExpDate", expiry(t));
		tran.put("TranCode", code);
		tran.put("InvoiceNo", invoice);
		tran.put("RefNo", invoice);
		String purchaseText = text(t, "Purchase");

		if (purchaseText != null && purchaseText.endsWith(".51")) {
			cmd.put("CmdStatus", "Declined");
			cmd.put("TextResponse", "DECLINE");
			return rstream(cmd, "TranResponse", tran);
		}
		String auth = approval(card, amount, invoice);
		cmd.put("CmdStatus", "Approved");
		cmd.put("TextResponse", "AP");
		tran.put("AuthCode", auth);
		tran.put("AcqRefData", "K" + invoice);

		if (gift) {
			long balance = balances.getOrDefault(card, 0L), change = 0;
			switch (code) {
			case "Issue": case "Reload": case "Return":
				change = amount;
				break;
			case "Sale": case "NoNSFSale":
				if (amount > balance && code.equals("Sale")) {
					cmd.put("CmdStatus", "Declined");
					cmd.put("TextResponse", "INSUFFICIENT FUNDS");
					tran.remove("AuthCode");
					tran.put("Balance", money(balance));
					return rstream(cmd, "TranResponse", tran);
				}
				change = -Math.min(amount, balance);
				if (-change < amount)
					cmd.put("TextResponse", "PARTIAL AP");
				break;
			case "VoidSale": case "VoidReturn": case "VoidIssue": case "VoidReload":
				Object[] done = giftLog.remove(merchant + "/" + invoice);
				if (done != null && done[0].equals(card))
					change = -(Long) done[1];
				cmd.put("TextResponse", "AP*");
				break;
			case "Balance":
				break;
			default:
				cmd.put("CmdStatus", "Error");
				cmd.put("TextResponse", "Unknown TranCode " + code);
				return rstream(cmd, "TranResponse", tran);
			}
			balances.put(card, balance + change);
			if (change != 0 && !code.startsWith("Void"))
				giftLog.put(merchant + "/" + invoice, new Object[] { card, change });
			if (!code.equals("Balance") && !code.startsWith("Void")) {
				tran.put("Purchase", money(Math.abs(change)));
				tran.put("Authorize", money(Math.abs(change)));
			}
			tran.put("Balance", money(balance + change));
			return rstream(cmd, "TranResponse", tran);
		}

		switch (code) {
		case "Sale": case "PreAuthCapture": case "Adjust": case "VoiceAuth":
			batch.put(invoice, amount);
			break;
		case "Return":
			batch.put(invoice, -amount);
			break;
		case "VoidSale": case "VoidReturn":
			batch.remove(invoice);
			cmd.put("TextResponse", "AP*");
			break;
		case "PreAuth":
			break;
		default:
			cmd.put("CmdStatus", "Error");
			cmd.put("TextResponse", "Unknown TranCode " + code);
			return rstream(cmd, "TranResponse", tran);
		}
		if (!code.startsWith("Void")) {
			tran.put("Purchase", money(purchase));
			if (text(t, "Gratuity") != null)
				tran.put("Gratuity", money(gratuity));
			tran.put("Authorize", money(code.equals("PreAuth") ? purchase : amount));
		}
		if (text(t, "CVVData") != null)
			tran.put("CVVResult", "M");
		return rstream(cmd, "TranResponse", tran);
	}

	/** The AuthCode given for a card (its last four digits), amount (Purchase + Gratuity in cents) and InvoiceNo. */
	public static String approval(String card, long cents, String invoice) {
		String last4 = card.length() > 4 ? card.substring(card.length() - 4) : card;
		return String.format("%06d", Math.abs((last4 + cents + invoice).hashCode()) % 1000000);
	}

	private static String card(Element t) {
		String acct = text(t, "AcctNo");
		if (acct != null)
			return acct.trim();
		String track = text(t, "Track2");
		if (track == null)
			track = text(t, "Track1");
		if (track == null)
			return "";
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\d{12,19}").matcher(track);
		return m.find() ? m.group() : "";
	}

	/** ExpDate MMYY from the request, or from the track (YYMM after the separator). */
	private static String expiry(Element t) {
		String exp = text(t, "ExpDate");
		if (exp != null)
			return exp;
		String track = text(t, "Track2") != null ? text(t, "Track2") : text(t, "Track1");
		if (track == null)
			return null;
		int sep = Math.max(track.indexOf('='), track.indexOf('^') < 0 ? -1 : track.indexOf('^', track.indexOf('^') + 1));
		if (sep < 0 || sep + 5 > track.length())
			return null;
		String yymm = track.substring(sep + 1, sep + 5);
		return yymm.substring(2) + yymm.substring(0, 2);
	}

	private static long cents(String amount) {
		return amount == null || amount.trim().isEmpty() ? 0 : new BigDecimal(amount.trim()).movePointRight(2).longValue();
	}

	private static String money(long cents) {
		return BigDecimal.valueOf(cents, 2).toPlainString();
	}

	private static String rstream(Map<String, String> cmd, String name, Map<String, String> fields) {
		StringBuilder s = new StringBuilder("<RStream><CmdResponse>");
		cmd.forEach((k, v) -> s.append('<').append(k).append('>').append(esc(v)).append("</").append(k).append('>'));
		s.append("</CmdResponse><").append(name).append('>');
		fields.forEach((k, v) -> {
			if (k.equals("Purchase") || k.equals("Authorize") || k.equals("Gratuity"))
				return;
			s.append('<').append(k).append('>').append(esc(v)).append("</").append(k).append('>');
		});
		if (fields.containsKey("Authorize")) {
			s.append("<Amount>");
			for (String k : new String[] { "Purchase", "Authorize", "Gratuity" })
				if (fields.containsKey(k))
					s.append('<').append(k).append('>').append(fields.get(k)).append("</").append(k).append('>');
			s.append("</Amount>");
		}
		return s.append("</").append(name).append("></RStream>").toString();
	}

	private static String esc(String v) {
		return v == null ? "" : v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static byte[] envelope(String type, String rstream) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element env = doc.createElementNS(SOAP, "soap:Envelope");
		doc.appendChild(env);
		Element body = doc.createElementNS(SOAP, "soap:Body");
		env.appendChild(body);
		Element resp = doc.createElementNS(MPS, type + "Response");
		body.appendChild(resp);
		Element result = doc.createElementNS(MPS, type + "Result");
		result.setTextContent(rstream);
		resp.appendChild(result);
		return serialize(doc);
	}

	private static byte[] fault(String text) {
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element env = doc.createElementNS(SOAP, "soap:Envelope");
			doc.appendChild(env);
			Element body = doc.createElementNS(SOAP, "soap:Body");
			env.appendChild(body);
			Element fault = doc.createElementNS(SOAP, "soap:Fault");
			body.appendChild(fault);
			Element code = doc.createElement("faultcode");
			code.setTextContent("soap:Client");
			fault.appendChild(code);
			Element string = doc.createElement("faultstring");
			string.setTextContent(text);
			fault.appendChild(string);
			return serialize(doc);
		} catch (Exception e) {
			return new byte[0];
		}
	}

	private static byte[] serialize(Document doc) throws Exception {
		Transformer tf = TransformerFactory.newInstance().newTransformer();
		tf.setOutputProperty(OutputKeys.ENCODING, "utf-8");
		StringWriter w = new StringWriter();
		tf.transform(new DOMSource(doc), new StreamResult(w));
		return w.toString().getBytes(StandardCharsets.UTF_8);
	}

	private static Element firstElement(Node parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
				return (Element) n;
		return null;
	}

	/** Text of the first descendant element with that local name, or null. */
	private static String text(Element parent, String name) {
		NodeList list = parent.getElementsByTagName(name);
		if (list.getLength() == 0)
			list = parent.getElementsByTagNameNS("*", name);
		return list.getLength() == 0 ? null : list.item(0).getTextContent();
	}
}
