/*
 * Assigns six TextView fields of ItemRightYjlyPostHolder from the row view and nulls all six on
 * unbind. The holder's ButterKnife.bind call finds this class by name. Each find-then-cast pair
 * reuses the local view, so a new field needs both calls in that order plus a matching null in
 * unbind.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemRightYjlyPostHolder$$ViewBinder<T extends ItemRightYjlyPostHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // tv_ReleaseTime is also used by the notice holder's binder. The lookup searches only this
    // row's view, so the shared id does not clash.
    view = finder.findRequiredView(source, R.id.tv_ReleaseTime, "field 'tvReleaseTime'");
    target.tvReleaseTime = finder.castView(view, R.id.tv_ReleaseTime, "field 'tvReleaseTime'");
    view = finder.findRequiredView(source, R.id.tv_EPSBasic, "field 'tvEPSBasic'");
    target.tvEPSBasic = finder.castView(view, R.id.tv_EPSBasic, "field 'tvEPSBasic'");
    view = finder.findRequiredView(source, R.id.tv_OperatingRevenueGR1Y, "field 'tvOperatingRevenueGR1Y'");
    target.tvOperatingRevenueGR1Y = finder.castView(view, R.id.tv_OperatingRevenueGR1Y, "field 'tvOperatingRevenueGR1Y'");
    view = finder.findRequiredView(source, R.id.tv_NetProfitGR1Y, "field 'tvNetProfitGR1Y'");
    target.tvNetProfitGR1Y = finder.castView(view, R.id.tv_NetProfitGR1Y, "field 'tvNetProfitGR1Y'");
    view = finder.findRequiredView(source, R.id.tv_EarningAfterTax, "field 'tvEarningAfterTax'");
    target.tvEarningAfterTax = finder.castView(view, R.id.tv_EarningAfterTax, "field 'tvEarningAfterTax'");
    view = finder.findRequiredView(source, R.id.tv_ProfitToShareholders, "field 'tvProfitToShareholders'");
    // castView takes the field's type as its target, so a non-TextView under this id throws here
    // instead of failing later.
    target.tvProfitToShareholders = finder.castView(view, R.id.tv_ProfitToShareholders, "field 'tvProfitToShareholders'");
  }

  @Override public void unbind(T target) {
    target.tvReleaseTime = null;
    target.tvEPSBasic = null;
    target.tvOperatingRevenueGR1Y = null;
    target.tvNetProfitGR1Y = null;
    target.tvEarningAfterTax = null;
    target.tvProfitToShareholders = null;
  }
}
