/*
 * Fills each view field of a KCCDController from the layout by id and clears them again on unbind.
 * bind looks up six required views, casts each to its field's type and stores it on the target; no
 * click listeners are attached. unbind sets the same six fields back to null.
 */
package com.dalterel.ztc.chance.controller;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.funds.FundsShortComponent;

public class KCCDController$$ViewBinder<T extends KCCDController> implements ButterKnife.ViewBinder<T> {
  /**
   * The target's refreshData dereferences these fields, so it depends on bind having run; a
   * missing id fails here with the quoted field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    view = finder.findRequiredView(source, R.id.shortSellView, "field 'shortSellView'");
    target.shortSellView = finder.castView(view, R.id.shortSellView, "field 'shortSellView'");
    view = finder.findRequiredView(source, R.id.ll_chart, "field 'mChart'");
    target.mChart = finder.castView(view, R.id.ll_chart, "field 'mChart'");
    view = finder.findRequiredView(source, R.id.tv_AverageCost, "field 'tvAverageCost'");
    target.tvAverageCost = finder.castView(view, R.id.tv_AverageCost, "field 'tvAverageCost'");
    view = finder.findRequiredView(source, R.id.tv_ProfitAndLossRatio, "field 'tvProfitAndLossRatio'");
    target.tvProfitAndLossRatio = finder.castView(view, R.id.tv_ProfitAndLossRatio, "field 'tvProfitAndLossRatio'");
  }

  @Override public void unbind(T target) {
    target.tvSecuAbbr = null;
    target.tvSeCuCode = null;
    target.shortSellView = null;
    target.mChart = null;
    target.tvAverageCost = null;
    target.tvProfitAndLossRatio = null;
  }
}
