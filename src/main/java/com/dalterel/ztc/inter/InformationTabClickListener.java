/*
 * Click callback that delivers a typed item with the clicked view holder, plus a topic call that
 * takes a list id.
 */
package com.dalterel.ztc.inter;

import android.support.v7.widget.RecyclerView;

public interface InformationTabClickListener<T> {
    void onclick(T inItemBean, RecyclerView.ViewHolder viewHolder);

    void topic(String listId);
}
