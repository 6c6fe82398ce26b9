package com.dalterel.ztc.itemlist.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of one row type of a multi-type list: it fills its views from one model in setUpView.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context mContext;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
    }

    /**
     * Binds the model; holders that depend on the row's position override this and call super.
     */
    public void setUpView(T t, int position) {
        setUpView(t);
    }

    public abstract void setUpView(T t);
}
