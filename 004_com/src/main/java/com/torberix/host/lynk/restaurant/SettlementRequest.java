/*
 * Gives the field layout for a restaurant settlement message as MetaData: 12 field names in fixed
 * order, 9 of them required, and no separated fields. The static block fills the class-wide
 * vectors once, at class initialization. Every method after that only reads them, so all instances
 * share one layout.
 */
package com.torberix.host.lynk.restaurant;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class SettlementRequest implements MetaData {
    private static final String name = "Settlement Request";
    private static final String transactionCode = "Settle";

    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        order.addElement( "DeviceId" );
        order.addElement( "SvcType" );
        order.addElement( "StoreId" );
        order.addElement( "MerchantId" );
        order.addElement( "TerminalId" );
        order.addElement( "OrderId" );
        order.addElement( "Amount" );
        // TipAmount appears only in this restaurant settlement layout and is optional, as are
        // ShipperName and TrackingNumber.
        order.addElement( "TipAmount" );
        order.addElement( "SellerId" );
        order.addElement( "Password" );
        order.addElement( "ShipperName" );
        order.addElement( "TrackingNumber" );

        // Required names are checked by equality only, so their order in this list does not affect
        // what getFields yields.
        required.addElement( "DeviceId" );
        required.addElement( "SvcType" );
        required.addElement( "StoreId" );
        required.addElement( "MerchantId" );
        required.addElement( "TerminalId" );
        required.addElement( "OrderId" );
        required.addElement( "Amount" );
        required.addElement( "SellerId" );
        required.addElement( "Password" );
 
    }

    public String getName() {
        return name;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    /**
     * Returns 0 whatever name is passed.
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
    public boolean isRequired( String name ) {
        return required.contains( name );
    }
    public boolean isSeparated( String name ) {
        return separated.contains( name );
    }
}
