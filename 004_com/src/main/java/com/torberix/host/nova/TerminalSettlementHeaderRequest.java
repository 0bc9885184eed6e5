/*
 * Describes the field layout of a settlement header record through three static lists that are
 * filled once at class load and shared across instances. order and separated both hold the same
 * nine names: the header names, then four "90" fields. required holds eight of those names.
 */
package com.torberix.host.nova;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class TerminalSettlementHeaderRequest implements MetaData {
  private final static String name = "Terminal Settlement Header Request";
  private static Vector order = new Vector();
  private static Vector required = new Vector();
  /**
   * Example: "HD.Device_Tag" is in separated but not in required, so isRequired returns false for
   * it while isSeparated returns true. Every other enumerated name is required.
   */
  private static Vector separated = new Vector();

  static {
    order.addElement("Request");
    order.addElement("Version");
    order.addElement("HD.Application_ID");
    order.addElement("HD.Terminal_ID");
    order.addElement("HD.Device_Tag");
    order.addElement("90.Batch_Number");
    order.addElement("90.Record_Count");
    order.addElement("90.Net_Amount");
    order.addElement("90.Net_Tip_Amount");
  }

  static {
    separated.addElement("Request");
    separated.addElement("Version");
    separated.addElement("HD.Application_ID");
    separated.addElement("HD.Terminal_ID");
    separated.addElement("HD.Device_Tag");
    separated.addElement("90.Batch_Number");
    separated.addElement("90.Record_Count");
    separated.addElement("90.Net_Amount");
    separated.addElement("90.Net_Tip_Amount");
  }

  static {
    required.addElement("Request");
    required.addElement("Version");
    required.addElement("HD.Application_ID");
    required.addElement("HD.Terminal_ID");
    required.addElement("90.Batch_Number");
    required.addElement("90.Record_Count");
    required.addElement("90.Net_Amount");
    required.addElement("90.Net_Tip_Amount");
  }

  public String getName() {
    return name;
  }

  public String getTransactionCode() {
    return "";
  }

  /**
   * Every field, listed or not, gets 0.
   */
  public int getPrecision(String field) {
    return 0;
  }

  /**
   * order and separated both hold nine names, so this matches the count getFields yields.
   */
  public int getFieldCount() {
    return this.order.size();
  }

  public Enumeration getFields() {
    return this.separated.elements();
  }

  public boolean isRequired(String field) {
    return this.required.contains(field);
  }

  public boolean isSeparated(String field) {
    return this.separated.contains(field);
  }

}
