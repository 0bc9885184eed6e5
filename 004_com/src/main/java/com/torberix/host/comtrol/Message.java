/*
 * Builds a protocol message on MessageAdapter and writes it out. The header is the message type,
 * DMM, a fixed "00", a four-digit transaction ID and a four-digit sequence number. Each field
 * present in the message then follows in metadata order as a three-digit code, a three-digit
 * length and the value. A running LRC passes through every writeBytes call and is returned.
 */
package com.torberix.host.comtrol;

import com.torberix.host.MessageAdapter;
import com.torberix.host.MetaData;
import com.torberix.host.ProtocolException;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class Message extends MessageAdapter {
	/** Create a new message */
	protected Message() {
	}

	/** Create a new message */
	public Message(MetaData metaData) throws ProtocolException {
		super(metaData);
		// The metadata's transaction code becomes the message type, so a Message built from
		// POSPostRequest starts its header with "61".
		setString(Fields.HEADER_MESSAGE_TYPE, metaData.getTransactionCode());
	}

	public Object clone() {
		Message c = new Message();
		c.metaData = this.metaData;
		// Hashtable.clone is shallow: adding or removing fields on the copy leaves the original's
		// table unchanged, but both share the same value objects.
		c.fields = (Hashtable) this.fields.clone();
		return c;
	}

	/** Write the message */
	public int write(OutputStream os, int lrc) throws IOException, ProtocolException {
		if (!contains(Fields.HEADER_DMM)
			|| !contains(Fields.HEADER_TRANSACTION_ID)
			|| !contains(Fields.HEADER_SEQUENCE_NUMBER))
			throw new ProtocolException("Required header fields missing");

		String sType = getValue(Fields.HEADER_MESSAGE_TYPE).toString();
		String sDMM = getValue(Fields.HEADER_DMM).toString();
		// lPad("42", '0', 4) gives "0042"; a value that is already four characters or longer
		// passes through unchanged.
		String sTransId =
			lPad(getValue(Fields.HEADER_TRANSACTION_ID).toString(), '0', 4);
		String sSeqNum =
			lPad(getValue(Fields.HEADER_SEQUENCE_NUMBER).toString(), '0', 4);

		lrc = writeBytes(os, sType.getBytes(), lrc);
		lrc = writeBytes(os, sDMM.getBytes(), lrc);
		lrc = writeBytes(os, "00".getBytes(), lrc);
		lrc = writeBytes(os, sTransId.getBytes(), lrc);
		lrc = writeBytes(os, sSeqNum.getBytes(), lrc);

		for (Enumeration in = metaData.getFields(); in.hasMoreElements();) {
			String fieldName = in.nextElement().toString();
			fieldName = lPad(fieldName, '0', 3);
			Object oVal = fields.get(fieldName);
			// write never consults isSeparated; every present field gets a length prefix, so the
			// value "12.50" is written as its code, then "005", then the value.
			if (oVal != null) {
				// Get the length of the field and convert into text...
				byte[] bVal = oVal.toString().getBytes();
				String sLength =
					lPad(Integer.toString(bVal.length), '0', 3);

				// Write the field name
				lrc = writeBytes(os, fieldName.getBytes(), lrc);

				// Write the length
				lrc = writeBytes(os, sLength.getBytes(), lrc);

				// Write the value
				lrc = writeBytes(os, bVal, lrc);

			} else {
				// If the field is required then throw an exception
				if (metaData.isRequired(fieldName))
					throw new ProtocolException(
						"Missing required field " + fieldName);
			}
		}

		os.flush();

		return lrc;
	}

	protected String lPad(String val, char ch, int length) {
		StringBuffer buf = new StringBuffer(val);

		for (int i = val.length(); i < length; i++)
			buf.insert(0, ch);

		return buf.toString();
	}

}
