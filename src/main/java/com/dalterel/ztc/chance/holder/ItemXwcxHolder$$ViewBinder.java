/*
 * Links the four TextView fields of ItemXwcxHolder to tv_brokerName, tv_Shareholding,
 * tv_ShareholdingRatio and tv_MarketValue under the source view; unbind clears them.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemXwcxHolder$$ViewBinder<T extends com.dalterel.ztc.chance.holder.ItemXwcxHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Lookups run in field order. The first missing id throws and leaves the later fields
        // unset.
        view = finder.findRequiredView(source, R.id.tv_brokerName, "field 'tvBrokerName'");
        target.tvBrokerName = finder.castView(view, R.id.tv_brokerName, "field 'tvBrokerName'");
        view = finder.findRequiredView(source, R.id.tv_Shareholding, "field 'tvShareholding'");
        target.tvShareholding = finder.castView(view, R.id.tv_Shareholding, "field 'tvShareholding'");
        view = finder.findRequiredView(source, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio'");
        target.tvShareholdingRatio = finder.castView(view, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio'");
        view = finder.findRequiredView(source, R.id.tv_MarketValue, "field 'tvMarketValue'");
        target.tvMarketValue = finder.castView(view, R.id.tv_MarketValue, "field 'tvMarketValue'");
    }

    @Override
    public void unbind(T target) {
        // Clearing means the holder keeps no references to the row's views; a field added to bind
        // must also be cleared here.
        target.tvBrokerName = null;
        target.tvShareholding = null;
        target.tvShareholdingRatio = null;
        target.tvMarketValue = null;
    }
}
