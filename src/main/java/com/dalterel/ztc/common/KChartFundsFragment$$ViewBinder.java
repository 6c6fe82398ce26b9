/*
 * Binds KChartFundsFragment's three view fields to views in a given source. bind looks up each
 * required view by id, casts it to the field's type and assigns it. unbind sets the same three
 * fields back to null, so the fragment keeps no references to those views afterwards.
 */
package com.dalterel.ztc.common;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class KChartFundsFragment$$ViewBinder<T extends KChartFundsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nestScrollView, "field 'mNestScrollView'");
    target.mNestScrollView = finder.castView(view, R.id.nestScrollView, "field 'mNestScrollView'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'mLLContainer'");
    target.mLLContainer = finder.castView(view, R.id.ll_container, "field 'mLLContainer'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
  }

  @Override
  public void unbind(T target) {
    target.mNestScrollView = null;
    target.mLLContainer = null;
    target.mProgressBar = null;
  }
}
