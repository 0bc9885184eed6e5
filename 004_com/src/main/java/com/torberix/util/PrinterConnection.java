/*
 * Opens a byte connection to a printer over a serial port, parallel port, raw TCP socket or LPR
 * queue, chosen by connectionType and configured from connectionParams, and exposes its streams. A
 * caller runs connect once, writes to getOutputStream (and reads getInputStream where one exists),
 * then calls close, which flushes and closes the streams before releasing the port or socket. Only
 * the fields for the kind of connection opened are set; the rest stay null. For LPR the output
 * stream buffers everything and sends the job only when it is closed.
 */
package com.torberix.util;

import com.torberix.util.lpr.LPR;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;

/**
 * This class abstracts the connection management.
 */
public class PrinterConnection
{
    /**
     * The gnu.io port identifier for serial, parallel and other comm ports; cleared together with
     * whichever port close releases.
     */
    Object identifier = null;
    Object serialPort = null;
    Object parallelPort = null;
    Object commPort = null;
    Socket socket = null;
    /**
     * Set only by the serial and TCP/IP branches; parallel, LPR and other ports leave it null.
     */
    InputStream in = null;
    OutputStream out = null;

    public void connect(String connectionType, String connectionParams) throws Exception {
        // Any type starting with "COM" takes params of the form port[:baud[:parity]].
        if (connectionType.startsWith("COM"))
        {
            int index = connectionParams.indexOf(":");
            int baudRate;
            Integer parity = null;
            String comPort = "1";
            // With no colon the whole string is the port number and the baud rate is 9600; an
            // empty string keeps port "1", giving COM1 at 9600.
            if (index == -1) {
                baudRate = 9600;
                if (connectionParams.length() > 0) {
                    comPort = connectionParams;
                }
            } else {
                String baudParity = connectionParams.substring(index+1);
                int index2 = baudParity.indexOf(":");
                comPort = connectionParams.substring(0,index);
                if (index2 == -1) {
                    // "1:57600" gives port "1", baud 57600 and no parity; "1:57600:1" also passes
                    // parity 1 straight to gnu.io. A non-numeric baud or parity throws
                    // NumberFormatException.
                    baudRate = Integer.parseInt(baudParity);
                } else {
                    baudRate = Integer.parseInt(baudParity.substring(0,index2));
                    parity = new Integer(baudParity.substring(index2+1));
                }
            }

            if (OS.isMacOS()) {
                // The port name is the type plus the number, e.g. "COM" + "1" = "COM1"; open is
                // given a 2000 ms timeout.
                this.identifier = gnu.io.CommPortIdentifier.getPortIdentifier(connectionType + comPort);
                this.serialPort = ((gnu.io.CommPortIdentifier)this.identifier).open(
                            ((gnu.io.CommPortIdentifier)this.identifier).getName() + " RestoWare TouchScreen", 2000);
                ((gnu.io.SerialPort)this.serialPort).setSerialPortParams(baudRate,
                        gnu.io.SerialPort.DATABITS_8, gnu.io.SerialPort.STOPBITS_1,
                        parity == null ? gnu.io.SerialPort.PARITY_NONE : parity.intValue());
                ((gnu.io.SerialPort)this.serialPort).setFlowControlMode(gnu.io.SerialPort.FLOWCONTROL_XONXOFF_IN |
                                                                        gnu.io.SerialPort.FLOWCONTROL_XONXOFF_OUT);
                // Streams are taken only after the port is set to 8 data bits, 1 stop bit, the
                // chosen parity and XON/XOFF flow control in both directions.
                this.out = ((gnu.io.SerialPort)this.serialPort).getOutputStream();
                this.in = ((gnu.io.SerialPort)this.serialPort).getInputStream();
            } else {
                // Runs the same steps with the same settings as the branch above.
                this.identifier = gnu.io.CommPortIdentifier.getPortIdentifier( connectionType + comPort );
                this.serialPort = ((gnu.io.CommPortIdentifier)this.identifier).open(
                                ((gnu.io.CommPortIdentifier)this.identifier).getName() + " RestoWare TouchScreen", 2000);
                ((gnu.io.SerialPort)this.serialPort).setSerialPortParams(baudRate,
                        gnu.io.SerialPort.DATABITS_8, gnu.io.SerialPort.STOPBITS_1,
                        parity == null ? gnu.io.SerialPort.PARITY_NONE : parity.intValue());
                ((gnu.io.SerialPort)this.serialPort).setFlowControlMode(gnu.io.SerialPort.FLOWCONTROL_XONXOFF_IN |
                                                                            gnu.io.SerialPort.FLOWCONTROL_XONXOFF_OUT);
                this.out = ((gnu.io.SerialPort)this.serialPort).getOutputStream();
                this.in = ((gnu.io.SerialPort)this.serialPort).getInputStream();
            }
        }
        else if (connectionType.equals("TCP/IP"))
        {
            String printerName;
            int tcpPort;
            // Both timeouts are in milliseconds: one limits connecting, the other each blocking
            // read on in.
            int connectionTimeout = 5000; // 5 seconds
            int readTimeout = 5000; // 5 seconds
            // Print to an IP.
            int index = connectionParams.indexOf(":");
            // "printer.example" alone goes to port 9100; "printer.example:9101" parses 9101.
            if (index == -1) {
                printerName = connectionParams.substring(0);
                tcpPort = 9100;
            } else {
                printerName = connectionParams.substring(0, index);
                tcpPort = Integer.parseInt(connectionParams.substring(index + 1));
            }

            // NO_PROXY makes the socket connect directly, ignoring any proxy configured for the
            // JVM.
            this.socket = new Socket(Proxy.NO_PROXY);
            this.socket.connect(new InetSocketAddress(printerName, tcpPort), connectionTimeout);
            this.socket.setSoTimeout(readTimeout);
            this.out = this.socket.getOutputStream();
            this.in = this.socket.getInputStream();
        }
        else if (connectionType.equals("LDP"))
        {
            String printerName;
            int tcpPort;
            int connectionTimeout = 5000; // 5 seconds
            int readTimeout = 5000; // 5 seconds
            // Print to an LDP.
            int index1 = connectionParams.indexOf("@");
            int index2 = connectionParams.indexOf(":");

            String queue;
            // Without "@" the queue is "lpt1" and index1 stays -1, so substring(index1 + 1) below
            // starts at 0 and the whole string is the host.
            if (index1 == -1) {
                queue = "lpt1";
            } else {
                queue = connectionParams.substring(0, index1);
            }

            if (index2 == -1) {
                printerName = connectionParams.substring(index1 + 1);
                tcpPort = 515;
            } else {
                printerName = connectionParams.substring(index1 + 1, index2);
                tcpPort = Integer.parseInt(connectionParams.substring(index2 + 1));
            }

            // Confirm that we can query the port we are attempting to connect to...
            Socket testSocket = new Socket(Proxy.NO_PROXY);
            // A throwaway connection makes connect fail now if the host cannot be reached, since
            // the LPR stream sends nothing until it is closed.
            testSocket.connect(new InetSocketAddress(printerName, tcpPort), connectionTimeout);
            testSocket.close();

            // Jobs are submitted under the fixed user "root" with 10 retries and the same timeouts
            // as above.
            LPR lpr = new LPR(printerName, tcpPort, "root");
            lpr.setConnTimeout(connectionTimeout);
            lpr.setTimeout(readTimeout);
            lpr.setRetries(10);
            // No input stream is set for LPR, so getInputStream returns null.
            this.out = new LPROutputStream(lpr, queue);
        } else if (connectionType.startsWith("LPT")) {
            if (OS.isMacOS()) {
                // Params must be a bare number: "1" becomes "LPT1", anything else throws
                // NumberFormatException.
                this.identifier = gnu.io.CommPortIdentifier.getPortIdentifier( connectionType + Integer.parseInt(connectionParams) );
                this.parallelPort = ((gnu.io.CommPortIdentifier)this.identifier).open(
                                ((gnu.io.CommPortIdentifier)this.identifier).getName() + " RestoWare TouchScreen", 2000);
                out = ((gnu.io.ParallelPort)parallelPort).getOutputStream();
            } else {
                this.identifier = gnu.io.CommPortIdentifier.getPortIdentifier( connectionType + Integer.parseInt(connectionParams) );
                this.parallelPort = ((gnu.io.CommPortIdentifier)this.identifier).open(
                                ((gnu.io.CommPortIdentifier)this.identifier).getName() + " RestoWare TouchScreen", 2000);
                out = ((gnu.io.ParallelPort)parallelPort).getOutputStream();
            }
        } else {
            if (OS.isMacOS()) {
                // Any other type treats params as the full port name; the port is opened only when
                // the isMacOS check holds, and otherwise out stays null.
                this.identifier = gnu.io.CommPortIdentifier.getPortIdentifier(connectionParams);
                this.commPort = ((gnu.io.CommPortIdentifier)this.identifier).open(
                                ((gnu.io.CommPortIdentifier)this.identifier).getName() + " Ordyx TouchScreen", 2000);
                this.out = ((gnu.io.CommPort)this.commPort).getOutputStream();
            }
        }
    }

