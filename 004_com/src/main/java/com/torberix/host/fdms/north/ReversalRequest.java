/*
 * Metadata for the transaction-code 31 reversal that also carries table fields and the approval
 * code. It shares its name and code with ReversalOnCommErrorRequest, so only the field lists tell
 * the two apart. Nine fields are written in order, each after an FS.
 */
package com.torberix.host.fdms.north;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class ReversalRequest implements MetaData {
    private static final String name = "Credit Reversal Request";
    private static final String transactionCode = "31";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        order.addElement(Fields.TRANSACTION_CODE);          // 00
        order.addElement(Fields.TRANSACTION_AMOUNT);        // 03
        order.addElement(Fields.PRIMARY_ACCT_NUMBER);       // 05
        order.addElement(Fields.EXP_DATE);                  // 06
        // Field 21 is the only optional field. When it is unset it is left out entirely, with no
        // empty FS slot, and its bitmap bit stays clear.
        order.addElement(Fields.TABLE_FIELDS);              // 21
        order.addElement(Fields.APPROVAL_CODE);             // 22
        order.addElement(Fields.POS_ENTRY_MODE);            // 29
        order.addElement(Fields.PIN_CAPABILITY);            // 30
        order.addElement(Fields.POS_CONDITION_CODE);        // 31

        separated.addElement(Fields.TRANSACTION_CODE);
        separated.addElement(Fields.TRANSACTION_AMOUNT);
        separated.addElement(Fields.PRIMARY_ACCT_NUMBER);
        separated.addElement(Fields.EXP_DATE);
        separated.addElement(Fields.TABLE_FIELDS);
        separated.addElement(Fields.APPROVAL_CODE);
        separated.addElement(Fields.POS_ENTRY_MODE);
        separated.addElement(Fields.PIN_CAPABILITY);
        separated.addElement(Fields.POS_CONDITION_CODE);

        // Every field except 21 is required, so write throws ProtocolException if field 22 or any
        // other listed field is unset.
        required.addElement(Fields.TRANSACTION_CODE);
        required.addElement(Fields.TRANSACTION_AMOUNT);
        required.addElement(Fields.PRIMARY_ACCT_NUMBER);
        required.addElement(Fields.EXP_DATE);
        required.addElement(Fields.APPROVAL_CODE);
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
