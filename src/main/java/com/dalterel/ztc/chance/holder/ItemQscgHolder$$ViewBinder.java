/*
 * Writes the four TextView fields of ItemQscgHolder from its row view and nulls them on unbind.
 * The holder's ButterKnife.bind call finds this class by name and runs bind once per holder. Each
 * find-then-cast pair reuses the local view, so each find must come before its cast.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemQscgHolder$$ViewBinder<T extends ItemQscgHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id throws at bind time instead of leaving the field null. The quoted string labels
    // the field in that message.
    view = finder.findRequiredView(source, R.id.tv_brokerName, "field 'tvBrokerName'");
    target.tvBrokerName = finder.castView(view, R.id.tv_brokerName, "field 'tvBrokerName'");
    view = finder.findRequiredView(source, R.id.tv_Shareholding, "field 'tvShareholding'");
    target.tvShareholding = finder.castView(view, R.id.tv_Shareholding, "field 'tvShareholding'");
    view = finder.findRequiredView(source, R.id.tv_MarketValue, "field 'tvMarketValue'");
    target.tvMarketValue = finder.castView(view, R.id.tv_MarketValue, "field 'tvMarketValue'");
    view = finder.findRequiredView(source, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio'");
    // castView takes its target type from the field, so a view of another type under this id also
    // fails here.
    target.tvShareholdingRatio = finder.castView(view, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio'");
  }

  @Override public void unbind(T target) {
    target.tvBrokerName = null;
    target.tvShareholding = null;
    target.tvMarketValue = null;
    target.tvShareholdingRatio = null;
  }
}
