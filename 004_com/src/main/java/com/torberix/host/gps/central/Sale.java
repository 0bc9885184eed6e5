/*
 * Gives Message.write the layout of the code-10 message: emission order, which fields take a
 * trailing separator byte, and which must be present. The static Vectors are filled once at class
 * load and shared by all instances.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class Sale implements MetaData
{
	private static final String transactionCode = "10";
	private static final String name = "Sale";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    /**
     * The filler keys are plain strings outside the numbered set, and a caller may put values
     * under them. None is required. When they are unset, Message.write still emits byte 28 for
     * fillers 1 to 3, so positions hold.
     */
    private static final String SALE_FILLER_1 = "SALE_FILLER_1";
    private static final String SALE_FILLER_2 = "SALE_FILLER_2";
    private static final String SALE_FILLER_3 = "SALE_FILLER_3";
    private static final String SALE_FILLER_4 = "SALE_FILLER_4";
    
    static
    {
        order.addElement("2");
        order.addElement("3");
        order.addElement("4");
        order.addElement("5");
        order.addElement("10");
        order.addElement("20");
        order.addElement("32");
        order.addElement("34");
        order.addElement("35");
        order.addElement(SALE_FILLER_1);
        order.addElement(SALE_FILLER_2);
        order.addElement("36");
        order.addElement("39");
        order.addElement("41");
        order.addElement("42");
        order.addElement("43");
        order.addElement("44");
        order.addElement(SALE_FILLER_3);
        // SALE_FILLER_4 is last and not separated, so when it is unset it adds no bytes and the
        // message ends with filler 3's separator.
        order.addElement(SALE_FILLER_4);        

        // Fields 3, 5 and SALE_FILLER_4 are absent here, so field 3's value runs straight into
        // field 4's, and field 5's runs into field 10's.
        separated.addElement("2");
        separated.addElement("4");
        separated.addElement("10");
        separated.addElement("20");
        separated.addElement("32");        
        separated.addElement("34");
        separated.addElement("35");
        separated.addElement(SALE_FILLER_1);
        separated.addElement(SALE_FILLER_2);
        separated.addElement("36");
        separated.addElement("39");
        separated.addElement("41");
        separated.addElement("42");
        separated.addElement("43");
        separated.addElement("44");
        separated.addElement(SALE_FILLER_3);

        // Only five of the nineteen fields are required. Field 4 is normally filled by the Message
        // constructor with this class's transaction code.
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
