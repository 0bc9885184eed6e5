/*
 * Gives Message.write the layout of the code-67 message: emission order, which fields take a
 * trailing separator byte, and which must be present. The static Vectors are built once at class
 * load and shared by every instance.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class PurchasingCardPostAuth implements MetaData
{
	private static final String transactionCode = "67";
	private static final String name = "Purchasing Card Post Authorization";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static
    {
        // Field 20 sits near the end here, between 36 and 92, so its bytes follow those fields on
        // the wire.
        order.addElement("2");
        order.addElement("3");
        order.addElement("4");
        order.addElement("10");
        order.addElement("21");
        order.addElement("30");
        order.addElement("32");
        order.addElement("33");
        order.addElement("22");
        order.addElement("49");
        order.addElement("23");
        order.addElement("47");        
        order.addElement("40");
        order.addElement("36");
        order.addElement("20");  
        order.addElement("92");         
        order.addElement("44");
        order.addElement("39");
        order.addElement("45");

        // Every field in order except 3 is separated. Field 45 is last and is followed by byte 28,
        // so the message always ends with a separator, even when 45 is unset.
        separated.addElement("2");
        separated.addElement("4");
        separated.addElement("10");
        separated.addElement("21");
        separated.addElement("30");        
        separated.addElement("32");
        separated.addElement("33");
        separated.addElement("22");
        separated.addElement("49");
        separated.addElement("23");
        separated.addElement("47");        
        separated.addElement("40");
        separated.addElement("36");
        separated.addElement("20");   
        separated.addElement("92");        
        separated.addElement("44");
        separated.addElement("39");
        separated.addElement("45");

        // Nine of the nineteen fields are required. The other ten may be absent, and each of them
        // still leaves its separator.
        required.addElement("2");
        required.addElement("3");
        required.addElement("4");
        required.addElement("10");
        required.addElement("21");
        required.addElement("30");   
        required.addElement("20");   
        required.addElement("33");
        required.addElement("23");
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
