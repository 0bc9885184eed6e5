/*
 * Protocol exception carrying a batch size given by the thrower; the no-argument constructor
 * leaves it 0.
 */
package com.torberix.host;

public class BatchFullException extends ProtocolException {

	int currentSize = 0;

	protected BatchFullException() {
		super();
	}

	public BatchFullException(String message, int currentSize) {
		super(message);

		this.currentSize = currentSize;
	}

	public int getCurrentSize() {
		return currentSize;
	}
}
