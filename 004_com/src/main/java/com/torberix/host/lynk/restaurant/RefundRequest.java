/*
 * Lists the fields of a restaurant credit sent against card data as static MetaData lists. It has
 * 27 fields in send order with no shipping fields, ending with Amount, SellerId and Password.
 * isRequired checks an 11-name list and isSeparated checks an empty one. The static blocks fill
 * the lists once, at class initialization.
 */
package com.torberix.host.lynk.restaurant;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * 
 * <p>Title: RefundRequest</p>
 * <p>Description: Credit transaction based on provided cc information</p>
 */

public class RefundRequest implements MetaData {
    private static final String name = "Refund Request (using card number)";
    private static final String transactionCode = "Credit";

    /**
     * Declared ahead of the static blocks so the vectors exist when they are filled.
     */
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        // The insertion order here is what getFields yields to callers.
        order.addElement("DeviceId");//X
        order.addElement("SvcType");//X
        order.addElement("AppType");//X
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
        // Track, CardNumber and ExpirationDate are all listed, and none of them is required.
        order.addElement("Track");//X
        order.addElement("CardNumber");//X
        order.addElement("ExpirationDate");//X
        order.addElement("EntryMode");//X
        order.addElement("PartialAuthSupport");//X
        order.addElement("Signature");//X
        order.addElement("OrderDesc");
        order.addElement("Amount");//X
        order.addElement("SellerId");//X
        order.addElement("Password");//X

    }

    static {
        // Only contains is used, so these names count as required regardless of their position.
        required.addElement("DeviceId");
        required.addElement("SvcType");
        required.addElement("AppType");
        required.addElement("StoreId");
        required.addElement("MerchantId");
        required.addElement("TerminalId");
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
     * Returns 0 for any element.
     */
    @Override
    public int getPrecision(String element) {
        return 0;
    }

    /**
     * Returns 27.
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
     * Exact, case-sensitive match; a null name gives false.
     */
    @Override
    public boolean isRequired(String element) {
        return required.contains(element);
    }
    /**
     * Nothing populates separated, so the result is false for every name.
     */
    @Override
    public boolean isSeparated(String element) {
        return separated.contains(element);
    }
}
