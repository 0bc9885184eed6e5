/*
 * Names the message fields as string constants whose values equal their own names. The metadata
 * classes list them to set wire order, width and whether a field is required, and messages and
 * responses use them as Hashtable keys, so matching is by string value.
 */
package com.torberix.host.epi;

/**
 * Defines the field names.
 */
public interface Fields {
  String STATION = "STATION";
  String ESTABLISHMENT = "ESTABLISHMENT";
  String MESSAGE_TYPE = "MESSAGE_TYPE";
  String BLANK = "BLANK";
  String TRAILING_BLANKS = "TRAILING_BLANKS";
  String RETRANSMIT_FLAG = "RETRANSMIT_FLAG";
  String ROOM_NUMBER = "ROOM_NUMBER";
  String POSTING_SUB_FOLIO = "POSTING_SUB_FOLIO";
  String POSTING_ENTRY = "POSTING_ENTRY";
  String REVENUE_CENTER = "REVENUE_CENTER";
  String CHECK_NUMBER = "CHECK_NUMBER";
  String TRANS_NUMBER = "TRANS_NUMBER";
  String TOTAL_AMOUNT = "TOTAL_AMOUNT";
  String SALES_FOOD = "SALES_FOOD";
  String SALES_LIQUOR = "SALES_LIQUOR";
  String SALES_3 = "SALES_3";
  String SALES_4 = "SALES_4";
  String TIP = "TIP";
  String TAX_1 = "TAX_1";
  String TAX_2 = "TAX_2";
  String TAX_3 = "TAX_3";
  String TAX_4 = "TAX_4";
  String ANSWER = "ANSWER";
  /**
   * Response.read builds folio keys as "FOLIO_" plus a running count, which lines up with these
   * constants for the first four folios.
   */
  String FOLIO_1 = "FOLIO_1";
  String FOLIO_2 = "FOLIO_2";
  String FOLIO_3 = "FOLIO_3";
  String FOLIO_4 = "FOLIO_4";
  String ORDYX_TIME = "ORDYX_TIME";
  String ORDYX_VOIDED = "ORDYX_VOIDED";
}
