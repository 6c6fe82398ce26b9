/*
 * Binds the finance detail screen's twelve view fields to views found by resource ID in a source,
 * and clears the same twelve fields on unbind. Each field uses the same two steps: look up a
 * required view by ID, then cast it to the field's type. The quoted text is the field's
 * description, which ButterKnife puts in its error message when the lookup or cast fails.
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

/**
 * The type bound keeps this binder usable for the activity and any subclass of it; it writes the
 * fields directly, so they must stay non-private and in this package.
 */
public class FinanceNoSectionDetailActivity$$ViewBinder<T extends FinanceNoSectionDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * If any ID is missing from the source, ButterKnife stops binding with an error, so the layout
   * must contain all twelve views.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for every lookup and is only held until it is cast.
    view = (View) finder.findRequiredView(source, R.id.pinnedhscrollview, "field 'mPinnedHorizontalScrollView'");
    target.mPinnedHorizontalScrollView = (MyHorizontalScrollView) finder.castView(view, R.id.pinnedhscrollview, "field 'mPinnedHorizontalScrollView'");
    view = (View) finder.findRequiredView(source, R.id.left_lv, "field 'mLeftListView'");
    target.mLeftListView = (WrapContentListView) finder.castView(view, R.id.left_lv, "field 'mLeftListView'");
    view = (View) finder.findRequiredView(source, R.id.right_lv, "field 'mRightListView'");
    target.mRightListView = (WrapContentListView) finder.castView(view, R.id.right_lv, "field 'mRightListView'");
    view = (View) finder.findRequiredView(source, R.id.hscrollview, "field 'mContentHorizontalScrollView'");
    target.mContentHorizontalScrollView = (MyHorizontalScrollView) finder.castView(view, R.id.hscrollview, "field 'mContentHorizontalScrollView'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = (View) finder.findRequiredView(source, R.id.iv_add_stock, "field 'ivAddStock'");
    target.ivAddStock = (ImageView) finder.castView(view, R.id.iv_add_stock, "field 'ivAddStock'");
    view = (View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = (View) finder.findRequiredView(source, R.id.year_data_container, "field 'yearDataContainer'");
    target.yearDataContainer = (LinearLayout) finder.castView(view, R.id.year_data_container, "field 'yearDataContainer'");
    // The ll_bottom view is bound to periodMarkDataContainer, so the ID and the field name differ
    // on purpose here.
    view = (View) finder.findRequiredView(source, R.id.ll_bottom, "field 'periodMarkDataContainer'");
    target.periodMarkDataContainer = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'periodMarkDataContainer'");
    view = (View) finder.findRequiredView(source, R.id.tv_left_title, "field 'mLeftTitle'");
    target.mLeftTitle = (TextView) finder.castView(view, R.id.tv_left_title, "field 'mLeftTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_noData, "field 'mNoData'");
    target.mNoData = (TextView) finder.castView(view, R.id.tv_noData, "field 'mNoData'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  /**
   * Nulls every field that bind set, so the target no longer holds references to its views.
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
