/*
 * Stand-in for the Global Payments East processor behind Datawire (host/gps/east). It reads the
 * "*02" records the handler sends ("*02", then the field values in the order of the request type,
 * FS after each separated field; bank id and terminal type "OO2" are fixed width and carry no FS,
 * so the third piece is "OO2" + processing code) and answers in the layout the handler reads for
 * that processing code:
 *   credit requests: CreditResponse (00|45|35|36|37| date(6) time(6) 40|41|42|14|...) with
 *     40=000, 45=AP, 42 = an approval code derived from card and amount, 14 = the amount; an
 *     amount ending in 51 cents is declined with 40=005, 45=DECLINED;
 *   reversals (5th digit 3): 00|45| date time 40| with 40=006, the code the handler takes as an
 *     accepted reversal; partial reversals (5th digit 6): the same with 40=000 (the handler does
 *     not read their answer);
 *   A73001 balance: 40=000 "BALANCED" when the sales and returns counts and totals (fields 53 to
 *     56) are those of the sales and returns it approved for that merchant (bank id and MID)
 *     since its last balance, otherwise 40=OOB "OUT OF BALANCE". Approved purchases, post-auths,
 *     forces and adjustments (00, 15, 17, 18, 02) are sales and returns (20) returns, each kept
 *     by its item (00) at its last amount; voids (A4) and reversals take the item out;
 *   A83001 / A83000 settlement uploads: 40=000, 45 "ACCEPTED n" / "BATCH CLOSED n" (n = the
 *     records in the request).
 * Started by DatawireService (no port of its own).
 */
package com.torberix.stub.host.datawire;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GpsEast implements DatawireService.Processor {

	private static final char FS = 0x1c;

	/** Per merchant: the approved sales and returns, amount by item, since its last balance. */
	private final Map<String, Map<String, Long>> sales = new HashMap<>(), returns = new HashMap<>();

	public synchronized byte[] answer(byte[] request, Map<String, Object> session) throws Exception {
		List<String> t = DatawireService.split(request, 3, FS);
		if (t.size() < 3 || t.get(2).length() < 6)
			throw new Exception("bad *02 record");
		String routing = t.get(0);
		String proc = t.get(2).substring(t.get(2).length() - 6);
		Date now = new Date();
		String date = new SimpleDateFormat("yyMMdd").format(now), time = new SimpleDateFormat("HHmmss").format(now);
		StringBuilder r = new StringBuilder(routing).append(FS);

		if (proc.startsWith("A7")) {
			Map<String, Long> approvedSales = batch(sales, t), approvedReturns = batch(returns, t);
			long size = num(t, 15);
			boolean ok = num(t, 7) == approvedSales.size() && num(t, 8) == total(approvedSales)
					&& num(t, 9) == approvedReturns.size() && num(t, 10) == total(approvedReturns);
			if (ok) {
				approvedSales.clear();
				approvedReturns.clear();
			}
			r.append(ok ? "000" : "OOB").append(date).append(time).append(ok ? "BALANCED" : "OUT OF BALANCE").append(FS);
			r.append(get(t, 16)).append(FS).append(size).append(FS).append(num(t, 8) - num(t, 10)).append(FS);
			return bytes(r);
		}
		if (proc.startsWith("A8")) {
			int records = Math.max(0, t.size() - 4);
			r.append(proc.equals("A83000") ? "BATCH CLOSED " : "ACCEPTED ").append(records).append(FS).append("000").append(FS);
			return bytes(r);
		}
		if (proc.charAt(4) == '3' || proc.startsWith("A4")) {
			batch(sales, t).remove(routing);
			batch(returns, t).remove(routing);
		}
		if (proc.charAt(4) == '3' || proc.charAt(4) == '6') {
			r.append("AP").append(FS).append(date).append(time).append(proc.charAt(4) == '3' ? "006" : "000").append(FS);
			if (proc.charAt(4) == '6')
				r.append(amount(t)).append(FS);
			return bytes(r);
		}
		String amount = amount(t);
		boolean declined = amount.endsWith("51");
		if (!declined && proc.matches("(00|15|17|18|02).*"))
			batch(sales, t).put(routing, Long.parseLong(amount));
		else if (!declined && proc.startsWith("20"))
			batch(returns, t).put(routing, Long.parseLong(amount));
		r.append(declined ? "DECLINED" : "AP").append(FS); // 45
		r.append("0001").append(FS); // 35 batch
		r.append(routing).append(FS); // 36 item
		r.append(amount).append(FS); // 37
		r.append(date).append(time); // 38 39
		r.append(declined ? "005" : "000").append(FS); // 40
		r.append(FS); // 41 AVS
		r.append(declined ? "" : DatawireService.approval(DatawireService.account(get(t, 4)) + amount)).append(FS); // 42
		r.append(amount).append(FS); // 14
		return bytes(r);
	}

	/** Total amount (14): after card data (10), or after account and expiry (11, 12). */
	private static String amount(List<String> t) {
		boolean keyed = get(t, 4).matches("\\d{12,19}") && get(t, 5).matches("\\d{4}");
		return get(t, keyed ? 6 : 5);
	}

	private static String get(List<String> t, int i) {
		return i < t.size() ? t.get(i) : "";
	}

	private static long num(List<String> t, int i) {
		String s = get(t, i);
		return s.matches("\\d+") ? Long.parseLong(s) : 0;
	}

	/** The merchant's items (the merchant is the bank id and MID piece of the record). */
	private static Map<String, Long> batch(Map<String, Map<String, Long>> kind, List<String> t) {
		return kind.computeIfAbsent(t.get(1), k -> new HashMap<>());
	}

	private static long total(Map<String, Long> items) {
		return items.values().stream().mapToLong(Long::longValue).sum();
	}

	private static byte[] bytes(StringBuilder s) {
		return s.toString().getBytes(StandardCharsets.ISO_8859_1);
	}
}
