package com.torberix.host.paymentech;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/** 
 * <P>Title: ReversalRequest.java
 * <P>Description: ReversalRequest, contains meta data for Paymentech
 * reversal requests.
 */

public class ReversalRequest implements MetaData 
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
   * Filled once at class load and shared by all instances; required is not filled here, so
   * isRequired returns false unless other code adds to it.
   */
  static
  {
    //reversal fields
    order.addElement(Integer.toString(1));
    order.addElement(Integer.toString(2));
    order.addElement(Integer.toString(3));
    order.addElement(Integer.toString(4));
    order.addElement(Integer.toString(5));
    order.addElement(Integer.toString(6));
    order.addElement(Integer.toString(8));
    order.addElement(Integer.toString(9));
    order.addElement(Integer.toString(10));
    order.addElement(Integer.toString(11));
    order.addElement(Integer.toString(12));
    order.addElement(Integer.toString(14));
    order.addElement(Integer.toString(15));
    order.addElement(Integer.toString(23));
    // Field 110 takes nine positions in a row; each is a separate slot, so changing how many there
    // are shifts field 61 and anything after it.
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(110));
    order.addElement(Integer.toString(61));

    // Unlike the deposit detail layouts, 15 is also separated, giving 4 entries.
    separated.addElement(Integer.toString(14));
    separated.addElement(Integer.toString(15));
    separated.addElement(Integer.toString(23));
    separated.addElement(Integer.toString(110));
  } 
  
 /**
  * Returns the name of this MetaData instance
  */
  public String getName()
  {
    return "Reversal Request";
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
    // Returns 4, the separated count, not the 24 entries in order.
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
