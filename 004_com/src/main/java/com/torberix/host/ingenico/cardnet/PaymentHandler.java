/*
 * Serves payment operations that each take a signature Vector, a Hashtable of configuration
 * properties and a data Vector. Each answers with a result Vector holding a Boolean success flag,
 * a status code string, a message and four more slots. closeBatch, refund, cancel and adjust call
 * validate first; refund, cancel and adjust rethrow a PublicKeyMismatchException to the caller and
 * turn other failures into a failure Vector. send drives one framed exchange with the host over a
 * pair of streams, with bounded NAK and resend retries. openBatch and the locked sections of
 * closeBatch and refund synchronize on the handler instance.
 */
package com.torberix.host.ingenico.cardnet;

import com.torberix.host.CreditCard;
import com.torberix.host.NAKException;
import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.ProtocolException;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.host.ValidationException;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.OS;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.xmlrpc.WebServer;
import org.xml.sax.SAXException;

public class PaymentHandler extends PaymentHandlerAdapter {
	
	public PaymentHandler() {
		super();
	}
	
	public PaymentHandler(WebServer server, int xmlRpcPort, 
		                  int replicatorPort, Security.TrustedHostNames hosts, 
		                  Security.KeyStoreManager keyStoreManager, EmailManager emailManager) 
	{
		super(server, xmlRpcPort, replicatorPort, hosts, keyStoreManager, emailManager);	
	}
	
	public PaymentHandler(FileReplicator respReplicator, Security.TrustedHostNames hosts, 
		                  Security.KeyStoreManager keyStoreManager, EmailManager emailManager) 
	{
		super(respReplicator, hosts, keyStoreManager, emailManager);
	}

	/**
	 * The adapter's init runs first, then the debug flag is set from the "debug" property; an
	 * absent property parses as false, and a non-String value fails the cast with
	 * ClassCastException.
	 */
	public void init(Map props) {
    	super.init(props);
    
		debug = Boolean.parseBoolean((String)props.get("debug"));
	}

	/**
	* @return boolean
	*/
	public boolean ping() {
		boolean success = true;
		
		return success;
	}

	public synchronized String openBatch(Vector signature, Hashtable props, Vector data) throws IOException {
		return "";
	}
	
	/**
	 * Every Exception is caught here, including those from validate, so failures come back as a
	 * seven-element Vector rather than being thrown.
	 */
	public Vector closeBatch(Vector signature, Hashtable props, Vector data) throws PublicKeyMismatchException {
        Vector response = new Vector(5);
        
        try {
			// Validate the signature and transaction data
			validate(signature, props);
			
			// Sync up on the data to prevent data corruption
            synchronized (this) {
				// Boolean.parseBoolean treats a missing demo-mode property as false; only the text
				// "true", in any case, takes the demo branch, which reports success with status
				// code "0".
				if (Boolean.parseBoolean((String)props.get("HOST_INGENICO_CARDNET_DEMO_MODE"))) {
                    // Response successful
                    String currentTimestamp = "";
                    response.addElement(new Boolean(true));    // Success
                    response.addElement("0");                // Status code
                    response.addElement("Demo Mode Approval");// Message
                    response.addElement("");
                    response.addElement("0");
                    response.addElement("");
                    response.addElement("");
                }				
			}
        } catch (Exception e) {
            // Unable to complete settlement
            e.printStackTrace();

            Throwable cause = e.getCause();
            // Clearing first drops any entries already added, so the failure Vector always has
            // exactly seven elements. When the exception wraps a cause, the cause's message is
            // used, e.g. "Unable to process settlement (timeout)"; otherwise the exception's own
            // message appears, printed as "null" if it has none.
            response.removeAllElements();
            response.addElement(new Boolean(false));   // Success
            response.addElement("1");                  // Error code
            response.addElement("Unable to process settlement (" + ((cause == null)?e.getMessage():cause.getMessage()) + ")");   // Message
            response.addElement("");
            response.addElement("");
            response.addElement("");
            response.addElement("");
        }
        
        return response;
	}	
	
