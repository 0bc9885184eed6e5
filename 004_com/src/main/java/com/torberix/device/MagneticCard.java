/*
 * Turns the raw track strings a MagneticReader holds after a swipe into parsed tracks and card
 * fields. read hands each available track that the bit mask selects to a TrackOne, TrackTwo or
 * TrackThree parser. The getters then take fields from those parsers, preferring the
 * lowest-numbered track and returning "" instead of null. The mask given to read is stored and
 * checked again by the getters.
 */
package com.torberix.device;

public class MagneticCard {
    /**
     * Flag that lets you tell the parser to only parse out track one data.
     */
    public static final int PARSE_TRACK_1 = 0x1;

    /**
     * Flag that lets you tell the parser to only parse out track two data.
     */
    public static final int PARSE_TRACK_2 = 0x2;

    /**
     * Flag that lets you tell the parser to only parse out track three data.
     */
    public static final int PARSE_TRACK_3 = 0x4;

    protected TrackOne trackOne = null;

    protected TrackTwo trackTwo = null;

    protected TrackThree trackThree = null;

    /**
     * 0x7 has all three flag bits set.
     */
    protected int parseTracks = 0x7; // Parse all the tracks by default

    public MagneticCard() {
    }

    public MagneticCard(MagneticReader reader) throws Exception {
        this();
        // Passes the field's default mask 0x7, so all available tracks are parsed.
        read(reader, parseTracks);
    }

    public MagneticCard(MagneticReader reader, int parseTracks) throws Exception {
        this();
        read(reader, parseTracks);
    }

    public void read(MagneticReader reader, int parseTracks) throws Exception {
        byte[] data;

        // Clearing first means a track from an earlier read never outlives a later one.
        trackOne = null;
        trackTwo = null;
        trackThree = null;
        this.parseTracks = parseTracks;

        if (reader.isTrack1Available() && ((parseTracks & PARSE_TRACK_1) > 0)) {
            trackOne = new TrackOne();
            // getBytes encodes with the platform default charset.
            data = reader.getTrack1().getBytes();
            trackOne.parse(data, 0, data.length);
        }

        if (reader.isTrack2Available() && ((parseTracks & PARSE_TRACK_2) > 0)) {
            trackTwo = new TrackTwo();
            data = reader.getTrack2().getBytes();
            trackTwo.parse(data, 0, data.length);
        }

        if (reader.isTrack3Available() && ((parseTracks & PARSE_TRACK_3) > 0)) {
            trackThree = new TrackThree();
            data = reader.getTrack3().getBytes();
            trackThree.parse(data, 0, data.length);
        }

        // This test checks the reader, not the mask: if only track two was read but the mask is
        // PARSE_TRACK_1, no exception is thrown and every track here stays null.
        if (!reader.isTrack1Available() && !reader.isTrack2Available() && !reader.isTrack3Available()) {
            throw new Exception("Bad swipe");
        }
    }

    public boolean isTrackOneAvailable() {
        return trackOne != null;
    }

    public TrackOne getTrackOne() {
        return trackOne;
    }

    public String getTrackOneData() {
        return (trackOne == null) ? null : trackOne.getTrack();
    }

    public boolean isTrackTwoAvailable() {
        return trackTwo != null;
    }

    public TrackTwo getTrackTwo() {
        return trackTwo;
    }

    public String getTrackTwoData() {
        return (trackTwo == null) ? null : trackTwo.getTrack();
    }

    public boolean isTrackThreeAvailable() {
        return trackThree != null;
    }

    public TrackThree getTrackThree() {
        return trackThree;
    }

    public String getTrackThreeData() {
        return (trackThree == null) ? null : trackThree.getTrack();
    }

    public String getFormattedName() {
        String name = "";

        // The name comes from track one only; "" when track one is absent or unselected.
        if (isTrackOneAvailable() && ((parseTracks & PARSE_TRACK_1) > 0)) {
            name = trackOne.getFormattedName();
        }

        return (name == null) ? "" : name;
    }

    public String getAccountNumber() {
        String number = "";

        // The first track that is both parsed and selected supplies the number; null from a parser
        // becomes "".
        if (isTrackOneAvailable() && ((parseTracks & PARSE_TRACK_1) > 0)) {
            number = trackOne.getAccountNumber();
        } else if (isTrackTwoAvailable() && ((parseTracks & PARSE_TRACK_2) > 0)) {
            number = trackTwo.getAccountNumber();
        } else if (isTrackThreeAvailable() && ((parseTracks & PARSE_TRACK_3) > 0)) {
            number = trackThree.getAccountNumber();
        }

        return (number == null) ? "" : number;
    }

    public String getExpirationDate() {
        String expDate = "";

        if (isTrackOneAvailable() && ((parseTracks & PARSE_TRACK_1) > 0)) {
            expDate = trackOne.getExpirationDate();
        } else if (isTrackTwoAvailable() && ((parseTracks & PARSE_TRACK_2) > 0)) {
            expDate = trackTwo.getExpirationDate();
        } else if (isTrackThreeAvailable() && ((parseTracks & PARSE_TRACK_3) > 0)) {
            expDate = trackThree.getExpirationDate();
        }

        return (expDate == null) ? "" : expDate;
    }

    /**
     * Gets the expiration date in MMYY format.
     */
    public String getExpirationDateMMYY() {
        String expDate = getExpirationDate();

        // Swaps the two halves of a four-character date, so "2603" becomes "0326"; any other
        // length, including "" when no track gave a date, is returned unchanged.
        if (expDate.length() == 4) {
            expDate = expDate.substring(2) + expDate.substring(0, 2);
        }

        return expDate;
    }
}
