/*
 * Holds the field layout of a card authorize message as fixed, class-level lists that a MetaData
 * consumer reads. getFields yields 27 field names in send order, isRequired tests a name against 8
 * of them, and isSeparated tests against a list that nothing fills here. The static blocks fill
 * all state once, when the class initializes, so every instance answers alike.
 */
package com.torberix.host.lynk.moto;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Generic Authorization Request msg fields
 */
public class AuthorizationRequest implements MetaData {
    private static final String name = "Authorization Request";
    private static final String transactionCode = "Authorize";

    /**
     * The Vector declarations must stay above the static blocks, so the vectors already exist when
     * addElement runs.
     */
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        // Insertion order is the order getFields returns, so moving a line moves that field for
        // every caller that walks the enumeration.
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
        // Only contains is used on this list, so its order has no effect; any name not added here,
        // such as CVV2 or Email, counts as optional.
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
     * Ignores the element and reports a precision of 0 for every field.
     */
    @Override
    public int getPrecision(String element) {
        return 0;
    }

    @Override
    public int getFieldCount() {
        return order.size();
    }

    @Override
    public  Enumeration getFields() {
        return order.elements();
    }

    /**
     * Vector.contains compares with equals, so the match is case-sensitive: "Amount" gives true,
     * "amount" gives false, and a null name gives false.
     */
    @Override
    public boolean isRequired(String element) {
        return required.contains(element);
    }
    /**
     * Nothing is ever added to separated, so this is false for every name.
     */
    @Override
    public boolean isSeparated(String element) {
        return separated.contains(element);
    }
}
