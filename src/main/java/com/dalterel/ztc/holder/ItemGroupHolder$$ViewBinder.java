/*
 * Binds the label, status icon and prompt text of ItemGroupHolder by id, and clears all three
 * fields in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemGroupHolder$$ViewBinder<T extends ItemGroupHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_groupItem, "field 'tvGroupItem'");
    target.tvGroupItem = finder.castView(view, R.id.tv_groupItem, "field 'tvGroupItem'");
    // The iv_status view is stored in a field named isStatus. The description string carries that
    // field name, so an error points at the Java field rather than the id.
    view = finder.findRequiredView(source, R.id.iv_status, "field 'isStatus'");
    target.isStatus = finder.castView(view, R.id.iv_status, "field 'isStatus'");
    // This is the last lookup. If tv_groupItem_prompt is missing, it throws after the first two
    // fields are already set, leaving the holder partly bound.
    view = finder.findRequiredView(source, R.id.tv_groupItem_prompt, "field 'tvGroupItemPrompt'");
    target.tvGroupItemPrompt = finder.castView(view, R.id.tv_groupItem_prompt, "field 'tvGroupItemPrompt'");
  }

  @Override public void unbind(T target) {
    target.tvGroupItem = null;
    target.isStatus = null;
    target.tvGroupItemPrompt = null;
  }
}
