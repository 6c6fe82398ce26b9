/*
 * Binds the live fragment's views. bind looks up recyclerView as a HaoRecyclerView and
 * swipeRefresh as a SwipeRefreshLayout and stores them in mRecyclerView and mSwipeRefresh; unbind
 * nulls both, so the fragment drops its view references.
 */
package com.dalterel.ztc.luyan;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;

public class LuYanLiveFragment$$ViewBinder<T extends LuYanLiveFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is required, and the quoted label names the field in the error raised when the
        // id is missing.
        view = finder.<android.view.View>findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.<HaoRecyclerView>castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.<android.view.View>findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = finder.<SwipeRefreshLayout>castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mSwipeRefresh = null;
    }
}
