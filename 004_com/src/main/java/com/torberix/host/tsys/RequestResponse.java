/*
 * Parses one response message from a byte stream into a table of named string fields, then answers
 * typed lookups from that table. read(InputStream) must run first. It takes a single format byte,
 * then either walks a fixed sequence of sized fields followed by optional tagged groups, or stores
 * the rest of the message as error text. All bytes are consumed through two helpers: read(in,
 * length) for sized fields and readVariable for fields that end at a separator. Every getter
 * overwrites the shared wasNull flag, so wasNull() describes only the getter called just before
 * it.
 */
package com.torberix.host.tsys;

import com.torberix.host.EOTException;
import com.torberix.host.MetaData;
import com.torberix.host.NAKException;
import com.torberix.host.ProtocolException;
import com.torberix.host.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Reads a TSYS response message and holds its fields
 */
public class RequestResponse implements Response
{
    //contains the fields of a response and all of their results
    protected Hashtable fields = new Hashtable(20);

    //A convienence field for determining if the last read item was null
    private boolean wasNull = false;

    protected static final int RESPONSE_DELAY = 2000;

    protected static final int MAX_RESPONSE_DELAY = 30000;

    /**
     * Constructor
     */
    public RequestResponse()
    {
        super();
    }

    /**
     * Check if the response contains a value at a given position
     * @param index the position to check
     * @return value true if a response value has been found
     */
    public boolean contains(int index)
    {
        // The number is turned into its decimal text, so contains(7) checks the key "7"; read()
        // stores only named keys such as "RESPONSE_CODE".
        return contains(Integer.toString(index));
    }

    /**
     * Check if the response contains a value at a given field name
     * @param index the field name to check
     * @return value true if a response value has been found
     */
    public boolean contains(String index)
    {
        return fields.containsKey(index);
    }

    /**
    * Returns an enumeration of valid field names
    */
    public Enumeration getFields()
    {
        // Keys come back in Hashtable order, not in the order read() stored them.
        return fields.keys();
    }

    /**
     * Get a string value from a certain field or key.  Do not throw an exception if the object is null.<br>
     * Instead return an empty string.
     * @param index the index of the field to return
     * @return The string value at the field index.
     */
    public String getString(String index)
    {
        Object value = fields.get(index);
        wasNull = (value == null);
        // A missing key yields "" and sets wasNull, so callers can tell an absent field from one
        // stored as an empty string.
        return value == null ? "" : value.toString();
    }
    /**
     * Get a byte value from a certain field or key
     * @param index the index of the field to return
     * @return The byte value at the field index.
     */
    public byte getByte(String index)
    {
        Object value = fields.get(index);
        wasNull = (value == null);
        // A missing key gives 0 with wasNull set. Present text goes through Byte.parseByte, which
        // throws NumberFormatException for text such as "A" or for values outside -128..127, such
        // as "200".
        return value == null ? 0 : Byte.parseByte(value.toString());
    }

    /**
     * Get a long value from a certain field or key
     * @param index the index of the field to return
     * @return The long value at the field index.
     */
    public long getLong(String index)
    {
        Object value = fields.get(index);
        wasNull = (value == null);
        // Leading zeros parse away, so a stored "0012" returns 12; text holding spaces or letters
        // throws NumberFormatException.
        return value == null ? 0 : Long.parseLong(value.toString());
    }

    /**
     * Get a int value from a certain field or key
     * @param index the index of the field to return
     * @return The int value at the field index.
     */
    public int getInt(String index)
    {
        Object value = fields.get(index);
        wasNull = (value == null);
        return value == null ? 0 : Integer.parseInt(value.toString());
    }

    /**
    * Get a string value from a certain field or key.  Do not throw an exception if the object is null.<br>
    * Instead return an empty string.
    * @param index the index of the field to return
    * @return The string value at the field index.
    */
    public String getString(int index)
    {
        // The int overloads look up the decimal text of the index, so getString(3) reads the key
        // "3". Apart from that they behave exactly like the String-keyed versions.
        Object value = fields.get(Integer.toString(index));
        wasNull = (value == null);
        return value == null ? "" : value.toString();
    }
    /**
     * Get a byte value from a certain field or key
     * @param index the index of the field to return
     * @return The byte value at the field index.
     */
    public byte getByte(int index)
    {
        Object value = fields.get(Integer.toString(index));
        wasNull = (value == null);
        return value == null ? 0 : Byte.parseByte(value.toString());
    }

