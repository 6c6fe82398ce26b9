/*
 * Binds the search screen's views to the matching fields of a SearchActivity2 and routes its
 * clicks. bind looks up each view by id, casts it to the field's type and assigns it. The
 * clear-history row, the clear-text icon and the cancel button also get click listeners that all
 * forward to target.onClick. unbind sets every bound field back to null.
 */
package com.dalterel.ztc.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dalterel.ztc.R;

public class SearchActivity2$$ViewBinder<T extends SearchActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field or method being bound, for the finder's messages when the
    // view is missing or of the wrong type.
    view = (View) finder.findRequiredView(source, R.id.search_content, "field 'searchContent'");
    target.searchContent = (EditText) finder.castView(view, R.id.search_content, "field 'searchContent'");
    view = (View) finder.findRequiredView(source, R.id.result_listView, "field 'resultListView'");
    target.resultListView = (RecyclerView) finder.castView(view, R.id.result_listView, "field 'resultListView'");
    view = (View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = (View) finder.findRequiredView(source, R.id.tv_noData, "field 'mNoDataPrompt'");
    target.mNoDataPrompt = (TextView) finder.castView(view, R.id.tv_noData, "field 'mNoDataPrompt'");
    view = (View) finder.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onClick'");
    target.llClearCache = (LinearLayout) finder.castView(view, R.id.ll_clear_cache, "field 'llClearCache'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so one tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.img_edit, "field 'imgEdit' and method 'onClick'");
    target.imgEdit = (ImageView) finder.castView(view, R.id.img_edit, "field 'imgEdit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel view is looked up only to attach its listener, because the activity keeps no
    // field for it.
    view = (View) finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only fields are cleared here; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.searchContent = null;
    target.resultListView = null;
    target.progressBar = null;
    target.mNoDataPrompt = null;
    target.llClearCache = null;
    target.imgEdit = null;
  }
}
