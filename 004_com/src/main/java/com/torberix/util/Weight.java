/*
 * Represents a weight as a numeric value tagged with one of seven unit codes, covering metric
 * units plus pounds and ounces. convert chooses a factor table by the object's current unit and
 * multiplies the input by the entry at the target unit's index. The gram, centigram, milligram and
 * microgram tables are scaled from the kilogram table, and the ounce table from the pound table.
 * Descriptions and abbreviations are looked up by the same unit indices, with fallback text for
 * codes outside the range. setUnit checks the range before passing the unit to the superclass.
 */
package com.torberix.util;

import java.util.Locale;

public class Weight extends Measurement
{
    /**
     * The unit descriptors for weight.
     */
    public static final int UNIT_KILOGRAM  = 0;
    public static final int UNIT_GRAM      = 1;
    public static final int UNIT_CENTIGRAM = 2;
    public static final int UNIT_MILLIGRAM = 3;
    public static final int UNIT_MICROGRAM = 4;
    public static final int UNIT_POUND     = 5;
    public static final int UNIT_OUNCE     = 6;
    
    /**
     * The codes 0 to 6 also serve as positions in descriptions, abbreviations and every conversion
     * table, so all of these arrays must keep this same order.
     */
    public static int units[] = {UNIT_KILOGRAM,
                                 UNIT_GRAM,
                                 UNIT_CENTIGRAM,
                                 UNIT_MILLIGRAM,
                                 UNIT_MICROGRAM,
                                 UNIT_POUND,
                                 UNIT_OUNCE};
    
    public static Weight defaultWeight = new Weight();

    public Weight() {};

    @Override
    public int[] getUnits()
    {
        return units;
    }

    /**
     * The human-readable interpretation of the unit descriptors.
     */
    private static final String[] descriptions =
    {"kilo", "grams", "centigram", "milligram", "microgram", "pound", "ounce"};

    /**
     * Abbreviations in common use
     */
    private static final String[] abbreviations = 
    {"k", "g", "cg", "mg", "mcg", "lb", "oz"};
    
    /**
     * Conversion from kilos (indexed by target unit)
     */
    private static double kiloConversion[] =
    {1, 1e3, 1e5, 1e6, 1e9, 2.2046226, 35.273962};
    
    /**
     * Conversion from grams
     */
    private static double gramConversion[] = multiply(kiloConversion, 1e-3);
    
    /**
     * Conversion from centigrams
     */
    private static double centiConversion[] = multiply(kiloConversion, 1e-5);
    
    /**
     * Conversion from milligrams
     */
    private static double milliConversion[] = multiply(kiloConversion, 1e-6);
    
    /**
     * Conversion from micrograms
     */
    private static double microConversion[] = multiply(kiloConversion, 1e-9);
    
    /**
     * Conversion from pounds (indexed by target unit)
     */
    private static double poundConversion[] =
    {0.4536, 4.536e2, 4.536e4, 4.536e5, 4.536e8, 1, 16};
    
    /**
     * Conversion from ounces
     */
    private static double ounceConversion[] = multiply(poundConversion, 0.0625);

    /**
     * Unlike setUnit, this constructor stores the unit without a range check. With an unknown
     * unit, convert passes values through unchanged and the description reads "unknown".
     */
    public Weight(int unit, Number value)
    {
        this.unit = unit;
        this.value = value;
    }
    
