/*
 * Persistence failure typed as an SQLException, so callers can handle it with ordinary SQL error
 * handling.
 */
package com.torberix.db;

import java.sql.SQLException;

public class SerializeException extends SQLException {
	public SerializeException() {
	}

	public SerializeException(String message) {
		super(message);
	}
}
