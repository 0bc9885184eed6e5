/*
 * Holds message fields in a table keyed by strings and writes them to a stream in the order and
 * shape its MetaData defines, returning an XOR LRC of the bytes written. Integer offsets become
 * decimal strings, so offset 5 and name "5" share one slot. A message may also hold a list of
 * child messages, which write does not output, and getLength measures a message by writing it to
 * memory.
 */
package com.torberix.host;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A default implementation of the Message interface
 */
public class MessageAdapter implements Message {

  /**
   * Keys are field names or decimal offsets; since Hashtable rejects nulls, setting a null String
   * value throws NullPointerException.
   */
  protected Hashtable<String, Object> fields = new Hashtable<>(20);
  protected Vector<Message> messages = new Vector<>();
  protected MetaData metaData = null;

  /**
   * Leaves metaData null; write and getName need it set first, for instance through setMetaData.
   */
  protected MessageAdapter() {
    // Do nothing
  }

  /**
   * Declares ProtocolException, though this body only stores the reference.
   */
  public MessageAdapter(MetaData metaData) throws ProtocolException {
    this.metaData = metaData;
  }

  /**
   * Returns a clone of this object.
   *
   * @return object clone
   */
  public Object clone() {
    // The clone shares the MetaData, gets a shallow copy of the field table and starts with its
    // own empty child-message list.
    MessageAdapter clone = new MessageAdapter();
    clone.metaData = this.metaData;
    clone.fields = (Hashtable) this.fields.clone();

    return clone;
  }

  /**
   * Gets the meta data.
   *
   * @return meta data
   */
  public MetaData getMetaData() {
    return metaData;
  }

  /**
   * Sets the meta data.
   *
   * @param metaData meta data
   */
  public void setMetaData(MetaData metaData) {
    this.metaData = metaData;
  }

  public void clear() {
    fields.clear();
  }

  public void clear(String field) {
    fields.remove(field);
  }

  public void clear(int field) {
    fields.remove(Integer.toString(field));
  }

  public boolean contains(int field) {
    return contains(Integer.toString(field));
  }

  public boolean contains(String field) {
    return fields.containsKey(field);
  }

  /**
   * Returns field names as Keys in a Enumeration.
   *
   * @return enumeration of fields
   */
  public Enumeration getFields() {
    return fields.keys();
  }

  /**
   * Returns object attributed to field name.
   *
   * @param key field name
   * @return object
   */
  public Object getValue(String key) {
    return fields.get(key);
  }

  /**
   * Gets value for field offset.
   *
   * @param field field offset
   * @return object value
   */
  public Object getValue(int field) {
    return fields.get(Integer.toString(field));
  }

  /**
   * Gets the message name.
   *
   * @return message name
   */
  public String getName() {
    return metaData.getName();
  }

  /**
   * Sets the String field value.
   *
   * @param name string field name
   * @param value string value
   */
  public void setString(String name, String value) throws ProtocolException {
    fields.put(name, value);
  }

  /**
   * Sets the Long field value.
   *
   * @param name string field name
   * @param value new value of the field
   */
  public void setLong(String name, long value) throws ProtocolException {
    fields.put(name, value);
  }

  /**
   * Sets the Short field value.
   *
   * @param name string field name
   * @param value value of the field
   */
  public void setShort(String name, short value) throws ProtocolException {
    fields.put(name, value);
  }

  /**
   * Sets the Integer field value.
   *
   * @param name string field name
   * @param value new value of the field
   */
  public void setInt(String name, int value) throws ProtocolException {
    fields.put(name, value);
  }

  /**
   * Sets the boolean field value.
   *
   * @param name string field name
   * @param value new value of the field
   */
  public void setBoolean(String name, boolean value) throws ProtocolException {
    fields.put(name, value);
  }

  /**
   * Sets the byte field value.
   *
   * @param name string field name
   * @param value new value of the field
   */
  public void setByte(String name, byte value) throws ProtocolException {
    fields.put(name, value);
  }

  /**
   * Sets the Byte[] field value.
   *
   * @param name string field name
   * @param value new value of the field
   */
  public void setBytes(String name, byte value[]) throws ProtocolException {
    // Bytes are stored as a String decoded with the platform charset, so write later emits them
    // re-encoded rather than as the original array.
    fields.put(name, new String(value));
  }

  /**
   * Set message field with string at id number
   *
   * @param field id of message field
   * @param value field value
   */
  public void setString(int field, String value) throws ProtocolException {
    // String.valueOf gives the same key as Integer.toString in clear, contains and getValue, so
    // both kinds of access meet.
    fields.put(String.valueOf(field), value);
  }

