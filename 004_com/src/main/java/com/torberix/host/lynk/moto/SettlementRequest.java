/*
 * Describes a settle message, which names an earlier order by OrderId and carries no card fields,
 * as static MetaData lists. It has 10 fields ending with the optional ShipperName and
 * TrackingNumber. The other 8 are required, and the static blocks set every list once, at class
 * initialization.
 */
package com.torberix.host.lynk.moto;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * 
 * <p>Title: SettlementRequest</p>
 * <p>Description: Settle msg fields</p>
 */

public class SettlementRequest implements MetaData {
    private static final String name = "Settlement Request";
    private static final String transactionCode = "Settle";

    /**
     * Declared above the static blocks so the vectors exist before they are filled.
     */
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        order.addElement("SvcType");//X
        order.addElement("StoreId");
        order.addElement("MerchantId");
        order.addElement("TerminalId");
        // OrderId takes the place of the card fields used by the authorize and sale layouts.
        order.addElement("OrderId");//X
        order.addElement("Amount");//X
        order.addElement("SellerId");//X
        order.addElement("Password");//X
        order.addElement("ShipperName");
        order.addElement("TrackingNumber");
    }

    static {
        // ShipperName and TrackingNumber are absent from this list, so isRequired is false for
        // both.
        required.addElement("SvcType");
        required.addElement("StoreId");
        required.addElement("MerchantId");
        required.addElement("TerminalId");
        required.addElement("OrderId");
        required.addElement("Amount");
        required.addElement("SellerId");
        required.addElement("Password");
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
     * Returns 10.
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
     * Exact, case-sensitive equals match against the 8 names above.
     */
    @Override
    public boolean isRequired(String element) {
        return required.contains(element);
    }

    /**
     * The separated list stays empty, so this is always false.
     */
    @Override
    public boolean isSeparated(String element) {
        return separated.contains(element);
    }
}
