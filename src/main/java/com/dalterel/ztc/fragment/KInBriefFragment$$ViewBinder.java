/*
 * Binds two views into KInBriefFragment. bind looks up each required view by id in the source and
 * casts it into the matching target field. unbind sets both fields back to null.
 */
package com.dalterel.ztc.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class KInBriefFragment$$ViewBinder<T extends KInBriefFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails with the quoted field description when the id is not
    // present in the source.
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
