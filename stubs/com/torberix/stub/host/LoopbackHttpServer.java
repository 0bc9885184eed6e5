/*
 * Not a stand-in by itself: the small HTTP/1.1 server under the TSYS and NOVA stand-ins
 * (com.torberix.stub.host.tsys.TsysHost, com.torberix.stub.host.nova.NovaHost). It listens on
 * 127.0.0.1 only, serves one request per connection (Connection: close), keeps response header
 * names exactly as given and writes status line, headers and body in a single write.
 * com.sun.net.httpserver cannot do either: it rewrites "Content-Type" as "Content-type" (the TSYS
 * handler looks the header up case-sensitively) and flushes the headers before the body (the NOVA
 * handler reads the body only while BufferedReader.ready() is true).
 */
package com.torberix.stub.host;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class LoopbackHttpServer {

	/** A request as received: request line parts, headers (names case-insensitive) and body. */
	public static class Request {
		public String method;
		public String path;
		public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
		public byte[] body;
	}

	/** A reply; header names are sent exactly as put. */
	public static class Reply {
		public int status = 200;
		public final Map<String, String> headers = new LinkedHashMap<>();
		public byte[] body = new byte[0];
	}

	public interface Handler {
		Reply handle(Request request) throws Exception;
	}

	private final ServerSocket server;
	private final Handler handler;

	public LoopbackHttpServer(int port, Handler handler) throws IOException {
		this.handler = handler;
		server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
		Thread acceptor = new Thread(this::accept, getClass().getSimpleName() + "-" + port);
		acceptor.setDaemon(true);
		acceptor.start();
	}

	public void stop() {
		try {
			server.close();
		} catch (IOException e) {
			// already closed
		}
	}

	private void accept() {
		while (!server.isClosed()) {
			try {
				Socket socket = server.accept();
				Thread worker = new Thread(() -> serve(socket));
				worker.setDaemon(true);
				worker.start();
			} catch (IOException e) {
				// closed
			}
		}
	}

	private void serve(Socket socket) {
		try (Socket s = socket) {
			InputStream in = s.getInputStream();
			Request request = new Request();
			String[] requestLine = readLine(in).split(" ");
			String line;

			request.method = requestLine[0];
			request.path = requestLine.length > 1 ? requestLine[1] : "/";
			while ((line = readLine(in)) != null && line.length() > 0) {
				int colon = line.indexOf(':');
				if (colon > 0) {
					request.headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
				}
			}
			String length = request.headers.get("Content-Length");
			request.body = in.readNBytes(length == null ? 0 : Integer.parseInt(length));

			Reply reply;
			try {
				reply = handler.handle(request);
			} catch (Exception e) {
				reply = new Reply();
				reply.status = 500;
				reply.headers.put("Content-Type", "text/plain");
				reply.body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.ISO_8859_1);
			}
			ByteArrayOutputStream response = new ByteArrayOutputStream();
			StringBuilder head = new StringBuilder("HTTP/1.1 " + reply.status + (reply.status == 200 ? " OK" : " Error") + "\r\n");

			for (Map.Entry<String, String> h : reply.headers.entrySet()) {
				head.append(h.getKey()).append(": ").append(h.getValue()).append("\r\n");
			}
			head.append("Content-Length: ").append(reply.body.length).append("\r\nConnection: close\r\n\r\n");
			response.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
			response.write(reply.body);
			OutputStream out = s.getOutputStream();
			out.write(response.toByteArray());
			out.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int b;

		while ((b = in.read()) != -1 && b != '\n') {
			if (b != '\r') {
				line.write(b);
			}
		}
		return (b == -1 && line.size() == 0) ? null : line.toString("ISO-8859-1");
	}
}
