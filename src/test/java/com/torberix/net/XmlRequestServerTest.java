/*
 * Starts one XML request server on the loopback address for the whole class, sends it raw HTTP
 * POSTs through post, and checks the XML that comes back. start creates the TempKeyStore before
 * the server, and stop restores it only after the server is down, so it spans every request of
 * both tests. post checks only the status line, then parses everything after the first blank line
 * as XML, so the tests inspect just the root element and its success, error or publicKey children.
 */
package com.torberix.net;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.torberix.util.XmlUtils;

/** The XML request server on 127.0.0.1: ServerSocketManager with XmlHandlerFactory. */
public class XmlRequestServerTest {

	/**
	 * Fixed loopback port used by start and passed explicitly to post, which itself works with any
	 * port.
	 */
	private static final int PORT = 20100;
	private static TempKeyStore keyStore;
	private static ServerSocketManager server;

	@BeforeClass
	public static void start() throws Exception {
		keyStore = new TempKeyStore();
		server = new ServerSocketManager(PORT, 2, new XmlHandlerFactory());
		server.setBindAddress(InetAddress.getByName("127.0.0.1"));
		server.start();
	}

	@AfterClass
	public static void stop() {
		server.stop();
		keyStore.restore();
	}

	/** POSTs body and returns the root element of the XML response. */
	static Element post(int port, String body) throws Exception {
		try (Socket s = new Socket("127.0.0.1", port)) {
			// A ten-second read timeout makes a server that never closes the connection fail the
			// test instead of hanging in transferTo.
			s.setSoTimeout(10000);
			byte[] b = body.getBytes(StandardCharsets.UTF_8);
			OutputStream out = s.getOutputStream();
			// Content-Length is the UTF-8 byte count, not the string length, so a non-ASCII body
			// is still framed correctly; headers go out as ASCII with CRLF endings and a closing
			// blank line.
			out.write(("POST / HTTP/1.1\r\nHost: 127.0.0.1\r\nContent-Type: application/xml\r\nContent-Length: " + b.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
			out.write(b);
			out.flush();
			ByteArrayOutputStream all = new ByteArrayOutputStream();
			InputStream in = s.getInputStream();
			// Reads until the server closes the connection, so the response is complete only if
			// the server closes after one reply.
			in.transferTo(all);
			String response = all.toString("UTF-8");
			assertEquals("HTTP/1.1 200 OK", response.substring(0, response.indexOf("\r\n")));
			// The body starts after the first CRLF CRLF, and the +4 skips those four characters:
			// "HTTP/1.1 200 OK\r\n\r\n<x/>" yields "<x/>".
			String xml = response.substring(response.indexOf("\r\n\r\n") + 4);
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
			return doc.getDocumentElement();
		}
	}

	@Test
	public void publicKeyRequestReturnsTheServicePublicKey() throws Exception {
		Element root = post(PORT, "<" + XmlHandler.DEFAULT_REQUEST_NAME + "><getPublicKey/></" + XmlHandler.DEFAULT_REQUEST_NAME + ">");
		assertEquals(XmlHandler.DEFAULT_RESPONSE_NAME, root.getNodeName());
		assertNotNull(XmlUtils.getElement(root, XmlHandler.SUCCESS));
		// The MIME decoder ignores line separators, so a key wrapped over several lines still
		// decodes.
		byte[] key = Base64.getMimeDecoder().decode(XmlUtils.getValue(root, "publicKey"));
		assertArrayEquals(Security.getInstance().getPublicKey().getEncoded(), key);
	}

	@Test
	public void malformedAndUnknownRequestsGetErrorResponses() throws Exception {
		// The request element is never closed, so the body is malformed XML; the reply still
		// carries status 200 and a response element, with an error and no key.
		Element root = post(PORT, "<" + XmlHandler.DEFAULT_REQUEST_NAME + "><getPublicKey>");
		assertEquals(XmlHandler.DEFAULT_RESPONSE_NAME, root.getNodeName());
		assertNull(XmlUtils.getElement(root, "publicKey"));
		assertNotNull(XmlUtils.getValue(root, XmlHandler.ERROR));

		// A well-formed but unknown command inside the request element, then an unknown root
		// element: both give the same error text.
		root = post(PORT, "<" + XmlHandler.DEFAULT_REQUEST_NAME + "><getTime/></" + XmlHandler.DEFAULT_REQUEST_NAME + ">");
		assertEquals("Unknown Request.", XmlUtils.getValue(root, XmlHandler.ERROR));
		root = post(PORT, "<someRequest/>");
		assertEquals("Unknown Request.", XmlUtils.getValue(root, XmlHandler.ERROR));
	}
}
