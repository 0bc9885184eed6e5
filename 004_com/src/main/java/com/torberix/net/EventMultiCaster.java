package com.torberix.net;

import com.torberix.util.ChangeEventObject;
import com.torberix.util.OneShotChangeEventObject;
import com.torberix.util.TaskManager;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Sends change events as UDP multicast datagrams to the group and port EventReceiver joins. Events
 * are numbered per event class (as the encoder names it), so receivers can find gaps. While
 * started, the task repeats the last event of each numbered class as a LastChangeEvent heartbeat.
 * fireEvent works without start.
 */
public class EventMultiCaster extends TaskManager
{
	public static final int 		DEFAULT_PORT 	= 4449;
	public static final String 		DEFAULT_GROUP 	= "230.0.0.1";

	protected EventObjectEncoder	encoder			= null;
	protected int					port			= DEFAULT_PORT;
	protected String				group			= DEFAULT_GROUP;
	protected final HashMap<String,ChangeEventObject>
									lastEvents		= new HashMap<String,ChangeEventObject>();

	public EventMultiCaster(EventObjectEncoder encoder)
	{
		this.encoder = encoder;
	}

	public int getPort()
	{
		return port;
	}
	public void setPort(int port)
	{
		this.port = port;
	}

	public void fireEvent(ChangeEventObject event)
	{
		synchronized (lastEvents)
		{
			// One-shot and full-sync events are not sequence checked by the receiver.
			if (!(event instanceof OneShotChangeEventObject) && !(event instanceof EventObjectEncoderAdapter.SynchronizeAllEvent))
			{
				String				className	= encoder.getClassName(event);
				ChangeEventObject	last		= lastEvents.get(className);

				event.setSeq(last == null || last.getSeq() == Integer.MAX_VALUE ? 0 : last.getSeq() + 1);
				lastEvents.put(className, event);
			}
			send(event);
		}
	}

	@Override
	public void doTask() throws Exception
	{
		String	hostAddress	= InetAddress.getLocalHost().getHostAddress();

		synchronized (lastEvents)
		{
			for (ChangeEventObject last : new ArrayList<ChangeEventObject>(lastEvents.values()))
			{
				ChangeEventObject	heartbeat	= new EventObjectEncoderAdapter.LastChangeEvent(last, hostAddress, new Date());

				heartbeat.setSeq(last.getSeq());
				send(heartbeat);
			}
		}
	}

	protected void send(ChangeEventObject event)
	{
		byte[]	raw	= encoder.encode(event);

		if (raw == null)
			return;
		try (MulticastSocket socket = new MulticastSocket())
		{
			socket.setNetworkInterface(SocketUtils.getNetworkInterface());
			socket.setTimeToLive(1);
			socket.send(new DatagramPacket(raw, raw.length, InetAddress.getByName(group), port));
		}
		catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
	}
}
