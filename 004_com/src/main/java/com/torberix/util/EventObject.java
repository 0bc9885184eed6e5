/*
 * Event passed to the project's listeners: a source, as java.util.EventObject has, plus an optional
 * data object (a record id, a Vector of results or the exception that ended a read).
 */
package com.torberix.util;

public class EventObject extends java.util.EventObject {
    protected Object data = null;

    public EventObject(Object source) {
        super(source);
    }

    public EventObject(Object source, Object data) {
        super(source);
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
