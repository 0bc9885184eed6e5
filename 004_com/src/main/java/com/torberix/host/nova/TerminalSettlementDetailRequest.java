/*
 * Describes the field layout of a settlement detail record, reported under the name "Terminal
 * Settlement Request", through three static lists filled once at class load and shared by all
 * instances. The layout runs from the header names ("Request", "Version", the "HD" fields) through
 * "03" and "04" fields into the "92" and "93" groups. getFields enumerates separated and
 * isRequired checks a name against required. The lists differ, so a field can be separated without
 * being required.
 */
package com.torberix.host.nova;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class TerminalSettlementDetailRequest implements MetaData {
  private final static String name = "Terminal Settlement Request";
  /**
   * getFieldCount reports the size of this list, which holds 32 entries.
   */
  private static Vector order = new Vector();
  /**
   * Narrower than separated: it omits "HD.Device_Tag", "03.Merchant_Reference_Nbr" and the four
   * "93" fields, so those six names are enumerated but not required.
   */
  private static Vector required = new Vector();
  private static Vector separated = new Vector();

  static {
    order.addElement("Request");
    order.addElement("Version");
    order.addElement("HD.Application_ID");
    order.addElement("HD.Terminal_ID");
    order.addElement("HD.Device_Tag");
    order.addElement("03.Merchant_Reference_Nbr");
    order.addElement("04.Transaction_Code");
    order.addElement("92.Record_Number");
    order.addElement("92.Account_Data");
    order.addElement("92.Transaction_Amount");
    order.addElement("92.Original_Auth_Amount");
    order.addElement("92.Approval_Code");
    order.addElement("92.Record_Number");
    order.addElement("92.Account_Data");
    order.addElement("92.Transaction_Amount");
    order.addElement("92.Original_Auth_Amount");
    order.addElement("92.Approval_Code");
    order.addElement("92.Authorization_Date");
    order.addElement("92.Authorization_Time");
    order.addElement("92.POS_Entry_Capability");
    order.addElement("92.Account_Entry_Mode");
    order.addElement("92.Card_ID");
    order.addElement("92.Account_Source");
    order.addElement("92.Authorization_Source");
    order.addElement("92.Capture_Tran_Code");
    order.addElement("92.Service_Code");
    order.addElement("92.CAT_Indicator");
    order.addElement("92.Token_Indicator");
    order.addElement("93.AVS_Response");
    order.addElement("93.CVV2_Response");
    order.addElement("93.PS2000_Data");
    order.addElement("93.MSDI");
  }

  static {
    separated.addElement("Request");
    separated.addElement("Version");
    separated.addElement("HD.Application_ID");
    separated.addElement("HD.Terminal_ID");
    separated.addElement("HD.Device_Tag");
    separated.addElement("03.Merchant_Reference_Nbr");
    separated.addElement("04.Transaction_Code");
    // Separated has 27 entries against 32 in order.
    separated.addElement("92.Record_Number");
    separated.addElement("92.Account_Data");
    separated.addElement("92.Transaction_Amount");
    separated.addElement("92.Original_Auth_Amount");
    separated.addElement("92.Approval_Code");
    separated.addElement("92.Authorization_Date");
    separated.addElement("92.Authorization_Time");
    separated.addElement("92.POS_Entry_Capability");
    separated.addElement("92.Account_Entry_Mode");
    separated.addElement("92.Card_ID");
    separated.addElement("92.Account_Source");
    separated.addElement("92.Authorization_Source");
    separated.addElement("92.Capture_Tran_Code");
    separated.addElement("92.Service_Code");
    separated.addElement("92.CAT_Indicator");
    separated.addElement("92.Token_Indicator");
    separated.addElement("93.AVS_Response");
    separated.addElement("93.CVV2_Response");
    separated.addElement("93.PS2000_Data");
    separated.addElement("93.MSDI");
  }

  static {
    required.addElement("Request");
    required.addElement("Version");
    required.addElement("HD.Application_ID");
    required.addElement("HD.Terminal_ID");
    required.addElement("04.Transaction_Code");
    required.addElement("92.Record_Number");
    required.addElement("92.Account_Data");
    required.addElement("92.Transaction_Amount");
    required.addElement("92.Original_Auth_Amount");
    required.addElement("92.Approval_Code");
    required.addElement("92.Authorization_Date");
    required.addElement("92.Authorization_Time");
    required.addElement("92.POS_Entry_Capability");
    required.addElement("92.Account_Entry_Mode");
    required.addElement("92.Card_ID");
    required.addElement("92.Account_Source");
    required.addElement("92.Authorization_Source");
    required.addElement("92.Capture_Tran_Code");
    required.addElement("92.Service_Code");
    required.addElement("92.CAT_Indicator");
    required.addElement("92.Token_Indicator");
  }

  public String getName() {
    return name;
  }

  /**
   * Same empty value on every call, whatever the field lists hold.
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
   * Returns 32 from order while getFields yields the 27 names in separated, so this count is not
   * the length of that enumeration.
   */
  public int getFieldCount() {
    return this.order.size();
  }

  /**
   * Yields names in separated's insertion order, from "Request" through "93.MSDI".
   */
  public Enumeration getFields() {
    return this.separated.elements();
  }

  /**
   * Example: "92.Card_ID" gives true, but "93.MSDI" gives false even though getFields yields it;
   * matching is exact and case-sensitive.
   */
  public boolean isRequired(String field) {
    return this.required.contains(field);
  }

  /**
   * Exact match against separated, so "93.MSDI" gives true here.
   */
  public boolean isSeparated(String field) {
    return this.separated.contains(field);
  }

}
