/*
 * Numeric ids for every field that the request, response and record layouts use. The layout
 * classes and Response convert each id with Integer.toString and use the result as a Hashtable
 * key, so the number, not the constant's name, identifies a field at run time.
 */
package com.torberix.host.paymentech;

/**
 * Abstract with only constants, so it is never instantiated; unused numbers such as 7 and 16 to 19
 * simply have no field.
 */
public abstract class Fields {

//  Transaction Request Message Fields
  public static final int SYSTEM_INDICATOR = 1;
  public static final int ROUTING_INDICATOR = 2;
  public static final int CLIENT_NUMBER = 3;
  public static final int MERCHANT_NUMBER = 4;
  public static final int TERMINAL_NUMBER = 5;
  public static final int TRANS_SEQUENCE_FLAG = 6;
  public static final int SEQUENCE_NUMBER = 8;
  public static final int TRANSACTION_CLASS = 9;
  public static final int TRANSACTION_CODE = 10;
  public static final int PIN_CAPABILITY_CODE = 11;
  public static final int ENTRY_DATA_SOURCE = 12;
  public static final int ACCOUNT_DATA = 13;
  public static final int ACCOUNT_NUMBER = 14;
  public static final int EXP_DATE = 15;
  public static final int TRANSACTION_DATE = 20;
  public static final int TRANSACTION_TIME = 21;
  public static final int TRANSACTION_STATUS = 22;
  public static final int TRANSACTION_AMOUNT = 23;
  public static final int FILLER_LRR = 24;
  public static final int INTERCHANGE_COMPLIANCE = 25;
  public static final int INDUSTRY_CODE = 26;
  public static final int INDUSTRY_SPECIFIC = 27;
  public static final int AUTHORIZATION_CODE = 30;
  public static final int REFERENCE_NUMBER = 31;
  public static final int CARD_STREET_ADDRESS = 40;
  public static final int CARD_ZIP_CODE = 41;
  public static final int PURCHASING_CARD = 50;
  public static final int TOKEN_INDICATOR = 60;
  public static final int TOKEN_DATA = 61;
  /**
   * CUSTOMER_DEFINED_DATA, CARD_CONF_RESP_DATA and TOKEN_ERROR_DATA share 62, 63 and 64 with
   * REFERENCE_CODE, CHARGE_DESCRIPTION and TIP_AMOUNT below, so both names of each pair map to the
   * same key. For example, Response stores card confirmation data under "63", which is also the
   * key for CHARGE_DESCRIPTION.
   */
  public static final int CUSTOMER_DEFINED_DATA = 62;
  public static final int CARD_CONF_RESP_DATA = 63;
  public static final int TOKEN_ERROR_DATA = 64;

//  Restaurant Specific Fields
  public static final int REFERENCE_CODE = 62;
  public static final int CHARGE_DESCRIPTION = 63;
  public static final int TIP_AMOUNT = 64;
  public static final int SERVER_NUMBER = 65;
  public static final int ORDER_NUMBER = 70;
  public static final int TYPE_INDICATOR = 71;

//  Financial Response Message Fields
  public static final int BATCH_NUMBER = 80;
  public static final int BATCH_SEQ_NUMBER = 81;
  public static final int BATCH_OFFSET = 82;
  public static final int TRANSACTION_COUNT = 83;
  public static final int NET_AMOUNT = 84;
  public static final int SYSTEM_INFORMATION = 85;
  public static final int ACTION_CODE = 90;
  public static final int AVS_RESPONSE_CODE = 91;
  public static final int AUTH_ERROR_CODE = 92;
  public static final int RESPONSE_MESSAGE = 93;
  public static final int DOWNLOAD_FLAG = 94;
  public static final int MULTI_MESSAGE_FLAG = 95;
  public static final int BATCH_OPEN_DATE_TIME = 96;
  public static final int BATCH_CLOSE_DATE_TIME = 97;
  public static final int CARD_TYPE = 98;
  public static final int AUTH_NETWORK_ID = 99;
  public static final int AUTH_SOURCE = 100;

//  Unique Request / Response Identifiers
  public static final int EMPTY_FILLER = 110;
  /**
   * This id and the ones through 118 are filled by Response.read from tagged trailer records, not
   * by any layout's order.
   */
  public static final int AUTH_TYPE = 111;
  public static final int AUTH_CARD_TYPE_PREPAID = 112;
  public static final int PARTIAL_AUTH_AMOUNT = 113;
  public static final int CURRENT_BALANCE_INFO = 114;
  public static final int PREVIOUS_BALANCE_INFO = 115;
  public static final int APPROVED_AMOUNT = 116;
  public static final int AVAILABLE_BALANCE_1 = 117;
  public static final int AVAILABLE_BALANCE_2 = 118;

//  Unique Industry Specific Fields
  public static final int COMMERCIAL_PURCH_INFO = 120;
  public static final int MARKET_SPECIFIC_DATA = 121;
}
