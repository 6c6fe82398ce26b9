/*
 * Copies views from an inflated layout into a KInNewsFragment: bind finds the list and the
 * progress bar by id and stores them in the target, and unbind sets both fields back to null.
 */
package com.dalterel.ztc.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class KInNewsFragment$$ViewBinder<T extends com.dalterel.ztc.fragment.KInNewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent instead of returning null, so the layout must
    // contain both views.
    view = finder.findRequiredView(source, R.id.rlv, "field 'rlv'");
    target.rlv = finder.castView(view, R.id.rlv, "field 'rlv'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  @Override
  public void unbind(T target) {
    target.rlv = null;
    target.progressBar = null;
  }
}