    public void close() throws IOException
    {
        // Output is closed first so buffered bytes, including a whole LPR job, go out while the
        // port or socket is still open.
        if(this.out != null)
        {
            out.flush();
            out.close();
            out = null;
        }

        if(this.in != null)
        {
            this.in.close();
            this.in = null;
        }

        if (serialPort != null) {
            if (OS.isMacOS()) {
                ((gnu.io.SerialPort)this.serialPort).close();
            } else {
                ((gnu.io.SerialPort)this.serialPort).close();
            }
            // identifier is cleared with the port because it only describes the port that was
            // opened.
            serialPort = null;
            identifier = null;
        }

        if (parallelPort != null) {
            if (OS.isMacOS()) {
                ((gnu.io.ParallelPort)this.parallelPort).close();
            } else {
                ((gnu.io.ParallelPort)this.parallelPort).close();
            }
            parallelPort = null;
            identifier = null;
        }

        if (commPort != null) {
            if (OS.isMacOS()) {
                ((gnu.io.CommPort)this.commPort).close();
            } else {
                ((gnu.io.CommPort)this.commPort).close();
            }
            commPort = null;
            identifier = null;
        }

        // The socket is closed last, after its streams.
        if(this.socket != null) {
            this.socket.close();
            this.socket = null;
        }
    }

