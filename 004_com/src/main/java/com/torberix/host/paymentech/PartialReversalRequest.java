/*
 * Layout that Message.write consults for a partial reversal request: a static ordered list of
 * field ids and a static set of ids that are followed by a separator byte, both built once when
 * the class loads. Unlike Request, it sends the card number and the expiry date as two separated
 * fields instead of one ACCOUNT_DATA field.
 */
package com.torberix.host.paymentech;

import java.util.Enumeration;
import java.util.Vector;

public class PartialReversalRequest implements com.torberix.host.MetaData {
  private static Vector order     = new java.util.Vector();
  /**
   * Never filled in this class, so isRequired is false for every id and Message.write skips unset
   * fields instead of throwing.
   */
  protected static Vector required = new Vector();
  private static Vector separated = new java.util.Vector();

  static {
    // The eleven ids from here through the entry data source carry no separator, so their values
    // are written back to back and nothing between them marks where one ends.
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
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.ACCOUNT_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EXP_DATE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_AMOUNT));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.FILLER_LRR));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.INDUSTRY_CODE));
    // These three ids, 62 to 64, are the same keys as REFERENCE_CODE, CARD_CONF_RESP_DATA and
    // TOKEN_ERROR_DATA in Fields, so a value stored under any of those names is written at these
    // positions.
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.CUSTOMER_DEFINED_DATA));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.CHARGE_DESCRIPTION));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TIP_AMOUNT));
    // SERVER_NUMBER is separated, and the three fillers after it each emit a separator when unset,
    // so with none of them set the server number is followed by four separators.
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.SERVER_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    // This is the last id: when set, it ends the record with a separator, and when unset, nothing
    // follows the fillers' separators.
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.AUTHORIZATION_CODE));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.ACCOUNT_NUMBER));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EXP_DATE));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_AMOUNT));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.FILLER_LRR));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.SERVER_NUMBER));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.AUTHORIZATION_CODE));
  }

  public PartialReversalRequest() {
  }

  public String getTransactionCode() { return ""; }
  public int getPrecision(String name) { return 0; }
  public int getFieldCount() { return order.size(); }
  public Enumeration getFields() { return order.elements(); }
  public boolean isRequired(String name) { return required.contains(name); }
  public boolean isSeparated(String name) { return separated.contains(name); }
  public String getName() { return "Partial Reversal Request"; }
}
