package com.torberix.host.comtrol;

import com.torberix.host.NonCriticalException;
import com.torberix.host.PMSHandler;
import com.torberix.host.PaymentHandlerAdapter;
import com.torberix.host.ProtocolException;
import com.torberix.host.PublicKeyMismatchException;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.Formatter;
import com.torberix.util.OS;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xmlrpc.WebServer;
import org.xml.sax.SAXException;

/**
* Payment interface that posts room charges to a Comtrol PMS
*/
public class PaymentHandler extends PaymentHandlerAdapter implements PMSHandler
{
	
	private static String BATCH_PREFIX = "comtrol_batch_";
	private static String DEFAULT_CHARGE = "Food and/or beverage";
	
    /**
    * Empty constructor.
    */
	public PaymentHandler()
	{
		super();
		setParams();
	}
	/**
	* Standard handler bootstrapping with fields and keys necessary to run in proxy or external context
	*/
	public PaymentHandler(WebServer webServer, int xmlRpcPort, int replicatorPort, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager)
	{
		super(webServer, xmlRpcPort, replicatorPort, trustedHostNames, keyStoreManager, emailManager);
		setParams();
	}
	/**
	* Creates a handler that uses the given file replicator.
	*/
	public PaymentHandler(FileReplicator replicator, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager)
	{
		super(replicator, trustedHostNames, keyStoreManager, emailManager);
		setParams();
	}
    /**
    * Sets virtual method parameters
    */
	private void setParams()
	{
		settings = "COMTROLPaymentHandler.phn";
		serialParam = "HOST_COMTROL_DMM";
		hostName = "comtrol";
	}
	
    /**
    * Always reports the interface as alive.
	* @return boolean true
    */
    public boolean ping()
    {
		return true;
    }

    /**
    * Opens a batch if one does not already exist, otherwise returns the current batch ID.
    */
    synchronized public String openBatch(Vector signature, Hashtable config, Vector params) throws IOException
    {
    	String batchId = null;
    	// The merchant ID keys the batch table. A missing setting means the lookup is made with
    	// null.
    	String merchant =(String)config.get("HOST_COMTROL_MID");

    	if (debug) System.out.println("Opening Comtrol batch");
    	try
    	{
    		// check for existing batch, no exception means it exists
			batchId = getBatchId(merchant);
    	}
    	catch (BatchNotFoundException bnfe)
    	{
			try
			{
				// create new id
				batchId = newBatchId(settings, merchant);
		        // The new batch is saved before it is registered in memory, so a failed save
		        // leaves no open batch behind.
		        saveBatch(hostName, batchId, merchant, config);
				batches.put(merchant,batchId);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new IOException(e.getMessage());
			}
    	}
    	catch (Exception e)
    	{
    		// Other errors are only printed, and the method returns null as the batch ID.
    		e.printStackTrace();
    	}

    	if (debug) System.out.println("Batch ID:" + batchId);
    	return batchId;						
    }

