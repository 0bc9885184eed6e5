package com.torberix.device;

import com.torberix.util.LRC;

/**
* <p>Parses Raw Track 2 data.</p>
* <p>See the ANSI Specification for Raw Magnetic Stripe Data from Financial 
* Transaction Cards. (X4.16-1983 / X4.22-1983 / ISO7813-1985)</b>
*/
public class TrackTwo {
	/**
	* Start Sentinel character
	* @see #getTrack()
	*/
	public static final byte	START_SENTINEL	= ';';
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
	protected String				servCode			= null;
	protected String				pvn				= null;
	protected String				disc				= null;
	private int						trackStatus		= 1;
	private String					trackData		= null;

	/**
	 * @param trackdata			byte array containing raw track two data
	 * @param offset			start index of track two data
	 * @param length			length of track two data
	 * @throws CardTrackException
	 */
	public void parse( byte[] trackdata, int offset, int length ) throws CardTrackException {
		clear();
		if ( trackdata[offset] == START_SENTINEL ) {
			if ( trackdata[offset + length - 1] == END_SENTINEL ) {
				offset += 1;
				length -= 2;
				// Track two allows at most 37 data characters once the sentinels are removed.
				if ( length > 37 ) {// Maximum numbers of characters for track two.
					clear();
					throw new CardTrackException( "Track two size error" );
				}
				this.trackData = new String( trackdata, offset, length );
			} else if ( trackdata[offset + length - 2] == END_SENTINEL ) {
				offset += 1;
				length -= 3;
				if ( !LRC.isValid( trackdata, offset, length ) ) {
					clear();
					throw new CardTrackException( "LRC check error" );
				}
				
				if ( length > 37 ) {// Maximum numbers of characters for track two.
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
			int pos1 = this.trackData.indexOf( FIELD_SEPARATOR );
			if ( pos1 == -1 ) {
				clear();
				throw new CardTrackException( "Invalid track 2 format." );
			}
			// Track two has no format code, so the account starts at index 0.
			this.acct = CardTracks.parseAccountNumber( this.trackData.substring( 0, pos1 ) );
			pos1++;
			try {
				this.exp		= this.trackData.substring(pos1, (pos1+=4) );
				// The service code directly follows the expiry; for
				// "2512101..." servCode is "101".
				this.servCode	= this.trackData.substring(pos1, (pos1+=3) );
				this.pvn		= this.trackData.substring(pos1, (pos1+=5) );
				this.disc		= this.trackData.substring(pos1);
			}catch(IndexOutOfBoundsException e){	
				//We do nothing, some fields are optional.
			}
			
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
		this.servCode = null;
		this.pvn = null;	
		this.disc = null;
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
	* <p>Example of track two data format:
	* <ul>
	* <li><b>First character (FC): </b> "<b>;</b>" start sentinel </li>
	* <li><b>Character(s) 1-19: </b> "<b>B</b>" format code </li>
	* <li><b>Character(s) 2-17: </b> "<b>XXXXXXXXXXXXXXXX </b>" account number </li>
	* <li><b>FS Character(s) 1-4: </b> "<b>YYMM</b>" expiration date</li>
	* <li><b>Service Code: </b> "<b>123</b>"  </li>
	* <li><b>Discretionary data. </b></li>
	* <li><b>LRC</b> longitude redundancy check</li>
	* <li><b>Last character (n): </b> "<b>?</b>" end sentinel </li>
	* </ul>
	* </p>
	*/
	public String getTrack() {
		return trackData;
	}

	/**
	* Returns the account number for track two.
	*/
	public String getAccountNumber() {
		return acct;
	}

	/**
	* Returns the expiration date on track two.
	*/
	public String getExpirationDate() {
		return exp;
	}

	/**
	* Returns the service code for track two.
	*/
	public String getServCode() {
		return servCode;
	}

	/**
	* Returns the PVN for track two.
	*/
	public String getPVN() {
		return pvn;
	}

	/**
	* Returns the discretionary data for track two.
	*/
	public String getDisc() {
		return disc;
	}
}
