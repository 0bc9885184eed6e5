/*
 * Metadata for the transaction-code 98 settlement header, which carries only field 00. write
 * therefore emits a leading FS, the 4-byte bitmap, one more FS and the field 00 value. It throws
 * ProtocolException if field 00 is unset.
 */
package com.torberix.host.fdms.north;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class SettlementHeaderRequest implements MetaData {
    private static final String name = "Credit Card Settlement Header Request";
    private static final String transactionCode = "98";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        // getBitMap parses this key as 0, so max stays 0 and the bitmap is always 4 bytes.
        order.addElement(Fields.TRANSACTION_CODE);          // 00

        separated.addElement(Fields.TRANSACTION_CODE);

        required.addElement(Fields.TRANSACTION_CODE);
    }

    @Override public String getName() { return name; }
    @Override public String getTransactionCode() { return transactionCode; }
    @Override public int getFieldCount() { return order.size(); }
    @Override public Enumeration getFields() { return order.elements(); }
    @Override public boolean isRequired(String field) { return required.contains(field); }
    @Override public boolean isSeparated(String field) { return separated.contains(field); }
    @Override public int getPrecision(String field) { return 0; }
}
