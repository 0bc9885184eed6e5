/*
 * Stand-in for the WebRezPro PMS web endpoint that com.torberix.host.webrezpro.PaymentHandler posts
 * its room-charge XML to (HOST_WEBREZPRO_URL). Requests have root <webRezProRequest>, answers root <webRezProResponse>.
 *
 * Start:  java -cp target/classes com.torberix.stub.host.webrezpro.WebRezProServer <port>   (default 20550)
 *         then HOST_WEBREZPRO_URL=http://127.0.0.1:<port>/ ; tests: WebRezProServer.start(port) ... stop().
 *
 * Answers and the decline rule are those of com.torberix.stub.host.pms.RoomChargeXmlServer:
 * a post is approved with a six-digit approval code derived from folio, subtotal and tip, and the
 * total echoed; a post whose subTotal (cents) ends in 51 is declined with <error>.
 */
package com.torberix.stub.host.webrezpro;

import com.torberix.stub.host.pms.RoomChargeXmlServer;

import java.io.IOException;

public class WebRezProServer extends RoomChargeXmlServer {

  public WebRezProServer() {
    super("webRezProRequest", "webRezProResponse");
  }

  public static WebRezProServer start(int port) throws IOException {
    WebRezProServer s = new WebRezProServer();
    s.listen(port);
    return s;
  }

  public static void main(String[] args) throws IOException {
    run("WebRezPro", "webRezProRequest", "webRezProResponse", args, 20550);
  }
}
