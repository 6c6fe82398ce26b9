/*
 * Fills the four text views of ItemKindexValueHolder by id from the row view and sets them to null
 * in unbind.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKindexValueHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemKindexValueHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Same ids as the text views in ItemKindexGrianfallHolder, without its container and underline;
   * a layout lacking any of the four makes findRequiredView fail, naming the field in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_numberName, "field 'tvNumberName'");
    target.tvNumberName = finder.castView(view, R.id.tv_numberName, "field 'tvNumberName'");
    view = finder.findRequiredView(source, R.id.tv_numberCode, "field 'tvNumberCode'");
    target.tvNumberCode = finder.castView(view, R.id.tv_numberCode, "field 'tvNumberCode'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_gain, "field 'tvGain'");
    target.tvGain = finder.castView(view, R.id.tv_gain, "field 'tvGain'");
  }

  @Override public void unbind(T target) {
    target.tvNumberName = null;
    target.tvNumberCode = null;
    target.tvPrice = null;
    target.tvGain = null;
  }
}
