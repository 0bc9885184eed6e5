/*
 * Describes the field layout of a settlement trailer record, reported under the name "Terminal
 * Settlement Request", through three static lists filled once at class load and shared by all
 * instances. order and separated hold the same nine names, ending in four "98" fields. required
 * holds eight of them.
 */
package com.torberix.host.nova;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class TerminalSettlementTrailerRequest implements MetaData {

  private final static String name = "Terminal Settlement Request";
  private static Vector order = new Vector();
  private static Vector required = new Vector();
  private static Vector separated = new Vector();

  static {
    order.addElement("Request");
    order.addElement("Version");
    order.addElement("HD.Application_ID");
    order.addElement("HD.Terminal_ID");
    order.addElement("HD.Device_Tag");
    order.addElement("98.Transmission_Date");
    order.addElement("98.Record_Count");
    order.addElement("98.Net_Deposit");
    order.addElement("98.Hash_Total");
  }

  static {
    separated.addElement("Request");
    separated.addElement("Version");
    separated.addElement("HD.Application_ID");
    separated.addElement("HD.Terminal_ID");
    separated.addElement("HD.Device_Tag");
    separated.addElement("98.Transmission_Date");
    separated.addElement("98.Record_Count");
    separated.addElement("98.Net_Deposit");
    separated.addElement("98.Hash_Total");
  }

  static {
    required.addElement("Request");
    required.addElement("Version");
    required.addElement("HD.Application_ID");
    required.addElement("HD.Terminal_ID");
    required.addElement("98.Transmission_Date");
    required.addElement("98.Record_Count");
    required.addElement("98.Net_Deposit");
    required.addElement("98.Hash_Total");
  }

  public String getName() {
    return name;
  }

  public String getTransactionCode() {
    return "";
  }

  /**
   * Constant 0 for any name.
   */
  public int getPrecision(String field) {
    return 0;
  }

  /**
   * Nine, the same as the number of names getFields yields.
   */
  public int getFieldCount() {
    return this.order.size();
  }

  /**
   * Enumeration follows insertion order: header names first, "98.Hash_Total" last.
   */
  public Enumeration getFields() {
    return this.separated.elements();
  }

  /**
   * "HD.Device_Tag" is the one enumerated name missing from required, so this returns false for it
   * and true for the other eight, such as "98.Hash_Total".
   */
  public boolean isRequired(String field) {
    return this.required.contains(field);
  }

  public boolean isSeparated(String field) {
    return this.separated.contains(field);
  }

}
