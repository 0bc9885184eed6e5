/*
 * Tests XmlUtils lookups and edits on a small parsed document, then the ASCII helpers for 7-bit
 * even parity and hex output.
 */
package com.torberix.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** The XmlUtils lookups callers rely on (null when absent, child versus descendant) and ASCII parity. */
public class XmlUtilsASCIITest {

	@Test
	public void xmlLookupsAndSetValue() throws Exception {
		// Item appears both inside Transaction and directly under the root, so child and
		// descendant lookups give different answers.
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(
				"<TStream><Transaction><TranCode>Sale</TranCode><Item>a</Item></Transaction><Item>b</Item></TStream>"
						.getBytes(StandardCharsets.UTF_8)));
		Element root = doc.getDocumentElement();
		assertEquals("Sale", XmlUtils.getValue(root, "TranCode"));   // descendants
		assertNull(XmlUtils.getChildValue(root, "TranCode"));        // direct children only
		assertEquals("b", XmlUtils.getChildValue(root, "Item"));
		// Only the direct child is counted, so the Item nested in Transaction is excluded and the
		// size is 1, not 2.
		assertEquals(1, XmlUtils.getChildElements(root, "Item").size());
		assertNull(XmlUtils.getElement(root, "RefNo"));
		assertNull(XmlUtils.getValue(root, "RefNo"));

		XmlUtils.setValue(root, "TranCode", "VoidSale");
		assertEquals("VoidSale", XmlUtils.getValue(root, "TranCode"));
		// Setting an existing element changes its text in place, so TranCode stays under
		// Transaction.
		assertSame(XmlUtils.getElement(root, "Transaction"), XmlUtils.getElement(root, "TranCode").getParentNode());
		XmlUtils.setValue(root, "RefNo", "42");                      // absent: appended to the parent
		assertEquals("42", XmlUtils.getChildValue(root, "RefNo"));
	}

	@Test
	public void sevenBitEvenParity() {
		// 'C' is 0x43 with three one bits, so bit 7 is set to give 0xC3; 'A' is 0x41 with two one
		// bits and is left as it is.
		byte[] encoded = ASCII.encodeTo7BitEvenParity("CA".getBytes(StandardCharsets.US_ASCII));
		assertArrayEquals(new byte[] { (byte) 0xC3, 0x41 }, encoded); // 'C' has 3 one bits, 'A' 2
		assertArrayEquals("CA".getBytes(StandardCharsets.US_ASCII), ASCII.decodeFrom7BitEvenParity(encoded));
		// Decoding drops the parity bit, so 0x83 becomes 0x03.
		assertEquals(0x03, ASCII.decodeFrom7BitEvenParity((byte) 0x83));
		assertEquals("0A", ASCII.toHex((byte) 0x0A));
		// The byte -1 is printed as two digits, FF.
		assertEquals("FF", ASCII.toHex((byte) -1));
	}
}
