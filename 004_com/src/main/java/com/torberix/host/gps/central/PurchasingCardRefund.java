/*
 * Gives Message.write the layout of the code-37 message: emission order, which fields take a
 * trailing separator byte, and which must be present. The static Vectors are built once at class
 * load and shared by all instances.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class PurchasingCardRefund implements MetaData
{
	private static final String transactionCode = "37";
	private static final String name = "Purchasing Card Credit";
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

        // Fields 3, 5 and 49 are not separated. If 49 is unset, the message ends with 22's
        // separator.
        separated.addElement("2");
        separated.addElement("4");
        separated.addElement("10");
        separated.addElement("20");
        separated.addElement("32");
        separated.addElement("22");
        
        // Five of the nine fields are required. Fields 5, 32, 22 and 49 may be absent.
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
