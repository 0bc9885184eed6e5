/*
 * Adds a folio lookup to PaymentHandler, using the same request, additions and log arguments.
 */
package com.torberix.host;

import java.util.Hashtable;
import java.util.Vector;

public interface PMSHandler extends PaymentHandler {

  Vector folioInfo(Vector request, Hashtable additions, Vector tranLog) throws PublicKeyMismatchException;
}
