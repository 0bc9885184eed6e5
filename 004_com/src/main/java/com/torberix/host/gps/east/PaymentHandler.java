/*
 * Connects point-of-sale payment calls to a card host over the VXN library. Transaction methods
 * check the configuration, lock the merchant's open batch id and build a numbered-field Message
 * from decrypted client data. They then either store it locally (demo mode, offline approval,
 * tip-only adjust) or send it and store the approved request as an archive file named by merchant,
 * batch id and reference. closeBatch reads those files back, sends totals, then sends detail
 * records in chunks. The merchant-to-batch map is shared state, so openBatch must run before
 * transactions can. A capture communication failure triggers a reversal, and a void that cannot
 * reach the host is saved pending and resent at close.
 */
package com.torberix.host.gps.east;

import com.torberix.host.CreditCard;
import com.torberix.host.MetaData;
import com.torberix.host.NonCriticalException;
import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.ProtocolException;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.Formatter;
import com.torberix.util.OS;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import net.datawire.vxn3.VXN;
import net.datawire.vxn3.VXNException;
import net.datawire.vxn3.VXNReturnCodeException;
import net.datawire.vxn3.VXNStatusException;

import org.apache.xmlrpc.WebServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class PaymentHandler extends PaymentHandlerAdapter {


	/**
	 * Sent as field 63 of the administrative and balance requests.
	 */
	private static final String APPLICATION_INFORMATION = "ORDYX 3.1";
	/**
	 * Sent as field 03 in new requests, adjustments and administrative messages.
	 */
	private static final String TERMINAL_TYPE = "OO2";




	private static DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();


	
	/**
	 * Each constructor ends with setParams, so the settings file, serial parameter key and host
	 * name are set before any call uses them.
	 */
	public PaymentHandler() {
		setParams();
	}
	
	
	/**
	 * Passes the XML-RPC server, ports and security helpers to the adapter, then applies the same
	 * host names.
	 */
	public PaymentHandler(WebServer webServer, int xmlRpcPort, int replicatorPort, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
		super(webServer, xmlRpcPort, replicatorPort, trustedHostNames, keyStoreManager, emailManager);
		setParams();
	}




	/**
	 * This variant is built around a FileReplicator instead of a web server, and applies the host
	 * names the same way.
	 */
	public PaymentHandler(FileReplicator replicator, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
		super(replicator, trustedHostNames, keyStoreManager, emailManager);
		setParams();
	}

	
	
	
	
	
	/**
	 * hostName is passed to saveMessage, closeBatch and the archive-reference lookups, and
	 * settings is passed to newBatchId and getReferenceNumber.
	 */
	private void setParams() {
		this.settings = "GPSPaymentHandler.phn";
		this.serialParam = "HOST_GPS_BANK_ID";
		this.hostName = "gps";
	}




	/**
	 * Only Visa, MasterCard, Discover, Diners and JCB numbers qualify; any other number, including
	 * AMEX, returns false.
	 */
	public boolean supportsReversal(String number) {
		return(
			CreditCard.isVisa(number)
			|| CreditCard.isMasterCard(number)
			|| CreditCard.isDiscover(number)
			|| CreditCard.isDiners(number)
			|| CreditCard.isJCB(number)
		);		
	}
	
	
	
	
	/**
	 * Same brand set as supportsReversal; adjust checks it before sending a partial reversal for a
	 * pre-authorization lowered below its authorized total.
	 */
	public boolean supportsPartialReversal(String number) {
		return(
			CreditCard.isVisa(number)
			|| CreditCard.isMasterCard(number)
			|| CreditCard.isDiscover(number)
			|| CreditCard.isDiners(number)
			|| CreditCard.isJCB(number)
		);		
	}
	
	
	
	
	/**
	 * Reports the host as reachable without contacting it.
	 */
	public boolean ping() {
		return(true);
	}




	/**
	 * Returns the merchant's current batch id when one is open. Otherwise it creates an id with
	 * newBatchId, persists it with saveBatch and records it in the batches map, which is what lets
	 * later transaction calls pass their closed-batch check. Because the method is synchronized,
	 * two concurrent opens on this instance cannot both create a batch.
	 */
	public synchronized String openBatch(Vector signature, Hashtable config, Vector params) throws IOException {
		String batchId = null;
		String merchant = (String) config.get("HOST_GPS_MID");
		
		
		
		try {
			batchId = getBatchId(merchant);
		}
		
		catch (BatchNotFoundException e) {
			// The id is saved before it is put in the map, so a failure in saveBatch leaves the
			// merchant without an open batch rather than with an unsaved one.
			try {
				batchId = newBatchId(settings, merchant);
				saveBatch(hostName, batchId, merchant, config);
				batches.put(merchant, batchId);
			}
			
			catch (Exception e1) {
				e1.printStackTrace();
				// Any creation failure reaches the caller as an IOException carrying only the
				// original message.
				throw new IOException(e1.getMessage());
			}
		}
		
		
		return(batchId);
	}






	/**
	 * Sends an administrative request with code A63000 on the connection passed in. It throws with
	 * the host text from field 45 unless field 40 comes back 000. It needs an open batch, because
	 * getBatchId throws otherwise.
	 */
	private void clearBatch(VXN host, Hashtable config) throws Exception {
		Message message;
		String merchant = (String) config.get("HOST_GPS_MID");
		String batchId = getBatchId(merchant);
		// Batch-level requests read the reference with the false flag, unlike the four-argument
		// call that new transactions use.
		int reference = getReferenceNumber(settings, hostName, batchId, merchant, false);
		
		message = new Message(new AdministrativeRequest());
		// Field 00 is the reference zero-padded to six digits, so reference 42 is sent as 000042;
		// every request here uses this form.
		message.setString("00", lPad(Integer.toString(reference), '0', 6));
		message.setString("01", (String) config.get("HOST_GPS_BANK_ID"));
		message.setString("02", merchant);
		message.setString("03", TERMINAL_TYPE);
		message.setString("08", "A63000");
		message.setString("62", getSystemMarketId(config));
		message.setString("63", APPLICATION_INFORMATION);
		message.setString("64", "0BA0A00000000");
		Response response = send(host, config, message, new ClearHostResponse(), reference);
		if(!response.getString("40").equals("000")) {
			throw new Exception("Unable to clear host: " + response.getString("45"));
		}
	}





	/**
	 * Same layout as clearBatch but with code A33000 and an AdminTotalsResponse format. The
	 * response is returned without checking field 40, so callers must inspect it.
	 */
	private Response getTotals(VXN host, Hashtable config) throws Exception {
		Message message;
		String merchant = (String) config.get("HOST_GPS_MID");
		String batchId = getBatchId(merchant);
		int reference = getReferenceNumber(settings, hostName, batchId, merchant, false);
		
		message = new Message(new AdministrativeRequest());
		message.setString("00", lPad(Integer.toString(reference), '0', 6));
		message.setString("01", (String) config.get("HOST_GPS_BANK_ID"));
		message.setString("02", merchant);
		message.setString("03", TERMINAL_TYPE);
		message.setString("08", "A33000");
		message.setString("62", getSystemMarketId(config));
		message.setString("63", APPLICATION_INFORMATION);
		message.setString("64", "0BA0A00000000");
		return(send(host, config, message, new AdminTotalsResponse(), reference));
	}
	
	
	
	
	/**
	 * Same layout again with code A23000, parsed as an ItemReviewResponse and returned unchecked.
	 */
	private Response getDetails(VXN host, Hashtable config) throws Exception {
		Message message;
		String merchant = (String) config.get("HOST_GPS_MID");
		String batchId = getBatchId(merchant);
		int reference = getReferenceNumber(settings, hostName, batchId, merchant, false);
		
		message = new Message(new AdministrativeRequest());
		message.setString("00", lPad(Integer.toString(reference), '0', 6));
		message.setString("01", (String) config.get("HOST_GPS_BANK_ID"));
		message.setString("02", merchant);
		message.setString("03", TERMINAL_TYPE);
		message.setString("08", "A23000");
		message.setString("62", getSystemMarketId(config));
		message.setString("63", APPLICATION_INFORMATION);
		message.setString("64", "0BA0A00000000");
		return(send(host, config, message, new ItemReviewResponse(), reference));
	}






	/**
	 * Settles the merchant's open batch. getTransactions loads the requests named in references
	 * from the archive, and they are totalled into a balance request. Only if the host answers 000
	 * are the detail records sent as settlement requests, after which the batch is closed and
	 * removed from the batches map. The reply holds a flag, status 0 or 1, host text, an empty
	 * slot, field 51 on success, another empty slot and any non-critical close message. Failures
	 * become replies rather than exceptions, except a public key mismatch.
	 */
	public Vector closeBatch(Vector signature, Hashtable config, Vector references) throws PublicKeyMismatchException {
		Vector result = new Vector(6), transactions;
		String nonCriticalErrorMsg = null;



		String merchant = (String) config.get("HOST_GPS_MID");
	
		try {
		
			// validate runs before the batch lookup, so a misconfigured host fails with the
			// configuration message.
			validate(signature, config);
		
			String batchId = getBatchId(merchant);
			
			// Locking the String held in the batches map serialises every sale, authorize, refund,
			// cancel, adjust and close for this merchant, because they all lock the same instance
			// fetched from the map.
			synchronized(batchId) {
		
				// A caller that waited on the lock while another thread closed the batch ends up
				// here, because the close removed the id from the map.
				if(isClosed(batchId)) {
					throw new Exception("Batch has been closed, please re-open to process transactions");
				}
				
				else if(Boolean.parseBoolean((String) config.get("HOST_GPS_DEMO_MODE"))) {
					// Demo mode closes the batch locally with no host traffic; the empty string
					// means no non-critical warning occurred.
					nonCriticalErrorMsg = "";
					
					try {
						// The true argument is the value a real close passes when every requested
						// reference was found in the open batch.
						closeBatch(hostName, batchId, merchant, true);
					}
					
					catch(NonCriticalException ne) {
						nonCriticalErrorMsg = ne.getMessage();
					}
					
					
					// Removing the merchant makes every later transaction call fail with the
					// closed-batch message until openBatch runs again.
					batches.remove(merchant);
					
					
					result.addElement(Boolean.TRUE);
					result.addElement("0");
					result.addElement("Demo Mode Approval");
					result.addElement("");
					// In the demo reply this slot holds the batch's reference number rather than a
					// host value.
					result.addElement(Integer.toString(getReferenceNumber(settings, hostName, batchId, merchant, false)));
					result.addElement("");
					result.addElement(nonCriticalErrorMsg);
				}
				
				else {
					int batchSize = 0;
					int countSales = 0, countReturns = 0;
					long totalSales = 0, totalReturns = 0;
					Message message = new Message(new BalanceRequest());
					Response response = null;
					Vector previousReferences = new Vector();



					// getTransactions fills previousReferences with requested references already
					// found in the archive. It throws on unaccounted payments before any host
					// traffic.
					transactions = getTransactions(config, batchId, merchant, references, previousReferences);	
					String gpsBatchId = null;
					nonCriticalErrorMsg = "";

								
										
					// A missing HOST_GPS_CONNECT_TIMEOUT leaves -1, which skips setTimeout and
					// keeps the library default; a non-numeric value throws into the generic
					// catch.
					int connectTimeout = ((config.get("HOST_GPS_CONNECT_TIMEOUT") == null) ? -1 : Integer.parseInt((String) config.get("HOST_GPS_CONNECT_TIMEOUT")));
					// One connection is built here and reused for the balance request and every
					// settlement request, unlike the send overload that builds one per call.
					VXN host = VXN.getInstance(getDiscoveryList(config), (String) config.get("HOST_GPS_DID"), merchant, (String) config.get("HOST_GPS_BANK_ID"), (String) config.get("HOST_GPS_SVCID"), (String) config.get("HOST_GPS_APPLICATION"));
					if(connectTimeout != -1) {
						host.setTimeout(connectTimeout);
					}
					int reference = getReferenceNumber(settings, hostName, batchId, merchant, false);
					
					
					Enumeration e = transactions.elements();
					while(e.hasMoreElements()) {
						Message current = (Message) e.nextElement();
						// Field 08 is read before the voided check, so every stored request,
						// voided or not, must carry it.
						String procCode = current.getValue("08").toString();
						
						if(!isVoided(current)) {
							// The first non-voided request carrying field 35 supplies the value
							// echoed in the balance request; later values are ignored.
							if(gpsBatchId == null && current.contains("35")) {
								gpsBatchId = current.getValue("35").toString();
							}
							
							
							// Only the first two characters pick the bucket, so a forced duplicate
							// such as 003010 still counts as a purchase.
							if(
									procCode.startsWith("00")	// purchase
								|| procCode.startsWith("15")	// post-authorization
								|| procCode.startsWith("17")	// purchase with zip code
								|| procCode.startsWith("18")	// offline approval
								|| procCode.startsWith("02")	// adjustment of a purchase
							) {
								// Amounts are in hundredths from field 14, so a sale stored as
								// 1250 adds 1250 to totalSales.
								totalSales += Long.parseLong(current.getValue("14").toString());
								countSales++;
							}
							
							else if(procCode.startsWith("20")) {
								totalReturns += Long.parseLong(current.getValue("14").toString());
								countReturns++;
							}
							
							else if(procCode.startsWith("14")) {
								// A pre-authorization (code 14) still open blocks the whole
								// settlement; adjust turns it into a post-authorization with code
								// 15.
								throw new ProtocolException(current.getValue("00") + " has not been adjusted, adjust or void the transaction in order to settle");
							}
							
							
							
							// batchSize counts every non-voided request, including codes in
							// neither bucket, so field 52 can exceed countSales plus countReturns.
							batchSize++;
						}
					}
					
					message.setString("00", lPad(Integer.toString(reference), '0', 6));
					message.setString("01", (String) config.get("HOST_GPS_BANK_ID"));
					message.setString("02", (String) config.get("HOST_GPS_MID"));
					message.setString("03", TERMINAL_TYPE);
					// Balance request code A73001; the counts and totals go in fields 52 to 56.
					message.setString("08", "A73001");
					message.setString("62", getSystemMarketId(config));
					message.setString("63", APPLICATION_INFORMATION);
					message.setInt("53", countSales);
					message.setLong("54", totalSales);
					message.setInt("55", countReturns);
					message.setLong("56", totalReturns);
					message.setInt("52", batchSize);
					// Field 35 is left out entirely when no stored request carried it.
					if(gpsBatchId != null) {
						message.setString("35", gpsBatchId);
					}
					response = send(host, config, message, new BalanceResponse(), reference);
					
					
					// A balance answer other than 000 ends the close with status 1 and the host
					// text; the batch stays open and nothing is settled.
					if("000".equalsIgnoreCase(response.getString("40"))) {
						// sequence numbers the settlement requests from 1, padded to four digits
						// in field 61; count tracks the records in the current chunk.
						int sequence = 0;
						int count = 0;
						
						message = new Message(new SettlementRequest());
						// data collects the detail records of the current chunk, separated by the
						// 0x1c byte.
						ByteArrayOutputStream data = new ByteArrayOutputStream(512);
						message.setString("00", lPad(Integer.toString(reference), '0', 6));
						message.setString("01", (String) config.get("HOST_GPS_BANK_ID"));
						message.setString("02", (String) config.get("HOST_GPS_MID"));
						message.setString("03", TERMINAL_TYPE);
						message.setString("08", "A83001");

						
						// A request is sent after three records or once the estimated payload
						// reaches 512 bytes, and the one sent with the last transaction switches
						// code from A83001 to A83000. With seven small records, sequences 0001 and
						// 0002 go after records three and six, then 0003 goes with code A83000 for
						// the seventh.
						Enumeration e1 = transactions.elements();	
						while(e1.hasMoreElements()) {
							Message current = (Message) e1.nextElement();
	
	
							if(!isVoided(current)) {
								
								String record = getCreditCardDetailRecord(current);
								// The estimate adds the message's current encoded length, the
								// record, four bytes of field tags and one separator.
								int payloadLength = message.length() + record.length() + 4 + 1;		//	4 for the surrounding field tags and 1 for the field separator
								if(data.size() > 0) {
									data.write((int) 0x1c);
								}
								
								// Records are appended only while the estimate is at most 512
								// bytes.
								if(payloadLength <= 512) {
									data.write(record.getBytes());
									count++;
								}
								
								
								if(count == 3 || payloadLength >= 512) {
									sequence++;
									message.setString("61", lPad(Integer.toString(sequence), '0', 4));
									message.setBytes("50", data.toByteArray());
									// hasMoreElements also counts voided transactions still ahead,
									// so a chunk sent before trailing voided entries keeps code
									// A83001, and the closing request is left to the check after
									// the loop.
									if(e1.hasMoreElements()) {
										response = send(host, config, message, new SettlementResponse(), reference);
									}
									else {
										message.setString("08", "A83000");
										response = send(host, config, message, new SettlementResponse(), reference);	
									}
									if(!response.getString("40").equals("000")) {
										throw new Exception(response.getString("45"));
									}
									
								
									// Clearing fields 50 and 61 and starting a new buffer readies
									// the same request object for the next chunk; the header
									// fields stay set.
									count = 0;
									data = new ByteArrayOutputStream(512);
									message.clear("50");
									message.clear("61");
								}
								
								else if(!e1.hasMoreElements()) {
									message.setString("08", "A83000");
									sequence++;
									message.setString("61", lPad(Integer.toString(sequence), '0', 4));
									message.setBytes("50", data.toByteArray());
									response = send(host, config, message, new SettlementResponse(), reference);
									if(!response.getString("40").equals("000")) {
										throw new Exception(response.getString("45"));
									}
								}
							}
						}
						
						
						// If no request has carried A83000 yet, for example because the list is
						// empty or ends with voided entries, a final request is sent with whatever
						// the buffer holds. With six records followed by one voided entry,
						// sequence 0002 goes out as A83001 after record six, and this sends
						// sequence 0003 with an empty field 50.
						if(!"A83000".equals(message.getValue("08").toString())) {
							message.setString("08", "A83000");
							sequence++;
							message.setString("61", lPad(Integer.toString(sequence), '0', 4));
							message.setBytes("50", data.toByteArray());
							response = send(host, config, message, new SettlementResponse(), reference);
							if(!response.getString("40").equals("000")) {
								throw new Exception(response.getString("45"));
							}
						}
						
						
						try {
							// previousReferences.isEmpty() is true when every requested reference
							// was found in the open batch rather than in the archive.
							closeBatch(hostName, batchId, merchant, previousReferences.isEmpty());
						}
						
						catch(NonCriticalException ne) {
							nonCriticalErrorMsg = ne.getMessage();
						}
						
						
						// Only a completed close removes the merchant; the failures below leave
						// the batch open for a retry.
						batches.remove(merchant);
						
						
						result.addElement(Boolean.TRUE);
						result.addElement("0");
						// On success the reply carries field 45 and field 51 of the last
						// settlement response.
						result.addElement(response.getString("45"));
						result.addElement("");
						result.addElement(response.getString("51"));
						result.addElement("");
						result.addElement(nonCriticalErrorMsg);
					}
					
					else {
						result.addElement(Boolean.TRUE);
						result.addElement("1");
						result.addElement(response.getString("45"));
						result.addElement("");
						result.addElement("");
						result.addElement("");
						result.addElement(nonCriticalErrorMsg);
					}
				}	
			}
		}
		
		catch(PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw(pkme);
		}
		
		
		catch(BatchNotFoundException bnfe) {
			// With no open batch, the close counts as successful only when the requested
			// references equal those archived for the merchant, so repeating a close that already
			// succeeded reports status 0.
			result.removeAllElements();
			result.addElement(Boolean.TRUE);
			result.addElement(equalsArchiveReferences(hostName, merchant, references) ? "0" : "1");	//	success if the references match the archived batch
			result.addElement(bnfe.getMessage());
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}
		
		
		catch(VXNStatusException ve) {
			// Status and return-code failures put their codes into the reply text and leave the
			// batch open.
			ve.printStackTrace();
			result.removeAllElements();
			result.addElement(Boolean.FALSE);
			result.addElement("1");
			result.addElement("Unable to process settlement" + " (" + ve.getStatusCode() + ": " + ve.getStatusText() + ")");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}
		
		
		catch(VXNReturnCodeException ve) {
			ve.printStackTrace();
			result.removeAllElements();
			result.addElement(Boolean.FALSE);
			result.addElement("1");
			result.addElement("Unable to process settlement" + " (" + ve.getReturnCode() + ")");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}
		
		
		catch(VXNException ve) {
			// The cause's message is used when there is one, otherwise the exception's own.
			Throwable throwable = ve.getCause();
			result.removeAllElements();
			result.addElement(Boolean.FALSE);
			result.addElement("1");
			result.addElement("Unable to process settlement" + " (" + (throwable == null ? ve.getMessage() : throwable.getMessage()) + ")");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}	
	
	
		catch(Exception e) {
			// Everything else, including a ProtocolException from getTransactions, becomes a
			// failure reply; a wrapped VXNException supplies its own message instead.
			e.printStackTrace();
			Throwable throwable = e.getCause();
			result.removeAllElements();
			result.addElement(Boolean.FALSE);
			result.addElement("1");
			result.addElement("Unable to process settlement" + " (" + ((throwable != null && throwable instanceof VXNException) ? throwable.getMessage() : e.getMessage()) + ")");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}
				
		
		return(result);
	}

	
	
	
	
	/**
	 * Runs a credit sale. The card number and expiry are decrypted from params indexes 3 and 4,
	 * load fills the common fields, and the code is 173000 when a zip code was loaded, else
	 * 003000. Without an approval code in field 42 the request goes to capture; with one it is
	 * stored as an offline approval and never sent. The offline reply carries the flag, status,
	 * text, approval code, reference and two empty slots.
	 */
	public Vector sale(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result;

		try {
			validate(signature, config);
			
			String merchant = (String) config.get("HOST_GPS_MID");
			String batchId = getBatchId(merchant);
			
			synchronized(batchId) {
				
				if(isClosed(batchId)) {
					throw new Exception("Batch has been closed, please re-open to process transactions");
				}
				else {
					Message message = new Message(new CreditSale());
          int reference = getReferenceNumber(settings, hostName, batchId, merchant);
          String number = decryptClientDataToString((byte[]) (byte[]) params.elementAt(3));
          String expDate = decryptClientDataToString((byte[]) (byte[]) params.elementAt(4));

          // The reference is fetched before this, because getMarketData embeds it for AMEX cards.
          String marketData = getMarketData(config, number, reference);
  				// This is empty for non-Visa cards, in which case field 17 is not set.
  				String refData = getAcquirerReferenceData(number);

          load(message, config, params);

          if(marketData.length() > 0) {
      	    message.setString("19", marketData);
      	  }

      		if(refData.length() > 0) {
      			message.setString("17", refData);
      		}

					// Field 18 exists only when load found a zip code at params index 12.
					if(message.contains("18")) {
						message.setString("08", "173000");	//	purchase with zip code
					}
					else {
						message.setString("08", "003000");	//	normal purchase
					}
					message.setString("00", lPad(Integer.toString(reference), '0', 6));

					
          // The approval code comes from params index 7; an empty value means a normal online
          // capture.
          if(message.getValue("42") == null || message.getValue("42").toString().length() <= 0) {
	          result = capture(signature, config, message, reference, batchId, merchant, params);
	        }
					
					
					// offline approval: an approval code (42) was entered
	        else {
		        // Offline approval codes must be exactly six characters, and the error tells the
		        // user the length entered.
		        if(message.getValue("42").toString().length() != 6) {
		        	throw new Exception("Approval Code should be 6 characters long. Approval Code entered was " + message.getValue("42").toString().length() + " characters long. Please reenter.");
	        	}
					
	        	// Expiry arrives as month then year (MMyy) and is stored as year then month
	        	// (yyMM).
	        	SimpleDateFormat expDateIn = new SimpleDateFormat("MMyy");
	  			SimpleDateFormat expDateOut = new SimpleDateFormat("yyMM");
	        	SimpleDateFormat tranDate = new SimpleDateFormat("yyMMdd");
	 	        SimpleDateFormat tranTime = new SimpleDateFormat("HHmmss");
	 	
 				  // One Date feeds both fields 38 and 39, so the date and time come from the same
 				  // instant.
 				  Date now = new Date();
 				  message.setString("11", number); 
 				  message.setString("12", expDateOut.format(expDateIn.parse(expDate)));
 				  message.setString("38", tranDate.format(now));
 				  message.setString("39", tranTime.format(now));
 				  // Code 183000 replaces the 003000 or 173000 set above. Field -1 marks the stored
 				  // request as offline, so cancel voids it locally and adjust turns it into a
 				  // force.
 				  message.setString("08", "183000");
 				  message.setString("-1", "true");

					
					// acquirer reference data is not kept for offline approvals
					message.setString("17", "");
 				  // AUTHORIZED_TOTAL is the full requested amount, because no host answered;
 				  // adjust reads it as the authorized total.
 				  message.setString("AUTHORIZED_TOTAL", message.getValue("14").toString());

          // track data and card verification value are not written to disk
          message.clear("10");  // clear track data
          message.clear("23");  // clear CVV code

	        // Every live save here passes true; archiveBatch is the only caller in this class that
	        // passes false.
	        saveMessage(hostName, batchId, merchant, message, reference, true);

          

	        result = new Vector(6);
	        result.addElement(Boolean.TRUE);
	        result.addElement("0");
	        result.addElement("Offline Approval");
	        result.addElement(message.getValue("42"));
	        result.addElement(Integer.toString(reference));
	        result.addElement("");
	        result.addElement("");
	        }
			}
		}
				
		
		}
		
		catch(PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw(pkme);
		}
		
	
		catch(Exception e) {
			e.printStackTrace();
			result = new Vector(6);
			result.addElement(Boolean.FALSE);
			result.addElement("1");
			result.addElement("" + e.getMessage());
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}
		
		
		return(result);
	}

	
	
	
	
  

	/**
	 * Pre-authorization with processing code 143000. It follows the same flow as sale: online
	 * capture when no approval code was entered, otherwise stored locally. The stored
	 * pre-authorization blocks settlement until adjust posts it as 153000 or it is voided.
	 */
	public Vector authorize(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result;


		try {
			validate(signature, config);
			
			String merchant = (String) config.get("HOST_GPS_MID");
			String batchId = getBatchId(merchant);
			
			synchronized(batchId) {
		
				if(isClosed(batchId)) {
					throw new Exception("Batch has been closed, please re-open to process transactions");
				}
				else {
					Message message = new Message(new CreditPreAuth());
					int reference = getReferenceNumber(settings, hostName, batchId, merchant);
				
          
          // card number and expiration date are needed here for offline approvals
          String number = decryptClientDataToString((byte[]) (byte[]) params.elementAt(3));
          String expDate = decryptClientDataToString((byte[]) (byte[]) params.elementAt(4));
  				String marketData = getMarketData(config, number, reference);
  				String refData = getAcquirerReferenceData(number);

					load(message, config, params);


					if(marketData.length() > 0) {
    	    		message.setString("19", marketData);
    			}
    			if(refData.length() > 0) {
    				message.setString("17", refData);
    			}


          // pre-authorization
          message.setString("08", "143000");
          
				  message.setString("00", lPad(Integer.toString(reference), '0', 6));
				  
				  if(message.getValue("42") == null || message.getValue("42").toString().length() <= 0) {
					  result = capture(signature, config, message, reference, batchId, merchant, params);
	        }
				  
          
          // offline approval: an approval code (42) was entered
	        else {
		        if(message.getValue("42").toString().length() != 6) {
		        	throw new Exception("Approval Code should be 6 characters long. Approval Code entered was " + message.getValue("42").toString().length() + " characters long. Please reenter.");
	        	}
					
              SimpleDateFormat expDateIn = new SimpleDateFormat("MMyy");
 				  	SimpleDateFormat expDateOut = new SimpleDateFormat("yyMM");
					SimpleDateFormat tranDate = new SimpleDateFormat("yyMMdd");
	 			SimpleDateFormat tranTime = new SimpleDateFormat("HHmmss");
 				  	Date now = new Date();
 				  	message.setString("11", number); 
 				  	message.setString("12", expDateOut.format(expDateIn.parse(expDate)));
 				  	message.setString("38", tranDate.format(now));
 				  	message.setString("39", tranTime.format(now));

					// Unlike sale, an offline pre-authorization keeps code 143000, keeps its
					// acquirer reference data and gets no AUTHORIZED_TOTAL. A later adjust
					// therefore reads its authorized total as 0 and attempts no partial reversal.
					message.setString("-1", "true");	//	offline authorization only


            // track data and card verification value are not written to disk
            message.clear("10");  // clear track data
            message.clear("23");  // clear CVV code


	        saveMessage(hostName, batchId, merchant, message, reference, true);

	        result = new Vector(6);
	        result.addElement(Boolean.TRUE);
	        result.addElement("0");
	        result.addElement("Offline Approval");
	        result.addElement(message.getValue("42"));
	        result.addElement(Integer.toString(reference));
	        result.addElement("");
	        result.addElement("");
	          }
			}
		}
				
		
		}
		
		catch(PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw(pkme);
		}
		
	
		catch(Exception e) {
			e.printStackTrace();
			result = new Vector(6);
			result.addElement(Boolean.FALSE);
			result.addElement("1");
			result.addElement("" + e.getMessage());
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}
		
		
		return(result);
	}

	
	
	
	
	/**
	 * Credit return with code 203000. Refunds always go through capture, even when params carry an
	 * approval code, and no acquirer reference data is added.
	 */
	public Vector refund(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result;

		try {
			validate(signature, config);
			
			String merchant = (String) config.get("HOST_GPS_MID");
			String batchId = getBatchId(merchant);
			
			synchronized(batchId) {
		
				if(isClosed(batchId)) {
					throw new Exception("Batch has been closed, please re-open to process transactions");
				}
				else {
					Message message = new Message(new CreditReturn());
					int reference = getReferenceNumber(settings, hostName, batchId, merchant);
				
					// Only the number is decrypted here, for the AMEX market data check; load
					// decrypts the rest.
					String number = decryptClientDataToString((byte[]) (byte[]) params.elementAt(3));
					String marketData = getMarketData(config, number, reference);

					load(message, config, params);
					
					if(marketData.length() > 0) {
	    	    	message.setString("19", marketData);
	    			}
					message.setString("08", "203000");
					message.setString("00", lPad(Integer.toString(reference), '0', 6));

				  result = capture(signature, config, message, reference, batchId, merchant, params);
			}
		}
				
		
		}
		
		catch(PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw(pkme);
		}
		
	
		catch(Exception e) {
			e.printStackTrace();
			result = new Vector(6);
			result.addElement(Boolean.FALSE);
			result.addElement("1");
			result.addElement("" + e.getMessage());
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}
		
		
		return(result); 
	}
	
	
	
	
	
	
	
  /**
   * Voids the stored request named by params index 9, loaded as a CreditVoid. An offline request
   * is voided locally and demo mode just approves. Otherwise a full reversal of the authorized
   * total is tried first, falling back to a void request (A43000) when the host does not answer
   * 006. A transport failure after loading saves the request as voided and pending, and the reply
   * says Cancelled.
   */
  public Vector cancel(Vector signature, Hashtable config, Vector params)
      throws PublicKeyMismatchException {

    Vector result = null;
    Message message = null;
    // The reference is parsed inside the try block, so a reference that is missing or not numeric
    // returns an error result.
    int reference = 0;	//	reference to the transaction to be voided
    String merchant = (String) config.get("HOST_GPS_MID");
    MetaData metaData = null;

    try {
      reference = Integer.parseInt((String) params.elementAt(9));
      validate(signature, config);

      String batchId = getBatchId(merchant);
      synchronized (batchId) {
        if (isClosed(batchId)) {
          throw new Exception(
              "Batch has been closed, please re-open to process transactions");
        }
        message = new Message(new CreditVoid());
        // The file name uses the same pattern getTransactions lists: gps_batch_, merchant, batch
        // id, _req_, the reference, then .phn.
        load(message, archive + "gps_batch_" + merchant + "_" + batchId + "_req_" + reference + ".phn", true);

        if (isVoided(message)) {
          throw new Exception("Transaction has already been voided");
        }

        // offline transactions are voided locally
        else if (message.contains("-1") && Boolean.parseBoolean(message.getValue("-1").toString())) {
          // Field -1 is the offline marker set by sale and authorize.
          setVoided(message, true);
          saveMessage(hostName, batchId, merchant, message, reference, true);

          result = new Vector(7);
          result.addElement(Boolean.TRUE);
          result.addElement("0");
          result.addElement("Approved");
          result.addElement("Voided");
          result.addElement(Integer.toString(reference));
          result.addElement("");
          result.addElement("");
        }

        else if (Boolean.parseBoolean((String) config.get("HOST_GPS_DEMO_MODE"))) {
          // Demo mode approves without changing the stored request.
          result = new Vector(7);
          result.addElement(Boolean.TRUE);
          result.addElement("0");
          result.addElement("Demo Mode Approval");
          result.addElement("111111");
          result.addElement(Integer.toString(reference));
          result.addElement("");
          result.addElement("");
        }


        else {

          // reverse the authorized total
          long authorizedTotal = Long.parseLong((String) message.getValue("AUTHORIZED_TOTAL"));
          // The reversal amount is AUTHORIZED_TOTAL rather than field 14, because capture and
          // adjust may have changed 14. A request saved without that field makes parseLong fail,
          // and the catch reports an error.
          message.setString("14", Long.toString(authorizedTotal));

          // The original format is kept so the void fallback and the pending path can switch back
          // from CreditReversal.
          metaData = message.getMetaData();  //  save original metadata
          message.setMetaData(new CreditReversal());
          // Field 25 carries 4000 here, while reversals after communication errors use 4021; field
          // 15 is blanked so no tip is sent.
          message.setString("25", "4000");
          message.setString("15", "");

          // reversal sets the fifth processing-code digit to 3 and refuses a request that already
          // has it.
          Response response = reversal(config, message, reference);
          // Only 006 counts as a successful reversal; the request is then saved voided with
          // AUTHORIZED_TOTAL set to 0.
          if (response.getString("40").equals("006")) {
            setVoided(message, true);
            message.setString("AUTHORIZED_TOTAL", "0");
            saveMessage(hostName, batchId, merchant, message, reference, true);

            result = new Vector(7);
            result.addElement(Boolean.TRUE);
            result.addElement("0");
            // A host text of AP is shown as APPROVED.
            result.addElement(
                "AP".equals(response.getString("45")) ? "APPROVED" :
                    response.getString("45"));
            result.addElement(message.getValue("42").toString());
            result.addElement(Integer.toString(reference));
            result.addElement("");
            result.addElement(message.getValue("14").toString());
          }

          // otherwise fall back to a void
          else {
            // Restoring the metadata and writing A43000 over field 08 undoes the reversal code
            // that reversal() set.
            message.setMetaData(metaData);  //  restore original metadata

            // Field 65 holds the original tip copied in by adjust, and it becomes field 15 of the
            // void.
            if (message.contains("65")) {
              message.setString("15", message.getValue("65").toString());
            }
            message.setString("08", "A43000");

            response = send(config, message, new CreditResponse(), reference);

            result = new Vector(7);
            result.addElement(Boolean.TRUE);
            // Only 000 marks the void as done; any other code returns status 1 with the host text.
            if (response.getString("40").equals("000")) {
              setVoided(message, true);
              message.setString("AUTHORIZED_TOTAL", "0");
              saveMessage(hostName, batchId, merchant, message, reference, true);

              result.addElement("0");
              result.addElement("AP".equals(response.getString("45")) ? "APPROVED" : response.getString("45"));
              result.addElement(response.getString("42"));
              result.addElement(Integer.toString(reference));
              result.addElement("");
              result.addElement("");
              result.addElement(response.getString("14"));
            } else {
              result.addElement("1");
              result.addElement(response.getString("45"));
              result.addElement(response.getString("42"));
              result.addElement(Integer.toString(reference));
              result.addElement("");
              result.addElement("");
            }
          }
        }
      }
    } catch (PublicKeyMismatchException pkme) {
      pkme.printStackTrace();
      throw (pkme);
    } catch (Exception e) {
      // markPending decides whether the pending reply replaces the generic error reply.
      boolean markPending = false;
      if (message != null) {
        // Only transport failures, direct or wrapped, are stored as pending; a declined or
        // malformed request is reported as an error.
        if (e instanceof VXNException || e.getCause() instanceof VXNException) {
          // If saving the pending void fails, markPending stays false and the generic error reply
          // follows.
          try {

            // communication failure: store the void as pending
            if (metaData != null) {
              // metaData is non-null only when the reversal branch was reached, so the void format
              // is restored before saving.
              message.setMetaData(metaData);  //  restore original metadata
            }

            if (message.contains("65")) {
              message.setString("15", message.getValue("65").toString());
            }
            message.setString("08", "A43000");
            // It is saved both voided and pending: settlement skips it as voided while
            // handlePending resends the void at close.
            setVoided(message, true);
            setPending(message, true);
            // getBatchId is called again because batchId is scoped to the try block.
            saveMessage(hostName, getBatchId(merchant), merchant, message, reference, true);

            markPending = true;

            result = new Vector(7);
            result.addElement(Boolean.TRUE);
            result.addElement("0");
            result.addElement("Cancelled");
            result.addElement("");
            result.addElement(Integer.toString(reference));
            result.addElement("");
            result.addElement("");
          } catch (Exception ex) {
            // nothing to do
          }
        }
      }

      if (!markPending) {
        e.printStackTrace();
        result = new Vector(7);
        result.addElement(Boolean.FALSE);
        result.addElement("1");
        result.addElement("Unable to process void (" + e.getMessage() + ")");
        result.addElement("");
        result.addElement("");
        result.addElement("");
        result.addElement("");
      }
    }


    return (result);
  }
	
	

	
  /**
   * Changes the amount of the stored request named by params index 9, using a new subtotal from
   * index 5 and tip from index 6. A pre-authorization becomes a post-authorization (153000),
   * possibly after a partial reversal, and an offline request becomes a force (183040). Anything
   * else becomes an adjustment, with 023000 or the original code for tip-only changes. When the
   * subtotal equals the stored total minus the stored tip, only the tip changed, and the result is
   * saved locally with no host traffic.
   */
  public Vector adjust(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result;


    try {
      validate(signature, config);

      String merchant = (String) config.get("HOST_GPS_MID");
      String batchId = getBatchId(merchant);

      synchronized (batchId) {

        if (isClosed(batchId)) {
          throw new Exception("Batch has been closed, please re-open to process transactions");
        } else {
          // An empty reference is rejected before parseInt; a null or non-numeric one throws and
          // becomes an error reply.
          if(((String) params.elementAt(9)).length() <= 0) {
            throw new Exception("Reference number not found");
          }

				  int reference = Integer.parseInt((String) params.elementAt(9));	//	reference to the transaction to be adjusted
				  Message original = load(archive + "gps_batch_" + merchant + "_" + batchId + "_req_" + reference + ".phn");
          Message message = null;
          boolean tipAdjustOnly = false;


          long currentTotalAmount = Long.parseLong(original.getValue("14").toString());
          long currentExtraAmount = original.contains("15") ? Long.parseLong(original.getValue("15").toString()) : 0;
          long tip = (params.elementAt(6) != null && ((String) params.elementAt(6)).length() > 0) ? Long.parseLong((String) params.elementAt(6)) : 0;
          long subTotal = (params.elementAt(5) != null && ((String) params.elementAt(5)).length() > 0) ? Long.parseLong((String) params.elementAt(5)) : 0;
          // An empty subtotal or tip counts as 0, so with no subtotal the new total is the tip
          // alone.
          long total = subTotal + tip;    //  the new total to be adjusted to (subTotal + tip)
          long authorizedTotal = original.getValue("AUTHORIZED_TOTAL") != null ? Long.parseLong((String) original.getValue("AUTHORIZED_TOTAL")) : 0;

          // Example: a stored total of 1200 with tip 200, given a new subtotal 1000 and tip 300,
          // is tip-only and stores 1300. A new subtotal of 1100 is a full adjustment.
          if (currentTotalAmount - currentExtraAmount == subTotal) {
            tipAdjustOnly = true;
          }

          if (isVoided(original)) {
            throw new Exception("Cannot adjust, transaction has already been voided");
          }

          else if (isPartialAuth(original) && total > Long.parseLong((String) original.getValue("PARTIAL_AUTH_TOTAL"))) {
            // After a partial approval, the total can only be adjusted up to PARTIAL_AUTH_TOTAL,
            // formatted for the message by Formatter.formatAmount.
            throw new Exception("Unable to adjust transaction above " + Formatter.formatAmount(Long.parseLong((String) original.getValue("PARTIAL_AUTH_TOTAL"))));
          }

          String accountNumber, expDate;
          // Processing code 14 marks an open pre-authorization, which is turned into a
          // post-authorization using the stored card number and yyMM expiry.
          if(original.getValue("08").toString().startsWith("14")) {  //  pre-authorization, post it
            accountNumber = original.getValue("11").toString();
            expDate = original.getValue("12").toString();

            // Card data is the number, a 0x1c separator and the expiry, so a 16-digit number gives
            // 21 bytes.
            byte[] cardData = new byte[accountNumber.length() + expDate.length() + 1];

            // A partial reversal is sent only when the new total is below the authorized total,
            // none was sent before, the brand supports it and HOST_GPS_IGNORE_REVERSALS is not
            // true. Example: authorized 5000 adjusted to 4000 sends 14 = 4000 and 15 = 5000.
            if (total < authorizedTotal && !isPartiallyReversed(original) && supportsPartialReversal(accountNumber) && !Boolean.parseBoolean((String) config.get("HOST_GPS_IGNORE_REVERSALS"))) {
              // The reversal is built from a fresh copy of the stored file, so the
              // post-authorization built below is not affected.
              Message reversal = load(archive + "gps_batch_" + merchant + "_" + batchId + "_req_" + reference + ".phn");
              reversal.setString("14", Long.toString(total));
              reversal.setString("15", Long.toString(authorizedTotal));
              reversal.setMetaData(new CreditPartialReversal());

              // send partial reversal
              partialReversal(config, reversal, reference);
            }

            message = new Message(new CreditPostAuth());

            System.arraycopy(accountNumber.getBytes(), 0, cardData, 0, accountNumber.length());
            cardData[accountNumber.length()] = (byte) 0x1c;
            System.arraycopy(expDate.getBytes(), 0, cardData, accountNumber.length() + 1, expDate.length());

            message.setString("08", "153000");
            message.setString("42", original.getValue("42").toString());
            message.setBytes("10", cardData);
            message.setString("11", accountNumber);
            message.setString("12", expDate);
          }

          // offline transactions
          else if (original.contains("-1") && Boolean.parseBoolean(original.getValue("-1").toString())) {
            accountNumber = original.getValue("11").toString();
            expDate = original.getValue("12").toString();

            byte[] cardData = new byte[accountNumber.length() + expDate.length() + 1];
            System.arraycopy(accountNumber.getBytes(), 0, cardData, 0, accountNumber.length());
            cardData[accountNumber.length()] = (byte) 0x1c;
            System.arraycopy(expDate.getBytes(), 0, cardData, accountNumber.length() + 1, expDate.length());

            message = new Message(new CreditForce());
            message.setString("08", "183040");
            message.setString("42", original.getValue("42").toString());
            message.setBytes("10", cardData);
            message.setString("11", accountNumber);
            message.setString("12", expDate);

            // Either way the saved request is no longer marked offline: a full adjustment writes
            // -1 as false and a tip-only one leaves it unset. A later cancel therefore goes to the
            // host.
            if(!tipAdjustOnly) {
              message.setString("-1", "false");
            }
          }

          else {
            message = new Message(new CreditAdjust());

            // Tip-only adjustments keep the original processing code; the others use 023000.
            if(tipAdjustOnly) {
              message.setString("08", original.getValue("08").toString());
            }
          	else {
              message.setString("08", "023000");
            }

            if(original.getValue("36") != null) {
				      message.setString("36", original.getValue("36").toString());
            }

            message.setString("11", original.getValue("11").toString());
            message.setString("12", original.getValue("12").toString());
          }

          // Every branch then gets the header fields, the reference and the amount history: field
          // 49 carries the original total and 65 the original tip.
          message.setString("01", (String) config.get("HOST_GPS_BANK_ID"));
          message.setString("02", merchant);
          message.setString("03", TERMINAL_TYPE);

          message.setString("00", lPad(Integer.toString(reference), '0', 6));

          message.setString("49", original.getValue("14").toString());
          // Field 65 is set only when the stored request carries a tip value.
          if (original.contains("15")) {
            message.setString("65", original.getValue("15").toString());
          }
          message.setString("09", (String) original.getValue("09"));
          if (original.contains("AUTHORIZED_TOTAL")) {
            message.setString("AUTHORIZED_TOTAL", (String) original.getValue("AUTHORIZED_TOTAL"));
          }


          // Amounts are replaced only when a subtotal was supplied; with only a tip, the new
          // request has no field 14 of its own.
          if (params.elementAt(5) != null && ((String) params.elementAt(5)).length() > 0) {
            if (params.elementAt(6) != null && ((String) params.elementAt(6)).length() > 0) {
              message.setString("14", Long.toString(total));  //  subtotal + tip
              message.setString("15", (String) params.elementAt(6));  //  tip amount
            }

            // no tip, just send the subtotal
            else {
              message.setString("14", (String) params.elementAt(5));  //  subtotal
              message.clear("15");
            }
          }

          // The stored date and time become fields 47 and 48, the original transaction date and
          // time.
          if (original.contains("38")) {
            message.setString("47", original.getValue("38").toString());
          }
          if (original.contains("39")) {
            message.setString("48", original.getValue("39").toString());
          }
          if (original.contains("19")) {
            message.setString("19", original.getValue("19").toString());
          }
          if (original.contains("17")) {
            message.setString("17", original.getValue("17").toString());
          }
          if (original.contains("41")) {
            message.setString("41", original.getValue("41").toString());
          }
          if (original.contains("43")) {
            message.setString("43", original.getValue("43").toString());
          }


          // no communication for tip only adjustments
          if (tipAdjustOnly) {
            // Fields 35, 36, 40 and 42 are copied from the stored request, because the local save
            // replaces it and settlement builds its detail record from them.
            if (original.getValue("36") != null) {
              message.setString("36", original.getValue("36").toString());
            }
            if (original.getValue("35") != null) {
              message.setString("35", original.getValue("35").toString());
            }
            if (message.getValue("42") == null && original.getValue("42") != null) {
              message.setString("42", original.getValue("42").toString());
            }
            if (message.getValue("40") == null && original.getValue("40") != null) {
              message.setString("40", original.getValue("40").toString());
            }

            // A tip-only adjust restamps fields 38 and 39 with the current time.
            SimpleDateFormat tranDate = new SimpleDateFormat("yyMMdd");
            SimpleDateFormat tranTime = new SimpleDateFormat("HHmmss");
            Date now = new Date();
            message.setString("38", tranDate.format(now));
            message.setString("39", tranTime.format(now));

            // track data and card verification value are not written to disk
            message.clear("10");  // clear track data
            message.clear("23");  // clear CVV code

            saveMessage(hostName, batchId, merchant, message, reference, true);

            result = new Vector(6);
            result.addElement(Boolean.TRUE);
            result.addElement("0");
            result.addElement("Approved");
            result.addElement(message.getValue("42"));
            result.addElement(Integer.toString(reference));
            result.addElement("");
            result.addElement("");
          } else {
            // Full adjustments go through capture, which sends the request and, on approval,
            // overwrites the stored file under the same reference.
            result = capture(signature, config, message, reference, batchId, merchant, params);
          }
        }
      }
    }

    catch(PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw(pkme);
		}
		
	
		catch(Exception e) {
      e.printStackTrace();
      result = new Vector(6);
      result.addElement(Boolean.FALSE);
      result.addElement("1");
      result.addElement("" + e.getMessage());
      result.addElement("");
      result.addElement("");
      result.addElement("");
      result.addElement("");

		}

    return (result);
  }
	
	
	
	
	
	
/**
 * Sends a prepared request, or approves it in demo mode, and on approval stores it under reference
 * after recording the host's reply fields. A 094 answer is resent once as a forced duplicate when
 * HOST_GPS_FORCE_DUPLICATES is true. Any exception triggers reversalOnCommError before a failure
 * reply, so a request the host may have approved gets reversed.
 */
private Vector capture(Vector signature, Hashtable config, Message message, int reference, String batchId, String merchant, Vector params) {
	Vector result = new Vector(6);
			
  
	try {
		if(Boolean.parseBoolean((String) config.get("HOST_GPS_DEMO_MODE"))) {
			result.addElement(Boolean.TRUE);
			result.addElement("0");
			result.addElement("Demo Mode Approval");
      result.addElement("111111");
			result.addElement(Integer.toString(reference));
			result.addElement("");
			result.addElement("");
			
			// Demo mode saves the request with no host fields and no AUTHORIZED_TOTAL.
			saveMessage(hostName, batchId, merchant, message, reference, true);
		}
		
		else {
			Response response = send(config, message, new CreditResponse(), reference);
			
			result.addElement(Boolean.TRUE);
			if(response.getString("40").equals("094") && config.containsKey("HOST_GPS_FORCE_DUPLICATES") && Boolean.parseBoolean(config.get("HOST_GPS_FORCE_DUPLICATES").toString())) {
				
				String procCode = message.getValue("08").toString();
				// The fifth digit of the processing code becomes 1, so 003000 is resent as 003010.
				procCode = procCode.substring(0, 4) + "1" + procCode.charAt(5);	//	resend as a forced duplicate
				
				if(debug) {
					System.out.println("Forcing GPS duplicate!");
				}
				
				message.setString("08", procCode);
				response = send(config, message, new CreditResponse(), reference);
			}
			
			// Both 000 and 010 count as approval.
			if(response.getString("40").equals("000") || response.getString("40").equals("010")) {


        // Number and expiry are decrypted again from params to fill fields 11 and 12 on the stored
        // copy.
        String number = decryptClientDataToString((byte[]) (byte[]) params.elementAt(3));
        String expDate = decryptClientDataToString((byte[]) (byte[]) params.elementAt(4));


        // compare requested and approved amounts
        long requestedTotal = Long.parseLong((String) message.getValue("14"));
        // A request without a tip counts as a tip of 0.
        long requestedExtra = message.getValue("15") != null ? Long.parseLong((String) message.getValue("15")) : 0;
        long approvedTotal = Long.parseLong(response.getString("14"));

        // Example: a request of 1200 with tip 200 approved for 1100 keeps the 1000 subtotal and
        // lowers the tip to 100. An approval of 900 is below the subtotal, so the tip becomes 0.
        // Either way PARTIAL_AUTH_TOTAL records the approved amount, which caps later adjustments.
        if (requestedTotal != approvedTotal) {
            // approved less than the subtotal, no tip
            if (requestedTotal - requestedExtra > approvedTotal) {
                message.setString("15", "0");
            } else {
                // calculate new tip amount
                message.setString("15", Long.toString(approvedTotal - (requestedTotal - requestedExtra)));
            }
            // keep track of the partially authorized amount
            message.setString("PARTIAL_AUTH_TOTAL", response.getString("14"));
        }

        // general update of amounts
        message.setString("14", response.getString("14"));

        // keep the credit card number if it's not there already
        if(message.getValue("11") == null && number != null && number.length() > 0) {
          message.setString("11", number);
        }

        // expiration date is stored as yyMM
        if (expDate != null && expDate.length() > 0) {
          SimpleDateFormat expDateIn = new SimpleDateFormat("MMyy");
          SimpleDateFormat expDateOut = new SimpleDateFormat("yyMM");
          message.setString("12", expDateOut.format(expDateIn.parse(expDate)));
        }

        // copy the information returned by the host
        if (response.getString("36") != null) {
          message.setString("36", response.getString("36"));
        }
        if (response.getString("35") != null) {
          message.setString("35", response.getString("35"));
        }
				if(response.getString("17") != null) {
					message.setString("17", response.getString("17"));
				}
				if(response.getString("41") != null) {
					message.setString("41", response.getString("41"));
				}
				if(response.getString("43") != null) {
					message.setString("43", response.getString("43"));
				}
				// An approval code entered by the user is kept; only a missing one is taken from
				// the host.
				if(message.getValue("42") == null) {
					message.setString("42", response.getString("42"));
				}
				message.setString("40", response.getString("40"));
				
				

        // set date and time if they're not there already
        if(message.getValue("38") == null) {
          SimpleDateFormat tranDate = new SimpleDateFormat("yyMMdd");
          SimpleDateFormat tranTime = new SimpleDateFormat("HHmmss");
          Date now = new Date();
          message.setString("38", tranDate.format(now));
          message.setString("39", tranTime.format(now));
        }

        /*
        I need the authorized total in order to figure out how much to reverse
        when the voids are performed. We can't use the original 14 value here because
        it might be changed if a partial authorization occurs. We'll store it as the
        authorized total in our own created field called "AUTHORIZED_TOTAL" so that
        it persists.
        */
        message.setString("AUTHORIZED_TOTAL", response.getString("14"));

        // track data and card verification value are not written to disk
        message.clear("10");  // clear track data
        message.clear("23");  // clear CVV code

        // The stored copy replaces any earlier file for this reference, which is how adjust
        // updates an approved sale.
        saveMessage(hostName, batchId, merchant, message, reference, true);


        result.addElement("0");
        result.addElement("AP".equals(response.getString("45")) ? "APPROVED" : response.getString("45"));
        result.addElement(response.getString("42"));
        result.addElement(Integer.toString(reference));
        result.addElement("");
        result.addElement("");

        // return partial approval totals, if applicable
        result.addElement(response.getString("14"));
      }
			else {
				// Declined requests are not saved.
				result.addElement("1");
        result.addElement(response.getString("45"));
				result.addElement(response.getString("42"));
				result.addElement(Integer.toString(reference));
				result.addElement("");
				result.addElement("");
			}
		}
		
		
	}
		

	
	catch(VXNStatusException ve) {
		ve.printStackTrace();
		// The same reversal attempt comes before each failure reply below.
		reversalOnCommError(config, message, params, reference);	//	assume the worst and issue a reversal
		result.removeAllElements();
		result.addElement(Boolean.FALSE);
		result.addElement("1");
		result.addElement("Unable to process payment" + " (" + ve.getStatusCode() + ": " + ve.getStatusText() + ")");
		result.addElement("");
		result.addElement("");
		result.addElement("");
		result.addElement("");
	}
	
	
	catch(VXNReturnCodeException ve) {
		ve.printStackTrace();
		reversalOnCommError(config, message, params, reference);	//	assume the worst and issue a reversal
		result.removeAllElements();
		result.addElement(Boolean.FALSE);
		result.addElement("1");
		result.addElement("Unable to process payment" + " (" + ve.getReturnCode() + ")");
		result.addElement("");
		result.addElement("");
		result.addElement("");
		result.addElement("");
	}
	
	
	catch(VXNException ve) {
		Throwable throwable = ve.getCause();
		reversalOnCommError(config, message, params, reference);	//	assume the worst and issue a reversal
		result.removeAllElements();
		result.addElement(Boolean.FALSE);
		result.addElement("1");
		result.addElement("Unable to process payment" + " (" + (throwable == null ? ve.getMessage() : throwable.getMessage()) + ")");
		result.addElement("");
		result.addElement("");
		result.addElement("");
		result.addElement("");
	}	
	

	catch(Exception e) {
		e.printStackTrace();
		reversalOnCommError(config, message, params, reference);	//	assume the worst and issue a reversal
		Throwable throwable = e.getCause();
		result.removeAllElements();
		result.addElement(Boolean.FALSE);
		result.addElement("1");
		result.addElement("Unable to process payment" + " (" + ((throwable != null && throwable instanceof VXNException) ? throwable.getMessage() : e.getMessage()) + ")");
		result.addElement("");
		result.addElement("");
		result.addElement("");
		result.addElement("");
	}
			

	return(result);
}
	
	
	
/**
 * Builds a new connection from configuration for each call, applies the optional connect timeout,
 * then hands off to the retrying send.
 */
private Response send(Hashtable config, com.torberix.host.Message message, MetaData responseFormat, int reference) throws Exception {
	int connectTimeout = ((config.get("HOST_GPS_CONNECT_TIMEOUT") == null) ? -1 : Integer.parseInt((String) config.get("HOST_GPS_CONNECT_TIMEOUT")));
	VXN host = VXN.getInstance(getDiscoveryList(config), (String) config.get("HOST_GPS_DID"), (String) config.get("HOST_GPS_MID"), (String) config.get("HOST_GPS_BANK_ID"), (String) config.get("HOST_GPS_SVCID"), (String) config.get("HOST_GPS_APPLICATION"));
	if(connectTimeout != -1) {
		host.setTimeout(connectTimeout);
	}
	
	
	return(send(host, config, message, responseFormat, reference));
}
	
	
	
/**
 * Encodes the message once and resends the same bytes and client reference until the host returns
 * a reply that parses. Attempts default to 3 in all, or HOST_GPS_RETRY_MAX; with the default, the
 * third failure is rethrown to the caller.
 */
private Response send(VXN host, Hashtable config, com.torberix.host.Message message, MetaData responseFormat, int reference) throws Exception {
	int retryMax = (config.containsKey("HOST_GPS_RETRY_MAX") ? Integer.parseInt((String) config.get("HOST_GPS_RETRY_MAX")) : 3);
	Response response = new Response(responseFormat);
	ByteArrayOutputStream out = new ByteArrayOutputStream();
	ByteArrayInputStream in = null;
	int tries = 0;
	
	
	message.write(out, 0);
	
	if(debug) {
		System.out.println("sending (" + reference + ")");
	}

	while(true) {
		try {
			// The client reference comes from the transaction reference, so retries and later
			// reversals of one transaction reuse it.
			char[] payload = host.simpleTransaction(getClientRef(reference), toCharArray(out.toByteArray()));
			
			if(debug) {
				System.out.println("Received:" + new String(payload));
			}
			in = new ByteArrayInputStream(toByteArray(payload));
			// A reply that fails to parse counts as a failed attempt and is retried.
			response.read(in);
			break;
		}
		
		catch(Exception e) {
			// A HOST_GPS_RETRY_MAX of 0 or 1 still allows one attempt, because the check comes
			// after the first failure.
			if(++tries >= retryMax) {
				throw(e);
			}
		}
	}

	
	return(response);
}
	





	/**
	 * Runs the adapter's checks first, then requires HOST_GPS_URL_PRIMARY, HOST_GPS_DID,
	 * HOST_GPS_MID, HOST_GPS_BANK_ID, HOST_GPS_SVCID and HOST_GPS_APPLICATION, so the call fails
	 * before any batch work.
	 */
	public void validate(Vector signature, Hashtable config) throws Exception {
		super.validate(signature, config);
		
		if(
				config.get("HOST_GPS_URL_PRIMARY") == null
				|| config.get("HOST_GPS_DID") == null
				|| config.get("HOST_GPS_MID") == null
				|| config.get("HOST_GPS_BANK_ID") == null
				|| config.get("HOST_GPS_SVCID") == null
				|| config.get("HOST_GPS_APPLICATION") == null
		) {
			throw(new Exception("Configuration for GPS missing params, contact support"));
		}
	}
	
	
	
/**
 * Fills a new request from decrypted client data. Params index 0 and 1 are tracks, 3 the number, 4
 * the MMyy expiry, 5 the subtotal, 6 the tip, 7 the approval code, 8 the card verification value,
 * 11 its indicator and 12 the zip code. Track data wins over keyed entry, and keyed cards must not
 * be expired. A ProtocolException passes through for invalid or expired cards; any other failure
 * becomes an IOException.
 */
private void load(Message message, Hashtable config, Vector data) throws IOException, com.torberix.host.ProtocolException {
	try {
		byte[] track1 = decryptClientDataToBytes((byte[]) (byte[]) data.elementAt(0));
		byte[] track2 = decryptClientDataToBytes((byte[]) (byte[]) data.elementAt(1));
		String number = decryptClientDataToString((byte[]) (byte[]) data.elementAt(3));
		String expDate = decryptClientDataToString((byte[]) (byte[]) data.elementAt(4));
		String cardConf = decryptClientDataToString((byte[]) (byte[]) data.elementAt(8));



		message.setString("01", (String) config.get("HOST_GPS_BANK_ID"));
		message.setString("02", (String) config.get("HOST_GPS_MID"));
		message.setString("03", TERMINAL_TYPE);
		
		
		
		if(!CreditCard.isValid(number)) {
			throw(new com.torberix.host.ProtocolException("Invalid card number"));
		}
		
		
		
		if(data.elementAt(7) != null && ((String) data.elementAt(7)).length() > 0) {
			message.setString("42", (String) data.elementAt(7));
		}
		
		// Zip codes shorter than nine characters are right-padded with spaces to nine, and longer
		// ones are cut to 29, so 12345 becomes 12345 followed by four spaces.
		if(data.size() > 12 && (String) data.elementAt(12) != null && ((String) data.elementAt(12)).length() > 0) {
			String zipCode = (String) data.elementAt(12);
			if(zipCode.length() < 9) {
				message.setString("18", Formatter.rpad(zipCode, ' ', 9));
			}
			else {
				message.setString("18", (zipCode.length() > 29 ? zipCode.substring(0, 29) : zipCode));
			}
		}
		
		
		
		// Track 1 is preferred; track 2 is used only when track 1 is empty, and both get the same
		// entry mode.
		if(track1 != null && track1.length != 0) {
			message.setBytes("10", track1);
			message.setString("09", "200100201000");
		}
		
		else if(track2 != null && track2.length != 0) {
			message.setBytes("10", track2);
			message.setString("09", "200100201000");
		}
		
		else {
			// For keyed entry, the card is accepted until the first day of the month after its
			// expiry month, so it is usable through the last day of that month.
			SimpleDateFormat expDateIn = new SimpleDateFormat("MMyy");
			Date date = expDateIn.parse(expDate);
			Calendar exp = Calendar.getInstance();
			exp.setTime(date);
			exp.add(Calendar.MONTH, 1);
			exp.set(Calendar.DAY_OF_MONTH, 1);
			if(Calendar.getInstance().getTime().before(exp.getTime())) {
				SimpleDateFormat expDateOut = new SimpleDateFormat("yyMM");
				// Account data is the number, 0x1c and four yyMM expiry digits; the MMyy pattern
				// has the same length, so the array fits exactly.
				byte[] accountData = new byte[number.length() + expDateIn.toPattern().length() + 1];
			
				System.arraycopy(number.getBytes(), 0, accountData, 0, number.length());
				accountData[number.length()] = (byte) 0x1c;
				System.arraycopy(expDateOut.format(date).getBytes(), 0, accountData, number.length() + 1, expDateOut.format(date).length());
				message.setBytes("10", accountData);
				
				
				// Retail Visa cards get their own keyed entry mode; all other keyed cards share
				// the second one.
				if(CreditCard.isVisa(number) && config.containsKey("HOST_GPS_INDUSTRY") && ((String) config.get("HOST_GPS_INDUSTRY")).equalsIgnoreCase("RETAIL")) {
						message.setString("09", "200100701000");
				}
			
				else {
						message.setString("09", "200100601000");
				}
			}
			
			else {
				throw(new com.torberix.host.ProtocolException("Expired card"));
			}
		}
		
		
		
		// Example: subtotal 1000 and tip 200 give field 14 = 1200 and field 15 = 200; with no
		// subtotal, neither field is set.
		if(data.elementAt(5) != null && ((String) data.elementAt(5)).length() > 0) {
			if(data.elementAt(6) != null && ((String) data.elementAt(6)).length() > 0) {
				long total = Long.parseLong((String) data.elementAt(6)) +  Long.parseLong((String) data.elementAt(5));
				message.setString("14", Long.toString(total));
				message.setString("15", (String) data.elementAt(6));
			}
			
			else {
				message.setString("14", (String) data.elementAt(5));
			}
		}
		
		
    // card verification value was supplied
    if(data.elementAt(11) != null && "1".equals(data.elementAt(11)) && cardConf != null) {
      // When index 11 is 1, the value is right-aligned in four characters behind a brand-specific
      // two-character prefix, so Visa with 123 gives 11 123.
      if(CreditCard.isVisa(number)) {
        message.setString("23", "11" + lPad(cardConf, ' ', 4));
      }

      else if(CreditCard.isDiscover(number) || CreditCard.isDiners(number) || CreditCard.isJCB(number)) {
        message.setString("23", "1 " + lPad(cardConf, ' ', 4));
      }

      else {
        message.setString("23", "  " + lPad(cardConf, ' ', 4));
      }
    }

		else if((track1 == null || track1.length == 0) && (track2 == null || track2.length == 0)) {  // if this is a manually keyed card

      // A keyed card without a value sends the indicator from index 11 (0 when absent), with a
      // trailing 0 for Visa. Brands other than Visa, Discover, Diners and JCB get no field 23.
      if(CreditCard.isVisa(number)) {

        message.setString("23", (data.elementAt(11) == null ? "0" : data.elementAt(11)) + "0");

      }

      else if(CreditCard.isDiscover(number) || CreditCard.isDiners(number) || CreditCard.isJCB(number)) {

        message.setString("23", (data.elementAt(11) == null ? "0" : (String) data.elementAt(11)));

      }
		}
		
	}
		
	
	catch(com.torberix.host.ProtocolException pe) {
		throw(pe);
	}
	
	catch(Exception e) {
		e.printStackTrace();
		throw(new IOException(e.getMessage()));
	}
}
	
	
	
	
	
	
/**
 * Runs the adapter's parsing, then decrypts fields 11 and 12, the reverse of writeMessage, so
 * requests loaded from files hold the plain card number and expiry in memory.
 */
protected void readMessage(Element parent, com.torberix.host.Message message) throws IOException, ParserConfigurationException, com.torberix.host.ProtocolException, SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
	super.readMessage(parent, message);
	
	String number = (String) message.getValue("11");
	String expDate = (String) message.getValue("12");
	
	if(number != null) {
		message.setString("11", decryptDataToString(number));
	}
	if(expDate != null) {
		message.setString("12", decryptDataToString(expDate));
	}
}

