/*
 * Parses the host's reply from a byte stream into a table of strings keyed by Fields names and
 * serves typed lookups on it. Until read has run, every getter returns "" or 0. Each getter
 * records whether its key was absent, and wasNull reports only the most recent lookup, so it must
 * be checked straight after the call it refers to. The index-based getters use the decimal text of
 * the index as the key, e.g. getInt(3) looks up "3".
 */
package com.torberix.host.ingenico.cardnet;

import com.torberix.host.EOTException;
import com.torberix.host.MetaData;
import com.torberix.host.NAKException;
import com.torberix.host.ProtocolException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

public class Response implements com.torberix.host.Response {
    /**
     * Overwritten by every getter, so concurrent lookups on one Response would overwrite each
     * other's flag.
     */
    private boolean wasNull = false;
    /**
     * Filled only by read. Each value is the raw text of a fixed-width field.
     */
    private Hashtable fields = new Hashtable(20);
	
	/** 
	 * @see com.torberix.host.Response#getFields()
	 */
	public Enumeration getFields() {
		return fields.keys();	
	}

	/** 
	 * @see com.torberix.host.Response#getString(String name)
	 */
	public String getString(String field) {
		Object o = fields.get(field);
		wasNull = (o == null);
		// A missing field returns the empty string, so callers need wasNull to tell a missing
		// field from a present one.
		return (o == null)?"":o.toString();	
	}

	/** 
	 * @see com.torberix.host.Response#getByte(String name)
	 */
	public byte getByte(String field) {
		Object o = fields.get(field);
		wasNull = (o == null);
		// The stored text is parsed on every call. Text that is not a decimal byte, such as "200"
		// or a value with spaces, throws NumberFormatException.
		return (o == null)?0:Byte.parseByte(o.toString());
	}
    
	/** 
	 * @see com.torberix.host.Response#getLong(String name)
	 */
	public long getLong(String field) {
		Object o = fields.get(field);
		wasNull = (o == null);
		// Parsed as a long, so digit strings up to 18 digits fit in full, e.g. a 15-digit
		// transaction id.
		return (o == null)?0:Long.parseLong(o.toString());
	}
    
	/** 
	 * @see com.torberix.host.Response#getInt(String name)
	 */
	public int getInt(String field) {
		Object o = fields.get(field);
		wasNull = (o == null);
		// A value longer than ten digits, such as a 15-digit id, overflows int and throws
		// NumberFormatException.
		return (o == null)?0:Integer.parseInt(o.toString());
	}
    
	/** 
	 * @see com.torberix.host.Response#getString(int index)
	 */
	public String getString(int idx) {
		Object o = fields.get(Integer.toString(idx));
		wasNull = (o == null);
		return (o == null)?"":o.toString();	
	}
    
	/** 
	 * @see com.torberix.host.Response#getByte(int index)
	 */
	public byte getByte(int idx) {
		Object o = fields.get(Integer.toString(idx));
		wasNull = (o == null);
		return (o == null)?0:Byte.parseByte(o.toString());
	}
	/** 
	 * @see com.torberix.host.Response#getLong(int index)
	 */
	public long getLong(int idx) {
		Object o = fields.get(Integer.toString(idx));
		wasNull = (o == null);
		return (o == null)?0:Long.parseLong(o.toString());
	}
    
	/** 
	 * @see com.torberix.host.Response#getInt(int index)
	 */
	public int getInt(int idx) {
		Object o = fields.get(Integer.toString(idx));
		wasNull = (o == null);
		return (o == null)?0:Integer.parseInt(o.toString());
	}
	
	/**
	 * @see com.torberix.host.Response#wasNull()
	 */
	public boolean wasNull() {
		return wasNull;
	}

	/**
	 * @see com.torberix.host.Response#getMetaData()
	 */
	public MetaData getMetaData() {
		return null;
	}

