/*
 * Gives the layout for transaction code 94, whose fourteen-entry order mixes field numbers from
 * Fields with five local filler keys. The static initializer fills the shared Vectors once at
 * class load, and the MetaData methods only read them afterwards. Twelve entries are separated and
 * eight required. The fillers are separated but never required, and KEY_SEQ_NUMBER, last in order,
 * is in neither subset.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class DebitBalanceInquiry implements MetaData
{
	private static final String name = "Debit Balance Inquiry";
	private static final String transactionCode = "94";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();
	/**
	 * The filler keys are plain strings, not digit strings like the Fields numbers, so they can
	 * never equal a real field number in the contains lookups. The same literals appear in the
	 * other debit layouts, so a lookup by "FILLER_1" matches in each class that declares it.
	 */
	private static final String FILLER_1 = "FILLER_1";
	private static final String FILLER_2 = "FILLER_2";
	private static final String FILLER_3 = "FILLER_3";
	private static final String FILLER_4 = "FILLER_4";
	private static final String FILLER_5 = "FILLER_5";


	public DebitBalanceInquiry()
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
		order.addElement(Fields.ACCOUNT_DATA);
		order.addElement(FILLER_1);
		order.addElement(FILLER_2);
		order.addElement(Fields.TERMINAL_DATE);
		order.addElement(Fields.TERMINAL_TIME);
		order.addElement(FILLER_3);
		order.addElement(FILLER_4);
		order.addElement(FILLER_5);
		order.addElement(Fields.ACCOUNT_TYPE);
		// PIN_BLOCK is the last separated entry. KEY_SEQ_NUMBER follows it in order only.
		order.addElement(Fields.PIN_BLOCK);
		order.addElement(Fields.KEY_SEQ_NUMBER);

		separated.addElement(Fields.TERMINAL_ID);
		separated.addElement(Fields.TRANS_CODE);
		separated.addElement(Fields.ACCOUNT_DATA);
		separated.addElement(FILLER_1);
		separated.addElement(FILLER_2);
		separated.addElement(Fields.TERMINAL_DATE);
		separated.addElement(Fields.TERMINAL_TIME);
		separated.addElement(FILLER_3);
		separated.addElement(FILLER_4);
		separated.addElement(FILLER_5);
		separated.addElement(Fields.ACCOUNT_TYPE);
		separated.addElement(Fields.PIN_BLOCK);

		required.addElement(Fields.TERMINAL_ID);
		required.addElement(Fields.WCC);
		required.addElement(Fields.TRANS_CODE);
		required.addElement(Fields.ACCOUNT_DATA);
		required.addElement(Fields.TERMINAL_DATE);
		required.addElement(Fields.TERMINAL_TIME);
		required.addElement(Fields.ACCOUNT_TYPE);
		required.addElement(Fields.PIN_BLOCK);
	}
}
