/*
 * Stand-in for the Magpie PMS web endpoint that com.torberix.host.magpie.PaymentHandler posts
 * its room-charge XML to (HOST_MAGPIE_URL). Requests have root <magpieRequest>, answers root <magpieResponse>.
 *
 * Start:  java -cp target/classes com.torberix.stub.host.magpie.MagpieServer <port>   (default 20540)
 *         then HOST_MAGPIE_URL=http://127.0.0.1:<port>/ ; tests: MagpieServer.start(port) ... stop().
 *
 * Answers and the decline rule are those of com.torberix.stub.host.pms.RoomChargeXmlServer:
 * a post is approved with a six-digit approval code derived from folio, subtotal and tip, and the
 * total echoed; a post whose subTotal (cents) ends in 51 is declined with <error>.
 */
package com.torberix.stub.host.magpie;

import com.torberix.stub.host.pms.RoomChargeXmlServer;

import java.io.IOException;

public class MagpieServer extends RoomChargeXmlServer {

  public MagpieServer() {
    super("magpieRequest", "magpieResponse");
  }

  public static MagpieServer start(int port) throws IOException {
    MagpieServer s = new MagpieServer();
    s.listen(port);
    return s;
  }

  public static void main(String[] args) throws IOException {
    run("Magpie", "magpieRequest", "magpieResponse", args, 20540);
  }
}
