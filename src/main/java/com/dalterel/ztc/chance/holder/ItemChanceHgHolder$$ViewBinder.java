/*
 * Binds an ItemChanceHgHolder to an item_chance_hg row by finding a logo image view and four text
 * views by id and assigning them to the holder. unbind nulls the same five fields.
 * ButterKnife.bind, called in the holder's constructor, runs bind once for each new holder.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemChanceHgHolder$$ViewBinder<T extends ItemChanceHgHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The first lookup casts to ImageView because ivCompanyLogo is an ImageView field. The
        // other four cast to TextView. A view of another type under any of these ids makes
        // castView throw an IllegalStateException naming that field.
        view = (View) finder.findRequiredView(source, R.id.iv_companyLogo, "field 'ivCompanyLogo'");
        target.ivCompanyLogo = finder.castView(view, R.id.iv_companyLogo, "field 'ivCompanyLogo'");
        view = (View) finder.findRequiredView(source, R.id.tv_SecuAbbrCode, "field 'tvSecuAbbrCode'");
        target.tvSecuAbbrCode = finder.castView(view, R.id.tv_SecuAbbrCode, "field 'tvSecuAbbrCode'");
        view = (View) finder.findRequiredView(source, R.id.tv_BuybackSum, "field 'tvBuybackSum'");
        target.tvBuybackSum = finder.castView(view, R.id.tv_BuybackSum, "field 'tvBuybackSum'");
        view = (View) finder.findRequiredView(source, R.id.tv_BuybackMoney, "field 'tvBuybackMoney'");
        target.tvBuybackMoney = finder.castView(view, R.id.tv_BuybackMoney, "field 'tvBuybackMoney'");
        // If tv_time is missing from the layout, findRequiredView throws here, after the earlier
        // fields have already been set.
        view = (View) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the holder's hold on the views. The getters return null
        // after this.
        target.ivCompanyLogo = null;
        target.tvSecuAbbrCode = null;
        target.tvBuybackSum = null;
        target.tvBuybackMoney = null;
        target.tvTime = null;
    }

}
