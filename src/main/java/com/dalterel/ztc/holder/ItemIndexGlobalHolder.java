/*
 * Row holder for item_index_global, holding an ImageView and three TextViews for name, price and
 * change. The inflater constructor passes a freshly inflated, unattached row to the View
 * constructor, where ButterKnife fills the fields. The getters return them without checks.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemIndexGlobalHolder extends RecyclerView.ViewHolder {

    /**
     * Package-private because the binder assigns these fields directly.
     */
    @Bind(R.id.iv_country_flag)
    ImageView ivCountryFlag;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_change)
    TextView tvChange;

    public ItemIndexGlobalHolder(LayoutInflater inflater, ViewGroup parent) {
        // Passing false means RecyclerView attaches the row later rather than parent now.
        this(inflater.inflate(R.layout.item_index_global, parent, false));

    }

    public ItemIndexGlobalHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public ImageView getIvCountryFlag() {
        return ivCountryFlag;
    }

    public TextView getTvChange() {
        return tvChange;
    }

    public TextView getTvName() {
        return tvName;
    }
}