//loads a stored request as a GPS message
	protected Message load(String filename) throws IOException, ParserConfigurationException, com.torberix.host.ProtocolException, SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
	// Starts from a Message with no format set; cancel uses the other load overload to read into a
	// CreditVoid instead.
	Message message = new Message();
	load(message, filename, true);
		
		return(message);
	}








/**
 * Collects the open batch's stored requests whose references are in references, resending pending
 * ones. Stored requests that were not requested are either reported as unaccounted payments, which
 * aborts the close, or, with HOST_GPS_IGNORE_ORPHAN_PAYMENTS true, marked orphan and saved.
 * Requested references not in the batch must appear in the archive and are moved into
 * previousReferences; otherwise it throws.
 */
private Vector getTransactions(Hashtable config, String batchId, String merchant, Vector references, Vector previousReferences) throws Exception {
	Vector transactions = new Vector();
	Message message;
	
	
	
	String prefix = "gps_batch_" + merchant + "_" + batchId + "_req_";
	// File.list returns null when the directory cannot be read, which leaves every requested
	// reference to the archive check below.
	File file = (OS.isMacOS ? (new File(archive)).getCanonicalFile() : new File(archive));
	String[] list = file.list(new RequestFilter(prefix));
	// refs is a clone, so removing matched references does not change the caller's vector.
	Vector refs = (Vector) references.clone();
	StringBuffer incomplete = new StringBuffer();
	NumberFormat formatter;
	long amount;
	
	
	
	if(list != null) {
		for(int i = 0; i < list.length; i++) {
			message = load(archive + list[i]);
			// The reference is the file name between the prefix and .phn, so
			// gps_batch_M_B_req_17.phn gives 17, compared as a String against references.
			String reference = list[i].substring(prefix.length(), list[i].length() - ".phn".length());
			
			if(refs.contains(reference)) {
				transactions.addElement(message);
				
				// Pending requests are resent unless HOST_GPS_IGNORE_REVERSALS is true, and
				// re-saved only when handlePending reports that one was accepted.
				if(isPending(message, true) && (!Boolean.parseBoolean((String) config.get("HOST_GPS_IGNORE_REVERSALS")))) {
					if(handlePending(config, message, Integer.parseInt(reference))) {
						saveMessage(hostName, batchId, merchant, message, Integer.parseInt(reference), true);
					}
				}
				
				
				refs.removeElement(reference);
			}
		
			else if(!((Boolean.parseBoolean((String) config.get("HOST_GPS_IGNORE_ORPHAN_PAYMENTS"))))) {
				message.getValue("08").toString();
				if(!isVoided(message)) {
					// Amounts are in hundredths, so 1250 is listed as 12.50 together with its
					// reference.
					amount = Long.parseLong(message.getValue("14").toString());
					formatter = NumberFormat.getInstance();
    		    	formatter.setMinimumFractionDigits(2);
					if(incomplete.length() ==0) {
						incomplete.append("Following payments were not accounted for: ");
					}
					incomplete.append(formatter.format(amount / 100.0) + " (Ref:" + reference + ") ");
				}
			}
			
			
			else {
				// Orphans are re-read and saved with the orphan flag; failures here are only
				// printed.
				try {
					Message orphan = load(archive + list[i]);
					setOrphan(orphan, true);
					saveMessage(hostName, getBatchId(merchant), merchant, orphan, Long.parseLong(reference), true);
				}
				
				catch(Exception e) {
					e.printStackTrace();
				}
			}
			
		}
	}
	
	
			



	// Any unaccounted payment aborts the close before host traffic, and the message lists every
	// amount found.
	if(incomplete.length() > 0) {
		incomplete.append("Refresh all terminals and try again. If the problem persists, contact support personnel.");
		throw new ProtocolException(incomplete.toString());
	}

	// requested references not in the current batch must already be in the archive
	if(!(refs.isEmpty())) {
		Enumeration e = refs.elements();
		// Each archive reference can satisfy only one requested reference, because it is removed
		// once matched.
		Vector archiveRefs = getArchiveReferences(hostName, batchId, merchant);
		while(e.hasMoreElements()) {
		    String r = (String) e.nextElement();
		    if (archiveRefs.contains(r)) {
				archiveRefs.remove(r);
				previousReferences.addElement(r);
		    } else {
		    	// transaction reference could not be found anywhere
					throw new ProtocolException("Could not find information for transaction " + r);
		    }
		}
	}	

	return(transactions);
}
	
	
	
	
	
	
/**
 * Builds one comma-separated settlement detail record from a stored request; an absent optional
 * field leaves an empty position between commas.
 */
