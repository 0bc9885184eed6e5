/*
 * Builds the XML request that starts the acceptor, carrying four on/off options. The constructor
 * stores the flags. getDocument takes the document from Request.getDocument, adds a StartAcceptor
 * root and writes each flag as a child element, in the order shown in the sample markup.
 */
package com.torberix.client.tidel;

import com.torberix.util.XmlUtils;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class StartAcceptorRequest extends Request {
	protected boolean incremental = false;
	protected boolean showStack = false;
	protected boolean hideDoneButton = false;
	protected boolean enforceIdleTimeout = false;

	public StartAcceptorRequest(boolean incremental, boolean showStack, boolean hideDoneButton, boolean enforceIdleTimeout) {
		super();
		this.incremental = incremental;
		this.showStack = showStack;
		this.hideDoneButton = hideDoneButton;
		this.enforceIdleTimeout = enforceIdleTimeout;
	}

/*
<StartAcceptor>
	<Incremental>FALSE</Incremental>
	<ShowStack>FALSE</ShowStack>
	<HideDoneButton>FALSE</HideDoneButton>
	<EnforceIdleTimeout>FALSE</EnforceIdleTimeout>
</StartAcceptor>
*/	
	@Override
	protected Document getDocument() throws ParserConfigurationException {
		Document doc = super.getDocument();
		
		Element startAcceptor = doc.createElement("StartAcceptor");
		// A DOM document holds only one document element, so this append works only while the
		// inherited document has no root yet.
		doc.appendChild(startAcceptor);
		
		// Boolean.toString gives lower case, so toUpperCase turns true into TRUE and false into
		// FALSE, as in the sample.
		startAcceptor.appendChild(XmlUtils.createElement(doc, "Incremental", Boolean.toString(this.incremental).toUpperCase()));
		startAcceptor.appendChild(XmlUtils.createElement(doc, "ShowStack", Boolean.toString(this.showStack).toUpperCase()));
		startAcceptor.appendChild(XmlUtils.createElement(doc, "HideDoneButton", Boolean.toString(this.hideDoneButton).toUpperCase()));
		startAcceptor.appendChild(XmlUtils.createElement(doc, "EnforceIdleTimeout", Boolean.toString(this.enforceIdleTimeout).toUpperCase()));
		
		return doc;
	}
}
