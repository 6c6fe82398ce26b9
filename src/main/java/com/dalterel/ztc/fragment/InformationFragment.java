/*
 * A tabbed news screen. A presenter loads tab groups, and the fragment builds one child page per
 * user-chosen tab into a ViewPager. The title bar icons, tab text colors and status bar switch
 * between a white-on-image look and a dark-on-white look, depending on the selected page's list
 * key. The add icon opens a popup editor; its confirmed result rewrites mUserList and
 * mNoSelectList and is saved through the presenter, or is held in keys until a ChannelChange event
 * when nobody is logged in. Login, logout and pull-to-refresh all request the tabs again through
 * presenter.navigation().
 */
package com.dalterel.ztc.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.activity.SearchActivity;
import com.dalterel.ztc.activity.channel.ChannelEntity;
import com.dalterel.ztc.bean.TabBean;
import com.dalterel.ztc.controller.FilterController;
import com.dalterel.ztc.event.InformationOptionEventLogout;
import com.dalterel.ztc.fragment.quotation.TabFragment_Optional;
import com.dalterel.ztc.inter.OnBackListener;
import com.dalterel.ztc.presenter.InformationFragmentPresenter;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.StatusBarUtils;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.view.IInformationView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view, receiving IInformationView callbacks, and as the back listener
 * that initData2Presenter registers with MainActivity.
 */
