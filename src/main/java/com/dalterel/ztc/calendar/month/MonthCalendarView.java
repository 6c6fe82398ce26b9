/*
 * Month pager of 2400 pages, position (year - 1900) * 12 + month. Each page is a CalendarGridView
 * starting at the Sunday on or before the 1st with as many rows as the month touches, while the
 * pager itself is always measured six rows high. It listens to its own grids: a tap in a
 * neighbouring month turns the pager there, a tap in the shown month only selects, and every tap
 * is then passed to the outer listener.
 */
package com.dalterel.ztc.calendar.month;

import android.content.Context;

import com.dalterel.ztc.calendar.CalendarGridView;
import com.dalterel.ztc.calendar.CalendarPagerView;
import com.dalterel.ztc.calendar.CalendarUtils;

import java.util.Calendar;

/**
 * Month calendar: one page a month from 1900 to 2099, six rows high. A tap on a day of the month
 * before or after turns to that month; every tap is handed on to the OnMonthClickListener.
 */
public class MonthCalendarView extends CalendarPagerView implements OnMonthClickListener {
    private static final int FIRST_YEAR = 1900;
    private OnMonthClickListener mListener;

    public MonthCalendarView(Context context) {
        super(context);
    }

    @Override
    protected int getPageCount() {
        // 200 years of 12 months, 1900 to 2099; ViewPager clamps setCurrentItem to the page range,
        // so a year outside it lands on the first or last page.
        return 200 * 12;
    }

    @Override
    protected int positionOf(int year, int month, int day) {
        // A year 120 after 1900 with month 2 (March) gives 120 * 12 + 2 = 1442.
        return (year - FIRST_YEAR) * 12 + month;
    }

    public int getYearOf(int position) {
        // Inverse of positionOf: 1442 / 12 = 120, so year 1900 + 120, and 1442 % 12 = 2 for the
        // month.
        return FIRST_YEAR + position / 12;
    }

    public int getMonthOf(int position) {
        return position % 12;
    }

    @Override
    protected CalendarGridView createView(int position) {
        int year = getYearOf(position);
        int month = getMonthOf(position);
        // Rows vary from 4 to 6 by month, so grids differ in height.
        CalendarGridView view = new CalendarGridView(getContext(), CalendarUtils.getMonthGridStart(year, month),
                CalendarUtils.getMonthRows(year, month), month);
        view.setOnMonthClickListener(this);
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Exactly six rows whatever the month, so the pager keeps one height as 4- to 6-row months
        // are swiped; shorter grids leave blank space below.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(6 * CalendarGridView.getRowSize(getContext()), MeasureSpec.EXACTLY));
    }

    public CalendarGridView getCurrentMonthView() {
        return getCurrentView();
    }

    public void setOnMonthClickListener(OnMonthClickListener listener) {
        mListener = listener;
    }

    /**
     * Selects the day of the shown month nearest the selected one (the same day, or its last).
     */
    public void selectInPage(int position) {
        int year = getYearOf(position);
        int month = getMonthOf(position);
        // Nothing changes when the selection already lies in that page's month.
        if (year != mSelYear || month != mSelMonth) {
            // The month's length is read from its 1st; a selection on the 31st becomes the 30th in
            // a 30-day month.
            int max = CalendarUtils.getDay(year, month, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            select(year, month, Math.min(mSelDay, max));
        }
    }

    @Override
    public void onClickLastMonth(int year, int month, int day) {
        // goToDay both selects the tapped day and turns to its month's page.
        goToDay(year, month, day);
        if (mListener != null) {
            mListener.onClickLastMonth(year, month, day);
        }
    }

    @Override
    public void onClickNextMonth(int year, int month, int day) {
        goToDay(year, month, day);
        if (mListener != null) {
            mListener.onClickNextMonth(year, month, day);
        }
    }

    @Override
    public void onClickThisMonth(int year, int month, int day) {
        // Only selects; the page is already showing this month.
        select(year, month, day);
        if (mListener != null) {
            mListener.onClickThisMonth(year, month, day);
        }
    }

    /**
     * No work of its own here; the outer listener gets the tap.
     */
    @Override
    public void onClickInitiative(int year, int month, int day) {
        if (mListener != null) {
            mListener.onClickInitiative(year, month, day);
        }
    }
}
