/*
 * Describes a by-order refund message layout for the restaurant host through MetaData: nine field
 * names in a fixed order, with transaction code CreditOrder. Every name in order is also in
 * required, so isRequired is true for each field that getFields yields, and separated stays empty.
 * The vectors are static and are filled once, when the class is initialized.
 */
package com.torberix.host.lynk.restaurant;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class VoidRequest implements MetaData {
    private static final String name = "Refund Request (using previous order)";
    private static final String transactionCode = "CreditOrder";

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
        order.addElement( "SellerId" );
        order.addElement( "Password" );
        // Amount comes last here, whereas the retail by-reference layout places it right after
        // OrderId.
        order.addElement( "Amount" );

        required.addElement( "DeviceId" );
        required.addElement( "SvcType" );
        required.addElement( "StoreId" );
        required.addElement( "MerchantId" );
        required.addElement( "TerminalId" );
        required.addElement( "OrderId" );
        required.addElement( "SellerId" );
        required.addElement( "Password" );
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
    public Enumeration getFields() {
        return order.elements();
    }
    public boolean isRequired( String name ) {
        return required.contains( name );
    }
    /**
     * Nothing is ever added to separated, so this returns false for any name.
     */
    public boolean isSeparated( String name ) {
        return separated.contains( name );
    }

}
