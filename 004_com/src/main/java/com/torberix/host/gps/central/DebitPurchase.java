/*
 * Gives the layout for transaction code 90: fourteen entries in order, mixing field numbers from
 * Fields with four local FILLER_ keys. They are read back through the MetaData methods from shared
 * static Vectors that the static initializer fills once. Twelve entries are separated and nine
 * required. The fillers are separated but never required, and KEY_SEQ_NUMBER closes order without
 * being in either subset.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class DebitPurchase implements MetaData
{
	private static final String name = "Debit Purchase";
	private static final String transactionCode = "90";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();
	/**
	 * These string keys are local to this class and non-numeric, so they never equal a Fields
	 * number in the contains lookups.
	 */
	private static final String FILLER_1 = "FILLER_1";
	private static final String FILLER_2 = "FILLER_2";
	private static final String FILLER_3 = "FILLER_3";
	private static final String FILLER_4 = "FILLER_4";


	public DebitPurchase()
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
	 * Returns 14, counting the fillers and KEY_SEQ_NUMBER.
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


	/**
	 * Returns true for each filler key, for example isSeparated("FILLER_3"). Returns false for WCC
	 * and KEY_SEQ_NUMBER.
	 */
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
		order.addElement(Fields.AMOUNT);
		// FILLER_1 sits between AMOUNT and TERMINAL_DATE. DebitPurchaseWithCashBack puts
		// CASH_BACK_AMOUNT in this position instead, so both layouts keep fourteen entries.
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
		separated.addElement(Fields.AMOUNT);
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
		required.addElement(Fields.AMOUNT);
		required.addElement(Fields.TERMINAL_DATE);
		required.addElement(Fields.TERMINAL_TIME);
		required.addElement(Fields.ACCOUNT_TYPE);
		required.addElement(Fields.PIN_BLOCK);
	}
}
