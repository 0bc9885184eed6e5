/*
 * Collects keystrokes from a magnetic reader that types like a keyboard and turns each burst of
 * keys into track data. dispatchKeyEvent appends every standard key press to a shared buffer and
 * restarts a Swing timer. When the timer fires after a quiet gap, actionPerformed replays the
 * buffer through load, which fills the inherited track fields, then notifies listeners and drops
 * the buffer. connect must be called first, because only a registered dispatcher sees keys. The
 * buffer is touched only from key dispatch and Swing timer callbacks, and both run on the Swing
 * event thread.
 */
package com.torberix.device;

import com.torberix.util.EventObject;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.EmptyStackException;
import java.util.Enumeration;

import javax.swing.Timer;

public class KeyboardWedgeReader extends MagneticReaderAdapter implements KeyEventDispatcher, ActionListener {

    private Timer timer = null;
    private byte lrc = 0;
    private boolean lrcAvailable = false;

    /**
     * Holds the bytes of the current burst. It is null while idle, created on the first key press,
     * and set back to null by actionPerformed after the timer fires.
     */
    private ByteArrayOutputStream out = null;

    public KeyboardWedgeReader(char track3Start, char trackSeparator) {
        this.track3Start = track3Start;
        this.trackSeparator = trackSeparator;
        // Sets the default quiet gap of 500 ms: a swipe counts as finished once no key has arrived
        // for this long.
        this.timer = new Timer(500, this);
    }

    public void setDelay(int delay) {
        // Builds a fresh timer with the given gap in milliseconds rather than changing the old
        // one; dispatchKeyEvent and actionPerformed always use whatever timer the field holds at
        // the time.
        this.timer = new Timer(delay, this);
    }

    /**
     * The argument is ignored; connecting only registers this object with the focus manager so it
     * sees every key event before any component does.
     */
    public void connect(String blank) throws IOException {
        KeyboardFocusManager keyboardFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        keyboardFocusManager.addKeyEventDispatcher(this);
    }

    public void disconnect() {
        KeyboardFocusManager keyboardFocusManager = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        keyboardFocusManager.removeKeyEventDispatcher(this);
    }

    public void load(InputStream in) throws IOException {

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(150);
            byte byteRead;

            // Clears the previous swipe's tracks so that a track missing from this burst reads as
            // unavailable.
            clear();

            while (in.available() > 0) {
                byteRead = (byte) in.read();

                // The byte is written before the switch, so each stored track string begins with
                // its start sentinel and runs through its end sentinel.
                out.write(byteRead);

                switch (byteRead) {
                    // Here -1 comes from the buffer contents, not from end of stream, because the
                    // loop checks available first; a key press whose char is CHAR_UNDEFINED
                    // (0xFFFF) is cut to the byte 0xFF by write and is dropped here.
                    case -1:
                    case 10:
                    case 13:
                        //
                        // End of stream or line markers are skipped.
                        //
                        break;

                    case START_SENTINEL_TRACK_1:

                        // Copies bytes up to and including the end sentinel; if the buffer runs
                        // out first, whatever was read is still stored as the track.
                        do {
                            byteRead = (byte) in.read();
                            out.write(byteRead);
                        }

                        while ((byteRead != END_SENTINEL) && (in.available() > 0));

                        track1Data = new String(out.toByteArray());

                        // A track made only of start sentinel, error marker and end sentinel, such
                        // as "%E?", stays unavailable.
                        if (track1Data.equals(START_SENTINEL_TRACK_1 + "" + TRACK_ERROR + END_SENTINEL)) {
                            track1Data = null;
                        }
                        break;

                    case START_SENTINEL_TRACK_2:

                        do {
                            byteRead = (byte) in.read();
                            out.write(byteRead);
                        }

                        while ((byteRead != END_SENTINEL) && (in.available() > 0));

                        track2Data = new String(out.toByteArray());

                        if (track2Data.equals(START_SENTINEL_TRACK_2 + "" + TRACK_ERROR + END_SENTINEL)) {
                            track2Data = null;
                        }
                        break;

                    default:

                        // Track three's start character comes from the constructor, so it cannot
                        // be a case label and is tested here instead.
                        if (byteRead == track3Start) {

                            do {
                                byteRead = (byte) in.read();
                                out.write(byteRead);
                            }

                            while ((byteRead != END_SENTINEL) && (in.available() > 0));

                            track3Data = new String(out.toByteArray());

                            if (track3Data.equals(track3Start + "" + TRACK_ERROR + END_SENTINEL)) {
                                track3Data = null;
                            }
                        } else if (byteRead != trackSeparator) {
                            throw new UnexpectedDataException("Unexpected data:" + byteRead);
                        }
                }

                // Empties the buffer so the next track's string starts with its own sentinel.
                out.reset();
            }
        } finally {
            //
            // Clean out the buffer stream.
            //
            in.skip(in.available());
        }
    }

    public void actionPerformed(ActionEvent evt) {
        Object obj = evt.getSource();

        if (obj instanceof Timer) {
            if (out != null) {
                EventObject cardEvent;
                CardReadListener listener;
                Exception exception = null;

                try {
                    // Parses a copy of the buffered keys as if it were a device stream.
                    load(new ByteArrayInputStream(out.toByteArray()));
                } catch (IOException e) {
                    e.printStackTrace();
                    exception = e;
                }

                // Other failures still reach listeners with the exception attached; a null
                // exception means a good read.
                if (!(exception instanceof UnexpectedDataException)) {
                    cardEvent = new EventObject(this, exception);

                    try {
                        // The most recently pushed exclusive listener gets the event alone; peek
                        // throws on an empty stack, and the handler below then notifies every
                        // ordinary listener in turn.
                        listener = (CardReadListener) exclusiveReadListeners.peek();

                        listener.read(cardEvent);
                    } catch (EmptyStackException ex) {
                        Enumeration e = readListeners.elements();

                        while (e.hasMoreElements()) {
                            listener = (CardReadListener) e.nextElement();

                            listener.read(cardEvent);
                        }
                    }
                }

                // Setting out to null and stopping the timer together make the next key press
                // start a new buffer and a new burst.
                out = null;

                timer.stop();
            }
        }
    }

    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Only presses are recorded, so each character counts once; modifier keys such as Shift
        // report a left or right location and are filtered out.
        if ((keyEvent.getID() == KeyEvent.KEY_PRESSED) && (keyEvent.getKeyLocation() == KeyEvent.KEY_LOCATION_STANDARD)) {
            if (timer.isRunning()) {
                // Each key pushes the deadline back by the full delay, so the timer fires only
                // after a quiet gap.
                timer.restart();
            } else {
                out = new ByteArrayOutputStream(256);

                timer.start();
            }

            // write keeps only the low 8 bits of the char.
            out.write(keyEvent.getKeyChar());
        }

        // Returning false lets the focused component still receive the key.
        return false;
    }

    private class UnexpectedDataException extends IOException {
        public UnexpectedDataException(String message) {
            super(message);
        }
    }
}
