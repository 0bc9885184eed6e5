/*
 * Gives Message.write the layout of the V9 message: emission order, which fields take a trailing
 * separator byte, and which must be present. The static Vectors are filled once when the class
 * loads and are shared by all instances.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class PreAuth implements MetaData
{
	private static final String transactionCode = "V9";
	private static final String name = "Pre Authorization";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static
    {
        order.addElement("2");
        order.addElement("3");
        order.addElement("4");
        order.addElement("10");
        order.addElement("20");
        order.addElement("34");
        order.addElement("35");
        order.addElement("39");
        order.addElement("41");
        order.addElement("42");
        order.addElement("43");
        order.addElement("44");
        order.addElement("45");
        order.addElement("46");
        
        // Fields 3 and 46 are not listed here. Field 3's value is therefore written directly
        // before field 4's, and the message ends with 46's bytes, or with 45's separator when 46
        // is unset.
        separated.addElement("2");
        separated.addElement("4");
        separated.addElement("10");
        separated.addElement("20");
        separated.addElement("34");
        separated.addElement("35");
        separated.addElement("39");
        separated.addElement("41");
        separated.addElement("42");
        separated.addElement("43");
        separated.addElement("44");
        separated.addElement("45");
        
        // Every field in order is required except 46, so field 46 alone may be left unset. Field 4
        // is normally already set by the Message constructor.
        required.addElement("2");
        required.addElement("3");
        required.addElement("4");
        required.addElement("10");
        required.addElement("20");
        required.addElement("34");
        required.addElement("35");
        required.addElement("39");
        required.addElement("41");
        required.addElement("42");
        required.addElement("43");
        required.addElement("44");
        required.addElement("45");       
    }
    
	public String getTransactionCode() {
		return transactionCode;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns 0 for every field name, listed or not.
	 */
	public int getPrecision(String field) {
		return 0;
	}

	public int getFieldCount() {
		return order.size();
	}

	public Enumeration getFields() {
		return this.order.elements();
	}

	public boolean isRequired(String field) {
		return this.required.contains(field);
	}

	public boolean isSeparated(String field) {
		return this.separated.contains(field);
	}
}
