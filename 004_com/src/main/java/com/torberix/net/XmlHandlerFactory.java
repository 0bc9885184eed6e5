/*
 * Builds an XmlHandler for each accepted socket and passes it the settings held here: request
 * handler map, authentication, email manager, timeout and debug flag. Each handler shares this
 * same map instance, so register and deregister also affect handlers already created. The other
 * settings are copied at creation, so later setter calls reach only newer handlers.
 */
package com.torberix.net;

import java.net.Socket;
import java.util.TreeMap;

/**
 * Produces {@link XmlHandler} instances.
 */
public class XmlHandlerFactory implements ClientSocketHandlerFactory {
	
	@SuppressWarnings("unchecked")
	protected TreeMap<String,XmlRequestHandler>  requestHandlers = new TreeMap();
	
	protected XmlHandlerAuthentication      auth			  = null;
	protected XmlHandlerEmailManager emailManager = null;
	protected int 						soTimeout 		= -1;
	protected boolean					debug			= false;
	
	public XmlHandlerFactory() {}
	
    public ClientSocketHandler newHandler(Socket socket) {
    	
    	XmlHandler xmlHandler = new XmlHandler(socket);
    	xmlHandler.setRequestHandlers(requestHandlers);
    	xmlHandler.setAuthentication(auth);
    	xmlHandler.setEmailManager(emailManager);
    	xmlHandler.setSoTimeout(soTimeout);
    	xmlHandler.setDebug(debug);
    	
        return xmlHandler;
    }
    
    public void setAuthentication( XmlHandlerAuthentication auth) {
    	this.auth = auth;
    }
    
    public void setEmailManager( XmlHandlerEmailManager emailManager) {
    	this.emailManager = emailManager;

    }
    
    public void setSoTimeout(int timeout) {
    	this.soTimeout = timeout;
    }
    
    public void setDebug(boolean debug) {
    	this.debug = debug;
    }
    
    public boolean isDebug() {
    	return debug;
    }
	
    /**
     * If another handler already uses the same request name, it is replaced without its deregister
     * hook being called.
     */
    public void register(XmlRequestHandler xmlRequestHandler) {    	    
    	xmlRequestHandler.register();
    	requestHandlers.put(xmlRequestHandler.getRequestName(),xmlRequestHandler);
    }
       
    public void deregister(XmlRequestHandler xmlRequestHandler) {    	
    	// The identity check means deregistering a handler that was replaced leaves the newer one
    	// registered and skips the hook.
    	if (requestHandlers.get(xmlRequestHandler.getRequestName()) == xmlRequestHandler) {
    		requestHandlers.remove(xmlRequestHandler.getRequestName());
    		xmlRequestHandler.deregister();
    	}
    }
}
