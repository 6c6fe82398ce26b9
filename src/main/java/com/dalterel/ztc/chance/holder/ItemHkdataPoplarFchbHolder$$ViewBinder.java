/*
 * Binds the short-name, type and date TextViews of ItemHkdataPoplarFchbHolder. Note that the view
 * with id tv_ReformType is stored in the field tvPeformType. unbind nulls all three fields.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemHkdataPoplarFchbHolder$$ViewBinder<T extends ItemHkdataPoplarFchbHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * The description strings name the holder's fields, not the ids, so a failure on tv_ReformType
   * reports it as field 'tvPeformType'.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = (TextView) finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    // This id and field pairing must match the @Bind annotation on the holder's tvPeformType
    // field.
    view = finder.findRequiredView(source, R.id.tv_ReformType, "field 'tvPeformType'");
    target.tvPeformType = (TextView) finder.castView(view, R.id.tv_ReformType, "field 'tvPeformType'");
    view = finder.findRequiredView(source, R.id.tv_EffectDate, "field 'tvEffectDate'");
    target.tvEffectDate = (TextView) finder.castView(view, R.id.tv_EffectDate, "field 'tvEffectDate'");
  }

  /**
   * Clears every field that bind set.
   */
  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvPeformType = null;
    target.tvEffectDate = null;
  }
}
