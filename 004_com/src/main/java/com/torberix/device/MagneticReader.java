/*
 * Defines the contract for a card reader. connect starts capture, load parses one swipe into up to
 * three track strings, and registered listeners hear when a swipe completes. The track getters
 * return null for a track that was not read.
 */
package com.torberix.device;

import java.io.IOException;
import java.io.InputStream;

public interface MagneticReader {
    /**
     * Named track capacities in characters; nothing else in this package reads them.
     */
    int TRACK_ONE_SIZE   = 79;
    int TRACK_TWO_SIZE   = 40;
    int TRACK_THREE_SIZE = 107;

    /**
     * load uses the start sentinels to tell which track follows. Track three's start differs
     * between formats, so implementations take it from their constructor, and the SS_TRACK_3
     * constants are the choices.
     */
    char START_SENTINEL_TRACK_1 = '%';
    char START_SENTINEL_TRACK_2 = ';';
    char SS_TRACK_3_ISO         = '+';
    char SS_TRACK_3_AAMVA       = '#';
    char SS_TRACK_3_CDL         = '!';
    char END_SENTINEL           = '?';
    /**
     * A track made only of its start character, this marker and END_SENTINEL is treated as
     * unreadable.
     */
    char TRACK_ERROR            = 'E';

    /**
     * The adapter treats port as a serial port name; the keyboard wedge ignores it.
     */
    public void connect(String port) throws IOException;

    public void disconnect();

    public String getTrack1();

    public String getTrack2();

    public String getTrack3();

    public boolean isTrack1Available();

    public boolean isTrack2Available();

    public boolean isTrack3Available();

    /**
     * Implementations clear the previous tracks before parsing and discard any unread input
     * afterwards.
     */
    public void load(InputStream in) throws IOException;

    /**
     * Adds a card read listener to the list.
     *
     * @param listener The card read listener to add.
     */
    public void addCardReadListener(CardReadListener listener);

    /**
     * Removes a card read listener from the list.
     *
     * @param listener The card read listener to remove.
     */
    public void removeCardReadListener(CardReadListener listener);

    /**
     * Removes all card read listeners.
     */
    public void removeCardReadListeners();

    /**
     * Adds an exclusive card read listener to the list.
     *
     * @param listener The exclusive card read listener to add.
     */
    public void addExclusiveCardReadListener(CardReadListener listener);

    /**
     * Removes an exclusive card read listener from the list.
     *
     * @param listener The exclusive card read listener to remove.
     */
    public void removeExclusiveCardReadListener(CardReadListener listener);
}
