/*
 * ProtocolException subtype carrying only a message; callers distinguish it by its type.
 */
package com.torberix.host;

public class EOTException extends ProtocolException {

    public EOTException(String msg) {
        super(msg);
    }
}
