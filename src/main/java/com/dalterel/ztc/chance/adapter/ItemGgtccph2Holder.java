/*
 * Row holder for shareholding ranking entries after the top three, showing the rank, name, code
 * and holding ratio.
 */
package com.dalterel.ztc.chance.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.bean.HkDataBean;

/**
 * 港股通持股排行holder
 */
public class ItemGgtccph2Holder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_position)
    TextView tvPosition;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;
    @Bind(R.id.tv_ShareholdingRatio)
    TextView tvShareholdingRatio;

    public ItemGgtccph2Holder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated with attach set to false, because RecyclerView adds the row to its parent
        // itself.
        this(inflater.inflate(R.layout.item_ggtccph2, parent, false));
    }

    public ItemGgtccph2Holder(View view) {
        super(view);
        // Fills the @Bind fields; setData relies on this having already run.
        ButterKnife.bind(this, view);
    }

    public void setData(HkDataBean.ListBean listBean) {
        // The rank text comes from the bean, not from the adapter position.
        tvPosition.setText(listBean.getRanking());
        tvSecuAbbr.setText(listBean.getSecuAbbr());
        tvSeCuCode.setText(listBean.getSecuCode());
        tvShareholdingRatio.setText(listBean.getHoldratio());
    }
}
