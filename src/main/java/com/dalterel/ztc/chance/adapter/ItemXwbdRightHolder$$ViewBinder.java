/*
 * Binds the five text views of an item_xwbd_right row onto an ItemXwbdRightHolder by view id, and
 * clears them again on unbind.
 */
package com.dalterel.ztc.chance.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemXwbdRightHolder$$ViewBinder<T extends ItemXwbdRightHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a layout without one of these ids fails here rather than
        // leaving a null field that breaks later when the adapter sets text.
        view = finder.findRequiredView(source, R.id.tv_Bd, "field 'tvBd'");
        target.tvBd = (TextView) finder.castView(view, R.id.tv_Bd, "field 'tvBd'");
        view = finder.findRequiredView(source, R.id.tv_BdRatio, "field 'tvBdRatio'");
        target.tvBdRatio = (TextView) finder.castView(view, R.id.tv_BdRatio, "field 'tvBdRatio'");
        view = finder.findRequiredView(source, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio'");
        target.tvShareholdingRatio = (TextView) finder.castView(view, R.id.tv_ShareholdingRatio, "field 'tvShareholdingRatio'");
        view = finder.findRequiredView(source, R.id.tv_Shareholding, "field 'tvShareholding'");
        target.tvShareholding = (TextView) finder.castView(view, R.id.tv_Shareholding, "field 'tvShareholding'");
        view = finder.findRequiredView(source, R.id.tv_MarketValue, "field 'tvMarketValue'");
        target.tvMarketValue = (TextView) finder.castView(view, R.id.tv_MarketValue, "field 'tvMarketValue'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the holder stop referencing the row's views; after this the
        // holder's getters return null until bind runs again.
        target.tvBd = null;
        target.tvBdRatio = null;
        target.tvShareholdingRatio = null;
        target.tvShareholding = null;
        target.tvMarketValue = null;
    }
}