    /**
     * Simple tester
     * 
     * @param argv unused
     */
    public static void main(String argv[])
    {
        try
        {
            Measurement w = Measurement.getInstance(UNIT_GRAM, 1, 43.56);
            System.out.println("Gram: " + w.floatValue(Weight.UNIT_GRAM));
            System.out.println("Microgram: " + w.floatValue(Weight.UNIT_MICROGRAM));
            System.out.println("Pound: " + w.floatValue(Weight.UNIT_POUND));
            System.out.println("Ounce: " + w.floatValue(Weight.UNIT_OUNCE));
            // Code 40 lies outside every unit table, so this line exercises the out-of-range path.
            System.out.println("Bogus?: " + w.floatValue(40));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /** {@inheritDoc} */
    @Override
    public int getType()
    {
        return 1;
    }
    
    /** {@inheritDoc} */
    @Override
    public void setUnit(int unit) throws Exception
    {
        // Only codes 0 through 6 inclusive are accepted; any other code throws before the
        // superclass state changes.
        if ((unit >= UNIT_KILOGRAM) && (unit <= UNIT_OUNCE))
            super.setUnit(unit);
        else
            throw new Exception("Unknown unit specified");
    }
    
    /** {@inheritDoc} */
    @Override
    protected Number convert(int unitOut, Number in)
    {
        double converter[] = null;
        Number out = null;

        // Selects the table by this object's own unit, so the incoming value is treated as being
        // in that unit. For example, with unit gram and target pound, gramConversion[5] is
        // 2.2046226e-3, so 43.56 g gives about 0.0960 lb.
        switch (unit)
        {
            case UNIT_KILOGRAM: converter = kiloConversion; break;
            case UNIT_GRAM: converter = gramConversion; break;
            case UNIT_CENTIGRAM: converter = centiConversion; break;
            case UNIT_MILLIGRAM: converter = milliConversion; break;
            case UNIT_MICROGRAM: converter = microConversion; break;
            case UNIT_POUND: converter = poundConversion; break;
            case UNIT_OUNCE: converter = ounceConversion; break;
        }
        
        // When the source unit matches no case (converter stays null) or the target index is out
        // of range, the input is returned as is. When a conversion does happen, the result is
        // always a Double, whatever Number type came in.
        if ((converter != null) && (unitOut >= 0) && (unitOut < converter.length))
            out = new Double(converter[unitOut] * in.doubleValue());
        else
            out = in;
        
        return out;
    }

    /* (non-Javadoc)
     * @see com.torberix.util.Measurement#getAbbreviation
     */
    @Override
    public String getAbbreviation(int unit)
    {
        // Passes the default locale along, but the two-argument overload ignores it, so every
        // locale gives the same text.
        return getAbbreviation(unit, Locale.getDefault());
    }

    /* (non-Javadoc)
	 * @see com.torberix.util.Measurement#getAbbreviation(int, java.util.Locale)
	 */
    @Override	
    public String getAbbreviation(int unit, Locale locale)
    {
        // Falls back to "?" for codes outside the table rather than throwing.
        String abbreviation = "?";
        if ((unit >= 0) && (unit < abbreviations.length))
            abbreviation = abbreviations[unit];
        return abbreviation;
    }
    	
    /* (non-Javadoc)
     * @see com.torberix.util.Measurement#getDescription
     */
    @Override
    public String getDescription(int unit)
    {
        return getDescription(unit, Locale.getDefault());	
    }
    
    /* (non-Javadoc)
	 * @see com.torberix.util.Measurement#getDescription(int, java.util.Locale)
	 */
    @Override	
    public String getDescription(int unit, Locale locale)
    {
        // Falls back to "unknown" for codes outside the table. The locale parameter plays no part
        // in the lookup.
        String description = "unknown";
        if ((unit >= 0) && (unit < descriptions.length))
            description = descriptions[unit];
        return description;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        String desc = getDescription(unit);

        // A null value prints as "0", so an object built with the no-argument constructor still
        // renders.
        return ((value == null) ? "0" : value.toString()) + " " + ((desc == null) ? "?" : desc);
    }

    /* (non-Javadoc)
	 * @see com.torberix.util.Measurement#toString(int)
	 */
    @Override
    public String toString(int unit)
    {
        // Returns only the unit's description for the given code, without this object's value.
        String desc = getDescription(unit);

        return ((desc == null) ? "?" : desc);
    }
}
