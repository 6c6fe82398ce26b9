/*
 * Shows a trend item made of a type label, a tab strip and a pager with one FundsQuShiView page
 * per entry in the bean's list. setData builds a one-title navigator, binds it to the pager, and
 * refills the page list that the inner adapter reads. The adapter is created once and kept. After
 * the list is refilled the adapter is notified, so the pager shows the pages from the latest
 * setData call.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.FundsBean;
import com.dalterel.ztc.widget.NoScrollViewPager;
import com.dalterel.ztc.widget.funds.FundsQuShiView;
import com.dalterel.ztc.widget.funds.QuShiBean;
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

public class FundsQueShiTuController extends BaseController {
    @Bind(R.id.tv_listType)
    TextView tvListType;
    @Bind(R.id.k_tab_top)
    MagicIndicator mTab;
    @Bind(R.id.scrollView)
    NoScrollViewPager mViewPager;
    @Bind(R.id.rl_tab_top)
    RelativeLayout rlTabTop;
    /**
     * Created on the first setData call and reused after that.
     */
    private QuShiAdapter quShiAdapter;
    /**
     * Holds the page views in pager order. setData rebuilds the list and QuShiAdapter reads from
     * it.
     */
    private List<FundsQuShiView> mViewList = new ArrayList<>();

    public FundsQueShiTuController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.funds_item_qushitu;
    }

    /**
     * An empty list gives a pager with no pages, while the label and navigator are still set up.
     */
    public void setData(FundsBean.ListBeanX listBeanX) {
        tvListType.setText(listBeanX.getList_type());
        final List<String> titleList = new ArrayList<>();
        titleList.add(mActivity.getString(R.string.recent));
        // The tab row is hidden even though the navigator below is still built and bound to the
        // pager.
        rlTabTop.setVisibility(View.GONE);

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // A new navigator and adapter are built on every call and replace the ones already set on
        // mTab.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titleList is never null here, so the count is its size, which is 1.
                return titleList == null ? 0 : titleList.size();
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
                        // Tapping a title moves the pager to the page at that index.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // getDimension converts the dip_30dp resource to pixels, and the result is used as
                // the indicator line height.
                float navigatorHeight = context.getResources().getDimension(R.dimen.dip_30dp);
                indicator.setLineHeight(navigatorHeight);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.colorWhite));
                return indicator;
            }
        });
        mTab.setNavigator(commonNavigator);

        ViewPagerHelper.bind(mTab, mViewPager);
        // The adapter is attached only once. Later calls keep it and rely on notifyDataSetChanged
        // below.
        if (quShiAdapter == null) {
            quShiAdapter = new QuShiAdapter();
            mViewPager.setAdapter(quShiAdapter);
        }
        mViewPager.setNoScroll(true);
        // Old page views are dropped before new ones are made, so pages do not pile up across
        // calls.
        mViewList.clear();
        for (int i = 0; i < listBeanX.getList().size(); i++) {
            FundsQuShiView fundsView = new FundsQuShiView(mActivity);
            // Each list entry is cast to QuShiBean, and an entry of any other type throws
            // ClassCastException.
            fundsView.setData((QuShiBean) listBeanX.getList().get(i));
            mViewList.add(fundsView);
        }
        // Because getItemPosition returns POSITION_NONE, this makes the pager discard its current
        // pages and ask instantiateItem for the new ones.
        quShiAdapter.notifyDataSetChanged();
    }

    /**
     * Serves the views in mViewList directly, so the object kept for a position is the page view
     * itself.
     */
    private class QuShiAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The two match because instantiateItem returns the page view as its key object.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every object marks all old pages as gone, so a data
            // change rebuilds every page instead of keeping stale views.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view comes from mViewList rather than being created here, and destroyItem
            // removes it from the container when the pager drops the page.
            FundsQuShiView fundsQuShiView = mViewList.get(position);
            container.addView(fundsQuShiView);
            return fundsQuShiView;
        }
    }
}
