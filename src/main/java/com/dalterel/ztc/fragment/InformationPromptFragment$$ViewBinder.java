/*
 * Binds the recycler view, the no-data text view and the swipe-refresh layout found in the source
 * to the target fragment's fields, casting each to its field's type. unbind clears those same
 * fields.
 */
package com.dalterel.ztc.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationPromptFragment$$ViewBinder<T extends InformationPromptFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted description names the field, so a missing view is reported against that
        // field.
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_noData, "field 'mTvNoData'");
        target.mTvNoData = finder.castView(view, R.id.tv_noData, "field 'mTvNoData'");
        view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the target's references to the views.
        target.mRecyclerView = null;
        target.mTvNoData = null;
        target.mSwipeRefresh = null;
    }
}
