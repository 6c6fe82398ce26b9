/*
 * Looks up each view the repurchase screen needs and stores it in the matching field of the target
 * activity, cast to the field's declared type; unbind clears those same fields. The parent binder
 * runs first in both directions, so the fields of the double-list base are handled before the
 * seven repurchase-specific ones.
 */
package com.dalterel.ztc.chance.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.widget.MyHorizontalScrollView;
import com.dalterel.ztc.widget.funds.FundsBuyBackComponent;

public class RepurchaseActivity$$ViewBinder<T extends RepurchaseActivity> extends DoubleListActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent call comes first so that the inherited fields are bound before the fields below.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the id is not in the source, and castView fails if the view is not
    // the field's type; the quoted field name is used in that error message.
    view = (View) finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = (TextView) finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = (View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = (View) finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = (TextView) finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    view = (View) finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
    target.tvChange = (TextView) finder.castView(view, R.id.tv_change, "field 'tvChange'");
    view = (View) finder.findRequiredView(source, R.id.tv_Buyback, "field 'tvBuyback'");
    target.tvBuyback = (FundsBuyBackComponent) finder.castView(view, R.id.tv_Buyback, "field 'tvBuyback'");
    view = (View) finder.findRequiredView(source, R.id.rl_chart, "field 'mChart'");
    target.mChart = (RelativeLayout) finder.castView(view, R.id.rl_chart, "field 'mChart'");
    view = (View) finder.findRequiredView(source, R.id.scrollView_title, "field 'scrollViewTitle'");
    target.scrollViewTitle = (MyHorizontalScrollView) finder.castView(view, R.id.scrollView_title, "field 'scrollViewTitle'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Each field set in bind is nulled here, one for one, so the activity holds no view references
    // after unbinding.
    target.tvSecuAbbr = null;
    target.tvPrice = null;
    target.tvSeCuCode = null;
    target.tvChange = null;
    target.tvBuyback = null;
    target.mChart = null;
    target.scrollViewTitle = null;
  }
}
