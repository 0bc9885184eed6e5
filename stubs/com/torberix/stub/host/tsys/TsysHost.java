/*
 * Stand-in for the TSYS (Vital) "Visa II" EIS 1080/1081 host that host/tsys/PaymentHandler reaches
 * over HTTP(S) POST (HOST_TSYS_URL_1 .. _5).
 *
 * Framing, as the handler writes and reads it: the body is STX + record + ETX/ETB + LRC (XOR of the
 * record bytes and the terminator), every byte sent as 7-bit even parity. Content-Type
 * "x-Visa-II/x-auth" carries one "D" authorization record (sale, or 59 = reversal) and is answered
 * with an "E" record; "x-Visa-II/x-settle" carries a settlement batch (K header, K parameter,
 * K detail records ended by ETB, K trailer ended by ETX) and is answered with the settlement
 * response record (GB = accepted, RB = rejected, QD = duplicate batch). A frame that cannot be read
 * (bad LRC, wrong Content-Type) is answered with Content-Type "x-data/xact-error" (header name sent
 * exactly so, as the handler looks it up case-sensitively; hence LoopbackHttpServer).
 *
 * Start: java -cp target/classes com.torberix.stub.host.tsys.TsysHost <port>
 *        then HOST_TSYS_URL_1=http://127.0.0.1:<port>/
 * Decline rule: an authorization whose amount ends in 51 cents gets response code 05 "DECLINE".
 * Approval code: 6 digits derived from card number, sequence number and amount. A batch is
 * accepted when the trailer's record count and net deposit equal what the stand-in counts from the
 * detail records; the same batch number settled twice for one merchant is answered QD.
 */
package com.torberix.stub.host.tsys;

