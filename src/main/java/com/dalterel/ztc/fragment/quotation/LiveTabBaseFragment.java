/*
 * A lazily loading tab screen shows a recycler view under swipe-refresh on its own layout,
 * together with an update prompt and a tv_showSet text view. It keeps its presenter and its
 * loaded, visible and refresh flags itself. setUserVisibleHint sends tab visibility changes to
 * onVisible, which calls lazyLoad, and to onInvisible, which cancels the current request.
 * Subclasses provide getPresenter, initData and lazyLoad. A pager can call setUserVisibleHint
 * before the view exists, so lazyLoad may run before views are bound or the presenter is set.
 */
package com.dalterel.ztc.fragment.quotation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.example.refreshlib.haorefresh.LoadMoreListener;
import com.dalterel.ztc.R;
import com.dalterel.ztc.common.BasePresenter;
import com.dalterel.ztc.common.ICommonView;
import com.dalterel.ztc.util.ToastUtils;

public abstract class LiveTabBaseFragment<T> extends Fragment implements ICommonView<T>,
		LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {



	protected Context mContext;
	@Bind(R.id.rlv)
	public HaoRecyclerView mRecyclerView;
	@Bind(R.id.swipeRefresh)
	public SwipeRefreshLayout mSwipeRefreshLayout;
	@Bind(R.id.tv_hasUpdatePrompt)
	public TextView mHasUpdatePrompt;
	@Bind(R.id.tv_showSet)
	public TextView tv_showSet;
	/**
	 * Reused across view recreation; see onCreateView.
	 */
	protected View mView;

	protected BasePresenter presenter;

	protected boolean isPrepared = false;
	/**
	 * false after onLoadMore, true after onRefresh.
	 */
	protected boolean isRefresh = true;
	private boolean isLoaded = false;

	protected String childClassName;
	protected boolean isVisible = false;
	protected LinearLayoutManager layoutManager;


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflates and binds only the first time; a reused view is detached from its old parent
		// below so it can be attached again.
		if (null == mView) {
			mView = inflater.inflate(R.layout.layout_livetab_base, container, false);
			ButterKnife.bind(this, mView);
		}
		ViewGroup parent = (ViewGroup) mView.getParent();
		if (null != parent) {
			parent.removeView(mView);
		}


		return mView;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Runs once per instance, because the presenter stays set when the view is rebuilt.
		if (presenter == null) {

			layoutManager = new LinearLayoutManager(mContext, OrientationHelper.VERTICAL, false);
			mRecyclerView.setLayoutManager(layoutManager);
			mRecyclerView.setLoadMoreListener(this);
			// 初始化recyclerview不能上拉加载；
			mRecyclerView.setCanloadMore(false);

			mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.toolbar_color));
			mSwipeRefreshLayout.setOnRefreshListener(this);

			presenter = getPresenter();
			initData();
		}
	}

	protected abstract BasePresenter getPresenter();

	/**
	 * Stores the flag; only true turns load-more on.
	 */
	public void setLoaded(boolean isLoaded) {
		this.isLoaded = isLoaded;
		if(isLoaded){
			mRecyclerView.setCanloadMore(true);
		}
	}

	public boolean isLoaded() {
		return isLoaded;
	}

	public void setRefresh(boolean isRefresh) {
		this.isRefresh = isRefresh;
	}

	@Override
	public void onLoadMore() {
		isRefresh = false;
		presenter.onLoadMore();
	}

	@Override
	public void showProgressBar() {
		// While the recycler view reports it is loading data, the swipe spinner is not started.
		if (!mRecyclerView.isLoadingData()) {
			mSwipeRefreshLayout.post(new Runnable() {
				@Override
				public void run() {
					mSwipeRefreshLayout.setRefreshing(true);
				}
			});
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// childClassName is null until the first visibility call, so earlier log lines print null.
		childClassName = getClass().getSimpleName();
		if (getUserVisibleHint()) {//可见
			isVisible = true;
			onVisible();
		} else {//不可见
			isVisible = false;
			onInvisible();
		}
	}

	protected void onVisible() {
		Log.d("LazyFragment", "界面可见：" + childClassName);
		lazyLoad();
	}

	protected void onInvisible() {
		Log.d("LazyFragment", "界面不可见：" + childClassName);
		// presenter is still null before the first onViewCreated.
		if (presenter != null) {
			presenter.cancelRequest();
		}
	}

	public abstract void lazyLoad();

	@Override
	public void hideProgressBar() {
		if (mRecyclerView != null) {
			mRecyclerView.loadMoreComplete();
			// Ends both kinds of loading, so it fits either request kind.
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
		// Turns load-more back on after moreEnd or noData had switched it off.
		mRecyclerView.setCanloadMore(true);
		presenter.onRefresh();
	}

	@Override
	public void onDestroyView() {
		// Cancels the presenter's request on every view teardown.
		if(presenter != null){
			presenter.cancelRequest();
		}
		super.onDestroyView();
	}


	protected abstract void initData();


	@Override
	public void noData() {
		// With no empty-data prompt in this layout, only load-more and the list end are switched
		// off.
		mRecyclerView.setCanloadMore(false);
		mRecyclerView.hideEnd();
	}
}
