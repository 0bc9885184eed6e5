/*
 * Lists the fields of a credit void request: 18 codes in wire order, 15 that a separator follows
 * and 8 that must be set. Message.write uses these lists to lay out and check the outgoing record.
 * The void identifies its card by ACCOUNT_NUMBER and EXPIRATION_DATE and its original item by
 * BATCH_NUMBER, ITEM_NUMBER and the original date and time. The lists are static and are filled
 * once.
 */
package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.gps.east.Fields.*;

public class CreditVoid implements MetaData
{
	private static final String name = "Credit Void Request";

    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();


    static
    {
        order.addElement(ROUTING_DATA);
        order.addElement(BANK_ID);
        order.addElement(MERCHANT_ID);
        order.addElement(TERMINAL_TYPE);
        order.addElement(PROCESSING_CODE);
        order.addElement(ENTRY_MODE);
        order.addElement(ACCOUNT_NUMBER);
        order.addElement(EXPIRATION_DATE);
        order.addElement(TOTAL_AMOUNT);
        order.addElement(EXTRA_AMOUNT);
        order.addElement(BATCH_NUMBER);
        order.addElement(ITEM_NUMBER);
        // ORIGINAL_DATE is neither separated nor required. If it is unset, nothing is written for
        // it, and ORIGINAL_TIME follows straight after the ITEM_NUMBER separator.
        order.addElement(ORIGINAL_DATE);
        order.addElement(ORIGINAL_TIME);
        order.addElement(ACQ_REF_DATA);
        order.addElement(SHIFT_ID);
        order.addElement(CLERK_ID);
        order.addElement(MERCHANT_TYPE);

        separated.addElement(ROUTING_DATA);
        separated.addElement(MERCHANT_ID);
        separated.addElement(PROCESSING_CODE);
        separated.addElement(ENTRY_MODE);
        separated.addElement(ACCOUNT_NUMBER);
        separated.addElement(EXPIRATION_DATE);
        separated.addElement(TOTAL_AMOUNT);
        separated.addElement(EXTRA_AMOUNT);
        separated.addElement(BATCH_NUMBER);
        separated.addElement(ITEM_NUMBER);
        // ORIGINAL_TIME is separated while ORIGINAL_DATE is not, so a set date runs into the time
        // with no separator between them.
        separated.addElement(ORIGINAL_TIME);
        separated.addElement(ACQ_REF_DATA);
        separated.addElement(SHIFT_ID);
        separated.addElement(CLERK_ID);
        separated.addElement(MERCHANT_TYPE);

        required.addElement(BANK_ID);
        required.addElement(MERCHANT_ID);
        required.addElement(TERMINAL_TYPE);
        required.addElement(PROCESSING_CODE);
        required.addElement(ENTRY_MODE);
        required.addElement(ACCOUNT_NUMBER);
        required.addElement(TOTAL_AMOUNT);
        // ITEM_NUMBER is required here, unlike in the return layout, so write throws if it is
        // missing.
        required.addElement(ITEM_NUMBER);
    }


    public CreditVoid()
    {}

    public String getName()
    {
        return name;
    }

    public String getTransactionCode()
    {
        // Empty string; this layout defines no transaction code.
        return "";
    }

    public int getPrecision(String field)
    {
        return 0;
    }

    public int getFieldCount()
    {
        return order.size();
    }

    public Enumeration getFields()
    {
        return order.elements();
    }

	public Enumeration getTextMessages()
	{
		return order.elements();
	}

    public boolean isRequired(String field)
    {
        return required.contains(field);
    }

    public boolean isSeparated(String field)
    {
        return separated.contains(field);
    }
}
