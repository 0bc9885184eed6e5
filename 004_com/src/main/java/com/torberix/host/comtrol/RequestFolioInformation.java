/*
 * Describes the Request Folio Information message, transaction code 37, with account number,
 * station number and room number written in that order. All three are separated. Station number
 * and room number are required, so Message.write rejects a message missing either one, while
 * account number may be left out.
 */
package com.torberix.host.comtrol;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/** This class defines the Request Folio Information class and its fields. */
public class RequestFolioInformation implements MetaData {
	/** The name of the message */
	private static final String name = "Request Folio Information";

	/** The transaction code of the message */
	private static final String transactionCode = "37";

	/** The order of the fields */
	private static Vector order = new Vector();

	/** The list of Required fields */
	private static Vector required = new Vector();

	/** The list of delimited fields */
	private static Vector separated = new Vector();

	static {
		/** Account number */
		order.addElement(Fields.ACCOUNT_NUMBER);
		/** Station Number */
		order.addElement(Fields.STATION_NUMBER);
		/** Room Number */
		order.addElement(Fields.ROOM_NUMBER);
		
		/** Account number */
		separated.addElement(Fields.ACCOUNT_NUMBER);
		/** Station Number */
		separated.addElement(Fields.STATION_NUMBER);
		/** Room Number */
		separated.addElement(Fields.ROOM_NUMBER);

		/** Station Number */
		required.addElement(Fields.STATION_NUMBER);
		/** Room Number */
		required.addElement(Fields.ROOM_NUMBER);
	}

	public String getName() {
		return name;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	public int getPrecision(String name) {
		return 0;
	}

	/**
	 * Returns 3, the size of the order Vector.
	 */
	public int getFieldCount() {
		return order.size();
	}

	public Enumeration getFields() {
		return order.elements();
	}

	/**
	 * Exact String match, so "174" and "175" give true, while account number "106" gives false.
	 */
	public boolean isRequired(String name) {
		return required.contains(name);
	}

	public boolean isSeparated(String name) {
		return separated.contains(name);
	}

}
