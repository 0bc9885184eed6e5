/*
 * Gives Message.write the layout of the code-50 message: emission order, which fields take a
 * trailing separator byte, and which must be present. The static Vectors are filled once at class
 * load and shared by all instances.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class Void implements MetaData
{
	private static final String transactionCode = "50";
	private static final String name = "Void";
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
        order.addElement("31");
        order.addElement("32");

        // Fields 3, 5 and 32 are not separated. When 32 is unset, the message ends with 31's
        // separator.
        separated.addElement("2");
        separated.addElement("4");
        separated.addElement("10");
        separated.addElement("20");
        separated.addElement("31");       

        // Field 31 is required as well as separated, so writing a message without it throws
        // ValidationException.
        required.addElement("2");
        required.addElement("3");
        required.addElement("4");
        required.addElement("10");
        required.addElement("20");
        required.addElement("31");      
    }
    
	public String getTransactionCode() {
		return transactionCode;
	}

	public String getName() {
		return name;
	}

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
