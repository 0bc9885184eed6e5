package com.torberix.net;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * Socket helpers shared by the multicast sender and receiver.
 */
public class SocketUtils
{
	/**
	 * The interface that carries this host's address (InetAddress.getLocalHost()), or the loopback
	 * interface when that address is on none.
	 */
	public static NetworkInterface getNetworkInterface() throws SocketException, UnknownHostException
	{
		NetworkInterface	ni	= NetworkInterface.getByInetAddress(InetAddress.getLocalHost());

		return (ni != null ? ni : NetworkInterface.getByInetAddress(InetAddress.getLoopbackAddress()));
	}

	/**
	 * True for a dotted IPv4 address of four numbers from 0 to 255.
	 */
	public static boolean isValidIP(String ip)
	{
		String[]	parts	= ip.split("\\.", -1);

		if (parts.length != 4)
			return false;
		for (String part : parts)
		{
			if (!part.matches("[0-9]{1,3}") || Integer.parseInt(part) > 255)
				return false;
		}
		return true;
	}
}
