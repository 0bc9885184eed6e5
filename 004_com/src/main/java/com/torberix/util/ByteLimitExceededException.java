/*
 * Checked IOException subtype that only passes its message to IOException.
 */
package com.torberix.util;

import java.io.IOException;

public class ByteLimitExceededException
  extends IOException
{
  public ByteLimitExceededException(String message)
  {
    super(message);
  }
}
