package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Field layout for the administrative request. No precision is defined, so getPrecision is always
 * 0.
 */
public class AdministrativeRequest implements MetaData {
	
	private static final String name = "Administrative Request";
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
		// 62 and 63 are both required and separated. 64 is required but not separated.
		order.addElement("62");		// Additional Amounts
		order.addElement("63");		// Ancili Data
		order.addElement("64");		// 3rd party (CAPI) reference ID
	}
	
	static {
		// 01 and 03 are required but not separated. Membership here is checked separately from
		// order.
		separated.addElement("00");
		separated.addElement("02");		// Expiration Date
		separated.addElement("08");		// Bank System ID
		separated.addElement("20");		// Card Number Encryption Type
		separated.addElement("21");		// Card Number Key Serial Number
		separated.addElement("62");		// Additional Amounts
		separated.addElement("63");		// Ancili Data
	}
	
	static {
		required.addElement("01");
		required.addElement("02");
		required.addElement("03");
		required.addElement("08");
		required.addElement("62");
		required.addElement("63");
		required.addElement("64");
	}

	public String getName() {
		return name;
	}
	/**
	 * An empty string is returned, unlike CreditForce, which returns a fixed code.
	 */
	public String getTransactionCode() {
		return "";
	}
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
