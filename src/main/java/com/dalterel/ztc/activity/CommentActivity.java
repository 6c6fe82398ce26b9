/*
 * Shows two tabs, each a CommentFragment built with 1 or 2 and titled as the user's comments or
 * replies. onCreate sets the layout, binds views, then builds the pager, and the toolbar's
 * navigation button closes the screen with an exit animation.
 */
package com.dalterel.ztc.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MainPagerAdapter;
import com.dalterel.ztc.fragment.CommentFragment;

import java.util.ArrayList;

public class CommentActivity extends StatusActivity {

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.viewpager)
    ViewPager mViewPager;

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Binding must come before initData and the toolbar listener, which use the bound fields.
        ButterKnife.bind(this);
        initData();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called after finish: 0 for the incoming screen and activity_end for this one
                // leaving.
                overridePendingTransition(0,R.anim.activity_end);
            }
        });
    }

    private void initData() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        // Fragments and titles are matched by index, so both lists must stay in the same order.
        mFragments.add(CommentFragment.newInstance(1));
        mFragments.add(CommentFragment.newInstance(2));
        ArrayList<String> mTitles = new ArrayList<>();
        mTitles.add(getString(R.string.my_comment));
        mTitles.add(getString(R.string.comment_reply));
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(mViewPager);
    }
}
