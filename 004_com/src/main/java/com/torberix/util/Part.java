/*
 * Describes a quantity counted in singles or in cases of fixed sizes, supplying the unit codes,
 * names and conversion factors that the Measurement base class works with. Unit codes 0 to 8 index
 * the descriptions, abbreviations and every conversion table in step, so a new unit must go at the
 * same position in all of them. convert picks a table by the object's own current unit and
 * multiplies the incoming number by that table's entry for the target unit.
 */
package com.torberix.util;

import java.util.Locale;

public class Part extends Measurement {

    public static final int UNIT_SINGLE = 0;
    public static final int UNIT_CASE_9_COUNT = 1;
    public static final int UNIT_CASE_12_COUNT = 2;
    public static final int UNIT_CASE_18_COUNT = 3;
    public static final int UNIT_CASE_24_COUNT = 4;
    public static final int UNIT_CASE_3_COUNT = 5;
    public static final int UNIT_CASE_4_COUNT = 6;
    public static final int UNIT_CASE_6_COUNT = 7;
    public static final int UNIT_CASE_100_COUNT = 8;

    /**
     * Array order follows the codes 0 to 8, not the case sizes, so case of 3 is code 5 and comes
     * after case of 24.
     */
    public static int[] units = {UNIT_SINGLE, UNIT_CASE_9_COUNT, UNIT_CASE_12_COUNT, UNIT_CASE_18_COUNT, UNIT_CASE_24_COUNT,
        UNIT_CASE_3_COUNT, UNIT_CASE_4_COUNT, UNIT_CASE_6_COUNT, UNIT_CASE_100_COUNT};

    /**
     * A shared instance made by the no-argument constructor, leaving unit and value as the base
     * class sets them.
     */
    public static Part defaultPart = new Part();

    private final static String descriptions[] = {"Single", "Case of 9", "Case of 12", "Case of 18", "Case of 24",
        "Case of 3", "Case of 4", "Case of 6", "Case of 100"};

    private final static String abbreviations[] = {"one", "9cnt", "12cnt", "18cnt", "24cnt",
        "3cnt", "4cnt", "6cnt", "100cnt"};

    /**
     * Entry k is how many of unit k make one single: going from singles to cases of 12 uses 1/12,
     * so 24 singles convert to 2.0.
     */
    private static double[] singleConversion = {1,
        1d / 9d, 1d / 12d, 1d / 18d, 1d / 24d,
        1d / 3d, 1d / 4d, 1d / 6d, 1d / 100d};

    /**
     * Each case table is built from singleConversion and that case's size; static fields
     * initialize in textual order, so singleConversion is already set when these run.
     */
    private static double[] case3Conversion = multiply(singleConversion, (double) 3);
    private static double[] case4Conversion = multiply(singleConversion, (double) 4);
    private static double[] case6Conversion = multiply(singleConversion, (double) 6);
    private static double[] case9Conversion = multiply(singleConversion, (double) 9);
    private static double[] case12Conversion = multiply(singleConversion, (double) 12);
    private static double[] case18Conversion = multiply(singleConversion, (double) 18);
    private static double[] case24Conversion = multiply(singleConversion, (double) 24);
    private static double[] case100Conversion = multiply(singleConversion, (double) 100);

    public Part() {
    }

    public Part(int unit, Number value) {
        this.unit = unit;
        this.value = value;
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public int[] getUnits() {
        return units;
    }

    @Override
    public void setUnit(int unit) throws Exception {
        // Rejects codes outside 0 to 8 before the base class stores them.
        if (unit < UNIT_SINGLE || unit > UNIT_CASE_100_COUNT) {
            throw new Exception("Unknown unit specified");
        } else {
            super.setUnit(unit);
        }
    }

    @Override
    public String getAbbreviation(int unit) {
        return getAbbreviation(unit, Locale.getDefault());
    }

    @Override
    public String getAbbreviation(int unit, Locale locale) {
        String abbr = "?";
        // Codes out of range give "?" instead of an array index error; the locale is accepted but
        // not used.
        if (unit >= 0 && unit < abbreviations.length) {
            abbr = abbreviations[unit];
        }

        return abbr;
    }

    @Override
    public String getDescription(int unit) {
        return getDescription(unit, Locale.getDefault());
    }

    @Override
    public String getDescription(int unit, Locale locale) {
        String desc = "unknown";
        if (unit >= 0 && unit < descriptions.length) {
            desc = descriptions[unit];
        }

        return desc;
    }

    @Override
    public String toString() {
        String desc = getDescription(unit);
        // A null value prints as "0", giving for example "24 Case of 12" or "0 Single".
        return (value == null ? "0" : value.toString()) + " " + (desc == null ? "?" : desc);
    }

    @Override
    protected Number convert(int unitOut, Number in) {
        double[] converter = null;
        Number out = null;

        // Switches on this object's unit field, the source unit, not on a parameter.
        switch (unit) {
            case UNIT_SINGLE:
                converter = singleConversion;
                break;
            case UNIT_CASE_24_COUNT:
                converter = case24Conversion;
                break;
            case UNIT_CASE_9_COUNT:
                converter = case9Conversion;
                break;
            case UNIT_CASE_12_COUNT:
                converter = case12Conversion;
                break;
            case UNIT_CASE_18_COUNT:
                converter = case18Conversion;
                break;
            case UNIT_CASE_3_COUNT:
                converter = case3Conversion;
                break;
            case UNIT_CASE_4_COUNT:
                converter = case4Conversion;
                break;
            case UNIT_CASE_6_COUNT:
                converter = case6Conversion;
                break;
            case UNIT_CASE_100_COUNT:
                converter = case100Conversion;
                break;
        }

        // An unknown source or target unit returns the input unchanged; otherwise the result is
        // always a Double, even for whole counts.
        if (converter != null && unitOut >= 0 && unitOut < converter.length) {
            out = new Double(converter[unitOut] * in.doubleValue());
        } else {
            out = in;
        }

        return out;
    }
}
