/*
 * Fills ItemLeftYjylHolder's four TextView fields from a row view: tvType, tvSecuAbbr,
 * tvCurrencyUnit and tvPeriodMarkDesc. Each one is looked up by id and cast to the field's type,
 * and unbind sets all four back to null.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemLeftYjylHolder$$ViewBinder<T extends ItemLeftYjylHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_Type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_Type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_CurrencyUnit, "field 'tvCurrencyUnit'");
    target.tvCurrencyUnit = finder.castView(view, R.id.tv_CurrencyUnit, "field 'tvCurrencyUnit'");
    view = finder.findRequiredView(source, R.id.tv_PeriodMark_desc, "field 'tvPeriodMarkDesc'");
    // The id tv_PeriodMark_desc is paired with the field tvPeriodMarkDesc, so renaming either side
    // means changing both of these lines together.
    target.tvPeriodMarkDesc = finder.castView(view, R.id.tv_PeriodMark_desc, "field 'tvPeriodMarkDesc'");
  }

  @Override public void unbind(T target) {
    target.tvType = null;
    target.tvSecuAbbr = null;
    target.tvCurrencyUnit = null;
    target.tvPeriodMarkDesc = null;
  }
}
