/*
 * Subclass of SerializeException, so callers also receive it as an SQLException.
 */
package com.torberix.db;

public class ResucitateException extends SerializeException {
	public ResucitateException() {}

	public ResucitateException(String message) {
		super(message);
	}
}
