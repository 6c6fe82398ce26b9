/*
 * Fills each view field of a ChanceYJYLHeaderController from the layout and routes clicks back to
 * it. bind looks up every view by id in source, casts it to the field's type and stores it on the
 * target. Four views also get a click listener that forwards to target.onClick: the two mode tabs,
 * the year label and the explain icon. unbind clears all eleven fields again.
 */
package com.dalterel.ztc.chance.controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.MyHorizontalScrollView;
import com.dalterel.ztc.widget.ShadowDivideView;

public class ChanceYJYLHeaderController$$ViewBinder<T extends ChanceYJYLHeaderController> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field on the target stays null until this runs, so initData and refreshData on the
   * controller, which dereference these fields at once, depend on bind having run first.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message if the id is missing from
    // the inflated layout, so a layout without any of these ids breaks binding instead of leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.tv_Results_post, "field 'mTvPost' and method 'onClick'");
    target.mTvPost = finder.castView(view, R.id.tv_Results_post, "field 'mTvPost'");
    // The debouncing wrapper drops a second tap that arrives before the first has been handled, so
    // a quick double tap on a tab reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Results_post_year, "field 'mTvPostYear' and method 'onClick'");
    target.mTvPostYear = finder.castView(view, R.id.tv_Results_post_year, "field 'mTvPostYear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_Results_notice, "field 'mTvNotice' and method 'onClick'");
    target.mTvNotice = finder.castView(view, R.id.tv_Results_notice, "field 'mTvNotice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on, views are bound without a listener; the month tabs inside mTypeList get their
    // own listener from the controller when it builds them.
    view = finder.findRequiredView(source, R.id.iv_Results_post_typeList, "field 'mTypeList'");
    target.mTypeList = finder.castView(view, R.id.iv_Results_post_typeList, "field 'mTypeList'");
    view = finder.findRequiredView(source, R.id.tv_Results_notice_list_type, "field 'mNoticeListType'");
    target.mNoticeListType = finder.castView(view, R.id.tv_Results_notice_list_type, "field 'mNoticeListType'");
    view = finder.findRequiredView(source, R.id.tv_left_title, "field 'mTvLeftTitle'");
    target.mTvLeftTitle = finder.castView(view, R.id.tv_left_title, "field 'mTvLeftTitle'");
    view = finder.findRequiredView(source, R.id.scrollView_title, "field 'mScrollViewTitle'");
    target.mScrollViewTitle = finder.castView(view, R.id.scrollView_title, "field 'mScrollViewTitle'");
    view = finder.findRequiredView(source, R.id.ll_scrollViewTitle_post, "field 'mLLPostTitle'");
    target.mLLPostTitle = finder.castView(view, R.id.ll_scrollViewTitle_post, "field 'mLLPostTitle'");
    view = finder.findRequiredView(source, R.id.ll_scrollViewTitle_notice, "field 'mLLNoticeTitle'");
    target.mLLNoticeTitle = finder.castView(view, R.id.ll_scrollViewTitle_notice, "field 'mLLNoticeTitle'");
    view = finder.findRequiredView(source, R.id.shadowDivideView, "field 'mShadowDivideView'");
    target.mShadowDivideView = finder.castView(view, R.id.shadowDivideView, "field 'mShadowDivideView'");
    view = finder.findRequiredView(source, R.id.iv_explain, "field 'mIvExplain' and method 'onClick'");
    target.mIvExplain = finder.castView(view, R.id.iv_explain, "field 'mIvExplain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the click listeners attached in bind stay on the views
   * and keep a reference to the target.
   */
  @Override public void unbind(T target) {
    target.mTvPost = null;
    target.mTvPostYear = null;
    target.mTvNotice = null;
    target.mTypeList = null;
    target.mNoticeListType = null;
    target.mTvLeftTitle = null;
    target.mScrollViewTitle = null;
    target.mLLPostTitle = null;
    target.mLLNoticeTitle = null;
    target.mShadowDivideView = null;
    target.mIvExplain = null;
  }
}
