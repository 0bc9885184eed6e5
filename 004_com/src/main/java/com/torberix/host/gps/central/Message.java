/*
 * Turns one outgoing transaction into bytes. The constructor seeds field 4 with the MetaData's
 * transaction code, and callers fill the inherited fields table. write then walks the MetaData
 * field order and emits each value. It rejects absent required fields and adds the byte 28 after
 * each field the MetaData marks as separated. Every emitted byte is folded into a running XOR
 * value, which write returns.
 */
package com.torberix.host.gps.central;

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
    protected Message()
    {
    }
    public Message(MetaData metaData) throws ProtocolException
    {
        super(metaData);
        fields.put("4", metaData.getTransactionCode());
    }
    public Object clone()
    {
        // The clone shares this message's MetaData but gets its own copy of the field table, so
        // puts on the clone do not change this message.
        Message clone = new Message();
        clone.metaData = metaData;
        clone.fields = (Hashtable)this.fields.clone();
        return clone;
    }
    /**
     * The caller passes in the XOR value so far and gets it back updated. For example, lrc 0 and a
     * separated field "AB" returns 'A'^'B'^28. A missing required field throws after the earlier
     * fields have already been written to out.
     */
    public int write(OutputStream out, int lrc) throws IOException, ProtocolException, ValidationException
    {
        String field;
        Object value;
        byte[] bytes;
        for(Enumeration f = metaData.getFields(); f.hasMoreElements(); )
        {
            field = (String)f.nextElement();
            value = fields.get(field);

            if(value == null)
            {
                if(metaData.isRequired(field)) throw new ValidationException("Missing field "+field);
            }
            else if(value instanceof Byte)
            {
                out.write(((Byte)value).byteValue());
                lrc ^= ((Byte)value).byteValue();
            }
            else
            {
                bytes = value.toString().getBytes();
                out.write(bytes);
                for(int i=0; i<bytes.length; i++)
                {
                    lrc ^= bytes[i];
                }
            }

            // The separator is written even when an optional field is absent, so the fields after
            // it keep their positions.
            if(metaData.isSeparated(field))
            {
                out.write(28);
                lrc ^= 28;
            }
        }

        return lrc;
    }
}
