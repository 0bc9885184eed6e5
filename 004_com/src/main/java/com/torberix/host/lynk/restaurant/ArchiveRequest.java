/*
 * Holds the layout of an authorize message that carries no card number, expiry, track or signature
 * fields, as static MetaData lists. It reports the same name and transaction code as the
 * restaurant AuthorizationRequest, but its 27 fields stop at EntryMode and PartialAuthSupport for
 * card data. Eight fields are required, and the static blocks fill every list once, at class
 * initialization.
 */
package com.torberix.host.lynk.restaurant;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 *
 * <p>Title: ArchiveRequest</p>
 * <p>Description: Authorization msg fields.  This is used if the PED does not provide a
 * signature, just usual approval text.</p>
 */

public class ArchiveRequest implements MetaData {
    /**
     * These values are the same as those of AuthorizationRequest, so a caller cannot tell the two
     * layouts apart by getName or getTransactionCode.
     */
    private static final String name = "Authorization Request";
    private static final String transactionCode = "Authorize";

    /**
     * Must come before the static blocks that add to it.
     */
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        // DeviceId, SvcType and AppType open the message, ahead of the store and merchant
        // identifiers.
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
        // No Track, CardNumber, ExpirationDate or Signature appears, unlike the restaurant
        // AuthorizationRequest.
        order.addElement("EntryMode");//X
        order.addElement("PartialAuthSupport");//X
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
        // Only membership matters here; PartialAuthSupport is in order but not here, so it is
        // optional.
        required.addElement("DeviceId");
        required.addElement("SvcType");
        required.addElement("AppType");
        required.addElement("StoreId");
        required.addElement("MerchantId");
        required.addElement("TerminalId");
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
     * Every element has a precision of 0.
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
     * Case-sensitive equals lookup; null gives false.
     */
    @Override
    public boolean isRequired(String element) {
        return required.contains(element);
    }
    /**
     * separated gets no entries, so the answer is false for every name.
     */
    @Override
    public boolean isSeparated(String element) {
        return separated.contains(element);
    }

}
