package com.torberix.util;

import static org.junit.Assert.*;

import com.torberix.stub.lpd.LineprinterDaemon;
import com.torberix.util.lpr.LPR;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Hashtable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Printer redirection: a job sent to the redirector's port comes out at a TCP/IP printer and, through
 * the LDP type, at the line printer daemon stand-in. Ports 20310-20319 on 127.0.0.1.
 */
public class PrinterRedirectorTest {
	private static final byte[] JOB = "RECEIPT\n\u001b@total 12.50\n\u001dV\u0000".getBytes();

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	// one daemon for the class: a port closed and bound again between tests is not always free yet
	private static LineprinterDaemon lpd;

	@BeforeClass
	public static void startLpd() throws IOException {
		lpd = new LineprinterDaemon("127.0.0.1", 20313, folder.getRoot());
		lpd.start();
	}

	@AfterClass
	public static void stopLpd() throws IOException {
		lpd.stop();
	}

	private static void send(int port, byte[] data) throws IOException {
		try (Socket s = new Socket("127.0.0.1", port)) {
			s.getOutputStream().write(data);
		}
	}

	@Test
	public void serviceForwardsAJobToATcpPrinterAndStopsOnServiceStop() throws Exception {
		try (ServerSocket printer = new ServerSocket(20311, 1, InetAddress.getByName("127.0.0.1"))) {
			printer.setSoTimeout(15000);
			Process service = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
					"-cp", System.getProperty("java.class.path"), PrinterRedirectorService.class.getName(),
					"port", "20310", "type", "TCP/IP", "params", "127.0.0.1:20311", "debug", "true")
					.redirectErrorStream(true).redirectOutput(folder.newFile("service.log")).start();
			try {
				long deadline = System.currentTimeMillis() + 15000;
				while (true) {
					try {
						send(20310, JOB);
						break;
					} catch (ConnectException notYet) {
						assertTrue("redirector did not start", System.currentTimeMillis() < deadline);
						Thread.sleep(200);
					}
				}
				try (Socket job = printer.accept()) {
					assertArrayEquals(JOB, readAll(job.getInputStream()));
				}
			} finally {
				service.destroy();
				service.waitFor();
			}
			String log = new String(Files.readAllBytes(new File(folder.getRoot(), "service.log").toPath()));
			assertTrue(log, log.contains("Stopping Printer Redirector on port 20310"));
		}
	}

	@Test
	public void redirectorPrintsAJobThroughTheLineprinterDaemon() throws Exception {
		PrinterRedirector redirector = new PrinterRedirector();
		Hashtable params = new Hashtable();
		params.put("port", "20312");
		params.put("type", "LDP");
		params.put("params", "receipts@127.0.0.1:20313");
		redirector.init(params);
		redirector.start();
		try {
			File queue = new File(folder.getRoot(), "receipts");
			long deadline = System.currentTimeMillis() + 15000;
			while (true) {
				try {
					send(20312, JOB);
					break;
				} catch (ConnectException notYet) {
					assertTrue("redirector did not start", System.currentTimeMillis() < deadline);
					Thread.sleep(100);
				}
			}
			File[] data = jobFiles(queue, "dfA");
			File[] control = jobFiles(queue, "cfA");
			assertArrayEquals(JOB, Files.readAllBytes(data[0].toPath()));
			String cf = new String(Files.readAllBytes(control[0].toPath()));
			assertTrue(cf, cf.contains("Proot\n") && cf.contains("JTouchscreen\n") && cf.contains("l" + data[0].getName() + "\n"));
		} finally {
			redirector.shutdown();
		}
	}

	@Test
	public void ldpTypeUsesQueueLpt1ByDefaultAndFailsWhenNoDaemonAnswers() throws Exception {
		PrinterConnection connection = new PrinterConnection();
		connection.connect("LDP", "127.0.0.1:20313");
		connection.getOutputStream().write(JOB);
		connection.close();
		assertEquals(1, jobFiles(new File(folder.getRoot(), "lpt1"), "dfA").length);

		try {
			new PrinterConnection().connect("LDP", "lpt1@127.0.0.1:20314");
			fail("connected to no daemon");
		} catch (ConnectException expected) {
		}
	}

	@Test
	public void lprRetriesAndReportsAQueueTheDaemonRefuses() throws Exception {
		LPR lpr = new LPR("127.0.0.1", 20313, "root");
		lpr.setConnTimeout(2000);
		lpr.setTimeout(2000);
		lpr.setRetries(2);
		lpr.print("no/such/queue", JOB, "refused", false);
		lpr.print("kitchen", JOB, "accepted", true);
		try {
			lpr.runPrintJobs();
			fail("refused queue not reported");
		} catch (IOException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("no/such/queue"));
		}
		File[] control = jobFiles(new File(folder.getRoot(), "kitchen"), "cfA");
		assertEquals(1, control.length);
		String cf = new String(Files.readAllBytes(control[0].toPath()));
		assertTrue(cf, cf.contains("Jaccepted\n") && cf.contains("\nfdfA"));
	}

	// The daemon writes a job once the client has closed the connection: wait for its files.
	private static File[] jobFiles(File queue, String prefix) throws InterruptedException {
		long deadline = System.currentTimeMillis() + 15000;
		File[] files;
		while ((files = queue.listFiles((dir, name) -> name.startsWith(prefix))) == null || files.length == 0) {
			assertTrue("no job at the daemon in " + queue, System.currentTimeMillis() < deadline);
			Thread.sleep(100);
		}
		return files;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int n;
		while ((n = in.read(buffer)) > 0)
			out.write(buffer, 0, n);
		return out.toByteArray();
	}
}
