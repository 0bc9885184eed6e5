package com.torberix.net;

import com.torberix.util.ChangeEventObject;

/**
 * Turns change events into datagram payloads for EventMultiCaster and back for EventReceiver.
 */
public interface EventObjectEncoder
{
	public byte[] encode(ChangeEventObject event);

	public ChangeEventObject decode(byte[] raw);

	public boolean isLastChangeEvent(ChangeEventObject event);

	/**
	 * The key that sequence numbers are counted under.
	 */
	public String getClassName(ChangeEventObject event);

	/**
	 * Largest payload encode produces; EventReceiver sizes its receive buffer with it.
	 */
	public int getMaxEncodedLength();
}
