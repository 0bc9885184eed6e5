/*
 * Drives card payments for one processor host over a framed, 7-bit even-parity protocol carried in
 * HTTP request bodies. Sales are authorized online or stored as offline approvals, refunds are
 * stored offline, and voids and downward adjustments send reversals when the card allows them,
 * keeping failed reversals as pending children of the stored request. Every transaction is saved
 * as a request file named by merchant, batch and reference, and the per-merchant batch id held in
 * the inherited batches table is the lock each operation takes. Settlement reads those files back,
 * retries pending reversals, builds header, parameter, detail and trailer records and closes the
 * batch on an accepted reply.
 */
package com.torberix.host.tsys;

import com.torberix.host.CreditCard;
import com.torberix.host.MetaData;
import com.torberix.host.NonCriticalException;
import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.ProtocolException;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.host.ValidationException;
import com.torberix.net.Security;
import com.torberix.util.ASCII;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.Formatter;
import com.torberix.util.OS;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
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
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;

import org.apache.xmlrpc.WebServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.SAXException;

/**
 * Public entry points take a signature vector, a config table and a positional params vector. Most
 * return a result vector whose first element is the success flag and whose second is a "0" or "1"
 * status code. A PublicKeyMismatchException is the one failure that propagates instead of being
 * turned into a result.
 */
