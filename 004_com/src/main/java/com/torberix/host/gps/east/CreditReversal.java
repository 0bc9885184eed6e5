/*
 * Lists the fields of a credit reversal request in wire order (15 codes), which of them a
 * separator follows (13) and which must be set before Message.write will send the record (10). It
 * carries ACCOUNT_NUMBER and EXPIRATION_DATE where the sale and return layouts carry CARD_DATA,
 * and it ends with REVERSAL_REASON_CODE. The static block builds these lists once, and all
 * instances share them.
 */
package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.gps.east.Fields.*;

/**
 * This class defines the string record for a credit reversal.
 */
public class CreditReversal implements MetaData
{
    private static final String name = "Credit Reversal Request";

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
        order.addElement(APPROVAL_CODE);
        order.addElement(ACQ_REF_DATA);
        // EMPTY_FILLER is separated but never required. When no value is set for it, Message.write
        // emits a lone separator, which keeps an empty slot between ACQ_REF_DATA and MARKET_DATA.
        order.addElement(EMPTY_FILLER);
        order.addElement(MARKET_DATA);
        order.addElement(REVERSAL_REASON_CODE);

        separated.addElement(ROUTING_DATA);
        separated.addElement(MERCHANT_ID);
        separated.addElement(PROCESSING_CODE);
        separated.addElement(ENTRY_MODE);
        separated.addElement(ACCOUNT_NUMBER);
        separated.addElement(EXPIRATION_DATE);
        separated.addElement(TOTAL_AMOUNT);
        separated.addElement(EXTRA_AMOUNT);
        separated.addElement(APPROVAL_CODE);
        separated.addElement(ACQ_REF_DATA);
        separated.addElement(EMPTY_FILLER);
        separated.addElement(MARKET_DATA);
        separated.addElement(REVERSAL_REASON_CODE);


        // EXTRA_AMOUNT and ACQ_REF_DATA are required here, so write throws unless the caller has
        // put some value, even an empty string, under those codes.
        required.addElement(BANK_ID);
        required.addElement(MERCHANT_ID);
        required.addElement(TERMINAL_TYPE);
        required.addElement(PROCESSING_CODE);
        required.addElement(ENTRY_MODE);
        required.addElement(ACCOUNT_NUMBER);
        required.addElement(TOTAL_AMOUNT);
        required.addElement(EXTRA_AMOUNT);
        required.addElement(ACQ_REF_DATA);
        required.addElement(REVERSAL_REASON_CODE);
    }

    public CreditReversal()
        {}

    public String getName()
    {
        return name;
    }

    /**
     * No transaction code is defined for this layout, so callers get the empty string.
     */
    public String getTransactionCode()
    {
        return "";
    }

    /**
     * Always 0; no field of this request is read as a fixed-width field.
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
	 * Returns the same enumeration of the order list as getFields.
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
