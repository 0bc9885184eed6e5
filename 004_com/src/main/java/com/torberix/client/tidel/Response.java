/*
 * Base reply that holds the parsed document, possibly null; subclasses read their fields from it
 * in their constructors.
 */
package com.torberix.client.tidel;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

public class Response
{
    protected Document document = null;
    
    public Response(Document document)
    {
        this.document = document;
    }
    
    public Document getDocument() throws ParserConfigurationException
    {
        return(document);
    }
}
