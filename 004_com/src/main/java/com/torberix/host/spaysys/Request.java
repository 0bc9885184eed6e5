/*
 * Describes the layout of an ordinary request as a MetaData: 22 keys, "1" to "22", in the order
 * Message.write emits them. Every field, including the NOT_USED slots, is required and separated.
 * A complete message therefore goes out as 22 values with 21 separators between them.
 */
package com.torberix.host.spaysys;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.spaysys.Fields.*;

public class Request implements MetaData
{
  /**
   * Shared by all instances and filled once at class load; list position sets wire position.
   */
  private static Vector order = new Vector();
  
  static
  {
    order.addElement(Integer.toString(REQUEST_HEADER));
    order.addElement(Integer.toString(REQUEST_MESSAGE_ID));
    order.addElement(Integer.toString(REQUEST_MESSAGE_MODIFIER_CODE));
    order.addElement(Integer.toString(REQUEST_LOCAL_TRANS_TIME));
    order.addElement(Integer.toString(REQUEST_TERMINAL_ID));
    order.addElement(Integer.toString(REQUEST_NOT_USED_6));
    order.addElement(Integer.toString(REQUEST_MISC_XML));
    order.addElement(Integer.toString(REQUEST_SVL_1));
    order.addElement(Integer.toString(REQUEST_SVL_2));
    order.addElement(Integer.toString(REQUEST_INVOICE_NUMBER));
    order.addElement(Integer.toString(REQUEST_REFERENCE_NUMBER));
    order.addElement(Integer.toString(REQUEST_SV_AMOUNT));
    order.addElement(Integer.toString(REQUEST_LOYALTY_AMOUNT));
    order.addElement(Integer.toString(REQUEST_MISC_AMOUNT));
    order.addElement(Integer.toString(REQUEST_CLERK_ID));
    order.addElement(Integer.toString(REQUEST_NOT_USED_16));
    order.addElement(Integer.toString(REQUEST_ITEM_ID));
    order.addElement(Integer.toString(REQUEST_NOT_USED_18));
    order.addElement(Integer.toString(REQUEST_PIN_1));
    order.addElement(Integer.toString(REQUEST_PIN_2));
    order.addElement(Integer.toString(REQUEST_LOYALTY_REDEMP_OR_ACT));
    order.addElement(Integer.toString(REQUEST_MISC_INFO));
  }
  
  public Request()
  {
    
  }
  
  public String getTransactionCode()
  {
    return "";
  }
  
  /**
   * Every field has precision 0.
   */
  public int getPrecision(String field)
  {
    return 0;
  }
  
  public int getFieldCount()
  {
    return order.size();
  }
  
  public Enumeration getFields()
  {
    Vector v = order;
    
    return v.elements();
  }
  
  public boolean isRequired(String field)
  {
    // Any key with no value makes Message.write throw ProtocolException, so callers must set even
    // the unused slots.
    return true;
  }
  
  public boolean isSeparated(String field)
  {
    // Always true, so each field but the last is followed by byte 28.
    return true;
  }
  
  public String getName()
  {
    return "";
  }
  
}
