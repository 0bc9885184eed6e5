package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class specifies the MetaData for a credit transaction.
 */
public class CreditForce implements MetaData {
	
	private static final String name = "Credit Force Request";
	private static final String transactionCode = "0100";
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
		order.addElement("10");			// Ticket/Invoice Number
		order.addElement("14");			// Merchandise Amount
		order.addElement("15");			// Merchandise Transaction Code Qualifier
		order.addElement("49");			// Tender Source
		// 42 follows 49 in order and is required. 44 is ordered but neither separated nor
		// required.
		order.addElement("42");			// Approval Code
		order.addElement("35");			// Transaction Number
		order.addElement("36");			// Network Number
		// As in CreditAdjust, 47 is ordered but not separated.
		order.addElement("47");			// Additional Amounts
		order.addElement("48");			// Order/Reference number
		order.addElement("17");			// Tax
		order.addElement("19");			// Ticket/Invoice Number
		order.addElement("20");			// Card Number Encryption Type
		order.addElement("21");			// Card Number Key Serial Number
		order.addElement("22");			// Cashier ID
		// 41 and 43 come after the card and cashier fields and are separated.
		order.addElement("41");			// Original Date/Time
		order.addElement("43");			// Response Code
		order.addElement("44");			// Processing Agent ID
	}
	
	static {
		separated.addElement("00"); 
		separated.addElement("02");		// Expiration Date
		separated.addElement("08");		// Bank System ID
		separated.addElement("09");		// Terminal Identifier
		separated.addElement("10");		// Ticket/Invoice Number
		separated.addElement("14");		// Merchandise Amount
		separated.addElement("15");		// Merchandise Transaction Code Qualifier
		separated.addElement("49");		// Tender Source
		separated.addElement("42");		// Approval Code
		separated.addElement("35");		// Transaction Number
		separated.addElement("36");		// Network Number
		separated.addElement("48");		// Order/Reference number
		separated.addElement("17");		// Tax
		separated.addElement("19");		// Ticket/Invoice Number
		separated.addElement("20");		// Card Number Encryption Type
		separated.addElement("21");		// Card Number Key Serial Number
		separated.addElement("22");		// Cashier ID
		separated.addElement("41");		// Original Date/Time
		separated.addElement("43");		// Response Code
	}
	
	static {
		// 10 and 42 are required here in place of CreditAdjust's 11 and 36.
		required.addElement("01");
		required.addElement("02");
		required.addElement("03");
		required.addElement("08");
		required.addElement("09");
		required.addElement("10");
		required.addElement("14");
		required.addElement("42");
	}
	
	public String getName() {
		return name;
	}
	/**
	 * Returns the constant 0100. Other classes here return an empty string.
	 */
	public String getTransactionCode() {
		return transactionCode;
	}
	/**
	 * Always 0, since no field of this request has a precision.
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
