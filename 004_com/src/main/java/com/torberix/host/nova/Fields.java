/*
 * Defines the string keys that name message fields. AuthRequest and ArchiveRequest list these
 * constants to build their order, separated and required lists. Message.write walks the separated
 * list and writes each key that has a value as key=URL-encoded value, joining pairs with '&'.
 * Response.read stores each reply line under the text before its first '='. Lookups use
 * Vector.contains and Hashtable keys, which compare with equals, so case and punctuation must
 * match exactly. The fields are compile-time constants, so the compiler copies them into each
 * class that uses them, and changing a value means recompiling those classes.
 */
package com.torberix.host.nova;

/**
 *	This interface holds all the names of the fields used by formats and messages.
 */
public interface Fields
{
	/**
	 * REQUEST and VERSION come first in the order, separated and required lists of both request
	 * classes. Message.write therefore emits them first and throws ProtocolException naming the
	 * field if either one has no value.
	 */
	public static final String REQUEST										= "Request";
	public static final String VERSION										= "Version";
	/**
	 * Response lookups are case sensitive, so a reply line must carry exactly this upper-case text
	 * for getString(ERROR) to find it.
	 */
	public static final String ERROR										= "ERROR";

	/**
	 * Message.write only walks metaData.getFields(), so a key that no metadata class lists is
	 * never written, even if a value was stored under it.
	 */
	public static final String B1_ROC_TEXT_DATA								= "B1.ROC_Text_Data";
	
	public static final String HD_NETWORK_STATUS_BYTE						= "HD.Network_Status_Byte";
	/**
	 * All three HD keys are required by both request classes and come right after VERSION. A
	 * written request starts like Request=a&Version=b&HD.Application_ID=c, with only the values
	 * URL-encoded. Keys are written raw, so a key must never contain '&' or '='.
	 */
	public static final String HD_APPLICATION_ID							= "HD.Application_ID";
	public static final String HD_TERMINAL_ID								= "HD.Terminal_ID";
	public static final String HD_DEVICE_TAG								= "HD.Device_Tag";

	public static final String RD_DEVICE_TAG								= "RD.Device_Tag";
	
	/**
	 * AuthRequest requires every N01 key it lists, giving 14 required out of 18 in its order.
	 * getFieldCount returns 18 there.
	 */
	public static final String N01_POS_ENTRY_CAPABILITY						= "01.POS_Entry_Capability";
	public static final String N01_ACCOUNT_ENTRY_MODE						= "01.Account_Entry_Mode";
	public static final String N01_PARTIAL_AUTH_INDICATOR					= "01.Partial_Auth_Indicator";
	public static final String N01_ACCOUNT_DATA								= "01.Account_Data";
	public static final String N01_TRANSACTION_AMOUNT						= "01.Transaction_Amount";
	/**
	 * Of the two request classes, only ArchiveRequest lists this key, and it requires it. That
	 * gives ArchiveRequest 11 required fields out of 13.
	 */
	public static final String N01_LAST_RECORD_NUMBER						= "01.Last_Record_Number";
	public static final String N01_VOID_RECORD_NUMBER						= "01.Void_Record_Number";
	public static final String N01_PIN_ENRTY_CAPABILTIY					= "01.PIN_Entry_Capability";
	public static final String N01_TERMINAL_TYPE							= "01.Terminal_Type";
	public static final String N01_CAT_INDICATOR							= "01.CAT_Indicator";
	public static final String N01_TOKEN_INDICATOR							= "01.Token_Indicator";
	
	/**
	 * Read through Response.getString, a key missing from the reply yields an empty string and
	 * sets wasNull() to true. getInt and getLong yield 0 instead. A present but non-numeric value
	 * makes them throw NumberFormatException from the parse call.
	 */
	public static final String N02_RESPONSE_CODE							= "02.Response_Code";
	public static final String N02_ISSUER_RESPONSE_CODE						= "02.Issuer_Response_Code";
	public static final String N02_AUTHORIZATION_SOURCE						= "02.Authorization_Source";
	public static final String N02_CAPTURE_CODE								= "02.Capture_Code";
	public static final String N02_APPROVAL_CODE							= "02.Approval_Code";
	public static final String N02_AUTHORIZATION_DATE						= "02.Authorization_Date";
	public static final String N02_AUTHORIZATION_TIME						= "02.Authorization_Time";
	public static final String N02_BATCH_NUMBER								= "02.Batch_Number";
	public static final String N02_RECORD_NUMBER							= "02.Record_Number";
	public static final String N02_AUTHORIZATION_RESPONSE					= "02.Authorization_Response";
	public static final String N02_TRACE_NUMBER								= "02.Trace_Number";
	public static final String N02_TRANSACTION_REF_NBR						= "02.Transaction_Reference_Nbr";

