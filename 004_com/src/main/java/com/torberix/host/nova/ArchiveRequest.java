package com.torberix.host.nova;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.nova.Fields.*;

/**
 * Field metadata for this request type. Only the separated list drives getFields and
 * getFieldCount, so its order is the order fields are written on the wire.
 */
public class ArchiveRequest implements MetaData
{
	private static final String name		= "Credit Authorization Request";
	/**
	 * Filled but never read by any method here; changing it alters no output.
	 */
	private static Vector order 			= new Vector();
	/**
	 * Subset of the separated fields; a field listed here but absent from a message makes
	 * Message.write throw.
	 */
	private static Vector required			= new Vector();
	/**
	 * This list sets both the write order and the field count, so insertions here move every later
	 * field.
	 */
	private static Vector separated 		= new Vector();

	
	// Orderred list of all fields.
	static
	{
		order.addElement(REQUEST);
		order.addElement(VERSION);
		order.addElement(HD_APPLICATION_ID);
		order.addElement(HD_TERMINAL_ID);
		order.addElement(HD_DEVICE_TAG);
		order.addElement(N01_POS_ENTRY_CAPABILITY);
		order.addElement(N01_ACCOUNT_ENTRY_MODE);
		order.addElement(N01_PARTIAL_AUTH_INDICATOR);
		order.addElement(N01_ACCOUNT_DATA);
		order.addElement(N01_TRANSACTION_AMOUNT);
		order.addElement(N01_LAST_RECORD_NUMBER);
		order.addElement(N10_POSTAL_ZIP_CODE);
		order.addElement(N10_STREET_ADDRESS);
	}

	// List of separated fields.
	static
	{
		separated.addElement(REQUEST);
		separated.addElement(VERSION);
		separated.addElement(HD_APPLICATION_ID);
		separated.addElement(HD_TERMINAL_ID);
		separated.addElement(HD_DEVICE_TAG);
		separated.addElement(N01_POS_ENTRY_CAPABILITY);
		separated.addElement(N01_ACCOUNT_ENTRY_MODE);
		separated.addElement(N01_PARTIAL_AUTH_INDICATOR);
		separated.addElement(N01_ACCOUNT_DATA);
		separated.addElement(N01_TRANSACTION_AMOUNT);
		separated.addElement(N01_LAST_RECORD_NUMBER);
		// Postal code and street address are sent when present but are not required, so they are
		// left off the required list.
		separated.addElement(N10_POSTAL_ZIP_CODE);
		separated.addElement(N10_STREET_ADDRESS);
	}

	// List of required fields.
	static
	{
		required.addElement(REQUEST);
		required.addElement(VERSION);
		required.addElement(HD_APPLICATION_ID);
		required.addElement(HD_TERMINAL_ID);
		required.addElement(HD_DEVICE_TAG);
		required.addElement(N01_POS_ENTRY_CAPABILITY);
		required.addElement(N01_ACCOUNT_ENTRY_MODE);
		required.addElement(N01_PARTIAL_AUTH_INDICATOR);
		required.addElement(N01_ACCOUNT_DATA);
		required.addElement(N01_TRANSACTION_AMOUNT);
		required.addElement(N01_LAST_RECORD_NUMBER);
	}

	/**
	 * Get the name of the request.
	 * @return String
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Get the transaction code for this type of message.
	 * @return String
	 */
	public String getTransactionCode()
	{
		// Empty for every instance; this format carries no transaction code.
		return "";
	}

	/**
	 * Get the number of artificual characters needed to be added to a field length.
	 * Used for separators or designators.
	 * @param field
	 * @return always 0.
	 */
	public int getPrecision(String field)
	{
		// Name/value fields carry no padding characters, so no length adjustment is ever added.
		return 0;
	}

	/**
	 * Get the number of fields in a message.
	 * @return int
	 */
	public int getFieldCount()
	{
		// Counts the separated list, which here holds all 13 fields.
		return order.size();
	}

	/**
	 * Get a list of fields that are in the message.
	 * @return Fields.
	 */
	public Enumeration getFields()
	{
		return separated.elements();
	}

	/**
	 * Determines if a field is required.
	 * @param fieldName
	 * @return boolean
	 */
	public boolean isRequired(String fieldName)
	{
		return required.contains(fieldName);
	}

	/**
	 * Determines if a field is separated.
	 * @param fieldName
	 * @return boolean
	 */
	public boolean isSeparated(String fieldName)
	{
		return separated.contains(fieldName);
	}
}
