/*
 * Describes an item review response for Response.read, with nine fields in wire order. Only
 * ROUTING_DATA, VERBIAGE and the three batch fields end at a separator. ACTION_CODE, DATE and TIME
 * are read as fixed-width runs of 3, 6 and 6 bytes, taken from the precision table.
 */
package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import static com.torberix.host.gps.east.Fields.*;

public class ItemReviewResponse implements MetaData
{
	private static final String name = "Item Review Response";

	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();
	private static Hashtable precision = new Hashtable();

	static
	{
		// After the ROUTING_DATA separator, the bytes "ABC123456654321" split into ACTION_CODE
		// "ABC", DATE "123456" and TIME "654321", and then VERBIAGE runs to the next separator.
		precision.put(ACTION_CODE, new Integer(3));
		precision.put(DATE, new Integer(6));
		precision.put(TIME, new Integer(6));

		order.addElement(ROUTING_DATA);
		order.addElement(ACTION_CODE);
		order.addElement(DATE);
		order.addElement(TIME);
		order.addElement(VERBIAGE);
		order.addElement(BATCH_NUMBER);
		order.addElement(BATCH_COUNT);
		order.addElement(BATCH_AMOUNT);
		// RECORD_DETAILS is last, not separated and has no precision entry. Its precision is
		// therefore 0, so Response.read's fixed-width loop never runs and only the field's first
		// byte is kept.
		order.addElement(RECORD_DETAILS);

		separated.addElement(ROUTING_DATA);
		separated.addElement(VERBIAGE);
		separated.addElement(BATCH_NUMBER);
		separated.addElement(BATCH_COUNT);
		separated.addElement(BATCH_AMOUNT);

		required.addElement(ACTION_CODE);
		required.addElement(DATE);
		required.addElement(TIME);
		required.addElement(VERBIAGE);

	}

	public ItemReviewResponse()
		{}

	public String getName()
	{
		return name;
	}

	public String getTransactionCode()
	{
		return "";
	}

	public int getPrecision(String field)
	{
		// Codes missing from the table give 0.
		return precision.containsKey(field) ? Integer.parseInt(precision.get(field).toString()) : 0;
	}

	public int getFieldCount()
	{
		return order.size();
	}

	public Enumeration getFields()
	{
		return order.elements();
	}

	public Enumeration getTextMessages()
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

}
