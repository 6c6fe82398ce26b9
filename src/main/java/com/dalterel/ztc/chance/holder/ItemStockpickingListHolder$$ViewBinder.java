/*
 * Connects the seven TextView fields of ItemStockpickingListHolder to the views with matching ids
 * under a source view, and later detaches them. ButterKnife.bind in the holder's constructor finds
 * this class by its name and calls bind once; unbind clears the same seven fields.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemStockpickingListHolder$$ViewBinder<T extends com.dalterel.ztc.chance.holder.ItemStockpickingListHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each id is looked up with findRequiredView, which throws if the layout has no view with
        // that id. The quoted field text only feeds that error message, so keep it in step with
        // the field name when renaming.
        view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        view = finder.findRequiredView(source, R.id.tv_SecuCode, "field 'tvSecuCode'");
        target.tvSecuCode = finder.castView(view, R.id.tv_SecuCode, "field 'tvSecuCode'");
        view = finder.findRequiredView(source, R.id.tv_PickingDayChange, "field 'tvPickingDayChange'");
        target.tvPickingDayChange = finder.castView(view, R.id.tv_PickingDayChange, "field 'tvPickingDayChange'");
        view = finder.findRequiredView(source, R.id.tv_change, "field 'tvChange'");
        target.tvChange = finder.castView(view, R.id.tv_change, "field 'tvChange'");
        view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tv_PickingDayPrice, "field 'tvPickingDayPrice'");
        target.tvPickingDayPrice = finder.castView(view, R.id.tv_PickingDayPrice, "field 'tvPickingDayPrice'");
        view = finder.findRequiredView(source, R.id.tv_PickingDay, "field 'tvPickingDay'");
        target.tvPickingDay = finder.castView(view, R.id.tv_PickingDay, "field 'tvPickingDay'");
    }

    /**
     * Nulls every field that bind set, so the holder no longer references the row's views; a field
     * added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.tvSecuAbbr = null;
        target.tvSecuCode = null;
        target.tvPickingDayChange = null;
        target.tvChange = null;
        target.tvPrice = null;
        target.tvPickingDayPrice = null;
        target.tvPickingDay = null;
    }
}
