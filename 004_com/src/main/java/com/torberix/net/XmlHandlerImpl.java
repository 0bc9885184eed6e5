package com.torberix.net;

import com.torberix.util.XmlUtils;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXParseException;

public class XmlHandlerImpl {
	
	public static final int 	RESPONSE_CODE_SUCCESS		= 0;
	public static final int 	RESPONSE_CODE_ERROR			= 1;
	public static final int 	RESPONSE_CODE_WARNING		= 2;
	
	/**
	 * Construct Document for response XML
	 * 
	 * @param responseName Name of response to use
	 * @return Document for response XML
	 * @throws ParserConfigurationException Parser cannot be initialized with standard parameters
	 */
	public static Document getResponseDoc( String responseName) throws ParserConfigurationException {
		// Code -1 matches no case below, so the response holds only the root element.
		return getResponseDoc( responseName, -1, null);
	}
	
	/**
	 * Construct Document for response XML
	 * 
	 * @param responseName	Name of response to use
	 * @param responseCode	Response code value to include in response.
	 * @param responseMsg   Response message to include in response
	 * 
	 * @return Document for response XML
	 * @throws ParserConfigurationException Parser cannot be initialized with standard parameters
	 */
	public static Document getResponseDoc( String responseName, int responseCode, String responseMsg) throws javax.xml.parsers.ParserConfigurationException {
		DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();			
	    DocumentBuilder           builder		= factory.newDocumentBuilder();  
	    Document	 			  doc			= builder.newDocument();
	    Element responseElement = doc.createElement(responseName);
		doc.appendChild(responseElement);
		
		switch (responseCode) {
			case RESPONSE_CODE_SUCCESS:
				// The message becomes the text of a child element named after the response code;
				// null becomes empty text.
				responseElement.appendChild(XmlUtils.createElement(doc,XmlHandler.SUCCESS,(responseMsg == null) ? "" : responseMsg));
				break;
			case RESPONSE_CODE_ERROR:
				responseElement.appendChild(XmlUtils.createElement(doc,XmlHandler.ERROR,(responseMsg == null) ? "" : responseMsg));
				break;
			case RESPONSE_CODE_WARNING:
				responseElement.appendChild(XmlUtils.createElement(doc,XmlHandler.WARNING,(responseMsg == null) ? "" : responseMsg));
				break;
			default:
				break;
		}
		return doc;
	}
		
	/**
	 * Custom Error handler 
	 */
	public static class ErrorHandler implements org.xml.sax.ErrorHandler {
		boolean error	= false;
		String 	msg 	= "";
		
		public void error(SAXParseException exception) { 
			error	= true;
			msg 	= exception.getMessage();		
		}
		public void fatalError(SAXParseException exception) {
			error	= true;
			msg 	= exception.getMessage();		
		}		
		public void warning(SAXParseException exception) {
		}
		
		public boolean hasError() {
			return error;
		}
		public String getMessage() {
			return msg;
		}
	}	
	
	@SuppressWarnings("serial")
	public static class Warning extends Exception {	
		
		public Warning(String message) {
			super(message);
		}
	}
}
