/*
 * Reads fixed-width caller ID records from a serial port and hands them to read listeners. connect
 * opens the named port at 9600 baud, 8 data bits, 1 stop bit, no parity and no flow control. It
 * uses the gnu.io classes in both OS branches, and registers a data-available
 * handler. Each event runs load, which collects characters until a line feed and then lets
 * parseCallData turn the line into a CallData stored in callDataRecs. The handler then gives every
 * read listener a clone of the collected records, or the exception that load raised, and clears
 * the list. callDataStr carries a partial line between events, so a record split across two reads
 * is joined.
 */
package com.torberix.device;

import com.torberix.util.EventObject;
import com.torberix.util.Formatter;
import com.torberix.util.OS;

import gnu.io.CommPortIdentifier;
import gnu.io.SerialPort;
import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Reads caller ID records from a serial port and notifies read listeners.
 */
public class CallerIDDotCom
{
  /**
   * Records completed since the last notification; the handler clears it once the listeners have
   * been told.
   */
  protected Vector callDataRecs = new Vector();
  protected InputStream in = null;
  /**
   * Typed as Object because the concrete class depends on the platform. Every use casts by the
   * same OS.isMacOS() test that connect used.
   */
  protected Object port = null; // open serial port
  protected Object identifier = null; // serial port identifier
  protected Vector readListeners = new Vector();
  /**
   * Text of a line that has started but not yet ended with a line feed; load prepends it to the
   * next completed line.
   */
  protected String callDataStr = "";
  private boolean debug = false;

