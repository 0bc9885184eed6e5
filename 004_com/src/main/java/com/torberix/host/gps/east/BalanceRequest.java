package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Field layout for the balance request. Unlike the responses, 52 comes after the totals fields 53
 * to 60, and 35 comes last.
 */
public class BalanceRequest implements MetaData {
	
	private static final String name = "Balance Request";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();
	
	static {
		order.addElement("00");
		order.addElement("01");		// Bank Card Number
		order.addElement("02");		// Expiration Date
		order.addElement("03");		// Source ID
		order.addElement("08");		// Bank System ID
		order.addElement("20");		// Card Number Encryption Type
		order.addElement("21");		// Card Number Key Serial Number
		order.addElement("62");		// Additional Amounts
		order.addElement("63");		// Ancili Data
		order.addElement("53");		// Merchant Number
		order.addElement("54");		// V/MC - Sales Count
		order.addElement("55");		// V/MC - Sales Total
		order.addElement("56");		// V/MC - Credit Count
		order.addElement("57");		// V/MC - Credit Total
		order.addElement("58");		// Checks - Sales Count
		order.addElement("59");		// Checks - Sales Total
		order.addElement("60");		// Checks - Credit Count
		order.addElement("52");		// Date/Time
		// 35 is the only code in order that is neither separated nor required.
		order.addElement("35");		// Transaction Number
	}
	
	static {
		separated.addElement("00");
		separated.addElement("02");		// Expiration Date
		separated.addElement("08");		// Bank System ID
		separated.addElement("20");		// Card Number Encryption Type
		separated.addElement("21");		// Card Number Key Serial Number
		separated.addElement("62");		// Additional Amounts
		separated.addElement("63");		// Ancili Data
		separated.addElement("53");		// Merchant Number
		separated.addElement("54");		// V/MC - Sales Count
		separated.addElement("55");		// V/MC - Sales Total
		separated.addElement("56");		// V/MC - Credit Count
		separated.addElement("57");		// V/MC - Credit Total
		separated.addElement("58");		// Checks - Sales Count
		separated.addElement("59");		// Checks - Sales Total
		separated.addElement("60");		// Checks - Credit Count
		// The separated list follows the same relative order as the order list. Only membership is
		// used, so its order has no effect.
		separated.addElement("52");		// Date/Time
	}
	
	static {
		required.addElement("01");
		required.addElement("02");
		required.addElement("03");
		required.addElement("08");
		required.addElement("62");
		required.addElement("63");
		// 52 is required here, but it is not required in the balance response.
		required.addElement("52");
	}

	public String getName() {
		return name;
	}
	public String getTransactionCode() {
		return "";
	}
	/**
	 * No precision table exists, so every field reports 0.
	 */
	public int getPrecision(String fs) {
		return 0;
	}
	public int getFieldCount() {
		return order.size();
	}
	public Enumeration getFields() {
		return order.elements();
	}
	/**
	 * Returns all ordered field codes, the same as getFields.
	 */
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
