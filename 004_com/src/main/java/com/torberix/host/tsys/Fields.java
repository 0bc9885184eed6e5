/*
 * Declares the string keys that name message fields, each equal to its own constant name. The
 * value map in Message and the order, required and separated Vectors in Request and Archive all
 * compare these keys with equals. Message.write only visits keys listed in a layout's order. Any
 * other key here can hold a value in the map, but that value is never written by those two
 * layouts.
 */
package com.torberix.host.tsys;

public interface Fields {
    //Below are all possible fields within a TSYS message
    public static final String RECORD_FORMAT = "RECORD_FORMAT";
    /**
     * First in both the Request and Archive order and required by both, so a write under either
     * layout fails at once, before any byte is emitted, when this is unset.
     */
    public static final String APPLICATION_TYPE = "APPLICATION_TYPE";
    public static final String MESSAGE_DELIMITER = "MESSAGE_DELIMITER";
    /**
     * Neither Request nor Archive lists this key, so a Message built on either ignores any value
     * stored under it.
     */
    public static final String X25_ROUTING_ID = "X25_ROUTING_ID";
    public static final String RECORD_TYPE = "RECORD_TYPE";
    /**
     * Written as an ordinary field value; the getTransactionCode methods of Request and Archive do
     * not read it.
     */
    public static final String TRANSACTION_CODE = "TRANSACTION_CODE";
    /**
     * Required by Request, so a Request write throws without it; Archive leaves it out of every
     * list.
     */
    public static final String ACCOUNT_DATA_SOURCE = "ACCOUNT_DATA_SOURCE";
    public static final String ACQUIRER_BIN = "ACQUIRER_BIN";
    public static final String MERCHANT_NUMBER = "MERCHANT_NUMBER";
    public static final String STORE_NUMBER = "STORE_NUMBER";
    public static final String TERMINAL_NUMBER = "TERMINAL_NUMBER";
    public static final String DEVICE_CODE = "DEVICE_CODE";
    public static final String INDUSTRY_CODE = "INDUSTRY_CODE";
    public static final String CURRENCY_CODE = "CURRENCY_CODE";
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String CITY_CODE = "CITY_CODE";
    public static final String LANGUAGE_INDICATOR = "LANGUAGE_INDICATOR";
    public static final String TIME_ZONE_DIFF = "TIME_ZONE_DIFF";
    public static final String MERCHANT_CAT_CODE = "MERCHANT_CAT_CODE";
    public static final String REQUESTED_ACI = "REQUESTED_ACI";
    public static final String SEQUENCE_NUMBER = "SEQUENCE_NUMBER";
    public static final String CARDHOLDER_ID_CODE = "CARDHOLDER_ID_CODE";
    /**
     * Request marks it both required and separated, so its text is always followed by byte 28
     * there; Archive omits it.
     */
    public static final String CUSTOMER_DATA_FIELD = "CUSTOMER_DATA_FIELD";
    public static final String CARDHOLDER_ID_CODE_2 = "CARDHOLDER_ID_CODE_2";
    public static final String REC_INSTITUTION_ID = "REC_INSTITUTION_ID";
    /**
     * Required and separated in both layouts, so the amount text is always present and always
     * followed by byte 28.
     */
    public static final String TRANSACTION_AMOUNT = "TRANSACTION_AMOUNT";
    public static final String SETTLEMENT_AMOUNT = "SETTLEMENT_AMOUNT";
    public static final String TIP_AMOUNT = "TIP_AMOUNT";
    /**
     * Separated but not required in Request, so leaving it unset still emits byte 28, keeping the
     * separator count unchanged.
     */
    public static final String AVS_DATA = "AVS_DATA";
    public static final String BATCH_TRANS_DATE = "BATCH_TRANS_DATE";
    public static final String BLOCKING_INDICATOR = "BLOCKING_INDICATOR";
    public static final String MARKET_SPEC_DATA = "MARKET_SPEC_DATA";
    public static final String CARD_ACCEP_DATA = "CARD_ACCEP_DATA";
    public static final String MERCHANT_NAME = "MERCHANT_NAME";
    public static final String MERCHANT_LOCATION = "MERCHANT_LOCATION";
    /**
     * Closes the name, location and state run; it is the only one of the three followed by byte 28
     * in both layouts.
     */
    public static final String MERCHANT_STATE = "MERCHANT_STATE";
    public static final String MERCHANT_LOCATION_NUM = "MERCHANT_LOCATION_NUM";
    /**
     * Neither required nor separated, so it is written only when a caller stores a value under it;
     * in both layouts it comes right after VERIFICATION_CODE.
     */
    public static final String GROUP_SEPARATOR_MANUAL = "GROUP_SEPARATOR_MANUAL";
    /**
     * Appears three times in each order. Each occurrence reads the same map entry, so one stored
     * value is written at all three positions.
     */
    public static final String GROUP_SEPARATOR = "GROUP_SEPARATOR";
    /**
     * Required in both layouts, as are GROUP_3_VER_22 and GROUP_3_VER_26, while GROUP_3_VER_7 and
     * GROUP_3_VER_34 are optional.
     */
    public static final String GROUP_3_VER_20 = "GROUP_3_VER_20";
    public static final String GROUP_3_VER_22 = "GROUP_3_VER_22";
    public static final String GROUP_3_VER_26 = "GROUP_3_VER_26";
    public static final String PROD_PARTICIPATION_GROUP = "PROD_PARTICIPATION_GROUP";
    public static final String GROUP_3_VER_34 = "GROUP_3_VER_34";
    public static final String GROUP_3_VER_22_AMOUNT_1 = "GROUP_3_VER_22_AMOUNT_1";
    public static final String GROUP_3_VER_22_AMOUNT_2 = "GROUP_3_VER_22_AMOUNT_2";
    public static final String GROUP_3_VER_22_AMOUNT_3 = "GROUP_3_VER_22_AMOUNT_3";
    public static final String GROUP_3_VER_22_AMOUNT_4 = "GROUP_3_VER_22_AMOUNT_4";
    public static final String GROUP_3_VER_22_AMOUNT_TYPE_1 = "GROUP_3_VER_22_AMOUNT_TYPE_1";
    public static final String GROUP_3_VER_22_AMOUNT_TYPE_2 = "GROUP_3_VER_22_AMOUNT_TYPE_2";
    public static final String GROUP_3_VER_22_AMOUNT_TYPE_3 = "GROUP_3_VER_22_AMOUNT_TYPE_3";
    public static final String GROUP_3_VER_22_AMOUNT_TYPE_4 = "GROUP_3_VER_22_AMOUNT_TYPE_4";
    public static final String REVERSE_TRANS_ID = "REVERSE_TRANS_ID";
    public static final String REVERSE_DATA_1 = "REVERSE_DATA_1";
    public static final String REVERSE_DATA_2 = "REVERSE_DATA_2";
    public static final String SHARING_GROUP = "SHARING_GROUP";
    public static final String MERCH_ABA_NUMBER = "MERCH_ABA_NUMBER";
    public static final String SETTLE_AGENT_NO = "SETTLE_AGENT_NO";
    public static final String AGENT_BANK_NUMBER = "AGENT_BANK_NUMBER";
    public static final String AGENT_CHAIN_NUMBER = "AGENT_CHAIN_NUMBER";
    public static final String BATCH_NUMBER = "BATCH_NUMBER";
    public static final String REIMBURSE_ATTRIB = "REIMBURSE_ATTRIB";
    public static final String ORIG_PURCH_DATA = "ORIG_PURCH_DATA";
    /**
     * Listed in both orders but not required, so an unset value is skipped silently.
     */
    public static final String GROUP_3_VER_7 = "GROUP_3_VER_7";
    public static final String GROUP_3_VER_38 = "GROUP_3_VER_38";
    public static final String VERIFICATION_CODE = "VERIFICATION_CODE";
    public static final String VERIFICATION_CODE_RESULT = "VERIFICATION_CODE_RESULT";
    /**
     * Required in both layouts, together with VERSION_ID, which follows it directly.
     */
    public static final String DEVELOPER_ID = "DEVELOPER_ID";
    public static final String VERSION_ID = "VERSION_ID";
    public static final String BATCH_RECORD_COUNT = "BATCH_RECORD_COUNT";
    public static final String BATCH_HASHING_TOTAL = "BATCH_HASHING_TOTAL";
    public static final String CASH_BACK_TOTAL = "CASH_BACK_TOTAL";
    public static final String BATCH_NET_DEPOSIT = "BATCH_NET_DEPOSIT";
    public static final String AUTH_SOURCE_CODE = "AUTH_SOURCE_CODE";
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String APPROVAL_CODE = "APPROVAL_CODE";
    public static final String LOCAL_TRANS_DATE = "LOCAL_TRANS_DATE";
    public static final String LOCAL_TRANS_TIME = "LOCAL_TRANS_TIME";
    public static final String RESPONSE_TEXT = "RESPONSE_TEXT";
    public static final String RETRIEVAL_REF_NUM = "RETRIEVAL_REF_NUM";
    public static final String TRANS_ID = "TRANS_ID";
    public static final String VALIDATION_CODE = "VALIDATION_CODE";
    public static final String AVS_RESULT = "AVS_RESULT";
    public static final String VOID_INDICATOR = "VOID_INDICATOR";
    public static final String HOST_MSG_ID = "HOST_MSG_ID";
    public static final String SYS_TRACE_AUDIT_NUM = "SYS_TRACE_AUDIT_NUM";
    public static final String NET_ID_CODE = "NET_ID_CODE";
    public static final String SETTLEMENT_DATE = "SETTLEMENT_DATE";
    public static final String CHECK_SETTLEMENT_CODE = "CHECK_SETTLEMENT_CODE";
    public static final String PARSED_MICR_DATA = "PARSED_MICR_DATA";
    public static final String POS_PRIVATE_DATA = "POS_PRIVATE_DATA";
    public static final String RETURNED_ACI = "RETURNED_ACI";
    public static final String TRANS_STATUS_CODE = "TRANS_STATUS_CODE";
    public static final String ERROR_TYPE = "ERROR_TYPE";
    public static final String ERROR_REC_SEQUENCE_NUM = "ERROR_REC_SEQUENCE_NUM";
    public static final String ERROR_REC_TYPE = "ERROR_REC_TYPE";
    public static final String ERROR_DATA_FIELD_NUM = "ERROR_DATA_FIELD_NUM";
    public static final String ERROR_DATA = "ERROR_DATA";
    public static final String CARD_LEVEL_RESULTS = "CARD_LEVEL_RESULTS";
    public static final String MAP_EXTENSION = "MAP_EXTENSION";
    /**
     * Appears eight times in each order and is separated but not required. Left unset, each
     * occurrence emits only byte 28. A stored value would be repeated at all eight positions.
     */
    public static final String EMPTY_FILLER = "EMPTY_FILLER";
    /**
     * Like X25_ROUTING_ID, this key is placed in neither layout's order, so a value stored under
     * it is not written by either.
     */
    public static final String CARD_NUMBER = "CARD_NUMBER";
    public static final String EXP_DATE = "EXP_DATE";
}
