/*
 * Gives the layout for transaction code 70, read through the MetaData methods from three shared
 * static Vectors that the static initializer fills once. order has seven field numbers, of which
 * five are separated and five required. The two subsets differ: WCC is required only, and
 * REF_NUMBER is separated only. FORCE_INDICATOR is in neither, so both lookups return false for
 * it.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Cash Disbursement transaction (70)
 */
public class CashDisbursement implements MetaData
{
	private static final String transactionCode = "70";
	private static final String name = "Cash Disbursement";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();


	public CashDisbursement()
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


	/**
	 * Uses Vector.contains, a linear equals scan. For REF_NUMBER it returns true here, even though
	 * isRequired returns false.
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
		order.addElement(Fields.FORCE_INDICATOR);
		order.addElement(Fields.ACCOUNT_DATA);
		order.addElement(Fields.AMOUNT);
		order.addElement(Fields.REF_NUMBER);

		separated.addElement(Fields.TERMINAL_ID);
		separated.addElement(Fields.TRANS_CODE);
		separated.addElement(Fields.ACCOUNT_DATA);
		separated.addElement(Fields.AMOUNT);
		separated.addElement(Fields.REF_NUMBER);

		required.addElement(Fields.TERMINAL_ID);
		required.addElement(Fields.WCC);
		required.addElement(Fields.TRANS_CODE);
		required.addElement(Fields.ACCOUNT_DATA);
		required.addElement(Fields.AMOUNT);
	}
}
