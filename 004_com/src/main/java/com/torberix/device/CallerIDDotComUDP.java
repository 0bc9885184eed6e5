/*
 * A background thread that listens on a UDP port, 3520 by default. Each packet that begins with
 * "^^<U>" is turned into a CallData by CallerIDDotCom.parseCallData and sent in a one-element
 * Vector to every read listener, on this thread. run keeps a socket open with a 5-second receive
 * timeout so that the shutdown and resetSocket flags are checked regularly. Any other failure
 * closes the socket, waits 5 seconds and opens a new one.
 */
package com.torberix.device;

import com.torberix.util.EventObject;

import java.net.DatagramPacket;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Receives caller ID records as UDP packets and notifies read listeners.
 */
public class CallerIDDotComUDP extends Thread
{
  /**
   * Copied into port when an instance is created, so changing it later affects only new instances.
   */
  public static int DEFAULT_PORT = 3520;

  protected int port = DEFAULT_PORT;
  protected volatile boolean shutdown = false;
  protected volatile boolean resetSocket = false;
  protected Vector readListeners = new Vector();
  private boolean debug = false;

  public CallerIDDotComUDP()
  {
    super();

    setName("CallerIDDotComUDP");
  }

  public static void main(String[] args) throws Exception
  {
    final CallerIDDotComUDP callerIDDotComUDP = new CallerIDDotComUDP();

    callerIDDotComUDP.start();
  }

  public int getPort()
  {
    return port;
  }

  public void setPort(int port)
  {
    this.port = port;
  }

  public void setDebug(boolean d)
  {
    debug = d;
  }

  public boolean isDebug()
  {
    return this.debug;
  }

  public void handlePacket(DatagramPacket packet)
    throws UnknownHostException
  {
    // Decodes only the received bytes; the cut to 62 characters below limits the record to the
    // width that parseCallData reads from its end.
    String data = new String(packet.getData(), packet.getOffset(), packet.getLength());

    if (data.startsWith("^^<U>")) {
      // Skips the first 21 characters and keeps at most the next 62; for a 255-character buffer
      // that is characters 21 through 82.
      data = data.substring(21);
      data = data.length() > 62 ? data.substring(0, 62) : data;

      final CallData callData = CallerIDDotCom.parseCallData(data);

      if (callData != null) {
        final Vector callDataRecs = new Vector();
        callDataRecs.addElement(callData);

        final EventObject callerIdEvent =
          new EventObject(this, callDataRecs);
        final Enumeration e = readListeners.elements();

        while (e.hasMoreElements()) {
          final CallerIDReadListener listener =
            (CallerIDReadListener) e.nextElement();

          listener.read(callerIdEvent);
        }
      }
    }
  }

  /**
   * The interrupt cuts short the retry sleep; a receive in progress ends within the 5-second
   * timeout, after which the loop sees the flag.
   */
  public void shutdown()
  {
    this.shutdown = true;

    interrupt();
  }

  /**
   * The inner loop exits after the current receive or timeout, and the outer loop opens a new
   * socket on the current port, so a setPort call takes effect this way.
   */
  public void resetSocket()
  {
    this.resetSocket = true;
  }

  public void run()
  {
    while (!shutdown) {
      MulticastSocket socket = null;

      try {
        DatagramPacket packet = null;
        byte[] msg = new byte[255];
        // Cleared before the new socket opens, so one reset request causes one reopen.
        resetSocket = false;

        System.out.println("Create CallerIDDotComUDP socket ("
          + getName() + ")");
        socket = new MulticastSocket(port);
        socket.setSoTimeout(5000);

        while (!shutdown && !resetSocket) {
          packet = new DatagramPacket(msg, msg.length);

          try {
            socket.receive(packet);
            handlePacket(packet);
          } catch (SocketTimeoutException ste) {
            // ignore;
          } catch (Exception e) {
            e.printStackTrace();
            // Rethrown so the outer catch closes this socket and retries after a pause.
            throw e;
          }
        }
      } catch (Exception e) {
        e.printStackTrace();

        // wait 5 seconds, before retrying
        try {
          // An interrupt here is ignored; the loop condition then sees the shutdown flag.
          Thread.sleep(5000);
        } catch (InterruptedException ie) {
          // ignore;
        }
      }

      // Runs after both a reset and a failure, so each pass of the loop closes its own socket.
      if (socket != null) {
        socket.close();
      }
    }
  }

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
}
