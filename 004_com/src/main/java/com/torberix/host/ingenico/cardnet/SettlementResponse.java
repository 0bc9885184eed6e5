/*
 * Parses a fixed-width settlement reply from an InputStream into a table of named string fields,
 * then serves those fields through typed getters. read consumes thirteen fields in a fixed order,
 * each followed by one separator byte. It stores the fields only after every field and separator
 * has been checked, so a failed read leaves the table as it was. All getters look values up in the
 * same Hashtable and record in wasNull whether that lookup found anything, so wasNull must be
 * called right after the getter it refers to.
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

public class SettlementResponse implements com.torberix.host.Response {
    // field separator between fixed-width response fields
    private static final int FS = 28;

    /**
     * Shared by every getter and overwritten on each call, so it only describes the most recent
     * lookup.
     */
    private boolean wasNull = false;
    /**
     * Only read puts entries, always under the same thirteen names, from "Host" to "TradeId". Keys
     * are never removed, so a second read overwrites those same keys.
     */
    private Hashtable fields = new Hashtable(20);

    @Override
    public Enumeration getFields() {
        // Returns the keys only, in whatever order the Hashtable yields them, not the order the
        // fields arrived in.
        return fields.keys();
    }

    @Override
    public String getString(String index) {
        Object result;
        result = fields.get(index);

        wasNull = result == null;
        // A missing key gives an empty string, so callers must check wasNull to tell absence apart
        // from a stored value.
        return result == null ? "" : result.toString();
    }

    @Override
    public byte getByte(String index) {
        Object result;
        result = fields.get(index);

        wasNull = result == null;
        // Values are stored untrimmed, so the numeric getters throw NumberFormatException unless
        // the whole stored text parses. For example, "007" gives 7, but " 7 " throws.
        return result == null ? (byte) 0 : Byte.parseByte(result.toString());
    }

    @Override
    public long getLong(String index) {
        Object result;
        result = fields.get(index);

        wasNull = result == null;
        return result == null ? 0L : Long.parseLong(result.toString());
    }

    @Override
    public int getInt(String index) {
        Object result;
        result = fields.get(index);

        wasNull = result == null;
        return result == null ? 0 : Integer.parseInt(result.toString());
    }

    @Override
    public String getString(int index) {
        Object result;
        // The int index is turned into its decimal text, so getString(3) looks up key "3". read
        // stores only named keys, so every int-indexed getter here returns its default and sets
        // wasNull to true.
        result = fields.get(Integer.toString(index));

        wasNull = result == null;
        return result == null ? "" : result.toString();
    }

    @Override
    public byte getByte(int index) {
        Object result;
        result = fields.get(Integer.toString(index));

        wasNull = result == null;
        return result == null ? (byte) 0 : Byte.parseByte(result.toString());
    }

    @Override
    public long getLong(int index) {
        Object result;
        result = fields.get(Integer.toString(index));

        wasNull = result == null;
        return result == null ? 0L : Long.parseLong(result.toString());
    }

    @Override
    public int getInt(int index) {
        Object result;
        result = fields.get(Integer.toString(index));

        wasNull = result == null;
        return result == null ? 0 : Integer.parseInt(result.toString());
    }

    @Override
    public boolean wasNull() {
        return wasNull;
    }

    @Override
    public MetaData getMetaData() {
        // Always null; this response carries no MetaData.
        return null;
    }

    @Override
    public void read(InputStream in) throws ProtocolException, IOException, NAKException, EOTException {
        // The buffer sizes are the field widths: 123 data bytes plus 13 separators, so one
        // complete reply consumes exactly 136 bytes from the stream.
        byte[] host_b = new byte[2];
        byte[] cardType_b = new byte[8];
        byte[] cardNumber_b = new byte[16];
        byte[] batchNumber_b = new byte[3];
        byte[] date_b = new byte[6];
        byte[] time_b = new byte[6];
        byte[] cardName_b = new byte[19];
        byte[] approval_b = new byte[6];
        byte[] terminalId_b = new byte[8];
        byte[] refNo_b = new byte[3];
        byte[] refRetrievalNumber_b = new byte[16];
        byte[] transactionId_b = new byte[15];
        byte[] tradeId_b = new byte[15];

        // Each field is read to its full width, over as many read calls as it takes. A shorter
        // count, when the stream ends first, throws ProtocolException, and any bytes already
        // consumed stay consumed.
        if (in.readNBytes(host_b, 0, host_b.length) != host_b.length)
            throw new ProtocolException("Unable to read host");
        if (in.read() != FS)
            throw new ProtocolException("Missing FS after host");
        if (in.readNBytes(cardType_b, 0, cardType_b.length) != cardType_b.length)
            throw new ProtocolException("Unable to read card type");
        if (in.read() != FS)
            throw new ProtocolException("Missing FS after card type");
        if (in.readNBytes(cardNumber_b, 0, cardNumber_b.length) != cardNumber_b.length)
            throw new ProtocolException("Unable to read card number");
        if (in.read() != FS)
            throw new ProtocolException("Missing FS after card number");
        if (in.readNBytes(batchNumber_b, 0, batchNumber_b.length) != batchNumber_b.length)
            throw new ProtocolException("Unable to read batch number");
        if (in.read() != FS)
            throw new ProtocolException("Missing FS after batch number");
        if (in.readNBytes(date_b, 0, date_b.length) != date_b.length)
            throw new ProtocolException("Unable to read date");
        if (in.read() != FS)
            throw new ProtocolException("Missing FS date");
        if (in.readNBytes(time_b, 0, time_b.length) != time_b.length)
            throw new ProtocolException("Unable to read time");
        if (in.read() != FS)
            throw new ProtocolException("Missing FS after time");
        if (in.readNBytes(cardName_b, 0, cardName_b.length) != cardName_b.length)
            throw new ProtocolException("Unable to read card name");
        if (in.read() != FS)
            throw new ProtocolException("Missing FS after card name");
        if (in.readNBytes(approval_b, 0, approval_b.length) != approval_b.length)
            throw new ProtocolException("Unable to read approval");
        if (in.read() != FS)
            throw new ProtocolException("Missing FS after approval");
        if (in.readNBytes(terminalId_b, 0, terminalId_b.length) != terminalId_b.length)
            throw new ProtocolException("Unable to read terminal id");
        if (in.read() != FS)
            throw new ProtocolException("Missing FS after terminal id");
        if (in.readNBytes(refNo_b, 0, refNo_b.length) != refNo_b.length)
            throw new ProtocolException("Unable to read refNo");
        if (in.read() != FS)
            throw new ProtocolException("Missing FS after refNo");
        if (in.readNBytes(refRetrievalNumber_b, 0, refRetrievalNumber_b.length) != refRetrievalNumber_b.length)
            throw new ProtocolException("Unable to read ref retrieval number");
        if (in.read() != FS)
            throw new ProtocolException("Missing FS after ref retrieval number");
        if (in.readNBytes(transactionId_b, 0, transactionId_b.length) != transactionId_b.length)
            throw new ProtocolException("Unable to read transaction id");
        if (in.read() != FS)
            throw new ProtocolException("Missing FS after transaction id");
        if (in.readNBytes(tradeId_b, 0, tradeId_b.length) != tradeId_b.length)
            throw new ProtocolException("Unable to read trade id");
        // The last field also needs a trailing separator, so a reply that ends right after the
        // trade id is rejected.
        if (in.read() != FS)
            throw new ProtocolException("Missing FS after trade id");

        // Bytes become Strings with the platform default charset and keep any padding as received.
        fields.put("Host", new String(host_b));
        fields.put("CardType", new String(cardType_b));
        fields.put("CardNumber", new String(cardNumber_b));
        fields.put("BatchNumber", new String(batchNumber_b));
        fields.put("Date", new String(date_b));
        fields.put("Time", new String(time_b));
        fields.put("CardName", new String(cardName_b));
        fields.put("Approval", new String(approval_b));
        fields.put("TerminalId", new String(terminalId_b));
        fields.put("RefNo", new String(refNo_b));
        fields.put("RefRetrievalNumber", new String(refRetrievalNumber_b));
        fields.put("TransactionId", new String(transactionId_b));
        fields.put("TradeId", new String(tradeId_b));
    }
}
