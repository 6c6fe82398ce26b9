/*
 * ViewPager base whose subclasses define the page count, the day-to-position mapping and how a
 * page's grid is built. Grids are cached by position and given the shared selected day and hint
 * flag when created and whenever either changes. The selection starts at today and the constructor
 * jumps to today's page without animation.
 */
package com.dalterel.ztc.calendar;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.Calendar;

/**
 * Pager of day grids (months or weeks) around one selected day: goToDay turns to the page of a day
 * and selects it, setTodayToView does so for today.
 */
public abstract class CalendarPagerView extends ViewPager {
    /**
     * Keyed by page position; destroyItem removes entries, so a dropped page is rebuilt later from
     * the current selection and hint flag.
     */
    private final SparseArray<CalendarGridView> mViews = new SparseArray<>();
    /**
     * Protected so subclasses can read the selection, as MonthCalendarView.selectInPage does with
     * mSelDay.
     */
    protected int mSelYear, mSelMonth, mSelDay;
    private boolean mShowHints = true;

    public CalendarPagerView(Context context) {
        super(context);
        Calendar today = Calendar.getInstance();
        mSelYear = today.get(Calendar.YEAR);
        mSelMonth = today.get(Calendar.MONTH);
        mSelDay = today.get(Calendar.DAY_OF_MONTH);
        // getPageCount and positionOf are called from this constructor, before a subclass's own
        // fields are initialised, so their implementations must not rely on subclass instance
        // fields.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return getPageCount();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                CalendarGridView view = getView(position);
                // A cached view may still be attached; adding a child that already has a parent
                // throws IllegalStateException.
                if (view.getParent() == null) {
                    container.addView(view);
                }
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
                // Dropping the cache entry keeps mViews to the pages the pager holds, so select
                // and setShowHints loop over fewer views.
                mViews.remove(position);
            }
        });
        // false jumps without a scroll animation.
        setCurrentItem(positionOf(mSelYear, mSelMonth, mSelDay), false);
    }

    protected abstract int getPageCount();

    protected abstract int positionOf(int year, int month, int day);

    protected abstract CalendarGridView createView(int position);

    /**
     * New grids take the current hint flag and selection; cached grids were kept in step by
     * setShowHints and select.
     */
    protected CalendarGridView getView(int position) {
        CalendarGridView view = mViews.get(position);
        if (view == null) {
            view = createView(position);
            view.setShowHints(mShowHints);
            view.setSelected(mSelYear, mSelMonth, mSelDay);
            mViews.put(position, view);
        }
        return view;
    }

    protected CalendarGridView getCurrentView() {
        return getView(getCurrentItem());
    }

    public void setShowHints(boolean showHints) {
        mShowHints = showHints;
        // Only cached grids are updated here; grids built later read mShowHints in getView.
        for (int i = 0; i < mViews.size(); i++) {
            mViews.valueAt(i).setShowHints(showHints);
        }
    }

    /**
     * Selects the day in every page; the pages stay where they are.
     */
    public void select(int year, int month, int day) {
        mSelYear = year;
        mSelMonth = month;
        mSelDay = day;
        for (int i = 0; i < mViews.size(); i++) {
            mViews.valueAt(i).setSelected(year, month, day);
        }
    }

    public void goToDay(int year, int month, int day) {
        select(year, month, day);
        // Selects first, so a page created by the jump already shows the new selection.
        setCurrentItem(positionOf(year, month, day), false);
    }

    public void setTodayToView() {
        Calendar today = Calendar.getInstance();
        goToDay(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
    }

    public int getSelectYear() {
        return mSelYear;
    }

    public int getSelectMonth() {
        return mSelMonth;
    }

    public int getSelectDay() {
        return mSelDay;
    }
}
