/*
 * Processes prepaid gift-card payments by turning client parameter vectors into
 * TStream/Transaction XML requests and handing them to the inherited capture for sending. Sale,
 * refund, activate, reload and balance each validate the signature, build a request through load
 * with a fixed TranCode, then capture it. Cancel and adjust lock on the merchant's batch id, read
 * the archived request for a reference, and either convert it to a void or send a difference
 * transaction that is stored as a Child of the archive. Every reply is a vector whose slot 0 is a
 * success Boolean, slot 1 is "0" for approval, and slot 2 is a message.
 */
package com.torberix.host.mercury;

import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.Formatter;
import com.torberix.util.XmlUtils;

import java.io.File;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.soap.SOAPConnection;
import javax.xml.soap.SOAPConnectionFactory;

import org.apache.xmlrpc.WebServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Keeps the inherited request flow and overrides only message building, the gift transaction
 * kinds, batch close and the partial-payment test.
 */
public class GiftHandler extends PaymentHandler implements com.torberix.host.GiftHandler
{
	public GiftHandler()
	{
		// init still runs without a server or replicator, so the host keys are set on every
		// instance.
		init();
	}

	public GiftHandler(WebServer xmlRpcServer, int port, int replicationPortNumber, Security.TrustedHostNames hostnames, Security.KeyStoreManager kmgr, EmailManager emailcfg)
	{
		super(xmlRpcServer, port, replicationPortNumber, hostnames, kmgr, emailcfg);
		// init runs only after the superclass constructor returns.
		init();
	}

	public GiftHandler(FileReplicator fileReplicator, Security.TrustedHostNames hostnames, Security.KeyStoreManager kmgr, EmailManager emailcfg)
	{
		super(fileReplicator, hostnames, kmgr, emailcfg);
		init();
	}

	/**
	 * These values drive the archive file names (BATCH_PREFIX + merchant + "_" + batch + "_req_" +
	 * reference + ".phn"), getReferenceNumber's settings file, and every config lookup in this
	 * class.
	 */
	protected void init()
	{
		System.out.println("Running Init on Gift Handler");
		hostName = "mercurygift";
		BATCH_PREFIX= "mercurygift_batch_";
		settings = "MercuryGiftPaymentHandler.phn";
		CONFIG_KEY_URL_1 = "HOST_MERCURYGIFT_URL_1";
		CONFIG_KEY_URL_2 = "HOST_MERCURYGIFT_URL_2";
		CONFIG_KEY_MID = "HOST_MERCURYGIFT_MID";
		CONFIG_KEY_PASSWORD = "HOST_MERCURYGIFT_PASSWORD";
		CONFIG_KEY_MEMO = "HOST_MERCURYGIFT_MEMO";			
		CONFIG_KEY_CONNECT_TIMEOUT = "HOST_MERCURYGIFT_CONNECT_TIMEOUT";
		CONFIG_KEY_READ_TIMEOUT = "HOST_MERCURYGIFT_READ_TIMEOUT";
		CONFIG_KEY_CACHE_OFFLINE = "HOST_MERCURYGIFT_CACHE_OFFLINE";
		CONFIG_KEY_IGNORE_ORPHAN_PAYMENTS = "HOST_MERCURYGIFT_IGNORE_ORPHAN_PAYMENTS";
	}

