/*
 * Defines the retail refund message layout, transaction code Credit, through MetaData: 14 ordered
 * field names, 12 of them required, and no separated fields. The static initializer builds the
 * shared vectors once. getFieldCount and getFields read order, while isRequired and isSeparated
 * test membership by equality.
 */
package com.torberix.host.lynk.retail;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class RefundRequest implements MetaData {
    private static final String name = "Refund Request";
    private static final String transactionCode = "Credit";

    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        order.addElement( "SvcType" );
        order.addElement( "StoreId" );
        order.addElement( "MerchantId" );
        order.addElement( "TerminalId" );
        order.addElement( "CustOrderId" );
        order.addElement( "Track" );
        order.addElement( "CardNumber" );
        order.addElement( "ExpirationDate" );
        order.addElement( "EntryMode" );
        order.addElement( "Signature" );
        order.addElement( "OrderDesc" );
        order.addElement( "Amount" );
        order.addElement( "SellerId" );
        order.addElement( "Password" );

        required.addElement( "SvcType" );
        required.addElement( "StoreId" );
        required.addElement( "MerchantId" );
        required.addElement( "TerminalId" );
        // Unlike the retail sale and authorization layouts, Track, CardNumber and ExpirationDate
        // are all required here; CustOrderId and OrderDesc are the only optional names.
        required.addElement( "Track" );
        required.addElement( "CardNumber" );
        required.addElement( "ExpirationDate" );
        required.addElement( "EntryMode" );
        required.addElement( "Signature" );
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
     * The argument is ignored, and every field reports precision 0.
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
     * A name outside this layout, for example CVV2, gives false, and so does null.
     */
    public boolean isRequired( String name ) {
        return required.contains( name );
    }
    public boolean isSeparated( String name ) {
        return separated.contains( name );
    }
}
