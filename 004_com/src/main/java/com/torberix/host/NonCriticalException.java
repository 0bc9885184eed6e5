/*
 * Exception whose message can grow after creation: each append adds a newline and the text, and
 * getMessage returns the base message followed by everything appended.
 */
package com.torberix.host;

public class NonCriticalException extends Exception {

  /**
   * Keeps a string buffer with all messages that were appended to this
   */
  StringBuffer additionalMsg = null;

  /**
   * A non critical exception, ignore the exception but can show a message with additionalMsg if not null
   *
   * @param message the main message of the exception to be ignored
   */
  public NonCriticalException(String message) {
    super(message);
  }

  /**
   * Append a message to this exception that can be shown, if necessary
   *
   * @param message The string to be added/appended
   */
  public void append(String message) {
    if (additionalMsg == null)
      additionalMsg = new StringBuffer();

    additionalMsg.append("\n");
    additionalMsg.append(message);

  }

  @Override
  public String getMessage(){
    // For base A after append(B) this returns A, a newline, then B; a null base message becomes
    // the text null.
    return super.getMessage() + (additionalMsg == null ? "" : additionalMsg.toString());
  }
}
