/*
 * Formats and parses dates for display and for API strings with SimpleDateFormat patterns. Each
 * helper builds a fresh formatter per call, so no formatter instance is shared between threads,
 * and all of them use the device time zone. The patterns use Locale.US or Locale.ENGLISH, except
 * formatLongDate's, which follows the device locale. The ISO-string converters fall back to the
 * current date when parsing fails, while parseDate returns null instead. normalizeDate rewrites
 * slash or packed month-day-year strings into year-month-day.
 */
package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils2 {
    static final String TAG = "DateUtils";

    /**
     * Delegates all formatting/parsing of dates to the <code>SimpleDateFormat</code> class.
     */

    @NonNull
    public static SimpleDateFormat isoDateTimeFormat() {
        /**
         * Example:
         * 2011-08-31T13:18:00
         */
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    }

    @NonNull
    public static String formatIsoDateTime(Date aDateTime) {
        /**
         * Formats a date according to isoDateTimeFormat
         *
         * Example:
         * 2011-08-31T13:18:00
         */

        return isoDateTimeFormat().format(aDateTime);
    }

    @NonNull
    public static SimpleDateFormat shortDateFormat() {
        /**
         * Example:
         * MM/dd/yy
         * 08/31/11
         */

        return new SimpleDateFormat("MM/dd/yy", Locale.US);
    }

    @NonNull
    public static String formatShortDate(Date aDate) {
        /**
         * Formats a date according to shortDateFormat
         *
         * Example:
         * 08/31/11
         */

        return shortDateFormat().format(aDate);
    }


    // don't add a zero in front of single digit dates
    @NonNull
    public static SimpleDateFormat slashDateFormat() {
        /**
         * Example:
         * M/d/yyyy
         * 7/5/2006
         */

        return new SimpleDateFormat("M/d/yyyy", Locale.US);
    }

    @NonNull
    public static String formatSlashDate(Date aDate) {
        /**
         * Formats a date according to slashDateFormat, or "--" for null
         *
         * Example:
         * 7/5/2006
         */

        if (aDate == null) {
            return "--";
        }

        return slashDateFormat().format(aDate);
    }

    @NonNull
    public static SimpleDateFormat shortSlashDateFormat() {
        /**
         * Example:
         * M/d/yy
         * 7/5/06
         */

        return new SimpleDateFormat("M/d/yy", Locale.US);
    }

    @NonNull
    public static String formatShortSlashDate(Date aDate) {
        /**
         * Formats a date according to shortSlashDateFormat
         *
         * Example:
         * 7/5/06
         */

        return shortSlashDateFormat().format(aDate);
    }

    @NonNull
    public static String formatLongDate(Date date) {
        /**
         * Formats a long date of format "MMMM d, yyyy"
         *
         * Example:
         * August 31, 2011
         */

        final String DATE_FORMAT = "MMMM d, yyyy";

        // Month names follow the device locale, unlike the other formatters here, so the output is
        // not English on non-English devices.
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(date);
    }

    @NonNull
    public static String formatMonthYear(Date aDate) {
        /**
         * Formats month and year
         *
         * Example:
         * AUG 2011
         */

        return new SimpleDateFormat("MMM yyyy", Locale.US)
                .format(aDate).toUpperCase(Locale.getDefault());
    }

    @NonNull
    public static String formatMonthDay(Date aDate) {
        /**
         * Formats month and day
         *
         * Example:
         * Aug 31
         */

        String s = new SimpleDateFormat("MMM d", Locale.US)
                .format(aDate).toLowerCase(Locale.getDefault());
        // Lowercasing and then capitalising only the first character gives "Aug 31" however the
        // pattern cases the month.
        return s.substring(0, 1).toUpperCase() + s.substring(1);
    }

    @NonNull
    public static String formatShortMonthYear(Date aDate) {
        /**
         * Formats month and short year
         *
         * Example:
         * AUG 11
         */

        return new SimpleDateFormat("MMM yy", Locale.US)
                .format(aDate).toUpperCase(Locale.getDefault());
    }

    @NonNull
    public static String formatMonthYearWithNewline(Date aDate) {
        /**
         * Formats month and year on separate lines
         *
         * Example:
         * AUG
         * 2011
         */

        return new SimpleDateFormat("MMM\nyyyy", Locale.US)
                .format(aDate).toUpperCase(Locale.getDefault());
    }

    @NonNull
    public static String formatMonthYearFromIso(String aDateISO) {
        /**
         * Formats month and year from an ISO date time, falling back to the current date
         *
         * Example:
         * Aug 2016
         */

        String Monthyear;

        // Z reads a numeric zone offset such as +0000 after the milliseconds. Input in any other
        // shape lands in the catch and yields the current month and year.
        SimpleDateFormat inDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH); //2016-08-09T12:16:00.000Z
        SimpleDateFormat outDateFormat = new SimpleDateFormat("MMM yyyy", Locale.ENGLISH);

        Date dateISO = null;

        try {
            dateISO = inDateFormat.parse(aDateISO);
            Monthyear = outDateFormat.format(dateISO);

        } catch (ParseException e) {
            e.printStackTrace();

            Monthyear = outDateFormat.format(new Date());
        }

        return Monthyear;
    }

    @NonNull
    public static String formatMediumDate(String aDateISO) {

        /**
         * Formats an ISO date time to something more user friendly,
         * falling back to the current date
         *
         * Example:
         * 2016-08-09T12:16:00 to Aug 9, 2016
         */

        String output;


        SimpleDateFormat inDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat outDateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.ENGLISH);

        Date dateISO;

        try {
            // parse(String) stops after the pattern's last field, so trailing text such as
            // milliseconds or a zone does not make it fail; parsing is lenient by default.
            dateISO = inDateFormat.parse(aDateISO);
            output = outDateFormat.format(dateISO);
        } catch (ParseException e) {
            e.printStackTrace();

            output = outDateFormat.format(new Date());
        }

        return output;
    }

    @NonNull
    public static String toIsoDateTime(@NonNull String aDateISO) {

        String output;

        // Keeps only the text before the first T. Input without a T makes indexOf return -1, and
        // substring then throws StringIndexOutOfBoundsException, which the catch below does not
        // handle.
        String myDate = aDateISO.substring(0, aDateISO.indexOf("T"));
        SimpleDateFormat inDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat outDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH); //ISO DATE FORMAT


        Date dateISO;

        try {
            dateISO = inDateFormat.parse(myDate);
            // Formatting a date-only value keeps the calendar day and sets the time to 00:00:00.
            output = outDateFormat.format(dateISO);
        } catch (ParseException e) {
            e.printStackTrace();

            output = outDateFormat.format(new Date());
        }

        return output;
    }

    @NonNull
    public static String addDaysAsDisplay(Date aDate, int days) {
        // Shifts the date, formats it as ISO, then drops the time through toIsoDateTime, so 3 days
        // after the 9th at 14:30 gives the 12th at T00:00:00.
        return toIsoDateTime(DateUtils2.formatIsoDateTime(addDays(aDate, days)));
    }

    @NonNull
    public static Date addDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.DATE arithmetic rolls across month and year ends in the device time zone, and
        // negative days move backwards.
        cal.add(Calendar.DATE, days);
        return cal.getTime();
    }

    @Nullable
    public static Date parseDate(String pattern, String input) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.US);
        // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them into
        // the next year; any ParseException yields null.
        formatter.setLenient(false);
        if (null == input || input.equals("")) {
            // Null or empty input is swapped for an all-zero date string, so it goes through the
            // same parse-and-catch path instead of throwing on null.
            input = "00/00/0000";
        }

        Date date;
        try {
            date = formatter.parse(input);
        } catch (ParseException e) {
            date = null;
        }

        return date;
    }

    @NonNull
    public static String normalizeDate(@NonNull String input) {
        String output;

        String delimiter = "/";
        String[] tokens = input.split(delimiter);
        if (tokens.length == 3) {
            // Slash form is read as month/day/year, so "7/5/2006" becomes "2006-07-05".
            // Non-numeric parts throw NumberFormatException, and %4d pads a short year with
            // spaces, not zeros.
            output = String.format(Locale.ROOT, "%4d-%02d-%02d", Integer.parseInt(tokens[2]),
                    Integer.parseInt(tokens[0]), Integer.parseInt(tokens[1]));
        } else {
            if (tokens.length == 1 && input.length() == 8) {
                // Eight packed characters are read as MMddyyyy, so "07052006" becomes
                // "2006-07-05"; any other shape is returned unchanged.
                output = String.format(Locale.ROOT, "%4d-%02d-%02d",
                        Integer.parseInt(input.substring(4, 8)),
                        Integer.parseInt(input.substring(0, 2)),
                        Integer.parseInt(input.substring(2, 4)));
            } else {
                output = input;
            }
        }

        return output;
    }

    @NonNull
    public static String formatIsoDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        return format.format(date);
    }
}
