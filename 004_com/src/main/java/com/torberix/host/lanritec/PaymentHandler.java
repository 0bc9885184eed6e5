/*
 * Processes card payments for merchants: sale, which authorize simply calls, signs on to the
 * processor's web service, builds a bankcard transaction from decrypted client fields and archives
 * the approved result under a reference number, while cancel and adjust reload that archived
 * message to void it or rewrite its amounts. All of them share the inherited batches map, which
 * ties each merchant key to its open batch id. openBatch fills that map and closeBatch removes the
 * entry, so openBatch must run before sale, cancel or adjust, which otherwise fail with the
 * batch-closed message. The Vectors built here hold seven elements: success flag, "0" or "1",
 * message, approval code, reference, an empty slot and a non-critical error text. A
 * PublicKeyMismatchException from validate is rethrown to the caller, and any other exception in
 * the Vector-returning calls becomes a failure Vector.
 */
package com.torberix.host.lanritec;

import com.torberix.host.CreditCard;
import com.torberix.host.NonCriticalException;
import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.ProtocolException;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.lanritec.CWS.ServiceProxies.ServiceInformationProxy;
import com.lanritec.CWS.ServiceProxies.TransactionProcessingProxy;
import com.lanritec.schemas.cws.v2_0.transactions.EntryMode;
import com.lanritec.schemas.cws.v2_0.transactions.IndustryType;
import com.lanritec.schemas.cws.v2_0.transactions.Response;
import com.lanritec.schemas.cws.v2_0.transactions.TypeISOCurrencyCodeA3;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.AccountType;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.BankcardTenderData;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.BankcardTransaction;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.BankcardTransactionData;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.BankcardUndo;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.CardData;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.CardSecurityData;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.CustomerPresent;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.GoodsType;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.PINDebitUndoReason;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.PartialApprovalSupportType;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.TransactionCode;
import com.lanritec.schemas.cws.v2_0.transactions.bankcard.TypeCardType;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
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
import org.xml.sax.SAXException;

/**
 * Relies on the adapter for the batches map, archive path, debug flag, the settings fields and the
 * batch, reference and archive helpers called below.
 */
public class PaymentHandler extends PaymentHandlerAdapter
{
	private static final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	
	
	/**
	 * Every constructor runs setParams after the adapter constructor, so settings, serialParam and
	 * hostName hold this handler's values before any request arrives.
	 */
	public PaymentHandler()
	{
		super();
		setParams();
	}
	
	public PaymentHandler(WebServer webServer, int xmlRpcPort, int replicatorPort, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager)
	{	
		super(webServer, xmlRpcPort, replicatorPort, trustedHostNames, keyStoreManager, emailManager);
		setParams();
	}

	public PaymentHandler(FileReplicator replicator, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager)
	{
		super(replicator, trustedHostNames, keyStoreManager, emailManager);
		setParams();
	}
	
	/**
	 * settings is the file name handed to newBatchId and getReferenceNumber; hostName is passed to
	 * saveBatch, closeBatch, saveMessage and equalsArchiveReferences, and matches the "evo_snap"
	 * prefix cancel and adjust use to build archive file names.
	 */
	public void setParams()
	{
		settings = "LanriTecPaymentHandler.phn";
		serialParam = "HOST_LANRITEC_TID";
		hostName = "evo_snap";
	}

	/**
	 * Reports the host as reachable without contacting the processor.
	 */
	@Override
	public boolean ping()
	{
		return true;
	}

	/**
	 * Synchronized on the handler so two concurrent opens for one merchant cannot both miss the
	 * map and create two batches; an existing open batch id is returned unchanged.
	 */
	@Override
	public synchronized String openBatch(Vector signature, Hashtable config, Vector params) throws IOException
	{
		String batchId = null;
		// Every method keys batches by this service-id setting, so a batch is shared by all calls
		// with the same value.
		String merchant = (String)config.get("HOST_LANRITEC_SERVICE_ID");

		try
		{
			batchId = getBatchId(merchant);
		}
		catch (PaymentHandlerAdapter.BatchNotFoundException e)
		{
			try
			{
				// The id is put into batches only after saveBatch succeeds, so a failed save
				// leaves the merchant without an open batch and surfaces as an IOException
				// carrying the cause's message.
				batchId = newBatchId(settings, merchant);
				saveBatch(hostName, batchId, merchant, config);
				batches.put(merchant, batchId);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				throw new IOException(ex.getMessage());
			}
		}
		
		return batchId;
	}

