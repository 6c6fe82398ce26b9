/*
 * Declares two argument-free callbacks, onRefresh and onLoadMore, for implementers to supply.
 */
package com.dalterel.ztc.presenter;

public interface IRefreshMore {

    void onRefresh();

    void onLoadMore();

}
