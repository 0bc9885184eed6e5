/*
 * Parses a command reply into its CommandStatus, Text and optional ExtendedStatus values, trimming
 * each one; a null document leaves all three null.
 */
package com.torberix.client.tidel;

import com.torberix.util.XmlUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CommandResponse extends Response
{
    protected String commandStatus = null;
    protected String text = null;
    protected String extendedStatus = null;
    
    public CommandResponse(Document document)
    {
        super(document);
        
        if(document != null)
        {
            Element root = document.getDocumentElement();

            commandStatus = XmlUtils.getValue(root, "CommandStatus").trim();
            text = XmlUtils.getValue(root, "Text").trim();
            // Only ExtendedStatus is checked for null before trimming, so a null value from
            // getValue is kept as null.
            extendedStatus = XmlUtils.getValue(root, "ExtendedStatus");
            if(extendedStatus != null)
                extendedStatus = extendedStatus.trim();
        }
    }

    public String getCommandStatus()
    {
        return commandStatus;
    }

    public String getText()
    {
        return text;
    }

    public String getExtendedStatus()
    {
        return extendedStatus;
    }
}
