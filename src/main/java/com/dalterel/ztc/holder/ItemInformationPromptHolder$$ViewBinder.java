/*
 * Binds the avatar, content text and iv_official image of ItemInformationPromptHolder by id, in
 * that order, and sets all three to null in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;

public class ItemInformationPromptHolder$$ViewBinder<T extends ItemInformationPromptHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    // castView returns the found view as the CircleImageView the field declares. Any other view
    // type under iv_avatar fails here, with the quoted field name.
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.iv_official, "field 'ivOfficial'");
    target.ivOfficial = finder.castView(view, R.id.iv_official, "field 'ivOfficial'");
  }

  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvContent = null;
    target.ivOfficial = null;
  }
}
