/*
 * Describes a restaurant cancel message as static MetaData lists: 15 fields covering the device
 * and merchant identifiers, the card sources, Signature, OrderId, the seller credentials and
 * Amount. Twelve are required, and only Track, CardNumber and ExpirationDate are optional. The
 * static blocks fill every list once, at class initialization.
 */
package com.torberix.host.lynk.restaurant;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * 
 * <p>Title: ReversalRequest</p>
 * <p>Description: Reverse a transaction</p>
 */

public class ReversalRequest implements MetaData {
    private static final String name = "Reversal Request";
    private static final String transactionCode = "Cancel";

    /**
     * Declared before the static blocks so the vectors exist when they run.
     */
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        order.addElement("DeviceId");//X
        order.addElement("SvcType");//X
        order.addElement("AppType");//X
        order.addElement("StoreId");
        order.addElement("MerchantId");
        order.addElement("TerminalId");//X
        // Card data and OrderId both appear in one message; the card fields are optional and
        // OrderId is required.
        order.addElement("Track");//X
        order.addElement("CardNumber");//X
        order.addElement("ExpirationDate");//X
        order.addElement("EntryMode");//X
        order.addElement("Signature");//X
        order.addElement("OrderId");//X
        order.addElement("SellerId");//X
        order.addElement("Password");//X
        order.addElement("Amount");//X
    }

    static {
        // The 12 names here are the 15 in order minus Track, CardNumber and ExpirationDate.
        required.addElement("DeviceId");
        required.addElement("SvcType");
        required.addElement("AppType");
        required.addElement("StoreId");
        required.addElement("MerchantId");
        required.addElement("TerminalId");
        required.addElement("EntryMode");
        required.addElement("Signature");
        required.addElement("OrderId");
        required.addElement("SellerId");
        required.addElement("Password");
        required.addElement("Amount");
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getTransactionCode() {
        return transactionCode;
    }

    /**
     * Every element has a precision of 0.
     */
    @Override
    public int getPrecision(String element) {
        return 0;
    }

    /**
     * Returns 15.
     */
    @Override
    public int getFieldCount() {
        return order.size();
    }

    @Override
    public  Enumeration getFields() {
        return order.elements();
    }

    /**
     * Case-sensitive equals lookup; "Track" gives false and "OrderId" gives true.
     */
    @Override
    public boolean isRequired(String element) {
        return required.contains(element);
    }
    /**
     * separated stays empty, so every name gives false.
     */
    @Override
    public boolean isSeparated(String element) {
        return separated.contains(element);
    }
}
