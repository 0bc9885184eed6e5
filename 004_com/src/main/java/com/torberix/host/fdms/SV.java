/*
 * Declares tag strings for SV messages in the same two-character form as NB. Several names and ids
 * differ from NB: TRAN_AMOUNT is "04" here but "14" there, TRACK_2 is "35" against "10", and "B0"
 * is CARD_CLASS here but ADD_POS_INFO in NB. A class that static-imports both interfaces would
 * find an unqualified shared name ambiguous and fail to compile.
 */
package com.torberix.host.fdms;

/**
 * <p>Title: SV</p>
 * <p>Description: Defines the field id's for SV messages.</p>
 */
public interface SV
{
    public static final String TRAN_AMOUNT = "04";
    public static final String ESCHEATABLE_TRAN = "07";
    public static final String USER_1 = "09";
    public static final String USER_2 = "10";
    public static final String SYSTEM_TRACE_NUM = "11";
    public static final String LOCAL_TRANS_TIME = "12";
    public static final String LOCAL_TRANS_DATE = "13";
    public static final String TERMINAL_TRAN_NUM = "15";
    public static final String TRACK_2 = "35";
    public static final String AUTHORIZATION_CODE = "38";
    public static final String RESPONSE_CODE = "39";
    public static final String MERCHANT_TERM_ID = "42";
    public static final String ALT_MERCHANT_ID = "44";
    public static final String CLERK_ID = "62";
    public static final String PRINTED_CARD_NUM = "70";
    public static final String PREVIOUS_BALANCE = "75";
    public static final String NEW_BALANCE = "76";
    public static final String LOCK_AMOUNT = "78";
    /**
     * ECHO_BACK "7F" and the ids from A0 onward contain letters, so Response's int getters can't
     * reach them.
     */
    public static final String ECHO_BACK = "7F";
    public static final String EXPIRATION_DATE = "A0";
    public static final String EXPIRATION_DATE_OLD = "A1";
    public static final String CARD_CLASS = "B0";
    public static final String LOCAL_CURRENCY = "C0";
    public static final String SOURCE_CODE = "EA";
    public static final String ORIGINAL_TRAN_REQUEST = "F6";
}
