/*
 * Describes the gift load request for Message.write. Fifteen fields are encoded in this order: the
 * amount first, then the card number, then the shared merchant and terminal block. Every one of
 * them is required. The lists are static and filled once at class load, so all instances see the
 * same definition; separated stays empty, so isSeparated answers false.
 */
package com.torberix.host.mysinglelink;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.mysinglelink.Fields.*;

public class LoadGift implements MetaData {

    private static Vector order = new Vector();
    protected static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        // The amount comes first, so a 25.00 load starts its body with
        // MSL_In_Amount=25.00&MSL_In_CardHolder_CardNumber=...
        order.addElement(TOTAL);
        order.addElement(CARD_HOLDER_CARD_NUMBER);
        order.addElement(MERCHANT_APPL);
        order.addElement(TRANSACTION_TYPE);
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

        // Mirrors order exactly. A field added to order but not here is silently skipped by write
        // when it is unset.
        required.addElement(TOTAL);
        required.addElement(CARD_HOLDER_CARD_NUMBER);
        required.addElement(MERCHANT_APPL);
        required.addElement(TRANSACTION_TYPE);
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

    public String getTransactionCode() {
        return "N";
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
        return "Load Gift";
    }

}
