/*
 * Shows a lazily loaded list of topic opportunities with year titles, divider lines and expandable
 * stock rows, and opens a detail screen when a row is tapped. initData builds the recycler and
 * then calls lazyLoad, which asks the presenter for data only when the fragment is both prepared
 * and visible. The presenter answers through success, which rebuilds the year titles and then
 * either replaces or appends adapter rows according to the inherited isRefresh flag. stickTop
 * scrolls to the top and forces a refresh, and a color-change event from the EventBus rebinds
 * every row. The adapter keeps, per position, an expanded state and a measured line count, and
 * resets them when rows are replaced.
 */
package com.dalterel.ztc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.TopicChanceDetailActivity;
import com.dalterel.ztc.adapter.MyBaseAdapter;
import com.dalterel.ztc.bean.TopicChanceItemBean;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.contract.TopicChancePresenter;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.divideitem.TitleItemBean;
import com.dalterel.ztc.divideitem.TitleItemDecoration;
import com.dalterel.ztc.event.ColorChangeEvent;
import com.dalterel.ztc.fragment.quotation.ListQuotationFragment;
import com.dalterel.ztc.holder.ItemTopicChanceHolder;
import com.dalterel.ztc.util.IntentConstant;
import com.dalterel.ztc.util.SmoothLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现机会列表的fragment
 */

public class TopicChanceFragment extends ListQuotationFragment<TopicChanceItemBean> {

    private static final String TAG = TopicChanceFragment.class.getSimpleName();

    private TopicAdapter topicAdapter;
    private TitleItemDecoration titleItemDecoration;

    /**
     * Year titles for the latest page only; it is cleared and refilled on each success before
     * being handed to the title decoration.
     */
    private List<TitleItemBean> mTitleList = new ArrayList<>();


    @Override
    protected void initData() {
        Log.d(TAG, "initData");

        titleItemDecoration = new TitleItemDecoration(mContext);
        mRecyclerView.addItemDecoration(titleItemDecoration);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(mContext, LinearLayout.VERTICAL));
        layoutManager = new SmoothLayoutManager(mContext, LinearLayout.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        topicAdapter = new TopicAdapter();

        mRecyclerView.setAdapter(topicAdapter);

        // Marked prepared only after the adapter is attached, then lazyLoad runs right away so a
        // fragment that became visible before its view existed still loads now.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    protected BasePresenter getPresenter() {
        return new TopicChancePresenter(this);
    }

    @Override
    public void lazyLoad() {
        // Skips until initData has run and the page is visible, and also once a load has
        // succeeded; later loads come from refresh or load-more.
        if (!isPrepared || !isVisible || isLoaded())
            return;
        presenter.loadData();
    }

    @Override
    public void success(TopicChanceItemBean topicChanceItemBean) {
        // A null body or list returns before setLoaded, so the next lazyLoad, on becoming visible
        // again, tries the request again.
        if (topicChanceItemBean == null || topicChanceItemBean.getList() == null) {
            return;
        }
        setLoaded(true);

        mRecyclerView.setCanloadMore(true);
        getTitle(topicChanceItemBean.getList());//生成导航条title
        // Titles are built before the adapter changes, one per row in row order, so a page of
        // three rows hands three TitleItemBean entries to the decoration.
        titleItemDecoration.setData(isRefresh, mTitleList);

        if (isRefresh) {
            topicAdapter.replace(topicChanceItemBean.getList());
        } else {
            topicAdapter.add(topicChanceItemBean.getList());
        }
    }

    //生成导航条title
    private void getTitle(List<TopicChanceItemBean.ListBean> list) {
        mTitleList.clear();
        if (null != list) {
            for (int i = 0; i < list.size(); i++) {
                TopicChanceItemBean.ListBean item = list.get(i);
                TitleItemBean titleBean = new TitleItemBean(item.getYear());
                mTitleList.add(titleBean);
            }
        }
    }

