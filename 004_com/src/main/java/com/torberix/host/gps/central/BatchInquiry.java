/*
 * Gives the smallest layout here, for transaction code 41: order holds only TERMINAL_ID, WCC and
 * TRANS_CODE. All three are required, and all but WCC are separated. The static initializer fills
 * the shared Vectors once when the class loads, before any instance method can run.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Batch Inquiry transaction (41)
 */
public class BatchInquiry implements MetaData
{
	private static final String transactionCode = "41";
	private static final String name = "Batch Inquiry";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();


	public BatchInquiry()
	{
	}


	public String getTransactionCode()
	{
		return transactionCode;
	}


	public String getName()
	{
		return name;
	}


	public int getPrecision(String stFieldNumber)
	{
		return 0;
	}


	/**
	 * Returns 3, the size of order. isRequired and isSeparated answer false for any field outside
	 * it, such as BATCH_NUMBER.
	 */
	public int getFieldCount()
	{
		return order.size();
	}


	public Enumeration getFields()
	{
		return order.elements();
	}


	public boolean isRequired(String field)
	{
		return required.contains(field);
	}


	public boolean isSeparated(String field)
	{
		return separated.contains(field);
	}


	static
	{
		order.addElement(Fields.TERMINAL_ID);
		order.addElement(Fields.WCC);
		order.addElement(Fields.TRANS_CODE);

		separated.addElement(Fields.TERMINAL_ID);
		separated.addElement(Fields.TRANS_CODE);

		required.addElement(Fields.TERMINAL_ID);
		required.addElement(Fields.WCC);
		required.addElement(Fields.TRANS_CODE);
	}
}
