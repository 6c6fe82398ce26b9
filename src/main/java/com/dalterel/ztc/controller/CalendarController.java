/*
 * Drives a calendar header on top of a ScheduleLayout that holds month and week calendars. The
 * constructor binds the views from a given root view, and initData must then run to install the
 * click handlers and show the current year and month. Date taps, page changes and refreshData keep
 * the header text and the return-today button style matched to the shown date, while an optional
 * OnDateListener receives the date the user picks. initMarkData places task hints on days that
 * have meetings.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.MeetingBean;
import com.dalterel.ztc.calendar.CalendarUtils;
import com.dalterel.ztc.calendar.OnCalendarClickListener;
import com.dalterel.ztc.calendar.schedule.ScheduleLayout;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.MeetingFragmentUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarController {

    @Bind(R.id.slSchedule)
    ScheduleLayout mScheduleLayout;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_returnToday)
    TextView mTvReturnToday;
    @Bind(R.id.iv_switch)
    ImageView mIvSwitch;

    /**
     * Used as the Context for colors, drawables and the CalendarUtils instance.
     */
    private Activity mActivity;
    private static final String TAG = CalendarController.class.getSimpleName();
    /**
     * Optional; every call site checks it for null, so without a listener a pick only updates the
     * header.
     */
    private OnDateListener dateListener;
    /**
     * Valid only after the constructor has bound mScheduleLayout.
     */
    public RecyclerView getRecyclerView() {
        return mScheduleLayout.getSchedulerRecyclerView();
    }

    public int getRowSize() {
        return mScheduleLayout.getRowSize();
    }

    public enum CalendarEnum {
        MEET, Other
    }

    public CalendarController(Activity act, View convertView) {
        mActivity = act;
        ButterKnife.bind(this, convertView);
    }

    public void initData() {
        initData(CalendarEnum.Other);
    }

    public void initData(CalendarEnum calendarEnum) {
        // The calendar opens on today, so the return-today button starts in its highlighted state.
        isReturnToday(true);
        mScheduleLayout.setOnCalendarClickListener(calendarClickListener);
        mScheduleLayout.setEnum(calendarEnum);
        Calendar now = Calendar.getInstance();
        setTvDate(now.get(Calendar.YEAR),now.get(Calendar.MONTH));
        initClickListener();
    }

    private void initClickListener() {
        mIvSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mScheduleLayout.switchCalendar();
            }
        });

        mTvReturnToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the month and week calendars are moved to today so the two stay on the same
                // date.
                isReturnToday(true);
                mScheduleLayout.getMonthCalendar().setTodayToView();
                mScheduleLayout.getWeekCalendar().setTodayToView();
                if(dateListener!=null){
                    dateListener.onSelectDate(APPUtil.getTodayZeroFilling());
                }
            }
        });
    }

    private OnCalendarClickListener calendarClickListener = new OnCalendarClickListener() {
        @Override
        public void onClickDate(int year, int month, int day) {
            setTvDate(year,month);
        }

        @Override
        public void onPageChange(int year, int month,int currentPosition) {
            setTvDate(year,month);
        }

        // The month arrives zero-based, as Calendar.MONTH uses it; the listener gets month+1, so
        // month index 0 is sent as month 1.
        @Override
        public void onClickInitiative(int year, int month, int day) {
            setTvDate(year,month);
            if(dateListener!=null) {
                Log.e(TAG, "year:" + year + "month:" + month + "day:" + day);
                Log.e(TAG, "打包后:" + APPUtil.getTimeZeroFilling(year, month+1, day));
                dateListener.onSelectDate(APPUtil.getTimeZeroFilling(year, month+1, day));
            }
            // A Calendar rebuilt from the tapped year, month and day decides whether the button
            // shows the today or the other-day style.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR,year);
            calendar.set(Calendar.MONTH,month);
            calendar.set(Calendar.DAY_OF_MONTH,day);
            boolean isToday = APPUtil.isToday(calendar);
            isReturnToday(isToday);
        }
    };

    /**
     * Only the first part of date, split on MeetingFragmentUtil.split, is parsed as yyyy-M-d; if
     * it does not parse, nothing changes.
     */
    public void refreshData(String date){
        String []dateSplit=date.split(MeetingFragmentUtil.split);
        Date select = APPUtil.getDate(dateSplit[0],"yyyy-M-d");
        if(select!=null) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(select);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            boolean isToday = APPUtil.isToday(calendar);
            isReturnToday(isToday);
            setTvDate(year, month);
            // With more than one part, only the header and button are updated and both calendars
            // stay where they are.
            if (dateSplit.length > 1) {
                Log.e(TAG, "多个时间字符串组成的不刷新日历");
            } else {
                mScheduleLayout.getWeekCalendar().goToDay(year, month, day);
                mScheduleLayout.getMonthCalendar().goToDay(year, month, day);
            }
        }
    }


    /**
     * A null list is ignored, and beans with a count of 0 get no hint.
     */
    public void initMarkData(List<MeetingBean> meetingBeanList) {
        if (meetingBeanList != null) {
            for (MeetingBean bean : meetingBeanList) {
                if (bean.getCount()!=0)
                    addTaskHints(bean);
            }
        }

    }
    /**
     * An entry whose list_key doesn't parse as yyyy-M-d is skipped. After the hint is recorded in
     * CalendarUtils, both current views are invalidated so the marker is drawn.
     */
    private void addTaskHints(MeetingBean meetingBean) {
        Date date = APPUtil.getDate(meetingBean.getList_key(),"yyyy-M-d");
        if (date == null) {
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        CalendarUtils.getInstance(mActivity).addTaskHint(year, month, day);
        mScheduleLayout.getWeekCalendar().getCurrentWeekView().invalidate();
        mScheduleLayout.getMonthCalendar().getCurrentMonthView().invalidate();
    }

    private void setTvDate(int year,int month){
        // Adds 1 to turn the zero-based month into the displayed month number.
        mTvDate.setText(APPUtil.getTimeZeroFilling(year,month+1));
    }
    /**
     * True gives a filled background with white text; false gives an outlined background in the
     * same color with gray text.
     */
    private void isReturnToday(boolean is){
        if (is) {
            Drawable drawable = APPUtil.getSolidRectDrawableOfId(mActivity, R.color.underline_color);
            mTvReturnToday.setBackground(drawable);
            mTvReturnToday.setTextColor(ContextCompat.getColor(mActivity, R.color.colorWhite));
        } else {
            int id = ContextCompat.getColor(mActivity, R.color.underline_color);
            Drawable drawable = APPUtil.getStrokeRectDrawable(mActivity, id);
            mTvReturnToday.setBackground(drawable);
            mTvReturnToday.setTextColor(ContextCompat.getColor(mActivity,R.color.colorb2b2b2));
        }
    }

    /**
     * Receives the chosen date as a string built by APPUtil's zero-filling helpers.
     */
    public interface OnDateListener{
        void onSelectDate(String date);
    }
    public void setDateListener(OnDateListener dateListener){
        this.dateListener=dateListener;
    }
}