	/**
	 * Flushes any pending requests for the merchant's batch, then closes the batch with the
	 * reference list. Cancel and adjust also synchronize on the batch id.
	 */
	@Override
	public Vector closeBatch(Vector signature, Hashtable config, Vector references) throws PublicKeyMismatchException
	{
		// Close the current batch
		Vector result = new Vector(5);
		// Read before the try so that the BatchNotFoundException handler can use it.
		String merchant = (String)config.get(CONFIG_KEY_MID);

		try
		{
			if(debug) System.out.println("Closing Batch");
			// Runs before any batch work. A signature mismatch is rethrown to the caller, not
			// turned into a failure vector.
			validate(signature, config);
			String batch = getBatchId(merchant);

			synchronized(batch)
			{
				// Check batch is open
				if(isClosed(batch))
				{
					throw new Exception("Batch has been closed, please re-open to process transactions");
				}

				// Send any pending transactions
				SOAPConnectionFactory soapConnFactory = SOAPConnectionFactory.newInstance();
				SOAPConnection connection = soapConnFactory.createConnection();

				try
				{
					// The connection is opened only for this flush. It is closed in the finally
					// block even when sending throws, and the exception then reaches the generic
					// catch.
					sendTransactions(config, connection, batch, false);
				}
				finally
				{
					connection.close();
				}

				// Close batch
				Vector history = new Vector();
				getBatchClose(config, batch, references, history);
				// Replaces the empty vector created above with the reply from the inherited close.
				result = closeBatch(batch, merchant, history, "Batch auto settled");
			}

			if(debug) System.out.println("Closing Done");
		}
		catch(PublicKeyMismatchException pkme)
		{
			pkme.printStackTrace();
			throw pkme;
		}
		catch(PaymentHandlerAdapter.BatchNotFoundException bnfe)
		{
			// A missing batch counts as success. Slot 1 is "0" only when the archived references
			// match the supplied ones, and "1" otherwise.
			result.removeAllElements();
			result.addElement(new Boolean(true));
			result.addElement(equalsArchiveReferences(hostName, merchant, references)?"0":"1");
			result.addElement(bnfe.getMessage());
			result.addElement("");	// Auth
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}
		catch(Exception e)
		{
			// A closed batch and any other failure give false, code "1" and the exception text,
			// padded to seven slots.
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
	 * Parameter layout: slots 0, 1, 3 and 8 are encrypted track 1, track 2, account number and
	 * card confirmation. Slots 5, 6, 7, 9 and 11 are plain strings for purchase, tip, auth code,
	 * reference and the CVV flag.
	 */
	@Override
	protected Document load(Hashtable config, Vector data, String tranCode) throws IOException, ProtocolException
	{
		Document doc = null;

		try
		{
			DocumentBuilder builder = factory.newDocumentBuilder();
			doc = builder.newDocument();
			Element tstream = doc.createElement("TStream");
			Element transaction = doc.createElement("Transaction");
			String merchant = (String)config.get(CONFIG_KEY_MID);
			String batchId = getBatchId(merchant);
			byte[] track1 = decryptClientDataToBytes((byte[])data.elementAt(0));
			byte[] track2 = decryptClientDataToBytes((byte[])data.elementAt(1));
			String number = decryptClientDataToString((byte[])data.elementAt(3));
			String cardConf = decryptClientDataToString((byte[])data.elementAt(8));
			String referenceNumber = null;
			// Uses the caller's reference when one is given, so that one number is used for both
			// InvoiceNo and RefNo. Otherwise a new number is taken for this host, batch and
			// merchant.
			if((String)data.elementAt(9) != null && ((String)data.elementAt(9)).length() >0) 
			{
				referenceNumber = (String)data.elementAt(9);
			}
			else 
			{
				referenceNumber = Integer.toString(getReferenceNumber(settings, hostName, batchId, merchant));
			}
			
			doc.appendChild(tstream);
			tstream.appendChild(transaction);

			transaction.appendChild(createElement(doc, "IpPort", "9100"));
			transaction.appendChild(createElement(doc, "MerchantID", (String)config.get(CONFIG_KEY_MID)));
			transaction.appendChild(createElement(doc, "TranType", "PrePaid"));
			transaction.appendChild(createElement(doc, "TranCode", tranCode));
			transaction.appendChild(createElement(doc, "InvoiceNo", referenceNumber));
			transaction.appendChild(createElement(doc, "RefNo", referenceNumber ));
			transaction.appendChild(createElement(doc, "Memo", (String)config.get(CONFIG_KEY_MEMO)));

			Element account = doc.createElement("Account");

			// Account data is chosen in order: track 1, then track 2, then the keyed number. Only
			// one of them is sent.
			if(track1 != null && track1.length != 0)
			{
				account.appendChild(createElement(doc, "Track1", new String(track1)));
			}
			else if(track2 != null && track2.length != 0)
			{
				account.appendChild(createElement(doc, "Track2", new String(track2)));
			}
			else
			{
				account.appendChild(createElement(doc, "AcctNo", number));
			}

			transaction.appendChild(account);

			//Add in Purchase amount
			if(data.elementAt(5) != null && ((String)data.elementAt(5)).length() > 0) 
			{
				// Purchase is the subtotal plus the tip, for example "1000" and "150" give 1150
				// before formatting. A tip with no subtotal is dropped. A non-numeric amount
				// throws and comes back as an IOException.
				long subTotal = Long.parseLong((String) data.elementAt(5));
				Element amount = doc.createElement("Amount");
	
				//Add in tip, if applicable
				if(data.elementAt(6) != null && ((String)data.elementAt(6)).length() > 0) 
				{
					long tip = Long.parseLong((String) data.elementAt(6));
					subTotal += tip;
				}
				
				amount.appendChild(createElement(doc, "Purchase", Formatter.formatAmount(subTotal,false)));
				transaction.appendChild(amount);
			}

			// An auth code means an approval that was made offline. Sale rejects a request that
			// carries one.
			if(data.elementAt(7) != null && ((String)data.elementAt(7)).length() > 0) 
			{
				Element tranInfo = doc.createElement("TranInfo");
				tranInfo.appendChild(createElement(doc, "AuthCode", (String)data.elementAt(7)));
				transaction.appendChild(tranInfo);
			}

			// CVVData is added only when slot 11 is exactly "1" and the decrypted confirmation is
			// not null.
			if (data.elementAt(11)!=null && "1".equals(data.elementAt(11))  && cardConf != null) {
				transaction.appendChild(createElement(doc, "CVVData", cardConf));
			}

		}
		catch(ProtocolException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}

		return doc;
	}

	@Override
	public Vector sale(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
		Vector result = null;

		try
		{
			// Verify key
			validate(signature, config);

			// Build message, use NoNSFSale for PartialAuths
			Document message = null;
			// Boolean.valueOf returns true only for "true" in any case, so a missing key selects a
			// full "Sale".
			if(Boolean.valueOf((String)config.get("HOST_MERCURYGIFT_PARTIAL_AUTHS"))){
				message = load(config, params, "NoNSFSale"); //Partial Auths
			} else {
				message = load(config, params, "Sale"); //Full Auths
			}

			// Safety check to make sure we're not processing an offline approval
			Element root = message.getDocumentElement();
			// load places any caller-supplied auth code under TranInfo/AuthCode, so finding one
			// here stops an offline approval before it reaches capture.
			String auth = XmlUtils.getValue(root, "AuthCode");

			if(auth != null && auth.length() > 0)
			{
				throw new Exception("Offline approvals not allowed");
			}
			result = capture(signature, config, params, message, "GiftTransaction");
		}
		catch(PublicKeyMismatchException pkme)
		{
			pkme.printStackTrace();
			throw pkme;
		}
		catch(Exception e)
		{
			// Prefixing "" turns a null exception message into the text "null" instead of failing.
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

	@Override
	public Vector authorize(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
		// No separate pre-authorization exists, so an authorization is sent as a sale and uses the
		// same partial-auth setting.
		return sale(signature, config, params);
	}

	@Override
	public Vector refund(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
		Vector result = null;

		try
		{
			// Verify key
			validate(signature, config);
			// Sent as a "Return" request on the card.
			Document message = load(config, params, "Return");
			result = capture(signature, config, params, message, "GiftTransaction");
		}
		catch(PublicKeyMismatchException pkme)
		{
			pkme.printStackTrace();
			throw pkme;
		}
		catch(Exception e)
		{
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
	 * Voids the archived request named by slot 9, under the batch lock. When the request already
	 * has adjustment children, it reverses the net amount through adjust instead.
	 */
	@Override
	public Vector cancel(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
		Vector result = new Vector(7);

		try
		{
			// Verify key
			validate(signature, config);
			String merchant = (String)config.get(CONFIG_KEY_MID);
			String batchId = getBatchId(merchant);

			synchronized(batchId)
			{
				// Check batch is open
				if(isClosed(batchId))
				{
					throw new Exception("Batch has been closed, please re-open to process transactions");
				}

				// Check the reference
				if(((String)params.elementAt(9)).length() <= 0)
				{
					throw new Exception("Reference number not specified");
				}

				String reference = (String)params.elementAt(9);

				// Stops the reference from naming any file outside the archive folder before it is
				// put into a path.
				if(!isFileNameComponent(reference))
				{
					throw new Exception("Invalid reference number");
				}

				// Load message
				Document message = load(archive + BATCH_PREFIX +  merchant + "_" + batchId + "_req_" + reference + ".phn");
				Element root = message.getDocumentElement();
				String tranCode = XmlUtils.getValue(root, "TranCode");
				String originalTranCode = XmlUtils.getValue(root, "OrigTranCode");
				// The Boolean(String) constructor gives true only for "true" in any case, so a
				// missing Pending value reads as false.
				boolean pending = new Boolean(XmlUtils.getValue(root, "Pending"));

				// Repeating a void succeeds with code "0" and returns the reference in slot 4.
				if(tranCode.equals("VoidSale") || 
						tranCode.equals("VoidReturn") ||
						tranCode.equals("VoidIssue") ||
						tranCode.equals("VoidReload"))
				{
					result.addElement(new Boolean(true));
					result.addElement("0");
					result.addElement("Transaction was previously voided");
					result.addElement("");	// Auth
					result.addElement(reference);
					result.addElement("");
					result.addElement("");
				}
				else
				{
					List childList = XmlUtils.getChildElements(root, "Child");

					// Check for adjustments
					if(!childList.isEmpty())
					{
						// Zero means the recorded adjustments already net the original to nothing.
						long total = getTotal(root);

						if(total == 0)
						{
							result.addElement(new Boolean(true));
							result.addElement("0");
							result.addElement("Transaction was previously voided");
							result.addElement("");	// Auth
							result.addElement(reference);
							result.addElement("");
							result.addElement("");
						}
						else
						{
							// Issue a keyed return for the full outstanding amount
							if(tranCode.equals("Sale") || tranCode.equals("NoNSFSale") || tranCode.equals("Return"))
							{
								// Remove the pending status
								if(pending)
								{
									root.removeChild(XmlUtils.getElement(root, "Pending"));
								}

								// Zeroing both amounts makes adjust compute diff = 0 - oldTotal,
								// so it reverses the whole outstanding amount. For example, a Sale
								// totalling 2500 gives a Return of 2500. This changes the caller's
								// params vector.
								params.setElementAt("0", 5); // Zero purchase
								params.setElementAt("0", 6); // Zero gratuity
								result = adjust(signature, config, params);
							}
						}
					}
					else
					{
						// Get flag indicating whether to work offline when connection is unavailable
						boolean cacheOffline = new Boolean((String)config.get(CONFIG_KEY_CACHE_OFFLINE));

						// Remove the pending status
						if(pending)
						{
							// Removed before conversion so the void that is sent carries no stale
							// Pending flag.
							root.removeChild(XmlUtils.getElement(root, "Pending"));
						}

						result = cancel(signature, config, params, message);

						// On a failed void with offline caching on, the message text is searched
						// for socket-level exception names. Only those failures become an offline
						// approval. Host declines stay failures.
						if(!result.elementAt(1).equals("0") && cacheOffline)
						{
							// Check for connection failures
							String response = (String)result.elementAt(2);

							if(response.contains("UnknownHostException")||
									response.contains("PortUnreachableException") ||
									response.contains("ConnectException") || 
									response.contains("BindException") ||
									response.contains("SocketException") ||
									response.contains("NoRouteToHostException"))
							{
								result.removeAllElements();
								result.addElement(new Boolean(true));
								result.addElement("0");
								result.addElement("Offline Approval (no connection)");
								result.addElement("");	// Auth
								result.addElement(reference);
								result.addElement("");
								result.addElement("");

								// IMPORTANT, set leg to void, append is-pending flag
								XmlUtils.setValue(root, "TranCode", XmlUtils.getValue(message.getDocumentElement(), "TranCode"));
								root.appendChild(createElement(message, "Pending", "true"));
								root.appendChild(createElement(message, "OrigTranCode", originalTranCode));
								saveMessage(hostName, batchId, merchant, message, reference, true);
							}
						}
					}
				}
			}
		}
		catch(PublicKeyMismatchException pkme)
		{
			pkme.printStackTrace();
			throw pkme;
		}
		catch(Exception e)
		{
			// Unlike sale, a failure here puts "0" in slot 4.
			e.printStackTrace();
			result.removeAllElements();
			result.addElement(new Boolean(false));
			result.addElement("1");
			result.addElement("Unable to process void (" + e.getMessage() + ")");
			result.addElement("");  // Auth
			result.addElement("0");
			result.addElement("");
			result.addElement("");
		}

		return result;
	}

	/**
	 * Maps Sale and NoNSFSale to VoidSale, and Return, Issue and Reload to their void codes. Any
	 * other code is sent unchanged. Errors propagate to the caller, which builds the failure
	 * vector.
	 */
	public Vector cancel(Vector signature, Hashtable config, Vector params, Document message) throws Exception
	{
		// Convert to void
		Element root = message.getDocumentElement();
		String tranCode = XmlUtils.getValue(root, "TranCode");

		if (tranCode.equals("Sale") || tranCode.equals("NoNSFSale")) {
			XmlUtils.setValue(root, "TranCode", "VoidSale");
		} else if (tranCode.equals("Return")) {
			XmlUtils.setValue(root, "TranCode", "VoidReturn"); 			
		} else if (tranCode.equals("Issue")) {
			XmlUtils.setValue(root, "TranCode", "VoidIssue"); 
		} else if (tranCode.equals("Reload")) {
			XmlUtils.setValue(root, "TranCode", "VoidReload"); 
		}

		return capture(signature, config, params, message, "GiftTransaction");
	}

	/**
	 * Brings an archived Sale or Return to a new requested total by sending only the difference as
	 * a new linked request. With an empty reference, or a zero difference, the vector is returned
	 * with no elements.
	 */
	@Override
	public Vector adjust(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
		Vector result = new Vector(7);

		try
		{
			// Verify key
			validate(signature, config);
			String merchant = (String)config.get(CONFIG_KEY_MID);
			String batchId = getBatchId(merchant);

			synchronized(batchId)
			{
				// Check batch is open
				if(isClosed(batchId))
				{
					throw new Exception("Batch has been closed, please re-open to process transactions");
				}

				// Nothing to adjust without a reference
				if(((String)params.elementAt(9)).length() <= 0)
				{
					return result;
				}

				String reference = (String)params.elementAt(9);

				if(!isFileNameComponent(reference))
				{
					throw new Exception("Invalid reference number");
				}

				// Load message
				Document original = load(archive + BATCH_PREFIX +  merchant + "_" + batchId + "_req_" + reference + ".phn");
				Element root = original.getDocumentElement();
				String tranCode = XmlUtils.getValue(root, "TranCode");

				if(tranCode.equals("VoidSale") || 
						tranCode.equals("VoidReturn") || 
						tranCode.equals("VoidIssue") || 
						tranCode.equals("VoidReload"))
				{
					result.addElement(new Boolean(true));
					result.addElement("0");
					result.addElement("Transaction was previously voided");
					result.addElement("");	// Auth
					result.addElement(reference);
					result.addElement("");
					result.addElement("");
				}
				else if(tranCode.equals("Issue") ||
						tranCode.equals("Reload"))
				{
					result.addElement(new Boolean(true));
					result.addElement("0");
					result.addElement("Transaction cannot be adjusted");
					result.addElement("");	// Auth
					result.addElement(reference);
					result.addElement("");
					result.addElement("");
				}
				else
				{
					// Extract amount
					long tip = (params.elementAt(6) == null || ((String)params.elementAt(6)).length() == 0)?
							0:Long.parseLong((String)params.elementAt(6));
					long subTotal = (params.elementAt(5) == null || ((String)params.elementAt(5)).length() == 0)?
							0:Long.parseLong((String)params.elementAt(5));
					long total = tip+subTotal;

					long oldTotal = getTotal(root);
					// For example, an archived Sale totalling 2000 with a requested 1500 gives
					// diff -500 and a Return of 500. A requested 2500 gives diff 500 and a Sale of
					// 500.
					long diff = total-oldTotal;

					if(diff != 0)
					{
						// Build message
						DocumentBuilder builder = factory.newDocumentBuilder();
						Document doc = doc = builder.newDocument();
						Element tstream = doc.createElement("TStream");
						Element transaction = doc.createElement("Transaction");
						doc.appendChild(tstream);
						tstream.appendChild(transaction);

						transaction.appendChild(createElement(doc, "IpPort", "9100"));
						transaction.appendChild(createElement(doc, "MerchantID", (String)config.get(CONFIG_KEY_MID)));
						transaction.appendChild(createElement(doc, "TranType", "PrePaid"));

						// A negative difference reverses the direction of a sale or return
						if(tranCode.equals("Sale") || tranCode.equals("NoNSFSale"))
						{
							if(diff < 0)
							{
								transaction.appendChild(createElement(doc, "TranCode", "Return"));
							} 
							else 
							{
								transaction.appendChild(createElement(doc, "TranCode", tranCode));
							}
						}
						else if(tranCode.equals("Return"))
						{
							if(diff >= 0)
							{
								transaction.appendChild(createElement(doc, "TranCode", tranCode));
							}
							else 
							{
								transaction.appendChild(createElement(doc, "TranCode", "Sale"));
							}
						}
						else
						{
							transaction.appendChild(createElement(doc, "TranCode", tranCode));
						}

						// The adjustment leg gets its own new reference, while the result and
						// archive stay keyed by the original reference.
						String ref = Integer.toString(getReferenceNumber(settings, hostName,batchId,merchant));
						transaction.appendChild(createElement(doc, "InvoiceNo", ref));
						transaction.appendChild(createElement(doc, "RefNo", ref));
						transaction.appendChild(createElement(doc, "Memo", (String)config.get(CONFIG_KEY_MEMO)));

						// Extract original account data
						Element account = doc.createElement("Account");
						// The adjustment is keyed with the archived AcctNo value, not track data.
						account.appendChild(createElement(doc, "AcctNo", XmlUtils.getValue(root, "AcctNo")));
						transaction.appendChild(account);

						// Create amount tag
						Element amount = doc.createElement("Amount");
						transaction.appendChild(account);

						// Keyed sale for partial amount
						amount.appendChild(createElement(doc, "Purchase", Formatter.formatAmount(diff == 0?total:Math.abs(diff), false)));
						transaction.appendChild(amount);
						result = capture(signature, config, params, doc, "GiftTransaction", false);

						if(result.elementAt(1).equals("0"))
						{
							// Add child
							Element child = original.createElement("Child");
							// Slot 7 of the capture reply is parsed as the approved amount and
							// negated for reductions, because the host may approve less than was
							// asked.
							long approvedAmount = Long.parseLong((String)result.elementAt(7));
							if(diff < 0)
							{
								approvedAmount = -approvedAmount;
							}

							// Slot 4 is reset to the original reference and slot 7 becomes the new
							// running total. For example, oldTotal 2000 with 500 approved on a
							// reduction gives "1500".
							result.removeElementAt(4);
							result.insertElementAt(reference, 4);
							result.removeElementAt(7);
							result.insertElementAt(Long.toString(diff == 0?approvedAmount:(oldTotal+approvedAmount)), 7);
							// The sent request is nested under a Child of the archived original
							// and saved, so the next getTotal call includes it.
							child.appendChild(original.importNode(doc.getDocumentElement(), true));
							root.appendChild(child);
							saveMessage(hostName, batchId, merchant, original, reference, true);
						}
					}
				}
			}
		}
		catch(PublicKeyMismatchException pkme)
		{
			pkme.printStackTrace();
			throw pkme;
		}
		catch(Exception e)
		{
			e.printStackTrace();
			result.removeAllElements();
			result.addElement(new Boolean(false));
			result.addElement("1");
			result.addElement("Unable to process adjust (" + e.getMessage() + ")");
			result.addElement("");	// Auth
			result.addElement("0");
			result.addElement("");
			result.addElement("");
		}

		return result;
	}

	/**
	 * Null, "/" and "\" are rejected, and File.getName must return the name unchanged. For
	 * example, "17" passes and "../17" fails.
	 */
	private static boolean isFileNameComponent(String name)
	{
		return name != null && name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.equals(new File(name).getName());
	}

	/**
	 * Sums Authorize plus Gratuity as positive for Sale and NoNSFSale and as negative for Return,
	 * and counts other codes as zero. It then adds the same figure from each Child, recursively.
	 */
	private long getTotal(Element root)
	{
		long total = 0;
		String authorize = XmlUtils.getValue(root, "Authorize");
		String gratuity = XmlUtils.getValue(root, "Gratuity");
		long tip = (gratuity == null||gratuity.length() == 0)?
				0:Formatter.parseAmount(gratuity);

		long subTotal = (authorize == null||authorize.length() == 0)?
				0:Formatter.parseAmount(authorize);

		String tranCode = XmlUtils.getValue(root, "TranCode");

		if(tranCode.equals("Sale") || tranCode.equals("NoNSFSale"))
		{
			total += subTotal+tip;
		}
		else if(tranCode.equals("Return"))
		{
			total -= subTotal+tip;
		}

		List ol = XmlUtils.getChildElements(root, "Child");

		for(Element child:(List<Element>)ol)
		{
			total += getTotal(child);
		}

		return total;
	}

	@Override
	public Vector register(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
		// Registering a card is handled the same as activating it.
		return activate(signature, config, params);
	}

	@Override
	public Vector activate(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
		Vector result = null;

		try
		{
			// Verify key
			validate(signature, config);

			// Sent as an "Issue" request, which cancel later maps to VoidIssue and adjust refuses
			// to change.
			Document message = load(config, params, "Issue");
			result = capture(signature, config, params, message, "GiftTransaction");
		}
		catch(PublicKeyMismatchException pkme)
		{
			pkme.printStackTrace();
			throw pkme;
		}
		catch(Exception e)
		{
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

	@Override
	public Vector addBalance(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
		Vector result = null;

		try
		{
			// Verify key
			validate(signature, config);

			// Sent as a "Reload" request, which adjust treats as fixed like Issue.
			Document message = load(config, params, "Reload");
			result = capture(signature, config, params, message, "GiftTransaction");
		}
		catch(PublicKeyMismatchException pkme)
		{
			pkme.printStackTrace();
			throw pkme;
		}
		catch(Exception e)
		{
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

	@Override
	public Vector getBalance(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
		Vector result = null;

		try
		{
			// Verify key
			validate(signature, config);

			// Uses the same request builder, so the amount slots are sent if they are filled.
			Document message = load(config, params, "Balance");
			result = capture(signature, config, params, message, "GiftTransaction");
		}
		catch(PublicKeyMismatchException pkme)
		{
			pkme.printStackTrace();
			throw pkme;
		}
		catch(Exception e)
		{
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
	
	@Override
	public Vector transferBalance(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
		// Always fails with code "1", and no signature check is made first.
		Vector result = new Vector(7);
		result.addElement(new Boolean(false));
		result.addElement("1");
		result.addElement("Transfer Balance not supported by Mercury Gift");
		result.addElement("");
		result.addElement("");
		result.addElement("");
		result.addElement("");
		return result;
	}
	
	/**
	 * Only the requested and approved purchase-plus-gratuity sums are compared, and textResponse
	 * and authorize are ignored. For example, 1000+200 requested against 900+200 approved is
	 * partial.
	 */
	@Override
	protected boolean isPartialPayment(String textResponse, long origPurchase, long origGratuity, long authorize, long purchase, long gratuity){
		//Compare amounts requested to the amounts approved for the payment (the <Authorize> value is not used)
		return (origPurchase+origGratuity != purchase+gratuity); //Determines if authorized amount is equivalent to requested amount
	}
}
