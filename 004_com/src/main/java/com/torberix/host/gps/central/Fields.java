/*
 * Holds the shared constants for the transaction layouts in this package: byte codes for the WCC
 * field, and string field numbers. The transaction classes store these field numbers in their
 * order, separated and required Vectors. Because those Vectors match by String equality, a field
 * is identified by its digit string, not by the constant object.
 */
package com.torberix.host.gps.central;

public interface Fields
{
	// WCC codes for AmEx cards.
	public final static byte WCC_AMEX_SWIPED_TRACK_1 = 2;
	/**
	 * The AmEx WCC values are small integers. The non-AmEx ones below come from casting printable
	 * characters to byte, and both kinds fit in a signed byte without loss.
	 */
	public final static byte WCC_AMEX_SWIPED_TRACK_2 = 1;
	public final static byte WCC_AMEX_MANUAL_ENTRY = 16;

	public final static byte WCC_SWIPED_TRACK_1 = (byte) '&';
	public final static byte WCC_SWIPED_TRACK_2 = (byte) '%';
	public final static byte WCC_MANUAL_ENTRY = (byte) '$';

	public final static byte WCC_BATCH_INQ = (byte) '(';
	public final static byte WCC_SETTLE = (byte) '0';



	// Field numbers.
	public final static String MESSAGE_NUM = "1";
	/**
	 * A field's number is unrelated to its position in any order Vector: TERMINAL_ID is "2" yet
	 * sits first, at index 0. The numbering also has gaps, such as 5 then 10.
	 */
	public final static String TERMINAL_ID = "2";
	public final static String WCC = "3";
	public final static String TRANS_CODE = "4";
	public final static String FORCE_INDICATOR = "5";
	public final static String ACCOUNT_DATA = "10";
	public final static String ACCOUNT_TYPE = "11";
	public final static String EXP_DATE = "12";
	public final static String AMOUNT = "20";
	public final static String ORIGINAL_AMOUNT = "21";
	public final static String TAX_AMOUNT = "22";
	public final static String SETTLE_AMOUNT = "23";
	public final static String BATCH_AMOUNT = "24";
	public final static String CASH_BACK_AMOUNT = "25";
	public final static String TIP_AMOUNT = "26";
	public final static String APPROVAL_CODE = "30";
	public final static String ORIG_REF_NUMBER = "31";
	public final static String REF_NUMBER = "32";
	public final static String TRANS_DATE = "33";
	public final static String ZIP_CODE = "34";
	public final static String ADDRESS = "35";
	public final static String ORDER_NUMBER = "36";
	public final static String TRAN_NUMBER = "37";
	public final static String BATCH_NUMBER = "38";
	public final static String ENTRY_INDICATOR = "39";
	public final static String AVS_RESPONSE = "40";
	public final static String CVV2_INDICATOR = "41";
	public final static String CVV2_TYPE = "42";
	public final static String CVV2_VALUE = "43";
	public final static String MOTO = "44";
	public final static String UCAF_INDICATOR = "45";
	public final static String UCAF_DATA = "46";
	public final static String IC_DATA = "47";
	public final static String MARKET_IDENTIFIER = "48";
	public final static String CUSTOMER_CODE = "49";

	/**
	 * This group is used only by the debit layouts, and those that use it put PIN_BLOCK and
	 * KEY_SEQ_NUMBER last.
	 */
	public final static String TERMINAL_DATE = "60";
	public final static String TERMINAL_TIME = "61";
	public final static String PIN_BLOCK = "62";
	public final static String KEY_SEQ_NUMBER = "63";

	/**
	 * No layout in this package lists these numbers in order, so isRequired and isSeparated return
	 * false for them everywhere here.
	 */
	public final static String RESPONSE_TYPE = "90";
	public final static String APPROVAL_LABEL = "91";
	public final static String CVV2_RESPONSE = "92";
	public final static String BALANCE = "93";

}
