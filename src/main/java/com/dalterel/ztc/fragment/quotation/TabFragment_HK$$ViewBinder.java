/*
 * Binds the HK tab fragment's five view fields to views looked up by id in the given source, and
 * clears them again on unbind.
 */
package com.dalterel.ztc.fragment.quotation;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.GrainHeaderLinearLayout;

public class TabFragment_HK$$ViewBinder<T extends TabFragment_HK> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps: findRequiredView looks the id up in the source, then castView
     * converts it to the field's type. The quoted field name is only a label for the error raised
     * when either step fails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recyclerView_index, "field 'mRecyclerViewIndex'");
        target.mRecyclerViewIndex = finder.castView(view, R.id.recyclerView_index, "field 'mRecyclerViewIndex'");
        view = finder.findRequiredView(source, R.id.recyclerView_plate, "field 'mRecyclerViewPlate'");
        target.mRecyclerViewPlate = finder.castView(view, R.id.recyclerView_plate, "field 'mRecyclerViewPlate'");
        view = finder.findRequiredView(source, R.id.stockRecyclerView, "field 'mRecyclerViewStock'");
        target.mRecyclerViewStock = finder.castView(view, R.id.stockRecyclerView, "field 'mRecyclerViewStock'");
        view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
        view = finder.findRequiredView(source, R.id.hot_industry, "field 'mHotIndustry'");
        target.mHotIndustry = finder.castView(view, R.id.hot_industry, "field 'mHotIndustry'");
    }

    /**
     * Nulls every bound field, so the fragment keeps no views after unbinding. This is why the
     * fragment checks mSwipeRefresh and mHotIndustry for null before use.
     */
    @Override public void unbind(T target) {
        target.mRecyclerViewIndex = null;
        target.mRecyclerViewPlate = null;
        target.mRecyclerViewStock = null;
        target.mSwipeRefresh = null;
        target.mHotIndustry = null;
    }
}
