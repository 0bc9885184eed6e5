/*
 * Holds one lanritec message's field values on top of MessageAdapter, adding only a clone that
 * bypasses the public constructor.
 */
package com.torberix.host.lanritec;

import com.torberix.host.MessageAdapter;
import com.torberix.host.MetaData;
import com.torberix.host.ProtocolException;

import java.util.Hashtable;

/**
 * <p>Title: Message</p>
 * Stores the field data for a particular message.
 */
public class Message extends MessageAdapter
{
    // used to create a stub for the clone method
    protected Message() { }

    /**
     * Constructs a message and inserts the default values specifed in the meta data.
     * @param metaData a reference to the metadata for this message
     */
    public Message(MetaData metaData) throws ProtocolException
    {
        super(metaData);
    }

    // cloneable implementation

    /**
     * Clones this fields and its meta data.
     */
    public Object clone()
    {
        // The protected no-argument constructor inserts no defaults and cannot throw
        // ProtocolException; the copy shares metaData and gets a shallow clone of the Hashtable,
        // so later puts on either side don't affect the other.
        Message copy = new Message();

        copy.metaData = metaData;
        copy.fields = (Hashtable) fields.clone();

        return copy;
    }
}
