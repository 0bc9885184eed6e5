/*
 * Names the XML elements of RoomKey SOAP exchanges: request and reply wrappers, credentials and
 * charge fields sent, and status, error and guest fields read back.
 */
package com.torberix.host.roomkey;

// Field names used by the RoomKey payment handler
public interface Fields {

  /**
   * Lookup body element name, also appended to the namespace as the SOAPAction; a reply's first
   * body child must match the response name.
   */
  public String GET_ROOM_DATA_REQUEST = "POS_GetRoomData";
  public String GET_ROOM_DATA_RESPONSE = "POS_GetRoomDataResponse";
  public String GET_ROOM_DATA_RESULT = "POS_GetRoomDataResult";
  
  public String POST_REQUEST = "POS_PostRequest_Ordyx";
  public String POST_RESPONSE = "POS_PostRequest_OrdyxResponse";
  public String POST_REQUEST_RESULT = "POS_PostRequestResult";

  public String POST_ROOM = "PostRoom";
  public String INN_ID = "InnID";
  public String PASS_CODE = "PassCode";
    
  public String CHECK_NUMBER = "CheckNumber";
  public String COST_CENTRE = "CostCentre";
  public String ACCOUNTS = "Accounts";
  public String ACCOUNT = "Account";
  public String ROOM_NUMBER = "RoomNumber";
  public String AMOUNT = "Amount";
  public String TIP = "Tip";
  public String ACTION = "Action";
  
  /**
   * If either is missing from a post reply, the sale is reported failed as an invalid response.
   */
  public String STATUS_CODE = "StatusCode";
  public String STATUS_DESCRIPTION = "StatusDescription";
  
  public String OUTPUT_POST_ROOM_DETAIL = "OutputPostRoomDetail";
  public String ACCOUNT_NAME = "AccountName";
  
  public String ERROR_CODE = "ErrorCode";
  public String ERROR_DESCRIPTION = "ErrorDescription";
  
  /**
   * A lookup succeeds only when all three appear; the room value keys the name-plus-credit entry.
   */
  public String ROOM = "Room";
  public String CREDIT = "Credit";
  public String NAME = "Name";
  
  
}
