package com.dalterel.ztc.widget.haorefresh;

/**
 * 功能描述 :加载更多监听  上拉加载的监听
 */
public interface LoadMoreListener {

    /**
     * Called when the list needs its next page for pull-up loading.
     */
    void onLoadMore();
}
