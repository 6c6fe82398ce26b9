/*
 * Shows the pageable list of columns in the information tab, loaded through ColumnListPresenter.
 * The fragment itself is the presenter's view, so it directly receives the progress, end-of-data
 * and success callbacks. isRefresh is set by pull-to-refresh or load-more and is passed to the
 * adapter together with each reply. Follow and unfollow events from EventBus update follow flags
 * in place without a reload, and the two header entries open the recent-updates and all-columns
 * screens.
 */
package com.dalterel.ztc.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.ColumnActivity;
import com.dalterel.ztc.activity.ColumnAllActivity;
import com.dalterel.ztc.activity.OtherLoginActivity;
import com.dalterel.ztc.adapter.ColumnListAdapter;
import com.dalterel.ztc.bean.ColumnBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.event.ColumnBatchRefresh;
import com.dalterel.ztc.event.ColumnRefresh;
import com.dalterel.ztc.manager.AttentionUtils;
import com.dalterel.ztc.presenter.ColumnListPresenter;
import com.dalterel.ztc.util.APPUtil;
import com.dalterel.ztc.util.Constant;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.haorefresh.HRRecyclerView;
import com.dalterel.ztc.widget.haorefresh.LoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Unlike the stock-news tab, there is no separate callback object: the presenter gets this
 * fragment directly.
 */
public class InfTabColumnFragment extends LazyInformationFragment implements ICommonView<ColumnBean>, SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    @Bind(R.id.tv_status_bg)
    TextView mTvStatus;
    @Bind(R.id.underline)
    View underline;
    @Bind(R.id.recyclerView)
    HRRecyclerView mRecyclerView;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private ColumnListAdapter columnAdapter;
    private boolean isRefresh = true;

    /**
     * The value "zhuanlan" turns on the status-bar spacer layout in initStatus.
     */
    public static InfTabColumnFragment newInstance(String list_key) {
        Bundle args = new Bundle();
        args.putString("list_key", list_key);
        InfTabColumnFragment fragment = new InfTabColumnFragment();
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
        // The shared AttentionUtils instance is also told to cancel when this fragment is
        // destroyed.
        AttentionUtils.getInstance().executeCancel();
    }

    @Override
    protected int setLayout() {
        return R.layout.information_tab_column;
    }

    /**
     * Only for "zhuanlan": the spacer gets the status-bar height and the underline moves down by
     * dip_44dp; the background colour is set for every key.
     */
    private void initStatus() {
        if ("zhuanlan".equals(list_key)) {

            mTvStatus.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, APPUtil.getStatusBarHeight(activity)));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) underline.getLayoutParams();
            params.topMargin = (int) activity.getResources().getDimension(R.dimen.dip_44dp);
            underline.setLayoutParams(params);
            mTvStatus.setVisibility(View.VISIBLE);
            underline.setVisibility(View.VISIBLE);
        }
        mTvStatus.setBackgroundColor(ContextCompat.getColor(activity, Build.VERSION.SDK_INT < 23 ? R.color.colorGray : R.color.colorWhite));
    }

    @Override
    protected void initData() {
        list_key = getArguments().getString("list_key");
        initStatus();
        // A null presenter marks the first call for this instance, so the recycler setup and the
        // adapter are created only once.
        if (presenter == null) {
            presenter = new ColumnListPresenter(this);

            mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(activity, R.color.toolbar_color));
            mSwipeRefreshLayout.setOnRefreshListener(this);

            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            mRecyclerView.addItemDecoration(new ItemDividerDecoration(activity, LinearLayoutManager.VERTICAL));

            // Load-more starts disabled and is first enabled by success once a list has arrived.
            mRecyclerView.setCanloadMore(false);
            mRecyclerView.setLoadMoreListener(this);

            columnAdapter = new ColumnListAdapter();
            mRecyclerView.setAdapter(columnAdapter);
        }
    }

    @Override
    public void lazyLoad() {
        // Unlike the stock-news tab, there is no login check, so the column list loads for guests
        // too.
        if (!isLoaded && isVisible) {
            presenter.loadData(String.valueOf(false));
        }
    }

    /*
              关注/取消事件监听
               */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void columnEvent(ColumnRefresh columnRefresh) {
        // Finds the first row whose column id equals the event's id, copies the new follow state
        // onto it and redraws; stops at the first match.
        List<ColumnBean.ListBean> list = columnAdapter.getList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getColumn_id().equals(columnRefresh.getAid())) {
                list.get(i).setFollow(columnRefresh.getFollow());
                columnAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /*
    批量取消关注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void columnEvent(ColumnBatchRefresh columnBatchRefresh) {
        // A null id list does nothing. Otherwise each id clears the follow flag of its first
        // matching row, and one redraw follows after all the ids have been handled.
        List<String> createUserList = columnBatchRefresh.getCreateUserList();
        if (createUserList != null) {
            for (String create_user : createUserList) {
                List<ColumnBean.ListBean> list = columnAdapter.getList();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getColumn_id().equals(create_user)) {
                        list.get(i).setFollow(Constant.Attention.disatten);
                        break;
                    }
                }
            }
            columnAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noData() {
        // Only paging is turned off here; spinners are stopped by hideProgressBar.
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public void moreEnd() {
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
        mRecyclerView.hideEnd();
    }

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
        // Skips the work when the views are already unbound.
        if (mRecyclerView != null) {
            mRecyclerView.loadMoreComplete();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(activity, message);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        presenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        presenter.onLoadMore();
    }

    @Override
    public void success(ColumnBean columnBean) {
        // Marks the tab as loaded even when the reply is null, so lazyLoad will not fetch again.
        isLoaded = true;
        if (columnBean != null && columnBean.getList() != null) {
            if (mRecyclerView != null) {
                mRecyclerView.setCanloadMore(true);
            }
            columnAdapter.setData(isRefresh, columnBean.getList());
        }
    }

    /**
     * Recent updates need a login and otherwise open the login screen; the all-columns screen
     * opens for anyone.
     */
    @OnClick({R.id.rl_column_RecentlyUpdated, R.id.rl_column_AllColumn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_column_RecentlyUpdated://最近更新
                if (!BaseApplication.getInstance().isLogin()) {
                    startActivity(new Intent(activity, OtherLoginActivity.class));
                } else {
                    startActivity(new Intent(activity, ColumnActivity.class).putExtra("column", "recent"));
                }
                break;
            case R.id.rl_column_AllColumn:// 全部专栏
                startActivity(new Intent(activity, ColumnAllActivity.class).putExtra("column", "allColumn"));
                break;
        }
    }

    @Override
    public void topRefresh() {
        // While a refresh is already showing, a second tap does nothing, so refreshes are not
        // stacked.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            mRecyclerView.scrollToPosition(0);
            showProgressBar();
            onRefresh();
        }
    }
}
