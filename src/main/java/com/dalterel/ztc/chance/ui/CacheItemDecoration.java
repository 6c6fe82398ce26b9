package com.dalterel.ztc.chance.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.dalterel.ztc.divideitem.ItemDividerDecoration;

/**
 * Divider of the search history list in the data centre: a line under each row.
 */
public class CacheItemDecoration extends ItemDividerDecoration {

    public CacheItemDecoration(Context context) {
        super(context, LinearLayoutManager.VERTICAL);
    }
}
