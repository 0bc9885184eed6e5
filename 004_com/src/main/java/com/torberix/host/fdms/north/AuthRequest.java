/*
 * Metadata for the transaction-code 11 request: the order in which write emits fields, which
 * fields get an FS before them, and which must be set. All ten fields are separated, so each
 * present value is preceded by an FS. An absent field is skipped with no empty slot, and its
 * bitmap bit stays clear. Only fields 00, 03, 29, 30 and 31 are required; if any of them is unset,
 * write throws ProtocolException.
 */
package com.torberix.host.fdms.north;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class AuthRequest implements MetaData {
    private static final String name = "Credit Authorization Request";
    private static final String transactionCode = "11";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        order.addElement(Fields.TRANSACTION_CODE);          // 00
        order.addElement(Fields.TRANSACTION_AMOUNT);        // 03
        order.addElement(Fields.TRACK_DATA);                // 04
        order.addElement(Fields.PRIMARY_ACCT_NUMBER);       // 05
        order.addElement(Fields.EXP_DATE);                  // 06
        // addTableField appends to field 21, so several table entries go out as one value after a
        // single FS.
        order.addElement(Fields.TABLE_FIELDS);              // 21
        order.addElement(Fields.POS_ENTRY_MODE);            // 29
        order.addElement(Fields.PIN_CAPABILITY);            // 30
        order.addElement(Fields.POS_CONDITION_CODE);        // 31
        order.addElement(Fields.ADDRESS_VERIFICATION);      // 45

        separated.addElement(Fields.TRANSACTION_CODE);
        separated.addElement(Fields.TRANSACTION_AMOUNT);
        separated.addElement(Fields.TRACK_DATA);
        separated.addElement(Fields.PRIMARY_ACCT_NUMBER);
        separated.addElement(Fields.EXP_DATE);
        separated.addElement(Fields.TABLE_FIELDS);
        separated.addElement(Fields.POS_ENTRY_MODE);
        separated.addElement(Fields.PIN_CAPABILITY);
        separated.addElement(Fields.POS_CONDITION_CODE);
        separated.addElement(Fields.ADDRESS_VERIFICATION);

        // Track, account number and expiry are all optional here, so write checks none of them.
        required.addElement(Fields.TRANSACTION_CODE);
        required.addElement(Fields.TRANSACTION_AMOUNT);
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
