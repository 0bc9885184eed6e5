/*
 * Gives the layout for transaction code 92: fourteen entries in order, like DebitPurchase, but
 * with CASH_BACK_AMOUNT in the slot where DebitPurchase has AMOUNT. The static initializer fills
 * the shared order, separated and required Vectors once at class load. Of the fourteen entries,
 * twelve are separated and nine required. The four FILLER_ keys are separated only, and
 * KEY_SEQ_NUMBER is in neither subset.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class DebitCashBackOnly implements MetaData
{
	private static final String name = "Debit Cash Back Only";
	private static final String transactionCode = "92";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();
	/**
	 * These local filler keys are non-numeric strings, so they cannot collide with any Fields
	 * number. getFields returns them alongside the Fields numbers.
	 */
	private static final String FILLER_1 = "FILLER_1";
	private static final String FILLER_2 = "FILLER_2";
	private static final String FILLER_3 = "FILLER_3";
	private static final String FILLER_4 = "FILLER_4";


	public DebitCashBackOnly()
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


	/**
	 * Returns 0 for any field, CASH_BACK_AMOUNT included.
	 */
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


	/**
	 * isRequired("20") is false here, since AMOUNT is not part of this layout. CASH_BACK_AMOUNT,
	 * "25", gives true.
	 */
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
		order.addElement(Fields.CASH_BACK_AMOUNT);
		order.addElement(FILLER_1);
		order.addElement(Fields.TERMINAL_DATE);
		order.addElement(Fields.TERMINAL_TIME);
		order.addElement(FILLER_2);
		order.addElement(FILLER_3);
		order.addElement(FILLER_4);
		order.addElement(Fields.ACCOUNT_TYPE);
		order.addElement(Fields.PIN_BLOCK);
		order.addElement(Fields.KEY_SEQ_NUMBER);

		separated.addElement(Fields.TERMINAL_ID);
		separated.addElement(Fields.TRANS_CODE);
		separated.addElement(Fields.ACCOUNT_DATA);
		separated.addElement(Fields.CASH_BACK_AMOUNT);
		separated.addElement(FILLER_1);
		separated.addElement(Fields.TERMINAL_DATE);
		separated.addElement(Fields.TERMINAL_TIME);
		separated.addElement(FILLER_2);
		separated.addElement(FILLER_3);
		separated.addElement(FILLER_4);
		separated.addElement(Fields.ACCOUNT_TYPE);
		separated.addElement(Fields.PIN_BLOCK);

		required.addElement(Fields.TERMINAL_ID);
		required.addElement(Fields.WCC);
		required.addElement(Fields.TRANS_CODE);
		required.addElement(Fields.ACCOUNT_DATA);
		required.addElement(Fields.CASH_BACK_AMOUNT);
		required.addElement(Fields.TERMINAL_DATE);
		required.addElement(Fields.TERMINAL_TIME);
		required.addElement(Fields.ACCOUNT_TYPE);
		required.addElement(Fields.PIN_BLOCK);
	}
}
