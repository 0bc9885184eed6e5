/*
 * Adapts a card-payment host reached through the VXN library to the PaymentHandlerAdapter
 * operations. The sale, refund, cancel and adjust methods validate the configuration, look up the
 * merchant's open batch in the shared batches map and work while holding a lock on that batch id.
 * Authorizations and reversals go out one at a time through send. Refunds, offline approvals and
 * demo-mode approvals are only stored as request files in the archive. closeBatch reads those
 * files back through getSettlementRecords, retries pending reversals, then uploads the totals over
 * one VXN session and, when the host answers 0ZX, the individual records. openBatch must register
 * a batch for the merchant before sale, refund, cancel or adjust can succeed, and writeMessage and
 * readMessage encrypt and decrypt the stored card number and expiry.
 */
package com.torberix.host.fdms;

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
import java.io.OutputStream;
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

import net.datawire.vxn3.SessionContext;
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
	 * Written at the very start of every outgoing packet by writeHeader, ahead of the merchant id
	 * and serial number values.
	 */
	private static final String msgId = "NB.";
	private static DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

	/**
	 * Every constructor ends with setParams, so the settings file, serial key and host name are
	 * the same however the handler is built.
	 */
	public PaymentHandler() {
		setParams();
	}

	public PaymentHandler(WebServer webServer, int xmlRpcPort, int replicatorPort, Security.TrustedHostNames trustedHostNames,
			Security.KeyStoreManager keyStoreManager, EmailManager emailManager) {
		super(webServer, xmlRpcPort, replicatorPort, trustedHostNames, keyStoreManager, emailManager);

		setParams();
	}

	public PaymentHandler(FileReplicator replicator, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager,
			EmailManager emailManager) {
		super(replicator, trustedHostNames, keyStoreManager, emailManager);

		setParams();
	}

	/**
	 * settings is the file name passed to newBatchId and getReferenceNumber, and hostName is the
	 * host argument given to saveBatch, saveMessage, closeBatch and the archive reference lookups.
	 */
	private void setParams() {
		settings = "FDMSPaymentHandler.phn";
		serialParam = "HOST_FDMS_SN";
		hostName = "fdms";
	}

	public boolean ping() {
		return true;
	}

	/**
	 * Returns the batch id already registered in batches for HOST_FDMS_MID, or creates one with
	 * newBatchId, saves it and registers it. The method is synchronized, so two callers cannot
	 * both create a batch for the same merchant, and any failure during creation is rethrown as an
	 * IOException carrying the original message.
	 */
	public synchronized String openBatch(Vector signature, Hashtable config, Vector params) throws IOException {
		String batchId = null;
		String merchant = (String) config.get("HOST_FDMS_MID");

		try {
			// throws exception if batch is not open
			batchId = getBatchId(merchant);
		} catch (BatchNotFoundException e) {
			try {
				batchId = newBatchId(settings, merchant);
				saveBatch(hostName, batchId, merchant, config);
				batches.put(merchant, batchId);
			} catch (Exception ex) {
				ex.printStackTrace();
				throw new IOException(ex.getMessage());
			}
		}

		return batchId;
	}

	/**
	 * Settles the merchant's open batch and returns the seven-element result used throughout this
	 * class: completed flag, code "0" or "1", text, authcode, rrn, vcode and a non-critical error
	 * text. Only PublicKeyMismatchException leaves the method; every other failure is turned into
	 * a result vector.
	 */
	public Vector closeBatch(Vector signature, Hashtable config, Vector references)
			throws PublicKeyMismatchException {
		int reference = 0;
		Vector result = new Vector(5);
		String merchant = (String) config.get("HOST_FDMS_MID");
		VXN host = null;
		SessionContext session = null;
		try {
			validate(signature, config);

			String batchId = getBatchId(merchant);
			// The reference is used both as the rrn in results and, through getClientRef, as the
			// VXN client reference for every call of the session opened below.
			reference = getReferenceNumber(settings, hostName, batchId, merchant, false);

			// sale, refund, cancel and adjust lock the same String object taken from batches, so
			// they cannot run against this batch while it settles; isClosed is checked again
			// inside the lock because another caller may have closed the batch while this one
			// waited.
			synchronized (batchId) {
				if (isClosed(batchId))
					throw new Exception("Batch has been closed, please re-open to process transactions");

				// Demo mode closes the batch locally with no network traffic and no scan of the
				// stored requests.
				if (Boolean.parseBoolean((String) config.get("HOST_FDMS_DEMO_MODE"))) {
					// Close batch
					String nonCriticalErrorMsg = "";
					// The adapter's four-argument closeBatch does the local close; a
					// NonCriticalException from it still counts as success and its message goes
					// into the last element of the result.
					try {
						closeBatch(hostName, batchId, merchant, true);
					} catch (NonCriticalException e) {
						nonCriticalErrorMsg = e.getMessage();
					}
					// remove from list of open batches
					batches.remove(merchant);

					result.addElement(Boolean.TRUE); // completed
					result.addElement("0"); // OK
					result.addElement("Demo Mode Approval"); // text
					result.addElement(""); // authcode
					result.addElement(Integer.toString(reference)); // rrn
					result.addElement(""); // vcode
					result.addElement(nonCriticalErrorMsg); // non-critical
														// error
				} else {
					// Get batch message
					Vector transactions = new Vector();
					Vector previousReferences = new Vector();
					// Fills transactions with the records to upload and previousReferences with
					// client references found only through getArchiveReferences, and returns the
					// sale and refund counts and totals. It throws a ProtocolException when the
					// stored payments and the client's references disagree, which ends up in the
					// generic failure result.
					BatchSummary summary = getSettlementRecords(config, batchId, merchant, references, transactions,
							previousReferences);

					// With nothing to upload the batch is closed locally;
					// previousReferences.isEmpty() is passed to the adapter's closeBatch exactly
					// as in the networked close.
					if (transactions.isEmpty()) {
						// Close batch
						String nonCriticalErrorMsg = "";
						try {
							closeBatch(hostName, batchId, merchant, previousReferences.isEmpty());
						} catch (NonCriticalException e) {
							nonCriticalErrorMsg = e.getMessage();
						}
						// remove from list of open batches
						batches.remove(merchant);

						result.addElement(Boolean.TRUE); // completed
						result.addElement("0"); // OK
						result.addElement("Batch was empty, auto settled"); // text
						result.addElement(""); // authcode
						result.addElement(Integer.toString(reference)); // rrn
						result.addElement(""); // vcode
						result.addElement(nonCriticalErrorMsg); // non-critical
															// error
					} else {
						// Initiate connection
						Response response = null;
						Date today = new Date();

						// An absent HOST_FDMS_CONNECT_TIMEOUT becomes -1, which skips setTimeout
						// so the VXN default applies; a non-numeric value throws
						// NumberFormatException and is reported through the generic failure
						// result.
						int connectTimeout = config.get("HOST_FDMS_CONNECT_TIMEOUT") == null ? -1 :
							Integer.parseInt((String) config.get("HOST_FDMS_CONNECT_TIMEOUT"));

						// The session opened here is shared by every settle call below and is
						// ended in the finally block.
						host = VXN.getInstance(getDiscoveryList(config), (String) config.get("HOST_FDMS_DID"), merchant,
								(String) config.get("HOST_FDMS_SN"), (String) config.get("HOST_FDMS_SVCID"),
								(String) config.get("HOST_FDMS_APPLICATION"));
						
						if(connectTimeout != -1)
							host.setTimeout(connectTimeout);
						
						session = host.initiateSession(getClientRef(reference));

						// Try to settle the batch in a single shot
						response = settle(host, session, config, summary, reference, today, true);
						if ("0ER".equalsIgnoreCase(response.getString("42")) || "6ER".equalsIgnoreCase(response.getString("42"))) {
							result.addElement(Boolean.TRUE); // completed
							result.addElement("1"); // error
							result.addElement(getResponseMessage(response)); // text
							result.addElement(""); // authcode
							result.addElement(""); // rrn
							result.addElement(""); // vcode
							result.addElement(""); // non-critical
						}
						// If the host asks for the records (0ZX), do the
						// settlement as separate messages with each original
						// settlement record
						else {
							// up to 3 attempts while the host keeps asking
							String nonCriticalErrorMsg = "";
							// Each pass uploads all records and, if the host still answers 0ZX,
							// resends the totals as type 72 without the qualification code. The
							// loop ends when the answer is no longer 0ZX or after three passes;
							// for example a records answer of 0ZX followed by a totals answer of
							// 0ZC ends after one pass and closes the batch.
							for (int i = 3; "0ZX".equalsIgnoreCase(response.getString("42")) && i > 0; i--) {
								// Send the individual settlement records
								response = settle(host, session, config, reference, today, transactions);
								// If that message is denied, go back to the
								// single-shot mode
								if ("0ZX".equalsIgnoreCase(response.getString("42"))) {
									// Re-send original single-shot
									response = settle(host, session, config, summary, reference, today, false);
								}
							}

							result.addElement(Boolean.TRUE); // completed
							// Only 0ZC closes the batch locally; any other final answer, including
							// a 0ZX still left after three passes, leaves the batch open and
							// reports code 1 with the host's text.
							if ("0ZC".equalsIgnoreCase(response.getString("42"))) {
								// Close batch
								try {
									closeBatch(hostName, batchId, merchant, previousReferences.isEmpty());
								} catch (NonCriticalException e) {
									nonCriticalErrorMsg = e.getMessage();
								}
								// remove from list of open batches
								batches.remove(merchant);
								result.addElement("0"); // OK
							} else {
								result.addElement("1"); // error
							}
							result.addElement(getResponseMessage(response)); // text
							result.addElement(""); // authcode
							result.addElement(""); // rrn
							result.addElement(""); // vcode
							result.addElement(nonCriticalErrorMsg); // non-critical
																				// error
						}
					}
				}
			}
		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (BatchNotFoundException bnfe) {
			// When no batch is open, the code is 0 if equalsArchiveReferences matches the client's
			// references for this merchant and 1 otherwise, and the result still counts as
			// completed.
			result.removeAllElements();
			result.addElement(Boolean.TRUE); // completed
			result.addElement(equalsArchiveReferences(hostName, merchant, references) ? "0" : "1"); // OK
			result.addElement(bnfe.getMessage()); // text
			result.addElement(""); // authcode
			result.addElement(""); // rrn
			result.addElement(""); // vcode
			result.addElement(""); // non-critical
		} catch (VXNStatusException ve) {
			// VXN failures are reported with completed FALSE and the most specific detail each
			// exception type offers: status code and text, return code, or a message.
			result.removeAllElements();
			result.addElement(Boolean.FALSE); // failed
			result.addElement("1"); // error
			result.addElement("Unable to process settlement (" + ve.getStatusCode() + ": " +
					ve.getStatusText() + ")"); // text
			result.addElement(""); // authcode
			result.addElement(""); // rrn
			result.addElement(""); // vcode
			result.addElement(""); // non-critical
		} catch (VXNReturnCodeException ve) {
			result.removeAllElements();
			result.addElement(Boolean.FALSE); // failed
			result.addElement("1"); // error
			result.addElement("Unable to process settlement (" + ve.getReturnCode() + ")"); // text
			result.addElement(""); // authcode
			result.addElement(""); // rrn
			result.addElement(""); // vcode
			result.addElement(""); // non-critical
		} catch (VXNException ve) {
			// When the VXNException wraps a cause, the cause's message is shown; otherwise its own
			// message is used.
			Throwable throwable = ve.getCause();
	
			result.removeAllElements();
			result.addElement(Boolean.FALSE); // failed
			result.addElement("1"); // error
			result.addElement("Unable to process settlement (" +
					(throwable == null ? ve.getMessage() : throwable.getMessage()) + ")"); // text
			result.addElement(""); // authcode
			result.addElement(""); // rrn
			result.addElement(""); // vcode
			result.addElement(""); // non-critical
		} catch (Exception e) {
			// Other failures, including a ProtocolException from getSettlementRecords or from the
			// record upload, report their own message unless their cause is a VXNException.
			e.printStackTrace();
			Throwable throwable = e.getCause();

			result.removeAllElements();
			result.addElement(Boolean.FALSE); // failed
			result.addElement("1"); // error
			result.addElement("Unable to process settlement (" +
					(throwable != null && throwable instanceof VXNException ? throwable.getMessage() : e.getMessage()) +
					")"); // text
			result.addElement(""); // authcode
			result.addElement(""); // rrn
			result.addElement(""); // vcode
			result.addElement(""); // non-critical
		} finally {
			// The session is ended whether the settlement succeeded or not; an error while ending
			// it is only printed, so it cannot replace the result already built.
			if (host != null && session != null)
				try {
					host.terminateSession(session, getClientRef(reference), toCharArray("".getBytes()));
				} catch (Exception e) {
					e.printStackTrace();
				}
		}

		return result;
	}

	/**
	 * Builds one settlement request carrying the batch totals and sends it on the open session.
	 * Field 90 is each count padded to 4 digits and each total padded to 10, so 3 sales of 4500
	 * and 1 refund of 500 give 0003000000450000010000000500, followed by HOST_FDMS_QUAL_CODE only
	 * when header is true.
	 */
	private Response settle(VXN host, SessionContext session, Hashtable config, BatchSummary summary, int reference,
			Date today, boolean header) throws Exception {
		// HOST_FDMS_RETRY_MAX counts total attempts, default 3; every method in this class that
		// talks to the host parses it the same way.
		int retryMax = config.containsKey("HOST_FDMS_RETRY_MAX") ?
				Integer.parseInt((String) config.get("HOST_FDMS_RETRY_MAX")) :	3;

		Response response = new Response();

		Message message = new Message(new SettlementRequest());
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		message.setString("00", "33321000");
		// Date and time come from the single Date taken in closeBatch, so every request of one
		// settlement carries the same stamp.
		message.setString("17", dateOut.format(today));
		message.setString("18", timeOut.format(today));

		// header selects type 70 with field 95 and the qualification code for the first request,
		// or type 72 with bare totals for the resend after a denied record upload.
		if (header) {
			message.setString("02", "70");
			message.setString("95", "ORDYX 3.1    ");
			message.setString("90",
					lPad(Long.toString(summary.salesCount), '0', 4) + 
					lPad(Long.toString(summary.salesTotal), '0', 10) +
					lPad(Long.toString(summary.refundCount), '0', 4) +
					lPad(Long.toString(summary.refundTotal), '0', 10) +
					(String) config.get("HOST_FDMS_QUAL_CODE")
			);
		} else {
			message.setString("02", "72");
			message.setString("90",
					lPad(Long.toString(summary.salesCount), '0', 4) + 
					lPad(Long.toString(summary.salesTotal), '0', 10) +
					lPad(Long.toString(summary.refundCount), '0', 4) +
					lPad(Long.toString(summary.refundTotal), '0', 10)
			);
		}

		// The packet is built once before the loop, so every retry sends identical bytes.
		writeHeader(out, config);
		message.write(out, 0);

		if (debug)
			System.out.println(new String(out.toByteArray()));
		int tries = 0;

		// Any exception from the call or from reading the reply triggers another attempt; with
		// retryMax 3 the third failure is rethrown to closeBatch, and a successful read returns at
		// once.
		while (true) {
			try {
				byte[] payload = toByteArray(host.sessionTransaction(session, getClientRef(reference), toCharArray(out.toByteArray())));

				if (debug)
					System.out.println(new String(payload));

				response.read(new ByteArrayInputStream(payload));
				return response;
			} catch (Exception e) {
				if (++tries == retryMax)
					throw e;
			}
		}
	}

	/**
	 * Uploads the stored settlement records as one or more packets, each made of the header, the
	 * flags, the message type and then the records. Before a record is appended, if the packet
	 * plus that record would exceed 1200 bytes, the packet built so far is sent, the host must
	 * answer 0ZX to accept more, and a fresh packet is started. The last packet is sent after the
	 * loop and its response is returned for closeBatch to judge.
	 */
	private Response settle(VXN host, SessionContext session, Hashtable config, int reference, Date today,
			Vector transactions) throws Exception {
		int retryMax = config.containsKey("HOST_FDMS_RETRY_MAX") ?
				Integer.parseInt((String) config.get("HOST_FDMS_RETRY_MAX")) :	3;

		// header stays true while the current packet holds no record, so the first record of each
		// packet is written without the separator bytes.
		boolean header = true;
		String msgType = "010320";
		String procFlags = "0033321000";
		Response response = new Response();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		String clientRef = getClientRef(reference);

		writeHeader(out, config);

		// Flags
		out.write(28);
		out.write(procFlags.getBytes());

		// Message type
		out.write(28);
		out.write(msgType.getBytes());

		// Data
		out.write(28);
		Enumeration elements = transactions.elements();
		while (elements.hasMoreElements()) {
			ByteArrayOutputStream temp = new ByteArrayOutputStream();
			Message message = (Message) elements.nextElement();
			// Field 02 is written by hand as the first field of the record; clearing it before
			// message.write keeps it from appearing twice, and setting it again afterwards leaves
			// the record as it was.
			String code = (String) message.getValue("02");
			// Write the header field
			temp.write("02".getBytes());
			temp.write(code.getBytes());
			// Clear out the original transaction type, and write the rest
			message.clear("02");
			message.write(temp, 0);
			message.setString("02", code);

			// Quick check to see if the transaction might overflow the
			// maximum packet size
			if (out.toByteArray().length + temp.toByteArray().length > 1200) {
				if (debug)
					System.out.println(new String(out.toByteArray()));

				int tries = 0;
				while (true) {
					try {
						byte[] payload = toByteArray(host.sessionTransaction(session, clientRef, toCharArray(out.toByteArray())));
						if(debug)
						System.out.println(new String(payload));
						response.read(new ByteArrayInputStream(payload));
						break;
					} catch (Exception e) {
						if (++tries == retryMax)
							throw e;
					}
				}

				// Any answer other than a request for more records aborts
				// the upload
				if (!"0ZX".equalsIgnoreCase(response.getString("42")))
					throw new ProtocolException(getResponseMessage(response));

				// The packet just sent is discarded and a new one starts with the same header,
				// flags and type; header is reset so the waiting record goes in without
				// separators.
				out.reset();

				writeHeader(out, config);
				header = true;

				// Flags
				out.write(28);
				out.write(procFlags.getBytes());

				// Message type
				out.write(28);
				out.write(msgType.getBytes());

				// Data
				out.write(28);
			}

			// Every record after the first in a packet is preceded by bytes 28 and 31.
			if (header) {
				header = false;
			} else {
				out.write(28);
				out.write(31);
			}

			out.write(temp.toByteArray());
			temp.reset();
		}

		if (debug)
			System.out.println(new String(out.toByteArray()));

		// The last packet is sent under the same retry rule, and its response is returned whatever
		// its code.
		int tries = 0;
		while (true) {
			try {
				byte[] payload = toByteArray(host.sessionTransaction(session, clientRef, toCharArray(out.toByteArray())));
				
				if(debug)
				System.out.println(new String(payload));
				
				response.read(new ByteArrayInputStream(payload));
				return response;
			} catch (Exception e) {
				if (++tries == retryMax)
					throw e;
			}
		}
	}

	/**
	 * Stores a refund as a type 20 request in the open batch without contacting the host;
	 * closeBatch uploads it later, and getSettlementRecords counts type 20 records as refunds.
	 * params is read as in sale: index 3 is the encrypted card number and index 4 the encrypted
	 * expiry.
	 */
	public Vector refund(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = new Vector(5);

		try {
			validate(signature, config);

			String merchant = (String) config.get("HOST_FDMS_MID");
			String batchId = getBatchId(merchant);

			synchronized (batchId) {
				if (isClosed(batchId))
					throw new Exception("Batch has been closed, please re-open to process transactions");

				int reference = getReferenceNumber(settings, hostName, batchId, merchant);
				Message message = new Message(new AuthRequest());
				String number = decryptClientDataToString((byte[]) params.elementAt(3));
				String expDate = decryptClientDataToString((byte[]) params.elementAt(4));
				// The expiry arrives as MMyy and is stored as yyMM, which swaps the month and year
				// pairs.
				SimpleDateFormat expDateIn = new SimpleDateFormat("MMyy");
				SimpleDateFormat expDateOut = new SimpleDateFormat("yyMM");

				// load sets the card-type, amount and track fields; the refund then overrides
				// type, processing code and reference, and sets card number and expiry itself
				// because load sets them only when no track data was given.
				load(message, config, params);
				message.setString("02", "20");
				message.setString("00", "33302000");
				message.setString("15", lPad(Integer.toString(reference), '0', 6));
				message.setString("08", number);
				message.setString("09", expDateOut.format(expDateIn.parse(expDate)));
				// Track data and card code are cleared so they are not written into the saved
				// request.
				message.clear("11");
				message.clear("10");
				message.clear("B3");

				// The saved request file is what getSettlementRecords later reads back by
				// reference.
				saveMessage(hostName, batchId, merchant, message, reference, true);

				result.addElement(Boolean.TRUE); // completed
				result.addElement("0"); // OK
				result.addElement("Approved"); // text
				result.addElement(""); // authcode
				result.addElement(Integer.toString(reference)); // rrn
				result.addElement(""); // vcode
				result.addElement(""); // non-critical error
			}
		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {
			result.removeAllElements();
			result.addElement(Boolean.FALSE); // failed
			result.addElement("1"); // error
			// Concatenating with an empty string turns a null exception message into the text null
			// instead of a null element.
			result.addElement("" + e.getMessage()); // text
			result.addElement(""); // authcode
			result.addElement(""); // rrn
			result.addElement(""); // vcode
			result.addElement(""); // non-critical error
		}

		return result;
	}

	/**
	 * Voids the stored transaction whose reference is at params index 9. Depending on demo mode,
	 * card type and the stored K3 value it either sends a reversal to the host or only marks the
	 * stored request as voided. On each path that completes normally, pending states are cleared
	 * and the request is saved again.
	 */
	public Vector cancel(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		int retryMax = config.containsKey("HOST_FDMS_RETRY_MAX") ?
				Integer.parseInt((String) config.get("HOST_FDMS_RETRY_MAX")) :	3;
		int reference = 0;
		Message message = null;
		String merchant = (String) config.get("HOST_FDMS_MID");
		Vector result = new Vector(5);

		try {
			// The reference is parsed before validation, so a non-numeric index 9 fails here while
			// reference is still 0.
			reference = Integer.parseInt((String) params.elementAt(9));
			validate(signature, config);

			String batchId = getBatchId(merchant);
			Response response = new Response();

			message = new Message(new ReversalRequest());
			synchronized (batchId) {
				if (isClosed(batchId))
					throw new Exception("Batch has been closed, please re-open to process transactions");

				// The stored request is found by file name: fdms_batch_, merchant, an underscore,
				// batch id, _req_, the reference and .phn, so only requests of the current batch
				// can be voided.
				load(message, archive + "fdms_batch_" + merchant + "_" + batchId + "_req_" + reference + ".phn");
				// The reversal amount is the last authorized total padded to 8 digits, so after an
				// adjust the reversal covers the adjusted amount rather than the original field
				// 14.
				if (message.getValue("AUTHORIZED_TOTAL") != null)
					message.setString("14", lPad((String) message.getValue("AUTHORIZED_TOTAL"), '0', 8));

				if (isVoided(message))
					throw new Exception("Transaction is already voided");

				String number = (String) message.getValue("08");
				if (CreditCard.isVisa(number) || CreditCard.isAMEX(number) || CreditCard.isMasterCard(number) ||
						CreditCard.isDiscover(number) || CreditCard.isDiners(number) || CreditCard.isJCB(number))
					message.setString("13", "RNNNR");
				else
					message.setString("13", "RNNNN");
				// Demo mode will have no network to process actual transactions:
				// just respond as if it were processed fine
				if (Boolean.parseBoolean((String) config.get("HOST_FDMS_DEMO_MODE"))) {					
					result.addElement(Boolean.TRUE); // completed
					result.addElement("0"); // OK
					result.addElement("Demo Mode Approval"); // text
					result.addElement("111111"); // authcode
					result.addElement(Integer.toString(reference)); // rrn
					result.addElement(""); // vcode
					result.addElement(""); // non-critical
				}

				// Send a reversal for authorized sales that support it
				else if (!message.getValue("02").equals("20") && supportsReversal(number) &&
						message.getValue("K3") != null &&
						!Boolean.parseBoolean((String) config.get("HOST_FDMS_IGNORE_REVERSALS"))) {
					// A reversal is sent only for requests that are not type 20, whose card passes
					// supportsReversal, that carry the K3 value saved from the approval, and when
					// HOST_FDMS_IGNORE_REVERSALS is not true. Only an 0AA answer marks the request
					// voided; any other answer is returned as code 1 and the request stays
					// unvoided.
					response = send(config, message, reference);

					result.addElement(Boolean.TRUE); // completed
					if (response.getString("42").equals("0AA")) {
						// mark the transaction as voided
						setVoided(message, true);

						result.addElement("0"); // OK
						result.addElement("Cancelled"); // text
					} else {
						result.addElement("1"); // error
						result.addElement(getResponseMessage(response)); // text
					}

					result.addElement(response.getString("41")); // authcode
					result.addElement(Integer.toString(reference)); // rrn
					result.addElement(response.getString("B4")); // vcode
					result.addElement(""); // non-critical error
				}
				else {
					// mark the transaction as voided
					setVoided(message, true);

					// Without a reversal the void is only local; getSettlementRecords skips voided
					// requests when it totals the batch.
					result.addElement(Boolean.TRUE); // completed
					result.addElement("0"); // OK
					result.addElement("Cancelled"); // text
					result.addElement(""); // authcode
					result.addElement(Integer.toString(reference)); // rrn
					result.addElement(""); // vcode
					result.addElement(""); // non-critical error
				}

				removeAllPendingStates(message);
				saveMessage(hostName, batchId, merchant, message, reference, true);
			}
		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {
			// A network failure, direct or wrapped, during the void still completes it: the
			// request is saved as voided and pending and reported as Cancelled, and
			// getSettlementRecords resends it through handlePending unless
			// HOST_FDMS_IGNORE_REVERSALS is true. If that save fails, the failure result below is
			// used instead.
			boolean markPending = false;
			if(message != null && (e instanceof VXNException || e.getCause() instanceof VXNException)) {
				try {
					setVoided(message, true);
					setPending(message, true);
					saveMessage(hostName, getBatchId(merchant), merchant, message, reference, true);
					markPending = true;
	
					result.addElement(Boolean.TRUE); // completed
					result.addElement("0"); // OK
					result.addElement("Cancelled"); // text
					result.addElement(""); // authcode
					result.addElement(Integer.toString(reference)); // rrn
					result.addElement(""); // vcode
					result.addElement(""); // non-critical error
				} catch (Exception ex) {}
			}

			if(!markPending) {
				e.printStackTrace();
				Throwable throwable = e.getCause();

				result.removeAllElements();
				result.addElement(Boolean.FALSE); // failed
				result.addElement("1"); // error
				result.addElement("Unable to process void (" +
						(throwable != null && throwable instanceof VXNException ? throwable.getMessage() : e.getMessage()) +
						")"); // text
				result.addElement(""); // authcode
				result.addElement(""); // rrn
				result.addElement(""); // vcode
				result.addElement(""); // non-critical error
			}
		}

		return result;
	}

	/**
	 * Builds a type 00 authorization from params and passes it to capture while holding the batch
	 * lock; capture assigns the reference and handles demo mode, offline approval and the host
	 * call.
	 */
	public Vector sale(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = null;
		try {
			validate(signature, config);

			String merchant = (String) config.get("HOST_FDMS_MID");
			String batchId = getBatchId(merchant);

			synchronized (batchId) {
				if (isClosed(batchId))
					throw new Exception("Batch has been closed, please re-open to process transactions");

				Message message = new Message(new AuthRequest());
				String number = decryptClientDataToString((byte[]) params.elementAt(3));
				String expDate = decryptClientDataToString((byte[]) params.elementAt(4));

				load(message, config, params);
				message.setString("02", "00");
				message.setString("00", "33302000");

				result = capture(signature, config, message, batchId, merchant, number, expDate);
			}
		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {
			e.printStackTrace();
			result = new Vector(5);
			result.addElement(Boolean.FALSE); // failed
			result.addElement("1"); // error
			result.addElement("" + e.getMessage()); // text
			result.addElement(""); // authcode
			result.addElement(""); // rrn
			result.addElement(""); // vcode
			result.addElement(""); // non-critical error
		}

		return result;
	}

	/**
	 * Authorizations take exactly the same path as sales, so an approved one is stored and settled
	 * with the batch.
	 */
	public Vector authorize(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		return sale(signature, config, params);
	}

	/**
	 * Changes the amount of a stored transaction to the subtotal at params index 5 plus the tip at
	 * index 6. When the new total is below the authorized total, the difference is reversed with
	 * the host.
	 */
	public Vector adjust(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = new Vector();

		try {
			validate(signature, config);

			String merchant = (String) config.get("HOST_FDMS_MID");
			String batchId = getBatchId(merchant);

			synchronized (batchId) {
				if (isClosed(batchId))
					throw new Exception("Batch has been closed, please re-open to process transactions");

				int reference = 0;
				Message message = new Message(new AuthRequest());

				// The reference at params index 9 is required because it names the stored request
				// file to load.
				if (((String) params.elementAt(9)).length() > 0)
					reference = Integer.parseInt((String) params.elementAt(9));
				else
					throw new Exception("Reference number not found");

				load(message, archive + "fdms_batch_" + merchant + "_" + batchId + "_req_" + ((String) params.elementAt(9)) + ".phn");

				// Null or empty subtotal and tip count as 0; a subtotal of 4000 with a tip of 500
				// gives a new total of 4500.
				long tip = params.elementAt(6) != null && ((String) params.elementAt(6)).length() != 0 ?
						Long.parseLong((String) params.elementAt(6)) : 0;
				long subTotal = params.elementAt(5) != null && ((String) params.elementAt(5)).length() != 0 ?
						Long.parseLong((String) params.elementAt(5)) : 0;
				long total = tip + subTotal;
				// A stored request without AUTHORIZED_TOTAL makes parseLong throw, and the adjust
				// is reported as failed.
				long authorizedTotal = Long.parseLong((String) message.getValue("AUTHORIZED_TOTAL"));

				if (isVoided(message))
					throw new Exception("Transaction is already voided");

				// A partially approved transaction cannot grow past the amount the host approved,
				// which capture keeps in PARTIAL_AUTH_TOTAL.
				if (isPartialAuth(message) && total > Long.parseLong((String) message.getValue("PARTIAL_AUTH_TOTAL"))) {
					throw new Exception("Unable to adjust transaction above " +
							Formatter.formatAmount(Long.parseLong((String) message.getValue("PARTIAL_AUTH_TOTAL"))));
				}

				// Cards matched by isAMEX, isDiscover, isDiners or isJCB outside a RETAIL industry
				// carry market indicator R plus subtotal and tip as separate fields 79 and 80;
				// load applies the same rule to isAMEX cards only.
				if ((CreditCard.isAMEX((String) message.getValue("08")) || CreditCard.isDiscover((String) message.getValue("08")) ||
						CreditCard.isDiners((String) message.getValue("08")) || CreditCard.isJCB((String) message.getValue("08"))) &&
							(!config.containsKey("HOST_FDMS_INDUSTRY") ||
									!((String) config.get("HOST_FDMS_INDUSTRY")).equalsIgnoreCase("RETAIL"))) {
					message.setString("62", "R");
					message.setString("79", (String) params.elementAt(5));
					message.setString("80", Long.toString(tip));
				}
	
				message.setString("14", lPad(Long.toString(total), '0', 8));

				String number = (String) message.getValue("08");

				// Reverse the difference when the new total is below the authorized total
				if (total < authorizedTotal && !isPartiallyReversed(message) && supportsPartialReversal(number) &&
						!Boolean.parseBoolean((String) config.get("HOST_FDMS_IGNORE_REVERSALS"))) {
					// For example, an authorized total of 5000 adjusted down to 4000 sends a
					// reversal of 1000, written as 00001000. The reversal is built from the same
					// stored request, and the partially-reversed flag set below limits each
					// transaction to one such reversal.
					Message reversal = new Message(new ReversalRequest());

					load(reversal, archive + "fdms_batch_" + merchant + "_" + batchId + "_req_" + ((String) params.elementAt(9)) + ".phn");

					if (CreditCard.isVisa(number) || CreditCard.isAMEX(number) || CreditCard.isMasterCard(number) ||
							CreditCard.isDiscover(number) || CreditCard.isDiners(number) || CreditCard.isJCB(number))
						reversal.setString("13", "RNNNR");
					else
						reversal.setString("13", "RNNNN");

					reversal.setString("14", lPad(Long.toString(authorizedTotal - total), '0', 8));

					// An unapproved reversal does not fail the adjust: it is marked pending and
					// attached to the request, so handlePending retries it at settlement.
					Response response = send(config, reversal, reference);
					if (!response.getString("42").equals("0AA")) {
						setPending(reversal, true);
						message.addMessage(reversal);
					}

					// The authorized total follows the new amount even while the reversal is
					// pending, so a later cancel reverses only the adjusted amount.
					message.setString("AUTHORIZED_TOTAL", lPad(Long.toString(total), '0', 8));
					setPartiallyReversed(message, true);
					saveMessage(hostName, batchId, merchant, message, reference, true);

					result.addElement(Boolean.TRUE); // completed
					result.addElement("0"); // OK
					result.addElement("Adjusted"); // text
					result.addElement(response.getString("41")); // authcode
					result.addElement(Integer.toString(reference)); // rrn
					result.addElement(response.getString("B4")); // vcode
					result.addElement(""); // non-critical error
				} else {
					// Raising the amount, or any case that is not reversed, only stores the new
					// field 14; no host call is made and authcode and rrn come back empty.
					saveMessage(hostName, batchId, merchant, message, reference, true);

					result.addElement(Boolean.TRUE); // completed
					result.addElement("0"); // OK
					result.addElement("Adjusted"); // text
					result.addElement(""); // authcode
					result.addElement(""); // rrn
					result.addElement(""); // vcode
					result.addElement(""); // non-critical error
				}
			}
		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {
			e.printStackTrace();
			result.removeAllElements();
			result.addElement(Boolean.FALSE); // failed
			result.addElement("1"); // error
			result.addElement("" + e.getMessage()); // text
			result.addElement(""); // authcode
			result.addElement(""); // rrn
			result.addElement(""); // vcode
			result.addElement(""); // non-critical error
		}

		return result;
	}

	/**
	 * Used by sale: assigns the next reference and puts it in field 15, then chooses between demo
	 * approval, offline approval and an online request. Any exception, including one from the
	 * online path, becomes a failed result whose text shows the VXN detail when there is one.
	 */
	private Vector capture(Vector signature, Hashtable config, Message message, String batchId, String merchant, String accountNumber, String expDate) {
		int retryMax = config.containsKey("HOST_FDMS_RETRY_MAX") ?
				Integer.parseInt((String) config.get("HOST_FDMS_RETRY_MAX")) :	3;
		Vector result = new Vector(5);

		try {
			// Assign a reference number
			int reference = getReferenceNumber(settings, hostName, batchId, merchant);
			SimpleDateFormat expDateIn = new SimpleDateFormat("MMyy");
			SimpleDateFormat expDateOut = new SimpleDateFormat("yyMM");

			message.setString("15", lPad(Integer.toString(reference), '0', 6));

			// Demo mode will have no network to process actual transactions:
			// just respond as if it were processed fine
			if (Boolean.parseBoolean((String) config.get("HOST_FDMS_DEMO_MODE"))) {					
				result.addElement(Boolean.TRUE); // completed
				result.addElement("0"); // OK
				result.addElement("Demo Mode Approval"); // text
				result.addElement("111111"); // authcode
				result.addElement(Integer.toString(reference)); // rrn
				result.addElement(""); // vcode
				result.addElement(""); // non-critical error

				saveMessage(hostName, batchId, merchant, message, reference, true);
			}
			// Handle offline approvals
			else if (message.getValue("41") != null && message.getValue("41").toString().length() > 0) {
				// A non-empty field 41, copied by load from the offline approval code, is treated
				// as an approval already obtained: the request is stored without asking the host,
				// with track fields and card code removed and the amount recorded as authorized.
				message.clear("11");
				message.clear("10");
				message.clear("B3");
				message.setString("08", accountNumber);
				message.setString("09", expDateOut.format(expDateIn.parse(expDate)));
				message.setString("AUTHORIZED_TOTAL", (String) message.getValue("14"));

				saveMessage(hostName, batchId, merchant, message, reference, true);

				result.addElement(Boolean.TRUE); // completed
				result.addElement("0"); // OK
				result.addElement("Offline Approval"); // text
				result.addElement(message.getValue("41")); // authcode
				result.addElement(Integer.toString(reference)); // rrn
				result.addElement(""); // vcode
				result.addElement(""); // non-critical error
			}
			// Initiate a payment as normal
			else {
				// Online path with save true, so an approved request is stored by the inner
				// capture.
				result = capture(signature, config, message, batchId, merchant,	accountNumber, expDate, reference, true);
			}
		} catch (VXNStatusException ve) {
			ve.printStackTrace();
			result.removeAllElements();
			result.addElement(Boolean.FALSE); // failed
			result.addElement("1"); // error
			result.addElement("Unable to process payment (" + ve.getStatusCode() + ": " +
					ve.getStatusText() + ")"); // text
			result.addElement(""); // authcode
			result.addElement(""); // rrn
			result.addElement(""); // vcode
			result.addElement(""); // non-critical error
		} catch (VXNReturnCodeException ve) {
			ve.printStackTrace();
			result.removeAllElements();
			result.addElement(Boolean.FALSE); // failed
			result.addElement("1"); // error
			result.addElement("Unable to process payment (" +
					ve.getReturnCode() + ")"); // text
			result.addElement(""); // authcode
			result.addElement(""); // rrn
			result.addElement(""); // vcode
			result.addElement(""); // non-critical error
		} catch (VXNException ve) {
			ve.printStackTrace();
			Throwable throwable = ve.getCause();
	
			result.removeAllElements();
			result.addElement(Boolean.FALSE); // failed
			result.addElement("1"); // error
			result.addElement("Unable to process payment (" +
					(throwable == null ? ve.getMessage() : throwable.getMessage()) + ")"); // text
			result.addElement(""); // authcode
			result.addElement(""); // rrn
			result.addElement(""); // vcode
			result.addElement(""); // non-critical error
		} catch (Exception e) {
			e.printStackTrace();
			Throwable throwable = e.getCause();

			result.removeAllElements();
			result.addElement(Boolean.FALSE); // failed
			result.addElement("1"); // error
			result.addElement("Unable to process payment (" +
					(throwable != null && throwable instanceof VXNException ? throwable.getMessage() : e.getMessage()) + 
					")"); // text
			result.addElement(""); // authcode
			result.addElement(""); // rrn
			result.addElement(""); // vcode
			result.addElement(""); // non-critical error
		}

		return result;
	}

	/**
	 * Variant without card number and expiry; the inner capture then keeps whatever fields 08 and
	 * 09 the message already holds.
	 */
	private Vector capture(Vector signature, Hashtable config, Message message, String batchId, String merchant,
			int reference, boolean save) throws Exception {
		return capture(signature, config, message, batchId, merchant, null, null, reference, save);
	}

	/**
	 * Sends the authorization, applies partial-approval or balance data from field 40, and on 0AA
	 * stores the request when save is true. It returns nine elements, the usual seven plus
	 * approved amount and balance, both empty when unknown.
	 */
	private Vector capture(Vector signature, Hashtable config, Message message, String batchId, String merchant,
			String accountNumber, String expDate, int reference, boolean save) throws Exception {
		int retryMax = config.containsKey("HOST_FDMS_RETRY_MAX") ?
				Integer.parseInt((String) config.get("HOST_FDMS_RETRY_MAX")) :	3;
		Vector result = new Vector(5);
		String marketInd = null;
		Response response = null;
		String approvedAmount = null;
		String balance = null;

		// The market indicator is left out of the authorization request
		if (message.contains("62")) {
			marketInd = (String) message.getValue("62");
			message.clear("62");
		}
		// Only the request sent to the host lacks field 62; the restored value is what gets stored
		// and later settled.
		response = send(config, message, reference);
		// Restore the market indicator
		if (marketInd != null)
			message.setString("62", marketInd);

		// Reading field 40 and then calling wasNull tells whether the host returned it; the value
		// read here is discarded.
		response.getString("40");
		if (!response.wasNull()) {
			// Field 40 is read as character 0 for the sign, characters 2 to 12 for an amount and
			// character 13 for a type. Types A and B give a balance, negative when the sign is D,
			// and type O is a partial approval whose amount replaces field 14.
			char sign = response.getString("40").charAt(0);
			long originalAmount = Long.parseLong((String) message.getValue("14"));
			long amount = Long.parseLong(response.getString("14"));
			long addAmount = Long.parseLong(response.getString("40").substring(2, 13));
			long diff = originalAmount - amount;

			char type = response.getString("40").charAt(13);
			if (type == 'A' || type == 'B') {
				balance = Long.toString(sign == 'D' ? -addAmount : addAmount);
			} else if (type == 'O') {
				approvedAmount = Long.toString(amount);

				message.setString("14", response.getString("14"));
				message.setString("PARTIAL_AUTH_TOTAL", response.getString("14"));
			}
			message.setString("40", response.getString("40"));

			// diff is the requested amount minus the amount the host returned: for 1500 approved
			// as 1000 it is 500, so a tip of 300 drops to 0 and a tip of 800 drops to 300.
			if (message.contains("80")) {
				long tipAmount = Long.parseLong((String) message.getValue("80"));
				if (diff > tipAmount)
					message.setString("80", "0");
				else
					message.setString("80", Long.toString(tipAmount - diff));

			}
		}

		result.addElement(Boolean.TRUE); // completed
		if (response.getString("42").equals("0AA")) {
			SimpleDateFormat expDateIn = new SimpleDateFormat("MMyy");
			SimpleDateFormat expDateOut = new SimpleDateFormat("yyMM");

			// approvedAmount is read after a partial approval has replaced field 14, so it holds
			// the amount actually approved.
			approvedAmount = (String) message.getValue("14");

			// Remove track data and card code from the message
			message.clear("11");
			message.clear("10");
			message.clear("B3");
			if(accountNumber != null)
				message.setString("08", accountNumber);
			if(expDate != null)
				message.setString("09", expDateOut.format(expDateIn.parse(expDate)));
			message.setString("41", response.getString("41"));

			// K3 is stored because cancel sends a reversal only for requests that carry it.
			response.getString("K3");
			if (!response.wasNull())
				message.setString("K3", response.getString("K3"));

			// AUTHORIZED_TOTAL is the amount that adjust and cancel later compare against and
			// reverse.
			message.setString("AUTHORIZED_TOTAL", (String) message.getValue("14"));

			if (save)
				saveMessage(hostName, batchId, merchant, message, reference, true);

			result.addElement("0"); // OK
		} else
			result.addElement("1"); // error

		result.addElement(getResponseMessage(response)); // text
		result.addElement(response.getString("41")); // authcode
		result.addElement(Integer.toString(reference)); // rrn
		result.addElement(response.getString("B4")); // vcode
		result.addElement(""); // non-critical error
		// The eighth and ninth elements are the approved amount and the balance.
		result.addElement(approvedAmount == null ? "" : approvedAmount);
		result.addElement(balance == null ? "" : balance);
		return result;
	}

	/**
	 * Prefers the host's text in field 43; only when that field is absent is a fixed text chosen
	 * from the code in field 42, and a code not listed keeps whatever getString returned for field
	 * 43.
	 */
	private String getResponseMessage(Response response) {
		// Check for descriptive error message
		String message = response.getString("43");
		// No descriptive message, derive one from the response code
		if (response.wasNull()) {
			if (response.getString("42").equals("0AA"))
				message = "Approved!";
			else if (response.getString("42").equals("0ZC"))
				message = "Batch settled and closed!";
			// Declines/Pickup card
			else if (response.getString("42").equals("4NR"))
				message = "Referral, call for authorization";
			else if (response.getString("42").equals("5NC"))
				message = "Declined, card should be held";
			// Errors/Message declined
			else if (response.getString("42").equals("0ER") || response.getString("42").equals("6ER"))
				message = "Error, retry";
			else if (response.getString("42").equals("7ND"))
				message = "Declined, do not accept";
			else if (response.getString("42").equals("7NE"))
				message = "Card expired, do not accept";
			else if (response.getString("42").equals("7N7"))
				message = "Declined based on CVV2, CVC2, or CID";
		}

		return message;
	}

	/**
	 * Writes the prefix, HOST_FDMS_MID and HOST_FDMS_SN with no separators between them; a null
	 * value for either key would throw NullPointerException here, which is why validate requires
	 * both.
	 */
	private void writeHeader(OutputStream out, Hashtable config) throws IOException {
		out.write(msgId.getBytes());
		out.write(((String) config.get("HOST_FDMS_MID")).getBytes());
		out.write(((String) config.get("HOST_FDMS_SN")).getBytes());
	}

	/**
	 * Runs the adapter's signature check first, then requires each listed HOST_FDMS_ key to be
	 * present; the values' format is not checked.
	 */
	public void validate(Vector signature, Hashtable config) throws Exception {
		super.validate(signature, config);

		if (config.get("HOST_FDMS_URL_PRIMARY") == null || config.get("HOST_FDMS_DID") == null ||
				config.get("HOST_FDMS_MID") == null || config.get("HOST_FDMS_SN") == null ||
				config.get("HOST_FDMS_SVCID") == null || config.get("HOST_FDMS_APPLICATION") == null ||
				config.get("HOST_FDMS_QUAL_CODE") == null || config.get("HOST_FDMS_SIC_CODE") == null)
			throw new Exception("Configuration for FDMS missing params, contact support");
	}

	/**
	 * Fills an authorization request from the client's params vector: 0 and 1 encrypted track
	 * data, 3 card number, 4 expiry as MMyy, 5 subtotal, 6 tip, 7 offline approval code, 8 card
	 * confirmation, 11 a flag compared with "1", and 12 zip code. ProtocolException passes through
	 * unchanged; any other failure is printed and rethrown as IOException.
	 */
	private void load(Message message, Hashtable config, Vector data) throws IOException, ProtocolException {
		try {
			byte[] track1 = decryptClientDataToBytes((byte[]) data.elementAt(0));
			byte[] track2 = decryptClientDataToBytes((byte[]) data.elementAt(1));
			String number = decryptClientDataToString((byte[]) data.elementAt(3));
			String expDate = decryptClientDataToString((byte[]) data.elementAt(4));
			String cardConf = decryptClientDataToString((byte[]) data.elementAt(8));

			// The card number is checked first, so an invalid number fails even when track data is
			// present.
			if (!CreditCard.isValid(number))
				throw new ProtocolException("Invalid card number");

			message.setString("13", "NNNNNNNN");

			message.setString("17", dateOut.format(new Date()));
			message.setString("18", timeOut.format(new Date()));

			// Offline approval code, at most 6 characters

			if (data.elementAt(7) != null && ((String) data.elementAt(7)).length() > 0) {
				String approval = (String) data.elementAt(7);

				// An approval code longer than 6 characters keeps its first 6, so ABCDEFG becomes
				// ABCDEF.
				if (approval.length() > 6)
					message.setString("41", approval.substring(0, 6));
				else
					message.setString("41", approval);
			}

			// Set zipcode if available

			if (data.size() > 12 && (String) data.elementAt(12) != null && ((String) data.elementAt(12)).length() > 0) {
				String zipCode = (String) data.elementAt(12);

				// A zip code longer than 9 characters keeps its first 9; one shorter than 5, such
				// as 123, is padded with spaces to 5; lengths 5 to 9 are used as given.
				if (zipCode.length() > 9)
					message.setString("34", zipCode.substring(0, 9));
				else if (zipCode.length() < 5)
					message.setString("34", lPad(zipCode, ' ', 5));
				else
					message.setString("34", zipCode);
			}

			// Options we'll be using for this transaction based on type of card

			if (CreditCard.isDiscover(number)) {
				// The card checks run in order and the first match wins. Each branch except the
				// isVisa and isMasterCard one requires its HOST_FDMS_SE_ key for field 27, and
				// cards in the isCarteBlanche branch or matching no branch keep field 13 as
				// NNNNNNNN.
				message.setString("13", "PNNNRNNN");

				if (config.containsKey("HOST_FDMS_SE_DISCOVER"))
					message.setString("27", (String) config.get("HOST_FDMS_SE_DISCOVER"));
				else
					throw new Exception("Configuration for FDMS missing Discover SE Number, contact support");
			} else if (CreditCard.isJCB(number)) {
				message.setString("13", "PNNNRNNN");

				if (config.containsKey("HOST_FDMS_SE_JCB"))
					message.setString("27", (String) config.get("HOST_FDMS_SE_JCB"));
				else
					throw new Exception("Configuration for FDMS missing JCB SE Number, contact support");
			} else if (CreditCard.isDiners(number)) {
				message.setString("13", "PNNNRNNN");

				if (config.containsKey("HOST_FDMS_SE_DINERS"))
					message.setString("27", (String) config.get("HOST_FDMS_SE_DINERS"));
				else
					throw new Exception("Configuration for FDMS missing Diners SE Number, contact support");
			} else if (CreditCard.isCarteBlanche(number)) {
				if (config.containsKey("HOST_FDMS_SE_CARTE_BLANCHE"))
					message.setString("27", (String) config.get("HOST_FDMS_SE_CARTE_BLANCHE"));
				else
					throw new Exception("Configuration for FDMS missing Cart Blanche SE Number, contact support");
			} else if (CreditCard.isAMEX(number)) {
				message.setString("13", "ANNNRNNN");

				if (config.containsKey("HOST_FDMS_SE_AMEX"))
					message.setString("27", (String) config.get("HOST_FDMS_SE_AMEX"));
				else
					throw new Exception("Configuration for FDMS missing AMEX SE Number, contact support");

				// Outside a RETAIL industry, isAMEX cards carry market indicator R with the
				// subtotal in 79 and the tip in 80, defaulting to 0; capture leaves 62 out of the
				// host request, and settlement keeps these fields only for isAMEX cards.
				if (!config.containsKey("HOST_FDMS_INDUSTRY") ||
						!((String) config.get("HOST_FDMS_INDUSTRY")).equalsIgnoreCase("RETAIL")) {
					message.setString("62", "R");
					if (data.elementAt(5) != null && ((String) data.elementAt(5)).length() > 0)
						message.setString("79", (String) data.elementAt(5));
					if (data.elementAt(6) != null && ((String) data.elementAt(6)).length() > 0)
						message.setString("80", (String) data.elementAt(6));
					else
						message.setString("80", "0");
				}
			} else if (CreditCard.isVisa(number) || CreditCard.isMasterCard(number)) {
				message.setString("13", "PBNNRNNN");
			}

			// Track 1 takes priority over track 2, and either sets field 16 to 2002; only when
			// neither is present are the typed number and expiry used, with field 16 set to 1002.
			if(track1 != null && track1.length != 0) {
				message.setBytes("11", track1);
				message.setString("16", "2002");
			}
			else if(track2 != null && track2.length != 0) {
				message.setBytes("10", track2);
				message.setString("16", "2002");
			}
			else {
				SimpleDateFormat expDateIn = new SimpleDateFormat("MMyy");
				SimpleDateFormat expDateOut = new SimpleDateFormat("yyMM");

				// The expiry is checked only for keyed entry. MMyy parses to the first day of that
				// month, which is moved one month on, so a card is accepted through the last day
				// of its expiry month; for month 12 Calendar.add rolls into January of the next
				// year.
				Date date = expDateIn.parse(expDate);
				Calendar exp = Calendar.getInstance();

				exp.setTime(date);
				exp.add(Calendar.MONTH, 1);
				exp.set(Calendar.DAY_OF_MONTH, 1);

				if(Calendar.getInstance().getTime().before(exp.getTime())) {
					message.setString("09", expDateOut.format(date));
					message.setString("08", number);
				}
				else {
					throw new ProtocolException("Expired card");
				}

				message.setString("16", "1002");
			}

			// Field 14 is subtotal plus tip, padded to 8 digits, so 1500 and 300 give 00001800;
			// with no subtotal, field 14 is left unset even when a tip is given.
			if (data.elementAt(5) != null && ((String) data.elementAt(5)).length() > 0) {
			if (data.elementAt(6) != null && ((String) data.elementAt(6)).length() > 0) {
					long total = Long.parseLong((String) data.elementAt(6)) + Long.parseLong((String) data.elementAt(5));
					message.setString("14", lPad(Long.toString(total), '0', 8));
			} else
				message.setString("14", lPad((String) data.elementAt(5), '0', 8));
			}

			// The SIC code is sent only when it is exactly 4 characters long.
			if (config.containsKey("HOST_FDMS_SIC_CODE") && ((String) config.get("HOST_FDMS_SIC_CODE")).length() == 4)
				message.setString("12", (String) config.get("HOST_FDMS_SIC_CODE"));

			// With HOST_FDMS_CARD_CONF true, a flag of "1" and a confirmation value send "1" plus
			// that value padded with spaces to 4; otherwise cards matched by isVisa, isDiscover,
			// isDiners or isJCB send the flag, or "0" when it is null, followed by four spaces.
			if(Boolean.parseBoolean((String) config.get("HOST_FDMS_CARD_CONF"))) {
				if (data.elementAt(11) != null && "1".equals(data.elementAt(11)) && cardConf != null)
					message.setString("B3", "1" + lPad(cardConf, ' ', 4));
				else if (CreditCard.isVisa(number) || CreditCard.isDiscover(number) || CreditCard.isDiners(number) || CreditCard.isJCB(number))
					message.setString("B3", (data.elementAt(11) == null ? "0" : data.elementAt(11)) + "    ");
			}

			if (config.containsKey("TERMINAL_ID")) {
				String terminalId = (String) config.get("TERMINAL_ID");

				// A terminal id longer than 8 characters keeps its last 8, so a 10-character id
				// loses its first two; shorter ids are padded on the right with spaces to 8.
				if (terminalId.length() > 8)
					terminalId = terminalId.substring(terminalId.length() - 8);

				message.setString("K6", Formatter.rpad(terminalId, ' ', 8));
			}

			message.setString("K9", "VOX003");
		} catch (ProtocolException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * Reads a stored request through the adapter's three-argument load and returns field 14 as a
	 * number, or 0 when the field is absent; getSettlementRecords uploads nothing for a 0 total.
	 */
	private long load(Message message, String filename) throws IOException, ParserConfigurationException, ProtocolException,
			SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException,
			UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException,
			Security.KeyStoreManagerException, ClassNotFoundException, NoSuchMethodException, InstantiationException,
			IllegalAccessException, InvocationTargetException {
		long total = 0;

		load(message, filename, true);

		Enumeration fields = message.getFields();
		while (fields.hasMoreElements()) {
			String type = (String) fields.nextElement();
			if (type.equals("14"))
				total = Long.parseLong((String) message.getValue(type));
		}

		return total;
	}

	protected void readMessage(Element parent, com.torberix.host.Message message) throws IOException, ParserConfigurationException,
			ProtocolException, SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException,
			InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException,
			BadPaddingException, Security.KeyStoreManagerException, ClassNotFoundException, NoSuchMethodException,
			InstantiationException, IllegalAccessException, InvocationTargetException {
		// Counterpart of writeMessage: after the adapter has read the stored fields, the encrypted
		// card number and expiry are decrypted so the message in memory holds clear values.
		super.readMessage(parent, message);

		String number = (String) message.getValue("08");
		String expDate = (String) message.getValue("09");

		// Card number and expiry date are stored encrypted
		if (number != null)
			message.setString("08", decryptDataToString(number));
		if (expDate != null)
			message.setString("09", decryptDataToString(expDate));
	}

	/**
	 * Matches the batch's stored request files against the references the client sent. Matched,
	 * unvoided, non-zero requests are added to transactions and counted into the summary, and
	 * pending reversals among them are retried. Unmatched stored payments either abort with a list
	 * or are marked orphan, and references without a file must appear in the archive references
	 * and are returned in previousReferences.
	 */
	private BatchSummary getSettlementRecords(Hashtable config, String batchId, String merchant, Vector references,
		Vector transactions, Vector previousReferences) throws Exception {
		String prefix = "fdms_batch_" + merchant + "_" + batchId + "_req_";	
		// On macOS the archive directory is resolved to its canonical path before listing.
		File file = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);
		String[] list = file.list(new RequestFilter(prefix));

		// Working on a copy lets matched references be removed without changing the caller's
		// vector.
		Vector refs = (Vector) references.clone();
		BatchSummary summary = new BatchSummary(batchId);
		StringBuffer incomplete = new StringBuffer();

		if (list != null) {
			MetaData metaData = new SettlementUploadRequest();

			for (int i = 0; i < list.length; i++) {
				Message message = new Message(metaData);
				// For a file named fdms_batch_M_B_req_17.phn, cutting off the prefix and .phn
				// leaves the reference 17.
				String reference = list[i].substring(prefix.length(), list[i].length() - ".phn".length());
				long total = load(message, archive + list[i]);

				if (refs.contains(reference)) {
					// Voided requests and those with a 0 total are not uploaded, but still go
					// through the pending check below.
					if (!isVoided(message) && total != 0) {
						String number = (String) message.getValue("08");

						if (message.getValue("02").equals("20")) {
							summary.refundCount++;
							summary.refundTotal += total;
						} else {
							summary.salesCount++;
							summary.salesTotal += total;
						}

						// Only AMEX records keep the market indicator and amount fields
						if (!CreditCard.isAMEX(number)) {
							message.clear("62");
							message.clear("79");
							message.clear("80");
						}
						// Fields 00 and 01 are not sent in settlement records
						message.clear("00");
						message.clear("01");

						transactions.addElement(message);
					}

					// Pending reversals are retried even for voided requests, and the request is
					// saved again only when handlePending cleared at least one pending state.
					if(isPending(message, true) &&
							!Boolean.parseBoolean((String) config.get("HOST_FDMS_IGNORE_REVERSALS"))) {
						if(handlePending(config, message, Integer.parseInt(reference))) {
							saveMessage(hostName, batchId, merchant, message, Integer.parseInt(reference), true);
						}
					}

					// removeElement drops only the first occurrence, so a reference the client
					// listed twice stays in refs and must also be found in the archive references.
					refs.removeElement(reference);
				} else if (!Boolean.parseBoolean((String) config.get("HOST_FDMS_IGNORE_ORPHAN_PAYMENTS"))) {
					// A stored payment the client did not list is an error unless
					// HOST_FDMS_IGNORE_ORPHAN_PAYMENTS is true; voided ones are not reported, and
					// all unreported payments are collected and thrown together after the scan.
					if (!isVoided(message)) {
						NumberFormat formatter = NumberFormat.getInstance();
						formatter.setMinimumFractionDigits(2);

						if (incomplete.length() == 0)
							incomplete.append("Following payments were not accounted for: ");

						// Totals are in hundredths, so 1250 is shown as 12.50 in a default locale
						// that uses a decimal point.
						incomplete.append(formatter.format(total / 100.0) +
								" (Ref:" + reference + ") ");
					}
				} else {
					// This reference doesn't exist: mark it as an orphan
					try {
						// When orphan payments are ignored, the stored request is reloaded,
						// flagged as orphan and saved again; failures are only printed, so
						// settlement continues.
						Message orphan = new Message();

						load(orphan, archive + list[i]);

						setOrphan(orphan, true);
						saveMessage(hostName, batchId, merchant, orphan, Long.parseLong(reference), true);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		if (incomplete.length() > 0) {
			// Prompt user for acceptance and reconciliation
			incomplete.append("Refresh all terminals and try again. If the problem persists, contact support personnel.");

			throw new ProtocolException(incomplete.toString());
		}

		// Each leftover reference must be in getArchiveReferences; removing each match there means
		// a reference listed twice needs two archive entries.
		if (!refs.isEmpty()) {
			Vector archiveRefs = getArchiveReferences(hostName, batchId, merchant);
			Enumeration e = refs.elements();

			while (e.hasMoreElements()) {
				String reference = (String) e.nextElement();
				if (!archiveRefs.contains(reference))
					throw new ProtocolException("Could not find information for transaction " + reference);

				archiveRefs.remove(reference);
				previousReferences.addElement(reference);
			}
		}

		return summary;
	}

	/**
	 * Counts and field 14 totals for sales and refunds, filled by getSettlementRecords and
	 * formatted into field 90 by settle.
	 */
	private class BatchSummary {
		String id = null;
		long salesCount = 0;
		long salesTotal = 0;
		long refundCount = 0;
		long refundTotal = 0;

		BatchSummary(String id) {
			this.id = id;
		}
	}

	/**
	 * batches maps merchant id to the open batch id; a missing entry is how every operation learns
	 * that the batch is closed.
	 */
	private String getBatchId(String merchant) throws BatchNotFoundException {
		String batchId = null;

		if (batches.containsKey(merchant)) {
			batchId = (String) batches.get(merchant);
		} else {
			throw new BatchNotFoundException("Batch has been closed, please re-open to process transactions");
		}

		return batchId;
	}

	/**
	 * Hashtable.contains searches values, so a batch id counts as open while any merchant still
	 * maps to it; closeBatch removes the merchant's entry, which makes this check fail for callers
	 * still waiting on the batch lock.
	 */
	private boolean isClosed(String batchId) {
		return !batches.contains(batchId);
	}

	/**
	 * The primary URL, when configured, comes before the secondary one in the list given to
	 * VXN.getInstance.
	 */
	private List getDiscoveryList(Hashtable config) {
		Vector urls = new Vector(3);

		String key = "HOST_FDMS_URL_PRIMARY";
		if (config.containsKey(key))
			urls.addElement(config.get(key));

		key = "HOST_FDMS_URL_SECONDARY";
		if (config.containsKey(key))
			urls.addElement(config.get(key));

		return urls;
	}

	/**
	 * The reference is padded with '0' to 7 characters and followed by V000306, so reference 42
	 * gives 0000042V000306.
	 */
	private String getClientRef(int reference) {
		return lPad(Integer.toString(reference), '0', 7) + "V000306";
	}

	/**
	 * Rewrites each stored request of the batch so that it keeps only the fields listed by
	 * ArchiveRequest, plus ORPHAN, and saves it with false as the last argument. A file that fails
	 * to load or save is printed and skipped, so one bad file does not stop the rest.
	 */
	protected void archiveBatch(String host, String batchId, String merchant) throws IOException {
		String prefix = "fdms_batch_" + merchant + "_" + batchId + "_req_";
		File file = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);
		String[] list = file.list(new RequestFilter(prefix));
		
		if (list != null) {
			MetaData metaData = new ArchiveRequest();

			for (int i = 0; i < list.length; i++) {
				try {
					Message message = new Message(metaData);
					String reference = list[i].substring(prefix.length(), list[i].length() - ".phn".length());
					Vector metaDataFields = new Vector();
					Vector messageFields = new Vector();

					load(message, archive + list[i]);

					Enumeration e = metaData.getFields();
					while (e.hasMoreElements())
						metaDataFields.addElement(e.nextElement());

					e = message.getFields();
					while (e.hasMoreElements())
						messageFields.addElement(e.nextElement());

					// Clear the fields necessary for re-constituting an
					// archive based on the meta-data record
					messageFields.removeAll(metaDataFields);
					// Another field that could be determined at a higher level
					messageFields.remove("ORPHAN");
					// Remove the fields that cannot be re-generated
					e = messageFields.elements();
					while (e.hasMoreElements())
						message.clear((String) e.nextElement());

					saveMessage(hostName, batchId, merchant, message, Long.parseLong(reference), false);
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Sends one message outside any session with simpleTransaction, creating a new VXN instance
	 * with the configured URLs and timeout on each call; it is used for authorizations, reversals
	 * and pending retries. The packet is built once and resent unchanged on each retry.
	 */
	private Response send(Hashtable config, com.torberix.host.Message message, int reference) throws IOException, ProtocolException,
				VXNException, Exception {
		Response response = new Response();

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ByteArrayInputStream in = null;

		int retryMax = config.containsKey("HOST_FDMS_RETRY_MAX")
				? Integer.parseInt((String) config.get("HOST_FDMS_RETRY_MAX")) : 3;

		int connectTimeout = config.get("HOST_FDMS_CONNECT_TIMEOUT") == null ? -1
			: Integer.parseInt((String) config.get("HOST_FDMS_CONNECT_TIMEOUT"));

		String merchant = (String) config.get("HOST_FDMS_MID");

		VXN host = VXN.getInstance(getDiscoveryList(config),
				(String) config.get("HOST_FDMS_DID"), merchant,
				(String) config.get("HOST_FDMS_SN"),
				(String) config.get("HOST_FDMS_SVCID"),
				(String) config.get("HOST_FDMS_APPLICATION"));

		if (connectTimeout != -1)
			host.setTimeout(connectTimeout);

		writeHeader(out, config);
		message.write(out, 0);

		if (debug)
			System.out.println("sending (" + reference + ")");
		int tries = 0;

		while (true) {
			try {
				char[] payload = host.simpleTransaction(getClientRef(reference), toCharArray(out.toByteArray()));

				if (debug)
					System.out.println("Received:" + new String(payload));

				in = new ByteArrayInputStream(toByteArray(payload));
				response.read(in);

				break;
			} catch (Exception e) {
				if (++tries == retryMax)
					throw e;
			}
		}

		return response;
	}

	/**
	 * Card number and expiry are encrypted only while the adapter writes the document and are put
	 * back afterwards, so callers keep clear values in the message; if super.writeMessage throws,
	 * the encrypted values stay in the message.
	 */
	public void writeMessage(Document doc, Element parent, com.torberix.host.Message message) throws Exception {
		String number = (String) message.getValue("08");
		String expDate = (String) message.getValue("09");

		// Temporary replace clear text data before writing
		if (number != null)
			message.setString("08", encryptData(number));
		if (expDate != null)
			message.setString("09", encryptData(expDate));

		super.writeMessage(doc, parent, message);

		// Replace clear text data after writing
		if (number != null)
			message.setString("08", number);
		if (expDate != null)
			message.setString("09", expDate);
	}

	/**
	 * Resends this message if it is pending, then walks every attached message recursively with
	 * the same reference. It returns true if at any level a resend was answered with 0AA and its
	 * pending flag cleared; send failures are printed and leave the message pending.
	 */
	private boolean handlePending(Hashtable config, com.torberix.host.Message message, int reference) {
		boolean handledPending = false;
		if(isPending(message)) {
			try {
				Response response = send(config, message, reference);
				if(response.getString("42").equals("0AA")) {
					setPending(message, false);
					handledPending = true;
				}
			}
			catch (Exception e) {
				// not handled
				e.printStackTrace();
			}
		}

		for(com.torberix.host.Message m : message.getMessages()) {
			if(handlePending(config, m, reference)) {
				handledPending = true;
			}
		}

		return handledPending;
	}
}
