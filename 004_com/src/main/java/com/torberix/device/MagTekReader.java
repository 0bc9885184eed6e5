/*
 * Parses one swipe from a serial input stream, such as the port stream that
 * MagneticReaderAdapter's data handler passes in. load walks the stream byte by byte and hands
 * each start sentinel to readData, which collects one track. Along the way, load records whether
 * any track succeeded and whether any failed. readData waits briefly whenever the stream runs dry
 * so that slow serial data can still arrive. Whatever remains in the stream is discarded at the
 * end so the next swipe starts clean.
 */
package com.torberix.device;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class MagTekReader extends MagneticReaderAdapter {
    private byte lrc = 0;
    private boolean lrcAvailable = false;

    public MagTekReader(char track3Start, char trackSeparator) {
        this.track3Start  = track3Start;
        this.trackSeparator = trackSeparator;
    }

    public void load(InputStream in) throws IOException {

        try {
            byte byteRead;
            boolean readError = false;
            boolean readSomething = false;

            clear();

            while (in.available() > 0) {
                byteRead = (byte) in.read();

                try {
                    switch (byteRead) {
                        // These byte values are skipped wherever they appear between tracks.
                        case 2:
                        case 3:
                        case 13:
                        case 27:
                        case 69:
                            //
                            // These are unimportant bytes to ignore.
                            //
                            break;

                        case START_SENTINEL_TRACK_1:
                            track1Data = readData(START_SENTINEL_TRACK_1, in);
                            readSomething = true;
                            break;

                        case START_SENTINEL_TRACK_2:
                            track2Data = readData(START_SENTINEL_TRACK_2, in);
                            readSomething = true;
                            break;

                        default:

                            if (byteRead == track3Start) {
                                track3Data = readData(track3Start, in);
                                readSomething = true;
                            } else if (byteRead != trackSeparator) {
                                throw new IOException("Unexpected data:" + byteRead);
                            }
                    }
                } catch (CardTrackException cte) {
                    readError = true;
                    System.out.println(cte.getMessage());
                }
            }

            // Fails only when some track errored and none succeeded: a failed track one with a
            // good track two returns normally with only track two available, and a stream with no
            // tracks at all returns normally with every track null.
            if (readError && !readSomething) {
                throw new IOException("Unable to read magnetic card");
            }
        } catch (IOException e) {
            //
            // Give the reader time to finish sending before the remaining
            // bytes are discarded.
            //
            try {
                // This catch runs before the finally block, so the pause lets the rest of a bad
                // swipe arrive before it is skipped.
                Thread.sleep(200);
            } catch (InterruptedException ie) {
            }

            throw e;
        } finally {
            //
            // Clean out the buffer stream.
            //
            in.skip(in.available());
        }
    }

    /**
     * Returns the track from its start character through the end sentinel. It throws IOException
     * if no end sentinel arrives before the stream stays empty through a 100 ms wait, and
     * CardTrackException for an error track.
     */
    private String readData(char start, InputStream in) throws IOException, CardTrackException {
        byte byteRead = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream(150);

        out.write(start);

        // Wait briefly if no data is available yet.
        if (in.available() == 0) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }
        }

        // byteRead starts at 0 so the loop can begin; if nothing arrives even after the wait, it
        // stays 0 and the check below throws.
        while ((byteRead != END_SENTINEL) && (in.available() > 0)) {
            byteRead = (byte) in.read();
            out.write(byteRead);

            // Wait briefly if no more data is available yet.
            if (in.available() == 0) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                }
            }
        }

        if (byteRead != END_SENTINEL) {
            throw new IOException("Unexpected data:" + byteRead);
        }

        //
        // Special MagTek Error Track handling
        //
        if ((out.size() == 3) && (out.toByteArray()[1] == TRACK_ERROR)) {
            throw new CardTrackException("Error reading track data: " + out.toString());
        }

        return out.toString();
    }
}
