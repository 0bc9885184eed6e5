package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Field layout for the balance response. It is the same as AdminTotalsResponse, with 51 appended
 * last and 60 also separated.
 */
public class BalanceResponse implements MetaData {
	private static final String name = "Balance Response";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();
	private static Hashtable precision = new Hashtable();
	
	static {
		// Gives 3 for 40 and 6 for 38 and 39. A code with no entry falls back to 0 in
		// getPrecision.
		precision.put("40", new Integer(3));
		precision.put("38", new Integer(6));
		precision.put("39", new Integer(6));
		order.addElement("00");
		order.addElement("40");		// Merchandise Amount
		order.addElement("38");		// Approval Code
		order.addElement("39");		// Response Reason Code
		order.addElement("45");		// Text Message
		order.addElement("35");		// Transaction Number
		order.addElement("52");		// Date/Time
		order.addElement("37");		// Retrieval Reference Number
		order.addElement("53");		// Merchant Number
		order.addElement("54");		// V/MC - Sales Count
		order.addElement("55");		// V/MC - Sales Total
		order.addElement("56");		// V/MC - Credit Count
		order.addElement("57");		// V/MC - Credit Total
		order.addElement("58");		// Checks - Sales Count
		order.addElement("59");		// Checks - Sales Total
		order.addElement("60");		// Checks - Credit Count
		// 51 is last in order and appears in neither separated nor required.
		order.addElement("51");		// POS Entry Mode
	}
	
	static {
		separated.addElement("00");
		separated.addElement("45");		// Text Message
		separated.addElement("35");		// Transaction Number
		separated.addElement("52");		// Date/Time
		separated.addElement("37");		// Retrieval Reference Number
		separated.addElement("53");		// Merchant Number
		separated.addElement("54");		// V/MC - Sales Count
		separated.addElement("55");		// V/MC - Sales Total
		separated.addElement("56");		// V/MC - Credit Count
		separated.addElement("57");		// V/MC - Credit Total
		separated.addElement("58");		// Checks - Sales Count
		separated.addElement("59");		// Checks - Sales Total
		// Here 60 is separated, whereas in AdminTotalsResponse it is not.
		separated.addElement("60");		// Checks - Credit Count
	}
	
	static {
		required.addElement("40");
		required.addElement("38");
		required.addElement("39");
		required.addElement("45");
	}

	public String getName() {
		return name;
	}
	public String getTransactionCode() {
		return "";
	}
	/**
	 * Integer.parseInt on toString round-trips the stored Integer. Only Integer values are ever
	 * put in the table.
	 */
	public int getPrecision(String fs) {
		return (precision.containsKey(fs)) ? Integer.parseInt( precision.get(fs).toString() ) : 0;
	}
	public int getFieldCount() {
		return order.size();
	}
	public Enumeration getFields() {
		return order.elements();
	}
	public Enumeration getTextMessages() {
		return order.elements();
	}
	public boolean isRequired(String fs) {
		return required.contains(fs);
	}
	public boolean isSeparated(String fs) {
		return separated.contains(fs);
	}
}
