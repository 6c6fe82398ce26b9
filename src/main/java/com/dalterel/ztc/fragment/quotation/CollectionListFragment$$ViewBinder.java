/*
 * Connects CollectionListFragment's six annotated view fields to views in its inflated layout, and
 * clears them again. bind runs when ButterKnife.bind is called with the fragment's root view, and
 * unbind runs when ButterKnife.unbind is called.
 */
package com.dalterel.ztc.fragment.quotation;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;

public class CollectionListFragment$$ViewBinder<T extends CollectionListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each view is looked up by id with findRequiredView, which throws if it is missing, and
        // castView then casts it to the field's type; the quoted field name only appears in those
        // error messages.
        View view;
        view = finder.findRequiredView(source, R.id.rlv, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.rlv, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_noData, "field 'mNoDataPrompt'");
        target.mNoDataPrompt = finder.castView(view, R.id.tv_noData, "field 'mNoDataPrompt'");
        view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.rl_exit_edit, "field 'mExitEdit'");
        target.mExitEdit = finder.castView(view, R.id.rl_exit_edit, "field 'mExitEdit'");
        view = finder.findRequiredView(source, R.id.ll_del, "field 'mDel'");
        target.mDel = finder.castView(view, R.id.ll_del, "field 'mDel'");
        view = finder.findRequiredView(source, R.id.layout_batch, "field 'mLayoutBatch'");
        target.mLayoutBatch = finder.castView(view, R.id.layout_batch, "field 'mLayoutBatch'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mNoDataPrompt = null;
        target.mSwipeRefreshLayout = null;
        target.mExitEdit = null;
        target.mDel = null;
        target.mLayoutBatch = null;
    }
}
