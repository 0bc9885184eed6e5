package com.torberix.net;

import com.torberix.host.PublicKeyMismatchException;
import com.torberix.util.XmlUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xmlrpc.Base64;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Serves one HTTP-style connection: reads headers, parses one XML request body, dispatches by root
 * element name, writes one response and closes the socket.
 */
public class XmlHandler extends ClientSocketHandler {
	
	public static final int 	RESPONSE_CODE_SUCCESS		= 0;
	public static final int 	RESPONSE_CODE_ERROR			= 1;
	public static final int 	RESPONSE_CODE_WARNING		= 2;
	
	public static final String	DEFAULT_REQUEST_NAME		= "ordyxRequest";
	public static final String	DEFAULT_RESPONSE_NAME		= "ordyxRepsonse";
		
	public static final String  SUCCESS		= "success";
	public static final String  ERROR		= "error";
	public static final String  WARNING		= "warning";
	
	protected XmlHandlerAuthentication auth		= null;	
	protected XmlHandlerEmailManager emailManager = null;
	
	@SuppressWarnings("unchecked")
	protected TreeMap<String,XmlRequestHandler> requestHandlers = new TreeMap();
	
	protected int soTimeout = -1;
	protected boolean debug = false;
	
    public XmlHandler(Socket s) {
    	super(s);
	}	
	
    public void setAuthentication( XmlHandlerAuthentication auth) {
    	this.auth = auth;
    }
    
    public void setEmailManager( XmlHandlerEmailManager emailManager) {
    	this.emailManager = emailManager;

    }
    
	public void setRequestHandlers( TreeMap<String,XmlRequestHandler> requestHandlers) {
    	this.requestHandlers = requestHandlers;
    }
    
    public void setSoTimeout(int timeout) {
    	this.soTimeout = timeout;
    }
    
    public void setDebug(boolean debug) {
    	this.debug = debug;
    }
    
    public boolean isDebug() {
    	return debug;
    }
    
    /**
     * @return byte array containing public key
     * @throws NoSuchAlgorithmException
     */
    public static byte [] getPublicKey() throws NoSuchAlgorithmException {
		Security sec = Security.getInstance();
		return sec.getPublicKey().getEncoded();
	}
	
    
    /**
     * Decrypts client data into a UTF-8 string.
     * 
     * @param data		encrypted bytes
     * @return			decrypted string, null for null input, empty for empty input
     * @throws Exception
     */
    protected static String decryptClientDataToString(byte [] data) 
    throws NoSuchAlgorithmException, InvalidKeyException, 
    			IllegalBlockSizeException, UnsupportedEncodingException, NoSuchPaddingException, BadPaddingException {
    
    	if (data == null) return null;
    	if (data.length == 0) return "";
 
    	Security sec = Security.getInstance();
		byte[] decryptedBytes = sec.decrypt(data);
	    
		return new String(decryptedBytes, "UTF8");	
    }
    
    protected static byte[] decryptClientDataToBytes(byte [] data) throws NoSuchAlgorithmException, InvalidKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException {
    		
    	if (data == null) return null;
    	if (data.length == 0) return data;
    	
    	Security sec = Security.getInstance();
	    return sec.decrypt(data);
    }
    
    /**
     * Validates the client key and, if required, the signature of the host.
     * 
     * @param trustedHostNames  List of trusted host names
     * @param key				Key to verify signature
     * @param signature			Signature to verify from transaction
     * @param host				Host name to verify
     * @throws Exception		Various exceptions for incorrect security information
     */
	public static void validate(Security.TrustedHostNames trustedHostNames, byte[] key, byte[]signature, String host) 
	throws Exception {		
		PublicKey	pub = null;
		Security 	sec = Security.getInstance();
		
		pub = sec.generatePublicKey(key);
		// Verify that public key sent in client request is the same as the public key used by host in signature.
    	if (!Arrays.equals(key,Security.getInstance().getPublicKey().getEncoded()))  {
    		throw new PublicKeyMismatchException();
    	}
    	if (trustedHostNames.verifySignature()) {
    		InetAddress inetAddress = InetAddress.getByName(host);
			if (!sec.verifySignature(signature,pub, inetAddress, trustedHostNames)) {
				throw new Exception("Terminal not authorized to process transactions.");
			}
    	}
	}
	

	/**
	 * For reading headers
	 */
	private String readLine(BufferedInputStream in) throws IOException {
	
		// Fills the shared buffer; a line of 2048 bytes or more raises an IOException, so header
		// lines must stay under that length.
		int idx = 0;
		do {
			int nextByte = in.read();
			// End of stream ends the line like a newline, so a closed connection yields an empty
			// string rather than null.
			if ((nextByte < 0) || (nextByte == '\n')) {
				break;
			} else if (nextByte == '\r') {
				/* ignore */
			} else {
				buffer[idx++] = (byte) nextByte;
			}
		} while (idx < buffer.length);
		
		if (idx ==  buffer.length) throw new IOException("HTTP Header too long");
		
		return new String(buffer,0,idx);		
	}
 
