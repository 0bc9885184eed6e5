/*
 * Declares what a payment protocol handler must offer beyond Handler: opening a batch; sending
 * sale, authorize, adjust, refund, cancel and close-batch transactions; validating input; and
 * reading or changing flags on a Message for orphaned, voided, pending and partially reversed
 * transactions. Every transaction method takes the same three arguments: a values Vector, a
 * required Hashtable and a written Vector. openBatch returns a String and may throw IOException,
 * while the other transaction methods return a Vector and may throw PublicKeyMismatchException.
 * The integer constants fall into four groups that each restart at 0, so a number has meaning only
 * within its own group.
 */
package com.torberix.host;

import com.torberix.rpc.Handler;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/** This class defines the interface for a particular protocol handler */
public interface PaymentHandler extends Handler {
   /**
    * Card confirmation values are Strings, not numbers, so compare them with equals; the set jumps
    * from 2 to 9.
    */
   public final static String CARD_CONF_VALUE_NOT_PROVIDED = "0";
   public final static String CARD_CONF_VALUE_PRESENT = "1";
   public final static String CARD_CONF_VALUE_ILLEGIBLE = "2";
   public final static String CARD_CONF_VALUE_NOT_ON_CARD = "9";

   /**
    * Interface fields are implicitly public, static and final, so implementers see these constants
    * without a public modifier; this group runs from 0 to 13 with no gaps.
    */
   final static int TRACK1 = 0;
   final static int TRACK2 = 1;
   final static int TRACK3 = 2;
   final static int NUMBER = 3;
   final static int EXP_DATE = 4;
   final static int SUB_TOTAL = 5;
   final static int TIP = 6;
   final static int APPROVAL = 7;
   final static int CARD_CONF = 8;
   final static int REF_NUMBER = 9;
   final static int ORIG_REF_NUMBER = 10;
   final static int CARD_CONF_PRESENCE = 11;
   final static int AVS_DATA = 12;
   final static int TAX = 13;

   /**
    * A separate group numbered 0 to 3 that overlaps the group above, so SIGNATURE_PUBLIC_KEY and
    * TRACK2 are both 1.
    */
   final static int SIGNATURE_ENCODED = 0;
   final static int SIGNATURE_PUBLIC_KEY = 1;
   final static int SIGNATURE_HOST_NAME = 2;
   final static int SIGNATURE_KEY_PAIR_PUBLIC_KEY = 3;

   /**
    * A third group numbered 0 to 9, again reusing the numbers of the groups above.
    */
   final static int RESP_PROCESSED = 0;
   final static int RESP_CODE = 1;
   final static int RESP_MSG = 2;
   final static int RESP_AUTH = 3;
   final static int RESP_REF_NUMBER = 4;
   final static int RESP_CARD_CONF = 5;
   final static int RESP_NON_CRITICAL_ERROR_MSG = 6;
   final static int RESP_APPROVED_AMOUNT = 7;
   final static int RESP_BALANCE = 8;
   final static int RESP_RESULT_HASHTABLE = 9;

   /** Open a batch */
   public String openBatch(Vector values, Hashtable required, Vector written) throws IOException;

   /** Create, format and send a sale */
   public Vector sale(Vector values, Hashtable required, Vector written) throws PublicKeyMismatchException;

   /** Create, format and send a authorize */
   public Vector authorize(Vector values, Hashtable required, Vector written) throws PublicKeyMismatchException;

   /** Create, format and send an adjustment */
   public Vector adjust(Vector values, Hashtable required, Vector written) throws PublicKeyMismatchException;

   /** Create, format and send a refund */
   public Vector refund(Vector values, Hashtable required, Vector written) throws PublicKeyMismatchException;

   /** Create, format and send a cancel */
   public Vector cancel(Vector values, Hashtable required, Vector written) throws PublicKeyMismatchException;

   /** Create, format and send a close batch */
   public Vector closeBatch(Vector values, Hashtable required, Vector written) throws PublicKeyMismatchException;

   /** Validate the required fields have been specified */
   public void validate(Vector values, Hashtable required) throws Exception, PublicKeyMismatchException;

   /** Returns the length of the approval code */
   public int getApprovalLength();

   /** Write an individual message */
   public void writeMessage(Document doc, Element elem, Message response) throws Exception;

   /** Return the level of reversal supported */
   public boolean supportsReversal(String transCode);
   public boolean supportsPartialReversal(String transCode);

   /** Is the transaction orphaned */
   public boolean isOrphan(Message msg);
   /**
    * The setters for these flags may throw ProtocolException, while the matching getters declare
    * no exception.
    */
   public void setOrphan(Message msg, boolean orphan) throws ProtocolException;

   /** Is this transaction voided */
   public boolean isVoided(Message msg);
   public void setVoided(Message msg, boolean voided) throws ProtocolException;

   /** Is this transaction pending voiding/Reversal/etc */
   public boolean isPending(Message msg);
   public boolean isPending(Message msg, boolean orphan);
   public void setPending(Message msg, boolean pending) throws ProtocolException;

   /** Is this transaction Reversed/etc */
   public boolean isPartiallyReversed(Message msg);
   public void setPartiallyReversed(Message msg, boolean reversed) throws ProtocolException;

   /** Is this transaction a partial approval? */
   public boolean isPartialAuth(Message msg);

   /** Does the protocol support incremental authorization */
   public boolean supportsIncrementalAuth();

}
