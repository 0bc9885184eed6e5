/*
 * Maps readable names to the two-character tag strings used as field ids by the request meta data
 * lists and as keys in Response's field table. Response.read stores each value under a String
 * built from exactly two tag bytes, so an id here only matches a parsed field if it is those same
 * two characters. Ids such as "B0" and "K9" contain letters, which is why they are Strings; only
 * all-digit ids without a leading zero are reachable through Response's int getters.
 */
package com.torberix.host.fdms;

/**
 * <p>Title: NB</p>
 * <p>Description: Defines the field id's for NB messages.</p>
 */
public interface NB
{
    /**
     * PROC_FLAGS through ECHO_BACK start with 0, so getString(0) looks up "0", not "00"; these
     * must be fetched by their String id.
     */
    public static final String PROC_FLAGS = "00";
    public static final String MSG_TYPE = "01";
    public static final String PROC_CODE = "02";
    public static final String ECHO_BACK = "03";
    public static final String ACCT_NUMBER = "08";
    public static final String EXP_DATE = "09";
    public static final String TRACK_2 = "10";
    public static final String TRACK_1 = "11";
    public static final String SIC_CODE = "12";
    public static final String PROC_CAPABILITY = "13";
    public static final String TRAN_AMOUNT = "14";
    public static final String TRAN_NUMBER = "15";
    public static final String POS_INDICATOR = "16";
    public static final String TRAN_DATE = "17";
    public static final String TRAN_TIME = "18";
    public static final String CHECK_ENTRY = "19";
    public static final String CHECK_ACCT_NUM = "20";
    public static final String CHECK_NUM = "21";
    public static final String STATE_CODE = "22";
    public static final String BIRTH_DATE = "23";
    public static final String DRIVER_LIC = "24";
    public static final String ABA_NUM = "26";
    public static final String SE_NUM = "27";
    public static final String MICR_DATA = "30";
    public static final String MICR_FORMAT = "31";
    public static final String ZIP_CODE = "34";
    public static final String BILL_TO_ADDR = "35";
    public static final String NAME = "16";
    public static final String ADD_AMOUNT = "40";
    public static final String AUTH_CODE = "41";
    public static final String CRD_RESP_CODE = "42";
    public static final String TEXT_RESP = "43";
    public static final String AVS_RESP = "45";
    public static final String ADD_CHECK_RESP = "46";
    public static final String ADD_CRD_RESP = "47";
    public static final String ARRIVAL_DATE = "58";
    public static final String FOLIO_NUMBER = "61";
    public static final String MARKET_IND = "62";
    public static final String DEPARTURE_DATE = "74";
    public static final String ROOM_RATE = "75";
    public static final String SPC = "77";
    public static final String FOOD_BEV_AMT = "79";
    public static final String TIP_AMOUNT = "80";
    public static final String CREDIT_PLAN_NUM = "87";
    public static final String CLIENT_ORDER_ID = "88";
    public static final String STORE_NUM_CODE = "89";
    public static final String CRD_CLOSE_INFO = "90";
    public static final String TERM_APP_ID = "95";
    public static final String ROOM_TAX = "A3";
    public static final String CUST_CODE = "A5";
    public static final String TAX_AMOUNT = "A6";
    public static final String ADD_POS_INFO = "B0";
    public static final String CARD_CONF_REQ = "B3";
    public static final String CARD_CONF_RESP = "B4";
    public static final String RECUR_PMT_RESP = "B5";
    public static final String REVERSAL_DATA = "K3";
    /**
     * TERMINAL_ID is in the required list of both AuthRequest and ReversalRequest, and TPP_ID in
     * AuthRequest's.
     */
    public static final String TERMINAL_ID = "K6";
    public static final String TPP_ID = "K9";
}
