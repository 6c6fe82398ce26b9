/*
 * Holds two TextViews of a row inflated from item_company_profile_item1, bound by ButterKnife when
 * the holder is constructed. The getters expose the package-private fields to adapters in other
 * packages.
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

public class ItemCompanyProfileItem1Holder extends RecyclerView.ViewHolder {


    @Bind(R.id.item)
    TextView item;
    @Bind(R.id.itemName)
    TextView itemName;

    public ItemCompanyProfileItem1Holder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to parent itself.
        this(inflater.inflate(R.layout.item_company_profile_item1, parent, false));
    }

    public ItemCompanyProfileItem1Holder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public TextView getItem() {
        return item;
    }

    public TextView getItemName() {
        return itemName;
    }
}
