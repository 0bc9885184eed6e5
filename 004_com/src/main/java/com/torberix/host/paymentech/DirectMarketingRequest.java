/*
 * Supplies the layout that Message.write follows for this request type: an ordered list of field
 * ids and the subset that is followed by a separator byte. Both static lists are built once in the
 * static initializer and shared, and instances carry no state of their own. Because this class is
 * not Request, Message.write does not add the extra separator before the token data for it.
 */
package com.torberix.host.paymentech;

import java.util.Enumeration;
import java.util.Vector;

public class DirectMarketingRequest implements com.torberix.host.MetaData {
  private static Vector order     = new java.util.Vector();
  /**
   * Nothing here adds to it, so no field of this layout is treated as required.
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
    // From the system indicator through the entry data source no id is separated, so these values
    // are concatenated with no delimiter between them.
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.SEQUENCE_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_CLASS));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_CODE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.PIN_CAPABILITY_CODE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.ENTRY_DATA_SOURCE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.ACCOUNT_DATA));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_AMOUNT));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.FILLER_LRR));
    // EMPTY_FILLER appears seven times in this order and every occurrence uses the key "110", so
    // one value set for it would be written at each position. When it is unset, each position
    // still emits a separator because more ids follow.
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.INDUSTRY_CODE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.ORDER_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TYPE_INDICATOR));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    // TOKEN_INDICATOR is not separated, so its value runs straight into the token data.
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TOKEN_INDICATOR));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TOKEN_DATA));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.ACCOUNT_DATA));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_AMOUNT));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.FILLER_LRR));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TYPE_INDICATOR));
    // TOKEN_DATA is last: when set it is followed by a separator, and when unset nothing is
    // written for it, since Message writes a separator for a missing field only when more ids
    // follow.
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TOKEN_DATA));
  }

  public DirectMarketingRequest() {
  }

  public String getTransactionCode() { return ""; }
  public int getPrecision(String name) { return 0; }
  public int getFieldCount() { return order.size(); }
  public Enumeration getFields() { return order.elements(); }
  public boolean isRequired(String name) { return required.contains(name); }
  public boolean isSeparated(String name) { return separated.contains(name); }
  public String getName() { return "Direct Marketing Request"; }
}