private String getCreditCardDetailRecord(Message message) {
		StringBuffer record = new StringBuffer();
		
		record.append(message.getValue("08"));	//	transaction code
		record.append(',');
		record.append(message.getValue("09"));	//	entry mode
		record.append(',');
		record.append(message.getValue("11"));	//	credit card number
		record.append(',');
		if(message.contains("12")) {
			record.append(message.getValue("12"));	//	expiration date
		}
		record.append(',');
		record.append(message.getValue("14"));	//	amount
		record.append(',');
		if(message.contains("15")) {
			record.append(message.getValue("15"));	//	gratuity amount
		}
		record.append(',');
		// Field 49 is written only when it differs from field 14, so an adjustment that kept the
		// amount leaves the position empty.
		if(message.contains("49") && !message.getValue("49").toString().equals(message.getValue("14").toString())) {
			record.append(message.getValue("49"));	//	original amount
		}
		record.append(',');
		if(message.contains("36")) {
			record.append(message.getValue("36"));
		}
		else {
			// A missing field 36 is written as 0000.
			record.append("0000");
		}
		record.append(',');
		if(message.contains("35")) {
			record.append(message.getValue("35"));
		}
		record.append(',');
		if(message.contains("40")) {
			record.append(message.getValue("40"));	//	response code
		}
		record.append(',');
		if(message.contains("42")) {
			record.append(message.getValue("42"));	//	authorization number
		}
		record.append(',');
		// Date and time share one position: field 38 followed by field 39, or by 000000 when there
		// is no time. Field 38 must be present.
		record.append(message.getValue("38").toString());	//	date of transaction
		if(message.contains("39")) {
			record.append(message.getValue("39").toString());	//	time of transaction	
		}
		else {
			record.append("000000");
		}
		record.append(',');
		if(message.contains("47")) {
			record.append(message.getValue("47").toString());	//	original transaction date
		}
		record.append(',');
		if(message.contains("17")) {
			record.append(message.getValue("17").toString());	//	acquirer's reference data
		}
		record.append(',');
		if(message.contains("19")) {
			record.append(message.getValue("19").toString());	//	market data
		}
		record.append(',');
		if(message.contains("41")) {
			record.append(message.getValue("41").toString());
		}
		record.append(',');
		if(message.contains("00")) {
			record.append(message.getValue("00").toString());	//	client reference
		}
		// These four commas in a row leave three empty positions.
		record.append(',');
		record.append(',');
		record.append(',');
		record.append(',');
		if(message.contains("43")) {
			record.append(message.getValue("43").toString());
		}
		record.append(',');
		if(message.contains("44")) {
			record.append(',');
			record.append(message.getValue("44").toString());
		}
		record.append(',');
		record.append(',');
		
		return(record.toString());
}






