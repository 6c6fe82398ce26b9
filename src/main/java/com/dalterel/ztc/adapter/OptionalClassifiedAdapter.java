/*
 * Lists stock-related entries in one of three row layouts: news, post or research report. The
 * layout is chosen by an adapter-wide id set through setFragmentId, not per item.
 * onCreateViewHolder picks the holder class from that id, and onBindViewHolder dispatches on the
 * holder's runtime class to the matching fill method. Rows are replaced or appended through
 * replace and add, and a tap hands the bound StockInListBean to an optional listener.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.StockInListBean;
import com.dalterel.ztc.holder.ItemNewsOptionalclassificationHolder;
import com.dalterel.ztc.holder.ItemPostOptionalclassificationHolder;
import com.dalterel.ztc.holder.ItemResearchreportOptionalclassificationHolder;
import com.dalterel.ztc.inter.ListenerCallbackData;

import java.util.ArrayList;
import java.util.List;

public class OptionalClassifiedAdapter extends RecyclerView.Adapter implements IAdapter<StockInListBean> {
    private List<StockInListBean> mList = new ArrayList<>();
    /**
     * Taken from the first parent and then kept; the inflaters use it.
     */
    private Context mContext;
    /**
     * Picks the row layout: POST gives post rows, RESEARCH_REPORT research report rows, and NEWS or
     * any other value gives news rows.
     */
    private int id = StockAPI.Optional_Classification.NEWS;
    private ListenerCallbackData<StockInListBean> listener;

    /**
     * getItemViewType is not overridden, so every row shares one view type and recycled holders
     * keep the class they were created with; set the id before the first layout.
     */
    public void setFragmentId(int id) {
        this.id = id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return id == StockAPI.Optional_Classification.NEWS ? new ItemNewsOptionalclassificationHolder(LayoutInflater.from(mContext), parent) : id == StockAPI.Optional_Classification.POST ? new ItemPostOptionalclassificationHolder(LayoutInflater.from(mContext), parent) : id == StockAPI.Optional_Classification.RESEARCH_REPORT ? new ItemResearchreportOptionalclassificationHolder(LayoutInflater.from(mContext), parent) : new ItemNewsOptionalclassificationHolder(LayoutInflater.from(mContext), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Captured for the click listener, which passes this bind-time item rather than looking
        // the position up again.
        final StockInListBean listBean = mList.get(position);
        // Dispatch goes by holder class, so each row is filled by the method that matches how it
        // was created.
        if (holder instanceof ItemNewsOptionalclassificationHolder) {
            setItemNewsHolder((ItemNewsOptionalclassificationHolder) holder, listBean);
        } else if (holder instanceof ItemPostOptionalclassificationHolder) {
            setItemPostHolder((ItemPostOptionalclassificationHolder) holder, listBean);
        } else if (holder instanceof ItemResearchreportOptionalclassificationHolder) {
            setItemResearchPortNewsHolder((ItemResearchreportOptionalclassificationHolder) holder, listBean);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.callBackData(listBean);
                }
            }
        });
    }

    /**
     * 单个资讯
     */
    private void setItemNewsHolder(ItemNewsOptionalclassificationHolder holder, StockInListBean bean) {
        holder.getTvContent().setText(bean.getInfoTitle());//标题
        holder.getTvTime().setText(bean.getInfoPublDate());//时间
        holder.getTvSecuAbbr().setText(bean.getSecuAbbr());//名称
        holder.getTvSecuCode().setText(bean.getSecuCode());//code
    }

    /**
     * 单个帖子
     */
    private void setItemPostHolder(ItemPostOptionalclassificationHolder holder, StockInListBean bean) {
        // The abbreviation and the code are joined by one space; for example, "AB" and "123" give
        // "AB 123", and a null value appears as "null".
        holder.getTvSecuAbbr().setText(String.format("%s%s%s", bean.getSecuAbbr(), " ", bean.getSecuCode()));//名称 + code
        holder.getTvContent().setText(bean.getInfoTitle());
        holder.getTvTime().setText(bean.getInfoPublDate());
    }

    /**
     * 单个研报
     */
    private void setItemResearchPortNewsHolder(ItemResearchreportOptionalclassificationHolder holder, StockInListBean bean) {
        holder.getTvSecuAbbr().setText(bean.getSecuAbbr());//名称
        holder.getTvSecuCode().setText(bean.getSecuCode());//code
        holder.getTvContent().setText(bean.getReportTitle());//标题
        holder.getTvSource().setText(bean.getShortCompanyName());    //机构
        holder.getTvTime().setText(bean.getPublishDate()); //时间
        // INVISIBLE rather than GONE keeps the source view's space, so the row layout does not
        // shift when a report has no company name.
        boolean empty = TextUtils.isEmpty(bean.getShortCompanyName());
        holder.getTvSource().setVisibility(empty ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void replace(List<StockInListBean> list) {
        // The old items are dropped before the new ones are copied in, and the whole list is
        // redrawn.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<StockInListBean> list) {
        // New items are appended after the existing ones and the whole list is notified, not just
        // the inserted range.
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Without a listener, row taps do nothing.
     */
    public void setOnItemListener(ListenerCallbackData<StockInListBean> listener) {
        this.listener = listener;
    }
}
