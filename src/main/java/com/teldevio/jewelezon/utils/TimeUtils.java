/*
 * Formats epoch timestamps as date strings in the device's default time zone; getDate takes
 * seconds while the other methods take milliseconds.
 */
package com.teldevio.jewelezon.utils;

import android.text.format.DateFormat;

import java.util.Calendar;
import java.util.Locale;

public class TimeUtils {
    public static String getDate(long seconds) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        // Seconds are scaled to milliseconds, e.g. 90 becomes 90000.
        calendar.setTimeInMillis(seconds * 1000L);
        return DateFormat.format("dd-MM-yyyy", calendar).toString();
    }

    public static String getDate2(long milliseconds) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(milliseconds);
        return DateFormat.format("dd-MM-yyyy", calendar).toString();
    }

    public static String getDate4(long milliseconds) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(milliseconds);
        // Month comes first here, unlike the other methods.
        return DateFormat.format("MM/dd/yyyy", calendar).toString();
    }

    public static String getDate3(long milliseconds) {
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(milliseconds);
        // hh is a 12-hour clock with no AM/PM marker, so one in the morning and one in the
        // afternoon both print 01.
        return DateFormat.format("dd-MM-yyyy hh:mm:ss", calendar).toString();
    }
}
