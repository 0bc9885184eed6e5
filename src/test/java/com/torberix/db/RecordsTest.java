/*
 * The StoringSerializer and IdFactory helpers stand in for a data layer: FactoryManager hands out
 * an IdFactory per registered source, and its serializers report fixed ids to their write
 * listeners. The tests then check the record behaviour built on that: the new and updated flags,
 * written and deleted events, the delete veto, equality, ordering, remote ids and versions.
 * FactoryManager is static, so deregister runs after every test to keep registrations from
 * reaching the next one.
 */
package com.torberix.db;

import static org.junit.Assert.*;

import com.torberix.util.EventObject;

import java.util.Date;
import java.util.Enumeration;

import org.junit.After;
import org.junit.Test;

/**
 * Records (db): a record written and deleted through the Serializer its Factory supplies, then the
 * rules that rests on: dirty flag, written/deleted events, delete veto, equality, versions.
 */
public class RecordsTest {
	static class Record extends SerializableAdapter {
	}

	static class RemoteRecord extends RemoteSerializableAdapter {
	}

	/** A Serializer as a data layer would supply it: write() stores and reports the new id. */
	static class StoringSerializer extends SerializerAdapter {
		/**
		 * The id sent in each written event; IdFactory uses 42 for a serializer of a lone record
		 * and 43 for one with a parent.
		 */
		final long newId;

		StoringSerializer(Serializable o, long newId) {
			super(o);
			this.newId = newId;
		}

		@Override
		public void write() {
			// write() stores nothing; it only tells every write listener the new id, with the
			// serialized record as the event source.
			for (Enumeration e = writeListeners.elements(); e.hasMoreElements();)
				((WriteListener) e.nextElement()).written(new EventObject(serializable, newId));
		}
	}

	static class IdFactory implements Factory {
		public Serializer getSerializer(Serializable source) {
			return new StoringSerializer(source, 42);
		}

		public Serializer getSerializer(Serializable parent, Serializable source) {
			return new StoringSerializer(source, 43);
		}
	}

	/**
	 * Sources of this type are expected to get a new serializer on every request instead of a
	 * cached one.
	 */
	static class NonCachingSource implements NonCachingSerializer {
	}

	private final Object source = "records-test";
	private final NonCachingSource nonCaching = new NonCachingSource();

	@After
	public void deregister() {
		FactoryManager.deregister(source);
		FactoryManager.deregister(nonCaching);
	}

	@Test
	public void recordIsWrittenVetoedAndDeletedThroughItsSerializer() throws Exception {
		FactoryManager.register(source, new IdFactory());
		Record record = new Record();
		record.setName("Safe");
		assertTrue(record.isNew());
		assertTrue(record.isUpdated());

		Serializer serializer = record.getSerializer(source);
		assertTrue(serializer instanceof StoringSerializer);
		// A second request for the same source is expected to return the same serializer instance.
		assertSame(serializer, record.getSerializer(source));
		// The record listens to its own serializer; without this, write() and delete() would not
		// change it.
		serializer.addWriteListener(record);
		serializer.addDeleteListener(record);

		serializer.write();
		// 42 is the id IdFactory's one-argument getSerializer gave the serializer.
		assertEquals(42, record.getId());
		assertFalse(record.isNew());
		assertFalse(record.isUpdated());

		DeleteVetoListener veto = new DeleteVetoListener() {
			public void deleting(EventObject event) throws DeleteVetoException {
				throw new DeleteVetoException((Serializable) event.getSource(), "in use");
			}
		};
		serializer.addDeleteVetoListener(veto);
		// While a listener would veto, the serializer is expected to report the record as not
		// deletable.
		assertFalse(serializer.isDeletable());
		try {
			serializer.delete();
			fail("veto ignored");
		} catch (DeleteVetoException e) {
			// The veto listener built its exception from the event source, so the vetoer must be
			// the record itself.
			assertSame(record, e.getVetoer());
		}
		// A vetoed delete leaves the record stored under its id.
		assertEquals(42, record.getId());

		serializer.removeDeleteVetoListener(veto);
		assertTrue(serializer.isDeletable());
		serializer.delete();
		assertTrue(record.isNew());
		// After deletion the record is new again and its creation and update dates are equal.
		assertEquals(record.getDateCreated(), record.getDateUpdated());
	}

	@Test
	public void writtenAndDeletedEventsActOnlyOnTheirOwnRecord() throws Exception {
		Record record = new Record();
		Record other = new Record();
		record.setName("x");

		// An event whose source is another record must leave this record untouched.
		record.written(new EventObject(other, 7));
		assertTrue(record.isNew());
		assertTrue(record.isUpdated());

		record.written(new EventObject(record, 7));
		record.written(new EventObject(record, 8));
		// The second written event, with id 8, is expected to leave the first id 7 in place.
		assertEquals(7, record.getId());

		record.deleted(new EventObject(other));
		assertEquals(7, record.getId());

		// With no factory the serializer is a plain SerializerAdapter: write() tells the
		// listeners without an id, delete() returns the record to new.
		Serializer serializer = record.getSerializer();
		assertEquals(SerializerAdapter.class, serializer.getClass());
		serializer.addDeleteListener(record);
		serializer.addDeleteListener(record);
		serializer.delete();
		assertTrue(record.isNew());
		try {
			// The plain adapter is expected to have no last id and to throw SQLException.
			serializer.getLastId(null);
			fail("getLastId gave an id");
		} catch (java.sql.SQLException expected) {
		}
	}

