/*
 * Describes, as fixed data, the field layout of a record named "Credit Reversal Request" through
 * three lists: a field order, the fields marked separated and the fields required. Static blocks
 * fill the three shared lists once at class load, each with the same 15 names: the header names,
 * nine "01" fields, then "04.Transaction_Code". The methods only read these lists, so every name
 * getFields yields is both required and separated.
 */
package com.torberix.host.nova;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class ReversalRequest implements MetaData {
  private final static String name = "Credit Reversal Request";
  /**
   * Static, so every instance reads the same list; getFieldCount reports its size.
   */
  private static Vector order = new Vector();
  private static Vector required = new Vector();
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
  }

  public String getName() {
    return name;
  }

  /**
   * Same empty value on every call; it reads none of the lists.
   */
  public String getTransactionCode() {
    return "";
  }

  /**
   * Every name, listed or not, gets 0.
   */
  public int getPrecision(String field) {
    return 0;
  }

  /**
   * Counts order rather than separated, which is the list getFields walks; both hold 15 names
   * here, so the two agree.
   */
  public int getFieldCount() {
    return this.order.size();
  }

  /**
   * Yields names in insertion order, from "Request" to "04.Transaction_Code".
   */
  public Enumeration getFields() {
    return this.separated.elements();
  }

  /**
   * Exact, case-sensitive String.equals match: "01.Account_Data" gives true, while
   * "01.account_data" or null gives false.
   */
  public boolean isRequired(String field) {
    return this.required.contains(field);
  }

  public boolean isSeparated(String field) {
    return this.separated.contains(field);
  }

}
