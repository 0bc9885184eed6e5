/*
 * Lists the fields of a credit sent against card data, exposed through MetaData as static lists.
 * It has 23 fields in send order, with no ship-to fields, and ends with Amount, SellerId and
 * Password. isRequired checks an 11-name list, and isSeparated checks a list that nothing fills.
 * Both lists are set once, at class initialization.
 */
package com.torberix.host.lynk.moto;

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
     * Must be declared above the static blocks that fill it.
     */
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        // The order of these calls is the order getFields yields: SvcType first and Password last.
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
        order.addElement("CVV2");//X
        order.addElement("EntryMode");//X
        order.addElement("OrderDesc");
        order.addElement("Amount");//X
        order.addElement("SellerId");//X
        order.addElement("Password");//X
    }

    static {
        // Only membership is tested here, not position, so reordering these lines changes nothing.
        required.addElement("SvcType");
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
     * The element argument is ignored, and the result is 0 for every field.
     */
    @Override
    public int getPrecision(String element) {
        return 0;
    }

    /**
     * Returns 23, the count of addElement calls in the first static block.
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
     * A case-sensitive equals lookup; a null name gives false.
     */
    @Override
    public boolean isRequired(String element) {
        return required.contains(element);
    }
    /**
     * Because separated stays empty, the answer is false for any name.
     */
    @Override
    public boolean isSeparated(String element) {
        return separated.contains(element);
    }
}
