/*
 * Stand-in for the First Data North processor behind Datawire (host/fdms/north). It reads the
 * records the handler sends: "E." + merchant + terminal, FS, a binary bitmap (4 or 8 bytes, field n
 * sets bit 64-n, bit 6 of each byte always set), then FS + value per separated field, the first
 * being the transaction code; settlement detail and trailer packets start "B." + code instead.
 * It answers FS-separated tokens, token 1 carrying the result:
 *   11 authorization: "AP" + an approval code derived from card and amount; an amount (field 03)
 *      ending in 51 cents is declined with "ND DECLINED".
 *   31 reversal: "AP" + the approval code sent (field 22).
 *   98 settlement header: "OK"; B.95 detail packets: "OK", counting the records (one bitmap each);
 *   99 trailer: "OK BATCH CLOSED" when its count (field 24) equals the records received, otherwise
 *      "RB COUNT MISMATCH".
 * Started by DatawireService (no port of its own).
 */
package com.torberix.stub.host.datawire;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FdmsNorth implements DatawireService.Processor {

	public byte[] answer(byte[] request, Map<String, Object> session) throws Exception {
		List<String> tokens = DatawireService.split(request, 0, 0x1c);
		String head = tokens.get(0);
		String result;
		if (head.startsWith("B.")) {
			if (head.startsWith("B.95")) {
				int records = 0;
				for (int i = 1; i < tokens.size(); i++)
					if (isBitMap(tokens.get(i)))
						records++;
				session.put("records", (Integer) session.getOrDefault("records", 0) + records);
				result = "OK";
			} else {
				Map<String, String> f = fields(tokens);
				int count = Integer.parseInt(f.getOrDefault("24", "-1"));
				result = count == (Integer) session.getOrDefault("records", 0) ? "OK BATCH CLOSED" : "RB COUNT MISMATCH";
			}
		} else if (head.startsWith("E.")) {
			Map<String, String> f = fields(tokens);
			String code = f.getOrDefault("00", "");
			if (code.equals("98")) {
				session.put("records", 0);
				result = "OK";
			} else if (code.equals("31")) {
				result = "AP" + f.getOrDefault("22", "");
			} else if (code.equals("11") || code.equals("21")) {
				String amount = f.getOrDefault("03", "");
				if (amount.endsWith("51"))
					result = "ND DECLINED";
				else if (f.containsKey("22"))
					result = "AP" + f.get("22");
				else
					result = "AP" + DatawireService.approval(DatawireService.account(f.getOrDefault("05", f.getOrDefault("04", ""))) + amount);
			} else
				throw new Exception("unknown North transaction code " + code);
		} else
			throw new Exception("bad North header");
		return ("0" + (char) 0x1c + result).getBytes(StandardCharsets.ISO_8859_1);
	}

	private static boolean isBitMap(String t) {
		if (t.length() != 4 && t.length() != 8)
			return false;
		for (char c : t.toCharArray())
			if ((c & 0x40) == 0 || c > 0xff)
				return false;
		return true;
	}

	/** Field values by number, assigned from the bitmap to the separated values that follow it. */
	private static Map<String, String> fields(List<String> tokens) {
		Map<String, String> f = new HashMap<>();
		String map = tokens.size() > 1 ? tokens.get(1) : "";
		long bits = 0;
		for (int i = 0; i < map.length(); i++)
			bits |= ((long) (map.charAt(i) & 0xff)) << (56 - i * 8);
		int next = 2;
		if (next < tokens.size())
			f.put("00", tokens.get(next++));
		for (int n = 1; n < 64 && next < tokens.size(); n++) {
			boolean marker = n == 2 || n == 10 || n == 18 || n == 26
					|| (map.length() == 8 && (n == 32 || n == 34 || n == 42 || n == 50 || n == 58));
			if (!marker && (bits & (1L << (64 - n))) != 0)
				f.put(String.format("%02d", n), tokens.get(next++));
		}
		return f;
	}
}
