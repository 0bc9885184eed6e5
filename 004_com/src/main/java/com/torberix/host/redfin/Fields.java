/*
 * Holds the string constants that PaymentTransaction sends as query parameter names, uses as keys
 * in its field lists, and matches against XML response tags. Each value is used exactly as
 * written: it is URL parameter text on the way out and an element name on the way in. Changing a
 * string therefore changes what is sent or which response element is recognised, not just a Java
 * name.
 */
package com.torberix.host.redfin;

public interface Fields
{
  /**
   * SVC_TYPE is the key under which the caller stores the service name in the field map.
   * getRequest reads it to choose which parameter list to walk, and it is never sent itself,
   * because neither service list includes it.
   */
  public static final String SVC_TYPE                   = "WebService";
  /**
   * These two service names are keys in PaymentTransaction.metaData. Each maps to the full,
   * ordered parameter list that getRequest emits for that service.
   */
  public static final String SVC_PROCESS_CREDIT_CARD    = "ProcessCreditCard";
  public static final String SVC_TRX_DETAIL             = "TrxDetail";
  
  public static final String USER_NAME        = "UserName";
  public static final String PASSWORD         = "Password";
  public static final String RP_NUM           = "RPNum";
  /**
   * Values stored under TRANS_TYPE select a field list. Sale, Adjustment and CaptureAll have one,
   * which limits the parameters that carry values. The other types have no list, so every stored
   * value in the service's list is sent.
   */
  public static final String TRANS_TYPE       = "TransType";
  public static final String TYPE_AUTH        = "Auth";
  public static final String TYPE_SALE        = "Sale";
  public static final String TYPE_VOID        = "Void";
  public static final String TYPE_FORCE       = "Force";
  public static final String TYPE_ADJUST      = "Adjustment";
  public static final String TYPE_RETURN      = "Return";
  public static final String TYPE_CAPTURE     = "Capture";
  public static final String TYPE_CAPTURE_ALL = "CaptureAll";
  
  public static final String CARD_NUM   = "CardNum";
  public static final String EXP_DATE   = "ExpDate";
  public static final String MAG_DATA   = "MagData";
  public static final String CARD_NAME  = "NameOnCard";
  public static final String AMOUNT     = "Amount";
  public static final String INV_NUM    = "InvNum";
  public static final String PN_REF     = "PNRef";
  public static final String TIMEOUT    = "TimeOut";
  public static final String ZIP        = "Zip";
  public static final String STREET     = "Street";
  public static final String CV_NUM     = "CVNum";

  /**
   * EXT_DATA serves both as the metaData key for the nested-tag field list and as the literal
   * parameter name that getRequest appends last.
   */
  public static final String EXT_DATA           = "ExtData";
  public static final String AUTH_CODE          = "AuthCode";
  public static final String TIP_AMOUNT         = "TipAmt";
  public static final String TAX_AMOUNT         = "TaxAmt";
  /**
   * FORCE has the same text as TYPE_FORCE. One is used as an ExtData tag, the other as a TransType
   * value.
   */
  public static final String FORCE              = "Force";
  public static final String CV_PRESENCE        = "CVPresence";
  public static final String ENTRY_MODE         = "EntryMode";

  public static final String BEGIN_DT		          = "BeginDt";
  public static final String END_DT		            = "EndDt";
  public static final String PAYMENT_TYPE	        = "PaymentType";
  public static final String EXC_PAYMENT_TYPE		= "ExcludePaymentType";
  public static final String EXC_TRANS_TYPE		  = "ExcludeTransType";
  public static final String APPROVAL_CODE		    = "ApprovalCode";
  public static final String EXC_RESULT		        = "ExcludeResult";
  public static final String CARD_TYPE		        = "CardType";
  public static final String EXC_CARD_TYPE		    = "ExcludeCardType";
  public static final String EXC_VOID		        = "ExcludeVoid";
  public static final String USER		            = "User";
  public static final String INVOICE_ID		        = "invoiceId";
  public static final String SETTLE_FLAG		      = "SettleFlag";
  public static final String SETTLE_MSG        	  = "SettleMsg";
  public static final String SETTLE_DATE	        = "SettleDt";
  public static final String TRANSFORM	          = "TransformType";
  public static final String XSL		              = "Xsl";
  public static final String COL_DELIM		        = "ColDelim";
  public static final String ROW_DELIM		        = "RowDelim";
  public static final String INCLUDE_HEADER		    = "IncludeHeader";
  
  /**
   * setRepsonse stores these response tags under their own names, and the getters and wasApproved
   * read them back. A Result of zero counts as approved.
   */
  public static final String RESULT             = "Result";
  public static final String RESPONSE           = "RespMSG";
  public static final String MESSAGE            = "Message";
  public static final String RESULT_CV          = "CVResult";

  public static final String TRANSACTIONS       = "string";
}
