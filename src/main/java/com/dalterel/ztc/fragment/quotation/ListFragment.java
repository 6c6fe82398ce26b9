/*
 * Base for lazily loaded paged lists with pull-to-refresh, load-more and an optional extra view
 * above the list. setUserVisibleHint tracks visibility: it calls lazyLoad when the page becomes
 * visible and cancels requests when it becomes hidden. Subclasses set isPrepared in initData and
 * check isPrepared, isVisible and isLoaded in lazyLoad before asking the presenter. onCreateView
 * inflates once and reuses the view, onViewCreated sets up the recycler, listeners and presenter
 * on the first pass, and the presenter answers through the ICommonView callbacks.
 */
package com.dalterel.ztc.fragment.quotation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.example.refreshlib.haorefresh.LoadMoreListener;
import com.dalterel.ztc.R;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.util.ToastUtils;

/**
 * 通用的列表框架
 */

public abstract class ListFragment<T> extends Fragment implements ICommonView<T>, LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    protected Context mContext;
    /**
     * True for a first load or a pull-to-refresh and false after load-more; subclasses read it to
     * choose between replacing and appending rows.
     */
    protected boolean isRefresh = true;

    @Bind(R.id.rlv)
    public HaoRecyclerView mRecyclerView;

    @Bind(R.id.tv_noData)
    public TextView mNoDataPrompt;

    @Bind(R.id.swipeRefresh)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.viewContainer)
    LinearLayout mViewContainer;

    @Bind(R.id.tv_hasUpdatePrompt)
    public TextView mHasUpdatePrompt;

    protected LinearLayoutManager layoutManager;
    /**
     * Nothing here assigns this field, so getExtraView returns null unless a subclass overrides
     * it.
     */
    private View extraView = null;
    protected String childClassName;

    protected BasePresenter presenter;

    protected View mView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mView == null) {
            mView = inflater.inflate(R.layout.list_recycler, container, false);
            ButterKnife.bind(this, mView);
        }
        // The container is emptied before the add, so that reusing the cached view on a later
        // onCreateView does not stack a second copy of the extra view.
        if (getExtraView() != null) {
            mViewContainer.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            View extraView = getExtraView();
            extraView.setLayoutParams(params);
            mViewContainer.addView(extraView);
        }
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        return mView;
    }

    public View getExtraView() {
        return extraView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once, while presenter is still null; after that the reused view keeps its layout
        // manager and listeners.
        if (presenter == null) {
            layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);

            mRecyclerView.setLoadMoreListener(this);
            mRecyclerView.setCanloadMore(false);
            //设置下拉刷新的圆圈颜色
            mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.toolbar_color));

            mSwipeRefreshLayout.setOnRefreshListener(this);
            presenter = getPresenter();
            initData();
        }
    }

    /**
     * Set by subclasses once initData has built the list; lazyLoad must not request data before
     * that.
     */
    protected boolean isPrepared = false;

    private boolean isLoaded = false;

    public void setLoaded(boolean isLoaded) {
        this.isLoaded = isLoaded;
        // The first successful load switches load-more on; passing false leaves load-more as it
        // is.
        if(isLoaded){
            mRecyclerView.setCanloadMore(true);
        }
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    protected boolean isVisible = false;

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        presenter.onLoadMore();
    }

    protected abstract void initData();

    protected abstract BasePresenter getPresenter();

    @Override
    public void showProgressBar() {
        // No spinner is shown while the recycler already reports it is loading data, for example
        // during a load-more.
        if (!mRecyclerView.isLoadingData()) {
            mSwipeRefreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    mSwipeRefreshLayout.setRefreshing(true);
                }
            });
        }
    }

    /**
     * 调用懒加载的方法
     **/
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before the view exists, so lazyLoad may run with isPrepared false
        // and must return early; childClassName is null in the logs until the first call.
        childClassName = getClass().getSimpleName();
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }

    }

    /**
     * 界面可见
     **/
    protected void onVisible() {
        Log.d("LazyFragment", "界面可见：" + childClassName);
        lazyLoad();
    }

    /**
     * 界面不可见
     **/
    protected void onInvisible() {
        Log.d("LazyFragment", "界面不可见：" + childClassName);
        // presenter is null until the first onViewCreated, so a hint that arrives before then
        // cancels nothing.
        if (presenter != null) {
            presenter.cancelRequest();
        }

    }

    /**
     * 初始化时懒加载数据
     **/
    public abstract void lazyLoad();

    /*
    * 加载完成
    * */
    @Override
    public void hideProgressBar() {
        if (mRecyclerView != null) {
            mRecyclerView.loadMoreComplete();
            mRecyclerView.refreshComplete();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void moreEnd() {
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
        mRecyclerView.hideEnd();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showToast(mContext, msg);
    }

    @Override
    public void onRefresh() {
        Log.d("TaskFragment", "onRefresh:" + childClassName);
        isRefresh = true;
        // Turns load-more back on after moreEnd or noData switched it off, so paging can resume
        // after a refresh.
        mRecyclerView.setCanloadMore(true);
        presenter.onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Cancels any pending request every time the view is destroyed, but keeps the bindings for
        // the reused view.
        if (presenter != null) {
            presenter.cancelRequest();
        }
        super.onDestroyView();
    }

    /* 界面无数据处理 */
    @Override
    public void noData() {
        // Leaves mNoDataPrompt untouched; it only switches paging off and hides the end marker.
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.hideEnd();
    }

}
