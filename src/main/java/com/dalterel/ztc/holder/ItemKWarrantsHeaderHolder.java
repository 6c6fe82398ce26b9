/*
 * Header row holder: the inflating constructor builds item_k_warrants_header, and the view
 * constructor hands the row to ButterKnife, which fills the four text views that the getters
 * return.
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

public class ItemKWarrantsHeaderHolder extends RecyclerView.ViewHolder
{
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_rise_down)
    TextView tvRiseDown;
    @Bind(R.id.tv_Turnover)
    TextView tvTurnover;


    public ItemKWarrantsHeaderHolder(LayoutInflater inflater, ViewGroup parent)
    {
        this(inflater.inflate(R.layout.item_k_warrants_header, parent, false));
    }

    /**
     * Use this constructor directly when the row view already exists; binding happens here, so the
     * getters return the bound views from construction on, and null again after the binder's
     * unbind.
     */
    public ItemKWarrantsHeaderHolder(View view)
    {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvTurnover() {
        return tvTurnover;
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public TextView getTvName() {
        return tvName;
    }

    public TextView getTvRiseDown() {
        return tvRiseDown;
    }
}
