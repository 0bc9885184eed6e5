/*
 * Supplies FDMS credit reversal meta data as three static lists of NB tags, filled once when the
 * class loads: order sets the sequence of fifteen fields, separated holds the same fifteen, and
 * required the eight that isRequired accepts. Its transaction code is "0100", the same as
 * AuthRequest's, so a message built from it gets MSG_TYPE "0100" too; REVERSAL_DATA ("K3") is the
 * field only this list carries.
 */
package com.torberix.host.fdms;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.fdms.NB.*;

/**
 * <p>Title: ReversalRequest</p>
 * <p>Description: Stores the meta data for a Credit Reversal Request.</p>
 */
public class ReversalRequest implements MetaData
{
    private static final String name = "Credit Reversal Request";
    private static final String transactionCode = "0100";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static
    {
        order.addElement(PROC_FLAGS);
        order.addElement(MSG_TYPE);
        order.addElement(PROC_CODE);
        order.addElement(ECHO_BACK);
        order.addElement(ACCT_NUMBER);
        order.addElement(EXP_DATE);
        order.addElement(TRACK_2);
        order.addElement(TRACK_1);
        order.addElement(PROC_CAPABILITY);
        order.addElement(TRAN_AMOUNT);
        order.addElement(POS_INDICATOR);
        order.addElement(SE_NUM);
        order.addElement(ADD_POS_INFO);
        order.addElement(REVERSAL_DATA);
        order.addElement(TERMINAL_ID);

        separated.addElement(PROC_FLAGS);
        separated.addElement(MSG_TYPE);
        separated.addElement(PROC_CODE);
        separated.addElement(ECHO_BACK);
        separated.addElement(ACCT_NUMBER);
        separated.addElement(EXP_DATE);
        separated.addElement(TRACK_2);
        separated.addElement(TRACK_1);
        separated.addElement(PROC_CAPABILITY);
        separated.addElement(TRAN_AMOUNT);
        separated.addElement(POS_INDICATOR);
        separated.addElement(SE_NUM);
        separated.addElement(ADD_POS_INFO);
        separated.addElement(REVERSAL_DATA);
        separated.addElement(TERMINAL_ID);

        // REVERSAL_DATA and TERMINAL_ID are required, while TRAN_DATE, TRAN_TIME and TPP_ID appear
        // in none of the lists.
        required.addElement(PROC_FLAGS);
        required.addElement(MSG_TYPE);
        required.addElement(PROC_CODE);
        required.addElement(PROC_CAPABILITY);
        required.addElement(TRAN_AMOUNT);
        required.addElement(POS_INDICATOR);
        required.addElement(REVERSAL_DATA);
        required.addElement(TERMINAL_ID);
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

    /**
     * Precision is 0 for every id.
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
     * Enumerates the shared vector in the order added above, PROC_FLAGS first and TERMINAL_ID
     * last.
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
