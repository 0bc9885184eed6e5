/*
 * Describes the POS Post Request message, transaction code 61, with twenty-four fields. The order
 * Vector fixes the sequence in which Message.write emits the fields present, from transaction ID
 * to split indicator, so reordering it changes the bytes sent. Every field is also listed as
 * separated. Five fields are required: generic status, folio post trans code, charge description,
 * charge amount and room number, so write throws ProtocolException when any of them is missing.
 * The three Vectors are static, built once when the class loads, and shared by every instance.
 */
package com.torberix.host.comtrol;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/** This class defines the POS Post Request class and its fields. */
public class POSPostRequest implements MetaData {
	/** The name of the message */
	private static final String name = "POS Post Request";

	/** The transaction code of the message */
	private static final String transactionCode = "61";

	/** The order of the fields */
	private static Vector order = new Vector();

	/** The list of Required fields */
	private static Vector required = new Vector();

	/** The list of delimited fields */
	private static Vector separated = new Vector();

	static {
		/** Transaction ID */
		order.addElement(Fields.TRANSACTION_ID);
		/** Prepayment Amount */
		order.addElement(Fields.PREPAYMENT_AMOUNT);
		/** Agent ID */
		order.addElement(Fields.AGENT_ID);
		/** Account number */
		order.addElement(Fields.ACCOUNT_NUMBER);
		/** Generic Status */
		order.addElement(Fields.GENERIC_STATUS);
		/** Folio Post Trans Code */
		order.addElement(Fields.FOLIO_POST_TRANS_CODE);
		/** Revenue Code */
		order.addElement(Fields.REVENUE_CODE);
		/** Charge Description */
		order.addElement(Fields.CHARGE_DESCRIPTION);
		/** Charge Amount */
		order.addElement(Fields.CHARGE_AMOUNT);
		/** Guest ID */
		order.addElement(Fields.GUEST_ID);
		/** Room Number */
		order.addElement(Fields.ROOM_NUMBER);
		/** Terminal Number */
		order.addElement(Fields.TERMINAL_NUMBER);
		/** Expiration Date */
		order.addElement(Fields.EXPIRATION_DATE);
		/** Time */
		order.addElement(Fields.TIME);
		/** Duration */
		order.addElement(Fields.DURATION);
		/** Table Number */
		order.addElement(Fields.TABLE_NUMBER);
		/** Number of Covers */
		order.addElement(Fields.NUMBER_OF_COVERS);
		/** Meal Time Period */
		order.addElement(Fields.MEAL_TIME_PERIOD);
		/** Server ID */
		order.addElement(Fields.SERVER_ID);
		/** Check Number */
		order.addElement(Fields.CHECK_NUMBER);
		/** Charge Number */
		order.addElement(Fields.CHARGE_NUMBER);
		/** Tender Key Number */
		order.addElement(Fields.TENDER_KEY_NUMBER);
		/** Tip Amount */
		order.addElement(Fields.TIP_AMOUNT);
		/** Split Indicator */
		order.addElement(Fields.SPLIT_INDICATOR);

		/** Transaction ID */
		separated.addElement(Fields.TRANSACTION_ID);
		/** Prepayment Amount */
		separated.addElement(Fields.PREPAYMENT_AMOUNT);
		/** Agent ID */
		separated.addElement(Fields.AGENT_ID);
		/** Account number */
		separated.addElement(Fields.ACCOUNT_NUMBER);
		/** Generic Status */
		separated.addElement(Fields.GENERIC_STATUS);
		/** Folio Post Trans Code */
		separated.addElement(Fields.FOLIO_POST_TRANS_CODE);
		/** Revenue Code */
		separated.addElement(Fields.REVENUE_CODE);
		/** Charge Description */
		separated.addElement(Fields.CHARGE_DESCRIPTION);
		/** Charge Amount */
		separated.addElement(Fields.CHARGE_AMOUNT);
		/** Guest ID */
		separated.addElement(Fields.GUEST_ID);
		/** Room Number */
		separated.addElement(Fields.ROOM_NUMBER);
		/** Terminal Number */
		separated.addElement(Fields.TERMINAL_NUMBER);
		/** Expiration Date */
		separated.addElement(Fields.EXPIRATION_DATE);
		/** Time */
		separated.addElement(Fields.TIME);
		/** Duration */
		separated.addElement(Fields.DURATION);
		/** Table Number */
		separated.addElement(Fields.TABLE_NUMBER);
		/** Number of Covers */
		separated.addElement(Fields.NUMBER_OF_COVERS);
		/** Meal Time Period */
		separated.addElement(Fields.MEAL_TIME_PERIOD);
		/** Server ID */
		separated.addElement(Fields.SERVER_ID);
		/** Check Number */
		separated.addElement(Fields.CHECK_NUMBER);
		/** Charge Number */
		separated.addElement(Fields.CHARGE_NUMBER);
		/** Tender Key Number */
		separated.addElement(Fields.TENDER_KEY_NUMBER);
		/** Tip Amount */
		separated.addElement(Fields.TIP_AMOUNT);
		/** Split Indicator */
		separated.addElement(Fields.SPLIT_INDICATOR);

		/** Generic Status */
		required.addElement(Fields.GENERIC_STATUS);
		/** Folio Post Trans Code */
		required.addElement(Fields.FOLIO_POST_TRANS_CODE);
		/** Charge Description */
		required.addElement(Fields.CHARGE_DESCRIPTION);
		/** Charge Amount */
		required.addElement(Fields.CHARGE_AMOUNT);
		/** Room Number */
		required.addElement(Fields.ROOM_NUMBER);
	}

	public String getName() {
		return name;
	}

	/**
	 * The Message constructor copies "61" into the header; it is two characters, which matches the
	 * two-byte type that Response.read expects.
	 */
	public String getTransactionCode() {
		return transactionCode;
	}

	/**
	 * Reports 0 for every name, including the charge, prepayment and tip amounts, so no field gets
	 * decimal precision from this metadata.
	 */
	public int getPrecision(String name) {
		return 0;
	}

	/**
	 * Counts the fields in order, 24 here, whether or not a given Message holds values for them.
	 */
	public int getFieldCount() {
		return order.size();
	}

	/**
	 * Returns a live enumeration over the shared static Vector, not a copy.
	 */
	public Enumeration getFields() {
		return order.elements();
	}

	/**
	 * Matches by String equality, so the name must be the exact three-digit code, for example
	 * "175" for room number; Message.write pads names before asking.
	 */
	public boolean isRequired(String name) {
		return required.contains(name);
	}

	/**
	 * True for all twenty-four fields here; Message.write itself never consults this list.
	 */
	public boolean isSeparated(String name) {
		return separated.contains(name);
	}

}
