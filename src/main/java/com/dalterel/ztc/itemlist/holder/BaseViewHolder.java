package com.dalterel.ztc.itemlist.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalterel.ztc.itemlist.model.Visitable;

import butterknife.ButterKnife;

/**
 * Holder of one row type of a multi-type list: it fills its views from one model in setUpView.
 * listKey is the item type of the model bound last (for models that are Visitable), or what
 * setListKey gave.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    protected Context mContext;
    protected String listKey;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    public void setListKey(String listKey) {
        this.listKey = listKey;
    }

    /**
     * Binds the model at that position; holders that depend on the position override this and
     * call super.
     */
    public void setUpView(T t, int position) {
        if (t instanceof Visitable) {
            listKey = ((Visitable) t).getItemType();
        }
        setUpView(t);
    }

    public abstract void setUpView(T t);
}
