/*
 * Lays out a force-capture message, which carries an approval code obtained outside this exchange,
 * as static field lists read through MetaData. Its 29 fields are the authorize card and address
 * fields without CVV2, followed by SellerId, Password and ApprovalCode. Eleven of them are
 * required. The static blocks fill every list once, at class initialization, and no method changes
 * them afterward.
 */
package com.torberix.host.lynk.moto;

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
     * Declared before the static blocks so the vectors exist when those blocks add to them.
     */
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        // The addElement order is the field order callers see through getFields.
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
        order.addElement("EntryMode");//X
        order.addElement("ShipToStreetAddress");
        order.addElement("ShipToCity");
        order.addElement("ShipToZipCode");
        order.addElement("ShipToCountry");
        order.addElement("ShipToEmail");
        order.addElement("ShipToPhone");
        order.addElement("OrderDesc");
        order.addElement("Amount");//X
        // These three names come last, after Amount, so they follow all card and shipping fields
        // in the enumeration.
        order.addElement("SellerId");//X
        order.addElement("Password");//X
        order.addElement("ApprovalCode");//X
    }

    static {
        // The required list adds SellerId, Password and ApprovalCode to the 8 names a plain
        // authorize needs, for 11 in total.
        required.addElement("SvcType");
        required.addElement("StoreId");
        required.addElement("MerchantId");
        required.addElement("TerminalId");
        required.addElement("CardNumber");
        required.addElement("ExpirationDate");
        required.addElement("EntryMode");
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
     * Returns 0 for any element, including names not in order.
     */
    @Override
    public int getPrecision(String element) {
        return 0;
    }

    /**
     * Returns 29, the number of names added to order.
     */
    @Override
    public int getFieldCount() {
        return order.size();
    }

    /**
     * Returns an Enumeration over the live vector; the vector is filled only during class
     * initialization, so the sequence never changes.
     */
    @Override
    public  Enumeration getFields() {
        return order.elements();
    }

    /**
     * Case-sensitive equals match; shipping fields and OrderDesc return false.
     */
    @Override
    public boolean isRequired(String element) {
        return required.contains(element);
    }
    /**
     * separated receives no elements, so every name returns false.
     */
    @Override
    public boolean isSeparated(String element) {
        return separated.contains(element);
    }
}
