/*
 * Stacks a month calendar, a week calendar and a RecyclerView that takes the remaining height,
 * with only one calendar visible for the current state. Taps reaching onClickInitiative and page
 * turns in either calendar go through onSelected, which selects the day in both, moves the hidden
 * one to it and reports it to the outer listener as a date click or a page change. switchCalendar
 * flips the state and brings both pagers to the selected day. setEnum turns hint dots on only for
 * MEET.
 */
package com.dalterel.ztc.calendar.schedule;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalterel.ztc.calendar.CalendarGridView;
import com.dalterel.ztc.calendar.OnCalendarClickListener;
import com.dalterel.ztc.calendar.month.MonthCalendarView;
import com.dalterel.ztc.calendar.month.OnMonthClickListener;
import com.dalterel.ztc.calendar.week.OnWeekClickListener;
import com.dalterel.ztc.calendar.week.WeekCalendarView;
import com.dalterel.ztc.controller.CalendarController;

import java.util.Calendar;

/**
 * A month calendar (state OPEN) or a week calendar (CLOSE) over the list of the selected day's
 * schedule. Both calendars keep the same selected day; a tap on a day, a page turn and a switch are
 * told to the OnCalendarClickListener. In MEET mode the days with a task hint are marked.
 */
public class ScheduleLayout extends LinearLayout implements OnMonthClickListener, OnWeekClickListener {
    private final MonthCalendarView mMonthCalendar;
    private final WeekCalendarView mWeekCalendar;
    private final RecyclerView mRecyclerView;
    /**
     * Starts in CLOSE, so the week calendar shows first.
     */
    private ScheduleState mState = ScheduleState.CLOSE;
    private OnCalendarClickListener mListener;

    public ScheduleLayout(Context context) {
        this(context, null);
    }

    public ScheduleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mMonthCalendar = new MonthCalendarView(context);
        mWeekCalendar = new WeekCalendarView(context);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mMonthCalendar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(mWeekCalendar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the list fill whatever height the visible calendar leaves.
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        mMonthCalendar.setOnMonthClickListener(this);
        mWeekCalendar.setOnWeekClickListener(this);
        mMonthCalendar.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // selectInPage moves the selection into the new month first, then the month
                // calendar's selection, unchanged if it was already there, is reported as a page
                // change.
                mMonthCalendar.selectInPage(position);
                onSelected(mMonthCalendar.getSelectYear(), mMonthCalendar.getSelectMonth(), mMonthCalendar.getSelectDay(), true);
            }
        });
        mWeekCalendar.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Calendar day = mWeekCalendar.getWeekStartOf(position);
                Calendar selected = com.dalterel.ztc.calendar.CalendarUtils.getDay(mWeekCalendar.getSelectYear(),
                        mWeekCalendar.getSelectMonth(), mWeekCalendar.getSelectDay());
                // Keeps the weekday: the week start plus DAY_OF_WEEK - 1 days, 3 for a Wednesday,
                // lands on that weekday in the new week.
                day.add(Calendar.DAY_OF_MONTH, selected.get(Calendar.DAY_OF_WEEK) - 1);
                onSelected(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), true);
            }
        });
        // Applies the initial CLOSE state, so only the week calendar is visible at first.
        showState();
    }

    /**
     * Brings both calendars to the day; a page turn is told as such, a tap as a date.
     */
    private void onSelected(int year, int month, int day, boolean pageChange) {
        // Both calendars take the selection before either pager moves.
        mMonthCalendar.select(year, month, day);
        mWeekCalendar.select(year, month, day);
        // Only the hidden calendar is moved; the visible one already shows the day, either tapped
        // on it or turned to.
        if (mState == ScheduleState.OPEN) {
            mWeekCalendar.goToDay(year, month, day);
        } else {
            mMonthCalendar.goToDay(year, month, day);
        }
        if (mListener != null) {
            if (pageChange) {
                mListener.onPageChange(year, month, day);
            } else {
                mListener.onClickDate(year, month, day);
            }
        }
    }

    private void showState() {
        // GONE rather than INVISIBLE, so the hidden calendar takes no space in the layout.
        mMonthCalendar.setVisibility(mState == ScheduleState.OPEN ? View.VISIBLE : View.GONE);
        mWeekCalendar.setVisibility(mState == ScheduleState.CLOSE ? View.VISIBLE : View.GONE);
    }

    /**
     * Turns between the month calendar and the week calendar, both on the selected day.
     */
    public void switchCalendar() {
        mState = mState == ScheduleState.OPEN ? ScheduleState.CLOSE : ScheduleState.OPEN;
        // Read from the month calendar; onSelected keeps both selections equal, so either would
        // do.
        int year = mMonthCalendar.getSelectYear();
        int month = mMonthCalendar.getSelectMonth();
        int day = mMonthCalendar.getSelectDay();
        // Both pagers are moved, so whichever becomes visible opens on the selected day.
        mMonthCalendar.goToDay(year, month, day);
        mWeekCalendar.goToDay(year, month, day);
        showState();
    }

    public ScheduleState getState() {
        return mState;
    }

    public void setEnum(CalendarController.CalendarEnum calendarEnum) {
        // Any value other than MEET, null included, hides the hint dots.
        boolean showHints = calendarEnum == CalendarController.CalendarEnum.MEET;
        mMonthCalendar.setShowHints(showHints);
        mWeekCalendar.setShowHints(showHints);
    }

    public void setOnCalendarClickListener(OnCalendarClickListener listener) {
        mListener = listener;
    }

    public RecyclerView getSchedulerRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Height in pixels of one calendar row.
     */
    public int getRowSize() {
        // The same 40dp value CalendarGridView uses for its rows.
        return CalendarGridView.getRowSize(getContext());
    }

    public MonthCalendarView getMonthCalendar() {
        return mMonthCalendar;
    }

    public WeekCalendarView getWeekCalendar() {
        return mWeekCalendar;
    }

    /**
     * Left empty like the other day callbacks below; selecting and reporting happen in
     * onClickInitiative.
     */
    @Override
    public void onClickLastMonth(int year, int month, int day) {
    }

    @Override
    public void onClickNextMonth(int year, int month, int day) {
    }

    @Override
    public void onClickThisMonth(int year, int month, int day) {
    }

    @Override
    public void onClickDate(int year, int month, int day) {
    }

    @Override
    public void onClickInitiative(int year, int month, int day) {
        // Reported to the outer listener as a date click, since pageChange is false, and then
        // again through onClickInitiative.
        onSelected(year, month, day, false);
        if (mListener != null) {
            mListener.onClickInitiative(year, month, day);
        }
    }
}
