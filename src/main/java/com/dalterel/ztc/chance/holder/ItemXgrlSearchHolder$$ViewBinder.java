/*
 * Attaches ItemXgrlSearchHolder's two TextView fields to tv_SecuAbbr and tv_seCuCode under the
 * source, and clears both in unbind.
 */
package com.dalterel.ztc.chance.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemXgrlSearchHolder$$ViewBinder<T extends com.dalterel.ztc.chance.holder.ItemXgrlSearchHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        // The id and the field keep the mixed case seCuCode, which differs from the tv_SecuCode id
        // used by other holders, so the layout must declare exactly this id.
        view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
        target.tvSeCuCode = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
    }

    @Override
    public void unbind(T target) {
        target.tvSecuAbbr = null;
        target.tvSeCuCode = null;
    }
}