    /**
     * Get a long value from a certain field or key
     * @param index the index of the field to return
     * @return The long value at the field index.
     */
    public long getLong(int index)
    {
        Object value = fields.get(Integer.toString(index));
        wasNull = (value == null);
        return value == null ? 0 : Long.parseLong(value.toString());
    }

    /**
     * Get a int value from a certain field or key
     * @param index the index of the field to return
     * @return The int value at the field index.
     */
    public int getInt(int index)
    {
        Object value = fields.get(Integer.toString(index));
        wasNull = (value == null);
        return value == null ? 0 : Integer.parseInt(value.toString());
    }

    /**
     * Check if the last field requested had a null value
     * @return true if the last read field had a null value
     */
    public boolean wasNull()
    {
        // Reflects only the most recent getter call; contains() and getFields() leave it
        // unchanged.
        return wasNull;
    }

    /**
     * Does not return anything.  Not implemented
     * @return null
     */
    public MetaData getMetaData()
    {
        // Always null, so callers get no field layout for this response.
        return null;
    }

    /**
     * Read a response message from a communication port
     * @param in the port to read data from
     * @exception IOException
     * @exception NAKException
     * @exception EOTException
     */
    public void read(InputStream in) throws ProtocolException, IOException, NAKException, EOTException
    {
        //Default Message
        fields.put("RECORD_FORMAT", read(in, 1));
        // A first byte of "E" selects the full field layout below. Any other byte makes the rest
        // of the message, up to 100 bytes, the RESPONSE_TEXT, with every non-word character
        // replaced by a space.
        if(fields.get("RECORD_FORMAT").equals("E"))
        {
            String valueRead;
            fields.put("APPLICATION_TYPE", read(in, 1));
            fields.put("MESSAGE_DELIMITER", read(in, 1));
            fields.put("RETURNED_ACI", read(in, 1));
            // Fixed fields are read back to back with no separators, so each length must match the
            // message layout exactly or every later field shifts; for example, STORE_NUMBER takes
            // 4 bytes.
            fields.put("STORE_NUMBER", read(in, 4));
            fields.put("TERMINAL_NUMBER", read(in, 4));
            fields.put("AUTH_SOURCE_CODE", read(in, 1));
            fields.put("SEQUENCE_NUMBER", read(in, 4));
            fields.put("RESPONSE_CODE", read(in, 2));
            fields.put("APPROVAL_CODE", read(in, 6));
            fields.put("LOCAL_TRANS_DATE", read(in, 6));
            fields.put("LOCAL_TRANS_TIME", read(in, 6));
            fields.put("RESPONSE_TEXT", read(in, 16));
            fields.put("AVS_RESULT", read(in, 1));
            fields.put("RETRIEVAL_REF_NUM", read(in, 12));
            fields.put("MARKET_SPEC_DATA", read(in, 1));
            // From here on, fields end at a separator byte instead of a fixed width; TRANS_ID
            // takes up to 15 bytes before its 0x1c.
            fields.put("TRANS_ID", readVariable(in, 15, (byte)0x1c));
            fields.put("VALIDATION_CODE", readVariable(in,4,(byte)0x1c));
            //variable length records
            valueRead = read(in, 3);
            // Each optional group starts with a 3-character tag. The checks run in ascending tag
            // order (007, 020, 022, 026, 034), and each matched group reads the next tag, so a
            // group is found only when it follows the earlier ones in that order. A null tag at
            // end of stream skips all remaining groups.
            if( valueRead != null && valueRead.equals("007") )
            {
                fields.put("GROUP_3_VER_7", valueRead);
                fields.put("VERIFICATION_CODE_RESULT",readVariable(in,6,(byte)0x1d));
                valueRead = read(in, 3);
            }
            if( valueRead != null && valueRead.equals("020") )
            {
                fields.put("GROUP_3_VER_20", valueRead);
                // The group's content is read up to its 0x1d separator and not stored; only the
                // tag is kept.
                readVariable(in, 22, (byte)0x1d);
                valueRead = read(in, 3);
            }
            if( valueRead != null && valueRead.equals("022") )
            {
                fields.put("GROUP_3_VER_22", valueRead);
                String type;
                String sign;
                String amount;
                // Four entries are read, each made of five sub-fields that end at 0x1d. The first
                // and third are skipped, the second is kept as the type, the fourth as the sign
                // and the fifth as the amount.
                for(int i=1;i<5;i++)
                {
                    readVariable(in, 3, (byte)0x1d);

                    type = readVariable(in,3,(byte)0x1d);
                    readVariable(in,4,(byte)0x1d);
                    sign = readVariable(in,2,(byte)0x1d);         //sign
                    amount = readVariable(in,13,(byte)0x1d);        //Amount

                    // A sign of "D" prefixes a minus, so sign "D" with amount "000000001500" is
                    // stored as "-000000001500"; any other sign leaves the digits as read.
                    amount = sign.equals("D") ? "-" + amount : amount;

                    // The loop counter picks the numbered key, so the second entry lands in
                    // GROUP_3_VER_22_AMOUNT_2 and GROUP_3_VER_22_AMOUNT_TYPE_2.
                    switch(i)
                    {
                    case 1:
                    {
                        fields.put("GROUP_3_VER_22_AMOUNT_1", amount);
                        fields.put("GROUP_3_VER_22_AMOUNT_TYPE_1", type);
                        break;
                    }
                    case 2:
                    {
                        fields.put("GROUP_3_VER_22_AMOUNT_2", amount);
                        fields.put("GROUP_3_VER_22_AMOUNT_TYPE_2", type);
                        break;
                    }
                    case 3:
                    {
                        fields.put("GROUP_3_VER_22_AMOUNT_3", amount);
                        fields.put("GROUP_3_VER_22_AMOUNT_TYPE_3", type);
                        break;
                    }
                    case 4:
                    {
                        fields.put("GROUP_3_VER_22_AMOUNT_4", amount);
                        fields.put("GROUP_3_VER_22_AMOUNT_TYPE_4", type);
                        break;
                    }
                    }
                }
                // One more sub-field ending at a separator follows the four entries and is
                // discarded before the next tag is read.
                readVariable(in, 1, (byte)0x1d);
                valueRead = read(in, 3);
            }
            if( valueRead != null && valueRead.equals("026") )
            {
                fields.put("GROUP_3_VER_26", valueRead);
                readVariable(in, 1, (byte)0x1d);
                valueRead = read(in, 3);
            }
            // This is the last group checked; no tag is read after it.
            if( valueRead != null && valueRead.equals("034") )
            {
                fields.put("GROUP_3_VER_34", valueRead);
                fields.put("CARD_LEVEL_RESULTS", readVariable(in, 2, (byte)0x1d));
            }
        }
        else
        {
            //Error Message
            String text = read(in, 100);
            fields.put("RESPONSE_TEXT", text == null ? "" : text.replaceAll("\\W", " "));
        }
    }

