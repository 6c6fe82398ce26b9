/*
 * Shows a pull-to-refresh, pageable list of stock-linked news entries for a logged-in user, loaded
 * through OptionalClassificationPresenter. initData sets up the views and, once per instance, the
 * presenter, adapter and listeners. lazyLoad fetches the first page only when the fragment is
 * visible, not yet loaded and logged in. Refresh and load-more go through the presenter, which
 * reports back through MyCallBack and so drives the spinners, the prompts and the adapter.
 * EventBus events recolour a read item or reset and reload the list, so registration in onCreate
 * must be matched by unregistration in onDestroy.
 */
package com.dalterel.ztc.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.example.refreshlib.haorefresh.LoadMoreListener;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.KChartActivity;
import com.dalterel.ztc.activity.KNewsDetailActivity;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.activity.SearchActivity2;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.BrowsingHistory;
import com.dalterel.ztc.bean.StockInListBean;
import com.dalterel.ztc.bean.StockNewsBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.divideitem.InformationOptionalItemDecoration;
import com.dalterel.ztc.event.OptionStockDataChange;
import com.dalterel.ztc.holder.ItemNewsHolder;
import com.dalterel.ztc.presenter.OptionalClassificationPresenter;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.SmoothLayoutManager;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.util.color.ColorUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own refresh and load-more listener, while presenter results arrive at the inner
 * MyCallBack rather than at the fragment.
 */