    public OutputStream getOutputStream() throws IOException
    {
        // Null until connect succeeds, and again after close.
        return this.out;
    }

    public InputStream getInputStream() throws IOException
    {
        return this.in;
    }

    /**
     * Collects all written bytes in memory and sends them as one print job on close.
     */
    private class LPROutputStream extends OutputStream
    {
        private LPR lpr = null;
        private ByteArrayOutputStream baOut = new ByteArrayOutputStream();
        private String queue = null;
        private String document = "Touchscreen";

        public LPROutputStream(LPR lpr, String queue)
        {
            this.lpr = lpr;
            this.queue = queue;
        }

        public void write(int b) throws IOException
        {
            baOut.write(b);
        }

        /**
         * Does nothing, so flush calls, including the one in PrinterConnection.close, never send a
         * partial job; data goes out only in close.
         */
        public void flush() throws IOException
        {
        }

        // Sends the buffered data as a single print job.
        private void flushBuffer() throws IOException
        {
            byte[] ba = baOut.toByteArray();
            // The buffer is reset before printing, so a second close has nothing to resend; an
            // empty buffer sends no job.
            baOut.reset();
            if(ba.length > 0)
            {
                // Each call makes one print followed by one runPrintJobs, and only when bytes were
                // buffered.
                lpr.print(queue, ba, document, false);
                lpr.runPrintJobs();
            }
        }

        public void close() throws IOException
        {
            if(this.baOut != null)
            {
                try
                {
                    flushBuffer();
                }
                catch (IOException e)
                {
                    // IOExceptions pass through unchanged; any other failure is wrapped in an
                    // IOException with the same message, so close keeps its declared exception
                    // type.
                    throw e;
                }
                catch (Exception e)
                {
                    throw new IOException(e.getMessage(), e);
                }

                try
                {
                    // Closing a ByteArrayOutputStream has no effect, so any error here is ignored.
                    baOut.close();
                }
                catch (Exception e)
                {
                }
            }
        }

    }
}
