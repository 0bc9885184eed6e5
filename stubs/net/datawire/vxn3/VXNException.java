/*
 * Stand-in for net.datawire.vxn3.VXNException of the Datawire VXN3 client library (a vendor jar
 * that no registry serves). Base of every failure the VXN transport reports.
 */
package net.datawire.vxn3;

public class VXNException extends Exception {

	public VXNException(String message) {
		super(message);
	}

	public VXNException(String message, Throwable cause) {
		super(message, cause);
	}
}
