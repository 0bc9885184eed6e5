package com.torberix.host.nova;

import com.torberix.host.EOTException;
import com.torberix.host.MetaData;
import com.torberix.host.NAKException;
import com.torberix.host.ProtocolException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Holds a parsed name=value reply; each getter records whether its key was missing for wasNull.
 */
public class Response implements com.torberix.host.Response
{
	// Did the last get return null?
	private boolean wasNull = false;

	// List of keys/values pairs.
	private Hashtable fields = new Hashtable(20);

	/**
	 * Response constructor comment.
	 */
	public Response()
	{
		super();
	}

	/**
	 * Get a list of names (keys) in the name/value pairs.
	 * @return	Enumeration
	 */
	public Enumeration getFields()
	{
		return fields.keys();
	}

    /**
	 * Returns true if the named field exists in this set 
	 * of name value pairs.
	 *
	 * @param index The name.
	 * @return boolean
	 */
	public boolean contains(String index)
	{
		return fields.containsKey(index);
	}
	
	/**
	 * Get the string value of a name/value pairs.
	 *
	 * @param index The name.
	 * @return	String.
	 */
	public String getString(String index)
    {
		Object value = fields.get(index);
		wasNull = (value == null);
		// A missing key reads as "" and sets wasNull; an existing empty value also returns "" with
		// wasNull false.
		return (value == null) ? "" : value.toString();
    }
	
	/**
	 * Get the byte value of a name/value pairs.
	 *
	 * @param index The name.
	 * @return	byte.
	 */
	public byte getByte(String index)
	{
		Object value = fields.get(index);
		wasNull = (value == null);
		// Missing reads as 0; a value outside -128..127 or not numeric throws
		// NumberFormatException.
		return (value == null) ? (byte)0 : Byte.parseByte(value.toString());
	}
	
	/**
	 * Get the long value of a name/value pairs.
	 *
	 * @param index The name.
	 * @return	long.
	 */
	public long getLong(String index)
    {
		Object value = fields.get(index);
		wasNull = (value == null);
		return (value == null) ? 0l : Long.parseLong(value.toString());
    }
	
	/**
	 * Get the integer value of a name/value pairs.
	 *
	 * @param index The name.
	 * @return	int.
	 */
	public int getInt(String index)
    {
		Object value = fields.get(index);
		wasNull = (value == null);
		return (value == null) ? 0 : Integer.parseInt(value.toString());
    }
	
	/**
	 * Get the string value of a name/value pairs.
	 *
	 * @param index The name.
	 * @return	String.
	 */
	public String getString(int index)
  	{
		// Integer keys are looked up as their decimal string, so index 5 finds key "5".
		Object value = fields.get(Integer.toString(index));
		wasNull = (value == null);
		return (value == null) ? "" : value.toString();
  	}
	
	/**
	 * Get the byte value of a name/value pairs.
	 *
	 * @param index The name.
	 * @return	byte.
	 */
	public byte getByte(int index)
	{
		Object value = fields.get(Integer.toString(index));
		wasNull = (value == null);
		return (value == null) ? (byte)0 : Byte.parseByte(value.toString());
	}
	
	/**
	 * Get the long value of a name/value pairs.
	 *
	 * @param index The name.
	 * @return	long.
	 */
	public long getLong(int index)
  	{
		Object value = fields.get(Integer.toString(index));
		wasNull = (value == null);
		return (value == null) ? 0l : Long.parseLong(value.toString());
  	}
	
	/**
	 * Get the integer value of a name/value pairs.
	 *
	 * @param index The name.
	 * @return	int.
	 */
	public int getInt(int index)
  	{
		Object value = fields.get(Integer.toString(index));
		wasNull = (value == null);
        return (value == null) ? 0 : Integer.parseInt(value.toString());
  	}
	
	/**
	 * Did the last get return null?
	 * @return boolean
	 */
	public boolean wasNull()
	{
		return wasNull;
	}
	
	/**
	 * Get the meta associated with this response.
	 * @return always null.
	 */
	public MetaData getMetaData()
	{
		return null;
	}

	/**
	 * Read the response from the up stream process.
	 * @param in <code>stream</code> object
	 * @throws ProtocolException
	 * @throws IOException
	 * @throws NAKException
	 * @throws EOTException
	 */
	public void read(InputStream in) throws ProtocolException, IOException, NAKException, EOTException
	{
        // Cleared first so keys from a previous reply never survive into this one.
        fields.clear();

		readValuePairs(in);
	}

	/**
	 * Read name=value lines from the up stream process.
	 * @param in <code>stream</code> object
	 * @throws ProtocolException
	 * @throws IOException
	 * @throws NAKException
	 * @throws EOTException
	 */
	private void readValuePairs(InputStream in) throws ProtocolException, IOException, NAKException, EOTException
	{
        int     offset = -1;
		String	line = null;
        String  field = null;
        String  value = null;
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		
		// Reads lines until the end of the stream, waiting for any part of the reply still in transit.
		while ((line = reader.readLine()) != null)
		{
			// Splits at the first '=' only, so a value may itself contain '='; lines without '='
			// are ignored.
			offset = line.indexOf('=');

			if (offset > -1)
			{
                field = line.substring(0, offset);
                value = line.substring(offset + 1);
				// A repeated field name keeps the last value read.
				fields.put(field, value);
			}
		}
		// Closing the reader also closes the stream passed in.
		reader.close();
	}
	
	/**
	 * Get the string version of this message.
	 * @return String
	 */
	public String toString()
	{
		String key = null;
		String value =  null;
		StringBuffer s = new StringBuffer();
		Enumeration e = fields.keys();

		while (e.hasMoreElements())
		{
			key = e.nextElement().toString();
			value = (String)fields.get(key);
			
			if (value != null)
			{
				if (s.length() > 0)
					s.append("\n");
					
				s.append(key + "=" + value);
			}
		}
		return s.toString();
	}
}
