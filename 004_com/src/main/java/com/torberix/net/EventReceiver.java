/*
 * Runs a thread that joins a UDP multicast group, decodes each received datagram with the given
 * encoder, and hands the events to registered listeners. run opens a channel on the interface from
 * SocketUtils, joins the group and reads with a 7.5 second timeout. After an error it waits 5
 * seconds and opens a new channel, and shutdown or resetSocket ends the inner read loop.
 * handlePacket drops packets from this host. It records arrival times and the last sequence number
 * per sender and event class, and replaces an event with a SynchronizeAllEvent when the sequence
 * is broken. The lastEventSeq lock serializes decoding and listener calls.
 */
package com.torberix.net;

import com.torberix.util.ChangeEventObject;
import com.torberix.util.EventObjectListener;
import com.torberix.util.OneShotChangeEventObject;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.net.StandardProtocolFamily;
import java.net.StandardSocketOptions;
import java.net.UnknownHostException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.MembershipKey;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

public class EventReceiver extends Thread
{

	protected boolean 								debug 					= false;
	protected int 									port 					= EventMultiCaster.DEFAULT_PORT;
	protected String 								group 					= EventMultiCaster.DEFAULT_GROUP;
	/**
	 * Set from other threads by shutdown() and resetSocket(); run checks both between receives,
	 * which the socket timeout bounds.
	 */
	protected boolean 								shutdown 				= false;
	protected EventObjectEncoder 					encoder 				= null;
	protected final Vector<EventObjectListener> 	listeners 				= new Vector<EventObjectListener>();
	/**
	 * Maps a sender's host address to a map from the class name given by encoder.getClassName to
	 * the last sequence number seen.
	 */
	protected final HashMap<String,HashMap<String,Integer>>	
													lastEventSeq 			= new HashMap<String,HashMap<String,Integer>>();
	/**
	 * Maps a sender's host address to System.currentTimeMillis() at its last decoded packet.
	 */
	protected final HashMap<String,Long> 			lastEventTime 			= new HashMap<String,Long>();
	protected boolean 								resetSocket 			= false;
	protected boolean								monitorLastChangeEvent 	= false;

	public EventReceiver(EventObjectEncoder encoder)
	{
		this.encoder = encoder;
		setName("EventReceiver");
	}

	public boolean isDebug()
	{
		return debug;
	}
	public void setDebug(boolean debug)
	{
		this.debug = debug;
	}

	public void addEventObjectListener(EventObjectListener listener)
	{
		listeners.addElement(listener);
	}

	public void removeEventObjectListener(EventObjectListener listener)
	{
		listeners.remove(listener);
	}

	public void removeEventObjectListeners()
	{
		listeners.clear();
	}

	public int getPort()
	{
		return port;
	}
	public void setPort(int port)
	{
		this.port = port;
	}

	public String getGroup()
	{
		return group;
	}
	public void setGroup(String group)
	{
		this.group = group;
	}

	public void handlePacket(DatagramPacket packet) throws UnknownHostException
	{
		InetAddress		localAddress 	= InetAddress.getLocalHost();

		// Packets whose source equals the address from getLocalHost, or the loopback address, are
		// ignored, so multicast loopback of this host's own sends is not processed.
		if (!packet.getAddress().getHostAddress().equals(localAddress.getHostAddress()) && !packet.getAddress().equals(InetAddress.getLoopbackAddress()))
		{
			if (debug) System.out.println("EventReceiver.handlePacket: " + packet.getAddress().getHostAddress());

			synchronized (lastEventSeq)
			{
				// The whole buffer is passed, not just packet.getLength() bytes. Decoding relies
				// on the object stream reading only as far as its own data, so leftover bytes from
				// an earlier longer packet are ignored.
				ChangeEventObject	event 				= encoder.decode(packet.getData());
				boolean				fireEvent 			= true;

				// Undecodable packets return before the arrival time is recorded, so lastEventTime
				// counts only decoded events.
				if (event == null)
					return;

				synchronized (lastEventTime)
				{
					lastEventTime.put(packet.getAddress().getHostAddress(), System.currentTimeMillis());
				}

				// One-shot and synchronize events skip sequence tracking and always reach the
				// listeners.
				if (!(event instanceof OneShotChangeEventObject) && !(event instanceof EventObjectEncoderAdapter.SynchronizeAllEvent))
				{
					boolean 			lastChangeEvent = encoder.isLastChangeEvent(event);
					int 				seq 			= event.getSeq();
					HashMap<String,Integer> 
										last 			= lastEventSeq.get(packet.getAddress().getHostAddress());
					String 				className 		= encoder.getClassName(event);
					Integer 			lastSeq 		= (last == null ? null : last.get(className));

					if (last == null)
					{
						last = new HashMap<String,Integer>();
						lastEventSeq.put(packet.getAddress().getHostAddress(), last);
					}
					// The new sequence is stored before the check, so even after a break the next
					// event is compared against this one.
					last.put(className, Integer.valueOf(seq));

					// a gap in the sequence (or an unknown sender) requires a full synchronization
					if (lastSeq == null || (lastChangeEvent && (lastSeq.intValue() != seq)) || (!lastChangeEvent && ((lastSeq.intValue() == Integer.MAX_VALUE ? 0 : lastSeq.intValue()+1) != seq)))
					{
						// For a LastChangeEvent the inner event becomes the source, so listeners
						// see the real event class rather than the wrapper.
						event = new EventObjectEncoderAdapter.SynchronizeAllEvent((lastChangeEvent ? event.getSource() : event), packet.getAddress().getHostAddress(), event.getDate());
					}
					else if (lastChangeEvent)
					{
						if (debug) System.out.println("EventReceiver.handlePacket lastChangeEvent: " + event.getClass().getName() + " Source: " + event.getSource().getClass().getName() + " Seq: " + event.getSeq());

						// A LastChangeEvent that matches the stored sequence only confirms nothing
						// was missed, so it is consumed silently unless monitoring is on.
						if (!monitorLastChangeEvent)
							fireEvent = false;
					}
				}

				if (fireEvent)
				{
					if (debug) System.out.println("EventReceiver.handlePacket: " + event.getClass().getName() + " Source: " + event.getSource().getClass().getName() + " Seq: " + event.getSeq());
					// Listeners run on this receiver thread, in registration order, while the
					// lastEventSeq lock is held.
					for (Enumeration e = listeners.elements(); e.hasMoreElements();)
					{
						EventObjectListener	listener 	= (EventObjectListener)e.nextElement();

						if (debug) System.out.println("EventReceiver.handlePacket Listener: " + listener.getClass().getName());

						listener.fireEvent(event);
					}
				}
			}
		}
	}

