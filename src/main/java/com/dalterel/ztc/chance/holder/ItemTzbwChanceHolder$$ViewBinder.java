/*
 * Binds and releases the five TextView fields of ItemTzbwChanceHolder. bind looks up tv_SecuAbbr,
 * tv_SecuCode, tv_remark, tv_item1 and tv_item2 under the source and stores each view in its
 * field; unbind sets those five fields back to null.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemTzbwChanceHolder$$ViewBinder<T extends com.dalterel.ztc.chance.holder.ItemTzbwChanceHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent, and a view of the wrong type fails the
        // cast to TextView. Either way, a layout change shows up when the holder is created rather
        // than when the row is filled.
        view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        view = finder.findRequiredView(source, R.id.tv_SecuCode, "field 'tvSecuCode'");
        target.tvSecuCode = finder.castView(view, R.id.tv_SecuCode, "field 'tvSecuCode'");
        view = finder.findRequiredView(source, R.id.tv_remark, "field 'tvRemark'");
        target.tvRemark = finder.castView(view, R.id.tv_remark, "field 'tvRemark'");

        view = finder.findRequiredView(source, R.id.tv_item1, "field 'tvItem1'");
        target.tvItem1 = finder.castView(view, R.id.tv_item1, "field 'tvItem1'");
        view = finder.findRequiredView(source, R.id.tv_item2, "field 'tvItem2'");
        target.tvItem2 = finder.castView(view, R.id.tv_item2, "field 'tvItem2'");
    }

    @Override
    public void unbind(T target) {
        target.tvSecuAbbr = null;
        target.tvSecuCode = null;
        target.tvRemark = null;

        target.tvItem1 = null;
        target.tvItem2 = null;
    }
}
