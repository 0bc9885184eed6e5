/*
 * Builds escape-prefixed command sequences for a receipt printer and writes them to a
 * caller-supplied stream, flushing after each command. Status checks send the GET_STATUS request
 * through escapeRequest and test one bit of the reply. Images are sent with downloadImage, either
 * from a file whose 16-byte header gives format and size or from raw bitmap bytes, and printed
 * later with writeImage by id.
 */
package com.torberix.device;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Verifone36xxPrinter extends Printer
{
	public static final char SET_LINE_HEIGHT = 'a';
	public static final char EJECT_LINES = 'b';
	public static final char RESET = 'c';
	public static final char GET_STATUS = 'd';
	public static final char SET_RIGHT_MARGIN = 'e';
	public static final char SET_LINE_ATTRIBUTE = 'f';
	public static final char ENTER_GRAPHICS = 'g';
	public static final char SET_COUNTRY = 'h';
	public static final char GET_ID = 'i';
	public static final char SET_CHARS_PER_LINE = 'F';
	
	protected static final char SELECT_FONT = 'L';
	
	protected static final String DOWNLOAD_IMAGE = "GL";
	protected static final String PRINT_IMAGE = "GP";
	
	public static final byte TOGGLE_DOUBLE_HEIGHT = 0x11;
	public static final byte TOGGLE_INVERSE = 0x12;

	public static final byte DOUBLE_WIDTH_ON = 0x1e;
	public static final byte DOUBLE_WIDTH_OFF = 0x1f;
	
	
	/**
	 * Bit masks tested against the status byte returned for GET_STATUS.
	 */
	public static final byte PAPER_OUT = (byte) 0x02;
	public static final byte FIRMWARE_CORRUPT = (byte) 0x04;
	public static final byte MECHANISM_FAILURE = (byte) 0x08;

	public boolean isPaperOut( OutputStream out, InputStream in ) throws IOException { 
		// The reply is ANDed with 0x02, and any nonzero result means paper out.
		return ( PAPER_OUT & escapeRequest( out, in, GET_STATUS ) ) > 0; 
	}
	
	public boolean isMechanismFailure( OutputStream out, InputStream in ) throws IOException { 
		return ( MECHANISM_FAILURE & escapeRequest( out, in, GET_STATUS ) ) > 0; 
	}
	public void selectFont( OutputStream out, int size, int table  ) throws IOException {
			out.write( 0x1b );
			out.write( SELECT_FONT );
			// size and table each go out as one raw byte, so only their low eight bits reach the
			// printer.
			out.write( size );
			out.write( table );
			out.flush();
	}
	public void downloadImage( OutputStream out, int id, String fileName  ) throws IOException {
			final int headerSize = 16;
			byte[] header = new byte[headerSize];
			
			final FileInputStream in  = new FileInputStream( fileName );
			try {
				if ( in.read(header) != headerSize ) throw new IOException( "Invalid image, missing header");
				
				final char format = (char)header[6];
				// Width sits in header bytes 8 to 10 and height in 12 to 14 as three ASCII digits;
				// a non-digit makes parseInt throw NumberFormatException.
				final int width = Integer.parseInt(new String( header, 8, 3));
				final int height = Integer.parseInt(new String( header, 12, 3));
				// For 384x100 this gives 38400/8 = 4800 data bytes.
				final int size = (width * height)/8;
				byte[] data = new byte[size];
				// The data must fill the computed size in one read or the download is refused as
				// incomplete.
				if ( in.read(data) != size ) throw new IOException( "Invalid image, incomplete data");
				downloadImage( out, id, format, width, height, data );
			} finally {
				in.close();
			}
	}
	public void downloadImage( OutputStream out, int id, char format, int width, int height, byte[] data  ) throws IOException {
			out.write( 0x1b );
			out.write( DOWNLOAD_IMAGE.getBytes() );
			out.write( format );
			out.write( ','  );
			out.write( '0'  );
			out.write( ','  );
			// Width and height go out as decimal digits, like the '0' before them.
			out.write( Integer.toString(width).getBytes() );
			out.write( ','  );
			out.write( Integer.toString(height).getBytes() );
			out.write( ';'  );
			out.write( data );
			out.flush();
	}
	public void writeImage( OutputStream out, int id  ) throws IOException {
			out.write( 0x1b );
			out.write( PRINT_IMAGE.getBytes() );
			// Unlike width and height in downloadImage, the image id is written as a single raw
			// byte, not as digits.
			out.write( id );
			out.write( ';'  );
			out.flush();
	}
	public void writeImage( OutputStream out, int id, int margin  ) throws IOException {
			out.write( 0x1b );
			out.write( PRINT_IMAGE.getBytes() );
			out.write( id );
			out.write( ','  );
			// The margin is also a single raw byte, separated from the id by a comma.
			out.write( margin );
			out.write( ';'  );
			out.flush();
	}
}
