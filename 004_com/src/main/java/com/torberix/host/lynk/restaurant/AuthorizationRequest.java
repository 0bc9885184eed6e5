/*
 * Describes the restaurant authorize message through MetaData as fixed, class-level lists. Its 32
 * fields run from the device, store and merchant identifiers through customer, card, signature and
 * shipping data to Amount. Nine names are required, including Signature, and the card fields
 * Track, CardNumber and ExpirationDate are all optional. The static blocks fill every list once,
 * at class initialization.
 */
package com.torberix.host.lynk.restaurant;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * 
 * <p>Title: AuthorizationRequest</p>
 * <p>Description: Authorization msg fields.</p>
 */

public class AuthorizationRequest implements MetaData {
    private static final String name = "Authorization Request";
    private static final String transactionCode = "Authorize";

    /**
     * Declared above the static blocks so the vectors are created before addElement is called on
     * them.
     */
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        // The addElement order is the send order callers read from getFields.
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
        // Track, CardNumber and ExpirationDate all appear as alternative card sources, and none of
        // them is required.
        order.addElement("Track");//X
        order.addElement("CardNumber");//X
        order.addElement("ExpirationDate");//X
        order.addElement("CVV2");
        order.addElement("EntryMode");//X
        order.addElement("PartialAuthSupport");//X
        order.addElement("Signature");//X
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
        // Position is irrelevant because only contains is used; Signature is required here but not
        // in ArchiveRequest.
        required.addElement("DeviceId");
        required.addElement("SvcType");
        required.addElement("AppType");
        required.addElement("StoreId");
        required.addElement("MerchantId");
        required.addElement("TerminalId");
        required.addElement("EntryMode");
        required.addElement("Signature");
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
     * Returns 0 whatever element is given.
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
     * Enumerates the names in insertion order; nothing changes the vector after class
     * initialization.
     */
    @Override
    public  Enumeration getFields() {
        return order.elements();
    }

    /**
     * A case-sensitive equals match; "Signature" gives true, and CVV2 and all shipping fields give
     * false.
     */
    @Override
    public boolean isRequired(String element) {
        return required.contains(element);
    }
    /**
     * No element is added to separated, so every name gives false.
     */
    @Override
    public boolean isSeparated(String element) {
        return separated.contains(element);
    }

}
