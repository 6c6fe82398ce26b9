/*
 * Fills ItemLhbHolder's seven TextView fields from a row view, with one required lookup and cast
 * per id, and unbind sets all seven back to null. Binding runs from tvRank to tvTTradeValue, so if
 * an id is missing, the fields before it are already assigned when the failure is raised and the
 * rest stay null.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemLhbHolder$$ViewBinder<T extends ItemLhbHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
    view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    target.tvSeCuCode = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    view = finder.findRequiredView(source, R.id.tv_NetBvalue, "field 'tvNetBvalue'");
    target.tvNetBvalue = finder.castView(view, R.id.tv_NetBvalue, "field 'tvNetBvalue'");
    // tv_BTradeValue, tv_STradeValue and tv_TTradeValue differ only in the letter after tv_, so
    // each of these lines pairs an id with its field by that letter.
    view = finder.findRequiredView(source, R.id.tv_BTradeValue, "field 'tvBTradeValue'");
    target.tvBTradeValue = finder.castView(view, R.id.tv_BTradeValue, "field 'tvBTradeValue'");
    view = finder.findRequiredView(source, R.id.tv_STradeValue, "field 'tvSTradeValue'");
    target.tvSTradeValue = finder.castView(view, R.id.tv_STradeValue, "field 'tvSTradeValue'");
    view = finder.findRequiredView(source, R.id.tv_TTradeValue, "field 'tvTTradeValue'");
    target.tvTTradeValue = finder.castView(view, R.id.tv_TTradeValue, "field 'tvTTradeValue'");
  }

  @Override public void unbind(T target) {
    target.tvRank = null;
    target.tvSecuAbbr = null;
    target.tvSeCuCode = null;
    target.tvNetBvalue = null;
    target.tvBTradeValue = null;
    target.tvSTradeValue = null;
    target.tvTTradeValue = null;
  }
}
