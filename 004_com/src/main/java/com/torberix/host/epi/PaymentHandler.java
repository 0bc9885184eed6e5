package com.torberix.host.epi;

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
 * This class is responsible for payment processing
 * against an EPI PMS.
 */
public class PaymentHandler extends PaymentHandlerAdapter implements PMSHandler
{
  private static String  BATCH_PREFIX = "epi_batch_";

  /**
   * Default constructor.
   */
  public PaymentHandler( )
  {
    setParams( );
  }

  /**
   * Constructor used to instantiate connectror for deployment.
   *
   * @param webServer XML-RPC server.
   * @param xmlRpcPort Port on which XML Server will listen.
   * @param replicatorPort Port on which FileReplicator will listen.
   * @param trustedHostNames Object used to validate server connections.
   * @param keyStoreManager Object responsible for key management.
   */
  public PaymentHandler( WebServer webServer,
                        int xmlRpcPort,
                        int replicatorPort,
                        Security.TrustedHostNames trustedHostNames,
                        Security.KeyStoreManager keyStoreManager,
                        EmailManager emailManager )
  {
    super( webServer,
          xmlRpcPort,
          replicatorPort,
          trustedHostNames,
          keyStoreManager,
          emailManager);

    //
    // Defining the Hostname (mnemonic) of this connector
    setParams( );
  }

  /**
   * Constructor used to instantiate connectror for deployment.
   *
   * @param replicator Object responsible for replicating files.
   * @param trustedHostNames Object used to validate server connections.
   * @param keyStoreManager Object responsible for key management.
   */
  public PaymentHandler( FileReplicator replicator,
                        Security.TrustedHostNames trustedHostNames,
                        Security.KeyStoreManager keyStoreManager,
                        EmailManager emailManager)
  {
    super( replicator, trustedHostNames, keyStoreManager,emailManager );
    setParams( );
  }


  /*
   * property initialization
   **/
  public void setParams()
  {
    //
    // Defining the location of the Batch table
    super.settings = "EPIPaymentHandler.phn";

    //
    // Assigning the station id to the POS station number
    // this allows for a cleaner audit trail
    super.serialParam = "HOST_EPI_REVENUE_CENTER";

    //
    // Defining the Host Name (mnemonic)
    // of this connector
    super.hostName = "epi";

  }

  /**
   * Tests player and host connections.
   *
   * @return Always true.
   */
  public boolean ping()
  {
    return true;
  }

  /**
   * Initialize to begin processing transactions for merchant.
   *
   * @param signature Player digital signature.
   * @param config Configuration settings.
   * @param params Vector of method arguments.
   *
   * @throws IOException Unable to create a new batch.
   */
  public synchronized String openBatch( Vector signature,
                                       Hashtable config,
                                       Vector params )
  throws IOException
  {
    String batchId = null;
    String merchant = (String)config.get( "HOST_EPI_STATION_NUM" );

    if ( debug )
    {
      System.out.println( "Opening EPI batch" );
    }

    // Returns the batch already active for this merchant. Only a missing batch leads to creating
    // or loading one.
    try
    {
      // get the batch from memory
      batchId = getBatchId( merchant );
    }
    catch ( BatchNotFoundException bnfe )
    {
      try
      {
        // find one on HD or create a new one
        batchId = newBatchId( settings, merchant );
        saveBatch( hostName, batchId, merchant, config );
        batches.put( merchant, batchId );
      }
      catch ( Exception ex )
      {
        ex.printStackTrace();
        throw new IOException( ex.getMessage() );
      }
    }
    catch ( Exception ex )
    {
      ex.printStackTrace();
    }

    if ( debug ) System.out.println( "Batch ID:" + batchId );
    return batchId;
  }

  /**
   * Close the open batch session and mark unprocessed
   * payments or refunds for settelment.
   * Generate special errors if payments were `lost`.
   *
   * @param signature Player digital signature.
   * @param config Configuration settings.
   * @param references References of the transactions known to the player.
   *
   * @throws PublicKeyMismatchException.
   */
  public Vector closeBatch( Vector signature,
                           Hashtable config,
                           Vector references )
  throws PublicKeyMismatchException
  {
    Vector result = new Vector( 6 );
    String merchant = (String)config.get( "HOST_EPI_STATION_NUM" );
    String batchId;

    if ( debug )
    {
      System.out.println( "Closing EPI batch" );
    }

    try
    {
      validate( signature, config);

      // get the batch
      batchId = getBatchId( merchant );

      // should speed thing up a little bit + no processing on a
      // closing batch
      synchronized ( batchId )
      {
        // Tests whether the id is still a value in the batch table, not a key.
        if ( isClosed( batchId ) )
        {
          throw new Exception( "Batch has been closed,"
                              +" please re-open to process transactions" );
        }

        String nonCriticalErrorMsg = "";
        try
        {
          Vector previousReferences = new Vector();
          // Throws ProtocolException when payments are unaccounted for. That is not a
          // NonCriticalException, so the close is abandoned and the batch stays active.
          verifyTransactions( batchId, merchant, references, previousReferences );
          closeBatch( hostName, batchId, merchant, previousReferences.isEmpty() );
        }
        catch ( NonCriticalException e )
        {
          nonCriticalErrorMsg = e.getMessage();
        }

        // remove from active batches
        batches.remove( merchant );

        result.addElement( Boolean.valueOf( true ) );
        result.addElement( "0" );
        result.addElement( "Batch will auto settle on PMS" );
        result.addElement( "" );
        result.addElement( "" );
        result.addElement( "" );
        result.addElement( nonCriticalErrorMsg );
      }
    }
    catch ( PublicKeyMismatchException pkme )
    {
      pkme.printStackTrace();
      throw pkme;
    }
    catch ( BatchNotFoundException bnfe )
    {
      result.removeAllElements();
      result.addElement( Boolean.valueOf( true ) );
      // Compares the player's references with those archived for this merchant, so a batch closed
      // earlier is not reported as lost.
      result.addElement( equalsArchiveReferences( hostName, merchant, references )? "0" : "1" );
      result.addElement( bnfe.getMessage() );
      result.addElement( "" );
      result.addElement( "" );
      result.addElement( "" );
      result.addElement( "" );
    }
    catch ( Exception e )
    {
      e.printStackTrace();
      result.removeAllElements();
      result.addElement( Boolean.valueOf( false ) );
      result.addElement( "1" );
      result.addElement( "Unable to close batch"
                        + " (" + e.getMessage() + ")" );
      result.addElement( "" );
      result.addElement( "" );
      result.addElement( "" );
      result.addElement( "" );
    }
    return result;
  }

