/*
 * Turns a DOM request into a framed binary packet. Subclasses extend getDocument, adding their
 * elements under the POSRequest root that already holds the terminal name and the sequence number.
 * write calls transform to serialize that document into the body buffer. It then sends two marker
 * bytes, the letters PP, the major and minor protocol version, a four-byte length and the XML. The
 * body is rebuilt on every write, and toString shows what the last write serialized.
 */
package com.torberix.client.opentable;

import com.torberix.client.Request;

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
import org.w3c.dom.Element;

public class RequestAdapter implements Request
{
    protected String terminalName = getTerminalName();
    protected int seqNo = -1;
    protected byte protocolVersionMajor = 0;
    protected byte protocolVersionMinor = 0;
    /**
     * Filled by transform during write; stays null until the first write.
     */
    protected ByteArrayOutputStream body = null;
    
    public RequestAdapter(String terminalName, int seqNo, 
        byte protocolVersionMajor, byte protocolVersionMinor)
    {
        this.terminalName = terminalName;
        this.seqNo = seqNo;
        this.protocolVersionMajor = protocolVersionMajor;
        this.protocolVersionMinor = protocolVersionMinor;
    }
    
    @Override
    public void write(OutputStream output) throws IOException 
    {
        try
        {
            // Must run first, because the length and the payload are taken from the freshly
            // serialized body.
            transform();
            output.write(0xfe);
            output.write(0xed);
            output.write('P');
            output.write('P');
            output.write(getProtocolVersionMajor());
            output.write(getProtocolVersionMinor());
            
            /*
            *  Get the size of the packet then write it.  The size
            *  is four bytes with the most significant byte first.
            */
            int firstTagSize = body.toString().indexOf('>')+1;
            // The length leaves out everything up to and including the first '>', which in the
            // transformer's default output is the XML declaration, so only the root element is
            // counted and sent.
            int size = body.size()-firstTagSize;
            // Most significant byte first: a size of 300 (0x12C) goes out as 00 00 01 2C.
            output.write((byte)((size&0xff000000L)>>24));
            output.write((byte)((size&0x00ff0000L)>>16));
            output.write((byte)((size&0x0000ff00L)>>8));
            output.write((byte)(size&0x000000ffL));
            
            // Ship the XML block
            output.write(body.toByteArray(), firstTagSize, size);
        }
        catch(ParserConfigurationException ex)
        {
            // Both handlers print the trace and rethrow the failure as an IOException carrying
            // only the message, so callers deal with a single exception type.
            ex.printStackTrace();
            throw new IOException(ex.getMessage());
        }
        catch(TransformerException ex)
        {
            ex.printStackTrace();
            throw new IOException(ex.getMessage());
        }
    }

    public int getSeqNo()
    {
        return seqNo;
    }

    public String getTerminalName()
    {
        return terminalName;
    }

    public byte getProtocolVersionMajor()
    {
        return protocolVersionMajor;
    }

    public byte getProtocolVersionMinor()
    {
        return protocolVersionMinor;
    }
    
    /**
     * Builds a fresh document on each call, so repeated writes never pile up elements; subclasses
     * call this first and then add children to its root.
     */
    protected Document getDocument() throws ParserConfigurationException
    {
        Element root = null, terminal = null, sequenceNumber = null;
        DocumentBuilderFactory factory = 
            DocumentBuilderFactory.newInstance();

        DocumentBuilder builder = factory.newDocumentBuilder();
        Document doc = builder.newDocument();
        
        root = doc.createElement("POSRequest");
        terminal = doc.createElement("Terminal");
        sequenceNumber = doc.createElement("SequenceNumber");
        terminal.appendChild(doc.createTextNode(terminalName));
        root.appendChild(terminal);
        sequenceNumber.appendChild(
            doc.createTextNode(Integer.toString(seqNo)));
        root.appendChild(sequenceNumber);
        doc.appendChild(root);
        
        return(doc);
    }
    
    protected void transform() 
        throws TransformerException, TransformerConfigurationException,
        ParserConfigurationException
    {
        Transformer transformer = 
            TransformerFactory.newInstance().newTransformer();
        // A new buffer on each call discards the output of any earlier write.
        body = new ByteArrayOutputStream();
        transformer.transform(new DOMSource(getDocument()), 
            new StreamResult(body));
    }
    
    @Override
    public String toString()
    {
        // Returns null before any write; after one, returns the full serialized text, including
        // the prefix that write skips.
        return(body == null? null: body.toString());
    }
}
