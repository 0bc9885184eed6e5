/*
 * Runs one Handler as a standalone XML-RPC web server. main reads the handler class, its
 * registration name and the port from the command line, instantiates the handler, initializes it
 * with the remaining name/value arguments and starts the WebServer with the handler registered
 * under that name. Standard output and error are both routed through a LogPrintStream, and the
 * Stopable callbacks shut the server down when the service is stopped.
 */
package com.torberix.rpc;

import com.torberix.util.LogPrintStream;
import com.roeschter.jsl.ServiceStopper;
import com.roeschter.jsl.Stopable;

import java.util.Hashtable;

import org.apache.xmlrpc.WebServer;
import org.apache.xmlrpc.XmlRpc;

public class Service extends Thread
  implements Stopable
{
  private WebServer server     = null;
  private Handler   handler    = null;
  private String    handlerClassName = null;
  private String    handlerName  = null;
  private int       port         = 9090;

  public Service()
  {
    super();
  }

  public void onServiceStop()
  {
    System.out.println("Stopping " + handlerName + " XML-RPC server (" + handlerClassName + ") on port " + port);
    server.shutdown();
  }

  @Override
public int timeToWait()
  {
    return 1000;
  }

  @SuppressWarnings("unchecked")
  public static void main(String[] args)
    throws Exception
  {
    Service serv = new Service();
    Hashtable params = new Hashtable();


    LogPrintStream ps = new LogPrintStream(System.out);
    System.setOut(ps);
    System.setErr(ps);

    // Register this service for termination
    ServiceStopper.stop(serv);

    // Selects the SAX parser class that the XML-RPC library uses to parse requests.
    XmlRpc.setDriver("uk.co.wilson.xml.MinML");

    serv.handlerClassName = args[0];
    serv.handlerName = args[1];
    serv.port = Integer.parseInt(args[2]);
    serv.server = new WebServer(serv.port);
    serv.handler = (Handler) Class.forName(serv.handlerClassName).newInstance();

    // Remaining arguments are taken in pairs, the inner ++i skipping over the value; with an odd
    // count the last name has no value and is ignored, e.g. "a 1 b" stores only a=1.
    for (int i = 3; i < args.length; i++)
    {
      if ((i + 1 < args.length))
      {
        System.out.println("PARAM NAME:  "+args[i]);
        System.out.println("PARAM VALUE: "+args[i+1]);
        params.put(args[i], args[++i]);
      }
    }

    serv.handler.init(params);

    System.out.println("Starting " + serv.handlerName + " XML-RPC server (" + serv.handlerClassName + ") on port " + serv.port);
    serv.server.addHandler(serv.handlerName, serv.handler);
    serv.server.start();
  }
}
