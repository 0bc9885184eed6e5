/*
 * Callback for delivered EventObject instances; CallerIDHandler implements it for received network
 * events.
 */
package com.torberix.util;

public interface EventObjectListener {
	public void fireEvent(EventObject event);
}
