/*
 * Base activity for a list screen with a white toolbar, a black icon and title, a plain progress
 * bar in place of pull-to-refresh, and an optional header above the list. initData restyles the
 * toolbar and adds the header. It then sets up the recycler with a divider, gray end text and
 * load-more off, and takes the presenter from the subclass. Scrolling to the end calls presenter
 * onLoadMore, and the presenter reports back through the view methods.
 */
package com.dalterel.ztc.common;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.example.refreshlib.haorefresh.LoadMoreListener;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.BlackStatusActivity;
import com.dalterel.ztc.divideitem.ItemDividerDecoration;
import com.dalterel.ztc.util.ToastUtils;

public abstract class
HaoRecyclerViewBlackGroundActivity<T> extends BlackStatusActivity
        implements ICommonView<T>, LoadMoreListener {
    protected BasePresenter presenter;
    @Bind(R.id.rlv)
    public HaoRecyclerView mRecyclerView;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.viewContainer)
    LinearLayout mViewContainer;

    @Override
    protected int setLayout() {
        return R.layout.activity_haorecyclerview_page;
    }

    @Override
    protected void initData() {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite));
        toolbar.setNavigationIcon(R.mipmap.ic_return_black);
        mTitleName.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));

        if (setHeaderView() != null) {
            mViewContainer.addView(setHeaderView());
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Load-more starts off, and hideProgressBar does not turn it on, so a subclass has to
        // enable it before paging can happen.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.setEndTextColor(ContextCompat.getColor(this, R.color.colorGray));
        mRecyclerView.setLoadMoreListener(this);
        mRecyclerView.addItemDecoration(new ItemDividerDecoration(this, LinearLayoutManager.VERTICAL));

        presenter = getPresenter();
    }

    protected View setHeaderView() {
        return null;
    }

    protected void setRecyclerViewPadding10() {
        setRecyclerViewPadding(R.dimen.dip_10dp, R.dimen.dip_10dp);
    }

    /**
     * Takes dimension resource ids, converts them to pixels and pads only the left and right
     * sides. For example, 10dp at a display density of 2 gives 20 pixels on each side.
     */
    protected void setRecyclerViewPadding(int leftDimens, int rightDimens) {
        mRecyclerView.setPadding(getInFromDimens(leftDimens), 0, getInFromDimens(rightDimens), 0);
    }

    private int getInFromDimens(int dimens) {
        return getResources().getDimensionPixelSize(dimens);
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(mActivity, msg);
    }

    @Override
    public void moreEnd() {
        //所有的数据加载完成
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
        mRecyclerView.hideEnd();
    }

    @Override
    public void noData() {
        // Unlike the refresh-list base, this shows no empty image; it only hides the end footer
        // and stops paging.
        mRecyclerView.hideEnd();
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public void onLoadMore() {
        //开始加载更多数据
        presenter.onLoadMore();
    }

    protected abstract BasePresenter getPresenter();
}
