/*
 * Search result callback typed by item and view holder; onCollect also receives the holder of the
 * row.
 */
package com.dalterel.ztc.inter;

import android.support.v7.widget.RecyclerView;

public interface SearchListener<T, VH extends RecyclerView.ViewHolder> {

    void onClick(T listBean);

    void onCollect(VH holder, T listBean);
}
