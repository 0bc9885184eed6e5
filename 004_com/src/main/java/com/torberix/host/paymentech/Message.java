/*
 * Serializes a set of field values into the byte stream for one host message, using a MetaData
 * layout to decide field order, separators and required fields. write walks the layout's id list
 * and writes the bytes of each value that is present. It inserts ASCII FS (28, 0x1c) separators
 * where the layout asks and folds every byte it writes into a running XOR check sum, which it
 * returns. clone and toString build on the same value table and layout.
 */
package com.torberix.host.paymentech;

import java.util.Enumeration;

public class Message extends com.torberix.host.MessageAdapter {
    protected Message() {
        super();
    }
    
    public Message(com.torberix.host.MetaData metaData) throws com.torberix.host.ProtocolException {
        this.metaData = metaData;
    }
    
    public com.torberix.host.MetaData getMetaData() {
        return this.metaData;
    }
    
    /**
     * The copy shares the same layout object and gets a shallow copy of the value table, so adding
     * or replacing a value in the copy leaves the original's table unchanged.
     */
    public Object clone() {
        Message message = new Message();
        message.metaData = this.metaData;
        message.fields = (java.util.Hashtable)this.fields.clone();
        return message;
    }
    
    /**
     * The caller passes in the check sum so far and gets it back updated, which lets several
     * writes chain into one sum. For the value "01" followed by a separator, starting from 0, the
     * sum goes to 0x30, then 0x01, then 0x1d.
     */
    public int write(java.io.OutputStream outputStream, int checkSum) throws java.io.IOException,
    com.torberix.host.ProtocolException,
    com.torberix.host.ValidationException {
        Enumeration fieldNames = this.metaData.getFields();
        while(fieldNames.hasMoreElements()) {
            String name = fieldNames.nextElement().toString();
            String data = (String)this.fields.get(name);
            //  If the field value exists in our hashtable, write it out.
            if(data != null) {
                //  For a Request, when the transaction code (10) is 01 or 02 and the Entry Data Source (12) is 03 or
                //  04, write out an additional separator before the token data (61).
                if(this.metaData instanceof com.torberix.host.paymentech.Request) {
                    // This extra separator is written before the token value and before the
                    // ordinary after-field separator, so a qualifying token ends up between two
                    // separators.
                    if(name.equals(Integer.toString(com.torberix.host.paymentech.Fields.TOKEN_DATA))) {
                        String entryDataSource = (String)this.fields.get(Integer.toString(com.torberix.host.paymentech.Fields.ENTRY_DATA_SOURCE));
                        String transactionCode = (String)this.fields.get(Integer.toString(com.torberix.host.paymentech.Fields.TRANSACTION_CODE));
                        if(!(transactionCode == null) && (transactionCode.equals("01") || transactionCode.equals("02"))) {
                            if(!(entryDataSource == null) && (entryDataSource.equals("03") || entryDataSource.equals("04"))) {
                                outputStream.write(28);
                                checkSum = checkSum ^ 0x1c;
                            }
                        }
                    }
                }
                byte[] dataAsBytes = data.getBytes();
                outputStream.write(dataAsBytes);
                //  Perform the xor of the byte values in the programmatically determined array of bytes.
                int i = 0;
                while(i < dataAsBytes.length) {
                    checkSum = checkSum ^ dataAsBytes[i];
                    i++;
                }
                //  Let the referenced metadata tell us whether or not we need to write out a field separator.
                if(this.metaData.isSeparated(name)) {
                    outputStream.write(28);
                    checkSum = checkSum ^ 0x1c;
                }
            } else {
                //  If the field value does not exist in the hashtable, then check the referenced metadata to see if it is
                //  required.
                if(this.metaData.isRequired(name)) {
                    throw new com.torberix.host.ProtocolException("Missing required field " + name);
                } else {
                    //  If the field value does not exist in the hashtable and the field is not required, then check to see
                    //  if it is also not the last field and write out the field separator.
                    if(this.metaData.isSeparated(name) && fieldNames.hasMoreElements()) {
                        outputStream.write(28);
                        checkSum = checkSum ^ 0x1c;
                    }
                }
            }
        }
        //  At the end of the stream, flush the stream.
        outputStream.flush();
        return checkSum;
    }
    
    public String toString() {
        //  In order to get a printable String representation of everything in the formatted message, pipe the write
        //  to a byte array stream.
        java.io.ByteArrayOutputStream aos = new java.io.ByteArrayOutputStream();
        try {
            this.write(aos);
        } catch(Exception e) {
            e.printStackTrace();
        }
        // Exceptions are only printed, so a failed write returns whatever bytes reached the buffer
        // before the failure; getBytes and ByteArrayOutputStream.toString both use the platform
        // default charset.
        return aos.toString();
    }
}
