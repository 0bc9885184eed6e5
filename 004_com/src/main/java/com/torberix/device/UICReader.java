/*
 * Reads magnetic card data from a stream, sorting each burst into track 1, 2 or 3 by its start
 * byte and storing the text, sentinels included, in the inherited track fields. load consumes
 * bytes only while the stream reports them available, and checks an XOR LRC after each track when
 * the constructor enables it.
 */
package com.torberix.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UICReader extends MagneticReaderAdapter {
	private byte lrc = 0x00;
	private boolean lrcAvailable = false;
	
	/**
	 * track3Start is the byte that opens track 3 and trackSeparator a byte skipped between tracks;
	 * lrcAvailable says a check byte follows each end sentinel.
	 */
	public UICReader( char track3Start, char trackSeparator, boolean lrcAvailable ){
		this.track3Start = track3Start;
		this.trackSeparator = trackSeparator;
		this.lrcAvailable = lrcAvailable;
	}
	
	@Override
	public void load( InputStream in )
	  throws IOException
	{
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream(150);
	
			byte c;
			System.out.println("");
			System.out.println("UIC");
			clear();
			while (in.available() > 0) 
			{
				c = (byte)in.read();
				
				out.write(c);
				switch ( c )
				{
		
					case 0x02: System.out.println("Read STX");break;
					case 0x03: System.out.println("Read ETX");break;
					case 0x10: System.out.println("Read DLE");break;
					case 0x25:
					{
						System.out.println("Reading TRACK 1");
						do{
							
							c = (byte)in.read();
							out.write(c);
						}  while ( !( c == '?' ||  in.available() <= 0 ) );
					
						track1Data = new String( out.toByteArray() );
						System.out.println( "Read:" + track1Data );
						// The LRC byte must be present, so an empty stream here fails the same way
						// as a mismatch; in.read() returns 0 to 255, hence the mask.
						if ( lrcAvailable && ( in.available() <= 0 || in.read() != ( getLRC(out.toByteArray()) & 0xFF )  ) ) 
							throw new IOException("Invalid LRC for track 1");
						break; 
					}
					case ';' : 
					{
						System.out.println("Reading Track 2");
						do{
		
							c = (byte)in.read();
							out.write(c);
						} while ( !(  c == '?' ||  in.available() <= 0	) );
		
						track2Data = new String( out.toByteArray() );
						System.out.println( "Read:" + track2Data );
						if ( lrcAvailable && ( in.available() <= 0 || in.read() != ( getLRC(out.toByteArray()) & 0xFF )  ) ) 
							throw new IOException("Invalid LRC for track 2");
						break;
					}
					default:{
		
						if ( c == track3Start ){
							do{
			
								c = (byte)in.read();
								out.write(c);
							} while ( !(  c == '?' ||  in.available() <= 0	) );
		
							track3Data = new String( out.toByteArray() );
							if ( lrcAvailable && ( in.available() <= 0 || in.read() != ( getLRC(out.toByteArray()) & 0xFF )  ) ) throw new IOException("Invalid LRC for track 3");
						}else if ( c == trackSeparator ){
							// Separator between tracks, nothing to read
						}else{
							throw new IOException("Unexpected data:" + c);
						}
						
					}
				}
				
				// Emptying the buffer after each byte or track keeps one track's bytes out of the
				// next track and its LRC.
				out.reset();
		
			}
		}finally {
			//Just to make sure that there's no other data in the stream
			in.skip(in.available());
		}
	}
	/**
	 * XOR of every byte, sentinels included; for just "%?" it is 0x25 ^ 0x3F = 0x1A.
	 */
	private byte getLRC( byte[] data ){
		byte lrc = 0;
		for ( int i=0;i < data.length; i++ )
			lrc ^= data[i];
		return lrc;
	}			
}
