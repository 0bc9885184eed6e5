package com.torberix.util;

import static org.junit.Assert.*;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * File replication between a master and a slave node, each started from FileReplicator.main in its
 * own network namespace (joined by a veth pair, with a multicast route), so that each node sees the
 * other as a remote host. InetAddress.getLocalHost() of each node resolves to its namespace's own
 * address through a hosts file of its own (-Djdk.net.hosts.file). The nodes use the code's own
 * ports, 9090 (XML-RPC) and 4449 (multicast), inside their namespaces. Needs root and iproute2.
 */
public class FileReplicatorTest {
	private static final String MASTER_IP = "10.231.17.1";
	private static final String SLAVE_IP = "10.231.17.2";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final String suffix = Long.toString(ProcessHandle.current().pid() % 100000);
	private final String masterNs = "frm-" + suffix;
	private final String slaveNs = "frs-" + suffix;
	private final List<Process> nodes = new ArrayList<Process>();

	private static int run(String... command) throws Exception {
		Process p = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		return p.waitFor(10, TimeUnit.SECONDS) ? p.exitValue() : -1;
	}

	private static void ip(String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList("ip"));
		command.addAll(Arrays.asList(args));
		assertEquals(command.toString(), 0, run(command.toArray(new String[0])));
	}

	@Before
	public void makeNamespaces() throws Exception {
		boolean canRun;
		try {
			canRun = run("ip", "netns", "add", masterNs) == 0 && run("ip", "netns", "add", slaveNs) == 0
					&& run("ip", "link", "add", "frm" + suffix, "type", "veth", "peer", "name", "frs" + suffix) == 0;
		} catch (IOException noIp) {
			canRun = false;
		}
		assumeTrue("needs root and the ip command (iproute2) to make network namespaces and a veth pair", canRun);
		ip("link", "set", "frm" + suffix, "netns", masterNs);
		ip("link", "set", "frs" + suffix, "netns", slaveNs);
		for (String[] node : new String[][] {{masterNs, "frm" + suffix, MASTER_IP}, {slaveNs, "frs" + suffix, SLAVE_IP}}) {
			ip("-n", node[0], "link", "set", "lo", "up");
			ip("-n", node[0], "addr", "add", node[2] + "/24", "dev", node[1]);
			ip("-n", node[0], "link", "set", node[1], "up");
			ip("-n", node[0], "route", "add", "224.0.0.0/4", "dev", node[1]);
		}
	}

	@After
	public void removeNamespaces() throws Exception {
		for (Process node : nodes) {
			node.destroy();
			node.waitFor(10, TimeUnit.SECONDS);
		}
		// Removing a namespace removes its end of the veth pair, and with it the pair (the last
		// call only matters when the pair never left this namespace).
		run("ip", "netns", "del", masterNs);
		run("ip", "netns", "del", slaveNs);
		run("ip", "link", "del", "frm" + suffix);
	}

	private Process startNode(String ns, String ip, String name, String source, String destination) throws Exception {
		File hosts = folder.newFile(name + ".hosts");
		Files.write(hosts.toPath(), ("127.0.0.1 localhost\n" + ip + " " + InetAddress.getLocalHost().getHostName() + "\n").getBytes());
		File log = new File(folder.getRoot(), name + ".log");
		Process node = new ProcessBuilder("ip", "netns", "exec", ns,
				new File(System.getProperty("java.home"), "bin/java").getPath(), "-Djdk.net.hosts.file=" + hosts,
				"-cp", System.getProperty("java.class.path"), FileReplicator.class.getName(), source, destination)
				.redirectErrorStream(true).redirectOutput(log).start();
		nodes.add(node);
		return node;
	}

	// Calls a method of the master's FileReplicator over XML-RPC from inside its namespace, as a
	// host handler in the master's process would call it directly.
	private void callMaster(String method, String arg) throws Exception {
		assertEquals(0, run("ip", "netns", "exec", masterNs, new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-cp", System.getProperty("java.class.path"), "org.apache.xmlrpc.XmlRpcClient",
				"http://127.0.0.1:9090/RPC2", "FileReplicator." + method, arg));
	}

	private static File file(File dir, String name, String content, long modified) throws IOException {
		File file = new File(dir, name);
		Files.write(file.toPath(), content.getBytes());
		file.setLastModified(modified);
		return file;
	}

	private static void await(String what, java.util.function.BooleanSupplier condition) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out waiting until " + what, System.currentTimeMillis() < deadline);
			Thread.sleep(250);
		}
	}

	private static String read(File file) {
		try {
			return new String(Files.readAllBytes(file.toPath()));
		} catch (IOException e) {
			return null;
		}
	}

	@Test
	public void masterArchiveIsReplicatedToTheSlave() throws Exception {
		File master = folder.newFolder("master");
		File slave = folder.newFolder("slave");
		long now = System.currentTimeMillis() / 1000 * 1000;
		file(master, "settings.xml", "master settings", now - 60000);
		file(master, "batch.bak", "master backup", now - 60000);
		file(slave, "settings.xml", "old settings", now - 120000);
		File stale = file(slave, "stale.xml", "only on the slave", now - 120000);
		File slaveBak = file(slave, "slave.bak", "slave backup", now - 120000);

		// The master starts first, so the slave misses its start-up events and catches up through a
		// full synchronisation once it hears the master's heartbeat.
		startNode(masterNs, MASTER_IP, "master", master.getPath(), "-");
		startNode(slaveNs, SLAVE_IP, "slave", "-", slave.getPath());

		File settings = new File(slave, "settings.xml");
		// The sync fetches and deletes file by file, so wait for all of its results.
		await("the slave has synchronised", () -> "master settings".equals(read(settings)) && !stale.exists()
				&& "master backup".equals(read(new File(slave, "batch.bak"))));
		assertEquals(now - 60000, settings.lastModified());
		assertTrue("full synchronisation keeps the slave's own .bak files", slaveBak.exists());

		// A file written on the master and announced by it (as host handlers do) reaches the slave.
		file(master, "batch-1.xml", "new batch", now);
		callMaster("fireEvent", "batch-1.xml");
		await("the new file is on the slave", () -> "new batch".equals(read(new File(slave, "batch-1.xml"))));

		// "*.bak" tells the slaves to remove their .bak files.
		callMaster("fireEvent", "*.bak");
		await("the slave's .bak files are gone", () -> !slaveBak.exists() && !new File(slave, "batch.bak").exists());
		assertTrue(new File(master, "batch.bak").exists());
	}
}
