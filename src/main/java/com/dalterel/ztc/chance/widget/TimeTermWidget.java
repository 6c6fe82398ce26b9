/*
 * Lets the user pick either a preset period or a custom date range, and reports the choice through
 * TimeTermListener. Each preset button carries a tag that is sent through mainTerm. The customize
 * button flips between the preset row and a start/end row. setStartDate and setEndDate, called by
 * TimeTermView after a date pick, keep the range within one year and send "start~end" through
 * timeTerm. Closing the custom row sends cancel if a custom range was applied, then restores a
 * range that ends now and starts five days earlier.
 */
package com.dalterel.ztc.chance.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalterel.ztc.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeTermWidget extends LinearLayout implements View.OnClickListener {

    private LinearLayout ll_term;
    private LinearLayout ll_time_term;
    private TextView tv_fiveDay;
    private TextView tv_month_one;
    private TextView tv_month_three;
    private TextView tv_year_one;
    private TextView tv_customize;
    private TextView tv_time_start;
    private TextView tv_time_end;

    /**
     * True once setSelectData has applied a custom range; resetDate clears it, and it decides
     * whether cancel is sent.
     */
    private boolean timeTerm;

    private Date startDate;
    private Date endDate;
    /**
     * Scratch reference for the one-year shifts; it is pointed at mCalendarStart or mCalendarEnd,
     * so shifting it also shifts that calendar.
     */
    private Calendar mCalendar;
    private Calendar mCalendarStart;
    private Calendar mCalendarEnd;
    private SimpleDateFormat dateFormat;

    /**
     * Id of the last preset reported through mainTerm; it starts at 0, so the first preset tap is
     * reported even for the button selected by default.
     */
    private int viewId;

    private TimeTermListener timeTermListener;

    public TimeTermWidget(Context context) {
        this(context, null);
    }

    public TimeTermWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public TimeTermWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_term, this, false);
        tv_fiveDay = (TextView) view.findViewById(R.id.tv_fiveDay);
        tv_month_one = (TextView) view.findViewById(R.id.tv_month_one);
        tv_month_three = (TextView) view.findViewById(R.id.tv_month_three);
        tv_year_one = (TextView) view.findViewById(R.id.tv_year_one);
        tv_customize = (TextView) view.findViewById(R.id.tv_customize);

        ll_term = (LinearLayout) view.findViewById(R.id.ll_term);
        ll_time_term = (LinearLayout) view.findViewById(R.id.ll_time_term);

        tv_time_start = (TextView) view.findViewById(R.id.tv_time_start);
        tv_time_end = (TextView) view.findViewById(R.id.tv_time_end);

        // The tags are the terms passed to mainTerm; tv_customize gets none and is handled by its
        // own branch in onClick.
        tv_fiveDay.setTag("five_day");
        tv_month_one.setTag("month");
        tv_month_three.setTag("three_month");
        tv_year_one.setTag("year");

        tv_fiveDay.setOnClickListener(this);
        tv_month_one.setOnClickListener(this);
        tv_month_three.setOnClickListener(this);
        tv_year_one.setOnClickListener(this);
        tv_customize.setOnClickListener(this);

        tv_fiveDay.setSelected(true);
        ll_time_term.setVisibility(GONE);

        mCalendarEnd = Calendar.getInstance();
        mCalendarStart = Calendar.getInstance();
        mCalendar = Calendar.getInstance();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        endDate = mCalendarEnd.getTime();
        tv_time_end.setText(dateFormat.format(endDate.getTime()));
        // Calendar is lenient, so a day below 1 rolls back into the previous month: on the 3rd,
        // day -2 resolves to the date five days earlier.
        mCalendarStart.set(Calendar.DAY_OF_MONTH, mCalendarEnd.get(Calendar.DAY_OF_MONTH) - 5);
        startDate = mCalendarStart.getTime();
        tv_time_start.setText(dateFormat.format(startDate.getTime()));

        this.addView(view);
    }

    private void resetDate() {
        timeTerm = false;
        endDate = new Date();
        tv_time_end.setText(dateFormat.format(endDate.getTime()));
        mCalendarStart.setTime(endDate);
        mCalendarStart.set(Calendar.DAY_OF_MONTH, mCalendarStart.get(Calendar.DAY_OF_MONTH) - 5);
        startDate = mCalendarStart.getTime();
        tv_time_start.setText(dateFormat.format(startDate.getTime()));
    }

    public void setTv_time_start(OnClickListener tv_time_start) {
        this.tv_time_start.setOnClickListener(tv_time_start);
    }

    public void setTv_time_end(OnClickListener tv_time_end) {
        this.tv_time_end.setOnClickListener(tv_time_end);
    }

    public TextView getTv_time_start() {
        return tv_time_start;
    }

    public TextView getTv_time_end() {
        return tv_time_end;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
        mCalendarStart.setTime(this.startDate);
        // 调整结束时间，使起止间隔不超过一年
        boolean currentBefore = isCurrentBefore(startDate, endDate);

        // With start before end, end is pulled in to start plus one year when it lies beyond that:
        // a start 18 months before end moves end to 12 months after start. Otherwise end is only
        // raised to start minus one year, so the two stay at most a year apart.
        if (currentBefore) {
            mCalendar = mCalendarStart;
            mCalendar.set(Calendar.YEAR, mCalendar.get(Calendar.YEAR) + 1);
            Date time = mCalendar.getTime();
            if (isCurrentBefore(time, endDate)) {
                endDate = time;
            }
        } else {
            mCalendar = mCalendarStart;
            mCalendar.set(Calendar.YEAR, mCalendar.get(Calendar.YEAR) - 1);
            Date time = mCalendar.getTime();
            if (isCurrentBefore(endDate, time)) {
                endDate = time;
            }
        }
        setSelectData();
    }

    private void setSelectData() {
        timeTerm = true;
        // Resyncs both calendars with the dates, because the year shifts done through mCalendar
        // moved them.
        mCalendarStart.setTime(startDate);
        mCalendarEnd.setTime(this.endDate);
        tv_time_start.setText(dateFormat.format(startDate));
        tv_time_end.setText(dateFormat.format(endDate));
        getHoldingDateCallBack(getCustomizeTime());
    }

    private String getCustomizeTime(){
        // Builds the timeTerm payload from the shown texts: two yyyy-MM-dd strings joined by "~".
        return String.format("%s%s%s", tv_time_start.getText().toString(), "~", tv_time_end.getText().toString());
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
        mCalendarEnd.setTime(this.endDate);
        // 调整开始时间，使起止间隔不超过一年
        boolean currentBefore = isCurrentBefore(startDate, endDate);
        // The mirror of setStartDate: with start before end, start is raised to end minus one year
        // if it is earlier than that; otherwise start is only lowered to end plus one year.
        if (currentBefore) {
            mCalendar = mCalendarEnd;
            mCalendar.set(Calendar.YEAR, mCalendar.get(Calendar.YEAR) - 1);
            Date time = mCalendar.getTime();
            if (isCurrentBefore(startDate, time)) {
                startDate = time;
            }
        } else {
            mCalendar = mCalendarEnd;
            mCalendar.set(Calendar.YEAR, mCalendar.get(Calendar.YEAR) + 1);
            Date time = mCalendar.getTime();
            if (isCurrentBefore(time, startDate)) {
                startDate = time;
            }
        }
        setSelectData();
    }

    /**
     * 判断start是否早于end
     */
    public boolean isCurrentBefore(Date start, Date end) {
        // Strict comparison, so equal dates take the else branches in setStartDate and setEndDate.
        return start.before(end);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_customize) {
            // Each tap flips the visibility of both rows, swapping the preset row and the custom
            // row.
            ll_term.setVisibility(ll_term.getVisibility() == VISIBLE ? GONE : VISIBLE);
            ll_time_term.setVisibility(ll_time_term.getVisibility() == VISIBLE ? GONE : VISIBLE);

            tv_customize.setSelected(!tv_customize.isSelected() ? true : false);
            tv_customize.setText(tv_customize.isSelected() ? getContext().getString(R.string.cancel)
                    : getContext().getString(R.string.customize));

            // Leaving custom mode sends cancel only if a custom range was applied, then restores
            // the default range; entering custom mode sends nothing until a date is picked.
            if (!tv_customize.isSelected()) {
                if (timeTermListener != null && timeTerm){
                    timeTermListener.cancel();
                }
                resetDate();
            }

        } else {
            disableAllChild();
            switch (v.getId()) {
                case R.id.tv_fiveDay:
                    tv_fiveDay.setSelected(true);
                    break;
                case R.id.tv_month_one:
                    disableAllChild();
                    tv_month_one.setSelected(true);
                    break;
                case R.id.tv_month_three:
                    disableAllChild();
                    tv_month_three.setSelected(true);
                    break;
                case R.id.tv_year_one:
                    disableAllChild();
                    tv_year_one.setSelected(true);
                    break;
            }
            // mainTerm fires only for a tagged view that differs from the last reported one, and
            // only while a listener is set; without a listener viewId is not updated.
            if (v.getTag() != null && viewId != v.getId()) {
                if (timeTermListener != null) {
                    viewId = v.getId();
                    timeTermListener.mainTerm((String) v.getTag());
                }
            }
        }
    }

    private void disableAllChild() {
        tv_fiveDay.setSelected(false);
        tv_month_one.setSelected(false);
        tv_month_three.setSelected(false);
        tv_year_one.setSelected(false);
        tv_customize.setSelected(false);
    }

    public void setListener(TimeTermListener timeTermListener) {
        this.timeTermListener = timeTermListener;
    }

    private void getHoldingDateCallBack(String HoldingDate) {
        if (timeTermListener != null) {
            timeTermListener.timeTerm(HoldingDate);
        }
    }


    /**
     * mainTerm receives a preset tag, timeTerm a "start~end" range, and cancel marks leaving an
     * applied custom range.
     */
    public interface TimeTermListener {
        void mainTerm(String term);

        void timeTerm(String dateRange);
        
        void cancel();
    }

}
