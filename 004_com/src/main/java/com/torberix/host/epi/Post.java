/*
 * Describes the posting message layout as static tables filled once at class load and shared by
 * all instances: eighteen fields in wire order, all of them required, each with a fixed column
 * width. Message.write takes the order from getFields and pads each value to getPrecision. Because
 * isRequired is true for every listed field, fields that were never set are sent as blanks, so
 * every posting carries all eighteen columns at fixed offsets.
 */
package com.torberix.host.epi;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Implementation of the EPI Message Format.
 */
public class Post implements MetaData {
  private final static String name = "Positive Posting Inquiry";
  /**
   * Returned as is by getTransactionCode; the leading space is part of the two-character value.
   */
  private final static String transactionCode = " 2";
  private static Vector order = new Vector();
  private static Vector required = new Vector();
  /**
   * Nothing is ever added to separated, so isSeparated returns false for every field.
   */
  private static Vector separated = new Vector();
  private static Hashtable precision = new Hashtable();


  static {
    // Message order as sent
    order.addElement(Fields.MESSAGE_TYPE);
    order.addElement(Fields.RETRANSMIT_FLAG);
    order.addElement(Fields.ROOM_NUMBER);
    order.addElement(Fields.POSTING_SUB_FOLIO);
    order.addElement(Fields.POSTING_ENTRY);
    order.addElement(Fields.REVENUE_CENTER);
    order.addElement(Fields.CHECK_NUMBER);
    order.addElement(Fields.TRANS_NUMBER);
    order.addElement(Fields.TOTAL_AMOUNT);
    order.addElement(Fields.SALES_FOOD);
    order.addElement(Fields.SALES_LIQUOR);
    order.addElement(Fields.SALES_3);
    order.addElement(Fields.SALES_4);
    order.addElement(Fields.TIP);
    order.addElement(Fields.TAX_1);
    order.addElement(Fields.TAX_2);
    order.addElement(Fields.TAX_3);
    order.addElement(Fields.TAX_4);
    // Mandatory fields
    required.addElement(Fields.MESSAGE_TYPE);
    required.addElement(Fields.RETRANSMIT_FLAG);
    required.addElement(Fields.ROOM_NUMBER);
    required.addElement(Fields.POSTING_SUB_FOLIO);
    required.addElement(Fields.POSTING_ENTRY);
    required.addElement(Fields.REVENUE_CENTER);
    required.addElement(Fields.CHECK_NUMBER);
    required.addElement(Fields.TRANS_NUMBER);
    required.addElement(Fields.TOTAL_AMOUNT);
    required.addElement(Fields.SALES_FOOD);
    required.addElement(Fields.SALES_LIQUOR);
    required.addElement(Fields.SALES_3);
    required.addElement(Fields.SALES_4);
    required.addElement(Fields.TIP);
    required.addElement(Fields.TAX_1);
    required.addElement(Fields.TAX_2);
    required.addElement(Fields.TAX_3);
    required.addElement(Fields.TAX_4);

    // Needed for padding
    precision.put(Fields.MESSAGE_TYPE, new Integer(2));
    precision.put(Fields.RETRANSMIT_FLAG, new Integer(1));
    precision.put(Fields.ROOM_NUMBER, new Integer(20));
    precision.put(Fields.POSTING_SUB_FOLIO, new Integer(16));
    precision.put(Fields.POSTING_ENTRY, new Integer(9));
    precision.put(Fields.REVENUE_CENTER, new Integer(6));
    precision.put(Fields.CHECK_NUMBER, new Integer(4));
    precision.put(Fields.TRANS_NUMBER, new Integer(11));
    precision.put(Fields.TOTAL_AMOUNT, new Integer(10));
    precision.put(Fields.SALES_FOOD, new Integer(10));
    precision.put(Fields.SALES_LIQUOR, new Integer(10));
    precision.put(Fields.SALES_3, new Integer(10));
    precision.put(Fields.SALES_4, new Integer(20));
    precision.put(Fields.TIP, new Integer(20));
    precision.put(Fields.TAX_1, new Integer(10));
    precision.put(Fields.TAX_2, new Integer(10));
    precision.put(Fields.TAX_3, new Integer(10));
    precision.put(Fields.TAX_4, new Integer(20));
  }


  /**
   * @return the name of the message type.
   */
  public String getName() {
    return name;
  }


  /**
   * Gets the transaction code of the message.
   *
   * @return a string that represents the transaction code.
   */
  public String getTransactionCode() {
    return transactionCode;
  }


  /**
   * Determines the precision or decimal digits in a field. For textual
   * data, this represents the length of the field.
   *
   * @param name the name of the field.
   * @return the number of columns in the field.
   */
  public int getPrecision(String name) {
    Integer precs = (Integer) precision.get(name);
    // A field not in the table, such as ANSWER, gets 0.
    return (precs == null) ? 0 : precs.intValue();
  }


  /**
   * Determines the number of fields in the message.
   */
  public int getFieldCount() {
    // Always 18, since order is filled only by the static block.
    return order.size();
  }


  /**
   * Gets an enumeration of the field names.
   */
  public Enumeration getFields() {
    return order.elements();
  }


  /**
   * Determines if a field is required or present.
   *
   * @param name the name of the field.
   * @return <code>true</code> if the field is required, otherwise <code>false</code>
   */
  public boolean isRequired(String name) {
    // Vector.contains compares with equals, so any string with the same text as a constant
    // matches.
    return required.contains(name);
  }


  /**
   * Determines if field is separated by a delimiter.
   *
   * @param name the name of the field.
   * @return <code>true</code> if the field is separated, otherwise <code>false</code>
   */
  public boolean isSeparated(String name) {
    return separated.contains(name);
  }
}