/**
 * Visa cards get the value aY; every other brand gets an empty string, which leaves field 17 unset
 * in sale and authorize.
 */
private String getAcquirerReferenceData(String cardNumber) {
	StringBuffer refData = new StringBuffer();
	
	if(CreditCard.isVisa(cardNumber)) {
		refData.append("aY");
	}
	
	else if(CreditCard.isMasterCard(cardNumber)) {
	}
	
	return(refData.toString());
}





	/**
	 * Value for field 62: the 6R variant when the industry setting is RETAIL (case ignored), else
	 * 6F.
	 */
	private String getSystemMarketId(Hashtable config) {
		String applicationId = "6F******";
		
		if(config.containsKey("HOST_GPS_INDUSTRY") && ((String) config.get("HOST_GPS_INDUSTRY")).equalsIgnoreCase("RETAIL")) {
			applicationId = "6R******";
		}
		
		return(applicationId);
	}






/**
 * Builds field 19 as a, then R for retail or F otherwise, plus d and the reference for AMEX cards.
 * A retail AMEX sale with reference 42 gives aRd42, and a non-retail Visa sale gives aF.
 */
private String getMarketData(Hashtable config, String cardNumber, long reference) {
	StringBuffer marketData = new StringBuffer();
	
	marketData.append("a");
	
	if(config.containsKey("HOST_GPS_INDUSTRY") && ((String) config.get("HOST_GPS_INDUSTRY")).equalsIgnoreCase("RETAIL")) {
		marketData.append("R");
	}
	else {
		marketData.append("F");
	}
	
	if(CreditCard.isAMEX(cardNumber)) {
		marketData.append("d" + reference);
	}
	
	return(marketData.toString());
}











