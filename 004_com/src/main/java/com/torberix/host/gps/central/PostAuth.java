/*
 * Gives Message.write the layout of the V6 message: the order in which fields are emitted, which
 * fields are followed by the separator byte, and which must be present. The three static Vectors
 * are filled once, when the class loads, and every instance shares them. The accessors read the
 * Vectors directly, so getFields enumerates the live order list.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class PostAuth implements MetaData
{
	private static final String transactionCode = "V6";
	private static final String name = "Post Authorization";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static
    {
        // Field 3 is in this order but not in separated, so its value runs straight into field 4's
        // value. Field 45 is last and also not separated, so the message ends with 45's bytes, or
        // with 39's separator when 45 is unset.
        order.addElement("2");
        order.addElement("3");
        order.addElement("4");
        order.addElement("10");
        order.addElement("21");
        order.addElement("30");
        order.addElement("20");
        order.addElement("32");
        order.addElement("33");
        order.addElement("47");
        order.addElement("48");
        order.addElement("23");
        order.addElement("36");
        order.addElement("40");
        order.addElement("92");        
        order.addElement("44");
        order.addElement("39");
        order.addElement("45");

        separated.addElement("2");
        separated.addElement("4");
        separated.addElement("10");
        separated.addElement("21");
        separated.addElement("30");
        separated.addElement("20");
        separated.addElement("32");
        separated.addElement("33");
        separated.addElement("47");
        separated.addElement("48");
        separated.addElement("23");
        separated.addElement("36");
        separated.addElement("40");
        separated.addElement("92");        
        separated.addElement("44");
        separated.addElement("39");

        // Only these nine fields are checked by Message.write. Any other field may be absent, and
        // if it is separated it still contributes its byte 28.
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
	 * Returns 0 for every name, including names that are not in order.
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
