/*
 * Base for view controllers that inflate their own layout and bind views into fields with
 * ButterKnife; subclasses supply the layout and may override initData and refreshData.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

public abstract class BaseController<T> {

    protected Activity mActivity;
    protected View mRootView;

    public BaseController(Activity act) {
        mActivity = act;
        // initViewResId runs inside this constructor, before a subclass's field initializers or
        // constructor body, so it must not depend on subclass state.
        int viewResId = initViewResId(act);
        mRootView = View.inflate(act, viewResId, null);
        ButterKnife.bind(this, mRootView);
    }

    public View getRootView() {
        return mRootView;
    }

    protected abstract int initViewResId(Context context);

    public void initData(String... prame) {

    }

    public void refreshData(T entity) {
    }

}
