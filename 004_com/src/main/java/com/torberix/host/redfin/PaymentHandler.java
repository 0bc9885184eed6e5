/*
 * Processes card sales, refunds, voids and tip adjustments by posting requests to a remote payment
 * gateway, and tracks one open batch per merchant so that settlement can be checked against the
 * terminals' references. Every public entry point first validates the caller's signature and the
 * gateway settings in the config table, then looks up the merchant's open batch in the inherited
 * batches map, and then works on a PaymentTransaction under a lock on that batch id. Approved
 * sales and refunds are written as XML request files into the archive directory and announced to
 * the replicator. The same files are later read back by load to rebuild transactions. Results go
 * back to the caller as seven-slot vectors whose first two slots are a success flag and a result
 * code, where "0" means accepted and "1" means refused.
 */
package com.torberix.host.redfin;

import com.torberix.host.NonCriticalException;
import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.OS;
import com.torberix.util.XmlUtils;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xmlrpc.WebServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;
import org.xml.sax.SAXException;

/**
 * Gateway-specific handler: the adapter supplies the batches map, archive path, signature
 * validation, encryption helpers and batch file bookkeeping that the methods below call.
 */
public class PaymentHandler extends PaymentHandlerAdapter {

	/**
	 * Keys looked up in the per-call config table; validate rejects a request when any of these
	 * five is absent, and the RP value is the merchant key for the batches map and file names.
	 */
	public static final String HOST_REDFIN_CAPTURE_URL = "HOST_REDFIN_CAPTURE_URL";
	public static final String HOST_REDFIN_DETAILS_URL = "HOST_REDFIN_DETAILS_URL";
	public static final String HOST_REDFIN_USER = "HOST_REDFIN_USER";
	public static final String HOST_REDFIN_PASSWORD = "HOST_REDFIN_PASSWORD";
	public static final String HOST_REDFIN_RP = "HOST_REDFIN_RP";
	
	protected String BATCH_PREFIX = "redfin_batch_";

	public PaymentHandler() {
		super();
		setParams();
	}

	public PaymentHandler(WebServer aServer, int rpcPort, int replicationPort, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager anEmailManager) {
		super(aServer, rpcPort, replicationPort, trustedHostNames, keyStoreManager, anEmailManager);
		setParams();
	}
	
	public PaymentHandler(FileReplicator repl, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager anEmailManager) {
		super(repl, trustedHostNames, keyStoreManager, anEmailManager);
		setParams();
	}
	
	/**
	 * Runs after super() in every constructor, so these values replace whatever the adapter
	 * constructor set; hostName becomes part of every batch file name this class builds.
	 */
	private void setParams() {
		settings = "RedFinPaymentHandler.phn";
		hostName = "redfin";
	}

	/**
	 * Returns the merchant's open batch id, or creates, saves and registers a new one when none is
	 * open; the method is synchronized so two terminals opening at once cannot both create a batch
	 * for the same merchant.
	 */
	public synchronized String openBatch(Vector signature, Hashtable config, Vector params) throws IOException {
		String batchId = null;
		String merchant = (String) config.get(HOST_REDFIN_RP);
		try {
			if (debug) System.out.print("Merchant: " + merchant + " opening Batch:");
			// getBatchId throws BatchNotFoundException when the merchant has no entry, which is
			// what sends control to the creation branch below.
			batchId = getBatchId(merchant);
			if (debug) System.out.println(batchId);
		} catch (BatchNotFoundException bnfe) {
			try {
				batchId = newBatchId(settings, merchant);
				saveBatch(hostName, batchId, merchant, config);
				// Registering the id only after saveBatch succeeds means a failed save leaves the
				// merchant with no open batch and the caller gets an IOException.
				batches.put(merchant, batchId);
			} catch (Exception saveException) {
				throw new IOException(saveException.getMessage());
			}
			if (debug) System.out.println(batchId);
		} catch (Exception e) {
			System.out.println("failure");
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}
		return batchId;
	}

