/*
 * Reads one CashAccepted element into a one-entry map, keyed by its currencyCode attribute, with
 * the trimmed text parsed as a long; a null document leaves the map empty.
 */
package com.torberix.client.tidel;

import com.torberix.util.XmlUtils;

import java.util.TreeMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class AcceptanceUpdateResponse extends Response
{
    protected TreeMap<String, Long> cashAccepted = new TreeMap<>();
    
    public AcceptanceUpdateResponse(Document document)
    {
        super(document);
        
        if(document != null)
        {
            Element root = document.getDocumentElement(), accepted;
            
            accepted = XmlUtils.getElement(root, "CashAccepted");
            // Non-numeric text makes the constructor throw NumberFormatException.
            cashAccepted.put(accepted.getAttribute("currencyCode"), 
                new Long(XmlUtils.getValue(accepted).trim()));
        }
    }

    public TreeMap<String, Long> getCashAccepted()
    {
        return cashAccepted;
    }
}
