/*
 * Stand-in for net.datawire.vxn3.VXNStatusException of the Datawire VXN3 client library: the
 * Datawire service answered with a Status other than OK (e.g. AccessDenied).
 */
package net.datawire.vxn3;

public class VXNStatusException extends VXNException {

	private final String statusCode;
	private final String statusText;

	public VXNStatusException(String statusCode, String statusText) {
		super(statusCode + ": " + statusText);
		this.statusCode = statusCode;
		this.statusText = statusText;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String getStatusText() {
		return statusText;
	}
}
