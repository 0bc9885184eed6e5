/*
 * ProtocolException subtype carrying only a message, caught separately by its type.
 */
package com.torberix.host;

public class NAKException extends ProtocolException {

    public NAKException(String msg) {
        super(msg);
    }
}