	/**
	 * Closes the merchant's open batch and reports the outcome in the seven-element Vector; a
	 * missing batch is answered by comparing the caller's references with the archive instead of
	 * failing outright.
	 */
	@Override
	public Vector closeBatch(Vector signature, Hashtable config, Vector references) throws PublicKeyMismatchException
	{
		String merchant;
		String batchId;
		int reference = 0;
		Vector result = new Vector(5);
		merchant = (String)config.get("HOST_LANRITEC_SERVICE_ID");
		VXN host = null;
		SessionContext session = null;
		
		try
		{
			// Validation comes first so a signature mismatch is thrown before any batch state is
			// read.
			validate(signature, config);
			batchId = getBatchId(merchant);
			
				// Reads the batch reference with false where sale passes true; the value is
				// reported back and used for the session client reference.
				reference = getReferenceNumber(settings, hostName, batchId, merchant, false, 99999);
				
				// Locks on the same String instance sale, cancel and adjust obtain from batches,
				// so operations on one batch run one at a time.
				synchronized(batchId)
				{
					if(!isClosed(batchId))
					{
						// Boolean.parseBoolean returns false for null, so demo mode applies only
						// when the setting is present and equals "true" ignoring case.
						if(Boolean.parseBoolean((String)config.get("HOST_LANRITEC_DEMO_MODE")))
						{
							String nonCriticalErrorMsg = "";
							
							// A NonCriticalException does not fail the close; its message travels
							// in the seventh element while the result still reports success.
							try
							{	closeBatch(hostName, batchId, merchant, true);	}
							catch(NonCriticalException e)
							{ nonCriticalErrorMsg = e.getMessage(); }
							
							// Removing the merchant makes getBatchId throw and isClosed true for
							// this id, so the next sale needs a new openBatch.
							batches.remove(merchant);
							result.addElement(Boolean.TRUE);
							result.addElement("0");
							result.addElement("Demo Mode Approval");
							result.addElement("");
							result.addElement(Integer.toString(reference));
							result.addElement("");
							result.addElement(nonCriticalErrorMsg);
						}
						else
						{
							Vector transactions = new Vector();
							Vector previousReferences = new Vector();
							if(transactions.isEmpty())
							{
								String nonCriticalErrorMsg = "";
								
								// Close the batch as it is empty
								try
								{	closeBatch(hostName, batchId, merchant, previousReferences.isEmpty());	}
								catch(NonCriticalException e)
								{ nonCriticalErrorMsg = e.getMessage(); }
								
								batches.remove(merchant);
								result.addElement(Boolean.TRUE);
								result.addElement("0");
								result.addElement("Batch was empty, auto settled");
								result.addElement("");
								result.addElement(Integer.toString(reference));
								result.addElement("");
								result.addElement(nonCriticalErrorMsg);
							}
							else
							{
													
								String nonCriticalErrorMsg = "";
								int connectTimeout = -1;
								
					            // Get required settings for VXN host registration
					            connectTimeout = (config.get("HOST_LANRITEC_CONNECT_TIMEOUT") == null ? -1 : Integer.parseInt((String)config.get("HOST_LANRITEC_CONNECT_TIMEOUT")));
					            // Builds the host from the primary and secondary URLs plus the
					            // DID, merchant, TID, SVCID and application settings.
					            host = VXN.getInstance(getDiscoveryList(config), (String)config.get("HOST_LANRITEC_DID"), merchant, (String)config.get("HOST_LANRITEC_TID"), (String)config.get("HOST_LANRITEC_SVCID"), (String)config.get("HOST_LANRITEC_APPLICATION"));
					            if(connectTimeout != -1)
					            	host.setTimeout(connectTimeout);

					            // Initate session with an ID that lets you correlate transaction data to the VXN log files.
					            session = host.initiateSession(getClientRef(reference));												
							}
						}
					}
					else
					{ throw new Exception("Batch has been closed, please re-open to process transactions"); }
				}
			}
		catch (PublicKeyMismatchException pkme)
		{
			pkme.printStackTrace();
			throw pkme;
		}
		catch (PaymentHandlerAdapter.BatchNotFoundException bnfe)
		{
			// A batch that is not open still returns TRUE; the code is "0" only when
			// equalsArchiveReferences reports the caller's references match the archive for this
			// merchant, else "1".
			result.removeAllElements();
			result.addElement(Boolean.TRUE);
			result.addElement(equalsArchiveReferences(hostName, merchant, references) ? "0" : "1");
			result.addElement(bnfe.getMessage());
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}catch(VXNStatusException ve)
		{
			result.removeAllElements();
			result.addElement(Boolean.FALSE);
			result.addElement("1");
			result.addElement("Unable to process settlement (" + ve.getStatusCode() + ": " + ve.getStatusText() + ")");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		} catch(VXNReturnCodeException ve)
		{
			result.removeAllElements();
			result.addElement(Boolean.FALSE);
			result.addElement("1");
			result.addElement("Unable to process settlement (" + ve.getReturnCode() + ")");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		} catch(VXNException ve)
		{
			Throwable t = ve.getCause();
			result.removeAllElements();
			result.addElement(Boolean.FALSE);
			result.addElement("1");
			result.addElement("Unable to process settlement (" + (t == null ? ve.getMessage() : t.getMessage()) + ")");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// When the cause is a VXNException its message is reported in place of the wrapper's.
			Throwable t = e.getCause();
			result.removeAllElements();
			result.addElement(Boolean.FALSE);
			result.addElement("1");
			result.addElement("Unable to process settlement (" + (t != null && t instanceof VXNException ? t.getMessage() : e.getMessage()) + ")");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}
		finally
		{	// Always terminate
			// A session is ended only when both host and session were created; errors while
			// terminating are printed, not thrown, so the built result is still returned.
			if(host != null && session != null)
				try
				{
					host.terminateSession(session, getClientRef(reference), toCharArray("".getBytes()));
				}
				catch(Exception e)
				{ e.printStackTrace(); }
		}
		
		return result;
	}

