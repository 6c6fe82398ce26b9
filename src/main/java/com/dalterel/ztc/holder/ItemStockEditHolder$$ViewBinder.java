/*
 * Fills and clears the five view fields of an ItemStockEditHolder: three ImageViews and two
 * TextViews. bind finds each id as a required view under the source and casts it to the field's
 * own type before storing it; unbind nulls all five fields.
 */
package com.dalterel.ztc.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemStockEditHolder$$ViewBinder<T extends ItemStockEditHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_select, "field 'ivSelect'");
        // castView casts to the type of the target field, so an id whose view is not an ImageView
        // here, or not a TextView for the text fields, makes the bind fail instead of assigning a
        // wrong type.
        target.ivSelect = finder.castView(view, R.id.iv_select, "field 'ivSelect'");
        view = finder.findRequiredView(source, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        target.tvSecuAbbr = finder.castView(view, R.id.tv_SecuAbbr, "field 'tvSecuAbbr'");
        view = finder.findRequiredView(source, R.id.tv_seCuCode, "field 'tvSeCuCode'");
        target.tvSeCuCode = finder.castView(view, R.id.tv_seCuCode, "field 'tvSeCuCode'");
        view = finder.findRequiredView(source, R.id.iv_isTop, "field 'ivIsTop'");
        target.ivIsTop = finder.castView(view, R.id.iv_isTop, "field 'ivIsTop'");
        view = finder.findRequiredView(source, R.id.iv_drag, "field 'ivDrag'");
        target.ivDrag = finder.castView(view, R.id.iv_drag, "field 'ivDrag'");
    }

    /**
     * Every field that bind set is cleared here, so a holder that is unbound keeps no view of its
     * row.
     */
    @Override public void unbind(T target) {
        target.ivSelect = null;
        target.tvSecuAbbr = null;
        target.tvSeCuCode = null;
        target.ivIsTop = null;
        target.ivDrag = null;
    }
}