    protected String read(InputStream in, int length) throws IOException
    {
       byte[] charBuff = new byte[length];
       // A single read call fills at most length bytes and may return fewer when the stream has
       // less ready, so the result can be shorter than length.
       int bytesRead = in.read(charBuff);
       if(bytesRead == -1)
           return null;
       // Only the bytes actually read are decoded, with the platform default charset; for example,
       // length 4 with 2 bytes delivered yields a 2-character string.
       return new String(charBuff, 0, bytesRead);
   }

   protected String readVariable(InputStream in, int max, byte separator) throws IOException
   {
       int byteRead = -1;
       ByteArrayOutputStream value = new ByteArrayOutputStream();

       int count = 0;
       // Reading stops at the given separator, at 0x1c whatever the separator, at end of stream,
       // or once max bytes are kept. The stopping byte is consumed and not stored. Because the
       // byte is read before the count test, with max 4 the input "ABCD" followed by 0x1c still
       // consumes the 0x1c, while with "ABCDE" the E is consumed and dropped.
       while( (byteRead = in.read()) != separator && byteRead != 0x1c && byteRead != -1 && count < max )
       {
           value.write(byteRead);
           count++;
       }

       // An empty field, such as a separator as the very first byte, returns "" rather than null.
       return new String(value.toByteArray());
   }
}