	public static final String N03_MERCHANT_REFERENCE_NBR					= "03.Merchant_Reference_Nbr";
	public static final String N03_DYNAMIC_DBA_NAME							= "03.Dynamic_DBA_Name";

	public static final String N04_TRANSACTION_CODE							= "04.Transaction_Code";
	public static final String N04_RESPONSE_CODE							= "04.Response_Code";

	public static final String N05_STATE_TAX_AMOUNT							= "05.State_Tax_Amount";
	public static final String N05_MUNICIPAL_TAX_AMOUNT						= "05.Municipal_Tax_Amount";

	public static final String N06_LANE_NUMBER								= "06.Lane_Number";

	/**
	 * Both request classes list the N10 keys as separated but not required. When one has no value,
	 * Message.write skips it and adds no '&', so no exception is raised. For example, an
	 * AuthRequest without a CVV2 value simply ends after whatever N10 value was set last.
	 */
	public static final String N10_POSTAL_ZIP_CODE							= "10.Postal_Zip_Code";
	public static final String N10_STREET_ADDRESS							= "10.Street_Address";
	public static final String N10_CVV2_INDICATOR							= "10.CVV2_Indicator";
	public static final String N10_CVV2_VALUE								= "10.CVV2_Value";
	
	public static final String N11_SALES_TAX								= "11.Sales_Tax";
	public static final String N11_CUSTOMER_CODE							= "11.Customer_Code";

	public static final String N12_INVOICE_NUMBER							= "12.Invoice_Number";
	public static final String N12_SHIPPING_DATE							= "12.Shipping_Date";
	
	/**
	 * Keys containing '-' are written unchanged because write encodes only values. Response also
	 * keeps everything before the first '=' unchanged as the key, so this text must match on both
	 * sides.
	 */
	public static final String N13_E_COMMERCE_INDICATOR						= "13.E-Commerce_Indicator";
	public static final String N13_3D_SECURE_VALUE							= "13.3D_Secure_Value";
	public static final String N13_UCAF_INDICATOR							= "13.UCAF_Indicator";
	
	public static final String N14_RECURRING_PAYMENT_TYPE					= "14.Recurring_Payment_Type";
	public static final String N14_INSTALLMENT_NUMBER						= "14.Installment_Number";
	public static final String N14_INSTALLMENT_COUNT						= "14.Installment_Count";
	public static final String N14_DEFERMENT_COUNT							= "14.Deferment_Count";
	
	public static final String N15_DCC_INDICATOR							= "15.DCC_Indicator";
	public static final String N15_DCC_EXPONENT								= "15.DCC_Exponent";
	public static final String N15_DCC_RATE									= "15.DCC_Rate";
	public static final String N15_CARDHOLDER_AMOUNT						= "15.Cardholder_Amount";
	public static final String N15_CARDHOLDER_CURRENCY						= "15.Cardholder_Currency";
	public static final String N15_MERCHANT_CURRENCY						= "15.Merchant_Currency";

	public static final String N19_TRACE_NUMBER								= "19.Trace_Number";
	public static final String N19_APPROVAL_CODE							= "19.Approval_Code";
	public static final String N19_PS2000_DATA								= "19.PS2000_Data";
	public static final String N19_TRANSACTION_REF_NBR						= "19.Transaction_Reference_Nbr";
	public static final String N19_CARD_ID									= "19.Card_ID";

	public static final String N50_ACCOUNT_TYPE								= "50.Account_Type";
	public static final String N50_SURCHARGE_AMOUNT							= "50.Surcharge_Amount";
	
	public static final String N51_KEY_POINTER								= "51.Key_Pointer";
	public static final String N51_PIN_BLOCK								= "51.PIN_Block";
	public static final String N51_KSN										= "51.KSN";
	
	public static final String N80_AMEX_CAPTURE_CODE						= "80.Amex_Capture_Code";
	public static final String N80_AVS_RESPONSE								= "80.AVS_Response";
	public static final String N80_CVV2_RESPONSE							= "80.CVV2_Response";
	public static final String N80_PS2000_DATA								= "80.PS2000_Data";
	public static final String N80_MSDI										= "80.MSDI";

