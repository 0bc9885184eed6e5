/*
 * Callback run before a deletion; throwing DeleteVetoException from deleting signals an objection.
 */
package com.torberix.db;

import com.torberix.util.EventObject;

public interface DeleteVetoListener {
	public void deleting(EventObject event) throws DeleteVetoException;
}
