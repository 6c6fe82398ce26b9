/*
 * Screen that shows a fixed layout under a hard-coded title string; it loads no data.
 */
package com.dalterel.ztc.activity;

import com.dalterel.ztc.R;

public class CommentThreeActivity extends LayoutStatusActivity{
    @Override
    protected int setLayout() {
        return R.layout.activity_comment_three;
    }

    @Override
    protected String setTitle() {
        return "平台故障占总故障7成，投资保值无人机还是要账新店";
    }

    @Override
    protected void initData() {

    }
}
