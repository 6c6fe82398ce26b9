/*
 * Connects a ShareController to its inflated layout. bind looks up each required view in source by
 * resource id and casts it into the matching target field, then attaches debouncing listeners that
 * send taps on the four share rows to target.onClick; unbind nulls the five view fields again.
 * bind must run before the controller touches any of those fields.
 */
package com.dalterel.ztc.controller;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class ShareController$$ViewBinder<T extends ShareController> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so every id
    // listed here must exist in the layout passed as source.
    view = finder.findRequiredView(source, R.id.iv_screenShot, "field 'mIvScreenShot'");
    target.mIvScreenShot = finder.castView(view, R.id.iv_screenShot, "field 'mIvScreenShot'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'mCardView'");
    target.mCardView = finder.castView(view, R.id.cardView, "field 'mCardView'");
    view = finder.findRequiredView(source, R.id.tv_prompt, "field 'mTvPrompt'");
    target.mTvPrompt = finder.castView(view, R.id.tv_prompt, "field 'mTvPrompt'");
    view = finder.findRequiredView(source, R.id.ll_section1, "field 'mBottomLayout'");
    target.mBottomLayout = finder.castView(view, R.id.ll_section1, "field 'mBottomLayout'");
    view = finder.findRequiredView(source, R.id.ll_bitmap_container, "field 'mBitmapLayout'");
    target.mBitmapLayout = finder.castView(view, R.id.ll_bitmap_container, "field 'mBitmapLayout'");
    // All four rows call the same target.onClick(View), which tells them apart by view id;
    // DebouncingOnClickListener drops a repeat tap that arrives while an earlier click is still
    // pending.
    view = finder.findRequiredView(source, R.id.rl_wx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wxCircle, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_sina, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared here; the click listeners set in bind stay attached to
   * their views.
   */
  @Override public void unbind(T target) {
    target.mIvScreenShot = null;
    target.mCardView = null;
    target.mTvPrompt = null;
    target.mBottomLayout = null;
    target.mBitmapLayout = null;
  }
}
