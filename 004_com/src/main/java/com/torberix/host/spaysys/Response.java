/*
 * Parses a reply stream into a table of string values keyed by decimal sequence numbers, and
 * offers typed getters over that table. read splits the stream on byte 28 until end of stream and
 * numbers the fields from a start value, 101 by default. Getters look keys up by int or by string;
 * on a miss they return "" or 0 and set wasNull. wasNull therefore reflects only the most recent
 * getter call, and read must run before the getters find anything.
 */
package com.torberix.host.spaysys;

import com.torberix.host.EOTException;
import com.torberix.host.MetaData;
import com.torberix.host.NAKException;
import com.torberix.host.ProtocolException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class Response implements com.torberix.host.Response
{
  private boolean wasNull = false;
  
  /**
   * Hashtable iteration order is unspecified, so getFields and toString do not follow wire order.
   */
  private Hashtable fields = new Hashtable(20);
  
  public Response()
  {
    super();
  }
  
  public Enumeration getFields()
  {
    return fields.keys();
  }
  
  public boolean contains(int field)
  {
    return contains(Integer.toString(field));
  }
  
  public boolean contains(String field)
  {
    return fields.containsKey(field);
  }
  
  public String getString(String index)
  {
    Object value = fields.get(index);
    
    // wasNull is set before any parsing, so a value that is present but not numeric throws
    // NumberFormatException with wasNull left false.
    wasNull = (value == null);
    
    return (value == null ? "" : value.toString());
  }
  
  public byte getByte(String index)
  {
    Object value = fields.get(index);
    
    wasNull = (value == null);
    
    // An empty field is stored as "", not as missing, so getByte, getLong and getInt on it throw
    // instead of returning 0. parseByte also throws outside -128..127, for example on "200".
    return (value == null ? 0 : Byte.parseByte(value.toString()));
  }
  
  public long getLong(String index)
  {
    Object value = fields.get(index);
    
    wasNull = (value == null);
    
    return (value == null ? 0 : Long.parseLong(value.toString()));
  }
  
  public int getInt(String index)
  {
    Object value = fields.get(index);
    
    wasNull = (value == null);
    
    // A value above 2147483647 throws NumberFormatException.
    return (value == null ? 0 : Integer.parseInt(value.toString()));
  }
  
  public String getString(int index)
  {
    Object value = fields.get(Integer.toString(index));
    
    wasNull = (value == null);
    
    return (value == null ? "" : value.toString());
  }
  
  public byte getByte(int index)
  {
    Object value = fields.get(Integer.toString(index));
    
    wasNull = (value == null);
    
    return (value == null ? 0 : Byte.parseByte(value.toString()));
  }
  
  public long getLong(int index)
  {
    Object value = fields.get(Integer.toString(index));
    
    wasNull = (value == null);
    
    return (value == null ? 0 : Long.parseLong(value.toString()));
  }
  
  public int getInt(int index)
  {
    Object value = fields.get(Integer.toString(index));
    
    wasNull = (value == null);
    
    return (value == null ? 0 : Integer.parseInt(value.toString()));
  }
  
  public boolean wasNull()
  {
    return wasNull;
  }
  
  public MetaData getMetaData()
  {
    // Always null; no layout is kept for a parsed reply.
    return null;
  }
  
  public void read(InputStream in)
    throws ProtocolException, IOException, NAKException, EOTException
  {
    read(in, 101);
  }
  
  /**
   * Traced example: the bytes "A",28,"B" then end of stream store 101="A" and 102="B". With "A",28
   * then end of stream, a final 102="" is stored. An empty stream still yields 101="". A second
   * read overwrites keys it reaches but leaves other keys from the first read in place.
   */
  public void read(InputStream in, int fieldStartSeqNo)
    throws ProtocolException, IOException, NAKException, EOTException
  {
    int byteRead = 0, field = fieldStartSeqNo;
    
    while(byteRead > -1)
    {
      ByteArrayOutputStream value = new ByteArrayOutputStream();
      
      byteRead = -1;
      
      // fields are delimited by the field separator (28) or end of stream
      if((byteRead = in.read()) != 28 && byteRead > -1)
      {
        do
        {
          value.write(byteRead);
        }
        while((byteRead = in.read()) != 28 && byteRead > -1);
      }
      
      // Decoded with the platform default charset; the separator byte itself is never stored.
      fields.put(Integer.toString(field++), new String(value.toByteArray()));
    }
  }
  
  public String toString()
  {
    // Writes one key=value pair per line, with no trailing newline.
    StringBuffer buffer = new StringBuffer("Response:\n");
    
    for(Enumeration e = fields.keys(); e.hasMoreElements(); )
    {
      String key = e.nextElement().toString();
      buffer.append(key + "=" + fields.get(key));
      
      if(e.hasMoreElements())
      {
        buffer.append("\n");
      }
    }
    
    return buffer.toString();
  }
}
