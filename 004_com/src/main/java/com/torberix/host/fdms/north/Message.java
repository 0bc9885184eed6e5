/*
 * Concrete north message. clone shares the metadata but copies the field table, so setting fields
 * on the copy leaves the original's table unchanged.
 */
package com.torberix.host.fdms.north;

import com.torberix.host.MetaData;
import com.torberix.host.ProtocolException;

import java.util.Hashtable;

public class Message extends MessageAdapter {
    protected Message() {
    }

    public Message(MetaData metaData) throws ProtocolException {
        super(metaData);
    }

    @Override
    public Object clone() {
        Message message = new Message();
        message.metaData = this.metaData;
        message.fields = (Hashtable) this.fields.clone();
        return message;
    }
}
