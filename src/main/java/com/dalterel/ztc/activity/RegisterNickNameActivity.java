/*
 * Nickname screen shown after registering: the parent's nickname form plus a toolbar skip item
 * that simply closes the screen.
 */
package com.dalterel.ztc.activity;

import android.view.View;

import com.dalterel.ztc.R;

/**
 * 注册成功后设置昵称：可以跳过（保留服务端给的默认昵称）。
 */
public class RegisterNickNameActivity extends UpdateNickNameActivity {

    @Override
    protected void initData() {
        super.initData();
        myToolBar.setRightTowLevelName(R.string.skip).setTwoLevelTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