	public static final String N86_EMV_KEY_DATE								= "86.EMV_Key_Date";
	
	/**
	 * For amount keys, getLong on a value of 000125 returns 125, and on a missing line it returns
	 * 0. Call wasNull() right after the get, because the next get overwrites it.
	 */
	public static final String N87_AUTHORIZED_AMOUNT						= "87.Authorized_Amount";
	public static final String N87_ACCOUNT_BALANCE_1						= "87.Account_Balance_1";
	public static final String N87_ACCOUNT_BALANCE_2						= "87.Account_Balance_2";
	
	public static final String N89_BATCH_NUMBER								= "89.Batch_Number";
	public static final String N89_RESPONSE_MESSAGE							= "89.Response_Message";
	public static final String N89_NET_AMOUNT_SIGN							= "89.Net_Amount_Sign";
	public static final String N89_NET_AMOUNT								= "89.Net_Amount";
	public static final String N89_NET_COUNT								= "89.Net_Count";
	public static final String N89_CREDIT_SALE_AMOUNT						= "89.Credit_Sale_Amount";
	public static final String N89_CREDIT_SALE_COUNT						= "89.Credit_Sale_Count";
	public static final String N89_CREDIT_RETURN_AMOUNT						= "89.Credit_Return_Amount";
	public static final String N89_CREDIT_RETURN_COUNT						= "89.Credit_Return_Count";
	/**
	 * These keys mix '-' and '_' inside the text. A lookup matches only when every character
	 * agrees, so pass the constant rather than retyping the string.
	 */
	public static final String N89_DEBIT_EBT_PURCHASE_AMOUNT				= "89.Debit-EBT_Purchase_Amount";
	public static final String N89_DEBIG_EBT_PURCHASE_COUNT					= "89.Debit-EBT_Purchase_Count";
	public static final String N89_DEBIT_EBT_RETURN_AMOUNT					= "89.Debit-EBT_Return_Amount";
	public static final String N89_DEBIT_EBT_RETURN_COUNT					= "89.Debit-EBT_Return_Count";
	public static final String N89_ECS_PURCHASE_AMOUNT						= "89.ECS_Purchase_Amount";
	public static final String N89_ECS_PURCHASE_COUNT						= "89.ECS_Purchase_Count";
	public static final String N89_VOID_AMOUNT								= "89.Void_Amount";
	public static final String N89_VOID_COUNT								= "89.Void_Count";

	//the N8B fields
	public static final String N8B_TOTAL_INSTALLMENTS						= "8B.Total_Installments";
	/**
	 * Every key in the 8B group shares the same prefix before the dot. Response keeps that prefix
	 * as part of the stored key, so lookups must include it.
	 */
	public static final String N8B_INSTALLMENT_AMOUNT						= "8B.Installment_Amount";
	public static final String N8B_TOTAL_INSTALLMENT_AMOUNT					= "8B.Total_Installment_Amount";
	public static final String N8B_TOTAL_EFFECTIVE_COST						= "8B.Total_Effective_Cost";
	public static final String N8B_MONTHLY_INTEREST							= "8B.Monthly_Interest";
	public static final String N8B_INSTEREST_RATE							= "8B.Interest_Rate";
	public static final String N8B_TAX_AMOUNT								= "8B.Tax_Amount";
	public static final String N8B_ADDITIONAL_AMOUNT						= "8B.Additional_Amount";
	public static final String N8B_REGISTER_AMOUNT							= "8B.Register_Amount";
	public static final String N8B_INSTALLMENT_DATE							= "8B.Installment_Date";

	//the N8E field
	public static final String N8B_TOKEN_VALUE								= "8E.Token_Value";

	
	public static final String N91_TIP_AMOUNT								= "91.Tip_Amount";

