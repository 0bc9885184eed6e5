/*
 * Holds the parameter names that Message.write URL-encodes into requests (the MSL_In_ keys listed
 * by each request class) and the keys under which Response.read stores the parsed results.
 */
package com.torberix.host.mysinglelink;

public interface Fields {

    // Merchant account information

    String MERCHANT_NUMBER = "MSL_In_MerchantNbr";
    String MERCHANT_NAME = "MSL_In_MerchantName";
    String LOCATION_ID = "MSL_In_LocationID";
    String TERMINAL_VENDOR = "MSL_In_TerminalVendor";
    String TERMINAL_TYPE = "MSL_In_TerminalType";
    String TERMINAL_ID = "MSL_In_TerminalId";
    String USER_ID = "MSL_In_UserId";
    String TERMINAL_PASSWORD = "MSL_In_TerminalPassword";

    // Required transaction data

    String TOTAL = "MSL_In_Amount";
    String TRANSACTION_MODE = "MSL_In_TransactionMode";
    String MERCHANT_APPL = "MSL_In_MerchantAppl";
    String TRANSACTION_TYPE = "MSL_In_TransactionType";
    String TRANSACTION_TYPE_SUB = "MSL_In_TransactionType_Sub";
    String CARD_HOLDER_CARD_NUMBER = "MSL_In_CardHolder_CardNumber";
    String BATCH_NUMBER = "MSL_In_BatchNumber";
    String TRANSACTION_SEQUENCE = "MSL_In_TransactionSeq";

    // Other Data

    String CARD_HOLDER_CELL_NUMBER = "MSL_In_CardHolder_CellNumber";
    String GIFT_MESSAGE = "MSL_In_Gift_Message";
    /**
     * Note the upper-case IN. PostRefund sends this as a request field, and Response.read also
     * stores the number it finds after Authorization: under this same key.
     */
    String AUTH_NUMBER = "MSL_IN_AuthNumber";

    // Response Values

    String RESPONSE_CODE = "ResponseCode";
    String RESPONSE_MESSAGE = "ResponseMessage";
    String RECEIPT_MESSAGE = "ReceiptMessage";
    String TRANSACTION_DATE = "TransactionDate";
    String TRANSACTION_TIME = "TransactionTime";
    String VOIDED = "Voided";
    String LAST_TOTAL = "LastTotal";
    String LAST_ADJUSTMENT = "LastIncrement";
    String LAST_AUTH_NUMBER = "LastAuthNumber";

}