	/**
	 * Reused by every readLine call, so this handler is not meant to read from more than one
	 * thread at once.
	 */
	protected byte [] buffer = new byte[2048];
	
	/**
	 * Parse XML Requests from Clients
	 */
	public void run() {	
		try {
			if (debug) System.out.println("Start XmlHandler");
						
			if (soTimeout != -1) socket.setSoTimeout(soTimeout);
			
			BufferedInputStream 	in  	= 	new BufferedInputStream(socket.getInputStream()); 
			OutputStream 			out 	= 	socket.getOutputStream();
			Document 				rspDoc	=	null;
			String 					line 	= 	readLine(in);
			Hashtable   			headers = 	new Hashtable();		
			int   					contentLength = -1;
						
			// Skips one leading blank line before the request line; a second blank line leaves an
			// empty request line and nextToken then throws.
			if (line != null && line.length() == 0) line = readLine(in);
			
			// The request line must hold at least three tokens, otherwise NoSuchElementException
			// ends the connection without a response.
			StringTokenizer st = new StringTokenizer(line);
			st.nextToken();  			// method  
			st.nextToken();	 			// path  
			st.nextToken();	 			// protocol
						
			// Header lines are read until the first empty line; readLine never returns null, so
			// that empty line is the only exit.
			for(;;) {
				line = readLine(in);
				
				if (line != null) {
					String lower = line.toLowerCase();
					if (lower.startsWith("content-length:")) {
						// Text after the 15 characters of "content-length:" is parsed; a
						// non-numeric value throws and ends the connection without a response.
						contentLength = Integer.parseInt(line.substring(15).trim());
					}
					// Lines without a colon make substring throw, and such lines are silently
					// dropped; a repeated header keeps its last value.
					try {							
						int col = line.indexOf(':');
						headers.put(line.substring(0,col).toLowerCase(),line.substring(col+1).trim());
					} catch (Throwable x) {
					}
				}	
				if (line == null || line.length() == 0) break;					
			} 

			String  			from 	  	= (String)headers.get("from");
			String  			auth      	= (String)headers.get("authorization");		
			
			XmlRequestHandler	handler = null;
			
			Document 			requestDoc = null;
			
			// True means the exchange is reported through the email manager; only a handled
			// request or a public key request clears it.
			boolean 			sendMessage = true;
			
			Exception 			sendMessageException = null;
					
			try {				
				/* Verify access information */
				if ((this.auth != null) && !this.auth.isAuthenticated(from, auth)) {
					rspDoc =  XmlHandlerImpl.getResponseDoc( DEFAULT_RESPONSE_NAME, RESPONSE_CODE_ERROR, "Access Denied");
					sendMessage = true;
				} else {
					
					/* Get request body */
					ServerInputStream sdata = new ServerInputStream(in, contentLength);
										
					DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
					dbf.setValidating(true);
					// External entities are turned off so a request cannot make the parser read
					// local files or remote URLs.
					dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
					dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					dbf.setXIncludeAware(false);
					DocumentBuilder db = dbf.newDocumentBuilder();
					db.setEntityResolver(new EntityResolver() {
						// Only DTD system ids declared by a registered handler are resolved
						// normally; any other external id resolves to empty text.
						public InputSource resolveEntity(String publicId, String systemId) {
							if (systemId != null) {
								for (XmlRequestHandler h : requestHandlers.values()) {
									if (systemId.equals(h.getDtdUrl())) return null;
								}
							}
							return new InputSource(new StringReader(""));
						}
					});
					
		            XmlHandlerImpl.ErrorHandler errorHandler = new XmlHandlerImpl.ErrorHandler();
		            db.setErrorHandler(errorHandler);
		            
					/* Parse request */
		            if (debug) System.out.println("Start Parse");
					requestDoc = db.parse(sdata);
					if (debug) {
						System.out.println("End Parse");
						System.out.println("Start Process Request");
					}
					
					/* Process Request */
					if (errorHandler.hasError() && (requestDoc.getDoctype() != null)) {
						/* Failed Validations */
						rspDoc = XmlHandlerImpl.getResponseDoc(DEFAULT_RESPONSE_NAME, RESPONSE_CODE_ERROR, errorHandler.getMessage());
					} else {
						Element requestElement = requestDoc.getDocumentElement();
						
						if (requestElement.getNodeName().equals(DEFAULT_REQUEST_NAME)) {
							// The built-in request name only answers getPublicKey, returning the
							// encoded public key in Base64.
							Element element = XmlUtils.getElement(requestElement, "getPublicKey");
							if (element != null) {
								
								rspDoc = XmlHandlerImpl.getResponseDoc( DEFAULT_RESPONSE_NAME, RESPONSE_CODE_SUCCESS, null);
								Element responseElement = rspDoc.getDocumentElement();
								
								byte[] exp = getPublicKey();
								Element keyElement = XmlUtils.createElement(rspDoc,"publicKey", new String(Base64.encode(exp)));
								responseElement.appendChild(keyElement);
								sendMessage = false;
								
							} else {
								rspDoc = XmlHandlerImpl.getResponseDoc( DEFAULT_RESPONSE_NAME, RESPONSE_CODE_ERROR, "Unknown Request.");
							}
						} else {

							// Handlers are looked up by exact root element name, matching the key
							// used by XmlHandlerFactory.register.
							handler = requestHandlers.get(requestElement.getNodeName());
						
							if (handler != null) {						
								rspDoc = handler.handle(requestDoc);
								sendMessage = false; /* Yes! Returning success */
							} else {
								rspDoc = XmlHandlerImpl.getResponseDoc( DEFAULT_RESPONSE_NAME, RESPONSE_CODE_ERROR, "Unknown Request.");
							}						
						}
					}
					if (debug) System.out.println("End Process Request");
				}				
            } catch (XmlHandlerImpl.Warning w) {
            	w.printStackTrace();
				rspDoc = XmlHandlerImpl.getResponseDoc(DEFAULT_RESPONSE_NAME, RESPONSE_CODE_WARNING, w.getMessage());
    		} catch (Exception x) {
    			x.printStackTrace();
				rspDoc = XmlHandlerImpl.getResponseDoc(DEFAULT_RESPONSE_NAME, RESPONSE_CODE_ERROR, x.getMessage());
				sendMessageException = x;
				sendMessage = true;
			}	
            
            /* Send Response */
            if (rspDoc != null) {
            	Transformer t = null;
            	
            	ByteArrayOutputStream responseBody = new ByteArrayOutputStream();
            	if (debug) System.out.println("Start Process Response");
            	            	
				try {
					TransformerFactory tf = TransformerFactory.newInstance();
					t = tf.newTransformer();
					if (handler != null) {						
						// The response gets the same DTD system id as the handler's request; a
						// null DTD URL is passed through unchecked.
						t.setOutputProperty(javax.xml.transform.OutputKeys.DOCTYPE_SYSTEM,handler.getDtdUrl());						
					}
					t.transform(new DOMSource(rspDoc), new StreamResult(new OutputStreamWriter(responseBody, "UTF-8")));
				
				    // The body is fully serialized first so Content-Length can be the exact byte
				    // count of the UTF-8 output.
				    out.write("HTTP/1.1 200 OK\r\n".getBytes());
					out.write(("Content-Length: " + responseBody.size() + "\r\n").getBytes());
					out.write("Content-Type: application/xml\r\n\r\n".getBytes());					
					out.write(responseBody.toByteArray());
					out.flush();	
				} catch (Exception x) {
					sendMessageException = x;
					sendMessage = true;
				} 
				
				/* Save email */
				if (sendMessage || debug) {
					try {
						ByteArrayOutputStream requestBody = new ByteArrayOutputStream();					
						// t stays null if the transformer could not be created; the resulting
						// exception is caught below and no email is sent.
						if (requestDoc != null)	t.transform(new DOMSource(requestDoc), new StreamResult(new OutputStreamWriter(requestBody, "UTF-8")));
						
						if (emailManager != null) {
							String subject = (sendMessageException == null) ? "XmlHandler Warning/Error" : "XmlHandler Exception";
							// The authorization value is masked, so credentials never appear in
							// the email body.
							String body =  
							"from: " + from + "\n" + "authorization: " + (auth == null ? null : "****") + "\n" +	(handler == null ? "" : handler.getDebugInfo())  + "\n" + "contentLength: " + contentLength + "\n\n" + 
							"Response:\n" + "\n" +	responseBody.toString("UTF-8") + "\n" + "\n" +
							"Request:\n" + "\n" +	requestBody.toString("UTF-8");		
							if (sendMessageException == null)  {
								emailManager.addEmail(subject,body);
							} else {
								emailManager.addEmail(subject,body,sendMessageException);
							}
						}
					} catch (Exception x) {
						x.printStackTrace();
					}	
				} 
				if (debug) System.out.println("End Process Response");		
			}
	    	if (debug) System.out.println("End XmlHandler");
	    		            	
		} catch (Exception x1) {
			x1.printStackTrace();
		} finally  {
			try {
	    		socket.close(); 		// close the connection
			} catch (Exception x2) {
	            x2.printStackTrace();
	    	}
    	}
	}	    		
		
	
	/**
	 * Append list of lines to the root element of doc.
	 * 
	 * @param doc	Document where lines are appended
	 * @param lines	List of strings representing lines
	 */
	public static void appendLines(Document doc, Vector<String> lines) {
		Element root = doc.getDocumentElement();
		for(Enumeration l = lines.elements(); l.hasMoreElements(); ) {
			String line = (String) l.nextElement();
			root.appendChild(XmlUtils.createElement(doc,"line",line));
		}
	}
	
