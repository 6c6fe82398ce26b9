/*
 * Base for a controller that owns a view tree rather than being a fragment: the constructor
 * inflates the subclass's layout and binds its annotated fields; callers then use initData and
 * refreshData, which do nothing unless overridden.
 */
package com.dalterel.ztc.fragment.quotation.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseController<T> {
    protected View mRootView;
    protected Activity mActivity;

    public BaseController(Activity mActivity) {
        this.mActivity = mActivity;
        // This is called from the base constructor before subclass field initializers run, so
        // overrides should only return a layout id.
        final int layoutId = initViewResId(mActivity);
        mRootView = View.inflate(mActivity, layoutId, null);
        ButterKnife.bind(this,mRootView);
    }

    public View getRootView() {
        return mRootView;
    }

    /**
     * 加载默认数据(可以用本地缓存）
     */
    public void initData(String... param) {
    }

    /**
     * 刷新数据
     */
    public void refreshData(T t) {
    }


    protected abstract int initViewResId(Context context);
}
