/*
 * Shows stock-related rows for one kind of content, chosen with setFragmentId. The id decides
 * which holder class onCreateViewHolder builds. onBindViewHolder then branches on that class: it
 * fills titles and dates, or, for research reports, a title, source name, logo and date. Taps pass
 * the row's item to an optional listener. replace and add change the adapter's own list and
 * redraw.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.StockInListBean;
import com.dalterel.ztc.holder.ItemKNewsHolder;
import com.dalterel.ztc.holder.ItemKPostHolder;
import com.dalterel.ztc.holder.ItemKResearchreportHolder;
import com.dalterel.ztc.inter.ListenerCallbackData;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示数据
 */
public class KAdapter extends RecyclerView.Adapter implements IAdapter<StockInListBean> {

    private Context context;
    private List<StockInListBean> mList = new ArrayList<>();
    /**
     * Selects the row layout. KCHAT.NEWS is news, KCHAT.POST is posts, KCHAT.ResearchReport is
     * research reports, and any other value falls back to news.
     */
    private int id = StockAPI.KCHAT.NEWS;
    private ListenerCallbackData<StockInListBean> listener;
    /**
     * The only two view types, and both are used only in KCHAT.Warrants mode.
     */
    private static final int WarrantsHeader = 0;
    private static final int WarrantsItem = 1;

    /**
     * Set this before rows are created. Existing holders keep their class, and view type varies
     * only for KCHAT.Warrants.
     */
    public void setFragmentId(int id) {
        this.id = id;
    }

    @Override
    public int getItemViewType(int position) {
    // Only KCHAT.Warrants splits types, with position 0 as the header. Both types still get a news
    // holder, and the header type equals the default type 0.
    if (id==StockAPI.KCHAT.Warrants) {
        return position == 0 ? WarrantsHeader : WarrantsItem;
    }else {
        return super.getItemViewType(position);
    }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Captured from the first parent. The holders and Glide use it later.
            if (context == null) {
                context = parent.getContext();
            }
        // The holder is chosen by id, not by viewType. Any unmatched id, Warrants included, gets a
        // news holder.
        return (id == StockAPI.KCHAT.NEWS) ? new ItemKNewsHolder(LayoutInflater.from(context), parent)
                : (id == StockAPI.KCHAT.POST) ? new ItemKPostHolder(LayoutInflater.from(context), parent)
                : (id == StockAPI.KCHAT.ResearchReport) ? new ItemKResearchreportHolder(LayoutInflater.from(context), parent)
                : new ItemKNewsHolder(LayoutInflater.from(context), parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Branches on the holder's real class, so each holder is filled by the branch that matches
        // it, even if id has changed since it was created.
        if (holder instanceof ItemKNewsHolder){
            ((ItemKNewsHolder) holder).getTvContent().setText(mList.get(position).getInfoTitle());
            ((ItemKNewsHolder) holder).getTvTime().setText(mList.get(position).getInfoPublDate());
        }else if (holder instanceof ItemKPostHolder){
            ((ItemKPostHolder)holder).getTvContent().setText(mList.get(position).getInfoTitle());
            ((ItemKPostHolder)holder).getTvTime().setText(mList.get(position).getInfoPublDate());
        }else if (holder instanceof ItemKResearchreportHolder){
            ((ItemKResearchreportHolder)holder).getTvContent().setText(mList.get(position).getReportTitle());
            ((ItemKResearchreportHolder)holder).getTvSource().setText(mList.get(position).getShortCompanyName());
            // When the global load-pictures setting is off, the broker icon is set directly. A
            // recycled view therefore never keeps a logo from a previous row.
            if (BaseApplication.getInstance().isLoadPic()) {
                Glide.with(context)
                        .load(mList.get(position).getCompanyLogo())
                        .error(R.mipmap.ic_broker)
                        .dontAnimate()
                        .placeholder(R.mipmap.ic_broker)
                        .into(((ItemKResearchreportHolder)holder).getIvCompanyLogo());
            }else {
                ((ItemKResearchreportHolder)holder).getIvCompanyLogo().setImageResource(R.mipmap.ic_broker);
            }
            // An empty company name hides both the logo and the source text. The VISIBLE branch is
            // needed to restore recycled rows that were hidden before.
            if (TextUtils.isEmpty(mList.get(position).getShortCompanyName())){
                ((ItemKResearchreportHolder)holder).getIvCompanyLogo().setVisibility(View.GONE);
                ((ItemKResearchreportHolder)holder).getTvSource().setVisibility(View.GONE);
            }else {
                ((ItemKResearchreportHolder)holder).getIvCompanyLogo().setVisibility(View.VISIBLE);
                ((ItemKResearchreportHolder)holder).getTvSource().setVisibility(View.VISIBLE);
            }
            ((ItemKResearchreportHolder) holder).getTvTime().setText(mList.get(position).getPublishDate());
        }
        // position is fixed at bind time, and the item is read from mList at that index when the
        // tap happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null)
                    listener.callBackData(mList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemListener(ListenerCallbackData<StockInListBean> listener) {
        this.listener = listener;
    }

    /**
     * 替换数据
     */
    @Override
    public void replace(List<StockInListBean> list) {
        // Clears and copies the items into the adapter's own list. A null argument makes addAll
        // throw.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void add(List<StockInListBean> list) {
        // Appends at the end, and every row is redrawn.
        mList.addAll(list);
        notifyDataSetChanged();
    }
}
