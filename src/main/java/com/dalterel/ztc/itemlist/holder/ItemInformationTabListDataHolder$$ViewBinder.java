/*
 * Wires an ItemInformationTabListDataHolder to its logo image and name text through ButterKnife.
 * bind finds both required views by id, casts them and stores them on the holder. unbind sets both
 * fields to null. A missing id fails in bind with the field description.
 */
package com.dalterel.ztc.itemlist.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemInformationTabListDataHolder$$ViewBinder<T extends ItemInformationTabListDataHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.<ImageView>castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_itemName, "field 'tvItemName'");
    target.tvItemName = finder.<TextView>castView(view, R.id.tv_itemName, "field 'tvItemName'");
  }

  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.tvItemName = null;
  }
}