  private void verifyTransactions( String batchId,
      String merchant,
      Vector references,
      Vector previousReferences )
    throws  SAXException, NoSuchAlgorithmException, KeyStoreException,
      CertificateException, InvalidKeyException, UnrecoverableKeyException,
      IllegalBlockSizeException, NoSuchPaddingException, BadPaddingException,
      Security.KeyStoreManagerException, ParserConfigurationException, IOException,
      ProtocolException, InstantiationException, ClassNotFoundException, IllegalAccessException,
      NoSuchMethodException, InvocationTargetException
  {

    String prefix = BATCH_PREFIX + merchant+"_"+batchId+"_"+"req_";
    File file = OS.isMacOS ? new File( archive ).getCanonicalFile() : new File( archive );
    String[] list = file.list( new RequestFilter( prefix ) );
    // A clone, so that removing matched references does not change the caller's vector.
    Vector refs = (Vector)references.clone();
    StringBuffer incomplete = new StringBuffer();

    // if there are inquires we want to validate the tenders that are outside of the archive
    if( list != null )
    {
      for ( int i = 0; i < list.length; i++ )
      {

          // Takes the reference from a file name shaped "<prefix><reference>.phn". Example: prefix
          // "epi_batch_12_7_req_" and file "epi_batch_12_7_req_0042.phn" give "0042".
          String reference = list[i].substring( prefix.length(), list[i].length()-".phn".length() );
          if( refs.contains( reference ) )
          {
            refs.removeElement( reference );
          }
          else
          {
            // check all transactions outside of the archive to ensure that they have been voided
            Message message = new Message( new Post() );
            load( message, archive + list[i], true );
            boolean voided = Boolean.valueOf( (String)message.getValue( "ORDYX_VOIDED" ) ).booleanValue();

            if( !voided )
            {
              String amount = (String)message.getValue( "TOTAL_AMOUNT" );
              if( incomplete.length() == 0 )
              {
                incomplete.append( "Following payments were not accounted for: " );
              }
              incomplete.append( amount + " (Ref:" + reference + ") " );
            }
          }
      }
    }

    // Any unaccounted payment fails the close before references are checked against the archive.
    if( incomplete.length() > 0 )
    {
      incomplete.append( "Refresh all terminals and try again. If the problem persists, contact support personnel." );
      throw new ProtocolException( incomplete.toString() );
    }
    else if( !refs.isEmpty() )
    {
      // Each reference the player knows of, but with no request file, must be in the archive.
      // Matched ones are removed, so a duplicate reference fails on its second use.
      Vector archiveRefs = getArchiveReferences( hostName, batchId, merchant );

      for( Enumeration e = refs.elements(); e.hasMoreElements(); )
      {
        String reference = (String)e.nextElement();
        if( !archiveRefs.contains( reference ) )
         throw new ProtocolException( "Could not find information for transaction " + reference );

        archiveRefs.remove( reference );
        // These references come from the archive. closeBatch is told whether there were any,
        // through previousReferences.isEmpty().
        previousReferences.addElement( reference );
      }
    }

  }

  /**
   * Refunds are not supported by this handler.
   *
   * @param signature Player digital signature.
   * @param config Configuration settings.
   * @param params Vector of method arguments.
   */
  public Vector refund(   Vector signature,
                          Hashtable config,
                          Vector params )
  {
    Vector result = new Vector( 7 );
    result.addElement( Boolean.valueOf( false ) );  // Posted?
    result.addElement( "1" );                       // Error Code
    result.addElement( "Transaction is not supported,"
        + " request refund at front desk" );
    result.addElement( "" );  // PMS information
    result.addElement( "" );
    result.addElement( "" );
    result.addElement( "" );

    return result;
  }

