/*
 * Shows stock search results in a RecyclerView, one row per result with abbreviation, code, price,
 * change and an add-or-edit icon. The adapter keeps its own list: refreshData replaces every row,
 * refreshItem updates one row's collect flag by code, and clear empties the list. Taps are passed
 * to the SearchListener set through setListener. A tap on the icon calls onCollect with the holder
 * and its row, and a tap on the row calls onClick.
 */
package com.dalterel.ztc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.StockSearchBean;
import com.dalterel.ztc.holder.ItemSearchStockHolder;
import com.dalterel.ztc.inter.SearchListener;
import com.dalterel.ztc.util.color.ColorUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchStockAdapter extends RecyclerView.Adapter<ItemSearchStockHolder> {
    /**
     * Filled by copying, so changes to a caller's list show up only after another refreshData
     * call.
     */
    private List<StockSearchBean.ListBean> mLists = new ArrayList<>();
    private Context mContext;
    private SearchListener<StockSearchBean.ListBean, ItemSearchStockHolder> listener;

    /**
     * Clears the rows and copies in the given ones, then redraws the whole list; a null argument
     * makes addAll throw.
     */
    public void refreshData(List<StockSearchBean.ListBean> lists) {
        mLists.clear();
        mLists.addAll(lists);
        notifyDataSetChanged();
    }

    /**
     * Stops at the first row whose code equals seCode and redraws only that row, so a code that is
     * not in the list changes nothing.
     */
    public void refreshItem(String seCode, String isCollect) {
        for (int i = 0; i < mLists.size(); i++) {
            if (mLists.get(i).getSecuCode().equals(seCode)) {
                mLists.get(i).setIsCollect(isCollect);
                notifyItemChanged(i);
                break;
            }
        }
    }

    public void clear() {
        mLists.clear();
        notifyDataSetChanged();
    }

    @Override
    public ItemSearchStockHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The first parent's context is kept because binding later hands it to ColorUtil.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return new ItemSearchStockHolder(LayoutInflater.from(mContext), parent);
    }

    @Override
    public void onBindViewHolder(final ItemSearchStockHolder holder, final int position) {

        holder.getTvStockName().setText(mLists.get(position).getSecuAbbr());
        holder.getTvStockCode().setText(mLists.get(position).getSecuCode());
        holder.getTvStockPrice().setText(mLists.get(position).getPrice());
        holder.getTvStockGrain().setText(mLists.get(position).getChange());
        // The change_l value is passed to ColorUtil to colour the change text.
        ColorUtil.with(mContext).load(mLists.get(position).getChange_l(), holder.getTvStockGrain());

        // Only the exact string "1" counts as collected; null or any other value shows the add
        // icon.
        boolean isCollect = "1".equals(mLists.get(position).getIsCollect());
        holder.getTvAdd().setImageResource(isCollect ? R.mipmap.ic_searh_edit : R.mipmap.ic_stock_add);
        // The raw flag is stored on the icon as its tag, so the view itself carries the row's
        // current state.
        holder.getTvAdd().setTag(mLists.get(position).getIsCollect());
        holder.getTvAdd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null)
                    listener.onCollect(holder, mLists.get(position));
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so a
                // moved row resolves to its current data and a removed row is skipped.
                int pos = holder.getAdapterPosition();
                if(listener != null && pos != RecyclerView.NO_POSITION)
                    listener.onClick(mLists.get(pos));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLists != null ? mLists.size() : 0;
    }

    public void setListener(SearchListener<StockSearchBean.ListBean, ItemSearchStockHolder> listener) {
        this.listener = listener;
    }
}
