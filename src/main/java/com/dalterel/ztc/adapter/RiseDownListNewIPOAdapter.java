/*
 * Backs a RecyclerView ranking of newly listed stocks. Each row shows abbreviation, code, latest
 * price, change, issue price and cumulative change, and ColorUtil colours them. Tapping a row
 * starts KChartActivity with the bean's SecuType and secucode. The DataFetchRefreshManager methods
 * behave as in the plain ranking adapter: getSecuCode exposes codes by position, and dataRefresh
 * merges quotes into existing beans by code. replace and add set which stocks are listed.
 */
package com.dalterel.ztc.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.holder.ItemQuotationNewipoHolder;
import com.dalterel.ztc.inter.DataFetchRefreshManager;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新股涨幅榜适配器
 */

public class RiseDownListNewIPOAdapter
        extends RecyclerView.Adapter<ItemQuotationNewipoHolder>
        implements IAdapter<StockListBean>, DataFetchRefreshManager {
    private Context context;
    private LayoutInflater inflater;
    private List<StockListBean> mList = new ArrayList<>();

    /**
     * The Activity supplies both the inflater and the context that starts KChartActivity from row
     * taps.
     */
    public RiseDownListNewIPOAdapter(Activity activity) {
        this.context = activity;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public String getSecuCode(int pos) {
        return mList.get(pos).getSecuCode();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ItemQuotationNewipoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemQuotationNewipoHolder(inflater.inflate(R.layout.item_quotation_newipo,parent,false));
    }

    @Override
    public void onBindViewHolder(ItemQuotationNewipoHolder holder, int position) {
        final StockListBean bean = mList.get(position);
        holder.getTvNumberName().setText(bean.getSecuAbbr());
        holder.getTvNumberCode().setText(bean.getSecuCode());
        holder.getTvNewestPrice().setText(bean.getPrice());
        holder.getTvChange().setText(bean.getChange());
        // Latest price and change share one colour, taken from getChange_l.
        ColorUtil.with(context).load(bean.getChange_l(),holder.getTvNewestPrice(),holder.getTvChange());
        holder.getTvIssuePrice().setText(bean.getIssuePrice());
        holder.getTvGrandTotalQuoteChange().setText(bean.getTotalChange());
        // Strips "%" before colouring, so "12.5%" is passed as "12.5". getTotalChange must not be
        // null.
        ColorUtil.with(context).load(bean.getTotalChange().replace("%",""),holder.getTvGrandTotalQuoteChange());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The extra keys are "SecuType" and "secucode", exactly as written, so
                // KChartActivity must read these names.
                context.startActivity(new Intent(context, KChartActivity.class)
                        .putExtra("SecuType",bean.getSecuType())
                        .putExtra("secucode",bean.getSecuCode()));
            }
        });
    }

    @Override
    public void dataRefresh(List<StockListBean> list) {
        // Matching works as in the plain ranking adapter. Issue price and cumulative change are
        // not copied, so they keep the values from the last replace or add.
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
        // The tail is reported from the old size, so existing rows are not rebound.
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

}
