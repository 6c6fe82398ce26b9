/*
 * Row holder for the top three shareholding ranks. It shows the rank, name, code and holding ratio
 * over a medal image, with a ratio color that depends on the position.
 */
package com.dalterel.ztc.chance.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.chance.bean.HkDataBean;

public class ItemGgtccphHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.iv_bg)
    ImageView ivBg;
    @Bind(R.id.tv_position)
    TextView tvPosition;
    @Bind(R.id.tv_SecuAbbr)
    TextView tvSecuAbbr;
    @Bind(R.id.tv_seCuCode)
    TextView tvSeCuCode;
    @Bind(R.id.tv_ShareholdingRatio)
    TextView tvShareholdingRatio;

    /**
     * Inflated with attach set to false, because RecyclerView attaches the row itself.
     */
    public ItemGgtccphHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_ggtccph, parent, false));
    }

    public ItemGgtccphHolder(View view) {
        super(view);
        // Must run before setData, which writes through the bound fields.
        ButterKnife.bind(this, view);
    }

    public void setData(HkDataBean.ListBean listBean, int position) {
        // The rank text comes from the bean, while the image and color follow the adapter
        // position.
        tvPosition.setText(listBean.getRanking());
        tvSecuAbbr.setText(listBean.getSecuAbbr());
        tvSeCuCode.setText(listBean.getSecuCode());
        tvShareholdingRatio.setText(listBean.getHoldratio());
        // Positions 0, 1 and 2 each get their own image and ratio color. Any other position keeps
        // whatever an earlier bind set, and GGTCCPHAdapter only ever passes 0 to 2.
        if (position == 0) {
            ivBg.setImageResource(R.mipmap.ic_number_one);
            tvShareholdingRatio.setTextColor(Color.parseColor("#e3ab34"));
        } else if (position == 1) {
            ivBg.setImageResource(R.mipmap.ic_number_two);
            tvShareholdingRatio.setTextColor(Color.parseColor("#aabfc9"));
        } else if (position == 2) {
            ivBg.setImageResource(R.mipmap.ic_number_three);
            tvShareholdingRatio.setTextColor(Color.parseColor("#b4967e"));
        }
    }
}
