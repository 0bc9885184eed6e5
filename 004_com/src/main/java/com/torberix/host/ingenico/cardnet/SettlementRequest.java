/*
 * Static field layout for a settlement request, identical in content to Request: the same seven
 * fields in the same order, each followed by a separator, and all required except HOST. getName
 * returns "Request" as well. The order Vector drives both getFields and getFieldCount. Precision
 * is 0 for every field and the transaction code is empty.
 */
package com.torberix.host.ingenico.cardnet;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class SettlementRequest implements MetaData {
	/**
	 * These Vectors are filled once in the static initializer below and are not modified by any
	 * method here.
	 */
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();

    static {
		// Order of the fields in the request
		order.addElement(Fields.TYPE);
		order.addElement(Fields.HOST);
		order.addElement(Fields.REF_NO);
		order.addElement(Fields.AMOUNT);
		order.addElement(Fields.ITBIS);
		order.addElement(Fields.OTHER_TAXES);
		order.addElement(Fields.TICKET_NO);

		// Fields followed by a separator
		separated.addElement(Fields.TYPE);
		separated.addElement(Fields.HOST);
		separated.addElement(Fields.REF_NO);
		separated.addElement(Fields.AMOUNT);
		separated.addElement(Fields.ITBIS);
		separated.addElement(Fields.OTHER_TAXES);
		separated.addElement(Fields.TICKET_NO);
		
		// HOST is absent here, so isRequired("Host") is false even though HOST is in the order and
		// separated lists.
		required.addElement(Fields.TYPE);
		required.addElement(Fields.REF_NO);
		required.addElement(Fields.AMOUNT);
		required.addElement(Fields.ITBIS);
		required.addElement(Fields.OTHER_TAXES);
		required.addElement(Fields.TICKET_NO);
	}
	
	public String getName() { return "Request"; }
	
	/**
	 * @see com.torberix.host.MetaData#getTransactionCode()
	 */
	public String getTransactionCode() {
		return "";
	}
	
	/**
	 * @see com.torberix.host.MetaData#getPrecision(String idx)
	 */
	public int getPrecision(String field) { return 0; }
	
	/**
	 * @see com.torberix.host.MetaData#getFieldCount()
	 */
	public int getFieldCount() { return order.size(); }
	
	/** 
	 * @see com.torberix.host.MetaData#getFields()
	 */
	public Enumeration getFields() { return order.elements(); }
	
	/** 
	 * @see com.torberix.host.MetaData#isRequired(String idx)
	 */
	public boolean isRequired(String field) { return required.contains(field); }

	/** 
	 * @see com.torberix.host.MetaData#isSeparated(String idx)
	 */
	public boolean isSeparated(String field) { return separated.contains(field); }
}