	/**
	 * Validates the signature and checks the merchant's batch is open; a missing or closed batch
	 * yields a failure Vector with the exception's message.
	 */
	@Override
	public Vector refund(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
		String merchant;
		String batchId;
		Vector result = null;
		try
		{
			validate(signature, config);

			merchant = (String)config.get("HOST_LANRITEC_SERVICE_ID");
			
			batchId = getBatchId(merchant);

			synchronized(batchId)
			{
				if(!isClosed(batchId))
				{}
				else
				{	throw new Exception("Batch has been closed, please re-open to process transactions");	}
			}
		}
		catch (PublicKeyMismatchException pkme)
		{
			pkme.printStackTrace();
			throw pkme;
		}
		catch (Exception e)
		{
			e.printStackTrace();

			result = new Vector(5);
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
	 * Voids an archived sale by reference number through the processor's Undo call, then marks the
	 * archived message voided so neither cancel nor adjust acts on it again.
	 */
	@Override
	public Vector cancel(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
		int reference;
		int retryMax = (config.containsKey("HOST_LANRITEC_RETRY_MAX") ? Integer.parseInt((String)config.get("HOST_LANRITEC_RETRY_MAX")) : 3);
		String merchant = (String)config.get("HOST_LANRITEC_SERVICE_ID");
		Vector result = new Vector(7);
		
		try
		{

			validate(signature, config);

			String batchId = getBatchId(merchant);

			Message message = new Message(new AuthRequest());
			
			synchronized(batchId)
			{
				if(!isClosed(batchId))
				{
					// Element 9 of params is the reference number; an empty or non-numeric value
					// throws NumberFormatException and ends in the failure Vector.
					reference = Integer.parseInt((String)params.elementAt(9));
					// The archive name joins the "evo_snap_batch_" prefix, merchant, batch id and
					// reference, the same pattern adjust reads.
					load(message, archive + "evo_snap_batch_" + merchant + "_" + batchId + "_req_" + reference + ".phn");
				}
				else
				{	throw new Exception("Batch has been closed, please re-open to process transactions");	}
				
				// Checked under the batch lock so two cancels of one reference cannot both send an
				// Undo.
				if(!isVoided(message))
				{	// Only void if the original transaction hasn't already been voided
					BankcardUndo bcUndo = new BankcardUndo();

					if(this.debug) {
						System.out.println("Bankcard Processing: Undo for transaction id " + (String)message.getValue("TransactionId") + "...");
					}
					// The Undo targets the processor's transaction id that sale stored in the
					// archived message.
					bcUndo.setTransactionId((String)message.getValue("TransactionId"));
					bcUndo.setTransactionCode(TransactionCode.NOT_SET);
					bcUndo.setForceVoid(false);
					bcUndo.setPINDebitReason(PINDebitUndoReason.NOT_SET);
					  
					// Each call signs on afresh; a null or empty session token aborts with "Unable
					// to sign on".
					String sessionToken = signOn();
					if(sessionToken == null || sessionToken.equals("")){
						throw new Exception("Unable to sign on");
					}
					if(sessionToken != null || sessionToken != ""){
						System.out.println("Sign on successful!");
						  
						// Void the transaction       
						TransactionProcessingProxy txnClient = new TransactionProcessingProxy();
						// Sends the Undo with the application profile id and service id settings.
						Response response = txnClient.Undo(sessionToken, bcUndo, (String)config.get("HOST_LANRITEC_APPLICATION_PROFILE_ID"), (String)config.get("HOST_LANRITEC_SERVICE_ID"));
						
						if(this.debug) {
							System.out.println("Status: " + response.getStatus());
							System.out.println("StatusMessage: " + response.getStatusMessage());
							System.out.println("StatusCode: " + response.getStatusCode());
							System.out.println("TransactionId: " + response.getTransactionId());
							System.out.println("TransactionsState: " + response.getTransactionState());
						}
						
						// Status code "1" counts as success here, as in sale; the message is
						// re-saved under the same reference with its voided flag set.
						if(response.getStatusCode().equals("1")){
							setVoided(message, true);
							
							saveMessage(hostName, batchId, merchant, message, reference, true);
							result = new Vector(7);
							
							result.addElement(Boolean.TRUE);
							result.addElement("0");
							result.addElement("Cancelled");
							result.addElement("");
							result.addElement(Integer.toString(reference));
							result.addElement("");
							result.addElement("");
						} else {
							result = new Vector(7);
							
							result.addElement(Boolean.FALSE);
							result.addElement("1");
							// The failure text joins status, status message and status code, for
							// example "Unable to process void (S: M (Code: 2))" for status S,
							// message M and code 2.
							result.addElement("Unable to process void (" + response.getStatus() + ": " +response.getStatusMessage() + " (Code: " + response.getStatusCode() + "))");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement("");
						}
					}
				}
				else
				{	throw new Exception("Transaction is already voided");	}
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
			Throwable t = e.getCause();
			
			// result was created up front, so it is non-null here; clearing it drops any elements
			// added before the exception.
			result.removeAllElements();
			result.addElement(Boolean.FALSE);
			result.addElement("1");
			result.addElement("Unable to process void (" + (t == null ? e.getMessage() : t.getMessage()) + ")");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}
		
		return result;
	}
	
	/**
	 * Creates a new service proxy per call and signs on with the fixed identity token held in this
	 * method, returning the session token that Authorize and Undo require.
	 */
	private String signOn() {
		
		ServiceInformationProxy svcClient = new ServiceInformationProxy();
		
		
		
		System.out.println("\nBankcard Processing: Authorizing transaction...");
		System.out.println("Attempting to sign on...");
		return svcClient.SignOn("PHNhbWw6QXNzZXJ0aW9uIE1ham9yVmVyc2lvbj0iMSIgTWlub3JWZXJzaW9uPSIxIiBBc3NlcnRpb25JRD0iXzdjNTIxMDI4LTg5YjctNDY2Mi04NzRjLWIyNmUzYjUzYzQwNyIgSXNzdWVyPSJJcGNBdXRoZW50aWNhdGlvbiIgSXNzdWVJbnN0YW50PSIyMDE0LTA4LTIwVDE2OjE3OjUwLjMyNFoiIHhtbG5zOnNhbWw9InVybjpvYXNpczpuYW1lczp0YzpTQU1MOjEuMDphc3NlcnRpb24iPjxzYW1sOkNvbmRpdGlvbnMgTm90QmVmb3JlPSIyMDE0LTA4LTIwVDE2OjE3OjUwLjMyNFoiIE5vdE9uT3JBZnRlcj0iMjAxNy0wOC0yMFQxNjoxNzo1MC4zMjRaIj48L3NhbWw6Q29uZGl0aW9ucz48c2FtbDpBZHZpY2U+PC9zYW1sOkFkdmljZT48c2FtbDpBdHRyaWJ1dGVTdGF0ZW1lbnQ+PHNhbWw6U3ViamVjdD48c2FtbDpOYW1lSWRlbnRpZmllcj5FNzMzODlBMjFBNTAwMDAxPC9zYW1sOk5hbWVJZGVudGlmaWVyPjwvc2FtbDpTdWJqZWN0PjxzYW1sOkF0dHJpYnV0ZSBBdHRyaWJ1dGVOYW1lPSJTQUsiIEF0dHJpYnV0ZU5hbWVzcGFjZT0iaHR0cDovL3NjaGVtYXMuaXBjb21tZXJjZS5jb20vSWRlbnRpdHkiPjxzYW1sOkF0dHJpYnV0ZVZhbHVlPkU3MzM4OUEyMUE1MDAwMDE8L3NhbWw6QXR0cmlidXRlVmFsdWU+PC9zYW1sOkF0dHJpYnV0ZT48c2FtbDpBdHRyaWJ1dGUgQXR0cmlidXRlTmFtZT0iU2VyaWFsIiBBdHRyaWJ1dGVOYW1lc3BhY2U9Imh0dHA6Ly9zY2hlbWFzLmlwY29tbWVyY2UuY29tL0lkZW50aXR5Ij48c2FtbDpBdHRyaWJ1dGVWYWx1ZT4yZjM2OWJiYy03ZjBjLTQ1OGItODlmMS1mN2MxMDAzYTUyZWY8L3NhbWw6QXR0cmlidXRlVmFsdWU+PC9zYW1sOkF0dHJpYnV0ZT48c2FtbDpBdHRyaWJ1dGUgQXR0cmlidXRlTmFtZT0ibmFtZSIgQXR0cmlidXRlTmFtZXNwYWNlPSJodHRwOi8vc2NoZW1hcy54bWxzb2FwLm9yZy93cy8yMDA1LzA1L2lkZW50aXR5L2NsYWltcyI+PHNhbWw6QXR0cmlidXRlVmFsdWU+RTczMzg5QTIxQTUwMDAwMTwvc2FtbDpBdHRyaWJ1dGVWYWx1ZT48L3NhbWw6QXR0cmlidXRlPjwvc2FtbDpBdHRyaWJ1dGVTdGF0ZW1lbnQ+PFNpZ25hdHVyZSB4bWxucz0iaHR0cDovL3d3dy53My5vcmcvMjAwMC8wOS94bWxkc2lnIyI+PFNpZ25lZEluZm8+PENhbm9uaWNhbGl6YXRpb25NZXRob2QgQWxnb3JpdGhtPSJodHRwOi8vd3d3LnczLm9yZy8yMDAxLzEwL3htbC1leGMtYzE0biMiPjwvQ2Fub25pY2FsaXphdGlvbk1ldGhvZD48U2lnbmF0dXJlTWV0aG9kIEFsZ29yaXRobT0iaHR0cDovL3d3dy53My5vcmcvMjAwMC8wOS94bWxkc2lnI3JzYS1zaGExIj48L1NpZ25hdHVyZU1ldGhvZD48UmVmZXJlbmNlIFVSST0iI183YzUyMTAyOC04OWI3LTQ2NjItODc0Yy1iMjZlM2I1M2M0MDciPjxUcmFuc2Zvcm1zPjxUcmFuc2Zvcm0gQWxnb3JpdGhtPSJodHRwOi8vd3d3LnczLm9yZy8yMDAwLzA5L3htbGRzaWcjZW52ZWxvcGVkLXNpZ25hdHVyZSI+PC9UcmFuc2Zvcm0+PFRyYW5zZm9ybSBBbGdvcml0aG09Imh0dHA6Ly93d3cudzMub3JnLzIwMDEvMTAveG1sLWV4Yy1jMTRuIyI+PC9UcmFuc2Zvcm0+PC9UcmFuc2Zvcm1zPjxEaWdlc3RNZXRob2QgQWxnb3JpdGhtPSJodHRwOi8vd3d3LnczLm9yZy8yMDAwLzA5L3htbGRzaWcjc2hhMSI+PC9EaWdlc3RNZXRob2Q+PERpZ2VzdFZhbHVlPmJHWkk1eGtJdVJ0QmJ0UWh2Q044UzJFaG9LTT08L0RpZ2VzdFZhbHVlPjwvUmVmZXJlbmNlPjwvU2lnbmVkSW5mbz48U2lnbmF0dXJlVmFsdWU+S2l5aU9XaWZFVDN2V0ZyVDYySUlYUG5BYm1FTjRZQjlrUGlHZmVZQ3RScXFwRHZ1NWR2MXJhd2Z0Q0xMYW9oMGVzSE9zTmM3Y01BaE5oQjZDUkdWaTY1SWY0ZkJ3MEFIbW1paFVpQ09NZmY0WDlxaXU3WTVncGlYREFKQXBON2hHa1VMSjFqVDhCUzVqckMrSkcrazBiVFJSTHpmc0Y4Sk10Uk45QmY0RW1LN2pja01uVnR1RkxmdXJmdngwdlNIQU83dVVRU0praEQwZDRZVTkvVGUxNjIrR1VCRWVQRi9jZ3AzbWcxRFo1L1c5cFhDRHZKZDBuZE1MUW5RSWhQWmlNM2dKNmxXNWFGbUZGbzE2OHNtZTE2OUFYQkpuSDN4MHVkMnpGQmxaZzhOZmhLMDJ6S2V0WTJSTS9YM3RGcGR6eFQyQ0g3M1JWZlErazJPaXZvY0NnPT08L1NpZ25hdHVyZVZhbHVlPjxLZXlJbmZvPjxvOlNlY3VyaXR5VG9rZW5SZWZlcmVuY2UgeG1sbnM6bz0iaHR0cDovL2RvY3Mub2FzaXMtb3Blbi5vcmcvd3NzLzIwMDQvMDEvb2FzaXMtMjAwNDAxLXdzcy13c3NlY3VyaXR5LXNlY2V4dC0xLjAueHNkIj48bzpLZXlJZGVudGlmaWVyIFZhbHVlVHlwZT0iaHR0cDovL2RvY3Mub2FzaXMtb3Blbi5vcmcvd3NzL29hc2lzLXdzcy1zb2FwLW1lc3NhZ2Utc2VjdXJpdHktMS4xI1RodW1icHJpbnRTSEExIj5iQkcwU0cvd2RCNWJ4eVpyYjEvbTVLakhLMU09PC9vOktleUlkZW50aWZpZXI+PC9vOlNlY3VyaXR5VG9rZW5SZWZlcmVuY2U+PC9LZXlJbmZvPjwvU2lnbmF0dXJlPjwvc2FtbDpBc3NlcnRpb24+");

	}

	/**
	 * Authorizes a card payment in the merchant's open batch and, on approval, archives the
	 * processor's transaction id with the amounts in cents under a new reference number.
	 */
	@Override
	public Vector sale(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
		String merchant;
		String batchId;
		int reference = 0;
		Vector result = null;

		try
		{
			validate(signature, config);
			
			merchant = (String)config.get("HOST_LANRITEC_SERVICE_ID");

			batchId = getBatchId(merchant);

			synchronized(batchId)
			{
				if(!isClosed(batchId))
				{
					// Sign-on runs before the reference is taken and the card fields are
					// decrypted; without a token the call fails with "Unable to sign on".
					String sessionToken = signOn();
					if(sessionToken == null || sessionToken.equals("")){
						throw new Exception("Unable to sign on");
					}
					if(sessionToken != null || sessionToken != ""){
						System.out.println("Sign on successful!");
						
						// Taken under the batch lock; the same number becomes the order number,
						// the transaction reference and the archive key cancel and adjust look up.
						reference = getReferenceNumber(settings, hostName, batchId, merchant, true, 99999);
						
						// Invalid or expired cards throw ProtocolException from load, whose
						// message becomes the failure text.
						BankcardTransaction txn = load(config, params);
	
						// Perform the transaction           
						TransactionProcessingProxy txnClient = new TransactionProcessingProxy();
						
						txn.getTransactionData().setOrderNumber(Integer.toString(reference));
						txn.getTransactionData().setReference(Integer.toString(reference));
						
						// Authorize uses the application profile, merchant profile and service id
						// settings.
						Response response = txnClient.Authorize(sessionToken, txn, (String)config.get("HOST_LANRITEC_APPLICATION_PROFILE_ID"), (String)config.get("HOST_LANRITEC_MERCHANT_PROFILE_ID"), (String)config.get("HOST_LANRITEC_SERVICE_ID"));
												
						// A response with code "0" and message "AP DUPE" triggers exactly one more
						// identical Authorize, and that second response is used whatever it says.
						if(response.getStatusCode().equals("0") && response.getStatusMessage().equals("AP DUPE")){
							
							response = txnClient.Authorize(sessionToken, txn, (String)config.get("HOST_LANRITEC_APPLICATION_PROFILE_ID"), (String)config.get("HOST_LANRITEC_MERCHANT_PROFILE_ID"), (String)config.get("HOST_LANRITEC_SERVICE_ID"));
					
						}
						
						if(this.debug) {
							System.out.println("Status: " + response.getStatus());
							System.out.println("StatusMessage: " + response.getStatusMessage());
							System.out.println("StatusCode: " + response.getStatusCode());
							System.out.println("TransactionId: " + response.getTransactionId());
							System.out.println("TransactionsState: " + response.getTransactionState());
						}
						if(response.getStatusCode().equals("1"))
						{
							Message message = new Message(new AuthRequest());
							message.setString("TransactionId", response.getTransactionId());
							// Converts the decimal amounts back to cents: an amount of 12.50 gives
							// round(1250.0) = 1250, stored as "1250"; Amount holds the subtotal,
							// Tip the tip.
							message.setString("Amount", Long.toString(Math.round(txn.getTransactionData().getAmount().doubleValue() * 100)));
							message.setString("Tip", Long.toString(Math.round(txn.getTransactionData().getTipAmount().doubleValue() * 100)));
							saveMessage(hostName, batchId, merchant, message, reference, true);
							
							result = new Vector(7);
							
							result.addElement(Boolean.TRUE);
							result.addElement("0");
							// On approval the status message, approval code and reference number
							// go back to the caller.
							result.addElement(response.getStatusMessage());
							result.addElement(response.getApprovalCode());
							result.addElement(Integer.toString(reference));
							result.addElement("");
							result.addElement("");
						} else {
							result = new Vector(7);
							
							result.addElement(Boolean.FALSE);
							result.addElement("1");
							result.addElement("Unable to process payment (" + response.getStatus() + ": " +response.getStatusMessage() + " (Code: " + response.getStatusCode() + "))");
							result.addElement("");
							result.addElement("");
							result.addElement("");
							result.addElement("");
						}
					}
					
				}
				else
				{	throw new Exception("Batch has been closed, please re-open to process transactions");	}
			}
		}
		catch (PublicKeyMismatchException pkme)
		{
			pkme.printStackTrace();
			throw pkme;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			result = new Vector(7);
			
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
	 * No separate authorization-only path exists; an authorize request runs a full sale.
	 */
	@Override
	public Vector authorize(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
		
		return sale(signature, config, params);
	}

	/**
	 * Rewrites the amounts of an archived, unvoided sale; only the archived message changes and no
	 * processor request is made.
	 */
	@Override
	public Vector adjust(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
		String merchant;
		String batchId;
		int reference;
		Vector result = new Vector();
		try
		{
			validate(signature, config);
			
			merchant = (String)config.get("HOST_LANRITEC_SERVICE_ID");
			
			batchId = getBatchId(merchant);
			
			synchronized(batchId)
			{
				if(!isClosed(batchId))
				{
					reference = 0;
					Message message = new Message(new AuthRequest());
					// An empty reference fails with "Reference number not found" before any
					// archive file is read.
					if(((String)params.elementAt(9)).length() > 0)
						reference = Integer.parseInt((String)params.elementAt(9));
					else
						throw new Exception("Reference number not found");

					load(message, archive + "evo_snap_batch_" + merchant + "_" + batchId + "_req_" + (String)params.elementAt(9) + ".phn");

					// Element 6 is the tip and element 5 the subtotal, both in cents; null or
					// empty values count as 0.
					long tip = (params.elementAt(6) == null || ((String)params.elementAt(6)).length() == 0 ? 0L : Long.parseLong((String)params.elementAt(6)));
					long subTotal = (params.elementAt(5) == null || ((String)params.elementAt(5)).length() == 0 ? 0L : Long.parseLong((String)params.elementAt(5)));
					
					// Make sure the transaction hasn't been voided
					if(!isVoided(message))
					{
						// Amount is the sum: subtotal 1000 with tip 200 stores "1200" and Tip
						// "200".
						message.setString("Amount", "" + (subTotal + tip));
						message.setString("Tip", "" + tip);
						saveMessage(hostName, batchId, merchant, message, reference, true);
						
						result.addElement(Boolean.TRUE);
						result.addElement("0");
						result.addElement("Adjusted");
						result.addElement("");
						result.addElement("");
						result.addElement("");
						result.addElement("");
					}
					else
					{	throw new Exception("Transaction is already voided");	}
				}
				else
				{	throw new Exception("Batch has been closed, please re-open to process transactions");	}
			}
		}
		catch (PublicKeyMismatchException pkme)
		{
			pkme.printStackTrace();
			throw pkme;
		}
		catch (Exception e)
		{
			e.printStackTrace();

			result.removeAllElements();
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
	 * Delegates to the adapter's check; callers rely on it throwing PublicKeyMismatchException for
	 * a key mismatch, which they rethrow.
	 */
	@Override
	public void validate(Vector signature, Hashtable config) throws Exception
	{
		super.validate(signature, config);
	}
	
	// Load a sale
	private BankcardTransaction load(Hashtable config, Vector data) throws IOException, ProtocolException
	{
		BankcardTransaction txn = new BankcardTransaction();
		CardData cardData = new CardData();	
		IndustryType industry = IndustryType.RESTAURANT;
		BankcardTenderData tenderData = new BankcardTenderData();
		CardSecurityData cardSecData = new CardSecurityData();
		BankcardTransactionData transactionData = new BankcardTransactionData();
		try
		{
			byte[] magData, trackData;
			String accountNumber, cardExp, clear;
			
			magData = (byte[]) decryptClientDataToBytes(((byte[])data.elementAt(0)));
			trackData = decryptClientDataToBytes(((byte[])data.elementAt(1)));
			accountNumber = decryptClientDataToString(((byte[])data.elementAt(3)));
			cardExp = decryptClientDataToString(((byte[])data.elementAt(4)));
			clear = decryptClientDataToString(((byte[])data.elementAt(8)));
			boolean manual = false;
			// The card number is checked before type detection, so an invalid number never reaches
			// the processor.
			if (!CreditCard.isValid(accountNumber))
			{
				throw new ProtocolException("Invalid card number");
			}
			
			// The first matching brand wins; a valid number of no listed brand is still sent with
			// NOT_SET.
			if (CreditCard.isVisa(accountNumber))
			{
				cardData.setCardType(TypeCardType.VISA);
			}
			else if (CreditCard.isMasterCard(accountNumber))
			{
				cardData.setCardType(TypeCardType.MASTER_CARD);
			}
			else if (CreditCard.isAMEX(accountNumber))
			{
				cardData.setCardType(TypeCardType.AMERICAN_EXPRESS);
			}
			else if (CreditCard.isDiscover(accountNumber))
			{
				cardData.setCardType(TypeCardType.DISCOVER);
			}
			else if (CreditCard.isDiners(accountNumber))
			{
				cardData.setCardType(TypeCardType.DINERS_CLUB);
			}
			else if (CreditCard.isJCB(accountNumber))
			{
				cardData.setCardType(TypeCardType.JCB);
			}
			else
			{
				cardData.setCardType(TypeCardType.NOT_SET);
			}
			
			// Missing or empty track data means keyed entry: the PAN and expiry are sent instead
			// of track 2, and manual selects the KEYED entry mode.
			if(trackData == null || trackData.length == 0)
			{
				// An expiry in MMyy with month 03 parses to the first of March; adding a month and
				// setting day 1 gives the first of April, so the card is accepted through the last
				// day of March.
				SimpleDateFormat expDateIn = new SimpleDateFormat("MMyy");
				Date date;
				date = expDateIn.parse(cardExp);

				Calendar exp = Calendar.getInstance();
				exp.setTime(date);
				exp.add(Calendar.MONTH, 1);
				exp.set(Calendar.DAY_OF_MONTH, 1);
				manual = true;
				if (Calendar.getInstance().getTime().before(exp.getTime()))
				{
					cardData.setExpire(cardExp);
					cardData.setPAN(accountNumber);
				}
				else
				{
					throw new ProtocolException("Expired card");
				}
				
			}
			else
			{
				// The track bytes become a String in the platform default charset.
				cardData.setTrack2Data(new String(trackData));
			}
		
			tenderData.setCardData(cardData);
			txn.setTenderData(tenderData);

			// A non-numeric amount throws NumberFormatException, which the generic catch turns
			// into an IOException.
			long subTotal = (data.elementAt(5) == null || ((String)data.elementAt(5)).length() == 0 ? 0L : Long.parseLong((String)data.elementAt(5)));
			long tip = (data.elementAt(6) == null || ((String)data.elementAt(6)).length() == 0 ? 0L : Long.parseLong((String)data.elementAt(6)));
			
			// Cents become currency units at scale 2: 1250 / 100.0 = 12.5, set to 12.50 with
			// HALF_EVEN.
			transactionData.setAmount(new BigDecimal(subTotal/100.0).setScale(2, RoundingMode.HALF_EVEN));
			transactionData.setCashBackAmount(new BigDecimal(0.0).setScale(2, RoundingMode.HALF_EVEN));
			transactionData.setTipAmount(new BigDecimal(tip/100.0).setScale(2, RoundingMode.HALF_EVEN));
			transactionData.setFeeAmount(new BigDecimal(0.0).setScale(2, RoundingMode.HALF_EVEN));
			transactionData.setAccountType(AccountType.NOT_SET); 
			transactionData.setCustomerPresent(CustomerPresent.PRESENT);
			transactionData.setEmployeeId("12");
			transactionData.setEntryMode(manual ? EntryMode.KEYED : EntryMode.TRACK_2_DATA_FROM_MSR);
			
			transactionData.setGoodsType(GoodsType.DIGITAL_GOODS);

			transactionData.setCurrencyCode(TypeISOCurrencyCodeA3.USD);
			transactionData.setSignatureCaptured(true);
			transactionData.setIsQuasiCash(false);
			transactionData.setIsPartialShipment(false);
			transactionData.setPartialApprovalCapable(PartialApprovalSupportType.NOT_SET);
			// The timestamp carries milliseconds and an ISO offset, for example "+02:00", from the
			// XXX pattern.
			transactionData.setTransactionDateTime(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(new Date()));
			
			transactionData.setTransactionCode(TransactionCode.NOT_SET);
			transactionData.setIs3DSecure(false);
			
			txn.setTransactionData(transactionData);
		}
		catch(ProtocolException e)
		{ throw e; }
		catch(Exception e)
		{
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}

		return txn;
	}

	// Load message from archive
	private long load(Message message, String filename) throws IOException, ParserConfigurationException, ProtocolException, SAXException,
														NoSuchAlgorithmException, KeyStoreException, CertificateException, InvalidKeyException,
														UnrecoverableKeyException, IllegalBlockSizeException, NoSuchPaddingException,
														BadPaddingException, Security.KeyStoreManagerException, ClassNotFoundException, NoSuchMethodException,
														InstantiationException, IllegalAccessException, InvocationTargetException
	{
		String type;
		long total = 0L;
		
		load(message, filename, true);

		for(Enumeration e = message.getFields(); e.hasMoreElements();)
		{
			type = (String)e.nextElement();
		}
		
		return total;
	}
	
	/**
	 * A merchant without an entry in batches throws BatchNotFoundException, which openBatch
	 * catches to create a batch and closeBatch answers from the archive.
	 */
	private String getBatchId(String merchant) throws BatchNotFoundException
	{
		String batchId = null;
		if(batches.containsKey(merchant))
			batchId = (String)batches.get(merchant);
		else
			throw new PaymentHandlerAdapter.BatchNotFoundException("Batch has been closed, please re-open to process transactions");
		
		return batchId;
	}
	
	/**
	 * Hashtable.contains searches values, so a batch id stays open while some merchant still maps
	 * to it; once closeBatch removes the merchant, a call holding the old id sees it closed.
	 */
	private boolean isClosed(String batchId)
	{
		return !batches.contains(batchId);
	}
	
    /**
     * Lists the primary URL then the secondary one, skipping absent keys, so the list may be
     * empty.
     */
    private List getDiscoveryList(Hashtable config)
    {
        Vector urls = new Vector(3);
        String key;
        
        key = "HOST_LANRITEC_URL_PRIMARY";
        if(config.containsKey(key))
        	urls.addElement(config.get(key));
        
        key = "HOST_LANRITEC_URL_SECONDARY";
        if(config.containsKey(key))
        	urls.addElement(config.get(key));
        
        return urls;
    }
    
    /**
     * Appends the fixed suffix "V000306" to the reference after lPad with '0' and width 7;
     * closeBatch passes the result when starting and ending a host session.
     */
    private String getClientRef(int reference)
    {
    	return lPad(Integer.toString(reference), '0', 7) + "V000306";
    }
}
