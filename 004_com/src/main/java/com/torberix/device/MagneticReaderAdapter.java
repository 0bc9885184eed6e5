/*
 * Provides the shared track state, listener handling and a serial port transport for magnetic
 * readers. Subclasses supply load, which fills the three track fields. connect opens a serial
 * port; on each data-available event the handler sleeps for readDelay, calls load on the port
 * stream, and sends an EventObject to listeners. Listeners form two groups: an exclusive stack
 * whose top entry alone gets events, and a broadcast list used only when that stack is empty. The
 * port fields are untyped because each OS branch opens its own gnu.io port, chosen by
 * OS.isMacOS() in both connect and disconnect.
 */
package com.torberix.device;

import com.torberix.util.EventObject;
import com.torberix.util.OS;

import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;
import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.EmptyStackException;
import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

public abstract class MagneticReaderAdapter implements MagneticReader {
    /**
     * Sets the milliseconds the serial handler waits after data first appears before parsing, so
     * the rest of the swipe can arrive.
     */
    protected int readDelay = 250;

    /**
     * These are set by subclass constructors and stay 0 until then.
     */
    protected char track3Start = 0;
    protected char trackSeparator = 0;

    /**
     * null means the track was absent or unreadable on the last swipe.
     */
    protected String track1Data = null;
    protected String track2Data = null;
    protected String track3Data = null;

    /**
     * Holds the port's input stream; connect sets it and the data handler passes it to load.
     */
    protected InputStream in = null;
    /**
     * Holds the gnu.io SerialPort opened by the OS branch, so every use must cast under
     * the same OS test.
     */
    protected Object port = null;
    protected Object identifier = null;

    /**
     * Ordinary listeners, notified in the order they were added whenever the exclusive stack is
     * empty.
     */
    protected Vector readListeners = new Vector();
    /**
     * The last pushed listener takes every event; earlier entries get events again once the later
     * ones are removed.
     */
    protected Stack exclusiveReadListeners = new Stack();

