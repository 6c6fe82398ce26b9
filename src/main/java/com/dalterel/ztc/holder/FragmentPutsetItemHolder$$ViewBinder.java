/*
 * Binds and releases the four views of FragmentPutsetItemHolder. bind finds each by id and stores
 * it in the holder's field, and unbind nulls all four.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.ToggleButton;

public class FragmentPutsetItemHolder$$ViewBinder<T extends FragmentPutsetItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tg_item, "field 'tgItem'");
    target.tgItem = finder.castView(view, R.id.tg_item, "field 'tgItem'");
    view = finder.findRequiredView(source, R.id.tv_itemName, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_itemName, "field 'tvItemName'");
    // The underline field is a plain View, so it is assigned without castView; the lookup is still
    // required.
    view = finder.findRequiredView(source, R.id.putset_underline, "field 'underline'");
    target.underline = view;
    view = finder.findRequiredView(source, R.id.tv_meeting_options, "field 'tvMeetingOptions'");
    target.tvMeetingOptions = finder.castView(view, R.id.tv_meeting_options, "field 'tvMeetingOptions'");
  }

  @Override public void unbind(T target) {
    target.tgItem = null;
    target.tvItemName = null;
    target.underline = null;
    target.tvMeetingOptions = null;
  }
}
