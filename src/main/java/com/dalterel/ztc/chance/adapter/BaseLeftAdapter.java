/*
 * Base adapter for a list whose rows each show one text field on alternating backgrounds. Every
 * RecyclerView hook is final and only delegates to the superclass, so a subclass supplies just
 * onBindItemField, which turns a bean into the row's text. The row count comes from the inherited
 * mList, and binding reads both mList and mContext, which are inherited from MyBaseAdapter.
 */
package com.dalterel.ztc.chance.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.chance.holder.ItemLeftandrightLeftHolder;

import java.util.List;

public abstract class BaseLeftAdapter<T> extends MyBaseAdapter<T, ItemLeftandrightLeftHolder> {

    @Override
    public final int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public final List<T> getList() {
        return super.getList();
    }

    @Override
    public final long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public final int getItemCount() {
        // A null list and an empty list both give zero rows.
        return mList != null && !mList.isEmpty() ? mList.size() : 0;
    }

    @Override
    public final ItemLeftandrightLeftHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        return new ItemLeftandrightLeftHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    public final void onBindMyViewHolder(ItemLeftandrightLeftHolder holder, int position) {
        // A null field is shown as empty text.
        String field = onBindItemField(mList.get(position));
        holder.getTvItemName().setText(field == null ? "" : field);
        // Odd positions get white and even positions get colorf6f6f6, so position 3 is white while
        // positions 0 and 4 are colorf6f6f6. The color is set on every bind, which resets whatever
        // a recycled row showed before.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(mContext, position % 2 != 0 ?
                R.color.colorWhite : R.color.colorf6f6f6));

    }

    @Override
    public final void onBindViewHolder(ItemLeftandrightLeftHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public final boolean onFailedToRecycleView(ItemLeftandrightLeftHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final void onViewAttachedToWindow(ItemLeftandrightLeftHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(ItemLeftandrightLeftHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(ItemLeftandrightLeftHolder holder) {
        super.onViewRecycled(holder);
    }

    /**
     * Maps one list item to the row's label text and may return null.
     */
    public abstract String onBindItemField(T bean);
}
