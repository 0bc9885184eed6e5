/*
 * Builds a request whose document is a single empty RequestParameters root element, which the
 * inherited write serializes and frames.
 */
package com.torberix.client.tidel;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ParametersRequest extends Request
{
    @Override
    protected Document getDocument() throws ParserConfigurationException
    {
        Document doc = super.getDocument();
        Element requestParameters = doc.createElement("RequestParameters");
        
        doc.appendChild(requestParameters);
        
        return(doc);
    }
}
