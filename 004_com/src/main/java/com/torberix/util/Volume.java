package com.torberix.util;

import java.util.Locale;

/**
 * common volume units for measurement
 *
 */
public class Volume extends Measurement
{
    /** units */
    public static final int UNIT_LITER                     = 0;
    public static final int UNIT_CENTILITER                = 1;
    public static final int UNIT_MILLILITER                = 2;
    public static final int UNIT_US_LIQUID_GALLON          = 3;
    public static final int UNIT_US_LIQUID_QUART           = 4;
    public static final int UNIT_US_LIQUID_PINT            = 5;
    public static final int UNIT_US_LIQUID_OUNCE           = 6;
    public static final int UNIT_CUP                       = 7;
    public static final int UNIT_TABLE_SPOON               = 8;
    public static final int UNIT_TEA_SPOON                 = 9;
    public static final int UNIT_US_DRY_GALLON             = 10;
    public static final int UNIT_US_DRY_QUART              = 11;
    public static final int UNIT_US_DRY_PINT               = 12;
    public static final int UNIT_US_KEG                    = 13;
    public static final int UNIT_US_QUARTER_BARREL_KEG     = 14;
    public static final int UNIT_US_SIXTH_BARREL_KEG       = 15;
    public static final int UNIT_US_EIGHTH_BARREL_KEG      = 16;
    public static final int UNIT_US_CORNELIUS_KEG          = 17;
    public static final int UNIT_US_MINI_KEG               = 18;
    public static final int UNIT_EU_KEG                    = 19;
    public static final int UNIT_EU_HALF_BARREL_KEG        = 20;
    /**
     * Each constant doubles as the index into every descriptions, abbreviations and conversion
     * array, so all of them must keep this order and length 21.
     */
    public static int[] units = {UNIT_LITER,UNIT_CENTILITER,UNIT_MILLILITER,UNIT_US_LIQUID_GALLON,UNIT_US_LIQUID_QUART,UNIT_US_LIQUID_PINT,UNIT_US_LIQUID_OUNCE,UNIT_CUP,UNIT_TABLE_SPOON,UNIT_TEA_SPOON,UNIT_US_DRY_GALLON,UNIT_US_DRY_QUART,UNIT_US_DRY_PINT,UNIT_US_KEG,UNIT_US_QUARTER_BARREL_KEG,UNIT_US_SIXTH_BARREL_KEG,UNIT_US_EIGHTH_BARREL_KEG,UNIT_US_CORNELIUS_KEG,UNIT_US_MINI_KEG,UNIT_EU_KEG,UNIT_EU_HALF_BARREL_KEG};

    /** sample instance of class to use */
    public static Volume defaultVolume = new Volume();

    /** unit descriptions */
    private static final String[] descriptions = {"Liter","centiliter","milliliter","Liquid Gallon","Liquid Quart","Liquid Pint","Liquid Ounce","Cup","Table Spoon","Tea Spoon", "Dry Gallon","Dry Quart","Dry Pint","Full Size Keg","Quarter Barrel Keg","Sixth Barrel Keg","Eighth Barrel Keg","Cornelius Keg","Mini Keg","Standard European Barrel Keg","Standard European Half Barrel Keg"};

    /** unit abbreviations */
    private static final String[] abbreviations = {"l","cl","ml","g","qt","pt","oz","cup","tbs","ts", "dg","dqt","dpt","keg","qbkeg","sbkeg","ebkeg","ckeg","minkeg","eukeg","euhbkeg"};

    /** conversion from liters */
    private static double[] literConversion = {1,100,1000,0.26417205235814845,1.0566882094325938,2.1133764188651876,33.814022701843,4.226752837730375,67.628045403686,202.88413621105798, 0.22702074606721398,0.9080829842688559,1.8161659685377118,0.017043358216654737,0.034086716433309475,0.05113007464996421,0.06817343286661895,0.052834410471629685,0.2,0.02,0.04};

    /** conversion from centiliters */
    private static double[] centiliterConversion = Measurement.multiply(literConversion, 0.01);

    /** conversion from milliliters */
    private static double[] milliliterConversion = Measurement.multiply(literConversion, 0.001);

    /** conversion from liquid (US) gallons */
    private static double[] liquidGallonConversion = {3.785411784,378.5411784,3785.411784,1,4,8,128,16,256,768, 0.8593670073753035,3.437468029501214,6.874936059002428,0.06451612903225806,0.12903225806451613,0.1935483870967742,0.25806451612903225,0.2,0.7570823568,0.07570823568,0.15141647136};

    /** conversion from liquid (US) quarts (gallon / 4) */
    private static double[] liquidQuartConversion = Measurement.multiply(liquidGallonConversion, 0.25);

