package com.torberix.host.paymentech;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/** 
 * <P>Title: RetailDepositDetail.java
 * <P>Description: RetailDepositDetail, contains meta data for deposit 
 * detail request and response for a Retail Merchant.
 */

public class RetailDepositDetail implements MetaData 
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
   * Filled once at class load and shared by all instances. required stays empty here, so
   * isRequired returns false unless other code adds to it.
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
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(20));
    order.addElement(Integer.toString(21));
    order.addElement(Integer.toString(30));
    order.addElement(Integer.toString(98));
    order.addElement(Integer.toString(99));
    order.addElement(Integer.toString(100));
    // This list differs from the restaurant layout from here on, with fields 121 and 120 in place
    // of 110, 63, 64 and 65.
    order.addElement(Integer.toString(121));
    order.addElement(Integer.toString(26));
    order.addElement(Integer.toString(62));
    order.addElement(Integer.toString(120));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(61));

    // 6 ids are separated, including 121 and 62, which only this layout marks as separated.
    separated.addElement(Integer.toString(14));
    separated.addElement(Integer.toString(23));
    separated.addElement(Integer.toString(110));
    separated.addElement(Integer.toString(100));
    separated.addElement(Integer.toString(121));
    separated.addElement(Integer.toString(62));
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
    return 0;
  }   
  
 /**
  * Returns the number of fields that are separated by a space.
  */
  public int getFieldCount()
  {
    // Counts the separated list (6), not the 27 entries in order.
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
    // Matches the string form of the id, such as "121".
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
