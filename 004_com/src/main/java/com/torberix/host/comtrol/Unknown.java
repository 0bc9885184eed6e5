/*
 * Describes the Unknown message, transaction code 41. Its single field is the text string "001",
 * which is both separated and required, so Message.write throws ProtocolException for an Unknown
 * message without text.
 */
package com.torberix.host.comtrol;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/** This class defines the Unknown class and its fields. */
public class Unknown implements MetaData {
	/** The name of the message */
	private static final String name = "Unknown";

	/** The transaction code of the message */
	private static final String transactionCode = "41";

	/** The order of the fields */
	private static Vector order = new Vector();

	/** The list of Required fields */
	private static Vector required = new Vector();

	/** The list of delimited fields */
	private static Vector separated = new Vector();

	static {
		/** Text String */
		order.addElement(Fields.TEXT_STRING);

		/** Text String */
		separated.addElement(Fields.TEXT_STRING);

		/** Text String */
		required.addElement(Fields.TEXT_STRING);
	}

	public String getName() {
		return name;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	/**
	 * Returns 0 for any name, including names that are not fields of this message.
	 */
	public int getPrecision(String name) {
		return 0;
	}

	public int getFieldCount() {
		return order.size();
	}

	public Enumeration getFields() {
		return order.elements();
	}

	/**
	 * True only for "001"; Vector.contains compares with equals, so callers must pass the padded
	 * code.
	 */
	public boolean isRequired(String name) {
		return required.contains(name);
	}

	public boolean isSeparated(String name) {
		return separated.contains(name);
	}

}
