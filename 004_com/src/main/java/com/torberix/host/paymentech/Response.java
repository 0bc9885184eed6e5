/*
 * Parses a host reply from an input stream into a table of string values keyed by Fields ids, then
 * serves them through typed getters. read first takes a fixed run of fixed-width fields, then one
 * variable field ended by an FS byte (28), then two more fixed fields. Last comes an optional
 * trailer of records, each a two-character tag followed by data up to the next FS. Every getter
 * records in wasNull whether its lookup found nothing, so callers must check wasNull right after
 * the getter it refers to.
 */
package com.torberix.host.paymentech;

import com.torberix.host.EOTException;
import com.torberix.host.NAKException;
import com.torberix.host.ProtocolException;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Response implements com.torberix.host.Response {
  /**
   * Reflects only the most recent getter call, since each getter overwrites it.
   */
  private boolean wasNull = false;
  /**
   * Keys are decimal strings such as "93", and values are always Strings, which the numeric
   * getters parse on demand.
   */
  private java.util.Hashtable fields = new java.util.Hashtable(20);
  
  public Response() {
  }
  public java.util.Enumeration getFields() {
    return this.fields.keys();
  }
  public boolean contains(int index) {
    return this.contains(Integer.toString(index));
  }
  public boolean contains(String index) {
    return this.fields.containsKey(index);
  }
  /**
   * A missing key yields an empty string and sets wasNull, so an absent field and an empty one
   * differ only through wasNull.
   */
  public String getString(String index) {
    Object o = this.fields.get(index);
    this.wasNull = o == null;
    return o == null ? "" : o.toString();
  }
  public byte getByte(String index) {
    Object o = this.fields.get(index);
    this.wasNull = o == null;
    return o == null ? (byte)0 : Byte.parseByte(o.toString());
  }
  /**
   * Long.parseLong rejects padding, so a value read with spaces, such as " 12", throws
   * NumberFormatException; a missing key returns 0 with wasNull set.
   */
  public long getLong(String index) {
    Object o = this.fields.get(index);
    this.wasNull = o == null;
    return o == null ? (long)0 : Long.parseLong(o.toString());
  }
  public int getInt(String index) {
    Object o = this.fields.get(index);
    this.wasNull = o == null;
    return o == null ? (int)0 : Integer.parseInt(o.toString());
  }
  public String getString(int index) {
    Object o = this.fields.get(Integer.toString(index));
    this.wasNull = o == null;
    return o == null ? "" : o.toString();
  }
  public byte getByte(int index) {
    Object o = this.fields.get(Integer.toString(index));
    this.wasNull = o == null;
    return o == null ? (byte)0 : Byte.parseByte(o.toString());
  }
  public long getLong(int index) {
    Object o = this.fields.get(Integer.toString(index));
    this.wasNull = o == null;
    return o == null ? (long)0 : Long.parseLong(o.toString());
  }
  public int getInt(int index) {
    Object o = this.fields.get(Integer.toString(index));
    this.wasNull = o == null;
    return o == null ? (int)0 : Integer.parseInt(o.toString());
  }
  public boolean wasNull() {
    return this.wasNull;
  }
  /**
   * Returns null, because replies are parsed by the fixed sequence in read rather than by a
   * MetaData layout.
   */
  public com.torberix.host.MetaData getMetaData() {
    return null;
  }
  
  public void read(InputStream is) throws ProtocolException, IOException, NAKException, EOTException {
    int aChar;
    ByteArrayOutputStream bos;
    // Bytes are decoded with the platform default charset, and the reader buffers ahead of the
    // stream, so bytes after this reply may be consumed by it.
    BufferedReader inputStream = new BufferedReader(new InputStreamReader(is));
    
    char[] actionCode = new char[1];
    char[] responseCode = new char[1];
    char[] authCode = new char[6];
    char[] batchNumber = new char[6];
    char[] referenceNumber = new char[8];
    char[] transactionSequenceNumber = new char[6];
    char[] responseMessage = new char[32];
    char[] cardType = new char[2];
    char[] authorizationNetworkIdentifier = new char[2];
    char[] authorizationSource = new char[1];
    char[] crlf = new char[8];

    //  Initialize the response fields hashtable.
    this.fields.clear();
    inputStream.read(actionCode);
    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.ACTION_CODE), new String(actionCode));
    inputStream.read(responseCode);
    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.AVS_RESPONSE_CODE), new String(responseCode));
    inputStream.read(authCode);
    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.AUTHORIZATION_CODE), new String(authCode));
    inputStream.read(batchNumber);
    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.BATCH_NUMBER), new String(batchNumber));
    inputStream.read(referenceNumber);
    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.REFERENCE_NUMBER), new String(referenceNumber));
    inputStream.read(transactionSequenceNumber);
    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.SEQUENCE_NUMBER), new String(transactionSequenceNumber));
    inputStream.read(responseMessage);
    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.RESPONSE_MESSAGE), new String(responseMessage));
    inputStream.read(cardType);
    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.CARD_TYPE), new String(cardType));
    // One character after the card type is read and discarded before the variable-length field.
    inputStream.read();
    // If the next byte is already FS, the interchange field is left absent; otherwise bytes are
    // collected until FS or the end of the stream, and the FS itself is consumed.
    if((aChar = inputStream.read()) != 28) {
      bos = new ByteArrayOutputStream(40);
      do {
	bos.write(aChar);
      } while(!((aChar = inputStream.read()) == -1 || aChar == 28));
      this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.INTERCHANGE_COMPLIANCE), bos.toString());
    }
    inputStream.read(authorizationNetworkIdentifier);
    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.AUTH_NETWORK_ID), new String(authorizationNetworkIdentifier));
    inputStream.read(authorizationSource);
    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.AUTH_SOURCE), new String(authorizationSource));
    //	Finally, assuming there is still information in this message
    if(inputStream.read(crlf) > 2) {
      char[] type = new char[2];
      // Each pass reads a two-character tag, then its data up to FS or the end of the stream;
      // records with unrecognized tags are consumed and dropped, so later records stay aligned.
      while(inputStream.read(type) != -1) {
	String x = new String(type);
	CharArrayWriter caw = new CharArrayWriter();
	while((aChar = inputStream.read()) != -1 && aChar != 28) {
	  caw.write(aChar);
	}
	if(x.equals("CV") || x.equals("CD")) {
	  this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.CARD_CONF_RESP_DATA), caw.toString());
	} else if(x.equals("ER")) {
	  this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.TOKEN_ERROR_DATA), caw.toString());
	} else if(x.equals("Q8")) {
	  String temp = caw.toString();
	  // Assumes at least three characters: "01Y 500" gives AUTH_TYPE "01", AUTH_CARD_TYPE_PREPAID
	  // "Y" and PARTIAL_AUTH_AMOUNT "500", while shorter data throws
	  // StringIndexOutOfBoundsException.
	  this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.AUTH_TYPE), temp.substring(0, 2));
	  this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.AUTH_CARD_TYPE_PREPAID), Character.toString(temp.charAt(2)));
	  if(temp.length() > 3 && temp.substring(3).trim().length() > 0) {
	    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.PARTIAL_AUTH_AMOUNT), temp.substring(3).trim());
	  }
	} else if(x.equals("B1")) {
	  // Blank data is not stored, so contains reports the balance as absent rather than empty.
	  String temp = caw.toString().trim();
	  if(temp.length() > 0) {
	    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.CURRENT_BALANCE_INFO), temp);
	  }
	} else if(x.equals("B3")) {
	  String temp = caw.toString().trim();
	  if(temp.length() > 0) {
	    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.PREVIOUS_BALANCE_INFO), temp);
	  }
	} else if(x.equals("B4")) {
	  String temp = caw.toString().trim();
	  if(temp.length() > 0) {
	    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.APPROVED_AMOUNT), temp);
	  }
	} else if(x.equals("B6")) {
	  String temp = caw.toString();
	  // The first three characters are taken off and only the trimmed remainder is stored; data
	  // shorter than three characters throws StringIndexOutOfBoundsException.
	  String currencyCode = temp.substring(0, 3);
	  if(temp.length() > 3 && temp.substring(3).trim().length() > 0) {
	    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.AVAILABLE_BALANCE_1), temp.substring(3).trim());
	  }
	} else if(x.equals("B7")) {
	  String temp = caw.toString();
	  String currencyCode = temp.substring(0, 3);
	  if(temp.length() > 3 && temp.substring(3).trim().length() > 0) {
	    this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.AVAILABLE_BALANCE_2), temp.substring(3).trim());
	  }
	} else if(x.equals("PC")) {
	  this.fields.put(Integer.toString(com.torberix.host.paymentech.Fields.COMMERCIAL_PURCH_INFO), caw.toString());
	}
      }
    }
  }
  
  /**
   * Lines come out in Hashtable key order, which is not the field-id order.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("Response:\n");
    java.util.Enumeration keys = this.fields.keys();
    while(keys.hasMoreElements()) {
      String name = keys.nextElement().toString();
      sb.append(name + "=" + this.fields.get(name));
      if(keys.hasMoreElements()) {
        sb.append("\n");
      }
    }
    return sb.toString();
  }
}
