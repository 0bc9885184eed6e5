/*
 * Stand-in for the TCP/IP fiscal printer that com.torberix.device.fiscal.printf.Printer talks to
 * (203.0.113.8:9100 in its main; run that main with -Dfiscal.printer.url=127.0.0.1:<port>).
 *
 * Request frame, as Printer.send(OutputStream, InputStream, String) builds it:
 *   STX "00" LLL "N" <data> <seq digit> <XOR checksum as 2 upper-case hex digits> ETX
 * where LLL is the data length in 3 digits and the checksum is the XOR of every byte after STX
 * through the sequence digit. A frame with a wrong length or checksum is answered NAK (0x15).
 * A good frame is answered ACK (0x06) followed by a reply frame
 *   STX "00" LLL "A" <reply> <same seq digit> <checksum> ETX
 * with the reply computed from the command: "=F/*5/$<amount>/..." opens a fiscal document
 * ("F/OPEN/<amount>"), "=c" closes it and gives it the next receipt number ("c/<number>"),
 * "=e/$<amount>" records a payment and "=p/$<amount>" a refund payment ("e/<amount>/<number>").
 * Commands with no open or closed document in this connection get "<letter>/ERR".
 *
 * Start: java -cp target/classes com.torberix.stub.device.FiscalPrinter <port>   (listens on 127.0.0.1)
 */
package com.torberix.stub.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FiscalPrinter implements Runnable {
    static final int STX = 0x02, ETX = 0x03, ACK = 0x06, NAK = 0x15;

    /** One request frame as received. */
    public static class Frame {
        public final String function, data, reply;
        public final char seq;
        public final boolean valid;

        Frame(String function, String data, char seq, boolean valid, String reply) {
            this.function = function;
            this.data = data;
            this.seq = seq;
            this.valid = valid;
            this.reply = reply;
        }

        public String toString() {
            return (valid ? "OK  " : "NAK ") + "fn=" + function + " seq=" + seq + " data=" + data
                    + (reply == null ? "" : " -> " + reply);
        }
    }

    protected final ServerSocket server;
    protected final boolean print;
    protected int receiptNumber = 0;
    public final List<Frame> frames = Collections.synchronizedList(new ArrayList<Frame>());

    public FiscalPrinter(int port, boolean print) throws IOException {
        this.server = new ServerSocket(port, 5, InetAddress.getByName("127.0.0.1"));
        this.print = print;
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public void close() throws IOException {
        server.close();
    }

    public void run() {
        while (!server.isClosed()) {
            try (Socket socket = server.accept()) {
                serve(socket.getInputStream(), socket.getOutputStream());
            } catch (IOException e) {
                // connection ended or server closed
            }
        }
    }

    static int checksum(byte[] bytes, int from, int to) {
        int sum = 0;
        for (int i = from; i < to; i++) {
            sum ^= bytes[i];
        }
        return sum & 0xff;
    }

    static String hex2(int value) {
        String hex = Integer.toHexString(value).toUpperCase();
        return hex.length() < 2 ? "0" + hex : hex;
    }

    /** Builds a frame in the printer's format: STX fn LLL type data seq checksum ETX. */
    static byte[] frame(String function, char type, String data, char seq) {
        String body = (char) STX + function + String.format("%03d", data.length()) + type + data + seq;
        byte[] head = body.getBytes(StandardCharsets.ISO_8859_1);
        String full = body + hex2(checksum(head, 1, head.length)) + (char) ETX;
        return full.getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Answers the frames of one connection; a document lives as long as its connection. */
    protected void serve(InputStream in, OutputStream out) throws IOException {
        String openAmount = null;
        int closedNumber = 0;
        int b;
        while ((b = in.read()) != -1) {
            if (b != STX) {
                continue;
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            buf.write(STX);
            while ((b = in.read()) != -1 && b != ETX) {
                buf.write(b);
            }
            byte[] f = buf.toByteArray();
            // STX fn(2) LLL(3) N data seq(1) cs(2)
            boolean valid = f.length >= 10;
            String function = "", data = "";
            char seq = '?';
            if (valid) {
                String s = new String(f, StandardCharsets.ISO_8859_1);
                function = s.substring(1, 3);
                data = s.substring(7, s.length() - 3);
                seq = s.charAt(s.length() - 3);
                valid = s.charAt(6) == 'N'
                        && s.substring(3, 6).equals(String.format("%03d", data.length()))
                        && s.substring(s.length() - 2).equals(hex2(checksum(f, 1, f.length - 2)));
            }
            if (!valid) {
                record(new Frame(function, data, seq, false, null));
                out.write(NAK);
                out.flush();
                continue;
            }
            String reply;
            String[] fields = data.split("/");
            char command = data.length() > 1 ? data.charAt(1) : '?';
            if (command == 'F') {
                openAmount = field(fields, '$');
                reply = "F/OPEN/" + openAmount;
            } else if (command == 'c' && openAmount != null) {
                closedNumber = ++receiptNumber;
                openAmount = null;
                reply = "c/" + closedNumber;
            } else if ((command == 'e' || command == 'p') && closedNumber != 0) {
                reply = command + "/" + field(fields, '$') + "/" + closedNumber;
            } else {
                reply = command + "/ERR";
            }
            record(new Frame(function, data, seq, true, reply));
            out.write(ACK);
            out.write(frame(function, 'A', reply, seq));
            out.flush();
        }
    }

    static String field(String[] fields, char prefix) {
        for (String field : fields) {
            if (field.length() > 0 && field.charAt(0) == prefix) {
                return field.substring(1);
            }
        }
        return "";
    }

    protected void record(Frame frame) {
        frames.add(frame);
        if (print) {
            System.out.println(frame);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9100;
        FiscalPrinter printer = new FiscalPrinter(port, true);
        System.out.println("FiscalPrinter listening on 127.0.0.1:" + printer.getPort());
        printer.run();
    }
}
