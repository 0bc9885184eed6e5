/*
 * Stand-in for net.datawire.vxn3.VXNReturnCodeException of the Datawire VXN3 client library: the
 * Datawire service accepted the request but the transaction came back with a return code other
 * than 000 (e.g. 999 protocol error, the processor could not be reached or read the payload).
 */
package net.datawire.vxn3;

public class VXNReturnCodeException extends VXNException {

	private final String returnCode;

	public VXNReturnCodeException(String returnCode, String text) {
		super("Return code " + returnCode + (text == null || text.length() == 0 ? "" : " (" + text + ")"));
		this.returnCode = returnCode;
	}

	public String getReturnCode() {
		return returnCode;
	}
}
