/*
 * Serialises a request: write emits an FS, then getBitMap's bitmap, then the field values in
 * metadata order, XOR-folding every emitted byte into a check value. write and getBitMap walk the
 * same metadata order against the same field table, so the bitmap marks exactly the values
 * written. addTableField and clearTableFields build and reset field 21.
 */
package com.torberix.host.fdms.north;

import com.torberix.host.MetaData;
import com.torberix.host.ProtocolException;
import com.torberix.host.ValidationException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;

/**
 * Base class implementation of Message.  Writes a bitmap followed by the
 * fields, with FS separators where the metadata asks for them.
 *
 * @see Message
 * @see MetaData
 */
public class MessageAdapter extends com.torberix.host.MessageAdapter {
    protected MessageAdapter() {
    }

    public MessageAdapter(MetaData metaData) throws ProtocolException {
        super(metaData);
    }

    @Override
    public int write(OutputStream out, int check) throws IOException, ProtocolException, ValidationException {
        String bitMap = getBitMap();
        byte[] bits = null;
        int i = 0;

        out.write(28);
        check ^= 28;

        bits = bitMap.getBytes();
        out.write(bits);
        for (i = 0; i < bits.length; i++) {
            check ^= bits[i];
        }

        Enumeration fieldEnum = metaData.getFields();
        while (fieldEnum.hasMoreElements()) {
            String key = fieldEnum.nextElement().toString();
            String value = (String) fields.get(key);

            if (value != null) {
                if (metaData.isSeparated(key)) {
                    out.write(28);
                    check ^= 28;
                }

                bits = value.getBytes();
                for (i = 0; i < bits.length; i++) {
                    check ^= bits[i];
                }

                out.write(bits);
            } else if (metaData.isRequired(key)) {
                throw new ProtocolException("Missing required field " + key);
            }
        }

        out.flush();
        return check;
    }

    // Bitmap of the fields present, one bit per field number; 4 bytes,
    // or 8 bytes with the extended flag (field 32) when a field above 32 is set.
    public String getBitMap() {
        StringBuffer buf = new StringBuffer();
        long bits = 0L;
        int max = 0;
        int mask = 255;
        Enumeration fieldEnum = metaData.getFields();
        while (fieldEnum.hasMoreElements()) {
            String key = fieldEnum.nextElement().toString();
            String value = (String) fields.get(key);
            try {
                if (value != null) {
                    max = Math.max(max, Integer.parseInt(key));
                    // Field n sets bit 64 - n. For example, field 03 sets bit 61, which with the
                    // always-set bit 62 makes the first byte 0x60. Field 29 sets bit 35, which
                    // makes the fourth byte 0x48.
                    if (Integer.parseInt(key) > 0)
                        bits = bits | (1L << (64 - Integer.parseInt(key)));
                }
            } catch (NumberFormatException e) {
            }
        }

        // set bit 6 of each of the first four bytes
        bits = bits | (1L << 62);
        bits = bits | (1L << 54);
        bits = bits | (1L << 46);
        bits = bits | (1L << 38);

        if (max > 32) {
            bits = bits | (1L << 32);
            bits = bits | (1L << 30);
            bits = bits | (1L << 22);
            bits = bits | (1L << 14);
            bits = bits | (1L << 6);
        }

        // Bytes are taken from the top down, each as one char from 0 to 255; byte i holds bits
        // 63-8i down to 56-8i.
        for (int i = 0; i < (max > 32 ? 8 : 4); i++) {
            long part = bits >> (56 - (i * 8));
            buf.append( (char) (part & mask) );
        }

        return buf.toString();
    }

    /**
     * Appends to whatever field 21 holds, starting from empty, so entries accumulate until
     * clearTableFields is called.
     */
    public void addTableField(String text) throws ProtocolException {
        String curText = (String) getValue("21");
        if (curText == null)
            curText = "";

        setString("21", curText + text);
    }

    public void clearTableFields() throws ProtocolException {
        clear("21");
    }
}