    /**
     * Each transmission writes STX (2), the request body, ETX (3) and a check byte, then reads the
     * host's reply into resp and answers with ACK (6). The method returns normally only after a
     * reply has been parsed and acknowledged; otherwise it throws ProtocolException or lets an
     * IOException from the streams escape.
     */
    public void send(InputStream in, OutputStream out, Message req, com.torberix.host.Response resp, Hashtable props) throws ProtocolException, IOException, ValidationException {
    	// Both settings arrive as strings. When absent, the defaults are two transmissions and no
    	// delay, and non-numeric text throws NumberFormatException before anything is sent. The
    	// delay is in milliseconds, as Thread.sleep takes it.
    	int maxSend = props.get("HOST_INGENICO_CARDNET_MAX_SEND_RETRIES") == null?2:Integer.parseInt((String)props.get("HOST_INGENICO_CARDNET_MAX_SEND_RETRIES"));
    	int responseDelay = props.get("HOST_INGENICO_CARDNET_RESPONSE_DELAY") == null?0:(Integer.parseInt((String)props.get("HOST_INGENICO_CARDNET_RESPONSE_DELAY")));
    	boolean success = false;
    	
		do {
        	
        	// The NAK budget is read again for every transmission, so each resend starts with the
        	// full count; with the default of 2, a reply is read at most twice per transmission.
        	int maxNak = props.get("HOST_INGENICO_CARDNET_MAX_NAK") == null?2:Integer.parseInt((String)props.get("HOST_INGENICO_CARDNET_MAX_NAK"));
        	     	
			int crc = 0;
			int b = 2;
	                
			// Send the STX character
			out.write(b);
	                    	
			// Send the transaction message
			crc = req.write(out);
	                    	
			// Send the ETX character
			b = 3;
			out.write(b);
	                    	
			// Send the LRC character
			crc ^= b;
			// The check byte is the value req.write returned XORed with ETX, e.g. 0x41 ^ 0x03 =
			// 0x42. OutputStream.write keeps only the low eight bits of the int.
			out.write(crc);           
        
			try {
	        	// Each pass reads one reply. After a failed parse, NAK (0x15) is sent and the
	        	// reply is read again without resending the request.
	        	do {
					// Wait before waiting for a response from the host
					if (responseDelay > 0)
						try {
							// An interrupt is printed and swallowed, so the wait may end early but
							// the read still goes ahead.
							Thread.sleep(responseDelay);
						} catch (InterruptedException e1) {
							e1.printStackTrace();
						}
	                    	
					try {
						// Read the response from the host
						resp.read(in);
	                    	
						// Send the ACK character to the host
						b = 6;
						// ACK is written only after the whole reply has parsed. Then one more
						// byte, the host's closing EOT, is consumed before success is recorded.
						out.write(b);
						out.flush();
	                    	
						// The host should send back an EOT character
						b = in.read();
						
						success = true;
						break;
					} catch (NAKException e) {
						// A NAK from the host goes to the outer catch, which spends one
						// transmission and writes the whole frame again. Any other
						// ProtocolException is only printed and falls through to the NAK reply
						// below.
						throw e;
					} catch (ProtocolException e) {
						System.out.println(e.getMessage());
					}
	               
					// The count drops before the check, so with maxNak 2 the second failed read
					// throws instead of sending a second NAK; that exception is a new
					// ProtocolException, not a NAKException, so it leaves send at once. A
					// configured 0 becomes -1 here and skips the throw: NAK is sent, the inner
					// loop ends, and the outer loop resends the request while transmissions
					// remain.
					if (--maxNak == 0)
						throw new ProtocolException("Unable to read response, reached max NAK retries");
					
					// Send the NAK character to the host
					out.write(0x15);
					out.flush();
				} while (maxNak > 0);
			} catch (NAKException e) {
				// The host rejected the message, send it again
				maxSend--;
			}
		} while (!success && maxSend > 0);

		// Reached when NAKs use up every transmission. With the default of 2, the first NAK leaves
		// 1 and resends, and the second leaves 0 and ends the loop. A configured 0 or less still
		// sends once, because the outer loop tests at its end.
		if (!success)
			throw new ProtocolException("Unable to send message, reached max send retries");
    }

