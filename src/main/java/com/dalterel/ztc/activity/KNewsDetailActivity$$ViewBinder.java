/*
 * Connects KNewsDetailActivity to its layout. For target it finds the web view, progress bar and
 * error text by id and stores them in the matching fields. It then attaches a click listener to
 * each of the return, font and share rows, and each listener forwards to target.onClick, which
 * branches on the view id. findRequiredView fails when source lacks an id, so the layout must
 * contain all six.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class KNewsDetailActivity$$ViewBinder<T extends KNewsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.tv_netError, "field 'tvNetError'");
    target.tvNetError = finder.castView(view, R.id.tv_netError, "field 'tvNetError'");
    view = finder.findRequiredView(source, R.id.rl_return, "method 'onClick'");
    // The debouncing wrapper ignores a second click that arrives before the first has been
    // handled, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_font, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_share, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.webView = null;
    target.progressBar = null;
    target.tvNetError = null;
  }
}
