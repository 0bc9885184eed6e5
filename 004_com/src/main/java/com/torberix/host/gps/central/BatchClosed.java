/*
 * Builds the layout for transaction code 87 from five field numbers in Fields, which the static
 * initializer loads once into shared Vectors. Every field in order is also required, but only
 * TERMINAL_ID, TRANS_CODE and BATCH_NUMBER are separated. BATCH_AMOUNT is therefore required yet
 * not separated.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Batch Close transaction (87)
 */
public class BatchClosed implements MetaData
{
	private static final String transactionCode = "87";
	private static final String name = "Batch Close";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();


	public BatchClosed()
	{
	}


	public String getName()
	{
		return name;
	}


	public String getTransactionCode()
	{
		return transactionCode;
	}


	public int getPrecision(String stFieldNumber)
	{
		return 0;
	}


	public int getFieldCount()
	{
		return order.size();
	}


	/**
	 * Each call returns a new Enumeration over the shared order Vector. It yields TERMINAL_ID,
	 * WCC, TRANS_CODE, BATCH_NUMBER and BATCH_AMOUNT in that sequence.
	 */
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
		order.addElement(Fields.BATCH_NUMBER);
		order.addElement(Fields.BATCH_AMOUNT);

		separated.addElement(Fields.TERMINAL_ID);
		separated.addElement(Fields.TRANS_CODE);
		separated.addElement(Fields.BATCH_NUMBER);

		required.addElement(Fields.TERMINAL_ID);
		required.addElement(Fields.WCC);
		required.addElement(Fields.TRANS_CODE);
		required.addElement(Fields.BATCH_NUMBER);
		required.addElement(Fields.BATCH_AMOUNT);
	}
}
