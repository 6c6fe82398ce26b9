/*
 * Maps a list item to an int view type, then builds a view holder for that type from a view that
 * is already inflated.
 */
package com.dalterel.ztc.itemlist.factory;

import android.view.View;

import com.dalterel.ztc.itemlist.holder.BaseViewHolder;
import com.dalterel.ztc.itemlist.model.Visitable;

public interface TypeFactory {

    int type(Visitable anVisitable);

    BaseViewHolder createViewHolder(int type, View anView);
}
