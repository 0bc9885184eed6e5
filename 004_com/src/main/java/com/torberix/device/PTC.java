/*
 * Drives a display by writing fixed control byte sequences to an output stream, one Display
 * operation per method. Every method flushes at once, so each command reaches the device on its
 * own. The class keeps no state beyond the stream; cursor position and modes live only in the
 * device.
 */
package com.torberix.device;

import java.io.IOException;
import java.io.OutputStream;

public class PTC implements Display {
    private OutputStream out;

    public PTC(OutputStream out) {
        this.out = out;
    }

    public void init() throws IOException {
        out.write(27);
        out.write(64);
        out.flush();
    }

    public void cursorRight() throws IOException {
        out.write(9);
        out.flush();
    }

    public void cursorLeft() throws IOException {
        out.write(8);
        out.flush();
    }

    public void cursorUp() throws IOException {
        out.write(27);
        out.write("[A".getBytes());
        out.flush();
    }

    public void cursorDown() throws IOException {
        out.write(10);
        out.flush();
    }

    public void cursorHome() throws IOException {
        out.write(27);
        out.write("[H".getBytes());
        out.flush();
    }

    public void cursorLeftMost() throws IOException {
        out.write(13);
        out.flush();
    }

    public void cursorRightMost() throws IOException {
        out.write(27);
        out.write("[R".getBytes());
        out.flush();
    }

    public void cursorBottom() throws IOException {
        out.write(27);
        out.write("[K".getBytes());
        out.flush();
    }

    public void cursor(boolean on) throws IOException {
        out.write(27);
        out.write('_');
        out.write(on ? '1' : '0');
        out.flush();
    }

    /**
     * x and y go out as raw bytes, not as digits.
     */
    public void cursor(int x, int y) throws IOException {
        out.write(27);
        out.write('1');
        // write(int) sends only the low 8 bits, so x and y must be 0 to 255; for example, 260 goes
        // out as 4.
        out.write(x);
        out.write(y);
        out.flush();
    }

    public void scrollVertical() throws IOException {
        out.write(27);
        out.write(18);
        out.flush();
    }

    public void scrollHorizontal() throws IOException {
        out.write(27);
        out.write(19);
        out.flush();
    }

    public void overwrite() throws IOException {
        out.write(27);
        out.write(17);
        out.flush();
    }

    /**
     * Both clear methods follow their first byte with 18, the same byte that scrollVertical sends
     * after 27.
     */
    public void clearDisplay() throws IOException {
        out.write(12);
        out.write(18);
        out.flush();
    }

    public void clearCursor() throws IOException {
        out.write(24);
        out.write(18);
        out.flush();
    }

    /**
     * Only the low 8 bits of value are sent, as with the cursor coordinates.
     */
    public void brightness(int value) throws IOException {
        out.write(27);
        out.write(42);
        out.write(value);
        out.flush();
    }

    public void setIntCharSet(int set) throws IOException {
        out.write(27);
        out.write(102);
        out.write(set);
        out.flush();
    }

    /**
     * getBytes encodes with the platform default charset, so the bytes sent for non-ASCII
     * characters depend on it.
     */
    public void write(String data) throws IOException {
        out.write(data.getBytes());
        out.flush();
    }

    /**
     * writeUp, writeDown and scroll share one frame: byte 27, a two-letter code, the text, then
     * byte 13.
     */
    public void writeUp(String data) throws IOException {
        out.write(27);
        out.write("QA".getBytes());
        out.write(data.getBytes());
        out.write(13);
        out.flush();
    }

    public void writeDown(String data) throws IOException {
        out.write(27);
        out.write("QB".getBytes());
        out.write(data.getBytes());
        out.write(13);
        out.flush();
    }

    public void scroll(String data) throws IOException {
        out.write(27);
        out.write("QD".getBytes());
        out.write(data.getBytes());
        out.write(13);
        out.flush();
    }

    public void time() throws IOException {
    }
}
