/*
 * Parses a host reply into a table of string fields keyed by field number and serves those fields
 * through typed getters. read takes the reply as 20-byte records. It chooses a branch from the
 * label at the start of the first record, then cuts the following records at fixed offsets into
 * fields. Each getter looks up its key and records in wasNull whether the key was absent. An
 * absent key returns an empty string or zero, so a caller checks wasNull right after the getter
 * call in question.
 */
package com.torberix.host.gps.central;

import com.torberix.host.EOTException;
import com.torberix.host.MetaData;
import com.torberix.host.NAKException;
import com.torberix.host.ProtocolException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class Response implements com.torberix.host.Response
{
    /**
     * Reflects only the most recent getter call.
     */
    private boolean wasNull = false;
    /**
     * Values are always Strings, and the numeric getters parse them on every call.
     */
    private Hashtable fields = new Hashtable(20);
    private MetaData metaData = null;

	public Response()
    {
    }
    public Enumeration getFields()
    {
        return fields.keys();
    }
    public String getString(String index)
    {
        String string = (String)fields.get(index);
        wasNull = string == null;
        return string == null ? "" : string;
    }
    public byte getByte(String index)
    {
        String string = (String)fields.get(index);
        wasNull = string == null;
        // A value that is present but not numeric makes the parse throw NumberFormatException; the
        // getter does not return 0 in that case.
        return string == null ? (byte)0 : Byte.parseByte(string);
    }
    public long getLong(String index)
    {
        String string = (String)fields.get(index);
        wasNull = string == null;
        return string == null ? (long)0 : Long.parseLong(string);
    }
    public int getInt(String index)
    {
        String string = (String)fields.get(index);
        wasNull = string == null;
        return string == null ? 0 : Integer.parseInt(string);
    }
    /**
     * The int overloads turn the index into its decimal string, so getString(30) reads the same
     * entry as getString("30").
     */
    public String getString(int index)
    {
        String string = (String)fields.get(Integer.toString(index));
        wasNull = string == null;
        return string == null ? "" : string;
    }
    public byte getByte(int index)
    {
        String string = (String)fields.get(Integer.toString(index));
        wasNull = string == null;
        return string == null ? (byte)0 : Byte.parseByte(string);
    }
    public long getLong(int index)
    {
        String string = (String)fields.get(Integer.toString(index));
        wasNull = string == null;
        return string == null ? (long)0 : Long.parseLong(string);
    }
    public int getInt(int index)
    {
        String string = (String)fields.get(Integer.toString(index));
        wasNull = string == null;
        return string == null ? 0 : Integer.parseInt(string);
    }
    public boolean wasNull()
    {
        return wasNull;
    }
    public MetaData getMetaData()
    {
        return metaData;
    }
    private void nextRecord(InputStream in, byte[] buffer) throws ProtocolException, IOException
    {
    	if(in.readNBytes(buffer, 0, buffer.length)<buffer.length) throw new ProtocolException("Incomplete record in response");
    }
    public void read(InputStream in) throws ProtocolException, IOException, NAKException, EOTException
    {
    	// The same 20-byte buffer is reused for every record that read takes in.
    	byte[] buffer = new byte[20];
    	int count;

    	int length = in.readNBytes(buffer, 0, buffer.length);
    	// This first read is length-checked. Fewer than 20 bytes before end of stream is
    	// rejected here.
    	if(length<buffer.length) throw new ProtocolException("Unable to read approval label from response");

    	// Example: the label goes into 91, and bytes 8 to 18 (11 bytes, trimmed) go into 30. Bytes
    	// 7 and 19 are not kept.
    	if("CAPTURE".equals(new String(buffer, 0, 7)))
    	{
    		System.out.println("Captured!");
    		fields.put("91", new String(buffer, 0, 7));
    		fields.put("30", new String(buffer, 8, 11).trim());
    		nextRecord(in, buffer);
    		// The AVS record and the transaction-type record are each read past only when their
    		// label matches. Otherwise the buffer still holds the same record for the next test.
    		if("AVS".equals(new String(buffer, 0, 3)))
    		{
        		if("AVS RESPONSE".equals(new String(buffer, 0, 12)))
        		{    		
    	    		fields.put("40", new String(buffer, 13, 6).trim());
        		}
        		else
        		{
    	    		// Short AVS form: the single character at offset 4 becomes 40 and the one at
    	    		// offset 13 becomes 92, both untrimmed.
    	    		fields.put("40", new String(buffer, 4,  1));    			
    	    		fields.put("92", new String(buffer, 13, 1));    			
        		}
    			nextRecord(in, buffer);
    		}
    		if("SALE".equals(new String(buffer, 0, 4)))
    		{
    			fields.put("20", new String(buffer, 4, 15).trim());
    			nextRecord(in, buffer);
    		}
    		else if("CREDIT".equals(new String(buffer, 0, 6)))
    		{
    			fields.put("20", new String(buffer, 6, 13).trim());
    			nextRecord(in, buffer);
    		}
    		else if("PAUTH".equals(new String(buffer, 0, 5)))
    		{
    			fields.put("20", new String(buffer, 5, 14).trim());
    			nextRecord(in, buffer);
    		}
    		// The last three records are taken unconditionally: 32 from bytes 6 to 18, 93 from
    		// bytes 3 to 18, and 38 from the first 4 bytes.
    		fields.put("32", new String(buffer, 6, 13).trim());
    		nextRecord(in, buffer);
    		fields.put("93", new String(buffer, 3, 16).trim());
    		nextRecord(in, buffer);
    		fields.put("38", new String(buffer, 0, 4).trim());
    	}
    	else if("  APPROVAL".equals(new String(buffer, 0, 10)))
    	{
    		System.out.println("Approval!");
    		fields.put("91", new String(buffer, 0, 10).trim());
    		fields.put("30", new String(buffer, 11, 8).trim());
    		nextRecord(in, buffer);
    		if("AVS".equals(new String(buffer, 0, 3)))
    		{
        		if("AVS RESPONSE".equals(new String(buffer, 0, 12)))
        		{    		
    	    		fields.put("40", new String(buffer, 13, 6).trim());
        		}
        		else
        		{
    	    		fields.put("40", new String(buffer, 4,  1));    			
    	    		fields.put("92", new String(buffer, 13, 1));    			
        		}
    			nextRecord(in, buffer);
    		}
    		if("SALE".equals(new String(buffer, 0, 4)))
    		{
    			fields.put("20", new String(buffer, 4, 15).trim());
    			nextRecord(in, buffer);
    		}
    		else if("CREDIT".equals(new String(buffer, 0, 6)))
    		{
    			fields.put("20", new String(buffer, 6, 13).trim());
    			nextRecord(in, buffer);
    		}
    		else if("PAUTH".equals(new String(buffer, 0, 5)))
    		{
    			fields.put("20", new String(buffer, 5, 14).trim());
    			nextRecord(in, buffer);
    		}
    		fields.put("32", new String(buffer, 6, 13).trim());
    		nextRecord(in, buffer);
    		fields.put("93", new String(buffer, 3, 16).trim());
    		nextRecord(in, buffer);
    		fields.put("38", new String(buffer, 0, 4).trim());
    	}
    	else if("VOID".equals(new String(buffer, 0, 4)))
    	{
    		// This branch has a fixed layout of five records and no optional ones.
    		System.out.println("VOID");
    		fields.put("91", new String(buffer, 0, 4));
    		fields.put("30", new String(buffer, 5, 14).trim());
    		nextRecord(in, buffer);
    		fields.put("20", new String(buffer, 3, 16).trim());
    		nextRecord(in, buffer);
    		fields.put("32", new String(buffer, 7, 12).trim());
    		nextRecord(in, buffer);
			fields.put("93", new String(buffer, 7, 12).trim());
    		nextRecord(in, buffer);
			fields.put("38", new String(buffer, 0, 4).trim());
    	}
    	else if("CLS".equals(new String(buffer, 0, 3)) ||
    			"OPN".equals(new String(buffer, 0, 3)) ||
    			"PND".equals(new String(buffer, 0, 3)))
    	{
    		System.out.println(new String(buffer, 0, 3));
	    		// Field 38 keeps bytes 3 to 6 untrimmed. Field 30 is set to 1 instead of being
	    		// read from the reply.
	    		fields.put("91", new String(buffer, 0, 3));
	    		fields.put("38", new String(buffer, 3, 4));
	    		nextRecord(in, buffer);
	    		fields.put("93", new String(buffer, 3, 16).trim());
	    		fields.put("30", "1");
    	}
    	else
    	{
    		// Collect the rest of the stream as free text
    		System.out.println("Unformatted Response");
    		// The whole first record is kept, and then each later chunk is appended until read
    		// returns 0 or -1. Field 30 gets -1, which is distinct from the 1 set for status
    		// replies.
    		count = 0;
    		StringBuffer response = new StringBuffer(new String(buffer));
    		while((count = in.read(buffer))>0)
    		{
    			response.append(new String(buffer, 0, count));
    		}
    		fields.put("91", response.toString().trim());
    		fields.put("30", "-1");
    	}

    }
}
