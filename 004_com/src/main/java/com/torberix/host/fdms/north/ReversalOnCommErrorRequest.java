/*
 * Metadata for a transaction-code 31 reversal that carries no table fields or approval code. Its
 * seven fields are written in order, each preceded by an FS when present. Every listed field is
 * required, so write throws ProtocolException unless the transaction code, amount, account number,
 * expiry and the three POS fields are all set.
 */
package com.torberix.host.fdms.north;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class ReversalOnCommErrorRequest implements MetaData {
    private static final String name = "Credit Reversal Request";
    private static final String transactionCode = "31";
    /**
     * All three lists hold the same seven keys. A field added to order but not to separated would
     * be written with no FS before it and would run into the previous value.
     */
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        order.addElement(Fields.TRANSACTION_CODE);          // 00
        order.addElement(Fields.TRANSACTION_AMOUNT);        // 03
        order.addElement(Fields.PRIMARY_ACCT_NUMBER);       // 05
        order.addElement(Fields.EXP_DATE);                  // 06
        order.addElement(Fields.POS_ENTRY_MODE);            // 29
        order.addElement(Fields.PIN_CAPABILITY);            // 30
        order.addElement(Fields.POS_CONDITION_CODE);        // 31

        separated.addElement(Fields.TRANSACTION_CODE);
        separated.addElement(Fields.TRANSACTION_AMOUNT);
        separated.addElement(Fields.PRIMARY_ACCT_NUMBER);
        separated.addElement(Fields.EXP_DATE);
        separated.addElement(Fields.POS_ENTRY_MODE);
        separated.addElement(Fields.PIN_CAPABILITY);
        separated.addElement(Fields.POS_CONDITION_CODE);

        // required covers all of order, so every successful write carries the same bitmap, with
        // the same seven fields marked.
        required.addElement(Fields.TRANSACTION_CODE);
        required.addElement(Fields.TRANSACTION_AMOUNT);
        required.addElement(Fields.PRIMARY_ACCT_NUMBER);
        required.addElement(Fields.EXP_DATE);
        required.addElement(Fields.POS_ENTRY_MODE);
        required.addElement(Fields.PIN_CAPABILITY);
        required.addElement(Fields.POS_CONDITION_CODE);
    }

    @Override public String getName() { return name; }
    @Override public String getTransactionCode() { return transactionCode; }
    @Override public int getFieldCount() { return order.size(); }
    @Override public Enumeration getFields() { return order.elements(); }
    @Override public boolean isRequired(String field) { return required.contains(field); }
    @Override public boolean isSeparated(String field) { return separated.contains(field); }
    @Override public int getPrecision(String field) { return 0; }
}
