/*
 * Parses a settlement reply from an input stream into named fixed-width fields. The inherited
 * read(in, n) takes each width, and each value lands in the inherited fields map. A common header
 * of 41 characters comes first, then a tail chosen by the two-character response code.
 */
package com.torberix.host.tsys;

import com.torberix.host.EOTException;
import com.torberix.host.NAKException;
import com.torberix.host.ProtocolException;

import java.io.IOException;
import java.io.InputStream;

public class SettlementResponse extends RequestResponse {

    public void read( InputStream in ) throws ProtocolException,
            IOException, NAKException, EOTException {
        fields.put( "RECORD_FORMAT", read( in, 1 ) );
        fields.put( "APPLICATION_TYPE", read( in, 1 ) );
        fields.put( "MESSAGE_DELIMITER", read( in, 1 ) );
        fields.put( "X25_ROUTING_ID", read( in, 1 ) );
        fields.put( "RECORD_TYPE", read( in, 5 ) );
        fields.put( "BATCH_RECORD_COUNT", read( in, 9 ) );
        fields.put( "BATCH_NET_DEPOSIT", read( in, 16 ) );
        fields.put( "RESPONSE_CODE", read( in, 2 ) );
        fields.put( "EMPTY_FILLER", read( in, 2 ) );
        fields.put( "BATCH_NUMBER", read( in, 3 ) );
        // The code is matched case-insensitively. Each of the three known tails is 25 characters
        // (9+16, 1+4+1+2+17, 4+21), so a recognised record is 41+25 = 66 characters long.
        String resp = (String) fields.get( "RESPONSE_CODE" );
        if ( resp.equalsIgnoreCase( "GB" ) ) {
            fields.put( "RESPONSE_TEXT", read( in, 9 ) );
            // Overwrites the header's two-character EMPTY_FILLER, so the map keeps only this
            // trailing filler.
            fields.put( "EMPTY_FILLER", read( in, 16 ) );
        } else {
            if ( resp.equalsIgnoreCase( "RB" ) ) {
                fields.put( "ERROR_TYPE", read( in, 1 ) );
                fields.put( "ERROR_REC_SEQUENCE_NUM", read( in, 4 ) );
                fields.put( "ERROR_REC_TYPE", read( in, 1 ) );
                fields.put( "ERROR_DATA_FIELD_NUM", read( in, 2 ) );
                fields.put( "ERROR_DATA", read( in, 17 ) );
            } else {
                if ( resp.equalsIgnoreCase( "QD" ) ) {
                    fields.put( "BATCH_TRANS_DATE", read( in, 4 ) );
                    fields.put( "EMPTY_FILLER", read( in, 21 ) );
                } else {
                    // The header has already been consumed and stored when this is thrown, so
                    // fields still holds those ten values.
                    throw new ProtocolException( "Unknown response code:" + resp );
                }
            }
        }
    }
}
