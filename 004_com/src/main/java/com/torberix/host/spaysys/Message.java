/*
 * Serializes field values in the order and framing given by a MetaData layout such as Request or
 * BatchCloseRequest. write walks the layout's keys and writes each value's bytes, with a byte 28
 * after separated fields except the last. Every byte written is folded into an XOR check value
 * that the caller passes in and gets back.
 */
package com.torberix.host.spaysys;

import com.torberix.host.MessageAdapter;
import com.torberix.host.MetaData;
import com.torberix.host.ProtocolException;
import com.torberix.host.ValidationException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class Message extends MessageAdapter
{
	protected Message()
  {
    
  }
  
  public Message(MetaData pMetaData) throws ProtocolException
  {
    metaData = pMetaData;
  }
  
  public Object clone()
  {
    Message m = new Message();
    
    m.metaData = this.metaData;
    // Both messages share the layout; the table is cloned so that adding or removing fields in the
    // copy leaves the original unchanged.
    m.fields = (Hashtable)this.fields.clone();
    
    return m;
  }
  
  /**
   * The lrc is a running XOR over all bytes written. For example, value "12" (0x31, 0x32) starting
   * from 0 gives 0x03, and a following separator gives 0x03 ^ 0x1c = 0x1f.
   */
  public int write(OutputStream out, int lrc)
    throws IOException, ProtocolException, ValidationException
  {
    for(Enumeration e = metaData.getFields(); e.hasMoreElements(); )
    {
      String s = e.nextElement().toString();
      String value = (String)fields.get(s);
      
      if(value != null)
      {
        // getBytes() uses the platform default charset.
        byte[] data = value.getBytes();
        
        out.write(data);
        
        for(int i = 0; i < data.length; i++)
        {
          lrc ^= data[i];
        }
        
        if(metaData.isSeparated(s) && e.hasMoreElements())
        {
          // 28 = field separator (FS)
          out.write(28);
          
          lrc ^= 0x1c;
        }
      }
      else if(metaData.isRequired(s))
      {
        throw new ProtocolException("Missing required field " + s);
      }
      else if(metaData.isSeparated(s) && e.hasMoreElements())
      {
        out.write(28);
        
        lrc ^= 0x1c;
      }
    }
    
    out.flush();
    
    return lrc;
  }
  
  public String toString()
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    
    try
    {
      // Any exception is only printed, so the string may hold just the part written before the
      // failure.
      this.write(out);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
    
    return out.toString();
  }
}
