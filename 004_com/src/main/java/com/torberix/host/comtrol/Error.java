/*
 * Describes the Error message, transaction code 24, with five fields written in this order: text
 * string, sequence number, transaction ID, error code, DMM. All five are separated. Text string,
 * error code and DMM are required, so Message.write throws ProtocolException if any of those three
 * is missing.
 */
package com.torberix.host.comtrol;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/** This class defines the Error class and its fields. */
public class Error implements MetaData {
	/** The name of the message */
	private static final String name = "Error";

	/** The transaction code of the message */
	private static final String transactionCode = "24";

	/** The order of the fields */
	private static Vector order = new Vector();

	/** The list of Required fields */
	private static Vector required = new Vector();

	/** The list of delimited fields */
	private static Vector separated = new Vector();

	static {
		/** Text String */
		order.addElement(Fields.TEXT_STRING);
		/** Sequence number */
		order.addElement(Fields.SEQUENCE_NUMBER);
		/** Transaction ID */
		order.addElement(Fields.TRANSACTION_ID);
		/** Error Code */
		order.addElement(Fields.ERROR_CODE);
		/** Device Message Mode */
		order.addElement(Fields.DMM);

		/** Text String */
		separated.addElement(Fields.TEXT_STRING);
		/** Sequence number */
		separated.addElement(Fields.SEQUENCE_NUMBER);
		/** Transaction ID */
		separated.addElement(Fields.TRANSACTION_ID);
		/** Error Code */
		separated.addElement(Fields.ERROR_CODE);
		/** Device Message Mode */
		separated.addElement(Fields.DMM);

		/** Text String */
		required.addElement(Fields.TEXT_STRING);
		/** Error Code */
		required.addElement(Fields.ERROR_CODE);
		/** Device Message Mode */
		required.addElement(Fields.DMM);
	}

	public String getName() {
		return name;
	}

	public String getTransactionCode() {
		return transactionCode;
	}

	/**
	 * Returns 0 for every name, whether or not the name is one of this message's fields.
	 */
	public int getPrecision(String name) {
		return 0;
	}

	public int getFieldCount() {
		return order.size();
	}

	/**
	 * Enumerates the shared static Vector directly, so the order is the declaration order in the
	 * static block and is the same for all instances.
	 */
	public Enumeration getFields() {
		return order.elements();
	}

	public boolean isRequired(String name) {
		return required.contains(name);
	}

	public boolean isSeparated(String name) {
		return separated.contains(name);
	}

}
