/*
 * Defines the string names under which lynk request and response values are stored and looked up.
 * Message puts SVC_TYPE itself. It writes any other entry whose name the MetaData enumerates,
 * using that same string as the parameter name on the wire. Response stores whatever names arrive
 * in the reply, so a constant here matches a reply field only if the sender uses the identical
 * spelling.
 */
package com.torberix.host.lynk;

public interface Fields {

    /**
     * Set by Message from MetaData.getTransactionCode() on construction and on every setMetaData
     * call, so callers need not put it.
     */
    String SVC_TYPE = "SvcType";
    String APP_TYPE = "AppType";
    String STORE_ID = "StoreId";
    String MERCHANT_ID = "MerchantId";
    String TERMINAL_ID = "TerminalId";
    String ORDER_ID = "OrderId";
    String OLD_ORDER_ID = "OldOrderId";
    String TRACK = "Track";
    String CUST_ORDER_ID = "CustOrderId"; // Customer Order ID
    String FIRST_NAME = "FirstName"; // Cardholder first name
    String MIDDLE_NAME = "MiddleName"; // Cardholder middle name
    String LAST_NAME = "LastName"; // Cardholder last name
    String BUSINESS_NAME = "BusinessName"; // Cardholder business name
    /**
     * The key strings do not always follow the constant names: ADDRESS_STREET is "StreetAddress"
     * and ADDRESS_ZIP_CODE is "Zip", while SHIP_ADDRESS_ZIP_CODE is "ShipToZipCode". Changing a
     * value changes the text sent.
     */
    String ADDRESS_STREET = "StreetAddress";
    String ADDRESS_CITY = "City";
    String ADDRESS_STATE = "State";
    String ADDRESS_ZIP_CODE = "Zip";
    String ADDRESS_COUNTRY = "Country";
    String EMAIL = "Email"; // Cardholder email address
    String PHONE = "Phone";
    String CARD_NUMBER = "CardNumber";
    String EXPIRATION_DATE = "ExpirationDate";
    String CVV2 = "CVV2";
    String ENTRY_MODE = "EntryMode";
    String SIGNATURE = "Signature";
    String SHIP_FIRST_NAME = "ShipToFirstName"; // Shipping first name
    String SHIP_MIDDLE_NAME = "ShipToMiddleName"; // Shipping middle name
    String SHIP_LAST_NAME = "ShipToLastName"; // Shipping last name
    String SHIP_ADDRESS_STREET = "ShipToStreetAddress"; // Shipping street address
    String SHIP_ADDRESS_CITY = "ShipToCity"; // Shipping city
    String SHIP_ADDRESS_STATE = "ShipToState"; // Shipping state
    String SHIP_ADDRESS_ZIP_CODE = "ShipToZipCode"; // Shipping zip code
    String SHIP_ADDRESS_COUNTRY = "ShipToCountry"; // Shipping country
    String SHIP_EMAIL = "ShipToEmail"; // Shipping email
    String SHIP_PHONE = "ShipToPhone"; // Shipping phone
    String ORDER_DESCRIPTION = "OrderDesc";
    String AMOUNT = "Amount";
    String TIP_AMOUNT = "TipAmount";
    String SELLER_ID = "SellerId";
    String PASSWORD = "Password";
    String SHIPPER_NAME = "ShipperName";
    String TRACKING_NUMBER = "TrackingNumber";
    String APPROVAL_CODE = "ApprovalCode";
    String TRANSACTION_STATUS = "TransactionStatus";
    String AVS_RESPONSE = "AVSResponse"; // indicates if the address matches the billing address on file with the issuer
    String CVV2_RESPONSE = "CVV2Response"; // indicates if the CVV2 supplied by the cardholder matches the CVV2 value on file with the issuer
    String ERROR_MESSAGE = "ErrorMsg";
    String ERROR_CODE = "ErrorCode";
    String PARTIAL_AUTH_SUPPORT = "PartialAuthSupport";
    String PARTIAL_AUTH_INDICATOR = "PartialAuthIndicator";
    String ORIGINAL_AMOUNT = "OriginalAmount";
    String AUTH_AMOUNT = "AuthAmount";
    String DEVICE_ID = "DeviceId";
}
