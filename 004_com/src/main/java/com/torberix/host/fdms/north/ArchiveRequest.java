/*
 * Describes one message layout for MessageAdapter's writer: the field numbers in the order write
 * emits them, plus the name and transaction code. The required and separated lists stay empty, so
 * write never throws for a missing field and puts no FS between values. After the leading FS and
 * the bitmap, the present values run together.
 */
package com.torberix.host.fdms.north;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class ArchiveRequest implements MetaData {
    private static final String name = "Credit Authorization Request";
    private static final String transactionCode = "0100";
    /**
     * These lists are static, so every instance shares them.
     */
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        // no field is separated or required
        order.addElement(Fields.TRANSACTION_CODE);          // 00
        order.addElement(Fields.TRANSACTION_AMOUNT);        // 03
        order.addElement(Fields.POS_ENTRY_MODE);            // 29
        order.addElement(Fields.PIN_CAPABILITY);            // 30
        order.addElement(Fields.POS_CONDITION_CODE);        // 31
    }

    @Override public String getName() { return name; }
    @Override public String getTransactionCode() { return transactionCode; }
    @Override public int getFieldCount() { return order.size(); }
    @Override public Enumeration getFields() { return order.elements(); }
    @Override public boolean isRequired(String field) { return required.contains(field); }
    @Override public boolean isSeparated(String field) { return separated.contains(field); }
    @Override public int getPrecision(String field) { return 0; }
}
