/*
 * Describes the inquiry message layout as static tables filled once at class load and shared by
 * every instance: the wire order of four fields, which of them must be sent, and each one's column
 * width. Message.write walks getFields in order, asks getPrecision for the pad width and asks
 * isRequired whether an absent field is still sent as blanks.
 */
package com.torberix.host.epi;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Implementation of the EPI Message Format.
 */
public class Inquiry implements MetaData {
  private final static String name = "Request Inquiry";
  private final static String transactionCode = " 1";
  /**
   * order, required and separated are never reassigned after the static block; separated is never
   * filled, so isSeparated always returns false.
   */
  private static Vector order = new Vector();
  private static Vector required = new Vector();
  private static Vector separated = new Vector();
  private static Hashtable precision = new Hashtable();


  static {
    // Message order as sent
    order.addElement(Fields.MESSAGE_TYPE);
    order.addElement(Fields.BLANK);
    order.addElement(Fields.ROOM_NUMBER);
    order.addElement(Fields.TRAILING_BLANKS);

    // Mandatory fields
    required.addElement(Fields.MESSAGE_TYPE);
    required.addElement(Fields.BLANK);
    required.addElement(Fields.ROOM_NUMBER);
    required.addElement(Fields.TRAILING_BLANKS);

    // Needed for padding
    precision.put(Fields.MESSAGE_TYPE, new Integer(2));
    precision.put(Fields.BLANK, new Integer(1));
    precision.put(Fields.ROOM_NUMBER, new Integer(6));
    // Widths add to 2 + 1 + 6 + 139 = 148 columns, so an inquiry with every field at its width is
    // 148 characters between the start and end bytes.
    precision.put(Fields.TRAILING_BLANKS, new Integer(139));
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
    // A name missing from the table, such as TIP, yields 0 rather than throwing.
    return (precs == null) ? 0 : precs.intValue();
  }


  /**
   * Determines the number of fields in the message.
   */
  public int getFieldCount() {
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
