package com.torberix.host;

/** Signals a public key mismatch */
public class PublicKeyMismatchException extends Exception {

}
