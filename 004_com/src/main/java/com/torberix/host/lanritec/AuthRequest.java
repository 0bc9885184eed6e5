/*
 * Describes the Auth request to the MetaData interface: getName and getTransactionCode both return
 * the literal "Auth", and field questions are answered from three static vectors shared by all
 * instances.
 */
package com.torberix.host.lanritec;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * <p>Title: AuthRequest</p>
 * <p>Description: Stores the meta data for a Purchance Authorization Request.</p>
 */
public class AuthRequest implements MetaData
{
    private static final String name = "Auth";
    private static final Vector order = new Vector();
    private static final Vector required = new Vector();
    private static final Vector separated = new Vector();

    // begin MetaData implementation
    public String getName()
    {
        return "Auth";
    }

    public String getTransactionCode()
    {
        return "Auth";
    }

    /**
     * Every field reports a precision of 0, whatever id is passed.
     */
    public int getPrecision(String id)
    {
        return 0;
    }

    public int getFieldCount()
    {
        return order.size();
    }

    /**
     * Enumerates order in insertion order; isRequired and isSeparated below test membership in the
     * other two vectors by String equality.
     */
    public Enumeration getFields()
    {
        return order.elements();
    }

    public boolean isRequired(String id)
    {
        return required.contains(id);
    }

    public boolean isSeparated(String id)
    {
        return separated.contains(id);
    }

    // end MetaData implementation
}
