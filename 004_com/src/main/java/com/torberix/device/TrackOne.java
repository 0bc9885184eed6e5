package com.torberix.device;

import com.torberix.util.LRC;

/**
* <p>Parses Raw Track 1 data.</p>
* <p>See the ANSI Specification for Raw Magnetic Stripe Data from Financial 
* Transaction Cards. (X4.16-1983 / X4.22-1983 / ISO7813-1985)</b>
*/
public class TrackOne {
	/**
	* Start Sentinel character
	* @see #getTrack()
	*/
	public static final byte	START_SENTINEL	= '%';
	/**
	* Field Separator character
	* @see #getTrack()
	*/
	public static final byte	FIELD_SEPARATOR	= '^';
	/**
	* End Sentinel character
	* @see #getTrack()
	*/
	public static final byte	END_SENTINEL		= '?';

	private char					fc					= '\0';
	private String					acct				= null;
	private String					exp				= null;
	protected String				name				= null;
	protected String				servCode			= null;
	protected String				pvn				= null;
	protected String				disc				= null;
	private int						trackStatus		= 1;
	private String					trackData		= null;

	/**
	 * @param trackdata			byte array containing raw track one data
	 * @param offset			start index of track one data
	 * @param length			length of track one data
	 * @throws CardTrackException
	 */
	public void parse( byte[] trackdata, int offset, int length ) throws CardTrackException {
		clear();
		
		// A leading start sentinel means a framed track; anything else is taken as bare data
		// followed by one LRC byte.
		if ( trackdata[offset] == START_SENTINEL ) {
			// The end sentinel is either the last byte (no LRC) or the byte before it, with the
			// LRC after it.
			if ( trackdata[offset + length - 1] == END_SENTINEL ) {
				offset += 1;
				// Drops the start and end sentinels, so "%B123^NAME^2512?" leaves 14 of its 16
				// characters.
				length -= 2;
				if ( length > 76 ) {// Maximum numbers of characters for track one.
					clear();
					throw new CardTrackException( "Track one size error" );
				}
				this.trackData = new String( trackdata, offset, length );
			} else if ( trackdata[offset + length - 2] == END_SENTINEL ) {
				offset += 1;
				// Drops the start sentinel, the end sentinel and the trailing LRC byte.
				length -= 3;
				// The LRC is checked only over the bytes left between the sentinels.
				if ( !LRC.isValid( trackdata, offset, length ) ) {
					clear();
					throw new CardTrackException( "LRC check error" );
				}
				
				if ( length > 76 ) {// Maximum numbers of characters for track one.
					clear();
					throw new CardTrackException( "Track one size error" );
				}
								
				clear();
				this.trackData = new String( trackdata, offset, length );
			} else {
				clear();
				throw new CardTrackException( "Wrong track format" );
			}
		} else {
			// Unframed data is assumed to end with one LRC byte, and that byte is dropped without
			// being checked.
			length -= 1;// Removing LRC
			this.trackData = new String( trackdata, offset, length );
		}
		
		this.fc = this.trackData.charAt(0);
		// A first character of 'E' clears the track and returns without an exception, leaving the
		// status at 1.
		if ( this.fc == 'E' )
			clear();
		else{
			int pos1 = this.trackData.indexOf( FIELD_SEPARATOR );
			if ( pos1 == -1 ) {
				clear();
				throw new CardTrackException( "Invalid track 1 format." );
			}
			// The account starts at index 1, which skips the format code character before it.
			this.acct = CardTracks.parseAccountNumber( this.trackData.substring( 1, pos1 ) );
			int pos2 = this.trackData.indexOf( FIELD_SEPARATOR, pos1 + 1 );
			if ( pos2 == -1 ) {
				clear();
				throw new CardTrackException( "Invalid track 1 format." );
			}
			this.name = this.trackData.substring( pos1 + 1, pos2 );

			pos1 = pos2 + 1;

			try {
				// The fields after the name are fixed width: four for expiry, three
				// for service code, then five for PVN. For "2512101123456789" that gives exp
				// "2512", servCode "101", pvn "12345" and disc "6789".
				this.exp		= this.trackData.substring(pos1, (pos1+=4) );
				this.servCode	= this.trackData.substring(pos1, (pos1+=3) );
				this.pvn		= this.trackData.substring(pos1, (pos1+=5) );
				this.disc		= this.trackData.substring(pos1);
			}catch(IndexOutOfBoundsException e){	
				//We do nothing, some fields are optional.
			}
			
			// Zero marks a good parse and 1 marks cleared or failed data.
			trackStatus = 0;
		}
	}

	/**
	* Clears the data for this track, resets the track status, and clears the track data.
	*/
	public void clear() {
		this.trackStatus = 1;
		this.trackData = null;	
		this.fc = '\0';
		this.acct = null;
		this.exp = null;
		this.name	= null;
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
	* <p>Example of track one data format:
	* <ul>
	* <li><b>First character (FC): </b> "<b>%</b>" start sentinel </li>
	* <li><b>Character(s) 1-19: </b> "<b>B</b>" format code </li>
	* <li><b>Character(s) 2-17: </b> "<b>XXXXXXXXXXXXXXXX </b>" account number </li>
	* <li><b>Remaining characters (n): </b> "<b>MASTERCARD/G </b>"  name </li>
	* <li><b>Remaining characters (n): </b> "<b>RX5 </b>"  name </li>
	* <li><b>FS Character(s) 1-4: </b> "<b>YYMM</b>" expiration date</li>
	* <li><b>Additional discretionary data. </b></li>
	* <li><b>LRC</b> longitude redundancy check</li>
	* <li><b>Last character (n): </b> "<b>?</b>" end sentinel </li>
	* </ul>
	* </p>
	*/
	public String getTrack() {
		return trackData;
	}

	/**
	* Returns the account number for track one.
	*/
	public String getAccountNumber() {
		return acct;
	}

	/**
	* Returns the card holder name on track one.
	*/
	public String getName() {
		return name;
	}
	
	/**
	* Returns the card holder name on track one.
	*/
	public String getFormattedName() {
		String firstName = name;
		String lastName = "";
		// Throws NullPointerException when no name has been parsed. "DOE/JOHN " becomes "JOHN
		// DOE".
		int pos = name.indexOf("/");
		if ( pos != -1 ){
			lastName = name.substring(0,pos);
			firstName = name.substring( pos +1 ).trim() + " " ;
		}
		return firstName + lastName;
	}

	/**
	* Returns the expiration date on track one.
	*/
	public String getExpirationDate() {
		return exp;
	}

	public String getServCode() {
		return servCode;
	}

	public String getPVN() {
		return pvn;
	}


	public String getDisc() {
		return disc;
	}

}
