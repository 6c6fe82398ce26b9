/*
 * Hosts an article tab and a topic tab in a pager with plain text tab views, greying unselected
 * titles, and provides a select-all mode. initData builds the fragments and MyPagerAdapter, adds
 * one tab per page whose click selects that page, and registers MyPagerListener to recolor titles
 * when the page changes. clickClick records collect or uncollect events by url, and onRestart uses
 * them to decide whether the article fragment reloads. selectAllVisibility, called from outside,
 * shows or hides the select-all label and locks tabs and swiping while it is shown.
 */
package com.dalterel.ztc.activity;

import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.MainPagerAdapter;
import com.dalterel.ztc.event.CollectionClickEvent;
import com.dalterel.ztc.fragment.CollectionFragment;
import com.dalterel.ztc.fragment.CollectionTopicFragment;
import com.dalterel.ztc.fragment.quotation.CollectionListFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectionActivity extends LayoutStatusActivity {

    private ArrayList<Fragment> mFragmentLists;

    /**
     * Current select-all state, flipped on each tap of the label and sent to the fragment on
     * tabPos.
     */
    private boolean isAll;
    /**
     * Page index recorded when selectAllVisibility runs; select-all taps go to this fragment.
     */
    private int tabPos;
    private Drawable drawable;
    /**
     * Latest collected state per url; a later event for the same url overwrites the earlier one.
     */
    private Map<String, Boolean> hashMap = new HashMap<>();
    /**
     * False while the select-all label is shown, so tab clicks are ignored.
     */
    private boolean isClickable = true;
    @Bind(R.id.tablayout_common)
    TabLayout tablayoutCommon;
    @Bind(R.id.viewpager_common)
    ViewPager viewpagerCommon;
    @Bind(R.id.tv_select_all)
    TextView tvSelectAll;

    @Override
    protected int setLayout() {
        return R.layout.activity_collection;
    }

    @Override
    protected String setTitle() {
        return getResources().getString(R.string.collection);
    }

    @Override
    protected void initData() {
        mFragmentLists = new ArrayList<>();
        mFragmentLists.add(CollectionFragment.newInstance(1));
        mFragmentLists.add(CollectionTopicFragment.newInstance(3));
        ArrayList<String> mTitleLists = new ArrayList<>();
        mTitleLists.add(getString(R.string.article));
        mTitleLists.add(getString(R.string.topics));

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), mFragmentLists, mTitleLists);
        viewpagerCommon.setAdapter(adapter);
        // The tab bar is not linked to the pager, so each tab's parent view is tagged with its
        // index and the shared listener uses it to switch pages.
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tablayoutCommon.newTab();
            tab.setCustomView(adapter.getTabView(i));
            if (tab.getCustomView() != null) {
                View tabView = (View) tab.getCustomView().getParent();
                tabView.setTag(i);
                tabView.setOnClickListener(mTabOnClickListener);
            }
            tablayoutCommon.addTab(tab, i);
        }
        // Only the first tab is colored here; other titles keep the TextView default color until
        // the first page change.
        setTabSelected(tablayoutCommon.getTabAt(0), true);
        viewpagerCommon.addOnPageChangeListener(new MyPagerListener());
    }

    private class MyPagerAdapter extends MainPagerAdapter {
        private List<TextView> mListView = new ArrayList<>();

        /**
         * One centered TextView per title is built up front, so getTabView hands back the same
         * instance for a position each time.
         */
        MyPagerAdapter(FragmentManager fm, List<Fragment> lists, List<String> mTitles) {
            super(fm, lists, mTitles);

            for (int i = 0; i < mTitles.size(); i++) {
                TextView tv = new TextView(mActivity);
                tv.setGravity(Gravity.CENTER);
                tv.setText(mTitles.get(i));
                mListView.add(tv);
            }
        }

        TextView getTabView(int position) {
            return mListView.get(position);
        }
    }

    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (isClickable) {
                int pos = (Integer) view.getTag();
                TabLayout.Tab tab = mTabLayout.getTabAt(pos);
                if (tab != null) {
                    tab.select();
                }
                viewpagerCommon.setCurrentItem(pos);
            }
        }
    };

    private void setTabSelected(TabLayout.Tab tab, boolean selected) {
        TextView textView = (TextView) tab.getCustomView();
        if (textView != null) {
            // Selected title is black, every other one gray; a tab without a custom view is left
            // unchanged.
            textView.setTextColor(selected ? ContextCompat.getColor(mActivity, R.color.colorBlack) : ContextCompat.getColor(this, R.color.colorGray));
        }
    }

    private class MyPagerListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Grays every tab first, then blackens the new page's tab, so exactly one title is
            // black.
            for (int i = 0; i < tablayoutCommon.getTabCount(); i++) {
                setTabSelected(tablayoutCommon.getTabAt(i), false);
            }
            setTabSelected(tablayoutCommon.getTabAt(position), true);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickClick(CollectionClickEvent event) {
        hashMap.put(event.getUrl(), event.isCollection());
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the article list when the last clicked url ended up uncollected, or when any
        // other url ended up collected; the first such entry triggers one refresh and stops. For
        // example, clickUrl "a" with {a: false} refreshes, {a: true} does not.
        if (mFragmentLists.get(0) != null) {
            String clickUrl = ((CollectionFragment) mFragmentLists.get(0)).getClikUrl();
            for (Map.Entry<String, Boolean> entry : hashMap.entrySet()) {
                String url = entry.getKey();
                Boolean isCollection = entry.getValue();
                if ((clickUrl.equals(url) && !isCollection) || (!clickUrl.equals(url) && isCollection)) {
                    ((CollectionFragment) mFragmentLists.get(0)).refreshData();
                    return;
                }
            }
        }
    }

    public void selectAllVisibility(boolean isShow) {
        // While shown, tab clicks are ignored here and the tab views are also made unclickable
        // below.
        isClickable = !isShow;
        tvSelectAll.setVisibility(isShow ? View.VISIBLE : View.GONE);
        tvSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment at tabPos must be a CollectionListFragment for this cast to
                // succeed.
                isAll = !isAll;
                ((CollectionListFragment) mFragmentLists.get(tabPos)).isSelectAll(isAll);
                drawable = ContextCompat.getDrawable(mActivity, isAll ? R.mipmap.ic_selected_all : R.mipmap.ic_select_all);
                // setCompoundDrawables draws using the drawable's bounds, so they are set to its
                // intrinsic size first.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                tvSelectAll.setCompoundDrawables(drawable, null, null, null);

            }
        });
        for (int i = 0; i < tablayoutCommon.getTabCount(); i++) {
            TabLayout.Tab tab = tablayoutCommon.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                View tabView = (View) tab.getCustomView().getParent();
                tabView.setClickable(!isShow);
            }
        }
        tabPos = viewpagerCommon.getCurrentItem();
        //设置不让viewpager滑动
        viewpagerCommon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Consuming touches while the label is visible stops the pager from being swiped
                // to another page.
                return tvSelectAll.getVisibility() == View.VISIBLE;
            }
        });
        viewpagerCommon.requestDisallowInterceptTouchEvent(isShow);
    }

    /**
     * Lets callers read whether select-all is currently on.
     */
    public boolean isAll() {
        return isAll;
    }
}
