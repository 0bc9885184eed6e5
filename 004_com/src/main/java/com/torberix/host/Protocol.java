package com.torberix.host;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** This class defines the interface for a particular protocol handler
 */
public interface Protocol {
	/** Return the name of the protocol */
	public String getName();

	/** Return the maximum size for a batch */
	public int getBatchSize();

	/** Send a message */
	public void send(InputStream is, OutputStream os, Message message, Response response)
		throws ProtocolException, IOException, ValidationException;

	/** Add a message to a batch */
	public int addBatch(Message message)
		throws ProtocolException, BatchFullException, IOException, ValidationException;

	/** Clear out a batch */
	public void clearBatch();

	/** Send a batch */
	public void sendBatch(InputStream is, OutputStream os, Response response)
		throws ProtocolException, IOException, ValidationException;

	/** Set the protocol handler timeout */
	public void setTimeout(int timeout);
}
