/*
 * Describes the ACK message, transaction code 45, whose only field is DMM; no field is required or
 * separated.
 */
package com.torberix.host.comtrol;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/** This class defines the ACK class and its fields. */
public class ACK implements MetaData {
	/** The name of the message */
	private static final String name = "ACK";

	/** The transaction code of the message */
	private static final String transactionCode = "45";

	/** The order of the fields */
	private static Vector order = new Vector();

	/** The list of Required fields */
	private static Vector required = new Vector();

	/** The list of delimited fields */
	private static Vector separated = new Vector();

	static {
		/** Device Message Mode */
		order.addElement(Fields.DMM);
	}

	public String getName() {
		return name;
	}

	/**
	 * The Message constructor copies this code into the header as the two-character message type.
	 */
	public String getTransactionCode() {
		return transactionCode;
	}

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
	 * Always false for ACK, because the required and separated Vectors are never filled.
	 */
	public boolean isRequired(String name) {
		return required.contains(name);
	}

	public boolean isSeparated(String name) {
		return separated.contains(name);
	}

}
