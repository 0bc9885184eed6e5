/*
 * Parses one framed host response into a table of named string fields and verifies its block check
 * sum. read fills the table in wire order: station, establishment, start byte, type, an optional
 * retransmit flag, the answer, up to eight folios, the end byte and a four-digit hexadecimal
 * check. The typed getters then look values up by name and record in wasNull whether the last
 * lookup found anything.
 */
package com.torberix.host.epi;

import com.torberix.host.EOTException;
import com.torberix.host.MetaData;
import com.torberix.host.NAKException;
import com.torberix.host.ProtocolException;

import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Implementation of the EPI response format.
 */
public class Response extends java.lang.Object
    implements com.torberix.host.Response {
  /**
   * Overwritten by every getter, so it reports only on the most recent get call.
   */
  private boolean wasNull = false;
  private Hashtable fields = new Hashtable(20);
  private Hashtable header = new Hashtable(5);


  /**
   * Gets an enumeration of the field names.
   */
  public java.util.Enumeration getFields() {
    return fields.keys();
  }


  /**
   * Gets a field from the response.
   *
   * @param index the field name.
   */
  public String getString(String index) {
    Object value = fields.get(index);
    wasNull = (value == null);
    return (value == null ? "" : value.toString());
  }


  /**
   * Gets a field from the response.
   *
   * @param index the field name.
   */
  public byte getByte(String index) {
    Object value = fields.get(index);
    wasNull = (value == null);
    return (value == null ? (byte) 0 : Byte.parseByte(value.toString()));
  }


  /**
   * Gets a field from the response.
   *
   * @param index the field name.
   */
  public long getLong(String index) {
    Object value = fields.get(index);
    wasNull = (value == null);
    // A missing field gives 0 with wasNull true. Values are the raw fixed-width text as read, so
    // text with padding spaces or other non-digits makes parseLong throw NumberFormatException.
    return (value == null ? 0 : Long.parseLong(value.toString()));
  }


  /**
   * Gets a field from the response.
   *
   * @param index the field name.
   */
  public int getInt(String index) {
    Object value = fields.get(index);
    wasNull = (value == null);
    return (value == null ? 0 : Integer.parseInt(value.toString()));
  }


  /**
   * Gets a field from the response.
   *
   * @param index the field ordinal.
   */
  public String getString(int index) {
    // Looks up the decimal text of the ordinal, so index 3 fetches the key "3"; read stores only
    // named keys such as STATION or FOLIO_1.
    Object value = fields.get(Integer.toString(index));
    wasNull = (value == null);
    return (value == null ? "" : value.toString());
  }


  /**
   * Gets a field from the response.
   *
   * @param index the field ordinal.
   */
  public byte getByte(int index) {
    Object value = fields.get(Integer.toString(index));
    wasNull = (value == null);
    return (value == null ? (byte) 0 : Byte.parseByte(value.toString()));
  }


  /**
   * Gets a field from the response.
   *
   * @param index the field ordinal.
   */
  public long getLong(int index) {
    Object value = fields.get(Integer.toString(index));
    wasNull = (value == null);
    return (value == null ? 0 : Long.parseLong(value.toString()));
  }


  /**
   * Gets a field from the response.
   *
   * @param index the field ordinal.
   */
  public int getInt(int index) {
    Object value = fields.get(Integer.toString(index));
    wasNull = (value == null);
    return (value == null ? 0 : Integer.parseInt(value.toString()));
  }


  /**
   * Indicates if a field was <code>null</code>.
   *
   * @return <code>true</code> if the field was <code>null</code>
   */
  public boolean wasNull() {
    return wasNull;
  }


  /**
   * @return an implementation of the <code>MetaData</code> interface.
   */
  public MetaData getMetaData() {
    return null;
  }


  /**
   * Reads the response from an implementation specific format in the input stream.
   *
   * @param in the host input stream.
   */
  public void read(InputStream in)
      throws ProtocolException, IOException, NAKException, EOTException {
    int bcc = 0;
    int byteRead = -1;
    byte[] station = new byte[4];
    byte[] name = new byte[14];
    byte[] type = new byte[2];
    byte[] answer = null;
    byte[] folio = new byte[16];
    byte[] bccReceived = new byte[4];
    int folioNumber;


    // Each array is read until it is full; only a stream that ends first gives ProtocolException.
    if (in.readNBytes(station, 0, station.length) != station.length) {
      throw new ProtocolException("Unable to read station number type");
    }
    fields.put(Fields.STATION, new String(station));
    bcc = getBCC(bcc, station);

    if (in.readNBytes(name, 0, name.length) != name.length) {
      throw new ProtocolException("Unable to read establishment name");
    }
    fields.put(Fields.ESTABLISHMENT, new String(name));
    bcc = getBCC(bcc, name);

    // The start byte must be 2, and it counts toward bcc just as the station and name bytes before
    // it do.
    if ((byteRead = in.read()) != 2) {
      throw new ProtocolException("Unable to read start of text, instead read " + Integer.toString(byteRead));
    }
    bcc += byteRead;

    if (in.readNBytes(type, 0, type.length) != type.length) {
      throw new ProtocolException("Unable to read type");
    }
    fields.put(Fields.MESSAGE_TYPE, new String(type));
    bcc = getBCC(bcc, type);

    // Wrapping lets the code peek at one byte and put it back when it is not a retransmit flag.
    PushbackInputStream pushBack = new PushbackInputStream(in);
    if ((byteRead = pushBack.read()) == -1) {
      throw new ProtocolException("Unable to read ? or / ");
    } else {
      // An optional retransmit flag shortens the answer by one byte
      if ((byteRead == '/') || (byteRead == '?')) {
        fields.put(Fields.RETRANSMIT_FLAG, Character.toString((char) byteRead));
        bcc += byteRead;
        // With a flag such as "/", the flag plus a 15-byte answer fill the same 16 columns that an
        // unflagged answer uses.
        answer = new byte[15];
      } else {
        pushBack.unread(byteRead);
        answer = new byte[16];
      }
      if (pushBack.readNBytes(answer, 0, answer.length) != answer.length) {
        throw new ProtocolException("Unable to read answer");
      }
      fields.put(Fields.ANSWER, new String(answer));
      bcc = getBCC(bcc, answer);
    }

    folioNumber = 0;
    // Each pass peeks one byte to test for end byte 3 or end of stream, then reads a 16-byte folio
    // keyed FOLIO_1, FOLIO_2 and so on. The peek comes before the count test, so after the eighth
    // folio one more byte is consumed before the loop stops.
    while (((byteRead = pushBack.read()) != -1) && (byteRead != 3) && (folioNumber < 8)) {
      pushBack.unread(byteRead);
      if (pushBack.readNBytes(folio, 0, folio.length) != folio.length) {
        throw new ProtocolException("Unable to read folio " + (++folioNumber));
      }
      fields.put("FOLIO_" + Integer.toString(++folioNumber), new String(folio));
      bcc = getBCC(bcc, folio);
    }

    // If the loop stopped on 3, that byte is already consumed; otherwise the next byte must be 3.
    // Reading in directly is consistent because every byte pushed back has been read again.
    if ((byteRead != 3) && ((byteRead = in.read()) != 3)) {
      throw new ProtocolException("Missing ETX, instead read " + Integer.toString(byteRead));
    }
    bcc += 3;
    // Masking keeps the sum to four hex digits; for example, a total of 70000 becomes 70000 -
    // 65536 = 4464, which matches "1170".
    bcc &= 0xFFFF;

    if (in.readNBytes(bccReceived, 0, bccReceived.length) != bccReceived.length) {
      throw new ProtocolException("Unable to read bcc");
    }
    // The received block check is sent as hexadecimal text
    int bccValue;
    try {
      bccValue = Integer.parseInt(new String(bccReceived), 16);
    } catch (NumberFormatException e) {
      throw new ProtocolException("Unable to parse bcc " + new String(bccReceived));
    }
    if (bccValue != bcc) {
      throw new ProtocolException("BCC mismatch");
    }
  }


  /**
   * Internal function to compute the block check character.
   *
   * @return the block check character.
   */
  private int getBCC(int bcc, byte[] bytes) {
    int newBCC = bcc;

    for (int i = 0; i < bytes.length; i++) {
      // Bytes are signed, so a byte of 0xC8 adds -56, not 200, and the total can fall below zero
      // before read masks it.
      newBCC += bytes[i];
    }

    return newBCC;
  }


  public String toString() {
    StringBuffer buffer = new StringBuffer();
    // Pairs appear in Hashtable enumeration order, not in the order they were read.
    Enumeration f = fields.keys();
    while (f.hasMoreElements()) {
      String field = (String) f.nextElement();
      buffer.append(field + "=" + fields.get(field));
      if (f.hasMoreElements()) {
        buffer.append(", ");
      }
    }
    return buffer.toString();
  }
}
