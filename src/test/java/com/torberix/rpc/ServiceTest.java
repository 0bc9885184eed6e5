/*
 * Runs rpc.Service in a child JVM on the test's class path, waits in its merged output for the
 * start line, and calls it over XML-RPC on port 20951. It then sends SIGTERM and reads the rest of
 * the output for the stop line. The finally block kills the child forcibly in case any step
 * failed.
 */
package com.torberix.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import org.apache.xmlrpc.XmlRpcClient;
import org.junit.Test;

public class ServiceTest
{
  /**
   * Starts the service as its users do (a JVM running rpc.Service with CallerIDHandler), calls it
   * over XML-RPC on 127.0.0.1, then stops the JVM with SIGTERM, which must run onServiceStop.
   */
  @Test
  public void callerIdServiceAnswersAndStopsOnSigterm() throws Exception
  {
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    // stderr is merged into stdout, so one reader sees every log line and keeps the pipe drained
    // until end of stream.
    Process service = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"),
        "com.torberix.rpc.Service", "com.torberix.util.CallerIDHandler", "callerid", "20951", "debug", "true")
        .redirectErrorStream(true).start();
    StringBuilder log = new StringBuilder();
    try (BufferedReader out = new BufferedReader(new InputStreamReader(service.getInputStream())))
    {
      String line;
      // Lines before the start message are kept only for the failure text; line is null if the
      // process ended first.
      while ((line = out.readLine()) != null && !line.contains("Starting callerid"))
        log.append(line).append('\n');
      assertTrue("service did not start:\n" + log, line != null);

      XmlRpcClient client = null;
      Object ping = null;
      // The start line can come before the port accepts connections, so up to 50 tries 100 ms
      // apart, about five seconds, retry on IOException.
      for (int i = 0; i < 50 && ping == null; i++)
      {
        try
        {
          client = new XmlRpcClient("http://127.0.0.1:20951/RPC2");
          ping = client.execute("callerid.ping", new Vector());
        }
        catch (java.io.IOException notYet)
        {
          Thread.sleep(100);
        }
      }
      assertEquals(Boolean.TRUE, ping);
      assertEquals(Integer.valueOf(0), client.execute("callerid.getMaxLineNumber", new Vector()));

      // Sends SIGTERM through the kill command, so this needs a Unix-like host.
      new ProcessBuilder("kill", "-TERM", String.valueOf(service.pid())).start().waitFor();
      boolean stopped = false;
      // Reads to end of stream, which comes only when the JVM exits, so the stop line must be
      // printed before exit.
      while ((line = out.readLine()) != null)
        stopped |= line.contains("Stopping callerid XML-RPC server (com.torberix.util.CallerIDHandler) on port 20951");
      assertTrue("onServiceStop did not run", stopped);
    }
    finally
    {
      service.destroyForcibly().waitFor(10, TimeUnit.SECONDS);
    }
  }
}
