/*
 * Row holder for the same item_k_section_item layout that ItemKSectionItemBriefHolder uses,
 * exposing its name and value text views once ButterKnife has bound them in the view constructor.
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

public class ItemKSectionItemHolder extends RecyclerView.ViewHolder
{
    @Bind(R.id.tv_itemValue)
    TextView tvItemValue;
    @Bind(R.id.tv_itemName)
    TextView tvItemName;

    public ItemKSectionItemHolder(LayoutInflater inflater, ViewGroup parent)
    {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout parameters.
        this(inflater.inflate(R.layout.item_k_section_item, parent, false));
    }

    public ItemKSectionItemHolder(View view)
    {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvItemName() {
        return tvItemName;
    }

    public TextView getTvItemValue() {
        return tvItemValue;
    }
}
