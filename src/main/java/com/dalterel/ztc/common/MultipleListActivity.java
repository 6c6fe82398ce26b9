/*
 * When a list has no data, load-more is disabled and the end text hidden.
 */
package com.dalterel.ztc.common;

public abstract class MultipleListActivity<T> extends BaseListActivity<T>{

    @Override
    public void noData() {
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.hideEnd();
    }
}
