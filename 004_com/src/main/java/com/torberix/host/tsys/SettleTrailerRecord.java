/*
 * Describes the trailer record of a settlement as static lists, filled once at class load and
 * shared by every instance. order holds 11 field names in record sequence, required repeats all 11
 * so each must be set, and separated stays empty. The getters let other code step through the
 * fields and check each name against these lists.
 */
package com.torberix.host.tsys;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Contains the MetaData for all SettleTrailerRecord fields
 */
public class SettleTrailerRecord implements MetaData
{
    //the name ofthe MetaData structure
    private static final String name = "TrailerRecord";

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
        order.addElement("BATCH_TRANS_DATE");
        order.addElement("BATCH_NUMBER");
        order.addElement("BATCH_RECORD_COUNT");
        order.addElement("BATCH_HASHING_TOTAL");
        order.addElement("CASH_BACK_TOTAL");
        order.addElement("BATCH_NET_DEPOSIT");

        //Required fields that must be set
        required.addElement("RECORD_FORMAT");
        required.addElement("APPLICATION_TYPE");
        required.addElement("MESSAGE_DELIMITER");
        required.addElement("X25_ROUTING_ID");
        required.addElement("RECORD_TYPE");
        required.addElement("BATCH_TRANS_DATE");
        required.addElement("BATCH_NUMBER");
        required.addElement("BATCH_RECORD_COUNT");
        required.addElement("BATCH_HASHING_TOTAL");
        required.addElement("CASH_BACK_TOTAL");
        required.addElement("BATCH_NET_DEPOSIT");
    }

    /**
     * Empty Constructor
     */
    public SettleTrailerRecord()
    {
        super();
    }

    /**
     * Return the name of the MetaData structure
     */
    public String getName()
    {
      // Returns "TrailerRecord" for every instance.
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
        // Returns 11, one per entry in order.
        return order.size();
    }

    /**
     * Return an enumeration of the fields in order
     */
    public Enumeration getFields()
    {
        // Walks the shared order Vector from RECORD_FORMAT to BATCH_NET_DEPOSIT.
        return order.elements();
    }

    /**
     * Return an enumeration of the fields in order
     */
    public Enumeration getTextMessages()
    {
        return order.elements();
    }

    /**
     * Check if the specified field is required to be set
     */
    public boolean isRequired(String field)
    {
        // Every name in order returns true; any other name, or one spelled with different case,
        // returns false.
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
