/*
 * Lists the fields of a settlement request: seven codes in wire order, four that a separator
 * follows and six that must be set. Message.write reads these lists when it builds the record.
 * BANK_ID, TERMINAL_TYPE and RECORD_DETAILS are written with no separator after them. The lists
 * are static and filled once.
 */
package com.torberix.host.gps.east;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

import static com.torberix.host.gps.east.Fields.*;

/**
 * This class defines the string record for a settlement request.
 */
public class SettlementRequest implements MetaData
{
    private static final String name = "Settlement Request";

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
        order.addElement(SEQUENCE_NUMBER);
        // RECORD_DETAILS is last, required and not separated. The record ends with its bare value,
        // and write throws if it is missing.
        order.addElement(RECORD_DETAILS);


        separated.addElement(ROUTING_DATA);
        separated.addElement(MERCHANT_ID);
        separated.addElement(PROCESSING_CODE);
        separated.addElement(SEQUENCE_NUMBER);

        // Every field except ROUTING_DATA is required.
        required.addElement(BANK_ID);
        required.addElement(MERCHANT_ID);
        required.addElement(TERMINAL_TYPE);
        required.addElement(PROCESSING_CODE);
        required.addElement(SEQUENCE_NUMBER);
        required.addElement(RECORD_DETAILS);

    }

    public SettlementRequest()
        {}

    public String getName()
    {
        return name;
    }

    public String getTransactionCode()
    {
        return "";
    }

    public int getPrecision(String field)
    {
        // Always 0; precision is not used when writing.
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