	/**
	 * Closes the merchant's open batch and reports it as auto settled; when no batch is open, it
	 * instead compares the caller's references with the archived ones so the terminal can tell
	 * whether its last close already went through.
	 */
	public Vector closeBatch(Vector signature, Hashtable config, Vector references) throws PublicKeyMismatchException {
		Vector result = new Vector(5);
		String merchant = (String) config.get(HOST_REDFIN_RP);
		try {
			validate(signature, config);
			String batchId = getBatchId(merchant);
			// The lock is the String instance stored in batches, so it serializes this close with
			// capture, cancel and adjust calls that got the same instance from getBatchId.
			synchronized (batchId) {
				String nonCriticalErrorMsg = "";
				// Rechecks under the lock, because another thread may have closed and removed this
				// batch between getBatchId and entering the synchronized block.
				if (isClosed(batchId)) throw new Exception("Batch has been closed, please re-open to process transactions");
				try {
					closeBatch(hostName, batchId, merchant, true);
				} catch (NonCriticalException nce) {
					nonCriticalErrorMsg = nce.getMessage();
				}
				// Dropping the merchant's entry makes the next openBatch create a fresh batch and
				// makes isClosed true for this id.
				batches.remove(merchant);
				// Slot layout here: success flag, code "0", message, then four more slots, with
				// the non-critical message last.
				result.addElement(new Boolean(true));
				result.addElement("0");
				result.addElement("Batch auto settled");
				result.addElement("");
				result.addElement("0");
				result.addElement("");
				result.addElement(nonCriticalErrorMsg);
			}
		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (BatchNotFoundException bnfe) {
			result.removeAllElements();
			result.addElement(new Boolean(true));
			// Code "0" when the archived references match the terminal's list, otherwise "1"; the
			// success flag stays true either way because a missing batch is not treated as an
			// error here.
			result.addElement(equalsArchiveReferences(hostName, merchant, references) ? "0" : "1");
			result.addElement(bnfe.getMessage());
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		} catch (Exception e) {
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
	 * Walks the archived request files of one batch, loads each one, which also runs its checksum
	 * check, and strikes its reference off a copy of the terminal's list. References left over
	 * must appear in the archive reference list; they are then added to previousReferences, and
	 * any that are found nowhere cause a ProtocolException.
	 */
	private long getSettlementRecords(String batchId, String merchant, Hashtable config, Vector references, Vector transactions, Vector previousReferences) throws IOException, ParserConfigurationException, ProtocolException, SAXException, TransformerConfigurationException, TransformerException, ProtocolException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException {
		long total = 0;
		PaymentTransaction transaction;
		// The file name for merchant "M1", batch "7" and reference "42" is
		// "redfin_batch_M1_7_req_42.phn", so cutting off this prefix and the ".phn" suffix yields
		// "42".
		String prefix = "redfin_batch_" + merchant + "_" + batchId + "_req_";
		// On macOS the archive path is canonicalized before listing; elsewhere the configured path
		// is used as given.
		File file = OS.isMacOS ? new File(archive).getCanonicalFile() : new File(archive);
		String[] list = file.list(new RequestFilter(prefix));
		String reference;
		Vector refs;
		Vector archiveRefs;
		Enumeration e;
		// Working on a clone leaves the caller's references vector unchanged while matches are
		// removed.
		refs = (Vector) references.clone();
		// List every reference the server has in the replicant
		StringBuffer incomplete = new StringBuffer();
		if (list != null) for (int i = 0; i < list.length; i++) {
			transaction = new PaymentTransaction(config);
			reference = list[i].substring(prefix.length(), list[i].length() - ".phn".length());
			transaction.setTransactionId(reference);
			// Loading parses the file and throws IOException on a checksum mismatch, so one
			// tampered or unreadable file aborts the whole check.
			load(hostName, batchId, merchant, transaction);
			if (refs.contains(reference)) {
				refs.removeElement(reference);
			} else if (!new Boolean((String) config.get("HOST_REDFIN_IGNORE_ORPHAN_PAYMENTS"))) {
			}
		}
		if (incomplete.length() > 0) {
			incomplete.append("Refresh all terminals and try again. If the problem persists, contact support personnel.");
			throw new ProtocolException(incomplete.toString());
		}
		// Verify that any other references on the server completed
		// successfully.
		if (!refs.isEmpty()) {
			// Transactions on the terminal do not exist on the replicant.
			// Verify that all references were distributed.
			archiveRefs = getArchiveReferences(hostName, batchId, merchant);
			e = refs.elements();
			// Verify that every reference on the replicant was synced to
			// the server.
			while (e.hasMoreElements()) {
				reference = (String) e.nextElement();
				if (!archiveRefs.contains(reference)) {
					// The reference does not exist on the server or the replicant. 
					throw new ProtocolException("Could not find information for transaction " + reference);
				} else {
					// The reference exists on the replicant but not the server.
					// It will need to be re-settled however it hasn't been lost.
					archiveRefs.remove(reference);
					// These references were archived earlier and are handed back through
					// previousReferences, so the caller can settle them again.
					previousReferences.addElement(reference);
				}
			}
		}
		return total;
	}

	/**
	 * Builds a new transaction from the client data in params, marks it as a sale, and sends it
	 * through capture, which saves it when it is approved.
	 */
	public Vector sale(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = null;
		try {
			validate(signature, config);
			PaymentTransaction transaction = newTransaction(config, params);
			transaction.setValue("ProcessCreditCard", "WebService");
			transaction.setValue("Sale", "TransType");
			result = capture(signature, config, transaction);
		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {
			e.printStackTrace();
			result = new Vector(7);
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

	public Vector authorize(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		// Always throws, so callers have to use sale.
		throw new RuntimeException("Auth not currently supported, use Sale instead");
	}

	/**
	 * Same flow as sale, but the transaction type is "Return"; an approved refund is saved to the
	 * archive like a sale.
	 */
	public Vector refund(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = null;
		try {
			validate(signature, config);
			PaymentTransaction transaction = newTransaction(config, params);
			transaction.setValue("ProcessCreditCard", "WebService");
			transaction.setValue("Return", "TransType");
			result = capture(signature, config, transaction);
		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {
			e.printStackTrace();
			result = new Vector(7);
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
	 * Voids a transaction by rebuilding it from the client data, whose index 9 supplies the
	 * gateway reference (PNRef), and sending a "Void" without saving it. A gateway message of
	 * "previously voided" or "previously settled" is accepted, so no exception is thrown and the
	 * vector from capture is returned as it is.
	 */
	public Vector cancel(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = new Vector(7);
		PaymentTransaction transaction;
		try {
			validate(signature, config);
			String merchant = (String) config.get(HOST_REDFIN_RP);
			String batchId = getBatchId(merchant);
			// Requires an open batch: getBatchId throws before the lock when the merchant has
			// none, and that ends up in the generic error vector.
			synchronized (batchId) {
				transaction = loadTransaction(config, params);
				transaction.getValueForField("TransType");
				transaction.getValueForField("AuthCode");
				transaction.getValueForField("PNRef");
				transaction.setValue("ProcessCreditCard", "WebService");
				transaction.setValue("Void", "TransType");
				transaction.setVoided(new Date());
				// AuthCode has to go, because capture treats a transaction that already carries an
				// approval code as offline and refuses it without contacting the gateway.
				transaction.removeField("AuthCode");
				transaction.removeField("SUB_TOTAL");
				transaction.removeField("NUMBER");
				transaction.removeField("REF_NUMBER");
				// The false flag keeps capture from writing a request file for the void.
				result = capture(signature, config, transaction, false);
				if (!((String) result.elementAt(1)).equals("0")) {
					// Void on RedFin failed, this is probably because the card has already been settled.
					String message = transaction.getValueForField("Message");
					// For these two messages the gateway's response fields are stripped from the
					// transaction instead of raising the "Unable to void payment." error.
					if (message != null && (message.indexOf("previously voided") != -1 || message.indexOf("previously settled") != -1)) {
						transaction.removeField("Result");
						transaction.removeField("RespMSG");
						transaction.removeField("Message");
						transaction.removeField("PNRef");
					} else {
						// The void on RedFin failed.
						throw new Exception("Unable to void payment.");
					}
				}
			}
		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {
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
	 * Sends a tip adjustment for a transaction that has not settled yet, using the new subtotal
	 * and tip from params index 5 and 6. If the details query reports the transaction as settled,
	 * or the query gives no usable answer, nothing is sent and code "1" is returned.
	 */
	public Vector adjust(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException {
		Vector result = new Vector(7);
		PaymentTransaction transaction;
		try {
			validate(signature, config);
			String merchant = (String) config.get(HOST_REDFIN_RP);
			String batchId = getBatchId(merchant);
			synchronized (batchId) {
				transaction = loadTransaction(config, params);
				transaction.getValueForField("TransType");
				transaction.getValueForField("AuthCode");
				transaction.getValueForField("PNRef");
				transaction.setValue("ProcessCreditCard", "WebService");
				transaction.setValue("Adjustment", "TransType");
				transaction.setAdjusted(new Date());
				// Removing AuthCode here has the same purpose as in cancel: otherwise capture
				// would take its offline-refusal branch.
				transaction.removeField("AuthCode");
				transaction.removeField("CVPresence");
				transaction.setValue((String) params.elementAt(5), "SUB_TOTAL");
				transaction.setValue((String) params.elementAt(6), "TIP");
				// Send the adjustment without saving it, and only if the transaction has not settled yet.
				if (!isSettled(config, transaction)) {
					result = capture(signature, config, transaction, false);
					if (!((String) result.elementAt(1)).equals("0")) {
					}
				} else {
					// This reply keeps the success flag true with code "1", so the caller learns
					// the adjustment was not sent without it counting as a failure.
					result.addElement(new Boolean(true));
					result.addElement("1");
					result.addElement("Unable to find transaction in current batch. Previous batch already auto settled.");
					result.addElement("");
					result.addElement("0");
					result.addElement("");
					result.addElement("");
					result.addElement("");
				}
			}
		} catch (PublicKeyMismatchException pkme) {
			pkme.printStackTrace();
			throw pkme;
		} catch (Exception e) {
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
	 * Convenience form that saves approved transactions to the archive.
	 */
	protected Vector capture(Vector signature, Hashtable config, PaymentTransaction transaction) throws Exception {
		return capture(signature, config, transaction, true);
	}

	/**
	 * Sends the transaction to the capture URL and turns the reply into a result vector. Only
	 * approved replies with save set are written to the archive, and the card data is trimmed
	 * before anything is stored. Network failure, decline and a preset approval code each produce
	 * a distinct code-"1" vector.
	 */
	protected Vector capture(Vector signature, Hashtable config, PaymentTransaction transaction, boolean save) throws Exception {
		Vector result = new Vector(7);
		validate(signature, config);
		String merchant = (String) config.get(HOST_REDFIN_RP);
		String batchId = getBatchId(merchant);
		// Holding the batch lock through the network call means operations on one merchant's batch
		// wait for each other's gateway round trips.
		synchronized (batchId) {
			String approval = transaction.getValueForField("AuthCode");
			// An approval code that is already present marks an offline approval, which this
			// handler refuses without contacting the gateway.
			if (approval == null || approval.length() <= 0) {
				// send returns null only if parsing produces no document; connection failures
				// after five tries come out as an IOException instead.
				Document response = send(config, transaction, (String) config.get(HOST_REDFIN_CAPTURE_URL));
				if (response != null) {
					// Transaction response received, successful or declined.
					transaction.setRepsonse(response);
					if (transaction.wasApproved()) {
						String cardNum = transaction.getValueForField("CardNum");
						if (cardNum != null) {
							int length = cardNum.length();
							if (length > 4) {
								// Keeps only the last four digits, so "1234567890123456" is stored
								// as "3456"; numbers of four digits or fewer are kept whole.
								cardNum = cardNum.substring(length - 4);
							}
							transaction.setValue(cardNum, "CardNum");
						}
						// Expiry, stripe data and the verification value are dropped before the
						// transaction can be written to disk.
						transaction.removeField("ExpDate");
						transaction.removeField("MagData");
						transaction.removeField("CVNum");
						// Approved layout: true, "0", two empty slots, the transaction id, the
						// card-verification result or "", and a final empty slot.
						result.addElement(new Boolean(true));
						result.addElement("0");
						result.addElement("");
						result.addElement("");
						result.addElement(transaction.getTransactionId());
						if (transaction.contains("CVResult")) {
							result.addElement(transaction.getValueForField("CVResult"));
						} else {
							result.addElement("");
						}
						result.addElement("");
						// The file is written under the merchant's current batch id, which
						// getSettlementRecords later looks up by the same naming pattern.
						if (save) saveMessage("redfin", batchId, merchant, transaction, true);
					} else {
						// A decline is still a completed call, so the flag is true; the gateway's
						// RespMSG text is used when it is present.
						result.addElement(new Boolean(true));
						result.addElement("1");
						if (transaction.contains("RespMSG")) {
						    result.addElement(transaction.getValueForField("RespMSG"));
						} else {
						    result.addElement("Transaction declined.");
						}
						result.addElement("");
						result.addElement("0");
						result.addElement("");
						result.addElement("");
						result.addElement("");
					}
				} else {
					result.addElement(new Boolean(true));
					result.addElement("1");
					result.addElement("Unable to communicate with RedFin, verify Internet connection.");
					result.addElement("");
					result.addElement("0");
					result.addElement("");
					result.addElement("");
					result.addElement("");
				}
			} else {
				result.addElement(new Boolean(true));
				result.addElement("1");
				result.addElement("Transaction declined, offline not supported.");
				result.addElement("");
				result.addElement("0");
				result.addElement("");
				result.addElement("");
				result.addElement("");
			}
		}
		return result;
	}
	
	/**
	 * Asks the details URL whether the transaction, identified by its PNRef, has been settled. The
	 * result starts as true, so a missing response or an unexpected shape counts as settled, and
	 * adjust then refuses to send.
	 */
	private boolean isSettled(Hashtable config, PaymentTransaction transaction) throws Exception {
		// Default transactions to settled, that way a failed retrieve of transaction is mistaken for having an already settled transaction.
		boolean settled = true;
		PaymentTransaction t = new PaymentTransaction(config);
		String merchant = (String) config.get(HOST_REDFIN_RP);
		t.setTransactionId(transaction.getTransactionId());
		t.setValue(transaction.getValueForField("PNRef"), "PNRef");
		t.setValue("TrxDetail", "WebService");
		t.setValue("TrxDetail", "TransType");
		Document response = send(config, t, (String) config.get(HOST_REDFIN_DETAILS_URL));
		if (response != null) {
			NodeList children = response.getDocumentElement().getChildNodes();
			// The expected reply is a root element whose only child is a text node that itself
			// holds an XML document, so it is parsed a second time.
			if (children.getLength() == 1) {
				Object child = children.item(0);
				if (child instanceof Text) try {
					DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
					// External entities are turned off for both parses of gateway replies, so they
					// cannot make the parser load outside resources.
					factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
					factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					DocumentBuilder builder = factory.newDocumentBuilder();
					// getBytes uses the platform default charset, so the inner document is
					// re-encoded from the text node before parsing.
					ByteArrayInputStream input = new ByteArrayInputStream(((Text) child).getTextContent().getBytes());
					response = builder.parse(input);
					String settleFlagCH = XmlUtils.getValue(response.getDocumentElement(), "Settle_Flag_CH");
					// Only a Settle_Flag_CH value of exactly "1" counts as settled; any other
					// value, or a missing element, gives false.
					settled = (settleFlagCH != null && settleFlagCH.equals("1"));
				} catch (IOException e) {
					e.printStackTrace();
					throw e;
				} finally {
					if (debug) try {
						TransformerFactory transformerFactory = TransformerFactory.newInstance();
						Transformer transformer = transformerFactory.newTransformer();
						transformer.transform(new DOMSource(response), new StreamResult(System.out));
					} catch (Exception eex) {
						eex.printStackTrace();
					}
				}
			}
		}
		return settled;
	}

	/**
	 * Adds the gateway's required settings to the adapter's signature check; the timeout keys are
	 * optional and are not checked here.
	 */
	public void validate(Vector signature, Hashtable config) throws Exception {
		super.validate(signature, config);
		if (config.get(HOST_REDFIN_CAPTURE_URL) == null || config.get(HOST_REDFIN_DETAILS_URL) == null || config.get(HOST_REDFIN_USER) == null || config.get(HOST_REDFIN_PASSWORD) == null || config.get(HOST_REDFIN_RP) == null) throw new Exception("Configuration for RedFin missing params, contact support");
	}

	/**
	 * Copies the client's data vector into the transaction. Indexes 0 to 2 are encrypted track
	 * bytes, 3 and 4 the encrypted number and expiry, and 8 encrypted card confirmation. Indexes
	 * 5, 6, 7, 9, 10 and 11 are plain strings: subtotal, tip, approval, reference, original
	 * reference and confirmation presence. Index 12 is not read.
	 */
	private void load(PaymentTransaction transaction, Hashtable config, Vector data) throws IOException {
		try {
            byte[] track1 = decryptClientDataToBytes((byte[]) data.elementAt(0));
            byte[] track2 = decryptClientDataToBytes((byte[]) data.elementAt(1));
            byte[] track3 = decryptClientDataToBytes((byte[]) data.elementAt(2));
            String number = decryptClientDataToString((byte[]) data.elementAt(3));
            String expDate = decryptClientDataToString((byte[]) data.elementAt(4));
            String cardConf = decryptClientDataToString((byte[]) data.elementAt(8));
            transaction.setValue(new String(track1), "TRACK_1");
            transaction.setValue(new String(track2), "TRACK_2");
            transaction.setValue(new String(track3), "TRACK_3");
			transaction.setValue(number, "NUMBER");
			transaction.setValue(expDate, "EXP_DATE");
			transaction.setValue(cardConf, "CARD_CONF");
			transaction.setValue((String) data.elementAt(5), "SUB_TOTAL");
			transaction.setValue((String) data.elementAt(6), "TIP");
			// Tax is optional, so vectors with 13 or fewer elements skip it.
			if (data.size() > 13) transaction.setValue((String) data.elementAt(13), "TAX");
			transaction.setValue((String) data.elementAt(7), "APPROVAL");
			transaction.setValue((String) data.elementAt(9), "REF_NUMBER");
			transaction.setValue((String) data.elementAt(10), "ORIG_REF_NUMBER");
			transaction.setValue((String) data.elementAt(11), "CARD_CONF_PRESENCE");
		} catch (Exception e) {
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}
	}

	/**
	 * Rebuilds a transaction from its archived request file: root attributes give the offline flag
	 * and the timestamps, and each child element gives a type and value pair. The stored checksum
	 * is checked against a fresh one before the fields are copied.
	 */
	protected void load(String host, String batchId, String merchant, PaymentTransaction transaction) throws IOException, ParserConfigurationException, ProtocolException, SAXException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException {
		// Validate message is on file.
		DocumentBuilder builder = factory.newDocumentBuilder();
		// The name must follow the same pattern saveMessage writes, or the parse fails to find the
		// file.
		String filename = checkFileName(host + "_batch_" + merchant + "_" + batchId + "_req_" + transaction.getTransactionId() + ".phn");
		Document doc = builder.parse(new File(OS.isMacOS ? new File(archive + filename).getCanonicalPath() : archive + filename));
		Element root = doc.getDocumentElement();
		// The expected checksum is the encrypted encoding of the key-store key, so it depends only
		// on the key store and is the same for every file.
		String ordyxChecksum = encryptData(Security.getInstance().getSynchronousKey(keyStoreManager.getKeyStorePassword(), keyStoreManager.getKeyAlias(), keyStoreManager.getKeyPassword()).getEncoded());
		boolean offline = Boolean.parseBoolean(root.getAttribute("offline"));
		String created = root.getAttribute("created");
		String updated = root.getAttribute("updated");
		String adjusted = root.getAttribute("adjusted");
		String voided = root.getAttribute("voided");
		transaction.setOffline(offline);
		// Timestamps are stored as epoch milliseconds with "0" standing for unset, so "0" maps
		// back to null.
		transaction.setCreated((created == null || created.equals("0")) ? null : new Date(Long.parseLong(created)));
		transaction.setUpdated((updated == null || updated.equals("0")) ? null : new Date(Long.parseLong(updated)));
		transaction.setAdjusted((adjusted == null || adjusted.equals("0")) ? null : new Date(Long.parseLong(adjusted)));
		transaction.setVoided((voided == null || voided.equals("0")) ? null : new Date(Long.parseLong(voided)));
		// An empty checksum attribute, as written when saveMessage was called with isChecksumSet
		// false, skips the check; any other value must match exactly.
		if (root.getAttribute("ordyxChecksum").length() != 0 && !ordyxChecksum.equals(root.getAttribute("ordyxChecksum"))) throw new IOException("ordyxChecksum mismatch.");
		root.removeAttribute("ordyxChecksum");
		Element element;
		Object child;
		NodeList children = root.getChildNodes();
		// Only element children are read, so whitespace text between fields is ignored; a type
		// that appears twice ends with the later value.
		for (int i = 0; i < children.getLength(); i++) {
			child = children.item(i);
			if (child instanceof Element) {
				element = (Element) child;
				transaction.setValue(element.getAttribute("value"), element.getAttribute("type"));
			}
		}
	}

	/**
	 * Rejects names containing '/' or the platform separator, so merchant, batch or reference
	 * values cannot point the archive path into another directory.
	 */
	private static String checkFileName(String filename) throws IOException {
		if (filename.indexOf('/') != -1 || filename.indexOf(File.separatorChar) != -1) throw new IOException("Invalid transaction file name: " + filename);
		return filename;
	}

	/**
	 * Looks up the merchant's open batch; a missing entry throws, and callers use that as the
	 * signal that the batch is closed.
	 */
	protected String getBatchId(String merchant) throws BatchNotFoundException {
		String batchId = null;
		if (batches.containsKey(merchant)) {
			batchId = (String) batches.get(merchant);
		} else {
			throw new BatchNotFoundException("Batch has been closed, please re-open to process transactions");
		}
		return batchId;
	}

	/**
	 * Hashtable.contains tests values, not keys, so a batch id counts as open while any merchant
	 * still maps to it.
	 */
	protected boolean isClosed(String batchId) {
		return !batches.contains(batchId);
	}

	/**
	 * Maps the first letter of an address-verification code to a description; an empty code or an
	 * unlisted letter gives the "unknown" text with the raw code appended, and for example "Y"
	 * gives the five-digit ZIP match text.
	 */
	private String getAVSResponse(String data) {
		String response = "AVS response unknown: " + data;
		if (data.length() > 0) {
			switch (data.charAt(0)) {
				case 'A':
					response = "Address: Address matches, ZIP code does not match";
					break;
				case 'B':
					response = "IncompatiBle formats (postal code): Street addresses match. Postal code not verified due to incompatible formats. (Acquirer sent both street address and postal code)";
					break;
				case 'C':
					response = "InCompatible formats (all information): Street address and postal code not verified due to incompatible formats. (Acquirer sent both street address and postal code.";
					break;
				case 'D':
					response = "Street aDdresses and postal codes match";
					break;
				case 'E':
					response = "Edit error: For example, AVS not allowed for this transaction";
					break;
				case 'G':
					response = "Global non-AVS participant.";
					break;
				case 'I':
					response = "* International Transaction: Address information not verified for international transaction.";
					break;
				case 'M':
					response = "* Match: Street addresses and postal codes match.";
					break;
				case 'N':
					response = "No: Address and ZIP code do not match";
					break;
				case 'P':
					response = "Postal codes match. Street address not verified due to incompatible formats (Acquirer sent both street address and postal code)";
					break;
				case 'R':
					response = "Retry: System unavailable or timed out";
					break;
				case 'S':
					response = "Service not Supported: Issuer does not support AVS at Visa, INAS, or the issuer processing center";
					break;
				case 'U':
					response = "Unavailable: Address information not verified for domestic transactions";
					break;
				case 'W':
					response = "Whole ZIP: Nine-digit ZIP code matches, address does not match";
					break;
				case 'X':
					response = "EXact: Address and nine-digit ZIP code match";
					break;
				case 'Y':
					response = "Yes: Address and five-digit ZIP code match";
					break;
				case 'Z':
					response = "ZIP: Five-digit ZIP code matches, address does not match";
					break;
			}
		}
		return response;
	}

	/**
	 * Same scheme for card-verification codes; an empty or unlisted code gives "Card verification
	 * unknown" without the raw value.
	 */
	private String getCVResponse(String data) {
		String response = "Card verification unknown";
		if (data.length() > 0) {
			switch (data.charAt(0)) {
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
				case 'X':
					response = "Server Provider did not respond";
					break;
			}
		}
		return response;
	}

	/**
	 * Writes the transaction as a "request" XML document into the archive directory, in the layout
	 * that load reads back, and then notifies the replicator with the file name. An existing file
	 * for the same reference is overwritten.
	 */
	protected void saveMessage(String host, String batchId, String merchant, PaymentTransaction transaction, boolean isChecksumSet) throws ParserConfigurationException, IOException, SAXException, TransformerConfigurationException, TransformerException, NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException, UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException, Security.KeyStoreManagerException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = factory.newDocumentBuilder();
		Document doc = builder.newDocument();
		Element field;
		Element root = doc.createElement("request");
		String type;
		String filename = checkFileName(host + "_batch_" + merchant + "_" + batchId + "_req_" + transaction.getTransactionId() + ".phn");
		Iterator iter;
		Transformer transformer;
		OutputStream out = null;
		// Set message attributes
		root.setAttribute("reference", transaction.getTransactionId());
		root.setAttribute("batch", batchId);
		// The date attribute records when the file was written; load does not read it back.
		root.setAttribute("date", dateOut.format(new Date()));
		root.setAttribute("offline", Boolean.toString(transaction.isOffline()));
		root.setAttribute("created", transaction.getCreated() == null ? "0" : Long.toString(transaction.getCreated().getTime()));
		root.setAttribute("updated", transaction.getUpdated() == null ? "0" : Long.toString(transaction.getUpdated().getTime()));
		root.setAttribute("adjusted", transaction.getAdjusted() == null ? "0" : Long.toString(transaction.getAdjusted().getTime()));
		root.setAttribute("voided", transaction.getVoided() == null ? "0" : Long.toString(transaction.getVoided().getTime()));
		// Set message digest
		if (isChecksumSet) root.setAttribute("ordyxChecksum", encryptData(Security.getInstance().getSynchronousKey(keyStoreManager.getKeyStorePassword(), keyStoreManager.getKeyAlias(), keyStoreManager.getKeyPassword()).getEncoded()));
		// Set every field in the message.
		for (iter = transaction.getFields().iterator(); iter.hasNext(); ) {
			type = (String) iter.next();
			field = doc.createElement("field");
			field.setAttribute("type", type);
			field.setAttribute("value", transaction.getValueForField(type));
			root.appendChild(field);
		}
		// Store message.
		doc.appendChild(root);
		transformer = TransformerFactory.newInstance().newTransformer();
		try {
			// The stream is closed in the finally block even when the transform fails; a close
			// error is only printed.
			out = new FileOutputStream(OS.isMacOS ? new File(archive + filename).getCanonicalPath() : archive + filename);
			transformer.transform(new DOMSource(doc), new StreamResult(out));
		} finally {
			try {
				if (out != null) out.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		// The replicator is told about the file only after it is fully written and closed.
		if (replicator != null) replicator.fireEvent(filename);
	}

	/** 
	 * Archiving is not necessary with this payment processor.
	 **/
	protected void archiveBatch(String host, String batchId, String merchant) throws IOException {
		// Do nothing
	}

	/**
	 * Needs an open batch; the reference number from getReferenceNumber becomes both the
	 * transaction id and REF_NUMBER, replacing the index-9 value that load copied from the client.
	 */
	protected PaymentTransaction newTransaction(Hashtable config, Vector data) throws Exception {
		PaymentTransaction paymentTransaction = new PaymentTransaction(config);
		String merchant = (String) config.get(HOST_REDFIN_RP);
		String batchId = getBatchId(merchant);
		int refNumber = getReferenceNumber(settings, hostName, batchId, merchant);
		load(paymentTransaction, config, data);
		paymentTransaction.setTransactionId(Integer.toString(refNumber));
		paymentTransaction.setValue(Integer.toString(refNumber), "REF_NUMBER");
		return paymentTransaction;
	}

	/**
	 * Used for void and adjust: the client's index-9 value becomes both the transaction id and the
	 * PNRef the gateway uses to find the original.
	 */
	protected PaymentTransaction loadTransaction(Hashtable config, Vector data) throws Exception {
		PaymentTransaction paymentTransaction = new PaymentTransaction(config);
		load(paymentTransaction, config, data);
		paymentTransaction.setTransactionId((String) data.elementAt(9));
		paymentTransaction.setValue((String) data.elementAt(9), "PNRef");
		return paymentTransaction;
	}
	
	/**
	 * Reads the transaction from its archive file in the given batch instead of the client data;
	 * only index 9 of data is used.
	 */
	protected PaymentTransaction loadTransaction(String batchId, String merchant, Hashtable config, Vector data) throws Exception {
		PaymentTransaction paymentTransaction = new PaymentTransaction(config);
		paymentTransaction.setTransactionId((String) data.elementAt(9));
		load(hostName, batchId, merchant, paymentTransaction);
		return paymentTransaction;
	}

	/**
	 * Posts the transaction request to the given URL and parses the XML response.
	 **/
	private Document send(Hashtable config, PaymentTransaction transaction, String url) throws IOException, ProtocolException, ParserConfigurationException, SAXException {
		// Attempt counter: a failed write increments it, and the fifth failure (i goes to 6)
		// throws, so at most five attempts are made.
		int i = 1;
		int charRead = -1;
		URLConnection connection = null;
		DataOutputStream out = null;
		Document response = null;
		// Timeouts are milliseconds from config; a missing key leaves -1, which keeps the
		// URLConnection default; a non-numeric value throws NumberFormatException.
		int connectTimeout = (config.get("HOST_REDFIN_CONNECT_TIMEOUT") == null) ? -1 : Integer.parseInt((String) config.get("HOST_REDFIN_CONNECT_TIMEOUT"));
		int readTimeout = (config.get("HOST_REDFIN_READ_TIMEOUT") == null) ? -1 : Integer.parseInt((String) config.get("HOST_REDFIN_READ_TIMEOUT"));
		String data = transaction.getRequest();
		// Only opening the connection and writing the body are retried; reading the reply below
		// happens once.
		do {
			try {
				connection = new URL(url).openConnection();
				if (connectTimeout != -1) connection.setConnectTimeout(connectTimeout);
				if (readTimeout != -1) connection.setReadTimeout(readTimeout);
				connection.setDoOutput(true);
				connection.setDoInput(true);
				connection.setUseCaches(false);
				connection.setRequestProperty("Content-Type",    "application/x-www-form-urlencoded");
				if (debug) System.out.println("Message: (" + data.length() + " characters)");
				out = new DataOutputStream(connection.getOutputStream());
				out.write(data.getBytes());
				out.flush();
				out.close();
				// Leaves the loop with the connection whose request was written, and that
				// connection's input stream is read below.
				break;
			} catch (IOException e) {
				try {
					if (out != null) out.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
				// Cleared so the next attempt's cleanup does not close an earlier stream again.
				out = null;
				// Up to five attempts to deliver the request.
				if (++i > 5) throw new IOException("Unable to connect to RedFin (" + e.getMessage() + ")");
			}
		} while (true);

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			// Reading the input stream waits for the gateway reply; a read timeout or connection
			// error is printed and rethrown as an IOException.
			response = builder.parse(connection.getInputStream());
		} catch (IOException e) {
			e.printStackTrace();
			throw e;
		} finally {
			// In debug mode the parsed reply is echoed to standard output, and errors while
			// echoing are only printed.
			if (debug) try {
				TransformerFactory transformerFactory = TransformerFactory.newInstance();
				Transformer transformer = transformerFactory.newTransformer();
				transformer.transform(new DOMSource(response), new StreamResult(System.out));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return response;
	}
}
