/*
 * Binds the history RecyclerView and the no-data image by id into FeedBackHostoryActivity, failing
 * if either is absent from the layout.
 */
package com.dalterel.ztc.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class FeedBackHostoryActivity$$ViewBinder<T extends FeedBackHostoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.iv_noData, "field 'mIvNoData'");
    target.mIvNoData = finder.castView(view, R.id.iv_noData, "field 'mIvNoData'");
  }

  /**
   * Clears both view fields so the activity no longer holds its views.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.mIvNoData = null;
  }
}
