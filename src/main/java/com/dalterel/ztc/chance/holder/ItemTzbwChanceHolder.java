/*
 * Keeps the five text views of one item_tzbw_chance row for a RecyclerView adapter. Either
 * constructor ends in ButterKnife binding, after which the getters return the bound views. The two
 * setters let a caller swap the view held for tv_item1 or tv_item2.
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

public class ItemTzbwChanceHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_SecuCode)
    TextView tvSecuCode;

    @Bind(R.id.tv_item1)
    TextView tvItem1;

    @Bind(R.id.tv_item2)
    TextView tvItem2;

    public ItemTzbwChanceHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public ItemTzbwChanceHolder(LayoutInflater inflater, ViewGroup container) {
        this(inflater.inflate(R.layout.item_tzbw_chance, container,false));
    }

    public TextView getTvSecuAbbr() {
        return tvSecuAbbr;
    }

    public TextView getTvRemark() {
        return tvRemark;
    }

    public TextView getTvSecuCode() {
        return tvSecuCode;
    }

    public TextView getTvItem1() {
        return tvItem1;
    }

    /**
     * The replacement is what getTvItem1 returns from then on, and the binder's unbind nulls it
     * just like a bound view.
     */
    public void setTvItem1(TextView tvItem1) {
        this.tvItem1 = tvItem1;
    }

    public TextView getTvItem2() {
        return tvItem2;
    }

    public void setTvItem2(TextView tvItem2) {
        this.tvItem2 = tvItem2;
    }
}
