/*
 * Stand-in for the First Data "Nashville" processor behind Datawire (host/fdms). It reads the "NB."
 * records the handler sends ("NB." + merchant(11) + serial(2), then FS + tag(2) + value per field)
 * and answers "merchant(11) serial(2) FS" followed by tag + value + FS fields:
 *   authorization (tag 13 not starting with R): 42=0AA with 41 = an approval code derived from
 *     the account number and amount (DatawireService.approval), 14 = the amount, K3 = reversal
 *     data (date, time, approval); an amount (tag 14) ending in 51 cents is declined with
 *     42=7ND. A card code (B3) is answered B4=M.
 *   reversal (tag 13 starting with R): 42=0AA, 41 = the original approval (41) if sent.
 *   settlement 02=70 (totals in 90): 42=0ZX, asking for the records; the records frames (01=0320,
 *     one record per 02 tag) are answered 0ZX while fewer records than the totals count have
 *     arrived and 0ZC (closed) when all have; more records than counted give 0ER. 02=72 (re-sent
 *     totals) gives 0ZC once all records are in, otherwise 0ZX.
 * Started by DatawireService (no port of its own).
 */
package com.torberix.stub.host.datawire;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FdmsNashville implements DatawireService.Processor {

	public byte[] answer(byte[] request, Map<String, Object> session) throws Exception {
		List<String> tokens = DatawireService.split(request, 0, 0x1c);
		String head = tokens.get(0);
		if (!head.startsWith("NB.") || head.length() < 3 + 13)
			throw new Exception("bad NB header");
		String header = head.substring(3, 3 + 13);

		Map<String, String> f = new LinkedHashMap<>();
		int records = 0;
		for (int i = 1; i < tokens.size(); i++) {
			String t = tokens.get(i);
			if (t.startsWith("\u001f"))
				t = t.substring(1);
			if (t.length() < 2)
				continue;
			String tag = t.substring(0, 2);
			if (tag.equals("02"))
				records++;
			f.putIfAbsent(tag, t.substring(2));
		}

		Map<String, String> r = new LinkedHashMap<>();
		String procFlags = f.getOrDefault("00", "");
		if ("0320".equals(f.get("01"))) {
			int got = (Integer) session.getOrDefault("records", 0) + records;
			session.put("records", got);
			int expected = (Integer) session.getOrDefault("expected", -1);
			if (expected < 0 || got > expected) {
				r.put("42", "0ER");
				r.put("43", "RECORDS " + got + " OF " + expected);
			} else
				r.put("42", got == expected ? "0ZC" : "0ZX");
		} else if ("70".equals(f.get("02"))) {
			String totals = f.getOrDefault("90", "");
			int expected = Integer.parseInt(totals.substring(0, 4)) + Integer.parseInt(totals.substring(14, 18));
			session.put("expected", expected);
			session.put("records", 0);
			r.put("42", "0ZX");
		} else if ("72".equals(f.get("02"))) {
			Object expected = session.get("expected");
			r.put("42", expected != null && expected.equals(session.get("records")) ? "0ZC" : "0ZX");
		} else if (f.getOrDefault("13", "").startsWith("R")) {
			r.put("42", "0AA");
			r.put("41", f.getOrDefault("41", ""));
			r.put("43", "REVERSED " + f.getOrDefault("14", ""));
		} else if (procFlags.length() > 0 && f.containsKey("14")) {
			String amount = f.get("14");
			if (amount.endsWith("51")) {
				r.put("42", "7ND");
			} else {
				r.put("42", "0AA");
				r.put("41", DatawireService.approval(DatawireService.account(f.getOrDefault("08", f.getOrDefault("10", f.getOrDefault("11", "")))) + amount));
				r.put("14", amount);
				r.put("K3", f.getOrDefault("17", "") + f.getOrDefault("18", "") + r.get("41"));
				if (f.containsKey("B3"))
					r.put("B4", "M");
			}
		} else
			throw new Exception("unknown NB request");

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(header.getBytes(StandardCharsets.ISO_8859_1));
		out.write(0x1c);
		for (Map.Entry<String, String> e : r.entrySet()) {
			out.write((e.getKey() + e.getValue()).getBytes(StandardCharsets.ISO_8859_1));
			out.write(0x1c);
		}
		return out.toByteArray();
	}
}
