/*
 * Stand-in for the FrontDesk Anywhere PMS web endpoint that com.torberix.host.frontdeskanywhere.PaymentHandler posts
 * its room-charge XML to (HOST_FRONTDESK_ANYWHERE_URL). Requests have root <frontdeskAnywhereRequest>, answers root <frontdeskAnywhereResponse>.
 *
 * Start:  java -cp target/classes com.torberix.stub.host.frontdeskanywhere.FrontDeskAnywhereServer <port>   (default 20530)
 *         then HOST_FRONTDESK_ANYWHERE_URL=http://127.0.0.1:<port>/ ; tests: FrontDeskAnywhereServer.start(port) ... stop().
 *
 * Answers and the decline rule are those of com.torberix.stub.host.pms.RoomChargeXmlServer:
 * a post is approved with a six-digit approval code derived from folio, subtotal and tip, and the
 * total echoed; a post whose subTotal (cents) ends in 51 is declined with <error>.
 */
package com.torberix.stub.host.frontdeskanywhere;

import com.torberix.stub.host.pms.RoomChargeXmlServer;

import java.io.IOException;

public class FrontDeskAnywhereServer extends RoomChargeXmlServer {

  public FrontDeskAnywhereServer() {
    super("frontdeskAnywhereRequest", "frontdeskAnywhereResponse");
  }

  public static FrontDeskAnywhereServer start(int port) throws IOException {
    FrontDeskAnywhereServer s = new FrontDeskAnywhereServer();
    s.listen(port);
    return s;
  }

  public static void main(String[] args) throws IOException {
    run("FrontDesk Anywhere", "frontdeskAnywhereRequest", "frontdeskAnywhereResponse", args, 20530);
  }
}
