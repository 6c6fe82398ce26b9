/*
 * Shows a pull-to-refresh, paged list of columns, each row with an author avatar and name and,
 * when present, the latest article. initData wires the refresh layout and recycler view to this
 * activity, then asks a ColumnPresenter to load. The presenter was given this activity as its
 * view, so results come back through showProgressBar, success, noData, moreEnd and
 * hideProgressBar. isRefresh, set by onRefresh or onLoadMore, tells success whether to replace or
 * append to mList, which the inner adapter reads directly. An EventBus event only marks the list
 * stale, and onRestart reloads it when the screen is shown again.
 */
package com.dalterel.ztc.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.dalterel.ztc.BaseApplication;
import com.dalterel.ztc.R;
import com.dalterel.ztc.bean.ColumnBean;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.event.ColumnDynamicRefresh;
import com.dalterel.ztc.holder.ItemColumn1Holder;
import com.dalterel.ztc.presenter.ColumnPresenter;
import com.dalterel.ztc.util.ToastUtils;
import com.dalterel.ztc.widget.haorefresh.HRRecyclerView;
import com.dalterel.ztc.widget.haorefresh.LoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ColumnActivity extends LayoutStatusActivity implements ICommonView<ColumnBean>,
        SwipeRefreshLayout.OnRefreshListener, LoadMoreListener {

    @Bind(R.id.recyclerView)
    HRRecyclerView mRecyclerView;

    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mRefreshLayout;

    @Bind(R.id.tv_noData)
    TextView mTvNoData;

    private ColumnPresenter presenter;

    /**
     * Starts true so the first load from initData replaces the list; onRefresh sets it true,
     * onLoadMore false, and success reads it.
     */
    private boolean isRefresh = true;

    /**
     * Shared with ColumnAdapter, which indexes it by position, so every change here must be
     * followed by a notify call.
     */
    private List<ColumnBean.ListBean> mList = new ArrayList<>();

    private ColumnAdapter columnAdapter;

    /**
     * Set by columnEvent and consumed once in onRestart.
     */
    private boolean isReset;

    @Override
    protected int setLayout() {
        return R.layout.activity_column;
    }

    @Override
    protected void initData() {
        mTitleName.setText(getString(R.string.attentionDynamic));

        //设置SwipeRefreshLayout
        mRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.toolbar_color));
        mRefreshLayout.setOnRefreshListener(this);

        ItemDividerDecoration dividerDecoration = new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(dividerDecoration);
        // Paging stays off until a result arrives: success turns it on, noData and moreEnd turn it
        // off.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.setLoadMoreListener(this);

        columnAdapter = new ColumnAdapter();
        mRecyclerView.setAdapter(columnAdapter);

        mTvNoData.setText(getString(R.string.noData_attention));
        presenter = new ColumnPresenter(this);
        presenter.loadData("zhuanlan");
    }

    @Override
    public void showProgressBar() {
        // Posting defers the call through the view's message queue, so it runs after pending
        // layout work, as when called from initData or onRestart.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mRefreshLayout.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideProgressBar() {
        mRefreshLayout.setRefreshing(false);
        // Also closes the load-more footer, so one call ends both a pull refresh and a page load.
        mRecyclerView.loadMoreComplete();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(this, message);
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
    public void moreEnd() {
        // Stops paging for good: the running load-more is completed and disabled before the end
        // state is applied.
        mRecyclerView.loadMoreComplete();
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
        mRecyclerView.hideEnd();
    }

    @Override
    public void noData() {
        // Only shows the empty text and stops paging; mList keeps its items, and success hides the
        // text on the next usable result.
        mTvNoData.setVisibility(View.VISIBLE);
        mRecyclerView.loadMoreComplete();
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public void success(ColumnBean columnBean) {
        // A null bean or list is ignored: the list, empty text and load-more flag stay as they
        // were.
        if (columnBean == null || columnBean.getList() == null) {
            return;
        }
        mTvNoData.setVisibility(View.GONE);
        // Re-enabled on every result, so paging continues until moreEnd or noData turns it off.
        mRecyclerView.setCanloadMore(true);

        // Example: with two pages of 10 loaded, a refresh returning 10 leaves 10 rows, while a
        // load-more returning 10 leaves 30.
        if (isRefresh) {
            mList.clear();
        }
        mList.addAll(columnBean.getList());
        columnAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void columnEvent(ColumnDynamicRefresh dynamicRefresh) {
        // Only marks the list stale; the reload waits for onRestart so it happens when the user
        // returns to this screen.
        isReset = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The spinner is shown first, then onRefresh sets isRefresh and asks the presenter;
        // clearing the flag stops later restarts from reloading without a new event.
        if (isReset) {
            showProgressBar();
            onRefresh();
            isReset = false;
        }
    }

    /**
     * Holds no copy of the data; it reads the activity's mList on every bind and count.
     */
    private class ColumnAdapter extends RecyclerView.Adapter<ItemColumn1Holder>{

        private Context mContext;

        @Override
        public ItemColumn1Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The first parent's context is kept and reused for Glide loads and for starting
            // activities from click handlers.
            if (mContext == null) {
                mContext = parent.getContext();
            }
            return new ItemColumn1Holder(LayoutInflater.from(mContext), parent);
        }

        @Override
        public void onBindViewHolder(ItemColumn1Holder holder, int position) {

            final ColumnBean.ListBean listBean = mList.get(position);

            // The avatar is fetched only when the URL is non-empty and picture loading is enabled
            // in the application.
            if (!TextUtils.isEmpty(listBean.getAvatar()) && BaseApplication.getInstance().isLoadPic()) {
                Glide.with(mContext).load(listBean.getAvatar()).placeholder(R.mipmap.ic_mine_avatar_default)
                        .dontAnimate().into(holder.getIvAuthorAvatar());
            } else {
                // Clearing cancels any pending load on a recycled view, so an older request cannot
                // later overwrite the default avatar.
                Glide.clear(holder.getIvAuthorAvatar());
                holder.getIvAuthorAvatar().setImageResource(R.mipmap.ic_mine_avatar_default);
            }

            holder.getTvAuthorName().setText(listBean.getColumn_name());

            holder.itemView.setTag(listBean.getColumn_id());

            if (listBean.getArticle() != null) {

                holder.getRlArticle().setVisibility(View.VISIBLE);

                // The same create_time_desc text fills both the row time and the article time.
                holder.getTvTime().setText(listBean.getArticle().getCreate_time_desc());

                holder.getTvArticleTitle().setText(listBean.getArticle().getTitle());
                holder.getTvArticleTime().setText(listBean.getArticle().getCreate_time_desc());

                // The article image is fetched only when picture loading is on; otherwise the default
                // image is shown.
                if (!TextUtils.isEmpty(listBean.getArticle().getImage()) && BaseApplication.getInstance().isLoadPic()) {
                    Glide.with(mContext).load(listBean.getArticle().getImage()).placeholder(R.mipmap.ic_default)
                            .into(holder.getIvArticleImg());
                } else {
                    // As with the avatar, clearing first keeps a stale request from replacing the
                    // default image on a reused row.
                    Glide.clear(holder.getIvArticleImg());
                    holder.getIvArticleImg().setImageResource(R.mipmap.ic_default);
                }
            } else {
                holder.getRlArticle().setVisibility(View.GONE);
            }

            // Listeners are set again on every bind, so a recycled holder always opens the
            // listBean of its current position.
            holder.getRlArticle().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, InformationDetailActivity.class)
                            .putExtra("article_url", listBean.getArticle().getAppcontent_url()));
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The column id is sent under the "create_user" extra key.
                    mContext.startActivity(new Intent(mContext, AuthorListNewActivity.class)
                            .putExtra("create_user", listBean.getColumn_id()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
