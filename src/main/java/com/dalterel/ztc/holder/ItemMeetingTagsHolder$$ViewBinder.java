/*
 * Fills the selection icon and name label of an ItemMeetingTagsHolder from a source view, and
 * clears them again in unbind. ButterKnife.bind finds this class by the holder's class name plus
 * $$ViewBinder, so bind must run before either field is read.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemMeetingTagsHolder$$ViewBinder<T extends ItemMeetingTagsHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field if the id is absent from the source.
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {
    target.ivSelect = null;
    target.tvName = null;
  }
}
