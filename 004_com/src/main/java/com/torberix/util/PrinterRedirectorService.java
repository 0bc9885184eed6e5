/*
 * Runs the printer redirector as a service: main builds the redirector from name/value arguments
 * and starts it, and onServiceStop shuts it down.
 */
package com.torberix.util;

import com.roeschter.jsl.ServiceStopper;
import com.roeschter.jsl.Stopable;

import java.util.Hashtable;

public class PrinterRedirectorService extends Thread implements Stopable
{
    private PrinterRedirector server = null;

    public void onServiceStop() {
        System.out.println( "Stopping " + server);
        // server is set in main, so this relies on main having run.
        server.shutdown();
    }

    public int timeToWait() {
        return 1000;
    }

    public static void main(String[] args) throws Exception
    {
    	System.out.println("PrinterRedirectorService.main");
    	PrinterRedirectorService service = new PrinterRedirectorService();
        ServiceStopper.stop(service);
        service.server = new PrinterRedirector();
        Hashtable params = new Hashtable();
        
        // Arguments are read as name/value pairs.
        for (int i = 0; i < args.length; i++) {
			// Args pair as name then value, e.g. "port 9100 type TCP/IP"; ++i skips past the
			// value, and a trailing name with no value is ignored.
			if ((i + 1) < args.length) {
				System.out.println("PARAM NAME:  " + args[i]);
				System.out.println("PARAM VALUE: " + args[i+1]);
				params.put(args[i], args[++i]);
			}
		}
        // init reads the keys "port", "type", "params" and "debug".
        service.server.init(params);
        
        System.out.println( "Starting " + service.server);
        service.server.start();
    }
}
