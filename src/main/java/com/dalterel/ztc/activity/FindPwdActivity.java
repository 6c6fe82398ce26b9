/*
 * Password recovery screen with two tabs, one for phone and one for mail, each backed by its own
 * fragment in a view pager. It fills the layout, title and data hooks of LayoutStatusActivity, and
 * the tabs are linked to the pager.
 */
package com.dalterel.ztc.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MainPagerAdapter;
import com.dalterel.ztc.fragment.FindPwdFragment_Mail;
import com.dalterel.ztc.fragment.FindPwdFragment_Phone;

import java.util.ArrayList;

/**
 * 找回密码
 */

public class FindPwdActivity extends LayoutStatusActivity {
    /**
     * Filled by the generated ViewBinder, which writes these fields directly.
     */
    @Bind(R.id.tab_find_pwd)
    TabLayout tlFindPwd;
    @Bind(R.id.vp_find_pwd)
    ViewPager vpFindPwd;

    @Override
    protected int setLayout() {
        return R.layout.activity_findpwd;
    }

    @Override
    protected String setTitle() {
        return getResources().getString(R.string.find_pwd);
    }

    /**
     * Fragments and titles are added in the same order, so the page at index 0 is the phone
     * fragment with the phone title and index 1 is the mail fragment; setupWithViewPager then
     * creates one tab per adapter page.
     */
    @Override
    protected void initData() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new FindPwdFragment_Phone());
        fragments.add(new FindPwdFragment_Mail());
        ArrayList<String> mTitles = new ArrayList<>();
        mTitles.add(getString(R.string.find_pwd_phone));
        mTitles.add(getString(R.string.find_pwd_mail));
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        vpFindPwd.setAdapter(adapter);
        tlFindPwd.setupWithViewPager(vpFindPwd);
    }
}
