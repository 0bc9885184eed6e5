/*
 * Stand-in for the common part of the serial scales that com.torberix.device.ScaleECR and
 * ScaleNCI drive: a platter with a gross weight (kept in grams), a zero reference, a motion flag
 * and a display unit. It reads single-character commands ended by CR (S status, W weight, u unit
 * code, U next unit, Z zero) and answers each with LF-led, CR-ended lines closed by ETX (3), the
 * way both drivers' read() collects them. Unknown commands, and zeroing while in motion, get "?".
 * EcrScale and NciScale decide how the status and weight lines look.
 */
package com.torberix.stub.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public abstract class ScaleDevice implements Runnable {
    /** Unit codes and abbreviations in the order the drivers number them (1 GM .. 4 LB). */
    public static final String[] UNITS = {"GM", "KL", "OZ", "LB"};
    static final double[] GRAMS_PER_UNIT = {1.0, 1000.0, 28.349523125, 453.59237};
    static final int ETX = 3;

    protected final InputStream in;
    protected final OutputStream out;
    protected volatile double grossGrams;
    protected volatile double zeroGrams = 0;
    protected volatile boolean motion = false;
    protected volatile int unit = 4;            // 1..4, LB by default
    protected double capacityGrams = 15000;
    /** Every command character received, in order. */
    public final List<Character> commands = Collections.synchronizedList(new ArrayList<Character>());

    protected ScaleDevice(InputStream in, OutputStream out, double grossGrams, String unitAbbrev) {
        this.in = in;
        this.out = out;
        this.grossGrams = grossGrams;
        for (int i = 0; i < UNITS.length; i++) {
            if (UNITS[i].equalsIgnoreCase(unitAbbrev)) {
                unit = i + 1;
            }
        }
    }

    public void setMotion(boolean motion) { this.motion = motion; }

    protected double netGrams() { return grossGrams - zeroGrams; }

    /** First status byte: bit 1 in motion, bit 2 at zero (on top of ASCII '0'). */
    protected char status1() {
        return (char) (0x30 | (motion ? 1 : 0) | (Math.abs(netGrams()) < 0.5 ? 2 : 0));
    }

    /** Second status byte: bit 1 under capacity (below zero), bit 2 over capacity. */
    protected char status2() {
        return (char) (0x30 | (netGrams() < -0.5 ? 1 : 0) | (netGrams() > capacityGrams ? 2 : 0));
    }

    /** Net weight in the current unit, in the decimals that unit shows (LB 2, KL 3, OZ 1, GM 0). */
    protected String weightText() {
        double value = netGrams() / GRAMS_PER_UNIT[unit - 1];
        switch (unit) {
            case 1: return String.format(Locale.ROOT, "%d", Math.round(value));
            case 2: return String.format(Locale.ROOT, "%.3f", value);
            case 3: return String.format(Locale.ROOT, "%.1f", value);
            default: return String.format(Locale.ROOT, "%.2f", value);
        }
    }

    protected abstract String statusLine();

    protected abstract String weightLine();

    /** The reply lines for one command, without the LF/CR/ETX framing. */
    protected List<String> answer(char command) {
        List<String> lines = new ArrayList<String>();
        switch (command) {
            case 'S':
                lines.add(statusLine());
                break;
            case 'W':
                // a moving or out-of-range platter reports only its status
                if (!motion && status2() == '0') {
                    lines.add(weightLine());
                }
                lines.add(statusLine());
                break;
            case 'u':
                lines.add(Integer.toString(unit));
                break;
            case 'U':
                unit = unit % UNITS.length + 1;
                lines.add(unitText());
                lines.add(statusLine());
                break;
            case 'Z':
                if (motion) {
                    lines.add("?");
                } else {
                    zeroGrams = grossGrams;
                    lines.add(statusLine());
                }
                break;
            default:
                lines.add("?");
        }
        return lines;
    }

    protected String unitText() {
        return UNITS[unit - 1];
    }

    /** Reads commands until the line goes away. */
    public void run() {
        try {
            int last = -1;
            int b;
            while ((b = in.read()) != -1) {
                if (b == 13) {
                    if (last != -1) {
                        char command = (char) last;
                        commands.add(command);
                        ByteArrayOutputStream reply = new ByteArrayOutputStream();
                        for (String line : answer(command)) {
                            reply.write(10);
                            reply.write(line.getBytes("ISO-8859-1"));
                            reply.write(13);
                        }
                        reply.write(ETX);
                        out.write(reply.toByteArray());
                        out.flush();
                    }
                    last = -1;
                } else if (b != 10) {
                    last = b;
                }
            }
        } catch (IOException e) {
            // the serial pair was closed
        }
    }

    /** Shared main: {@code <device-side pty> [weight grams] [unit GM|KL|OZ|LB] [motion]}. */
    protected static void serve(String name, String[] args, Factory factory) throws Exception {
        if (args.length < 1) {
            System.out.println("usage: " + name + " <device-side pty> [weight-grams] [GM|KL|OZ|LB] [motion]");
            return;
        }
        double grams = args.length > 1 ? Double.parseDouble(args[1]) : 567.0;
        String unit = args.length > 2 ? args[2] : "LB";
        SerialEnd end = new SerialEnd(args[0]);
        ScaleDevice scale = factory.create(end.in, end.out, grams, unit);
        scale.setMotion(args.length > 3 && args[3].equalsIgnoreCase("motion"));
        System.out.println(name + " on " + args[0] + ": " + grams + " g, unit " + unit);
        scale.run();
    }

    protected interface Factory {
        ScaleDevice create(InputStream in, OutputStream out, double grams, String unit);
    }
}
