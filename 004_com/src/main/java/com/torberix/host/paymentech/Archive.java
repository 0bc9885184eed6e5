/*
 * Describes one record layout for Message.write: the static initializer fills an ordered list of
 * field ids, kept as decimal strings, and a set of ids that are followed by a field separator.
 * Message walks getFields in order and looks each id up in its own value table. It asks
 * isSeparated to decide whether to emit a separator and isRequired to decide whether to throw. All
 * state is static, filled once at class load and shared by every instance, so the instance methods
 * only read it.
 */
package com.torberix.host.paymentech;

import java.util.Enumeration;
import java.util.Vector;

public class Archive implements com.torberix.host.MetaData {
  /**
   * Ids are stored as strings because Message keys its values by Integer.toString of the id; an
   * entry here must equal that key exactly to be found.
   */
  private static Vector order     = new java.util.Vector();
  /**
   * Nothing in this class adds to it, so isRequired answers false for every name and a missing
   * field never raises ProtocolException for this layout.
   */
  protected static Vector required = new Vector();
  private static Vector separated = new java.util.Vector();

  static {
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.SEQUENCE_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_CLASS));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.REFERENCE_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_CODE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_STATUS));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.ENTRY_DATA_SOURCE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_AMOUNT));
    // Each of these three fillers gets a separator even when unset, because EMPTY_FILLER is in
    // separated and more ids follow. A record with an amount but no filler values therefore writes
    // the amount and then four separators in a row.
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_DATE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_TIME));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.AUTHORIZATION_CODE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.CARD_TYPE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.AUTH_NETWORK_ID));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.AUTH_SOURCE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.INDUSTRY_CODE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.REFERENCE_CODE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.CHARGE_DESCRIPTION));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TIP_AMOUNT));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.SERVER_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TOKEN_DATA));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_AMOUNT));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.EMPTY_FILLER));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.AUTH_SOURCE));
  }

  public Archive() {
  }

  public String getTransactionCode() { return ""; }
  public int getPrecision(String name) { return 0; }
  public int getFieldCount() { return order.size(); }
  public Enumeration getFields() { return order.elements(); }
  public boolean isRequired(String name) { return required.contains(name); }
  public boolean isSeparated(String name) { return separated.contains(name); }
  public String getName() { return "Archive"; }
}
