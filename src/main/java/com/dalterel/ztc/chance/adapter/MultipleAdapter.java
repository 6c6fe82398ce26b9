/*
 * Wraps a subclass's list items in a RecyclerView adapter that adds a fixed header row and, when
 * the list is empty, a no-data row. Nothing shows until replace or add has been called once, and
 * after that row 0 is always the header. Data rows are offset by one, so subclasses implement
 * onCreateItemHolder and onBindItemViewHolder with list indexes, while the final methods here
 * route header, no-data and item rows.
 */
package com.dalterel.ztc.chance.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.orhanobut.logger.Logger;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.holder.EmptyViewHolder;

import java.util.List;

/**
 * 多样式适配器
 */
public abstract class MultipleAdapter<T, VH extends RecyclerView.ViewHolder> extends MyBaseAdapter<T, RecyclerView.ViewHolder> {
    private View headerView;
    /**
     * View-type codes for the header and no-data rows; item rows use whatever the base class's
     * getItemViewType returns.
     */
    private int header = 1;
    private int noData=2;
    /**
     * Stays false until data arrives, so the list shows nothing, not even the header, before the
     * first load.
     */
    private boolean isSetData=false;

    public MultipleAdapter(View view) {
        headerView = view;
    }
    public void replace(List<T> list) {
        isSetData=true;
        super.replace(list);
    }

    public void add(List<T> list) {
        isSetData=true;
        super.add(list);
    }


    @Override
    public final int getItemCount() {
        // Example: three items give 4 rows (header plus three); an empty loaded list gives 2
        // (header plus the no-data row).
        return isSetData?(mList.isEmpty()?2:mList.size() + 1):0;
    }

    @Override
    public final int getItemViewType(int position) {
        // The no-data type is chosen only for position 1 of an empty list, which is the second of
        // the two rows counted above.
        return mList.isEmpty()&&(position==1)?noData:(position == 0 ? header : super.getItemViewType(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == header) {
            holder=getHeaderViewHolder(headerView);
        } else if(viewType==noData){
            View netErrorView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nodata_muilt, parent, false);
            // The tag lets other code find the no-data view by the key "noNoData_Key".
            netErrorView.setTag("noNoData_Key");
            holder= new EmptyViewHolder(netErrorView);
        }else {
            holder=onCreateItemHolder(parent);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public final void onBindMyViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            onBindHeaderViewHolder(holder);
        }else {
            if(holder instanceof EmptyViewHolder){
                ((EmptyViewHolder) holder).onBindNoDataViewHolder();
            }else {
                // Position 0 is the header, so row 3 binds list item 2.
                onBindItemViewHolder((VH) holder,position - 1);
            }
        }
    }



    public RecyclerView.ViewHolder getHeaderViewHolder(View view){
      return new HeaderViewHolder(view);
    }
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder){
        Logger.d("MultipleAdapter","头View"+holder.getItemId());
    }

    public  abstract VH onCreateItemHolder(ViewGroup parent);
    public abstract void onBindItemViewHolder(VH holder, int position);

    /**
     * Gives a header view with no layout params full width and content height, so it spans the
     * list instead of wrapping.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
            if ( itemView.getLayoutParams()==null){
                ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                itemView.setLayoutParams(layoutParams);
            }
        }
    }


}
