/*
 * Base for requests framed with a start byte and a short length. Subclasses override getDocument
 * and add their own root to the empty document it returns. write serializes that document into the
 * body buffer and echoes it to standard output between marker lines. It then sends 0x02, a
 * three-byte length with the low byte first, and the XML. The body is rebuilt on each write, and
 * toString reports the last one.
 */
package com.torberix.client.tidel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class Request
{
    protected ByteArrayOutputStream body = null;
    
    public void write(OutputStream output) throws IOException 
    {
        try
        {
            // Must come first, since both the echo and the length are taken from the fresh body.
            transform();
            
            System.out.println("********** START TIDEL REQUEST **********");
            System.out.println(body.toString());
            System.out.println("********** END TIDEL REQUEST **********");
            
            /*
            *  Get the size of the packet then write it after a 0x02
            *  start byte.  The size is three bytes with the least
            *  significant byte first.
            */
            int firstTagSize = body.toString().indexOf('>')+1;
            // Counts only the bytes after the first '>', which skips the declaration the
            // transformer writes by default, so only the root element is sent.
            int size = body.size()-firstTagSize;
            output.write(0x02);
            // Low byte first over three bytes: 300 (0x12C) goes out as 2C 01 00; the int's top
            // byte is never sent.
            output.write((byte)(size&0x000000ffL));
            output.write((byte)((size&0x0000ff00L)>>8));
            output.write((byte)((size&0x00ff0000L)>>16));
            
            // Ship the XML block
            output.write(body.toByteArray(), firstTagSize, size);
        }
        catch(ParserConfigurationException ex)
        {
            ex.printStackTrace();
            throw new IOException(ex.getMessage());
        }
        catch(TransformerException ex)
        {
            ex.printStackTrace();
            throw new IOException(ex.getMessage());
        }
    }
    
    protected Document getDocument() throws ParserConfigurationException
    {
        DocumentBuilderFactory factory = 
            DocumentBuilderFactory.newInstance();

        DocumentBuilder builder = factory.newDocumentBuilder();
        // No root is added here; a DOM document accepts only one element child, so each subclass
        // appends exactly one.
        Document doc = builder.newDocument();
        
        return(doc);
    }
    
    protected void transform() 
        throws TransformerException, TransformerConfigurationException,
        ParserConfigurationException
    {
        Transformer transformer = 
            TransformerFactory.newInstance().newTransformer();
        body = new ByteArrayOutputStream();
        transformer.transform(new DOMSource(getDocument()), 
            new StreamResult(body));
    }
    
    @Override
    public String toString()
    {
        return(body == null? null: body.toString());
    }
}
