/*
 * Fills the four TextView fields of a short-selling row from their ids and nulls them on unbind.
 * The fields are assigned directly, so they must stay non-private in the holder. A missing id, or
 * a view of another type, makes binding fail with the quoted field name.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemKBriefItemShortsellingHolder$$ViewBinder<T extends ItemKBriefItemShortsellingHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.tv_ShortShares, "field 'tvShortShares'");
      target.tvShortShares = finder.castView(view, R.id.tv_ShortShares, "field 'tvShortShares'");
      view = finder.findRequiredView(source, R.id.tv_ShortAmt, "field 'tvShortAmt'");
      target.tvShortAmt = finder.castView(view, R.id.tv_ShortAmt, "field 'tvShortAmt'");
      view = finder.findRequiredView(source, R.id.tv_Rate, "field 'tvRate'");
      target.tvRate = finder.castView(view, R.id.tv_Rate, "field 'tvRate'");
      view = finder.findRequiredView(source, R.id.tv_TradingDay, "field 'tvTradingDay'");
      target.tvTradingDay = finder.castView(view, R.id.tv_TradingDay, "field 'tvTradingDay'");
    }

    /**
     * Leaves the holder with null fields, so its getters return null until it is bound again.
     */
    @Override public void unbind(T target) {
      target.tvShortShares = null;
      target.tvShortAmt = null;
      target.tvRate = null;
      target.tvTradingDay = null;
    }
  }
