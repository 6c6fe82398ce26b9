/*
 * Lays weeks out as pages counted from a fixed first week: positionOf maps a date to a page and
 * getWeekStartOf maps a page back to its week start, from which createView builds a one-row grid.
 * Each grid reports taps back here to be passed on to the listener.
 */
package com.dalterel.ztc.calendar.week;

import android.content.Context;

import com.dalterel.ztc.calendar.CalendarGridView;
import com.dalterel.ztc.calendar.CalendarPagerView;
import com.dalterel.ztc.calendar.CalendarUtils;

import java.util.Calendar;

/**
 * Week calendar: one page a week (Sunday to Saturday) from 1900 to 2099, one row high. Taps are
 * handed on to the OnWeekClickListener.
 */
public class WeekCalendarView extends CalendarPagerView implements OnWeekClickListener {
    private static final long WEEK_MILLIS = 7L * 24 * 60 * 60 * 1000;
    private static Calendar sFirstWeek;
    private OnWeekClickListener mListener;

    public WeekCalendarView(Context context) {
        super(context);
    }

    /**
     * Built once, lazily, and shared by all instances; callers must not change it, which is why
     * getWeekStartOf clones it before adding days.
     */
    private static Calendar firstWeek() {
        if (sFirstWeek == null) {
            sFirstWeek = CalendarUtils.getWeekStart(1900, 0, 7);
        }
        return sFirstWeek;
    }

    @Override
    protected int getPageCount() {
        // 200 years of 365.25 days in weeks: 73050 / 7 = 10435.7, cut to 10435 pages.
        return (int) (200 * 365.25 / 7);
    }

    @Override
    protected int positionOf(int year, int month, int day) {
        Calendar start = CalendarUtils.getWeekStart(year, month, day);
        // Rounding the millisecond gap to whole weeks absorbs an hour gained or lost across a
        // daylight-saving change; a week start 14 days after the first gives position 2.
        return (int) Math.round((start.getTimeInMillis() - firstWeek().getTimeInMillis()) / (double) WEEK_MILLIS);
    }

    public Calendar getWeekStartOf(int position) {
        Calendar start = (Calendar) firstWeek().clone();
        start.add(Calendar.DAY_OF_MONTH, position * 7);
        return start;
    }

    @Override
    protected CalendarGridView createView(int position) {
        CalendarGridView view = new CalendarGridView(getContext(), getWeekStartOf(position), 1, -1);
        view.setOnWeekClickListener(this);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(CalendarGridView.getRowSize(getContext()), MeasureSpec.EXACTLY));
    }

    public CalendarGridView getCurrentWeekView() {
        return getCurrentView();
    }

    public void setOnWeekClickListener(OnWeekClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClickDate(int year, int month, int day) {
        // Selects before notifying, so the listener sees the new selection; initiative taps below
        // change no selection.
        select(year, month, day);
        if (mListener != null) {
            mListener.onClickDate(year, month, day);
        }
    }

    @Override
    public void onClickInitiative(int year, int month, int day) {
        if (mListener != null) {
            mListener.onClickInitiative(year, month, day);
        }
    }
}
