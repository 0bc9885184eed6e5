/*
 * Reads the SuccessCode of a lock reply and, only when that code is Failed, the Text that goes
 * with it.
 */
package com.torberix.client.tidel;

import com.torberix.util.XmlUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class LockResponse extends Response 
{
    protected String successCode = null;
    /**
     * Stays null unless the code was Failed.
     */
    protected String text = null;
            
    public LockResponse(Document document) 
    {
        super(document);
        
        if(document != null)
        {
            Element root = document.getDocumentElement();
            
            successCode = XmlUtils.getValue(root, "SuccessCode").trim();
            if(successCode.equals("Failed"))
                text = XmlUtils.getValue(root, "Text").trim();
        }
    }

    public String getSuccessCode()
    {
        return successCode;
    }

    public String getText()
    {
        return text;
    }
    
    /**
     * True only for the exact code Locked; a null document or any other code, Failed included,
     * gives false.
     */
    public boolean isSuccess()
    {
        return(successCode != null && successCode.equals("Locked"));
    }
}
