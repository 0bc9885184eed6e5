/*
 * Exposes a Handler as an XML-RPC endpoint over HTTP POST inside a servlet container. init
 * instantiates the class named by the "handler" init parameter, passes it every init parameter and
 * registers it with an XmlRpcServer under the "alias" parameter. doPost decodes optional Basic
 * credentials, lets the handler preprocess the request body, executes the call, lets the handler
 * see the response and writes the XML back.
 */
package com.torberix.rpc;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.xmlrpc.XmlRpc;
import org.apache.xmlrpc.XmlRpcServer;

import java.util.Base64;

public class Servlet
  extends HttpServlet
{
  private XmlRpcServer rpcServer;
  private Handler      handler;

  public Servlet()
  {
  }

  @Override
public void init(ServletConfig config)
    throws ServletException
  {
    super.init(config);
    rpcServer = new XmlRpcServer();
    try
    {
      Hashtable params = new Hashtable();
      Enumeration i = config.getInitParameterNames();

      // Get initialization parameters from servlet configuration
      while (i.hasMoreElements())
      {
        String key = i.nextElement().toString();

        params.put(key, config.getInitParameter(key));
      }

      // The "handler" and "alias" entries are copied into params too, so the handler receives them
      // along with its own settings.
      handler = (Handler) Class.forName(config.getInitParameter("handler")).newInstance();
      handler.init(params);
      rpcServer.addHandler(config.getInitParameter("alias"), handler);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Any failure, including a missing class or one that is not a Handler, surfaces as a
      // ServletException carrying only the message; the stack trace goes to standard error.
      throw new ServletException(e.getMessage());
    }
  }

  @Override
public void doPost(HttpServletRequest req, HttpServletResponse resp)
    throws ServletException, IOException
  {
    byte[]        result   = null;
    String        username = null;
    String        password = null;
    String        auth     = req.getHeader("Authorization");
    OutputStream  output;

    // setEncoding is a static setting of the library, not one tied to this request.
    XmlRpc.setEncoding("UTF8");
    req.setCharacterEncoding("UTF-8");
    resp.setCharacterEncoding("UTF-8");
    if ((auth != null) && (auth.toUpperCase().startsWith("BASIC")))
    {
      // Skips the six characters of "Basic "; the MIME decoder ignores any characters outside the
      // Base64 alphabet.
      String userPassEncoded = auth.substring(6);
      String userPassDecoded = new String(Base64.getMimeDecoder().decode(userPassEncoded));
      int colon = userPassDecoded.indexOf(':');

      // Only the first ":" separates user from password, so the password may itself contain
      // colons or be empty.
      username = (colon >= 0) ? userPassDecoded.substring(0, colon) : userPassDecoded;
      password = (colon >= 0) ? userPassDecoded.substring(colon + 1) : "";

      // Only requests with Basic credentials go through preHandleRequest and execute with the
      // credentials; the forwarded-for header is null when no proxy set it.
      result = rpcServer.execute(handler.preHandleRequest(username, password,
                 req.getHeader("x-forwarded-for"), req.getInputStream()),
                 username, password);
    }
    else
    {
      result = rpcServer.execute(req.getInputStream());
    }
    resp.setContentType("text/xml");
    resp.setContentLength(result.length);
    output = resp.getOutputStream();
    // Runs before the bytes are written, so the handler sees the response before the client does;
    // requests without credentials skip it.
    if ((username != null) && (password != null))
    {
      handler.postHandleRequest(username, password, result);
    }
    if (handler.isDebug())
    {
      log("Procesing request for " + handler);
      // This counts decoded characters, which can differ from the byte count sent as
      // Content-Length.
      log("****** LENGTH: " + (new String(result)).length() + " ******");
      log((new String(result)));
    }
    output.write(result);
    output.flush();
  }
}
