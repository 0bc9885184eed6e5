/*
 * Connects the payment host interface to a property system by posting XML documents to a
 * configured URL. Sale, authorize and cancel all post a room charge, and folioInfo looks up guests
 * by room number. Refund and adjust always refuse, and closeBatch reports success without
 * contacting the remote side. Each active call validates the signature and config, then builds a
 * DOM that carries an auth block taken from config. It sends the DOM through send(), which
 * serializes it, posts it and parses a DTD-validated reply. Finally it maps the reply's success,
 * error or warning element into a result Vector whose first entries are an ok flag, a code "0"/"1"
 * and a message.
 */
package com.torberix.host.webrezpro;

import com.torberix.host.PublicKeyMismatchException;
import com.torberix.net.Security;
import com.torberix.util.EmailManager;
import com.torberix.util.FileReplicator;
import com.torberix.util.XmlUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.xmlrpc.WebServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXParseException;

public class PaymentHandler extends com.torberix.host.PaymentHandlerAdapter implements com.torberix.host.PMSHandler {

  private static String BATCH_PREFIX = "wrp_batch_";

  private static String settings = "WRPPaymentHandler.phn";

  private static Hashtable batches = new Hashtable();


  public PaymentHandler() {
    super();
  }

  public PaymentHandler ( WebServer webServer, int xmlRpcPort, int replicatorPort, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager ) {
    super( webServer, xmlRpcPort, replicatorPort, trustedHostNames, keyStoreManager, emailManager );
  }

  public PaymentHandler(FileReplicator replicator, Security.TrustedHostNames trustedHostNames, Security.KeyStoreManager keyStoreManager, EmailManager emailManager ) {
    super( replicator, trustedHostNames, keyStoreManager, emailManager );
  }


  public void init( Map params ) {
    super.init( params );
    // Boolean.parseBoolean yields false for a missing value or anything but "true" (case ignored),
    // so debug output is off unless explicitly enabled.
    debug = Boolean.parseBoolean( (String) params.get( "debug" ) );
  }

  public boolean ping() {
    return true;
  }

  /**
   * No batch state is kept for this host; callers always get an empty string, with no validation.
   */
  public synchronized String openBatch( Vector signature, Hashtable config, Vector params ) throws IOException {
    return "";
  }

  /**
   * Only validates the request; the message states the remote side settles the batch itself, so
   * nothing is sent. A PublicKeyMismatchException is rethrown, and any other failure becomes the
   * seven-entry failure result.
   */
  public Vector closeBatch( Vector signature, Hashtable config, Vector references ) throws PublicKeyMismatchException {
    Vector result = new Vector( 7 );
    if ( debug ) System.out.println( "Closing WEBREZPRO batch" );

    try {
      this.validate( signature, config );

      result.addElement( new Boolean( true ) );
      result.addElement( "0" );
      result.addElement( "Batch will auto settle on WEBREZPRO" );
      result.addElement( "" );
      result.addElement( "" );
      result.addElement( "" );
      result.addElement( "" );

    } catch ( PublicKeyMismatchException pkme ) {
      pkme.printStackTrace();

      throw pkme;
    } catch ( Exception e ) {
      e.printStackTrace();

      // Clears whatever was added before the failure so the failure result has exactly seven
      // entries.
      result.removeAllElements();
      result.addElement( new Boolean( false ) );
      result.addElement( "1" );
      result.addElement( "Unable to close batch (" + e.getMessage() + ")" );
      result.addElement( "" );
      result.addElement( "" );
      result.addElement( "" );
      result.addElement( "" );
    }

    return result;
  }


  /**
   * Always refuses, without validating the signature or reading params.
   */
  public Vector refund( Vector signature, Hashtable config, Vector params ) {
    Vector result = new Vector( 7 );

    result.addElement( new Boolean( false ) );
    result.addElement( "1" );
    result.addElement( "Transaction is not supported, request refund at front desk" );
    result.addElement( "" );
    result.addElement( "" );
    result.addElement( "" );
    result.addElement( "" );

    return result;
  }


