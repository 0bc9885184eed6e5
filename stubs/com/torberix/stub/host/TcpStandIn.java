/*
 * Not a stand-in by itself: the TCP listener under the hotel-system stand-ins that the handlers
 * reach over plain sockets (com.torberix.stub.host.comtrol.ComtrolPms, com.torberix.stub.host.epi.EpiPms).
 * It listens on 127.0.0.1 only and serves each connection on its own daemon thread.
 */
package com.torberix.stub.host;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public abstract class TcpStandIn implements Runnable {

  private final ServerSocket server;
  private final List<Socket> clients = new ArrayList<>();
  private volatile boolean running = true;
  private final String name;

  protected TcpStandIn(int port, String name) throws IOException {
    server = new ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"));
    this.name = name;
  }

  /** Serves one connection; called on its own thread. */
  protected abstract void serve(Socket s);

  /** Accepts on a background thread. */
  protected void startThread() {
    Thread t = new Thread(this, name + "-" + server.getLocalPort());
    t.setDaemon(true);
    t.start();
  }

  public void stop() {
    running = false;
    try {
      server.close();
    } catch (IOException e) {
      // closing
    }
    synchronized (clients) {
      for (Socket s : clients) {
        try {
          s.close();
        } catch (IOException e) {
          // closing
        }
      }
    }
  }

  public void run() {
    while (running) {
      try {
        final Socket s = server.accept();
        synchronized (clients) {
          clients.add(s);
        }
        Thread t = new Thread(() -> serve(s), name + "-client");
        t.setDaemon(true);
        t.start();
      } catch (IOException e) {
        if (running) e.printStackTrace();
      }
    }
  }
}
