/*
 * Splits a card swipe read from the stream into track strings by their start sentinels, leaving
 * them in the fields inherited from MagneticReaderAdapter.
 */
package com.torberix.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
* IDTech magnetic strip card reader interface
*/
public class IDTechReader extends MagneticReaderAdapter {

	/**
	* Constructor letting you choose the track 3 data start character and
	* the track separator
	*/
	public IDTechReader(char track3Start, char trackSeparator) {
		this.track3Start = track3Start;
		this.trackSeparator = trackSeparator;
	}

	
	/**
	 * Consumes bytes while any are available. CR, LF and trackSeparator are skipped; '%' (37) and ';' (59) start
	 * tracks 1 and 2, and track3Start starts track 3. Each track is read up to '?' or until input
	 * runs dry. Stored strings keep both sentinels because the buffer is reset only after each
	 * field, and any other byte throws IOException.
	 */
	public void load(InputStream in) throws IOException {
		byte byteRead;

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream(150);
			
			clear();
			
			while (in.available() > 0) {
				byteRead = (byte)in.read();
				out.write(byteRead);

				switch (byteRead) {
					case 10 :
					case 13 :
						break;
					case 37 :
						do {
							byteRead = (byte)in.read();
							out.write(byteRead);
						} while ((byteRead != '?') && (in.available() > 0));
						track1Data = new String(out.toByteArray());
						break;
					case 59 :
						do {
							byteRead = (byte)in.read();
							out.write(byteRead);
						} while ((byteRead != '?') && (in.available() > 0));
						track2Data = new String(out.toByteArray());
						break;
					default :
						if (byteRead == track3Start) {
							do {
								byteRead = (byte)in.read();
								out.write(byteRead);
							} while ((byteRead != '?') && (in.available() > 0));
							track3Data = new String(out.toByteArray());
						}
						else if (byteRead != trackSeparator) {
							throw new IOException("Unexpected data:"+byteRead);
						}
						break;
				}

				out.reset();
			}

		}
		finally {
			// Drains whatever is left, so a failed or partial swipe does not leak into the next
			// load.
			in.skip(in.available());
		}
	}

}
