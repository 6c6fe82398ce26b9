/*
 * Shows feedback messages as rows, each placed in the right-hand part of the item layout with the
 * left part hidden. The inflater and the list both come from the constructor, and a null list
 * shows no rows.
 */
package com.dalterel.ztc.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.holder.ItemFeedbackHolder;

import java.util.List;

/**
 * 用户意见反馈
 */
public class FeedBackAdapter extends RecyclerView.Adapter<ItemFeedbackHolder>{
    private LayoutInflater inflater;
    private List<String> mList;
    public FeedBackAdapter(LayoutInflater layoutInflater, List<String> mCacheList) {
        this.inflater =layoutInflater;
        this.mList =mCacheList;
    }

    @Override
    public ItemFeedbackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemFeedbackHolder(inflater.inflate(R.layout.item_feedback,parent,false));
    }

    @Override
    public void onBindViewHolder(ItemFeedbackHolder holder, int position) {
        // Each row shows only the right-hand part; the left part is always hidden.
        holder.getLeft().setVisibility(View.GONE);
        holder.getRight().setVisibility(View.VISIBLE);
        // Reads the holder's adapter position, which during binding matches the position being
        // bound.
        holder.getContentRight().setText(mList.get(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mList!=null?mList.size():0;
    }

}