  public static void main(String[] args)
  {
    // Only COM1 or COM2 is accepted, in any letter case.
    if (args != null && args.length > 0 && args[0] != null
      && (args[0].equalsIgnoreCase("COM1") || args[0]
                                                 .equalsIgnoreCase("COM2"))) {
      try {
        final CallerIDDotCom callerID = new CallerIDDotCom();
        callerID.connect(args[0]);
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      System.out.println("Please specify port: COM1, COM2!");
    }
  }


  public void setDebug(boolean d)
  {
    debug = d;
  }

  public boolean isDebug()
  {
    return this.debug;
  }

  protected void clear()
  {
    callDataRecs.clear();
  }

  /**
   * Unlike SerializerAdapter, duplicates are not filtered, so a listener added twice is called
   * twice per event.
   */
  public void addReadListener(CallerIDReadListener listener)
  {
    readListeners.addElement(listener);
  }

  public void removeReadListener(CallerIDReadListener listener)
  {
    readListeners.remove(listener);
  }

  public void removeReadListeners()
  {
    readListeners.clear();
  }

  /**
   * Does nothing when no port is open. Clearing the fields afterwards allows connect to be called
   * again.
   */
  public void disconnect()
  {
    if (port != null) {
      if (OS.isMacOS()) {
        ((SerialPort) port).removeEventListener();
        ((SerialPort) port).close();
      } else {
        ((gnu.io.SerialPort) port).removeEventListener();
        ((gnu.io.SerialPort) port).close();
      }

      identifier = null;
      port = null;
      in = null;
    }
  }

  /**
   * Connect to the serial port.
   * @param serialPort COM port identifier
   * @throws IOException
   */
  public void connect(String serialPort) throws IOException
  {
    try {
      System.out.println("Connecting to port " + serialPort);

      if (OS.isMacOS()) {
        // The port is opened under the owner name "<port name> CallerID", waiting up to 2000 ms
        // for another owner to release it.
        identifier = CommPortIdentifier.getPortIdentifier(serialPort);

        // Open the serial port
        port =
          ((CommPortIdentifier) identifier)
          .open(((CommPortIdentifier) identifier).getName() +
          " CallerID",
                  2000);

        in = ((SerialPort) port).getInputStream();
        // Add a DataAvailableListener
        ((SerialPort) port)
        .addEventListener(new SerialPortEventListener() {
          public void serialEvent(SerialPortEvent event)
          {
            final int eventType = event.getEventType();

            switch (eventType) {
            case SerialPortEvent.DATA_AVAILABLE:
              Exception exception = null;

              try {
                // Reads everything available now; completed lines are appended to callDataRecs.
                load(in);
              } catch (Exception e) {
                e.printStackTrace();
                exception = e;
              }

              // Listeners run only when at least one record was completed or load threw, so an
              // event that only delivered part of a line notifies no one.
              if (CallerIDDotCom.this.callDataRecs.size() > 0
                || exception != null) {
                // The event source here is the anonymous listener object, while the non-macOS
                // branch uses the CallerIDDotCom instance. The records are cloned so that
                // listeners keep their Vector after clear() empties the original.
                final EventObject callerIdEvent =
                  new EventObject(this, exception == null ? (Object) CallerIDDotCom.this.callDataRecs
                                                                                                                                                              .clone()
                                                                                                                                                        : (Object) exception);
                final Enumeration e = CallerIDDotCom.this.readListeners
                                                                         .elements();

                while (e.hasMoreElements()) {
                  final CallerIDReadListener listener =
                    (CallerIDReadListener) e
                                                                                                                                                               .nextElement();

                  listener.read(callerIdEvent);
                }

                // Clearing after notification keeps each record from being delivered twice.
                CallerIDDotCom.this.clear();
              }

              break;

            default:
              System.out.println("Received Event " + eventType);
              break;
            }
          }
        });

        // Tell the notification system that we are interested in knowing
        // when there is data available.
        ((SerialPort) port).notifyOnDataAvailable(true);
        ((SerialPort) port).setSerialPortParams(9600, SerialPort.DATABITS_8,
                                                SerialPort.STOPBITS_1,
                                                SerialPort.PARITY_NONE);
        ((SerialPort) port)
        .setFlowControlMode(SerialPort.FLOWCONTROL_NONE);

        // The buffer, timeout, threshold and framing values are printed for diagnosis only and do
        // not affect reading.
        System.out.println("Input Buffer Size:"
          + ((SerialPort) port).getInputBufferSize());
        System.out.println("Receive Timeout:"
          + ((SerialPort) port).getReceiveTimeout());
        System.out.println("Receive Threshold:"
          + ((SerialPort) port).getReceiveThreshold());
        System.out.println("Receive Framing Byte:"
          + ((SerialPort) port).getReceiveFramingByte());
      } else {
        identifier =
          gnu.io.CommPortIdentifier.getPortIdentifier(serialPort);

        // Open the serial port
        port =
          ((gnu.io.CommPortIdentifier) identifier)
          .open(((gnu.io.CommPortIdentifier) identifier).getName() +
          " CallerID",
                  2000);

        in = ((gnu.io.SerialPort) port).getInputStream();
        // Add a DataAvailableListener
        ((gnu.io.SerialPort) port)
        .addEventListener(new gnu.io.SerialPortEventListener() {
          public void serialEvent(gnu.io.SerialPortEvent event)
          {
            final int eventType = event.getEventType();

            switch (eventType) {
            case gnu.io.SerialPortEvent.DATA_AVAILABLE:
              Exception exception = null;

              try {
                load(in);
              } catch (Exception e) {
                e.printStackTrace();
                exception = e;
              }

              if (CallerIDDotCom.this.callDataRecs.size() > 0
                || exception != null) {
                // The payload is either a Vector of CallData or the Exception, so listeners must
                // test its type.
                final EventObject callerIdEvent =
                  new EventObject(CallerIDDotCom.this, exception == null ? (Object) CallerIDDotCom.this.callDataRecs
                                                                                                                                                                                .clone()
                                                                                                                                                        : (Object) exception);
                final Enumeration e = CallerIDDotCom.this.readListeners
                                                                       .elements();

                while (e.hasMoreElements()) {
                  final CallerIDReadListener listener =
                    (CallerIDReadListener) e
                                                                                                                                                               .nextElement();

                  listener.read(callerIdEvent);
                }

                CallerIDDotCom.this.clear();
              }

              break;

            default:
              System.out.println("Received Event " + eventType);
              break;
            }
          }
        });

        // Tell the notification system that we are interested in knowing
        // when there is data available.
        ((gnu.io.SerialPort) port).notifyOnDataAvailable(true);
        ((gnu.io.SerialPort) port).setSerialPortParams(9600,
                                                           gnu.io.SerialPort.DATABITS_8,
                                                           gnu.io.SerialPort.STOPBITS_1,
                                                           gnu.io.SerialPort.PARITY_NONE);
        ((gnu.io.SerialPort) port)
        .setFlowControlMode(gnu.io.SerialPort.FLOWCONTROL_NONE);

        System.out
        .println("Input Buffer Size:"
          + ((gnu.io.SerialPort) port).getInputBufferSize());
        System.out.println("Receive Timeout:"
          + ((gnu.io.SerialPort) port).getReceiveTimeout());
        System.out.println("Receive Threshold:"
          + ((gnu.io.SerialPort) port).getReceiveThreshold());
        System.out.println("Receive Framing Byte:"
          + ((gnu.io.SerialPort) port).getReceiveFramingByte());
      }
    } catch (Exception e) {
      e.printStackTrace();
      // Any failure while opening or configuring the port is rethrown as an IOException that keeps
      // only the message.
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Static so the UDP receiver can reuse it. Fields are cut at fixed offsets counted from the end
   * of the record, so extra text before the record does no harm. Returns null when the record is
   * too short or a number field is not numeric.
   */
  public static CallData parseCallData(String callDataRec)
  {
    CallData callData = new CallData();
    callData.nameMatch = true;

    System.out.println("Call data: " + callDataRec);

    // Records containing PRIVATE or OUT-OF-AREA go through Formatter.rpad with a space and 62
    // before slicing, and are marked as not matching a name.
    if (callDataRec.indexOf("PRIVATE") != -1 || callDataRec.indexOf("OUT-OF-AREA") != -1)
    {
      callDataRec = Formatter.rpad(callDataRec, ' ', 62);
      callData.nameMatch = false;
    }

    int strlen = callDataRec.length();

    try {
      // fields are read at fixed offsets from the end of the record
      callData.setName(callDataRec.substring(strlen - 15));
      callData.setPhone(callDataRec.substring(strlen - 30, strlen - 16));
      String startTypeStr = callDataRec.substring(strlen - 39, strlen - 17);
      String ringLenStr = callDataRec.substring(strlen - 45, strlen - 40);
      callData.setRingType(callDataRec.substring(strlen - 48, strlen - 46));
      // The four duration characters must all be digits: "0012" gives 12, but parseInt does not
      // trim, so any space makes it throw and the record is dropped.
      callData.setDuration(Integer.parseInt(callDataRec.substring(strlen - 55, strlen - 51)));
      callData.setStartEnd(callDataRec.substring(strlen - 57, strlen - 56));
      callData.setInboundOutbound(callDataRec.substring(strlen - 59, strlen - 58));
      callData.setLineNum(Integer.parseInt(callDataRec.substring(strlen - 62, strlen - 60)));

      if (callData.getLineNum() > 4) {
      }

      // The call date is the time of parsing, not a value taken from the record.
      callData.setCallDate(new Date());
    } catch (StringIndexOutOfBoundsException e) {
      final String length = (callDataRec == null) ? "0"
                                                  : String.valueOf(callDataRec
                                                    .length());
      // Null tells the caller that parsing failed; load skips null results.
      callData = null;
      System.out.println("Error parsing data: ("
        + length + ", " + callDataRec + ")" + e.toString());
    } catch (NumberFormatException e) {
      final String length = (callDataRec == null) ? "0"
                                                  : String.valueOf(callDataRec
                                                    .length());
      callData = null;
      System.out.println("Error parsing data: ("
        + length + ", " + callDataRec + ")" + e.toString());
    }

    return callData;
  }

  /**
   * Reads the available characters and parses each completed line as a call
   * record; an incomplete line is kept for the next call.
   * @throws IOException
   */
  public void load(InputStream in) throws IOException
  {
    int charRead = 0;
    StringBuffer inputBuffer = new StringBuffer();

    try {
      while (in.available() > 0) {
        charRead = in.read();

        // LF?
        if (charRead == 10) {
          // Joins text carried from earlier reads with this read's part of the line.
          this.callDataStr += inputBuffer.toString();

          final CallData callData = parseCallData(this.callDataStr);

          if (callData != null) {
            this.callDataRecs.addElement(callData);
          }

          // Reset so the next line starts empty.
          this.callDataStr = "";
          inputBuffer = new StringBuffer();
        } // '?'/'#'/CR?
        else if ('?' == (char) charRead || '#' == (char) charRead || 13 == charRead) {
        } else {
          // Each byte is cast straight to a char, one character per byte.
          inputBuffer.append((char) charRead);
        }
      }
      // Whatever follows the last line feed waits in callDataStr for the next read.
      this.callDataStr += inputBuffer.toString();
    } catch (IOException ex) {
      ex.printStackTrace();
      System.out.println(ex);
      throw ex;
    }
  }
}
