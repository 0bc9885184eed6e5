/*
 * Layout for the main transaction request that Message.write serializes: the static initializer
 * lists field ids in send order and marks which are followed by a separator byte, and both lists
 * are shared by all instances. Message.write also checks for an instance of this class in order to
 * add one more separator before the token data. It does so when the transaction code is 01 or 02
 * and the entry data source is 03 or 04.
 */
package com.torberix.host.paymentech;

import java.util.Enumeration;
import java.util.Vector;

public class Request implements com.torberix.host.MetaData {
  private static Vector order     = new java.util.Vector();
  /**
   * Nothing in this class adds to it, so isRequired returns false and an unset field is skipped
   * instead of raising ProtocolException.
   */
  protected static Vector required = new Vector();
  private static Vector separated = new java.util.Vector();

  static {
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.SYSTEM_INDICATOR));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.ROUTING_INDICATOR));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.CLIENT_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.MERCHANT_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TERMINAL_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANS_SEQUENCE_FLAG));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.SEQUENCE_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_CLASS));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_CODE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.PIN_CAPABILITY_CODE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.ENTRY_DATA_SOURCE));
    // ACCOUNT_DATA is the first separated id; the eleven ids before it are written as one unbroken
    // run of values.
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.ACCOUNT_DATA));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_AMOUNT));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.FILLER_LRR));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.INDUSTRY_CODE));
    // Ids 62, 63 and 64 here are not separated, so the customer-defined, card-confirmation and
    // token-error values are concatenated directly before the server number. They share their keys
    // with REFERENCE_CODE, CHARGE_DESCRIPTION and TIP_AMOUNT.
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.CUSTOMER_DEFINED_DATA));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.CARD_CONF_RESP_DATA));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TOKEN_ERROR_DATA));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.SERVER_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    // The street address, the ZIP code and the purchasing record each close with a separator, and
    // each still emits one when unset because more ids follow.
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.CARD_STREET_ADDRESS));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.CARD_ZIP_CODE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.COMMERCIAL_PURCH_INFO));
    // TOKEN_DATA is last and separated, so a set token ends the message with a separator, possibly
    // preceded by the extra one that Message.write adds; an unset token adds nothing.
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TOKEN_DATA));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.ACCOUNT_DATA));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_AMOUNT));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.FILLER_LRR));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.SERVER_NUMBER));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.CARD_STREET_ADDRESS));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.CARD_ZIP_CODE));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.COMMERCIAL_PURCH_INFO));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TOKEN_DATA));
  }

  public Request() {
  }

  public String getTransactionCode() { return ""; }
  public int getPrecision(String name) { return 0; }
  public int getFieldCount() { return order.size(); }
  public Enumeration getFields() { return order.elements(); }
  public boolean isRequired(String name) { return required.contains(name); }
  public boolean isSeparated(String name) { return separated.contains(name); }
  public String getName() { return "Restaurant Transaction"; }
}
