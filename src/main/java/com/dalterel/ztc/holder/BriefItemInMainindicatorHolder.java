/*
 * Holds one name/value row of the main indicator list. It inflates brief_item_in_mainindicator and
 * has ButterKnife fill the two TextView fields through the matching ViewBinder. Callers then set
 * the texts through the getters.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class BriefItemInMainindicatorHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_itemName)
    TextView tvItemName;
    @Bind(R.id.tv_itemValue)
    TextView tvItemValue;

    /**
     * Inflating with attachToRoot false gives the row the parent's layout params without adding it
     * to parent; the RecyclerView attaches it itself.
     */
    public BriefItemInMainindicatorHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.brief_item_in_mainindicator, parent, false));
    }

    /**
     * Binding inside the constructor means both fields are set before any getter can be called.
     */
    public BriefItemInMainindicatorHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getTvItemName() {
        return tvItemName;
    }

    public TextView getTvItemValue() {
        return tvItemValue;
    }
}
