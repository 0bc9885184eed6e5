/*
 * Builds a lynk request as a map of named values and writes it as a single name=value string, with
 * the field list and order taken from its MetaData.
 */
package com.torberix.host.lynk;

import com.torberix.host.MessageAdapter;
import com.torberix.host.MetaData;
import com.torberix.host.ProtocolException;
import com.torberix.host.ValidationException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Hashtable;

public class Message extends MessageAdapter {

    private static final char EQUAL = '=';

    protected Message() {
        super();
    }

    public Message(MetaData metaData) throws ProtocolException {
        super(metaData);
        fields.put(Fields.SVC_TYPE, metaData.getTransactionCode());
    }

    @Override
    public Object clone() {
        // Shallow copy: the clone shares the same MetaData, and Hashtable.clone copies the table
        // but not the values, so later puts on either message do not affect the other.
        Message message = new Message();
        message.metaData = metaData;
        message.fields = (Hashtable) fields.clone();

        return message;
    }

    @Override
    public void setMetaData(MetaData metaData) {
        this.metaData = metaData;
        this.fields.put(Fields.SVC_TYPE, metaData.getTransactionCode());
    }

    @Override
    public int write(OutputStream out, int lrc) throws IOException, ProtocolException, ValidationException {
        // Only names the MetaData enumerates are sent, in its order, and other map entries are
        // skipped. For example, SvcType=X and OrderDesc="two shirts" are written as
        // SvcType=X&OrderDesc=two+shirts.
        Enumeration metaDataFields = metaData.getFields();

        // writes the fields as name=value pairs joined by '&', spaces encoded as '+'
        boolean addAmp = false;
        while (metaDataFields.hasMoreElements()) {
            String metaDataField = metaDataFields.nextElement().toString();
            String value = (String) fields.get(metaDataField);
            if (value != null) {
                if (addAmp)
                    out.write('&');
                else
                    addAmp = true;

                out.write(metaDataField.getBytes());
                out.write(EQUAL);
                value = URLEncoder.encode(value, Charset.defaultCharset());
                out.write(value.getBytes());
            } else if (metaData.isRequired(metaDataField)) {
                // Pairs already written stay on the stream when this throws.
                throw new ProtocolException("Missing required field " + metaDataField);
            }
        }
        out.flush();
        // lrc is passed back unchanged; nothing written here is added to it.
        return lrc;
    }
}
