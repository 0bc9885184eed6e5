package com.torberix.net;

/**
 * Decides whether a connection may send requests, using the From and Authorization headers.
 */
public interface XmlHandlerAuthentication {
	/**
	 * @param host     	Host name requesting access.
	 * @param basicAuth 	Basic authentication information passed as Base64 encoded string.
	 * @return 			True if access is authorized.
	 */
	public abstract boolean isAuthenticated(String host, String basicAuth);
	/**
	 * @param host     	Host name requesting access.
	 * @param basicAuth 	Basic authentication information passed as Base64 encoded string.
	 * @param bankId		Bank Id specified in request.
	 * @return 			True if access is authorized.
	 */
	public abstract boolean isAuthenticated(String host, String basicAuth, String bankId);
}
