/*
 * Draws mRows rows of seven day cells from a fixed first day and turns taps into day callbacks.
 * getDay maps a cell to a date by adding row*7+column days to a copy of the start, so drawing and
 * tapping share one mapping. The selection is pushed in through setSelected and task hints are
 * read from the shared CalendarUtils instance. A tap goes to the month listener when one is set,
 * otherwise to the week listener, and each tap ends with onClickInitiative.
 */
package com.dalterel.ztc.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dalterel.ztc.calendar.month.OnMonthClickListener;
import com.dalterel.ztc.calendar.week.OnWeekClickListener;

import java.util.Calendar;

/**
 * A grid of days, seven a row from a Sunday: a whole month (its rows, days of the months beside it
 * grey) or one week. It marks today, the selected day and days with a task hint; a tap on a day
 * goes to the month listener (last, this or next month, then initiative) or the week listener.
 */
public class CalendarGridView extends View {
    /**
     * A clone, so later changes to the caller's Calendar cannot shift the grid.
     */
    private final Calendar mStart;
    private final int mRows;
    /**
     * Only onDraw uses it, to grey days outside it; taps decide the month through focusMonthIndex
     * instead.
     */
    private final int mMonth;
    /**
     * -1 matches no real date, so nothing is highlighted until setSelected is called.
     */
    private int mSelYear = -1, mSelMonth = -1, mSelDay = -1;
    private boolean mShowHints = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Row height in pixels; it fixes both the measured height and the row hit-testing in onTap.
     */
    private final int mRowSize;
    private OnMonthClickListener mMonthListener;
    private OnWeekClickListener mWeekListener;
    private final GestureDetector mGestureDetector;

    /**
     * @param month the month shown whole (zero-based), or -1 for a week starting at start
     */
    public CalendarGridView(Context context, Calendar start, int rows, int month) {
        super(context);
        mStart = (Calendar) start.clone();
        mRows = rows;
        mMonth = month;
        mRowSize = getRowSize(context);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        // onDown must return true, otherwise the detector reports the down event as unhandled, the
        // view stops getting the rest of the gesture and onSingleTapUp never fires.
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
    }

    public static int getRowSize(Context context) {
        // 40dp converted and truncated to int; at a density of 2.625 this gives 105 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, context.getResources().getDisplayMetrics());
    }

    public void setOnMonthClickListener(OnMonthClickListener listener) {
        mMonthListener = listener;
    }

    public void setOnWeekClickListener(OnWeekClickListener listener) {
        mWeekListener = listener;
    }

    public void setShowHints(boolean showHints) {
        mShowHints = showHints;
        // Hint dots are drawn only in onDraw, so a redraw is needed for the change to show.
        invalidate();
    }

    public void setSelected(int year, int month, int day) {
        mSelYear = year;
        mSelMonth = month;
        mSelDay = day;
        invalidate();
    }

    /**
     * The day in the given cell.
     */
    public Calendar getDay(int row, int column) {
        Calendar day = (Calendar) mStart.clone();
        // Calendar.add rolls over month and year ends: a start on the 28th of a 31-day month with
        // row 1 and column 3 adds 10 days and gives the 7th of the next month.
        day.add(Calendar.DAY_OF_MONTH, row * 7 + column);
        return day;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the offered width whatever the spec mode; the height is always mRows * mRowSize,
        // e.g. 6 * 105 = 630 px.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mRows * mRowSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch event goes to the detector, whose result is returned, so the down event is
        // consumed through onDown.
        return mGestureDetector.onTouchEvent(event);
    }

