/*
 * Shows one news list tab whose behaviour is chosen by list_key: "shouye" gets a rotating banner
 * header and a scroll-driven status flag, "zhuanti" and "luyan" get their own click targets, and
 * every other key opens an article page. initData is run once by LazyFragment and builds a
 * presenter whose results come back through TabCommonView. TabLoadingListener serves both the
 * SwipeRefreshLayout pull and the XRecyclerView load-more, and sets isRefresh before asking the
 * presenter. success reads that flag when it hands the page to the adapter. Clicks go through
 * TabClickListener, which also keeps the clicked holder so that a BrowsingHistory event from
 * EventBus can redraw that row.
 */
package com.dalterel.ztc.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.example.refreshlib.xrefresh.XRecyclerView;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.AdvertisingWebActivity;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.activity.MainActivity;
import com.dalterel.ztc.activity.TopicActivity;
import com.dalterel.ztc.activity.TopicChanceDetailActivity;
import com.dalterel.ztc.bean.BannerListBean;
import com.dalterel.ztc.bean.BrowsingHistory;
import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.controller.InformationHeaderController;
import com.dalterel.ztc.divideitem.LuYanItemDecoration;
import com.dalterel.ztc.itemlist.MultiTypeAdapter;
import com.dalterel.ztc.itemlist.factory.TypeFactoryList;
import com.dalterel.ztc.itemlist.holder.BaseViewHolder;
import com.dalterel.ztc.itemlist.holder.InformationTabItemHolder;
import com.dalterel.ztc.itemlist.lister.ListTypeClickListener;
import com.dalterel.ztc.itemlist.model.InformationListTypeBean;
import com.dalterel.ztc.luyan.LuYanActivity;
import com.dalterel.ztc.presenter.InformationTabPresenter;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.SmoothLayoutManager;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.banner.banner.ConvenientBanner;
import com.dalterel.ztc.widget.banner.banner.holder.CBViewHolderCreator;
import com.dalterel.ztc.widget.banner.view.NetworkImageHolderView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件描述：TabFragment(资讯下面咨询列表，路演、主题、专题，首页)
 */

