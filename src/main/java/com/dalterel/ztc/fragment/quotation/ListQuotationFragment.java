/*
 * A base list screen inflates a layout holding a recycler view inside a swipe-refresh layout, an
 * empty-data prompt and a container for an optional extra view, then hands loading to a presenter
 * that the subclass supplies. The presenter reports back through the ICommonView callbacks such as
 * showProgressBar, hideProgressBar, noData and moreEnd. Pull-to-refresh and scrolling to the end
 * go to the presenter as onRefresh and onLoadMore. isRefresh records which of the two started the
 * latest request. The inflated view and the presenter are created once and reused when the view is
 * recreated.
 */
package com.dalterel.ztc.fragment.quotation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.dalterel.ztc.fragment.BaseTaskFragment;
import com.dalterel.ztc.util.ToastUtils;

public abstract class ListQuotationFragment<T> extends BaseTaskFragment implements ICommonView<T>,
		LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {



	protected Context mContext;
	@Bind(R.id.rlv)
	public HaoRecyclerView mRecyclerView;
	@Bind(R.id.tv_noData)
	public TextView mNoDataPrompt;
	@Bind(R.id.swipeRefresh)
	public SwipeRefreshLayout mSwipeRefreshLayout;
	protected View mView;
	@Bind(R.id.viewContainer)
	LinearLayout mViewContainer;

	protected boolean isRefresh = true;

	protected LinearLayoutManager layoutManager;

	private View extraView = null;


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated and bound only once, so views and list state survive later view
		// recreation.
		if (null == mView) {
			mView = inflater.inflate(R.layout.list_recycler, container, false);
			ButterKnife.bind(this, mView);
		}
		// extraView is never assigned here, so this block runs only when a subclass overrides
		// getExtraView. Clearing the container first lets a reused view be added again without
		// ending up twice.
		if (getExtraView() != null) {
			mViewContainer.removeAllViews();
			// 设置LayoutParams相关参数
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			View extra_view = getExtraView();
			extra_view.setLayoutParams(params);
			mViewContainer.addView(extra_view);
		}

		// A reused mView can still hang on the previous container, and the framework cannot attach
		// a view that already has a parent.
		ViewGroup parent = (ViewGroup) mView.getParent();
		if (null != parent) {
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
		// The null presenter marks the first view creation; later calls find the views already set
		// up.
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


	public void setRefresh(boolean isRefresh) {
		this.isRefresh = isRefresh;
	}

	protected abstract BasePresenter getPresenter();

	@Override
	public void onLoadMore() {
		// onRefresh and setRefresh set the flag back to true.
		isRefresh = false;
		presenter.onLoadMore();
	}

	@Override
	public void showProgressBar() {
		// Posting defers the call until the layout has been laid out, so the spinner also shows
		// when this runs from onViewCreated.
		mSwipeRefreshLayout.post(new Runnable() {
			@Override
			public void run() {
				mSwipeRefreshLayout.setRefreshing(true);
			}
		});
	}

	@Override
	public void hideProgressBar() {
		// Does nothing before the views are bound.
		if (mRecyclerView != null) {
			mRecyclerView.loadMoreComplete();
			mSwipeRefreshLayout.setRefreshing(false);
		}
	}

	@Override
	protected void setLoaded(boolean isLoaded) {
		super.setLoaded(isLoaded);
		// Only true changes the list; false leaves load-more as it was.
		if(isLoaded){
			mRecyclerView.setCanloadMore(true);
		}
	}

	@Override
	public void showMessage(String msg) {
		ToastUtils.showToast(mContext, msg);

	}

	@Override
	public void onRefresh() {
		Log.d("TaskFragment", "onRefresh:" + childClassName);
		isRefresh = true;
		presenter.onRefresh();
	}

	@Override
	public void moreEnd() {
		mRecyclerView.setCanloadMore(false);
		mRecyclerView.loadMoreEnd();
		mRecyclerView.hideEnd();
	}



	@Override
	public void onDestroyView() {
		// Pending requests are cancelled only when the host activity itself is being destroyed,
		// not on every view teardown.
		if (getActivity().isDestroyed()) {
			if (presenter != null) {
				presenter.cancelRequest();
			}
		}
		super.onDestroyView();
	}

	@Override
	public void noData() {
		mNoDataPrompt.setVisibility(View.VISIBLE);
		mRecyclerView.setCanloadMore(false);
		mRecyclerView.hideEnd();
	}

	@Override
    public void stickTop() {
        mRecyclerView.scrollToPosition(0);
        // A refresh already running is not started a second time.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            showProgressBar();
            presenter.onRefresh();
        }
    }
}
