/*
 * Stand-in for net.datawire.vxn3.SessionContext of the Datawire VXN3 client library: the session
 * the Datawire service opened in VXN.initiateSession, bound to the URL that opened it.
 */
package net.datawire.vxn3;

public class SessionContext {

	final String url;
	final String sessionId;

	SessionContext(String url, String sessionId) {
		this.url = url;
		this.sessionId = sessionId;
	}
}
