/*
 * Static helpers for millisecond arithmetic, elapsed-time text, and week and day comparisons on
 * calendars. Each method stands alone. The Calendar-based methods work in the time zone they are
 * given or that their argument carries, and they build their own Calendar instances, so arguments
 * are never modified.
 */
package com.torberix.util;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils  {
    public static final int MILLIS_PER_SECOND = 1000;
    public static final int MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    public static final int MILLIS_PER_HOUR   = 60 * MILLIS_PER_MINUTE;

    /**
     * Truncates toward zero to a whole second: 1234567 becomes 1234000, and because % keeps the
     * sign, -1500 becomes -1000.
     */
    public static long stripMillis(long date)   {
        return date - date % MILLIS_PER_SECOND;
    }

    public static Date stripMillis(Date date)  {
        return new Date(date.getTime() - date.getTime() % MILLIS_PER_SECOND);
    }

    /**
     * Milliseconds since the given time, clamped to 0 when that time is in the future.
     */
    public static long getElapsed(long date)   {
        long elapsed = (new Date()).getTime() - date;
        return elapsed > 0 ? elapsed : 0;
    }

    /**
     * Splits the value into hours, minutes, seconds and millis by repeated division: 3723004 ms
     * gives "1:02:03:04" with both flags, "1:02:03" with seconds only, and "1:02" with neither.
     * Millis use the same two-digit minimum, so 4 prints as "04" and 123 as "123"; both formats
     * follow the default locale and may group large hour counts.
     */
    public static String formatElapsed(long elapsed,boolean includeSecs,boolean includeMillis) {
        long hours = elapsed / MILLIS_PER_HOUR;
        elapsed -= hours * MILLIS_PER_HOUR;

        long mins = elapsed / MILLIS_PER_MINUTE;
        elapsed -= mins * MILLIS_PER_MINUTE;

        long secs = elapsed / MILLIS_PER_SECOND;
        elapsed -= secs * MILLIS_PER_SECOND;

        long millis = elapsed;

        NumberFormat formatterHours = NumberFormat.getIntegerInstance();
        NumberFormat formatter = NumberFormat.getIntegerInstance();

        formatterHours.setMinimumIntegerDigits(1);
        formatter.setMinimumIntegerDigits(2);

        return formatterHours.format(hours)
                + ":"
                + formatter.format(mins)
                + (includeSecs ?
                ":"
                        + formatter.format(secs)
                        + (includeMillis ?
                        ":"
                                + formatter.format(millis)
                        : ""
                )
                : ""
        );
    }

    /**
     * Steps back from the date, keeping its time of day, until the weekday equals firstDayOfWeek,
     * a Calendar.SUNDAY to SATURDAY value. A date already on that weekday comes back unchanged,
     * and a value outside 1 to 7 never matches, so the loop would not end.
     */
    public static Calendar getFirstDayOfWeek(Calendar date,int firstDayOfWeek) {
        Calendar calendar = Calendar.getInstance(date.getTimeZone());
        calendar.setTime(date.getTime());
        // step back one calendar day at a time so daylight savings changes are handled
        while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
            calendar.add(Calendar.DATE,-1);
        }
        return calendar;
    }

    public static Calendar getLastDayOfWeek(Calendar date,int firstDayOfWeek) {
        Calendar calendar = Calendar.getInstance(date.getTimeZone());
        Calendar tmp = Calendar.getInstance(date.getTimeZone());
        calendar.setTime(date.getTime());
        tmp.setTime(getFirstDayOfWeek(date,firstDayOfWeek).getTime());
        // The day before the week's first day falls on the week's last weekday: with a Monday
        // start that is Sunday, so a Wednesday walks forward to the following Sunday.
        tmp.add(Calendar.DATE,-1);
        while (calendar.get(Calendar.DAY_OF_WEEK) != tmp.get(Calendar.DAY_OF_WEEK)) {
            calendar.add(Calendar.DATE,1);
        }
        return calendar;
    }

    public static boolean isSameDay(TimeZone timeZone,Date date1,Date date2) {
        Calendar calendar1 = Calendar.getInstance(timeZone);
        Calendar calendar2 = Calendar.getInstance(timeZone);
        calendar1.setTime(date1);
        calendar2.setTime(date2);
        return isSameDay(calendar1,calendar2);
    }

    /**
     * Compares year and day of year, each in its own calendar's time zone.
     */
    public static boolean isSameDay(Calendar calendar1,Calendar calendar2)	{
        return
                calendar1.get(Calendar.YEAR)
                        == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.DAY_OF_YEAR)
                        == calendar2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isNextDay(TimeZone timeZone,Date date1,Date date2) {
        Calendar calendar1 = Calendar.getInstance(timeZone);
        Calendar calendar2 = Calendar.getInstance(timeZone);
        calendar1.setTime(date1);
        calendar2.setTime(date2);
        // Adding one calendar day lets Calendar handle month and year rollover, so 31 December and
        // 1 January of the next year count as next days.
        calendar1.add(Calendar.DATE,1);
        return isSameDay(calendar1,calendar2);
    }

    public static boolean isNextDay(Calendar calendar1,Calendar calendar2)	{
        // Works on a copy in calendar1's time zone, so calendar1 is left unchanged.
        Calendar calendar = Calendar.getInstance(calendar1.getTimeZone());
        calendar.setTime(calendar1.getTime());
        calendar.add(Calendar.DATE,1);
        return isSameDay(calendar,calendar2);
    }
}