    /** conversion from liquid (US) pints (quart / 2) */
    private static double[] liquidPintConversion = Measurement.multiply(liquidGallonConversion, 0.125);

    /** conversion from liquid (US) ounces (gallon / 128) */
    private static double[] liquidOunceConversion = Measurement.multiply(liquidGallonConversion, 0.0078125);

    /** conversion from cups (8 fl. oz.) */
    private static double[] cupConversion = Measurement.multiply(liquidGallonConversion, 0.0625);

    /** conversion from table spoons (1/2 fl. oz.) */
    private static double[] tableSpoonConversion = Measurement.multiply(liquidGallonConversion, 0.00390625);

    /** conversion from tea spoons (1 table spoon / 3) */
    private static double[] teaSpoonConversion = Measurement.multiply(liquidGallonConversion, 0.0013020833333333333);

    /** conversion from dry gallon */
    private static double[] dryGallonConversion = {4.40488377086, 440.488377086, 4404.88377086, 1.1636471861471862,4.654588744588745,9.30917748917749,148.94683982683983,18.61835497835498,297.89367965367967,893.681038961039, 1,4,8,0.07507401200949589,0.15014802401899177,0.22522203602848764,0.30029604803798354,0.23272943722943723,0.8809767541719999,0.0880976754172,0.1761953508344};

    /** conversion from dry quart (dry gallon / 4) */
    private static double[] dryQuartConversion = Measurement.multiply(dryGallonConversion, 0.25);

    /** conversion from dry pint (dry quart / 2) */
    private static double[] dryPintConversion = Measurement.multiply(dryGallonConversion, 0.125);

// Kegs ////////////////////////////////
    /** conversion from full size kegs (15.5 gallons)
     */
    private static double[] kegConversion = {58.673882651999996, 5867.388265199999, 58673.882652, 15.5, 62.0, 124.0, 1984.0, 248.0, 3968.0, 11904.0, 13.320188614317203,53.28075445726881,106.56150891453763,   1,2,3,4,3.1,11.7347765304,1.17347765304,2.34695530608};

    /** conversion from quarter barrel kegs (1/2 keg)
     *
     */
    private static double[] quarterBarrelKegConversion = Measurement.multiply(kegConversion, 0.5);

    /** conversion from sixth barrel kegs (1/3 keg)
     *
     */
    private static double[] sixthBarrelKegConversion = Measurement.multiply(kegConversion, 0.3333333333333333);

    /** conversion from eighth barrel kegs (1/4 keg)
     *
     */
    private static double[] eighthBarrelKegConversion = Measurement.multiply(kegConversion, 0.25);

    /** conversion from cornelius kegs (5 gallons)
     *
     */
    private static double[] corneliusKegConversion = Measurement.multiply(kegConversion, 0.3225806451612903);

    /** conversion from standard European kegs (50 liters)
     *
     */
    private static double[] euKegConversion = {50.0, 5000.0, 50000.0, 13.20860261790742, 52.83441047162968, 105.66882094325936,
        1690.7011350921498, 211.33764188651872, 3381.4022701842996, 10144.2068105529, 11.3510373033607,45.4041492134428,90.8082984268856,
        0.8521679108327369,1.7043358216654738,2.5565037324982107,3.4086716433309476,2.6417205235814842, 10.0, 1.0, 2.0};

    /** conversion from mini kegs (5 liters)
     *
     */
    private static double[] miniKegConversion = Measurement.multiply(euKegConversion, 0.1);

    /** conversion from standard European half barrel kegs (25 liters)
     *
     */
    private static double[] euHalfBarrelKegConversion = Measurement.multiply(euKegConversion, 0.5);

    /**
     * default constructor
     */
    public Volume ()
    {
    }

    /**
     * construct class
     * @param unit (default unit for volume)
     * @param value (value for default unit)
     */
    public Volume (int unit,Number value)
    {
        this.unit = unit;
        this.value = value;
    }

    /**
     * @return int the default unit type for measurement instance
     */
    @Override
    public int getType ()
    {
        // Fixed type code for volume measurements, as returned through the Measurement API.
        return 2;
    }

    /**
     * @return int[] all the available units for the measurement
     */
    @Override
    public int[] getUnits ()
    {
        return Volume.units;
    }

    /**
     * set measurement units
     */
    @Override
    public void setUnit (int unit) throws Exception
    {
        // The range check relies on the unit constants being the contiguous values 0 to 20.
        if ((unit < Volume.UNIT_LITER) || (unit > Volume.UNIT_EU_HALF_BARREL_KEG))
        {
            throw new Exception("Unknown unit specified");
        }
        else
        {
            super.setUnit(unit);
        }
    }