	/**
	 * Validates, then takes the instance lock. A key mismatch is printed and rethrown, while any
	 * other failure, such as a missing configuration key, yields a seven-element failure Vector
	 * with code "1".
	 */
	public Vector refund(Vector signature, Hashtable props, Vector data) throws PublicKeyMismatchException {
        Vector response = new Vector(5);
        
        try {
            validate(signature, props);

    		synchronized (this) {
            }
		} catch (PublicKeyMismatchException e) {
			// Don't handle it here, propagate it up to the client application
            e.printStackTrace();
			throw e;
		} catch (Exception e) {
			response.removeAllElements();
			response.addElement(new Boolean(false));   // Success
			response.addElement("1");                  // Error code
			// String concatenation turns a null message into the text "null" rather than failing.
			response.addElement("" + e.getMessage());        // Message
			response.addElement("");
			response.addElement("");
			response.addElement("");
			response.addElement("");
		}
        
		return response;
	}
    
	public Vector cancel(Vector signature, Hashtable props, Vector data) throws PublicKeyMismatchException {
		// The retry count defaults to 3 when its key is absent. A non-numeric value throws
		// NumberFormatException here, before the try, so it escapes the method instead of becoming
		// a failure Vector.
		int maxTries = (props.containsKey("HOST_FDMS_RETRY_MAX"))?Integer.parseInt((String)props.get("HOST_FDMS_RETRY_MAX")):3;
		Vector response = new Vector(5);
        
        try {
            // Data element 9 must be a String that parses as an int. A non-String, a non-number or
            // a data Vector shorter than ten elements throws, and the failure message becomes
            // "Unable to process void (...)", preferring the cause's message.
            validate(signature, props);
            // Element 9 must be a number
            Integer.parseInt((String)data.elementAt(9));
		} catch (PublicKeyMismatchException e) {
			// Don't handle it here, propagate it up to the client application
            e.printStackTrace();
			throw e;
            
        } catch (Exception e) {
            e.printStackTrace();
    		
            Throwable cause = e.getCause();
            response.removeAllElements();
            response.addElement(new Boolean(false));   // Success
            response.addElement("1");                  // Error code
            response.addElement("Unable to process void (" + ((cause == null)?e.getMessage():cause.getMessage()) + ")");   // Message
            response.addElement("");
            response.addElement("");
            response.addElement("");
            response.addElement("");
        }
            
		return response;
	}
	
	public Vector sale(Vector signature, Hashtable props, Vector data) throws PublicKeyMismatchException {
		Vector response = null;
		
		return response;
	}
    
	public Vector authorize(Vector signature, Hashtable props, Vector data) throws PublicKeyMismatchException {
        // Authorization takes exactly the sale path, with the same arguments and result.
        return sale(signature, props, data);
    }
	
	public Vector adjust(Vector signature, Hashtable props, Vector data) throws PublicKeyMismatchException {
        Vector response = new Vector();
        
        try {
			validate(signature, props);
            // validate has already required this key, so the value here is non-null.
            String merchant = (String)props.get("HOST_FDMS_MID");
        } catch (PublicKeyMismatchException e) {
            // Don't handle it here, propagate it up to the client application
            e.printStackTrace();
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
			
            response.removeAllElements();
            response.addElement(new Boolean(false));   // Success
            response.addElement("1");                  // Error code
            response.addElement("" + e.getMessage());        // Message
            response.addElement("");
            response.addElement("");
            response.addElement("");
            response.addElement("");
        }
		
		return response;
	}
	
