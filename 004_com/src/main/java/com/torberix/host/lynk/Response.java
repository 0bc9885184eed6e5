/*
 * Parses a lynk reply of name=value pairs joined by '&' into a table of strings, then serves them
 * through typed getters. read clears the table first, so each call replaces the previous reply. It
 * stops when in.available() reports no more bytes. The getters share one wasNull flag that
 * reflects only the most recent lookup.
 */
package com.torberix.host.lynk;

import com.torberix.host.EOTException;
import com.torberix.host.MetaData;
import com.torberix.host.NAKException;
import com.torberix.host.ProtocolException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class Response implements com.torberix.host.Response {

    private boolean wasNull = false;
    private Hashtable fields = new Hashtable(20);

    @Override
    public Enumeration getFields() {
        return fields.keys();
    }

    /**
     * Unlike the getters, this leaves wasNull untouched.
     */
    public boolean contains(String fieldName) {
        return fields.containsKey(fieldName);
    }

    @Override
    public String getString(String index) {
        Object result;
        result = fields.get(index);

        wasNull = result == null;
        return result == null ? "" : result.toString();
    }

    @Override
    public byte getByte(String index) {
        Object result;
        result = fields.get(index);

        wasNull = result == null;
        return result == null ? (byte) 0 : Byte.parseByte(result.toString());
    }

    @Override
    public long getLong(String index) {
        Object result;
        result = fields.get(index);

        wasNull = result == null;
        return result == null ? 0L : Long.parseLong(result.toString());
    }

    @Override
    public int getInt(String index) {
        Object result;
        result = fields.get(index);

        wasNull = result == null;
        return result == null ? 0 : Integer.parseInt(result.toString());
    }

    @Override
    public String getString(int index) {
        Object result;
        result = fields.get(Integer.toString(index));

        wasNull = result == null;
        // int indexes are looked up as decimal text, so getString(2) finds a value only if the
        // reply had a field literally named "2".
        return result == null ? "" : result.toString();
    }

    @Override
    public byte getByte(int index) {
        Object result;
        result = fields.get(Integer.toString(index));

        wasNull = result == null;
        return result == null ? (byte) 0 : Byte.parseByte(result.toString());
    }

    @Override
    public long getLong(int index) {
        Object result;
        result = fields.get(Integer.toString(index));

        wasNull = result == null;
        return result == null ? 0L : Long.parseLong(result.toString());
    }

    @Override
    public int getInt(int index) {
        Object result;
        result = fields.get(Integer.toString(index));

        wasNull = result == null;
        return result == null ? 0 : Integer.parseInt(result.toString());
    }

    @Override
    public boolean wasNull() {
        return wasNull;
    }

    @Override
    public MetaData getMetaData() {
        return null;
    }

    @Override
    public void read(InputStream in) throws ProtocolException, IOException, NAKException, EOTException {

        int value = -1;
        StringBuffer fieldName = null;
        StringBuffer fieldValue = null;

        // parses name=value pairs separated by '&'
        fields.clear();
        // Only bytes the stream reports as available are parsed. For example, "A=1&B=2" yields A
        // and B, and the last value ends when available() reaches 0 rather than on '&'.
        while (in.available() > 0) {
            fieldName = new StringBuffer();
            while ((value = in.read()) != '=' && in.available() > 0)
                fieldName.append((char) value);

            fieldValue = new StringBuffer();

            // An '=' inside a value is kept as text, and no '+' or percent decoding is done, so
            // values hold exactly the characters read.
            while ((value = in.read()) != '&') {
                fieldValue.append((char) value);
                if (in.available() <= 0)
                    break;
            }

            // A pair with an empty name, such as the "=5" in "A=1&=5", is dropped. A repeated name
            // keeps the later value.
            if (fieldName.length() > 0)
                fields.put(fieldName.toString(), fieldValue.toString());
        }
    }
}
