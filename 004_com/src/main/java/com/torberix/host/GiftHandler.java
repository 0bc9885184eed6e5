/*
 * Declares gift-card operations on top of PaymentHandler; each takes a request vector, an
 * additions table and a transaction log and returns a result vector. Only register may also throw
 * IOException.
 */
package com.torberix.host;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

public interface GiftHandler extends PaymentHandler {

  Vector  register (Vector request, Hashtable additions, Vector tranLog) throws IOException, PublicKeyMismatchException;
  Vector  activate (Vector request, Hashtable additions, Vector tranLog) throws PublicKeyMismatchException;
  Vector  addBalance (Vector request, Hashtable additions, Vector tranLog) throws PublicKeyMismatchException;
  Vector  getBalance (Vector request, Hashtable additions, Vector tranLog) throws PublicKeyMismatchException;
  Vector  transferBalance (Vector request, Hashtable additions, Vector tranLog) throws PublicKeyMismatchException;
}
