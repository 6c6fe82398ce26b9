/*
 * Row holder that inflates item_k_section_item without attaching it to the parent, then has
 * ButterKnife fill the name and value text views, which callers reach through the two getters.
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

public class ItemKSectionItemBriefHolder extends RecyclerView.ViewHolder
{

    /**
     * Package-private so the binder in this package can assign it directly.
     */
    @Bind(R.id.tv_itemName)
    TextView tvItemName;
    @Bind(R.id.tv_itemValue)
    TextView tvItemValue;

    public ItemKSectionItemBriefHolder(LayoutInflater inflater, ViewGroup parent)
    {
        this(inflater.inflate(R.layout.item_k_section_item, parent, false));
    }

    public ItemKSectionItemBriefHolder(View view)
    {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvItemValue() {
        return tvItemValue;
    }

    public TextView getTvItemName() {
        return tvItemName;
    }
}
