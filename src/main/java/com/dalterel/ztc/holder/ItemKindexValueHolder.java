/*
 * Row holder for item_kindex_value: its name, code, price and gain text views are bound by
 * ButterKnife in the view constructor and handed out through getters.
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

public class ItemKindexValueHolder extends RecyclerView.ViewHolder
{
    @Bind(R.id.tv_numberName)
    TextView tvNumberName;
    @Bind(R.id.tv_numberCode)
    TextView tvNumberCode;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_gain)
    TextView tvGain;

    public ItemKindexValueHolder(LayoutInflater inflater, ViewGroup parent)
    {
        this(inflater.inflate(R.layout.item_kindex_value, parent, false));
    }

    /**
     * ButterKnife.bind finds ItemKindexValueHolder$$ViewBinder by this class's name and calls its
     * bind with this holder as target.
     */
    public ItemKindexValueHolder(View view)
    {
        super(view);
        ButterKnife.bind(this, view);
    }

    public TextView getTvPrice() {
        return tvPrice;
    }

    public TextView getTvGain() {
        return tvGain;
    }

    public TextView getTvNumberCode() {
        return tvNumberCode;
    }

    public TextView getTvNumberName() {
        return tvNumberName;
    }
}
