/*
 * Row holder for a company-profile entry that pairs a TextView label with an ExpandableTextView
 * body. The inflater constructor creates item_company_profile_item2, and the View constructor
 * binds both views through ButterKnife.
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
import com.dalterel.ztc.widget.ExpandableTextView;

public class ItemCompanyProfileItem2Holder extends RecyclerView.ViewHolder {
    @Bind(R.id.expandableTextView3)
    ExpandableTextView expandableTextView3;
    @Bind(R.id.item)
    TextView item;
    public ItemCompanyProfileItem2Holder(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false lets the layout's own LayoutParams resolve
        // against the parent. The RecyclerView still decides when the row is attached.
        this(inflater.inflate(R.layout.item_company_profile_item2, parent, false));
    }

    public ItemCompanyProfileItem2Holder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public ExpandableTextView getExpandableTextView3() {
        return expandableTextView3;
    }

    public TextView getItem() {
        return item;
    }
}
