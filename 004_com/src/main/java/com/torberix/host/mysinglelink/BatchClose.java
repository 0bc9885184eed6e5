/*
 * Describes the batch close request for Message.write. order lists the twelve parameters in the
 * sequence they are encoded. required holds the same twelve, so leaving any one of them unset
 * makes write throw. separated stays empty. The static vectors are filled once when the class
 * loads and are shared by every instance.
 */
package com.torberix.host.mysinglelink;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.mysinglelink.Fields.*;

public class BatchClose implements MetaData {

    /**
     * Sequence in which Message.write visits and emits fields; getFieldCount reports its size,
     * which is 12 here.
     */
    private static Vector order = new Vector();
    protected static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        order.addElement(MERCHANT_APPL);
        order.addElement(TRANSACTION_SEQUENCE);
        order.addElement(BATCH_NUMBER);
        order.addElement(MERCHANT_NUMBER);
        order.addElement(MERCHANT_NAME);
        order.addElement(TERMINAL_ID);
        order.addElement(LOCATION_ID);
        order.addElement(USER_ID);
        order.addElement(TERMINAL_PASSWORD);
        order.addElement(TERMINAL_TYPE);
        order.addElement(TERMINAL_VENDOR);
        order.addElement(TRANSACTION_MODE);

        required.addElement(MERCHANT_APPL);
        required.addElement(TRANSACTION_SEQUENCE);
        required.addElement(BATCH_NUMBER);
        required.addElement(MERCHANT_NUMBER);
        required.addElement(MERCHANT_NAME);
        required.addElement(TERMINAL_ID);
        required.addElement(LOCATION_ID);
        required.addElement(USER_ID);
        required.addElement(TERMINAL_PASSWORD);
        required.addElement(TERMINAL_TYPE);
        required.addElement(TERMINAL_VENDOR);
        required.addElement(TRANSACTION_MODE);
    }

    /**
     * Returns S, the same letter PostSales returns; getName is what tells the two apart.
     */
    public String getTransactionCode() {
        return "S";
    }

    public int getPrecision(String field) {
        return 0;
    }

    public int getFieldCount() {
        return order.size();
    }

    public Enumeration getFields() {
        return order.elements();
    }

    public boolean isRequired(String field) {
        return required.contains(field);
    }

    public boolean isSeparated(String field) {
        return separated.contains(field);
    }

    public String getName() {
        return "Batch Close";
    }

}
