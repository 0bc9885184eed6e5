package com.torberix.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Vector;

import org.apache.xmlrpc.XmlRpcClient;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ServletTest
{
  /** Handler that the servlet loads by class name; it records what the hooks receive. */
  public static class RecordingHandler implements Handler
  {
    /**
     * Static and volatile because the servlet builds the handler from its class name on a Jetty
     * thread, while the tests read these fields from the JUnit thread.
     */
    static volatile Map initParams;
    static volatile String preUser, prePassword, preIp, postUser, postPassword;

    public boolean ping() { return true; }
    public void init(Map params) { initParams = params; }
    public InputStream preHandleRequest(String username, String password, String ip, InputStream inp)
    {
      preUser = username; prePassword = password; preIp = ip;
      // Returns the stream unchanged, so the handler gets the request body as sent.
      return inp;
    }
    public void postHandleRequest(String username, String password, byte[] buf)
    {
      postUser = username; postPassword = password;
    }
    public boolean isDebug() { return false; }
  }

  private static Server server;
  private static final String URL = "http://127.0.0.1:20950/RPC2";

  @BeforeClass
  public static void startContainer() throws Exception
  {
    server = new Server(new java.net.InetSocketAddress("127.0.0.1", 20950));
    ServletContextHandler context = new ServletContextHandler();
    ServletHolder holder = new ServletHolder(Servlet.class);
    // The calls below use the alias as their method prefix (test.ping), and extra is read back
    // from the map that init received.
    holder.setInitParameter("handler", RecordingHandler.class.getName());
    holder.setInitParameter("alias", "test");
    holder.setInitParameter("extra", "value");
    holder.setInitOrder(0);
    context.addServlet(holder, "/RPC2");
    server.setHandler(context);
    server.start();
  }

  @AfterClass
  public static void stopContainer() throws Exception
  {
    server.stop();
  }

  @Test
  public void pingAnonymouslyAndWithBasicCredentials() throws Exception
  {
    assertEquals("value", RecordingHandler.initParams.get("extra"));
    // Cleared first so that a value left by the other test cannot fail the null check below.
    RecordingHandler.preUser = null;
    assertEquals(Boolean.TRUE, new XmlRpcClient(URL).execute("test.ping", new Vector()));
    assertNull("anonymous calls skip the hooks", RecordingHandler.preUser);

    XmlRpcClient client = new XmlRpcClient(URL);
    client.setBasicAuthentication("clerk", "secret");
    assertEquals(Boolean.TRUE, client.execute("test.ping", new Vector()));
    assertEquals("clerk", RecordingHandler.preUser);
    assertEquals("secret", RecordingHandler.prePassword);
    assertEquals("clerk", RecordingHandler.postUser);
    assertEquals("secret", RecordingHandler.postPassword);
    // only the first colon ends the user name
    client.setBasicAuthentication("clerk", "se:cret");
    assertEquals(Boolean.TRUE, client.execute("test.ping", new Vector()));
    assertEquals("se:cret", RecordingHandler.prePassword);
  }

  @Test
  public void forwardedForReachesPreHandleRequest() throws Exception
  {
    // Credentials are needed here because anonymous calls skip the hooks that record the address;
    // "a:b" encodes user a with password b.
    assertEquals(200, post("Basic " + java.util.Base64.getEncoder().encodeToString("a:b".getBytes()), "10.1.2.3"));
    assertEquals("10.1.2.3", RecordingHandler.preIp);
  }

  private static int post(String authorization, String forwardedFor) throws Exception
  {
    // A raw connection instead of XmlRpcClient, so the test can set Authorization and
    // X-Forwarded-For by hand.
    HttpURLConnection con = (HttpURLConnection) new URL(URL).openConnection();
    con.setDoOutput(true);
    con.setRequestMethod("POST");
    con.setRequestProperty("Content-Type", "text/xml");
    con.setRequestProperty("Authorization", authorization);
    if (forwardedFor != null)
      con.setRequestProperty("X-Forwarded-For", forwardedFor);
    try (OutputStream out = con.getOutputStream())
    {
      out.write("<?xml version=\"1.0\"?><methodCall><methodName>test.ping</methodName><params/></methodCall>"
          .getBytes(StandardCharsets.UTF_8));
    }
    // getResponseCode sends the request and returns the status; the response body is never read.
    return con.getResponseCode();
  }
}
