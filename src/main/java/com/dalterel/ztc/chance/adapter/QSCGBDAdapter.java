/*
 * Shows a striped list of QSDetailBean.ListBean entries in ItemQscgbdHolder rows. The holding and
 * holding-ratio text views are filled with the Bd and Bd-ratio values instead of the holding
 * figures. Tapping a row opens KChartActivity for that security when the entry carries a security
 * type.
 */
package com.dalterel.ztc.chance.adapter;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.chance.bean.QSDetailBean;
import com.dalterel.ztc.chance.holder.ItemQscgbdHolder;

public class QSCGBDAdapter extends MyBaseAdapter<QSDetailBean.ListBean, RecyclerView.ViewHolder> {


    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return mList != null && !mList.isEmpty() ? mList.size() : 0;
    }


    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        return  new ItemQscgbdHolder(LayoutInflater.from(parent.getContext()),parent);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof ItemQscgbdHolder){
            // Final so the click listener reads this row's entry; setting a new listener on each
            // bind keeps recycled rows pointing at their current item.
            final QSDetailBean.ListBean listBean = mList.get(position);
            ((ItemQscgbdHolder) holder).getTvBrokerName().setText(listBean.getSecuAbbr());
            ((ItemQscgbdHolder) holder).getTvShareholding().setText(listBean.getBd());
            ((ItemQscgbdHolder) holder).getTvShareholdingRatio().setText(listBean.getBdRatio());
            ((ItemQscgbdHolder) holder).getTvMarketValue().setText(listBean.getMarketValue());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String seCuType= listBean.getSecuType();
                    // Rows without a security type ignore taps, since the chart screen needs both
                    // the code and the type.
                    if(!TextUtils.isEmpty(seCuType)){
                        mContext.startActivity(new Intent(mContext, KChartActivity.class).
                                putExtra("secucode",listBean.getSecuCode()).putExtra("SecuType",seCuType));
                    }
                }
            });
        }

        // Odd positions are white and even ones f6f6f6; this applies to any holder that reaches
        // this method.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext,position%2!=0?R.color.colorWhite:R.color.colorf6f6f6));
    }



}
