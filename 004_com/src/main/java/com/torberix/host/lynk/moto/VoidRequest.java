/*
 * Lays out a credit that refers to an earlier order by OrderId instead of card data, exposed as
 * static MetaData lists. Its 8 fields are exactly the 8 required names, so isRequired is true for
 * every name getFields yields. isSeparated is false for all of them.
 */
package com.torberix.host.lynk.moto;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * 
 * <p>Title: VoidRequest</p>
 * <p>Description: Credit transaction based on original order #</p>
 */

public class VoidRequest implements MetaData {
    /**
     * The name and code are the values this class reports to callers, whatever the class is
     * called.
     */
    private static final String name = "Refund Request (using previous order)";
    private static final String transactionCode = "CreditOrder";

    /**
     * Declared ahead of the static blocks so the vectors exist when they are filled.
     */
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        order.addElement("SvcType");//X
        order.addElement("StoreId");
        order.addElement("MerchantId");
        order.addElement("TerminalId");//X
        order.addElement("OrderId");
        order.addElement("SellerId");
        order.addElement("Password");
        order.addElement("Amount");//X
    }

    static {
        // This holds the same 8 names as order, in the same sequence.
        required.addElement("SvcType");
        required.addElement("StoreId");
        required.addElement("MerchantId");
        required.addElement("TerminalId");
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
     * Returns 8.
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
     * Case-sensitive; a name outside the 8 above, or null, gives false.
     */
    @Override
    public boolean isRequired(String element) {
        return required.contains(element);
    }
    @Override
    public boolean isSeparated(String element) {
        return separated.contains(element);
    }
}