  /**
   * Posts a negative payment against prior payment to the PMS.
   *
   * @param signature Player digital signature.
   * @param config Configuration settings.
   * @param params Vector of method arguments.
   *
   * @throws PublicKeyMismatchException
   */
  public Vector cancel( Vector signature,
                       Hashtable config,
                       Vector params )
  throws PublicKeyMismatchException
  {
    Vector result = new Vector( 7 );
    String batchId;

    try
    {
      validate( signature, config);
      String merchant = (String)config.get( "HOST_EPI_STATION_NUM" );

      // get the batch
      batchId = getBatchId( merchant );

      // should speed thing up a little bit + no processing on a
      // closing batch
      synchronized ( batchId )
      {
        if ( isClosed( batchId ) )
        {
          throw new Exception( "Batch has been closed,"
                                    +" please re-open to process transactions" );
        }

        // Element 9 holds the reference of the payment being voided; an empty value is refused
        // below.
        if ( ( (String)params.elementAt( 9 ) ).length() > 0 ) // voided check number
        {
          String reference = (String)params.elementAt( 9 );

          Message message = new Message( new Post() );

          // The reference comes from the request. archivePath rejects any name that does not
          // resolve to a file directly inside the archive folder.
          String requestPath = archivePath( BATCH_PREFIX + merchant+"_"+batchId+"_"+"req_" + reference + ".phn" );

          load( message, requestPath, true );

          // A request already marked voided is reported as a successful void, and nothing is sent
          // to the PMS.
          boolean voided = Boolean.valueOf( (String)message.getValue( "ORDYX_VOIDED" ) ).booleanValue();

          if( voided )
          {
            result.addElement( Boolean.valueOf( true ) );    // Posted?
            result.addElement( "0" );                        // Error Code
            result.addElement( "Transaction was previously voided" );
            result.addElement( "" );                         // PMS information
            result.addElement( reference );
            result.addElement( "" );                         // PMS Account Code
            result.addElement( "" );
          }
          else
          {
            Message inquiry = new Message( new Inquiry() );

            String amount = (String)message.getValue( "TOTAL_AMOUNT" );
            String tip = (String)message.getValue( "TIP" );
            String tax1 = (String)message.getValue( "TAX_1" );

            // The inquiry is loaded from the original request file, so the void looks up the same
            // room as the original payment.
            load( inquiry, requestPath, true );

            //
            // Putting a negative in front of the amount
            message.setString( "TOTAL_AMOUNT", "-"+amount );
            if ( tip != null )
              message.setString( "TIP", "-"+tip );

            if ( tax1 != null )
              message.setString( "TAX_1", "-"+tax1 );

            // Marks the message voided before capture saves it, so a later void or close sees it
            // as voided.
            message.setString( "ORDYX_VOIDED", "true" );

            //
            // Making the call
            result = capture( config, params, message, inquiry, batchId );

          }
        }
        else
        {
          throw new Exception( "Reference number not specified" );
        }
      }
    }
    catch ( PublicKeyMismatchException pkme )
    {
      pkme.printStackTrace();
      throw pkme;
    }
    catch ( Exception e )
    {
      e.printStackTrace();
      result.removeAllElements();
      result.addElement( Boolean.valueOf( false ) );     // Posted?
      result.addElement( "1" );                          // Error Code
      result.addElement( "Unable to process void"
                            + " (" + e.getMessage() + ")" );
      result.addElement( "" );                           // PMS information
      result.addElement( "0" );
      result.addElement( "" );
      result.addElement( "" );
    }
    return result;
  }

  /**
   * Builds the path of a file directly inside the archive folder.
   *
   * @param name File name within the archive.
   *
   * @return Path of the file.
   *
   * @throws IOException Name does not denote a file directly inside the archive.
   */
  private String archivePath( String name ) throws IOException
  {
    File base = new File( archive ).getCanonicalFile();
    File target = new File( archive + name ).getCanonicalFile();
    // Both paths are canonicalized, so a name containing separators or ".." that leaves the
    // archive folder fails this check.
    if ( !base.equals( target.getParentFile() ) )
    {
      throw new IOException( "Invalid reference number" );
    }
    return archive + name;
  }

  /**
   * Charges arriving payment to the PMS.
   *
   * @param signature Player digital signature.
   * @param config Configuration settings.
   * @param params Vector of method arguments.
   *
   * @throws PublicKeyMismatchException
   */
  public Vector sale( Vector signature,
                     Hashtable config,
                     Vector params )
  throws PublicKeyMismatchException
  {
    Vector result;
    String batchId;

    try
    {
      validate( signature, config);
      String merchant = (String)config.get( "HOST_EPI_STATION_NUM" );

      // get the batch
      batchId = getBatchId( merchant );

      // should speed thing up a little bit + no processing on a
      // closing batch
      synchronized ( batchId )
      {
        if ( isClosed( batchId ) )
        {
          throw new Exception( "Batch has been closed,"
                                   +" please re-open to process transactions" );
        }

        Message message = new Message( new Post() );
        Message inquiry = new Message( new Inquiry() );

        // fill in the request details
        load( message, config, params );
        load( inquiry, config, params );

        //
        // Setting message type
        message.setString( "MESSAGE_TYPE", " 2" );
        inquiry.setString( "MESSAGE_TYPE", " 2" );

        result = capture( config, params, message, inquiry, batchId );
      }
    }
    catch ( PublicKeyMismatchException pkme )
    {
      pkme.printStackTrace();
      throw pkme;
    }
    catch ( Exception e )
    {
      e.printStackTrace();
      result = new Vector( 5 );
      result.addElement( Boolean.valueOf( false ) );    // Posted?
      result.addElement( "1" );                         // Error Code
      result.addElement( "" +e.getMessage() );
      result.addElement( "" );                          // PMS information
      result.addElement( "" );
      result.addElement( "" );
      result.addElement( "" );                           // PMS Account Code
    }

    return result;
  }

