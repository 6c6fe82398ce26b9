/*
 * Holds one row of the item_search_cache layout for a RecyclerView. It binds a TextView and an
 * ImageButton through ButterKnife when constructed and exposes both through getters.
 */
package com.dalterel.ztc.holder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;

public class ItemSearchCacheHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tv_cacheName)
    TextView tvCacheName;
    @Bind(R.id.iv_cache_delete)
    ImageButton ivCacheDelete;

    public ItemSearchCacheHolder(LayoutInflater inflater, ViewGroup parent) {
        this(inflater.inflate(R.layout.item_search_cache, parent, false));
    }

    public ItemSearchCacheHolder(View convertView) {
        super(convertView);
        ButterKnife.bind(this, convertView);
    }

    public TextView getTvCacheName() {
        return tvCacheName;
    }

    /**
     * Returned as an ImageButton so a caller can attach a click listener to this row's button.
     */
    public ImageButton getIvCacheDelete() {
        return ivCacheDelete;
    }
}
