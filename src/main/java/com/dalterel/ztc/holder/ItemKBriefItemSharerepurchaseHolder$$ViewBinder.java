/*
 * Finds the three TextViews of a repurchase row by id and writes them straight into the holder's
 * package-private fields, and unbind clears the same fields. Every lookup is required, so a layout
 * without one of the ids fails during binding, and the message names the field.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKBriefItemSharerepurchaseHolder$$ViewBinder<T extends ItemKBriefItemSharerepurchaseHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.tv_BuybackSum, "field 'tvBuybackSum'");
      target.tvBuybackSum = finder.castView(view, R.id.tv_BuybackSum, "field 'tvBuybackSum'");
      view = finder.findRequiredView(source, R.id.tv_BuybackMoney, "field 'tvBuybackMoney'");
      target.tvBuybackMoney = finder.castView(view, R.id.tv_BuybackMoney, "field 'tvBuybackMoney'");
      view = finder.findRequiredView(source, R.id.tv_EndDate, "field 'tvEndDate'");
      target.tvEndDate = finder.castView(view, R.id.tv_EndDate, "field 'tvEndDate'");
    }

    /**
     * Drops the view references, so the holder's getters return null until bind runs again.
     */
    @Override public void unbind(T target) {
      target.tvBuybackSum = null;
      target.tvBuybackMoney = null;
      target.tvEndDate = null;
    }
  }