  /**
   * Method for processing authorizations, currently this is the same as a sale.
   *
   * @param signature players signature
   * @param config Configuration settings.
   * @param data Vector of method arguments.
   */
  public Vector authorize( Vector signature,
                          Hashtable config,
                          Vector data )
  throws PublicKeyMismatchException
  {
    // An authorization runs exactly the same path as a sale, so it posts to the PMS.
    return sale( signature, config, data );
  }

  /**
   * Adjusting folio is not supported by EPI.
   *
   * @param signature player signature
   * @param config Configuration settings.
   * @param data Vector of method arguments.
   */
  public Vector adjust( Vector signature,
                       Hashtable config,
                       Vector data )
  {
    Vector result;

    result = new Vector( 7 );
    result.addElement( Boolean.valueOf( false ) );    // Posted?
    result.addElement( "1" );                         // Error Code
    result.addElement( "Transaction is not adjustable,"
        + " void and reenter" );
    result.addElement( "" );                          // PMS information
    result.addElement( "" );
    result.addElement( "" );
    result.addElement( "" );

    return result;
  }

  /**
   * Looks up the folios of a room at the PMS.
   *
   * @param signature Player digital signature.
   * @param config Configuration settings.
   * @param params Vector of method arguments.
   *
   * @throws PublicKeyMismatchException
   */
  public Vector folioInfo( Vector signature,
                          Hashtable config,
                          Vector params )
  throws PublicKeyMismatchException
  {
    Vector result = new Vector( 7 );
    String batchId;

    try
    {
      validate( signature, config);
      String merchant = (String)config.get( "HOST_EPI_STATION_NUM" );

      // get the batch
      batchId = getBatchId( merchant );

      // should speed thing up a little bit + no processing on a
      // closing batch
      synchronized ( batchId )
      {
        if ( isClosed( batchId ) )
        {
          throw new Exception( "Batch has been closed,"
              +" please re-open to process transactions" );
        }
        Message inquiry = new Message( new Inquiry() );

        load( inquiry, config, params );

        //
        // Setting message type
        inquiry.setString( "MESSAGE_TYPE", " 2" );

        //
        // Incrementing the reference number
        int reference = getReferenceNumber( settings, hostName, batchId, merchant );

        // reuse a shared connection to the PMS instead of
        // opening one on every request of folio info
        PMS pms = getConnection( config );

        // A null message means send only runs the inquiry. A "/" answer makes send throw, so the
        // else branch below is reached only if that flag comes back differently.
        Response response = send( pms, config, null, inquiry );
        String postResponse = response.getString( "RETRANSMIT_FLAG" );
        String answer = response.getString( "ANSWER" );

        result.addElement( Boolean.valueOf( true ) );    // Posted?

        //
        // The / (forward slash) character is eitherERROR code or a statement in the script
        if ( !postResponse.equalsIgnoreCase( "/" ) )
        {
          //
          // If the response is not a negative response (/), then the folios can be parsed.
          response.getString( "ROOM_NUMBER" );
          String folioInfo = "Folios:";
          // Collects FOLIO_1 through FOLIO_8. A comma goes before every folio after the first
          // index, even when FOLIO_1 is missing.
          for ( int i = 1; i < 9; i++ )
          {
            String current = response.getString( "FOLIO_" + i );
            if ( current != null )
            {
              if ( i > 1 )
                folioInfo += ", ";

              folioInfo += current;
            }
          }

          result.addElement( "0" );     // Error Code
          result.addElement( answer );  // PMS information
          result.addElement( "FOUND" );
          result.addElement( Integer.toString( reference ) );
          result.addElement( "" );      // PMS Account Code
          result.addElement( folioInfo );
        }
        else    // the lookup was not successful, return the error details and the reference
        {
          //
          // Pass back the error messages etc...
          result.addElement( "1" );      // Error Code
          result.addElement( answer );  // PMS information
          result.addElement( "" );
          result.addElement( Integer.toString( reference ) );
          result.addElement( "" );      // PMS Account Code
          result.addElement( "" );
        }
      }
    }
    catch ( PublicKeyMismatchException pkme )
    {
      pkme.printStackTrace();
      throw pkme;
    }
    catch ( Exception e )
    {
      e.printStackTrace();
      result = new Vector( 7 );
      result.addElement( Boolean.valueOf( false ) );    // Posted?
      result.addElement( "1" );                         // Error Code
      result.addElement( "" + e.getMessage() );         // PMS information
      result.addElement( "" );                          // PMS Account Code
      result.addElement( "" );
      result.addElement( "" );
      result.addElement( "" );
    }

    return result;
  }