  /**
   * Mutates the caller's params Vector in place, e.g. subtotal "1250" becomes "-1250". These
   * parses run outside any try, so a non-numeric entry throws NumberFormatException to the caller
   * instead of producing a failure result; validation happens only inside sale.
   */
  public Vector cancel( Vector signature, Hashtable config, Vector params ) throws PublicKeyMismatchException {
    // A cancel is posted as a room charge with negated subtotal, tax and tip
    params.setElementAt( Long.toString ( - Long.parseLong( (String) params.elementAt( 5 ) ) ), 5 );
    params.setElementAt( Long.toString ( - Long.parseLong( (String) params.elementAt( 13 ) ) ), 13 );
    params.setElementAt( Long.toString ( - Long.parseLong( (String) params.elementAt( 6 ) ) ), 6 );

    return sale( signature, config, params );
}

  /**
   * Posts a room charge. params[9] becomes the folio id and params[5], [13] and [6] the subtotal,
   * tax and tip; gratuity is always sent as "0". On success the result holds the message, the
   * returned approval code and the folio reference at indexes 2 to 4.
   */
  public Vector sale( Vector signature, Hashtable config, Vector params ) throws PublicKeyMismatchException {
    Vector result = new Vector( 7 );

    try {
      this.validate( signature, config );

      //Build the room charge request
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      DocumentBuilder builder = factory.newDocumentBuilder();
      Document doc = builder.newDocument();
      Document response;

      Element root = doc.createElement( Fields.WEBREZPRO_REQUEST );
      Element postRoomCharge = doc.createElement( Fields.POST_ROOM_CHARGE );

      String reference = (String) params.elementAt( 9 );

      doc.appendChild( root );
      // Must follow doc.appendChild(root) because appendAuth finds the root through
      // getDocumentElement; it also places auth ahead of the charge element.
      appendAuth( config, doc );
      root.appendChild( postRoomCharge );
      postRoomCharge.appendChild( XmlUtils.createElement( doc, Fields.FOLIO_ID, reference ));
      postRoomCharge.appendChild( XmlUtils.createElement( doc, Fields.SUB_TOTAL, (String) params.elementAt( 5 ) ));
      postRoomCharge.appendChild( XmlUtils.createElement( doc, Fields.TAX, (String) params.elementAt( 13 ) ));
      postRoomCharge.appendChild( XmlUtils.createElement( doc, Fields.TIP, (String) params.elementAt( 6 ) ));
      postRoomCharge.appendChild( XmlUtils.createElement( doc, Fields.GRATUITY, "0" ));

      response = send( config, doc );

      if ( response != null ) {
        root = response.getDocumentElement();

        if ( root.getNodeName().equals( Fields.WEBREZPRO_RESPONSE ) ) {
          Element success = XmlUtils.getElement( root, Fields.SUCCESS );

          // If none of success, error or warning is present, no branch adds anything and the
          // returned Vector is empty.
          if ( success != null ) {
            String successValue = XmlUtils.getChildValue( root, Fields.SUCCESS );
            Element roomCharge = XmlUtils.getElement( root, Fields.ROOM_CHARGE );

            result.addElement( new Boolean( true ) );
            result.addElement( "0" );
            result.addElement( successValue != null && successValue.length() > 0 ? successValue : "Approved" );
            result.addElement( XmlUtils.getChildValue( roomCharge, Fields.APPROVAL_CODE ) );
            result.addElement( reference );
            result.addElement( "" );
            result.addElement( "" );

          } else if ( XmlUtils.getElement( root, Fields.ERROR ) != null ) {
            result.addElement( new Boolean( false ) );
            result.addElement( "1" );
            result.addElement( "Unable to process payment (" + XmlUtils.getChildValue( root, Fields.ERROR ) + ")" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );

          } else if ( XmlUtils.getElement( root, Fields.WARNING ) != null ) {
            result.addElement( new Boolean( false ) );
            result.addElement( "1" );
            result.addElement( "Unable to process payment (" + XmlUtils.getChildValue( root, Fields.WARNING ) + ")" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );
          }

        } else {
          result.addElement( new Boolean( false ) );
          result.addElement( "1" );
          result.addElement( "Unable to process payment. Invalid response." );
          result.addElement( "" );
          result.addElement( "" );
          result.addElement( "" );
          result.addElement( "" );
        }

      } else {
          result.addElement( new Boolean( false ) );
          result.addElement( "1" );
          result.addElement( "Unable to process payment" );
          result.addElement( "" );
          result.addElement( "" );
          result.addElement( "" );
          result.addElement( "" );
      }

    } catch ( PublicKeyMismatchException pkme ) {
        pkme.printStackTrace();

        throw pkme;
    } catch ( Exception e ) {
        e.printStackTrace();

        // "" + e.getMessage() turns a null message into the text "null" rather than leaving a null
        // entry.
        result.addElement( new Boolean( false ) );
        result.addElement( "1" );
        result.addElement( "" + e.getMessage() );
        result.addElement( "" );
        result.addElement( "" );
        result.addElement( "" );
        result.addElement( "" );
    }

    return result;
  }

