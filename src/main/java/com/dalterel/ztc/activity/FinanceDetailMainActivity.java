/*
 * Shows finance details for a security code passed in the launching Intent and picks its pages
 * from the "order" extra. onCreate binds the views, wires the toolbar's back action and reads the
 * extras, then initData builds the fragment list. For "mainindex" or "finance_analyse" it shows
 * two tabs with a clip-text indicator linked to the pager. Any other value gets a single page and
 * the tab strip is never made visible. The tab title list is shared by the navigator adapter and
 * the page-change listener, which copies the selected tab's title into the toolbar title.
 */
package com.dalterel.ztc.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MainPagerAdapter;
import com.dalterel.ztc.fragment.FinanceDetailFragment;
import com.dalterel.ztc.fragment.FinanceDetailNoSectionFragment;
import com.dalterel.ztc.widget.NoScrollViewPager;
import com.dalterel.ztc.widget.magicindicator.MagicIndicator;
import com.dalterel.ztc.widget.magicindicator.ViewPagerHelper;
import com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.dalterel.ztc.widget.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class FinanceDetailMainActivity extends StatusActivity {


    @Bind(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Set in onCreate before initData; the navigator adapter callbacks use it as the context for
     * resolving colors.
     */
    private AppCompatActivity mActivity;
    /**
     * From the "order" extra; null when the extra is absent, which takes the single-page branch
     * because the comparisons call equals on the string literals.
     */
    private String order;
    private String seCuCode;

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tab_top)
    MagicIndicator mTabTop;
    @Bind(R.id.viewpager_top)
    NoScrollViewPager mViewpagerTop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_detail_main);
        // Must run after setContentView and before any bound field is touched, or toolbar and the
        // other views are still null.
        ButterKnife.bind(this);
        mActivity=this;
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Extras are read before initData because it passes order and seCuCode to the fragments.
        order = getIntent().getStringExtra("order");
        seCuCode = getIntent().getStringExtra("secucode");
        // Initial title from the Intent; in the two-tab case it is replaced by the tab title
        // whenever a page is selected.
        tvTitleName.setText(getIntent().getStringExtra("title"));
        initData();
    }

    private void initData() {
        final List<String> titleList = new ArrayList<>();
        List<Fragment> fragments  = new ArrayList<>();
        // Example: order "mainindex" gives two pages. The first is FinanceDetailNoSectionFragment,
        // always built with "finance_analyse". The second is FinanceDetailFragment, given
        // "mainindex" itself.
        if("mainindex".equals(order)||"finance_analyse".equals(order)){
            titleList.add(getString(R.string.mainIndicators));
            fragments.add(FinanceDetailNoSectionFragment.newInstance("finance_analyse", seCuCode));
            titleList.add(getString(R.string.financialAnalysis));
            fragments.add(FinanceDetailFragment.newInstance(order,seCuCode ));
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdjustMode(true);
            commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                @Override
                public int getCount() {
                    return titleList.size();
                }

                @Override
                public IPagerTitleView getTitleView(Context context, final int index) {
                    ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                    clipPagerTitleView.setText(titleList.get(index));
                    clipPagerTitleView.setTextColor(Color.parseColor("#CC383838"));
                    clipPagerTitleView.setClipColor(ContextCompat.getColor(mActivity, R.color.color383838));
                    clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mViewpagerTop.setCurrentItem(index);
                        }
                    });
                    return clipPagerTitleView;
                }

                @Override
                public IPagerIndicator getIndicator(Context context) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    // The line height is the full dip_40dp dimension, so the white indicator is a
                    // block of that height rather than a thin underline.
                    float navigatorHeight = context.getResources().getDimension(R.dimen.dip_40dp);
                    indicator.setLineHeight(navigatorHeight);
                    indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorWhite));
                    return indicator;
                }
            });
            mTabTop.setVisibility(View.VISIBLE);
            mTabTop.setNavigator(commonNavigator);
            ViewPagerHelper.bind(mTabTop, mViewpagerTop);
            mViewpagerTop.setAdapter(new MainPagerAdapter(getSupportFragmentManager(),fragments));
            mViewpagerTop.requestDisallowInterceptTouchEvent(true);
            // With two pages, a limit of 1 keeps the neighbouring page alive, so both fragments
            // stay created while switching tabs.
            mViewpagerTop.setOffscreenPageLimit(1);
            mViewpagerTop.setNoScroll(true);
            mViewpagerTop.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // position indexes titleList directly, which works because titles and
                    // fragments were added in the same order.
                    tvTitleName.setText(titleList.get(position));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }else {
            // Single page only: no navigator is set and the tab strip's visibility is left as the
            // layout defines it.
            fragments.add(FinanceDetailFragment.newInstance(order,seCuCode ));
            mViewpagerTop.setAdapter(new MainPagerAdapter(getSupportFragmentManager(),fragments));
        }

    }
}