    public static void main(String[] args) {
        // Accepts only COM1 or COM2, in any letter case.
        if ((args == null) || (args.length <= 0) || (args[0] == null) ||
                !(args[0].equalsIgnoreCase("COM1") || args[0].equalsIgnoreCase("COM2"))) {
            System.out.println("Please specify port: COM1, COM2!");
        } else {
            try {
                // With ';' as the track three start, MagTekReader matches a ';' byte against the
                // track two case first, so that data lands in track two; '\r' is byte 13, which
                // its ignore list skips.
                MagneticReader reader = new MagTekReader(';', '\r');
                // connect returns once the handler is registered; swipes are then handled as
                // serial events arrive.
                reader.connect(args[0]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * load calls this first so that tracks from an earlier swipe never mix with the new one.
     */
    protected void clear() {
        track1Data = null;
        track2Data = null;
        track3Data = null;
    }

    /**
     * Adds a card read listener to the list.
     *
     * @param listener The card read listener to add.
     */
    public void addCardReadListener(CardReadListener listener) {
        readListeners.addElement(listener);
    }

    /**
     * Removes a card read listener from the list.
     *
     * @param listener The card read listener to remove.
     */
    public void removeCardReadListener(CardReadListener listener) {
        readListeners.remove(listener);
    }

    /**
     * Removes all card read listeners.
     */
    public void removeCardReadListeners() {
        readListeners.clear();
    }

    /**
     * Adds a exclusive card read listener to the list.
     *
     * @param listener The exclusive card read listener to add.
     */
    public void addExclusiveCardReadListener(CardReadListener listener) {
        // Duplicates are allowed; removal drops one occurrence at a time, so a listener pushed
        // twice must be removed twice.
        exclusiveReadListeners.push(listener);
    }

    /**
     * Removes a exclusive card read listener from the list.
     *
     * @param listener The exclusive card read listener to remove.
     */
    public void removeExclusiveCardReadListener(CardReadListener listener) {
        // Removes the first matching entry wherever it sits, not only the top, so the current top
        // can stay in control.
        exclusiveReadListeners.remove(listener);
    }

    /**
     * Removes all exclusive card read listeners.
     */
    public void removeExclusiveCardReadListeners() {
        exclusiveReadListeners.clear();
    }

    /**
     * Gets the delay before reading once the serial port reports available data.
     *
     * @return delay The delay before reading from the serial port.
     */
    public int getReadDelay() {
        return readDelay;
    }

    /**
     * Sets the delay before reading once the serial port reports available data.
     *
     * @param readDelay The delay before reading from the serial port.
     */
    public void setReadDelay(int readDelay) {
        this.readDelay = readDelay;
    }

    public String getTrack1() {
        return track1Data;
    }

    public String getTrack2() {
        return track2Data;
    }

    public String getTrack3() {
        return track3Data;
    }

    public boolean isTrack1Available() {
        return track1Data != null;
    }

    public boolean isTrack2Available() {
        return track2Data != null;
    }

    public boolean isTrack3Available() {
        return track3Data != null;
    }

    /**
     * Releases the port being used.
     */
    public void disconnect() {
        // Does nothing when not connected; because the fields are nulled afterwards, a repeated
        // call is also harmless.
        if (port != null) {
            // This branch must match the one connect took, since the casts depend on which library
            // opened the port.
            if (OS.isMacOS()) {
                ((SerialPort) port).removeEventListener();
                ((SerialPort) port).close();
            } else {
                ((gnu.io.SerialPort) port).removeEventListener();
                ((gnu.io.SerialPort) port).close();
            }

            // Clearing these lets connect open a port again later.
            identifier = null;
            port = null;
            in = null;
        }
    }

    /**
     * Creates and opens the specified serial port and initializes the listener for reading.
     *
     * @param serialPort The serial port to listen on, for example "COM1", "COM2".
     */
    public void connect(String serialPort) throws IOException {
        try {
            System.out.println("Connecting to port " + serialPort);

            if (OS.isMacOS()) {
                // An unknown port name makes this throw; the catch at the end turns it into an
                // IOException.
                identifier = CommPortIdentifier.getPortIdentifier(serialPort);
                // Opens the port under an owner name built from the port name, waiting up to 2000
                // ms if another application holds it.
                port = ((CommPortIdentifier) identifier).open(
                        ((CommPortIdentifier) identifier).getName() + " Magnetic Reader", 2000);

                in = ((SerialPort) port).getInputStream();

                ((SerialPort) port).addEventListener(
                        new SerialPortEventListener() {

                            /**
                             * Reads the card when data is available and notifies the listeners.
                             */
                            public void serialEvent(SerialPortEvent event) {
                                switch (event.getEventType()) {
                                    case SerialPortEvent.DATA_AVAILABLE: {
                                        CardReadListener listener;
                                        Exception exception = null;

                                        try {
                                            // Waiting lets the whole swipe reach the buffer, since
                                            // load stops reading as soon as available reports
                                            // zero.
                                            Thread.sleep(readDelay);

                                            // A failure is kept rather than thrown, so listeners
                                            // still hear about the swipe, with the exception
                                            // attached.
                                            load(in);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            exception = e;
                                        }

                                        // The reader itself is the event source, so a listener can
                                        // call getTrack1 and the other getters on it.
                                        EventObject cardEvent = new EventObject(MagneticReaderAdapter.this, exception);

                                        try {
                                            // The top exclusive listener gets the event alone; an
                                            // empty stack throws, and every ordinary listener is
                                            // notified instead.
                                            listener = (CardReadListener) exclusiveReadListeners.peek();

                                            listener.read(cardEvent);
                                        } catch (EmptyStackException ex) {
                                            Enumeration e = readListeners.elements();

                                            while (e.hasMoreElements()) {
                                                listener = (CardReadListener) e.nextElement();

                                                listener.read(cardEvent);
                                            }
                                        }
                                        break;
                                    }
                                    default:
                                        // Any other event type is only logged.
                                        System.out.println("Received Event " + event.getEventType());
                                }
                            }
                        });

                ((SerialPort) port).notifyOnDataAvailable(true);
                ((SerialPort) port).setSerialPortParams(9600, SerialPort.DATABITS_8,
                        SerialPort.STOPBITS_1, SerialPort.PARITY_NONE);
                ((SerialPort) port).setFlowControlMode(SerialPort.FLOWCONTROL_XONXOFF_IN | SerialPort.FLOWCONTROL_XONXOFF_OUT);
                // At this point the port runs at 9600 baud, 8 data bits, 1 stop bit, no parity,
                // with XON/XOFF flow control both ways; these lines only log the buffer and
                // receive settings.
                System.out.println("Input Buffer Size:" + ((SerialPort) port).getInputBufferSize());
                System.out.println("Receive Timeout:" + ((SerialPort) port).getReceiveTimeout());
                System.out.println("Receive Threshold:" + ((SerialPort) port).getReceiveThreshold());
                System.out.println("Receive Framing Byte:" + ((SerialPort) port).getReceiveFramingByte());
            } else {
                // This branch copies the macOS one step for step, using gnu.io, so a
                // change to one branch must be repeated in the other.
                identifier = gnu.io.CommPortIdentifier.getPortIdentifier(serialPort);
                port = ((gnu.io.CommPortIdentifier) identifier).open(
                        ((gnu.io.CommPortIdentifier) identifier).getName() + " Magnetic Reader", 2000);

                in = ((gnu.io.SerialPort) port).getInputStream();

                ((gnu.io.SerialPort) port).addEventListener(
                        new gnu.io.SerialPortEventListener() {

                            /**
                             * Reads the card when data is available and notifies the listeners.
                             */
                            public void serialEvent(gnu.io.SerialPortEvent event) {
                                switch (event.getEventType()) {
                                    case gnu.io.SerialPortEvent.DATA_AVAILABLE: {
                                        CardReadListener listener;
                                        Exception exception = null;

                                        try {
                                            // The sleep, load and dispatch here match the macOS
                                            // handler.
                                            Thread.sleep(readDelay);

                                            load(in);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            exception = e;
                                        }

                                        EventObject cardEvent = new EventObject(MagneticReaderAdapter.this, exception);

                                        try {
                                            listener = (CardReadListener) exclusiveReadListeners.peek();

                                            listener.read(cardEvent);
                                        } catch (EmptyStackException ex) {
                                            Enumeration e = readListeners.elements();

                                            while (e.hasMoreElements()) {
                                                listener = (CardReadListener) e.nextElement();

                                                listener.read(cardEvent);
                                            }
                                        }
                                        break;
                                    }
                                    default:
                                        System.out.println("Received Event " + event.getEventType());
                                }
                            }
                        });

                ((gnu.io.SerialPort) port).notifyOnDataAvailable(true);
                ((gnu.io.SerialPort) port).setSerialPortParams(9600, gnu.io.SerialPort.DATABITS_8,
                        gnu.io.SerialPort.STOPBITS_1, gnu.io.SerialPort.PARITY_NONE);
                ((gnu.io.SerialPort) port).setFlowControlMode(gnu.io.SerialPort.FLOWCONTROL_XONXOFF_IN | gnu.io.SerialPort.FLOWCONTROL_XONXOFF_OUT);
                System.out.println("Input Buffer Size:" + ((gnu.io.SerialPort) port).getInputBufferSize());
                System.out.println("Receive Timeout:" + ((gnu.io.SerialPort) port).getReceiveTimeout());
                System.out.println("Receive Threshold:" + ((gnu.io.SerialPort) port).getReceiveThreshold());
                System.out.println("Receive Framing Byte:" + ((gnu.io.SerialPort) port).getReceiveFramingByte());
            }
        } catch (Exception e) {
            // The stack trace is printed and only the message is carried on, so callers see every
            // connect failure as an IOException.
            e.printStackTrace();
            throw new IOException(e.getMessage());
        }
    }
}
