/*
 * Describes the request layout that Message.write follows: a fixed field order, the keys that must
 * hold values, and the keys followed by byte 28. All three lists are static Vectors filled once at
 * class load and shared by every instance. Message walks getFields in order, calls isRequired for
 * each unset key and isSeparated after every key. Unlike Archive, this layout also places
 * ACCOUNT_DATA_SOURCE, CUSTOMER_DATA_FIELD and AVS_DATA after CARDHOLDER_ID_CODE.
 */
package com.torberix.host.tsys;

import com.torberix.host.MetaData;

import java.util.Enumeration;
import java.util.Vector;

/*
Class that implements the MetaData interface (see MetaData.java).
 */
public class Request implements MetaData {
    /**
     * Returned by getName; Archive returns the same text.
     */
    private static final String name = "Request";
    //THE FIELDS ARE ADDED HERE IN ORDER THEY WILL APPEAR WHEN FORMATTING THE REQUEST
    private static Vector order = new Vector();
    /**
     * Only membership matters in this Vector and in separated, because isRequired and isSeparated
     * use Vector.contains; listing order and duplicates have no effect.
     */
    private static Vector required = new Vector();
    private static Vector separated = new Vector();


    static {
        //Valid fields that will appear in our TSYS message post-formatting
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
        order.addElement(Fields.ACCOUNT_DATA_SOURCE);
        order.addElement(Fields.CUSTOMER_DATA_FIELD);
        // Not required but separated, so an unset AVS_DATA still writes byte 28 right after
        // CUSTOMER_DATA_FIELD's own byte 28.
        order.addElement(Fields.AVS_DATA);
        order.addElement(Fields.EMPTY_FILLER);
        // Suppose the amount is "100" and both fillers are unset. The three amount bytes and byte
        // 28 are written, then the two fillers add two more byte 28s before MERCHANT_NAME.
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
        // Neither this nor VERIFICATION_CODE is required or separated, so both are written only
        // when set and leave no trace otherwise.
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
        separated.addElement(Fields.CUSTOMER_DATA_FIELD);
        // Each of these keys gets byte 28 after its value, or alone when its value is unset.
        separated.addElement(Fields.AVS_DATA);
        separated.addElement(Fields.EMPTY_FILLER);
        separated.addElement(Fields.TRANSACTION_AMOUNT);
        separated.addElement(Fields.MERCHANT_STATE);

        // Add field to list of required fields
        required.addElement(Fields.RECORD_FORMAT);
        // GROUP_3_VER_7, VERIFICATION_CODE, both separator keys, PROD_PARTICIPATION_GROUP,
        // GROUP_3_VER_34, AVS_DATA and EMPTY_FILLER are not listed, so they may stay unset without
        // an exception.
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
        required.addElement(Fields.ACCOUNT_DATA_SOURCE);
        required.addElement(Fields.CUSTOMER_DATA_FIELD);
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
        // Every field reports precision 0, whatever key is passed.
        return 0;
    }

    public int getFieldCount() {
        // Counts every entry including repeats, 47 here, not the number of distinct keys.
        return order.size();
    }

    public Enumeration getFields() {
        // Each call returns a new Enumeration over the shared Vector, so separate walks keep
        // separate positions as long as nothing modifies order.
        return order.elements();
    }

    public Enumeration getTextMessages() {
        // Yields the same keys, in the same order, as getFields.
        return order.elements();
    }

    public boolean isRequired(String field) {
        // Vector.contains compares with equals, so a null or unknown key simply returns false.
        return required.contains(field);
    }

    public boolean isSeparated(String field) {
        return separated.contains(field);
    }


}