public class InformationFragment extends BaseFragment implements OnBackListener, IInformationView {
    private static final String TAG = InformationFragment.class.getSimpleName();
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewpager_information)
    ViewPager mViewPager;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @Bind(R.id.iv_search)
    ImageView mIvSearch;
    @Bind(R.id.iv_add)
    ImageView mIvAdd;
    @Bind(R.id.ll_title_bar)
    LinearLayout mTitleBar;
    @Bind(R.id.tv_status_bg)
    TextView statusBar;
    @Bind(R.id.rl_Baseline)
    RelativeLayout mBaseLine;

    /**
     * Created on the first switchTo and reused for every later opening of the editor.
     */
    private FilterController filterController;
    /**
     * Parallel lists: entry i of mTitleLists is the tab title of page i in mFragmentLists. The
     * adapter reads both, so every rebuild clears and refills them together.
     */
    private List<String> mTitleLists = new ArrayList<>();
    private List<LazyInformationFragment> mFragmentLists = new ArrayList<>();
    private MyMainPagerAdapter fragmentAdapter;
    private PopupWindow popupWindow;
    private InformationFragmentPresenter presenter;
    /**
     * Scratch lists used by handler to build converted entries. They are cleared right after their
     * contents are copied into mUserList and mNoSelectList.
     */
    private List<TabBean.ListBean> tempUserList;
    private List<TabBean.ListBean> tempNoSelectList;
    /**
     * Index of the selected page. Each rebuild resets it to 0, then moves it to the entry whose
     * key equals mCurrentListKey if that key is still present.
     */
    private int currentTab = 0;
    /**
     * Tab entries from the last load. mUserList drives the pages and mNoSelectList holds the
     * remaining entries offered in the editor; handler refills both list objects in place.
     */
    private List<TabBean.ListBean> mNoSelectList;
    private List<TabBean.ListBean> mUserList;
    /**
     * Key of the last page styled by setTitleBar, used to keep the same page selected after a
     * reload or an edit.
     */
    private String mCurrentListKey;
    /**
     * Whether the page with key shouye should show the transparent look. It starts true and only
     * ShouYeStatus events change it.
     */
    private boolean mTransparent = true;
    /**
     * Mirrors onHiddenChanged, and stops toasts and returnFirst while the fragment is hidden.
     */
    private boolean isHidden = false;

    /**
     * Comma-joined keys of a tab edit made while logged out, waiting for channelEvent to save
     * them. It is null or empty when nothing is pending.
     */
    private String keys;

    @Override
    protected View setLayout() {
        return View.inflate(activity, R.layout.information_fragment, null);
    }

    @Override
    protected void initData2Presenter() {
        // presenter doubles as a one-time setup flag, so later calls skip all view setup. This
        // method reads bound views, so it needs ButterKnife.bind to have run first.
        if (presenter == null) {
            // The status strip takes the system status bar height, and the title bar is that
            // height plus 44dp. Example: a 72px status bar with 44dp at density 3 (132px) gives a
            // 204px bar whose content starts below the status bar.
            int statusHeight = APPUtil.getStatusBarHeight(activity);
            statusBar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusHeight));
            int toolbarHeight = (int) (statusHeight + activity.getResources().getDimension(R.dimen.dip_44dp));
            mTitleBar.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight));
            ((MainActivity) getActivity()).setBackListener(this);
            presenter = new InformationFragmentPresenter(this);
            // The spinner moves from offset 0 to 100dp so that it shows below the tall title bar.
            mSwipeRefresh.setProgressViewOffset(true, 0,
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                            getResources().getDisplayMetrics()));
            mSwipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.toolbar_color));
            // Pulling to refresh requests the tab groups again; the answer comes back through
            // loadTabDataSuccess.
            mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    presenter.navigation();
                }
            });

            fragmentAdapter = new MyMainPagerAdapter(getChildFragmentManager());
            mViewPager.setAdapter(fragmentAdapter);
            // setupWithViewPager builds the tabs from the adapter's getPageTitle, so they follow
            // each notifyDataSetChanged.
            tabLayout.setupWithViewPager(mViewPager);
            tabLayout.addOnTabSelectedListener(new InformationOnTabSelectedListener());
            presenter.navigation();

        }
    }

    /**
     * 登录消息
     * @param event 登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(TabFragment_Optional.InformationOptionEvent event) {
        reset();
    }

    /**
     * 登出消息
     * @param event 登出事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(InformationOptionEventLogout event) {
        reset();
    }

    /**
     * Login and logout both hide the add icon until loadTabDataSuccess shows it again for the
     * reloaded tabs.
     */
    private void reset() {
        mIvAdd.setVisibility(View.GONE);
        presenter.navigation();
    }

    @Override
    public void loadTabDataSuccess(List<TabBean> bean) {
        // A null or empty result leaves the current pages, lists and icon state untouched.
        if (bean == null || bean.isEmpty()) {
            return;
        }
        // Pull-to-refresh is turned off once tabs load, so the gesture works only until the first
        // successful load.
        mSwipeRefresh.setEnabled(false);
        mIvAdd.setVisibility(View.VISIBLE);
        currentTab = 0;
        mTitleLists.clear();
        mFragmentLists.clear();
        // Only the groups typed user_list and select_able_list are read. If a type is missing from
        // this result, the list from an earlier load stays.
        for (int i = 0; i < bean.size(); i++) {
            String listType = bean.get(i).getList_type();
            if ("user_list".equals(listType)) {
                mUserList = bean.get(i).getList();
            } else if ("select_able_list".equals(listType)) {
                mNoSelectList = bean.get(i).getList();
            }
        }
        if (mUserList != null) {
            for (int i = 0; i < mUserList.size(); i++) {
                TabBean.ListBean entity = mUserList.get(i);
                // If a key appears more than once, the last match wins; if none matches,
                // currentTab stays 0.
                if (entity.getList_key().equals(mCurrentListKey)) {
                    currentTab = i;
                }

                mTitleLists.add(entity.getName());
                // The page class is chosen by list key: zhuanlan and zixuan have their own
                // classes, and every other key gets an InformationTabFragment.
                if ("zhuanlan".equals(entity.getList_key())) {
                    mFragmentLists.add(InfTabColumnFragment.newInstance(entity.getList_key()));
                } else if ("zixuan".equals(entity.getList_key())) {
                    mFragmentLists.add(InfOptionalFragment.newInstance(entity.getList_key()));
                } else {
                    mFragmentLists.add(InformationTabFragment.newInstance(entity.getList_key()));
                }
            }
        }
        // Every page is a new instance with a new hashCode id, and the adapter returns
        // POSITION_NONE, so this replaces all existing pages.
        fragmentAdapter.notifyDataSetChanged();
        // A listener is added on each successful load. On each page change, each listener updates
        // currentTab and restyles the title bar for that page.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * @param position 当前界面的位置
             * @param positionOffset 位置偏移量
             * @param positionOffsetPixels 位置偏移量像素
             */
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "positionOffset:" + positionOffset + "\n"
                        + "positionOffsetPixels:" + positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                setTitleBar(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "state:" + state);
            }
        });

        mViewPager.setCurrentItem(currentTab);

    }

    /**
     * Restyles the bar for the page at position and records its key in mCurrentListKey. Keys
     * shouye and zhuanti get white icons and text over the title image, with the layout drawn
     * behind the status bar. Other keys get dark icons on white: light status bar mode on API 23
     * and up, and a gray status strip below that.
     */
    private void setTitleBar(int position) {
        if (mFragmentLists != null && !mFragmentLists.isEmpty()) {
            String list_key = mFragmentLists.get(position).getList_key();
            mCurrentListKey = list_key;
            if (!TextUtils.isEmpty(list_key) && (list_key.equals("shouye") || list_key.equals("zhuanti"))) {
                mIvSearch.setImageResource(R.mipmap.ic_search_white);
                mIvAdd.setImageResource(R.mipmap.ic_tab_add_white);
                tabLayout.setTabTextColors(ContextCompat.getColor(activity, R.color.colorWhite80),
                        ContextCompat.getColor(activity, R.color.colorWhite));
                statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                mTitleBar.setBackgroundResource(R.mipmap.ic_title_bar_bg);
                // Light status bar mode and these system UI flags are used only from API 23, the
                // level where dark status bar icons became available.
                if (Build.VERSION.SDK_INT >= 23) {
                    StatusBarUtils.StatusBarLightMode(activity, false);
                    Window window = activity.getWindow();
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            } else {
                mIvSearch.setImageResource(R.mipmap.ic_search_black);
                mIvAdd.setImageResource(R.mipmap.ic_tab_add_black);
                tabLayout.setTabTextColors(ContextCompat.getColor(activity, R.color.colorBlack80),
                        ContextCompat.getColor(activity, R.color.colorBlack));
                if (Build.VERSION.SDK_INT >= 23) {
                    statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                    mTitleBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite));
                    StatusBarUtils.StatusBarLightMode(activity, true);
                } else {
                    statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorGray));
                    mTitleBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite));
                }
            }
            // For shouye, the mTransparent state then overrides the style just applied.
            if ("shouye".equals(mCurrentListKey)) shouYeStatus();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isHidden = hidden;
        // On becoming visible again, the current page's title bar and status bar look is applied
        // to the activity window once more.
        if (!hidden) {
            setTitleBar(currentTab);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the event handlers run only while
        // this view exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        // The presenter's pending work is cancelled only when the host activity reports it is
        // destroyed, not on every view teardown.
        if (getActivity().isDestroyed()) {
            if (presenter != null) {
                presenter.cancel();
            }
        }
        super.onDestroyView();
    }


    @OnClick({R.id.iv_search, R.id.iv_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                startActivity(new Intent(activity, SearchActivity.class));
                break;
            case R.id.iv_add:
                // Guests are sent to the login screen instead of the tab editor.
                if (!BaseApplication.getInstance().isLogin()) {
                    startActivity(new Intent(activity, OtherLoginActivity.class));
                    break;
                }
                switchTo();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the tab editor as a full-screen popup below mBaseLine. The controller and the popup
     * are built once and reused, and each opening loads them with the current lists. While the
     * popup is open the bar is dark on information_bg; on any dismissal the listener restores the
     * current page's style.
     */
    private void switchTo() {
        if (filterController == null) {
            filterController = new FilterController(activity);
            // cancel only closes the popup. certain closes it and then applies the edited lists
            // through handler.
            filterController.setLeftClickListener(new FilterController.ClickListener() {
                @Override
                public void cancel() {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }

                @Override
                public void certain(List<ChannelEntity> userList,
                                    List<ChannelEntity> noSelectList) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    handler(userList, noSelectList);
                }
            });
        }
        filterController.setData(mUserList, mNoSelectList);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(filterController.getRootView(),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            // The popup is focusable, touchable outside and has a background drawable, which
            // together let an outside touch or back dismiss it.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.YELLOW));
        }
        if (popupWindow.isShowing()) {
            mIvAdd.setImageResource(R.mipmap.ic_tab_add_black);
            popupWindow.dismiss();
        }
        mIvAdd.setImageResource(R.mipmap.ic_add_no);
        mIvSearch.setImageResource(R.mipmap.ic_search_black);
        statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
        mTitleBar.setBackgroundResource(R.drawable.information_bg);
        tabLayout.setTabTextColors(ContextCompat.getColor(activity, R.color.colorBlack80),
                ContextCompat.getColor(activity, R.color.colorBlack));
        // Set on every opening, replacing the listener from the previous opening.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setTitleBar(currentTab);
            }
        });
        popupWindow.showAsDropDown(mBaseLine);
    }

    /**
     * Converts the editor's ChannelEntity lists back into TabBean.ListBean entries, copying the
     * fixed flag, name and key, and refills mUserList and mNoSelectList in place. The keys of the
     * user's tabs are joined in order: a, b, c give "a,b,c", and an empty list gives "". The local
     * keys shadows the field and is copied to it only in the logged-out branch.
     */
    private void handler(List<ChannelEntity> userList, List<ChannelEntity> noSelectList) {
        if (tempUserList == null) {
            tempUserList = new ArrayList<>();
        }
        String keys = "";
        for (int i = 0; i < userList.size(); i++) {
            ChannelEntity listBean = userList.get(i);
            TabBean.ListBean entity = new TabBean.ListBean();
            entity.setIs_fixed(listBean.getIs_fixed());
            entity.setName(listBean.getName());
            entity.setList_key(listBean.getList_key());
            if (TextUtils.isEmpty(keys)) {
                keys = listBean.getList_key();
            } else {
                keys = keys + "," + listBean.getList_key();
            }
            tempUserList.add(entity);
        }
        // Refilled in place rather than replaced, so the objects held in the fields keep the same
        // identity.
        mUserList.clear();
        mUserList.addAll(tempUserList);
        tempUserList.clear();

        if (tempNoSelectList == null) {
            tempNoSelectList = new ArrayList<>();
        }
        for (int i = 0; i < noSelectList.size(); i++) {
            ChannelEntity listBean = noSelectList.get(i);
            TabBean.ListBean entity = new TabBean.ListBean();
            entity.setIs_fixed(listBean.getIs_fixed());
            entity.setName(listBean.getName());
            entity.setList_key(listBean.getList_key());
            tempNoSelectList.add(entity);
        }
        mNoSelectList.clear();
        mNoSelectList.addAll(tempNoSelectList);
        tempNoSelectList.clear();
        //保存用户的数据
        if (BaseApplication.getInstance().isLogin()) {
            // The presenter stores the joined key string; saveNavigationSuccess then rebuilds the
            // pages.
            presenter.saveNavigation(keys);
        } else {
            //未登录时暂存频道并跳转到登录界面
            this.keys = keys;
            startActivity(new Intent(activity, OtherLoginActivity.class));
        }
    }

    /**
     * 保存未登录时暂存的频道
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void channelEvent(ChannelChange event){
        // Nothing is sent unless a guest edit was stored. The field is cleared once sent, so a
        // later ChannelChange does not send that same set again.
        if (!TextUtils.isEmpty(keys)) {
            presenter.saveNavigation(keys);
            keys = null;
        }

    }


    /**
     * Rebuilds the pages from mUserList as handler left it, without fetching again. The mapping is
     * the same as in loadTabDataSuccess, and the page whose key equals mCurrentListKey stays
     * selected; with no match the first page is selected.
     */
    @Override
    public void saveNavigationSuccess() {
        mTitleLists.clear();
        mFragmentLists.clear();
        currentTab = 0;
        for (int i = 0; i < mUserList.size(); i++) {
            TabBean.ListBean listBean = mUserList.get(i);
            if (listBean.getList_key().equals(mCurrentListKey)) {
                currentTab = i;
            }
            mTitleLists.add(listBean.getName());
            if ("zhuanlan".equals(listBean.getList_key())) {
                mFragmentLists.add(InfTabColumnFragment.newInstance(listBean.getList_key()));
            } else if ("zixuan".equals(listBean.getList_key())) {
                mFragmentLists.add(InfOptionalFragment.newInstance(listBean.getList_key()));
            } else {
                mFragmentLists.add(InformationTabFragment.newInstance(listBean.getList_key()));
            }
        }
        fragmentAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(currentTab);
    }


    /**
     * Returns true in every case.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }


    @Override
    public void showProgressBar() {
        // The posted task runs from the view's message queue, so the spinner state is set even if
        // this is called before the layout has been laid out.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideProgressBar() {
        // The spinner stays visible for 300 ms after the call before it hides.
        mSwipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(false);
            }
        }, 300);
    }

    @Override
    public void showMessage(String msg) {
        // Messages are dropped while the fragment is hidden.
        if (!isHidden) {
            ToastUtils.showToast(activity, msg);
        }
    }

    /**
     * Only reselection does work: tapping the current tab again calls that page's topRefresh.
     */
    private class InformationOnTabSelectedListener implements TabLayout.OnTabSelectedListener {
        private final String TAG = InformationOnTabSelectedListener.class.getSimpleName();

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            Log.e(TAG, "onTabSelected");
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            Log.e(TAG, "onTabUnselected");
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            Log.e(TAG, "onTabReselected");
            returnTop(tab.getPosition());
        }
    }


    /**
     * Acts only while visible: it switches to the first page if needed and calls that page's
     * topRefresh.
     */
    @Override
    public void returnFirst() {
        Log.d("mainActivity", "returnFirst:");
        if (!isHidden) {
            if (mViewPager.getCurrentItem() != 0) {
                mViewPager.setCurrentItem(0);
            }
            returnTop(0);
            Log.d("mainActivity", "returnFirst:" + TAG);
        }
    }

    private void returnTop(int pos) {
        // Before any tabs load there are no pages, so nothing is refreshed.
        if (mFragmentLists == null || mFragmentLists.isEmpty()) {
            return;
        }
        mFragmentLists.get(pos).topRefresh();
    }


    /**
     * Restyles only when the flag actually changes, and applies the new look at once, whichever
     * page is showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeShouYeStatusEvent(ShouYeStatus event){
        if (mTransparent != event.mTransparent) {
            mTransparent = event.mTransparent;
            shouYeStatus();
        }
    }

    /**
     * Applies the same two looks as setTitleBar, chosen by mTransparent instead of by the list
     * key.
     */
    private void shouYeStatus() {
        if (mTransparent) {
            mIvSearch.setImageResource(R.mipmap.ic_search_white);
            mIvAdd.setImageResource(R.mipmap.ic_tab_add_white);
            tabLayout.setTabTextColors(ContextCompat.getColor(activity, R.color.colorWhite80),
                    ContextCompat.getColor(activity, R.color.colorWhite));
            statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
            mTitleBar.setBackgroundResource(R.mipmap.ic_title_bar_bg);
            if (Build.VERSION.SDK_INT >= 23) {
                StatusBarUtils.StatusBarLightMode(activity, false);
                Window window = activity.getWindow();
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else {
            mIvSearch.setImageResource(R.mipmap.ic_search_black);
            mIvAdd.setImageResource(R.mipmap.ic_tab_add_black);
            tabLayout.setTabTextColors(ContextCompat.getColor(activity, R.color.colorBlack80),
                    ContextCompat.getColor(activity, R.color.colorBlack));
            if (Build.VERSION.SDK_INT >= 23) {
                statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent));
                mTitleBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite));
                StatusBarUtils.StatusBarLightMode(activity, true);
            } else {
                statusBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorGray));
                mTitleBar.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorWhite));
            }
        }
    }

    public class MyMainPagerAdapter extends FragmentPagerAdapter {

        MyMainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // With no page list the pager shows zero pages.
            return mFragmentLists == null ? 0 : mFragmentLists.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleLists.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentLists.get(position);
        }

        /**
         * @return 每一个Fragment实例的hashCode，用于标识每一个Fragment，这样调用notifyDataSetChanged()能更新界面
         */
        @Override
        public long getItemId(int position) {
            // FragmentPagerAdapter tags each fragment with this id, so new instances after a
            // rebuild get new tags instead of reusing the fragments kept under the old ones.
            return mFragmentLists.get(position).hashCode();
        }

        /**
         * @return POSITION_NONE，调用notifyDataSetChanged()时刷新ViewPager
         */
        @Override
        public int getItemPosition(Object object) {
            // Every page is removed and rebuilt on each notifyDataSetChanged, including pages that
            // did not change.
            return POSITION_NONE;
        }

    }

    /**
     * Empty marker event; posting one makes channelEvent save any tab keys stored while logged
     * out.
     */
    public static class ChannelChange {
    }

    /**
     * Event carrying the wanted look for the shouye page. setTransparent returns the event itself,
     * so it can be built and posted in one chain.
     */
    public static class ShouYeStatus {
        /**
         * Package-private, and read directly by changeShouYeStatusEvent.
         */
        boolean mTransparent;

        public boolean isTransparent() {
            return mTransparent;
        }

        public ShouYeStatus setTransparent(boolean transparent) {
            mTransparent = transparent;
            return this;
        }
    }
}
