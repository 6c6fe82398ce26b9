/*
 * Binds and releases the six views of FragmentInformationPromptItemHolder. bind finds each id in
 * source, casts it and stores it in the holder field; unbind sets all six back to null so the
 * holder holds no views.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class FragmentInformationPromptItemHolder$$ViewBinder<T extends FragmentInformationPromptItemHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout lacking any of the six ids fails with the quoted field
   * name instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_itemName, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_itemName, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.iv_official, "field 'ivOfficial'");
    target.ivOfficial = finder.castView(view, R.id.iv_official, "field 'ivOfficial'");
    // The tv_information_prompt view is stored under the field name tvPromptNumber, which is why
    // the message quotes tvPromptNumber.
    view = finder.findRequiredView(source, R.id.tv_information_prompt, "field 'tvPromptNumber'");
    target.tvPromptNumber = finder.castView(view, R.id.tv_information_prompt, "field 'tvPromptNumber'");
  }

  /**
   * Releases the same six fields in bind order.
   */
  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvItemName = null;
    target.tvTime = null;
    target.tvDesc = null;
    target.ivOfficial = null;
    target.tvPromptNumber = null;
  }
}
