/*
 * Describes a length as one of fourteen integer unit codes, 1 through 14, with a name and an
 * abbreviation for each, kept in parallel arrays indexed by code minus one. setUnit range-checks
 * the code before handing it to Measurement.setUnit, and the lookup methods fall back to
 * placeholder text outside the range. Its convert override leaves the number untouched, so
 * changing the unit or reading the value in another unit yields the same number.
 */
package com.torberix.util;

/**This Measurement class models length.
	*/


public class Length extends Measurement {
  /**
   * Codes run contiguously from 1 to 14; setUnit checks against UNIT_LINE and UNIT_ANGSTROM as the
   * ends, and the lookups index the arrays by code minus one, so a new unit has to go at the end
   * and into all three arrays.
   */
  public static final int UNIT_LINE           =  1;
  public static final int UNIT_INCH           =  2;
  public static final int UNIT_FOOT           =  3;
  public static final int UNIT_YARD           =  4;
  public static final int UNIT_MILE           =  5;
  public static final int UNIT_LEAGUE         =  6;
  public static final int UNIT_KILOMETER      =  7;
  public static final int UNIT_METER          =  8;
  public static final int UNIT_DECIMETER      =  9;
  public static final int UNIT_CENTIMETER     = 10;
  public static final int UNIT_MILIMETER      = 11;
  public static final int UNIT_MICROMETRE     = 12;
  public static final int UNIT_NANOMETER      = 13;
  public static final int UNIT_ANGSTROM       = 14;


  /**
   * getDescription and getAbbreviation take entry unit - 1, since the units run from 1 to 14.
   */
  private static final String[] descriptions = {"line",
                                                "inch",
                                                "foot",
                                                "yard",
                                                "mile",
                                                "league",
                                                "kilometer",
                                                "meter",
                                                "decimeter",
                                                "centimeter",
                                                "millimeter",
                                                "micrometre",
                                                "nanometer",
                                                "angstrom",
                                               };

  /**
   * Entries line up by position with descriptions, so index 2 gives "ft" for UNIT_FOOT, code 3.
   */
  private static final String[] abbreviations = {"ln", "in",
                                                 "ft",
                                                 "yd",
                                                 "mi",
                                                 "lea",
                                                 "km", "m", "dm",
                                                 "cm",
                                                 "mm",
                                                 "\u00b5m",
                                                 "nm",
                                                 "\u00c5",
                                                };

  /**
   * Public and mutable; getUnits hands out this same array, not a copy.
   */
  public static int []units = {UNIT_LINE,
                               UNIT_INCH,
                               UNIT_FOOT,
                               UNIT_YARD,
                               UNIT_MILE,
                               UNIT_LEAGUE,
                               UNIT_KILOMETER,
                               UNIT_METER,
                               UNIT_DECIMETER,
                               UNIT_CENTIMETER,
                               UNIT_MILIMETER,
                               UNIT_MICROMETRE,
                               UNIT_NANOMETER,
                               UNIT_ANGSTROM
                              };

  /**
   * Built with unit 0, which lies outside 1 to 14, so its description lookup gives "unknown".
   */
  public static Length defaultLength = new Length();

  public Length() {}

  /**
   * Stores the code directly, without the range check that setUnit applies.
   */
  public Length(int unit) { this.unit = unit; }

  public int [] getUnits() { return units; }
  public int getType() { return TYPE_LENGTH; }

  /**
   * For example, setUnit(0) or setUnit(15) throws before the stored unit or value changes; a valid
   * code goes on to Measurement.setUnit, which first passes any stored value through convert.
   */
  public void setUnit(int unit) throws Exception {
    if ((unit < UNIT_LINE) ||
        (unit > UNIT_ANGSTROM)) {
      throw new Exception("Unknown unit specified");
    }
    super.setUnit(unit);
  }

  // No conversion between length units is done; the value is returned unchanged
  protected Number convert(int unit, Number in) {
    Number out = in;

    return out;
  } // convert

  /**Returns the abbreviation used for the unit.
     Use <code>getDescription</code> if you want a more "grammatically correct" description instead.
  */
  public String getAbbreviation(int unit) {
    String abbreviation = "?";
    // The bound is the array length, 14, so unit 3 returns "ft" while 0 or 15 returns "?".
    if ((unit >= UNIT_LINE) && (unit <= abbreviations.length)) {
      abbreviation = abbreviations[unit - 1];
    }
    return abbreviation;
  }

  public String getDescription(int unit) {
    String description = "unknown";
    if ((unit >= UNIT_LINE) && (unit <= descriptions.length)) {
      description = descriptions[unit - 1];
    }
    return description;
  }

  /**
   * Gives the full name only, without the value, e.g. toString(7) is "kilometer".
   */
  public String toString(int unit) {
    String desc = getDescription(unit);
    return ((desc == null ) ? "?" : desc);
  }
}