	private Vector capture(Vector signature, Hashtable props, Message data, String batchId, String merchant, String accountNumber, String expDate) {
		// Same retry setting as cancel, defaulting to 3; non-numeric text throws
		// NumberFormatException.
		int maxTries = (props.containsKey("HOST_FDMS_RETRY_MAX"))?Integer.parseInt((String)props.get("HOST_FDMS_RETRY_MAX")):3;
		
		Vector response = new Vector(5);

		return response;
	}    

    /**
	* @see com.torberix.host.PaymentHandlerAdapter#validate(Vector, Hashtable)
	*/
	public void validate(Vector signature, Hashtable props) throws Exception {
        // The adapter's check runs first, so any exception it throws is raised before the
        // configuration keys are examined.
        super.validate(signature, props);

        // All eight host configuration keys must be present. Only presence is tested, so an empty
        // value passes. A missing key throws a plain Exception, which callers that catch Exception
        // report as a failure Vector.
        if (props.get("HOST_FDMS_URL_PRIMARY") == null || props.get("HOST_FDMS_DID") == null || props.get("HOST_FDMS_MID") == null ||
            props.get("HOST_FDMS_SN") == null || props.get("HOST_FDMS_SVCID") == null || props.get("HOST_FDMS_APPLICATION") == null || 
		    props.get("HOST_FDMS_QUAL_CODE") == null || props.get("HOST_FDMS_SIC_CODE") == null)
            throw new Exception("Configuration for FDMS missing params, contact support");
	}

	/**
	 * Checks the client data Vector. Elements 0, 1 and 8 are decrypted and their results
	 * discarded, and elements 3 and 4 are decrypted as account number and expiration date. The
	 * account number must pass CreditCard.isValid. The request and props are not read here.
	 */
	private void load(Message request, Hashtable props, Vector data) throws IOException, ProtocolException {
        try {
			decryptClientDataToBytes((byte[])data.elementAt(0));
			decryptClientDataToBytes((byte[])data.elementAt(1));
			byte[] accountNumberV = (byte[])data.elementAt(3);
			byte[] expDateV       = (byte[])data.elementAt(4);
            
            //Make sure the card data is valid
            String[] cardData = {decryptClientDataToString(accountNumberV),    // Account number
			                     decryptClientDataToString(expDateV)};       // Expiration date
            decryptClientDataToString((byte[])data.elementAt(8));
                    
            if (!CreditCard.isValid(cardData[0]))
                throw new ProtocolException("Invalid card number");
            	
		} catch (ProtocolException e) {
			// An invalid card keeps its ProtocolException. Every other failure, such as a bad cast
			// or a short Vector, is rethrown as an IOException that carries only the original
			// message.
			throw e;
        } catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}
	}
    
    private long load(Message request, String pendingFileName) throws IOException, ParserConfigurationException, ProtocolException, SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException {
        long lastTimestamp = 0;
        
        // Create a document builder
        factory.newDocumentBuilder();

        FileInputStream in = null;
        if (in != null) {
            try {
                in.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

		return lastTimestamp;
	}
	
	protected void archiveBatch(String host, String batchId, String tid) throws IOException {
        // Archived request files are matched by a name prefix that places the terminal and batch
        // ids between fixed parts, e.g. tid "T1" and batchId "007" give a prefix ending in
        // "_T1_007_req_".
        final String PREFIX = "fdms_batch_" + tid + "_" + batchId + "_req_";
        
        // On macOS the archive path is first converted to its canonical form, which resolves
        // symbolic links; elsewhere the configured path is used as given.
        File f = (OS.isMacOS)?(new File(archive)).getCanonicalFile():(new File(archive));
        f.list(new PaymentHandlerAdapter.RequestFilter(PREFIX));
	}
    
	protected void saveMessage(String host, String batchId, String tid, Message req, long timestamp, boolean v2) throws ParserConfigurationException, IOException, SAXException, TransformerConfigurationException, TransformerException, ProtocolException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException {
	}
}
