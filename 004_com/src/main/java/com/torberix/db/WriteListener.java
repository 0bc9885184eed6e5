/*
 * Receives an EventObject after a persistent object has been written.
 */
package com.torberix.db;

import com.torberix.util.EventObject;

/**
 * Interface for database record (or database persistent object) write events.
 */
public interface WriteListener {
    public void written(EventObject event);
}
