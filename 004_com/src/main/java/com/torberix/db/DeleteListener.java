/*
 * Callback run after a deletion; SerializableAdapter implements it to reset itself.
 */
package com.torberix.db;

import com.torberix.util.EventObject;

public interface DeleteListener {
	public void deleted(EventObject event);
}
