/*
 * Checked exception for card reader track errors, with or without a message.
 */
package com.torberix.device;

/**
 * Exceptions for card reader tracks.
 */
public class CardTrackException extends Exception
{
  public CardTrackException()
  {
    super();
  }

  public CardTrackException(String message)
  {
    super(message);
  }
}
