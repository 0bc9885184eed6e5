/*
 * Stand-in for a MagTek serial card reader, the device com.torberix.device.MagTekReader (through
 * MagneticReaderAdapter.connect) listens to. A swipe is sent the way the reader sends it: track 1
 * "%B<account>^<SURNAME/GIVEN>^<YYMM><service code><discretionary>?", then track 2
 * ";<account>=<YYMM><service code><discretionary>?", then CR. A track the head could not read is
 * sent as start sentinel, 'E', end sentinel ("%E?"). With the LRC option each track is followed by
 * its LRC byte (XOR of the track from start to end sentinel, folded into 0x60-0x7f); "bad" sends a
 * wrong one.
 *
 * Start: java -cp target/classes com.torberix.stub.device.MagTekSwipe dev-side <account> <SURNAME/GIVEN> <YYMM> [ok|track1-error|all-error|lrc|bad-lrc]
 */
package com.torberix.stub.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class MagTekSwipe {
    public static final String SERVICE_CODE = "101";
    public static final String DISCRETIONARY = "1234567890";

    /** The bytes of one swipe; mode is ok, track1-error, all-error, lrc or bad-lrc. */
    public static byte[] swipe(String account, String name, String expiry, String mode) throws IOException {
        String track1 = "%B" + account + "^" + name + "^" + expiry + SERVICE_CODE + DISCRETIONARY + "?";
        String track2 = ";" + account + "=" + expiry + SERVICE_CODE + DISCRETIONARY + "?";
        if (mode.equals("track1-error") || mode.equals("all-error")) {
            track1 = "%E?";
        }
        if (mode.equals("all-error")) {
            track2 = ";E?";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String track : new String[] {track1, track2}) {
            byte[] bytes = track.getBytes(StandardCharsets.US_ASCII);
            out.write(bytes);
            if (mode.endsWith("lrc")) {
                out.write(lrc(bytes, mode.equals("bad-lrc")));
            }
        }
        out.write('\r');
        return out.toByteArray();
    }

    /** XOR of the track bytes, folded into 0x60-0x7f so it never looks like a sentinel or CR. */
    static int lrc(byte[] track, boolean wrong) {
        int lrc = 0;
        for (byte b : track) {
            lrc ^= b;
        }
        if (wrong) {
            lrc ^= 0x01;
        }
        return 0x60 | (lrc & 0x1f);
    }

    public static void send(OutputStream out, byte[] swipe) throws IOException {
        out.write(swipe);
        out.flush();
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 4) {
            System.out.println("usage: MagTekSwipe <device-side pty> <account> <SURNAME/GIVEN> <YYMM> [ok|track1-error|all-error|lrc|bad-lrc]");
            return;
        }
        byte[] swipe = swipe(args[1], args[2], args[3], args.length > 4 ? args[4] : "ok");
        try (SerialEnd end = new SerialEnd(args[0])) {
            send(end.out, swipe);
        }
        System.out.println("Swiped: " + new String(swipe, StandardCharsets.US_ASCII).replace("\r", "<CR>"));
    }
}
