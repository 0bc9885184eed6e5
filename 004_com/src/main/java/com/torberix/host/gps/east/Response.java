/*
 * Parses a host reply into a table of field values keyed by field code, guided by a MetaData
 * layout. read takes bytes field by field in layout order until ETX, end of stream or the last
 * layout field, and then checks that no required field was left unread. The getters look values up
 * afterwards. Each one records in wasNull whether the field was absent, so a returned "" or 0 can
 * be told apart from a missing field. read must run before any getter returns data.
 */
package com.torberix.host.gps.east;

import com.torberix.host.EOTException;
import com.torberix.host.MetaData;
import com.torberix.host.NAKException;
import com.torberix.host.ProtocolException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class Response implements com.torberix.host.Response
{
    private static final int FS = 0x1C;
    private static final int ETX = 0x03;
    /**
     * Holds the result of the most recent getter call only; every getter overwrites it.
     */
    private boolean wasNull = false;
    private Hashtable fields = new Hashtable(20);
    private MetaData metaData = null;

    public Response( MetaData metaData )
    {
        this.metaData = metaData;
    }

    public Enumeration getFields()
    {
        // Keys come in hashtable order, not layout order, and include only the fields that read
        // reached.
        return fields.keys();
    }

    public String getString( String index )
    {
        Object value = fields.get(index);
        wasNull = (value == null);
        return wasNull ? "" : value.toString();
    }

    public byte getByte( String index )
    {
        Object value = fields.get(index);
        wasNull = (value == null);
        // Absent fields give 0. A present value that is not a valid number of the target type
        // makes the parse call throw NumberFormatException.
        return wasNull ? (byte)0 : Byte.parseByte(value.toString());
    }

    public long getLong( String index )
    {
        Object value = fields.get(index);
        wasNull = (value == null);
        return wasNull ? (long)0 : Long.parseLong(value.toString());
    }

    public int getInt( String index )
    {
        Object value = fields.get(index);
        wasNull = (value == null);
        return wasNull ? (int)0 : Integer.parseInt(value.toString());
    }

    public String getString( int index )
    {
        // The int overloads turn the index into an unpadded decimal string, so 38 becomes "38" and
        // 1 becomes "1".
        Object value = fields.get(Integer.toString(index));
        wasNull = (value == null);
        return wasNull ? "" : value.toString();
    }

    public byte getByte( int index )
    {
        Object value = fields.get(Integer.toString(index));
        wasNull = (value == null);
        return wasNull ? (byte)0 : Byte.parseByte(value.toString());
    }

    public long getLong( int index )
    {
        Object value = fields.get(Integer.toString(index));
        wasNull = (value == null);
        return wasNull ? (long)0 : Long.parseLong(value.toString());
    }

    public int getInt( int index )
    {
        Object value = fields.get(Integer.toString(index));
        wasNull = (value == null);
        return wasNull ? (int)0 : Integer.parseInt(value.toString());
    }

    public boolean wasNull()
    {
        return wasNull;
    }

    public MetaData getMetaData()
    {
        return metaData;
    }

    public void read( InputStream in ) throws ProtocolException, IOException, NAKException, EOTException
    {
        int byteRead = -1;
        byte[] data = new byte[1];
        Enumeration ids = metaData.getFields();

        // Each pass reads the first byte of one field. The condition reads a byte before it tests
        // ids, so a byte that arrives after the last layout field is consumed and dropped.
        while(in.read(data) > 0 && data[0] != ETX && ids.hasMoreElements())
        {
            String id = ids.nextElement().toString();

            ByteArrayOutputStream value = new ByteArrayOutputStream();

            // A separator as the first byte leaves the value empty for a fixed-width field too,
            // and that separator is consumed.
            if(data[0] == FS)
            {
                // a separator right away means the field is empty
            }
            else
            {
                value.write(data);
                if(metaData.isSeparated(id))
                {
                    // Reads up to the next separator, which is consumed and not stored. End of
                    // stream simply ends the field.
                    while((byteRead = in.read()) != FS && byteRead > -1)
                    {
                        value.write(byteRead);
                    }
                }
                else
                {
                    // Fixed width means the byte already read plus precision-1 more. Precision 6
                    // reads five more bytes, while precision 0 or 1 runs no pass and keeps the
                    // single byte.
                    for( int i=metaData.getPrecision(id)-1; i>0; --i )
                    {
                        // At end of stream, read() returns -1 and the field is incomplete.
                        if((byteRead = in.read()) < 0)
                        {
                            throw new ProtocolException("Incomplete field " + id);
                        }
                        value.write(byteRead);
                    }
                }
            }

            // A value can be empty only when the field began with a separator.
            if(metaData.isRequired(id) && value.size() == 0)
            {
                throw new ProtocolException("Missing required field " + id);
            }

            // The bytes are decoded with the platform default charset.
            fields.put(id, new String(value.toByteArray()));
        }

        // Fields never reached, because ETX or end of stream came early, must be optional, or read
        // throws.
        while(ids.hasMoreElements())
        {
            String id = ids.nextElement().toString();
            if(metaData.isRequired(id))
            {
                throw new ProtocolException("Missing required field " + id);
            }
        }
    }
}
