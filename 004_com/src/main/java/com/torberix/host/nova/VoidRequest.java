/*
 * Describes the field layout of a void request record named "Credit Void Request" through three
 * static lists that are filled once at class load and shared by all instances. All three lists
 * hold the same 16 names: the header names, nine "01" fields, then "04.Transaction_Code" and
 * "04.Response_Code". Because the lists match, every name getFields yields is both required and
 * separated, and getFieldCount equals the number of names enumerated.
 */
package com.torberix.host.nova;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class VoidRequest implements MetaData {
  private final static String name = "Credit Void Request";
  private static Vector order = new Vector();
  private static Vector required = new Vector();
  /**
   * Static, so getFields hands every caller an enumeration over this one shared list rather than
   * over a per-instance copy.
   */
  private static Vector separated = new Vector();

  static {
    order.addElement("Request");
    order.addElement("Version");
    order.addElement("HD.Application_ID");
    order.addElement("HD.Terminal_ID");
    order.addElement("HD.Device_Tag");
    order.addElement("01.POS_Entry_Capability");
    order.addElement("01.Account_Entry_Mode");
    order.addElement("01.Partial_Auth_Indicator");
    order.addElement("01.Account_Data");
    order.addElement("01.Transaction_Amount");
    order.addElement("01.PIN_Entry_Capability");
    order.addElement("01.Terminal_Type");
    order.addElement("01.CAT_Indicator");
    order.addElement("01.Token_Indicator");
    order.addElement("04.Transaction_Code");
    order.addElement("04.Response_Code");
  }

  static {
    separated.addElement("Request");
    separated.addElement("Version");
    separated.addElement("HD.Application_ID");
    separated.addElement("HD.Terminal_ID");
    separated.addElement("HD.Device_Tag");
    separated.addElement("01.POS_Entry_Capability");
    separated.addElement("01.Account_Entry_Mode");
    separated.addElement("01.Partial_Auth_Indicator");
    separated.addElement("01.Account_Data");
    separated.addElement("01.Transaction_Amount");
    separated.addElement("01.PIN_Entry_Capability");
    separated.addElement("01.Terminal_Type");
    separated.addElement("01.CAT_Indicator");
    separated.addElement("01.Token_Indicator");
    separated.addElement("04.Transaction_Code");
    separated.addElement("04.Response_Code");
  }

  static {
    required.addElement("Request");
    required.addElement("Version");
    required.addElement("HD.Application_ID");
    required.addElement("HD.Terminal_ID");
    required.addElement("HD.Device_Tag");
    required.addElement("01.POS_Entry_Capability");
    required.addElement("01.Account_Entry_Mode");
    required.addElement("01.Partial_Auth_Indicator");
    required.addElement("01.Account_Data");
    required.addElement("01.Transaction_Amount");
    required.addElement("01.PIN_Entry_Capability");
    required.addElement("01.Terminal_Type");
    required.addElement("01.CAT_Indicator");
    required.addElement("01.Token_Indicator");
    required.addElement("04.Transaction_Code");
    required.addElement("04.Response_Code");
  }

  public String getName() {
    return name;
  }

  /**
   * Constant on every call; it reads none of the lists.
   */
  public String getTransactionCode() {
    return "";
  }

  /**
   * Every name gets 0, whether or not it is listed.
   */
  public int getPrecision(String field) {
    return 0;
  }

  /**
   * Sixteen, from order; separated holds the same 16 names.
   */
  public int getFieldCount() {
    return this.order.size();
  }

  /**
   * Yields names in insertion order, ending with "04.Transaction_Code" and then
   * "04.Response_Code".
   */
  public Enumeration getFields() {
    return this.separated.elements();
  }

  /**
   * Exact, case-sensitive String.equals match: "04.response_code" gives false, and so does null,
   * since no list holds null.
   */
  public boolean isRequired(String field) {
    return this.required.contains(field);
  }

  /**
   * Gives the same answer as isRequired for every name, because both lists hold identical entries.
   */
  public boolean isSeparated(String field) {
    return this.separated.contains(field);
  }

}
