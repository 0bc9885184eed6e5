/*
 * Describes a second message layout for Message.write, built the same way as Request. Static
 * Vectors, filled once when the class loads and shared by every instance, give the field order,
 * the required keys and the keys followed by byte 28. It matches Request except that
 * ACCOUNT_DATA_SOURCE, CUSTOMER_DATA_FIELD and AVS_DATA are absent from all three lists. As a
 * result their values are never written and their separators never emitted.
 */
package com.torberix.host.tsys;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

public class Archive implements MetaData {
    /**
     * getName returns this, the same text as Request.getName, so the name alone does not tell the
     * two layouts apart.
     */
    private static final String name = "Request";
    private static Vector order = new Vector();
    private static Vector required = new Vector();
    private static Vector separated = new Vector();

    static {
        // Set order of fields
        order.addElement(Fields.RECORD_FORMAT);
        order.addElement(Fields.APPLICATION_TYPE);
        order.addElement(Fields.MESSAGE_DELIMITER);
        order.addElement(Fields.ACQUIRER_BIN);
        order.addElement(Fields.MERCHANT_NUMBER);
        order.addElement(Fields.STORE_NUMBER);
        order.addElement(Fields.TERMINAL_NUMBER);
        order.addElement(Fields.DEVICE_CODE);
        order.addElement(Fields.INDUSTRY_CODE);
        order.addElement(Fields.CURRENCY_CODE);
        order.addElement(Fields.COUNTRY_CODE);
        order.addElement(Fields.CITY_CODE);
        order.addElement(Fields.LANGUAGE_INDICATOR);
        order.addElement(Fields.TIME_ZONE_DIFF);
        order.addElement(Fields.MERCHANT_CAT_CODE);
        order.addElement(Fields.REQUESTED_ACI);
        order.addElement(Fields.SEQUENCE_NUMBER);
        order.addElement(Fields.TRANSACTION_CODE);
        order.addElement(Fields.CARDHOLDER_ID_CODE);
        order.addElement(Fields.EMPTY_FILLER);
        // Follows CARDHOLDER_ID_CODE and one EMPTY_FILLER directly, so with the filler unset a
        // single byte 28 sits between the cardholder code and the amount text.
        order.addElement(Fields.TRANSACTION_AMOUNT);
        order.addElement(Fields.EMPTY_FILLER);
        order.addElement(Fields.EMPTY_FILLER);
        order.addElement(Fields.MERCHANT_NAME);
        order.addElement(Fields.MERCHANT_LOCATION);
        order.addElement(Fields.MERCHANT_STATE);
        order.addElement(Fields.EMPTY_FILLER);
        order.addElement(Fields.EMPTY_FILLER);
        order.addElement(Fields.GROUP_3_VER_7);

        order.addElement(Fields.VERIFICATION_CODE);
        order.addElement(Fields.GROUP_SEPARATOR_MANUAL);

        order.addElement(Fields.GROUP_3_VER_20);
        order.addElement(Fields.DEVELOPER_ID);
        order.addElement(Fields.VERSION_ID);
        order.addElement(Fields.EMPTY_FILLER);
        order.addElement(Fields.EMPTY_FILLER);
        order.addElement(Fields.GROUP_SEPARATOR);
        order.addElement(Fields.GROUP_3_VER_22);
        order.addElement(Fields.GROUP_SEPARATOR);
        order.addElement(Fields.GROUP_3_VER_26);
        order.addElement(Fields.PROD_PARTICIPATION_GROUP);
        order.addElement(Fields.EMPTY_FILLER);
        order.addElement(Fields.GROUP_SEPARATOR);
        order.addElement(Fields.GROUP_3_VER_34);

        //Add Fields that are "separated"
        separated.addElement(Fields.EMPTY_FILLER);
        // Lookups use contains, so listing EMPTY_FILLER once covers all eight of its positions in
        // order.
        separated.addElement(Fields.TRANSACTION_AMOUNT);
        separated.addElement(Fields.MERCHANT_STATE);

        // Add field to list of required fields
        required.addElement(Fields.RECORD_FORMAT);
        // Same as Request's required list minus ACCOUNT_DATA_SOURCE and CUSTOMER_DATA_FIELD; keys
        // not listed, such as GROUP_3_VER_7, VERIFICATION_CODE or EMPTY_FILLER, may be left unset
        // without an exception.
        required.addElement(Fields.APPLICATION_TYPE);
        required.addElement(Fields.MESSAGE_DELIMITER);
        required.addElement(Fields.ACQUIRER_BIN);
        required.addElement(Fields.MERCHANT_NUMBER);
        required.addElement(Fields.STORE_NUMBER);
        required.addElement(Fields.TERMINAL_NUMBER);
        required.addElement(Fields.DEVICE_CODE);
        required.addElement(Fields.INDUSTRY_CODE);
        required.addElement(Fields.CURRENCY_CODE);
        required.addElement(Fields.COUNTRY_CODE);
        required.addElement(Fields.CITY_CODE);
        required.addElement(Fields.LANGUAGE_INDICATOR);
        required.addElement(Fields.TIME_ZONE_DIFF);
        required.addElement(Fields.MERCHANT_CAT_CODE);
        required.addElement(Fields.REQUESTED_ACI);
        required.addElement(Fields.SEQUENCE_NUMBER);
        required.addElement(Fields.TRANSACTION_CODE);
        required.addElement(Fields.CARDHOLDER_ID_CODE);
        required.addElement(Fields.TRANSACTION_AMOUNT);
        required.addElement(Fields.MERCHANT_NAME);
        required.addElement(Fields.MERCHANT_LOCATION);
        required.addElement(Fields.MERCHANT_STATE);
        required.addElement(Fields.GROUP_3_VER_20);
        required.addElement(Fields.GROUP_3_VER_22);
        required.addElement(Fields.GROUP_3_VER_26);
        required.addElement(Fields.DEVELOPER_ID);
        required.addElement(Fields.VERSION_ID);
    }

    public String getName() {
        return name;
    }

    public String getTransactionCode() {
        return "";
    }

    public int getPrecision(String field) {
        return 0;
    }

    public int getFieldCount() {
        // Counts repeated entries too, so this is 44, not the number of distinct keys.
        return order.size();
    }

    public Enumeration getFields() {
        // Each call returns a new Enumeration over the shared Vector, so separate walks keep
        // separate positions as long as nothing modifies order.
        return order.elements();
    }

    public Enumeration getTextMessages() {
        // Yields the same field keys, in the same order, as getFields.
        return order.elements();
    }

    public boolean isRequired(String field) {
        // Vector.contains compares with equals, so any String equal to a Fields constant matches,
        // not only the constant itself.
        return required.contains(field);
    }

    public boolean isSeparated(String field) {
        return separated.contains(field);
    }


}
