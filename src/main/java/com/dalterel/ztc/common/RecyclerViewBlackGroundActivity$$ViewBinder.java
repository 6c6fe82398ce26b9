/*
 * Binds the list, progress bar and header container of a RecyclerViewBlackGroundActivity by view
 * id into its fields, and clears those fields on unbind.
 */
package com.dalterel.ztc.common;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class RecyclerViewBlackGroundActivity$$ViewBinder<T extends RecyclerViewBlackGroundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, naming the field in its
    // message.
    view = finder.findRequiredView(source, R.id.rlv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rlv, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.viewContainer, "field 'mViewContainer'");
    target.mViewContainer = finder.castView(view, R.id.viewContainer, "field 'mViewContainer'");
  }

  /**
   * Nulling the fields lets the activity drop its view references.
   */
  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mViewContainer = null;
  }
}
