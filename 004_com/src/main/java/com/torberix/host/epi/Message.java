/*
 * Serializes a message whose layout comes from a MetaData object, and copies it with its own field
 * table. write frames the fields between byte 2 and byte 3, sends them in metadata order and
 * threads a running check value through every byte written.
 */
package com.torberix.host.epi;

import com.torberix.host.MessageAdapter;
import com.torberix.host.MetaData;
import com.torberix.host.ProtocolException;
import com.torberix.util.Formatter;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Implementation of the EPI Message Format.
 */
public class Message extends MessageAdapter {

  /**
   * Only clone uses this constructor, and clone assigns metaData and fields right after.
   */
  protected Message() {
  }


  /**
   * Creates a implementation of a message specified by the <code>MetaData</code> interface.
   *
   * @param metaData an implementation of the <code>MetaData</code> interface.
   */
  public Message(MetaData metaData) throws ProtocolException {
    super(metaData);
  }


  /**
   * Makes a copy of the instance object with its own field table.
   */
  public Object clone() {
    Message clone = new Message();
    clone.metaData = metaData;
    // The copy gets its own table, so setting a field on it leaves the original unchanged, while
    // the metadata object is shared.
    clone.fields = (Hashtable) this.fields.clone();
    return clone;
  }


  /**
   * Writes out the message using the interchange specific format to the
   * output stream.
   *
   * @param out the host output stream.
   * @param lrc the current longitudinal redundancy check.
   * @return the new longitudinal redundancy check.
   */
  public int write(OutputStream out, int lrc) throws IOException, ProtocolException {
    // Byte 2 is not folded into lrc.
    out.write(2);
    Enumeration f = metaData.getFields();
    while (f.hasMoreElements()) {
      String field = (String) f.nextElement();
      Object value = fields.get(field);
      int precision = metaData.getPrecision(field);

      if (value != null) {
        lrc = writeBytes(out, Formatter.rpad(value.toString(), ' ', precision).getBytes(), lrc);
      } else if (metaData.isRequired(field)) {
        lrc = writeBytes(out, Formatter.rpad("", ' ', precision).getBytes(), lrc);
      }
    }
    out.write(3);
    // The end byte is written with out.write rather than writeBytes, so it is XORed into lrc here.
    lrc = lrc ^ 3;

    return lrc;
  }
}