/**
 * batches maps a merchant to its open batch id. No entry means no open batch, reported as a
 * BatchNotFoundException, which closeBatch treats as an already-closed batch.
 */
private String getBatchId(String merchant) throws BatchNotFoundException {
		String batchId = null;
		if(batches.containsKey(merchant)) {
			batchId = (String) batches.get(merchant);
		}
		else {
			throw(new BatchNotFoundException("Batch has been closed, please re-open to process transactions"));
		}
		
		
		return(batchId);
}





/**
 * contains tests the map's values, so a batch id counts as open while any merchant still maps to
 * it.
 */
private boolean isClosed(String batchId) {
	boolean closed = !(batches.contains(batchId));
		
	
	return(closed);
}









/**
 * Primary URL first, then the secondary when configured; this order is passed to VXN.getInstance.
 */
private List getDiscoveryList(Hashtable config) {
	Vector urls = new Vector(2);
	String key = "HOST_GPS_URL_PRIMARY";
	
	if(config.containsKey(key)) {
		urls.addElement(config.get(key));
	}
	
	key = "HOST_GPS_URL_SECONDARY";
	if(config.containsKey(key)) {
		urls.addElement(config.get(key));
	}
	
	
	return(urls);
}








//	client reference: the transaction reference number, right justified and zero filled to 7 characters, followed by a constant suffix
private String getClientRef(int reference) {
	
	// Reference 42 gives 0000042V000306.
	return(lPad(Integer.toString(reference), '0', 7) + "V000306");
}







