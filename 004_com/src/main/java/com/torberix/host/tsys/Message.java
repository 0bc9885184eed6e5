/*
 * Turns a map of named field values into bytes, taking field order, required keys and separator
 * placement from a MetaData such as Request or Archive. It folds every written byte into a running
 * XOR.
 */
package com.torberix.host.tsys;

import com.torberix.host.MessageAdapter;
import com.torberix.host.MetaData;
import com.torberix.host.ProtocolException;
import com.torberix.host.ValidationException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class Message extends MessageAdapter {
    protected Message() {
        super();
    }

    public Message(MetaData metaData) throws ProtocolException {
        super();
        this.metaData = metaData;
    }

    //This implements the clone method
    public Object clone() {
        // The copy shares the metadata and gets a shallow clone of the Hashtable: the maps change
        // independently, but the value objects are shared.
        Message m = new Message();
        m.metaData = this.metaData;
        m.fields = (Hashtable) this.fields.clone();
        return m;
    }

    //Writes the message fields to the stream in metadata order and returns the updated LRC
    public int write(OutputStream out, int parity)
            throws IOException, ProtocolException, ValidationException {
        // A missing required field throws after the earlier fields have already reached out, and
        // the stream is not flushed.
        Enumeration e = metaData.getFields();
        while (e.hasMoreElements()) {
            String s = e.nextElement().toString();
            Object value = fields.get(s);

            //If the given field is not empty (null)
            if (value != null) {
                // A Byte goes out as that single byte, and anything else as its toString bytes in
                // the platform default charset.
                if (value instanceof Byte) {
                    out.write(((Byte) value).byteValue());
                    parity ^= ((Byte) value).byteValue();
                } else {
                    byte[] b = value.toString().getBytes();
                    out.write(b);
                    for (int j = 0; j < b.length; j++) {
                        parity ^= b[j];
                    }
                }
            } else if (metaData.isRequired(s)) //If the given field is empty (null) but it is a required field
                throw new ProtocolException("Missing required field " + s);

            // This check runs even when the value is null, so an unset filler still writes byte
            // 28. For example, parity 0 with value "AB" becomes 0x03, then 0x1F after the
            // separator.
            if (metaData.isSeparated(s)) {
                out.write(28);
                parity ^= 28;
            }
        }

        out.flush();
        return parity;
    }
}
