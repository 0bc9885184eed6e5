/*
 * Holds an FDMS message's field values on top of MessageAdapter, stamping MSG_TYPE from the meta
 * data's transaction code, and clones by copying the field table.
 */
package com.torberix.host.fdms;

import com.torberix.host.MessageAdapter;
import com.torberix.host.MetaData;
import com.torberix.host.ProtocolException;

import java.util.Hashtable;

import static com.torberix.host.fdms.NB.MSG_TYPE;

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
        // Once the superclass has set up fields, MSG_TYPE ("01") is set to the transaction code,
        // overriding any earlier value; with AuthRequest the message gets "01" → "0100", with
        // SettlementRequest "0500".
        super(metaData);

        // set the message type to what's in the meta data
        fields.put(MSG_TYPE, metaData.getTransactionCode());
    }

    // cloneable implementation

    /**
     * Clones this fields and its meta data.
     */
    public Object clone()
    {
        // The protected constructor skips the MSG_TYPE stamping, so the copy keeps the MSG_TYPE
        // held in the original's shallow-cloned table.
        Message copy = new Message();

        copy.metaData = metaData;
        copy.fields = (Hashtable) fields.clone();

        return copy;
    }
}
