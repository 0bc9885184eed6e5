/*
 * Parses a pipe-separated host reply into named string fields and serves them through typed
 * getters. read must run first: it clears the table, drains the stream to its end, then splits out
 * the code, message and receipt. It also pulls any digits after Authorization: into AUTH_NUMBER.
 * Every getter records in wasNull whether its last lookup missed, returning "" or 0 on a miss.
 */
package com.torberix.host.mysinglelink;

import com.torberix.host.EOTException;
import com.torberix.host.MetaData;
import com.torberix.host.NAKException;
import com.torberix.host.ProtocolException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.Hashtable;

import static com.torberix.host.mysinglelink.Fields.*;

public class Response implements com.torberix.host.Response {

    private boolean wasNull = false;
    /**
     * Holds only what the latest read stored.
     */
    private Hashtable fields = new Hashtable(20);

    public Enumeration getFields() {
        return fields.keys();
    }

    public String getString(String index) {
        Object value = fields.get(index);
        wasNull = (value == null);
        return (value == null) ? "" : value.toString();
    }

    /**
     * The byte, long and int getters throw NumberFormatException when the text is not a number of
     * that size. For example, "00" parses to 0, but "300" is out of range for getByte.
     */
    public byte getByte(String index) {
        Object value = fields.get(index);
        wasNull = (value == null);

        return (value == null) ? 0 : Byte.parseByte(value.toString());
    }

    public long getLong(String index) {
        Object value = fields.get(index);
        wasNull = (value == null);
        return (value == null) ? 0 : Long.parseLong(value.toString());
    }

    public int getInt(String index) {
        Object value = fields.get(index);
        wasNull = (value == null);
        return (value == null) ? 0 : Integer.parseInt(value.toString());
    }

    /**
     * The int overloads look up the decimal text of the index, so getString(3) asks for key "3".
     * read stores no such keys, so after a read these return the defaults and set wasNull to true.
     */
    public String getString(int index) {
        Object value = fields.get(Integer.toString(index));
        wasNull = (value == null);
        return (value == null) ? "" : value.toString();
    }

    public byte getByte(int index) {
        Object value = fields.get(Integer.toString(index));
        wasNull = (value == null);

        return (value == null) ? 0 : Byte.parseByte(value.toString());
    }

    public long getLong(int index) {
        Object value = fields.get(Integer.toString(index));
        wasNull = (value == null);
        return (value == null) ? 0 : Long.parseLong(value.toString());
    }

    public int getInt(int index) {
        Object value = fields.get(Integer.toString(index));
        wasNull = (value == null);
        return (value == null) ? 0 : Integer.parseInt(value.toString());
    }

    public boolean wasNull() {
        return wasNull;
    }

    public MetaData getMetaData() {
        return null;
    }

    public static String NEW_LINE = System.getProperty("line.separator");

    //The structure of the response will be ResponseCode|ResponseMessage|ReceiptMessage
    public void read(InputStream in) throws ProtocolException, IOException,
            NAKException, EOTException {

        BufferedReader rd = new BufferedReader(new InputStreamReader(in));

        StringBuffer data = new StringBuffer();

        String line;
        // Clearing first keeps a reused Response from carrying fields over from an earlier reply.
        fields.clear();
        while ((line = rd.readLine()) != null) {
            data.append(line);
            // Each line gets the platform line separator appended, so the receipt ends with one.
            data.append(NEW_LINE);
        }

        String response = data.toString();
        
        // Only an empty reply takes the else branch below, which stores code 0 and a fixed message
        // with no receipt key.
        if (response.length() > 0) {

        // Extract tokens:
        int i = 0;
        char charRead;

        StringBuffer value = new StringBuffer();
        while ((i < response.length())
                && ((charRead = (char) response.charAt(i)) != '|')) {
            value.append(charRead);
            i++;
        }
        fields.put(RESPONSE_CODE, value.toString());
        // Skips the '|' after the code. With no '|' at all, the code is the whole text, separator
        // included, and i passes the end. The message then becomes "", with no receipt and no
        // authorization scan.
        i++;

        // Bounds check so a missing message does not cause an error
        if (i < response.length()) {
            value = new StringBuffer();
            while ((i < response.length()) && ((charRead = (char) response.charAt(i)) != '|')) {
                value.append(charRead);
                i++;
            }
            fields.put(RESPONSE_MESSAGE, value.toString());

            // Trace of "00|APPROVED|Thank you": the code is 00 and the message is APPROVED. i
            // stops on the second '|' at 11, and the receipt is the text from 12 on. If that '|'
            // is missing or last, the receipt is "".
            if ((i + 1) < response.length()) {
                fields.put(RECEIPT_MESSAGE, response.substring(i + 1));
            } else {
                fields.put(RECEIPT_MESSAGE, "");
            }

            // Sometimes Authorization number is embedded in raw response
            // data. Search for it and put if discovered
            if (response.indexOf("Authorization:") != -1) {
                boolean done = false;
                // indexOf finds the first marker anywhere in the reply, whether in the message or
                // the receipt.
                int offset = response.indexOf("Authorization:") + "Authorization:".length();
                StringBuffer authorization = new StringBuffer();

                // Spaces are skipped and digits kept; any other character, including a newline,
                // ends the scan. For example, "Authorization: 12 34X" yields 1234, and a non-digit
                // right after the marker yields "".
                while ((offset < response.length()) && (done == false)) {
                    char currentChar = response.charAt(offset);
                    switch (currentChar) {
                        case ' ':
                            //Do nothing, continue with loop
                            break;
                        case '0':
                        case '1':
                        case '2':
                        case '3':
                        case '4':
                        case '5':
                        case '6':
                        case '7':
                        case '8':
                        case '9':
                            authorization.append(currentChar);
                            break;
                        default:
                            done = true;
                            break;
                    }
                    offset++;
                }

                fields.put(AUTH_NUMBER, authorization.toString());
            }
        } else {
            // If ResponseMessage is null, set it to ""
            fields.put(RESPONSE_MESSAGE, "");
        }
            
        } else {
            // In case of an empty response, send back a general response
            //   message, rather than breaking the app
            fields.put(RESPONSE_CODE, "0");
            fields.put(RESPONSE_MESSAGE, "Unable to read response");
        }
    }
}
