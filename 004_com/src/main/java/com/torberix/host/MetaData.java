package com.torberix.host;

import java.util.Enumeration;

/**
 * Interface which provides meta data about a particular type of message.
 */
public interface MetaData {

  /**
   * Retrieve the message name
   * @return String message name
   */
  String getName();

  /**
   * Retrieve the Transaction Code
   *
   * @return String transaction code
   */
  String getTransactionCode();

  /**
   * Retrieve the number of fields in the message.
   *
   * @return int number of fields
   */
  int getFieldCount();

  /**
   * Retrieve an Enumeration of keys for the fields - the keys are instances of
   * String objects.
   *
   * @return Enumeration field keys
   */
  Enumeration getFields();

  /**
   * Return the precision of a particular field
   * @param field key to specific field
   * @return integer field precision, -1 if not defined
   */
  int getPrecision(String field);

  /**
   * Should a field be required in the message field
   * @param field field key to check
   * @return boolean yes or no
   */
  boolean isRequired(String field);

  /**
   * Should a field be separated or just appended when a message is written
   * @param field field key to check
   * @return boolean yes or no
   */
  boolean isSeparated(String field);
}
