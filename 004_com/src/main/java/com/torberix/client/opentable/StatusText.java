/*
 * Request that reports a terminal state as a TerminalStatus element, whose status attribute and
 * text content come from the two constructor strings; it is appended under the base root.
 */
package com.torberix.client.opentable;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class StatusText extends RequestAdapter
{
    protected String status = null;
    protected String statusText = null;
    
    /**
     * Both strings are kept as given and are only read when write builds the document.
     */
    public StatusText(String terminalName, int seqNo, byte protocolVersionMajor, 
        byte protocolVersionMinor, String status, String statusText)
    {
        super(terminalName, seqNo, protocolVersionMajor, protocolVersionMinor);
        this.status = status;
        this.statusText = statusText;
    }
    
    @Override
    protected Document getDocument() throws ParserConfigurationException
    {
        Document doc = super.getDocument();
        Element terminalStatus = doc.createElement("TerminalStatus");
        
        // Read through the getters, so a subclass that overrides them changes what is sent.
        terminalStatus.setAttribute("status", getStatus());
        terminalStatus.appendChild(doc.createTextNode(getStatusText()));
        doc.getDocumentElement().appendChild(terminalStatus);

        return(doc);
    }

    public String getStatus()
    {
        return status;
    }

    public String getStatusText()
    {
        return statusText;
    }
}
