/*
 * Serialises a request whose layout comes from a MetaData object. Values sit in the inherited
 * fields table, keyed by field code. write emits a fixed three-byte prefix and then each field in
 * getFields order, with a 0x1C separator after every separated field. It folds every byte it sends
 * into a running XOR checksum and returns that checksum to the caller. length counts the field
 * part of that output.
 */
package com.torberix.host.gps.east;

import com.torberix.host.MessageAdapter;
import com.torberix.host.MetaData;
import com.torberix.host.ProtocolException;
import com.torberix.host.ValidationException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class Message extends MessageAdapter
{
    private static final int FS = 0x1C;

    /**
     * Used by clone, which sets metaData and fields itself.
     */
    protected Message()
    {
    }

    public Message( MetaData inputSpec ) throws ProtocolException
    {

        super(inputSpec);
    }

    public Object clone()
    {
        Message clone = new Message();
        // The clone shares the layout object, and Hashtable.clone is shallow. The two messages
        // share value objects, but putting or removing entries in one does not affect the other.
        clone.metaData = this.metaData;
        clone.fields = (Hashtable)this.fields.clone();
        return clone;
    }

    public int length() {

        // Sums each value's string length plus one per separated field, set or not, which matches
        // write's separators but leaves out its three prefix bytes. For example, ROUTING_DATA "AB"
        // (separated) and BANK_ID "7" (not separated) give 2+1+1 = 4.
        int length = 0;
        Enumeration e = metaData.getFields();

        while (e.hasMoreElements()) {
            String key = (String) e.nextElement();
            Object value = fields.get(key);
            if (value != null) {
                length += value.toString().length();
            }
            if (metaData.isSeparated(key)) {
                length++;
            }
        }
        return length;
    }


    public int write(OutputStream out,int lrc) throws IOException, ProtocolException, ValidationException
    {
        out.write(0x2a);
        // lrc continues from the caller's value. Starting from 0, it is 0x28 after the prefix,
        // since 0x2a ^ 0x30 ^ 0x32 = 0x28.
        lrc ^= 0x2a;
        out.write("02".getBytes());
        lrc ^= '0';
        lrc ^= '2';

        Enumeration f = metaData.getFields();

        while(f.hasMoreElements())
        {
            String field = f.nextElement().toString();

            Object value = fields.get(field);
            if(value != null)
            {
                byte[] bytes = value.toString().getBytes();

                for(int i = 0; i < bytes.length; i++)
                {
                    lrc ^= bytes[i];
                }

                out.write(bytes);

                if(metaData.isSeparated(field)){
                    out.write(FS);
                    lrc ^= FS;
                    }
            }
            else
            {
                if(metaData.isRequired(field))
                {
                    // Bytes for earlier fields have already been written to out when this throws.
                    throw new ProtocolException("Missing required field " + field);
                }
                else if(metaData.isSeparated(field)){
                    // An unset separated field still writes its separator, so the fields after it
                    // keep their positions.
                    out.write(FS);
                    lrc ^= FS;
                }
            }
        }

        out.flush();
        return lrc;

    }
}