    /**
     * @context Measurement:getAbbreviation
     * @return a String acquired by extending class describing units of measurement
     */
    @Override
    public String getAbbreviation (int unit)
    {
        // force using default locale
        return this.getAbbreviation(unit, Locale.getDefault());
    }

    /**
     * @context Measurement:getAbbreviation
     * @return a String acquired by extending class describing units of measurement
     */
    @Override
    public String getAbbreviation (int unit, Locale locale)
    {
        String abbreviation = "?";

        // The locale is ignored; abbreviations are not translated, and any unit outside the table
        // gives "?".
        if ((unit >= Volume.UNIT_LITER) && (unit < Volume.abbreviations.length))
        {
            abbreviation = Volume.abbreviations[unit];
        }

        return abbreviation;
    }

    /**
     * @context Measurement:getDescription
     * @return a String acquired by extending class describing units of measurement
     */
    @Override
    public String getDescription (int unit)
    {
        // force using default locale
        return this.getDescription(unit, Locale.getDefault());
    }

    /**
     * @context Measurement:getDescription
     * @return a String acquired by extending class describing units of measurement
     */
    @Override
    public String getDescription (int unit, Locale locale)
    {
        String description = "unknown";

        if ((unit >= Volume.UNIT_LITER) && (unit < descriptions.length))
        {
            description = Volume.descriptions[unit];
        }

        return description;
    }

    /**
     * get stringified version of this object
     */
    @Override
    public String toString ()
    {
        String desc = this.getDescription(unit);
        return (this.value==null ? "0" : this.value.toString())+" "+(desc==null ? "?" : desc);
    }

    /**
     * convert a value in the current unit to unitOut
     * @context Measurement
     */
    @Override
    protected Number convert (int unitOut,Number in)
    {
        double[] converter = null;
        Number out = null;

        // convert by unit in
        switch (this.unit)
        {
            case Volume.UNIT_LITER:
                converter = Volume.literConversion;
                break;

            case Volume.UNIT_CENTILITER:
                converter = Volume.centiliterConversion;
                break;

            case Volume.UNIT_MILLILITER:
                converter = Volume.milliliterConversion;
                break;

            case Volume.UNIT_US_LIQUID_GALLON:
                converter = Volume.liquidGallonConversion;
                break;

            case Volume.UNIT_US_LIQUID_QUART:
                converter = Volume.liquidQuartConversion;
                break;

            case Volume.UNIT_US_LIQUID_PINT:
                converter = Volume.liquidPintConversion;
                break;

            case Volume.UNIT_US_LIQUID_OUNCE:
                converter = Volume.liquidOunceConversion;
                break;

            case Volume.UNIT_CUP:
                converter = Volume.cupConversion;
                break;

            case Volume.UNIT_TABLE_SPOON:
                converter = Volume.tableSpoonConversion;
                break;

            case Volume.UNIT_TEA_SPOON:
                converter = Volume.teaSpoonConversion;
                break;

            case Volume.UNIT_US_DRY_GALLON:
                converter = Volume.dryGallonConversion;
                break;

            case Volume.UNIT_US_DRY_QUART:
                converter = Volume.dryQuartConversion;
                break;

            case Volume.UNIT_US_DRY_PINT:
                converter = Volume.dryPintConversion;
                break;

            case Volume.UNIT_US_KEG:
                converter = Volume.kegConversion;
                break;

            case Volume.UNIT_US_QUARTER_BARREL_KEG:
                converter = Volume.quarterBarrelKegConversion;
                break;

            case Volume.UNIT_US_SIXTH_BARREL_KEG:
                converter = Volume.sixthBarrelKegConversion;
                break;

            case Volume.UNIT_US_EIGHTH_BARREL_KEG:
                converter = Volume.eighthBarrelKegConversion;
                break;

            case Volume.UNIT_US_CORNELIUS_KEG:
                converter = Volume.corneliusKegConversion;
                break;

            case Volume.UNIT_US_MINI_KEG:
                converter = Volume.miniKegConversion;
                break;

            case Volume.UNIT_EU_KEG:
                converter = Volume.euKegConversion;
                break;

            case Volume.UNIT_EU_HALF_BARREL_KEG:
                converter = Volume.euHalfBarrelKegConversion;
                break;
        }

        // now make sure there is an array bound
        if ((converter != null) && (unitOut >= 0) && (unitOut < converter.length))
        {
            // Example: converting 2 from UNIT_US_LIQUID_GALLON to UNIT_LITER gives 3.785411784 * 2
            // = 7.570823568.
            out = new Double(converter[unitOut] * in.doubleValue());
        }
        else
        {
            out = in;
        }

        return out;
    }

    /**
     * get description of the given unit
     * @context Measurement
     */
    @Override
    public String toString (int unit)
    {
        String desc = this.getDescription(unit);
        return (desc==null ? "?" : desc);
    }
}
