/*
 * Holds the element names used to build the request XML and to look up parts of the reply in the
 * room-charge handler. Requests are wrapped in WEBREZPRO_REQUEST, and replies are accepted only
 * when their root is WEBREZPRO_RESPONSE.
 */
package com.torberix.host.webrezpro;

public interface Fields {
  static final String WEBREZPRO_REQUEST = "webRezProRequest";
  static final String WEBREZPRO_RESPONSE = "webRezProResponse";
  /**
   * AUTH wraps PROPERTY_ID, USERNAME and PASSWORD, whose values come from the host configuration.
   */
  static final String AUTH = "auth";
  static final String PROPERTY_ID = "propertyId";
  static final String USERNAME = "username";
  static final String PASSWORD = "password";
  /**
   * A reply is tested for SUCCESS, then ERROR, then WARNING, in that order, so success wins when
   * several are present.
   */
  static final String SUCCESS = "success";
  static final String ERROR = "error";
  static final String WARNING = "warning";
  static final String PING = "ping";
  static final String GET_ROOM_INFO = "getRoomInfo";
  static final String POST_ROOM_CHARGE = "postRoomCharge";
  static final String VOID_ROOM_CHARGE = "voidRoomCharge";
  static final String ROOM_INFO = "roomInfo";
  static final String FOLIO_INFO = "folioInfo";
  static final String ROOM_CHARGE = "roomCharge";
  static final String ROOM_NUMBER = "roomNumber";
  static final String FOLIO_ID = "folioId";
  static final String CUSTOMER_NAME = "customerName";
  static final String SUB_TOTAL = "subTotal";
  static final String TAX = "tax";
  static final String TIP = "tip";
  static final String GRATUITY = "gratuity";
  static final String APPROVAL_CODE = "approvalCode";
}
