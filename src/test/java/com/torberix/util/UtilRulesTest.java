/*
 * Checks the util helpers' rules by calling them directly with small inputs: Formatter padding,
 * amounts and word wrap, CSVReader quoting, BCD packing, LRC, DateUtils conversions, the
 * Measurement classes and TaskManager restarts. The amount checks set Locale.US and restore the
 * previous default in finally, so later tests keep their locale. The date checks pass an explicit
 * UTC calendar or time zone, so they hold whatever the host's zone is.
 */
package com.torberix.util;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

/** Rules of the util helpers (job 8): formatting, CSV, BCD, LRC, dates, params and measurements. */
public class UtilRulesTest {

    /**
     * Drains an iterator into a list so that CSVReader fields compare directly with Arrays.asList.
     */
    private static List<Object> list(Iterator<?> it) {
        List<Object> out = new ArrayList<>(); it.forEachRemaining(out::add); return out;
    }

    @Test
    public void formatterPadsFormatsHundredthsAndWraps() {
        assertEquals("007", Formatter.lpad("7", '0', 3));
        assertEquals("abc", Formatter.lpad("abcdef", '0', 3));   // too long: keeps the leading chars
        assertEquals("ab..", Formatter.rpad("ab", '.', 4));
        // Three pad characters split as one on the left and two on the right when "ab" is centred
        // to width 5.
        assertEquals("*ab**", Formatter.center("ab", '*', 5));
        // The result keeps width 5: two characters plus "...".
        assertEquals("ab...", Formatter.trunc("abcdef", 5));

        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.US);   // amounts follow the default locale's separators
        try {
            // Amounts are counts of hundredths: 123456 is 1234.56 and -5 is -0.05.
            assertEquals("1,234.56", Formatter.formatAmount(123456));
            assertEquals("1234.56", Formatter.formatAmount(123456, false));
            assertEquals("-0.05", Formatter.formatAmount(-5));
            // parseAmount reverses formatAmount, grouping separator included.
            assertEquals(123456L, Formatter.parseAmount("1,234.56"));
            assertEquals("12.50", Formatter.formatPercentage(1250));
            // Percentages carry two decimals (1250 is 12.50) and exchange rates six (1500000 is
            // 1.500000).
            assertEquals("1.500000", Formatter.formatExchangeRate(1500000));
        } finally {
            Locale.setDefault(saved);
        }

