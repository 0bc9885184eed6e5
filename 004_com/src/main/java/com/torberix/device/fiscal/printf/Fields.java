/*
 * Single-character command codes for the fiscal printer protocol, gathered as constants. Printer
 * builds each command as '=' followed by one of these letters, for instance F, c, e and p in an
 * invoice or refund, though it writes the letters literally rather than through these names. Case
 * matters: R and r, S and s, C and c, K and k each name different commands.
 */
package com.torberix.device.fiscal.printf;

/**
 * Holds only constants, so a class can implement it to use the names unqualified. Every value is
 * exactly one character, including the symbol codes % and the double quote.
 */
public interface Fields {

  /**
   * Sale
   *
   */
  public final static String SALE = "R";

  /**
   * Percentage Discount Charge
   *
   */
  public final static String PERCENTAGE_DISCOUNT_CHARGE = "%";

  /**
   * Variarion in Euro
   *
   */
  public final static String VARIARION_IN_EURO = "V";

  /**
   * Payment
   *
   */
  public final static String PAYMENT = "T";

  /**
   * Operator
   *
   */
  public final static String OPERATOR = "O";

  /**
   * Fiscal Code
   *
   */
  public final static String FISCAL_CODE = "\"";

  /**
   * Key Code
   *
   */
  public final static String KEY_CODE = "C";

  /**
   * Printed Sub-Total
   *
   */
  public final static String PRINTED_SUB_TOTAL = "S";

  /**
   * Clear
   *
   */
  public final static String CLEAR = "K";

  /**
   * Cancellation
   *
   */
  public final static String CANCELLATION = "a";

  /**
   * Charge off
   *
   */
  public final static String CHARGE_OFF = "s";

  /**
   * Rendered
   *
   */
  public final static String RENDERED = "r";

  /**
   * Feed
   *
   */
  public final static String FEED = "f";

  /**
   * Display Message
   *
   */
  public final static String DISPLAY_MESSAGE = "D";

  /**
   * Void Order
   *
   */
  public final static String VOID_ORDER = "k";

  /**
   * Open/Close Non-Fiscal Receipt
   *
   */
  public final static String OPEN_CLOSE_NON_FISCAL_RECEIPT = "o";

  /**
   * Reprint Header of a Non-Fiscal Receipt
   *
   */
  public final static String REPRINT_HEADER_NON_FISCAL = "H";

  /**
   * Close Receipt
   *
   */
  public final static String CLOSE_RECEIPT = "c";

  /**
   * Free Item
   *
   */
  public final static String FREE_ITEM = "l";

  /**
   * Select Client
   *
   */
  public final static String SELECT_CLIENT = "A";

  /**
   *
   * Open Pre-Bill Invoice
   *
   */
  public final static String OPEN_PREBILL_INVOICE = "F";

  /**
   *
   * Receive amount
   *
   */
  public final static String RECEIVE_AMOUNT = "e";

  /**
   *
   * Withdrawal
   *
   */
  public final static String WITHDRAWAL = "p";
}
