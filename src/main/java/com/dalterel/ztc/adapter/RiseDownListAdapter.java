/*
 * Backs a RecyclerView ranking of stocks: each row shows abbreviation, code, price and change
 * coloured by ColorUtil, and hands the bound bean to a ViewItem listener on tap. As a
 * DataFetchRefreshManager, it lets a caller read the code at any position through getSecuCode.
 * dataRefresh then merges fresh quotes into the existing beans by code, leaving row order and
 * membership unchanged. replace and add are the only ways to change which stocks are listed.
 */
package com.dalterel.ztc.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.holder.ItemQuotationHolder;
import com.dalterel.ztc.inter.DataFetchRefreshManager;
import com.dalterel.ztc.inter.QuotationOnClickListener;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 涨幅榜适配器
 */

public class RiseDownListAdapter extends RecyclerView.Adapter<ItemQuotationHolder>
        implements IAdapter<StockListBean>, DataFetchRefreshManager {
    private Context context;
    private LayoutInflater inflater;
    private List<StockListBean> mList = new ArrayList<>();
    private QuotationOnClickListener.ViewItem<StockListBean> itemListener;

    public RiseDownListAdapter(Activity activity) {
        this.context = activity;
        this.inflater = activity.getLayoutInflater();
    }

    /**
     * Lets a refresher map row positions to codes; List.get throws for a position outside
     * 0..size-1.
     */
    @Override
    public String getSecuCode(int pos) {
        return mList.get(pos).getSecuCode();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ItemQuotationHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemQuotationHolder(inflater.inflate(R.layout.item_quotation,parent,false));
    }

    @Override
    public void onBindViewHolder(ItemQuotationHolder holder, final int position) {
        // Captured per bind, so a tap reports the bean this row was last bound to.
        final StockListBean bean = mList.get(position);
        holder.getTvNumberName().setText(bean.getSecuAbbr());
        holder.getTvNumberCode().setText(bean.getSecuCode());
        holder.getTvPrice().setText(bean.getPrice());
        holder.getTvGain().setText(bean.getChange());
        ColorUtil.with(context).load(bean.getChange_l(),holder.getTvGain());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemListener != null){
                    itemListener.viewItem(bean);
                }
            }
        });
    }

    @Override
    public void dataRefresh(List<StockListBean> list) {
        // Each existing bean takes the quote fields of every incoming bean with the same code, and
        // keeps its old values when none matches. Incoming codes that are not listed are ignored.
        // Example: rows [A, B] refreshed with [B'] change only B.
        for (int i = 0; i < mList.size(); i++) {
            for (int j = 0; j <list.size(); j++) {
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
        // A full refresh, because any row may have been updated in place.
        notifyDataSetChanged();
    }

    @Override
    public void replace(List<StockListBean> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<StockListBean> list) {
        // The start index is read before appending, so only the new tail is reported as inserted.
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setOnclickListener(QuotationOnClickListener.ViewItem<StockListBean> listener) {
        this.itemListener = listener;
    }
}
