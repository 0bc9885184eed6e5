/*
 * Stand-in for a Comtrol hotel PMS interface (room charges, voids and folio look-ups) as
 * com.torberix.host.comtrol.PaymentHandler talks to it over TCP.
 *
 * Start:  java -cp target/classes com.torberix.stub.host.comtrol.ComtrolPms <port>
 *         (tests: ComtrolPms.start(port) ... stop()). Listens on 127.0.0.1 only.
 *
 * Framing (as comtrol/Message.java writes and comtrol/Response.java reads): STX, type(2), DMM(3),
 * "00", transaction id(4), sequence(4), then code(3)+length(3)+value per field, ETX, LRC (XOR of
 * every byte from the type through the ETX). Every frame received is answered with an ACK frame
 * (type 45); a frame with a bad LRC gets a NAK frame (type 46). The frame with sequence 9999 ends
 * a request: after its ACK the answer frame follows (type 62 for a post, 38 for a folio request),
 * and the client's closing ACK/NAK frame is read and dropped.
 *
 * Answers:
 *  - post (type 61, generic status 144 != "1"): 144=1 Accepted, 008 guest name "GUEST <room>",
 *    057 remarks "POSTED <amount>", 145 echoed, 192 approval code approvalCode(room, transId, amount).
 *  - void (type 61 with 144 = "1"): 144=1, remarks "VOIDED <amount>", 192 approval code.
 *  - folio request (type 37): 144=1, 008 "GUEST <room>", 175 account "A<room>".
 * Decline rule: a post whose charge amount (field 149 of the head) ends in ".51" gets 144=0 (Denied)
 * with remarks "AMOUNT <amount> DECLINED". A room (175) that is empty gets 144=6 (Invalid Room Number).
 */
package com.torberix.stub.host.comtrol;

import com.torberix.stub.host.TcpStandIn;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ComtrolPms extends TcpStandIn {

  public ComtrolPms(int port) throws IOException {
    super(port, "comtrol-pms");
  }

  /** Starts the stand-in on a background thread. */
  public static ComtrolPms start(int port) throws IOException {
    ComtrolPms pms = new ComtrolPms(port);
    pms.startThread();
    return pms;
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 20510;
    System.out.println("Comtrol PMS stand-in listening on 127.0.0.1:" + port);
    new ComtrolPms(port).run();
  }

  /** Approval code for a charge: six digits derived from room, transaction id and amount. */
  public static String approvalCode(String room, String transId, String amount) {
    return String.format("%06d", Math.abs((room + "|" + transId + "|" + amount).hashCode()) % 1000000);
  }

  /** One frame as read from the wire. */
  static class Frame {
    String type, dmm, transId, seq;
    Map<String, String> fields = new LinkedHashMap<>();
    boolean lrcOk;
  }

  @Override
  protected void serve(Socket s) {
    try (Socket socket = s) {
      InputStream in = socket.getInputStream();
      OutputStream out = socket.getOutputStream();
      Frame head = null;
      List<Frame> details = new ArrayList<>();
      Frame f;
      while ((f = readFrame(in)) != null) {
        if ("45".equals(f.type) || "46".equals(f.type))
          continue; // the client's ACK or NAK of our answer
        if (!f.lrcOk) {
          out.write(frame("46", f.dmm, f.transId, f.seq, null));
          out.flush();
          continue;
        }
        if (head == null) head = f;
        else details.add(f);
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        reply.write(frame("45", f.dmm, f.transId, f.seq, null));
        if ("9999".equals(f.seq)) {
          reply.write(answer(head, details));
          head = null;
          details.clear();
        }
        out.write(reply.toByteArray());
        out.flush();
      }
    } catch (IOException e) {
      // connection closed
    }
  }

  private byte[] answer(Frame head, List<Frame> details) throws IOException {
    Map<String, String> a = new LinkedHashMap<>();
    String room = head.fields.getOrDefault("175", "").trim();
    String amount = head.fields.getOrDefault("149", "");
    if ("37".equals(head.type)) {
      a.put("144", room.isEmpty() ? "6" : "1");
      a.put("008", "GUEST " + room);
      a.put("175", "A" + room);
      return frame("38", head.dmm, head.transId, "9999", a);
    }
    boolean isVoid = "1".equals(head.fields.get("144"));
    if (room.isEmpty()) {
      a.put("144", "6");
      a.put("057", "ROOM MISSING");
    } else if (!isVoid && amount.endsWith(".51")) {
      a.put("144", "0");
      a.put("057", "AMOUNT " + amount + " DECLINED");
    } else {
      a.put("144", "1");
      a.put("057", (isVoid ? "VOIDED " : "POSTED ") + amount);
    }
    a.put("008", "GUEST " + room);
    a.put("145", head.fields.getOrDefault("145", ""));
    a.put("192", "1".equals(a.get("144")) ? approvalCode(room, head.transId, amount) : "");
    return frame("62", head.dmm, head.transId, "9999", a);
  }

  /** Builds STX type DMM 00 transId seq fields ETX LRC. */
  static byte[] frame(String type, String dmm, String transId, String seq, Map<String, String> fields)
      throws IOException {
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    body.write((type + dmm + "00" + transId + seq).getBytes("US-ASCII"));
    if (fields != null) {
      for (Map.Entry<String, String> e : fields.entrySet()) {
        byte[] v = e.getValue().getBytes("US-ASCII");
        body.write((e.getKey() + String.format("%03d", v.length)).getBytes("US-ASCII"));
        body.write(v);
      }
    }
    body.write(3);
    int lrc = 0;
    for (byte b : body.toByteArray()) lrc ^= (b & 0xFF);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(2);
    out.write(body.toByteArray());
    out.write(lrc);
    return out.toByteArray();
  }

  /** Reads one frame; returns null at end of stream. The DMM is taken as 3 characters. */
  static Frame readFrame(InputStream in) throws IOException {
    int c;
    do {
      c = in.read();
      if (c == -1) return null;
    } while (c != 2);
    int lrc = 0;
    byte[] header = readN(in, 2 + 3 + 2 + 4 + 4);
    for (byte b : header) lrc ^= (b & 0xFF);
    String h = new String(header, "US-ASCII");
    Frame f = new Frame();
    f.type = h.substring(0, 2);
    f.dmm = h.substring(2, 5);
    f.transId = h.substring(7, 11);
    f.seq = h.substring(11, 15);
    while (true) {
      c = in.read();
      if (c == -1) throw new IOException("end of stream inside a frame");
      lrc ^= c;
      if (c == 3) break;
      byte[] rest = readN(in, 5);
      for (byte b : rest) lrc ^= (b & 0xFF);
      String code = (char) c + new String(rest, 0, 2, "US-ASCII");
      int len = Integer.parseInt(new String(rest, 2, 3, "US-ASCII"));
      byte[] value = readN(in, len);
      for (byte b : value) lrc ^= (b & 0xFF);
      f.fields.put(code, new String(value, "ISO-8859-1"));
    }
    int received = in.read();
    f.lrcOk = received == lrc;
    return f;
  }

  private static byte[] readN(InputStream in, int n) throws IOException {
    byte[] b = new byte[n];
    int off = 0;
    while (off < n) {
      int r = in.read(b, off, n - off);
      if (r == -1) throw new IOException("end of stream inside a frame");
      off += r;
    }
    return b;
  }
}
