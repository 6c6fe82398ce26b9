/*
 * Shows a logged-in user's watch list of stocks, split into named groups, along with a header
 * holding one market index and three news badges, inside a lazily loaded, auto-refreshing tab.
 * initData builds the presenters, views and callbacks once, and lazyLoad then fetches the groups,
 * or the logged-out data. The group result fills the ScrollTab, whose checked-tab listener loads
 * the chosen group's stocks with the current sort code. TopDataCallBack, MyCommonView and
 * GroupCallBack receive presenter results and update the shared views, using the shared state in
 * cate_id, sortNumber and mStockGroupList. EventBus events for login, logout, stock edits and
 * group changes adjust that state between onCreate and onDestroy.
 */
package com.dalterel.ztc.fragment.quotation;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.google.gson.Gson;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.EditGroupActivity;
import com.dalterel.ztc.activity.EditStockActivity;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.OptionalClassificationActivity;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.activity.SearchActivity2;
import com.dalterel.ztc.adapter.OptionalItemAdapter;
import com.dalterel.ztc.api.JsonCallBack;
import com.dalterel.ztc.bean.IsCollectionBean;
import com.dalterel.ztc.bean.MenuItemBean;
import com.dalterel.ztc.bean.OptionalBean;
import com.dalterel.ztc.bean.OptionalBeanNews;
import com.dalterel.ztc.bean.OptionalTopBean;
import com.dalterel.ztc.bean.StockAPI;
import com.dalterel.ztc.bean.StockGroupBean;
import com.dalterel.ztc.bean.StockListBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.event.EditStockEvent;
import com.dalterel.ztc.event.GroupChange;
import com.dalterel.ztc.event.InformationOptionEventLogout;
import com.dalterel.ztc.event.OptionStockDataChange;
import com.dalterel.ztc.fragment.LazyFragment;
import com.dalterel.ztc.presenter.TabOptionalGroupPresenter;
import com.dalterel.ztc.presenter.TabOptionalPresenter;
import com.dalterel.ztc.process.GroupProcess;
import com.dalterel.ztc.process.StockProcess;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.CacheTool;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.GroupLongChickDialog;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.color.ColorUtil;
import com.dalterel.ztc.widget.LoadingDialog;
import com.dalterel.ztc.widget.ScrollTab;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TabFragment_Optional extends LazyFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.haoRecyclerView)
    HaoRecyclerView mRecyclerView;

    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.tv_login_stock)
    TextView mLogin;
    @Bind(R.id.tv_add_stock)
    TextView mAddStock;
    @Bind(R.id.rl_index)
    RelativeLayout rlIndex;
    @Bind(R.id.iv_index)
    ImageView ivIndex;
    @Bind(R.id.tv_index_price)
    TextView tvIndexPrice;
    @Bind(R.id.tv_index_change)
    TextView tvIndexChange;
    @Bind(R.id.tv_index_change_l)
    TextView tvIndexChangeL;
    @Bind(R.id.tv_point_news)
    TextView tvPointNews;
    @Bind(R.id.tv_point_research_report)
    TextView tvPointResearchReport;
    @Bind(R.id.tv_point_post)
    TextView tvPointPost;

    @Bind(R.id.tv_added)
    TextView mAdded;

    @Bind(R.id.tv_up_down)
    TextView mTvSort;

    private OptionalItemAdapter adapter;
    @Bind(R.id.rl_exit_edit)
    public LinearLayout mExitEdit;
    @Bind(R.id.ll_del)
    public LinearLayout mDel;
    @Bind(R.id.layout_batch)
    public LinearLayout mLayoutBatch;

    @Bind(R.id.group_scrollTabs)
    ScrollTab mScrollButton;
    @Bind(R.id.iv_add_group)
    ImageView mIvAddGroup;
    @Bind(R.id.iv_edit_group)
    ImageView mIvEditGroup;
    @Bind(R.id.rl_group)
    RelativeLayout mRLGroup;
    /**
     * Sort code sent to the presenter and used for the sort icon: 1 picks the rise icon, 2 the
     * fall icon, and anything else the normal icon.
     */
    private int sortNumber = 0;
    /**
     * Set by loginEvent and consumed by the next onResume, which refetches the groups once and
     * then clears it.
     */
    private boolean isLoginChange = false;
    private List<StockGroupBean.ListBean> mStockGroupList;
    /**
     * Id of the group whose stocks are currently shown. It stays null until the first group
     * result, which falls back to the first group when it is empty.
     */
    private String cate_id;
    /**
     * Group names in the same order as mStockGroupList, so a tab position indexes both lists.
     */
    private List<String> titleList = new ArrayList<>();
    private TabOptionalGroupPresenter groupPresenter;
    private TopDataCallBack topDataCallBack;
    private GroupCallBack groupCallBack;
    private LoadingDialog loadingDialog;
    private Gson mGSon;
    private StockProcess stockProcess;
    private GroupProcess groupProcess;
    @Bind(R.id.tv_select_all)
    TextView tvSelectAll;
    @Bind(R.id.rl_select_all)
    RelativeLayout rlSelectAll;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here, before the views exist, means the subscribers below can fire only
        // after onCreate. They are removed again in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters first so that no event arrives while the presenters and processes are being
        // torn down. It then cancels pending group requests and releases both processes.
        EventBus.getDefault().unregister(this);
        // 取消
        groupPresenter.cancelRequest();
        stockProcess.onDestroy();
        groupProcess.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int setLayout() {
        return R.layout.quotation_tab_optional;
    }

    @Override
    protected void initData() {
        // The presenter null check makes this setup run only once, even if initData is called
        // again for the same instance.
        if (presenter == null) {
            topDataCallBack = new TopDataCallBack();
            groupCallBack = new GroupCallBack();
            MyCommonView optionalCallBack = new MyCommonView();
            presenter = new TabOptionalPresenter(optionalCallBack);
            groupPresenter = new TabOptionalGroupPresenter(groupCallBack);
            mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.toolbar_color));
            mSwipeRefreshLayout.setOnRefreshListener(this);
            //      设置 RecyclerView
            initRecyclerView();
            // The login prompt is visible only while no user is logged in.
            mLogin.setVisibility(isLogin() ? View.GONE : View.VISIBLE);
            setAdded(0);
            //排序
            sort();
            // Cancelling the loading dialog, for example while a stock removal is pending, also
            // cancels the group presenter's requests.
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    groupPresenter.cancelRequest();
                }
            });
            mGSon = new Gson();
            stockProcess = new StockProcess(activity);
            groupProcess = new GroupProcess(activity);
            // isPrepared is set only after every view and callback exists, because lazyLoad's
            // results write to them.
            isPrepared = true;
            lazyLoad();
        }
    }

    private void sort() {
        mTvSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user has no groups, so the click does nothing and sortNumber stays
                // put.
                if (!isLogin()) {
                    return;
                }

                // Cycles 0 → 1 → 2 → 0. For example, from 2 the value becomes 3, which is over 2
                // and wraps to 0, so the group is reloaded with "0".
                sortNumber += 1;
                if (sortNumber > 2) {
                    sortNumber = 0;
                }
                presenter.loadData(cate_id, String.valueOf(sortNumber));
            }
        });
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(activity, LinearLayoutManager.VERTICAL));
        // One AdapterCallBack object serves both tap and long-press callbacks from the rows.
        adapter = new OptionalItemAdapter();
        AdapterCallBack adapterCallBack = new AdapterCallBack();
        adapter.setOnclickListener(adapterCallBack);
        adapter.setOnLongClickListener(adapterCallBack);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoad() {
        // Proceeds only when the tab is visible, setup is done, and no load has succeeded yet.
        // success() sets the loaded flag, so later visits skip this and rely on refresh.
        if (!isVisible || !isPrepared || isLoaded()) {
            return;
        }
        // A logged-in user first needs the group list. Its result picks a tab, and that tab's
        // listener loads the stocks. A logged-out user gets the presenter's default load instead.
        if (isLogin()) {
            getGroup();
        } else {
            presenter.loadData();
        }
    }

    @Override
    public int setAutoRefreshTime() {
        return 50;
    }

    @Override
    public boolean isVisibleAutoRefresh() {
        // Auto refresh and its timer stay off until a first load succeeds. Both read the same
        // loaded flag.
        return isLoaded();
    }

    @Override
    public boolean startTimer() {
        return isLoaded();
    }

    private boolean isLogin() {
        return BaseApplication.getInstance().isLogin();
    }

    @Override
    public void showProgressBar() {
        // Skipped while the list is already loading data, so the pull indicator does not appear on
        // top of the list's own loading. The post delays setRefreshing until the view's queue runs
        // it.
        if (mSwipeRefreshLayout != null && !mRecyclerView.isLoadingData()) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        if (presenter != null) {
            presenter.onRefresh();
        }
    }

    /**
     * 涨、跌、正常变化
     */
    private void changeRiseFallState() {
        Drawable sortDrawable;
        // This maps sortNumber to the icon, for example 1 after one tap from the default state.
        // The drawable needs explicit bounds for setCompoundDrawables to draw it at its own size.
        if (sortNumber == 1) {//涨
            sortDrawable = ContextCompat.getDrawable(activity, R.mipmap.ic_sort_top);
        } else if (sortNumber == 2) {//跌
            sortDrawable = ContextCompat.getDrawable(activity, R.mipmap.ic_sort_bottom);
        } else {//正常
            sortDrawable = ContextCompat.getDrawable(activity, R.mipmap.ic_sort_normal);
        }
        sortDrawable.setBounds(0, 0, sortDrawable.getMinimumWidth(),
                sortDrawable.getMinimumHeight());
        mTvSort.setCompoundDrawables(null, null, sortDrawable, null);
    }

    private void setAdded(int number) {
        // Builds "(n/20)", so 5 stocks show as "(5/20)".
        mAdded.setText(String.format("%s%s%s%s", "(", number, "/20", ")"));
        // 仅该会员等级显示添加数量
        mAdded.setVisibility(BaseApplication.getInstance().getMemberLevel() == 69905 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void topRefresh() {
        // Does nothing while a refresh is already showing. Before the first successful load it
        // falls back to lazyLoad, which still checks visibility and setup.
        if (mSwipeRefreshLayout != null && !mSwipeRefreshLayout.isRefreshing()) {
            if (isLoaded()) {
                Log.d("TaskFragment", "onRefresh ...... tabFragment_Optional");
                showProgressBar();
                presenter.onRefresh();
            } else {
                lazyLoad();
            }
        }
    }

    @Override
    protected void quotationColorChangeNotify() {
        // Re-applies the cached header data so the index texts get the new colours, then redraws
        // every row.
        topDataCallBack.quotationColorChangeNotify();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void stickTop() {
        // Scrolls to the first row, then runs the same refresh path as a top refresh.
        mRecyclerView.smoothScrollToPosition(0);
        topRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLogin()) {
            noLoginState();
        } else {
            boolean isNoEmpty;
            // 缓存的分组与当前分组不同时重置分组
            String orgJson = null;
            // orgJson stays null when no groups are held yet. That makes isNoEmpty false, so the
            // cached groups are ignored and only the login-change branch can run.
            if (mStockGroupList != null && !mStockGroupList.isEmpty()) {
                orgJson = mGSon.toJson(mStockGroupList);
            }
            String groupJson = CacheTool.getString(activity, Constant.GROUPJSON);
            isNoEmpty = !TextUtils.isEmpty(groupJson) && !TextUtils.isEmpty(orgJson);
            // When both JSON strings exist and differ, for example after groups were edited on
            // another screen, the cached list replaces the in-memory one and the tabs are rebuilt
            // around the current cate_id.
            if (isNoEmpty && !orgJson.equals(groupJson)) {
                mStockGroupList = APPUtil.getList(StockGroupBean.ListBean.class, groupJson);
                groupCallBack.resetGroup();
            } else if (isLoginChange) {
                getGroup();
                isLoginChange = false;
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(InformationOptionEvent event) {
        // Only records the login here. The group fetch waits for onResume, which sees
        // isLoginChange.
        mLogin.setVisibility(View.GONE);
        isLoginChange = true;
    }

    private void noLoginState() {
        // Resets every watch-list view to the logged-out layout: no end marker, count "(0/20)"
        // shown, login prompt shown, add prompt and group bar hidden, and no rows.
        mRecyclerView.hideEnd();
        setAdded(0);
        mAdded.setVisibility(View.VISIBLE);
        mAddStock.setVisibility(View.GONE);
        mLogin.setVisibility(View.VISIBLE);
        adapter.clearData();
        mRLGroup.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(InformationOptionEventLogout event) {
        noLoginState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(OptionStockDataChange event) {
        // Ignored until a first load has succeeded. Otherwise the list jumps to the top and
        // reloads the current group.
        if (isLoaded()) {
            mRecyclerView.scrollToPosition(0);
            presenter.onRefresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editStockEvent(EditStockEvent event) {
        if (event.editCompleteList != null) {
            // The edited list arrives in its own order, so sorting returns to code 0 and the
            // normal icon before the rows are replaced.
            sortNumber = 0;
            changeRiseFallState();
            setAdded(event.editCompleteList.size());
            adapter.replace(event.editCompleteList);
            // An empty result shows the add-stock prompt and hides the list's end marker.
            if (adapter.getItemCount() == 0) {
                mRecyclerView.hideEnd();
                mAddStock.setVisibility(View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void groupChange(GroupChange event) {
        // Each group in the event is appended with isMove false, so the selection stays on the
        // current group instead of jumping to the new one.
        for (int i = 0; i < event.getmList().size(); i++) {
            groupCallBack.addGroupResult(event.getmList().get(i), false);
        }
    }


    @OnClick({R.id.tv_login_stock, R.id.tv_add_stock,
            R.id.rl_index, R.id.rl_news, R.id.rl_research_report, R.id.rl_post,
            R.id.iv_edit_group, R.id.iv_add_group})
    public void onClick(View view) {
        // Both the debounced listeners from the view binder and the @OnClick ids send taps here.
        // Unknown ids fall through to default and are ignored.
        switch (view.getId()) {
            //添加股票
            case R.id.tv_add_stock:
                addStock();
                break;
            //登录
            case R.id.tv_login_stock:
                login();
                break;
            //查看指数详情
            case R.id.rl_index:
                viewIndex();
                break;
            //查看资讯
            case R.id.rl_news:
                viewNews();
                break;
            //查看研报
            case R.id.rl_research_report:
                viewResearchReport();
                break;
            //查看公告
            case R.id.rl_post:
                viewPost();
                break;
            //编辑分组
            case R.id.iv_edit_group:
                editGroup();
                break;
            //添加分组
            case R.id.iv_add_group:
                addGroup();
                break;
            default:
                break;
        }
    }

    private class TopDataCallBack {

        /**
         * Last header data received. quotationColorChangeNotify replays it to recolour the header.
         */
        private OptionalTopBean optionalTopBean;
        /**
         * Index shown in the header. viewIndex does nothing until this is set.
         */
        private OptionalTopBean.IndexDataBean.DataBean indexBean;

        private void successReultTop(OptionalTopBean topBean) {
            if (topBean != null) {
                optionalTopBean = topBean;
                List<OptionalTopBean.IndexDataBean> indexList = topBean.getIndex_data();
                // The header uses only the first index entry, and only when that entry carries
                // data.
                if (indexList != null && !indexList.isEmpty() && indexList.get(0).getData() != null) {
                    OptionalTopBean.IndexDataBean dataBean = topBean.getIndex_data().get(0);
                    // For the entry keyed "hengsheng" no image is loaded, so ivIndex keeps
                    // whatever it showed before.
                    if (!"hengsheng".equals(dataBean.getList_key())) {
                        Glide.with(activity)
                                .load(dataBean.getList_image())
                                .into(ivIndex);
                    }
                    indexBean = indexList.get(0).getData();
                    if (indexBean != null) {
                        tvIndexChange.setText(indexBean.getChange());
                        tvIndexChangeL.setText(indexBean.getChange_l());
                        tvIndexPrice.setText(indexBean.getPrice());
                        // Colours the change, change percent and price texts according to the
                        // change percent value.
                        ColorUtil.with(activity)
                                .load(indexBean.getChange_l(), tvIndexChange, tvIndexChangeL, tvIndexPrice);
                    }
                }
                for (int i = 0; i < topBean.getMessage_data().size(); i++) {
                    OptionalTopBean.MessageDataBean listBean = topBean.getMessage_data().get(i);
                    if (listBean != null) {
                        setTop(listBean);
                    }
                }
            }
        }

        private void setTop(OptionalTopBean.MessageDataBean listBean) {
            if (listBean != null) {
                // A badge is enabled unless has_new is exactly "no", so a missing value also
                // enables it. Keys other than the three listed change nothing.
                switch (listBean.getList_key()) {
                    case "information":
                        tvPointNews.setEnabled(!"no".equals(listBean.getHas_new()));
                        break;
                    case "baseinfo":
                        tvPointResearchReport.setEnabled(!"no".equals(listBean.getHas_new()));
                        break;
                    case "announcement":
                        tvPointPost.setEnabled(!"no".equals(listBean.getHas_new()));
                        break;
                    default:
                        break;
                }
            }
        }

        private void viewIndex() {
            if (indexBean != null) {
                startActivity(new Intent(activity, KChartActivity.class)
                        .putExtra("secucode", indexBean.getSecuCode())
                        .putExtra("SecuType", indexBean.getSecuType()));
            }
        }

        public void quotationColorChangeNotify() {
            if (optionalTopBean != null) {
                successReultTop(optionalTopBean);
            }
        }
    }

    private class MyCommonView implements ICommonView<OptionalBeanNews> {

        @Override
        public void showProgressBar() {
            // Unlike the fragment's showProgressBar, this version shows the indicator even while
            // the list is loading more.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });
        }

        @Override
        public void hideProgressBar() {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // If the user logged out while the request was running, the list is switched to
                // the logged-out layout once it finishes.
                if (!isLogin()) {
                    noLoginState();
                }
            }
        }

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(activity, msg);
        }

        @Override
        public void noData() {
            // With no stocks, load-more is turned off and the add-stock prompt is shown.
            mRecyclerView.setCanloadMore(false);
            mAddStock.setVisibility(View.VISIBLE);
        }

        @Override
        public void moreEnd() {
            mRecyclerView.setCanloadMore(false);
            mRecyclerView.loadMoreEnd();
            mRecyclerView.hideEnd();
        }

        @Override
        public void success(OptionalBeanNews optionalBeanNews) {
            // The loaded flag is set even when the response is null. From then on lazyLoad returns
            // early and refreshes take over.
            setLoaded(true);
            if (optionalBeanNews != null) {
                topDataCallBack.successReultTop(optionalBeanNews.getTopBean());
                successResult(optionalBeanNews.getOptionalBean());
            }
        }

        public void successResult(OptionalBean optionalBean) {
            Log.d("TaskFragment", "success ...... tabFragmentHk_Optional");
            // A missing list leaves the current rows and count untouched.
            if (optionalBean == null || optionalBean.getList() == null) {
                return;
            }
            adapter.replace(optionalBean.getList());
            mAddStock.setVisibility(View.GONE);
            setAdded(optionalBean.getList().size());
            changeRiseFallState();
        }
    }

    private class AdapterCallBack implements OptionalItemAdapter.ClickListener,
            OptionalItemAdapter.LongClickListener {

        private GroupLongChickDialog groupLongClickDialog;

        @Override
        public void longItem(final StockListBean stockListBean) {
            if (stockListBean != null) {
                // The dialog is created once and reused. Its callback is replaced on every long
                // press so that each action acts on the stock that was pressed.
                if (groupLongClickDialog == null) {
                    groupLongClickDialog = new GroupLongChickDialog(activity);
                }
                groupLongClickDialog.setCallBack(new GroupLongChickDialog.DialogCallBack() {
                    @Override
                    public void stickTop() {
                        // Pins the stock within the current group. The outcome arrives in
                        // GroupCallBack.stickTopOptionResult.
                        groupPresenter.stickTopOption(cate_id,stockListBean.getSecuCode());
                    }
                    @Override
                    public void delStock() {
                        groupCallBack.removeOption(stockListBean);
                    }
                    @Override
                    public void updateGroup() {
                        TabFragment_Optional.this.updateGroup(stockListBean);
                    }
                    @Override
                    public void editList() {
                        startActivity(new Intent(activity, EditStockActivity.class).putExtra(Constant.GROUP_ID, cate_id));
                    }
                });
                groupLongClickDialog.show();
            }
        }

        @Override
        public void viewItem(StockListBean bean) {
            // Rows with no security type are ignored, since the chart screen gets no type to open.
            if (bean != null && !TextUtils.isEmpty(bean.getSecuType())) {
                startActivity(new Intent(activity, KChartActivity.class)
                        .putExtra("SecuType", bean.getSecuType())
                        .putExtra("secucode", bean.getSecuCode()));
            }
        }

        @Override
        public void addItem() {
            addStock();
        }
    }

    private void addStock() {
        // The current group id goes along, so a stock added from search can go into the group on
        // screen.
        startActivity(new Intent(activity, SearchActivity2.class).putExtra(Constant.GROUP_ID, cate_id));
    }

    private void login() {
        startActivity(new Intent(activity, OtherLoginActivity.class));
    }

    private void viewIndex() {
        topDataCallBack.viewIndex();
    }

    private void viewNews() {
        // A logged-in user goes straight to the category screen. Otherwise the login screen
        // receives the same group and category extras plus the menu id.
        if (isLogin()) {
            startActivity(new Intent(activity, OptionalClassificationActivity.class)
                    .putExtra(Constant.GROUP_ID, cate_id)
                    .putExtra(Constant.OptionalClassification, StockAPI.Optional_Classification.NEWS));
        } else {
            startActivity(new Intent(activity, OtherLoginActivity.class)
                    .putExtra(Constant.GROUP_ID, cate_id)
                    .putExtra("id", MenuItemBean.OptionalClassification)
                    .putExtra(Constant.OptionalClassification, StockAPI.Optional_Classification.NEWS));
        }
    }

    private void viewResearchReport() {
        if (isLogin()) {
            startActivity(new Intent(activity, OptionalClassificationActivity.class)
                    .putExtra(Constant.GROUP_ID, cate_id)
                    .putExtra(Constant.OptionalClassification, StockAPI.Optional_Classification.RESEARCH_REPORT));
        } else {
            startActivity(new Intent(activity, OtherLoginActivity.class)
                    .putExtra("id", MenuItemBean.OptionalClassification)
                    .putExtra(Constant.GROUP_ID, cate_id)
                    .putExtra(Constant.OptionalClassification, StockAPI.Optional_Classification.RESEARCH_REPORT));
        }
    }

    private void viewPost() {
        if (isLogin()) {
            startActivity(new Intent(activity, OptionalClassificationActivity.class)
                    .putExtra(Constant.GROUP_ID, cate_id)
                    .putExtra(Constant.OptionalClassification, StockAPI.Optional_Classification.POST));
        } else {
            startActivity(new Intent(activity, OtherLoginActivity.class)
                    .putExtra(Constant.GROUP_ID, cate_id)
                    .putExtra("id", MenuItemBean.OptionalClassification)
                    .putExtra(Constant.OptionalClassification, StockAPI.Optional_Classification.POST));
        }
    }

    private void getGroup() {
        groupPresenter.getGroup();
    }

    // 添加分组
    private void addGroup() {
        groupProcess.addGroup(new GroupProcess.OnDismissListener() {
            @Override
            public void onGroupAddItem(StockGroupBean.ListBean groupItem) {
                groupCallBack.addGroupResult(groupItem, true);
            }

            @Override
            public void onGroupUpdateItem(StockGroupBean.ListBean updateListBean, String groupItemName) {
            }
        });
    }

    private void editGroup() {
        startActivity(new Intent(activity, EditGroupActivity.class));
    }

    private void updateGroup(StockListBean listBean) {
        stockProcess.setGroupId(cate_id);
        // Passes "1" with the stock code for the current group. On success the list reloads so it
        // reflects the change.
        stockProcess.editStock(listBean.getSecuCode(), "1", new JsonCallBack<IsCollectionBean>() {
            @Override
            public void onError(String msg) {
                ToastUtils.showToast(activity, msg);
            }

            @Override
            public void onResponse(IsCollectionBean response) {
                ToastUtils.showToast(activity, getString(R.string.operating_success));
                presenter.onRefresh();
            }
        });
    }

    private class GroupCallBack extends TabOptionalGroupPresenter.TabOptionalCommonView {

        private StockListBean delStockListBean;

        @Override
        public void showProgressBar() {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });
        }

        @Override
        public void hideProgressBar() {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
            }
        }

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(activity, msg);
        }

        @Override
        public void getGroupResult(StockGroupBean stockGroupBean) {
            if (stockGroupBean != null && stockGroupBean.getList() != null && !stockGroupBean.getList().isEmpty()) {
                mStockGroupList = stockGroupBean.getList();
                // The first group is chosen only when none was chosen yet. Later results keep the
                // user's current group.
                if (TextUtils.isEmpty(cate_id)) {
                    StockGroupBean.ListBean listBean = mStockGroupList.get(0);
                    cate_id = listBean.getCate_id();
                }
                titleList.clear();
                int currentPos = 0;
                // Titles are rebuilt in list order while the current group's position is found.
                // With groups A, B, C and cate_id B, currentPos becomes 1. If no id matches, it
                // stays 0.
                for (int i = 0; i < mStockGroupList.size(); i++) {
                    titleList.add(mStockGroupList.get(i).getCate_name());
                    if (mStockGroupList.get(i).getCate_id().equals(cate_id)) {
                        currentPos = i;
                    }
                }
                mScrollButton.setContentStr(titleList);
                mScrollButton.refresh();
                mScrollButton.setOnCheckedChangeListener(new ScrollTab.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(int position) {
                        String cate_id_temp = mStockGroupList.get(position).getCate_id();
                        // Rows are cleared only when the group actually changes, so re-selecting
                        // the same tab keeps its rows visible during the reload.
                        if (!cate_id.equals(cate_id_temp)) {
                            adapter.clearData();
                        }
                        cate_id = cate_id_temp;
                        presenter.loadData(cate_id, String.valueOf(sortNumber));
                    }
                });
                // Selects the tab for currentPos. The listener set just above is what loads that
                // group's stocks with the current sort code.
                mScrollButton.perFormClick(currentPos);
                mRLGroup.setVisibility(View.VISIBLE);

                // 缓存
                saveGroup();
            }
        }

        private void saveGroup() {
            String groupJson = mGSon.toJson(mStockGroupList);
            CacheTool.setString(activity, Constant.GROUPJSON, groupJson);
        }

        @Override
        public void addGroupResult(StockGroupBean.ListBean groupItem, boolean isMove) {
            if (groupItem != null) {
                // Appends to mStockGroupList, so a list must already be held from an earlier group
                // result. The cache is updated before the tabs so both stay in step.
                mStockGroupList.add(groupItem);
                // 缓存
                saveGroup();
                mScrollButton.addItem(groupItem.getCate_name());
                mScrollButton.refresh();
                // With isMove true the new last tab is selected. Otherwise the tab of the current
                // group is selected again.
                mScrollButton.perFormClick(!isMove ? getCurrentPos() : mScrollButton.getLastPosition());
            }
        }

        private int getCurrentPos() {
            // Returns the first index whose id equals cate_id, or 0 when none matches, for example
            // after the current group was deleted.
            int currentPos = 0;
            for (int i = 0; i < mStockGroupList.size(); i++) {
                if (mStockGroupList.get(i).getCate_id().equals(cate_id)) {
                    currentPos = i;
                    break;
                }
            }
            return currentPos;
        }

        private void resetGroup() {
            titleList.clear();
            for (int i = 0; i < mStockGroupList.size(); i++) {
                titleList.add(mStockGroupList.get(i).getCate_name());
            }
            int currentPos = getCurrentPos();
            // Replaces the tab titles with the cached group names and keeps the selection on the
            // current group.
            mScrollButton.resetContentStr(titleList, currentPos);
            mScrollButton.perFormClick(currentPos);
        }

        @Override
        public void stickTopOptionResult(StockListBean stockListBean) {
            // Only a result whose isTop is "1" moves the row to the top and shows the success
            // message.
            if (stockListBean != null && stockListBean.isTop().equals("1")) {
                adapter.stickTop(stockListBean);
                ToastUtils.showToast(activity, getString(R.string.stickTopSuccess));
            }
        }

        private void removeOption(StockListBean stockListBean) {
            loadingDialog.show();
            // Remembers the stock so removeOptionResult knows which row to delete once the server
            // answers.
            delStockListBean = stockListBean;
            groupPresenter.removeOption(cate_id, stockListBean.getSecuCode());
        }

        @Override
        public void removeOptionResult(Boolean response) {
            loadingDialog.dismiss();
            // On false the dialog closes and the list is left unchanged. The count is recomputed
            // from the adapter's rows less its add row (under 20 stocks after a delete), so
            // deleting the last row shows "(0/20)".
            if (response) {
                adapter.delete(delStockListBean);
                if (adapter.getItemCount() == 0) {
                    mRecyclerView.hideEnd();
                    mAddStock.setVisibility(View.VISIBLE);
                }
                ToastUtils.showToast(activity, getString(R.string.del_success));
                setAdded(Math.max(adapter.getItemCount() - 1, 0));
            }
        }
    }

    public static class InformationOptionEvent {
    }
}
