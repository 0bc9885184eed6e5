/*
 * Provides the retail by-reference refund layout, transaction code CreditOrder, via MetaData:
 * eight field names in fixed order, each of them also required, and no separated fields. The
 * shared static vectors are filled once at class load and are only read by the methods.
 */
package com.torberix.host.lynk.retail;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class VoidRequest implements MetaData {
    private static final String name = "Refund Request By Reference";
    private static final String transactionCode = "CreditOrder";

    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        order.addElement( "SvcType" );
        order.addElement( "StoreId" );
        order.addElement( "MerchantId" );
        order.addElement( "TerminalId" );
        order.addElement( "OrderId" );
        // No card or track fields appear in this layout; OrderId, Amount, SellerId and Password
        // are all required.
        order.addElement( "Amount" );
        order.addElement( "SellerId" );
        order.addElement( "Password" );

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
     * Because required holds the same names as order, this is true for each name getFields yields
     * and false for anything else, including null.
     */
    public boolean isRequired( String name ) {
        return required.contains( name );
    }
    public boolean isSeparated( String name ) {
        return separated.contains( name );
    }

}
