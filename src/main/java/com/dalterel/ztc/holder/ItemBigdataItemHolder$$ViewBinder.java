/*
 * Binds the three views of an ItemBigdataItemHolder row (a circle image, an item name text and an
 * edit image) by id from source, and unbind nulls the same three fields. The ids and field names
 * match the @Bind annotations in ItemBigdataItemHolder, and a missing id makes bind fail with the
 * quoted field name.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemBigdataItemHolder$$ViewBinder<T extends ItemBigdataItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_circle_bigdata, "field 'circleBigdata'");
    target.circleBigdata = finder.castView(view, R.id.iv_circle_bigdata, "field 'circleBigdata'");
    view = finder.findRequiredView(source, R.id.tv_itemName, "field 'tvItemName'");
    target.tvItemName = finder.castView(view, R.id.tv_itemName, "field 'tvItemName'");
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'ivEdit'");
    target.ivEdit = finder.castView(view, R.id.iv_edit, "field 'ivEdit'");
  }

  @Override public void unbind(T target) {
    target.circleBigdata = null;
    target.tvItemName = null;
    target.ivEdit = null;
  }
}
