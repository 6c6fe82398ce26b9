/*
 * Assigns the four TextView fields of ItemQscgbdHolder from the row view and nulls them on unbind,
 * using the same four ids as the ItemQscgHolder binder. The holder constructor's ButterKnife.bind
 * call finds this class by name, so renaming either class without the other breaks binding.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemQscgbdHolder$$ViewBinder<T extends ItemQscgbdHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the row layout or bind throws. The quoted text names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.tv_brokerName, "field 'tvBrokerName'");
    target.tvBrokerName = finder.castView(view, R.id.tv_brokerName, "field 'tvBrokerName'");
    view = finder.findRequiredView(source, R.id.tv_Shareholding, "field 'tvShareholding'");
    target.tvShareholding = finder.castView(view, R.id.tv_Shareholding, "field 'tvShareholding'");
    view = finder.findRequiredView(source, R.id.tv_MarketValue, "field 'tvMarketValue'");
    target.tvMarketValue = finder.castView(view, R.id.tv_MarketValue, "field 'tvMarketValue'");
    view = finder.findRequiredView(source, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio'");
    target.tvShareholdingRatio = finder.castView(view, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio'");
  }

  /**
   * After this runs, the holder's getters return null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.tvBrokerName = null;
    target.tvShareholding = null;
    target.tvMarketValue = null;
    target.tvShareholdingRatio = null;
  }
}