  /**
   * Posts payment to PMS and returns response.
   *
   * @param config Configuration settings.
   * @param params Vector of method arguments.
   * @param message Payment message to post.
   * @param inquiry Inquiry message for name and folio look-up.
   * @param batchId ID of currently open batch.
   *
   * @return Result of the posting.
   */
  private Vector capture( Hashtable config,
                         Vector params,
                         Message message,
                         Message inquiry,
                         String batchId )
  {
    Vector result = new Vector( 5 );
    String merchant = (String)config.get( "HOST_EPI_STATION_NUM" );

    try
    {
      //
      // The response variables
      int reference = -1;

      // reuse a shared connection to the PMS instead of
      // opening one on every request of capture
      PMS pms = getConnection( config );

      //
      // Defining the reference here, if one
      // has not been presented.
      // A unique ID will be allocated
      if ( ( params.elementAt( 9 ) != null ) && ( ( (String)params.elementAt( 9 ) ).length() > 0 ) )
      {
        reference = Integer.parseInt(  (String)params.elementAt( 9 ) );
      }
      else
      {
        //
        // Looking-up the reference (previously known as voucher, trace or mcp number)
        reference = getReferenceNumber( settings, hostName, batchId, merchant );
      }

      // Check and transaction numbers are zero padded to at least four digits. Example: 42 gives
      // "0042"; longer numbers are not cut.
      message.setString( "CHECK_NUMBER", Formatter.lpad( Integer.toString( reference ), '0', 4 ) );
      message.setString( "TRANS_NUMBER", Formatter.lpad( Integer.toString( reference ), '0', 4 ) );

      Response response = send( pms, config, message, inquiry );
      //
      // Capturing the information from the response
      String postResponse = response.getString( "RETRANSMIT_FLAG" );
      String answer = response.getString( "ANSWER" );

      result.addElement( Boolean.valueOf( true ) );    // Posted?

      //
      // The / (forward slash) character is either
      // ERROR code or a statement in the script
      if ( !postResponse.equalsIgnoreCase( "/" ) )
      {
        //
        // Storing the answer
        message.setString( "ANSWER", answer );

        //
        // Storing the retransmit flag
        message.setString( "RETRANSMIT_FLAG", postResponse );

        //
        // Saving the posted message to the batch
        saveMessage( hostName, batchId, merchant, message, reference, true );

        result.addElement( "0" );  // Error Code
        result.addElement( answer );

        //
        // In this particular case "0" means the transaction was successfully posted
        result.addElement( "0" );
      }
      else    // the payment was not successful, return the error details and pass-through the check number
      {
        //
        // For whatever reason the payment was not posted to the PMS,
        // pass back the error messages etc...
        result.addElement( "1" );  // Error Code
        result.addElement( answer );
        result.addElement( "0" );
      }

      // The reference is returned whether the posting succeeded or failed, so the terminal can
      // track the check.
      result.addElement( Integer.toString( reference ) );

      //
      // The authorization code and room number are not relevant for this transaction
      result.addElement( "" );
      result.addElement( "" );
    }
    catch ( Exception e )
    {
      e.printStackTrace();
      result.removeAllElements();
      result.addElement( Boolean.valueOf( false ) );    // Posted?
      result.addElement( "1" );                         // Error Code
      result.addElement( "Unable to process payment"
                            + " (" + e.getMessage() + ")" );

      result.addElement( "" );                          // PMS information
      result.addElement( "" );                          // PMS Account Code
      result.addElement( "" );
      result.addElement( "" );
    }

    return result;
  }

  /**
   * Verifies the format of config is correct.
   *
   * @throws Exception
   */
  public void validate( Vector signature,
                       Hashtable config )
  throws Exception
  {
    super.validate( signature, config);

    //
    // Ensure configuration message has all parameters
    if ( ( config.get( "HOST_EPI_REVENUE_CENTER" ) == null )
            || ( config.get( "HOST_EPI_STATION_NUM" ) == null )
            || ( config.get( "HOST_EPI_STORE_NAME" ) == null )
            || ( config.get( "HOST_EPI_ADDRESS" ) == null )
            || ( config.get( "HOST_EPI_PORT" ) == null )
            || ( config.get( "HOST_EPI_TAX" ) == null ) )
    {
      throw new Exception( "Configuration for EPI missing params, contact support" );
    }
  }

  /**
   * Push details of request into message.
   *
   * @param message Target message.
   * @param config Configuration provided on request.
   * @param data Request details.
   *
   * @throws IOException Unable to decrypt room number from data.
   * @throws ProtocolException Invalid request format.
   */
  private void load( Message message,
      Hashtable config,
      Vector data )
        throws IOException, ProtocolException
        {
    try
    {
      // set to military clock so we don't have to worry about AM/PM
      SimpleDateFormat transTime = new SimpleDateFormat( "HH:mm:ss" );

      // decrypt room number
      String number = decryptClientDataToString( (byte[])data.elementAt( 3 ) );

      message.setString( "ROOM_NUMBER", number );
      // Only the first three characters of the revenue center are sent; a value shorter than three
      // characters throws and is reported as an IOException.
      message.setString( "REVENUE_CENTER", ( (String)config.get( "HOST_EPI_REVENUE_CENTER" ) ).substring( 0, 3 ) );
      message.setString( "ORDYX_TIME", transTime.format( new Date( ) ) );

      // check if there are any available amounts
      // if not we dont want to overwrite any original info
      if ( data.size( ) > 5 && data.elementAt( 5 ) != null && ( (String)data.elementAt( 5 ) ).length( ) > 0 )
      {
        long subTotal = Long.parseLong( (String)data.elementAt( 5 ) );
        long tip = 0L;

        if( data.elementAt( 6 ) != null && ( (String)data.elementAt( 6 ) ).length( ) > 0 )
          tip = Long.parseLong( (String)data.elementAt( 6 ) );

        // removing the tax
        int taxRate = Integer.parseInt( (String)config.get( "HOST_EPI_TAX" ) );
        // Extracts the tax already included in the subtotal, with the rate in hundredths of a
        // percent. Example: subtotal 1080, rate 800 gives 1080*10000/10800 = 1000, so tax is 80.
        long taxTotal = (subTotal - ((subTotal * 10000) / (taxRate+10000) ) );

        // The total includes the tip. Example: subtotal 1080 and tip 200 give "12.80".
        message.setString( "TOTAL_AMOUNT", formatAmount( subTotal + tip ) );
        message.setString( "TIP", formatAmount( tip ) );
        message.setString( "TAX_1", formatAmount( taxTotal ) );
        // we dont care about other taxes
      }
    }
    catch ( ProtocolException pe )
    {
      throw pe;
    }
    catch ( Exception e )
    {
      e.printStackTrace();
      throw new IOException( e.getMessage() );
    }
  }

