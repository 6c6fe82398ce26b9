/*
 * Copies three views from a holder's item view into its fields, and clears them again on unbind.
 * The holder's constructor calls ButterKnife.bind, which runs bind, so the fields are usable as
 * soon as the holder is built.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationTabItem2Holder$$ViewBinder<T extends InformationTabItem2Holder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent and puts the quoted field text in the message.
    // castView then casts the view to the field's type, so a layout that lacks any of these ids
    // fails when the holder is created.
    view = finder.findRequiredView(source, R.id.tv_topics_title, "field 'mTopicTitle'");
    target.mTopicTitle = finder.castView(view, R.id.tv_topics_title, "field 'mTopicTitle'");
    view = finder.findRequiredView(source, R.id.iv_topic_background, "field 'mTopicBackground'");
    target.mTopicBackground = finder.castView(view, R.id.iv_topic_background, "field 'mTopicBackground'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
  }

  /**
   * After this runs, every getter on the holder returns null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mTopicTitle = null;
    target.mTopicBackground = null;
    target.mRecyclerView = null;
  }
}
