package com.torberix.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

/**
 * A simple application to help redirect printer traffic.  This can be used
 * in situations where you have multiple servers on a network and want to share
 * a printer.  The redirector listens on a local port for new socket connections
 * and forwards all data received to the configured printer connection.
 * <p>
 * E.g. <BR>
 * java -jar PrinterRedirector.jar 9100 TCP/IP 203.0.113.10:9100 <BR>
 * <BR>
 * - This redirector listens on port 9100 for new socket connections and forwards all data to the TCP/IP printer
 *    defined at address 203.0.113.10 on port 9100.<BR>
 * <BR>
 * Configuration for this redirector is as follows;<BR>
 * <BR>
 * PrinterRedirector [Local Port] [Printer Connection Type] [Printer Connection Params] <BR>
 * PrinterRedirector 9100 COM 1:57600 <BR> - Serial port COM1 with baud set to 57600.<BR>
 * PrinterRedirector 9100 COM 1:57600:1<BR> - But also set the parity value (1).<BR>
 *      Using 8 data bits and 1 stop bit only.<BR>
 *      Default baud rate is 9600 using no parity.<BR>
 * PrinterRedirector 9100 LDP lpt3@printer.example <BR> - Assumes LPR protocol, client is using fixed user "root"<BR>
 * PrinterRedirector 9100 TCP/IP printer.example:9100<BR> - Port defaults to 9100 when omitted<BR>
 * PrinterRedirector 9100 TCP/IP printer.example<BR> - As TCP/IP is used as default port param just use "printer.example"<BR>
 * PrinterRedirector 9100 LPT 1 <BR> - Redirect the port stream to the parallel port 1<BR>
 */
public class PrinterRedirector implements Runnable
{
	private static final String PARAM_DEBUG = "debug";
	private boolean running = true;
    private boolean debug= false;
	private int inPort = 9100;
	private String outType;
	private String outParams;
    private ServerSocket server;
    private Thread thread;

    /**
     * Used when startup the redirector from command line.
     */
    public static void main(String[] argv)
    {
        try
        {
        	if (argv == null || argv.length < 3 ||
        		argv[0] == null || argv[1] == null)
        	{
        		throw new Exception("Missing configuration, please specify port, output type, output params");
        	}

        	Hashtable params = new Hashtable();
        	PrinterRedirector red = new PrinterRedirector();
        	params.put("port", argv[0]);
        	params.put("type", argv[1]);
        	params.put("params", argv[2]);
        	red.init(params);
        	red.setDebug(true);
        	red.start();
        }
        catch (Exception e)
        {
        	e.printStackTrace();
        }
    }

    // Simple inner class to help manage each request.
    private class Request
    {
    	String source;
    	byte[] data;
    }

    // Interface to help manage handling requests.
    private interface RequestHandler
    {
    	void handle(String source, byte[] data);
    }

    private class Reader implements Runnable
    {
        private Socket socket;
        private RequestHandler handler;

        public Reader(Socket socket, RequestHandler handler)
        {
            this.socket = socket;
            this.handler = handler;
        }

        public void run()
        {
            InputStream in = null;
            ByteArrayOutputStream out = null;
            try
            {
                int len = 0;
                byte[] ba = new byte[255];
                in = socket.getInputStream();
                out = new ByteArrayOutputStream();
                while((len = in.read(ba))>0)
                {
                    out.write(ba, 0, len);
                }
                out.flush();

                handler.handle(socket.getInetAddress().toString(), out.toByteArray());

                if (debug) {
                	System.out.println(new Date() + ": Done reading request from " + socket.getInetAddress());
                }

                in.close();
                out.close();
                this.socket.close();
            }
            catch (Exception e)
            {
            	throw new RuntimeException(e.getMessage());
            }
            finally
            {
                try
                {
                    this.socket.close();
                }
                catch (Exception e)
                {
                }
            }
        }
    }

    private class Writer implements Runnable, RequestHandler
    {
    	private int sleepInterval = 1000;
    	private String type;
    	private String params;

    	private Vector requests = new Vector();

    	public Writer(String type, String params, int sleepInterval)
    	{
    		this.type = type;
    		this.params = params;
    	}

		public void handle(String source, byte[] data)
		{
            // Handle chunk of data coming in
			Request request = new Request();
			request.source = source;
			request.data = data;
            this.requests.addElement(request);
		}

        public void run()
        {
            while (true)
            {
            	try
            	{
	                while (this.requests.isEmpty())
	                {
	                	synchronized(this)
	                	{
	                		try
	                		{
		                        this.wait(sleepInterval);
	                		}
	                		catch (InterruptedException e)
	                		{
	                			e.printStackTrace();
	                		}
	                	}
	                }

                	Request request = (Request)this.requests.firstElement();
	                write(request);
	                this.requests.removeElement(request);
            	}
            	catch (Exception e)
            	{
            		e.printStackTrace();
            	}
            }
        }

        private void write(Request request) throws Exception
        {
        	if (debug)
        	{
	        	System.out.println(new Date() + ": Writting request from " + request.source);
        	}
        	PrinterConnection destination = new PrinterConnection();
        	try
        	{
            	destination.connect(this.type, this.params);
            	OutputStream out = destination.getOutputStream();
            	out.write(request.data);

                if (debug)
                {
                	System.out.println(new Date() + ": Done writting request from " + request.source);
                }
        	}
        	finally
        	{
        		destination.close();
        	}
        }
    }

	public void init(Map params)
	{
		if (params.get("port") != null)
		{
			this.inPort = Integer.parseInt((String)params.get("port"));
		}
		this.outType = (String)params.get("type");
		this.outParams = (String)params.get("params");
        this.debug = Boolean.valueOf((String)params.get("debug"));
	}
    
	public void setDebug(boolean debug) {
		this.debug = debug;
	}
	
	public void shutdown()
	{
		if (this.server != null)
		{
			try
			{
				this.server.close();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				server = null;
			}
		}
	}
	
	public void start()
	{
		if (this.thread == null)
		{
			thread = new Thread(this, "Printer Redirector");
			thread.start();
		}
	}

    public void run()
    {
		System.out.println(new Date() + ": " + "Printer Redirector will serve requests on " + inPort + " and redirecting to " + outType + " " + outParams);
		Writer writer = new Writer(this.outType, this.outParams, 1000);
		Thread writeThread = new Thread(writer);
        try
        {
            Socket connection = null;
            server = new ServerSocket(inPort);

            writeThread.start();
            while((connection = server.accept()) != null)
            {
                if (debug) System.out.println(new Date() + ":" + "Received request from " + connection.getInetAddress());

                // Start new thread to handle this new connection
                Reader reader = new Reader(connection, writer);
                Thread readThread = new Thread(reader);
                readThread.start();
            }
        }
        catch (Exception e) {
			e.printStackTrace();
		}
        finally {
        	System.out.println(new Date() + ": " + "Shutting down Printer Redirector");
        	// The writer loops forever, so its thread has to be stopped explicitly.
        	writeThread.stop();
        	System.out.println(new Date() + ": " + "Completed shut down of Printer Redirector");
        }
    }

    public String toString()
    {
    	return "Printer Redirector on port " + inPort;
    }
}
