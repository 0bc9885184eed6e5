/*
 * Holds the field codes that every record layout in this package shares, as String constants.
 * Interface fields are implicitly public, static and final. Layouts put these codes into their
 * order, separated and required vectors, Message keys its values by them, and Response stores
 * parsed values under them. Layouts match codes with equals, so each constant must keep a distinct
 * value, or two fields would become indistinguishable.
 */
package com.torberix.host.gps.east;

public interface Fields
{
    /**
     * OFFLINE_APPROVED is the only negative code, and none of the layouts here list it.
     */
    public static String OFFLINE_APPROVED           = "-1";
    /**
     * Most codes are two-digit strings. Response.getString(int) builds its key with
     * Integer.toString, so a lookup by 38 finds DATE, but codes with a leading zero such as "01"
     * are reached only through the String overloads.
     */
    public static String ROUTING_DATA               = "00";
    public static String BANK_ID                    = "01";
    public static String MERCHANT_ID                = "02";
    public static String TERMINAL_TYPE              = "03";
    public static String PROCESSING_CODE            = "08";
    public static String ENTRY_MODE                 = "09";
    public static String CARD_DATA                  = "10";
    public static String ACCOUNT_NUMBER             = "11";
    public static String EXPIRATION_DATE            = "12";
    public static String TOTAL_AMOUNT               = "14";
    public static String EXTRA_AMOUNT               = "15";
    public static String POS_INDICATOR              = "16";
    public static String ACQ_REF_DATA               = "17";
    public static String AVS_INFORMATION            = "18";
    public static String MARKET_DATA                = "19";
    public static String SHIFT_ID                   = "20";
    public static String CLERK_ID                   = "21";
    public static String MERCHANT_TYPE              = "22";
    public static String CVV2_CVC2                  = "23";
    public static String UCAF_CAVV                  = "24";
    public static String REVERSAL_REASON_CODE       = "25";

    public static String BATCH_NUMBER               = "35";
    public static String ITEM_NUMBER                = "36";
    public static String BATCH_AMOUNT               = "37";
    /**
     * The response layouts give DATE and TIME a precision of 6 and read them as fixed-width
     * fields.
     */
    public static String DATE                       = "38";
    public static String TIME                       = "39";
    /**
     * ItemReviewResponse reads ACTION_CODE as a fixed three-byte field, while SettlementResponse
     * and CreditReversalResponse end it at a separator.
     */
    public static String ACTION_CODE                = "40";
    public static String AVS_RESULT_CODE            = "41";
    public static String APPROVAL_CODE              = "42";
    public static String CVV2_RESULT                = "43";
    public static String CAVV_RESULT                = "44";
    public static String VERBIAGE                   = "45";
    public static String REVERSAL_QUEUE_NUMBER      = "46";
    public static String ORIGINAL_DATE              = "47";
    public static String ORIGINAL_TIME              = "48";
    public static String ORIGINAL_AMOUNT            = "49";
    public static String RECORD_DETAILS             = "50";
    public static String BATCH_CONTROL_NUMBER       = "51";
    public static String BATCH_COUNT                = "52";
    public static String CREDIT_PURCHASE_COUNT      = "53";
    public static String CREDIT_PURCHASE_AMOUNT     = "54";
    public static String CREDIT_RETURN_COUNT        = "55";
    public static String CREDIT_RETURN_AMOUNT       = "56";
    public static String DEBIT_PURCHASE_COUNT       = "57";
    public static String DEBIT_PURCHASE_AMOUNT      = "58";
    public static String DEBIT_RETURN_COUNT         = "59";
    public static String DEBIT_RETURN_AMOUNT        = "60";
    public static String SEQUENCE_NUMBER            = "61";
    public static String SYSTEM_MARKET_ID           = "62";
    public static String APPLICATION_INFORMATION    = "63";
    public static String ADMIN_DATA                 = "64";
    public static String ORIGINAL_EXTRA_AMOUNT      = "65";
    /**
     * EMPTY_FILLER is the only code that is not numeric. CreditReversal lists it as a separated
     * field that normally carries no value.
     */
    public static String EMPTY_FILLER               = "EMPTY_FILLER";
}
