/*
 * Holds the two text views of one item_xgrl_search row. Either constructor inflates or receives
 * the row view, and ButterKnife binding fills the fields that the getters return.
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

public class ItemXgrlSearchHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    /**
     * Bound to tv_seCuCode, not to the tv_SecuCode id that the other holders use.
     */
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;

    public ItemXgrlSearchHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ItemXgrlSearchHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_xgrl_search,parent,false));
    }

    public TextView getTvSeCuCode() {
        return tvSeCuCode;
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }
}
