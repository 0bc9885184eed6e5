/*
 * Gives the layout for transaction code 81: the BatchInquiry fields plus BATCH_NUMBER, four in
 * all. They are held in shared static Vectors that the static initializer fills at class load. All
 * four are required, and all but WCC are separated. Compared with BatchClosed, only BATCH_AMOUNT
 * is absent.
 */
package com.torberix.host.gps.central;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Batch Open transaction (81)
 */
public class BatchOpen implements MetaData
{
	private static final String transactionCode = "81";
	private static final String name = "Batch Open";
	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();


	public BatchOpen()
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


	/**
	 * Returns 0 whatever field number is passed, so every field gets precision 0.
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
		order.addElement(Fields.BATCH_NUMBER);

		// WCC is left out of separated, as it is in every layout in this package.
		separated.addElement(Fields.TERMINAL_ID);
		separated.addElement(Fields.TRANS_CODE);
		separated.addElement(Fields.BATCH_NUMBER);

		required.addElement(Fields.TERMINAL_ID);
		required.addElement(Fields.WCC);
		required.addElement(Fields.TRANS_CODE);
		required.addElement(Fields.BATCH_NUMBER);
	}
}
