/*
 * Connects KPostActivity to its layout. It finds the title, time, both buttons and the file image
 * by id and stores them in the target's fields. It attaches click listeners to the download and
 * open buttons and to the return and share rows, each forwarding to target.onClick, which branches
 * on the view id. findRequiredView fails when source lacks an id, so the layout must contain all
 * seven.
 */
package com.dalterel.ztc.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class KPostActivity$$ViewBinder<T extends KPostActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    // One lookup serves both the btnDownload field and its click listener.
    view = finder.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
    target.btnDownload = finder.castView(view, R.id.btn_download, "field 'btnDownload'");
    // The debouncing wrapper ignores a second click arriving before the first is handled, so a
    // fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_Open, "field 'btnOpen' and method 'onClick'");
    target.btnOpen = finder.castView(view, R.id.btn_Open, "field 'btnOpen'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_file_img, "field 'ivFileImg'");
    target.ivFileImg = finder.castView(view, R.id.iv_file_img, "field 'ivFileImg'");
    view = finder.findRequiredView(source, R.id.rl_return, "method 'onClick'");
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
   * Clears only the fields; the listeners remain on the views.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.time = null;
    target.btnDownload = null;
    target.btnOpen = null;
    target.ivFileImg = null;
  }
}
