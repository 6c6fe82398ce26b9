/*
 * Wires the topic row holder's image and text views to their ids, and nulls them on unbind. Each
 * lookup uses findRequiredView, so a layout lacking either id fails at bind time rather than
 * leaving a null field.
 */
package com.dalterel.ztc.itemlist.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemInformationTabListTopicHolder$$ViewBinder<T extends ItemInformationTabListTopicHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view found here must be an ImageView to fit the holder field's type.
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
