package com.torberix.device;

import com.torberix.util.EventObject;

/**
 * Interface for caller ID read events.
 */
public interface CallerIDReadListener
{
  /**
   * Called when caller ID data has been read.
   * @param event carries a Vector of CallData objects or the Exception
   * raised while reading
   */
  public void read(final EventObject event);
}
