/*
 * Multicasts a one-shot event periodically, and records when monitored one-shot events arrive from
 * other hosts. The constructor registers this object as a listener on the receiver. fireEvent
 * stores the date of the last event for each monitored class name and source, and wasReceived
 * compares that date with a threshold. start(name, event) sends once at once, waits half a second,
 * then starts the inherited task runner, whose doTask resends with a fresh date. shutdown clears
 * the event, so later runs send nothing, and release detaches from the receiver.
 */
package com.torberix.net;

import com.torberix.util.EventObject;
import com.torberix.util.EventObjectListener;
import com.torberix.util.OneShotChangeEventObject;
import com.torberix.util.TaskManager;

import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

public class OneShotEventManager extends TaskManager implements EventObjectListener
{
	protected EventMultiCaster			eventMultiCaster		= null;
	protected EventReceiver				eventReceiver			= null;
	protected OneShotChangeEventObject 	event 					= null;
	protected Vector 					monitoredOneShotEvents 	= new Vector();
	protected Hashtable<String, Hashtable<Object, Date>> lastEventDate = new Hashtable<String, Hashtable<Object, Date>>();

	public OneShotEventManager(EventMultiCaster eventMultiCaster, EventReceiver eventReceiver)
	{
		super();
		this.eventMultiCaster = eventMultiCaster;
		this.eventReceiver = eventReceiver;
		eventReceiver.addEventObjectListener(this);
	}

	public void fireEvent(EventObject event)
	{
		// Only class names added through addMonitoredEvent are recorded; the cast assumes every
		// monitored class is a OneShotChangeEventObject.
		if (monitoredOneShotEvents.contains(event.getClass().getName()))
		{
			Hashtable h = (Hashtable) lastEventDate.get(event.getClass().getName());
			if (h == null)
				h = new Hashtable();
			h.put(event.getSource(), ((OneShotChangeEventObject) event).getDate());
			lastEventDate.put(event.getClass().getName(), h);
		}
	}

	public void addMonitoredEvent(String classname)
	{
		if (!monitoredOneShotEvents.contains(classname))
			monitoredOneShotEvents.addElement(classname);
	}

	public void removeMonitoredEvent(String classname)
	{
		monitoredOneShotEvents.remove(classname);
		lastEventDate.remove(classname);
	}

	public boolean wasReceived(String classname, Object source, long threshold)
	{
		Hashtable<Object, Date> h = (Hashtable<Object, Date>) lastEventDate.get(classname);
		Date lastReceived = (h == null ? null : (Date) h.get(source));
		// True when the last arrival is newer than threshold milliseconds ago: with a threshold of
		// 10000, an event 4 seconds old gives true and one 12 seconds old gives false.
		return (lastReceived == null ? false : (new Date().getTime() - threshold < lastReceived.getTime()));
	}

	public void release()
	{
		eventReceiver.removeEventObjectListener(this);
	}

	@Override
	public void doTask() throws Exception
	{
		multiCastEvent();
	}

	private void multiCastEvent()
	{
		if (event != null)
		{
			event.setDate(new Date());
			eventMultiCaster.fireEvent(event);
		}
	}

	@Override
	public void start(String name)
	{
		// Blocked so the runner can never start without an event; the two-argument overload sets
		// it first.
		throw new RuntimeException("Use: public void start(String name, OneShotChangeEventObject event)");
	}

	public synchronized void start(String name, OneShotChangeEventObject event)
	{
		this.event = event;

		multiCastEvent();

		try
		{
			Thread.sleep(500);
		}
		catch (InterruptedException e)
		{
		}

		super.start(name);
	}

	@Override
	public synchronized void shutdown()
	{
		event = null;
		super.shutdown();
	}

}
