/*
 * Field keys shared by the request metadata, MessageAdapter and Response. Request keys are
 * two-digit field numbers. They index the message's field table, and getBitMap parses them to
 * place each presence bit, field n landing at bit 64 - n. Response keys are the decimal token
 * positions under which Response.read stores each token.
 */
package com.torberix.host.fdms.north;

public interface Fields {
    /**
     * This key is not numeric, so getBitMap skips it when it parses keys, and it never sets a
     * bitmap bit.
     */
    String HEADER = "HEADER";

    // request field numbers
    String TRANSACTION_CODE = "00";
    String RESERVED_01 = "01";
    String RESERVED_02 = "02";
    String TRANSACTION_AMOUNT = "03";
    String TRACK_DATA = "04";
    String PRIMARY_ACCT_NUMBER = "05";
    String EXP_DATE = "06";
    String TRANS_DATE = "07";
    String PRODUCT_CODE = "08";
    String RESERVED_09 = "09";
    String RESERVED_10 = "10";
    String TIP_AMOUNT = "11";
    String SERVER_ID = "12";
    String TICKET_NUMBER = "13";
    String ARRIVAL_DATE = "14";
    String PROGRAM_INDICATOR = "15";
    String FOLIO_NUMBER = "16";
    String RESERVED_17 = "17";
    String RESERVED_18 = "18";
    String ROOM_RATE = "19";
    String CHECK_OUT_DATE = "20";
    String TABLE_FIELDS = "21";
    String APPROVAL_CODE = "22";
    String BATCH_RECORD_NUMBER = "23";
    String BATCH_TRANS_COUNT = "24";
    String RESERVED_25 = "25";
    String RESERVED_26 = "26";
    String BATCH_TRANS_AMOUNT = "27";
    String CHARGE_TYPE = "28";
    String POS_ENTRY_MODE = "29";
    String PIN_CAPABILITY = "30";
    String POS_CONDITION_CODE = "31";
    /**
     * getBitMap sets this bit itself whenever any present field is numbered above 32, which also
     * stretches the bitmap from 4 to 8 bytes.
     */
    String EXTENDED_BITMAP_FLAG = "32";
    String RESERVED_33 = "33";
    String RESERVED_34 = "34";
    String PIN_DATA = "35";
    String DEBIT_ACCOUNT_TYPE = "36";
    String LOCAL_DATE_TIME = "37";
    String DEBIT_RECEIPT_NUMBER = "38";
    String CASH_BACK_AMOUNT = "39";
    String RESERVED_40 = "40";
    String RESERVED_41 = "41";
    String RESERVED_42 = "42";
    String DEBIT_FUNCTION_CODE = "43";
    String NETWORK_INTL_ID = "44";
    String ADDRESS_VERIFICATION = "45";
    String RESERVED_46 = "46";
    String RESERVED_47 = "47";
    String CHECK_VERIFICATION = "48";
    String RESERVED_49 = "49";
    String RESERVED_50 = "50";
    String TRANS_CURRENCY_CODE = "51";

    // response field indices
    String RESPONSE_CAPTURE_FLAG = "0";
    String RESPONSE_TEXT = "1";
    String RESPONSE_DATE = "2";
    String RESPONSE_AVS = "3";

    String RESPONSE_TABLE_14 = "4";

    String RESPONSE_TABLE_48 = "5";

    String RESPONSE_TABLE_49 = "6";

    String RESPONSE_TABLE_53 = "7";

    String RESPONSE_TABLE_55 = "8";

    String RESPONSE_TABLE_X = "9";

    String RESPONSE_CVV = "RESPONSE_CVV";
}
