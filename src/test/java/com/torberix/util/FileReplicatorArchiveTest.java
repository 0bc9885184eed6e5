package com.torberix.util;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The rules replication rests on, without a network: which announced files a slave queues, what
 * starts a full synchronisation, and that names stay inside the archive.
 */
public class FileReplicatorArchiveTest {
	private static final String MASTER = "10.231.17.1";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private FileReplicator slave;
	private File archive;
	private long modified;

	@Before
	public void makeSlave() throws IOException {
		archive = folder.newFolder("archive");
		modified = System.currentTimeMillis() / 1000 * 1000 - 60000;
		File copy = new File(archive, "settings.xml");
		Files.write(copy.toPath(), "copy".getBytes());
		copy.setLastModified(modified);

		slave = new FileReplicator(null, 9090);
		Hashtable params = new Hashtable();
		params.put("archive", archive.getPath());
		slave.init(params);
	}

	private void announce(String name, long date) {
		slave.fireEvent(new FileReplicator.EventObjectEncoder.FileChangeEvent(name, MASTER, new Date(date)));
	}

	@Test
	public void slaveQueuesOnlyFilesNewerThanItsCopyAndInsideTheArchive() {
		announce("settings.xml", modified);
		announce("../outside.xml", modified + 1000);
		assertTrue(slave.fileQueue.isEmpty());

		announce("settings.xml", modified + 1000);
		announce("new.xml", 1000);
		assertEquals(2, ((Vector) slave.fileQueue.get(MASTER)).size());
		assertTrue(slave.replicateQueue.isEmpty());

		// An empty name starts a full synchronisation with that master.
		announce("", 0);
		assertNotNull(slave.replicateQueue.get(MASTER));
	}

	@Test
	public void masterIgnoresEventsAndServesOnlyArchiveFiles() throws IOException {
		slave.master = true; // set directly: setMaster(true) would multicast on this host's network
		announce("settings.xml", modified + 1000);
		assertTrue(slave.fileQueue.isEmpty());

		Vector file = slave.getFile("settings.xml");
		assertEquals("copy", new String((byte[]) file.elementAt(0)));
		assertEquals(Long.toString(modified), file.elementAt(1));
		try {
			slave.getFile("../archive/../outside.xml");
			fail("served a file outside the archive");
		} catch (IOException expected) {
		}
	}
}
