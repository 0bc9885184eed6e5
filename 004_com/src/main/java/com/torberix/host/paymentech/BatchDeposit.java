/*
 * Defines the field sequence and separator set that Message.write uses for a batch deposit record;
 * the static lists are filled once at class load and shared by all instances, and the methods only
 * query them.
 */
package com.torberix.host.paymentech;

import java.util.Enumeration;
import java.util.Vector;

public class BatchDeposit implements com.torberix.host.MetaData {
  private static Vector order     = new java.util.Vector();
  /**
   * Left empty in this class, so isRequired is false for every id and unset fields are skipped
   * silently.
   */
  protected static Vector required = new Vector();
  private static Vector separated = new java.util.Vector();

  static {
    // The first thirteen ids have no separator, so their values are written back to back and
    // nothing between them marks where one ends.
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.SYSTEM_INDICATOR));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.ROUTING_INDICATOR));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.CLIENT_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.MERCHANT_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TERMINAL_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANS_SEQUENCE_FLAG));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.SEQUENCE_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_CLASS));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_CODE));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.BATCH_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.BATCH_SEQ_NUMBER));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.BATCH_OFFSET));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_COUNT));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.NET_AMOUNT));
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.SYSTEM_INFORMATION));
    // Last in order and not separated, so the record ends right after its value with no trailing
    // separator.
    order.addElement(Integer.toString(com.torberix.host.paymentech.Fields.FILLER_LRR));
    // Only the net amount and the system information are followed by a separator byte.
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.NET_AMOUNT));
    separated.addElement(Integer.toString(com.torberix.host.paymentech.Fields.SYSTEM_INFORMATION));
  }

  public BatchDeposit() {
  }

  public String getTransactionCode() { return ""; }
  public int getPrecision(String name) { return 0; }
  public int getFieldCount() { return order.size(); }
  public Enumeration getFields() { return order.elements(); }
  public boolean isRequired(String name) { return required.contains(name); }
  public boolean isSeparated(String name) { return separated.contains(name); }
  public String getName() { return "Batch Deposit"; }
}
