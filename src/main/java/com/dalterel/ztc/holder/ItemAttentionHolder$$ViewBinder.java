/*
 * Connects the seven widget fields of an ItemAttentionHolder to the views in its inflated row, and
 * releases them again. bind looks up each id in source through the Finder, casts the view to the
 * field's declared type and stores it on the target. unbind clears the same fields so the holder
 * no longer references the view tree. The id and field pairs must match the @Bind annotations in
 * ItemAttentionHolder.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.CircleImageView;

public class ItemAttentionHolder$$ViewBinder<T extends ItemAttentionHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required. If source has no view with this id, the Finder fails with an error
    // naming the quoted field, so a layout missing an id breaks binding rather than leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.tv_Name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_Name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_time_desc, "field 'tvTimeDesc'");
    target.tvTimeDesc = finder.castView(view, R.id.tv_time_desc, "field 'tvTimeDesc'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_attention_status, "field 'tvAttentionStatus'");
    target.tvAttentionStatus = finder.castView(view, R.id.tv_attention_status, "field 'tvAttentionStatus'");
    view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
    target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
    view = finder.findRequiredView(source, R.id.tv_columnMarked, "field 'tvColumnMarked'");
    target.tvColumnMarked = finder.castView(view, R.id.tv_columnMarked, "field 'tvColumnMarked'");
  }

  @Override public void unbind(T target) {
    target.ivAvatar = null;
    target.tvName = null;
    target.tvTimeDesc = null;
    target.tvTitle = null;
    target.tvAttentionStatus = null;
    target.ivSelect = null;
    target.tvColumnMarked = null;
  }
}
