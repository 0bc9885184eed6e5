/*
 * Stand-in for a CallerID.com caller-ID unit, the box com.torberix.device.CallerIDDotCom reads on a
 * serial port and com.torberix.device.CallerIDDotComUDP receives on UDP. For each call it builds
 * the unit's 62-character record, with the fields where CallerIDDotCom.parseCallData cuts them
 * (counted from the end):
 *   "01 I S 0000 G A1 12/18 09:41 AM 770-555-0100   JOHN SMITH     "
 *    line, in/out, start/end, duration, check, ring type, date, time, phone (14), name (15).
 * On the serial line the record ends with CR LF; over UDP it follows the 21-character header
 * "^^<U>" + unit number(6) + "<S>" + serial number(6) + "$".
 *
 * Start: java -cp target/classes com.torberix.stub.device.CallerIdUnit serial dev-side <line> <phone> <name> [I|O] [S|E] [duration]
 *        java -cp target/classes com.torberix.stub.device.CallerIdUnit udp 127.0.0.1:3520 <line> <phone> <name> [I|O] [S|E] [duration]
 */
package com.torberix.stub.device;

import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CallerIdUnit {
    protected final int unitNumber;
    protected final int serialNumber;

    public CallerIdUnit(int unitNumber, int serialNumber) {
        this.unitNumber = unitNumber;
        this.serialNumber = serialNumber;
    }

    /** The unit's fixed-width record for one call event. */
    public static String record(int line, String inOut, String startEnd, int duration, String phone,
                                String name, Date when) {
        String date = new SimpleDateFormat("MM/dd", Locale.ROOT).format(when);
        String time = new SimpleDateFormat("hh:mm aa", Locale.ROOT).format(when);
        // outbound calls and end records carry no ring type
        String ringType = "I".equals(inOut) && "S".equals(startEnd) ? "A1" : "--";
        return String.format(Locale.ROOT, "%02d %s %s %04d G %s %s %s %-14.14s %-15.15s",
                line, inOut, startEnd, duration, ringType, date, time, phone, name);
    }

    /** Header that precedes the record in a UDP packet. */
    public String udpHeader() {
        return String.format(Locale.ROOT, "^^<U>%06d<S>%06d$", unitNumber, serialNumber);
    }

    public void sendSerial(OutputStream out, String record) throws IOException {
        out.write((record + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
        out.flush();
    }

    public void sendUdp(String host, int port, String record) throws IOException {
        byte[] data = (udpHeader() + record).getBytes(StandardCharsets.ISO_8859_1);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.send(new DatagramPacket(data, data.length, InetAddress.getByName(host), port));
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 5) {
            System.out.println("usage: CallerIdUnit serial <device-side pty> | udp <host:port>  <line> <phone> <name> [I|O] [S|E] [duration]");
            return;
        }
        String record = record(Integer.parseInt(args[2]), args.length > 5 ? args[5] : "I",
                args.length > 6 ? args[6] : "S", args.length > 7 ? Integer.parseInt(args[7]) : 0,
                args[3], args[4], new Date());
        CallerIdUnit unit = new CallerIdUnit(1, 12345);
        if (args[0].equals("udp")) {
            int colon = args[1].lastIndexOf(':');
            unit.sendUdp(args[1].substring(0, colon), Integer.parseInt(args[1].substring(colon + 1)), record);
        } else {
            try (SerialEnd end = new SerialEnd(args[1])) {
                unit.sendSerial(end.out, record);
            }
        }
        System.out.println("Sent: " + record);
    }
}
