package andr.members2.utils;

import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts and day ranges. Texts are read in any of the forms the screens show
 * (yyyy-MM-dd, with HH:mm or HH:mm:ss, or milliseconds); ranges are {begin, end} in milliseconds.
 */
public class DateUtil {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy年MM月dd日 HH:mm", "yyyy年MM月dd日", "yyyy-MM", "yyyy年MM月"};

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /** Reads milliseconds or any of the known forms; null when the text is empty or unreadable. */
    private static Date parse(String text) {
        if (text == null || TextUtils.isEmpty(text.trim())) {
            return null;
        }
        text = text.trim();
        if (text.matches("\\d{9,}")) {
            return new Date(Long.parseLong(text));
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
            sdf.setLenient(false);
            ParsePosition pos = new ParsePosition(0);
            Date date = sdf.parse(text, pos);
            if (date != null && pos.getIndex() == text.length()) {
                return date;
            }
        }
        return null;
    }

    private static long millis(String text) {
        Date date = parse(text);
        return date == null ? 0 : date.getTime();
    }

    private static Calendar dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private static long dayEnd(long time) {
        Calendar c = dayStart(time);
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    /** The date text as milliseconds; 0 when empty. */
    public static long getLongFromString(String text) {
        return millis(text);
    }

    /** Milliseconds as yyyy-MM-dd. */
    public static String getLongFromString(long time) {
        return format(new Date(time), "yyyy-MM-dd");
    }

    /** yyyy-MM-dd */
    public static String getDateFromString1(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /** Reads a yyyy-MM-dd text. */
    public static Date getDateFromString1(String text) {
        return parse(text);
    }

    /** Reads the text with the pattern; null when it does not fit. */
    public static Date getDateFromString(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static String getStringFromDate(Date date, String pattern) {
        return format(date, pattern);
    }

    /** yyyy-MM-dd HH:mm */
    public static String getStringFromDate1(Date date) {
        return format(date, "yyyy-MM-dd HH:mm");
    }

    /** yyyy-MM-dd */
    public static String getStringFromDate2(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /** The text shown on a bill (yyyy-MM-dd HH:mm:ss or shorter) as a date; now when unreadable. */
    public static Date getDateTime(String text) {
        Date date = parse(text);
        return date == null ? new Date() : date;
    }

    /** Reads a yyyy-MM-dd HH:mm text; now when unreadable. */
    public static Date getMothDateFromString(String text) {
        return getDateTime(text);
    }

    /** Milliseconds as HH:mm. */
    public static String getHourMinute(String time) {
        Date date = parse(time);
        return date == null ? "" : format(date, "HH:mm");
    }

    /** Milliseconds as yyyy-MM-dd HH:mm. */
    public static String getLongMinuteFromString(String time) {
        Date date = parse(time);
        return date == null ? "" : format(date, "yyyy-MM-dd HH:mm");
    }

    public static String getHourMinute(long time) {
        return format(new Date(time), "HH:mm");
    }

    public static String getLongMinuteFromString(long time) {
        return format(new Date(time), "yyyy-MM-dd HH:mm");
    }

    public static String getStringTimeFromLong(long time) {
        return format(new Date(time), "yyyy-MM-dd HH:mm:ss");
    }

    /** Milliseconds as yyyy-MM-dd HH:mm:ss. */
    public static String getStringTimeFromLong(String time) {
        Date date = parse(time);
        return date == null ? "" : format(date, "yyyy-MM-dd HH:mm:ss");
    }

    /** The start of the day. */
    public static Date getDate0(Date date) {
        return dayStart(date.getTime()).getTime();
    }

    /** The last millisecond of the day. */
    public static Date getDate23(Date date) {
        return new Date(dayEnd(date.getTime()));
    }

    /** The start of today moved by offset days. */
    public static long getTodayLongDate(int offset) {
        Calendar c = dayStart(System.currentTimeMillis());
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c.getTimeInMillis();
    }

    /** The day offset days from today: {start, end}. */
    public static long[] getSomeday(int offset) {
        long start = getTodayLongDate(offset);
        return new long[]{start, dayEnd(start)};
    }

    /** From Monday of this week to the end of today. */
    public static long[] getThisWeek() {
        Calendar c = dayStart(System.currentTimeMillis());
        c.setFirstDayOfWeek(Calendar.MONDAY);
        int back = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -back);
        return new long[]{c.getTimeInMillis(), dayEnd(System.currentTimeMillis())};
    }

    /** From the first of this month to the end of today. */
    public static long[] getThisMonth() {
        Calendar c = dayStart(System.currentTimeMillis());
        c.set(Calendar.DAY_OF_MONTH, 1);
        return new long[]{c.getTimeInMillis(), dayEnd(System.currentTimeMillis())};
    }

    /** From this day a year ago to the end of today. */
    public static long[] getAYearAgoUntilToday() {
        Calendar c = dayStart(System.currentTimeMillis());
        c.add(Calendar.YEAR, -1);
        return new long[]{c.getTimeInMillis(), dayEnd(System.currentTimeMillis())};
    }

    public static String getCurrentData(String pattern) {
        return format(new Date(), pattern);
    }

    /** The day days from today in the pattern. */
    public static String getEffectiveData(String pattern, int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return format(c.getTime(), pattern);
    }

    /** The date text as milliseconds, in text. */
    public static String dateForStringTime(String text) {
        return String.valueOf(millis(text));
    }

    /** The start of the day holding the time. */
    public static long dateForLongTime(long time) {
        return dayStart(time).getTimeInMillis();
    }

    /** The first millisecond of the month of the date text. */
    public static long getBeginDayofMonth(String text) {
        Calendar c = dayStart(millis(text));
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /** The last millisecond of the month of the date text. */
    public static long getEndDayofMonth(String text) {
        Calendar c = dayStart(millis(text));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1;
    }
}