    @Override
    public void stickTop() {
        mRecyclerView.scrollToPosition(0);
        // The scroll always happens, but no second refresh request is sent while a pull-to-refresh
        // is already spinning.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showProgressBar();
            presenter.onRefresh();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so ColorChangeEvent reaches the
        // fragment for its whole lifetime, including while its view is hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /*** 颜色改变 ***/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void colorChange(ColorChangeEvent event) {
        // The adapter is null until initData runs, so an early event is ignored.
        if (topicAdapter != null) {
            topicAdapter.notifyDataSetChanged();
        }
    }

    private class TopicAdapter extends MyBaseAdapter<TopicChanceItemBean.ListBean, ItemTopicChanceHolder> {
        /**
         * Expanded flag per adapter position; a position that was never toggled reads false, which
         * means collapsed.
         */
        private SparseBooleanArray mPositionsAndStates = new SparseBooleanArray();
        /**
         * Flow-layout line count per position; 0, which is also what an unset key returns, means
         * the row has not been measured yet.
         */
        private SparseIntArray mPositionAndLines = new SparseIntArray();

        @Override
        public void replace(List<TopicChanceItemBean.ListBean> list) {
            // Zeroes the line counts under keys 0 to size-1 so rows are measured again after new
            // data. Expanded states are cleared so new items start collapsed.
            for (int i = 0; i < mPositionAndLines.size(); i++) {
                mPositionAndLines.put(i, 0);
            }
            mPositionsAndStates.clear();
            super.replace(list);
        }

        @Override
        public ItemTopicChanceHolder onCreateMyViewHolder(ViewGroup parent, int viewType) {
            return new ItemTopicChanceHolder(LayoutInflater.from(parent.getContext()), parent);
        }

        @Override
        public void onBindMyViewHolder(final ItemTopicChanceHolder holder, final int position) {
            final TopicChanceItemBean.ListBean listBean = mList.get(position);

            holder.getTvTitleName().setText(listBean.getChance_title());//设置标题
            holder.getTvContent().setText(listBean.getChance_digest());//设置概述
            holder.getTvTime().setText(listBean.getCreate_time_desc());//设置时间

            //刷新一次伸缩的状态
            holder.setExpand(mPositionsAndStates.get(position));
            //设置个股数据
            holder.stockList(mContext, listBean.getStock_list());

            //第一次加载的时候获取箭头显隐状态及行数
            if (mPositionAndLines.get(position) == 0) {
                // The line count is only known after layout, so it is read in a runnable posted to
                // the flow layout, cached, and then used to set the arrow; later binds of the same
                // position skip this wait.
                holder.getFlowLayout().post(new Runnable() {
                    @Override
                    public void run() {
                        mPositionAndLines.put(position, holder.getFlowLayout().getLineNum());
                        //刷新一次箭头显隐状态
                        refreshStock(holder, position);
                    }
                });
            } else {
                //刷新一次箭头显隐状态
                refreshStock(holder, position);
            }

            //箭头监听状态
            holder.getLlArrow().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the state under the position captured at bind time: a collapsed row
                    // (false) becomes true, gets expanded, is laid out again and switches its
                    // arrow to the shrink icon.
                    mPositionsAndStates.put(position, !mPositionsAndStates.get(position));
                    holder.setExpand(mPositionsAndStates.get(position));
                    holder.getFlowLayout().requestLayout();
                    refreshStock(holder, position);
                }
            });

            //点击item跳转到具体内容
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(listBean.getChance_id())) {
                        return;
                    }
                    Intent intent = new Intent(mContext, TopicChanceDetailActivity.class);
                    intent.putExtra(IntentConstant.CHANCE_ID, listBean.getChance_id());
                    mContext.startActivity(intent);
                }
            });
        }

        /**
         * The icon follows the expanded state, while whether the arrow shows at all is left to the
         * flow layout given the cached line count, which is still 0 if the row has not been
         * measured.
         */
        private void refreshStock(ItemTopicChanceHolder holder, int position) {
            //刷新一次伸缩的状态
            holder.getIvArrow().setImageResource(mPositionsAndStates.get(position) ? R.mipmap.ic_shrink : R.mipmap.ic_expand);

            //刷新一次箭头显隐状态
            boolean showArrow = holder.getFlowLayout().isShowArrow(mPositionAndLines.get(position));
            holder.getIvArrow().setVisibility(showArrow ? View.VISIBLE : View.GONE);
        }
    }
}
