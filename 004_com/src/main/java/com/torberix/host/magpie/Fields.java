/*
 * Element names shared by the request builder and response reader in PaymentHandler: the request
 * and response roots, the auth block and its three credentials, the outcome tags success, error
 * and warning, the operation tags, and the fields inside room, folio and charge elements.
 */
package com.torberix.host.magpie;

public interface Fields {

	static final String MAGPIE_REQUEST = "magpieRequest";
	static final String MAGPIE_RESPONSE = "magpieResponse";
	static final String AUTH = "auth";
		/**
		 * These three names are written as children of the auth element, not directly under the
		 * request root.
		 */
		static final String PROPERTY_ID = "propertyId";
		static final String USERNAME = "username";
		static final String PASSWORD = "password";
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
