/*
 * Callback for clicks on one item type, receiving the item and its view holder.
 */
package com.dalterel.ztc.itemlist.lister;

import com.dalterel.ztc.itemlist.holder.BaseViewHolder;

/**
 * @des 某条目类型的点击事件监听
 */

public interface ListTypeClickListener<T> {
    void onclick(T t, BaseViewHolder holder);
}
