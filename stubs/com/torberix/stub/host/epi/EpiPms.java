/*
 * Stand-in for an EPI ("roomMaster") hotel PMS interface (room inquiries and postings) as
 * com.torberix.host.epi.PaymentHandler talks to it over TCP.
 *
 * Start:  java -cp target/classes com.torberix.stub.host.epi.EpiPms <port>
 *         (tests: EpiPms.start(port) ... stop()). Listens on 127.0.0.1 only.
 *
 * Link (as epi/PaymentHandler.PMS and epi/Response.java use it): ENQ is answered with ACK. A
 * request is SOH, station(4), store name(14), STX, fixed-width fields, ETX, LRC (XOR of station,
 * name, fields and ETX), EOT. A good request is answered with ACK followed by the answer frame:
 * SOH, station(4), name(14), STX, type(2), optional flag "/", answer (16, or 15 after the flag),
 * folios of 16 characters, ETX, BCC as 4 hex digits (sum of the bytes from station through ETX,
 * masked with 0xFFFF). A request with a bad LRC gets NAK. The client's ACK/NAK is read and dropped.
 *
 * Answers:
 *  - inquiry (148 characters): answer "GUEST <room>", folios "<room>-1 GUEST" and "<room>-2 GUEST".
 *  - post (199 characters): answer "OK <check> <total>" (the check number and total amount echoed).
 * Decline rule: a post whose TOTAL_AMOUNT ends in ".51" gets the "/" flag and answer "DECLINED <total>".
 * An inquiry for a room that is not all digits gets "/" and "ROOM NOT FOUND".
 */
package com.torberix.stub.host.epi;

import com.torberix.stub.host.TcpStandIn;
import com.torberix.util.Formatter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

public class EpiPms extends TcpStandIn {

  public EpiPms(int port) throws IOException {
    super(port, "epi-pms");
  }

  /** Starts the stand-in on a background thread. */
  public static EpiPms start(int port) throws IOException {
    EpiPms pms = new EpiPms(port);
    pms.startThread();
    return pms;
  }

  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 20520;
    System.out.println("EPI PMS stand-in listening on 127.0.0.1:" + port);
    new EpiPms(port).run();
  }

  @Override
  protected void serve(Socket s) {
    try (Socket socket = s) {
      InputStream in = socket.getInputStream();
      OutputStream out = socket.getOutputStream();
      int c;
      while ((c = in.read()) != -1) {
        if (c == 5) { // ENQ
          out.write(6);
          out.flush();
        } else if (c == 1) { // SOH: a request frame
          String station = new String(readN(in, 4), "US-ASCII");
          String store = new String(readN(in, 14), "US-ASCII");
          int lrc = 0;
          for (byte b : (station + store).getBytes("US-ASCII")) lrc ^= b;
          if (in.read() != 2) throw new IOException("STX expected");
          ByteArrayOutputStream data = new ByteArrayOutputStream();
          while ((c = in.read()) != 3) {
            if (c == -1) return;
            data.write(c);
            lrc ^= c;
          }
          lrc ^= 3;
          int received = in.read();
          in.read(); // EOT
          if ((received & 0xFF) != (lrc & 0xFF)) {
            out.write(21);
            out.flush();
            continue;
          }
          ByteArrayOutputStream reply = new ByteArrayOutputStream();
          reply.write(6);
          reply.write(answer(station, store, new String(data.toByteArray(), "US-ASCII")));
          out.write(reply.toByteArray());
          out.flush();
        }
        // ACK (6) or NAK (21) from the client, and anything else, is dropped
      }
    } catch (IOException e) {
      // connection closed
    }
  }

  private byte[] answer(String station, String store, String data) throws IOException {
    String type = data.substring(0, 2);
    if (data.length() < 199) { // inquiry: type, blank, room(6), trailing blanks
      String room = data.substring(3, Math.min(9, data.length())).trim();
      if (room.isEmpty() || !room.chars().allMatch(Character::isDigit))
        return frame(station, store, type, "/", "ROOM NOT FOUND");
      return frame(station, store, type, null, "GUEST " + room, room + "-1 GUEST", room + "-2 GUEST");
    }
    String check = data.substring(54, 58).trim();
    String total = data.substring(69, 79).trim();
    if (total.endsWith(".51"))
      return frame(station, store, type, "/", "DECLINED " + total);
    return frame(station, store, type, null, "OK " + check + " " + total);
  }

  /** Builds SOH station name STX type [flag] answer folios ETX BCC(4 hex). */
  static byte[] frame(String station, String store, String type, String flag, String answer, String... folios)
      throws IOException {
    StringBuilder body = new StringBuilder();
    body.append(station).append(store).append('\u0002').append(type);
    if (flag != null) body.append(flag).append(Formatter.rpad(answer, ' ', 15));
    else body.append(Formatter.rpad(answer, ' ', 16));
    for (String f : folios) body.append(Formatter.rpad(f, ' ', 16));
    body.append('\u0003');
    byte[] b = body.toString().getBytes("US-ASCII");
    int bcc = 0;
    for (byte x : b) bcc += x;
    bcc &= 0xFFFF;
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(1);
    out.write(b);
    out.write(String.format("%04X", bcc).getBytes("US-ASCII"));
    return out.toByteArray();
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
