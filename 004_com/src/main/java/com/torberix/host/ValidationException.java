/*
 * Checked exception for a message field whose content fails its MetaData rules while the message is
 * written. It is unrelated to ProtocolException and IOException, so each can be caught on its own.
 */
package com.torberix.host;

public class ValidationException extends Exception {

    public ValidationException() {
        super();
    }

    public ValidationException(String msg) {
        super(msg);
    }
}
