package com.dalterel.ztc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.inter.AdapterClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base list adapter: holds the rows in mList and the context of the list, and hands holder
 * creation and binding to onCreateMyViewHolder and onBindMyViewHolder. A tap on a row goes to the
 * listener set with setItemListener, unless the subclass sets its own click listener while binding.
 */
public abstract class MyBaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH>
        implements IAdapter<T> {
    protected Context mContext;
    protected List<T> mList = new ArrayList<>();
    protected AdapterClickListener<T> clickListener;

    public abstract VH onCreateMyViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindMyViewHolder(VH holder, int position);

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mContext == null) {
            mContext = recyclerView.getContext();
        }
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        return onCreateMyViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (clickListener != null && pos >= 0 && pos < mList.size()) {
                        clickListener.item(mList.get(pos));
                    }
                }
            });
        }
        onBindMyViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<T> getList() {
        return mList;
    }

    @Override
    public void replace(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void add(List<T> list) {
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * A refresh replaces the rows; otherwise the list is appended.
     */
    public void setData(boolean isRefresh, List<T> list) {
        if (isRefresh) {
            replace(list);
        } else {
            add(list);
        }
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void setItemListener(AdapterClickListener<T> listener) {
        this.clickListener = listener;
    }
}
