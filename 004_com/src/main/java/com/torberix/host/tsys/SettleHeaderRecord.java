/*
 * Describes the header record of a settlement as static lists, filled once at class load and
 * shared by every instance. order holds 19 field names in record sequence, and required holds the
 * same 19, so every field of this record must be set; separated stays empty. Other code can walk
 * getFields() and check each name with isRequired and isSeparated.
 */
package com.torberix.host.tsys;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Contains the MetaData for all settle header fields
 */
public class SettleHeaderRecord implements MetaData
{
    //the name ofthe MetaData structure
    private static final String name = "HeaderRecord";

    //Collection representing all of the fields of the result
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    /**
     * Never filled, so isSeparated is false for any name.
     */
    private static Vector separated = new Vector();

    /**
     * Static Initializer
     */
    static
    {
        //All fields in order
        order.addElement("RECORD_FORMAT");
        order.addElement("APPLICATION_TYPE");
        order.addElement("MESSAGE_DELIMITER");
        order.addElement("X25_ROUTING_ID");
        order.addElement("RECORD_TYPE");
        order.addElement("ACQUIRER_BIN");
        order.addElement("AGENT_BANK_NUMBER");
        order.addElement("AGENT_CHAIN_NUMBER");
        order.addElement("MERCHANT_NUMBER");
        order.addElement("STORE_NUMBER");
        order.addElement("TERMINAL_NUMBER");
        order.addElement("DEVICE_CODE");
        order.addElement("INDUSTRY_CODE");
        order.addElement("CURRENCY_CODE");
        order.addElement("LANGUAGE_INDICATOR");
        order.addElement("TIME_ZONE_DIFF");
        order.addElement("BATCH_TRANS_DATE");
        order.addElement("BATCH_NUMBER");
        order.addElement("BLOCKING_INDICATOR");

        //Required fields that must be set
        required.addElement("RECORD_FORMAT");
        required.addElement("APPLICATION_TYPE");
        required.addElement("MESSAGE_DELIMITER");
        required.addElement("X25_ROUTING_ID");
        required.addElement("RECORD_TYPE");
        required.addElement("ACQUIRER_BIN");
        required.addElement("AGENT_BANK_NUMBER");
        required.addElement("AGENT_CHAIN_NUMBER");
        required.addElement("MERCHANT_NUMBER");
        required.addElement("STORE_NUMBER");
        required.addElement("TERMINAL_NUMBER");
        required.addElement("DEVICE_CODE");
        required.addElement("INDUSTRY_CODE");
        required.addElement("CURRENCY_CODE");
        required.addElement("LANGUAGE_INDICATOR");
        required.addElement("TIME_ZONE_DIFF");
        required.addElement("BATCH_TRANS_DATE");
        required.addElement("BATCH_NUMBER");
        required.addElement("BLOCKING_INDICATOR");
    }

    /**
     * Empty Constructor
     */
    public SettleHeaderRecord()
    {
        super();
    }

    /**
     * Return the name of the MetaData structure
     */
    public String getName()
    {
      // Returns "HeaderRecord" for every instance.
      return name;
    }

    /**
     * Does nothing
     */
    public String getTransactionCode()
    {
        // Always "" for this record.
        return "";
    }

    /**
     * Does nothing
     */
    public int getPrecision(String field)
    {
        // 0 for every field name.
        return 0;
    }

    /**
     * Get the number of fields
     */
    public int getFieldCount()
    {
        // Returns 19; order has no repeated names, so this matches the number of distinct fields.
        return order.size();
    }

    /**
     * Return an enumeration of the fields in order
     */
    public Enumeration getFields()
    {
        // Walks the shared order Vector from RECORD_FORMAT to BLOCKING_INDICATOR.
        return order.elements();
    }

    /**
     * Return an enumeration of the fields in order
     */
    public Enumeration getTextMessages()
    {
        // Gives the same sequence as getFields().
        return order.elements();
    }

    /**
     * Check if the specified field is required to be set
     */
    public boolean isRequired(String field)
    {
        // Every name in order returns true; names from other records, such as "CARD_NUMBER",
        // return false.
        return required.contains(field);
    }

    /**
     * Check if the specified field is in the separated list
     */
    public boolean isSeparated(String field)
    {
        return separated.contains(field);
    }
}
