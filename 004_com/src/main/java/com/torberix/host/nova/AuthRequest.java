package com.torberix.host.nova;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.nova.Fields.*;

/**
 * Same shape as ArchiveRequest with PIN, terminal, CAT, token and CVV2 fields added; both report
 * the same name.
 */
public class AuthRequest implements MetaData
{
	private static final String name		= "Credit Authorization Request";
	/**
	 * Filled but never read by any method here.
	 */
	private static Vector order 			= new Vector();
	private static Vector required			= new Vector();
	/**
	 * Drives write order and field count: 18 entries, so getFieldCount returns 18.
	 */
	private static Vector separated 		= new Vector();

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
		order.addElement(N01_PIN_ENRTY_CAPABILTIY);
		order.addElement(N01_TERMINAL_TYPE);
		order.addElement(N01_CAT_INDICATOR);
		order.addElement(N01_TOKEN_INDICATOR);
		order.addElement(N10_POSTAL_ZIP_CODE);
		order.addElement(N10_STREET_ADDRESS);
		// CVV2 indicator and value are optional, like the address fields below them.
		order.addElement(N10_CVV2_INDICATOR);
		order.addElement(N10_CVV2_VALUE);
	}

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
		separated.addElement(N01_PIN_ENRTY_CAPABILTIY);
		separated.addElement(N01_TERMINAL_TYPE);
		separated.addElement(N01_CAT_INDICATOR);
		separated.addElement(N01_TOKEN_INDICATOR);
		separated.addElement(N10_POSTAL_ZIP_CODE);
		separated.addElement(N10_STREET_ADDRESS);
		separated.addElement(N10_CVV2_INDICATOR);
		separated.addElement(N10_CVV2_VALUE);
	}

	static
	{
		// The first 14 separated fields are required; the four field-10 entries may be omitted.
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
		required.addElement(N01_PIN_ENRTY_CAPABILTIY);
		required.addElement(N01_TERMINAL_TYPE);
		required.addElement(N01_CAT_INDICATOR);
		required.addElement(N01_TOKEN_INDICATOR);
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
		return 0;
	}

	/**
	 * Get the number of fields in a message.
	 * @return int
	 */
	public int getFieldCount()
	{
		// Counts all separated fields, required or not.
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
