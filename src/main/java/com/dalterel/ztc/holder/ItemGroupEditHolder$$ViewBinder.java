/*
 * Fills the five view fields of ItemGroupEditHolder from its layout by id, in field declaration
 * order. In unbind it sets the same five back to null, so the holder no longer references the
 * row's views. Every lookup reuses the one local view variable.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemGroupEditHolder$$ViewBinder<T extends ItemGroupEditHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first requires the id to exist, then casts the view to the field's declared type.
    // Either failure throws, and the quoted description names the field that broke.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.iv_delete, "field 'ivDelete'");
    view = finder.findRequiredView(source, R.id.tv_groupItem, "field 'tvGroupItem'");
    target.tvGroupItem = finder.castView(view, R.id.tv_groupItem, "field 'tvGroupItem'");
    view = finder.findRequiredView(source, R.id.iv_update, "field 'ivUpdate'");
    target.ivUpdate = finder.castView(view, R.id.iv_update, "field 'ivUpdate'");
    view = finder.findRequiredView(source, R.id.iv_drag, "field 'ivDrag'");
    target.ivDrag = finder.castView(view, R.id.iv_drag, "field 'ivDrag'");
    // The quoted name keeps the field's capitalised spelling RlDelete, so an error message points
    // at that exact field.
    view = finder.findRequiredView(source, R.id.rl_delete, "field 'RlDelete'");
    target.RlDelete = finder.castView(view, R.id.rl_delete, "field 'RlDelete'");
  }

  @Override public void unbind(T target) {
    target.ivDelete = null;
    target.tvGroupItem = null;
    target.ivUpdate = null;
    target.ivDrag = null;
    target.RlDelete = null;
  }
}
