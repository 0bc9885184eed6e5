/*
 * Request that sends a set of terminal names as Terminal children of a single TerminalList element
 * under the base root, in the vector's order.
 */
package com.torberix.client.opentable;

import java.util.Enumeration;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class TerminalList extends RequestAdapter
{
    /**
     * Holds the caller's vector itself, so changes the caller makes before write are sent.
     */
    protected Vector<String> terminalList = null;
    
    public TerminalList(String terminalName, int seqNo, 
        byte protocolVersionMajor, byte protocolVersionMinor, 
        Vector<String> terminalList)
    {
        super(terminalName, seqNo, protocolVersionMajor, protocolVersionMinor);
        this.terminalList = terminalList;
    }
    
    @Override
    protected Document getDocument() throws ParserConfigurationException
    {
        Document doc = super.getDocument();
        // This local shadows the field, so the loop reaches the vector through this.
        Element terminalList = doc.createElement("TerminalList");
        Element terminal = null;
        
        // An empty vector still produces an empty TerminalList element.
        for(Enumeration e = this.terminalList.elements(); e.hasMoreElements(); )
        {
            terminal = doc.createElement("Terminal");
            terminal.appendChild(doc.createTextNode((String)e.nextElement()));
            terminalList.appendChild(terminal);
        }

        doc.getDocumentElement().appendChild(terminalList);

        return (doc);
    }

    public Vector<String> getTerminalList()
    {
        return terminalList;
    }
}
