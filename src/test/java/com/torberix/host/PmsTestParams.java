package com.torberix.host;

import java.util.Vector;

/** Params of a room charge (hosts.md §0.1): the room number as the account, no card tracks. */
public class PmsTestParams {

    public static Vector roomParams(String room, int subtotalCents, int tipCents, String approval, String refNum) throws Exception {
        Vector params = HostTestSupport.cardParams(room, "1230", subtotalCents, tipCents, approval, refNum, "");
        params.setElementAt(new byte[0], PaymentHandler.TRACK1);
        params.setElementAt(new byte[0], PaymentHandler.TRACK2);
        return params;
    }
}