  /**
   * Set message field with int at id number
   *
   * @param field id of message field
   * @param value field value
   */
  public void setInt(int field, int value) throws ProtocolException {
    fields.put(String.valueOf(field), value);
  }

  /**
   * Set message field with long at id number
   *
   * @param field id of message field
   * @param value field value
   */
  public void setLong(int field, long value) throws ProtocolException {
    fields.put(String.valueOf(field), value);
  }

  /**
   * Set message field with short at id number
   *
   * @param field id of message field
   * @param value field value
   */
  public void setShort(int field, short value) throws ProtocolException {
    fields.put(String.valueOf(field), value);
  }

  /**
   * Set message field with boolean at id number
   *
   * @param field id of message field
   * @param value field value
   */
  public void setBoolean(int field, boolean value) throws ProtocolException {
    fields.put(String.valueOf(field), value);
  }

  /**
   * Set message field with byte at id number
   *
   * @param field id of message field
   * @param value field value
   */
  public void setByte(int field, byte value) throws ProtocolException {
    fields.put(String.valueOf(field), value);
  }

  /**
   * Set message field with byte[] at id number
   *
   * @param field id of message field
   * @param value field value
   */
  public void setBytes(int field, byte[] value) throws ProtocolException {
    fields.put(String.valueOf(field), new String(value));
  }

  /**
   * Writes the message to the stream.
   *
   * @param out stream to write the message
   * @return int LRC characteristic
   */
  public int write(OutputStream out) throws IOException, ProtocolException, ValidationException {
    return write(out, 0);
  }

  /**
   * Writes the message to the stream.
   *
   * @param out stream to write the message
   * @param lrc starting value of LRC
   * @return LRC characteristic of message
   */
  public int write(OutputStream out, int lrc) throws IOException, ProtocolException, ValidationException {

    String field, value;
    byte bytes[];
    // Only fields named by the metadata are written, in its enumeration order; entries set under
    // other keys are ignored. Each value is written in its String form, whichever setter stored
    // it.
    Enumeration f = metaData.getFields();

    while (f.hasMoreElements()) {
      field = f.nextElement().toString();
      Object stored = fields.get(field);
      value = (stored != null) ? stored.toString() : null;
      if (value != null) {
        // A separated field is preceded by the 0x1C separator byte, which is also folded into the
        // LRC.
        if (metaData.isSeparated(field)) {
          out.write(28); // field separator
          lrc ^= 0x1c;
        }

        // Name bytes then value bytes, with no delimiter between them. For field A with value 1
        // the LRC gains 0x41 ^ 0x31 = 0x70, or 0x6C when a separator came first.
        lrc = writeBytes(out, field.getBytes(), lrc);
        lrc = writeBytes(out, value.getBytes(), lrc);
      } else {
        // An absent optional field is skipped silently; an absent required field aborts, leaving
        // the bytes already written on the stream.
        if (metaData.isRequired(field))
          throw new ProtocolException("Missing required field " + field);
      }
    }

    out.flush();

    return lrc;
  }

  /**
   * XORs each byte into the LRC and then writes the whole array.
   */
  protected int writeBytes(OutputStream out, byte[] bytes, int lrc) throws IOException {
    for (int i = 0; i < bytes.length; i++)
      lrc ^= bytes[i];

    out.write(bytes);

    return lrc;
  }

  /**
   * Gets the message length in bytes
   */
  public int getLength() {
    int length = 0;

    // Any failure, such as a missing required field, is printed and the result stays 0, since the
    // size is read only after write returns.
    try {
      ByteArrayOutputStream test = new ByteArrayOutputStream();
      write(test, 0);
      length = test.size();
    } catch (IOException | ProtocolException | ValidationException e) {
      e.printStackTrace();
    }

    return length;
  }

  /**
   * Adds a message to the list of messages
   *
   * @param message message to add
   */
  public void addMessage(Message message) {
    // Duplicates by equals are ignored, so the same child is kept once.
    if (!messages.contains(message))
      this.messages.addElement(message);
  }

  /**
   * Removes a message from the list of messages
   *
   * @param message to remove
   */
  public boolean removeMessage(Message message) {
    return this.messages.remove(message);
  }

  /**
   * Removes all Messages
   */
  public void clearMessages() {
    this.messages.clear();
  }

  /**
   * Gets the Messages
   *
   * @return messages
   */
  public Iterable<Message> getMessages() {
    // Returns the internal list itself, so changes made through it or later adds show up for the
    // caller.
    return messages;
  }
}
