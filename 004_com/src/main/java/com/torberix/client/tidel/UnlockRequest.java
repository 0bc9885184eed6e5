/*
 * Builds an Unlock request: getDocument adds one empty Unlock element as the root of the document
 * from Request, with no options and no child elements.
 */
package com.torberix.client.tidel;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class UnlockRequest extends Request {
	/*
<Unlock /> 
	 */

	@Override
	protected Document getDocument() throws ParserConfigurationException {
		Document doc = super.getDocument();
		
		Element unLock = doc.createElement("Unlock");
		doc.appendChild(unLock);
		
		return doc;
	}
}