	/**
	 * Limits reads to Content-Length bytes so the parser stops at the end of the body instead of
	 * waiting for the client to close the socket; -1 means no limit.
	 */
	class ServerInputStream extends java.io.InputStream {
		private long 				available 			= -1;
		private long 				markedAvailable;
		private BufferedInputStream in;
	
		/**
		 * @param in		BufferedInputStream
		 * @param available	number of bytes to read, or -1 for no limit
		 */
		public ServerInputStream(BufferedInputStream in, int available) {
			this.in = in;
			this.available = available;
		}
	
		/**
		 * See {@link java.io.InputStream#read()}. Note that we take
		 * Content-Length headers (if present) into account.
		 * 
		 * @return the next byte of data, or <code>-1</code> if the end of the
		 *         stream is reached.
		 * @exception java.io.IOException
		 *                if an I/O exception occurs.
		 */
		public int read() throws IOException {
			// Once the count reaches zero the stream reports end of data, even if more bytes are
			// waiting on the socket.
			if (available > 0) {
				--available;
				return in.read();
	
			} else if (available == -1) {
				return in.read();
			}
			return -1;
		}
	
		/**
		 * See {@link java.io.InputStream#read(byte[])}. Note that we take
		 * Content-Length headers (if present) into account.
		 * 
		 * @param b
		 *            buffer to receive data
		 * @return the total number of bytes read into the buffer, or
		 *         <code>-1</code> if there is no more data because the end of
		 *         the stream has been reached.
		 * @exception java.io.IOException
		 *                if an I/O exception occurs.
		 */
		public int read(byte b[]) throws IOException {
			return read(b, 0, b.length);
		}
	
