/*
 * Binds the six views of ItemKindexGrianfallHolder, including a LinearLayout container and a plain
 * View, and nulls every field in unbind so the holder releases the row's views.
 */
package com.dalterel.ztc.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKindexGrianfallHolder$$ViewBinder<T extends com.dalterel.ztc.holder.ItemKindexGrianfallHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // underline is typed as View, so the found view is assigned as is without castView; the other
    // five go through castView to LinearLayout or TextView, which fails with the quoted field name
    // if the type does not match.
    view = finder.findRequiredView(source, R.id.underline, "field 'underline'");
    target.underline = view;
    view = finder.findRequiredView(source, R.id.ll_viewK, "field 'llViewK'");
    target.llViewK = finder.castView(view, R.id.ll_viewK, "field 'llViewK'");
    view = finder.findRequiredView(source, R.id.tv_numberName, "field 'tvNumberName'");
    target.tvNumberName = finder.castView(view, R.id.tv_numberName, "field 'tvNumberName'");
    view = finder.findRequiredView(source, R.id.tv_numberCode, "field 'tvNumberCode'");
    target.tvNumberCode = finder.castView(view, R.id.tv_numberCode, "field 'tvNumberCode'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_gain, "field 'tvGain'");
    target.tvGain = finder.castView(view, R.id.tv_gain, "field 'tvGain'");
  }

  /**
   * Clears all six references, leaving the holder with none of the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.underline = null;
    target.llViewK = null;
    target.tvNumberName = null;
    target.tvNumberCode = null;
    target.tvPrice = null;
    target.tvGain = null;
  }
}