  /**
   * Returns ID of active batch or generates an exception if batch closed.
   *
   * @param merchant Merchant ID used as key for batch.
   *
   * @return ID of open batch.
   *
   * @throws BatchNotFoundException.
   */
  private String getBatchId( String merchant ) throws PaymentHandlerAdapter.BatchNotFoundException
        {
    String batchId = null;
    if ( batches.containsKey( merchant ) )
    {
      batchId = (String)batches.get( merchant );
    }
    else
    {
      throw new PaymentHandlerAdapter.BatchNotFoundException( "Batch has been closed,"
          +" please re-open to process transactions" );
    }

    return batchId;
        }

  /**
   * Verifies if batch table contains batch ID.
   *
   * @param batchId Unique ID of batch to test.
   *
   * @return True if batch not found or false otherwise.
   */
  private boolean isClosed( String batchId )
        {
    // Checks the table's values, meaning the batch ids, not the merchant keys.
    return !batches.contains( batchId );
        }

  /**
   * Formats integer payload values into fixed point string for PMS call.
   *
   * @param amount Value to format.
   *
   * @return Fixed point form of value.
   *
   * @throws ParseException Invalid chars in amount string.
   */
  protected static String formatAmount( long amount ) throws ParseException
        {
    DecimalFormat amountFormatter = new DecimalFormat();
    DecimalFormat amountParser = new DecimalFormat();

    amountFormatter.setMinimumIntegerDigits( 1 );
    amountFormatter.setMinimumFractionDigits( 2 );
    amountFormatter.setGroupingUsed( false );
    amountParser.setMultiplier( 100 );
    // The parser's multiplier of 100 scales the parsed value, so the formatter prints the amount
    // with two fraction digits and no grouping; formatting with the same number as the parser
    // produces is what makes the result fixed point.
    return amountFormatter.format( amountParser.parse( Long.toString( amount ) ) );
        }

  /**
   * Parses fixed point amount string into integer currency value for posting.
   *
   * @param formattedAmount String version of amount to parse.
   *
   * @return Value of amount with implied decimal point.
   *
   * @throws ParseException Invalid chars in amount string.
   */
  protected static long parseAmount( String formattedAmount ) throws ParseException
        {
    DecimalFormat numberParser = new DecimalFormat();
    // Reads a fixed point string as a whole number of hundredths, rounding to the nearest unit.
    // Example: "12.34" gives 1234.
    return Math.round( 100 * numberParser.parse( formattedAmount ).doubleValue() );
        }


  private Hashtable connections = new Hashtable();

  /**
   * Sends on a shared PMS using the given merchant's configuration for this exchange.
   */
  private Response send( PMS pms, Hashtable config, Message message, Message inquiry ) throws Exception
  {
    synchronized ( pms )
    {
      pms.config = config;
      return pms.send( message, inquiry );
    }
  }

  /**
   * Connections are keyed by "address:port". A new PMS is connected before it is cached, so a
   * failed first connect leaves nothing in the table.
   */
  protected PMS getConnection( Hashtable config ) throws IOException
  {
    String address = (String)config.get( "HOST_EPI_ADDRESS" );
    int port = Integer.parseInt( (String)config.get( "HOST_EPI_PORT" ) );
    String identifier = address+":"+Integer.toString( port );

    PMS pms = (PMS)connections.get( identifier );
    if( pms == null )
    {
      pms = new PMS( address, port, config );
      pms.connect();
      connections.put( identifier, pms );
    }
    return pms;
  }

  /**
   * Holds one socket to an EPI host; instances are cached per address and port by getConnection,
   * so every caller for that host shares this socket.
   */
  class PMS
  {
    protected Socket socket = null;
    protected String address = null;
    protected int port = 0;
    protected int readTimeout = 5000;
    protected int connectTimeout = 2000;
    protected Hashtable config = null;

    public PMS( String address, int port, Hashtable configIn )
    {
      config = configIn;
      this.address = address;
      this.port = port;
    }

    public boolean isConnected()
    {
      boolean connected = false;

      if( socket != null && !socket.isClosed() && socket.isConnected() )
        connected = true;

      return connected;
    }

    /**
     * Connects to host, retrying on failure.
     *
     * @return Socket connected to host.
     *
     * @throws ConnectException Unable to connect.
     */
    public Socket connect() throws IOException
    {
      // bind this to a socket connection that we can all use as it may take a bit of time anyway and
      // we dont need multiple open sockets for this epi stuff
      int retry = 1;
      if( socket == null || socket.isClosed() )
      {
        address = address;
        port = port;
        // Up to eight attempts, each bounded by the connect timeout. With a null address no socket
        // is made, so the loop runs until the check below throws.
        while ( socket == null && retry < 9 )
        {
          try
          {
            if ( address != null )
            {
              socket = new Socket(); // don't connect here
              socket.connect( new InetSocketAddress( address, port ),
                              connectTimeout );
              // The read timeout makes a silent host surface as an IOException, which send handles
              // as a retryable failure, instead of blocking forever.
              socket.setSoTimeout( readTimeout );
              socket.setKeepAlive( true );
            }
          }
          catch ( Exception e )
          {
            retry++;
            socket = null;
            e.printStackTrace();
          }
        }
      }

      // After all attempts fail, the socket is cleared and ConnectException is thrown, so callers
      // never get a null socket back.
      if( socket == null || socket.isClosed() )
      {
        socket = null;
        throw new ConnectException( "Cannot connect to EPI" );
      }

      return socket;
    }

