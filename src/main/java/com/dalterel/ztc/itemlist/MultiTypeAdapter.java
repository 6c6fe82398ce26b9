package com.dalterel.ztc.itemlist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalterel.ztc.itemlist.factory.TypeFactory;
import com.dalterel.ztc.itemlist.holder.BaseViewHolder;
import com.dalterel.ztc.itemlist.lister.ListTypeClickListener;
import com.dalterel.ztc.itemlist.model.Visitable;

import java.util.ArrayList;
import java.util.List;

/**
 * List of models of several row types: the type factory maps each model (a Visitable) to a view
 * type, which is the layout to inflate, and builds the holder for it; the holder binds the model.
 * A tap on a row goes to the click listener with its model and holder.
 */
public class MultiTypeAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private final TypeFactory typeFactory;
    private final List<T> mList = new ArrayList<>();
    private ListTypeClickListener<T> listener;

    public MultiTypeAdapter(TypeFactory typeFactory) {
        this.typeFactory = typeFactory;
    }

    public void setOnClickListener(ListTypeClickListener<T> listener) {
        this.listener = listener;
    }

    /**
     * A refresh replaces the rows; otherwise the list is appended to the rows already shown.
     */
    public void setData(boolean isRefresh, List<T> list) {
        if (isRefresh) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mList;
    }

    @Override
    public int getItemViewType(int position) {
        return typeFactory.type((Visitable) mList.get(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return typeFactory.createViewHolder(viewType, itemView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        final T item = mList.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onclick(item, holder);
                }
            }
        });
        holder.setUpView(item, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
