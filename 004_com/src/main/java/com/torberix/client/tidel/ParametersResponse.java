/*
 * Reads three capability flags from the root's HasBillAcceptorSolenoid, HasCoinAcceptor and
 * HasDropChute values; a null document leaves all three false.
 */
package com.torberix.client.tidel;

import com.torberix.util.XmlUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ParametersResponse extends Response
{
    protected boolean hasBillAcceptorSolenoid = false;
    protected boolean hasCoinAcceptor = false;
    protected boolean hasDropChute = false;
    
    public ParametersResponse(Document document)
    {
        super(document);
        
        if(document != null)
        {
            Element root = document.getDocumentElement();

            // After trimming, Boolean.parseBoolean gives true only for the text true in any letter
            // case, so yes, 1 or any other value reads as false.
            hasBillAcceptorSolenoid = Boolean.parseBoolean(XmlUtils.getValue(
                root, "HasBillAcceptorSolenoid").trim());
            hasCoinAcceptor = Boolean.parseBoolean(XmlUtils.getValue(
                root, "HasCoinAcceptor").trim());
            hasDropChute = Boolean.parseBoolean(XmlUtils.getValue(
                root, "HasDropChute").trim());
        }
    }

    public boolean hasBillAcceptorSolenoid()
    {
        return hasBillAcceptorSolenoid;
    }

    public boolean hasCoinAcceptor()
    {
        return hasCoinAcceptor;
    }

    public boolean hasDropChute()
    {
        return hasDropChute;
    }
}