public class InfOptionalFragment extends LazyInformationFragment implements SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {
    @Bind(R.id.tv_status_bg)
    TextView mTvStatus;
    @Bind(R.id.underline)
    View underline;
    @Bind(R.id.recyclerView)
    HaoRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.tv_login_stock)
    TextView mLogin;
    @Bind(R.id.tv_add_stock)
    TextView mAddStock;
    /**
     * Kept as a field so topRefresh can show the spinner directly, through the same object the
     * presenter reports to.
     */
    private MyCallBack callBack;
    private OptionalNewsAdapter tabAdapter;

    /**
     * Holder of the most recently tapped item; browsingHistoryEvent only ever recolours this
     * holder.
     */
    private ItemNewsHolder mHolder;

    /**
     * Set to true by onRefresh and to false by onLoadMore, and read by success when a reply
     * arrives, so the adapter can tell a refreshed first page from a following page.
     */
    private boolean isRefresh = true;

    /**
     * The key is stored in the arguments bundle and read back in initData; the value "zixuan"
     * turns on the status-bar spacer layout.
     */
    public static InfOptionalFragment newInstance(String list_key) {
        Bundle args = new Bundle();
        args.putString("list_key", list_key);
        InfOptionalFragment fragment = new InfOptionalFragment();
        fragment.setArguments(args);
        return fragment;
    }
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
    @Override
    protected int setLayout() {
        return R.layout.information_tab_optional;
    }

    @Override
    protected void initData() {
        list_key = getArguments().getString("list_key");
        // Only for the "zixuan" key: the spacer gets the height of the status bar, the underline
        // is pushed down by dip_44dp, and both are made visible.
        if(!TextUtils.isEmpty(list_key)&&list_key.equals("zixuan")) {
            mTvStatus.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, APPUtil.getStatusBarHeight(activity)));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) underline.getLayoutParams();
            params.topMargin = (int)activity.getResources().getDimension(R.dimen.dip_44dp);
            underline.setLayoutParams(params);
            mTvStatus.setVisibility(View.VISIBLE);
            underline.setVisibility(View.VISIBLE);
        }
        // Runs for every key: gray below API 23, white from API 23 on.
        mTvStatus.setBackgroundColor(ContextCompat.getColor(activity, Build.VERSION.SDK_INT < 23 ? R.color.colorGray : R.color.colorWhite));
        mLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, OtherLoginActivity.class));
            }
        });
        mAddStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activity, SearchActivity2.class));
            }
        });
        // presenter is null only on the first call for this instance, so the listeners, the
        // divider decoration and the adapter are set up once; adding the decoration again would
        // draw the dividers twice.
        if (presenter == null) {
            mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.toolbar_color));
            mSwipeRefreshLayout.setOnRefreshListener(this);

            mRecyclerView.setLayoutManager(new SmoothLayoutManager(activity,LinearLayout.VERTICAL,false));
            mRecyclerView.addItemDecoration(new InformationOptionalItemDecoration(activity));

            mRecyclerView.setLoadMoreListener(this);

            // The assignment inside the call also stores the callback in the field that topRefresh
            // uses.
            presenter = new OptionalClassificationPresenter(callBack = new MyCallBack());
            tabAdapter = new OptionalNewsAdapter();
            mRecyclerView.setAdapter(tabAdapter);
        }
    }

    @Override
    public void lazyLoad() {
        // isLoaded is set by success and cleared by update, so this guard allows one initial fetch
        // per reset, and only while the fragment is visible.
        if (!isLoaded && isVisible) {
            boolean isLogin = isLogin();
            if (isLogin) {
                presenter.loadData("/hqstockcollect/getinformationlist.html");
                getPopMsg();
            }
        }
    }

    /**
     * Has side effects as well as returning the login state: when logged out it empties the list,
     * shows the login prompt and disables pull-to-refresh.
     */
    private boolean isLogin() {
        boolean isLogin = BaseApplication.getInstance().isLogin();
        if (!isLogin)
            tabAdapter.clear();
        mLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        mSwipeRefreshLayout.setEnabled(isLogin);
        return isLogin;
    }

    @Override
    public void onRefresh() {
        if(isLogin()){
            isRefresh = true;
            // success reads isRefresh only when a reply arrives, so a load-more reply still
            // pending would be taken as refresh data; the current request is cancelled before the
            // refresh starts.
            presenter.cancelRequest();
            presenter.onRefresh();
            getPopMsg();
        }
    }

    @Override
    public void onLoadMore() {
        if(isLogin()){
            isRefresh = false;
            presenter.onLoadMore();
        }
    }

    /**
     * The holder is remembered even when the entry has no URL, but the detail screen opens only
     * for a non-empty URL.
     */
    public void onclick(StockInListBean stockInListBean, ItemNewsHolder holder) {
        mHolder = holder;
        if (!TextUtils.isEmpty(stockInListBean.getUrl())) {
            Intent intent = new Intent(activity, KNewsDetailActivity.class);
            intent.putExtra("title", stockInListBean.getInfoTitle());
            intent.putExtra("article_url", stockInListBean.getUrl());
            intent.putExtra("isNews", true);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void browsingHistoryEvent(BrowsingHistory event) {
        // The tag on itemView is the content id set while binding. Comparing it with the event's
        // id makes sure the remembered holder still shows the item that was read and has not been
        // recycled for another row.
        if(mHolder == null || event == null || !event.getContentId().equals(mHolder.itemView.getTag()))return;

        // The colour changes only if that content id is still in the adapter's list, for example
        // after a refresh replaced it.
        for (int i = 0; i < tabAdapter.getList().size(); i++) {
            StockInListBean itemBean = tabAdapter.getList().get(i);
            if (itemBean.getContent_id().equals(event.getContentId())) {
                mHolder.getTvContent().setTextColor(ContextCompat.getColor(activity, R.color.colorUnderline));
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(OptionStockDataChange event) {
        // The flag is cleared before the view check, so even without a view the next lazyLoad
        // fetches again.
        isLoaded = false;
        if (mRecyclerView == null) return;
        mRecyclerView.scrollToPosition(0);
        mSwipeRefreshLayout.setEnabled(true);
        // The list is emptied and scrolled to the top first, so the reload starts from a blank
        // list; lazyLoad then fetches only if visible and logged in.
        tabAdapter.clear();
        lazyLoad();
    }
    /**
     * Presenter-facing view: each method turns a presenter state into changes on the recycler, the
     * swipe layout or the add-stock prompt.
     */
    private class MyCallBack implements ICommonView<StockNewsBean> {
        @Override
        public void showProgressBar() {
            // Posted to the view's message queue, so setRefreshing runs after any pending layout
            // pass instead of straight away.
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });
        }

        @Override
        public void hideProgressBar() {
            // Skips the UI work when the views are already unbound and the fields are null.
            if (mRecyclerView != null) {
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }

        @Override
        public void showMessage(String msg) {
            ToastUtils.showToast(activity, msg);
        }

        /**
         * Stops both the refresh and load-more indicators, shows the end marker and disables
         * paging until success turns it back on.
         */
        @Override
        public void moreEnd() {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
            mRecyclerView.loadMoreEnd();
            mRecyclerView.hideEnd();
            mRecyclerView.setCanloadMore(false);
        }

        /**
         * The empty state also disables pull-to-refresh and shows the add-stock prompt; update
         * re-enables refreshing.
         */
        @Override
        public void noData() {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.hideEnd();
            mRecyclerView.setCanloadMore(false);
            mSwipeRefreshLayout.setEnabled(false);
            mAddStock.setVisibility(View.VISIBLE);
        }

        @Override
        public void success(StockNewsBean stockNewsBean) {
            // Load-more is turned back on here because moreEnd and noData turn it off.
            isLoaded = true;
            mAddStock.setVisibility(View.GONE);
            mRecyclerView.setCanloadMore(true);
            // A null bean or a null list leaves the adapter unchanged, although the item still
            // counts as loaded.
            if (stockNewsBean != null && stockNewsBean.getList() != null)
                tabAdapter.setData(isRefresh, stockNewsBean.getList());
        }
    }

    private class OptionalNewsAdapter extends MyBaseAdapter<StockInListBean, ItemNewsHolder> {

        @Override
        public ItemNewsHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemNewsHolder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindMyViewHolder(final ItemNewsHolder holder, final int position) {
            // Captured as final so the item click hands this exact bean to onclick.
            final StockInListBean listBean = mList.get(position);
            holder.getTvContent().setText(listBean.getInfoTitle());
            holder.getTvTime().setText(listBean.getInfoPublDate_desc());
            // The two placeholder strings are nested: the abbreviation and code are formatted
            // first, then joined with the change value into one label.
            String seCuAbbrCode = mContext.getString(R.string.SecuCodePlaceholders, listBean.getSecuAbbr(), listBean.getSecuCode());
            String content = mContext.getString(R.string.TwoPlaceholders, seCuAbbrCode, listBean.getChange());
            holder.getTvSecuAbbrCode().setText(content);
            // The percent sign is removed before colouring, so for example "-1.25%" is passed on
            // as "-1.25".
            ColorUtil.with(mContext).load(listBean.getChange().replace("%", ""), holder.getTvSecuAbbrCode());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onclick(listBean, holder);
                }
            });
            holder.getTvSecuAbbrCode().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the K-line chart screen, passing the security code and type of the row
                    // at the position captured when it was bound.
                    startActivity(new Intent(mContext, KChartActivity.class)
                            .putExtra("secucode", mList.get(position).getSecuCode())
                            .putExtra("SecuType", mList.get(position).getSecuType()));
                }
            });
            // Read back by browsingHistoryEvent to match a read event to this row.
            holder.itemView.setTag(listBean.getContent_id());
        }
    }
    /**
     * Scrolls to the top and shows the spinner; the refresh itself then runs only if the user is
     * logged in.
     */
    @Override
    public void topRefresh() {
        mRecyclerView.smoothScrollToPosition(0);
        callBack.showProgressBar();
        onRefresh();
    }
}
