/*
 * Callback that receives the int position of a clicked item.
 */
package com.dalterel.ztc.widget.banner.banner.listener;

/**
 * Describe: 条目点击监听
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
