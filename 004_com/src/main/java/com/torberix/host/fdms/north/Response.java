/*
 * Parses a host reply into a table of string tokens and reads them back by key or by position.
 * read splits the stream at FS or ESC bytes. It stores each token under its index and, from the
 * fifth token on, also under the token's first four characters. Every getter records whether its
 * key was absent, and wasNull reports that until the next get.
 */
package com.torberix.host.fdms.north;

import com.torberix.host.EOTException;
import com.torberix.host.MetaData;
import com.torberix.host.NAKException;
import com.torberix.host.ProtocolException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class Response implements com.torberix.host.Response {
    private boolean wasNull = false;
    private Hashtable fields = new Hashtable(20);

    protected static final int RESPONSE_DELAY = 2000;
    protected static final int MAX_RESPONSE_DELAY = 30000;

    @Override
    public Enumeration getFields() {
        return fields.keys();
    }

    /**
     * An absent key yields an empty string or 0 rather than null. A present value that is not
     * numeric makes the numeric getters throw NumberFormatException.
     */
    @Override
    public String getString(String key) {
        Object value = fields.get(key);
        wasNull = value == null;
        return value == null ? "" : value.toString();
    }

    @Override
    public byte getByte(String key) {
        Object value = fields.get(key);
        wasNull = value == null;
        return value == null ? (byte) 0 : Byte.parseByte(value.toString());
    }

    @Override
    public long getLong(String key) {
        Object value = fields.get(key);
        wasNull = value == null;
        return value == null ? (long) 0 : Long.parseLong(value.toString());
    }

    @Override
    public int getInt(String key) {
        Object value = fields.get(key);
        wasNull = value == null;
        return value == null ? 0 : Integer.parseInt(value.toString());
    }

    /**
     * Same lookup as the keyed getters, with the index turned into its decimal string, so
     * getString(1) and getString("1") read the same token.
     */
    @Override
    public String getString(int index) {
        Object value = fields.get(Integer.toString(index));
        wasNull = value == null;
        return value == null ? "" : value.toString();
    }

    @Override
    public byte getByte(int index) {
        Object value = fields.get(Integer.toString(index));
        wasNull = value == null;
        return value == null ? (byte) 0 : Byte.parseByte(value.toString());
    }

    @Override
    public long getLong(int index) {
        Object value = fields.get(Integer.toString(index));
        wasNull = value == null;
        return value == null ? (long) 0 : Long.parseLong(value.toString());
    }

    @Override
    public int getInt(int index) {
        Object value = fields.get(Integer.toString(index));
        wasNull = value == null;
        return value == null ? 0 : Integer.parseInt(value.toString());
    }

    @Override
    public boolean wasNull() {
        return wasNull;
    }

    @Override
    public MetaData getMetaData() {
        // Responses track no metadata, so this always returns null.
        return null;
    }

    @Override
    public void read(InputStream in) throws ProtocolException, IOException, NAKException, EOTException {
        int value = 0;
        String token = "";
        int i = 0;

        // The outer loop ends only at end of stream, and the token read up to that point is still
        // stored. Input that ends in a separator therefore leaves an empty final token.
        while (value != -1) {
            ByteArrayOutputStream tmpbuf = new ByteArrayOutputStream();

            // tokens end at FS, ESC or end of stream
            while ( ((value = in.read()) != 28) && (value != 27) && (value != -1) ) {
                tmpbuf.write(value);
            }

            token = new String(tmpbuf.toByteArray());
            // from the fifth token on, also key the token by its first four characters
            if ( (token.length() > 4) && (i > 3) )
                fields.put(token.substring(0, 4), token.substring(4));
            fields.put(Integer.toString(i++), token);
        }
    }
}