  /**
   * Authorization posts the same room charge as a sale; there is no separate hold step.
   */
  public Vector authorize( Vector signature, Hashtable config, Vector params ) throws PublicKeyMismatchException {
    return sale( signature, config, params );
  }

  /**
   * Always refuses, without validating; callers must void and post a new charge instead.
   */
  public Vector adjust( Vector signature, Hashtable config, Vector params ) {
    Vector result = new Vector( 7 );

    result.addElement( new Boolean( false ) );
    result.addElement( "1" );
    result.addElement( "Transaction is not adjustable, void and reenter" );
    result.addElement( "" );
    result.addElement( "" );
    result.addElement( "" );
    result.addElement( "" );

    return result;
  }

  /**
   * Looks up folios for a room number. It decrypts the number from the byte[] in params[3] through
   * the inherited decryptClientDataToString and sends a getRoomInfo request. The success, error,
   * warning and invalid-root replies return ten entries with a folio Hashtable at index 9. A null
   * reply or an exception returns only seven entries.
   */
  public Vector folioInfo( Vector signature, Hashtable config, Vector params ) throws PublicKeyMismatchException {
    Vector result = new Vector( 7 );

    try {
      this.validate( signature, config );

      //Build the room info request
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      DocumentBuilder builder = factory.newDocumentBuilder();
      Document doc = builder.newDocument();
      Document response;

      Element root = doc.createElement( Fields.WEBREZPRO_REQUEST );
      Element getRoomInfo = doc.createElement( Fields.GET_ROOM_INFO );

      String number = decryptClientDataToString( (byte[]) params.elementAt( 3 ));

      doc.appendChild( root );
      appendAuth( config, doc );
      root.appendChild( getRoomInfo );
      getRoomInfo.appendChild( XmlUtils.createElement( doc, Fields.ROOM_NUMBER, number ));

      response = send( config, doc );

      if ( response != null ) {
        root = response.getDocumentElement();

        if ( root.getNodeName().equals( Fields.WEBREZPRO_RESPONSE ) ) {
          Element success = XmlUtils.getElement( root, Fields.SUCCESS );

          if ( success != null ) {
            String successValue = XmlUtils.getChildValue( root, Fields.SUCCESS );
            Vector roomInfos = XmlUtils.getChildElements( root, Fields.ROOM_INFO );
            Hashtable folios = new Hashtable();
            Enumeration r = roomInfos.elements();

            while ( r.hasMoreElements() ) {
              Element roomInfo = (Element) r.nextElement();
              Vector folioInfos = XmlUtils.getChildElements( roomInfo, Fields.FOLIO_INFO );
              Enumeration f = folioInfos.elements();

              while ( f.hasMoreElements() ) {
                Element folioInfo = (Element) f.nextElement();
                // Keys on folio id, with the value "room: name", e.g. room 204 and guest Smith on
                // folio 5512 give 5512 -> "204: Smith". A repeated folio id overwrites the earlier
                // entry. A null key or value makes Hashtable.put throw NullPointerException, which
                // ends in the generic failure result.
                folios.put( XmlUtils.getChildValue( folioInfo, Fields.FOLIO_ID ),
                            XmlUtils.getChildValue( roomInfo, Fields.ROOM_NUMBER ) + ": " +
                            XmlUtils.getChildValue( folioInfo, Fields.CUSTOMER_NAME ));
              }
            }

            result.addElement( new Boolean( true ) );
            result.addElement( "0" );
            result.addElement( successValue != null && successValue.length() > 0 ? successValue : "Found" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( folios );

          } else if ( XmlUtils.getElement( root, Fields.ERROR ) != null ) {
            result.addElement( new Boolean( false ) );
            result.addElement( "1" );
            result.addElement( "Unable to process payment (" + XmlUtils.getChildValue( root, Fields.ERROR ) + ")" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( new Hashtable() );

          } else if ( XmlUtils.getElement( root, Fields.WARNING ) != null ) {
            result.addElement( new Boolean( false ) );
            result.addElement( "1" );
            result.addElement( "Unable to process payment (" + XmlUtils.getChildValue( root, Fields.WARNING ) + ")" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( "" );
            result.addElement( new Hashtable() );
          }

        } else {
          result.addElement( new Boolean( false ) );
          result.addElement( "1" );
          result.addElement( "Unable to process payment. Invalid response." );
          result.addElement( "" );
          result.addElement( "" );
          result.addElement( "" );
          result.addElement( "" );
          result.addElement( "" );
          result.addElement( "" );
          result.addElement( new Hashtable() );
        }

      } else {
          result.addElement( new Boolean( false ) );
          result.addElement( "1" );
          result.addElement( "Unable to process payment" );
          result.addElement( "" );
          result.addElement( "" );
          result.addElement( "" );
          result.addElement( "" );
      }

    } catch ( PublicKeyMismatchException pkme ) {
        pkme.printStackTrace();

        throw pkme;
    } catch ( Exception e ) {
        e.printStackTrace();

        // Starts a fresh Vector so entries added before the exception are discarded and the
        // failure result keeps seven entries.
        result = new Vector( 7 );
        result.addElement( new Boolean( false ) );
        result.addElement( "1" );
        result.addElement( "" + e.getMessage() );
        result.addElement( "" );
        result.addElement( "" );
        result.addElement( "" );
        result.addElement( "" );
    }

    return result;
  }

  /**
   * Adds one check to the inherited validation: the URL key must be configured. The plain
   * Exception thrown here is caught by callers and turned into a failure result, whereas a
   * PublicKeyMismatchException propagates out of them.
   */
  public void validate( Vector signature, Hashtable config ) throws Exception {
    super.validate( signature, config );

    if (config.get( "HOST_WEBREZPRO_URL" ) == null ) {
      throw new Exception( "Configuration for WEBREZPRO missing params, contact support" );
    }
  }

  /**
   * Requires the document element to be set already; the three credential values are read straight
   * from config under HOST_WEBREZPRO_* keys.
   */
  private void appendAuth( Hashtable config, Document doc ) {
    Element root = doc.getDocumentElement();
    Element auth = doc.createElement( Fields.AUTH );

    root.appendChild( auth );
    auth.appendChild( XmlUtils.createElement( doc, Fields.PROPERTY_ID, (String) config.get( "HOST_WEBREZPRO_PROPERTY_ID" ) ));
    auth.appendChild( XmlUtils.createElement( doc, Fields.USERNAME, (String) config.get( "HOST_WEBREZPRO_USERNAME" ) ));
    auth.appendChild( XmlUtils.createElement( doc, Fields.PASSWORD, (String) config.get( "HOST_WEBREZPRO_PASSWORD" ) ));
  }

  /**
   * Posts the serialized request and returns the parsed reply. Absent timeout keys map to -1,
   * which leaves the URLConnection defaults in place. A configured "-1" therefore also means
   * default; other values are milliseconds, and a non-numeric value throws NumberFormatException
   * before anything is sent.
   */
  public Document send( Hashtable config, Document request ) throws Exception {
    Document response = null;

    URLConnection con = null;
    InputStream in = null;
    OutputStream out = null;
    URL url = new URL( (String) config.get( "HOST_WEBREZPRO_URL" ) );

    int connectTimeout = config.get( "HOST_WEBREZPRO_CONNECT_TIMEOUT" ) == null ?
      -1 : Integer.parseInt( (String) config.get( "HOST_WEBREZPRO_CONNECT_TIMEOUT" ));

    int readTimeout = config.get( "HOST_WEBREZPRO_READ_TIMEOUT" ) == null ?
      -1 : Integer.parseInt( (String) config.get( "HOST_WEBREZPRO_READ_TIMEOUT" ));

    TransformerFactory transformerFactory = TransformerFactory.newInstance();
    Transformer transformer = transformerFactory.newTransformer();
    // Makes every serialized document, including the debug printouts, carry a DOCTYPE naming this
    // system DTD.
    transformer.setOutputProperty( "doctype-system", "http://dtd.example/xml/webrezpro.dtd" );

    if ( debug ) {
      // Mask the password before printing the request
      Document logged = (Document) request.cloneNode( true );
      NodeList passwords = logged.getElementsByTagName( Fields.PASSWORD );
      for ( int i = 0; i < passwords.getLength(); i++ ) passwords.item( i ).setTextContent( "****" );

      System.out.println( "********** START WEBREZPRO REQUEST **********" );
      transformer.transform( new DOMSource( logged ), new StreamResult( System.out ) );
      System.out.println( "********** END WEBREZPRO REQUEST **********" );
    }

    con = url.openConnection();
    if ( connectTimeout != -1 ) con.setConnectTimeout( connectTimeout );
    if ( readTimeout != -1 ) con.setReadTimeout( readTimeout );
    con.setDoInput( true );
    // setDoOutput(true) is what lets the request body be written; for HTTP URLs it also makes the
    // request a POST.
    con.setDoOutput( true );
    con.setUseCaches( false );
    con.setAllowUserInteraction( false );
    con.setRequestProperty( "Content-Type", "text/xml" );

    try {
    // The body must be fully written and closed before getInputStream, which completes the request
    // and waits for the reply.
    out = con.getOutputStream();

    transformer.transform( new DOMSource( request ), new StreamResult( out ) );
    out.flush();
    out.close();
    in = con.getInputStream();

    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    // Validation against the declared DTD reports non-fatal errors to the ErrorHandler instead of
    // throwing; fatal parse errors still make parse throw.
    factory.setValidating( true );
    // Validate against the DTD but do not resolve external entities
    factory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
    factory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
    DocumentBuilder builder = factory.newDocumentBuilder();

    ErrorHandler errorHandler = new ErrorHandler();
    builder.setErrorHandler( errorHandler );

    response = builder.parse( in );

    // Validation errors are only enforced when the reply declares a DOCTYPE; a reply without one
    // is accepted even if the validating parser reported errors.
    if ( errorHandler.hasError() && response.getDoctype() != null ) {
        throw new Exception( errorHandler.getMessage() );
    }

    if ( debug ) {
      try {
        System.out.println( "********** START WEBREZPRO RESPONSE **********" );
        transformer.transform( new DOMSource( response ), new StreamResult( System.out ) );
        System.out.println( "********** END WEBREZPRO RESPONSE **********" );
      } catch ( Exception e ) {
        e.printStackTrace();
      }
    }

    in.close();
    } finally {
      // Runs on both success and failure. Close errors are ignored so they cannot hide the
      // original exception; the second close of an already closed stream has no effect.
      if ( out != null ) try { out.close(); } catch ( IOException ioe ) { }
      if ( in != null ) try { in.close(); } catch ( IOException ioe ) { }
    }

    return response;
  }

  /**
   * Collects validation problems for send(). Errors and fatal errors set the flag and keep only
   * the most recent message, overwriting earlier ones; warnings are ignored. One instance is
   * created per parse, so state never carries between requests.
   */
  public static class ErrorHandler implements org.xml.sax.ErrorHandler {
      boolean error = false;
      String msg = "";

      public ErrorHandler() {
      }

      public void error ( SAXParseException exception ) {
          error = true;
          msg = exception.getMessage();
      }

      public void fatalError ( SAXParseException exception ) {
          error = true;
          msg = exception.getMessage();
      }

      public void warning ( SAXParseException exception ) {
      }

      public boolean hasError() {
          return error;
      }

      public String getMessage() {
          return msg;
      }
  }
}