import com.torberix.util.Formatter;
import com.torberix.stub.host.LoopbackHttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class TsysHost {
	static final int STX = 0x02, ETX = 0x03, ETB = 0x17, FS = 0x1c, GS = 0x1d;

	/** Width of the fixed part of a "D" record, from RECORD_FORMAT to ACCOUNT_DATA_SOURCE. */
	static final int D_HEADER = 64;

	private final LoopbackHttpServer server;
	private final Set<String> settledBatches = ConcurrentHashMap.newKeySet();

	private TsysHost(int port) throws IOException {
		server = new LoopbackHttpServer(port, this::handle);
	}

	public static TsysHost start(int port) throws IOException {
		return new TsysHost(port);
	}

	public void stop() {
		server.stop();
	}

	public static void main(String[] args) throws IOException, InterruptedException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 20601;
		start(port);
		System.out.println("TSYS stand-in listening on http://127.0.0.1:" + port + "/");
		Thread.currentThread().join();
	}

	private LoopbackHttpServer.Reply handle(LoopbackHttpServer.Request request) throws IOException {
		try {
			String type = request.headers.get("Content-Type");
			List<byte[]> records = readRecords(request.body);
			String reply;

			if ("x-Visa-II/x-auth".equalsIgnoreCase(type) && (records.size() == 1)) {
				reply = authorize(new String(records.get(0), "ISO-8859-1"));
			} else if ("x-Visa-II/x-settle".equalsIgnoreCase(type) && (records.size() >= 3)) {
				reply = settle(records);
			} else {
				throw new IOException("Unexpected content " + type + " with " + records.size() + " record(s)");
			}
			return send("x-Visa-II/x-auth", reply);
		} catch (Exception e) {
			return send("x-data/xact-error", "ERROR " + e.getMessage());
		}
	}

	/** Answers a "D" record (transaction code 54 sale, 59 reversal) with an "E" record. */
	String authorize(String record) throws IOException {
		if ((record.length() < D_HEADER) || (record.charAt(0) != 'D')) {
			throw new IOException("Not an authorization record");
		}
		String store = record.substring(21, 25);
		String terminal = record.substring(25, 29);
		String aci = record.substring(55, 56);
		String sequence = record.substring(56, 60);
		String code = record.substring(60, 62);
		char source = record.charAt(63);
		String[] tokens = record.substring(D_HEADER).split(String.valueOf((char)FS), -1);
		String card;
		int next;

		if ((source == 'X') || code.equals("59")) {
			card = tokens[0];
			next = 3; // number FS expiry FS, then the field's own separator
		} else {
			card = cardFromTrack(tokens[0]);
			next = 1;
		}
		// sale: AVS FS filler FS amount FS; reversal: filler FS filler FS amount FS settlement amount FS
		String amount = tokens[next + 2];
		String avs = code.equals("59") ? "" : tokens[next];
		// after the amount: two fillers, merchant name/location/state, two fillers, then group 007 when keyed
		String groups = (!code.equals("59") && (tokens.length > next + 8)) ? tokens[next + 8] : "";
		boolean keyed = groups.startsWith("007");
		boolean verified = keyed && (groups.length() >= 9) && groups.startsWith("0071") && (groups.substring(5, 9).trim().length() > 0);
		long cents = Long.parseLong(amount.trim());
		Date now = new Date();
		boolean declined = !code.equals("59") && (cents % 100 == 51);
		String approval = declined ? "      " : approvalCode(card + sequence + cents);
		StringBuilder reply = new StringBuilder();

		reply.append('E').append(record.charAt(1)).append('.').append(aci.equals("N") ? "N" : "A");
		reply.append(store).append(terminal).append(declined ? ' ' : '5').append(sequence);
		reply.append(declined ? "05" : "00").append(approval);
		reply.append(new SimpleDateFormat("MMddyy").format(now)).append(new SimpleDateFormat("HHmmss").format(now));
		reply.append(Formatter.rpad(declined ? "DECLINE" : (code.equals("59") ? "REVERSED" : "APPROVAL") + " " + approval, ' ', 16));
		reply.append(avs.length() > 0 ? 'Y' : '0');
		reply.append(String.format("%012d", Math.abs((long)(card + sequence).hashCode()) % 1000000000000L));
		reply.append(' ');
		reply.append(String.format("%015d", Math.abs((long)(card + sequence + amount).hashCode()))).append((char)FS);
		reply.append(declined ? "    " : "V" + approval.substring(3)).append((char)FS);
		if (keyed) {
			reply.append("007").append(verified ? 'M' : 'P').append((char)GS);
		}
		reply.append("034").append("A ");

		return reply.toString();
	}

	/** Checks a settlement batch and answers with the settlement response record. */
	String settle(List<byte[]> records) throws IOException {
		String header = new String(records.get(0), "ISO-8859-1");
		String trailer = new String(records.get(records.size() - 1), "ISO-8859-1");

		if (!header.startsWith("K1.ZH@@@@") || !trailer.startsWith("K1.ZT@@@@") || !new String(records.get(1), "ISO-8859-1").startsWith("K1.ZP@@@@")) {
			throw new IOException("Batch is not framed by header, parameter and trailer records");
		}
		String merchant = header.substring(27, 39);
		String batch = trailer.substring(13, 16);
		long count = Long.parseLong(trailer.substring(16, 25));
		long net = Long.parseLong(trailer.substring(57, 73));
		long counted = records.size(), computed = 0;

		for (int i = 2; i < records.size() - 1; i++) {
			String detail = new String(records.get(i), "ISO-8859-1");
			long amount = Long.parseLong(detail.substring(84, 96));

			computed += detail.startsWith("CR", 9) ? -amount : amount;
		}
		String counts = String.format("%09d", counted) + String.format("%016d", computed);

		if ((counted != count) || (computed != net)) {
			return "K1.ZR@@@@" + counts + "RB  " + batch + "T" + "0001" + "T" + "05" + Formatter.rpad("NET " + net, ' ', 17);
		}
		if (!settledBatches.add(merchant + "/" + batch)) {
			return "K1.ZR@@@@" + counts + "QD  " + batch + trailer.substring(9, 13) + Formatter.rpad("", ' ', 21);
		}
		return "K1.ZR@@@@" + counts + "GB  " + batch + Formatter.rpad("ACCEPTED", ' ', 9) + Formatter.rpad("", ' ', 16);
	}

	public static String cardFromTrack(String track) {
		int start = (track.startsWith("%B") || track.startsWith("B")) ? track.indexOf('B') + 1 : (track.startsWith(";") ? 1 : 0);
		int end = start;

		while ((end < track.length()) && Character.isDigit(track.charAt(end))) {
			end++;
		}
		return track.substring(start, end);
	}

	public static String approvalCode(String seed) {
		return String.format("%06d", Math.abs((long)seed.hashCode()) % 1000000);
	}

	/** Splits the parity-decoded body into records, checking each record's LRC. */
	static List<byte[]> readRecords(byte[] body) throws IOException {
		List<byte[]> records = new ArrayList<>();
		int i = 0;

		while (i < body.length) {
			int b = decode(body[i++]);

			if (b != STX) {
				throw new IOException("Missing STX");
			}
			ByteArrayOutputStream record = new ByteArrayOutputStream();
			int lrc = 0;

			while (true) {
				if (i >= body.length) {
					throw new IOException("Missing ETX");
				}
				b = decode(body[i++]);
				lrc ^= b;
				if ((b == ETX) || (b == ETB)) {
					break;
				}
				record.write(b);
			}
			if ((i >= body.length) || (decode(body[i++]) != (lrc & 0x7f))) {
				throw new IOException("LRC error");
			}
			records.add(record.toByteArray());
		}
		return records;
	}

	static int decode(byte b) {
		return b & 0x7f;
	}

	static byte encode(int b) {
		b &= 0x7f;
		return (byte)((Integer.bitCount(b) % 2 == 0) ? b : b | 0x80);
	}

	/** Writes STX + text + ETX + LRC in 7-bit even parity. */
	private static LoopbackHttpServer.Reply send(String contentType, String text) throws IOException {
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		byte[] bytes = text.getBytes("ISO-8859-1");
		int lrc = ETX;

		frame.write(encode(STX));
		for (byte b : bytes) {
			frame.write(encode(b));
			lrc ^= b & 0x7f;
		}
		frame.write(encode(ETX));
		frame.write(encode(lrc));
		LoopbackHttpServer.Reply reply = new LoopbackHttpServer.Reply();
		reply.headers.put("Content-Type", contentType);
		reply.body = frame.toByteArray();
		return reply;
	}
}
