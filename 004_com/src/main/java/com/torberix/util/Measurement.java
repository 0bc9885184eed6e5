/*
 * Holds a quantity as an integer unit code plus a boxed Number, and leaves conversion, names and
 * unit lists to subclasses through convert, getDescription, getType and getUnits. The getInstance
 * factories build Weight, Volume or Part objects, and clone goes back through them. Every numeric
 * read passes the stored value through convert into the requested unit, with a null value read as
 * zero; moreThan and lessThan convert the other measurement into this one's unit before comparing.
 */
package com.torberix.util;

public abstract class Measurement
        implements java.io.Serializable {

  /**
   * Unit 0 means none set; a null value means empty and reads as 0, or as "0" in text.
   */
  protected int             unit = 0;
  protected Number   value = null;

  public static final int TYPE_WEIGHT             = 1;
  public static final int TYPE_VOLUME             = 2;
  public static final int TYPE_LENGTH             = 3;
  public static final int TYPE_PART               = 4;

  /**
   * Works on a clone, so the caller's table stays unchanged: {1, 2} times 10 gives {10, 20}.
   */
  protected static double []multiply(double []table, double multiplier) {
    double []result = (double [])table.clone();
    for (int i = 0; i < table.length; i++) {
      result[i] *= multiplier;
    }
    return result;
  }

  /** Returns the measurement filled to the value specified */
  public static Measurement getInstance(int type, int unit, double value)
          throws Exception {
    // setUnit runs while the value is still null, so nothing is converted; the value is then
    // stored as given, in that unit.
    Measurement instance = getInstance(type);
    instance.setUnit(unit);
    instance.setValue(value);
    return instance;
  }

  public static Measurement getInstance(int type)
          throws Exception {
    Measurement obj = null;

    // Only these three codes build an object; any other, including TYPE_LENGTH and 0, throws.
    switch (type) {
      case TYPE_WEIGHT:
        obj = new Weight();
        break;

      case TYPE_VOLUME:
        obj = new Volume();
        break;

      case TYPE_PART:
        obj = new Part();
        break;

      default:
        throw new Exception("Unsupported measurement type");
    }

    return obj;
  }

  public static Measurement getInstance(String type)
          throws Exception {
    Measurement instance = null;

    // The match ignores case; a null name returns null instead of throwing.
    if (type != null) {
      if (type.equalsIgnoreCase("WEIGHT")) {
        instance = new Weight();
      } else if (type.equalsIgnoreCase("VOLUME")) {
        instance = new Volume();
      } else if (type.equalsIgnoreCase("PART")) {
        instance = new Part();
      } else {
        throw new Exception("Unsupported measurement type");
      }
    }

    return instance;
  }


  public int getType() { return 0; }

  public void setUnit(int unit) throws Exception {
    // convert reads the old unit from this.unit, so the value has to be converted before the field
    // is overwritten.
    if (value != null) {
      value = convert(unit, value);
    }
    this.unit = unit;
  }

  public int getUnit() { return unit; }

  public void setValue(int value)    { this.value = new Integer(value); }
  public void setValue(double value) { this.value = new Double(value); }
  public void setValue(long value)   { this.value = new Long(value); }
  public void setValue(float value)  { this.value = new Float(value); }
  public void setValue(Number value) { this.value = value; }

  /**
   * Reads in the stored unit; the unitOut overloads convert into the named unit instead, and both
   * return 0 when no value is set.
   */
  public int intValue() { return (this.value == null) ? 0 : convert(unit, this.value).intValue(); }
  public int intValue(int unitOut) {
    return (this.value == null) ? 0 : convert(unitOut, this.value).intValue();
  }

  public long longValue()  { return (this.value == null) ? 0l : convert(unit, this.value).longValue(); }
  public long longValue(int unitOut) {
    return (this.value == null) ? 0l : convert(unitOut, this.value).longValue();
  }


  public double doubleValue() { return (this.value == null) ? 0.0d : convert(unit, this.value).doubleValue(); }
  public double doubleValue(int unitOut) {
    return (this.value == null) ? 0.0d : convert(unitOut, this.value).doubleValue();
  }


  public float floatValue()  { return (this.value == null) ? 0.0f : convert(unit, this.value).floatValue();  }
  public float floatValue(int unitOut) {
    return (this.value == null) ? 0.0f : convert(unitOut, this.value).floatValue();
  }

  protected Number convert(int unit, Number in) {
    return in;
  }

  /**Returns the abbreviation used for the unit.
     Use <code>getDescription</code> if you want a more "grammatically correct" description instead.*/

  public String getAbbreviation(int unit, java.util.Locale locale) {
    return null;
  }

  public String getAbbreviation(int unit) {
    return null;
  }

  public String getDescription(int unit, java.util.Locale locale) {
    return null;
  }

  public String getDescription(int unit) {
    return null;
  }

  public String toString() {
    String desc = getDescription(unit);
    return (((value == null) ? "0" : value.toString()) +
            " " + ((desc == null) ? "?" : desc));
  }
  public String toString(int unit) {
    String desc = getDescription(unit);
    return ((desc == null) ? "?" : desc);
  }
  /**
   * Trace: with this value 5000 and a measurement of 10000 in the same unit, m becomes 5000 /
   * 10000.0 = 0.5 and the text is "0.5" plus the measurement's unit name. With a measurement of
   * 20000 the quotient is 0.25, a clone holding 20000 / 10000.0 = 2.0 is built, and the text is
   * "0.25", the INGREDIENT_OF_UNIT resource text, then that clone's toString. longValue drops this
   * value's fraction before dividing, and an empty value gives "0.0".
   */
  public String toString(Measurement measurement, ResourceBundle resource) throws Exception {
    String toString = null;

    // Make a copy of the source and convert to the same unit for dividing
    Measurement m = (value == null) ? getInstance(getType()) : (Measurement)clone();
    if (unit != measurement.getUnit()) {
      m.setUnit(measurement.getUnit());
    }

    // Divide the value by the measurement; use only the value for testing
    m.setValue((m.value == null) ? 0 : (m.longValue() / measurement.doubleValue()));
    toString = m.value.toString();

    if (measurement.longValue() == 10000) {
      toString += (" " + measurement.toString(measurement.getUnit()));
    } else {
      Measurement clone = (Measurement)measurement.clone();
      clone.setValue(clone.longValue() / 10000.0);
      toString += (" " + resource.getString("INGREDIENT_OF_UNIT") + " " + clone.toString());
    }

    return toString;
  }

  /**Returns the raw value of the measurement value. */
  public String getValue() {
    return (this.value == null) ? "0" : this.value.toString();
  }

  /**
   * The boxed type of this value picks the comparison: an Integer 3 against a Double 3.7 in the
   * same unit compares 3 > 3 and returns false. A null value matches no branch and returns false.
   */
  public boolean moreThan(Measurement m) throws Exception {
    boolean moreThan = false;

    if (m.getType() != getType()) {
      throw new Exception("Incompatible types");
    }

    // Convert m to the same unit as the source
    if (this.value instanceof Long)
      moreThan = this.longValue() > m.longValue(unit);
    else if (this.value instanceof Integer)
      moreThan = this.intValue() > m.intValue(unit);
    else if (this.value instanceof Float)
      moreThan = this.floatValue() > m.floatValue(unit);
    else if (this.value instanceof Double)
      moreThan = this.doubleValue() > m.doubleValue(unit);

    return moreThan;
  }

  public boolean lessThan(Measurement m) throws Exception {
    boolean lessThan = false;

    if (m.getType() != getType()) {
      throw new Exception("Incompatible types");
    }

    // Convert m to the same unit as the source
    if (this.value instanceof Long)
      lessThan = this.longValue() < m.longValue(unit);
    else if (this.value instanceof Integer)
      lessThan = this.intValue() < m.intValue(unit);
    else if (this.value instanceof Float)
      lessThan = this.floatValue() < m.floatValue(unit);
    else if (this.value instanceof Double)
      lessThan = this.doubleValue() < m.doubleValue(unit);

    return lessThan;
  }

  /**
   * The base version has no units and builds a fresh empty array on each call.
   */
  public int [] getUnits() {
    int []units = new int[0];
    return units;
  }

  /**
   * The copy always holds a Double; a null value, or a type that getInstance rejects, surfaces as
   * a RuntimeException carrying the message.
   */
  public Object clone() {
    try {
      return getInstance(getType(), unit, value.doubleValue());
    } catch (Exception e) {
      throw new RuntimeException(e.getMessage());
    }
  }


}
