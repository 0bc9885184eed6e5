package com.torberix.host;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;

/**
 * Generic message interface. Fields can be accessed over integer offsets
 * or String names.
 */
public interface Message {

  /**
   * Return the MetaData object for this message.
   *
   * @return MetaData MetaData for this message
   */
  MetaData getMetaData();

  /**
   * Set the MetaData for this message.
   *
   * @param metaData MetaData for this message.
   */
  void setMetaData(MetaData metaData);

  /**
   * Clear all content from the message
   */
  void clear();

  /**
   * Clear message content for a specific field
   *
   * @param name name of field to clear
   */
  void clear(String name);

  /**
   * Clear message content for a specific field
   *
   * @param offset offset of field to clear
   */
  void clear(int offset);

  /**
   * Has the message been previously set with content for a specific field
   *
   * @param offset offset of field to query
   */
  boolean contains(int offset);

  /**
   * Has the message been previously set with content for a specific field
   *
   * @param name of field to query
   */
  boolean contains(String name);

  /**
   * Returns a clone of the message
   *
   * @return Object a clones message
   */
  Object clone();

  /**
   * Write a message to the output stream. The message will be validated using
   * the MetaData object.
   *
   * @param out OutputStream to write message to
   * @return message LRC
   */
  int write(OutputStream out) throws IOException, ProtocolException, ValidationException;

  /**
   * Write a message to the output stream. The message will be validated using
   * the MetaData object.
   *
   * @param out  OutputStream to write message to
   * @param lrc starting LRC value
   * @return message LRC
   */
  int write(OutputStream out, int lrc) throws IOException, ProtocolException, ValidationException;

  /**
   * Set a string field using an integer offset.
   * A message can be indexed using an integer OR a String.
   *
   * @param offset field offset
   * @param value  field content
   */
  void setString(int offset, String value) throws ProtocolException;

  /**
   * Set a int field using an integer offset.
   * A message can be indexed using an integer OR a String.
   *
   * @param offset field offset
   * @param value  field content
   */
  void setInt(int offset, int value) throws ProtocolException;

  /**
   * Set a short field using an integer offset.
   * A message can be indexed using an integer OR a String.
   *
   * @param offset field offset
   * @param value  field content
   */
  void setShort(int offset, short value) throws ProtocolException;

  /**
   * Set a long field using an integer offset.
   * A message can be indexed using an integer OR a String.
   *
   * @param offset field offset
   * @param value  field content
   */
  void setLong(int offset, long value) throws ProtocolException;

  /**
   * Set a boolean field using an integer offset.
   * A message can be indexed using an integer OR a String.
   *
   * @param offset field offset
   * @param value  field content
   */
  void setBoolean(int offset, boolean value) throws ProtocolException;

  /**
   * Set a byte field using an integer offset.
   * A message can be indexed using an integer OR a String.
   *
   * @param offset field offset
   * @param value  field content
   */
  void setByte(int offset, byte value) throws ProtocolException;

  /**
   * Set a byte array field using an integer offset.
   * A message can be indexed using an integer OR a String.
   *
   * @param offset field offset
   * @param value  field content
   */
  void setBytes(int offset, byte value[]) throws ProtocolException;

  /**
   * Set a string field using a String name.
   * A message can be indexed using an integer OR a String.
   *
   * @param name  field name
   * @param value field content
   */
  void setString(String name, String value) throws ProtocolException;

  /**
   * Set a int field using a String name.
   * A message can be indexed using an integer OR a String.
   *
   * @param name  field name
   * @param value field content
   */
  void setInt(String name, int value) throws ProtocolException;

  /**
   * Set a short field using a String name.
   * A message can be indexed using an integer OR a String.
   *
   * @param name  field name
   * @param value field content
   */
  void setShort(String name, short value) throws ProtocolException;

  /**
   * Set a long field using a String name.
   * A message can be indexed using an integer OR a String.
   *
   * @param name  field name
   * @param value field content
   */
  void setLong(String name, long value) throws ProtocolException;

  /**
   * Set a boolean field using a String name.
   * A message can be indexed using an integer OR a String.
   *
   * @param name  field name
   * @param value field content
   */
  void setBoolean(String name, boolean value) throws ProtocolException;

  /**
   * Set a byte field using a String name.
   * A message can be indexed using an integer OR a String.
   *
   * @param name  field name
   * @param value field content
   */
  void setByte(String name, byte value) throws ProtocolException;

  /**
   * Set a byte array field using a String name.
   * A message can be indexed using an integer OR a String.
   *
   * @param name  field name
   * @param value field content
   */
  void setBytes(String name, byte value[]) throws ProtocolException;

  /**
   * Fetch a list of field Keys (String objects)
   *
   * @return Enumeration
   */
  Enumeration getFields();

  /**
   * Returns the value of the field or null.
   *
   * @param name field name
   * @return Message value
   */
  Object getValue(String name);

  /**
   * Returns the value of the field or null.
   *
   * @param offset field offset
   * @return Object value
   */
  Object getValue(int offset);

  /**
   * Returns the Aproximant message length
   *
   * @return int, lenght of the message
   *
   */
  public int getLength();
  
  /**
   * Adds a message to the list of messages
   *
   * @param message message to be added
   */
  public void addMessage(Message message);
  
  /**
   * Removes a message from the list of messages
   *
   * @param message message to be removed
   */
  public boolean removeMessage(Message message);
  
  /**
   * Removes all Messages
   */
  public void clearMessages();
 
  /**
   * Gets the Messages
   *
   * @return messages
   */
  public Iterable<Message> getMessages();
}
