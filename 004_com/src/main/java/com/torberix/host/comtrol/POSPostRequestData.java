/*
 * Describes the POS Post Request Data message, transaction code 59, with ten fields in this order:
 * category, charge amount, terminal number, tax, discount, service charge, selected item
 * description, selected item number, tender key number and tip amount. All ten are separated; only
 * category and charge amount are required. Charge amount, terminal number, tender key number and
 * tip amount use the same codes as in POSPostRequest, so a shared value keeps the same key in both
 * messages.
 */
package com.torberix.host.comtrol;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/** This class defines the POS Post Request Data class and its fields. */
public class POSPostRequestData implements MetaData {
	/** The name of the message */
	private static final String name = "POS Post Request Data";

	/** The transaction code of the message */
	private static final String transactionCode = "59";

	/** The order of the fields */
	private static Vector order = new Vector();

	/** The list of Required fields */
	private static Vector required = new Vector();

	/** The list of delimited fields */
	private static Vector separated = new Vector();

	static {
		/** Category */
		order.addElement(Fields.CATEGORY);
		/** Charge Amount */
		order.addElement(Fields.CHARGE_AMOUNT);
		/** Terminal Number */
		order.addElement(Fields.TERMINAL_NUMBER);
		/** Tax */
		order.addElement(Fields.TAX);
		/** Discount */
		order.addElement(Fields.DISCOUNT);
		/** Service Charge */
		order.addElement(Fields.SERVICE_CHARGE);
		/** Selected Item Description */
		order.addElement(Fields.SELECTED_ITEM_DESC);
		/** Selected Item Number */
		order.addElement(Fields.SELECTED_ITEM_NUM);
		/** Tender Key Number */
		order.addElement(Fields.TENDER_KEY_NUMBER);
		/** Tip Amount */
		order.addElement(Fields.TIP_AMOUNT);

		/** Category */
		separated.addElement(Fields.CATEGORY);
		/** Charge Amount */
		separated.addElement(Fields.CHARGE_AMOUNT);
		/** Terminal Number */
		separated.addElement(Fields.TERMINAL_NUMBER);
		/** Tax */
		separated.addElement(Fields.TAX);
		/** Discount */
		separated.addElement(Fields.DISCOUNT);
		/** Service Charge */
		separated.addElement(Fields.SERVICE_CHARGE);
		/** Selected Item Description */
		separated.addElement(Fields.SELECTED_ITEM_DESC);
		/** Selected Item Number */
		separated.addElement(Fields.SELECTED_ITEM_NUM);
		/** Tender Key Number */
		separated.addElement(Fields.TENDER_KEY_NUMBER);
		/** Tip Amount */
		separated.addElement(Fields.TIP_AMOUNT);

		/** Category */
		required.addElement(Fields.CATEGORY);
		/** Charge Amount */
		required.addElement(Fields.CHARGE_AMOUNT);
	}

	public String getName() {
		return name;
	}

	/**
	 * Supplies "59" as the two-character message type when a Message is built from this metadata.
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
	 * True only for "007" and "149", the category and charge amount codes; any other name,
	 * including an unpadded "7", gives false.
	 */
	public boolean isRequired(String name) {
		return required.contains(name);
	}

	public boolean isSeparated(String name) {
		return separated.contains(name);
	}

}
