/*
 * Serialises a request as a URL-encoded form body. The attached MetaData supplies the field names
 * in order and says which are required, and the values come from the inherited fields table. write
 * builds the whole body before writing, so a missing required field throws ProtocolException with
 * nothing sent.
 */
package com.torberix.host.mysinglelink;

import com.torberix.host.MessageAdapter;
import com.torberix.host.MetaData;
import com.torberix.host.ProtocolException;
import com.torberix.host.ValidationException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;

public class Message extends MessageAdapter {

    private static final char EQUAL = '=';
    private static final char PLUS = '+';
    private static final char AND = '&';

    /**
     * Copies the field table so that puts on the copy do not touch this message; the MetaData
     * object is shared.
     */
    public Object clone() {
        Message clone = new Message();
        clone.metaData = this.metaData;
        clone.fields = (Hashtable) this.fields.clone();
        return clone;
    }
    
    public Message() {
    }

    public Message(MetaData metaData) {
        this.metaData = metaData;
    }

    public int write(OutputStream out, int lrc) throws IOException,
            ProtocolException, ValidationException {
        StringBuffer data = new StringBuffer();
        // False until the first pair is written, so '&' goes only between pairs. For example,
        // amount 10.00 and name "A B" give MSL_In_Amount=10.00&...&MSL_In_MerchantName=A+B.
        boolean and = false;
        for (Enumeration f = metaData.getFields(); f.hasMoreElements();) {
            String field = f.nextElement().toString();
            String value = (String) this.fields.get(field);
            if (value != null) {
                if (and) {
                    data.append(AND);
                } else {
                    and = true;
                }
                data.append(URLEncoder.encode(field, "UTF-8") + EQUAL
                        + URLEncoder.encode(value, "UTF-8"));
            } else {
                if (metaData.isRequired(field)) {
                    throw new ProtocolException("Missing required field "
                            + field);
                }
            }
        }

        // The writer is flushed but not closed, so out stays open; lrc is passed back unchanged.
        OutputStreamWriter wr = new OutputStreamWriter(out);
        wr.write(data.toString());
        wr.flush();

        return lrc;
    }
}
