package com.torberix.net;

import org.w3c.dom.Document;

/**
 * A handler is chosen when a request's root element name equals getRequestName.
 */
public interface XmlRequestHandler {

	/**
	 *  Provide a request name that can be used to identify handler
	 * @return  Request name
	 */
	public abstract String getRequestName();
	

	/**
	 *  Provide a response name that can be used with response.
	 * @return  Response name
	 */
	public abstract String getResponseName();
	
	
	/**
	 * Specify DTD that is used for the request/response.  Null means no DTD.
	 * @return DTD URL
	 */
	public abstract String getDtdUrl();

	/**
	 * Provide addition debug information that can be provided with emails/debug message
	 * @return Debug information
	 */
	public abstract String getDebugInfo();

	/**
	 * Function that is called during registration
	 */
	public abstract void register();

	/**
	 * Function that is called during deregistration
	 */
	public abstract void deregister();
	
	/**
	 * Main request function
	 * @param requestDocument  XML Document for request
	 * @return  Response document
	 * @throws Exception
	 */
	public abstract Document handle(Document requestDocument) throws Exception;

}
