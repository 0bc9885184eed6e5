/*
 * Metadata for a transaction-code 95 settlement detail record: twelve fields, all FS-separated, in
 * the order write emits them. The highest field number is 23, so getBitMap always produces the
 * 4-byte bitmap for this layout, without the extended flag.
 */
package com.torberix.host.fdms.north;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class SettlementDetailRequest implements MetaData {
    private static final String name = "Credit Card Settlement Detail Request";
    private static final String transactionCode = "95";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        // This is the wire order. The bitmap alone says which fields are present, since absent
        // fields leave no empty slot.
        order.addElement(Fields.TRANSACTION_CODE);          // 00
        order.addElement(Fields.TRANSACTION_AMOUNT);        // 03
        order.addElement(Fields.TRACK_DATA);                // 04
        order.addElement(Fields.PRIMARY_ACCT_NUMBER);       // 05
        order.addElement(Fields.EXP_DATE);                  // 06
        order.addElement(Fields.TRANS_DATE);                // 07
        order.addElement(Fields.TIP_AMOUNT);                // 11
        order.addElement(Fields.SERVER_ID);                 // 12
        order.addElement(Fields.TICKET_NUMBER);             // 13
        // Field 21 is built up through addTableField, so all table entries go out as one value
        // after one FS.
        order.addElement(Fields.TABLE_FIELDS);              // 21
        order.addElement(Fields.APPROVAL_CODE);             // 22
        order.addElement(Fields.BATCH_RECORD_NUMBER);       // 23

        separated.addElement(Fields.TRANSACTION_CODE);
        separated.addElement(Fields.TRANSACTION_AMOUNT);
        separated.addElement(Fields.TRACK_DATA);
        separated.addElement(Fields.PRIMARY_ACCT_NUMBER);
        separated.addElement(Fields.EXP_DATE);
        separated.addElement(Fields.TRANS_DATE);
        separated.addElement(Fields.TIP_AMOUNT);
        separated.addElement(Fields.SERVER_ID);
        separated.addElement(Fields.TICKET_NUMBER);
        separated.addElement(Fields.TABLE_FIELDS);
        separated.addElement(Fields.APPROVAL_CODE);
        separated.addElement(Fields.BATCH_RECORD_NUMBER);

        // Card data, tip, table fields and approval code may all be absent. write neither checks
        // nor fills them.
        required.addElement(Fields.TRANSACTION_CODE);
        required.addElement(Fields.TRANSACTION_AMOUNT);
        required.addElement(Fields.TRANS_DATE);
        required.addElement(Fields.SERVER_ID);
        required.addElement(Fields.TICKET_NUMBER);
        required.addElement(Fields.BATCH_RECORD_NUMBER);
    }

    @Override public String getName() { return name; }
    @Override public String getTransactionCode() { return transactionCode; }
    @Override public int getFieldCount() { return order.size(); }
    @Override public Enumeration getFields() { return order.elements(); }
    @Override public boolean isRequired(String field) { return required.contains(field); }
    @Override public boolean isSeparated(String field) { return separated.contains(field); }
    @Override public int getPrecision(String field) { return 0; }
}