    public void disconnect() throws IOException
    {
      if( socket != null )
      {
        try
        {
          socket.close();
        }
        catch( Exception e )
        {
          e.printStackTrace();
        }
        socket = null;
      }
    }

    public Response send( Message message, Message inquiry ) throws Exception
    {
      Response response = null;

      int retry = 1;

      if ( !isConnected() )
      {
        connect();
        if ( !isConnected() ) throw new Exception( "Unable to connect to EPI, verify roomMaster is running" );
      }

      int sequence = 0;
      while( true )
      {
        try
        {
          OutputStream out = socket.getOutputStream();
          InputStream in = socket.getInputStream();

          // send ENQ
          out.write( 5 );
          out.flush();
          int byteRead = in.read();
          if( byteRead != 6 )
          {
            throw new IOException( "EPI not responding (missing ACK)" );
          }
          else
          {
            if ( debug )
            {
              System.out.println( "Received ACK!" );
              System.out.println( "Sending inquiry" );
            }

            // The inquiry always goes first, because its response carries the folios that the
            // posting message needs.
            response = sendMessage( in, out, inquiry );

            String retransmit = response.getString( "RETRANSMIT_FLAG" );
            // A "/" retransmit flag means the PMS rejected the inquiry. This ProtocolException is
            // not an IOException, so it skips the retry loop and reaches the caller.
            if ( retransmit.equalsIgnoreCase( "/" ) )
            {
              String answer = response.getString( "ANSWER" );
              // we have to throw this
              throw new ProtocolException( answer == null ? "" : answer );
            }

            if ( message != null )
            {
              String folio = null;
              int defaultFolio = config.get( "HOST_EPI_DEFAULT_FOLIO" ) == null ?
                  1 : Integer.parseInt( (String)config.get( "HOST_EPI_DEFAULT_FOLIO" ) );

              // Only folios 2 to 4 are chosen directly; any other configured value, 1 included,
              // uses FOLIO_1. POSTING_ENTRY still carries the configured number, even when the
              // fallback below picks FOLIO_1.
              switch ( defaultFolio )
              {
                case 2:
                  folio = response.getString( "FOLIO_2" );
                  break;
                case 3:
                  folio = response.getString( "FOLIO_3" );
                  break;
                case 4:
                  folio = response.getString( "FOLIO_4" );
                  break;
                default:
                  folio = response.getString( "FOLIO_1" );
                  break;
              }

              // fall-back to folio 1 in-case
              // defaulted to something else
              // and found no target
              if ( folio == null && defaultFolio != 1)
              {
                folio = response.getString( "FOLIO_1" );
              }

              if( folio == null || folio.length() == 0 )
              {
                throw new ProtocolException( "Unable to find folio for room specified" );
              }

              // The posting uses the configured folio number as its entry, together with the folio
              // value found in the inquiry response.
              message.setString( "POSTING_ENTRY", Integer.toString( defaultFolio ) );
              message.setString( "POSTING_SUB_FOLIO", folio );
              // The posting reuses the same streams, so it follows the inquiry's ACK exchange
              // without a new ENQ.
              response = sendMessage( in, out, message );
            }
          }
        }
        catch( IOException e )
        {
          if ( debug )
            System.out.println( "Exception while sending or receiving:" + e );

          // Only one reconnect is tried. After it, a second IOException is rethrown, and the whole
          // exchange, inquiry included, runs again from ENQ.
          if ( retry > 0 )
          {
            retry--;
            disconnect();
            connect();
          }
          else
          {
            throw e;
          }
          // Runs the ENQ, inquiry and message sequence again on the new socket.
          continue;
        }

        if ( debug )
        {
          System.out.println( "Done sending!" );
        }

        break;
      }

      return response;
    }

    /**
     * Sends outgoing message and reads the response.
     *
     * @param in InputStream
     * @param out OutputStream
     * @param message Payload stored in message to sent.
     *
     * @return Response Received message after request processing.
     *
     * @throws IOException Error sending message.
     */
    private Response sendMessage( InputStream in, OutputStream out, Message message )
    throws Exception
    {
      Response response = null;

      if( debug ) System.out.println( "Sending: " +message.getMetaData().getName() );
      sendOut( out, message );

      if ( debug )System.out.println( "Do we hear an ACK?" );

      int byteRead = in.read();
      switch ( byteRead )
      {
        case 6:    // ACK, good
        {
          if ( debug ) System.out.println( "Received ACK!" );
          response = receiveResponse( in, out );
          return response;
        }
        case 21:    // NAK, bad
        {
          throw new IOException( "Received NAK!" );
        }
        case -1:
        {
          throw new IOException( "No data to read" );
        }
        case 69: // 'E'
        {
          if ( debug )
          {
            System.out.println( "Received E!" );
          }
          // the next byte is ack/nak
          in.skip( 2 );
          response = receiveResponse( in, out );
          return response;
        }
        default:
        {
          int errorByte = byteRead;
          System.out.print( "Unexpected data: ");
          do
          {
            System.out.print( (char)errorByte );
            errorByte = in.read();
          }
          while( errorByte != -1 );
          System.out.println();
          throw new IOException( "Received unexpected data"
                                + " (" + Integer.toString( byteRead ) + ")" );

        }
      }
    }

