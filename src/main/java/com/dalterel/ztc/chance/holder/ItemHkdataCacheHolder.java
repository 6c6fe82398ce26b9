/*
 * Two-column row holder for item_hkdata_cache, with a short name and a code. It binds both
 * TextViews on construction and exposes them through getters. It has no setData, so callers set
 * the text.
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

public class ItemHkdataCacheHolder extends RecyclerView.ViewHolder {
   @Bind(R.id.tv_SecuAbbr)              TextView tvSecuAbbr;
    @Bind(R.id.tv_SecuCode)             TextView tvSecuCode;

    /**
     * Inflates without attaching, leaving attachment to RecyclerView.
     */
    public ItemHkdataCacheHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_hkdata_cache, parent, false));
    }

    public ItemHkdataCacheHolder(View view) {
        super(view);
        // Binding inside the constructor ensures that the getters never see unbound fields on a
        // live holder.
        ButterKnife.bind(this,view);

    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvSecuCode() {
        return tvSecuCode;
    }
}