public class PaymentHandler extends PaymentHandlerAdapter {
	/**
	 * Each constructor ends by calling setParams, so the settings file, serial key and host name
	 * are set before any operation uses them.
	 */
	public PaymentHandler() {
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
	 * hostName is passed to every saveMessage, saveBatch, closeBatch and getArchiveReferences
	 * call. settings is the file name that newBatchId hands to saveSettings and that refund and
	 * capture hand to getReferenceNumber.
	 */
	private void setParams() {
		settings = "TSYSPaymentHandler.phn";
		serialParam = "HOST_TSYS_MID";
		hostName = "tsys";
	}

	/**
	 * Returns the merchant's open batch id and creates one on first use. A new id from newBatchId
	 * is persisted with saveBatch and only then put in batches, so a failed save leaves no open
	 * batch. The method is synchronized, so two concurrent calls cannot both create a batch. Any
	 * creation failure is rethrown as an IOException that carries only the message.
	 */
	@Override
	public synchronized String openBatch(Vector signature, Hashtable config, Vector params) throws IOException {
		String batchId = null;
		// The merchant id config entry keys both the batches table and the batch counters in
		// newBatchId.
		String merchant = (String)config.get("HOST_TSYS_MID");

		try {
			batchId = getBatchId(merchant);
		} catch (BatchNotFoundException e) {
			try {
				batchId = newBatchId(settings, merchant);

				saveBatch(hostName, batchId, merchant, config);
				batches.put(merchant, batchId);
			} catch (Exception ex) {
				throw new IOException(ex.getMessage());
			}
		}

		return batchId;
	}

	/**
	 * Settles the merchant's open batch against the references the terminal reports. Under the
	 * batch id lock it gathers the stored transactions and closes locally without contacting the
	 * host when none is live. Otherwise it sends the batch and acts on the two-letter prefix of
	 * the response code: GB closes; QD is a duplicate that may close only when enabled and the
	 * host's totals match; RB and anything else fail. The result has seven elements: success flag,
	 * status code, text, host response code, two further fields and any non-critical close
	 * message.
	 */
	@Override
	public Vector closeBatch(Vector signature, Hashtable config, Vector references) throws PublicKeyMismatchException {
		Vector result = new Vector(6);
		String merchant = (String)config.get("HOST_TSYS_MID");

		try {
			if (debug) {
				System.out.println();
				System.out.println("Settlement start " + new Date());
			}

			// Validation runs before the batch lookup, so a bad signature or missing config fails
			// even when no batch is open.
			validate(signature, config);

			// With no open batch this throws BatchNotFoundException. The handler below answers it
			// by comparing the references with the archived ones instead of reporting a failure.
			String batchId = getBatchId(merchant);

			// The String held in batches is the lock object, so refund, cancel, adjust and capture
			// for the same batch wait while settlement runs.
			synchronized (batchId) {
				if (!isClosed(batchId)) {
					Vector previousReferences = new Vector();
					// getTransactions fills previousReferences with references found only in the
					// archive. An empty list tells closeBatch that every reference came from this
					// batch's own files.
					Vector transactions = getTransactions(config, batchId, merchant, references, previousReferences);

					// A batch with no transactions, or with only voided ones, is closed locally
					// without any host traffic.
					if (isEmpty(transactions)) {
						String nonCriticalErrorMsg = "";

						try {
							// A NonCriticalException from closing still counts as success; its
							// message is returned as the seventh result element.
							closeBatch(hostName, batchId, merchant, previousReferences.isEmpty());
						} catch(NonCriticalException e) {
							nonCriticalErrorMsg = e.getMessage();
						}

						// Removing the merchant entry makes isClosed true for this id and makes
						// the next openBatch create a new batch.
						batches.remove(merchant);

						result.addElement(Boolean.TRUE);
						result.addElement("0");
						result.addElement("Batch was empty, auto settled");
						result.addElement("");
						result.addElement("0");
						result.addElement("");
						result.addElement(nonCriticalErrorMsg);
					} else {
						RequestResponse response = new SettlementResponse();

						// Settlement passes false for useReadTimeout, so only the configured
						// connect timeout applies to this exchange.
						byte[] received = send(config, "x-Visa-II/x-settle", getBatchBytes(config, batchId, transactions), false);

						response.read(new ByteArrayInputStream(received));
						// The response code prefix selects the outcome, and GB is the only prefix
						// that closes the batch unconditionally.
						if (response.getString("RESPONSE_CODE").startsWith("GB")) {
							String nonCriticalErrorMsg = "";

							try {
								closeBatch(hostName, batchId, merchant, previousReferences.isEmpty());
							} catch(NonCriticalException e) {
								nonCriticalErrorMsg = e.getMessage();
							}

							batches.remove(merchant);

							result.addElement(Boolean.TRUE);
							result.addElement("0");
							result.addElement("Settlement completed (" + response.getString("RESPONSE_TEXT") + ")");
							result.addElement(response.getString("RESPONSE_CODE"));
							result.addElement("");
							result.addElement("");
							result.addElement(nonCriticalErrorMsg);

						} else if (response.getString("RESPONSE_CODE").startsWith("QD")) {
							// A duplicate reply recomputes the net total and the live transaction
							// count the way getBatchBytes did, using the settlement amount when
							// present, so both can be logged and compared with the host's figures.
							int count = 0;
							long refundTotal = 0, saleTotal = 0;
							Enumeration e = transactions.elements();

							while (e.hasMoreElements()) {
								Message transaction = (Message)e.nextElement();
								long amount = 0;

								if (transaction.contains("SETTLEMENT_AMOUNT")) {
									amount = Long.parseLong((String)transaction.getValue("SETTLEMENT_AMOUNT"));
								} else {
									amount = Long.parseLong((String)transaction.getValue("TRANSACTION_AMOUNT"));
								}

								// Voided transactions are neither counted nor totalled, matching
								// getBatchBytes, which leaves them out of the batch.
								if (!isVoided(transaction)) {
									if (((String)transaction.getValue("TRANSACTION_CODE")).equalsIgnoreCase("CR")) {
										refundTotal += amount;
									} else {
										saleTotal += amount;
									}

									count++;
								}
							}

							System.out.println("***** Duplicate Batch *****");
							System.out.println("Calculated total:  " + (saleTotal - refundTotal));
							System.out.println("Transaction count: " + count);
							System.out.println("Batch number:      " + batchId);

							System.out.println("TSYS total:        " + response.getString("BATCH_NET_DEPOSIT"));
							System.out.println("Transaction count: " + response.getString("BATCH_RECORD_COUNT"));
							System.out.println("Batch number:      " + response.getString("BATCH_NUMBER"));
							System.out.println("***************************");

							// Support is notified through emailManager of every duplicate reply,
							// before the config decides whether to close.
							emailManager.addEmail("support@payments.example", null, null, getClass().getName() + ": Duplicate Batch (" + emailManager.getName() + ")", "Calculated total: " + (saleTotal - refundTotal) + "\nTransaction count: " + count + "\nBatch number: " + batchId + "\n\nTSYS total: " + response.getString("BATCH_NET_DEPOSIT") + "\nTransaction count: " + response.getString("BATCH_RECORD_COUNT") + "\nBatch number: " + response.getString("BATCH_NUMBER"));

							// The batch is closed as settled only when the process-duplicate-batch
							// entry parses as true and the host's net deposit, record count and
							// three-digit batch number all equal the computed values; batch "7"
							// must come back as "007". Otherwise the exceptions below become a
							// failure result and the batch stays open. Boolean.parseBoolean gives
							// false for a missing entry.
							if (Boolean.parseBoolean((String)config.get("HOST_TSYS_PROCESS_DUPLICATE_BATCH"))) {
								// Settlement was wrong, don't want to lose credits since terminal is already cleared (but douple check)
								if (Long.parseLong(response.getString("BATCH_NET_DEPOSIT")) == (saleTotal - refundTotal) && Integer.parseInt(response.getString("BATCH_RECORD_COUNT")) == count && lPad(batchId, '0', 3).equals(response.getString("BATCH_NUMBER"))) {
									String nonCriticalErrorMsg = "";

									try {
										closeBatch(hostName, batchId, merchant, previousReferences.isEmpty());
									} catch(NonCriticalException e1) {
										nonCriticalErrorMsg = e1.getMessage();
									}

									batches.remove(merchant);

									result.addElement(Boolean.TRUE);
									result.addElement("0");
									result.addElement("Settlement completed (" + response.getString("RESPONSE_TEXT") + ")");
									result.addElement(response.getString("RESPONSE_CODE"));
									result.addElement("");
									result.addElement("");
									result.addElement(nonCriticalErrorMsg);
								} else {
									throw new Exception("Duplicate batch! Totals do not match!");
								}
							} else {
								throw new Exception("Duplicate batch!");
							}
						} else if (response.getString("RESPONSE_CODE").startsWith("RB")) {
							// A rejected batch reports the host's error type, record type,
							// sequence, field number and data, so the failing record can be
							// located. The batch stays open for another attempt.
							throw new Exception("Rejected batch! Error:" + response.getString("ERROR_TYPE") + ", record:" + response.getString("ERROR_REC_TYPE") + ", sequence:" + response.getString("ERROR_REC_SEQUENCE_NUM") + ", field:" + response.getString("ERROR_DATA_FIELD_NUM") + ", data:" + response.getString("ERROR_DATA") + ")");
						} else {
							throw new Exception("Unknown response:" + response.getString("RESPONSE_CODE"));
						}
					}
				}
			}
		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (BatchNotFoundException bnfe) {
			// The partial result is discarded. Status "0" means the terminal's references match
			// the merchant's archived references, and "1" means they do not.
			result.removeAllElements();
			result.addElement(Boolean.TRUE);
			result.addElement(equalsArchiveReferences(hostName, merchant, references) ? "0" : "1");
			result.addElement(bnfe.getMessage());
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");

			return result;
		} catch (Exception e) {
			// Any other failure, including validation and send errors, leaves the batch open and
			// returns a failure carrying the exception message.
			e.printStackTrace();
			result.removeAllElements();
			result.addElement(Boolean.FALSE);
			result.addElement("1");
			result.addElement("Unable to process settlement (" + e.getMessage() + ")");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");

			return result;
		} finally {
			if (debug) {
				System.out.println();
				System.out.println("Settlement end " + new Date());
			}
		}

		return result;
	}

	/**
	 * Records a refund as an offline approval in the open batch without contacting the host. It
	 * reaches the host only at settlement, as a detail record with code CR. The result carries the
	 * new reference number as its fifth element.
	 */
	@Override
	public Vector refund(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = new Vector(5);

		try {
			validate(signature, config);

			String merchant = (String)config.get("HOST_TSYS_MID");
			String batchId = getBatchId(merchant);

			synchronized (batchId) {
				if (!isClosed(batchId)) {
					// Local date MMdd and time HHmmss stamp the record, because no host response
					// supplies them here.
					SimpleDateFormat tranDate = new SimpleDateFormat("MMdd");
					SimpleDateFormat tranTime = new SimpleDateFormat("HHmmss");
					Date now = new Date();
					// The number from getReferenceNumber is passed to saveMessage and also padded
					// into the four-digit sequence number; 7 becomes 0007.
					int referenceNumber = getReferenceNumber(settings, hostName, batchId, merchant);
					Message message = new Message(new Request());

					// load decrypts the card data, applies config and sets TRANSACTION_AMOUNT from
					// params. The lines below then override the fields that load set for an online
					// request.
					load(message, config, params);

					// Crazy thing, amount is set in settlement amount field, not transaction amount
					message.setString("SETTLEMENT_AMOUNT", (String)message.getValue("TRANSACTION_AMOUNT"));
					message.setString("TRANSACTION_AMOUNT", "0");
					message.setString("RECORD_FORMAT", "D");
					message.setString("TRANSACTION_CODE", "CR"); // Refund
					message.setString("SEQUENCE_NUMBER", lPad(Integer.toString(referenceNumber), '0', 4));
					message.setString("AUTH_SOURCE_CODE", "9"); // Offline
					// The response-derived fields get blank or zero placeholders of their record
					// widths, since there is no authorization reply. getDetailRecord copies them
					// into the batch.
					message.setString("RETURNED_ACI", " ");
					message.setString("RESPONSE_CODE", "  ");
					message.setString("LOCAL_TRANS_DATE", tranDate.format(now));
					message.setString("LOCAL_TRANS_TIME", tranTime.format(now));
					message.setString("VERIFICATION_CODE_RESULT", "0");
					message.setString("VALIDATION_CODE", "    ");
					message.setString("CARD_LEVEL_RESULTS", "  ");

					// Clearing these before saving keeps the verification value and the track or
					// packed card data out of the stored file. getDetailRecord needs only the
					// plain card number and the other fields.
					message.clear("VERIFICATION_CODE");
					// NO ENCRYPTION ON SAVED MESSAGES FOR SIGNATURE
					message.clear("CUSTOMER_DATA_FIELD");

					saveMessage(hostName, batchId, merchant, message, referenceNumber, true);

					result.addElement(Boolean.TRUE);
					result.addElement("0");
					result.addElement("Offline Approval");
					result.addElement("");
					result.addElement(Integer.toString(referenceNumber));
					result.addElement("");
					result.addElement("");
				} else {
					throw new Exception("Batch has been closed, please re-open to process transactions");
				}
			}
		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {
			e.printStackTrace();
			result.removeAllElements();
			result.addElement(Boolean.FALSE);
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
	 * Voids a stored transaction identified by the reference at params index 9. A refund, a card
	 * without reversal support or the ignore-reversals config entry makes it a purely local void;
	 * otherwise a reversal with code 59 is sent first. Either way the stored request is marked
	 * voided with AUTHORIZED_TOTAL 0, so settlement leaves it out. The sequence number is returned
	 * as the fifth element.
	 */
	@Override
	public Vector cancel(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = new Vector(7);

		try {
			validate(signature, config);

			String merchant = (String)config.get("HOST_TSYS_MID");
			String batchId = getBatchId(merchant);

			synchronized (batchId) {
				if (!isClosed(batchId)) {
					MetaData metaData = new Request();
					Message message = new Message(metaData);

					// Load original message using file name as reference as passed by POS
					load(message, getRequestFileName(merchant, batchId, (String)params.elementAt(9)));

					// The card number read back from the stored request decides reversal support
					// and is used to build the reversal's card data below.
					String number = (String)message.getValue("CARD_NUMBER");

					// Boolean.parseBoolean treats a missing ignore-reversals entry as false, so
					// reversals are attempted by default.
					if (((String)message.getValue("TRANSACTION_CODE")).equalsIgnoreCase("CR") || !supportsReversal(number) || Boolean.parseBoolean((String)config.get("HOST_TSYS_IGNORE_REVERSALS"))) {
						setVoided(message, true);

						message.setString("AUTHORIZED_TOTAL", "0");

						// The original sequence number is parsed and used as the save reference,
						// so the voided request is saved under its own reference.
						saveMessage(hostName, batchId, merchant, message, Long.parseLong((String)message.getValue("SEQUENCE_NUMBER")), true);

						result.addElement(Boolean.TRUE);
						result.addElement("0");
						result.addElement("Offline Approval");
						result.addElement("");
						result.addElement(message.getValue("SEQUENCE_NUMBER").toString());
						result.addElement("");
						result.addElement("");
					} else {
						String expDate = (String)message.getValue("EXP_DATE");

						SimpleDateFormat expDateIn = new SimpleDateFormat("MMyy");
						SimpleDateFormat expDateOut = new SimpleDateFormat("MMyy");
						// Parsing the MMyy expiry throws ParseException on a malformed value. The
						// outer catch turns that into a failure result before anything is sent.
						Date date = expDateIn.parse(expDate);
						Calendar exp = Calendar.getInstance();
						exp.setTime(date);
						exp.add(Calendar.MONTH, 1);
						exp.set(Calendar.DAY_OF_MONTH, 1);

						metaData = new ReversalRequest();

						Message reversal = new Message(metaData);
						// The reversal's card data is packed by hand as card number, 0x1c, MMyy
						// expiry, 0x1c. A 16-digit number with a 4-character expiry gives a
						// 22-byte buffer.
						byte[] buffer = new byte[number.length() + expDate.length() + 2];

						// Load original message using file name as reference as passed by POS
						load(reversal, getRequestFileName(merchant, batchId, (String)params.elementAt(9)));
						// The reversal starts from a second load of the same stored request, so
						// every original field is carried over before the code is changed.
						reversal.setString("TRANSACTION_CODE", "59");

						// Doing this manually means encoding is not done, credit card fields need to be explicitly encoded
						System.arraycopy(number.getBytes(), 0, buffer, 0, number.length());
						buffer[number.length()] = 0x1c;
						System.arraycopy(expDateOut.format(date).getBytes(), 0, buffer, number.length() + 1, expDateOut.format(date).length());
						buffer[buffer.length - 1] = 0x1c;

						reversal.setBytes("CUSTOMER_DATA_FIELD", buffer); // Not properly encoded, just handled below
						// A void reverses to a settlement amount of 0, whereas adjust sends the
						// adjusted amount.
						reversal.setString("SETTLEMENT_AMOUNT", "0");

						removeAllPendingStates(message);

						try {
							RequestResponse response = new RequestResponse();

							byte[] received = send(config, "x-Visa-II/x-auth", getMessageBytes(reversal), true);

							response.read(new ByteArrayInputStream(received));

							// Only response code 00 counts as a completed reversal. Any other
							// reply, or a send failure, stores the reversal without its card data
							// as a pending child of the original, and getTransactions retries it
							// through handlePending at settlement.
							if (!(response.contains("RESPONSE_CODE") && response.getString("RESPONSE_CODE").equals("00"))) {
								setPending(reversal, true);
								reversal.clear("CUSTOMER_DATA_FIELD"); // NO ENCRYPTION ON SAVED MESSAGES FOR SIGNATURE
								message.addMessage(reversal);
							}
						} catch (Exception e) {
							setPending(reversal, true);
							reversal.clear("CUSTOMER_DATA_FIELD"); // NO ENCRYPTION ON SAVED MESSAGES FOR SIGNATURE
							message.addMessage(reversal); // CAN'T TELL POST-WRITE SO ADD PENDING REVERSAL
						}

						// The void is recorded locally even while the reversal is still pending,
						// so the terminal gets an approval here.
						setVoided(message, true);
						message.setString("AUTHORIZED_TOTAL", "0");

						saveMessage(hostName, batchId, merchant, message, Long.parseLong((String)message.getValue("SEQUENCE_NUMBER")), true);

						result.addElement(Boolean.TRUE);
						result.addElement("0");
						result.addElement("Reversal Approval");
						result.addElement("");
						result.addElement(message.getValue("SEQUENCE_NUMBER").toString());
						result.addElement("");
						result.addElement("");
					}
				} else {
					throw new Exception("Batch has been closed, please re-open to process transactions");
				}
			}
		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {
			e.printStackTrace();
			result.removeAllElements();
			result.addElement(Boolean.FALSE);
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
	 * Builds a sale request with code 54 from the terminal's params and hands it to capture.
	 * capture either stores it as an offline approval or authorizes it online. Any failure,
	 * including a closed or missing batch, returns a seven-element failure result with the
	 * exception text.
	 */
	@Override
	public Vector sale(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = null;

		try {
			validate(signature, config);

			Message message = new Message(new Request());

			load(message, config, params);
			message.setString("RECORD_FORMAT", "D");
			message.setString("TRANSACTION_CODE", "54"); // Sale

			result = capture(config, message);
		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {
			e.printStackTrace();
			result = new Vector();
			result.addElement(Boolean.FALSE);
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
	 * Authorization is handled exactly like a sale, so the request goes out with code 54 and is
	 * stored for settlement.
	 */
	@Override
	public Vector authorize(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		return sale(signature, config, params);
	}

	/**
	 * Changes the settlement amount of a stored transaction, found by the reference at params
	 * index 9, to subtotal plus tip from indexes 5 and 6. Voided transactions are refused, and a
	 * partial authorization cannot be raised above its approved amount. A lower total can trigger
	 * a one-time partial reversal; otherwise the request is only re-saved with the new amounts for
	 * settlement.
	 */
	@Override
	public Vector adjust(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = new Vector();

		try {
			validate(signature, config);

			String merchant = (String)config.get("HOST_TSYS_MID");
			String batchId = getBatchId(merchant);

			synchronized (batchId) {
				if (!isClosed(batchId)) {
					// An empty reference is refused before any file access.
					if (((String)params.elementAt(9)).length() > 0) {
						MetaData metaData = new Request();
						Message message = new Message(metaData);
						NumberFormat amountFormat = NumberFormat.getNumberInstance();
						amountFormat.setGroupingUsed(false);
						amountFormat.setMaximumFractionDigits(0);
						long tip, subTotal, total, authorizedTotal;

						load(message, getRequestFileName(merchant, batchId, (String)params.elementAt(9)));

						// A missing or empty tip or subtotal counts as 0, so omitting both sets
						// the settlement amount to 0.
						tip = (params.elementAt(6) != null) && (((String)params.elementAt(6)).length() != 0) ? Long.parseLong(((String)params.elementAt(6))) : 0;
						subTotal = (params.elementAt(5) != null) && (((String)params.elementAt(5)).length() != 0) ? Long.parseLong(((String)params.elementAt(5))) : 0;
						total = tip + subTotal;
						// AUTHORIZED_TOTAL holds the amount last approved: capture sets it, and
						// each partial reversal lowers it. The comparison below uses it to decide
						// whether a reversal is needed.
						authorizedTotal = Long.parseLong((String)message.getValue("AUTHORIZED_TOTAL"));

						if (isVoided(message)) {
							throw new Exception("Transaction is already voided and cannot be adjusted");
						}

						// For a partially approved sale the new total is capped at
						// PARTIAL_AUTH_TOTAL. With 4000 approved, an adjustment to 4500 is
						// refused.
						if (isPartialAuth(message)) {
							if (total > Long.parseLong((String)message.getValue("PARTIAL_AUTH_TOTAL"))) {
								throw new Exception("Unable to adjust transaction above " + Formatter.formatAmount(Long.parseLong((String)message.getValue("PARTIAL_AUTH_TOTAL"))));
							}
						}

						String number = (String)message.getValue("CARD_NUMBER");
						String expDate = (String)message.getValue("EXP_DATE");

						SimpleDateFormat expDateIn = new SimpleDateFormat("MMyy");
						SimpleDateFormat expDateOut = new SimpleDateFormat("MMyy");
						Date date = expDateIn.parse(expDate);
						Calendar exp = Calendar.getInstance();
						exp.setTime(date);
						exp.add(Calendar.MONTH, 1);
						exp.set(Calendar.DAY_OF_MONTH, 1);

						// The packed card data is built here for the reversal branch; nothing uses
						// it when no reversal is sent.
						byte[] buffer = new byte[number.length() + expDate.length() + 2];

						// Doing this manually means encoding is not done, credit card fields need to be explicitly encoded
						System.arraycopy(number.getBytes(), 0, buffer, 0, number.length());
						buffer[number.length()] = 0x1c;
						System.arraycopy(expDateOut.format(date).getBytes(), 0, buffer, number.length() + 1, expDateOut.format(date).length());
						buffer[buffer.length - 1] = 0x1c;

						// Tip and subtotal go into SETTLEMENT_AMOUNT while TRANSACTION_AMOUNT
						// keeps the authorized value, since getDetailRecord sends both. With
						// subtotal 4000 and tip 600 the fields become 4600 and 00600.
						if (tip > 0) {
							NumberFormat tipFormat = NumberFormat.getNumberInstance();
							tipFormat.setGroupingUsed(false);
							tipFormat.setMinimumIntegerDigits(5);
							tipFormat.setMaximumIntegerDigits(5);
							tipFormat.setMaximumFractionDigits(0);

							message.setString("SETTLEMENT_AMOUNT", amountFormat.format(subTotal + tip));
							message.setString("TIP_AMOUNT", tipFormat.format(tip));
						} else {
							// With no tip the old TIP_AMOUNT is removed, so getDetailRecord sends
							// twelve zeros for it.
							message.setString("SETTLEMENT_AMOUNT", amountFormat.format(subTotal));
							message.clear("TIP_AMOUNT");
						}

						// A reversal is sent only when all of these hold: the total drops below
						// the authorized amount, the transaction was not partially reversed
						// before, the card supports partial reversal, and reversals are not
						// disabled in config. Authorized 5000 adjusted to 4200 sends a reversal
						// carrying 4200, while raising the total never reverses.
						if ((total < authorizedTotal) && !isPartiallyReversed(message) && supportsPartialReversal(number) && !Boolean.parseBoolean((String)config.get("HOST_TSYS_IGNORE_REVERSALS"))) {
							metaData = new ReversalRequest();

							Message reversal = new Message(metaData);

							// Load original message using file name as reference as passed by POS
							load(reversal, getRequestFileName(merchant, batchId, (String)params.elementAt(9)));
							// The reversal is loaded from the same stored request, so it carries
							// the original authorization fields. It then gets code 59 and the new
							// settlement amount.
							reversal.setString("TRANSACTION_CODE", "59"); // Reversal

							// CUSTOMER_DATA_FIELD is a special zip of card number, etc, need to manage encoding manually
							reversal.setBytes("CUSTOMER_DATA_FIELD", buffer); // Not properly encoded, just handled below
							reversal.setString("SETTLEMENT_AMOUNT", (String)message.getValue("SETTLEMENT_AMOUNT"));

							// Post-write for reversal is a best effort, if it fails it will get rev'd at settlement (if TSYS had a problem)
							try {
								RequestResponse response = new RequestResponse();

								// The reversal is sent with the read timeout, so a slow reply
								// falls into the pending path below instead of holding the
								// adjustment.
								byte[] received = send(config, "x-Visa-II/x-auth", getMessageBytes(reversal), true);

								response.read(new ByteArrayInputStream(received));
								// A reply other than 00, or any send failure, keeps the reversal
								// without card data as a pending child, for handlePending to retry
								// at settlement.
								if (!(response.contains("RESPONSE_CODE") && response.getString("RESPONSE_CODE").equals("00"))) {
									setPending(reversal, true);
									reversal.clear("CUSTOMER_DATA_FIELD"); // NO ENCRYPTION ON SAVED MESSAGES FOR SIGNATURE
									message.addMessage(reversal);
								}
							} catch (Exception e) {
								setPending(reversal, true);
								reversal.clear("CUSTOMER_DATA_FIELD"); // NO ENCRYPTION ON SAVED MESSAGES FOR SIGNATURE
								message.addMessage(reversal); // CAN'T TELL POST-WRITE SO ADD PENDING REVERSAL
							}

							// The authorized total is lowered to the new amount and the
							// partially-reversed flag is set whether or not the reversal went
							// through, so a later adjustment will not reverse again.
							message.setString("AUTHORIZED_TOTAL", (String)message.getValue("SETTLEMENT_AMOUNT"));
							setPartiallyReversed(message, true);
							saveMessage(hostName, batchId, merchant, message, Long.parseLong((String)message.getValue("SEQUENCE_NUMBER")), true);

							result.addElement(Boolean.TRUE);
							result.addElement("0");
							result.addElement("Reversal Approval");
							result.addElement("");
							result.addElement((String)params.elementAt(9));
							result.addElement("");
							result.addElement("");
						} else {
							// Without a reversal the request is saved under the params reference
							// parsed as a number, so "0007" and "7" give the same reference.
							saveMessage(hostName, batchId, merchant, message, Long.parseLong((String)params.elementAt(9)), true);
							result.addElement(Boolean.TRUE);
							result.addElement("0");
							result.addElement("Adjusted");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement("");
						}
					} else {
						throw new Exception("Reference number not specified");
					}
				} else {
					throw new Exception("Batch has been closed, please re-open to process transactions");
				}
			}
		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {
			e.printStackTrace();
			result.removeAllElements();
			result.addElement(Boolean.FALSE);
			result.addElement("1");
			result.addElement(""  + e.getMessage());
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}

		return result;
	} 

	/**
	 * Assigns the next reference number in the open batch and stores the message in one of two
	 * ways. When the terminal supplied an approval code it is kept as an offline approval;
	 * otherwise it is saved after an online authorization. Only approvals are saved online, code
	 * 00 or partial 10; declines return status "1" with the host's text and code, and nothing is
	 * stored. Successful online results hold nine elements, and the last two carry the partially
	 * approved amount when there is one.
	 */
	private Vector capture(Hashtable config, Message message) throws Exception {
		Vector result = new Vector(5);
		String merchant = (String)config.get("HOST_TSYS_MID");
		String batchId = getBatchId(merchant);

		synchronized (batchId) {
			// The batch must still be listed in batches; a closed batch throws, and the caller
			// returns a failure.
			if (!isClosed(batchId)) {
				Date now = new Date();
				int referenceNumber = getReferenceNumber(settings, hostName, batchId, merchant);

				// The sequence number is set before the request is encoded, so the host and the
				// saved file see the same four-digit value.
				message.setString("SEQUENCE_NUMBER", lPad(Integer.toString(referenceNumber), '0', 4));

				// A non-empty approval code, which load has checked to be six characters, means no
				// authorization is sent; the sale is only recorded for settlement with that code.
				if ((message.getValue("APPROVAL_CODE") != null) && (((String)message.getValue("APPROVAL_CODE")).length() > 0)) {
					SimpleDateFormat tranDate = new SimpleDateFormat("MMdd");
					SimpleDateFormat tranTime = new SimpleDateFormat("HHmmss");

					message.setString("offline", "true");
					// Crazy thing, amount is set in settlement amount field, not transaction amount
					message.setString("SETTLEMENT_AMOUNT", (String)message.getValue("TRANSACTION_AMOUNT"));
					// The amount moves to SETTLEMENT_AMOUNT with TRANSACTION_AMOUNT 0.
					// AUTHORIZED_TOTAL is then set to the full amount, so a later adjust can
					// compare against it.
					message.setString("TRANSACTION_AMOUNT", "0");
					message.setString("SEQUENCE_NUMBER", lPad(Integer.toString(referenceNumber), '0', 4));
					message.setString("AUTH_SOURCE_CODE", "E"); // Approval code provided so it's offline
					message.setString("RETURNED_ACI", " ");
					message.setString("RESPONSE_CODE", "  ");
					message.setString("LOCAL_TRANS_DATE", tranDate.format(now));
					message.setString("LOCAL_TRANS_TIME", tranTime.format(now));
					message.setString("VERIFICATION_CODE_RESULT", "0");
					message.setString("VALIDATION_CODE", "    ");
					message.setString("CARD_LEVEL_RESULTS", "  ");

					message.clear("VERIFICATION_CODE");
					// NO ENCRYPTION ON SAVED MESSAGES FOR SIGNATURE
					message.clear("CUSTOMER_DATA_FIELD");

					message.setString("AUTHORIZED_TOTAL", (String)message.getValue("SETTLEMENT_AMOUNT")); // Do approve the full amount

					saveMessage(hostName, batchId, merchant, message, referenceNumber, true);

					result.addElement(Boolean.TRUE);
					result.addElement("0");
					result.addElement("Offline Approval");
					result.addElement(message.getValue("APPROVAL_CODE").toString());
					result.addElement(Integer.toString(referenceNumber));
					result.addElement("");
					result.addElement("");
				} else {
					RequestResponse response = new RequestResponse();

					// The request is sent with the read timeout. A timeout or connection failure
					// propagates to sale and becomes a failure result, with nothing saved.
					byte[] received = send(config, "x-Visa-II/x-auth", getMessageBytes(message), true);

					response.read(new ByteArrayInputStream(received));
					result.addElement(Boolean.TRUE);
					// Code 00 is a full approval and 10 a partial one; any other code, or a reply
					// without one, is a decline.
					if (response.contains("RESPONSE_CODE") && (response.getString("RESPONSE_CODE").equals("00") || response.getString("RESPONSE_CODE").equals("10"))) {
						// Card verification and raw card data are removed before the response
						// fields are copied and the request is saved.
						message.clear("VERIFICATION_CODE");
						// NO ENCRYPTION ON SAVED MESSAGES FOR SIGNATURE
						message.clear("CUSTOMER_DATA_FIELD");

						message.setString("APPROVAL_CODE", response.getString("APPROVAL_CODE"));
						message.setString("RESPONSE_CODE", response.getString("RESPONSE_CODE"));
						message.setString("AUTH_SOURCE_CODE", response.getString("AUTH_SOURCE_CODE"));
						message.setString("LOCAL_TRANS_DATE", response.getString("LOCAL_TRANS_DATE"));
						message.setString("LOCAL_TRANS_TIME", response.getString("LOCAL_TRANS_TIME"));

						// AVS_RESULT and RETURNED_ACI are optional in the reply. getDetailRecord
						// falls back to "0" when the AVS result is missing.
						if (response.contains("AVS_RESULT")) {
							message.setString("AVS_RESULT", response.getString("AVS_RESULT"));
						}

						message.setString("VERIFICATION_CODE_RESULT", response.getString("VERIFICATION_CODE_RESULT"));
						message.setString("TRANS_ID", response.getString("TRANS_ID"));
						message.setString("VALIDATION_CODE", response.getString("VALIDATION_CODE"));
						message.setString("CARD_LEVEL_RESULTS", response.getString("CARD_LEVEL_RESULTS"));
						message.setString("RETRIEVAL_REF_NUM", response.getString("RETRIEVAL_REF_NUM"));

						if (response.contains("RETURNED_ACI")) {
							message.setString("RETURNED_ACI", response.getString("RETURNED_ACI"));
						}

						result.addElement("0");
						result.addElement(response.getString("RESPONSE_TEXT"));
						result.addElement(response.getString("APPROVAL_CODE"));
						result.addElement(Integer.toString(referenceNumber));

						// getCVResponse turns the first character of the verification result into
						// text; an empty or absent result gives an empty element.
						if (response.contains("VERIFICATION_CODE_RESULT")) {
							String verificationCodeResult = response.getString("VERIFICATION_CODE_RESULT");
							if (verificationCodeResult.length() > 0) {
								result.addElement(getCVResponse(verificationCodeResult.charAt(0)));
							} else {
								result.addElement("");
							}
						} else {
							result.addElement("");
						}

						result.addElement("");

						if (response.getString("RESPONSE_CODE").equals("10")) {
							// The approved amount comes from the reply's partial-approval field,
							// with its sign dropped, and any shortfall is taken from the tip
							// first. An original 5000 with tip 500 and approval 4800 leaves a tip
							// of 300, while approval 4000 removes the tip entirely.
							String approvedAmount = response.getString("GROUP_3_VER_22_AMOUNT_1");
							long originalAmount = Long.parseLong((String)message.getValue("TRANSACTION_AMOUNT"));
							long amount = Math.abs(Long.parseLong(approvedAmount));
							NumberFormat amountFormat = NumberFormat.getNumberInstance();
							long diff = originalAmount - amount;

							amountFormat.setGroupingUsed(false);
							amountFormat.setMaximumFractionDigits(0);

							if (message.contains("TIP_AMOUNT")) {
								long tipAmount = Long.parseLong((String)message.getValue("TIP_AMOUNT"));

								if (diff > tipAmount) {
									message.clear("TIP_AMOUNT");
								} else {
									message.setString("TIP_AMOUNT", amountFormat.format(tipAmount - diff));
								}
							}

							message.setString("TRANSACTION_AMOUNT", amountFormat.format(amount)); // Update to amount actually approved
							// PARTIAL_AUTH_TOTAL records the approved amount, and adjust later
							// refuses totals above it.
							message.setString("PARTIAL_AUTH_TOTAL", amountFormat.format(amount));
							result.addElement(Long.toString(amount));
							result.addElement("");
						} else {
							result.addElement("");
							result.addElement("");
						}

						// AUTHORIZED_TOTAL is copied after any partial-approval update, so it
						// holds what the host approved.
						message.setString("AUTHORIZED_TOTAL", (String)message.getValue("TRANSACTION_AMOUNT"));
						saveMessage(hostName, batchId, merchant, message, referenceNumber, true);
					} else {
						// A decline returns the host's response text and code with reference "0",
						// and no record is saved.
						result.addElement("1");
						result.addElement(response.getString("RESPONSE_TEXT"));
						result.addElement(response.getString("RESPONSE_CODE"));
						result.addElement("0");

						if (response.contains("VERIFICATION_CODE_RESULT")) {
							String verificationCodeResult = response.getString("VERIFICATION_CODE_RESULT");
							if (verificationCodeResult.length() > 0) {
								result.addElement(getCVResponse(verificationCodeResult.charAt(0)));
							} else {
								result.addElement("");
							}
						} else {
							result.addElement("");
						}

						result.addElement("");
					}
				}
			} else {
				throw new Exception("Batch has been closed, please re-open to process transactions");
			}
		}

		return result;
	}

	/**
	 * Builds the stored request's path from the archive directory, merchant, batch and reference;
	 * reference 12 gives the prefix followed by 12.phn. Both the expected and the requested paths
	 * are canonicalized and their parent directories compared. A reference whose separators or ..
	 * resolve into another directory raises an IOException.
	 */
	private String getRequestFileName(String merchant, String batchId, String reference) throws IOException {
		String prefix = archive + "tsys_batch_" + merchant + "_" + batchId + "_req_";
		String fileName = prefix + reference + ".phn";
		File expectedDir = new File(prefix + ".phn").getCanonicalFile().getParentFile();
		File requested = new File(fileName).getCanonicalFile().getParentFile();

		if ((expectedDir == null) || !expectedDir.equals(requested)) {
			throw new IOException("Invalid reference: " + reference);
		}

		return fileName;
	}

	/**
	 * True when the vector is empty or every transaction in it is voided; the first live
	 * transaction ends the scan.
	 */
	private boolean isEmpty(Vector transactions) {
		boolean empty = true;
		Enumeration e = transactions.elements();

		while (e.hasMoreElements()) {
			Message transaction = (Message)e.nextElement();

			if (!isVoided(transaction)) {
				empty = false;

				break;
			}
		}

		return empty;
	}

	/**
	 * Serializes a whole settlement: a header record, a parameter record, one detail record per
	 * non-voided transaction, then a trailer. Each record is framed as STX, the record bytes, a
	 * terminator byte and a check byte equal to write's return value XORed with that terminator.
	 * Records before the trailer end in 0x17, and the trailer ends in ETX. The bytes are still
	 * 8-bit here, and send applies the 7-bit even-parity encoding.
	 */
	private byte[] getBatchBytes(Hashtable config, String batchId, Vector transactions) throws IOException, ProtocolException, ValidationException {
		SimpleDateFormat tranDate = new SimpleDateFormat("MMdd");
		Date now = new Date();
		ByteArrayOutputStream buff = new ByteArrayOutputStream();
		// An optional batch id config entry overrides the local batch id in both header and
		// trailer, padded to three digits; 7 becomes 007.
		String tmpBatchId = (String)config.get("HOST_TSYS_BATCH_ID");

		Message header = new Message(new SettleHeaderRecord());
		header.setString("RECORD_FORMAT", "K");
		header.setString("APPLICATION_TYPE", "1");
		header.setString("MESSAGE_DELIMITER", ".");
		header.setString("X25_ROUTING_ID", "Z");
		header.setString("RECORD_TYPE", "H@@@@");
		header.setString("ACQUIRER_BIN", (String)config.get("HOST_TSYS_ACQUIRER_BIN"));
		header.setString("AGENT_BANK_NUMBER", (String)config.get("HOST_TSYS_AGENT_BANK"));
		header.setString("AGENT_CHAIN_NUMBER", (String)config.get("HOST_TSYS_AGENT_CHAIN"));
		header.setString("MERCHANT_NUMBER", (String)config.get("HOST_TSYS_MID"));
		header.setString("STORE_NUMBER", (String)config.get("HOST_TSYS_STORE_NUMBER"));
		header.setString("TERMINAL_NUMBER", (String)config.get("HOST_TSYS_TERMINAL_NUMBER"));
		header.setString("DEVICE_CODE", (String)config.get("HOST_TSYS_DEV_CODE"));
		header.setString("INDUSTRY_CODE", (String)config.get("HOST_TSYS_IND_CODE"));
		// Currency and country codes default to 840 when config leaves them out, matching load.
		header.setString("CURRENCY_CODE", (config.get("HOST_TSYS_CURRENCY_CODE") == null) ? "840" : (String)config.get("HOST_TSYS_CURRENCY_CODE"));
		header.setString("LANGUAGE_INDICATOR", "00");
		header.setString("TIME_ZONE_DIFF", (String)config.get("HOST_TSYS_TIME_ZONE"));
		header.setString("BATCH_TRANS_DATE", tranDate.format(now));
		header.setString("BATCH_NUMBER", lPad((tmpBatchId == null) ? batchId : tmpBatchId, '0', 3));
		header.setString("BLOCKING_INDICATOR", "0");

		buff.write(0x02);
		int lrc = header.write(buff);
		buff.write(0x17);
		lrc ^= 0x17;
		buff.write(lrc);

		Message param = new Message(new SettleParamRecord());
		param.setString("RECORD_FORMAT", "K");
		param.setString("APPLICATION_TYPE", "1");
		param.setString("MESSAGE_DELIMITER", ".");
		param.setString("X25_ROUTING_ID", "Z");
		param.setString("RECORD_TYPE", "P@@@@");
		param.setString("COUNTRY_CODE", (config.get("HOST_TSYS_COUNTRY_CODE") == null) ? "840" : (String)config.get("HOST_TSYS_COUNTRY_CODE"));
		// ZIP is right-padded with spaces to 9 characters and merchant name to 25. Location is cut
		// or padded to exactly 13 characters.
		param.setString("CITY_CODE", rPad((String)config.get("HOST_TSYS_ZIP"), ' ', 9));
		param.setString("MERCHANT_CAT_CODE", (String)config.get("HOST_TSYS_CAT_CODE"));
		param.setString("MERCHANT_NAME", rPad((String)config.get("HOST_TSYS_MERCH_NAME"), ' ', 25));
		if (((String)config.get("HOST_TSYS_MERCH_LOC")).length() > 13) {
			param.setString("MERCHANT_LOCATION", ((String)config.get("HOST_TSYS_MERCH_LOC")).substring(0, 13));
		} else {
			param.setString("MERCHANT_LOCATION", rPad((String)config.get("HOST_TSYS_MERCH_LOC"), ' ', 13));
		}
		param.setString("MERCHANT_STATE", (String)config.get("HOST_TSYS_MERCH_STATE"));

		// The location number is optional in config and defaults to 00001.
		if (config.containsKey("HOST_TSYS_MERCH_LOC_NUM")) {
			param.setString("MERCHANT_LOCATION_NUM", (String) config.get("HOST_TSYS_MERCH_LOC_NUM"));
		} else{
			param.setString("MERCHANT_LOCATION_NUM", "00001");
		}

		// The parameter record's terminal number comes from a different config entry than the
		// header's and is left-padded with spaces to eight characters.
		param.setString("TERMINAL_NUMBER", lPad((String)config.get("HOST_TSYS_TERMINAL_ID"), ' ', 8));

		buff.write(0x02);
		lrc = param.write(buff);
		buff.write(0x17);
		lrc ^= 0x17;
		buff.write(lrc);

		int count = 0;
		long refundTotal = 0, voidTotal = 0, saleTotal = 0;
		Enumeration e = transactions.elements();

		while (e.hasMoreElements()) {
			Message transaction = (Message)e.nextElement();
			long amount = 0;

			// The settlement amount wins over the transaction amount, because adjust, refund and
			// offline capture put the amount to settle there.
			if (transaction.contains("SETTLEMENT_AMOUNT")) {
				amount = Long.parseLong((String)transaction.getValue("SETTLEMENT_AMOUNT"));
			} else {
				amount = Long.parseLong((String)transaction.getValue("TRANSACTION_AMOUNT"));
			}

			// Voided amounts are totalled only for the debug print and are never sent; voided
			// transactions also add nothing to count.
			if (isVoided(transaction)) {
				voidTotal += amount;

				continue;
			}

			// getDetailRecord can throw ProtocolException, which aborts building the whole batch.
			Message detail = getDetailRecord(config, transaction);

			// Refunds, code CR, are subtracted in the net deposit; every other code counts as a
			// sale.
			if (((String)transaction.getValue("TRANSACTION_CODE")).equalsIgnoreCase("CR")) {
				refundTotal += amount;
			} else {
				saleTotal += amount;
			}

			buff.write(0x02);
			lrc = detail.write(buff);
			buff.write(0x17);
			lrc ^= 0x17;
			buff.write(lrc);
			count++;
		}

		// Technically, there can be more than one trailer, up to three respresenting the three app types, but
		// we only do one application type so only one type.

		Message trailer = new Message(new SettleTrailerRecord());
		trailer.setString("RECORD_FORMAT", "K");
		trailer.setString("APPLICATION_TYPE", "1");
		trailer.setString("MESSAGE_DELIMITER", ".");
		trailer.setString("X25_ROUTING_ID", "Z");
		trailer.setString("RECORD_TYPE", "T@@@@");
		trailer.setString("BATCH_TRANS_DATE", tranDate.format(now));
		trailer.setString("BATCH_NUMBER", lPad((tmpBatchId == null) ? batchId : tmpBatchId, '0', 3));
		trailer.setString("BATCH_RECORD_COUNT", lPad(Long.toString(count + 1 + 1 + 1), '0', 9)); // Count plus header plus parameters plus trailer
		// The hashing total adds refunds to sales, while the net deposit subtracts them. Sales
		// 3000, refunds 500 and two detail records give record count 000000005, hashing total 3500
		// and net deposit 2500, each zero-padded to 16 digits where shown.
		trailer.setString("BATCH_HASHING_TOTAL", lPad(Long.toString(saleTotal + refundTotal), '0', 16));
		trailer.setString("CASH_BACK_TOTAL", lPad("", '0', 16));
		trailer.setString("BATCH_NET_DEPOSIT", lPad(Long.toString(saleTotal - refundTotal), '0', 16));

		// The trailer alone ends with ETX, and its check byte is XORed with ETX instead of 0x17,
		// which closes the message.
		buff.write(0x02);
		lrc = trailer.write(buff);
		buff.write(0x03);
		lrc ^= 0x03;
		buff.write(lrc);

		if (debug) {
			System.out.println("BATCH:" + ((tmpBatchId == null) ? batchId : tmpBatchId));
			System.out.println(" Transactions:" + transactions.size());
			System.out.println(" Sent:" + count);
			System.out.println(" Total Voids:" + voidTotal);
			System.out.println(" Total Refunds:" + refundTotal);
			System.out.println(" Total Sales:" + saleTotal);
			System.out.println(" Settlement size:" + buff.size());
			System.out.println(" Settlement request:" + buff.toString());
		}

		return buff.toByteArray();
	}

	/**
	 * Frames a single request as STX, the record bytes, ETX and a check byte equal to write's
	 * return value XORed with ETX. This is the same framing as the settlement trailer.
	 */
	private byte[] getMessageBytes(com.torberix.host.Message message) throws IOException, ProtocolException, ValidationException {
		ByteArrayOutputStream buff = new ByteArrayOutputStream();

		// In debug mode write runs a second time to echo the request to standard output.
		if (debug) {
			System.out.println("REQUEST:");
			System.out.print((char)0x02);
			int lrc = message.write(System.out);
			System.out.print((char)0x03);
			System.out.print((char)lrc);
			System.out.println();

			System.out.println("Length:" + message.getLength());
		}

		buff.write(0x02);
		int lrc = message.write(buff);
		buff.write(0x03);
		lrc ^= 0x03;
		buff.write(lrc);

		return buff.toByteArray();
	}

	/**
	 * Reads one framed reply. The first byte is consumed without being checked, bytes are then
	 * collected until ETX or end of stream, and one more byte, the check byte, is consumed. The
	 * collected body, without STX, ETX or check byte, is decoded from 7-bit even parity before it
	 * is returned.
	 */
	private byte[] readResponse(InputStream in) throws IOException, ProtocolException {
		int charRead = -1;
		ByteArrayOutputStream bytesRead = new ByteArrayOutputStream();

		charRead = in.read();

		if (debug) {
			System.out.println("STX/SUB? 0x" + ASCII.toHex(ASCII.decodeFrom7BitEvenParity((byte)charRead)));
		}

		while ((charRead = in.read()) != -1) {
			if (charRead == 0x03) {
				break;
			}

			bytesRead.write(charRead);
		}

		if (debug) {
			System.out.println("ETX? 0x" + ASCII.toHex(ASCII.decodeFrom7BitEvenParity((byte)charRead)));
		}

		in.read(); // Pick up LRC

		if (debug) {
			System.out.println("<<" + new String(ASCII.decodeFrom7BitEvenParity(bytesRead.toByteArray())) + ">>");
		}

		return ASCII.decodeFrom7BitEvenParity(bytesRead.toByteArray());
	}

	/**
	 * Posts an already framed request, encoded to 7-bit even parity, to the numbered URL entries
	 * in order starting at 1, and returns the decoded reply body. A failure while connecting,
	 * writing or opening the reply moves on to the next entry. After entry 5, or at the first
	 * missing entry, the last error is rethrown as an IOException. An error content type or a
	 * failure while reading the reply is not retried.
	 */
	private byte[] send(Hashtable config, String contentType, byte[] bytesIn, boolean useReadTimeout) throws IOException, ProtocolException {
		// A missing timeout entry leaves -1, which keeps the connection's own default; values are
		// in milliseconds, as URLConnection expects.
		int i = 1, charRead = -1, connectTimeout = (config.get("HOST_TSYS_CONNECT_TIMEOUT") == null) ? -1 : Integer.parseInt((String)config.get("HOST_TSYS_CONNECT_TIMEOUT")),
				readTimeout = (config.get("HOST_TSYS_READ_TIMEOUT") == null) ? -1 : Integer.parseInt((String)config.get("HOST_TSYS_READ_TIMEOUT"));
		URLConnection connection = null;
		OutputStream out = null;
		byte[] bytesOut = null;
		InputStream in = null;

		do {
			try {
				if (debug) {
					System.out.println("Connecting to: " + (String)config.get("HOST_TSYS_URL_" + i));
				}

				connection = new URL((String)config.get("HOST_TSYS_URL_" + i)).openConnection();

				if (connectTimeout != -1) {
					connection.setConnectTimeout(connectTimeout);
				}

				// The read timeout is applied only when the caller asks for it, and settlement
				// passes false.
				if (useReadTimeout && (readTimeout != -1)) {
					connection.setReadTimeout(readTimeout);
				}

				// setDoOutput(true) makes an HttpURLConnection send the encoded frame as the body
				// of a POST.
				connection.setDoOutput(true);
				connection.setDoInput(true);
				connection.setUseCaches(false);
				connection.setRequestProperty("Content-Type", contentType);
				connection.setRequestProperty("Content-Length", Integer.toString(bytesIn.length - 2)); // Leave off STX and ETX

				// Opening the output stream connects, so a refused connection surfaces here as an
				// IOException and moves on to the next URL.
				out = connection.getOutputStream();
				out.write(ASCII.encodeTo7BitEvenParity(bytesIn));

				in = connection.getInputStream();

				if (debug) {
					Map fields = connection.getHeaderFields();
					Set keys = fields.keySet();
					System.out.println("MIME HEADERS RECEIVED (" + fields.size() + ") --");
					Iterator it = keys.iterator();

					while (it.hasNext()) {
						String key = (String)it.next();
						System.out.println("  - " + ((key == null) ? "" : key + ":") + fields.get(key));
					}
				}
			} catch (IOException e) {
				// i is advanced before the check. With URL_1 and URL_2 configured, a failure on 2
				// looks for URL_3, finds none and gives up.
				if ((++i > 5) || !config.containsKey("HOST_TSYS_URL_" + i)) {
					e.printStackTrace();
					throw new IOException("Unable to connect to TSYS (" + e.getMessage() + ")");
				}

				continue;
			}

			try {
				// getHeaderFields maps each header to a list of values, so a single error content
				// type prints as the value wrapped in brackets, which is what the comparison
				// expects.
				Object type = connection.getHeaderFields().get("Content-Type");

				// An error reply body is read up to ETX, decoded, and becomes the IOException
				// message.
				if ((type != null) && (type.toString().equalsIgnoreCase("[" + "x-data/xact-error" + "]"))) {
					ByteArrayOutputStream buff = new ByteArrayOutputStream();

					while ((charRead = in.read()) != -1) {
						if (charRead == 0x03) {
							break;
						} else {
							buff.write(charRead);
						}
					}

					throw new IOException(new String(ASCII.decodeFrom7BitEvenParity(buff.toByteArray())));
				}

				bytesOut = readResponse(in);
			} finally {
				// Both streams are closed even when the error reply throws.
				in.close();
				out.close();
			}

			// The break leaves the retry loop once one reply has been read; the continue in the
			// catch is the only path that retries.
			break;
		} while (true);

		return bytesOut;
	}

	/**
	 * Alternative transport over TLS sockets from the default SSLSocketFactory. It tries numbered
	 * URL and PORT entry pairs from 1 to 5, reads and prints one byte from the host before
	 * writing, then reads the framed reply with readResponse. Failures are printed and the next
	 * pair is tried; after the fifth attempt without a reply it throws.
	 */
	private byte[] sendEnhanced(Hashtable config, byte[] bytesIn) throws IOException, ProtocolException {
		int i = 1, readTimeout = (config.get("HOST_TSYS_READ_TIMEOUT") == null) ? -1 : Integer.parseInt((String)config.get("HOST_TSYS_READ_TIMEOUT"));
		byte[] bytesOut = null;
		SocketFactory factory = SSLSocketFactory.getDefault();

		do {
			try {
				if (config.containsKey("HOST_TSYS_URL_" + i) && config.containsKey("HOST_TSYS_PORT_" + i)) {
					String address = (String)config.get("HOST_TSYS_URL_" + i);
					int port = Integer.parseInt((String)config.get("HOST_TSYS_PORT_" + i));

					if (debug) {
						System.out.println("Connecting to: " + address + ":" + port);
					}

					Socket socket = factory.createSocket(address, port);

					// The read timeout bounds each blocking read on the socket, including the
					// single byte read before the request is written.
					socket.setSoTimeout(readTimeout);

					InputStream in = socket.getInputStream();

					System.out.println("ENQ? " + ASCII.toHex((byte)in.read()));

					OutputStream out = socket.getOutputStream();

					out.write(ASCII.encodeTo7BitEvenParity(bytesIn));
					out.flush();

					bytesOut = readResponse(in);

					if (debug) {
						System.out.println("Done with request");
						for (int x = 0; x < bytesOut.length; x++) {
							if (x > 0) {
								System.out.print(",");
							}
							System.out.print("0x" + ASCII.toHex(bytesOut[x]));
						}
						System.out.println();
					}

					break;
				} else {
					// A missing pair skips to the finally block, which still counts it as an
					// attempt.
					continue;
				}
			} catch (Exception e) {
				System.out.println("Exception:" + e.getMessage());
				e.printStackTrace();
			} finally {
				// i is advanced on every pass, success or not. The loop throws only once five
				// pairs have been used without a reply.
				if (++i > 5) {
					if (bytesOut == null) {
						throw new IOException("Unable to connect to TSYS");
					}
				}
			}
		} while (true);

		return bytesOut;
	}

	/**
	 * Maps a stored request onto a settlement detail record, copying the host response fields and
	 * padding them to fixed widths. The card number is padded to 22 with trailing spaces, amounts
	 * to 12 with leading zeros, and the transaction id to 15. Optional fields get defaults: a
	 * blank approval code, AVS result 0, fifteen zeros for a missing transaction id and a blank
	 * void indicator.
	 */
	private Message getDetailRecord(Hashtable config, Message message) throws ProtocolException {
		Message detail = new Message(new SettleDetailRecord());
		detail.setString("RECORD_FORMAT", "K");
		detail.setString("APPLICATION_TYPE", "1");
		detail.setString("MESSAGE_DELIMITER", ".");
		detail.setString("X25_ROUTING_ID", "Z");
		detail.setString("RECORD_TYPE", "DP@@B");
		detail.setString("MAP_EXTENSION", "@B@@");
		detail.setString("TRANSACTION_CODE", (String)message.getValue("TRANSACTION_CODE"));
		detail.setString("CARDHOLDER_ID_CODE", (String)message.getValue("CARDHOLDER_ID_CODE"));
		detail.setString("ACCOUNT_DATA_SOURCE", (String)message.getValue("ACCOUNT_DATA_SOURCE"));
		detail.setString("CARD_NUMBER", rPad((String)message.getValue("CARD_NUMBER"), ' ', 22));
		detail.setString("REQUESTED_ACI", (String)message.getValue("REQUESTED_ACI"));
		detail.setString("RETURNED_ACI", (String)message.getValue("RETURNED_ACI"));
		detail.setString("AUTH_SOURCE_CODE", (String)message.getValue("AUTH_SOURCE_CODE"));
		detail.setString("SEQUENCE_NUMBER", (String)message.getValue("SEQUENCE_NUMBER"));
		detail.setString("RESPONSE_CODE", (String)message.getValue("RESPONSE_CODE"));
		if (message.contains("APPROVAL_CODE")) {
			detail.setString("APPROVAL_CODE", (String)message.getValue("APPROVAL_CODE"));
		} else {
			detail.setString("APPROVAL_CODE", rPad("", ' ', 6));
		}
		// Only the first four characters of the stored local date are kept; a shorter value throws
		// StringIndexOutOfBoundsException.
		detail.setString("LOCAL_TRANS_DATE", ((String)message.getValue("LOCAL_TRANS_DATE")).substring(0, 4));
		detail.setString("LOCAL_TRANS_TIME", (String)message.getValue("LOCAL_TRANS_TIME"));
		if (message.contains("AVS_RESULT")) {
			detail.setString("AVS_RESULT", (String)message.getValue("AVS_RESULT"));
		} else {
			detail.setString("AVS_RESULT", "0");
		}
		if (message.contains("TRANS_ID")) {
			detail.setString("TRANS_ID", rPad((String)message.getValue("TRANS_ID"), ' ', 15));
		} else {
			detail.setString("TRANS_ID", rPad("", '0', 15));
		}
		detail.setString("VALIDATION_CODE", rPad((String)message.getValue("VALIDATION_CODE"), ' ', 4));
		if (message.contains("VOID_INDICATOR")) {
			detail.setString("VOID_INDICATOR", (String)message.getValue("VOID_INDICATOR"));
		} else {
			detail.setString("VOID_INDICATOR", " ");
		}
		detail.setString("TRANS_STATUS_CODE", "00");
		detail.setString("REIMBURSE_ATTRIB", "0");
		// The settlement amount falls back to the transaction amount, so a sale that was never
		// adjusted settles for what was authorized; 1250 is sent as 000000001250.
		if (message.contains("SETTLEMENT_AMOUNT")) {
			detail.setString("SETTLEMENT_AMOUNT", lPad((String)message.getValue("SETTLEMENT_AMOUNT"), '0', 12));
		} else {
			detail.setString("SETTLEMENT_AMOUNT", lPad((String)message.getValue("TRANSACTION_AMOUNT"), '0', 12));
		}
		detail.setString("TRANSACTION_AMOUNT", lPad((String)message.getValue("TRANSACTION_AMOUNT"), '0', 12));
		if (message.contains("TIP_AMOUNT")) {
			detail.setString("TIP_AMOUNT", lPad((String)message.getValue("TIP_AMOUNT"), '0', 12));
		} else {
			detail.setString("TIP_AMOUNT", lPad("", '0', 12));
		}
		detail.setString("GROUP_3_VER_38", "001");
		// CARD_LEVEL_RESULTS is left-padded to two characters, so a stored blank placeholder stays
		// two spaces.
		detail.setString("CARD_LEVEL_RESULTS", lPad((String)message.getValue("CARD_LEVEL_RESULTS"), ' ', 2));

		return detail;
	}

	/**
	 * Runs the inherited signature and config checks first. It then requires the config entries
	 * that load, getBatchBytes and send read without a default. Entries that have defaults, such
	 * as currency, country, location number, timeouts and the batch id override, are not required.
	 */
	@Override
	public void validate(Vector signature, Hashtable config) throws Exception {
		super.validate(signature, config);

		if ((config.get("HOST_TSYS_URL_1") == null) || (config.get("HOST_TSYS_ACQUIRER_BIN") == null) || (config.get("HOST_TSYS_MID") == null) || (config.get("HOST_TSYS_TERMINAL_NUMBER") == null) || (config.get("HOST_TSYS_TERMINAL_ID") == null) || (config.get("HOST_TSYS_ACQUIRER_BIN") == null) || (config.get("HOST_TSYS_DEV_CODE") == null) || (config.get("HOST_TSYS_IND_CODE") == null) || (config.get("HOST_TSYS_ZIP") == null) || (config.get("HOST_TSYS_TIME_ZONE") == null) || (config.get("HOST_TSYS_CAT_CODE") == null) || (config.get("HOST_TSYS_ACI") == null) || (config.get("HOST_TSYS_AGENT_BANK") == null) || (config.get("HOST_TSYS_AGENT_CHAIN") == null) || (config.get("HOST_TSYS_MERCH_NAME") == null) || (config.get("HOST_TSYS_MERCH_LOC") == null) || (config.get("HOST_TSYS_MERCH_STATE") == null) || (config.get("HOST_TSYS_DEVELOPER_ID") == null) || (config.get("HOST_TSYS_VERSION_ID") == null) || (config.get("HOST_TSYS_STORE_NUMBER") == null)) {
			throw new Exception("Configuration for TSYS missing params, contact support");
		}
	}

	/**
	 * Fills a request from terminal params and config. Indexes 0 and 1 hold encrypted track data,
	 * 3 and 4 the encrypted card number and MMyy expiry, 5 and 6 subtotal and tip, 7 an approval
	 * code, 8 the encrypted verification value, 9 a reference, 11 the cardholder-presence flag and
	 * 12 optional AVS data. Track 1 is preferred over track 2; without either, the card is treated
	 * as keyed and checked for expiry. ProtocolException passes through, and every other failure
	 * becomes an IOException with the same message.
	 */
	private void load(Message message, Hashtable config, Vector data) throws IOException, ProtocolException {
		try {
			byte[] track1 = decryptClientDataToBytes((byte[])data.elementAt(0));
			byte[] track2 = decryptClientDataToBytes((byte[])data.elementAt(1));
			String number = decryptClientDataToString((byte[])data.elementAt(3));
			String expDate = decryptClientDataToString((byte[])data.elementAt(4));
			String cardConf = decryptClientDataToString((byte[])data.elementAt(8));

			message.setString("RECORD_FORMAT", "D");
			message.setString("APPLICATION_TYPE", "4");
			message.setString("MESSAGE_DELIMITER", ".");
			message.setString("ACQUIRER_BIN", (String)config.get("HOST_TSYS_ACQUIRER_BIN"));
			message.setString("MERCHANT_NUMBER", (String)config.get("HOST_TSYS_MID"));
			message.setString("STORE_NUMBER", (String)config.get("HOST_TSYS_STORE_NUMBER"));
			message.setString("TERMINAL_NUMBER", (String)config.get("HOST_TSYS_TERMINAL_NUMBER"));
			message.setString("DEVICE_CODE", (String)config.get("HOST_TSYS_DEV_CODE"));
			message.setString("INDUSTRY_CODE", (String)config.get("HOST_TSYS_IND_CODE"));
			message.setString("CURRENCY_CODE", (config.get("HOST_TSYS_CURRENCY_CODE") == null) ? "840" : (String)config.get("HOST_TSYS_CURRENCY_CODE")); // USD
			message.setString("COUNTRY_CODE", (config.get("HOST_TSYS_COUNTRY_CODE") == null) ? "840" : (String)config.get("HOST_TSYS_COUNTRY_CODE")); // USA
			message.setString("CITY_CODE", rPad((String)config.get("HOST_TSYS_ZIP"), ' ', 9));
			message.setString("LANGUAGE_INDICATOR", "00");
			message.setString("TIME_ZONE_DIFF", (String)config.get("HOST_TSYS_TIME_ZONE"));
			message.setString("MERCHANT_CAT_CODE", (String)config.get("HOST_TSYS_CAT_CODE"));
			message.setString("REQUESTED_ACI", config.containsKey("HOST_TSYS_ACI") ? (String)config.get("HOST_TSYS_ACI") : "N");

			// AVS data is optional and is read only when params has at least 13 elements.
			if ((data.size() > 12) && (((String)data.elementAt(12)) != null) && (((String)data.elementAt(12)).length() > 0)) {
				message.setString("AVS_DATA", (String)data.elementAt(12));
			}

			message.setString("MERCHANT_NAME", rPad((String)config.get("HOST_TSYS_MERCH_NAME"), ' ', 25));
			// Location is truncated or space-padded to exactly 13 characters, as in the settlement
			// parameter record.
			if (((String)config.get("HOST_TSYS_MERCH_LOC")).length() > 13) {
				message.setString("MERCHANT_LOCATION", ((String)config.get("HOST_TSYS_MERCH_LOC")).substring(0, 13));
			} else {
				message.setString("MERCHANT_LOCATION", rPad((String)config.get("HOST_TSYS_MERCH_LOC"), ' ', 13));
			}
			message.setString("MERCHANT_STATE", (String)config.get("HOST_TSYS_MERCH_STATE"));
			message.setByte("GROUP_SEPARATOR", (byte)0x1D);
			message.setString("GROUP_3_VER_20", "020");
			message.setString("DEVELOPER_ID", (String)config.get("HOST_TSYS_DEVELOPER_ID"));
			message.setString("VERSION_ID", (String)config.get("HOST_TSYS_VERSION_ID"));
			message.setString("GROUP_3_VER_22", "022");
			message.setString("GROUP_3_VER_26", "026");
			message.setString("PROD_PARTICIPATION_GROUP", "A"); // Always
			message.setString("GROUP_3_VER_34", "034");

			// A reference from the terminal becomes the sequence number, zero-padded to four
			// digits. capture and refund later overwrite it with the newly assigned reference.
			if (((String)data.elementAt(9)) != null && ((String)data.elementAt(9)).length() > 0) {
				message.setString("SEQUENCE_NUMBER", lPad((String)data.elementAt(9), '0', 4));
			}

			message.setString("CARD_NUMBER", number);
			message.setString("EXP_DATE", expDate);

			// CreditCard.isValid decides acceptance. A failure throws ProtocolException, which the
			// catch at the end rethrows unchanged.
			if (!CreditCard.isValid(number)) {
				throw new ProtocolException("Invalid card number");
			}

			String approval = (String)data.elementAt(7);

			// An approval code must be exactly six characters, and capture treats its presence as
			// an offline sale.
			if ((approval != null) && (approval.length() > 0)) {
				if (approval.length() != 6) {
					throw new ProtocolException("Approval code provided is not the correct length, it should be 6 characters and/or numbers");
				}

				message.setString("APPROVAL_CODE", approval);
			}

			// Swiped data goes into CUSTOMER_DATA_FIELD as raw bytes with cardholder id @. The
			// expiry check below applies only to keyed cards.
			if ((track1 != null) && (track1.length != 0)) {
				message.setString("ACCOUNT_DATA_SOURCE", "H"); // Track 1
				message.setBytes("CUSTOMER_DATA_FIELD", track1);
				message.setString("CARDHOLDER_ID_CODE", "@");
			} else if ((track2 != null) && (track2.length != 0)) {
				message.setString("ACCOUNT_DATA_SOURCE", "D"); // Track 2
				message.setBytes("CUSTOMER_DATA_FIELD", track2);
				message.setString("CARDHOLDER_ID_CODE", "@");
			} else {
				// A keyed card is valid through the end of its expiry month. The MMyy value parses
				// to the first of that month and is moved to the first of the next month. The card
				// is refused once the current time is not before that instant.
				SimpleDateFormat expDateIn = new SimpleDateFormat("MMyy");
				Date date = expDateIn.parse(expDate);
				Calendar exp = Calendar.getInstance();
				exp.setTime(date);
				exp.add(Calendar.MONTH, 1);
				exp.set(Calendar.DAY_OF_MONTH, 1);

				if (!Calendar.getInstance().getTime().before(exp.getTime())) {
					throw new ProtocolException("Expired card");
				}

				// The buffer is sized from the four-character MMyy pattern and laid out as number,
				// 0x1c, expiry, 0x1c, so a 16-digit card needs 22 bytes.
				byte[] buffer = new byte[number.length() + expDateIn.toPattern().length() + 2];
				SimpleDateFormat expDateOut = new SimpleDateFormat("MMyy");

				// Doing this manually means encoding is not done, credit card fields need to be explicitly encoded
				System.arraycopy(number.getBytes(), 0, buffer, 0, number.length());
				buffer[number.length()] = 0x1c;
				System.arraycopy(expDateOut.format(date).getBytes(), 0, buffer, number.length() + 1, expDateOut.format(date).length());
				buffer[buffer.length - 1] = 0x1c;

				message.setString("ACCOUNT_DATA_SOURCE", "X");
				// CUSTOMER_DATA_FIELD is a special zip of card number, etc, need to manage encoding manually
				message.setBytes("CUSTOMER_DATA_FIELD", buffer); // Not properly encoded, just handled above

				String presence = (String)data.elementAt(11);

				message.setString("CARDHOLDER_ID_CODE", "M");
				// With presence flag 1 and a verification value, VERIFICATION_CODE is 11 followed
				// by the value left-padded to four, so 123 becomes "11 123". Otherwise it is the
				// first presence character, or 9 when absent, then 0 and four spaces, as in "90
				// ".
				if ((presence != null) && ("1".equals(presence)) && (cardConf != null)) {
					message.setByte("GROUP_SEPARATOR_MANUAL", (byte)0x1D);
					message.setString("GROUP_3_VER_7", "007");
					message.setString("VERIFICATION_CODE", "11" + lPad(cardConf, ' ', 4));
				} else {
					message.setByte("GROUP_SEPARATOR_MANUAL", (byte)0x1D);
					message.setString("GROUP_3_VER_7", "007");
					message.setString("VERIFICATION_CODE", ((presence == null) || (presence.length() == 0) ? '9' : presence.charAt(0)) + "0" + lPad("", ' ', 4));
				}
			}

			// Amounts are whole minor units without grouping. Subtotal 1000 with tip 200 gives
			// TRANSACTION_AMOUNT 1200 and TIP_AMOUNT 00200, and without a tip TIP_AMOUNT is 0. An
			// empty subtotal leaves TRANSACTION_AMOUNT unset.
			if ((data.elementAt(5) != null) && (((String)data.elementAt(5)).length() > 0)) {
				NumberFormat amountFormat = NumberFormat.getNumberInstance();
				amountFormat.setGroupingUsed(false);
				amountFormat.setMaximumFractionDigits(0);

				if ((data.elementAt(6) != null) && (((String)data.elementAt(6)).length() > 0)) {
					long total = Long.parseLong(((String)data.elementAt(6))) + Long.parseLong(((String)data.elementAt(5)));
					NumberFormat tipFormat = NumberFormat.getNumberInstance();
					tipFormat.setGroupingUsed(false);
					tipFormat.setMinimumIntegerDigits(5);
					tipFormat.setMaximumIntegerDigits(5);
					tipFormat.setMaximumFractionDigits(0);

					message.setString("TRANSACTION_AMOUNT", amountFormat.format(total));
					message.setString("TIP_AMOUNT", tipFormat.format(Long.parseLong((String)data.elementAt(6))));
				} else {
					message.setString("TRANSACTION_AMOUNT", amountFormat.format(Long.parseLong(((String)data.elementAt(5)))));
					message.setString("TIP_AMOUNT", "0");
				}
			}
		} catch (ProtocolException e) {
			throw e;
		} catch (Exception e) {
			// Decryption, date parsing and number format failures are reduced to an IOException
			// carrying the original message.
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * Collects the stored requests that settlement should send, matched to the references the
	 * terminal reports. Each request file of the batch is loaded from the archive directory. Files
	 * the terminal listed are returned, with any pending reversals retried first. Unlisted files
	 * either fail the settlement with a list of their amounts or, when orphan payments are ignored
	 * in config, are re-saved marked as orphans and left out. Listed references without a file
	 * must appear among the archive references and are returned through previousReferences;
	 * anything else throws ProtocolException.
	 */
	private Vector getTransactions(Hashtable config, String batchId, String merchant, Vector references, Vector previousReferences) throws Exception {
		long total = 0;
		String prefix = "tsys_batch_" + merchant + "_" + batchId + "_req_";
		File file = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);
		String[] list = file.list(new RequestFilter(prefix));
		// The reference vector is cloned so matched references can be removed without changing the
		// caller's vector. What remains afterwards are references without a request file.
		Vector refs = (Vector)references.clone();
		Vector transactions = new Vector();
		StringBuffer incomplete = new StringBuffer();

		if (list != null) {
			MetaData metaData = new Request();

			for (int i = 0; i < list.length; i++) {
				Message message = new Message(metaData);
				// The reference is the file name between the prefix and the .phn suffix; prefix
				// plus "12.phn" yields "12". References are compared as strings, so "12" and
				// "0012" differ.
				String reference = list[i].substring(prefix.length(), list[i].length() - ".phn".length());

				if (debug) {
					System.out.println("Loading:" + list[i]);
				}

				load(message, archive + list[i]);

				if (refs.contains(reference)) {
					refs.removeElement(reference);
					transactions.addElement(message);

					// When isPending reports a pending state and reversals are not ignored,
					// handlePending retries them. The request is re-saved only when handlePending
					// returns true.
					if (isPending(message, true) && !Boolean.parseBoolean((String)config.get("HOST_TSYS_IGNORE_REVERSALS")) && handlePending(config, message, Long.parseLong(reference))) {
						saveMessage(hostName, batchId, merchant, message, Long.parseLong(reference), true);
					}
				} else if (!Boolean.parseBoolean((String)config.get("HOST_TSYS_IGNORE_ORPHAN_PAYMENTS"))) {
					// The amount of an unaccounted file is shown in major units with two decimals,
					// formatted for the default locale; 1250 appears as 12.50.
					long amount = Long.parseLong((String)message.getValue("TRANSACTION_AMOUNT"));
					NumberFormat formatter = NumberFormat.getInstance();
					formatter.setMinimumFractionDigits(2);

					if (incomplete.length() == 0) {
						incomplete.append("Following payments were not accounted for: ");
					}
					incomplete.append(formatter.format(amount / 100.0) + " (Ref:" + reference + ") ");
				} else {
					// With orphan payments ignored, the file is reloaded into a fresh message,
					// flagged as orphan and saved back. A failure here is only printed, and the
					// settlement goes on.
					try {
						Message orphan = new Message();
						load(orphan, archive + list[i]);
						setOrphan(orphan, true);
						saveMessage(hostName, getBatchId(merchant), merchant, orphan, Long.parseLong(reference), true);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		// All unaccounted payments are reported together in one exception after the scan, so no
		// transaction list is returned and the caller's settlement fails.
		if (incomplete.length() > 0) {
			incomplete.append("Refresh all terminals and try again. If the problem persists, contact support personnel.");
			throw new ProtocolException(incomplete.toString());
		}

		// archiveRefs is consumed as references match, so a reference listed twice by the terminal
		// must appear twice among the archive references.
		if (!refs.isEmpty()) {
			Vector archiveRefs = getArchiveReferences(hostName, batchId, merchant);
			Enumeration e = refs.elements();

			while (e.hasMoreElements()) {
				String reference = (String)e.nextElement();

				if (!archiveRefs.contains(reference)) {
					throw new ProtocolException("Could not find information for transaction " + reference);
				}

				archiveRefs.remove(reference);
				previousReferences.addElement(reference);
			}
		}

		return transactions;
	}

	/**
	 * Looks up the merchant's open batch id in batches. A merchant without an entry throws
	 * BatchNotFoundException, which openBatch answers by creating a batch and closeBatch by
	 * checking the archive.
	 */
	private String getBatchId(String merchant) throws BatchNotFoundException {
		String batchId = null;
		if (batches.containsKey(merchant)) {
			batchId = (String)batches.get(merchant);
		} else {
			throw new BatchNotFoundException("No batch found for merchant");
		}

		return batchId;
	}

	/**
	 * Hashtable.contains tests values, not keys, so a batch counts as open while any merchant maps
	 * to this id.
	 */
	private boolean isClosed(String batchId) {
		return !batches.contains(batchId);
	}

	/**
	 * Gives the merchant's next batch number from batchNum, counting from 1 to 999 and wrapping so
	 * that 999 is followed by 1, never 0. The counter is saved with saveSettings before the id is
	 * returned. All of this happens under the batchNum lock, so concurrent callers get distinct
	 * numbers.
	 */
	@Override
	protected String newBatchId(String settings, String merchant) throws Exception {
		// Synchronized on table to ensure batch numbers are unique, table changed, write new
		synchronized (batchNum) {
			int b = (batchNum.get(merchant) == null) ? 0 : ((Integer)batchNum.get(merchant)).intValue();

			// Max batch number is 999
			if (b == 999) {
				b = 0;
			}

			// The incremented value is stored back before saving; a stored 41 becomes 42, and "42"
			// is returned.
			batchNum.put(merchant, ++b);

			saveSettings(settings);

			return Long.toString(b);
		}
	}

	/**
	 * Turns the first character of the host's card verification result into terminal text. Any
	 * character other than M, N, P, S or U yields the unknown text with that character appended.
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
	 * Rewrites every request file of the batch through the Archive metadata. Fields that metadata
	 * does not define are cleared, except ORPHAN, and each message is saved with the last flag
	 * false. A file that fails to load or save is printed and skipped, so one bad file does not
	 * stop the rest.
	 */
	@Override
	protected void archiveBatch(String host, String batchId, String merchant) throws IOException {
		String prefix = "tsys_batch_" + merchant + "_" + batchId + "_req_";
		File file = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);
		String[] list = file.list(new RequestFilter(prefix));

		if (list != null) {
			// One metadata instance is shared by every message in the loop, and its field list is
			// re-read on each pass.
			MetaData metaData = new com.torberix.host.tsys.Archive();

			for (int i = 0; i < list.length; i++) {
				try {
					Message message = new Message(metaData);
					String reference = list[i].substring(prefix.length(), list[i].length() - ".phn".length());
					Vector metaDataFields = new Vector();
					Vector messageFields = new Vector();

					load(message, archive + list[i]);

					Enumeration e = metaData.getFields();

					while (e.hasMoreElements()) {
						metaDataFields.addElement(e.nextElement());
					}

					Enumeration messageEnum = message.getFields();

					while (messageEnum.hasMoreElements()) {
						messageFields.addElement(messageEnum.nextElement());
					}

					// After removeAll, messageFields lists only the fields the metadata lacks.
					// Removing ORPHAN from that list keeps the orphan flag set by getTransactions.
					messageFields.removeAll(metaDataFields);

					messageFields.remove("ORPHAN");

					// Allow messages to have extra fields during send
					// messageFields will contain extra fields in message
					Enumeration extraEnum = messageFields.elements();

					while (extraEnum.hasMoreElements()) {
						message.clear((String)extraEnum.nextElement());
					}

					saveMessage(hostName, batchId, merchant, message, Long.parseLong(reference), false);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Passes true as the third argument of the inherited load. Every request-file read in this
	 * class goes through this overload.
	 */
	protected void load(Message message, String fileName) throws IOException, ParserConfigurationException, ProtocolException, SAXException, TransformerConfigurationException, TransformerException, ProtocolException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException, NoSuchMethodException, InvocationTargetException, ClassNotFoundException, InstantiationException, IllegalAccessException {
		load(message, fileName, true);
	}

	/**
	 * After the inherited read, a stored card number is replaced by its decrypted text; a message
	 * without one is left unchanged.
	 */
	@Override
	protected void readMessage(Element parent, com.torberix.host.Message message) throws IOException, ParserConfigurationException, ProtocolException, SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
		super.readMessage(parent, message);

		// Special read as Strings are encoded, not binary
		String number = (String)message.getValue("CARD_NUMBER");
		String expDate = (String)message.getValue("EXP_DATE");

		if (number != null) {
			message.setString("CARD_NUMBER", decryptDataToString(number));
		}

		if ((expDate != null) && (expDate.length() > 4)) {
			// Length check to be able to support both encoded and non-encoded (debug) expiry dates
			message.setString("EXP_DATE", decryptDataToString(expDate));
		}
	}

	/**
	 * Encrypts card number and expiry on the message only for the duration of the inherited write.
	 * The plain values are then put back, so callers can keep using the message after saving.
	 */
	@Override
	public void writeMessage(Document doc, Element parent, com.torberix.host.Message message) throws Exception {
		// Special write as Strings are not encoded, just binary encrypted
		String number = (String)message.getValue("CARD_NUMBER");
		String expDate = (String)message.getValue("EXP_DATE");

		if (number != null) {
			message.setString("CARD_NUMBER", encryptData(number));
		}

		if (expDate != null) {
			message.setString("EXP_DATE", encryptData(expDate));
		}

		super.writeMessage(doc, parent, message);

		// Restore the plain values on the message
		if (number != null) {
			message.setString("CARD_NUMBER", number);
		}

		if (expDate != null) {
			message.setString("EXP_DATE", expDate);
		}
	}

	/**
	 * Retries pending reversals in a stored request and, recursively, in every message attached to
	 * it. Each pending message gets its packed card data rebuilt and is sent with the read
	 * timeout; it loses its pending flag only on response code 00. Send or parse failures are
	 * printed and leave it pending. Returns true when any message in the tree was cleared, which
	 * tells getTransactions to save the request again.
	 */
	private boolean handlePending(Hashtable config, com.torberix.host.Message message, long reference) {
		boolean handledPending = false;

		if (isPending(message)) {
			try {
				String number = (String)message.getValue("CARD_NUMBER");
				String expDate = (String)message.getValue("EXP_DATE");
				// The saved copy holds no card data, so it is rebuilt here from the decrypted
				// number and expiry in the same layout load uses for keyed cards.
				byte[] buffer = new byte[number.length() + expDate.length() + 2];
				RequestResponse response = new RequestResponse();
				SimpleDateFormat expDateIn = new SimpleDateFormat("MMyy");
				SimpleDateFormat expDateOut = new SimpleDateFormat("MMyy");
				Date date = expDateIn.parse(expDate);
				Calendar exp = Calendar.getInstance();
				exp.setTime(date);
				exp.add(Calendar.MONTH, 1);
				exp.set(Calendar.DAY_OF_MONTH, 1);

				// Doing this manually means encoding is not done, credit card fields need to be explicitly encoded
				System.arraycopy(number.getBytes(), 0, buffer, 0, number.length());
				buffer[number.length()] = 0x1c;
				System.arraycopy(expDateOut.format(date).getBytes(), 0, buffer, number.length() + 1, expDateOut.format(date).length());
				buffer[buffer.length - 1] = 0x1c;

				message.setBytes("CUSTOMER_DATA_FIELD", buffer); // Not properly encoded, just handled above

				byte[] received = send(config, "x-Visa-II/x-auth", getMessageBytes(message), true);

				response.read(new ByteArrayInputStream(received));

				if (response.contains("RESPONSE_CODE") && response.getString("RESPONSE_CODE").equals("00")) {
					setPending(message, false);
					handledPending = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			// The card data is dropped again whatever the outcome, so the re-saved request keeps
			// none of it.
			message.clear("CUSTOMER_DATA_FIELD"); // NO ENCRYPTION ON SAVED MESSAGES FOR SIGNATURE
		}

		// Children are checked even when the parent is not pending, and a child cleared anywhere
		// in the tree still makes the whole call return true.
		for (com.torberix.host.Message m : message.getMessages()) {
			if (handlePending(config, m, reference)) {
				handledPending = true;
			}
		}

		return handledPending;
	}
}
