/*
 * Collects the string codes used as keys in message field tables: three-digit codes name protocol
 * fields, single digits are charge-type values, and H_ keys name header entries. Message.write
 * pads each field name to three digits with '0' before looking it up, so every key must keep its
 * leading zeros; for example, TEXT_STRING is "001", and a code stored as "1" would be looked up as
 * "001" and never found.
 */
package com.torberix.host.comtrol;

/**
 * Codes are matched by String equality through Vector.contains and Hashtable lookups, so two
 * constants with the same text would name the same field.
 */
public interface Fields {
	/** Sequence number */
	public static final String SEQUENCE_NUMBER = "090";
	/** Transaction ID */
	public static final String TRANSACTION_ID = "091";
	/** Prepayment Amount */
	public static final String PREPAYMENT_AMOUNT = "100";
	/** Agent ID */
	public static final String AGENT_ID = "104";
	/** Account number */
	public static final String ACCOUNT_NUMBER = "106";
	/** Generic Status */
	public static final String GENERIC_STATUS = "144";
	/** Folio Post Trans Code */
	public static final String FOLIO_POST_TRANS_CODE = "145";
	/** Revenue Code */
	public static final String REVENUE_CODE = "147";
	/** Charge Description */
	public static final String CHARGE_DESCRIPTION = "148";
	/** Charge Amount */
	public static final String CHARGE_AMOUNT = "149";
	/** Guest ID */
	public static final String GUEST_ID = "163";
	/** Room Number */
	public static final String ROOM_NUMBER = "175";
	/** Terminal Number */
	public static final String TERMINAL_NUMBER = "181";
	/** Expiration Date */
	public static final String EXPIRATION_DATE = "187";
	/** Time */
	public static final String TIME = "197";
	/** Duration */
	public static final String DURATION = "198";
	/** Table Number */
	public static final String TABLE_NUMBER = "216";
	/** Number of Covers */
	public static final String NUMBER_OF_COVERS = "217";
	/** Meal Time Period */
	public static final String MEAL_TIME_PERIOD = "218";
	/** Server ID */
	public static final String SERVER_ID = "244";
	/** Check Number */
	public static final String CHECK_NUMBER = "245";
	/** Charge Number */
	public static final String CHARGE_NUMBER = "287";
	/** Tender Key Number */
	public static final String TENDER_KEY_NUMBER = "294";
	/** Tip Amount */
	public static final String TIP_AMOUNT = "295";
	/** Split Indicator */
	public static final String SPLIT_INDICATOR = "296";

	/** Category */
	public static final String CATEGORY = "007";
	/** Tax */
	public static final String TAX = "288";
	/** Discount */
	public static final String DISCOUNT = "289";
	/** Service Charge */
	public static final String SERVICE_CHARGE = "291";
	/** Selected Item Description */
	public static final String SELECTED_ITEM_DESC = "292";
	/** Selected Item Number */
	public static final String SELECTED_ITEM_NUM = "293";

	/** Full Name */
	public static final String FULL_NAME = "008";

	/** General Remarks */
	public static final String GENERAL_REMARKS = "057";

	/** General Response Code */
	public static final String GENERAL_RESPONSE_CODE = "192";

	/** Text String */
	public static final String TEXT_STRING = "001";
	/** DMM */
	public static final String DMM = "178";
	/** Error Code */
	public static final String ERROR_CODE = "146";

	/** Station Number */
	public static final String STATION_NUMBER = "174";

	/** Message Waiting */
	public static final String MESSAGE_WAITING = "151";

	/** Inhibit */
	public static final String INHIBIT = "177";

	/**
	 * Charge-type codes are single characters and appear in no metadata order list, so
	 * Message.write never treats them as field names.
	 */
	public static final String CHARGE_TYPE_ROOM_CHARGE = "0";
	public static final String CHARGE_TYPE_VOID = "1";
	public static final String CHARGE_TYPE_ROOM_AUTH = "2";

	/*
	 * Here are some special fields which are used as header fields
	 */
	public static final String HEADER_MESSAGE_TYPE = "H_MSG_TYPE";
	/**
	 * Header keys appear in no order list. Message.write reads them into fixed header slots and
	 * throws ProtocolException when DMM, transaction ID or sequence number is missing.
	 * Response.read stores incoming headers under these same literal strings, so renaming one
	 * breaks the match with that parser.
	 */
	public static final String HEADER_DMM = "H_DMM";
	public static final String HEADER_TRANSACTION_ID = "H_TRANS_ID";
	public static final String HEADER_SEQUENCE_NUMBER = "H_SEQ_NUM";
}