public class InformationTabFragment extends LazyInformationFragment {
    /**
     * One instance serves as both the swipe-refresh callback and the load-more callback, and
     * topRefresh calls it directly.
     */
    private TabLoadingListener loadingListener;
    private MultiTypeAdapter tabAdapter;
    private TabCommonView tabCommonView;
    private TypeFactoryList typeFactoryList;
    /**
     * Running sum of vertical scroll, compared with the banner header height to decide the status
     * bar look.
     */
    private int mDy;
    private View mHeaderView;
    private MyCBViewHolderCreator cbViewHolderCreator;
    private ConvenientBanner<BannerListBean> mBanner;
    private InformationFragment.ShouYeStatus status = new InformationFragment.ShouYeStatus();
    /**
     * True for a refresh, false for a load-more page; success passes it to tabAdapter.setData with
     * the returned list.
     */
    private boolean isRefresh = true;
    private static final String TAG = InformationTabFragment.class.getSimpleName();
    /**
     * 轮播间隔(毫秒)
     */
    public int turningTime = 4000;
    private InformationHeaderController headerController;
    @Bind(R.id.tv_status_bg)
    TextView mTvStatus;
    @Bind(R.id.fl_container)
    FrameLayout mContainer;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.rv_information_tab)
    XRecyclerView mRecyclerView;
    @Bind(R.id.underline)
    View underline;
    /**
     * Holder of the last clicked row, set after navigation so a later BrowsingHistory event can
     * redraw it.
     */
    private RecyclerView.ViewHolder mHolder;


    /**
     * The key is kept in the arguments bundle, so initData can read it back with getArguments.
     */
    public static InformationTabFragment newInstance(String list_key) {
        Bundle args = new Bundle();
        args.putString("list_key", list_key);
        InformationTabFragment fragment = new InformationTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.information_tab;
    }

    @Override
    protected void initData() {
        // getArguments is non-null only when the fragment was made through newInstance.
        list_key = getArguments().getString("list_key");
        // For these two keys the status strip and underline are hidden and the refresh spinner is
        // pulled down to 100dp; on a display with density 3 that is 300px.
        if ("shouye".equals(list_key)||"zhuanti".equals(list_key)) {
            mSwipeRefreshLayout.setProgressViewOffset(true,0, (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics()));
            mTvStatus.setVisibility(View.GONE);
            underline.setVisibility(View.GONE);
        } else {
            // The status strip is sized to the status bar height, and the underline sits 44dp from
            // the top.
            mTvStatus.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, APPUtil.getStatusBarHeight(activity)));
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) underline.getLayoutParams();
            layoutParams.topMargin = (int) activity.getResources().getDimension(R.dimen.dip_44dp);
            underline.setLayoutParams(layoutParams);
            mTvStatus.setVisibility(View.VISIBLE);
            underline.setVisibility(View.VISIBLE);
        }
        // The strip is white on API 23 and up and gray below that.
        mTvStatus.setBackgroundColor(ContextCompat.getColor(activity,Build.VERSION.SDK_INT >= 23? R.color.colorWhite:R.color.colorGray));
        tabCommonView = new TabCommonView();
        presenter = new InformationTabPresenter(tabCommonView);
        loadingListener = new TabLoadingListener();
        // Pull-to-refresh belongs to the SwipeRefreshLayout, so XRecyclerView only handles
        // load-more; both still report to loadingListener.
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.setLoadingMoreEnabled(true);
        mRecyclerView.setRefreshProgressStyle(0);
        mRecyclerView.setLoadingListener(loadingListener);
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.toolbar_color));
        mSwipeRefreshLayout.setOnRefreshListener(loadingListener);
        // The banner header, its holder creator and the scroll listener exist only for "shouye",
        // so mBanner and cbViewHolderCreator stay null for other keys.
        if (list_key.equals("shouye")) {
            mHeaderView = View.inflate(getActivity(), R.layout.information_tab_item_banner, null);
            mBanner = (ConvenientBanner<BannerListBean>) mHeaderView.findViewById(R.id.information_tab_item1_viewpager);
            mRecyclerView.addHeaderView(mHeaderView);
            cbViewHolderCreator = new MyCBViewHolderCreator();
            mRecyclerView.addOnScrollListener(new MyOnScrollListener());
        }
        if ("luyan".equals(list_key)) {
            mRecyclerView.addItemDecoration(new LuYanItemDecoration(activity,mRecyclerView));
        }
        mRecyclerView.setLayoutManager(new SmoothLayoutManager(activity, LinearLayout.VERTICAL, false));
        headerController = new InformationHeaderController(activity);
        headerController.initData(list_key);
        // Top padding of 5dp is applied only when both flags are true; no branch here resets it.
        headerController.setDisplayListener(new InformationHeaderController.DisplayListener() {
            @Override
            public void display(boolean isDisplay,boolean isShow) {
                //设置顶部间距
                if(isDisplay && isShow) {
                    int padding = (int) getResources().getDimension(R.dimen.dip_5dp);
                    mRecyclerView.setPadding(0,padding,0,0);
                }

            }
        });
        mContainer.addView(headerController.getRootView());
        // typeFactoryList is kept so onResume and onPause can start and stop its rotation; the
        // adapter is attached to the list only on the first success.
        tabAdapter = new MultiTypeAdapter(typeFactoryList = new TypeFactoryList());
        tabAdapter.setOnClickListener(new TabClickListener());
    }

    /**
     * isVisible comes from the base class; loading is skipped while the tab is not shown.
     */
    @Override
    public void lazyLoad() {
        if (isVisible) {
            presenter.loadData(list_key);
            getPopMsg();
        }
    }

    /**
     * Registration here pairs with the unregister in onDestroy, so browsingHistoryEvent receives
     * events for the whole fragment lifetime, not just while the view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The banner pages advance every turningTime ms, 4000 by default, while the fragment is
     * resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mBanner!= null) {
            //开始轮播
            mBanner.startTurning(turningTime);
        }
        if (typeFactoryList!= null) {
            //开始轮播
            typeFactoryList.startTurning();;
        }
    }

    /**
     * Stopping both rotations here balances the starts in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        //结束轮播
        if (mBanner!= null) {
            mBanner.stopTurning();
        }
        if (typeFactoryList != null) {
            typeFactoryList.stopTurning();;
        }
    }

    /**
     * Runs on the main thread because it rebinds a visible row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void browsingHistoryEvent(BrowsingHistory event) {
        // The event acts only when it matches the last clicked row: if the holder's itemView tag
        // is "A", an event for "B" is ignored.
        if (!(mHolder instanceof InformationTabItemHolder) ||
                event == null || !event.getContentId().equals(mHolder.itemView.getTag())) {
            return;
        }
        // Finds the bean with the event's content id in the adapter list and rebinds the
        // remembered holder with it; each item is cast to InformationListTypeBean.
        for (int i = 0; i < tabAdapter.getList().size(); i++) {
            InformationListTypeBean typeBean = (InformationListTypeBean) tabAdapter.getList().get(i);
            if (event.getContentId().equals(typeBean.getContent_id())) {
                ((InformationTabItemHolder) mHolder)
                        .setUpView(typeBean);
                break;
            }
        }
    }

    /**
     * Ignored while a refresh is running; otherwise it scrolls to the top, shows the spinner and
     * goes down the same path as a pull.
     */
    @Override
    public void topRefresh() {
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mRecyclerView.smoothScrollToPosition(0);
            tabCommonView.showProgressBar();
            loadingListener.onRefresh();

        }
    }

    private class TabLoadingListener implements XRecyclerView.LoadingListener, SwipeRefreshLayout.OnRefreshListener {

        /**
         * Load-more is re-enabled because moreEnd turns it off once the last page has arrived.
         */
        @Override
        public void onRefresh() {
            isRefresh = true;
            mRecyclerView.setLoadingMoreEnabled(true);
            presenter.onRefresh();
            getPopMsg();
        }

        @Override
        public void onLoadMore() {
            isRefresh = false;
            mRecyclerView.setLoadingMoreEnabled(true);
            presenter.onLoadMore();
        }
    }


    /**
     * Presenter callbacks that drive the refresh indicators, the toast, the banner and the
     * adapter.
     */
    private class TabCommonView implements ICommonView<InformationTabItemBean> {

        /**
         * Posting defers the call to the view's message queue; the null check covers a view that
         * is gone by the time it runs.
         */
        @Override
        public void showProgressBar() {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    if (mSwipeRefreshLayout != null) {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }
                }
            });
        }

        /**
         * Ends the pull, load-more and swipe indicators together, whichever one started the
         * request.
         */
        @Override
        public void hideProgressBar() {
            if (mRecyclerView != null) {
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }

        @Override
        public void showMessage(String message) {
            ToastUtils.showToast(activity, message);
        }

        @Override
        public void noData() {
        }

        /**
         * Stops both XRecyclerView indicators and disables load-more until the next onRefresh
         * turns it on again.
         */
        @Override
        public void moreEnd() {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.hideMore(true);
        }

        @Override
        public void success(InformationTabItemBean tabItemBean) {
            Log.d(TAG, "success..................");
            // isLoaded is set before the null checks, so an empty response still counts as loaded.
            isLoaded = true;
            // A null bean or a null list skips the whole update, including the banner and the
            // header button.
            if (tabItemBean != null) {
                if (tabItemBean.getList() != null) {
                    List<BannerListBean> bannerList = tabItemBean.getBanner_list();
                    //如果有轮播
                    if (bannerList != null && !bannerList.isEmpty()) {
                        initBanner(bannerList);
                    }
                    //控制条右侧按钮显示与否
                    headerController.refreshData(tabItemBean.getIsShowButton());
                    // The adapter is attached on the first successful response and reused after
                    // that.
                    if (mRecyclerView.getAdapter() == null) {
                        mRecyclerView.setAdapter(tabAdapter);

                    }
                    tabAdapter.setData(isRefresh, tabItemBean.getList());
                }
            }
        }

        /**
         * Page indicators alternate between the gray and white dots, and the caption under the
         * banner starts with the first title.
         */
        private void initBanner(final List<BannerListBean> imageUrlList) {
            mBanner.setPages(cbViewHolderCreator, imageUrlList)
                    .setPageIndicator(new int[]{
                            R.drawable.point_banner_gray,
                            R.drawable.point_banner_white});
            String desc = imageUrlList.get(0).getTitle();
            mBanner.getmDesc().setText(desc);
            mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // Keeps the caption in step with the shown page: selecting position 2 shows the
                // third title.
                @Override
                public void onPageSelected(int position) {

                    mBanner.getmDesc().setText(imageUrlList.get(position).getTitle());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        }
    }

    private class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // mDy sums every dy since the listener was added, so scrolling back up subtracts. With
            // a header height of 600px, a total of 400 keeps the bar transparent and 700 makes it
            // opaque.
            mDy += dy;
            status.setTransparent(mDy < mHeaderView.getHeight());
        }

        /**
         * Only logs the new scroll state.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            Log.d(TAG, "newState:" + newState);
        }
    }

    /**
     * Supplies NetworkImageHolderView instances for the banner pages.
     */
    private class MyCBViewHolderCreator implements CBViewHolderCreator<NetworkImageHolderView> {
        @Override
        public NetworkImageHolderView createHolder() {
            return new NetworkImageHolderView();
        }
    }

    private class TabClickListener implements ListTypeClickListener<InformationListTypeBean> {
        /**
         * A null bean is ignored. The tab key is checked first: "luyan" opens the roadshow screen,
         * "zhuanti" opens the topic screen, any key other than "shouye" opens the article page,
         * and "shouye" branches on the item's list type.
         */
        public void onclick(InformationListTypeBean listBean) {
            if (listBean == null) {
                return;
            }
            String listType = listBean.getList_type();
            if ("luyan".equals(list_key)) {
                startActivity(new Intent(activity, LuYanActivity.class)
                        .putExtra(IntentConstant.ROADSHOW_ID, listBean.getRoadshow_id()));
            } else if ("zhuanti".equals(list_key)) {
                startActivity(new Intent(activity, TopicActivity.class)
                        .putExtra("topics", listBean.getSpecial_id()));
            } else if (!"shouye".equals(list_key)) {
                startActivity(new Intent(activity,
                        InformationDetailActivity.class)
                        .putExtra("article_url", listBean.getAppcontent_url()));
            } else {
                // A "shouye" item with no list type does nothing.
                if (TextUtils.isEmpty(listType)) {
                    return;
                }
                Intent intent = null;
                switch (listType) {
                    case "wenzhang":
                        intent = new Intent(activity,
                                InformationDetailActivity.class)
                                .putExtra("article_url", listBean.getAppcontent_url());
                        break;
                    case "zhuanti":
                        intent = new Intent(activity, TopicActivity.class)
                                .putExtra("topics", listBean.getSpecial_id());
                        break;
                    case "zhuti":
                        intent = new Intent(activity, TopicChanceDetailActivity.class)
                                .putExtra(IntentConstant.CHANCE_ID, listBean.getContent_id());
                        break;
                    // This case switches the main screen with an EventBus event instead of
                    // starting an activity, so intent stays null.
                    case "imediately":
                        EventBus.getDefault().post(new MainActivity.Jump(1));

                        break;
                    case "guanggao_notitle":
                    case "guanggao_short":
                    case "guanggao_long":
                    case "guanggao_spread":
                    case "guanggao_activity":
                        // Ads open only when they have a content URL: link type "1" opens it with
                        // ACTION_VIEW outside the app, "2" opens AdvertisingWebActivity, and any
                        // other value leaves intent null.
                        final String linkType = listBean.getLinkType();
                        if(!TextUtils.isEmpty(listBean.getAppcontent_url())) {
                            if ("1".equals(linkType)) {//外打
                                intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri content_url = Uri.parse(listBean.getAppcontent_url());
                                intent.setData(content_url);
                            } else if ("2".equals(linkType)) {//内打
                                intent = new Intent(activity, AdvertisingWebActivity.class)
                                        .putExtra(IntentConstant.AdUrl, listBean.getAppcontent_url());
                            }
                            break;
                        }else{
                            break;
                        }
                }
                // Unmatched list types and ad cases without a target reach here with a null intent
                // and start nothing.
                if (intent != null) {
                    startActivity(intent);
                }
            }

        }


        /**
         * Navigation runs first, then the holder is stored for browsingHistoryEvent to redraw.
         */
        @Override
        public void onclick(InformationListTypeBean inItemBean, BaseViewHolder holder) {
            onclick(inItemBean);
            mHolder = holder;
        }
    }

    /**
     * Tap on a category tab built by InformationTabCategoryTool: the tab, its container and the
     * tab's flag.
     */
    public interface CategoryCallBack {
        void callBack(View view, LinearLayout container, Object tag);
    }
}
