/*
 * Binds the detail screen's nine view fields and clears the same fields on unbind. bind looks up
 * each resource id in the given source and casts the view to the field's type. bind must run after
 * the layout is set, so that every id can be found. unbind is its counterpart and drops the
 * references again.
 */
package com.dalterel.ztc.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.FlowLayout;

public class TopicChanceDetailActivity$$ViewBinder<T extends TopicChanceDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is required. If an id is absent from source, ButterKnife's finder raises an
     * error quoting the field description string, so a layout missing any of these views fails
     * here rather than later with a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.nestScrollView, "field 'nestedScrollView'");
        target.nestedScrollView = finder.castView(view, R.id.nestScrollView, "field 'nestedScrollView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
        view = finder.findRequiredView(source, R.id.tv_chance_comment, "field 'tvChanceComment'");
        target.tvChanceComment = finder.castView(view, R.id.tv_chance_comment, "field 'tvChanceComment'");
        view = finder.findRequiredView(source, R.id.fl_chance_comment, "field 'flChanceComment'");
        target.flChanceComment = finder.castView(view, R.id.fl_chance_comment, "field 'flChanceComment'");
        view = finder.findRequiredView(source, R.id.tv_comment, "field 'tvComment'");
        target.tvComment = finder.castView(view, R.id.tv_comment, "field 'tvComment'");
        view = finder.findRequiredView(source, R.id.flowLayout, "field 'flowLayout'");
        target.flowLayout = finder.castView(view, R.id.flowLayout, "field 'flowLayout'");
    }

    /**
     * Nulls exactly the fields that bind sets, so the activity keeps no view references after
     * unbinding. Any field added to bind needs a matching line here.
     */
    @Override public void unbind(T target) {
        target.swipeRefreshLayout = null;
        target.nestedScrollView = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvContent = null;
        target.tvChanceComment = null;
        target.flChanceComment = null;
        target.tvComment = null;
        target.flowLayout = null;
    }
}
