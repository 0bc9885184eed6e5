package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class specifies the MetaData for a credit transaction response.
 */
public class CreditResponse implements MetaData {
	private static final String name = "Credit Transaction Response";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();
	private static Hashtable precision = new Hashtable();

	static {
		// 38 and 39 get precision 6. 40 has no entry, so it reports 0.
		precision.put("38", new Integer(6));
		precision.put("39", new Integer(6));
		order.addElement("00");
		order.addElement("45");			// Text Message
		order.addElement("35");			// Transaction Number
		order.addElement("36");			// Network Number
    	order.addElement("37");			// Retrieval Reference Number
    	// 38 and 39 are required but not separated.
    	order.addElement("38");			// Approval Code
    	order.addElement("39");			// Response Reason Code
    	order.addElement("40");			// Merchandise Amount
    	order.addElement("41");			// Original Date/Time  	    	
    	order.addElement("42");			// Original Approval Code
		order.addElement("14");			// Merchandise Transaction Qualifier Code
		order.addElement("15");			// Merchandise Transaction Code Qualifier
		order.addElement("17");			// Tax
		order.addElement("46"); 		// Diagnostic Message
		order.addElement("43");			// Response Code
		// 44 is the last field and is neither separated nor required, as in CreditForce.
		order.addElement("44");			// Processing Agent ID
	}
	
	static {
		separated.addElement("00");
		separated.addElement("45");		// Text Message
		separated.addElement("35");		// Transaction Number
		separated.addElement("36");		// Network Number	
		separated.addElement("37");		// Retrieval Reference Number
		separated.addElement("40");		// Merchandise Amount
		separated.addElement("41");		// Original Date/Time
		separated.addElement("42");		// Original Approval Code	
		separated.addElement("14");		// Merchandise Transaction Qualifier Code
		separated.addElement("15");		// Merchandise Transaction Code Qualifier
		separated.addElement("17");		// Tax
		separated.addElement("46");		// Diagnostic Message
		separated.addElement("43");		// Response Code
	}

	static {
		// 14 is required even though it comes after most fields in order.
		required.addElement("45");
		required.addElement("38");
		required.addElement("39");
		required.addElement("40");
		required.addElement("14");
	}

	public String getName() {
		return name;
	}
	public String getTransactionCode() {
		return "";
	}
	/**
	 * Returns 6 for 38 or 39 and 0 for any other code.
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
