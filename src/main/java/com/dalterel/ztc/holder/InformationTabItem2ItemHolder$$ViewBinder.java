/*
 * Fills the image and content text fields of an InformationTabItem2ItemHolder from its item view,
 * and sets both back to null on unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class InformationTabItem2ItemHolder$$ViewBinder<T extends InformationTabItem2ItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required, so a missing id or a view of another type throws during bind, and
    // the error names the field.
    view = finder.findRequiredView(source, R.id.iv_topic_image, "field 'ivTopicImage'");
    target.ivTopicImage = finder.castView(view, R.id.iv_topic_image, "field 'ivTopicImage'");
    view = finder.findRequiredView(source, R.id.tv_topics_content, "field 'tvTopicsContent'");
    target.tvTopicsContent = finder.castView(view, R.id.tv_topics_content, "field 'tvTopicsContent'");
  }

  @Override public void unbind(T target) {
    target.ivTopicImage = null;
    target.tvTopicsContent = null;
  }
}
