/*
 * Stand-in for the RoomKey PMS SOAP 1.1 service (namespace http://roomkey.rsi/) that
 * com.torberix.host.roomkey.PaymentHandler calls through javax.xml.soap at HOST_ROOM_KEY_URL.
 *
 * Start:  java -cp "target/classes:target/lib/*" com.torberix.stub.host.roomkey.RoomKeyServer <port>
 *         (default 20560), then HOST_ROOM_KEY_URL=http://127.0.0.1:<port>/ ; tests: start(port) ... stop().
 *
 * Operations (first body child):
 *  - the post request, Fields.POST_REQUEST (InnID, PassCode, RoomNumber, CheckNumber, CostCentre, RoomNumber, Amount,
 *    Tip; amounts decimal): answers Fields.POST_RESPONSE with StatusCode 0 and
 *    StatusDescription "Posted <amount+tip> to room <room> check <check> ref <code>", code being
 *    approvalCode(room, check, amount). The posted total is added to the room's balance (negative
 *    amounts, as refund and cancel send them, take it off again).
 *  - POS_GetRoomData (InnID, PassCode, RoomNumber): answers POS_GetRoomDataResponse with Room, Name
 *    "Guest <room>" and Credit = 1000.00 minus the room's posted balance.
 * Decline rule: a post whose Amount ends in ".51" gets StatusCode 1, "Declined: amount <amount>".
 * A room number that is not all digits gets ErrorCode 2 / ErrorDescription "Room not found" (room
 * data) or StatusCode 2 "Room not found" (post). A missing InnID or PassCode gets a SOAP Fault
 * "Invalid credentials".
 */
package com.torberix.stub.host.roomkey;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.torberix.host.roomkey.Fields;

import javax.xml.namespace.QName;
import javax.xml.soap.MessageFactory;
import javax.xml.soap.MimeHeaders;
import javax.xml.soap.Node;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPMessage;

public class RoomKeyServer {

  static final String NS = "http://roomkey.rsi/";
  private static final BigDecimal CREDIT_LIMIT = new BigDecimal("1000.00");

  private HttpServer server;
  private final Map<String, BigDecimal> balances = new HashMap<>();

  public static RoomKeyServer start(int port) throws IOException {
    RoomKeyServer s = new RoomKeyServer();
    s.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 10);
    s.server.createContext("/", s::handle);
    s.server.start();
    return s;
  }

  public void stop() {
    if (server != null) server.stop(0);
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 20560;
    start(port);
    System.out.println("RoomKey SOAP stand-in listening on http://127.0.0.1:" + port + "/");
  }

  /** Reference code of a posting: six digits derived from room, check number and amount. */
  public static String approvalCode(String room, String check, String amount) {
    return String.format("%06d", Math.abs((room + "|" + check + "|" + amount).hashCode()) % 1000000);
  }

  private void handle(HttpExchange ex) throws IOException {
    byte[] reply;
    int status = 200;
    try {
      MimeHeaders headers = new MimeHeaders();
      for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet())
        for (String v : h.getValue()) headers.addHeader(h.getKey(), v);
      SOAPMessage request = MessageFactory.newInstance().createMessage(headers, ex.getRequestBody());
      SOAPMessage answer = answer(request);
      if (answer.getSOAPBody().hasFault()) status = 500;
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      answer.writeTo(out);
      reply = out.toByteArray();
    } catch (Exception e) {
      status = 400;
      reply = ("bad request: " + e).getBytes("UTF-8");
    }
    ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
    ex.sendResponseHeaders(status, reply.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(reply);
    }
  }

  private synchronized SOAPMessage answer(SOAPMessage request) throws Exception {
    SOAPMessage reply = MessageFactory.newInstance().createMessage();
    SOAPBody body = reply.getSOAPBody();
    SOAPElement op = firstElement(request.getSOAPBody());
    if (op == null) {
      body.addFault(new QName("http://schemas.xmlsoap.org/soap/envelope/", "Client"), "Empty request");
      return save(reply);
    }
    Map<String, String> in = new HashMap<>();
    for (Iterator<?> it = op.getChildElements(); it.hasNext();) {
      Object n = it.next();
      if (n instanceof SOAPElement) {
        SOAPElement e = (SOAPElement) n;
        in.putIfAbsent(e.getLocalName(), e.getValue() == null ? "" : e.getValue().trim());
      }
    }
    if (in.getOrDefault("InnID", "").isEmpty() || in.getOrDefault("PassCode", "").isEmpty()) {
      body.addFault(new QName("http://schemas.xmlsoap.org/soap/envelope/", "Client"), "Invalid credentials");
      return save(reply);
    }
    String room = in.getOrDefault("RoomNumber", "");
    boolean roomOk = !room.isEmpty() && room.chars().allMatch(Character::isDigit);
    String operation = op.getLocalName();
    if (Fields.POST_REQUEST.equals(operation)) {
      SOAPElement r = body.addChildElement(new QName(NS, Fields.POST_RESPONSE));
      String amount = in.getOrDefault("Amount", "0");
      String tip = in.getOrDefault("Tip", "0");
      String check = in.getOrDefault("CheckNumber", "");
      if (!roomOk) {
        r.addChildElement(new QName(NS, "StatusCode")).addTextNode("2");
        r.addChildElement(new QName(NS, "StatusDescription")).addTextNode("Room not found");
      } else if (amount.endsWith(".51")) {
        r.addChildElement(new QName(NS, "StatusCode")).addTextNode("1");
        r.addChildElement(new QName(NS, "StatusDescription")).addTextNode("Declined: amount " + amount);
      } else {
        BigDecimal total = new BigDecimal(amount).add(new BigDecimal(tip));
        balances.merge(room, total, BigDecimal::add);
        r.addChildElement(new QName(NS, "StatusCode")).addTextNode("0");
        r.addChildElement(new QName(NS, "StatusDescription")).addTextNode(
            "Posted " + total.toPlainString() + " to room " + room + " check " + check + " ref "
                + approvalCode(room, check, amount));
      }
    } else if ("POS_GetRoomData".equals(operation)) {
      SOAPElement r = body.addChildElement(new QName(NS, "POS_GetRoomDataResponse"));
      if (!roomOk) {
        r.addChildElement(new QName(NS, "ErrorCode")).addTextNode("2");
        r.addChildElement(new QName(NS, "ErrorDescription")).addTextNode("Room not found");
      } else {
        BigDecimal credit = CREDIT_LIMIT.subtract(balances.getOrDefault(room, BigDecimal.ZERO));
        r.addChildElement(new QName(NS, "Room")).addTextNode(room);
        r.addChildElement(new QName(NS, "Name")).addTextNode("Guest " + room);
        r.addChildElement(new QName(NS, "Credit")).addTextNode(credit.setScale(2).toPlainString());
      }
    } else {
      body.addFault(new QName("http://schemas.xmlsoap.org/soap/envelope/", "Client"), "Unknown operation " + operation);
    }
    return save(reply);
  }

  private static SOAPMessage save(SOAPMessage m) throws Exception {
    m.saveChanges();
    return m;
  }

  private static SOAPElement firstElement(SOAPBody body) {
    for (Iterator<?> it = body.getChildElements(); it.hasNext();) {
      Object n = it.next();
      if (n instanceof SOAPElement) return (SOAPElement) n;
    }
    return null;
  }
}
