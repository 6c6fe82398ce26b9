/*
 * Binds the detail screen's views and click handlers with ButterKnife. bind looks up each required
 * view in the source, casts it and stores it in the six matching target fields. It then gives five
 * containers click listeners that all forward to the single target.onClick method, which branches
 * on the view id. unbind clears the six view fields afterwards.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class InformationDetailActivity$$ViewBinder<T extends InformationDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time if the id is missing from the layout, and castView fails
    // if the view is not of the field's type, so a layout change shows up on screen open rather
    // than later.
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.iv_collection, "field 'ivCollection'");
    target.ivCollection = finder.castView(view, R.id.iv_collection, "field 'ivCollection'");
    view = finder.findRequiredView(source, R.id.three_page_bottom, "field 'threePageBottom'");
    target.threePageBottom = finder.castView(view, R.id.three_page_bottom, "field 'threePageBottom'");
    view = finder.findRequiredView(source, R.id.tv_commentNumber, "field 'commentNumber'");
    target.commentNumber = finder.castView(view, R.id.tv_commentNumber, "field 'commentNumber'");
    view = finder.findRequiredView(source, R.id.tv_netError, "field 'tvNetError'");
    target.tvNetError = finder.castView(view, R.id.tv_netError, "field 'tvNetError'");
    view = finder.findRequiredView(source, R.id.rl_return, "method 'onClick'");
    // DebouncingOnClickListener filters quick repeated taps. Each of the five containers gets its
    // own listener but passes the clicked view on, so the target tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_collection, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_comment, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_font, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the view fields are cleared. Any code that runs after unbind, such as network
    // callbacks, must not touch them.
    target.webView = null;
    target.progressBar = null;
    target.ivCollection = null;
    target.threePageBottom = null;
    target.commentNumber = null;
    target.tvNetError = null;
  }
}
