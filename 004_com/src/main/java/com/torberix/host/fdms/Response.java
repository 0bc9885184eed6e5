/*
 * Parses one host reply from a stream into a table of tag to value strings and offers typed
 * lookups over it. read consumes a fixed header of 11 merchant bytes, 2 serial bytes and an FS,
 * then repeated pairs of a two-byte tag and the bytes up to the next FS, until a tag starting with
 * ETX. The getters all share the wasNull flag, which records whether the most recent lookup found
 * nothing.
 */
package com.torberix.host.fdms;

import com.torberix.host.EOTException;
import com.torberix.host.MetaData;
import com.torberix.host.NAKException;
import com.torberix.host.ProtocolException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * <p>Title: Response</p>
 * <p>Description: Parses the host response.</p>
 */
public class Response implements com.torberix.host.Response
{
    /**
     * Overwritten by every getter, so check it straight after the lookup it refers to.
     */
    private boolean wasNull = false;
    /**
     * Entries persist across calls to read; a later read overwrites the tags it repeats and leaves
     * the rest, including those from a read that threw partway.
     */
    private Hashtable fields = new Hashtable(20);

    protected static final int RESPONSE_DELAY = 2000;
    protected static final int MAX_RESPONSE_DELAY = 30000;

    /**
     * @return the fields in the response
     */
    public Enumeration getFields()
    {
        return fields.keys();
    }

    /**
     * @param id the id (tag) of the field
     * @return a string representing the field or a zero length string if no data
     */
    public String getString(String id)
    {
        // A missing tag yields "" and sets wasNull, so an empty value sent by the host is told
        // apart from an absent one only through wasNull.
        Object f = fields.get(id);

        wasNull = f == null;

        return f == null ? "" : f.toString();
    }

    /**
     * @param id the id (tag) of the field
     * @return a byte representing the field or zero if no data
     */
    public byte getByte(String id)
    {
        Object f = fields.get(id);

        wasNull = f == null;

        // Byte.parseByte throws NumberFormatException for non-numeric text or values outside
        // -128..127, e.g. "200"; the Long and Integer parsing below fails the same way beyond
        // their ranges.
        return f == null ? (byte) 0 : Byte.parseByte(f.toString());
    }

    /**
     * @param id the id (tag) of the field
     * @return a long representing the field or zero if no data
     */
    public long getLong(String id)
    {
        Object f = fields.get(id);

        wasNull = f == null;

        return f == null ? (long) 0 : Long.parseLong(f.toString());
    }

    /**
     * @param id the id (tag) of the field
     * @return an int representing the field or zero if no data
     */
    public int getInt(String id)
    {
        Object f = fields.get(id);

        wasNull = f == null;

        return f == null ? 0 : Integer.parseInt(f.toString());
    }

    /**
     * @param id the field number
     * @return a string representing the field or a zero length string if no data
     */
    public String getString(int id)
    {
        // The int is turned into its decimal text, so getString(14) reads tag "14", but
        // getString(1) asks for "1" and never matches a two-character tag such as "01".
        Object f = fields.get(Integer.toString(id));

        wasNull = f == null;

        return f == null ? "" : f.toString();
    }

    /**
     * @param id the field number
     * @return a byte representing the field or zero if no data
     */
    public byte getByte(int id)
    {
        Object f = fields.get(Integer.toString(id));

        wasNull = f == null;

        return f == null ? (byte) 0 : Byte.parseByte(f.toString());
    }

    /**
     * @param id the field number
     * @return a long representing the field or zero if no data
     */
    public long getLong(int id)
    {
        Object f = fields.get(Integer.toString(id));

        wasNull = f == null;

        return f == null ? (long) 0 : Long.parseLong(f.toString());
    }

    /**
     * @param id the field number
     * @return an int representing the field or zero if no data
     */
    public int getInt(int id)
    {
        Object f = fields.get(Integer.toString(id));

        wasNull = f == null;

        return f == null ? 0 : Integer.parseInt(f.toString());
    }

    /**
     * @return true if the last field requested was null
     */
    public boolean wasNull()
    {
        return wasNull;
    }

    /**
     * Gets the meta data for this message.
     */
    public MetaData getMetaData()
    {
        // Always null; nothing in this class keeps meta data.
        return null;
    }

    /**
     * <p>Parses the incoming data and stores as fields.</p>
     * <p>Reads the merchant number and terminal serial header, then FS separated fields up to ETX.</p>
     */
	public void read(InputStream in) throws ProtocolException, IOException, NAKException, EOTException
    {
        int read = -1;
        // The header bytes are read only to move past them and are not stored. A single read call
        // returning fewer than 11 or 2 bytes, even if the rest is still arriving, ends the parse
        // with ProtocolException, which Asynchronous answers with a NAK.
        byte[] merchant = new byte[11];
        byte[] serial = new byte[2];
        byte[] tag = new byte[2];

        // read header
        if (in.read(merchant) != merchant.length)
        {
            throw new ProtocolException("Unable to read merchant number");
        }

        if (in.read(serial) != serial.length)
        {
            throw new ProtocolException("Unable to read terminal serial number");
        }

        // field separator (FS)
        if (in.read() != 28)
        {
            throw new ProtocolException("Missing FS after serial number");
        }

        // read fields
        while(in.read(tag) > 0)
        {
            // end of text (ETX)
            if (tag[0] == 3)
            {
                break;
            }

            // Example: the bytes '4' '1' 'A' 'B' 'C' FS give tag "41" → "ABC"; a tag pair whose
            // first byte is ETX stops the loop, consuming the byte after ETX along with it.
            ByteArrayOutputStream value = new ByteArrayOutputStream();

            // read field
            while((read = in.read()) != 28)
            {
                if (read < 0)
                {
                    // End of stream inside a value keeps what was read; the field is still stored,
                    // and the outer read then gets no more data and ends.
                    break;
                }
                else
                {
                    value.write(read);
                }
            }

            // new String uses the platform default charset for both tag and value.
            fields.put(new String(tag), new String(value.toByteArray()));
        }
    }
}
