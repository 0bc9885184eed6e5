/*
 * Holds the element names shared by the XML that PaymentHandler writes and reads. They cover the
 * request and response roots, the auth block and its credentials, and the success, error and
 * warning outcome elements. They also cover the operation elements and the room, folio and charge
 * fields nested under them. Changing a value changes the wire format for every operation at once.
 */
package com.torberix.host.frontdeskanywhere;

public interface Fields {
    public static final String FRONTDESK_ANYWHERE_REQUEST = "frontdeskAnywhereRequest";
    public static final String FRONTDESK_ANYWHERE_RESPONSE = "frontdeskAnywhereResponse";
    public static final String AUTH = "auth";
    public static final String PROPERTY_ID = "propertyId";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String SUCCESS = "success";
    public static final String ERROR = "error";
    public static final String WARNING = "warning";

    public static final String PING = "ping";
    public static final String GET_ROOM_INFO = "getRoomInfo";
    public static final String POST_ROOM_CHARGE = "postRoomCharge";
    public static final String VOID_ROOM_CHARGE = "voidRoomCharge";

    /**
     * In replies, roomInfo wraps a room number and its folioInfo children, and roomCharge carries
     * the approval code of a posted charge.
     */
    public static final String ROOM_INFO = "roomInfo";
    public static final String FOLIO_INFO = "folioInfo";
    public static final String ROOM_CHARGE = "roomCharge";
    public static final String ROOM_NUMBER = "roomNumber";
    public static final String FOLIO_ID = "folioId";
    public static final String CUSTOMER_NAME = "customerName";
    public static final String SUB_TOTAL = "subTotal";
    public static final String TIP = "tip";
    public static final String GRATUITY = "gratuity";
    public static final String APPROVAL_CODE = "approvalCode";
}
