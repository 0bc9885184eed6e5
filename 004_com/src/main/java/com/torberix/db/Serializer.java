/*
 * Declares how persistent objects write, read and delete themselves, either alone or with a given
 * JDBC Connection, and how read can fill an object from a ResultSet that is already positioned. A
 * delete may be refused by throwing DeleteVetoException. Listeners for delete, delete veto and
 * write events can be added and removed.
 */
package com.torberix.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Serializable classes should implement this class and allow subscribers
 * to determine if this object is deletable.
 */
public interface Serializer {

    void write() throws SQLException;
    void write(Connection conn) throws SQLException;

    void read() throws SQLException;
    void read(Connection conn) throws SQLException;
    void read(Connection conn, ResultSet rs) throws SQLException;

    void delete() throws SQLException, DeleteVetoException;
    void delete(Connection c) throws SQLException, DeleteVetoException;

    long getLastId(Connection conn) throws SQLException;

    boolean isDeletable();

    void addDeleteListener(DeleteListener listener);

    void removeDeleteListener(DeleteListener listener);

    void addDeleteVetoListener(DeleteVetoListener listener);

    void removeDeleteVetoListener(DeleteVetoListener listener);

    void addWriteListener(WriteListener listener);

    void removeWriteListener(WriteListener listener);
}