    /**
     * Frames message with header and LRC check sum and sends it out to peer.
     *
     * @param out OutputStream.
     * @param message Payload stored in message to sent.
     *
     * @throws IOException Error sending message.
     * @throws Exception Unable to access store info.
     */
    private void sendOut( OutputStream out, Message message )
    throws Exception
    {
      int lrc = 0;

      String stationNumber = (String)config.get( "HOST_EPI_STATION_NUM" );
      String storeName = (String)config.get( "HOST_EPI_STORE_NAME" );

      //
      // Writing the header
      // stationNumber and storeName will get truncated
      if ( stationNumber.length() > 4 )
      {
        // A station number longer than four characters is cut to three, then left padded with
        // zeros to four. Example: "12345" becomes "0123".
        stationNumber = stationNumber.substring( 0, 3 );
      }
      stationNumber = Formatter.lpad( stationNumber, '0', 4 );

      if ( storeName.length() > 14 )
      {
        // A store name longer than fourteen characters is cut to thirteen, then right padded with
        // spaces to fourteen.
        storeName = storeName.substring( 0, 13 );
      }
      storeName = Formatter.rpad( storeName, ' ', 14 );

      if ( debug )
      {
        System.out.println( "Header: station: " + stationNumber
                 + ", store: " + storeName );
        System.out.print( "Data: " );
        message.write( System.out, 0 );
        System.out.println();
      }

      // SOH
      out.write( 1 );

      //
      // Sending header phrases
      lrc = writeBytes( out, stationNumber.getBytes(), lrc );
      lrc = writeBytes( out, storeName.getBytes(), lrc );

      //
      // Now sending the data
      lrc = message.write( out, lrc );

      // Only the low eight bits of the checksum go on the wire, since OutputStream.write(int)
      // writes one byte.
      out.write( lrc );

      // EOT
      out.write( 4 );
      out.flush();
    }

    /**
     * Writes out bytes and calculates LRC check sum.
     *
     * @param out OutputStream.
     * @param bytes Bytes to write.
     * @param lrc Running check sum value.
     *
     * @return lrc of written phrases.
     *
     * @throws IOException Error writing.
     */
    private int writeBytes( OutputStream out, byte[] bytes, int lrc )
    throws IOException
    {
      for ( int i = 0; i < bytes.length; i++ )
      {
        // The checksum is the XOR of every byte sent after SOH, in order. It starts from the
        // running value, so the header and body fold into one checksum.
        lrc ^= bytes[i];
      }

      out.write( bytes );
      return lrc;
    }

    /**
     * Receiving response message from peer.
     *
     * @param in InputStream
     * @param out OutputStream
     *
     * @return Response Received message after request processing.
     *
     * @throws IOException Problem reading from input stream.
     * @throws Exception Data didn't match expected protocol.
     */
    private Response receiveResponse( InputStream in, OutputStream out )
    throws  Exception
    {
      Response response = null;

      try
      {
        if ( debug )
        {
          System.out.println( "Reading response ..." );
        }
        response = receive( in );

        if ( debug )
        {
          System.out.println( "Received response" );
          System.out.println( response );
        }

      }
      catch ( Exception e )
      {
        if ( debug )
        {
          System.out.println( "Exception while reading response:" + e );
          System.out.println( "Sending NAK" );
        }
        // On a malformed response the host is sent NAK (21) before the exception goes on, so the
        // host knows the frame was not accepted.
        out.write( 21 );
        out.flush();
        throw e; // rethrow exception
      }

      if ( debug )
      {
        System.out.println( "Sending ACK" );
      }

      // ACK (6) confirms the response. Leftover bytes are then dropped so they are not read as the
      // start of the next exchange.
      out.write( 6 );
      out.flush();

      if ( in.available() > 0 )
      {
        if ( debug )
        {
          System.out.println( "Skipping"
              + " lingering data from input string (" + in.available() + ")" );
        }

        int skipped = (int)in.skip( in.available() );

        if ( debug )
        {
          System.out.println( "Skipped " + skipped );
        }
      }

      return response;
    }

    /**
     * Receives inbound object after reading header data.
     *
     * @param in InputStream
     *
     * @return Payload deserialized from inbound stream.
     *
     * @throws Exception Data didn't match expected protocol.
     */
    private Response receive( InputStream in )
    throws Exception
    {
      int byteRead = 0;
      int tryCount  = 0;
      Response response = new Response();

      // Waits up to eleven reads for SOH (1); bytes before it are printed and dropped. End of
      // stream (-1) also counts as one try.
      do
      {
        byteRead = in.read();
        if ( byteRead == 1 ) // SOH
        {
          // This message is printed whether or not debug is on.
          System.out.println( "Read SOH!" );
          response.read( in );

          return response;
        }
        // This message is printed whether or not debug is on.
        System.out.println( "Unexpected data: " + byteRead );
      }
      while ( ++tryCount <= 10 );

      throw new IOException( "Unable to read SOH from EPI" );
    }

  }

}
