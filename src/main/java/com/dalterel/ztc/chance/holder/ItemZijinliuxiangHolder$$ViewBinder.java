/*
 * Binds the five TextView fields of ItemZijinliuxiangHolder, from tv_SecuAbbr through
 * tv_FiveDateNetInValue, to views found under the source; unbind sets all five back to null.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemZijinliuxiangHolder$$ViewBinder<T extends com.dalterel.ztc.chance.holder.ItemZijinliuxiangHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The Finder decides how source is searched. The holder passes its item view, so each id
        // is looked up beneath that view.
        view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        view = finder.findRequiredView(source, R.id.tv_SecuCode, "field 'tvSecuCode'");
        target.tvSecuCode = finder.castView(view, R.id.tv_SecuCode, "field 'tvSecuCode'");
        view = finder.findRequiredView(source, R.id.tv_NetInValue, "field 'tvNetInValue'");
        target.tvNetInValue = finder.castView(view, R.id.tv_NetInValue, "field 'tvNetInValue'");
        view = finder.findRequiredView(source, R.id.tv_NetInValueRatio, "field 'tvNetInValueRatio'");
        target.tvNetInValueRatio = finder.castView(view, R.id.tv_NetInValueRatio, "field 'tvNetInValueRatio'");
        // As with every lookup here, an absent id throws instead of leaving the field null.
        view = finder.findRequiredView(source, R.id.tv_FiveDateNetInValue, "field 'tvFiveDateNetInValue'");
        target.tvFiveDateNetInValue = finder.castView(view, R.id.tv_FiveDateNetInValue, "field 'tvFiveDateNetInValue'");
    }

    @Override
    public void unbind(T target) {
        target.tvSecuAbbr = null;
        target.tvSecuCode = null;
        target.tvNetInValue = null;
        target.tvNetInValueRatio = null;
        target.tvFiveDateNetInValue = null;
    }
}
