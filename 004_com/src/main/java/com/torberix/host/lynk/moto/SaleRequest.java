/*
 * Gives the field layout of a sale message through MetaData, using the same 27 names in the same
 * order as the moto authorize layout, with 8 of them required. The static blocks fill every list
 * once, at class initialization. A caller walks getFields for the send order and asks isRequired
 * and isSeparated about each name.
 */
package com.torberix.host.lynk.moto;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Generic Sale Request msg fields
 */
public class SaleRequest implements MetaData {
    private static final String name = "Sale Request";
    private static final String transactionCode = "Sale";

    /**
     * Declared ahead of the static blocks so the vectors are non-null when those blocks run.
     */
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        // The sequence of these calls is the field order getFields returns, 27 names in all.
        order.addElement("SvcType");//X
        order.addElement("StoreId");
        order.addElement("MerchantId");
        order.addElement("TerminalId");//X
        order.addElement("CustOrderId");//X
        order.addElement("FirstName");
        order.addElement("MiddleName");
        order.addElement("LastName");
        order.addElement("BusinessName");
        order.addElement("StreetAddress");
        order.addElement("City");
        order.addElement("Zip");
        order.addElement("Country");
        order.addElement("Email");
        order.addElement("Phone");
        order.addElement("CardNumber");//X
        order.addElement("ExpirationDate");//X
        order.addElement("CVV2");
        order.addElement("EntryMode");//X
        order.addElement("ShipToStreetAddress");
        order.addElement("ShipToCity");
        order.addElement("ShipToZipCode");
        order.addElement("ShipToCountry");
        order.addElement("ShipToEmail");
        order.addElement("ShipToPhone");
        order.addElement("OrderDesc");
        order.addElement("Amount");//X
    }

    static {
        // Only contains is called on this list, so position is irrelevant; names not added here,
        // such as CVV2, come back as optional.
        required.addElement("SvcType");
        required.addElement("StoreId");
        required.addElement("MerchantId");
        required.addElement("TerminalId");
        required.addElement("CardNumber");
        required.addElement("ExpirationDate");
        required.addElement("EntryMode");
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
     * Reports a precision of 0 for every element.
     */
    @Override
    public int getPrecision(String element) {
        return 0;
    }

    /**
     * Returns 27, the size of order.
     */
    @Override
    public int getFieldCount() {
        return order.size();
    }

    /**
     * Enumerates order in insertion order; the vector is not changed after class initialization.
     */
    @Override
    public  Enumeration getFields() {
        return order.elements();
    }

    /**
     * Case-sensitive equals match; "Amount" gives true and "amount" gives false.
     */
    @Override
    public boolean isRequired(String element) {
        return required.contains(element);
    }
    /**
     * Nothing is added to separated, so every name gives false.
     */
    @Override
    public boolean isSeparated(String element) {
        return separated.contains(element);
    }
}