		/**
		 * See {@link java.io.InputStream#read(byte[],int,int)}. Note that we
		 * take Content-Length headers (if present) into account.
		 * 
		 * @param b
		 *            buffer to receive data
		 * @param off
		 *            offset in the buffer at which to write data
		 * @param len
		 *            maximum number of bytes to read
		 * @return the total number of bytes read into the buffer, or
		 *         <code>-1</code> if there is no more data because the end
		 *         of the stream has been reached.
		 * @exception java.io.IOException
		 *                if an I/O exception occurs.
		 */
		public int read(byte b[], int off, int len) throws IOException {
			if (available > 0) {
				// Clamps the read to the remaining count, e.g. 100 bytes left and len 2048 reads
				// at most 100.
				if (len > available)
					len = (int) available;
				int read = in.read(b, off, len);
				if (read != -1) {
					available -= read;
				} else {
					// After an early end of stream the count becomes -1, the unlimited state, so
					// later reads go straight to the socket and return its end of stream.
					available = -1;
				}
				return read;
	
			} else if (available == -1) {
				return in.read(b, off, len);
			}
			return -1;
		}
	
		/*
		 * See {@link java.io.InputStream#skip(long)}.
		 */
		public long skip(long n) throws IOException {
			long skip = in.skip(n);
			// A skip larger than the remaining count can drive it below zero, which reads then
			// treat as end of data.
			if (available > 0)
				available -= skip;
			return skip;
		}
	
		/*
		 * See {@link java.io.InputStream#mark(int)}. Note that this is
		 * implemented by the wrapped <code>BufferedInputStream</code>.
		 */
		public void mark(int readlimit) {
			in.mark(readlimit);
			// Saves the count together with the mark so reset restores both to the same position.
			markedAvailable = available;
		}
	
		/*
		 * See {@link java.io.InputStream#reset()}. Note that this is
		 * implemented by the wrapped <code>BufferedInputStream</code>.
		 */
		public void reset() throws IOException {
			in.reset();
			available = markedAvailable;
		}
	
		/*
		 * See {@link java.io.InputStream#markSupported()}. Note that this is true
		 * since this is implemented by the wrapped
		 * <code>BufferedInputStream</code>.
		 */
		public boolean markSupported() {
			return true;
		}
	}
}
