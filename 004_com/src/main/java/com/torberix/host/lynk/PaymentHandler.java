/*
 * Connects the shared payment host adapter to the Lynk gateway. Each terminal call validates the
 * signature and configuration, looks up the merchant's open batch and works under a lock on that
 * batch id. Sales, authorizations and refunds build a Message from decrypted card data through
 * load and go through capture. Capture either records an offline approval under a negative
 * reference number or sends the message with send and archives the approved request as a file
 * named by reference. Voids and adjustments reload those files by reference, and closeBatch
 * collects them through getSettlementRecords and settles each open authorization before closing
 * the batch. Card number and expiration are encrypted only while a message is written and are
 * decrypted when it is read back.
 */
package com.torberix.host.lynk;

import com.torberix.host.CreditCard;
import com.torberix.host.MetaData;
import com.torberix.host.NonCriticalException;
import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.ProtocolException;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.host.ValidationException;
import com.torberix.host.lynk.restaurant.ArchiveRequest;
import com.torberix.host.lynk.restaurant.AuthorizationRequest;
import com.torberix.host.lynk.restaurant.ForceSettleRequest;
import com.torberix.host.lynk.restaurant.RefundRequest;
import com.torberix.host.lynk.restaurant.ReversalRequest;
import com.torberix.host.lynk.restaurant.SettlementRequest;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.Formatter;
import com.torberix.util.OS;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.NumberFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xmlrpc.WebServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class PaymentHandler extends PaymentHandlerAdapter {

	private static DocumentBuilderFactory factory;
	static 
	{
		factory = DocumentBuilderFactory.newInstance();
	}
	
	/**
	 * Each constructor runs the matching superclass setup first and then setParams, so the Lynk
	 * names are in place before any payment call.
	 */
	public PaymentHandler() {
		super();
		setParams();
	}
	
	public PaymentHandler(WebServer webServer, int xmlRpcPort, int replicatorPort, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
		super(webServer, xmlRpcPort, replicatorPort, trustedHostNames, keyStoreManager, emailManager);
		setParams();
	}

	public PaymentHandler(FileReplicator replicator, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
		super(replicator, trustedHostNames, keyStoreManager, emailManager);
		setParams();
	}

	/**
	 * The settings file, the config key for the terminal serial and the host name are fixed for
	 * Lynk; hostName also starts every archive file name, giving
	 * "lynk_batch_<merchant>_<batch>_req_<ref>.phn".
	 */
	private void setParams() {
		settings = "LynkPaymentHandler.phn";
		serialParam = "HOST_LYNK_TID";
		hostName = "lynk";
	}
	
	public boolean supportsIncrementalAuth() {
		return true;
	}
	
	/**
	 * Reports the host as reachable without opening any connection.
	 */
	public boolean ping() {
		return true;
	}
	
	/**
	 * Reuses the merchant's batch id when one is registered. Otherwise it creates and saves a new
	 * batch before adding it to the batches map, so isClosed only sees the id once it has been
	 * saved. Any failure while creating it is rethrown as an IOException carrying the original
	 * message.
	 */
	public synchronized String openBatch(Vector signature, Hashtable config, Vector params) throws IOException {
		String batchId = null;
		String merchant = (String) config.get("HOST_LYNK_MID");
		
		try {
			batchId = getBatchId(merchant);
		} catch (BatchNotFoundException bnfe) {
			try {
				batchId = newBatchId(settings, merchant);
				saveBatch(hostName, batchId, merchant, config);
				batches.put(merchant, batchId);
			} catch (Exception e) {
				throw new IOException(e.getMessage());
			}
		}
		return batchId;
	}
	
	/**
	 * The result vector holds a Boolean status, a code ("0" for success), a message, three mostly
	 * empty slots and a non-critical error text as its last element. A missing batch still gives
	 * status true, with code "0" only when the terminal's references match the archived ones. Any
	 * other exception gives status false and code "1". A PublicKeyMismatchException is the only
	 * error rethrown to the caller.
	 */
	public Vector closeBatch(Vector signature, Hashtable config, Vector references) throws PublicKeyMismatchException {
		Vector result = new Vector(5);
		String merchant =  (String) config.get("HOST_LYNK_MID");
		
		try {
			validate(signature, config);
			String batchId = getBatchId(merchant);
			// getBatchId returns the String instance stored in batches, so every call for the same
			// merchant locks the same object, and settlement cannot overlap a capture, void or
			// adjust on that batch.
			synchronized(batchId) {
				if(!isClosed(batchId)) {
					// In demo mode, nothing is sent to the host. The batch is closed locally, and
					// a NonCriticalException is reported as text instead of failing the close.
					if (Boolean.parseBoolean((String) config.get("HOST_LYNK_DEMO_MODE"))) {
                        String nonCriticalErrorMsg = "";
                        try {
							closeBatch(hostName, batchId, merchant, true);
							}
						catch (NonCriticalException nce) {
							nonCriticalErrorMsg = nce.getMessage();
						}
						batches.remove(merchant);
						result.addElement(new Boolean(true));
						result.addElement("0");
						result.addElement("Demo Mode Approval");
						result.addElement("");
						result.addElement("0");
						result.addElement("");
						result.addElement(nonCriticalErrorMsg);
					} else {
						Vector transactions = new Vector();
						Vector previousReferences = new Vector();
						// Fills transactions with the archived messages to settle, and
						// previousReferences with terminal references found only in the archive.
						// It throws when a payment is unaccounted for or an authorization is not
						// adjusted, which aborts the close.
						getSettlementRecords(config, batchId, merchant, references, transactions, previousReferences);
						if(transactions.isEmpty()) {
                            String nonCriticalErrorMsg = "";
                            try {
								// No request needs settling, so the batch is closed at once. The
								// flag passed is true only when no reference came from an earlier
								// archive.
								closeBatch(hostName, batchId, merchant, previousReferences.isEmpty());
							} 
							catch (NonCriticalException nce) {
								nonCriticalErrorMsg = nce.getMessage();
							}
							batches.remove(merchant);
							result.addElement(new Boolean(true));
							result.addElement("0");
							result.addElement("Batch was empty, auto settled");
							result.addElement("");
							result.addElement("0");
							result.addElement("");
							result.addElement(nonCriticalErrorMsg);
						} else {
							MetaData authorization = new AuthorizationRequest();
							MetaData settlement = new SettlementRequest();
							MetaData force = new ForceSettleRequest();
							for(Enumeration t = transactions.elements();t.hasMoreElements();) {
								Message message = (Message) t.nextElement();
								
								// Only authorizations that are neither settled nor pending a void
								// are sent. Records saved as settled on an earlier, failed close
								// are skipped when the close is retried.
								if(authorization.getTransactionCode().equals(message.getValue("SvcType")) &&
									!Boolean.parseBoolean((String) message.getValue("settled"))&&
									!Boolean.parseBoolean((String) message.getValue("voidPending"))) {
									
									// Offline approvals were never sent to the host, so they go
									// out as a force request. Online ones go out as a settlement
									// request.
									if(Boolean.parseBoolean((String) message.getValue("offline"))) {
										message.setMetaData(force);
									} else {
										message.setMetaData(settlement);
									}
									
									Response response = send(message, config);
									
									if(response.getString("TransactionStatus").equals("0")) {
										String orderId = null;
										// OldOrderId keeps the first reference the record was
										// filed under, so a retry still saves to the same file
										// while OrderId takes the host's new id.
										if(message.contains("OldOrderId")) {
											orderId = (String) message.getValue("OldOrderId");
										} else {
											orderId = (String) message.getValue("OrderId");
											message.setString("OldOrderId", orderId);
										}
										message.setString("OrderId", response.getString("OrderId"));
										message.setString("settled", "true");
										saveMessage(hostName, batchId, merchant, message, Long.parseLong(orderId), true);
									} else {
										// A single host rejection aborts the loop before the batch
										// is closed. Records settled earlier in the loop stay
										// saved as settled.
										throw new Exception("Unable to settle transaction " + message.getValue("OrderId") + 
											" " + response.getString("ErrorMsg"));
									}
								}
							}
							String nonCriticalErrorMsg = "";
							try {
								closeBatch(hostName, batchId, merchant, previousReferences.isEmpty());
							} 
							catch (NonCriticalException nce) {
								nonCriticalErrorMsg = nce.getMessage();
							}
							batches.remove(merchant);
							result.addElement(new Boolean(true));
							result.addElement("0");
							result.addElement("Settlement succesfully completed (Lynk)");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement(nonCriticalErrorMsg);
						}
					}
				} else {
					throw new Exception("Batch has been closed, please re-open to process transactions");
				}
			}
		} catch(PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch(BatchNotFoundException bnfe) {
			result.removeAllElements();
			result.addElement(new Boolean(true));
			result.addElement(equalsArchiveReferences(hostName, merchant, references)?"0":"1");
			result.addElement(bnfe.getMessage());
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		} catch(Exception e) {
			e.printStackTrace();
			result.removeAllElements();
			result.addElement(new Boolean(false));
			result.addElement("1");
			result.addElement("Unable to process settlement (" + e.getMessage() + ")");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}
		return result;
	}
	
	/**
	 * Returns null, not a failure vector, if building the refund message throws a
	 * ProtocolException; every other error is turned into a result vector by capture.
	 */
	public Vector refund(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = null;
		
		try {
			Message message = new Message(new RefundRequest());
			result = capture(signature, config, params, message);
		} catch(ProtocolException pe) {
			pe.printStackTrace();
		}
		
		return result;
	}
	
	/**
	 * Voids the transaction whose archived reference is in params element 9. A refund cannot be
	 * voided. An offline approval is only marked settled locally. An online one gets a reversal
	 * sent to the host. The result carries status, code, message, approval code and order id.
	 */
	public Vector cancel(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = new Vector(6);
		String merchant;
		String batchId;
		
		try {
			validate(signature, config);
			merchant = (String) config.get("HOST_LYNK_MID");
			batchId = getBatchId(merchant);
			
			synchronized(batchId) {
				if(!isClosed(batchId)) {
					if (Boolean.parseBoolean((String) config.get("HOST_LYNK_DEMO_MODE"))) {
						result.addElement(new Boolean(true));
						result.addElement("0");
						result.addElement("Demo Mode Approval");
						result.addElement("111111");
						result.addElement("0");
						result.addElement("");
						result.addElement("");
					} else {
						MetaData metaData = new ReversalRequest();
						Message message = new Message();
						// The reference string is parsed to a long, so "-3" selects
						// "lynk_batch_<merchant>_<batch>_req_-3.phn"; a non-numeric reference
						// throws and becomes the "Unable to process void" result.
						load(message, archive + "lynk_batch_" + merchant + "_" + batchId + "_req_" + Long.parseLong((String) params.elementAt(9)) + ".phn");
						
						if(message.getMetaData() instanceof RefundRequest) {
							result.removeAllElements();
							result.addElement(new Boolean(false));
							result.addElement("1");
							result.addElement("Voiding a refund is not supported.");
							result.addElement("");
							result.addElement("0");
							result.addElement("");
							result.addElement("");
						} else {
							message.setMetaData(metaData);
			
							// Offline approvals were never sent, so setting settled keeps
							// closeBatch from forcing them, and no reversal is sent.
							if(Boolean.parseBoolean((String) message.getValue("offline"))) {
								message.setString("settled", "true");
								message.setString("voidPending", "false");
							} else {
								// After a partial approval, the host holds only AUTHORIZED_TOTAL,
								// so the reversal is sent for that amount and not for the adjusted
								// Amount.
								if(message.getValue("AUTHORIZED_TOTAL") != null) {
									message.setString("Amount", (String) message.getValue("AUTHORIZED_TOTAL"));
								}
								
								Response response = send(message, config);
								// The void is recorded even when the host declines it. The pending
								// flag then makes getSettlementRecords resend the reversal through
								// handlePending at close. The terminal is still answered
								// "Approved".
								setVoided(message, true);
				
								if(!response.getString("TransactionStatus").equals("0")) {
									setPending(message, true);
								}
							}
							result.addElement(new Boolean(true));
							result.addElement("0");
							result.addElement("Approved");
							if(message.getValue("ApprovalCode") != null) {
								result.addElement((String) message.getValue("ApprovalCode"));
							} else {
								result.addElement("");
							}
							result.addElement((String) message.getValue("OrderId"));
							result.addElement("");
							result.addElement("");
							// The voided message overwrites the archived file under the same
							// reference.
							saveMessage(hostName, batchId, merchant, message, 
							Long.parseLong((String) params.elementAt(9)), true);
						}
					}
				} else {
					throw new Exception("Batch has been closed, please re-open to process transactions");
				}
			}
		} catch(PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch(Exception e) {
			e.printStackTrace();
			result.removeAllElements();
			result.addElement(new Boolean(false));
			result.addElement("1");
			result.addElement("Unable to process void (" + e.getMessage() + ")");
			result.addElement("");
			result.addElement("0");
			result.addElement("");
			result.addElement("");
		}
		return result;
	}
	
	/**
	 * A sale is marked adjusted up front, so getSettlementRecords does not block it at close the
	 * way it blocks a plain authorization.
	 */
	public Vector sale(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = null;
		
		try {
			Message message = new Message(new AuthorizationRequest());
			message.setString("adjusted", "true");
			result = capture(signature, config, params, message);
		} catch(ProtocolException pe) {
			pe.printStackTrace();
		}
		
		return result;		
	}
	
	/**
	 * An authorization is left unadjusted. It must be adjusted or voided before closeBatch will
	 * settle the batch.
	 */
	public Vector authorize(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = null;
		
		try {
			Message message = new Message(new AuthorizationRequest());
			result = capture(signature, config, params, message);
		} catch(ProtocolException pe) {
			pe.printStackTrace();
		}
		
		return result;		
	}	

	/**
	 * Changes the subtotal (params element 5) and tip (element 6) of the archived authorization
	 * named by element 9. The change is only saved locally when the host does not need a new
	 * authorization. Otherwise the record is reauthorized for the new total and the old
	 * authorization is reversed.
	 */
	public Vector adjust(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = new Vector(6);
		String merchant;
		String batchId;
		
		try {
			validate(signature, config);
			merchant = (String) config.get("HOST_LYNK_MID");
			batchId = getBatchId(merchant);
			
			synchronized(batchId) {
				if(!isClosed(batchId)) {
					if(((String) params.elementAt(9)).length() > 0) {
						MetaData metaData = new AuthorizationRequest();
						Message message = new Message(metaData);
						load(message, archive + "lynk_batch_" + merchant + "_" + batchId + "_req_" + 
						Long.parseLong((String) params.elementAt(9)) + ".phn");
						
						// Only records whose SvcType still equals the authorization transaction
						// code can be adjusted; any other stored type is reported as already
						// settled.
						if(message.getValue("SvcType").equals(metaData.getTransactionCode())) {
							// Empty or missing tip and subtotal count as 0. Both are whole cents,
							// so subtotal "1000" and tip "200" give total 1200.
							long tip = params.elementAt(6) != null && ((String) params.elementAt(6)).length() != 0 ? Long.parseLong((String) params.elementAt(6)) : 0;
							long subTotal = params.elementAt(5) != null && ((String) params.elementAt(5)).length() != 0 ? Long.parseLong((String) params.elementAt(5)) : 0;
							long total = tip + subTotal; 
							long currentTotalAmount = Formatter.parseAmount((String) message.getValue("Amount"));
							long currentTipAmount = message.contains("TipAmount") ? Formatter.parseAmount((String) message.getValue("TipAmount")) : 0;
							long authorizedTotal = message.getValue("AUTHORIZED_TOTAL") == null ? currentTotalAmount: Formatter.parseAmount((String) message.getValue("AUTHORIZED_TOTAL"));
							boolean tipAdjustOnly = false;
							
							// When the stored amount minus the stored tip equals the new subtotal,
							// only the tip changed. For example, stored 12.00 with tip 2.00 and
							// new subtotal 1000 gives 1200 - 200 = 1000, so the record is a
							// tip-only adjustment.
							if ((currentTotalAmount - currentTipAmount) == subTotal) {
								tipAdjustOnly = true;
							}
							
							if (tip == 0) {
								message.clear("TipAmount");
							} else {
								// Amounts are stored as decimal strings: tip 200 becomes "2.0" and
								// total 1200 becomes "12.0".
								message.setString("TipAmount", Float.toString(tip /100.0f));
							}
							message.setString("Amount", Float.toString(total / 100.0f));
							
							// A tip-only change, a total within what the host already authorized,
							// or a refund is saved locally, and the terminal keeps the same
							// reference.
							if ((tipAdjustOnly) || (total <= authorizedTotal) || (message.getMetaData() instanceof RefundRequest)) {
								message.setString("adjusted", "true");
								saveMessage(hostName, batchId, merchant, message, Long.parseLong((String) params.elementAt(9)), true);
	
								result.addElement(new Boolean(true));	//status of true
								result.addElement("0");
								result.addElement("Adjusted");
								result.addElement("");	//not an approved transaction
								result.addElement((String) params.elementAt(9));
								result.addElement("");
								result.addElement("");
							} else {
								message.clear("ApprovalCode");
								// The approval code is cleared first so the private capture
								// overload reauthorizes the new total online. That overload saves
								// the new record under the order id the host returns.
								result = capture(config, message, (String) message.getValue("CardNumber"), (String) message.getValue("ExpirationDate"));
								// Element 4 is the new order id. The old authorization is only
								// reversed when the new one succeeded with a real, nonzero
								// reference.
								if (result.elementAt(1).equals("0") && result.elementAt(4) != null && ((String) result.elementAt(4)).length() > 0 && !result.elementAt(4).equals("0")) {
									message.setString("adjusted", "true");
									saveMessage(hostName, batchId, merchant, message, Long.parseLong((String) result.elementAt(4)), true);
									Message reversal = new Message();
									load(reversal,  archive + "lynk_batch_" + merchant + "_" + batchId + "_req_" + 
									Long.parseLong((String) params.elementAt(9)) + ".phn");
									reversal.setMetaData(new ReversalRequest());
									
									// Only an online original has a host authorization to reverse;
									// an offline one is only re-saved.
									if (!Boolean.parseBoolean((String) message.getValue("offline"))) {
										if(reversal.getValue("AUTHORIZED_TOTAL") != null) {
											reversal.setString("Amount", (String) reversal.getValue("AUTHORIZED_TOTAL"));
										}
	
										// A failed reversal leaves the record voided and pending,
										// so closeBatch retries it instead of losing it.
										try {
											Response response = send(reversal, config);
											setVoided(reversal, true);
							
											if(!response.getString("TransactionStatus").equals("0")) {
												setPending(reversal, true);
											} 
										} catch (IOException ioe) {
											ioe.printStackTrace();
											setVoided(reversal, true);
											setPending(reversal, true);
										} catch (ProtocolException pe) {
											pe.printStackTrace();
											setVoided(reversal, true);
											setPending(reversal, true);
										} catch(ValidationException ve) {
											ve.printStackTrace();
											setVoided(reversal, true);
											setPending(reversal, true);
										}
									}
									// The reversal replaces the old record under the old
									// reference, while the reauthorized record lives under the new
									// one.
									saveMessage(hostName, batchId, merchant, reversal, Long.parseLong((String) params.elementAt(9)), true);
								} else if (result.elementAt(1).equals("0")) {
									// An approval without a usable order id cannot be tracked, so
									// the code is turned into a failure while the approval details
									// stay in the vector.
									result.setElementAt("1", 1);
								}
							}
						} else {
							throw new Exception("Transaction is already settled and cannot be adjusted");
						}
					} else {
						throw new Exception("Reference number not specified");
					}
				} else {
					throw new Exception("Batch has been closed, please re-open to process transactions");
				}
			}
		} catch(PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch(Exception e) {
			e.printStackTrace();
			result.removeAllElements();
			result.addElement(new Boolean(false));
			result.addElement("1");
			result.addElement("" + e.getMessage());
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}
		return result;
	}

	/**
	 * Shared by sale, authorize and refund. It validates the call and requires an open batch.
	 * Outside demo mode, it fills the message from params and decides between an offline approval
	 * and an online request. Failures become a vector with status false, code "1" and the
	 * exception text.
	 */
	private Vector capture(Vector signature, Hashtable config, Vector params, Message message) throws PublicKeyMismatchException
	{		
		Vector result = new Vector(6);
		String merchant;
		String batchId;
		
		try {
			validate(signature, config);
			merchant = (String) config.get("HOST_LYNK_MID");
			batchId = getBatchId(merchant);
			
			synchronized(batchId) {
				if(!isClosed(batchId)) {
					if (Boolean.parseBoolean((String) config.get("HOST_LYNK_DEMO_MODE"))) {
						result.addElement(new Boolean(true));
						result.addElement("0");
						result.addElement("Demo Mode Approval");
						result.addElement("111111");
						result.addElement("0");
						result.addElement("");
						result.addElement("");
					} else {
						load(message, config, params);
	
						// An approval code supplied by the terminal on an authorization means the
						// approval was obtained outside this host. It is recorded offline under a
						// new reference number and never sent to the host.
						if(message.getValue("ApprovalCode") != null && ((String) message.getValue("ApprovalCode")).length() > 0 &&
							message.getValue("SvcType").equals("Authorize")) {
							
							// Offline records get negative reference numbers from
							// getReferenceNumber, which are written to the result and into
							// OrderId.
							int referenceNumber = getReferenceNumber(settings, hostName, batchId, merchant);
							String number = decryptClientDataToString((byte[]) params.elementAt(3));
							String expDate = decryptClientDataToString((byte[]) params.elementAt(4));

							result.addElement(new Boolean(true));
							result.addElement("0");
							result.addElement("Offline Approval");	//TODO add better messages
							result.addElement(message.getValue("ApprovalCode"));
							result.addElement(Integer.toString(referenceNumber));
							result.addElement("");
							result.addElement("");
							
							if(number != null) {
								message.setString("CardNumber", number);	
							}
							
							if(expDate != null) {
								message.setString("ExpirationDate", expDate);
							}
							
							message.setString("offline", "true");
							message.setString("OrderId", Integer.toString (referenceNumber));
							// Track data and CVV2 are removed before the record is written to the
							// archive.
							message.clear("Track");
							message.clear("CVV2");
							
							saveMessage(hostName, batchId, merchant, message, referenceNumber, true);
						} else {
							String number = decryptClientDataToString((byte[]) params.elementAt(3));
							String expDate = decryptClientDataToString((byte[]) params.elementAt(4));
							result = capture(config, message, number, expDate);
						}
					}
				} else {
					throw new Exception("Batch has been closed, please re-open to process transactions");
				}
			}
		} catch(PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch(Exception e) {
			e.printStackTrace();
			result.removeAllElements();
			result.addElement(new Boolean(false));
			result.addElement("1");
			result.addElement("" + e.getMessage());
			result.addElement("");
			result.addElement("0");
			result.addElement("");
			result.addElement("");
		}
		
		return result;
	}

	/**
	 * Sends the message and builds the result. On approval the vector has eight elements: status,
	 * "0", message, approval code, order id, CVV text, an empty slot and the authorized amount in
	 * cents. On decline it has seven, carrying the host status and error text. Only approved
	 * messages are archived, under the host order id.
	 */
	private Vector capture(Hashtable config, Message message, String number, String expDate) throws Exception
	{		
		Vector result = new Vector(6);
		String merchant =  (String) config.get("HOST_LYNK_MID");
		String batchId = getBatchId(merchant);
		Response response = send(message, config);

		result.addElement(new Boolean(true));
		if(response.getString("TransactionStatus").equals("0")) {
			result.addElement("0");
			result.addElement("Approved");	//TODO add better messages
			result.addElement(response.getString("ApprovalCode"));
			result.addElement(response.getString("OrderId"));
			
			if(response.contains("CVV2Response")) {
				String verificationCodeResult = response.getString("CVV2Response");
				if (verificationCodeResult.length() > 0) {
					// Only the first character of CVV2Response is mapped by getCVResponse.
					result.addElement(getCVResponse(verificationCodeResult.charAt(0)));	//Lynk only returns one result code
				} else {
					result.addElement("");
				}
			} else {
				result.addElement("");
			}
			result.addElement("");

			//On a partial approval, reduce the tip first and keep the approved amount as the authorized total
			if(response.contains("PartialAuthIndicator") && 
				response
				.getString("PartialAuthIndicator").equals("1")) {
				// Worked example for a partial approval: original 5000 and approved 4000 give a
				// diff of 1000. A tip of 1500 becomes 500, written as "5.0", while a tip of 800 is
				// smaller than the diff and is cleared. Amount and AUTHORIZED_TOTAL both become
				// "40.0".
				long amount = Formatter.parseAmount(response.getString("AuthAmount"));
				long originalAmount =  Formatter.parseAmount(response.getString("OriginalAmount"));
				long diff = originalAmount - amount;

				if(message.contains("TipAmount")) {
					long tipAmount = Formatter.parseAmount((String) message.getValue("TipAmount"));
					if(diff > tipAmount) {
						message.clear("TipAmount");
					} else {
						message.setString("TipAmount", Float.toString((tipAmount -  diff) / 100.0f));
					}
				}

				message.setString("Amount", Float.toString(amount / 100.0f));
				message.setString("AUTHORIZED_TOTAL", Float.toString(amount / 100.0f));
				result.addElement(Long.toString (amount));
			} else {
				// On a full approval AUTHORIZED_TOTAL copies Amount, which adjust and the reversal
				// paths use as the host's authorized amount.
				message.setString("AUTHORIZED_TOTAL", (String) message.getValue("Amount"));
				result.addElement(Long.toString (Formatter.parseAmount((String) message.getValue("Amount"))));
			}
			
			// The decrypted card number and expiration are put back on the message so reversals
			// and adjustments can reuse them after reload. Track and CVV2 are dropped before
			// saving.
			if(number != null) {
				message.setString("CardNumber", number);
			}
			
			if(expDate != null) {
				message.setString("ExpirationDate", expDate);
			}
			
			message.setString("ApprovalCode", response.getString("ApprovalCode"));
			message.setString("AVSResponse", response.getString("AVSResponse"));
			message.setString("OrderId", response.getString("OrderId"));
			message.clear("Track");
			message.clear("CVV2");
	
			saveMessage(hostName, batchId, merchant, message, Long.parseLong(response.getString("OrderId")), true);
		} else {
			result.addElement(response.getString("TransactionStatus"));
			result.addElement(response.getString("ErrorMsg"));
			result.addElement("");
			result.addElement("0");
			result.addElement("");
			result.addElement("");
		}
		return result;
	}	
	
	/**
	 * Writes the message as the request body of a connection to HOST_LYNK_URL and reads the whole
	 * reply before parsing it into a Response. IO failures reach the caller.
	 */
	private Response send(com.torberix.host.Message message, Hashtable config) throws IOException, ProtocolException, ValidationException {
		URL url = new URL((String) config.get("HOST_LYNK_URL"));
		URLConnection connection = url.openConnection();
		Response response = new Response();			
		BufferedReader reader;
		DataOutputStream out;
		String data = null;
		String input = "";
		int connectTimeout;
		int readTimeout;
		
		// Timeouts are optional config values in milliseconds. When a key is absent, the value is
		// -1, and the connection keeps its default.
		connectTimeout = config.get("HOST_LYNK_CONNECT_TIMEOUT") == null ? -1 : Integer.parseInt((String) config.get("HOST_LYNK_CONNECT_TIMEOUT"));
		readTimeout = config.get("HOST_LYNK_READ_TIMEOUT") == null ? -1 : Integer.parseInt((String) config.get("HOST_LYNK_READ_TIMEOUT")); 
		
		if (connectTimeout != -1) {
			connection.setConnectTimeout(connectTimeout);
		}
		
		if (readTimeout != -1) {
			connection.setReadTimeout(readTimeout);
		}
		
		
		connection.setDoOutput (true);
		connection.setDoInput (true);
		connection.setAllowUserInteraction (false);
		out = new DataOutputStream(connection.getOutputStream());
		try {
		
		if(debug) {
			System.out.print("Message:");
			message.write(System.out);
			System.out.println();
		}
	
			// The output stream is closed in finally even if writing fails, and the request must
			// be fully written before getInputStream is called.
			message.write(out);
		} finally {
			out.close ();
		}
	
		reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
	
		try {
			while ((data = reader.readLine()) != null) {
				// Lines are joined without line breaks, so the parser sees the reply as one
				// continuous text.
				input = input + data;
			}
		} finally {
			reader.close ();
		}
		
		if(debug) {
			System.out.println ("Response:" + input);
		}
		
		// getBytes uses the platform default charset to turn the text back into bytes for
		// Response.read.
		response.read(new ByteArrayInputStream(input.getBytes()));
		return response;
	}
	
	/**
	 * After the superclass signature check, all six Lynk settings must be present or the call
	 * fails before any batch is touched.
	 */
	public void validate(Vector signature, Hashtable config) throws Exception {	
		super.validate(signature, config);
		
		if(config.get("HOST_LYNK_URL") == null || config.get("HOST_LYNK_STORE_ID") == null ||
			config.get("HOST_LYNK_MID") == null || config.get("HOST_LYNK_TID") == null ||
			config.get("HOST_LYNK_SELLER_ID") == null || config.get("HOST_LYNK_PASSWORD") == null) {
			throw new Exception("Configuration for Lynk missing params, contact support");
		}
	}

	/**
	 * Builds an outgoing request from decrypted client data. Params index 0 and 1 hold track 1 and
	 * 2, 3 and 4 the card number and expiration, 5 and 6 subtotal and tip in cents, 7 an approval
	 * code, 8 the card verification value, 9 the reference, 11 a presence flag and 12 the ZIP.
	 * Decryption and number errors are rethrown as IOException.
	 */
	private void load(Message message, Hashtable config, Vector data) 
	throws IOException, ProtocolException
	{
		try {
			byte[] track1 = decryptClientDataToBytes((byte[]) data.elementAt(0));
			byte[] track2 = decryptClientDataToBytes((byte[]) data.elementAt(1));
			String number = decryptClientDataToString((byte[]) data.elementAt(3));
			String expDate = decryptClientDataToString((byte[]) data.elementAt(4));
			String cardConf = decryptClientDataToString((byte[]) data.elementAt(8));
		
			// The RETAIL industry setting, compared without case, selects app type "LG"; any other
			// or missing value selects "LF".
			if(config.containsKey("HOST_LYNK_INDUSTRY") && ((String) config.get("HOST_LYNK_INDUSTRY")).equalsIgnoreCase("RETAIL")) {
				message.setString("AppType", "LG");
			} else {
				message.setString("AppType", "LF");
			}
			
			if(config.containsKey("TERMINAL_ID")) {
				String terminalId =  (String) config.get("TERMINAL_ID");
				
				// Only the last two characters of TERMINAL_ID are used, left-padded with '0':
				// "T123" gives "23" and "7" gives "07".
				if(terminalId.length() > 2) {
					terminalId = terminalId.substring(terminalId.length() - 2);
				}
				message.setString("DeviceId", Formatter.lpad(terminalId, '0', 2));
			} else {
				message.setString("DeviceId", "00");
			}
			
			message.setString("StoreId",  (String) config.get("HOST_LYNK_STORE_ID"));
			message.setString("MerchantId",  (String) config.get("HOST_LYNK_MID"));
			message.setString("TerminalId",  (String) config.get("HOST_LYNK_TID"));
			message.setString("SellerId",  (String) config.get("HOST_LYNK_SELLER_ID"));
			message.setString("Password", (String) config.get("HOST_LYNK_PASSWORD"));
			message.setString("EntryMode", "0");	//TODO read from params
			message.setString("Signature", "1");	//TODO read from params
			message.setString("PartialAuthSupport", "1");	//TODO read from params
			
			// ZIP is optional and only read when the params vector has a thirteenth element.
			if(data.size() > 12 && (String) data.elementAt(12) != null && 
					((String) data.elementAt(12)).length() > 0) {
				message.setString("Zip", (String) data.elementAt(12));
			}
	
			if(((String) data.elementAt(9)) != null) {
				if(((String) data.elementAt(9)).length() > 0) {
					message.setString("OrderId", (String) data.elementAt(9));
				}
			}
			
			// Checked after OrderId is set, so an invalid card throws a ProtocolException, which
			// load rethrows without wrapping.
			if(!CreditCard.isValid(number)) {
				throw new ProtocolException("Invalid card number");
			}
	
			if(((String) data.elementAt(7)) != null) {
				if(((String) data.elementAt(7)).length() > 0) {
					message.setString("ApprovalCode", (String) data.elementAt(7));
				}
			}
					
			// With no track 2 the card is keyed, so number and expiration are sent, and CVV2 is
			// added only when element 11 is "1" and a value was supplied.
			if(track2 == null || track2.length == 0) {
				if(track1 == null || track1.length == 0) {
					//Semi Integration Mode
					message.setString("CardNumber", number);
					message.setString("ExpirationDate", expDate);
				} else {
					//Semi Integration Mode
					message.setString("CardNumber", number);
					message.setString("ExpirationDate", expDate);
				}
				
				String presence = (String) data.elementAt(11);
				if (presence != null && "1".equals(presence) && cardConf != null){
					message.setString("CVV2", cardConf);
				}
			} else {
				// Track 2 is sent framed by ';' and '?' in place of the keyed number.
				message.setString("Track", ";" + new String(track2) +  "?");
			}
	
			if(((String) data.elementAt(5)) != null) {
				if(((String) data.elementAt(5)).length() > 0) {
					if(((String) data.elementAt(6)) != null &&
							((String) data.elementAt(6)).length() > 0) {
						// The amount includes the tip: subtotal "1000" and tip "250" give Amount
						// "12.5" and TipAmount "2.5". Without a tip only the subtotal is sent.
						long total = Long.parseLong((String) data.elementAt(6)) +   Long.parseLong((String) data.elementAt(5));
						message.setString("Amount", Float.toString(total / 100.0f));
						message.setString("TipAmount", Float.toString(Long.parseLong((String) data.elementAt(6)) / 100.0f));
					} else {
						message.setString("Amount", Float.toString(Long.parseLong((String) data.elementAt(5)) / 100.0f));
					}
				}
			}
		} catch(ProtocolException pe) {
			throw pe;
		} catch(NoSuchAlgorithmException nsae) {
			nsae.printStackTrace();
			throw new IOException(nsae.getMessage());
		} catch(InvalidKeyException ike) {
			ike.printStackTrace();
			throw new IOException(ike.getMessage());
		} catch(IllegalBlockSizeException ibse) {
			ibse.printStackTrace();
			throw new IOException(ibse.getMessage());
		} catch(NoSuchPaddingException nspe) {
			nspe.printStackTrace();
			throw new IOException(nspe.getMessage());
		} catch(BadPaddingException bpe) {
			bpe.printStackTrace();
			throw new IOException(bpe.getMessage());
		} catch(UnsupportedEncodingException uee) {
			uee.printStackTrace();
			throw new IOException(uee.getMessage());
		} catch(NumberFormatException nfe) {
			nfe.printStackTrace();
			throw new IOException(nfe.getMessage());
		}
	}	
	
	/**
	 * Reads an archived request file into the message and returns its Amount in cents, or 0 when
	 * the message has no Amount. For example, "12.5" becomes 1250, cast down from the float
	 * product.
	 */
	private long load(Message message, String filename) 
	throws IOException, ParserConfigurationException, ProtocolException, SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException
	{
		long total = 0;
		
		load(message, filename, true);

		for(Enumeration fields = message.getFields();fields.hasMoreElements();) {
			String type = (String) fields.nextElement();
			
			if(type.equals("Amount")) {
				total = (long) (Float.parseFloat((String) message.getValue(type)) *  100.0f);
			}
		}
		return total;
	}
	
	/**
	 * Card number and expiration are stored encrypted; they are decrypted right after the
	 * superclass reads the message so callers only see the plain values.
	 */
	protected void readMessage(Element parent, com.torberix.host.Message message) 
	throws IOException, ParserConfigurationException, ProtocolException, SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException
	{
		super.readMessage(parent, message);
		
		String number = (String) message.getValue("CardNumber");
		String expDate = (String) message.getValue("ExpirationDate");
	
		if(number != null) {
			message.setString("CardNumber", decryptDataToString(number));
		}
		
		if(expDate != null) {
			message.setString("ExpirationDate", decryptDataToString(expDate));
		}
	}

	/**
	 * Reconciles the batch's archived request files against the terminal's reference list. Matched
	 * records are checked, pending reversals are retried, and the records still to settle are
	 * returned in transactions. Unmatched files are either marked as orphans or listed in an
	 * error. References with no file must exist in the archive and are returned in
	 * previousReferences.
	 */
	private void getSettlementRecords(Hashtable config, final String batchId, final String merchant, Vector references, Vector transactions, Vector previousReferences) 
	throws Exception
	{
		final String prefix = "lynk_batch_" + merchant + "_" + batchId + "_req_";		
		// On macOS, the archive directory is resolved to its canonical path before listing.
		File file = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);	
		String[] list = file.list(new RequestFilter(prefix));
		// The terminal's list is copied so matched references can be removed without changing the
		// caller's vector; whatever is left afterwards has no request file in this batch.
		Vector refs = (Vector) references.clone();
		StringBuilder incomplete = new StringBuilder();
		NumberFormat currency = NumberFormat.getCurrencyInstance();
		
		if(list != null) {
			MetaData metaData = new SettlementRequest(); 
			
			for(int i = 0;i < list.length;i++) {
				Message message = new Message(metaData);
				// The reference is the file name between the prefix and ".phn":
				// "lynk_batch_M_B_req_-3.phn" gives "-3".
				String reference = list[i].substring(prefix.length(), list[i].length() - ".phn".length());
				long amount = load(message, archive + list[i]);
	
				if(refs.contains(reference)) {
					//If adjusts have not been made, then do not settle the transaction
					if(message.getValue("SvcType").equals("Authorize") && 
						!(Boolean.parseBoolean((String) message.getValue("adjusted"))) &&
						!(Boolean.parseBoolean((String) message.getValue("voidPending")))) {
						throw new ProtocolException("Transaction " + message.getValue("OrderId") + 
							" for " + currency.format(amount / 100.0) + " has not been adjusted, adjust or void the transaction in order to settle");
					}

					//If there are pending reversals, then this has to be picked up as well
					if(isPending(message, true) && !(Boolean.parseBoolean((String) config.get("HOST_LYNK_IGNORE_REVERSALS")))) {
						if(handlePending(config, message)) {	//We were able to cancel the transaction
							saveMessage(hostName, batchId, merchant, message, Long.parseLong(reference), true);
						} else if(isVoided(message)) {
							message.setString("voidPending", "true");
							saveMessage(hostName, batchId, merchant, message, Long.parseLong(reference), true);
						}
					}
					
					// A record that was not voided is settled, and so is one whose void is still
					// pending.
					if(!isVoided(message) || Boolean.parseBoolean((String) message.getValue("voidPending"))) {	//We need to void this after settlement if it is a pending void...
						transactions.addElement(message);
					}
			
					refs.removeElement(reference);
				} else if(Boolean.parseBoolean((String) config.get("HOST_LYNK_IGNORE_ORPHAN_PAYMENTS"))) {
					if(isPending(message, true) && !Boolean.parseBoolean((String) config.get("HOST_LYNK_IGNORE_REVERSALS"))) {
						if(handlePending(config, message)) {	//We were able to cancel the transaction
							saveMessage(hostName, batchId, merchant, message, Long.parseLong(reference), true);
						} else if(isVoided(message)) {
							message.setString("voidPending", "true");
							saveMessage(hostName, batchId, merchant, message, Long.parseLong(reference), true);
						}
					}
					
					try {
						Message orphan = new Message();
						load(orphan, archive + list[i]);
						setOrphan(orphan, true);
						saveMessage(hostName, batchId, merchant, orphan, Long.parseLong(reference), true);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					// Files that are not ignored are collected so the error lists every missing
					// payment with its amount and reference before throwing.
					if(incomplete.length() == 0) {
						incomplete.append("Following payments were not accounted for: ");
					}
					incomplete.append(currency.format(amount / 100.0) + " (Ref:" + reference  + ") ");
				}
			}
		}
		
		if(incomplete.length() > 0) {
			incomplete.append("Refresh all terminals and try again. If the problem persists, contact support personnel.");
			throw new ProtocolException(incomplete.toString());
		}
		
		// Terminal references without a current file must be in the archive references, so a
		// transaction closed earlier does not block settlement, while an unknown reference throws.
		if(!refs.isEmpty()) {
			Vector archiveRefs = getArchiveReferences(hostName, batchId, merchant);
			for(Enumeration e = refs.elements();e.hasMoreElements();) {
				String reference = (String) e.nextElement();
				
				if(!archiveRefs.contains(reference)) {
					throw new ProtocolException("Could not find information for transaction " + reference);
				} else {
					archiveRefs.remove(reference);
					previousReferences.addElement(reference);	//Update previous reference numbers when compiling batch
				}
			}
		}
	}
	
	/**
	 * The batches map goes from merchant to batch id; a merchant with no entry means its batch is
	 * closed.
	 */
	private String getBatchId(String merchant) throws BatchNotFoundException {
		String batchId = null;
		
		if(batches.containsKey(merchant)) {
			batchId = (String) batches.get(merchant);
		} else {
			throw new BatchNotFoundException("Batch has been closed, please re-open to process transactions");
		}
		return batchId;
	}

	/**
	 * Hashtable.contains tests the values, so a batch counts as open while any merchant still maps
	 * to this id.
	 */
	private boolean isClosed(String batchId) {
		return !batches.contains(batchId);
	}
	
	/**
	 * Searches downward from the merchant's last number for a reference with no request file in
	 * this batch and stores each tried value in refNum. Numbers run from -1 to -9999: at -9999 the
	 * search wraps to 0, so the next try is -1. If the search wraps back to the starting value, it
	 * throws. The settings are saved before the number is returned.
	 */
	protected int getReferenceNumber(String settings, String host, String batchId, String merchant) throws Exception
	{
		synchronized (refNum) {
			boolean found = false;
			int current = refNum.get(merchant) == null ? 0 : ((Integer) refNum.get(merchant)).intValue();
			int r = current;
			
			while(!found) {
				if(r == -9999) {
					r = 0;
				}
				
				refNum.put(merchant, --r);
				
				if(r == current) {
					throw new Exception("Reached maximum number of 9999 transactions supported by the host. Please close store before processing any additional transactions.");
				}
				
				String filename = archive + host + "_" + "batch_" + merchant + "_" + batchId + "_req_" + r + ".phn";
				File file = OS.isMacOS ? new File(filename).getCanonicalFile() : new File(filename);
						
				if(!file.exists()) {
					found = true;
				}
			}
			saveSettings(settings);
			return r;
		}
	}

	/**
	 * Maps the host's single-letter card verification code to text; an unknown letter is reported
	 * along with the letter itself.
	 */
	private String getCVResponse(char data) {
		String response = "Card verification result unknown: " + data;
		
		switch (data) {
		case 'M':
			response = "Card verification match";
			break;
		case 'N':
			response = "No card verification match";
			break;
		case 'P':
			response = "Card verification not processed";
			break;
		case 'S':
			response = "Card verification data should be on card, but indication was not present";
			break;
		case 'U':
			response = "Issuer is not certified for card verification and/or not provided encryption keys";
			break;
		}
		return response;
	}

	/**
	 * Strips each request file of the batch down to the ArchiveRequest fields and the ORPHAN flag,
	 * then saves it again under the same reference with the last flag false. A file that fails to
	 * load or save is skipped, and the rest are still processed.
	 */
	protected void archiveBatch(String host, String batchId, String merchant) throws IOException {
		final String prefix = "lynk_batch_" + merchant + "_" + batchId + "_req_";
		File file = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);
		String[] list = file.list(new RequestFilter(prefix));
		
		if(list != null) {
			MetaData metaData = new ArchiveRequest();
			
			for(int i = 0;i < list.length;i++) {
				try {
					Message message = new Message(metaData);
					String reference = list[i].substring(prefix.length(), list[i].length() - ".phn".length());
					Vector metaDataFields = new Vector();
					Vector messageFields = new Vector();
	
					load(message, archive + list[i]);
				
					for(Enumeration e = metaData.getFields();e.hasMoreElements();) {
						metaDataFields.addElement(e.nextElement());
					}
					
					for(Enumeration e = message.getFields();e.hasMoreElements();) {
						messageFields.addElement(e.nextElement());
					}
					
					// Every field not declared by the archive metadata is cleared, which removes
					// the card number, expiration and other data not kept in the archive; ORPHAN
					// is kept so orphan status survives.
					messageFields.removeAll(metaDataFields);
					messageFields.remove("ORPHAN");
					
					for(Enumeration e = messageFields.elements();e.hasMoreElements();) {
						message.clear((String) e.nextElement());
					}
	

					saveMessage(hostName, batchId, merchant, message, Long.parseLong(reference), false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Encrypts card number and expiration only for the call to super.writeMessage and then puts
	 * the plain values back, so the caller's message keeps plain data afterwards.
	 */
	public void writeMessage(Document doc, Element parent, com.torberix.host.Message message) 
	throws Exception
	{
		String number = (String) message.getValue("CardNumber");
		String expDate = (String) message.getValue("ExpirationDate");
	
		if (number != null) {
			message.setString("CardNumber", encryptData(number));
		}

		if (expDate != null) {
			message.setString("ExpirationDate", encryptData(expDate));
		}
		
		super.writeMessage(doc, parent, message);

		if (number != null) {
			message.setString("CardNumber", number);
		}

		if (expDate != null) {
			message.setString("ExpirationDate", expDate);
		}
	}
	
	//Makes sure every merchant with a batch number also has a reference number before saving.
	protected synchronized void saveSettings(String settings) throws Exception {
		// Merchants present in batchNum but not in refNum get reference number 0, so
		// getReferenceNumber's next value for them starts at -1. The check only runs when the two
		// maps differ in size.
		if (batchNum.size() != refNum.size()) {
			for (Enumeration k = batchNum.keys(); k.hasMoreElements();) {
				final String mid = (String) k.nextElement();
				
				if (refNum.get(mid) == null) {
					refNum.put(mid, 0);
				}
			}
		}
		super.saveSettings(settings);
	}

	/**
	 * Resends this message if it is pending and clears the flag when the host returns status "0".
	 * It then does the same for every nested message. It returns true if any resend in the tree
	 * succeeded, while network and protocol errors leave the flag set for the next close.
	 */
	private boolean handlePending(Hashtable config, com.torberix.host.Message message) {
		boolean handledPending = false;
		
		if(isPending(message)) {
			try {
				Response response = send(message, config);
				if(response.getString("TransactionStatus").equals("0")) {
					setPending(message, false);
					handledPending = true;
				}
			} catch (IOException ioe) {
				ioe.printStackTrace();
			} catch (ProtocolException pe) {
				pe.printStackTrace();
			} catch(ValidationException ve) {
				ve.printStackTrace();
			}
		}
		
		for(com.torberix.host.Message m:message.getMessages()) {
			if(handlePending(config, m)) {
				handledPending = true;
			}
		}

		return handledPending;
	}

}