    /**
    * Closes the current batch for a merchant; once closed, no transactions may be posted to that
    * batch.
    */
    public Vector closeBatch(Vector signature, Hashtable config, Vector references) throws PublicKeyMismatchException
    {
    	// close the batch and gather all reconciliation information
		Vector result = new Vector(6);
    	String merchant =(String)config.get("HOST_COMTROL_MID");
		if (debug) System.out.println("Closing Comtrol batch");
    	try 
    	{
    		validate(signature, config);
 	        String nonCriticalErrorMsg;
 	        
    		String batchId =getBatchId(merchant);
    		// Locking on the batch ID string serialises close, sale, cancel and folio calls for
    		// the same batch, but only when they hold the same String instance taken from batches.
    		synchronized(batchId) 
    		{
	    		if (isClosed(batchId))
	    			throw new Exception("Batch has been closed, please re-open to process transactions");
	    		nonCriticalErrorMsg ="";
	    		try
	    		{
	    			// see if payments without confirmation exist, throws exceptions if it does
	    			Vector previousReferences = new Vector();
	    			verifyTransactions(config,batchId,merchant, references, previousReferences);
	    	 		// close the batch locally
	    	 		closeBatch(hostName, batchId, merchant, previousReferences.isEmpty() );
	    		}
	    		catch (NonCriticalException nce)
	    		{
	    			// reset error message for non-critical errors
	    			nonCriticalErrorMsg = nce.getMessage();  
	    		}
	    		// remove the local reference
				batches.remove(merchant);
				result.addElement(new Boolean(true));
				result.addElement("0");
				result.addElement("Batch will auto settle on PMS");
				result.addElement("");
				result.addElement("");
				result.addElement("");
				result.addElement(nonCriticalErrorMsg);	    					
    		}
    	}
    	catch (PublicKeyMismatchException pkme)
    	{
    		pkme.printStackTrace();
    		throw pkme;
    	}
    	catch (BatchNotFoundException bnfe)
    	{
    		// return success-based on whether the references match the archive, but print an error
    		result.removeAllElements();
    		result.addElement(new Boolean(true));    		    		
    		// The batch is already gone, so success is judged by comparing the POS references with
    		// the archive: "0" when they match, "1" otherwise.
    		result.addElement(equalsArchiveReferences(hostName, merchant,references) ? "0" : "1");
    		result.addElement(bnfe.getMessage());
    		result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");			 										
    	}
    	catch (Exception e)
    	{
    		e.printStackTrace();
    		result.removeAllElements();
    		result.addElement(new Boolean(false));    		    		
    		result.addElement("1");
    		result.addElement("Unable to close batch (" + e.getMessage() + ")");
    		result.addElement("");
			result.addElement(""); 		
			result.addElement("");
			result.addElement("");						    
    	}
    	return result;
    }

