/*
 * Defines how a parsed host reply is read and queried. read consumes one message from an
 * InputStream and may report NAK or EOT through their own exceptions; after that, typed getters
 * fetch fields by String or int key.
 */
package com.torberix.host;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

/**
 * wasNull reflects only the most recent getter call, so check it right after the getter it should
 * describe.
 */
public interface Response {

	/** Return an enumeration of the fields which are being returned */
	public Enumeration getFields();

	/** Get a standard String value.  This takes a String index value */
	public String getString(String index);
	/** Get a byte value.  This takes a String index value */
	public byte getByte(String index);
	/** Get a long value.  This takes a String index value */
	public long getLong(String index);
	/** Get an integer value.  This takes a String index value */
	public int getInt(String index);

	/** Get a standard String value.  This takes an integer index. */
	public String getString(int index);
	/** Get a byte value.  This takes an integer index */
	public byte getByte(int index);
	/** Get a long value.  This takes an integer index */
	public long getLong(int index);
	/** Get an integer value.  This takes an integer index */
	public int getInt(int index);

	/** Was the last field a null field? */
	public boolean wasNull();

	/** Get the associated MetaData object */
	public MetaData getMetaData();

	/** Read an individual message */
	public void read(InputStream is) throws ProtocolException, IOException, NAKException, EOTException;

}
