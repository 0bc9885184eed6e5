/*
 * Describes the detail record of a settlement as static name lists, built once at class load and
 * shared by all instances. order gives the 29 field names in record sequence, and required gives
 * the 26 that must be set. separated is never filled, so no field is reported as separated. The
 * getters let other code walk the fields in order and test each name against these lists.
 */
package com.torberix.host.tsys;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Contains the MetaData for all settle detail fields
 */
public class SettleDetailRecord implements MetaData
{
    //the name ofthe MetaData structure
    private static final String name = "DetailRecord";

    //Collection representing all of the fields of the result
    private static Vector order = new Vector();
    /**
     * Holds every field in order except MAP_EXTENSION, GROUP_3_VER_38 and CARD_LEVEL_RESULTS,
     * which may therefore stay unset.
     */
    private static Vector required = new Vector();
    /**
     * Nothing adds to this list, so isSeparated returns false for every name.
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
        order.addElement("TRANSACTION_CODE");
        order.addElement("CARDHOLDER_ID_CODE");
        order.addElement("ACCOUNT_DATA_SOURCE");
        order.addElement("CARD_NUMBER");
        order.addElement("REQUESTED_ACI");
        order.addElement("RETURNED_ACI");
        order.addElement("AUTH_SOURCE_CODE");
        order.addElement("SEQUENCE_NUMBER");
        order.addElement("RESPONSE_CODE");
        order.addElement("APPROVAL_CODE");
        order.addElement("LOCAL_TRANS_DATE");
        order.addElement("LOCAL_TRANS_TIME");
        order.addElement("AVS_RESULT");
        order.addElement("TRANS_ID");
        order.addElement("VALIDATION_CODE");
        order.addElement("VOID_INDICATOR");
        order.addElement("TRANS_STATUS_CODE");
        order.addElement("REIMBURSE_ATTRIB");
        order.addElement("SETTLEMENT_AMOUNT");
        order.addElement("TRANSACTION_AMOUNT");
        order.addElement("TIP_AMOUNT");
        order.addElement("MAP_EXTENSION");
        order.addElement("GROUP_3_VER_38");
        order.addElement("CARD_LEVEL_RESULTS");

        //Required fields that must be set
        required.addElement("RECORD_FORMAT");
        required.addElement("APPLICATION_TYPE");
        required.addElement("MESSAGE_DELIMITER");
        required.addElement("X25_ROUTING_ID");
        required.addElement("RECORD_TYPE");
        required.addElement("TRANSACTION_CODE");
        required.addElement("CARDHOLDER_ID_CODE");
        required.addElement("ACCOUNT_DATA_SOURCE");
        required.addElement("CARD_NUMBER");
        required.addElement("REQUESTED_ACI");
        required.addElement("RETURNED_ACI");
        required.addElement("AUTH_SOURCE_CODE");
        required.addElement("SEQUENCE_NUMBER");
        required.addElement("RESPONSE_CODE");
        required.addElement("APPROVAL_CODE");
        required.addElement("LOCAL_TRANS_DATE");
        required.addElement("LOCAL_TRANS_TIME");
        required.addElement("AVS_RESULT");
        required.addElement("TRANS_ID");
        required.addElement("VALIDATION_CODE");
        required.addElement("VOID_INDICATOR");
        required.addElement("TRANS_STATUS_CODE");
        required.addElement("REIMBURSE_ATTRIB");
        required.addElement("SETTLEMENT_AMOUNT");
        required.addElement("TRANSACTION_AMOUNT");
        required.addElement("TIP_AMOUNT");
    }

    /**
     * Empty Constructor
     */
    public SettleDetailRecord()
    {
        super();
    }

    /**
     * Return the name of the MetaData structure
     */
    public String getName()
    {
      // Returns "DetailRecord" for every instance.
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
        // Returns 29, one per entry in order, which has no repeated names.
        return order.size();
    }

    /**
     * Return an enumeration of the fields in order
     */
    public Enumeration getFields()
    {
        // Walks the shared order Vector from RECORD_FORMAT to CARD_LEVEL_RESULTS.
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
        // Exact, case-sensitive match via equals; for example, "TIP_AMOUNT" gives true and
        // "MAP_EXTENSION" gives false.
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
