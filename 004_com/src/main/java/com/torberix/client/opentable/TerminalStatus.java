/*
 * Request that reports a terminal as online, offline or in error by appending a TerminalStatus
 * element under the base root; the element's text is the enum constant's name.
 */
package com.torberix.client.opentable;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TerminalStatus extends RequestAdapter
{
    public static enum Status {Online, Offline, Error}
    
    protected Status status = null;
    
    public TerminalStatus(String terminalName, int seqNo, 
        byte protocolVersionMajor, byte protocolVersionMinor, Status status)
    {
        super(terminalName, seqNo, protocolVersionMajor, protocolVersionMinor);
        this.status = status;
    }
    
    @Override
    protected Document getDocument() throws ParserConfigurationException
    {
        Document doc = super.getDocument();
        Element terminalStatus = doc.createElement("TerminalStatus");
        
        // The text is the constant's name: Offline is sent as the text Offline, so renaming a
        // constant changes the wire text.
        terminalStatus.appendChild(
            doc.createTextNode(getStatus().toString()));
        doc.getDocumentElement().appendChild(terminalStatus);

        return(doc);
    }

    public Status getStatus()
    {
        return status;
    }
}
