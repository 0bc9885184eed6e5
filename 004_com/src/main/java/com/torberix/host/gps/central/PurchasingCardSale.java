/*
 * Gives Message.write the layout of the code-17 message: emission order, which fields take a
 * trailing separator byte, and which must be present. The static Vectors are built once at class
 * load and are shared by all instances.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class PurchasingCardSale implements MetaData
{
	private static final String transactionCode = "17";
	private static final String name = "Purchasing Card Sale";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static
    {
        order.addElement("2");
        order.addElement("3");
        order.addElement("4");
        order.addElement("5");
        order.addElement("10");
        order.addElement("20");
        order.addElement("32");
        order.addElement("22");
        order.addElement("49");
        order.addElement("34");
        order.addElement("35");
        order.addElement("36");        
        order.addElement("39");
        order.addElement("41");
        order.addElement("42");
        order.addElement("43");
        order.addElement("44");
        order.addElement("45");      
        order.addElement("46");
        
        // Fields 3, 5 and 46 are left out here, so each is written with no separator. Because 46
        // is last, an unset 46 leaves the message ending with 45's separator.
        separated.addElement("2");
        separated.addElement("4");
        separated.addElement("10");
        separated.addElement("20");  
        separated.addElement("32");
        separated.addElement("22");
        separated.addElement("49");
        separated.addElement("34");
        separated.addElement("35");
        separated.addElement("36");
        separated.addElement("39");        
        separated.addElement("41");
        separated.addElement("42");
        separated.addElement("43");
        separated.addElement("44");
        separated.addElement("45");

        // Only five of the nineteen fields are required. The fourteen others may be absent; each
        // absent separated field still writes its byte 28 to hold positions.
        required.addElement("2");
        required.addElement("3");
        required.addElement("4");
        required.addElement("10");
        required.addElement("20");
    }

	public String getTransactionCode() {
		return transactionCode;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns 0 for every field name.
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
