/*
 * Describes transaction code 11 in the same way as AmexRestaurantPostAuth, but without
 * APPROVAL_CODE. order lists eight field numbers from Fields, of which five are separated and six
 * are required. The static initializer fills these shared Vectors once at class load, and
 * getFieldCount, getFields, isRequired and isSeparated only read them.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * American Express Restaurant Sale transaction (11)
 */
public class AmexRestaurantSale implements MetaData
{
	private static final String name = "Amex Restaurant Sale";
	private static final String transactionCode = "11";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();


	public AmexRestaurantSale()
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


	/**
	 * Matches by equals on the string, so the literal "26" answers the same as Fields.TIP_AMOUNT.
	 * A null argument gives false, since no element is null.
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
		order.addElement(Fields.FORCE_INDICATOR);
		order.addElement(Fields.ACCOUNT_DATA);
		order.addElement(Fields.AMOUNT);
		order.addElement(Fields.TIP_AMOUNT);
		order.addElement(Fields.REF_NUMBER);

		separated.addElement(Fields.TERMINAL_ID);
		separated.addElement(Fields.TRANS_CODE);
		separated.addElement(Fields.ACCOUNT_DATA);
		separated.addElement(Fields.AMOUNT);
		separated.addElement(Fields.TIP_AMOUNT);

		// WCC is required here even though it is not separated.
		required.addElement(Fields.TERMINAL_ID);
		required.addElement(Fields.WCC);
		required.addElement(Fields.TRANS_CODE);
		required.addElement(Fields.ACCOUNT_DATA);
		required.addElement(Fields.AMOUNT);
		required.addElement(Fields.TIP_AMOUNT);
	}
}