	public void shutdown()
	{
		shutdown = true;
		interrupt();
	}

	public void resetSocket()
	{
		resetSocket = true;
		System.out.println("EventReceiver.resetSocket() (" + this.getName() + ")");
	}

	public boolean isMonitorLastChangeEvent()
	{
		return monitorLastChangeEvent;
	}
	public void setMonitorLastChangeEvent(boolean monitorLastChangeEvent)
	{
		this.monitorLastChangeEvent = monitorLastChangeEvent;
	}

	public long getLastEventTime(String hostAddress)
	{
		Long 	last;

		synchronized (lastEventTime)
		{
			last = lastEventTime.get(hostAddress);
		}

		return (last == null ? 0 : last.longValue());
	}
	/**
	 * Returns the latest arrival time across all senders, or null when nothing has been recorded,
	 * whereas the per-host overload returns 0.
	 */
	public Long getLastEventTime()
	{
		Long	maxLast 	= null;

		synchronized (lastEventTime)
		{
			for (Long last : lastEventTime.values())
			{
				if (maxLast == null)
				{
					maxLast = last;
				}
				else
				{
					maxLast = Math.max(maxLast, last);
				}
			}
		}

		return maxLast;
	}

	public void run()
	{
		while (!shutdown)
		{
			DatagramChannel	dc		 						= null;

			try
			{
				System.out.println("Create EventReceiver DatagramChannel (" + this.getName() + ")");

				InetAddress 					grp				= InetAddress.getByName(group);
				// The buffer is sized from the encoder's maximum and reused for every packet;
				// longer datagrams are truncated by the socket.
				byte msg[] 			 							= new byte[encoder.getMaxEncodedLength()];
				NetworkInterface 				ni				= SocketUtils.getNetworkInterface();
				// SO_REUSEADDR is set before bind so other receivers on this machine can share the
				// port; the multicast interface and TTL of 1 only affect outgoing traffic.
				dc 												= DatagramChannel.open(StandardProtocolFamily.INET)
																	.setOption(StandardSocketOptions.SO_REUSEADDR, true)
																	.bind(new InetSocketAddress(port))
																	.setOption(StandardSocketOptions.IP_MULTICAST_IF, ni)
																	.setOption(StandardSocketOptions.IP_MULTICAST_TTL, 1);

				MembershipKey 	key 			= dc.join(grp, ni);
				// The timeout makes receive return regularly, so the shutdown and resetSocket
				// flags are rechecked at least every 7.5 seconds.
				dc.socket().setSoTimeout(7500);
				resetSocket 					= false;

				while (!shutdown && !resetSocket)
				{
								DatagramPacket 				packet  = new DatagramPacket(msg, msg.length);

					try
					{
						if (key.isValid())
						{
							dc.socket().receive(packet); // this method does throw SocketTimeoutException

							handlePacket(packet);
						}
						else
						{
							System.out.println("EventReceiver Invalid Key (" + this.getName() + ")");
						}
					}
					catch (SocketTimeoutException ste)
					{
						if (this.getName()!=null && this.getName().equals("EventReceiver"))
							System.out.println("EventReceiver SocketTimeoutException (" + this.getName() + ")");
					}
					catch (Throwable t)
					{
						t.printStackTrace();
						// Rethrowing leaves the inner loop for the outer catch, which waits and
						// then builds a new channel.
						throw t;
					}
				}

				// The group is explicitly left only for the thread named "EventReceiver"; for
				// other names, closing the channel in finally releases the membership.
				if (this.getName()!=null && this.getName().equals("EventReceiver"))
				{
					System.out.println("EventReceiver shutdown (" + this.getName() + "): " + shutdown);
					System.out.println("EventReceiver resetSocket (" + this.getName() + "): " + resetSocket);

					key.drop();

					System.out.println("EventReceiver leftGroup (" + this.getName() + ")");
				}
			}
			catch (Throwable t)
			{
				t.printStackTrace();

				// wait before creating a new channel
				try
				{
					// An interrupt from shutdown() ends this wait early, and the outer loop then
					// stops because shutdown is already true.
					Thread.sleep(5000);
				}
				catch (InterruptedException ie)
				{
				}
			}
			finally
			{
				if ( dc != null )
				{
					if (this.getName()!=null && this.getName().equals("EventReceiver"))
					{
						System.out.println("EventReceiver dc.close() (" + this.getName() + ")");
						try {dc.close();} catch (Exception e) {}
						System.out.println("EventReceiver dc.closed (" + this.getName() + ")");
					}
					else
					{
						try {dc.close();} catch (Exception e) {}
					}
				}
			}
		}
	}
}
