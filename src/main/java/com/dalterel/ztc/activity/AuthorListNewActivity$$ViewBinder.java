/*
 * Connects AuthorListNewActivity's view fields to its inflated layout. bind looks up each view by
 * resource id, casts it to the field's type and stores it on the activity. It also wires the
 * follow button's click to the activity's onClick, and unbind clears the same fields. bind must
 * run after the activity's content view is set.
 */
package com.dalterel.ztc.activity;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;
import com.dalterel.ztc.widget.haorefresh.HRRecyclerView;

public class AuthorListNewActivity$$ViewBinder<T extends AuthorListNewActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, which in ButterKnife throws an exception naming the
     * quoted field when the id is absent from source. Every id here must therefore exist in the
     * activity's layout.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_img, "field 'ivImg'");
        target.ivImg = finder.castView(view, R.id.iv_img, "field 'ivImg'");
        view = finder.findRequiredView(source, R.id.iv_author_avatar, "field 'ivAuthorAvatar'");
        target.ivAuthorAvatar = finder.castView(view, R.id.iv_author_avatar, "field 'ivAuthorAvatar'");
        view = finder.findRequiredView(source, R.id.tv_authorName, "field 'tvAuthorName'");
        target.tvAuthorName = finder.castView(view, R.id.tv_authorName, "field 'tvAuthorName'");
        // This view is both a field and a click target, hence the combined description. The same
        // view object is cast for the field and then given the listener.
        view = finder.findRequiredView(source, R.id.tv_followState, "field 'tvFollowState' and method 'onClick'");
        target.tvFollowState = finder.castView(view, R.id.tv_followState, "field 'tvFollowState'");
        // The debouncing listener drops further clicks within the same frame, so a fast double tap
        // on the follow button calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_author_introduce, "field 'tvAuthorIntroduce'");
        target.tvAuthorIntroduce = finder.castView(view, R.id.tv_author_introduce, "field 'tvAuthorIntroduce'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_layout, "field 'toolbarLayout'");
        target.toolbarLayout = finder.castView(view, R.id.toolbar_layout, "field 'toolbarLayout'");
        view = finder.findRequiredView(source, R.id.app_bar, "field 'appBar'");
        target.appBar = finder.castView(view, R.id.app_bar, "field 'appBar'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.coordinator, "field 'coordinator'");
        target.coordinator = finder.castView(view, R.id.coordinator, "field 'coordinator'");
        view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    }

    /**
     * Nulls the same twelve fields that bind assigned, so a field added to bind has to be cleared
     * here too.
     */
    @Override
    public void unbind(T target) {
        target.ivImg = null;
        target.ivAuthorAvatar = null;
        target.tvAuthorName = null;
        target.tvFollowState = null;
        target.tvAuthorIntroduce = null;
        target.toolbar = null;
        target.toolbarLayout = null;
        target.appBar = null;
        target.recyclerView = null;
        target.coordinator = null;
        target.mSwipeRefresh = null;
        target.tvTitle = null;
    }
}
