package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class specifies the MetaData for a Credit transaction.
 */
public class CreditPostAuth implements MetaData {
	
	private static final String name = "Credit Post Authorization Request";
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
		// 47 is ordered but not separated, the same as in the other credit requests.
		order.addElement("47");			// Additional Amounts
		order.addElement("48");		// Order/Reference Number
		order.addElement("17");			// Tax
		order.addElement("19");			// Ticket/Invoice Number
		order.addElement("20");		// Card Number Encryption Type
		order.addElement("21");		// Card Number Key Serial Number
		order.addElement("22");		// Cashier ID
		order.addElement("42");			// Approval Code
		order.addElement("41");		// Original Date/Time
		order.addElement("43");		// Response Code

		// 24 is last in order and appears in neither separated nor required.
		order.addElement("24");		// Pre-Authorization Transaction Count	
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
		separated.addElement("48");		// Order/Reference Number
		separated.addElement("17");		// Tax
		separated.addElement("19");		// Ticket/Invoice Number
		separated.addElement("20");		// Card Number Encryption Type
		separated.addElement("21");		// Card Number Key Serial Number
		separated.addElement("22");		// Cashier ID
		separated.addElement("42");		// Approval Code
		separated.addElement("41");		// Original Date/Time
		separated.addElement("43");		// Response Code
	}
	
	static {
		required.addElement("01");
		required.addElement("02");
		required.addElement("03");
		required.addElement("08");
		required.addElement("09");
		required.addElement("10");
		required.addElement("14");
		// 42 is required here, as in CreditForce.
		required.addElement("42");
	}
	
	public String getName() {
		return name;
	}
	public String getTransactionCode() {
		return "";
	}
	/**
	 * Always 0, since there is no precision table.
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
