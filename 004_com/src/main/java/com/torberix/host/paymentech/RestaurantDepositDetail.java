package com.torberix.host.paymentech;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/** 
 * <P>Title: RestaurantDepositDetail.java
 * <P>Description: RestaurantDepositDetail, contains meta data for deposit 
 * detail request and response for a Restaurant Merchant.
 */

public class RestaurantDepositDetail implements MetaData 
{  
  /** Stores the names of the fields in the order that they appear in.
   */
  private static Vector order   = new Vector();
  
  /** Stores the names of the fields that are required for the request.
   */  
  protected static Vector required   = new Vector(); 
  
  /** Stores the names of the fields that are separated by spaces in the order 
   * that they appear in.
   */  
  private static Vector separated   = new Vector();  

  /**
   * The three vectors are static, so this block fills them once when the class loads and every
   * instance shares them. Nothing here adds to required, so isRequired returns false unless other
   * code fills it.
   */
  static
  {
    //field ids in the order they appear in the message
    order.addElement(Integer.toString(8));
    order.addElement(Integer.toString(9));
    order.addElement(Integer.toString(31));
    order.addElement(Integer.toString(10));
    order.addElement(Integer.toString(22));
    order.addElement(Integer.toString(12));
    order.addElement(Integer.toString(14));
    order.addElement(Integer.toString(15));
    order.addElement(Integer.toString(23));
    order.addElement(Integer.toString(110));
    // Field 110 appears several times; each entry is its own position in the message, so adding or
    // removing one shifts every later field.
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(20));
    order.addElement(Integer.toString(21));
    order.addElement(Integer.toString(30));
    order.addElement(Integer.toString(98));
    order.addElement(Integer.toString(99));
    order.addElement(Integer.toString(100));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(26));
    order.addElement(Integer.toString(62));
    order.addElement(Integer.toString(63));
    order.addElement(Integer.toString(64));
    order.addElement(Integer.toString(65));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(61));

    // Only the 5 ids listed here count as separated.
    separated.addElement(Integer.toString(14));
    separated.addElement(Integer.toString(23));
    separated.addElement(Integer.toString(110));
    separated.addElement(Integer.toString(100));
    separated.addElement(Integer.toString(65));
  } 
  
 /**
  * Returns the name of this MetaData instance
  */
  public String getName()
  {
    return "Deposit Detail";
  }  
  
 /**
  * Not used, returns an empty string.
  */ 
  public String getTransactionCode()
  {
    return "";
  }  
  
 /**
  * Returns the number of decimal places in the amount.
  *@param field name of the field.    
  */
  public int getPrecision(String field)
  {
    // Always 0, whatever field is passed.
    return 0;
  }   
  
 /**
  * Returns the number of fields that are separated by a space.
  */
  public int getFieldCount()
  {
    // Counts the separated list (5), not the 29 entries in order.
    return order.size();
  }  
              
  /**
   * Returns an enumeration of field names
   */
  public Enumeration getFields()
  {
    return order.elements();
  } 
  
  /**
   * Returns a boolean value indicating if the field is required for the request.
   *@param field name of the field.   
   */
  public boolean isRequired(String field)
  {
    // Fields are matched by their string form, such as "110", not by number.
    return required.contains(field);
  }  
  
  /**
   * Returns a boolean value indicating if the field is separated by a space
   *@param field name of the field.   
   */
  public boolean isSeparated(String field)
  {
    return separated.contains(field);
  }    
}
