package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class specifies the MetaData for a credit transaction.
 */
public class CreditPartialReversal implements MetaData {
	
	private static final String name = "Credit Partial Reversal Request";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();

	static {
		order.addElement("00");
		order.addElement("01");			// Bank Card Number
		order.addElement("02");			// Expiration Date
		order.addElement("03");			// Source ID
		order.addElement("08");			// Bank System ID
		order.addElement("09");			// Terminal Identifier
		order.addElement("11");			// Local Sequence Number
		order.addElement("12");			// Reference Number
		order.addElement("14");			// Merchandise Amount
		order.addElement("15");			// Merchandise Transaction Code Qualifier
		// 42 is in order and separated but is not required.
		order.addElement("42");			// Approval Code
		order.addElement("17");			// Tax
		order.addElement("19");			// Ticket/Invoice Number
	}
	
	static {
		separated.addElement("00"); 
		separated.addElement("02");		// Expiration Date
		separated.addElement("08");		// Bank System ID
		separated.addElement("09");		// Terminal Identifier
		separated.addElement("11");		// Local Sequence Number
		separated.addElement("12");		// Reference Number
		separated.addElement("14");		// Merchandise Amount
		separated.addElement("15");		// Merchandise Transaction Code Qualifier
		separated.addElement("42");		// Approval Code
		separated.addElement("17");		// Tax
		separated.addElement("19");		// Ticket/Invoice Number
	}
	
	static {
		// 15 and 17 are required here, unlike CreditAdjust, where they are optional.
		required.addElement("01");
		required.addElement("02");
		required.addElement("03");
		required.addElement("08");
		required.addElement("09");
		required.addElement("11");
		required.addElement("14");
		required.addElement("15");
		required.addElement("17");
	}

	public String getName() {
		return name;
	}
	/**
	 * Empty transaction code.
	 */
	public String getTransactionCode() {
		return "";
	}
	/**
	 * No precision table, so the result is always 0.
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
