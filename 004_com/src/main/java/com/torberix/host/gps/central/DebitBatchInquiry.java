/*
 * Gives the layout for transaction code 40: the BatchInquiry fields followed by ACCOUNT_TYPE, four
 * in all. They are held in shared static Vectors that the static initializer fills once. Every
 * entry of order is required, and all but WCC are separated. Fields with no place in order, such
 * as PIN_BLOCK, get false from both lookups.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class DebitBatchInquiry implements MetaData
{
	private static final String name = "Debit Batch Inquiry";
	private static final String transactionCode = "40";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();


	public DebitBatchInquiry()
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


	public int getFieldCount()
	{
		return order.size();
	}


	/**
	 * Yields TERMINAL_ID, WCC, TRANS_CODE and ACCOUNT_TYPE in that sequence. The Enumeration reads
	 * the shared Vector directly.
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
		order.addElement(Fields.ACCOUNT_TYPE);

		separated.addElement(Fields.TERMINAL_ID);
		separated.addElement(Fields.TRANS_CODE);
		separated.addElement(Fields.ACCOUNT_TYPE);

		required.addElement(Fields.TERMINAL_ID);
		required.addElement(Fields.WCC);
		required.addElement(Fields.TRANS_CODE);
		required.addElement(Fields.ACCOUNT_TYPE);
	}
}
