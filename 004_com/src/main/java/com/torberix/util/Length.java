package com.torberix.util;

/**This Measurement class models length.
	*/


public class Length extends Measurement {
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
   * getDescription and getAbbreviation index these arrays directly by unit value. The arrays have
   * 13 entries while units run 1 to 14, so UNIT_ANGSTROM falls outside and returns "unknown" or
   * "?". Each unit number selects the entry one place after its own position in the list.
   */
  private static final String[] descriptions = {"pound",
                                                "gallon",
                                                "ounce",
                                                "kilo",
                                                "grams",
                                                "liter",
                                                "milliliter",
                                                "tea spoon",
                                                "table spoon",
                                                "head",
                                                "bunch",
                                                "each",
                                                "loaf",
                                               };

  private static final String[] abbreviations = {"lb", "gal",
                                                 "oz",
                                                 "k",
                                                 "g",
                                                 "L",
                                                 "ml", "tsp", "tbsp",
                                                 "head",
                                                 "bunch",
                                                 "each",
                                                 "loaf",
                                                };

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
   * Built with the no-argument constructor, so its unit is 0, which setUnit would reject.
   */
  public static Length defaultLength = new Length();

  public Length() {}

  /**
   * Unlike setUnit, this constructor stores the unit without any range check.
   */
  public Length(int unit) { this.unit = unit; }

  public int [] getUnits() { return units; }
  public int getType() { return TYPE_LENGTH; }

  /**
   * Only 1 to 14 is accepted. Because convert returns its input unchanged, an existing value is
   * kept as is.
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
    // Bounds-checked against the array length rather than the UNIT_ constants.
    if ((unit >= 0) && (unit < abbreviations.length)) {
      abbreviation = abbreviations[unit];
    }
    return abbreviation;
  }

  public String getDescription(int unit) {
    String description = "unknown";
    if ((unit >= 0) && (unit < descriptions.length)) {
      description = descriptions[unit];
    }
    return description;
  }

  public String toString(int unit) {
    String desc = getDescription(unit);
    return ((desc == null ) ? "?" : desc);
  }
}
