/*
 * Adapter for a ranking list with a fixed header view at position 0, followed by one row per trade
 * item. Data rows are shifted by one, so position p shows item p-1 with rank text p. The header is
 * wrapped in a bare holder and never bound.
 */
package com.dalterel.ztc.chance.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.chance.bean.ShiDaChengJiaoBean;
import com.dalterel.ztc.chance.holder.ItemLhbHolder;

/**
 * 龙虎榜适配器，第一项为头部视图
 */
public class GGTLHBAdapter extends MyBaseAdapter<ShiDaChengJiaoBean.ListBean, RecyclerView.ViewHolder> {
    /**
     * View-type tag for the header row at position 0.
     */
    private final static int HeaderView = 0x1234;
    private View headView;
    public GGTLHBAdapter(View headView) {
        this.headView = headView;
    }

    @Override
    public int getItemCount() {
        // Three items give four rows. A null or empty list gives zero rows, which hides the header
        // as well.
        return mList != null && !mList.isEmpty() ? mList.size() +1: 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position ==0?HeaderView:super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        if (viewType ==HeaderView){
            // Full width and content height, so the header spans the list whatever params it had
            // before.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            headView.setLayoutParams(layoutParams);
            return new CommonHolder(headView);
        }
        return new ItemLhbHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemLhbHolder) {
                // Subtracting one skips the header, so position 1 reads item 0 and shows rank 1.
                final ShiDaChengJiaoBean.ListBean listBean = mList.get(position-1);
                ((ItemLhbHolder) holder).getTvRank().setText(String.valueOf(position));
                ((ItemLhbHolder) holder).getTvSecuAbbr().setText(listBean.getSecuAbbr());
                ((ItemLhbHolder) holder).getTvSeCuCode().setText(listBean.getSecuCode());
                ((ItemLhbHolder) holder).getTvNetBvalue().setText(listBean.getNetBvalue());
                ((ItemLhbHolder) holder).getTvBTradeValue().setText(listBean.getBTradeValue());
                ((ItemLhbHolder) holder).getTvSTradeValue().setText(listBean.getSTradeValue());
                ((ItemLhbHolder) holder).getTvTTradeValue().setText(listBean.getTTradeValue());
        }
    }

    /**
     * Plain holder for the header view; onBindMyViewHolder leaves it untouched.
     */
    private class CommonHolder extends RecyclerView.ViewHolder {
        CommonHolder(View itemView) {
            super(itemView  );
        }
    }
}
