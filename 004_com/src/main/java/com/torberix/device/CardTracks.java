/*
 * Defines magnetic-card track limits and numeric status codes as shared constants, and offers one
 * helper that reduces a raw account-number string to its digits.
 */
package com.torberix.device;

/**
* Holds card tracks information
*/
public class CardTracks {
	
	/** Track 1 standard size (alphanumeric) */
	public static final int TRACKONE_SIZE = 76;

	/** Track 2 standard size (numeric) */
	public static final int TRACKTWO_SIZE = 37;

	/** Track 3 standard size (numeric) */
	public static final int TRACKTHREE_SIZE = 104;
	
	/** Track error character */
	static final char TRACK_ERROR = 'E';
	
	/** Max account number +1 check digit */
	public static final int MAX_PAN_SIZE = 19;
	
	/** Max card name size */
	public static final int MAX_NAME_SIZE = 26;
	
	/** Expiration date size */
	public static final int EXPDATE_SIZE = 4;

	/** Service code size (numeric) */
	public static final int SVCCODE_SIZE = 3;

	/** no error */
	public static final int OK = 0;
	
	/** empty track or invalid data */
	public static final int NO_DATA = 1;
	
	/** no start code */
	public static final int NO_STX = 2;
	
	/** no end code */
	public static final int NO_ETX = 3;

	/** block check error */
	public static final int BAD_LRC = 4;

	/** parity error */
	public static final int PARITY_ERROR = 5;

	/** end sentinel reverse */
	public static final int REV_ETX = 6;

	/** false JIS code */
	public static final int BAD_JIS = 7;
	
	/** same data on all tracks */
	public static final int BAD_TRK = 8;
	
	
	/**
	 * Trims the input, then copies only the characters '0' to '9' in order, dropping spaces,
	 * dashes and everything else. For example, " 4111-1111 1111-1111 " gives "4111111111111111".
	 * Input with no digits gives an empty string, null input throws NullPointerException at trim,
	 * and the result is not checked against MAX_PAN_SIZE.
	 */
	public static String parseAccountNumber(String s) {
		StringBuffer sb = new StringBuffer();
		
		int length = 0;
		char c = 0;
		
		s = s.trim();
		length = s.length();
		
		for (int i=0; i<length; i++) {
			c = s.charAt(i);
			if ((c >= '0') && (c <= '9')) {
				sb.append(c);
			}
		}
		
		return sb.toString();
	}
	
}
