package com.example.totomohiro.hnstudy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the screens show them. Epoch milliseconds in, text out:
 * getMillisecondDate "yyyy-MM-dd HH:mm" (plans, live times; getThisDate and stringTransDate use
 * the same form), getMillisecondDate2 "yyyy-MM-dd" (list dates; getPastDate and dateToStr too),
 * getMillisecondDate3 "MM-dd" (the study chart's day labels, as test() makes them),
 * getMillisecondDate4 "yyyy-MM" (year-month pickers), dateToStr2 "yyyy".
 */
public class DateUtils {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";
    private static final String DATE = "yyyy-MM-dd";
    private static final String MONTH_DAY = "MM-dd";
    private static final String YEAR_MONTH = "yyyy-MM";
    private static final String YEAR = "yyyy";

    /**
     * Each call builds its own SimpleDateFormat, since that class is not thread-safe. Text is in
     * the device's default time zone.
     */
    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getMillisecondDate(long millis) {
        return format(DATE_TIME, new Date(millis));
    }

    public static String getMillisecondDate2(long millis) {
        return format(DATE, new Date(millis));
    }

    public static String getMillisecondDate3(long millis) {
        return format(MONTH_DAY, new Date(millis));
    }

    public static String getMillisecondDate4(long millis) {
        return format(YEAR_MONTH, new Date(millis));
    }

    public static String dateToStr(Date date) {
        return format(DATE, date);
    }

    public static String dateToStr2(Date date) {
        return format(YEAR, date);
    }

    /** Now, in getMillisecondDate's form. */
    public static String getThisDate() {
        return format(DATE_TIME, new Date());
    }

    /** Parses text in getMillisecondDate's form. */
    public static Date stringTransDate(String text) throws ParseException {
        return new SimpleDateFormat(DATE_TIME, Locale.CHINA).parse(text);
    }

    /**
     * Calendar days from date1 to date2 (both in getMillisecondDate's form), negative when date2
     * is earlier.
     */
    public static int differentDays(String date1, String date2) throws ParseException {
        // Both dates are moved to midnight first, so only the calendar day counts: 23:59 one day
        // to 00:01 the next is 1.
        Calendar c1 = dayStart(stringTransDate(date1));
        Calendar c2 = dayStart(stringTransDate(date2));
        // Rounding instead of truncating absorbs a daylight-saving day of 23 or 25 hours: 23/24
        // rounds to 1, not 0.
        return (int) Math.round((c2.getTimeInMillis() - c1.getTimeInMillis()) / (24d * 60 * 60 * 1000));
    }

    private static Calendar dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /** The day {@code past} days before today, "yyyy-MM-dd" (0 is today). */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // DAY_OF_YEAR arithmetic rolls over month and year ends. A negative past gives a day
        // ahead.
        calendar.add(Calendar.DAY_OF_YEAR, -past);
        return format(DATE, calendar.getTime());
    }

    /** The last {@code days} days up to today as "MM-dd", oldest first (the chart's x axis). */
    public static ArrayList<String> test(int days) {
        ArrayList<String> list = new ArrayList<>();
        // i counts down, so the list runs oldest to newest and today comes last. A days value of 0
        // or less gives an empty list.
        for (int i = days - 1; i >= 0; i--) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, -i);
            list.add(format(MONTH_DAY, calendar.getTime()));
        }
        return list;
    }

    /** A watch time in milliseconds as whole minutes, e.g. "12". */
    public static String generateTime(long millis) {
        // Truncates: 119,999 ms gives "1".
        return String.valueOf(millis / 1000 / 60);
    }

    /** A duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String stringForTime(long millis) {
        // The sub-second remainder is dropped. 3,725,000 ms is 3725 s and gives "1:02:05"; 65,000
        // ms gives "01:05".
        long totalSeconds = millis / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            // Locale.US keeps ASCII digits whatever the device language.
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /** First day the date pickers offer. */
    public static Calendar getStarTime() {
        Calendar calendar = Calendar.getInstance();
        // set() changes only the date. The current time of day stays in the calendar.
        calendar.set(1900, Calendar.JANUARY, 1);
        return calendar;
    }

    /** Last day the date pickers offer. */
    public static Calendar getEndTime() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2100, Calendar.DECEMBER, 31);
        return calendar;
    }
}
