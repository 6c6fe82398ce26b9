/*
 * Connects FinanceDetailActivity to its layout. bind looks up each of twelve views by resource id
 * in the given source, casts it to the field's declared type and stores it in the matching
 * activity field. unbind sets those same fields back to null. The quoted description passed with
 * each lookup names the field in the error ButterKnife reports when a view is missing or has the
 * wrong type. bind must run after the layout is set and before any of these fields is used.
 */
package com.dalterel.ztc.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.MyHorizontalScrollView;
import com.dalterel.ztc.widget.WrapContentListView;

public class FinanceDetailActivity$$ViewBinder<T extends com.dalterel.ztc.activity.FinanceDetailActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout lacking any of these ids fails here instead of leaving a
   * null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view variable is reused: each lookup result is cast and stored before the next
    // lookup overwrites it.
    view = finder.findRequiredView(source, R.id.pinnedhscrollview, "field 'mPinnedHorizontalScrollView'");
    target.mPinnedHorizontalScrollView = (MyHorizontalScrollView) finder.castView(view, R.id.pinnedhscrollview, "field 'mPinnedHorizontalScrollView'");
    view = finder.findRequiredView(source, R.id.left_lv, "field 'mLeftListView'");
    target.mLeftListView = (WrapContentListView) finder.castView(view, R.id.left_lv, "field 'mLeftListView'");
    view = finder.findRequiredView(source, R.id.right_lv, "field 'mRightListView'");
    target.mRightListView = (WrapContentListView) finder.castView(view, R.id.right_lv, "field 'mRightListView'");
    view = finder.findRequiredView(source, R.id.hscrollview, "field 'mContentHorizontalScrollView'");
    target.mContentHorizontalScrollView = (MyHorizontalScrollView) finder.castView(view, R.id.hscrollview, "field 'mContentHorizontalScrollView'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_add_stock, "field 'ivAddStock'");
    target.ivAddStock = (ImageView) finder.castView(view, R.id.iv_add_stock, "field 'ivAddStock'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.year_data_container, "field 'yearDataContainer'");
    target.yearDataContainer = (LinearLayout) finder.castView(view, R.id.year_data_container, "field 'yearDataContainer'");
    // The id ll_bottom fills periodMarkDataContainer, so the id and the field name differ, and
    // renaming either means changing both places.
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'periodMarkDataContainer'");
    target.periodMarkDataContainer = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'periodMarkDataContainer'");
    view = finder.findRequiredView(source, R.id.tv_left_title, "field 'mLeftTitle'");
    target.mLeftTitle = (TextView) finder.castView(view, R.id.tv_left_title, "field 'mLeftTitle'");
    view = finder.findRequiredView(source, R.id.tv_noData, "field 'mNoData'");
    target.mNoData = (TextView) finder.castView(view, R.id.tv_noData, "field 'mNoData'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Clears all twelve references so the activity no longer holds its views; the fields stay null
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mPinnedHorizontalScrollView = null;
    target.mLeftListView = null;
    target.mRightListView = null;
    target.mContentHorizontalScrollView = null;
    target.tvTitleName = null;
    target.ivAddStock = null;
    target.progressBar = null;
    target.yearDataContainer = null;
    target.periodMarkDataContainer = null;
    target.mLeftTitle = null;
    target.mNoData = null;
    target.toolbar = null;
  }
}
