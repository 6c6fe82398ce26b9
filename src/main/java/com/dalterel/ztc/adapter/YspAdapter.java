/*
 * Shows a list of warrants under a header view supplied by WarrantYSPHeaderController. Every
 * adapter position is offset by one, so position 0 is the header and position n shows mList
 * element n-1. IAdapter's replace and add swap or append pages. DataFetchRefreshManager's
 * dataRefresh merges live StockListBean quotes into warrants whose code matches. Tapping a warrant
 * opens KChartActivity with that warrant's type and code.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.bean.WarrantBean;
import com.dalterel.ztc.controller.WarrantYSPHeaderController;
import com.dalterel.ztc.holder.ItemYspWarrantsHolder;
import com.dalterel.ztc.inter.DataFetchRefreshManager;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

public class YspAdapter extends RecyclerView.Adapter implements IAdapter<WarrantBean.ListBean>, DataFetchRefreshManager {
    /**
     * View type for the header at position 0; WarrantsItem marks every later position.
     */
    private static final int WarrantsHeader = 0;
    private static final int WarrantsItem = 1;

    /**
     * Supplies the header's root view; when it is null no HeaderHolder is created.
     */
    private WarrantYSPHeaderController controller;
    private List<WarrantBean.ListBean> mList = new ArrayList<>();
    /**
     * Cached from the first parent, then used to colour rows and to start KChartActivity.
     */
    private Context mContext;

    public YspAdapter(WarrantYSPHeaderController controller) {
        this.controller = controller;
    }

    // Position 0 is the header; list items follow from position 1
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? WarrantsHeader : WarrantsItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(mContext == null)
            mContext = parent.getContext();

        RecyclerView.ViewHolder holder;
        if (viewType == WarrantsHeader && controller != null) {
            // The header takes the full width and wraps its content height.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The controller's root view gets RecyclerView layout params because it is inserted
            // directly as a child of the list.
            View view = controller.getRootView();
            view.setLayoutParams(params);
            holder = new HeaderHolder(view);
        } else {
            holder = new ItemYspWarrantsHolder(LayoutInflater.from(parent.getContext()), parent);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Converts the adapter position to a list index: position 3 reads mList element 2. For the
        // header this is -1, but it is used only for warrant holders.
        int position1 = position - 1;

        if (holder instanceof ItemYspWarrantsHolder) {
            final WarrantBean.ListBean listBean = mList.get(position1);
            ((ItemYspWarrantsHolder) holder).getTvCompanyName().setText(listBean.getSecuAbbr());
            ((ItemYspWarrantsHolder) holder).getTvNumberCode().setText(listBean.getSecuCode());
            ((ItemYspWarrantsHolder) holder).getTvCurrentPrice().setText(listBean.getPrice());
            ((ItemYspWarrantsHolder) holder).getTvChangeInTheAmount().setText(listBean.getChange());
            ((ItemYspWarrantsHolder) holder).getTvTurnover().setText(listBean.getValue());
            // change_l decides the colour that ColorUtil applies to both the price and the change
            // views.
            ColorUtil.with(mContext).load(mList.get(position1).getChange_l(), ((ItemYspWarrantsHolder) holder)
                    .getTvCurrentPrice(),((ItemYspWarrantsHolder) holder).getTvChangeInTheAmount());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the warrant's type under "SecuType" and its code under "secucode".
                    mContext.startActivity(new Intent(mContext, KChartActivity.class)
                            .putExtra("SecuType", listBean.getSecuType())
                            .putExtra("secucode", listBean.getSecuCode()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // One extra item for the header, so an empty list still reports a count of 1.
        return mList.size() + 1;
    }

    @Override
    public void replace(List<WarrantBean.ListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<WarrantBean.ListBean> list) {
        mList.addAll(list);
        // The range start is moved by one for the header: with 10 rows and 5 added, mList has 15
        // and the insert starts at 15 - 5 + 1 = 11 for 5 items.
        notifyItemRangeInserted(mList.size() - list.size() + 1, list.size());
    }

    @Override
    public String getSecuCode(int position) {
        // Returns null for the header at position 0; position 1 maps to the first warrant.
        return position >= 1 ? mList.get(position - 1).getSecuCode() : null;
    }

    /**
     * Uses the same nested code match as a full refresh, but copies only code, price, change,
     * change_l and value, so the warrants' other fields keep their earlier values.
     */
    @Override
    public void dataRefresh(List<StockListBean> list) {
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (mList.get(i).getSecuCode().equals(list.get(j).getSecuCode())) {
                    StockListBean itemBean = list.get(j);
                    mList.get(i).setSecuCode(itemBean.getSecuCode());
                    mList.get(i).setPrice(itemBean.getPrice());
                    mList.get(i).setChange(itemBean.getChange());
                    mList.get(i).setChange_l(itemBean.getChange_l());
                    mList.get(i).setValue(itemBean.getValue());
                }
            }
        }

        Log.d("RiseDownListAdapter", "dataRefresh....");
        notifyDataSetChanged();
    }

    /**
     * Only wraps the controller's view; binding never changes it, because the controller manages
     * the header's content.
     */
    private class HeaderHolder extends RecyclerView.ViewHolder {

        private HeaderHolder(View itemView) {
            super(itemView);
        }
    }

}
