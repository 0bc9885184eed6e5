/*
 * Describes the field layout of a restaurant sale message through the MetaData methods: a fixed
 * ordered list of field names, the subset that must be present, and a set of separated fields. A
 * static initializer fills the shared vectors once, when the class is initialized, so every
 * instance and every call sees the same 32 field names in the order listed, 9 of them required.
 * The getters only read these vectors, and nothing in the class writes to them after
 * initialization.
 */
package com.torberix.host.lynk.restaurant;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class SaleRequest implements MetaData {
    private static final String name = "Sale Request";
    private static final String transactionCode = "Sale";

    /**
     * Ordered field names. getFields walks them in insertion order, so moving a line in the static
     * block changes the order in which names are enumerated.
     */
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    /**
     * No names are added to this vector, so isSeparated answers false for every field.
     */
    private static Vector separated = new Vector();

    static {
        // DeviceId leads the list here, while the retail request layouts begin with SvcType.
        order.addElement( "DeviceId" );
        order.addElement( "SvcType" );
        order.addElement( "AppType" );
        order.addElement( "StoreId" );
        order.addElement( "MerchantId" );
        order.addElement( "TerminalId" );
        order.addElement( "CustOrderId" );
        order.addElement( "FirstName" );
        order.addElement( "MiddleName" );
        order.addElement( "LastName" );
        order.addElement( "BusinessName" );
        order.addElement( "StreetAddress" );
        order.addElement( "City" );
        order.addElement( "Zip" );
        order.addElement( "Country" );
        order.addElement( "Email" );
        order.addElement( "Phone" );
        order.addElement( "Track" );
        order.addElement( "CardNumber" );
        order.addElement( "ExpirationDate" );
        order.addElement( "CVV2" );
        order.addElement( "EntryMode" );
        order.addElement( "PartialAuthSupport" );
        order.addElement( "Signature" );
        order.addElement( "ShipToStreetAddress" );
        order.addElement( "ShipToCity" );
        order.addElement( "ShipToZipCode" );
        order.addElement( "ShipToCountry" );
        order.addElement( "ShipToEmail" );
        order.addElement( "ShipToPhone" );
        order.addElement( "OrderDesc" );
        order.addElement( "Amount" );

        // Each required name also appears in order; the other 23 names, such as CardNumber and
        // CVV2, are optional.
        required.addElement( "DeviceId" );
        required.addElement( "SvcType" );
        required.addElement( "AppType" );
        required.addElement( "StoreId" );
        required.addElement( "MerchantId" );
        required.addElement( "TerminalId" );
        required.addElement( "EntryMode" );
        required.addElement( "Signature" );
        required.addElement( "Amount" );
 
    }

    public String getName() {
        return name;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    /**
     * Returns 0 for any field name, including names that are not in the layout.
     */
    public int getPrecision( String name ) {
        return 0;
    }
    public int getFieldCount() {
        return order.size();
    }
    public Enumeration getFields() {
        return order.elements();
    }
    /**
     * The parameter shadows the static label field, so the lookup uses the argument. Matching is
     * by equals and so case-sensitive, and null or unknown names give false.
     */
    public boolean isRequired( String name ) {
        return required.contains( name );
    }
    public boolean isSeparated( String name ) {
        return separated.contains( name );
    }
}
