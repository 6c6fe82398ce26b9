package com.dalterel.ztc.calendar;

import android.content.Context;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * Date arithmetic of the calendars (weeks start on Sunday, months are zero-based as in Calendar)
 * and the days that carry a task hint, shared by every calendar of the app.
 */
public class CalendarUtils {
    private static CalendarUtils sInstance;
    private final Set<String> mTaskHints = new HashSet<>();

    private CalendarUtils() {
    }

    public static synchronized CalendarUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CalendarUtils();
        }
        return sInstance;
    }

    public void addTaskHint(int year, int month, int day) {
        mTaskHints.add(year + "-" + month + "-" + day);
    }

    public boolean hasTaskHint(int year, int month, int day) {
        return mTaskHints.contains(year + "-" + month + "-" + day);
    }

    /**
     * The Sunday on or before the first of the month, at midnight.
     */
    public static Calendar getMonthGridStart(int year, int month) {
        Calendar calendar = getDay(year, month, 1);
        calendar.add(Calendar.DAY_OF_MONTH, 1 - calendar.get(Calendar.DAY_OF_WEEK));
        return calendar;
    }

    /**
     * Weeks (rows) that the month touches: 4 to 6.
     */
    public static int getMonthRows(int year, int month) {
        Calendar first = getDay(year, month, 1);
        int offset = first.get(Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        return (offset + days + 6) / 7;
    }

    /**
     * The Sunday on or before the given day, at midnight.
     */
    public static Calendar getWeekStart(int year, int month, int day) {
        Calendar calendar = getDay(year, month, day);
        calendar.add(Calendar.DAY_OF_MONTH, 1 - calendar.get(Calendar.DAY_OF_WEEK));
        return calendar;
    }

    public static Calendar getDay(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }
}
