/*
 * Supplies FDMS settlement meta data, transaction code "0500", as three static lists of NB tags
 * filled once when the class loads. order holds seven fields and separated the same seven.
 * required holds four of them, PROC_FLAGS, MSG_TYPE, PROC_CODE and CRD_CLOSE_INFO, which leaves
 * TRAN_DATE, TRAN_TIME and TERM_APP_ID optional.
 */
package com.torberix.host.fdms;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.fdms.NB.*;

/**
 * <p>Title: SettlementRequest</p>
 * <p>Description: Stores the meta data for a Settlement Authorization Request.</p>
 */
public class SettlementRequest implements MetaData
{
    private static final String name = "Credit Card Settlement Request";
    private static final String transactionCode = "0500";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    /**
     * No amount or account field appears; of the seven, CRD_CLOSE_INFO ("90") and TERM_APP_ID
     * ("95") are absent from every other request list in this package.
     */
    static
    {
        order.addElement(PROC_FLAGS);
        order.addElement(MSG_TYPE);
        order.addElement(PROC_CODE);
        order.addElement(TRAN_DATE);
        order.addElement(TRAN_TIME);
        order.addElement(CRD_CLOSE_INFO);
        order.addElement(TERM_APP_ID);

        separated.addElement(PROC_FLAGS);
        separated.addElement(MSG_TYPE);
        separated.addElement(PROC_CODE);
        separated.addElement(TRAN_DATE);
        separated.addElement(TRAN_TIME);
        separated.addElement(CRD_CLOSE_INFO);
        separated.addElement(TERM_APP_ID);

        required.addElement(PROC_FLAGS);
        required.addElement(MSG_TYPE);
        required.addElement(PROC_CODE);
        required.addElement(CRD_CLOSE_INFO);
    }

    // begin MetaData implementation
    public String getName()
    {
        return name;
    }

    /**
     * A message built with this meta data gets MSG_TYPE "0500" from this value.
     */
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