    private void onTap(float x, float y) {
        // Column is x*7/width clamped to 0..6, with the width floored at 1 so a tap before layout
        // cannot divide by zero; width 1080 and x 500 give 3500/1080 = 3.24, column 3.
        int column = Math.min(6, Math.max(0, (int) (x * 7 / Math.max(1, getWidth()))));
        // Row is y divided by the row height, clamped to the rows shown; y 250 with 105 px rows
        // gives row 2.
        int row = Math.min(mRows - 1, Math.max(0, (int) (y / mRowSize)));
        Calendar day = getDay(row, column);
        int year = day.get(Calendar.YEAR);
        int month = day.get(Calendar.MONTH);
        int date = day.get(Calendar.DAY_OF_MONTH);
        if (mMonthListener != null) {
            // Months compared as year*12+month, so a tap on December of the previous year against
            // January gives (Y-1)*12+11 - (Y*12+0) = -1, the last month.
            int diff = (year * 12 + month) - focusMonthIndex();
            if (diff < 0) {
                mMonthListener.onClickLastMonth(year, month, date);
            } else if (diff > 0) {
                mMonthListener.onClickNextMonth(year, month, date);
            } else {
                mMonthListener.onClickThisMonth(year, month, date);
            }
            // Called after the month-relative callback on every tap, whichever case matched.
            mMonthListener.onClickInitiative(year, month, date);
        } else if (mWeekListener != null) {
            mWeekListener.onClickDate(year, month, date);
            mWeekListener.onClickInitiative(year, month, date);
        }
    }

    /**
     * year * 12 + month of the month shown whole; the grid's seventh day always lies in it.
     */
    private int focusMonthIndex() {
        // Depends only on mStart, not on mMonth: cell (0,6) is six days after the grid start, so
        // in a month grid that starts on or up to six days before the 1st it can never fall before
        // the 1st.
        Calendar seventh = getDay(0, 6);
        return seventh.get(Calendar.YEAR) * 12 + seventh.get(Calendar.MONTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Float width so the seven cells share the whole width; 1080 px gives 154.29 px each.
        float cellWidth = getWidth() / 7f;
        // Read once per draw, so every cell compares against the same today.
        Calendar today = Calendar.getInstance();
        CalendarUtils utils = CalendarUtils.getInstance(getContext());
        // With 105 px rows the selection circle's radius is 42 px.
        float radius = mRowSize * 0.4f;
        for (int row = 0; row < mRows; row++) {
            for (int column = 0; column < 7; column++) {
                Calendar day = getDay(row, column);
                int year = day.get(Calendar.YEAR);
                int month = day.get(Calendar.MONTH);
                int date = day.get(Calendar.DAY_OF_MONTH);
                float cx = cellWidth * column + cellWidth / 2;
                float cy = mRowSize * row + mRowSize / 2f;
                // Compares year, month and day separately; the -1 defaults match nothing.
                boolean selected = year == mSelYear && month == mSelMonth && date == mSelDay;
                boolean isToday = year == today.get(Calendar.YEAR) && month == today.get(Calendar.MONTH)
                        && date == today.get(Calendar.DAY_OF_MONTH);
                // The circle takes today's text colour when the selected day is today, otherwise
                // the blue also used for hint dots.
                if (selected) {
                    mPaint.setColor(isToday ? Color.parseColor("#e94e4e") : Color.parseColor("#3a8ee6"));
                    canvas.drawCircle(cx, cy, radius, mPaint);
                }
                // Text colour priority: selected (white on the circle), then today, then grey for
                // days outside the shown month (month mode only), then the default.
                if (selected) {
                    mPaint.setColor(Color.WHITE);
                } else if (isToday) {
                    mPaint.setColor(Color.parseColor("#e94e4e"));
                } else if (mMonth >= 0 && month != mMonth) {
                    mPaint.setColor(Color.parseColor("#b2b2b2"));
                } else {
                    mPaint.setColor(Color.parseColor("#383838"));
                }
                // Ascent is negative, so subtracting half of descent+ascent centres the glyphs on
                // cy; ascent -30 and descent 8 put the baseline at cy + 11.
                canvas.drawText(String.valueOf(date), cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
                // Hint dot sits 0.7 radius below the centre with a radius of mRowSize/20 (5.25 px
                // for 105 px rows); it turns white on the selected circle so it stays visible.
                if (mShowHints && utils.hasTaskHint(year, month, date)) {
                    mPaint.setColor(selected ? Color.WHITE : Color.parseColor("#3a8ee6"));
                    canvas.drawCircle(cx, cy + radius * 0.7f, mRowSize / 20f, mPaint);
                }
            }
        }
    }
}
