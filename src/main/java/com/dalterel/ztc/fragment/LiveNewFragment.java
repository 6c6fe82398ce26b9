/*
 * Hosts a tabbed pager of eight pages: a meeting page, a log page, then one live tab page per key
 * in keyList. initData2Presenter builds the fragment and title lists in matching order, so a tab
 * position, a page index and a list index all point at the same fragment. EventBus Jump events,
 * tab reselection, the search icon and returnFirst all steer the pager. The fields tabPosition,
 * currentPos and isHidden carry state between these callbacks. The view fields are bound in
 * onCreateView and nulled in onDestroyView, while the EventBus registration lasts from onCreate to
 * onDestroy.
 */
package com.dalterel.ztc.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.SearchActivity;
import com.dalterel.ztc.adapter.MainPagerAdapter;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveNewFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Index 2 is the first LiveTabFragment ("all"), because the meeting page takes 0 and the log
     * page takes 1.
     */
    private static final int DEFAULT_POS = 2;

    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    @Bind(R.id.status_view)
    View statusView;

    /**
     * Event posted on EventBus to request a page, where pos is a pager index from 0 to 7.
     */
    public static class Jump {
        public int pos;

        public Jump(int pos) {
            this.pos = pos;
        }
    }

    private static final String TAG = LiveNewFragment.class.getSimpleName();


    /**
     * The key order fixes pages 2 to 7, and the alert titles added in initData2Presenter must
     * follow the same order.
     */
    public final String[] keyList = new String[]{"all", "ganggu", "yaowen", "yidong", "yanbao", "gonggao"};
    private List<Fragment> mFragmentList;
    /**
     * Mirrors onHiddenChanged so that returnFirst does nothing while this fragment is hidden.
     */
    private boolean isHidden = false;
    /**
     * Keeps the last requested page, so a Jump that arrives before the pager is set up is applied
     * by initData2Presenter.
     */
    private int currentPos = DEFAULT_POS;


// region life cycle

    @Override
    protected View setLayout() {
        return View.inflate(activity, R.layout.tab_livenew, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts longer than the view, so jump can run while viewpager is null, which
        // is why it checks for null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the superclass created, so the @Bind fields are set before any
        // code uses them.
        ButterKnife.bind(this, mView);
        return mView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null again until the next onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        if (!hidden) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On API 23 and later the status bar is switched to light mode each time the
                // fragment is shown again.
                StatusBarUtils.StatusBarLightMode(activity);
            }
            // Lets the page currently selected show its update indicator when the fragment becomes
            // visible.
            judgeHasUpdate();
        }
    }

// endregion

// region init data

    @Override
    protected void initData2Presenter() {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, APPUtil.getStatusBarHeight(activity));
        statusView.setLayoutParams(layoutParams);
        // The white background goes with the light status bar used on API 23 and later; older
        // versions get gray.
        statusView.setBackgroundColor(ContextCompat.getColor(activity, Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? R.color.colorWhite : R.color.colorGray));
        mFragmentList = new ArrayList<>();
        mFragmentList.add(new MeetingFragment());
        mFragmentList.add(new LogFragment());
        for (String key : keyList) {
            mFragmentList.add(LiveTabFragment.newInstance(key));
        }
        List<String> mTitleList = new ArrayList<>();
        mTitleList.add(getString(R.string.meeting));
        mTitleList.add(getString(R.string.log));
        mTitleList.add(getString(R.string.alerts));
        mTitleList.add(getString(R.string.alerts_ganggu));
        mTitleList.add(getString(R.string.alerts_yaowen));
        mTitleList.add(getString(R.string.alerts_yidong));
        mTitleList.add(getString(R.string.ResearchReport));
        // Eight titles for eight fragments, so title index i labels fragment index i.
        mTitleList.add(getString(R.string.post));

        tabLayout.setupWithViewPager(viewpager);
        viewpager.setAdapter(new MainPagerAdapter(getChildFragmentManager(), mFragmentList, mTitleList));
        viewpager.addOnPageChangeListener(this);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabSelected");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabUnselected");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabReselected");
                // Reselecting tab i scrolls fragment i back to the top; for example tab 0 reaches
                // MeetingFragment.stickTop.
                stickTop(tab.getPosition());
            }
        });
        // Opens on page 2 by default, or on the page from the latest Jump.
        viewpager.setCurrentItem(currentPos);
    }

    private void stickTop(int reselectPosition) {
        if (mFragmentList != null) {
            Fragment fragment = mFragmentList.get(reselectPosition);
            if (fragment != null && fragment instanceof LiveTabFragment) {
                ((LiveTabFragment) fragment).stickTop();
            } else if (fragment instanceof MeetingFragment) {
                ((MeetingFragment) fragment).stickTop();
            } else if (fragment instanceof LogFragment) {
                ((LogFragment) fragment).stickTop();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jump(Jump position) {
        currentPos = position.pos;
        // With eight pages, pos 7 moves the pager and pos 8 is ignored here, though it is still
        // stored in currentPos.
        if (mFragmentList != null && viewpager != null && position.pos < mFragmentList.size()) {
            viewpager.setCurrentItem(position.pos);
        }
    }

    /**
     * 是否有数据更新
     */
    private void judgeHasUpdate() {
        if (mFragmentList != null) {
            // tabPosition comes from onPageSelected and starts at 0; the meeting page there is not
            // a LiveTabFragment, so nothing is shown.
            Fragment fragment = mFragmentList.get(tabPosition);
            if (fragment != null && fragment instanceof LiveTabFragment) {
                ((LiveTabFragment) fragment).showHasUpdate();
            }
        }
    }

    public void onSwipeRefresh() {

    }

    private int tabPosition = 0;

    @Override
    public void onPageSelected(int position) {
        // Recorded so that judgeHasUpdate can find the selected page later.
        tabPosition = position;
        Fragment fragment = mFragmentList.get(position);
        if (fragment instanceof LogCompanyFragment) {

        } else if (fragment instanceof LogFragment) {
        } else if (fragment instanceof MeetingFragment) {

        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

// endregion

    @OnClick(R.id.iv_search)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(new Intent(activity, SearchActivity.class));
                break;
        }
    }

    @Override
    public void returnFirst() {
        Log.d("mainActivity", "returnFirst:");
        if (!isHidden) {

            // Only switches when another page is showing, so tapping again on page 2 does not
            // reset the pager.
            if (viewpager.getCurrentItem() != DEFAULT_POS) {
                viewpager.setCurrentItem(DEFAULT_POS);
            }
            if (mFragmentList != null && !mFragmentList.isEmpty()) {
                // The cast holds because initData2Presenter always puts a LiveTabFragment at index
                // 2, and a non-empty list always has all eight pages.
                LiveTabFragment liveTabFragment = (LiveTabFragment) mFragmentList.get(DEFAULT_POS);
                liveTabFragment.topRefresh();
            }

            Log.d("mainActivity", "returnFirst:" + TAG);
        }
    }
}
