/*
 * Parses one incoming message from a stream into a single Hashtable keyed by field code and
 * answers typed lookups on it. read takes a two-byte type, a three-byte DMM, two bytes it does not
 * keep, a four-byte transaction ID and a four-byte sequence number. It stores the header parts
 * under the H_ keys, then reads code-length-value fields until an ETX byte (0x03). Every byte from
 * the type through the closing ETX is XORed into an LRC that must equal the byte after the ETX.
 */
package com.torberix.host.comtrol;

import com.torberix.host.EOTException;
import com.torberix.host.MetaData;
import com.torberix.host.NAKException;
import com.torberix.host.ProtocolException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class Response implements com.torberix.host.Response {
	/**
	 * Shared by all getters and overwritten by each call, so it describes only the latest lookup.
	 */
	private boolean wasNull = false;

	private Hashtable fields = new Hashtable(20);
	private Hashtable header = new Hashtable(5);

	/** Return an enumeration of the fields which are being returned */
	public Enumeration getFields() {
		return fields.keys();
	}

	/** Get a standard String value.  This takes a String index value */
	public String getString(String index) {
		Object value = fields.get(index);
		wasNull = (value == null);
		// A missing key returns "" and sets wasNull; a stored empty value also returns "" but
		// leaves wasNull false.
		return (value == null) ? "" : value.toString();
	}

	/** Get a byte value.  This takes a String index value */
	public byte getByte(String index) {
		Object value = fields.get(index);
		wasNull = (value == null);
		// Parsing throws NumberFormatException on non-numeric text, and Byte.parseByte also throws
		// it for values outside -128 to 127.
		return (value == null) ? 0 : Byte.parseByte(value.toString());
	}

	/** Get a long value.  This takes a String index value */
	public long getLong(String index) {
		Object value = fields.get(index);
		wasNull = (value == null);
		return (value == null) ? 0 : Long.parseLong(value.toString());
	}

	/** Get an integer value.  This takes a String index value */
	public int getInt(String index) {
		Object value = fields.get(index);
		wasNull = (value == null);
		return (value == null) ? 0 : Integer.parseInt(value.toString());
	}

	/** Get a standard String value.  This takes an integer index. */
	public String getString(int index) {
		// The int becomes text without padding, so getString(1) looks up "1", while read stores
		// the text string under "001"; use the String overload with a Fields code to reach such
		// fields.
		Object value = fields.get(Integer.toString(index));
		wasNull = (value == null);
		return (value == null) ? "" : value.toString();
	}

	/** Get a byte value.  This takes an integer index */
	public byte getByte(int index) {
		Object value = fields.get(Integer.toString(index));
		wasNull = (value == null);
		return (value == null) ? 0 : Byte.parseByte(value.toString());
	}

	/** Get a long value.  This takes an integer index */
	public long getLong(int index) {
		Object value = fields.get(Integer.toString(index));
		wasNull = (value == null);
		return (value == null) ? 0 : Long.parseLong(value.toString());
	}

	/** Get an integer value.  This takes an integer index */
	public int getInt(int index) {
		Object value = fields.get(Integer.toString(index));
		wasNull = (value == null);
		return (value == null) ? 0 : Integer.parseInt(value.toString());
	}

	/** Was the last field a null field? */
	public boolean wasNull() {
		return wasNull;
	}

	/** Get the associated MetaData object */
	public MetaData getMetaData() {
		// Always null; a parsed reply carries no metadata object.
		return null;
	}

	/** Read an individual message */
	public void read(InputStream is)
		throws ProtocolException, IOException, NAKException, EOTException {
		int lrc = 0;
		int nextChar = -1;

		byte[] type = new byte[2];
		byte[] dmm = new byte[3];
		byte[] transactionId = new byte[4];
		byte[] sequenceNumber = new byte[4];
		byte[] field = new byte[3];
		byte[] length = new byte[3];

		// Read the type of message
		if (is.readNBytes(type, 0, type.length) != type.length)
			throw new ProtocolException("Unable to read message type");
		fields.put("H_MSG_TYPE", new String(type));
		lrc = getLRC(lrc, type);
		System.out.println("Type:" + new String(type));

		// Read the DMM
		if (is.readNBytes(dmm, 0, dmm.length) != dmm.length)
			throw new ProtocolException("Unable to read DMM");
		fields.put("H_DMM", new String(dmm));
		lrc = getLRC(lrc, dmm);
		System.out.println("DMM:" + new String(dmm));

		// Read the two bytes following the DMM
		nextChar = is.read();
		// The two bytes after the DMM are not stored but still count toward the LRC, matching the
		// literal "00" that Message.write sends in that slot.
		lrc = lrc ^ nextChar;
		nextChar = is.read();
		lrc = lrc ^ nextChar;

		// Read the transaction ID
		if (is.readNBytes(transactionId, 0, transactionId.length) != transactionId.length)
			throw new ProtocolException("Unable to read transaction ID");
		fields.put("H_TRANS_ID", new String(transactionId));
		lrc = getLRC(lrc, transactionId);
		System.out.println("Transaction:" + new String(transactionId));

		// Read the sequence
		if (is.readNBytes(sequenceNumber, 0, sequenceNumber.length) != sequenceNumber.length)
			throw new ProtocolException("Unable to read sequence number");
		fields.put("H_SEQ_NUM", new String(sequenceNumber));
		lrc = getLRC(lrc, sequenceNumber);
		System.out.println("Sequence:" + new String(sequenceNumber));

		PushbackInputStream pbis = new PushbackInputStream(is);

		while ((nextChar = pbis.read()) != -1) {
			if (nextChar == 0x03)
				break;

			// Push back the character just read
			pbis.unread(nextChar);

			// Read the next field
			if (pbis.readNBytes(field, 0, field.length) != field.length)
				throw new ProtocolException("Unable to read field code");
			System.out.println("Field:" + new String(field));

			// Read the next character; an ETX here leaves the field without a value
			if ((nextChar = pbis.read()) != 0x03) {
				// Read the field length
				pbis.unread(nextChar);
				if (pbis.readNBytes(length, 0, length.length) != length.length)
					throw new ProtocolException("Unable to read field length");

				// Convert the field length from a string to an int
				int fl = Integer.parseInt(new String(length));
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				// Calculate the LRC
				lrc = getLRC(lrc, field);
				lrc = getLRC(lrc, length);

				// Read the rest of the field
				while (fl > 0 && (nextChar = pbis.read()) != 0x03) {
					baos.write(nextChar);
					lrc = lrc ^ nextChar;
					fl--;
				}

				System.out.println("Value:" + baos.toString());
				fields.put(new String(field), new String(baos.toByteArray()));
			} else {
				lrc = getLRC(lrc, field);
				break;
			}
		}

		// The ETX that ended the loop was consumed without being added to the LRC, so it is added
		// here before the comparison.
		lrc = lrc ^ 0x03;

		// Reading from the underlying stream works here because the loop exits only after
		// consuming the ETX or reaching end of stream, so no byte is left pushed back.
		nextChar = is.read();

		if (nextChar != lrc)
			throw new ProtocolException("LRC mismatch");

		System.out.println("DONE");
	}

	/** Calculate the longitudinal redundancy checksum on a set of bytes */
	private int getLRC(int currentLrc, byte[] data) {
		int lrc = currentLrc;
		// Each signed byte is widened to int before the XOR; for the ASCII digits "61", 0x36 ^
		// 0x31 gives 0x07.
		for (int i = 0; i < data.length; i++)
			lrc = lrc ^ data[i];
		return lrc;
	}

}
