/*
 * Writes a CheckStatus request with three entries, two of them identical, to a byte stream. It
 * then takes the frame apart: magic, two version bytes and the length are checked, and the XML
 * after them is parsed with XmlUtils.
 */
package com.torberix.client.opentable;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;

import com.torberix.util.XmlUtils;

/** Table-service requests: FE ED 'P' 'P' major minor, a 4-byte big-endian length, then the XML. */
public class OpenTableRequestTest {

	@Test
	public void checkStatusWritesItsFramedMessage() throws Exception {
		CheckStatus request = new CheckStatus("T1", 7, (byte) 1, (byte) 2);
		request.add("5", "12", CheckStatus.Status.Paid);
		request.add("5", "12", CheckStatus.Status.Paid);
		request.add("6", "13", CheckStatus.Status.Dessert);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		request.write(out);

		ByteBuffer frame = ByteBuffer.wrap(out.toByteArray());
		// 0xFEED5050 is FE ED followed by 'P' 'P' (0x50), read as one big-endian int.
		assertEquals(0xFEED5050, frame.getInt());
		assertEquals(1, frame.get());
		assertEquals(2, frame.get());
		int length = frame.getInt();
		// The length must equal every byte left after the header, so nothing may follow the XML.
		assertEquals(frame.remaining(), length);
		// The offset 10 is the 4 magic bytes plus 2 version bytes plus the 4 length bytes.
		String xml = new String(out.toByteArray(), 10, length, StandardCharsets.UTF_8);
		Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
		assertEquals("POSRequest", root.getNodeName());
		assertEquals("T1", XmlUtils.getChildValue(root, "Terminal"));
		assertEquals("7", XmlUtils.getChildValue(root, "SequenceNumber"));
		// Three entries were added but two elements are expected, so the repeated 5/12/Paid entry
		// must be written once. Index 1 is then the 6/13 Dessert entry.
		assertEquals(2, XmlUtils.getChildElements(root, "CheckStatus").size());
		assertEquals("Dessert", XmlUtils.getValue(XmlUtils.getChildElements(root, "CheckStatus").get(1), "Status"));
	}
}
