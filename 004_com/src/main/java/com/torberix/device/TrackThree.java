package com.torberix.device;

import com.torberix.util.LRC;

/**
* <p>Parses Raw Track 3 data.</p>
* <p>See the ANSI Specification for Raw Magnetic Stripe Data from Financial 
* Transaction Cards. (X4.16-1983 / X4.22-1983 / ISO7813-1985)</b>
*/
public class TrackThree {
	/**
	* Start Sentinel character
	* @see #getTrack()
	*/
	public static final byte	START_SENTINEL	= '+';
	/**
	* Field Separator character
	* @see #getTrack()
	*/
	public static final byte	FIELD_SEPARATOR	= '=';
	/**
	* End Sentinel character
	* @see #getTrack()
	*/
	public static final byte	END_SENTINEL		= '?';

	private String					acct				= null;
	private String					exp				= null;
	protected String				useAndSec		= null;
	protected String				addl 				= null;
	private int						trackStatus		= 1;
	private String					trackData		= null;

	/**
	 * @param trackdata			byte array containing raw track three data
	 * @param offset			start index of track three data
	 * @param length			length of track three data
	 * @throws CardTrackException
	 */
	public void parse( byte[] trackdata, int offset, int length ) throws CardTrackException {
		clear();
		// Framing is handled the same way as in track one, with a limit of 76 characters.
		if ( trackdata[offset] == START_SENTINEL ) {
			if ( trackdata[offset + length - 1] == END_SENTINEL ) {
				offset += 1;
				length -= 2;
				if ( length > 76 ) {// Maximum numbers of characters accepted.
					clear();
					throw new CardTrackException( "Track one size error" );
				}
				
				this.trackData = new String( trackdata, offset, length );
			} else if ( trackdata[offset + length - 2] == END_SENTINEL ) {
				offset += 1;
				length -= 3;
				if ( !LRC.isValid( trackdata, offset, length ) ) {
					clear();
					throw new CardTrackException( "LRC check error" );
				}
				
				if ( length > 76 ) {// Maximum numbers of characters accepted.
					clear();
					throw new CardTrackException( "Track two size error" );
				}
								
				clear();
				this.trackData = new String( trackdata, offset, length );
			} else {
				clear();
				throw new CardTrackException( "Wrong track format" );
			}
		} else {
			length -= 1;// Removing LRC
			this.trackData = new String( trackdata, offset, length );
		}
		if ( this.trackData.charAt(0) == 'E' )
			clear();
		else{
			// The search starts at index 2, so the first two characters are never read as the
			// account.
			int pos1 = this.trackData.indexOf( FIELD_SEPARATOR, 2 );
			if ( pos1 == -1 ) {
				clear();
				throw new CardTrackException( "Invalid track 3 format." );
			}
			this.acct = CardTracks.parseAccountNumber( this.trackData.substring( 2, pos1 ) );

			int pos2 = this.trackData.indexOf( FIELD_SEPARATOR, pos1 + 1 );
			if ( pos2 == -1 ) {
				clear();
				throw new CardTrackException( "Invalid track 3 format." );
			}
			// A separator right after the second separator means the field is empty and only it is
			// skipped; otherwise three characters follow the separator.
			if ( this.trackData.charAt( pos2 +1 ) == FIELD_SEPARATOR )
				pos1 = pos2 + 2;
			else
				pos1 = pos2 + 4;
			// These are fixed skips through the track three layout. charAt throws
			// StringIndexOutOfBoundsException, which is not caught here, when the track is shorter
			// than this.
			pos1 += 19;// Skip purse data
			if ( this.trackData.charAt( pos1 ) == FIELD_SEPARATOR )
				pos1++;
			else
				pos1 += 6;// AIN number
			pos1 += 7;// Skip currency code 
			// The expiry is optional: a separator at this position leaves exp null.
			if (  this.trackData.charAt( pos1 ) != FIELD_SEPARATOR )
				this.exp =  this.trackData.substring(pos1, pos1 + 4);
			
			trackStatus = 0;
		}
	}

	/**
	* Clears the data for this track, resets the track status, and clears the track data.
	*/
	public void clear() {
		this.trackStatus = 1;
		this.trackData = null;	
		this.acct = null;
		this.exp = null;
		this.useAndSec	= null;
		this.addl = null;
	}

	/**
	* Returns the integer status of this track.
	* See <b><a href="TrackStatus.html">TrackStatus</a></b> static integers.
	*/
	public int getTrackStatus() {
		return trackStatus;
	}

	/**
	* Returns the track data.
	*/
	public String getTrack() {
		return trackData;
	}

	/**
	* Returns the account number for track three.
	*/
	public String getAccountNumber() {
		return acct;
	}

	/**
	* Returns the expiration date on track three.
	*/
	public String getExpirationDate() {
		return exp;
	}

}