	private void verifyTransactions(Hashtable config, String batchId, String merchant, 
		Vector references, Vector previousReferences) throws
		SAXException, NoSuchAlgorithmException, KeyStoreException,CertificateException, InvalidKeyException, UnrecoverableKeyException,
		IllegalBlockSizeException,NoSuchPaddingException,BadPaddingException,Security.KeyStoreManagerException,ParserConfigurationException,
		IOException,ProtocolException, InstantiationException, ClassNotFoundException,IllegalAccessException, 
		NoSuchMethodException,InvocationTargetException 
	{
		// Archived request files are named comtrol_batch_<merchant>_<batch>_req_<reference>.phn.
		// The reference is recovered by stripping this prefix and the ".phn" suffix.
		String prefix = BATCH_PREFIX + merchant + "_" + batchId + "_req_";
    	// find all files in the archive
    	File file = (OS.isMacOS) ? new File(archive).getCanonicalFile() : new File(archive); 
		String[] list = file.list(new RequestFilter(prefix));
		// The list is cloned so that crossing off matched references leaves the caller's vector
		// untouched.
		Vector refs = (Vector) references.clone();
		int i;
		StringBuffer incomplete = new StringBuffer();
		// archived requests not claimed by the POS are either reported as incomplete or saved as orphans
		if (list != null)
		{
			for (i=0; i < list.length; i++)
			{
				// pull out the reference number from the file name
				String reference = list[i].substring( prefix.length(), list[i].length() - ".phn".length());
				if (refs.contains(reference))
					refs.removeElement(reference);
					else if (!new Boolean((String)config.get("HOST_COMTROL_IGNORE_ORPHAN_PAYMENTS")).booleanValue()) 
					{					
						Message message = new Message (new POSPostRequest());
						// load in the request
						load(message,archive + list[i],true); 							
						// Field 144 holds "1" for a voided request, and such requests are not
						// reported as unaccounted.
						if (!"1".equals((String)message.getValue("144"))) // voided payments are not reported
						{
							// extract all relevant information
							String amount = (String) message.getValue("149");
							// note incomplete payments in the batch
							if (incomplete.length()==0) 
								incomplete.append("Following payments were not accounted for: ");
							incomplete.append(amount + " (Ref:" + reference + ") ");
						}		 									
					}
					else
					{
						// Orphans are re-saved under the current batch. A failure here is only
						// printed, so a single bad file cannot block the close.
						try
						{
							// remove orphaned payment
							Message orphan = new Message();
							// load in the request
							load(orphan,archive + list[i],true); 
							// set orphan
							setOrphan(orphan,true);
							// save the message
							saveMessage(hostName, getBatchId(merchant), merchant, orphan, Long.parseLong(reference) , true);
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
			}
		}
		if (incomplete.length()>0)
		{
			// inform the POS that the batch contains incomplete payments
			incomplete.append("Refresh all terminals and try again. If the problem persists, contact support personnel.");
			// Any unaccounted payment aborts the close before the remaining references are
			// checked.
			throw new ProtocolException(incomplete.toString());
		}
		// POS references with no live request file must already exist in the archive. An unknown
		// reference aborts the close, and each known one is collected into previousReferences.
		if (!refs.isEmpty())
		{
			// list all claimed transactions and make sure that the returned transaction ids match the list we have
			Vector archiveRefs = getArchiveReferences(hostName,batchId,merchant);
			// find the extra items
			Enumeration e = refs.elements();
			while (e.hasMoreElements())
			{
				String reference = (String) e.nextElement();
				if (!archiveRefs.contains(reference))
					throw new ProtocolException("Could not find information for transaction " + reference);
				else
				{
					// remove from the master list
					archiveRefs.remove(reference);
					previousReferences.addElement(reference);
				}
			}
		}				
	}
	
    /* Refunds are not supported; they must be requested at the front desk.
     */
    public Vector refund(Vector signature, Hashtable config, Vector params)
    {
    	Vector result = new Vector(7);
		result.addElement(new Boolean(false));    		    		
		result.addElement("1");
		result.addElement("Transaction is not supported, request refund at front desk");
		result.addElement("");
		result.addElement("");
		result.addElement("");
		result.addElement("");						    
    	return result;
    }
	/** 
     * Voids the transaction with the given reference.
	 * 10 -Target Transaction Reference
     */
	public Vector cancel(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
	{
    	Vector result = new Vector(7);
    	try{

    		validate(signature, config);
    		String merchant =(String)config.get("HOST_COMTROL_MID");
    		String batchId =getBatchId(merchant);
    		// no transactions on closed batches
    		synchronized (batchId)
    		{
        		if (isClosed(batchId))
        			throw new Exception("Batch has been closed, please re-open to process transactions");
				// Index 9 of params carries the target reference. A missing element throws, and
				// this surfaces as a failed void.
				if (((String)params.elementAt(9)).length()>0 )
					{
					// grab the original request from the archive
		    		String reference = (String)params.elementAt(9);
					Message message = new Message (new POSPostRequest());
					// load in the request
					load(message,archive + BATCH_PREFIX + merchant + "_" + batchId + "_req_"+ reference + ".phn",true);
					String genericStatus = (String)message.getValue("144");
					// Voiding an already voided request reports success without contacting the
					// PMS, so a repeated void has no further effect.
					if (genericStatus.equals("1"))
					{
						// successful completion code
						result.addElement(new Boolean(true));    		    		
						result.addElement("0");
						result.addElement("Transaction was previously voided");
						result.addElement("");
						result.addElement(reference);
						result.addElement("");
						result.addElement("");						    
					}
					else
					{
						// void the transaction
						message.setString("144","1");
						// The void reuses the archived request with field 144 set to "1" and sends
						// it with no detail records.
						result = capture(config,params,message,null,batchId);
					}
					}
					else 
					throw new Exception("Reference number not specified");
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
	
	protected Message getPostDataAmount(Hashtable config, Vector data) throws ProtocolException, ParseException
	{
		int taxRate = Integer.parseInt((String)config.get("HOST_COMTROL_TAX"));
		long subTotal =  Long.parseLong((String)data.elementAt(5));
		// Tax is backed out of a tax-inclusive subtotal, with the rate in hundredths of a percent:
		// at 825 (8.25%), a subtotal of 10825 gives 10825 - 10825*10000/10825 = 825 tax. Integer
		// division rounds the net amount down, so any remainder cent goes to tax.
		long tax = subTotal - subTotal * 10000 / (taxRate + 10000);
		// add a charge
		Message postData = new Message ( new POSPostRequestData());
		postData.setString("H_DMM",(String)config.get("HOST_COMTROL_DMM"));
		postData.setString("007","3");
		// Posts the net amount under code 3; the tax detail (code 12) and the optional tip detail
		// (code 21) follow as separate records.
		postData.setString("149",formatAmount(subTotal - tax));
		return postData;
	}
	
	protected Message getPostDataTax(Hashtable config, Vector data) throws ProtocolException, ParseException
	{
		int taxRate = Integer.parseInt((String)config.get("HOST_COMTROL_TAX"));
		long subTotal =  Long.parseLong((String)data.elementAt(5));
		// This must stay the same formula as in getPostDataAmount, so that the amount detail and
		// the tax detail always add back to the subtotal exactly.
		long tax = subTotal - subTotal * 10000 / (taxRate + 10000);
		// add a charge
		Message postData = new Message ( new POSPostRequestData());
		postData.setString("H_DMM",(String)config.get("HOST_COMTROL_DMM"));
		postData.setString("007","12");	
		postData.setString("149",formatAmount(tax));		
		
		return postData;		
	}
	
	protected Message getPostDataTip(Hashtable config, Vector data) throws ProtocolException, ParseException
	{
		long tip = (data.elementAt(6)!=null && ((String)data.elementAt(6)).length()>0) ? Long.parseLong((String)data.elementAt(6)) : 0;
		// add a charge
		Message postData = new Message ( new POSPostRequestData());
		postData.setString("H_DMM",(String)config.get("HOST_COMTROL_DMM"));
		postData.setString("007","21");
		postData.setString("149",formatAmount(tip));
		return postData;	
	}
	
	/** 
	 * Posts a room charge with its amount, tax and tip details to the PMS
	 */
    public Vector sale(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
    {
    	Vector result;
    	try
    	{
    		validate(signature, config);
    		String merchant = (String)config.get("HOST_COMTROL_MID");
    		String batchId = getBatchId(merchant);
    		synchronized (batchId)
    		{
    	    	if (isClosed(batchId)) throw new Exception("Batch has been closed, please re-open to process transactions");
    	    	Message message = new Message (new POSPostRequest());
    	    	// additional data needed for pos
    	        Vector details = new Vector(3);
    	    	// headers
    	    	message.setString("H_DMM",(String)config.get("HOST_COMTROL_DMM"));
				message.setString("144","2"); // use a sale
				load(message,config,params);
				// charge
				details.addElement(getPostDataAmount(config,params));
				details.addElement(getPostDataTax(config,params));
				// A tip detail is sent only when field 6 is present, so no zero-value tip record
				// is posted.
				if (!(params.elementAt(6)==null) && ((String)params.elementAt(6)).length()>0) // tip may already be included
					details.addElement(getPostDataTip(config,params));
				result= capture(config,params,message,details,batchId);							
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
 	 * Authorizations are posted as sales
	 */
    public Vector authorize(Vector signature, Hashtable config, Vector params) throws PublicKeyMismatchException
    {
    	return sale(signature,config,params);
    }
    
     /** 
 	 * Adjustments are not supported; the transaction must be voided and reentered
	 */
    public Vector adjust(Vector signature, Hashtable config, Vector params)
    {
    	Vector result = new Vector(7);
    	result.addElement(new Boolean(false));
		result.addElement("1");
		result.addElement("Transaction is not adjustable, void and reenter");
		result.addElement("");
		result.addElement("");
		result.addElement("");
		result.addElement("");						    
    	return result;
    }
    /**
     * performs a capture method
     **/
    private Vector capture(Hashtable config, Vector params, Message message, Vector details, String batchId)
    {
		Vector result = new Vector(5);
		String merchant = (String)config.get("HOST_COMTROL_MID");
		try
		{
			int reference = -1;
			// get the PMS connection
			PMS pms = getConnection((String)config.get("HOST_COMTROL_DMM"),(String)config.get("HOST_COMTROL_ADDRESS"), Integer.parseInt((String)config.get("HOST_COMTROL_PORT")));
			// A supplied reference, as in a void, is reused. Otherwise a new one is drawn for the
			// batch. A non-numeric reference fails the whole capture.
			if (((String)params.elementAt(9))!= null && ((String)params.elementAt(9)).length()>0)
				reference = Integer.parseInt((String)params.elementAt(9));
			else
				reference = getReferenceNumber(settings,hostName,batchId,merchant);
			// The transaction ID is zero-padded to four digits, so reference 7 becomes "0007". The
			// head and every detail must carry the same ID.
			message.setString("H_TRANS_ID",Formatter.lpad(Integer.toString(reference),'0',4));
			// add the H_TRANS_ID for the details, if they exist
			
			if (details != null)
			{
				Enumeration d = details.elements();
				while (d.hasMoreElements())
				{
					Message currentDetail = ((Message)d.nextElement());
					currentDetail.setString("H_TRANS_ID",Formatter.lpad(Integer.toString(reference),'0',4));
				}
			}
			
			Response response = pms.send(message,details);
			// extract information from message
			int postResponse = response.getInt("144");
			String remarks = response.getString("057");
			String fullName = response.getString("008");
			// set the success boolean
			result.addElement(new Boolean(true));				    
			// Only an accepted post (1) is archived with the PMS reply fields. Every other code
			// still returns true in the first field, but with status "1".
			if (postResponse==1)
			{
				// store the response fields with the request
				message.setString("008",fullName);
				message.setString("057",remarks);
				message.setString("145",response.getString("145"));
				message.setString("192",response.getString("192"));
				saveMessage(hostName, batchId, merchant, message, reference, true);
				result.addElement("0");
				result.addElement(getResponseMessage(postResponse) + ", " + fullName + (remarks!= null && remarks.length()>0 ? " (" + remarks + ")" : ""));
			}
			else
			{
				result.addElement("1");
				result.addElement(getResponseMessage(postResponse) + (remarks!= null && remarks.length()>0 ? " (" + remarks + ")" : ""));				
			}
			// add remaining fields
			result.addElement(response.getString("192"));
			result.addElement(Integer.toString(reference));
			result.addElement(response.getString("145"));
			result.addElement(remarks);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			result.removeAllElements();
			result.addElement(new Boolean(false));
			result.addElement("1");
			result.addElement("Unable to process payment (" + e.getMessage() + ")");
			result.addElement("");
			result.addElement("");
			result.addElement("");
			result.addElement("");
		}
		return result;
    }
    
    private String getResponseMessage(int code)
    {
    	String message = "";
		// check message to create a response
		switch (code)
		{
			case 0:
				message = "Denied";
			break;
			case 1:
				message = "Accepted";
			break;
			case 2:
				message = "More Information Required";
			break;
			case 3:
				message = "Override Required";
			break;
			case 4:
				message = "Split Acknowledged";
			break;
			case 5:
				message = "Room / Guest Checked Out";
			break;
			case 6:
				message = "Invalid Room Number";
			break;
			case 7:
				message = "Invalid Acct Number";
			break;												
			default:
				message = "Unknown posting response:" + code;											
			break;
		}
		return message;
    }
    /**
    * Validates signature based on handler public key and checks the required configuration
    */    
	public void validate(Vector signature, Hashtable config) throws Exception
	{
		super.validate(signature,config);
		if 	(config.get("HOST_COMTROL_MID") == null || config.get("HOST_COMTROL_DMM") == null || config.get("HOST_COMTROL_ADDRESS") == null ||
		config.get("HOST_COMTROL_PORT") == null || 
		config.get("HOST_COMTROL_TAX") == null) throw new Exception("Configuration for COMTROL missing params, contact support");
	}
	/**
	* Fills the card, amount and time fields of the message from the request data
	*/
	private void load(Message message, Hashtable config, Vector data) throws IOException, ProtocolException
	{
		try
		{
			SimpleDateFormat tranTime = new SimpleDateFormat("HH:mm:ss");
			byte[] track1 = decryptClientDataToBytes((byte[])data.elementAt(0));
			byte[] track2 = decryptClientDataToBytes((byte[])data.elementAt(1));
			String number = decryptClientDataToString((byte[])data.elementAt(3));
			message.setString("145", "8");
			message.setString("148", DEFAULT_CHARGE); // default text for room charge receipt
			// set the transaction time
			message.setString("197",tranTime.format(new Date()));
			// The total sent in field 149 is amount plus tip, for example 1000 + 200 gives
			// "12.00". Field 295 carries the tip alone.
			if (data.size()>5 && !(data.elementAt(5)==null) && ((String)data.elementAt(5)).length()>0)
			{
				// if the total and amount fields were populated, then add them up
				long amount = Long.parseLong((String)data.elementAt(5));
				long tip = !(data.elementAt(6)==null) && ((String)data.elementAt(6)).length()>0 ?  Long.parseLong((String)data.elementAt(6)) : 0;
				message.setString("149",formatAmount(amount +  tip));
				message.setString("295",formatAmount(tip));
			}
			// 175 room id field allowed to be blank, fill with whatever is available so that the PMS sets relevant error and can decode the field, rather than try to internally
			if (track1 != null && track1.length != 0)
				message.setBytes("175",track1);
				else if (track2 != null && track2.length != 0)
					message.setBytes("175",track2);
					else	
						message.setString("175",number);
		}
		catch (ProtocolException pe)
		{
			throw pe;
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new IOException(e.getMessage());
		}
	}
	
	/**
	* Returns the open batch of the merchant, or throws if there is none
	*/
	private String getBatchId(String merchant) throws BatchNotFoundException
	{
		String batchId = null;
		if (batches.containsKey(merchant))
			batchId = (String)batches.get(merchant);
		else
			throw new BatchNotFoundException("Batch has been closed, please re-open to process transactions");
		return batchId;
	}
	
	private boolean isClosed(String batchId)
	{
    	// This checks the values of the batches table, not its keys. A batch ID counts as open
    	// only while some merchant still maps to it.
    	return (!batches.contains(batchId));
	}
	
	protected static String formatAmount(long amount) throws ParseException
	{
		DecimalFormat amountFormatter = new DecimalFormat();
		DecimalFormat amountParser = new DecimalFormat();
		amountFormatter.setMinimumIntegerDigits(1);  
		amountFormatter.setMinimumFractionDigits (2);  
		amountFormatter.setGroupingUsed(false);
		// set as cents
		amountParser.setMultiplier(100);  
		// The long is read as a count of cents and rendered with two decimals and no grouping, so
		// 12345 becomes "123.45" and 5 becomes "0.05".
		return amountFormatter.format(amountParser.parse(Long.toString(amount)));
	}
	
	protected static long parseAmount(String formattedAmount) throws ParseException
	{
		// convert to cents
		DecimalFormat numberParser = new DecimalFormat();
		// This is the inverse of formatAmount: "123.45" becomes 12345. Rounding absorbs binary
		// error from the double.
		return Math.round(numberParser.parse(formattedAmount).doubleValue() * 100);
	}
	/* One PMS connection per DMM */
	private Hashtable connections = new Hashtable();
	
	protected PMS getConnection(String DMM, String address, int port) throws IOException
	{
		// Connections are cached per DMM. A cached connection left without a socket by a failed
		// reconnect inside send is connected again here.
		PMS pms = (PMS)connections.get(DMM);
		if (pms ==null)
		{
			pms = new PMS(DMM, address, port);
			pms.connect();
			connections.put(DMM,pms);								
		}
		else if (pms.socket == null)
			pms.connect();
		return pms;
	}
	
	class PMS
	{
		
		protected String DMM = null;
		protected Socket socket = null;
		protected String address = null;
		protected int port = 0;
		protected int readTimeout= 5000; // 5 second
		protected int connectTimeout = 2000; //2 seconds
		
		public PMS(String DMM, String address, int port)
		{
			this.DMM = DMM;
			this.address = address;
			this.port = port;
		}
		
		
		public Socket connect() throws IOException
		{
			// With retry starting at 1 and the loop condition retry < 9, there are at most 8
			// connect attempts, each limited by connectTimeout. A null address ends without a
			// socket and throws ConnectException.
			int retry =1;
			if (socket==null || socket.isClosed())
			{
				address = address;
				port = port;
				// attempt 8 times
				while (socket == null && retry < 9)
				try
				{
					if (address!=null)
					{
						socket = new Socket();
                		socket.connect(new InetSocketAddress( address, port),connectTimeout);						
                		// The read timeout limits each read to 5 seconds, so a silent PMS surfaces
                		// as an IOException, which triggers one reconnect and resend.
                		socket.setSoTimeout(readTimeout);
						socket.setKeepAlive(true);						                		
					}
				} catch (Exception e)
				{
					retry++;
					socket = null;
					e.printStackTrace();
				}
			}
			if (socket != null && !socket.isClosed())
			{
			}
			else
			{
				socket = null;
				throw new ConnectException("Cannot connect to Comtrol");				
				
			}
			return socket;
		}
		public void disconnect() throws IOException
		{
			if (socket!=null)
			{
				try
				{
					socket.close();
				} catch (Exception e)
				{
					e.printStackTrace();
				}
				socket=null;
			}
		}
		public synchronized Response send(Message message,Vector details) throws Exception
		{
			Response response = null;
			int retry = 1;
			// current sequence value
			int sequence = 0;
			// extract reference from our non-details head
			String reference = message.getValue("H_TRANS_ID").toString();
			while (true)
			{
	 			try
				{
					OutputStream out = socket.getOutputStream();
					InputStream in = socket.getInputStream();
					// handle sequence number here
					if (details == null) 
						sendMessage(in, out,message,9999);
					else // the last message always gets the reserved sequence 9999
					{
						// process head
						sequence ++;
						sendMessage(in, out,message,sequence);
						// process details
						Enumeration d = details.elements();
						while (d.hasMoreElements())
						{
							Message currentDetail = ((Message)d.nextElement());
							if (d.hasMoreElements()) 
							{
								sequence++;
								sendMessage(in, out,currentDetail,sequence);
							}
							else
							{
								// last item handle
								sendMessage(in, out,currentDetail,9999);
							}
						}
					}
					response = receiveResponse(in,out,reference);
					
				} catch (IOException e)
				{
					if (debug) System.out.println("Exception while sending or receiving ACK:" + e);
					// retry starts at 1, so there is exactly one reconnect and full resend from
					// the head, and the second IOException propagates. The sequence counter is
					// reset, so the resend numbers the head and details from the start again.
					if (retry-- > 0)
					{
						sequence = 0;
						disconnect();
						connect();
						continue;
					}
					else
					{
						throw e;
					}
				}
				if (debug) System.out.println("Done sending!");
				break;
			}
			return response;
		}
		private void sendMessage(InputStream in, OutputStream out, Message message, int sequence) throws Exception
		{
				Response handshakeResponse;
				if (debug) System.out.println("Sending: " + message.getMetaData().getTransactionCode());
				message.setInt("H_SEQ_NUM", sequence);
				send(out, message);
					// check for response ACK
					if (debug) System.out.print("Do we hear an ACK?");
 					handshakeResponse = receive(in);
					// a NAK fails the send
    				if (handshakeResponse.getString("H_MSG_TYPE").equals("46"))
    				{
    					if (debug) System.out.println(" No ACK received");
    					throw new IOException("NAK Received");
    				}
    				else
    				{
    					if (debug) System.out.println(" ACK received");
    				}		
		}
		
		private void send(OutputStream out, Message message) throws Exception 
		{
			// write the envelope
			int lrc = 0;
			// Framing: STX (2), message body, ETX (3), then one LRC byte. message.write folds the
			// body into the LRC, and the ETX is XORed in afterward.
			out.write(2);
			lrc=message.write(out, lrc);;
			out.write(3);
			// the ETX is included in the LRC
			lrc = lrc ^ 3;
			out.write(lrc);
			out.flush();
		}
		private Response receiveResponse(InputStream in, OutputStream out, String reference) throws Exception
		{
				Response response = null;
				try
				{
					if (debug) System.out.println("Reading response ...");
					// check response message
					response = receive(in); // read the response
					if (debug) System.out.println("Received response");
				}
				catch (Exception e)
				{
					if (debug) System.out.println("Exception while reading response:" + e);
					if (debug) System.out.println("Sending NAK");
					// send a NAK and throw exception
					Message nak  = new Message (new NAK());
					nak.setString("H_DMM",DMM);
					nak.setString("H_TRANS_ID",reference);
					nak.setInt("H_SEQ_NUM",9999);
					send(out,nak);
					throw e;
				}
				// send the ACK and return the response
				if (debug) System.out.println("Sending ACK");
				Message ack = new Message (new ACK());
				ack.setString("H_DMM",DMM);
				ack.setString("H_TRANS_ID",reference);
				ack.setInt("H_SEQ_NUM",9999);
				send(out,ack);
				return response;						
		}
		
		private Response receive(InputStream in) throws Exception 
		{
			int byteRead = 0;
			int tryCount = 0;
			Response response = new Response();
			// wait for the STX, giving up after 11 unexpected bytes
			do
			{
				// End of stream returns -1, which is counted like any other stray byte. After 11
				// non-STX bytes the read gives up.
				byteRead = in.read();
				if (byteRead==2) // STX
				{
					// read the response;
					System.out.println("Read STX!");
					response.read(in);
					return response;
				}
				System.out.println("Unexpected data: " + byteRead);
			}
			while (++tryCount <= 10);
			throw new IOException("Unable to read STX from Comtrol");
		}
	}

	public Vector folioInfo(Vector signature, Hashtable config, Vector params)throws PublicKeyMismatchException
	{
		Vector result = new Vector(7);
		try
    	{
     		validate(signature,config);
    		String merchant = (String)config.get("HOST_COMTROL_MID");
    		String batchId = getBatchId(merchant);
    		synchronized (batchId)
    		{
    	    	if (isClosed(batchId)) throw new Exception("Batch has been closed, please re-open to process transactions");
    			Message message = new Message (new RequestFolioInformation());
    			// headers
				message.setString("H_DMM",(String)config.get("HOST_COMTROL_DMM"));
				message.setString("174","1");
				load(message,config,params);
				// get the reference number and map the transaction ID appropriately
				int reference = getReferenceNumber(settings,hostName,batchId,merchant);
				PMS pms = getConnection((String)config.get("HOST_COMTROL_DMM"),(String)config.get("HOST_COMTROL_ADDRESS"), Integer.parseInt((String)config.get("HOST_COMTROL_PORT")));
				message.setString("H_TRANS_ID",Formatter.lpad(Integer.toString(reference),'0',4));
				Response response = pms.send(message,null);
				// extract information from message
				response.getInt("144");
				String fullName = response.getString("008");
				String roomNumber= response.getString("175");
				// set the success boolean
				result.addElement(new Boolean(true));				    
				result.addElement("0");
				// The room shown is the value this request sent in field 175. The account part is
				// the 175 value from the reply, added only when it is non-empty.
				result.addElement("Room: " + message.getValue("175") + ", Guest: " + fullName + (roomNumber!= null && roomNumber.length()>0 ? (", Account: " + roomNumber) : ""));
				result.addElement("");
				result.addElement(Integer.toString(reference));
			
				// add remaining fields
    		result.addElement("");
    		result.addElement("");						    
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
}