	/**
	 * Reads the fixed-width fields, each followed by an FS (28) character.
	 * @see com.torberix.host.Response#read(InputStream in)
	 */
	public void read(InputStream in) throws ProtocolException, IOException, NAKException, EOTException {
    	// The 13 fields take 2, 8, 16, 3, 6, 6, 19, 6, 8, 3, 16, 15 and 15 bytes. That is 123 data
    	// bytes plus 13 separators, 136 bytes in all.
    	int bRead=-1;
		byte[] host = new byte[2];
		byte[] cardType = new byte[8];
		byte[] cardNumber = new byte[16];
		byte[] batchNumber = new byte[3];
		byte[] date = new byte[6];
		byte[] time = new byte[6];
		byte[] cardName = new byte[19];
		byte[] approval = new byte[6];
		byte[] terminalId = new byte[8];
		byte[] refNo = new byte[3];
		byte[] refRetrievalNumber = new byte[16];
		byte[] transactionId = new byte[15];
		byte[] tradeId = new byte[15];

		// A single read may return fewer bytes than asked even when the stream has more coming, so
		// each field is read until it is full; only a stream that ends early is a protocol error.
		if (in.readNBytes(host, 0, host.length) != host.length)
			throw new ProtocolException("Unable to read host");
        
		// read() returns -1 at end of stream, which also fails the comparison with FS (28), so a
		// truncated reply and a wrong separator take the same error path.
		if ((bRead = in.read()) != 28)
			throw new ProtocolException("Missing FS after host");
        
		if (in.readNBytes(cardType, 0, cardType.length) != cardType.length)
			throw new ProtocolException("Unable to read card type");
        
		if ((bRead = in.read()) != 28)
			throw new ProtocolException("Missing FS after card type");
        
		if (in.readNBytes(cardNumber, 0, cardNumber.length) != cardNumber.length)
			throw new ProtocolException("Unable to read card number");
        
		if ((bRead = in.read()) != 28)
			throw new ProtocolException("Missing FS after card number");
                
		if (in.readNBytes(batchNumber, 0, batchNumber.length) != batchNumber.length)
			throw new ProtocolException("Unable to read batch number");
        
		if ((bRead = in.read()) != 28)
			throw new ProtocolException("Missing FS after batch number");
        
		if (in.readNBytes(date, 0, date.length) != date.length)
			throw new ProtocolException("Unable to read date");
        
		if ((bRead = in.read()) != 28)
			throw new ProtocolException("Missing FS date");
        
		if (in.readNBytes(time, 0, time.length) != time.length)
			throw new ProtocolException("Unable to read time");
        
		if ((bRead = in.read()) != 28)
			throw new ProtocolException("Missing FS after time");
        
		if (in.readNBytes(cardName, 0, cardName.length) != cardName.length)
			throw new ProtocolException("Unable to read card name");
        
		if ((bRead = in.read()) != 28)
			throw new ProtocolException("Missing FS after card name");
        
		if (in.readNBytes(approval, 0, approval.length) != approval.length)
			throw new ProtocolException("Unable to read approval");
        
		if ((bRead = in.read()) != 28)
			throw new ProtocolException("Missing FS after approval");
        
		if (in.readNBytes(terminalId, 0, terminalId.length) != terminalId.length)
			throw new ProtocolException("Unable to read terminal id");
        
		if ((bRead = in.read()) != 28)
			throw new ProtocolException("Missing FS after terminal id");
        
		if (in.readNBytes(refNo, 0, refNo.length) != refNo.length)
			throw new ProtocolException("Unable to read refNo");
        
		if ((bRead = in.read()) != 28)
			throw new ProtocolException("Missing FS after refNo");
        
		if (in.readNBytes(refRetrievalNumber, 0, refRetrievalNumber.length) != refRetrievalNumber.length)
			throw new ProtocolException("Unable to read ref retrieval number");
        
		if ((bRead = in.read()) != 28)
			throw new ProtocolException("Missing FS after ref retrieval number");
        
		if (in.readNBytes(transactionId, 0, transactionId.length) != transactionId.length)
			throw new ProtocolException("Unable to read transaction id");
        
		if ((bRead = in.read()) != 28)
			throw new ProtocolException("Missing FS after transaction id");
        
		if (in.readNBytes(tradeId, 0, tradeId.length) != tradeId.length)
			throw new ProtocolException("Unable to read trade id");
        
		if ((bRead = in.read()) != 28)
			throw new ProtocolException("Missing FS after trade id");
		
		// Values are stored only after every field and separator has checked out, so a reply that
		// fails partway leaves the table from an earlier read unchanged. A successful read
		// replaces all 13 keys. new String uses the platform default charset and keeps each field
		// at its full fixed width.
		fields.put(Fields.HOST, new String(host));
		fields.put(Fields.CARD_TYPE, new String(cardType));
		fields.put(Fields.CARD_NUMBER, new String(cardNumber));
		fields.put(Fields.BATCH_NUMBER, new String(batchNumber));
		fields.put(Fields.DATE, new String(date));
		fields.put(Fields.TIME, new String(time));
		fields.put(Fields.CARD_NAME, new String(cardName));
		fields.put(Fields.APPROVAL, new String(approval));
		fields.put(Fields.TERMINAL_ID, new String(terminalId));
		fields.put(Fields.REF_NO, new String(refNo));
		fields.put(Fields.REF_RETRIEVAL_NUMBER, new String(refRetrievalNumber));
		fields.put(Fields.TRANSACTION_ID, new String(transactionId));
		fields.put(Fields.TRADE_ID, new String(tradeId));
	}
}
