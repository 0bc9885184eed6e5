/*
 * Supplies the retail authorization message layout to MetaData users: 15 field names in the order
 * listed, 7 of them required, and an empty separated set. All three vectors are static and
 * populated by the initializer once per class load. The getters then read them without changing
 * them, so getFieldCount stays 15.
 */
package com.torberix.host.lynk.retail;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class AuthorizationRequest implements MetaData {
    private static final String name = "Authorization Request";
    private static final String transactionCode = "Authorize";

    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        order.addElement( "SvcType" );
        order.addElement( "StoreId" );
        order.addElement( "MerchantId" );
        order.addElement( "TerminalId" );
        order.addElement( "CustOrderId" );
        // isRequired returns false for Track, CardNumber, ExpirationDate, CVV2 and the address
        // fields; only the seven names added to required return true.
        order.addElement( "Track" );
        order.addElement( "CardNumber" );
        order.addElement( "ExpirationDate" );
        order.addElement( "StreetAddress" );
        order.addElement( "Zip" );
        order.addElement( "CVV2" );
        order.addElement( "EntryMode" );
        order.addElement( "Signature" );
        order.addElement( "OrderDesc" );
        order.addElement( "Amount" );

        required.addElement( "SvcType" );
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

    public int getPrecision( String name ) {
        return 0;
    }
    public int getFieldCount() {
        return order.size();
    }
    /**
     * Each call makes a fresh Enumeration over the shared vector, so separate walks do not
     * interfere with each other.
     */
    public Enumeration getFields() {
        return order.elements();
    }
    public boolean isRequired( String name ) {
        return required.contains( name );
    }
    public boolean isSeparated( String name ) {
        return separated.contains( name );
    }

}