        // breaks at the last space that fits, drops that space; hard cut when a word is too long;
        // a second consecutive newline keeps one empty line
        assertEquals(Arrays.asList("score and", "seven", "years"), Formatter.wrap("score and seven years", 10));
        // "gettysburg" has no space, so it is cut hard at 5 into "getty" and "sburg", and the
        // double newline yields one empty line before "ab".
        assertEquals(Arrays.asList("getty", "sburg", "", "ab"), Formatter.wrap("gettysburg\n\nab", 5));
    }

    @Test
    public void csvReaderQuotingAndSeparators() throws Exception {
        CSVReader r = new CSVReader();
        // Input: a heading, a quoted field with a comma, a quoted field spanning a newline, and a
        // record ending in an empty field.
        r.open(new ByteArrayInputStream("h1,h2\n\"a,b\",c\n\"l1\nl2\",d\nx,\n".getBytes()));
        assertEquals(Arrays.asList("h1", "h2"), list(r.getHeading()));        // first record is the heading
        assertEquals(Arrays.asList("a,b", "c"), list(r.readLine()));           // comma inside quotes, quotes dropped
        assertEquals(Arrays.asList("l1\nl2", "d"), list(r.readLine()));        // newline inside quotes
        assertEquals(Arrays.asList("x"), list(r.readLine()));                  // empty last field not added
        // At end of input readLine gives an empty iterator, not null.
        assertTrue(list(r.readLine()).isEmpty());

        CSVReader s = new CSVReader();
        s.setHasHeading(false); s.open(new ByteArrayInputStream("\"a,b\",c\n".getBytes()));
        assertEquals("\"a,b\"", s.readString());                             // readString keeps the quotes
        assertEquals("c", s.readString());
        s.close();
    }

    @Test
    public void bcdPacksAndReadsDigits() {
        // Two digits per byte, high nibble first: 1234 in four digits is 0x12 0x34.
        assertArrayEquals(new byte[] {0x12, 0x34}, BCD.valueOf(1234, 4, false));
        assertArrayEquals(new byte[] {(byte) 0x87, 0x65}, BCD.valueOf(98765, 4, false)); // higher digits dropped
        // Three digits need two bytes, and with the pad flag true the spare nibble comes first,
        // giving 0x01 0x23.
        assertArrayEquals(new byte[] {0x01, 0x23}, BCD.valueOf(123, 3, true));           // leading pad nibble
        assertArrayEquals(new byte[] {0x12, 0x3F}, BCD.valueOf("123", false));           // odd length padded with F
        // In string input, the hex letters A and B pass through as nibbles.
        assertArrayEquals(new byte[] {0x12, (byte) 0xAB}, BCD.valueOf("12AB", false));
        assertArrayEquals(new byte[] {0x1F, 0x2F}, BCD.valueOf("1=2", false));           // non-digit becomes F

        assertEquals(1234L, BCD.toLong(new byte[] {0x12, 0x34}, 4, false));
        assertEquals(123L, BCD.toLong(BCD.valueOf(123, 3, true), 3, true));                // skips the pad nibble
        assertEquals("123?", BCD.toString(new byte[] {0x12, 0x3F}, 4, false));          // nibble F is '9'+6
    }

    @Test
    public void lrcXorsTheGivenRange() {
        byte[] msg = {0x02, 'A', 'B', 'C', 0x03};
        // The third argument is a length: from offset 1 it takes four bytes, 'A', 'B', 'C' and
        // 0x03, skipping the leading 0x02.
        byte lrc = LRC.get(msg, 1, 4);
        assertEquals((byte) ('A' ^ 'B' ^ 'C' ^ 0x03), lrc);
        assertEquals((byte) 0x07, LRC.accumulate(msg, 0, 0, (byte) 0x07));               // empty range keeps accum
        byte[] framed = {'A', 'B', 'C', 0x03, lrc};
        assertEquals(0, LRC.get(framed, 0, framed.length));                              // XOR with own LRC is 0
    }

    @Test
    public void dateUtilsConversions() {
        // Truncates toward zero: -1500 becomes -1000, not -2000.
        assertEquals(1234000L, DateUtils.stripMillis(1234567L));
        assertEquals(-1000L, DateUtils.stripMillis(-1500L));
        // 3723004 ms is 1 hour, 2 minutes, 3 seconds and 4 ms.
        assertEquals("1:02:03:04", DateUtils.formatElapsed(3723004, true, true));
        // With both flags false, only hours and minutes remain.
        assertEquals("1:02", DateUtils.formatElapsed(3723004, false, false));
        // A start time in the future gives zero elapsed, not a negative value.
        assertEquals(0L, DateUtils.getElapsed(System.currentTimeMillis() + 60000));

        TimeZone utc = TimeZone.getTimeZone("UTC");
        Calendar wed = Calendar.getInstance(utc);
        // clear comes first so that the fields not set, such as seconds and milliseconds, are zero
        // instead of the current time's.
        wed.clear(); wed.set(2024, Calendar.JANUARY, 3, 10, 30);
        // With Monday as the first day, Wednesday 3 January 2024 falls in the week Monday 1 to
        // Sunday 7.
        Calendar first = DateUtils.getFirstDayOfWeek(wed, Calendar.MONDAY);
        Calendar last = DateUtils.getLastDayOfWeek(wed, Calendar.MONDAY);
        assertEquals(1, first.get(Calendar.DAY_OF_MONTH));
        assertEquals(7, last.get(Calendar.DAY_OF_MONTH));
        assertEquals(3, wed.get(Calendar.DAY_OF_MONTH));                                 // argument untouched

        Date lateDec31 = new Date(1704063600000L);  // 2023-12-31 23:00 UTC
        Date jan1 = new Date(1704070800000L);       // 2024-01-01 01:00 UTC
        // 23:00 and 01:00 UTC, two hours apart, fall on consecutive UTC dates; in New York, five
        // hours behind, both are on 31 December.
        assertTrue(DateUtils.isNextDay(utc, lateDec31, jan1));                           // year rollover
        assertFalse(DateUtils.isSameDay(utc, lateDec31, jan1));
        assertTrue(DateUtils.isSameDay(TimeZone.getTimeZone("America/New_York"), lateDec31, jan1));
    }

    @Test
    public void measurementsConvertBetweenUnits() throws Exception {
        Weight w = new Weight(Weight.UNIT_KILOGRAM, 2);
        assertEquals(2000.0, w.doubleValue(Weight.UNIT_GRAM), 1e-9);
        // 2 kg at 2.2046226 pounds each gives 4.4092452.
        assertEquals(4.4092452, w.doubleValue(Weight.UNIT_POUND), 1e-9);
        w.setUnit(Weight.UNIT_GRAM);                                                    // stored value follows the unit
        assertEquals("2000.0", w.getValue());
        assertEquals("2000.0 grams", w.toString());
        // One ounce counts as 28.35 grams, which is why it exceeds 20 grams in the next check.
        assertEquals(28.35, new Weight(Weight.UNIT_OUNCE, 1).doubleValue(Weight.UNIT_GRAM), 1e-9);
        assertTrue(new Weight(Weight.UNIT_OUNCE, 1.0).moreThan(new Weight(Weight.UNIT_GRAM, 20.0)));
        // Any exception passes; the type thrown is not checked.
        try { w.setUnit(7); fail("unit 7 accepted"); } catch (Exception expected) { }

        // 2 US gallons at 3.785411784 liters each gives 7.570823568.
        assertEquals(7.570823568, new Volume(Volume.UNIT_US_LIQUID_GALLON, 2).doubleValue(Volume.UNIT_LITER), 1e-9);
        Measurement ml = Measurement.getInstance(Measurement.TYPE_VOLUME, Volume.UNIT_MILLILITER, 500);
        assertEquals(0.5, ml.doubleValue(Volume.UNIT_LITER), 1e-12);
        // One case holds 12 singles, so 2 cases give 24.
        assertEquals(24.0, new Part(Part.UNIT_CASE_12_COUNT, 2).doubleValue(Part.UNIT_SINGLE), 1e-9);

        Length len = new Length(Length.UNIT_METER); len.setValue(3);
        assertEquals(3.0, len.doubleValue(Length.UNIT_FOOT), 0.0);                       // Length does not convert
        assertEquals("inch", len.getDescription(Length.UNIT_INCH));
        assertEquals("\u00c5", len.getAbbreviation(Length.UNIT_ANGSTROM));
        try { Measurement.getInstance(Measurement.TYPE_LENGTH); fail(); } catch (Exception expected) { }
    }

    /**
     * The timeout fails the test if the second run never starts and the wait loop below would spin
     * forever.
     */
    @Test(timeout = 10000)
    public void taskManagerStopsARestartedTask() throws Exception {
        final AtomicBoolean inTask = new AtomicBoolean();
        // Each run sets inTask for 200 ms, so the flag shows whether a run is still in progress
        // when shutdown returns.
        TaskManager task = new TaskManager() {
            public void doTask() throws Exception {
                inTask.set(true);
                Thread.sleep(200);
                inTask.set(false);
            }
        };
        task.start("first");
        task.shutdown();                 // right after start: the thread must not run on
        // A start after shutdown must begin a fresh run; the loop below waits until that run is
        // inside doTask.
        task.start("second");
        while (!inTask.get()) Thread.sleep(5);
        task.shutdown();                 // waits for the second run to end, not only the first
        // False only if shutdown waited out the 200 ms sleep of the second run.
        assertFalse(inTask.get());
    }
}
