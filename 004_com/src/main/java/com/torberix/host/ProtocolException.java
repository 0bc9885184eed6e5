/*
 * Checked exception for a message or exchange that breaks the rules of a host protocol: a missing
 * field, an unexpected reply, a refused transaction. It is unrelated to IOException, so callers can
 * catch transport and protocol failures apart.
 */
package com.torberix.host;

public class ProtocolException extends Exception {

    public ProtocolException() {
        super();
    }

    public ProtocolException(String msg) {
        super(msg);
    }
}
