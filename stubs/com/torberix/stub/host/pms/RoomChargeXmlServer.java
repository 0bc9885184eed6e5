/*
 * Shared body of the XML-over-HTTP hotel PMS stand-ins (FrontDesk Anywhere, Magpie, WebRezPro):
 * stands in for the PMS web endpoint that com.torberix.host.frontdeskanywhere, .magpie and
 * .webrezpro PaymentHandler POST their room-charge XML to. Each protocol has its own class with a
 * main (FrontDeskAnywhereServer, MagpieServer, WebRezProServer) naming its request/response roots.
 *
 * Requests: <ROOT_REQ><auth><propertyId/><username/><password/></auth> then one of
 *   <postRoomCharge><folioId/><subTotal/>[<tax/>]<tip/><gratuity/></postRoomCharge>
 *   <voidRoomCharge><folioId/><approvalCode/></voidRoomCharge>
 *   <getRoomInfo><roomNumber/></getRoomInfo>
 * Answers (no DOCTYPE, so the handler's validating parser fetches nothing):
 *   post:  <success>Charged <total> to folio <folioId></success><roomCharge><approvalCode>C</approvalCode>
 *          <amount>total</amount></roomCharge>, with C = approvalCode(folioId, subTotal, tip) and
 *          total = subTotal + tax + tip + gratuity in cents.
 *   void:  <success>Voided <approvalCode> on folio <folioId></success>
 *   room:  <success>Room <n></success><roomInfo><roomNumber>n</roomNumber><folioInfo><folioId>F<n>A</folioId>
 *          <customerName>Guest <n></customerName></folioInfo><folioInfo>... F<n>B ...</folioInfo></roomInfo>
 * Decline rule: a post whose subTotal (cents) ends in 51 gets <error>Charge of <subTotal> declined</error>.
 * Missing auth username gets <error>Not authorized</error>; a room number that is not all digits gets
 * <warning>Room <n> not occupied</warning>; a void without approvalCode gets <error>No such charge</error>.
 */
package com.torberix.stub.host.pms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.net.InetSocketAddress;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RoomChargeXmlServer {

  private final String requestRoot;
  private final String responseRoot;
  private HttpServer server;

  public RoomChargeXmlServer(String requestRoot, String responseRoot) {
    this.requestRoot = requestRoot;
    this.responseRoot = responseRoot;
  }

  /** Listens on 127.0.0.1:port, path "/" (any path). */
  public RoomChargeXmlServer listen(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 10);
    server.createContext("/", this::handle);
    server.start();
    return this;
  }

  public void stop() {
    if (server != null) server.stop(0);
  }

  /** Approval code of a charge: six digits derived from folio, subtotal and tip. */
  public static String approvalCode(String folioId, String subTotal, String tip) {
    return String.format("%06d", Math.abs((folioId + "|" + subTotal + "|" + tip).hashCode()) % 1000000);
  }

  private void handle(HttpExchange ex) throws IOException {
    byte[] reply;
    int status = 200;
    try {
      Document req = parse(ex.getRequestBody());
      reply = answer(req);
    } catch (Exception e) {
      status = 400;
      reply = ("bad request: " + e.getMessage()).getBytes("UTF-8");
    }
    ex.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
    ex.sendResponseHeaders(status, reply.length);
    try (OutputStream out = ex.getResponseBody()) {
      out.write(reply);
    }
  }

  private static Document parse(InputStream in) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    // the request names an external DTD: never load it
    f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    f.setFeature("http://xml.org/sax/features/external-general-entities", false);
    f.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    return f.newDocumentBuilder().parse(in);
  }

  private byte[] answer(Document req) throws Exception {
    DocumentBuilder b = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    Document doc = b.newDocument();
    Element root = doc.createElement(responseRoot);
    doc.appendChild(root);
    Element r = req.getDocumentElement();
    if (!requestRoot.equals(r.getNodeName())) {
      add(doc, root, "error", "Unknown request " + r.getNodeName());
      return serialize(doc);
    }
    if (text(r, "username").isEmpty()) {
      add(doc, root, "error", "Not authorized");
      return serialize(doc);
    }
    Element post = child(r, "postRoomCharge");
    Element voidCharge = child(r, "voidRoomCharge");
    Element room = child(r, "getRoomInfo");
    if (post != null) {
      String folio = text(post, "folioId");
      String subTotal = text(post, "subTotal");
      String tip = text(post, "tip");
      long total = cents(subTotal) + cents(text(post, "tax")) + cents(tip) + cents(text(post, "gratuity"));
      if (subTotal.endsWith("51")) {
        add(doc, root, "error", "Charge of " + subTotal + " declined");
      } else {
        add(doc, root, "success", "Charged " + total + " to folio " + folio);
        Element charge = add(doc, root, "roomCharge", null);
        add(doc, charge, "approvalCode", approvalCode(folio, subTotal, tip));
        add(doc, charge, "amount", Long.toString(total));
      }
    } else if (voidCharge != null) {
      String code = text(voidCharge, "approvalCode");
      if (code.isEmpty()) add(doc, root, "error", "No such charge");
      else add(doc, root, "success", "Voided " + code + " on folio " + text(voidCharge, "folioId"));
    } else if (room != null) {
      String n = text(room, "roomNumber");
      if (n.isEmpty() || !n.chars().allMatch(Character::isDigit)) {
        add(doc, root, "warning", "Room " + n + " not occupied");
      } else {
        add(doc, root, "success", "Room " + n);
        Element info = add(doc, root, "roomInfo", null);
        add(doc, info, "roomNumber", n);
        for (String s : new String[] {"A", "B"}) {
          Element folio = add(doc, info, "folioInfo", null);
          add(doc, folio, "folioId", "F" + n + s);
          add(doc, folio, "customerName", "Guest " + n + s);
        }
      }
    } else {
      add(doc, root, "error", "No operation");
    }
    return serialize(doc);
  }

  private static long cents(String s) {
    return s == null || s.isEmpty() ? 0 : Long.parseLong(s.trim());
  }

  private static Element child(Element parent, String name) {
    NodeList l = parent.getElementsByTagName(name);
    return l.getLength() == 0 ? null : (Element) l.item(0);
  }

  private static String text(Element parent, String name) {
    Element e = child(parent, name);
    return e == null ? "" : e.getTextContent().trim();
  }

  private static Element add(Document doc, Element parent, String name, String value) {
    Element e = doc.createElement(name);
    if (value != null) e.setTextContent(value);
    parent.appendChild(e);
    return e;
  }

  private static byte[] serialize(Document doc) throws Exception {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    StringWriter w = new StringWriter();
    t.transform(new DOMSource(doc), new StreamResult(w));
    return w.toString().getBytes("UTF-8");
  }

  /** Shared main body of the per-protocol stand-ins. */
  protected static void run(String name, String requestRoot, String responseRoot, String[] args, int defaultPort)
      throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : defaultPort;
    new RoomChargeXmlServer(requestRoot, responseRoot).listen(port);
    System.out.println(name + " stand-in listening on http://127.0.0.1:" + port + "/");
  }
}
