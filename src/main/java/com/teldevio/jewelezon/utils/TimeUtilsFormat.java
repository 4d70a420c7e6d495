/*
 * Turns "yyyy-MM-dd HH:mm:ss" strings into short display labels, and produces the current time in
 * that same input format.
 */
package com.teldevio.jewelezon.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtilsFormat {
    public static String getDate(String dateString) {
        String shortDay = "";
        DateFormat readFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat writeFormatTime = new SimpleDateFormat("hh:mm aa");
        DateFormat writeFormatDate = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat writeFormat = new SimpleDateFormat("MMM dd");
        try {
            Calendar now = Calendar.getInstance();
            java.util.Date date = readFormat.parse(dateString);
            java.util.Date date1 = now.getTime();

            String d1 = writeFormatDate.format(date);
            String d2 = writeFormatDate.format(date1);

            // Both dates are reduced to yyyy-MM-dd and compared: a timestamp from today prints as
            // a time like "09:05 PM", any other day as month and day like "Mar 07".
            if (d1.equalsIgnoreCase(d2))
                shortDay = writeFormatTime.format(readFormat.parse(dateString));
            else
                shortDay = writeFormat.format(readFormat.parse(dateString));

        } catch (Exception e) {
            // A null or unparsable string lands here and the method returns an empty string.
            e.printStackTrace();
        }
        return shortDay;
    }

    public static String getCurrentDate() {
        String shortDay = "";
        DateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Calendar now = Calendar.getInstance();
            shortDay = dt.format(now.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shortDay;
    }
}
