/*
 * Row holder for item_hkdata_poplar_fchb, with a short name, a type and an effective date. It
 * binds the three TextViews on construction and exposes them through getters. Callers write the
 * text themselves.
 */
package com.dalterel.ztc.chance.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemHkdataPoplarFchbHolder extends RecyclerView.ViewHolder {
   @Bind(R.id.tv_SecuAbbr)              TextView tvSecuAbbr;
    /**
     * This field is bound to the view with id tv_ReformType; its getter is getTvPeformType.
     */
    @Bind(R.id.tv_ReformType)           TextView tvPeformType;
    @Bind(R.id.tv_EffectDate)           TextView tvEffectDate;

    /**
     * Inflates into the parent's layout params without attaching, so RecyclerView attaches the row
     * itself.
     */
    public ItemHkdataPoplarFchbHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_hkdata_poplar_fchb, parent, false));
    }

    public ItemHkdataPoplarFchbHolder(View view) {
        super(view);
        // Must follow super(view) so that the bound views come from the same hierarchy as
        // itemView.
        ButterKnife.bind(this,view);
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvPeformType() {
        return tvPeformType;
    }

    public TextView getTvEffectDate() {
        return tvEffectDate;
    }
}
