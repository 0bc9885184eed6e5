package com.torberix.host.nova;

import com.torberix.host.MessageAdapter;
import com.torberix.host.MetaData;
import com.torberix.host.ProtocolException;
import com.torberix.host.ValidationException;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Writes a request as URL-encoded name=value pairs joined by '&', in the order given by its
 * MetaData.
 */
public class Message extends MessageAdapter
{
	/**
	 * Constructor for Message.
	 */
	protected Message()
	{
		super();
	}
	
	/**
	 * Constructor for Message.
	 */
	public Message(MetaData metaData) throws ProtocolException
	{
		super();
		this.metaData = metaData;
	}
	
	/**
	 * Make a copy of this buffer.
	 * @return the cloned object.
	 */
	public Object clone()
	{
		Message message = new Message();
		
		message.metaData = metaData;
		// The table is copied so later puts on either message do not affect the other; the values
		// themselves are shared.
		message.fields = (Hashtable)fields.clone();
        
		return message;
	}
	
	/**
	 * Send the fields to the downstream process.
     * @param out the <code>stream</code> object.
     * @param lrc first lrc character
     * @return the lrc passed in.
	 * @throws IOException
	 * @throws ProtocolException fields do not follow message format.
	 * @throws ValidationException one of the filed is not valid.
	 */
	public int write(OutputStream out, int lrc) throws IOException, ProtocolException, ValidationException
	{
		boolean first = true;
		String field = null;
		String value = null;
		String	line = null;
		Enumeration en = metaData.getFields();
		
		while (en.hasMoreElements())
		{
			field = en.nextElement().toString();
			value = (String)fields.get(field);
			
			if (value != null)
			{
				// The separator goes before each pair except the first written, so optional gaps
				// never leave a doubled or trailing '&'.
				if (!first)
					out.write('&');

				// Only the value is encoded; field names are sent as is. Example: value "12 Main"
				// becomes "12+Main".
				line = field + "=" + URLEncoder.encode(value);
				out.write(line.getBytes());
                
				first = false;
			}
			else
			{
				if (metaData.isRequired(field))
					throw new ProtocolException("Missing required field " + field);
			}
		}

		out.flush();
		
		// This format adds no check character, so the LRC passed in comes back unchanged.
		return lrc;
	}
	
	/**
	 * Get the string version of this message.
	 * @return String
	 */
	public String toString()
	{
		String field = null;
		String value =  null;
		StringBuffer s = new StringBuffer();
		Enumeration e = metaData.getFields();

		while (e.hasMoreElements())
		{
			field = e.nextElement().toString();
			value = (String)fields.get(field);
			
			if (value != null)
			{
				if (s.length() > 0)
					s.append("\n");
					
				s.append(field + "=" + value);
			}
		}
		return s.toString();
	}
}
