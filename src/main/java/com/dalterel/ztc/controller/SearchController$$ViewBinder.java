/*
 * ButterKnife binder for SearchController. bind looks up six required views from the source and
 * casts each into its controller field. It also gives the two category radio buttons a
 * DebouncingOnClickListener that forwards to target.onClick. If the layout lacks one of these ids,
 * findRequiredView fails and names the field in its message. unbind nulls all six fields.
 */
package com.dalterel.ztc.controller;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;

public class SearchController$$ViewBinder<T extends SearchController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.tv_search_noData, "field 'mSearchNoData'");
    target.mSearchNoData = finder.castView(view, R.id.tv_search_noData, "field 'mSearchNoData'");
    view = finder.findRequiredView(source, R.id.result_listView, "field 'mResultListView'");
    target.mResultListView = finder.castView(view, R.id.result_listView, "field 'mResultListView'");
    view = finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefreshLayout'");
    // The description names both the field and onClick, because this view gets a field and a
    // listener.
    view = finder.findRequiredView(source, R.id.rb_information, "field 'mRbInformation' and method 'onClick'");
    target.mRbInformation = finder.castView(view, R.id.rb_information, "field 'mRbInformation'");
    // DebouncingOnClickListener ignores repeat clicks until it re-enables on the next main-thread
    // pass, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_topics, "field 'mRbTopics' and method 'onClick'");
    target.mRbTopics = finder.castView(view, R.id.rb_topics, "field 'mRbTopics'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here. The click listeners stay set on the views.
   */
  @Override public void unbind(T target) {
    target.mProgressBar = null;
    target.mSearchNoData = null;
    target.mResultListView = null;
    target.mSwipeRefreshLayout = null;
    target.mRbInformation = null;
    target.mRbTopics = null;
  }
}
