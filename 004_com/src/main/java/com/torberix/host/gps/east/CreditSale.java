/*
 * Lists the fields of a credit purchase request: 17 codes in wire order, 14 that a separator
 * follows and 7 that must be set. Message.write reads these lists through getFields, isSeparated
 * and isRequired. This is the only layout here that returns a non-empty transaction code. The
 * static lists are built once when the class loads.
 */
package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.gps.east.Fields.*;

/**
 * This class defines the string record for a credit purchase
 */
public class CreditSale implements MetaData
{

    private static final String name = "Credit Purchase Request";
    /**
     * Returned as is by getTransactionCode. The other layouts shown return the empty string
     * instead.
     */
    private static final String transactionCode = "0100";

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
        order.addElement(ACQ_REF_DATA);
        // AVS_INFORMATION is optional but separated, so an unset value still produces its
        // separator and keeps MARKET_DATA in place.
        order.addElement(AVS_INFORMATION);
        order.addElement(MARKET_DATA);
        order.addElement(SHIFT_ID);
        order.addElement(CLERK_ID);
        order.addElement(MERCHANT_TYPE);
        order.addElement(CVV2_CVC2);
        // UCAF_CAVV is last and not separated. The record therefore ends with its value and no
        // trailing separator, or with the separator after CVV2_CVC2 when UCAF_CAVV is unset.
        order.addElement(UCAF_CAVV);

        separated.addElement(ROUTING_DATA);
        separated.addElement(MERCHANT_ID);
        separated.addElement(PROCESSING_CODE);
        separated.addElement(ENTRY_MODE);
        separated.addElement(CARD_DATA);
        separated.addElement(TOTAL_AMOUNT);
        separated.addElement(EXTRA_AMOUNT);
        separated.addElement(ACQ_REF_DATA);
        separated.addElement(AVS_INFORMATION);
        separated.addElement(MARKET_DATA);
        separated.addElement(SHIFT_ID);
        separated.addElement(CLERK_ID);
        separated.addElement(MERCHANT_TYPE);
        separated.addElement(CVV2_CVC2);


        // Only these seven codes make write throw when missing. All later fields are optional.
        required.addElement(BANK_ID);
        required.addElement(MERCHANT_ID);
        required.addElement(TERMINAL_TYPE);
        required.addElement(PROCESSING_CODE);
        required.addElement(ENTRY_MODE);
        required.addElement(CARD_DATA);
        required.addElement(TOTAL_AMOUNT);

    }


    public CreditSale()
        {}

    public String getName()
    {
        return name;
    }

    public String getTransactionCode()
    {
        return transactionCode;
    }

    public int getPrecision(String field)
    {
        // Always 0, because precision is used only when reading.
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
