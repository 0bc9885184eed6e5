/*
 * Describes a settlement response for Response.read. Every field it lists (ROUTING_DATA, VERBIAGE,
 * ACTION_CODE and BATCH_CONTROL_NUMBER) ends at a separator, so read splits the reply at each 0x1C
 * and never uses precision.
 */
package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.gps.east.Fields.*;

public class SettlementResponse implements MetaData
{
	private static final String name = "Settlement Response";

	private static Vector order = new Vector();
	private static Vector required = new Vector();
	private static Vector separated = new Vector();

	static
	{
		order.addElement(ROUTING_DATA);
		order.addElement(VERBIAGE);
		order.addElement(ACTION_CODE);
		// BATCH_CONTROL_NUMBER is separated, so Response.read keeps the whole field.
		order.addElement(BATCH_CONTROL_NUMBER);

		separated.addElement(ROUTING_DATA);
		separated.addElement(VERBIAGE);
		separated.addElement(ACTION_CODE);
		separated.addElement(BATCH_CONTROL_NUMBER);

		// Only VERBIAGE and ACTION_CODE are required, so a reply that ends after ACTION_CODE still
		// parses.
		required.addElement(VERBIAGE);
		required.addElement(ACTION_CODE);

	}

	public SettlementResponse()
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
		// Always 0, and read never asks for it because every field here is separated.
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
