/*
 * Supplies FDMS settlement upload meta data, transaction code "0320", as three static lists of NB
 * tags filled once when the class loads. order holds seventeen fields, including FOOD_BEV_AMT,
 * TIP_AMOUNT, CUST_CODE and TAX_AMOUNT, and separated repeats all seventeen. Unlike the other
 * request lists, required leaves out PROC_FLAGS, MSG_TYPE and PROC_CODE and holds only
 * TRAN_AMOUNT, TRAN_NUMBER, POS_INDICATOR and TRAN_DATE.
 */
package com.torberix.host.fdms;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.fdms.NB.*;

/**
 * <p>Title: SettlementUploadRequest</p>
 * <p>Description: Stores the meta data for a Credit Card Settlement Upload Request.</p>
 */
public class SettlementUploadRequest implements MetaData
{
    private static final String name = "Credit Card Settlement Upload Request";
    private static final String transactionCode = "0320";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static
    {
        order.addElement(PROC_FLAGS);
        order.addElement(MSG_TYPE);
        order.addElement(PROC_CODE);
        order.addElement(ACCT_NUMBER);
        order.addElement(EXP_DATE);
        order.addElement(TRAN_AMOUNT);
        // TRAN_NUMBER ("15") appears in no other request list in this package, and here it is
        // required.
        order.addElement(TRAN_NUMBER);
        order.addElement(POS_INDICATOR);
        order.addElement(TRAN_DATE);
        order.addElement(TRAN_TIME);
        order.addElement(AUTH_CODE);
        order.addElement(MARKET_IND);
        order.addElement(FOOD_BEV_AMT);
        order.addElement(TIP_AMOUNT);
        order.addElement(CUST_CODE);
        order.addElement(TAX_AMOUNT);
        order.addElement(ADD_POS_INFO);

        separated.addElement(PROC_FLAGS);
        separated.addElement(MSG_TYPE);
        separated.addElement(PROC_CODE);
        separated.addElement(ACCT_NUMBER);
        separated.addElement(EXP_DATE);
        separated.addElement(TRAN_AMOUNT);
        separated.addElement(TRAN_NUMBER);
        separated.addElement(POS_INDICATOR);
        separated.addElement(TRAN_DATE);
        separated.addElement(TRAN_TIME);
        separated.addElement(AUTH_CODE);
        separated.addElement(MARKET_IND);
        separated.addElement(FOOD_BEV_AMT);
        separated.addElement(TIP_AMOUNT);
        separated.addElement(CUST_CODE);
        separated.addElement(TAX_AMOUNT);
        separated.addElement(ADD_POS_INFO);

        // isRequired(MSG_TYPE) is false here even though the fdms Message constructor sets
        // MSG_TYPE from the transaction code.
        required.addElement(TRAN_AMOUNT);
        required.addElement(TRAN_NUMBER);
        required.addElement(POS_INDICATOR);
        required.addElement(TRAN_DATE);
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
     * Enumerates the shared vector, PROC_FLAGS first and ADD_POS_INFO last.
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
