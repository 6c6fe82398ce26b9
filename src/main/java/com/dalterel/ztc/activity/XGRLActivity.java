/*
 * Screen with three tabs, each an XGRLQuotationFragment built for a different StockAPI.XGRL
 * constant. It hides the inherited title text, shows the inherited tab layout, and pairs the tabs
 * with a ViewPager through MainPagerAdapter.
 */
package com.dalterel.ztc.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MainPagerAdapter;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.fragment.quotation.XGRLQuotationFragment;

import java.util.ArrayList;
import java.util.List;

public class XGRLActivity extends LayoutStatusActivity {
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected int setLayout() {
        return R.layout.activity_xgrl;
    }

    @Override
    protected void initData() {
        mTitleName.setVisibility(View.GONE);
        mTabLayout.setVisibility(View.VISIBLE);

        // Titles and fragments are added in the same order, so index 0 labels the
        // SubscribeForNewShares page, 1 ToBeListed and 2 hasListed.
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.subscribeForNewShares));
        titleList.add(getString(R.string.toBeListed));
        titleList.add(getString(R.string.hasListed));

        List<Fragment> mFragmentLists = new ArrayList<>();
        mFragmentLists.add(XGRLQuotationFragment.newInstance(StockAPI.XGRL.SubscribeForNewShares));
        mFragmentLists.add(XGRLQuotationFragment.newInstance(StockAPI.XGRL.ToBeListed));
        mFragmentLists.add(XGRLQuotationFragment.newInstance(StockAPI.XGRL.hasListed));

        MainPagerAdapter pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), mFragmentLists, titleList);
        viewpager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs are built from the adapter's pages and titles.
        mTabLayout.setupWithViewPager(viewpager);
    }
}