/**
 * Rewrites each stored request of the batch with card number, track data and expiry removed, saved
 * with the false flag. A file that fails is printed and skipped while the rest continue.
 */
protected void archiveBatch(String host, String batchId, String merchant) throws IOException {
	Message message;
	String prefix = "gps_batch_" + merchant + "_" + batchId + "_req_";
	File file = (OS.isMacOS ? (new File(archive)).getCanonicalFile() : new File(archive));
	String[] list = file.list(new RequestFilter(prefix));

	if(list != null) {
		for(int i = 0; i < list.length; i++) {
			try {
				String reference = list[i].substring(prefix.length(), list[i].length() - ".phn".length());
				message = load(archive + list[i]);

				// card data is not kept in the archived batch
        message.clear("11");  // clear card number
        message.clear("10");  // clear track data
        message.clear("12");  // clear expiration date

				saveMessage(hostName, batchId, merchant, message, Long.parseLong(reference), false);
			}
			
			
			catch(Exception e) {
				e.printStackTrace();
			}
		}
	}
}




/**
 * Encrypts the card number and expiry only for the adapter's write, then puts the plain values
 * back after the write returns.
 */
public void writeMessage(Document doc, Element parent, com.torberix.host.Message message) throws Exception {
	String number = (String) message.getValue("11");
	String expDate = (String) message.getValue("12");
	
	//	card number and expiration date are written encrypted
	if(number != null) {
		message.setString("11", encryptData(number));
	}
	if(expDate != null) {
		message.setString("12", encryptData(expDate));
	}
	
	super.writeMessage(doc, parent, message);
	
	//	restore the plain values in memory
	if(number != null) {
		message.setString("11", number);
	}
	if(expDate != null) {
		message.setString("12", expDate);
	}
}






