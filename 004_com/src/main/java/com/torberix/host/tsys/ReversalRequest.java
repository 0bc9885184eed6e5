/*
 * Describes the field layout of a reversal request through three name lists, filled once when the
 * class loads and shared by every instance. order gives the field names in message sequence,
 * required names the fields that must have a value, and separated names those marked as separated.
 * The getters expose these lists so other code can build or check a request against them. All
 * lookups compare names with equals, so a misspelled name simply counts as absent.
 */
package com.torberix.host.tsys;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Contains the MetaData for all ReversalRequest fields
 */
public class ReversalRequest implements MetaData
{
    //the name of the MetaData structure
    private static final String name = "Request";

    //Collections representing the fields of the request
    private static Vector order = new Vector();
    /**
     * Holds 32 names and leaves out EMPTY_FILLER, LOCAL_TRANS_DATE and LOCAL_TRANS_TIME, so those
     * positions may stay unset. The order of this list does not matter, since only contains() is
     * used on it.
     */
    private static Vector required = new Vector();
    /**
     * Because EMPTY_FILLER is in this list, every filler position in order counts as separated,
     * not only the one next to CUSTOMER_DATA_FIELD.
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
        order.addElement("ACQUIRER_BIN");
        order.addElement("MERCHANT_NUMBER");
        order.addElement("STORE_NUMBER");
        order.addElement("TERMINAL_NUMBER");
        order.addElement("DEVICE_CODE");
        order.addElement("INDUSTRY_CODE");
        order.addElement("CURRENCY_CODE");
        order.addElement("COUNTRY_CODE");
        order.addElement("CITY_CODE");
        order.addElement("LANGUAGE_INDICATOR");
        order.addElement("TIME_ZONE_DIFF");
        order.addElement("MERCHANT_CAT_CODE");
        order.addElement("REQUESTED_ACI");
        order.addElement("SEQUENCE_NUMBER");
        order.addElement("TRANSACTION_CODE");
        order.addElement("CARDHOLDER_ID_CODE");
        order.addElement("ACCOUNT_DATA_SOURCE");
        order.addElement("CUSTOMER_DATA_FIELD");
        // EMPTY_FILLER appears seven times in order. Each entry is a separate position in the
        // message, so the duplicates must stay for later fields to keep their places.
        order.addElement("EMPTY_FILLER");
        order.addElement("EMPTY_FILLER");
        order.addElement("TRANSACTION_AMOUNT");
        order.addElement("SETTLEMENT_AMOUNT");
        order.addElement("EMPTY_FILLER");
        order.addElement("MERCHANT_NAME");
        order.addElement("MERCHANT_LOCATION");
        order.addElement("MERCHANT_STATE");
        order.addElement("TRANS_ID");
        order.addElement("EMPTY_FILLER");
        order.addElement("APPROVAL_CODE");
        order.addElement("LOCAL_TRANS_DATE");
        order.addElement("LOCAL_TRANS_TIME");
        order.addElement("RETRIEVAL_REF_NUM");
        order.addElement("EMPTY_FILLER");
        order.addElement("GROUP_3_VER_20");
        order.addElement("DEVELOPER_ID");
        order.addElement("VERSION_ID");
        order.addElement("EMPTY_FILLER");
        order.addElement("EMPTY_FILLER");

        //Separated fields
        separated.addElement("CUSTOMER_DATA_FIELD");
        separated.addElement("EMPTY_FILLER");
        separated.addElement("TRANSACTION_AMOUNT");
        separated.addElement("SETTLEMENT_AMOUNT");
        separated.addElement("MERCHANT_STATE");

        //Required fields that must be set
        required.addElement("RECORD_FORMAT");
        required.addElement("APPLICATION_TYPE");
        required.addElement("MESSAGE_DELIMITER");
        required.addElement("ACQUIRER_BIN");
        required.addElement("MERCHANT_NUMBER");
        required.addElement("STORE_NUMBER");
        required.addElement("TERMINAL_NUMBER");
        required.addElement("DEVICE_CODE");
        required.addElement("INDUSTRY_CODE");
        required.addElement("CURRENCY_CODE");
        required.addElement("COUNTRY_CODE");
        required.addElement("CITY_CODE");
        required.addElement("LANGUAGE_INDICATOR");
        required.addElement("TIME_ZONE_DIFF");
        required.addElement("MERCHANT_CAT_CODE");
        required.addElement("REQUESTED_ACI");
        required.addElement("SEQUENCE_NUMBER");
        required.addElement("TRANSACTION_CODE");
        required.addElement("CARDHOLDER_ID_CODE");
        required.addElement("ACCOUNT_DATA_SOURCE");
        required.addElement("CUSTOMER_DATA_FIELD");
        required.addElement("TRANSACTION_AMOUNT");
        required.addElement("SETTLEMENT_AMOUNT");
        required.addElement("MERCHANT_NAME");
        required.addElement("MERCHANT_LOCATION");
        required.addElement("MERCHANT_STATE");
        required.addElement("RETRIEVAL_REF_NUM");
        required.addElement("APPROVAL_CODE");
        required.addElement("TRANS_ID");
        required.addElement("GROUP_3_VER_20");
        required.addElement("DEVELOPER_ID");
        required.addElement("VERSION_ID");
    }

    /**
     * Empty Constructor
     */
    public ReversalRequest()
    {
        super();
    }

    /**
     * Return the name of the MetaData structure
     */
    public String getName()
    {
      // Returns "Request", the same name for every instance.
      return name;
    }

    /**
     * Does nothing
     */
    public String getTransactionCode()
    {
        // Always "" for this layout.
        return "";
    }

    /**
     * Does nothing
     */
    public int getPrecision(String field)
    {
        // 0 for every field name, whether it is listed or not.
        return 0;
    }

    /**
     * Get the number of fields
     */
    public int getFieldCount()
    {
        // Counts positions, not distinct names: order has 41 entries, seven of them EMPTY_FILLER,
        // so this returns 41 against 35 distinct names.
        return order.size();
    }

    /**
     * Return an enumeration of the fields in order
     */
    public Enumeration getFields()
    {
        // The enumeration walks the shared order Vector directly; each call starts again at
        // RECORD_FORMAT.
        return order.elements();
    }

    /**
     * Return an enumeration of the fields in order
     */
    public Enumeration getTextMessages()
    {
        // Gives the same ordered field names as getFields().
        return order.elements();
    }

    /**
     * Check if the specified field is required to be set
     */
    public boolean isRequired(String field)
    {
        // Vector.contains compares with equals, so case and spelling must match exactly; any name
        // not in required, including EMPTY_FILLER, returns false.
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
