/*
 * Binds the recycler view, progress bar and header container of the light-toolbar list activity by
 * id, and clears them on unbind.
 */
package com.dalterel.ztc.common;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.dalterel.ztc.R;

public class HaoRecyclerViewBlackGroundActivity$$ViewBinder<T extends HaoRecyclerViewBlackGroundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent and names the field from the quoted text;
    // castView returns the view as the field's type.
    view = finder.findRequiredView(source, R.id.rlv, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rlv, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.viewContainer, "field 'mViewContainer'");
    target.mViewContainer = finder.castView(view, R.id.viewContainer, "field 'mViewContainer'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view references so the activity no longer holds them.
    target.mRecyclerView = null;
    target.mProgressBar = null;
    target.mViewContainer = null;
  }
}
