/*
 * Binds the fragment's view fields and its click handling for one layout instance. bind looks up
 * each view by resource id in the given source, casts it to the field's declared type and stores
 * it on the target, so the fourteen fields the fragment reads are filled before it uses them. The
 * two turn containers also get a click listener that forwards to onViewClicked, where the fragment
 * scrolls the table by one column. unbind sets the same fourteen fields back to null, so the
 * fragment keeps no references to views that are gone.
 */
package com.dalterel.ztc.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.MyHorizontalScrollView;
import com.dalterel.ztc.widget.WrapContentListView;

public class FinanceDetailFragment$$ViewBinder<T extends FinanceDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a layout without one of these ids fails at bind
   * time instead of leaving a field null. The quoted text names the field in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pinnedhscrollview, "field 'mPinnedHorizontalScrollView'");
    target.mPinnedHorizontalScrollView = (MyHorizontalScrollView) finder.castView(view, R.id.pinnedhscrollview, "field 'mPinnedHorizontalScrollView'");
    view = finder.findRequiredView(source, R.id.left_lv, "field 'mLeftListView'");
    target.mLeftListView = (WrapContentListView) finder.castView(view, R.id.left_lv, "field 'mLeftListView'");
    view = finder.findRequiredView(source, R.id.right_lv, "field 'mRightListView'");
    target.mRightListView = (WrapContentListView) finder.castView(view, R.id.right_lv, "field 'mRightListView'");
    view = finder.findRequiredView(source, R.id.hscrollview, "field 'mContentHorizontalScrollView'");
    target.mContentHorizontalScrollView = (MyHorizontalScrollView) finder.castView(view, R.id.hscrollview, "field 'mContentHorizontalScrollView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.year_data_container, "field 'yearDataContainer'");
    target.yearDataContainer = (LinearLayout) finder.castView(view, R.id.year_data_container, "field 'yearDataContainer'");
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'periodMarkDataContainer'");
    target.periodMarkDataContainer = (LinearLayout) finder.castView(view, R.id.ll_bottom, "field 'periodMarkDataContainer'");
    view = finder.findRequiredView(source, R.id.tv_left_title, "field 'mLeftTitle'");
    target.mLeftTitle = (TextView) finder.castView(view, R.id.tv_left_title, "field 'mLeftTitle'");
    view = finder.findRequiredView(source, R.id.tv_noData, "field 'mNoData'");
    target.mNoData = (TextView) finder.castView(view, R.id.tv_noData, "field 'mNoData'");
    view = finder.findRequiredView(source, R.id.mainContent, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.mainContent, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.iv_right_turn, "field 'ivRightTurn'");
    target.ivRightTurn = (ImageView) finder.castView(view, R.id.iv_right_turn, "field 'ivRightTurn'");
    view = finder.findRequiredView(source, R.id.iv_left_turn, "field 'ivLeftTurn'");
    target.ivLeftTurn = (ImageView) finder.castView(view, R.id.iv_left_turn, "field 'ivLeftTurn'");
    // The description names both the field and the method because this one view serves both. The
    // same view reference then receives the listener.
    view = finder.findRequiredView(source, R.id.rl_left_turn, "field 'rlLeftTurn' and method 'onViewClicked'");
    target.rlLeftTurn = (RelativeLayout) finder.castView(view, R.id.rl_left_turn, "field 'rlLeftTurn'");
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick, so the
    // fragment sees one click per quick tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_right_turn, "field 'rlRightTurn' and method 'onViewClicked'");
    target.rlRightTurn = (RelativeLayout) finder.castView(view, R.id.rl_right_turn, "field 'rlRightTurn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the same fields that bind filled. After this the fragment must not touch them until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.mPinnedHorizontalScrollView = null;
    target.mLeftListView = null;
    target.mRightListView = null;
    target.mContentHorizontalScrollView = null;
    target.progressBar = null;
    target.yearDataContainer = null;
    target.periodMarkDataContainer = null;
    target.mLeftTitle = null;
    target.mNoData = null;
    target.scrollView = null;
    target.ivRightTurn = null;
    target.ivLeftTurn = null;
    target.rlLeftTurn = null;
    target.rlRightTurn = null;
  }
}
