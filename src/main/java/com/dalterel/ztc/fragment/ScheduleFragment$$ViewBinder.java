/*
 * Fills a ScheduleFragment's four view fields from its layout and clears them again: bind looks up
 * each id through the ButterKnife finder and casts it to the field's type, and unbind nulls the
 * same fields so the fragment holds no views once its layout is gone.
 */
package com.dalterel.ztc.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.MySwipeRefreshLayout;

/**
 * butterknife 辅助类
 */
@SuppressWarnings({"unchecked", "unused"})
public class ScheduleFragment$$ViewBinder<T extends ScheduleFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing and castView throws if the view's type does
        // not match, so after bind each field is a non-null view of its declared type; the quoted
        // text names the field in those errors.
        view = finder.findRequiredView(source, R.id.scrollContainer, "field 'mScrollContainer'");
        target.mScrollContainer = (LinearLayout) finder.castView(view, R.id.scrollContainer, "field 'mScrollContainer'");
        view = finder.findRequiredView(source, R.id.haoRecyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = (HaoRecyclerView) finder.castView(view, R.id.haoRecyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = (MySwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
        view = finder.findRequiredView(source, R.id.iv_noData, "field 'mTvNoData'");
        target.mTvNoData = (TextView) finder.castView(view, R.id.iv_noData, "field 'mTvNoData'");
    }
    @Override
    public void unbind(T target) {
        target.mScrollContainer = null;
        target.mRecyclerView = null;
        target.mSwipeRefresh = null;
        target.mTvNoData = null;
    }
}
