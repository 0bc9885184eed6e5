/*
 * Supplies FDMS credit authorization meta data, transaction code "0100", as three static lists of
 * NB tags filled once by the static block. order fixes the sequence of twenty fields that
 * getFields enumerates, separated lists the same twenty, and required holds the eight that
 * isRequired accepts; all three answer by String equality through Vector.contains.
 */
package com.torberix.host.fdms;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.fdms.NB.*;

/**
 * <p>Title: AuthRequest</p>
 * <p>Description: Stores the meta data for a Credit Authorization Request.</p>
 */
public class AuthRequest implements MetaData
{
    private static final String name = "Credit Authorization Request";
    private static final String transactionCode = "0100";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    /**
     * Reordering order changes the field sequence getFields reports; a tag added to order but not
     * to separated makes isSeparated false for it, while every tag here currently appears in both.
     */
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
        order.addElement(SIC_CODE);
        order.addElement(PROC_CAPABILITY);
        order.addElement(TRAN_AMOUNT);
        order.addElement(POS_INDICATOR);
        order.addElement(TRAN_DATE);
        order.addElement(TRAN_TIME);
        order.addElement(SE_NUM);
        order.addElement(ZIP_CODE);
        order.addElement(CARD_CONF_REQ);
        order.addElement(ADD_POS_INFO);
        order.addElement(TERMINAL_ID);
        order.addElement(TPP_ID);

        separated.addElement(PROC_FLAGS);
        separated.addElement(MSG_TYPE);
        separated.addElement(PROC_CODE);
        separated.addElement(ECHO_BACK);
        separated.addElement(ACCT_NUMBER);
        separated.addElement(EXP_DATE);
        separated.addElement(TRACK_2);
        separated.addElement(TRACK_1);
        separated.addElement(SIC_CODE);
        separated.addElement(PROC_CAPABILITY);
        separated.addElement(TRAN_AMOUNT);
        separated.addElement(POS_INDICATOR);
        separated.addElement(TRAN_DATE);
        separated.addElement(TRAN_TIME);
        separated.addElement(SE_NUM);
        separated.addElement(ZIP_CODE);
        separated.addElement(CARD_CONF_REQ);
        separated.addElement(ADD_POS_INFO);
        separated.addElement(TERMINAL_ID);
        separated.addElement(TPP_ID);

        // Required are PROC_FLAGS, MSG_TYPE, PROC_CODE, PROC_CAPABILITY, TRAN_AMOUNT,
        // POS_INDICATOR, TERMINAL_ID and TPP_ID; account, expiry and both track tags are optional,
        // e.g. isRequired(ACCT_NUMBER) is false.
        required.addElement(PROC_FLAGS);
        required.addElement(MSG_TYPE);
        required.addElement(PROC_CODE);
        required.addElement(PROC_CAPABILITY);
        required.addElement(TRAN_AMOUNT);
        required.addElement(POS_INDICATOR);
        required.addElement(TERMINAL_ID);
        required.addElement(TPP_ID);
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
     * Every id has precision 0.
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
     * Enumerates the shared static vector itself, in the order added above.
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
