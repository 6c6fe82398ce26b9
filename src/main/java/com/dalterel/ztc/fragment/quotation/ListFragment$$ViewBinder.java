/*
 * Connects ListFragment's five annotated view fields, including the extra-view container and the
 * update prompt, to views in its inflated layout, and nulls them on unbind.
 */
package com.dalterel.ztc.fragment.quotation;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;

public class ListFragment$$ViewBinder<T extends ListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView throws, naming the field, when an id is missing from the layout, and
        // castView then casts the view to the field's declared type, so a changed id or view type
        // fails at bind time.
        View view;
        view = finder.findRequiredView(source, R.id.rlv, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.rlv, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_noData, "field 'mNoDataPrompt'");
        target.mNoDataPrompt = finder.castView(view, R.id.tv_noData, "field 'mNoDataPrompt'");
        view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.viewContainer, "field 'mViewContainer'");
        target.mViewContainer = finder.castView(view, R.id.viewContainer, "field 'mViewContainer'");
        view = finder.findRequiredView(source, R.id.tv_hasUpdatePrompt, "field 'mHasUpdatePrompt'");
        target.mHasUpdatePrompt = finder.castView(view, R.id.tv_hasUpdatePrompt, "field 'mHasUpdatePrompt'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mNoDataPrompt = null;
        target.mSwipeRefreshLayout = null;
        target.mViewContainer = null;
        target.mHasUpdatePrompt = null;
    }
}