/**
 * Builds a CreditReversal from every field of the failed request and fills the number and expiry
 * from params when the request lacks them. It blanks the tip, sets reason 4021 and sends the
 * reversal only for processing codes starting 00, 14, 17 and 20. Errors are printed and never
 * reach capture's caller.
 */
private void reversalOnCommError(Hashtable config, Message message, Vector params, int reference) {	//	issue a reversal when a communication error occurs
	try {
		Message reversalMessage = new Message(new CreditReversal());
		
		
		Enumeration e = message.getFields();
		while(e.hasMoreElements()) {
			String key = (String) e.nextElement();
			String value = message.getValue(key).toString();
			
			reversalMessage.setString(key, value);
		}
		
		
		if(reversalMessage.getValue("11") == null) {
			String number = decryptClientDataToString((byte[]) (byte[]) params.elementAt(3));
			if(number != null && number.length() > 0) {
				reversalMessage.setString("11", number);
			}
		}
		
		if(reversalMessage.getValue("12") == null) {
		  String  expDate = decryptClientDataToString((byte[]) (byte[]) params.elementAt(4));
		  if(expDate != null && expDate.length() > 0) {
			  SimpleDateFormat expDateIn = new SimpleDateFormat("MMyy");
			  SimpleDateFormat expDateOut = new SimpleDateFormat("yyMM");
			  reversalMessage.setString("12", expDateOut.format(expDateIn.parse(expDate)));
		  }
		}
		
		String entryMode = reversalMessage.getValue("09").toString();
		reversalMessage.setString("15", "");
		// Example: 200100201000 becomes 200100200000.
		reversalMessage.setString("09", entryMode.substring(0, 8) + "0" + entryMode.substring(9));	//	set the 9th position of field 09 to "0" for reversal
		reversalMessage.setString("25", "4021");
		
		
		String processingCode = (String) reversalMessage.getValue("08");
		// Other codes, such as 15 post-authorizations, 18 offline approvals and 02 adjustments,
		// are not reversed here.
		if(
				processingCode.startsWith("00")
				|| processingCode.startsWith("14")
				|| processingCode.startsWith("17")
				|| processingCode.startsWith("20")
		) {
			reversal(config, reversalMessage, reference);
		}
	}
		
	
	catch(Exception e) {
		e.printStackTrace();
	}
}








