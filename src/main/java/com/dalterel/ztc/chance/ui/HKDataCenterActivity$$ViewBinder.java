/*
 * Binds the hosting activity's twelve view fields to views in its layout, and releases them again.
 * bind runs once per field: it finds the required view by resource ID in the source, then casts it
 * to the field's declared type. The quoted field name is passed along so that a missing or
 * mistyped view can be reported by field. unbind sets the same twelve fields back to null, so the
 * activity holds no view references once it is unbound.
 */
package com.dalterel.ztc.chance.ui;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.MyToolStatusBar;
import com.dalterel.ztc.widget.haorefresh.HRRecyclerView;

public class HKDataCenterActivity$$ViewBinder<T extends com.dalterel.ztc.chance.ui.HKDataCenterActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Reused scratch reference: each lookup is followed right away by a cast into its target
        // field before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch'");
        target.mIvSearch = finder.castView(view, R.id.iv_search, "field 'mIvSearch'");
        view = finder.findRequiredView(source, R.id.et_search_content, "field 'mEtSearchContent'");
        target.mEtSearchContent = finder.castView(view, R.id.et_search_content, "field 'mEtSearchContent'");
        view = finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");
        target.mLlContainer = finder.castView(view, R.id.ll_container, "field 'mLlContainer'");
        view = finder.findRequiredView(source, R.id.ll_top, "field 'mLLTop'");
        target.mLLTop = finder.castView(view, R.id.ll_top, "field 'mLLTop'");
        view = finder.findRequiredView(source, R.id.tv_description, "field 'mTvDescription'");
        target.mTvDescription = finder.castView(view, R.id.tv_description, "field 'mTvDescription'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
        target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
        view = finder.findRequiredView(source, R.id.tv_noData, "field 'mTvNoData'");
        target.mTvNoData = finder.castView(view, R.id.tv_noData, "field 'mTvNoData'");
        view = finder.findRequiredView(source, R.id.app_bar, "field 'mAPPBar'");
        target.mAPPBar = finder.castView(view, R.id.app_bar, "field 'mAPPBar'");
        view = finder.findRequiredView(source, R.id.scrollContainer, "field 'mScrollContainer'");
        target.mScrollContainer = finder.castView(view, R.id.scrollContainer, "field 'mScrollContainer'");
        view = finder.findRequiredView(source, R.id.floatingButton, "field 'floatingActionButton'");
        target.floatingActionButton = finder.castView(view, R.id.floatingButton, "field 'floatingActionButton'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields assigned in bind, in the same order; a field added to bind
        // needs a matching null here.
        target.mToolbar = null;
        target.mIvSearch = null;
        target.mEtSearchContent = null;
        target.mLlContainer = null;
        target.mLLTop = null;
        target.mTvDescription = null;
        target.mRecyclerView = null;
        target.mProgressBar = null;
        target.mTvNoData = null;
        target.mAPPBar = null;
        target.mScrollContainer = null;
        target.floatingActionButton = null;
    }
}
