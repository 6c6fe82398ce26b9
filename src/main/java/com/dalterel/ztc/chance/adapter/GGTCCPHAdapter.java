/*
 * Adapter for a shareholding ranking list in which the first three rows use a layout with a medal
 * image and all other rows use a plain layout. getItemViewType picks the layout by position and
 * onCreateMyViewHolder builds the matching holder. Binding hands the bean to that holder and makes
 * the row open GGTCCBDDetailActivity with the row's secucode.
 */
package com.dalterel.ztc.chance.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.chance.bean.HkDataBean;
import com.dalterel.ztc.chance.ui.GGTCCBDDetailActivity;

/**
 * 港股通持股排行适配器，前三名使用单独的布局
 */
public class GGTCCPHAdapter extends MyBaseAdapter<HkDataBean.ListBean,RecyclerView.ViewHolder>{
    /**
     * View-type tag for rows 0 to 2.
     */
    private static final int rankingView = 0x1234;
    /**
     * Cached from the first parent seen during holder creation, then used by the click listeners.
     */
    private Context mContext ;
    @Override
    public int getItemCount() {
        return mList != null && !mList.isEmpty() ? mList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 2 gives rankingView, while position 3 falls through to the superclass's type.
        return position<=2?rankingView:super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        // Holders are created before any row is bound, so the context is already set by the time a
        // row can be clicked.
        if (mContext==null){
            mContext=parent.getContext();
        }
        return viewType==rankingView?new ItemGgtccphHolder(LayoutInflater.from(mContext),parent):new ItemGgtccph2Holder(LayoutInflater.from(mContext), parent);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        final HkDataBean.ListBean listBean = mList.get(position);
        if (holder instanceof ItemGgtccphHolder){
            ItemGgtccphHolder holder1= (ItemGgtccphHolder) holder;
            holder1.setData(listBean,position);
        }else if (holder instanceof ItemGgtccph2Holder){
            ItemGgtccph2Holder holder1= (ItemGgtccph2Holder) holder;
            holder1.setData(listBean);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, GGTCCBDDetailActivity.class)
                        .putExtra("secucode",listBean.getSecuCode()));
            }
        });
    }
}
