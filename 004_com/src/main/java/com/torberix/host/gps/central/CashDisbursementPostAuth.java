/*
 * Gives the layout for transaction code 71: the CashDisbursement field list with APPROVAL_CODE
 * inserted before REF_NUMBER, eight field numbers in all. The static initializer fills the shared
 * order, separated and required Vectors once at class load, and the MetaData methods only read
 * them. APPROVAL_CODE is both separated and required here.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Cash Disbursement Post Authorization transaction (71)
 */
public class CashDisbursementPostAuth implements MetaData
{
	private static final String transactionCode = "71";
	private static final String name = "Cash Disbursement Post Authorization";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();


	public CashDisbursementPostAuth()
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
	 * Returns 8. The count comes from order alone, so adding a field to separated or required
	 * without adding it to order leaves the count unchanged.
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
		order.addElement(Fields.FORCE_INDICATOR);
		order.addElement(Fields.ACCOUNT_DATA);
		order.addElement(Fields.AMOUNT);
		order.addElement(Fields.APPROVAL_CODE);
		// REF_NUMBER stays last in order and is separated but not required. FORCE_INDICATOR, by
		// contrast, is in neither subset.
		order.addElement(Fields.REF_NUMBER);

		separated.addElement(Fields.TERMINAL_ID);
		separated.addElement(Fields.TRANS_CODE);
		separated.addElement(Fields.ACCOUNT_DATA);
		separated.addElement(Fields.AMOUNT);
		separated.addElement(Fields.APPROVAL_CODE);
		separated.addElement(Fields.REF_NUMBER);

		required.addElement(Fields.TERMINAL_ID);
		required.addElement(Fields.WCC);
		required.addElement(Fields.TRANS_CODE);
		required.addElement(Fields.ACCOUNT_DATA);
		required.addElement(Fields.AMOUNT);
		required.addElement(Fields.APPROVAL_CODE);
	}
}
