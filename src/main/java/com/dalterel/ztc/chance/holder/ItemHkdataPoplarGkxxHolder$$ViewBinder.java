/*
 * Binds four TextViews into ItemHkdataPoplarGkxxHolder: rank, short name, code and rate. The rank
 * view is bound first, but the order has no effect because each field is set independently. unbind
 * nulls all four fields.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemHkdataPoplarGkxxHolder$$ViewBinder<T extends ItemHkdataPoplarGkxxHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Every view is required. The holder's setData writes all four, so an absent id must fail here
   * rather than later as a NullPointerException.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_ranking, "field 'tvRanking'");
    target.tvRanking = (TextView) finder.castView(view, R.id.tv_ranking, "field 'tvRanking'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = (TextView) finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_SecuCode, "field 'tvSecuCode'");
    target.tvSecuCode = (TextView) finder.castView(view, R.id.tv_SecuCode, "field 'tvSecuCode'");
    view = finder.findRequiredView(source, R.id.tv_rate, "field 'tvRate'");
    target.tvRate = (TextView) finder.castView(view, R.id.tv_rate, "field 'tvRate'");
  }

  /**
   * Clears the rank field together with the others, so a setData call after unbind fails on
   * tvRanking first.
   */
  @Override public void unbind(T target) {
    target.tvRanking = null;
    target.tvSecuAbbr = null;
    target.tvSecuCode = null;
    target.tvRate = null;
  }
}
