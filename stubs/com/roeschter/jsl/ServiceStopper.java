/*
 * Stand-in for the Java Service Launcher (JSL) ServiceStopper of a Windows service launcher that no
 * package registry serves. Here the "service stop" is the JVM being asked to stop (SIGTERM, Ctrl-C,
 * System.exit): a shutdown hook runs onServiceStop() and waits at most timeToWait() ms for it.
 */
package com.roeschter.jsl;

public class ServiceStopper
{
	public static void stop(final Stopable stopable)
	{
		Runtime.getRuntime().addShutdownHook(new Thread("ServiceStopper")
		{
			public void run()
			{
				Thread stopper = new Thread(stopable::onServiceStop, "onServiceStop");
				stopper.start();
				try
				{
					stopper.join(stopable.timeToWait());
				}
				catch (InterruptedException ie)
				{
				}
			}
		});
	}
}
