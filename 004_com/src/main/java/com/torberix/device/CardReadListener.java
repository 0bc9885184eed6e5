package com.torberix.device;

import com.torberix.util.EventObject;

/**
 * Interface for card read events.
 */
public interface CardReadListener
{
  /**
   * Called when the card has been read.
   * @param event the read event
   */
  public void read(final EventObject event);
}
