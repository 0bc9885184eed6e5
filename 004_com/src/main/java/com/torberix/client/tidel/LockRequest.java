/*
 * Builds a Lock request whose root holds the name cut to at most 12 characters, the register
 * capped at 99, and the current local time formatted as year-month-day, a T, then hours, minutes
 * and seconds.
 */
package com.torberix.client.tidel;

import com.torberix.util.XmlUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class LockRequest extends Request
{
    protected String name = null;
    protected int register = -1;
    
    public LockRequest(String name, int register)
    {
        this.name = name;
        this.register = register;
    }
    
    @Override
    protected Document getDocument() throws ParserConfigurationException
    {
        Document doc = super.getDocument();
        Element lock = doc.createElement("Lock");
        SimpleDateFormat formatter = 
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        
        // Lock becomes the document root, because the base builder returns an empty document.
        doc.appendChild(lock);
        lock.appendChild(XmlUtils.createElement(doc, "Name", 
            name.length() > 12 ? name.substring(0, 12): name));
        // Only an upper bound is applied: 150 is sent as 99, and 7 is sent as 7.
        lock.appendChild(XmlUtils.createElement(doc, 
            "Register", Integer.toString(register > 99 ? 99: register)));
        lock.appendChild(XmlUtils.createElement(doc, 
            "DateTime", formatter.format(new Date())));
        
        return(doc);
    }
}
