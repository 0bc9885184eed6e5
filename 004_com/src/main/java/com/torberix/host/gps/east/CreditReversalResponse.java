/*
 * Describes a credit reversal response for Response.read. ROUTING_DATA, VERBIAGE and ACTION_CODE
 * each end at a separator, while DATE and TIME are fixed six-byte fields with no separator between
 * them.
 */
package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import static com.torberix.host.gps.east.Fields.*;

public class CreditReversalResponse implements MetaData
{
	private static final String name = "Credit Reversal Response";

	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();
	private static Hashtable precision = new Hashtable();

	static
	{
		// Response.read reads a field that has no separator as exactly getPrecision bytes. For
		// example, after VERBIAGE and its separator, the bytes "123456654321" split into DATE
		// "123456" and TIME "654321".
		precision.put(DATE, new Integer(6));
		precision.put(TIME, new Integer(6));

		order.addElement(ROUTING_DATA);
		order.addElement(VERBIAGE);
		order.addElement(DATE);
		order.addElement(TIME);
		order.addElement(ACTION_CODE);

		separated.addElement(ROUTING_DATA);
		separated.addElement(VERBIAGE);
		separated.addElement(ACTION_CODE);

		// ROUTING_DATA is optional, so a reply whose first byte is a separator still parses.
		required.addElement(VERBIAGE);
		required.addElement(DATE);
		required.addElement(TIME);
		required.addElement(ACTION_CODE);

	}

	public CreditReversalResponse()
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
		// Precision values are stored as Integer objects and read back through toString. Any code
		// that is not in the table gives 0.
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
