/*
 * Describes the parameter record of a settlement as static lists, filled once at class load and
 * shared by every instance. order holds 13 field names in record sequence, required holds the same
 * 13 so all must be set, and separated stays empty. Other code walks the names from getFields()
 * and checks each against isRequired and isSeparated.
 */
package com.torberix.host.tsys;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Contains the MetaData for all settle param fields
 */
public class SettleParamRecord implements MetaData
{
    //the name ofthe MetaData structure
    private static final String name = "ParamRecord";

    //Collection representing all of the fields of the record
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    /**
     * Never filled, so isSeparated is false for any name.
     */
    private static Vector separated = new Vector();

    /**
     * Static initializer
     */
    static
    {
        //All fields in order
        order.addElement("RECORD_FORMAT");
        order.addElement("APPLICATION_TYPE");
        order.addElement("MESSAGE_DELIMITER");
        order.addElement("X25_ROUTING_ID");
        order.addElement("RECORD_TYPE");
        order.addElement("COUNTRY_CODE");
        order.addElement("CITY_CODE");
        order.addElement("MERCHANT_CAT_CODE");
        order.addElement("MERCHANT_NAME");
        order.addElement("MERCHANT_LOCATION");
        order.addElement("MERCHANT_STATE");
        order.addElement("MERCHANT_LOCATION_NUM");
        order.addElement("TERMINAL_NUMBER");

        //Required fields that must be set
        required.addElement("RECORD_FORMAT");
        required.addElement("APPLICATION_TYPE");
        required.addElement("MESSAGE_DELIMITER");
        required.addElement("X25_ROUTING_ID");
        required.addElement("RECORD_TYPE");
        required.addElement("COUNTRY_CODE");
        required.addElement("CITY_CODE");
        required.addElement("MERCHANT_CAT_CODE");
        required.addElement("MERCHANT_NAME");
        required.addElement("MERCHANT_LOCATION");
        required.addElement("MERCHANT_STATE");
        required.addElement("MERCHANT_LOCATION_NUM");
        required.addElement("TERMINAL_NUMBER");
    }

    /**
     * Empty Constructor
     */
    public SettleParamRecord()
    {
        super();
    }

    /**
     * Return the name of the MetaData structure
     */
    public String getName()
    {
      // Returns "ParamRecord" for every instance.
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
        // Returns 13, one per entry in order.
        return order.size();
    }

    /**
     * Return an enumeration of the fields in order
     */
    public Enumeration getFields()
    {
        // Walks the shared order Vector from RECORD_FORMAT to TERMINAL_NUMBER.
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
        // Exact, case-sensitive match via equals; "MERCHANT_STATE" gives true, "merchant_state"
        // gives false.
        return required.contains(field);
    }

    /**
     * Check if the specified field is in the separated list
     */
    public boolean isSeparated(String field)
    {
        // Always false, since the list stays empty.
        return separated.contains(field);
    }
}
