/*
 * Adapter for stock entries from the search history, followed by one trailing row that clears the
 * history. Tapping an entry hands its bean to the callback set through setListener. Tapping the
 * clear row empties the list, refreshes the view, and asks HKDataCenterActivity to clear its cache
 * when that activity is the inflating context. setData stores the list reference as it is and does
 * not refresh the view.
 */
package com.dalterel.ztc.chance.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ChanceStockBean;
import com.dalterel.ztc.chance.holder.ItemHkdataCacheHolder;
import com.dalterel.ztc.chance.proxy.ProxyAbsTypeCallBack;
import com.dalterel.ztc.chance.ui.HKDataCenterActivity;

import java.util.List;

/**
 * 港股通数据中心搜索历史适配器，最后一项用于清除历史
 */
public class HkDataCenterSearchCacheAdapter extends RecyclerView.Adapter {
    private List<ChanceStockBean.ListBean> mCacheList;
    private Context mContext;
    protected ProxyAbsTypeCallBack<ChanceStockBean.ListBean> callBack;
    /**
     * View type of the trailing clear row; all other rows use the default type.
     */
    private final int Type_Clear=1;

    public void setData(List<ChanceStockBean.ListBean> cacheList) {
        mCacheList = cacheList;
    }

    public void setListener(ProxyAbsTypeCallBack<ChanceStockBean.ListBean> callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getItemCount() {
        // Three cached entries give four rows, the last of which is the clear row. No entries give
        // zero rows, so the clear row is hidden as well.
        return mCacheList != null && !mCacheList.isEmpty() ? mCacheList.size()+1 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With four rows, position 3 is the clear row.
        if (position == getItemCount()-1){
            return Type_Clear;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext=parent.getContext();
        }
        return viewType != Type_Clear?new ItemHkdataCacheHolder(LayoutInflater.from(parent.getContext()),parent):new ClearHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hkdata_cache_clear, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHkdataCacheHolder){
            // Only entry rows index into the list; the clear row has no bean.
            final ChanceStockBean.ListBean listBean = mCacheList.get(position);
            ((ItemHkdataCacheHolder) holder).getTvSecuAbbr().setText(listBean.getSecuAbbr());
            ((ItemHkdataCacheHolder) holder).getTvSecuCode().setText(listBean.getSecuCode());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setListener must be called before any entry is tapped.
                    callBack.callback(listBean);
                }
            });
        }else if (holder instanceof ClearHolder){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This clears the same list that was passed to setData, so the caller's list
                    // is emptied too, and the row count then drops to zero.
                    mCacheList.clear();
                    notifyDataSetChanged();
                    if (mContext instanceof HKDataCenterActivity){
                        ((HKDataCenterActivity)mContext).clearCache();
                    }
                }
            });
        }
    }
    private class ClearHolder extends RecyclerView.ViewHolder{

        ClearHolder(View itemView) {
            super(itemView);
        }
    }
}
