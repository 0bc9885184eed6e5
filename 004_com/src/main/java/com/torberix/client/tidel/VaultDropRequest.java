/*
 * Builds the VaultDrop request that describes media placed in the vault: type, count, total value
 * in cents and an optional envelope number. The constructors fill the fields, and getDocument
 * writes them as child elements of a VaultDrop root in the document from Request.
 */
package com.torberix.client.tidel;

import com.torberix.util.XmlUtils;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class VaultDropRequest extends Request {
	/**
	 * Media type values offered to callers; mediaType is written as given and is not checked
	 * against these.
	 */
	public static final String CASH = "Cash";
	public static final String CHECK = "Check";
	public static final String FOOD_STAMPS = "FoodStamps";
	
	protected String mediaType = CASH;
	protected int mediaCount = 1;
	/**
	 * Whole cents: for example, 12 notes worth 250.00 give mediaCount 12 and valueInCents 25000.
	 */
	protected long valueInCents = 0;
	protected int envelopeNumber = -1;
	
	public VaultDropRequest(String mediaType, int mediaCount, long valueInCents, int envelopeNumber) {
		this(mediaType, mediaCount, valueInCents);
		this.envelopeNumber = envelopeNumber;
	}
	
	/**
	 * Leaves envelopeNumber at -1, so no EnvelopeNumber element is written.
	 */
	public VaultDropRequest(String mediaType, int mediaCount, long valueInCents) {
		super();
		
		this.mediaType = mediaType;
		this.mediaCount = mediaCount;
		this.valueInCents = valueInCents;
	}
	
	@Override
	protected Document getDocument() throws ParserConfigurationException {
		Document doc = super.getDocument();
		
		Element vaultDrop = doc.createElement("VaultDrop");
		doc.appendChild(vaultDrop);
		
		vaultDrop.appendChild(XmlUtils.createElement(doc, "MediaType", this.mediaType));
		vaultDrop.appendChild(XmlUtils.createElement(doc, "MediaCount", Integer.toString(this.mediaCount)));
		vaultDrop.appendChild(XmlUtils.createElement(doc, "ValueInCents", Long.toString(this.valueInCents)));
		// -1 means no envelope number was given
		if(envelopeNumber != -1) {
			vaultDrop.appendChild(XmlUtils.createElement(doc, "EnvelopeNumber", Integer.toString(this.envelopeNumber)));
		}
		
		return doc;
	}
}
