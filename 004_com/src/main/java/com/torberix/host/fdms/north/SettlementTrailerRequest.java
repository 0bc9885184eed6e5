/*
 * Metadata for the transaction-code 99 settlement trailer, which carries the batch transaction
 * count and amount after the transaction code. All three fields are required and FS-separated.
 * write throws ProtocolException unless all three are set, and otherwise emits the leading FS, the
 * bitmap, then an FS and the value for each field.
 */
package com.torberix.host.fdms.north;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class SettlementTrailerRequest implements MetaData {
    private static final String name = "Credit Card Settlement Trailer Request";
    private static final String transactionCode = "99";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        order.addElement(Fields.TRANSACTION_CODE);          // 00
        // Field 24 sets bit 40, the low bit of the third bitmap byte, which becomes 0x41 with its
        // always-set bit 6. Field 27 sets bit 37, which makes the fourth byte 0x60.
        order.addElement(Fields.BATCH_TRANS_COUNT);         // 24
        order.addElement(Fields.BATCH_TRANS_AMOUNT);        // 27

        separated.addElement(Fields.TRANSACTION_CODE);
        separated.addElement(Fields.BATCH_TRANS_COUNT);
        separated.addElement(Fields.BATCH_TRANS_AMOUNT);

        required.addElement(Fields.TRANSACTION_CODE);
        required.addElement(Fields.BATCH_TRANS_COUNT);
        required.addElement(Fields.BATCH_TRANS_AMOUNT);
    }

    @Override public String getName() { return name; }
    @Override public String getTransactionCode() { return transactionCode; }
    @Override public int getFieldCount() { return order.size(); }
    @Override public Enumeration getFields() { return order.elements(); }
    @Override public boolean isRequired(String field) { return required.contains(field); }
    @Override public boolean isSeparated(String field) { return separated.contains(field); }
    @Override public int getPrecision(String field) { return 0; }
}