/**
 * Marks the processing code as a reversal by setting its fifth digit to 3, so 003000 becomes
 * 003030. A code that already has 3 there is refused, so the same request cannot be reversed
 * twice.
 */
private Response reversal(Hashtable config, Message message, int reference) throws Exception {
	String processingCode = (String) message.getValue("08");
	
	if(processingCode.charAt(4) == '3') {
		throw(new Exception("Transaction has already been reversed"));
	}
	
	processingCode = processingCode.substring(0, 4) + "3" + processingCode.substring(5);
	
	message.setString("08", processingCode);
	return(send(config, message, new CreditReversalResponse(), reference));
}


// partial reversal
private Response partialReversal(Hashtable config, Message message, int reference) throws Exception {
	// Same scheme with digit 6, so 143000 becomes 143060; a code that already has 6 there is
	// refused.
	String processingCode = (String) message.getValue("08");

	if(processingCode.charAt(4) == '6') {
		throw(new Exception("Transaction has already been partially reversed"));
	}

	processingCode = processingCode.substring(0, 4) + "6" + processingCode.substring(5);

	message.setString("08", processingCode);
	return(send(config, message, new CreditPartialReversalResponse(), reference));
}








/**
 * Resends the message when it is pending, then each sub-message recursively; a host answer of 000
 * or 010 clears that message's pending flag. Send failures are printed and leave the message
 * pending for the next close.
 */
private boolean handlePending(Hashtable config, com.torberix.host.Message message, int reference) {
	/*
	Resend pending messages (including sub messages); returns true if any
	of them was accepted by the host and is no longer pending.
	*/
	boolean handledPending = false;
	
	
	if(isPending(message)) {
		try {
			Response response = send(config, message, new CreditResponse(), reference);
			if(response.getString("40").equals("000") || response.getString("40").equals("010")) {
				setPending(message, false);
				handledPending = true;
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	

		// Sub-messages are visited even when the parent was not pending or its resend failed.
		for(com.torberix.host.Message m : message.getMessages()) {
			if(handlePending(config, m, reference)) {
				handledPending = true;
			}
		}
	
	
	

	return(handledPending);
}
}
