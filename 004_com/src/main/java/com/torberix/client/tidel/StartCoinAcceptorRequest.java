/*
 * Builds the XML request that starts the coin acceptor, with a single option for the done button.
 * getDocument adds a StartCoinAcceptor root to the document from Request and writes the flag
 * beneath it.
 */
package com.torberix.client.tidel;

import com.torberix.util.XmlUtils;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class StartCoinAcceptorRequest extends Request {
	protected boolean hideDoneButton = false;
	
	public StartCoinAcceptorRequest(boolean hideDoneButton) {
		super();
		this.hideDoneButton = hideDoneButton;
	}
	
/*
<StartCoinAcceptor> 
	<HideDoneButton>FALSE</HideDoneButton>
</StartCoinAcceptor> 
 */	
	@Override
	protected Document getDocument() throws ParserConfigurationException {
		Document doc = super.getDocument();
		
		Element startCoinAcceptor = doc.createElement("StartCoinAcceptor");
		doc.appendChild(startCoinAcceptor);
		
		// Written in upper case, so true becomes TRUE.
		startCoinAcceptor.appendChild(XmlUtils.createElement(doc, "HideDoneButton", Boolean.toString(this.hideDoneButton).toUpperCase()));
		
		return doc;
	}
}
