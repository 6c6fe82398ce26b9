/*
 * Wires GaiNianActivity to its layout for ButterKnife. bind looks up five required views by id and
 * casts each into its field on the target. It also puts a debouncing click listener on iv_finish
 * that calls target.onClick, and unbind nulls the five fields.
 */
package com.dalterel.ztc.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;

public class GaiNianActivity$$ViewBinder<T extends GaiNianActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, if the id is missing from source. castView
    // reports a view of the wrong type the same way.
    view = (View) finder.findRequiredView(source, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    target.mSwipeRefresh = (SwipeRefreshLayout) finder.castView(view, R.id.swipeRefresh, "field 'mSwipeRefresh'");
    view = (View) finder.findRequiredView(source, R.id.haoRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = (HaoRecyclerView) finder.castView(view, R.id.haoRecyclerView, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.tv_titleName, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_titleName, "field 'tvTitleName'");
    view = (View) finder.findRequiredView(source, R.id.iv_noData, "field 'ivNoData'");
    target.ivNoData = (TextView) finder.castView(view, R.id.iv_noData, "field 'ivNoData'");
    view = (View) finder.findRequiredView(source, R.id.rl_header, "field 'rlHeader'");
    target.rlHeader = (RelativeLayout) finder.castView(view, R.id.rl_header, "field 'rlHeader'");
    view = (View) finder.findRequiredView(source, R.id.iv_finish, "method 'onClick'");
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a fast
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The click listener stays on the view; only the field references are cleared.
    target.mSwipeRefresh = null;
    target.mRecyclerView = null;
    target.tvTitleName = null;
    target.ivNoData = null;
    target.rlHeader = null;
  }
}
