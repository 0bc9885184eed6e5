/*
 * Describes the layout of a partial-reversal response as static tables built once at class load.
 * The order table lists nine codes ending with "EMPTY_FILLER", separated and required are
 * membership sets, and precision maps two codes to numbers. Callers reach the shared tables only
 * through the getters.
 */
package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class specifies the MetaData for a credit transaction response.
 */
public class CreditPartialReversalResponse implements MetaData {
	private static final String name = "Credit Partial Reversal Response";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();
	private static Hashtable precision = new Hashtable();

	static {
		// Only 38 and 39 have a precision of 6, and code 40 is absent here, so getPrecision("40")
		// returns 0.
		precision.put("38", new Integer(6));
		precision.put("39", new Integer(6));
		order.addElement("00");
		order.addElement("45");			// Text Message
    	order.addElement("38");			// Approval Code
    	order.addElement("39");			// Response Reason Code
    	order.addElement("40");			// Merchandise Amount
    	order.addElement("14");			// Merchandise Transaction Qualifier Code   	    	
		order.addElement("15");			// Merchandise Transaction Code Qualifier
		order.addElement("17");			// Tax
		// "EMPTY_FILLER" sits last in order and is in separated but not in required, and it still
		// counts toward getFieldCount, which returns 9.
		order.addElement("EMPTY_FILLER");
	}
	
	static {
		separated.addElement("00");
		separated.addElement("45");		// Text Message
		separated.addElement("40");		// Merchandise Amount
		separated.addElement("EMPTY_FILLER");
	}

	static {
		required.addElement("45");
		required.addElement("38");
		required.addElement("39");
		required.addElement("40");
		// Code 14 is required but not separated, while 40 and 45 are both.
		required.addElement("14");
	}

	public String getName() {
		return name;
	}
	public String getTransactionCode() {
		return "";
	}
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
