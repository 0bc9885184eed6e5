/*
 * Supplies FDMS request meta data as fixed lists of NB tags: order gives the sequence of eleven
 * fields, separated repeats the same eleven, and required picks five of them. The lists are static
 * and filled once by the static block when the class loads, so every instance answers the same
 * way. getName and getTransactionCode return the same values as AuthRequest in this package.
 */
package com.torberix.host.fdms;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.fdms.NB.*;

/**
 * <p>Title: ArchiveRequest</p>
 * <p>Description: Stores the meta data for a Archive Authorization Request.</p>
 */
public class ArchiveRequest implements MetaData
{
    private static final String name = "Credit Authorization Request";
    private static final String transactionCode = "0100";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    /**
     * Each list holds NB tag strings such as "00" or "B0"; a tag missing from required makes
     * isRequired false for it, e.g. ECHO_BACK ("03") is ordered and separated but not required.
     */
    static
    {
        order.addElement(PROC_FLAGS);
        order.addElement(MSG_TYPE);
        order.addElement(PROC_CODE);
        order.addElement(ECHO_BACK);
        order.addElement(SIC_CODE);
        order.addElement(TRAN_AMOUNT);
        order.addElement(POS_INDICATOR);
        order.addElement(TRAN_DATE);
        order.addElement(TRAN_TIME);
        order.addElement(SE_NUM);
        order.addElement(ADD_POS_INFO);

        separated.addElement(PROC_FLAGS);
        separated.addElement(MSG_TYPE);
        separated.addElement(PROC_CODE);
        separated.addElement(ECHO_BACK);
        separated.addElement(SIC_CODE);
        separated.addElement(TRAN_AMOUNT);
        separated.addElement(POS_INDICATOR);
        separated.addElement(TRAN_DATE);
        separated.addElement(TRAN_TIME);
        separated.addElement(SE_NUM);
        separated.addElement(ADD_POS_INFO);

        required.addElement(PROC_FLAGS);
        required.addElement(MSG_TYPE);
        required.addElement(PROC_CODE);
        required.addElement(TRAN_AMOUNT);
        required.addElement(POS_INDICATOR);
    }

    // begin MetaData implementation
    public String getName()
    {
        return name;
    }

    public String getTransactionCode()
    {
        return transactionCode;
    }

    public int getPrecision(String id)
    {
        return 0;
    }

    public int getFieldCount()
    {
        return order.size();
    }

    /**
     * The enumeration walks the shared order vector directly, so the caller sees fields in the
     * sequence added above, PROC_FLAGS first and ADD_POS_INFO last.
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
