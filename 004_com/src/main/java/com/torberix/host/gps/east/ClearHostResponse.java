/*
 * Describes the layout of a response as four static tables filled once when the class loads. The
 * order table gives the field codes in sequence, separated and required are membership sets, and
 * precision maps three codes to numbers. Every getter only reads these shared tables.
 */
package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ClearHostResponse implements MetaData {
	private static final String name = "Clear Host Response";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();
	private static Hashtable precision = new Hashtable();
	
	static {
		// Only codes 40, 38 and 39 get a precision, so getPrecision("40") returns 3 while "45"
		// falls through to 0.
		precision.put("40", new Integer(3));
		precision.put("38", new Integer(6));
		precision.put("39", new Integer(6));
		order.addElement("00");
		order.addElement("40");
		order.addElement("38");
		order.addElement("39");
		order.addElement("45");			// Text Message
		order.addElement("52");			// Date/Time
		order.addElement("37");			// Retrieval Reference Number
		order.addElement("51");			// POS Entry Mode
	}
	
	static {
		separated.addElement("00");
		separated.addElement("45");		// Text Message
		separated.addElement("52");		// Date/Time
		separated.addElement("37");		// Retrieval Reference Number
	}
	
	static {
		required.addElement("40");
		required.addElement("38");
		required.addElement("39");
		// Code 45 is both required and separated, while 40, 38 and 39 are required only.
		required.addElement("45");
	}

	public String getName() {
		return name;
	}
	public String getTransactionCode() {
		return "";
	}
	public int getPrecision(String fs) {
		// Hashtable.containsKey throws NullPointerException on a null code instead of returning 0.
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
