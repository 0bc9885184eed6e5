/*
 * Describes the message layout for transaction code 61 to a MetaData consumer, using three static
 * Vectors that hold field numbers from Fields. The static initializer fills them once when the
 * class loads. order fixes the sequence and count of fields, while separated and required are
 * subsets that isSeparated and isRequired test by string equality. All instances share these
 * Vectors, and nothing shown changes them after loading, so every call returns the same answers.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * American Express Restaurant Post Authorization transaction (61)
 */
public class AmexRestaurantPostAuth implements MetaData
{
	private static final String name = "Amex Restaurant Post Auth";
	private static final String transactionCode = "61";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();


	public AmexRestaurantPostAuth()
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
	 * Ignores its argument and returns 0 for every field, null included.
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
		// FORCE_INDICATOR and REF_NUMBER appear in order only, so both isRequired and isSeparated
		// answer false for them.
		order.addElement(Fields.FORCE_INDICATOR);
		order.addElement(Fields.ACCOUNT_DATA);
		order.addElement(Fields.AMOUNT);
		order.addElement(Fields.TIP_AMOUNT);
		order.addElement(Fields.APPROVAL_CODE);
		order.addElement(Fields.REF_NUMBER);

		separated.addElement(Fields.TERMINAL_ID);
		separated.addElement(Fields.TRANS_CODE);
		separated.addElement(Fields.ACCOUNT_DATA);
		separated.addElement(Fields.AMOUNT);
		separated.addElement(Fields.TIP_AMOUNT);
		separated.addElement(Fields.APPROVAL_CODE);

		required.addElement(Fields.TERMINAL_ID);
		required.addElement(Fields.WCC);
		required.addElement(Fields.TRANS_CODE);
		required.addElement(Fields.ACCOUNT_DATA);
		required.addElement(Fields.AMOUNT);
		required.addElement(Fields.TIP_AMOUNT);
		required.addElement(Fields.APPROVAL_CODE);
	}
}
