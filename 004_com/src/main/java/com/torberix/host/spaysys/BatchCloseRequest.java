/*
 * Describes the wire layout of a batch-close request as a MetaData: 31 field keys, each the
 * decimal string of a Fields constant from 201 to 231. Message.write walks getFields in this
 * order, so the list position is the position on the wire. Every field is reported as required and
 * separated. A Message that lacks any of these keys therefore fails on write, and a byte 28 goes
 * between each pair of fields but not after the last.
 */
package com.torberix.host.spaysys;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.spaysys.Fields.*;

public class BatchCloseRequest implements MetaData
{
  /**
   * Built once at class load and shared by every instance. Keys are strings because Message.write
   * looks values up with the string form of each element.
   */
  private static Vector order = new Vector();
  
  static
  {
    // Wire order comes from the order of these calls, not from the constant values; inserting or
    // moving a line shifts every later field's position.
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_HEADER));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_MESSAGE_ID));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_MESSAGE_MODIFIER_CODE));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_LOCAL_TRANS_TIME));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_TERMINAL_ID));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_SVL_NUMBER));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_MMDDYY_OR_BATCH_ID));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_TRANS_PURCHASE_COUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_TRANS_PURCHASE_AMOUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_CREDIT_COUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_CREDIT_AMOUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_VOID_COUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_VOID_AMOUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_MAX_ITEMS));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_SYNC_COUNTER));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_ACTIVATION_COUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_ACTIVATION_AMOUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_BALANCE_INC_COUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_BALANCE_INC_AMOUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_ACTIVATION_IN_STORE_CREDIT_COUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_ACTIVATION_IN_STORE_CREDIT_AMOUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_BALANCE_INC_IN_STORE_CREDIT_COUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_BALANCE_INC_IN_STORE_CREDIT_AMOUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_BALANCE_INC_ADJUST_COUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_BALANCE_INC_ADJUST_AMOUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_TRANS_PURCHASE_ADJUST_COUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_TRANS_PURCHASE_ADJUST_AMOUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_ACTIVATION_BY_RANGE_COUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_ACTIVATION_BY_RANGE_AMOUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_TRANS_PURCHASE_CASH_BACK_COUNT));
    order.addElement(Integer.toString(BATCH_CLOSE_REQUEST_TRANS_PURCHASE_CASH_BACK_AMOUNT));
  }
  
  public BatchCloseRequest()
  {
    
  }
  
  public String getTransactionCode()
  {
    // No code here uses the transaction code or the name, so both are empty.
    return "";
  }
  
  /**
   * Every field has precision 0.
   */
  public int getPrecision(String pField)
  {
    return 0;
  }
  
  public int getFieldCount()
  {
    return order.size();
  }
  
  public Enumeration getFields()
  {
    // The enumeration reads the shared static vector directly.
    Vector v = order;
    
    return v.elements();
  }
  
  public boolean isRequired(String field)
  {
    // Because every key is required, Message.write throws ProtocolException naming the first key
    // with no value, for example "Missing required field 214".
    return true;
  }
  
  public boolean isSeparated(String field)
  {
    // Always true, so Message.write writes 30 separators between the 31 fields, because it skips
    // the separator after the last one.
    return true;
  }
  
  public String getName()
  {
    return "";
  }
}
