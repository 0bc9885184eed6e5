/*
 * Stand-in for the Java Service Launcher (JSL) interface of a Windows service launcher that no
 * package registry serves: an object that the launcher stops when the service stops.
 */
package com.roeschter.jsl;

public interface Stopable
{
	void onServiceStop();

	/** Milliseconds the launcher waits for onServiceStop to finish. */
	int timeToWait();
}
