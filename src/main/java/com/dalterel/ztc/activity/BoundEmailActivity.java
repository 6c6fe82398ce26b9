/*
 * Screen for binding an email: it supplies its layout and a title read from string resources, and
 * its data and event setup do nothing.
 */
package com.dalterel.ztc.activity;

import com.dalterel.ztc.R;

/**
 * @ 用户绑定邮箱
 */

public class BoundEmailActivity extends LayoutStatusActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_boundemail;
    }

    @Override
    protected String setTitle() {
        return getResources().getString(R.string.bound_mail);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initEvent() {
    }

}
