/*
 * Base Serializer whose reads, getLastId and connection-taking write and delete do no database
 * work, while write() and delete() drive listener notification. Three Vectors hold the listeners.
 * Each fire method iterates over a clone of its Vector, so a listener that adds or removes
 * listeners during notification does not disturb the loop in progress. delete() asks the veto
 * listeners first and tells the delete listeners only if none of them refused. isDeletable() runs
 * the same veto pass without deleting anything.
 */
package com.torberix.db;

import com.torberix.util.EventObject;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Default Serializer implementation that notifies delete, delete veto and
 * write listeners and lets subscribers determine if the object is deletable.
 */
public class SerializerAdapter implements java.io.Serializable, Serializer {
    /**
     * The constructor's argument; every EventObject fired by this adapter carries it as its
     * source.
     */
    protected Serializable serializable = null;
    protected Vector deleteListeners = new Vector();
    protected Vector deleteVetoListeners = new Vector();
    protected Vector writeListeners = new Vector();

    /**
     * Default implementation does nothing.
     * @throws SQLException database error
     */
    public void read() throws SQLException {
    }

    public SerializerAdapter(final Serializable o) {
        serializable = o;
    }


    /**
     * Runs the veto pass without deleting. Any DeleteVetoException becomes false, and with no veto
     * listeners registered the answer is always true.
     */
    public boolean isDeletable() {
        boolean deletable = true;
        try {
            fireDeleting();
        } catch (DeleteVetoException e) {
            deletable = false;
        }
        return deletable;
    }

    public void addDeleteListener(DeleteListener listener) {
        // Null and already-registered listeners are ignored, so each listener is told at most once
        // per event.
        if (listener != null && !deleteListeners.contains(listener)) {
            deleteListeners.addElement(listener);
        }
    }

    public void addDeleteVetoListener(DeleteVetoListener listener) {
        if (listener != null && !deleteVetoListeners.contains(listener)) {
            deleteVetoListeners.addElement(listener);
        }
    }

    public void removeDeleteVetoListener(DeleteVetoListener listener) {
        deleteVetoListeners.remove(listener);
    }

    public void removeDeleteListener(DeleteListener listener) {
        deleteListeners.remove(listener);
    }

    public void addWriteListener(WriteListener listener) {
        if (listener != null && !writeListeners.contains(listener)) {
            writeListeners.addElement(listener);
        }
    }

    public void removeWriteListener(WriteListener listener) {
        writeListeners.remove(listener);
    }

    /**
     * The first veto listener that throws ends the loop, so later veto listeners are not asked,
     * and the exception passes to the caller.
     */
    protected synchronized void fireDeleting() throws DeleteVetoException {
        if (!deleteVetoListeners.isEmpty()) {
            final EventObject event = new EventObject(serializable);
            // Iterating a clone lets a listener remove itself or others without affecting this
            // pass.
            final Enumeration l = ((Vector) deleteVetoListeners.clone()).elements();

            while (l.hasMoreElements()) {
                final DeleteVetoListener listener = (DeleteVetoListener) l.nextElement();

                listener.deleting(event);
            }
        }
    }


    protected synchronized void fireDeleted() {
        if (!deleteListeners.isEmpty()) {
            final EventObject event = new EventObject(serializable);
            final Enumeration l = ((Vector) deleteListeners.clone()).elements();

            while (l.hasMoreElements()) {
                final DeleteListener listener = (DeleteListener) l.nextElement();

                listener.deleted(event);
            }
        }
    }

    protected synchronized void fireWritten() {
        if (!writeListeners.isEmpty()) {
            final EventObject event = new EventObject(serializable);
            final Enumeration l = ((Vector) writeListeners.clone()).elements();

            while (l.hasMoreElements()) {
                final WriteListener listener = (WriteListener) l.nextElement();

                listener.written(event);
            }
        }
    }

    /**
     * Default implementation does nothing.
     * @param o The database connection.
     */
    public void read(Connection o) throws SQLException {
    }

    /**
     * Default implementation does nothing.
     * @param c The database connection.
     * @param r The result set.
     * @throws SQLException if error occurs during read.
     */
    public void read(Connection c, ResultSet r) throws SQLException {
    }

    /**
     * Always throws, so only an override can supply an ID.
     */
    public long getLastId(Connection conn) throws SQLException {
        throw new SQLException("No ID to provide");
    }

    /**
     * Default implementation only notifies the write listeners.
     */
    public void write() throws SQLException {
        fireWritten();
    }

    public void write(Connection c) throws SQLException {
    }

    public void delete() throws SQLException, DeleteVetoException {
        // If a veto listener throws here, the exception leaves delete() before fireDeleted, so
        // delete listeners hear only of deletes that were not refused.
        fireDeleting();
        fireDeleted();
    }

    public void delete(Connection c) throws SQLException, DeleteVetoException {
    }
}
