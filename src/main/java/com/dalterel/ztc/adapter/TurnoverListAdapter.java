/*
 * Lists stocks with abbreviation, code, price and turnover value. Through IAdapter, replace swaps
 * the whole list and add appends a page. Through DataFetchRefreshManager, dataRefresh merges live
 * quotes into the rows whose code matches. getSecuCode maps a row position to its stock code. Row
 * taps go to the listener set through setOnclickListener.
 */
package com.dalterel.ztc.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.holder.ItemTurnoverHolder;
import com.dalterel.ztc.inter.DataFetchRefreshManager;
import com.dalterel.ztc.inter.QuotationOnClickListener;

import java.util.ArrayList;
import java.util.List;

public class TurnoverListAdapter extends RecyclerView.Adapter<ItemTurnoverHolder>
        implements IAdapter<StockListBean>, DataFetchRefreshManager {

    private List<StockListBean> mList = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * The activity's inflater is taken once and reused for every row.
     */
    public TurnoverListAdapter(Activity activity) {
        inflater = activity.getLayoutInflater();
    }

    /**
     * Positions map one-to-one to the list, since this adapter has no header row.
     */
    @Override
    public String getSecuCode(int position) {
        return mList.get(position).getSecuCode();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ItemTurnoverHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemTurnoverHolder(inflater.inflate(R.layout.item_turnover, parent, false));
    }

    /**
     * Stays null until setOnclickListener is called; until then taps do nothing.
     */
    private QuotationOnClickListener.ViewItem<StockListBean> itemListener;
    @Override
    public void onBindViewHolder(ItemTurnoverHolder holder, int position) {
        final StockListBean bean = mList.get(position);
        holder.getTvNumberName().setText(bean.getSecuAbbr());
        holder.getTvNumberCode().setText(bean.getSecuCode());
        holder.getTvPrice().setText(bean.getPrice());
        // The turnover column shows the bean's value field.
        holder.getTvTurnover().setText(bean.getValue());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemListener != null)
                    itemListener.viewItem(bean);
            }
        });
    }

    /**
     * Compares every current row with every incoming bean and copies the quote fields into the
     * existing objects, so row order and identity stay the same. Rows with no match keep their old
     * values, and incoming beans with no row are dropped. If several incoming beans share a code,
     * the last one wins. The whole list is then redrawn because any row may have changed.
     */
    @Override
    public void dataRefresh(List<StockListBean> list) {
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                // Each current row's code must be non-null, because equals is called on it.
                if (mList.get(i).getSecuCode().equals(list.get(j).getSecuCode())) {
                    StockListBean itemBean = list.get(j);
                    mList.get(i).setSecuCode(itemBean.getSecuCode());
                    mList.get(i).setSecuCodeAbbr(itemBean.getSecuCodeAbbr());
                    mList.get(i).setOpen(itemBean.getOpen());
                    mList.get(i).setPrev(itemBean.getPrev());
                    mList.get(i).setLow(itemBean.getLow());
                    mList.get(i).setHigh(itemBean.getHigh());
                    mList.get(i).setPrice(itemBean.getPrice());
                    mList.get(i).setChange(itemBean.getChange());
                    mList.get(i).setChange_l(itemBean.getChange_l());
                    mList.get(i).setVolume(itemBean.getVolume());
                    mList.get(i).setValue(itemBean.getValue());
                    mList.get(i).setMarket_value(itemBean.getMarket_value());
                }
            }
        }

        Log.d("RiseDownListAdapter", "dataRefresh....");
        notifyDataSetChanged();
    }

    @Override
    public void replace(List<StockListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Announces only the new range, which starts at the old size: with 10 rows and 5 added, the
     * range starts at 15 - 5 = 10 and covers 5 rows.
     */
    @Override
    public void add(List<StockListBean> list) {
        mList.addAll(list);
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
    }

    public void setOnclickListener(QuotationOnClickListener.ViewItem<StockListBean> listener) {
        itemListener = listener;
    }
}
