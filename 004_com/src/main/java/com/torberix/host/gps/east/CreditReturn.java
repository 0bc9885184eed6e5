/*
 * Describes the layout of a credit return request as three static lists of field codes from
 * Fields. The order list (20 codes) fixes the wire order. The separated list (16 codes) names the
 * fields that a 0x1C separator follows. The required list (7 codes) names the fields that must
 * have a value. Message.write walks getFields and asks isSeparated and isRequired for each code,
 * so these lists alone decide what bytes go out. The static block fills them once when the class
 * loads, and every instance shares them.
 */
package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.gps.east.Fields.*;

public class CreditReturn implements MetaData
{
	private static final String name = "Credit Return Request";

    /**
     * This is the wire order. The separated and required lists are checked only by membership
     * through equals on the code string, so their own order does not matter, as BATCH_NUMBER and
     * ORIGINAL_AMOUNT show below.
     */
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
        order.addElement(CARD_DATA);
        order.addElement(TOTAL_AMOUNT);
        order.addElement(EXTRA_AMOUNT);
        order.addElement(ORIGINAL_AMOUNT);
        order.addElement(BATCH_NUMBER);
        order.addElement(ITEM_NUMBER);
        order.addElement(ORIGINAL_DATE);
        order.addElement(ORIGINAL_TIME);
        order.addElement(ACQ_REF_DATA);
        order.addElement(MARKET_DATA);
        order.addElement(SHIFT_ID);
        order.addElement(CLERK_ID);
        order.addElement(MERCHANT_TYPE);
        order.addElement(APPROVAL_CODE);

        // BANK_ID, TERMINAL_TYPE, ORIGINAL_DATE and APPROVAL_CODE are left out of this list. Their
        // values are written with no separator after them, and an optional one that is unset
        // writes no bytes at all.
        separated.addElement(ROUTING_DATA);
        separated.addElement(MERCHANT_ID);
        separated.addElement(PROCESSING_CODE);
        separated.addElement(ENTRY_MODE);
        separated.addElement(CARD_DATA);
        separated.addElement(TOTAL_AMOUNT);
        separated.addElement(EXTRA_AMOUNT);
        separated.addElement(BATCH_NUMBER);
        separated.addElement(ORIGINAL_AMOUNT);
        separated.addElement(ITEM_NUMBER);
        separated.addElement(ORIGINAL_TIME);
        separated.addElement(ACQ_REF_DATA);
        separated.addElement(MARKET_DATA);
        separated.addElement(SHIFT_ID);
        separated.addElement(CLERK_ID);
        separated.addElement(MERCHANT_TYPE);

        // A required field holding an empty string still passes, because Message.write throws only
        // when the value is missing.
        required.addElement(BANK_ID);
        required.addElement(MERCHANT_ID);
        required.addElement(TERMINAL_TYPE);
        required.addElement(PROCESSING_CODE);
        required.addElement(ENTRY_MODE);
        required.addElement(CARD_DATA);
        required.addElement(TOTAL_AMOUNT);

    }

    public CreditReturn()
        {}

    public String getName()
    {
        return name;
    }

    public String getTransactionCode()
    {
        return "";
    }

    /**
     * Always 0 here; precision only matters to Response.read, for fields without a separator.
     */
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

	/**
	 * Returns the same order enumeration as getFields.
	 */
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