	@Test
	public void nonCachingSourcesGetANewSerializerEachTime() {
		FactoryManager.register(nonCaching, new IdFactory());
		Record record = new Record();
		Serializer first = record.getSerializer(nonCaching);
		assertTrue(first instanceof StoringSerializer);
		assertNotSame(first, record.getSerializer(nonCaching));
		// A null source is expected to have no factory.
		assertNull(FactoryManager.getFactory(null));
	}

	@Test
	public void equalityIsByNameWhileNewAndByIdOnceStored() {
		Record a = new Record();
		Record b = new Record();
		assertNotEquals(a, b);
		a.setName("Safe");
		b.setName("Safe");
		assertEquals(a, b);

		a.written(new EventObject(a, 1));
		// Record a is stored (id 1) and b is still new, so they are still compared by name.
		assertEquals("new and stored compare by name", a, b);
		b.written(new EventObject(b, 2));
		// Once both records are stored, their ids 1 and 2 decide, and the equal names no longer
		// count.
		assertNotEquals(a, b);
		b.setName("Other");
		Record c = new Record() {
		};
		c.setName("Another");
		c.written(new EventObject(c, 1));
		// The anonymous subclass c has another name but the same id 1 as a; equality is expected
		// to hold in both directions despite the class and name.
		assertEquals(a, c);
		assertEquals(c, a);
		assertEquals(0, a.compareTo(c));
		assertTrue(a.compareTo(b) > 0);
	}

	@Test
	public void remoteRecordsMatchByRemoteIdAndDropItWhenDeleted() {
		RemoteRecord a = new RemoteRecord();
		RemoteRecord b = new RemoteRecord();
		a.setName("one");
		b.setName("two");
		a.setRemoteId("10.0.0.1:5");
		b.setRemoteId("10.0.0.1:5");
		assertEquals(a, b);
		// Equal remote ids are expected to give equal records with equal hash codes, whatever
		// their names.
		assertEquals(a.hashCode(), b.hashCode());

		b.setRemoteId("10.0.0.1:6");
		assertNotEquals(a, b);

		a.written(new EventObject(a, 5));
		a.deleted(new EventObject(a));
		// Deletion is expected to clear the remote id to empty and return the record to new.
		assertEquals("", a.getRemoteId());
		assertTrue(a.isNew());
	}

	@Test
	public void onlyTheMasterOrARecordWithoutMasterStampsVersions() {
		RemoteRecord record = new RemoteRecord();
		Record stored = new Record();
		stored.written(new EventObject(stored, 42));

		// With no master set, stamping is allowed, and the version id is taken from the stored
		// record's id 42.
		assertTrue(record.setVersion(stored));
		assertEquals(42, record.getVersionId());

		record.setMaster("not an address");
		// A text that is not an address is expected to leave the master empty.
		assertEquals("", record.getMaster());
		record.setMaster("192.0.2.77");
		assertFalse(record.isMaster());
		// Another host is master here, so stamping is refused.
		assertFalse(record.setVersion(stored));

		record.setMaster();
		assertTrue(record.isMaster());
		assertTrue(record.setVersion(stored));
		assertTrue(record.getTimestamp() > 0);
		// A version text of only "42", unlike the "id-timestamp" texts used below, is expected to
		// give -1.
		assertEquals(-1, RemoteSerializableAdapter.getVersionId("42"));
	}

	@Test
	public void newerEqualAndOlderVersions() {
		RemoteRecord record = new RemoteRecord();
		Date updated = record.getDateUpdated();
		Date later = new Date(updated.getTime() + 1000);

		// Same id part: the later timestamp is newer.
		record.setVersion("42-9000");
		// Both versions have id part 42: the current timestamp 9000 beats 7000 and loses to 9500.
		assertTrue(record.isNewer("42-7000", 0, updated));
		assertTrue(record.isOlder("42-9500", 0, updated));

		// Other id part: the more recent update (smaller elapsed time) is newer.
		record.setLastUpdated(System.currentTimeMillis() - 2000);
		// The record was updated 2000 ms ago. Against an elapsed time of 60000 ms the record is
		// the more recent one; against 0 ms it is older.
		assertTrue(record.isNewer("7-1", 60000, updated));
		assertTrue(record.isOlder("7-1", 0, updated));

		// Same version: dateUpdated decides.
		assertTrue(record.isEqual("42-9000", 0, updated));
		assertFalse(record.isNewer("42-9000", 0, updated));
		// The versions are equal, so the dates decide: a later date makes the record older, and an
		// earlier one makes it newer.
		assertTrue(record.isOlder("42-9000", 0, later));
		assertTrue(record.isNewer("42-9000", 0, new Date(updated.getTime() - 1000)));
	}
}
