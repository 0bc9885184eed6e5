/*
 * Lays out the restaurant force-capture message as static MetaData lists: 32 fields in send order
 * with no Track, CVV2 or PartialAuthSupport, ending in SellerId, Password and ApprovalCode.
 * Fourteen names are required, which covers the card number, expiry, signature and approval code.
 * The static blocks set the lists once, at class initialization, and every instance shares them.
 */
package com.torberix.host.lynk.restaurant;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * 
 * <p>Title: ForceSettleRequest</p>
 * <p>Description: Settle for authorized transactions that are done by voice authorization</p>
 */

public class ForceSettleRequest implements MetaData {
    private static final String name = "Force Capture (Voice Authorization)";
    private static final String transactionCode = "ForceSettle";

    /**
     * Declared before the static blocks, which rely on it being non-null.
     */
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        // The order of these calls fixes the enumeration order, DeviceId first.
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
        order.addElement("CardNumber");//X
        order.addElement("ExpirationDate");//X
        order.addElement("EntryMode");//X
        // Signature sits between EntryMode and the shipping fields in the send order.
        order.addElement("Signature");//X
        order.addElement("ShipToStreetAddress");
        order.addElement("ShipToCity");
        order.addElement("ShipToZipCode");
        order.addElement("ShipToCountry");
        order.addElement("ShipToEmail");
        order.addElement("ShipToPhone");
        order.addElement("OrderDesc");
        order.addElement("Amount");//X
        // These three follow Amount, so they are the last names a caller enumerates.
        order.addElement("SellerId");//X
        order.addElement("Password");//X
        order.addElement("ApprovalCode");//X
    }

    static {
        // The 14 required names are the restaurant authorize set plus CardNumber, ExpirationDate,
        // SellerId, Password and ApprovalCode.
        required.addElement("DeviceId");
        required.addElement("SvcType");
        required.addElement("AppType");
        required.addElement("StoreId");
        required.addElement("MerchantId");
        required.addElement("TerminalId");
        required.addElement("CardNumber");
        required.addElement("ExpirationDate");
        required.addElement("EntryMode");
        required.addElement("Signature");
        required.addElement("Amount");
        required.addElement("SellerId");
        required.addElement("Password");
        required.addElement("ApprovalCode");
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
     * Returns 32.
     */
    @Override
    public int getFieldCount() {
        return order.size();
    }

    /**
     * The enumeration is backed by order, which stays unchanged after class initialization.
     */
    @Override
    public  Enumeration getFields() {
        return order.elements();
    }

    /**
     * Case-sensitive equals lookup against the 14 names above.
     */
    @Override
    public boolean isRequired(String element) {
        return required.contains(element);
    }
    /**
     * separated stays empty, so this is false for any name.
     */
    @Override
    public boolean isSeparated(String element) {
        return separated.contains(element);
    }
}
