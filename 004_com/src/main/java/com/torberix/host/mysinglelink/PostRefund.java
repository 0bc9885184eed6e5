/*
 * Describes the refund request used by Message.write. Sixteen fields are encoded in this order,
 * and all sixteen are required, so any unset value makes write throw before output. Compared with
 * LoadGift, it adds the authorization number right after the amount. The static vectors are built
 * once at class load and shared by every instance; separated stays empty.
 */
package com.torberix.host.mysinglelink;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.mysinglelink.Fields.*;

public class PostRefund implements MetaData {

    private static Vector order = new Vector();
    protected static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        order.addElement(TOTAL);
        // Sent under MSL_IN_AuthNumber, the same key Response.read uses when it finds a number
        // after Authorization:. A value read from a response's AUTH_NUMBER can therefore be put
        // here under the same name.
        order.addElement(AUTH_NUMBER);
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

        required.addElement(TOTAL);
        required.addElement(AUTH_NUMBER);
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

    /**
     * Returns R for every refund; getPrecision below returns 0 for any field.
     */
    public String getTransactionCode() {
        return "R";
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
        return "Post Refund";
    }

}
