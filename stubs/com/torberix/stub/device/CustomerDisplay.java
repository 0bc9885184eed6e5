/*
 * Stand-in for a 2x20 VFD customer display (ESC/POS display command set) on a serial port, the
 * device com.torberix.device.EscPos writes to. It decodes the bytes it receives into the display
 * commands EscPos sends and records each one as a line of text, printing it as well:
 *   ESC @ init, US T h m set clock, US U show clock, FF clear, CAN clear cursor line, HT cursor right,
 *   HOME cursor home, BS cursor left, LF cursor down, CR cursor left-most, US $ col row cursor,
 *   US 1/2/3 overwrite/vertical/horizontal scroll mode, US X n brightness, ESC R n character set,
 *   US B cursor bottom, US CR cursor right-most, US LF cursor up; printable runs are recorded as
 *   TEXT "...".
 *
 * Start: java -cp target/classes com.torberix.stub.device.CustomerDisplay dev-side
 */
package com.torberix.stub.device;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomerDisplay implements Runnable {
    protected final InputStream in;
    protected final boolean print;
    protected final StringBuilder text = new StringBuilder();
    /** Every decoded command, in order. */
    public final List<String> recorded = Collections.synchronizedList(new ArrayList<String>());

    public CustomerDisplay(InputStream in, boolean print) {
        this.in = in;
        this.print = print;
    }

    protected void record(String entry) {
        recorded.add(entry);
        if (print) {
            System.out.println(entry);
        }
    }

    protected void flushText() {
        if (text.length() > 0) {
            record("TEXT \"" + text + "\"");
            text.setLength(0);
        }
    }

    protected int next() throws IOException {
        int b = in.read();
        if (b == -1) {
            throw new IOException("line closed");
        }
        return b;
    }

    protected void command(int b) throws IOException {
        switch (b) {
            case 27: {
                int c = next();
                if (c == '@') {
                    record("ESC @ init");
                } else if (c == 'R') {
                    record("ESC R " + next() + " character set");
                } else {
                    record("ESC " + c);
                }
                break;
            }
            case 31: {
                int c = next();
                switch (c) {
                    case 'T': record("US T " + next() + ":" + next() + " set clock"); break;
                    case 'U': record("US U show clock"); break;
                    case '$': record("US $ " + next() + "," + next() + " cursor"); break;
                    case 1: record("US 1 overwrite mode"); break;
                    case 2: record("US 2 vertical scroll mode"); break;
                    case 3: record("US 3 horizontal scroll mode"); break;
                    case 'X': record("US X " + next() + " brightness"); break;
                    case 'B': record("US B cursor bottom"); break;
                    case 13: record("US CR cursor right-most"); break;
                    case 10: record("US LF cursor up"); break;
                    default: record("US " + c);
                }
                break;
            }
            case 12: record("FF clear"); break;
            case 24: record("CAN clear cursor line"); break;
            case 9: record("HT cursor right"); break;
            case 11: record("HOME cursor home"); break;
            case 8: record("BS cursor left"); break;
            case 10: record("LF cursor down"); break;
            case 13: record("CR cursor left-most"); break;
            default: record("BYTE " + b);
        }
    }

    public void run() {
        try {
            while (true) {
                int b = next();
                if (b >= 0x20 && b < 0x7f) {
                    text.append((char) b);
                    // a run of text ends when the sender pauses
                    if (in.available() == 0) {
                        flushText();
                    }
                } else {
                    flushText();
                    command(b);
                }
            }
        } catch (IOException e) {
            flushText();
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.out.println("usage: CustomerDisplay <device-side pty>");
            return;
        }
        try (SerialEnd end = new SerialEnd(args[0])) {
            new CustomerDisplay(end.in, true).run();
        }
    }
}
