/*
 * Turns change events into byte arrays and back with Java object streams, and handles only the two
 * wrapper kinds declared here. encode writes a type marker int, then the header from writeHeader
 * (host address, date in milliseconds, sequence number), then only the class name of the wrapped
 * source. decode reads the same fields in the same order, builds a fresh instance of the named
 * class with a plain Object as its source, and wraps it in the matching wrapper. Subclasses that
 * override writeHeader and readHeader must keep them symmetric. Any failure is printed and yields
 * null.
 */
package com.torberix.net;

import com.torberix.util.ChangeEventObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Date;

public abstract class EventObjectEncoderAdapter implements EventObjectEncoder
{

	/**
	 * Written as the first int of every encoded stream; decode returns null for any other value.
	 */
	protected static final int LAST_CHANGE_EVENT 		= -1;
	protected static final int SYNCHRONIZE_ALL_EVENT 	= -2;

	public static class LastChangeEvent extends ChangeEventObject
	{
		public LastChangeEvent(Object event, String hostAddress, Date date)
		{
			super(event, hostAddress, date);
		}
	}

	public static class SynchronizeAllEvent extends ChangeEventObject
	{
		public SynchronizeAllEvent(Object event, String hostAddress, Date date)
		{
			super(event, hostAddress, date);
		}
	}

	@Override
	public byte[] encode(ChangeEventObject event)
	{
		byte[] result = null;

		// Events of any other kind are not encoded, and the method returns null.
		if (event instanceof LastChangeEvent || event instanceof SynchronizeAllEvent)
		{
			ByteArrayOutputStream out = null;
			ObjectOutputStream objOut = null;
			try
			{
				out = new ByteArrayOutputStream();
				objOut = new ObjectOutputStream(out);

				if (event instanceof LastChangeEvent)
					objOut.writeInt(LAST_CHANGE_EVENT);
				else if (event instanceof SynchronizeAllEvent)
					objOut.writeInt(SYNCHRONIZE_ALL_EVENT);

				writeHeader(objOut, event);

				// only the class name of the source is sent, not the source itself
				objOut.writeObject(event.getSource().getClass().getName());

				// ObjectOutputStream buffers block data, so without the flush toByteArray could
				// miss the trailing int and header fields.
				objOut.flush();
				result = out.toByteArray();
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			finally
			{
				try
				{
					if (objOut != null)
						objOut.close();
					if (out != null)
						out.close();
				}
				catch (IOException ioe)
				{
					ioe.printStackTrace();
				}
			}
		}

		return result;
	}

	@Override
	public ChangeEventObject decode(byte[] raw)
	{
		ChangeEventObject event = null;
		ByteArrayInputStream in = null;
		ObjectInputStream objIn = null;

		try
		{
			in = new ByteArrayInputStream(raw);
			// Only String may be resolved from the stream, because the host address and class name
			// are the only objects encode writes; any other class descriptor is refused with
			// InvalidClassException.
			objIn = new ObjectInputStream(in)
			{
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
				{
					if (!String.class.getName().equals(desc.getName()))
						throw new InvalidClassException(desc.getName(), "Unexpected class in event data");
					return super.resolveClass(desc);
				}
			};

			int type = objIn.readInt();

			if (type == LAST_CHANGE_EVENT || type == SYNCHRONIZE_ALL_EVENT)
			{
				ChangeEventObject inEvt = readHeader(objIn);
				String classname = (String) objIn.readObject();

				// rebuild an event of the sent class around a placeholder source
				Class[] cParams = {new Object().getClass(), inEvt.getHostAddress().getClass(), inEvt.getDate().getClass()};
				Object[] oParams = {new Object(), inEvt.getHostAddress(), inEvt.getDate()};
				// Loading with initialize false and this class's loader; asSubclass throws for
				// names that are not ChangeEventObject subclasses.
				ChangeEventObject evt = (ChangeEventObject) Class.forName(classname, false, EventObjectEncoderAdapter.class.getClassLoader())
					.asSubclass(ChangeEventObject.class).getConstructor(cParams).newInstance(oParams);
				// The sequence number is set on both the rebuilt inner event and its wrapper,
				// because EventReceiver reads it from the wrapper.
				evt.setSeq(inEvt.getSeq());

				switch (type)
				{
					case SYNCHRONIZE_ALL_EVENT:
						event = new SynchronizeAllEvent(evt, inEvt.getHostAddress(), inEvt.getDate());
						break;
					case LAST_CHANGE_EVENT:
						event = new LastChangeEvent(evt, inEvt.getHostAddress(), inEvt.getDate());
						break;
					default:
						break;
				}

				if (event != null)
					event.setSeq(inEvt.getSeq());
			}
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		finally
		{
			try
			{
				if (objIn != null)
					objIn.close();
				if (in != null)
					in.close();
			}
			catch (IOException ioe)
			{
				ioe.printStackTrace();
			}
		}

		return event;
	}

	@Override
	public boolean isLastChangeEvent(ChangeEventObject event)
	{
		return (event instanceof LastChangeEvent);
	}

	/**
	 * For a LastChangeEvent this gives the class of the wrapped event, and for anything else the
	 * event's own class, so a SynchronizeAllEvent yields the wrapper's name. EventReceiver uses
	 * the result as the key for sequence tracking.
	 */
	@Override
	public String getClassName(ChangeEventObject event)
	{
		return (isLastChangeEvent(event) ?
			event.getSource().getClass().getName() : event.getClass().getName());
	}

	/**
	 * A null date throws here; encode catches the exception and returns null.
	 */
	protected void writeHeader(ObjectOutputStream objOut, ChangeEventObject event) throws IOException
	{
		objOut.writeObject(event.getHostAddress());
		objOut.writeLong(event.getDate().getTime());
		objOut.writeInt(event.getSeq());
	}

	/**
	 * The new Object is only a placeholder source, because the returned event just carries the
	 * three header fields back to decode.
	 */
	protected ChangeEventObject readHeader(ObjectInputStream objIn) throws IOException, ClassNotFoundException
	{
		ChangeEventObject event = new ChangeEventObject(new Object());

		event.setHostAddress((String) objIn.readObject());
		event.setDate(new Date(objIn.readLong()));
		event.setSeq(objIn.readInt());

		return event;
	}

}
