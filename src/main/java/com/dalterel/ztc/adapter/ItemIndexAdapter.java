/*
 * Shows market index quotes, each row with its abbreviation, price and change, and colors the
 * change through ColorUtil. A tap opens KChartActivity for that security. mContext and mList come
 * from MyBaseAdapter.
 */
package com.dalterel.ztc.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.bean.IndexBean;
import com.dalterel.ztc.holder.ItemQuotationIndexHolder;
import com.dalterel.ztc.util.color.ColorUtil;

public class ItemIndexAdapter extends MyBaseAdapter<IndexBean.DataBean.ListBean, ItemQuotationIndexHolder> {


    @Override
    public ItemQuotationIndexHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        return new ItemQuotationIndexHolder(LayoutInflater.from(mContext).inflate(R.layout.item_quotation_index, parent, false));
    }

    @Override
    public void onBindMyViewHolder(final ItemQuotationIndexHolder holder, int position) {
        final IndexBean.DataBean.ListBean listBean = mList.get(position);
        holder.getCompany().setText(listBean.getSecuAbbr());
        holder.getTvPrice().setText(listBean.getPrice());
        holder.getTvGain().setText(listBean.getChange());
        // The color comes from getChange_l, not from the displayed getChange text, so the two
        // fields can disagree.
        ColorUtil.with(mContext).load(mList.get(position).getChange_l(), holder.getTvGain());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keys differ in case ("SecuType" and "secucode"), so KChartActivity must read
                // them with these exact spellings.
                mContext.startActivity(new Intent(mContext, KChartActivity.class)
                        .putExtra("SecuType", listBean.getSecuType())
                        .putExtra("secucode",listBean.getSecuCode()));

            }
        });
    }


}
