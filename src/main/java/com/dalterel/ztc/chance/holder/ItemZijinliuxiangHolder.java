/*
 * Keeps the five text views of one item_zijinliuxiang row so an adapter can set their text for
 * each position. Both constructors end in the View one, which binds the fields through
 * ButterKnife; the getters then expose them.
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

public class ItemZijinliuxiangHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_SecuCode)
    TextView tvSecuCode;
    @Bind(R.id.tv_NetInValue)
    TextView tvNetInValue;
    @Bind(R.id.tv_NetInValueRatio)
    TextView tvNetInValueRatio;
    @Bind(R.id.tv_FiveDateNetInValue)
    TextView tvFiveDateNetInValue;

    public ItemZijinliuxiangHolder(View view) {
        super(view);
        // Once bound, the fields stay tied to this view for the holder's whole life, even as
        // RecyclerView reuses the holder for other positions.
        ButterKnife.bind(this, view);
    }

    public ItemZijinliuxiangHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_zijinliuxiang,parent,false));
    }

    public TextView getTvNetInValueRatio() {
        return tvNetInValueRatio;
    }

    public TextView getTvFiveDateNetInValue() {
        return tvFiveDateNetInValue;
    }

    public TextView getTvNetInValue() {
        return tvNetInValue;
    }

    public TextView getTvSecuCode() {
        return tvSecuCode;
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }
}
