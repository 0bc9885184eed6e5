package com.torberix.device;

import com.torberix.util.EventObject;

/**
 * Interface for bar code read events.
 */
public interface BarCodeReadListener {
    /**
     * Called when bar codes have been read.
     * @param event the read event
     */
    public void read(final EventObject event);
}
