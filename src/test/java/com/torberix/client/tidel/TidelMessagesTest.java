/*
 * Request classes write their frames into a stream, and unframe checks each frame and parses the
 * XML it carries. Response classes are built from parsed Documents and read through their getters.
 * parse serves both the framed XML and the literal response texts.
 */
package com.torberix.client.tidel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.torberix.util.XmlUtils;

/** Tidel safe messages: a request writes 0x02, a 3-byte little-endian length and its XML; a response reads a Document. */
public class TidelMessagesTest {

	static Document parse(String xml) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	/** Checks the frame and returns the XML root it carries. */
	static Element unframe(byte[] frame) throws Exception {
		assertEquals(0x02, frame[0]);
		// The length is little-endian: byte 1 is the lowest. For example, bytes 2C 01 00 give 44 +
		// 1 × 256 = 300.
		int length = (frame[1] & 0xff) | (frame[2] & 0xff) << 8 | (frame[3] & 0xff) << 16;
		// The length must cover all the bytes after the 4-byte header.
		assertEquals(frame.length - 4, length);
		String xml = new String(frame, 4, length, StandardCharsets.UTF_8);
		assertEquals('<', xml.charAt(0));
		// The XML must start directly with an element and carry no XML declaration anywhere.
		assertEquals(-1, xml.indexOf("<?xml"));
		return parse(xml).getDocumentElement();
	}

	@Test
	public void requestsWriteTheirFramedMessage() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		new LockRequest("A very long cashier name", 150).write(out);
		Element lock = unframe(out.toByteArray());
		assertEquals("Lock", lock.getNodeName());
		// The test expects the name cut to its first 12 characters, trailing space included.
		assertEquals("A very long ", XmlUtils.getValue(lock, "Name"));
		// The register 150 is expected to be written as 99.
		assertEquals("99", XmlUtils.getValue(lock, "Register"));
		// Only the length of the date text is checked, so the test does not depend on the clock.
		assertEquals(19, XmlUtils.getValue(lock, "DateTime").length());

		// reset() empties the stream so the second frame starts at byte 0, which unframe requires.
		out.reset();
		new VaultDropRequest(VaultDropRequest.CASH, 12, 25000).write(out);
		Element drop = unframe(out.toByteArray());
		assertEquals("25000", XmlUtils.getValue(drop, "ValueInCents"));
		// getElement returns null when no EnvelopeNumber is found anywhere below the root, so a
		// cash drop must leave that element out.
		assertNull(XmlUtils.getElement(drop, "EnvelopeNumber"));
	}

	@Test
	public void responsesReadTheirDocument() throws Exception {
		CommandResponse command = new CommandResponse(parse(
				"<CommandResponse><CommandStatus> OK </CommandStatus><Text>Done</Text></CommandResponse>"));
		// The status text " OK " is expected back trimmed.
		assertEquals("OK", command.getCommandStatus());
		assertNull(command.getExtendedStatus());

		AcceptanceCompleteResponse complete = new AcceptanceCompleteResponse(parse(
				"<AcceptanceComplete><Name>Ann</Name><Register>3</Register>"
				+ "<BillAcceptorStatus><Index>1</Index><Status>OK</Status></BillAcceptorStatus>"
				+ "<CashAccepted CurrencyCode=\"USD\">4500</CashAccepted>"
				+ "<Stack><CurrencyCode>USD</CurrencyCode><Denomination>20</Denomination><NoteCount>2</NoteCount></Stack>"
				+ "<Stack><CurrencyCode>USD</CurrencyCode><Denomination>5</Denomination><NoteCount>1</NoteCount></Stack>"
				+ "</AcceptanceComplete>"));
		assertEquals(3, complete.getRegister());
		// Looked up by 1, the Index of the only BillAcceptorStatus.
		assertEquals("OK", complete.getBillAcceptorStatus().get(1));
		// The currency code comes from the CashAccepted attribute and the amount from its text.
		assertEquals(Long.valueOf(4500), complete.getCashAccepted().get("USD"));
		// The stacks arrive as 20 then 5, but the denominations of one currency are expected in
		// ascending order.
		assertEquals(Arrays.asList(5L, 20L), Arrays.asList(complete.getStack().get("USD").keySet().toArray()));
	}
}
