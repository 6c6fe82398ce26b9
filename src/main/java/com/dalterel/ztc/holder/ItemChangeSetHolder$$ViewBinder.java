/*
 * Looks up the label text and the checkbox of an ItemChangeSetHolder row by id, casts them to
 * TextView and CheckBox, and stores them on the holder; unbind clears both. A missing id or a view
 * of another type makes binding fail with the quoted field name.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChangeSetHolder$$ViewBinder<T extends ItemChangeSetHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_changeSet, "field 'itemChangeSet'");
    target.itemChangeSet = finder.castView(view, R.id.item_changeSet, "field 'itemChangeSet'");
    view = finder.findRequiredView(source, R.id.item_isChecked, "field 'itemIsChecked'");
    target.itemIsChecked = finder.castView(view, R.id.item_isChecked, "field 'itemIsChecked'");
  }

  @Override public void unbind(T target) {
    target.itemChangeSet = null;
    target.itemIsChecked = null;
  }
}