	/**
	 * The same suffix can appear under several prefixes, such as Batch_Number under 02, 89 and 90.
	 * Each prefix gives a distinct key, so choose the constant whose prefix matches the reply line
	 * being read.
	 */
	public static final String N90_BATCH_NUMBER								= "90.Batch_Number";
	public static final String N90_RECORD_COUNT								= "90.Record_Count";
	public static final String N90_NET_AMOUNT								= "90.Net_Amount";
	public static final String N90_NET_TIP_AMOUNT							= "90.Net_Tip_Amount";

	
	public static final String N92_RECORD_NUMBER							= "92.Record_Number";
	public static final String N92_ACCOUNT_DATA								= "92.Account_Data";
	public static final String N92_TRANSACTION_AMOUNT						= "92.Transaction_Amount";
	public static final String N92_ORIGINAL_AUTH_AMOUNT						= "92.Original_Auth_Amount";
	public static final String N92_APPROVAL_CODE							= "92.Approval_Code";
	public static final String N92_AUTHORIZATION_DATE						= "92.Authorization_Date";
	public static final String N92_AUTHORIZATION_TIME						= "92.Authorization_Time";
	public static final String N92_POS_ENTRY_CAPABILITY						= "92.POS_Entry_Capability";
	public static final String N92_ACCOUNT_ENTRY_MODE						= "92.Account_Entry_Mode";
	public static final String N92_CARD_ID									= "92.Card_ID";
	public static final String N92_ACCOUNT_SOURCE							= "92.Account_Source";
	public static final String N92_AUTHORIZATION_SOURCE						= "92.Authorization_Source";
	public static final String N92_CAPTURE_TRAN_CODE						= "92.Capture_Tran_Code";
	public static final String N92_SERVICE_CODE								= "92.Service_Code";
	public static final String N92_CAT_INDICATOR							= "92.CAT_Indicator";
	public static final String N92_TOKEN_INDICATOR							= "92.Token_Indicator";
	
	public static final String N93_AVS_RESPONSE								= "93.AVS_Response";
	public static final String N93_CVV2_RESPONSE							= "93.CVV2_Response";
	public static final String N93_PS2000_DATA								= "93.PS2000_Data";
	public static final String N93_MSDI										= "93.MSDI";
	public static final String N93_SURCHARGE_AMOUNT							= "93.Surcharge_Amount";

	public static final String N94_DEBIT_EBT_NETWORK_ID						= "94.Debit-EBT_Network_ID";
	public static final String N94_DEBIT_EBT_SETTLEMENT_DATE				= "94.Debit-EBT_Settlement_Date";
	public static final String N94_SURCHARGE_AMOUNT							= "94.Surcharge_Amount";
	public static final String N94_CASHBACK_AMOUNT							= "94.Cashback_Amount";
	public static final String N94_VOUCHER_CLEAR_NBR						= "94.Voucher_Clear_Nbr";
	public static final String N94_DEBIT_INTERCHANGE_INDICATOR				= "94.Debit_Interchange_Indicator";
	public static final String N94_MSDI										= "94.MSDI";
	
	public static final String N95_DEBIT_EBT_NETWORK_ID						= "95.Debit-EBT_Network_ID";
	public static final String N95_DEBIT_EBT_SETTLEMENT_DATE				= "95.Debit-EBT_Settlement_Date";
	public static final String N95_SURCHARGE_AMOUNT							= "95.Surcharge_Amount";
	public static final String N95_CASHBACK_AMOUNT							= "95.Cashback_Amount";

	/**
	 * Matching uses the string value, not the constant name, so these constants find reply lines
	 * whose keys begin with the 96 prefix that their values carry.
	 */
	public static final String N95_PARSED_TRANSIT_ROUTING_NBR				= "96.Parsed_Transit_Routing_Nbr";
	public static final String N95_PARSED_CHECK_NBR							= "96.Parsed_Check_Nbr";
	public static final String N95_TRANSACTION_ID							= "96.Transaction_ID";
	public static final String N95_TRNASACTION_REFERENCE_NBR				= "96.Transaction_Reference_Nbr";
	public static final String N95_REPSONSE_SOURCE_INDICATOR				= "96.Response_Source_Indicator";

	public static final String N98_TRANSMISSION_DATE						= "98.Transmission_Date";
	public static final String N98_RECORD_COUNT								= "98.Record_Count";
	public static final String N98_NET_DEPOSIT								= "98.Net_Deposit";
	public static final String N98_HASH_TOTAL								= "98.Hash_Total";

	
	/**
	 * Response.read clears the stored fields before parsing, so keys from an earlier reply never
	 * survive. If a reply repeats a key, Hashtable.put keeps only the value from the last such
	 * line. Lines without '=' are dropped.
	 */
	public static final String N9F_RECORD_NUMBER							= "9F.Record_Number";
	public static final String N9F_STATUS									= "9F.Status";
	public static final String N9F_RESULT									= "9F.Results";
	
}
