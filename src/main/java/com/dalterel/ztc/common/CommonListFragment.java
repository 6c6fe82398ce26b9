/*
 * Builds a list page in code and relays a presenter's results to it. onCreateView makes a frame
 * holding the HRRecyclerView with a no-data prompt and a progress bar over it, both hidden, and
 * asks the subclass for its presenter. Visibility changes, from a pager's hint or from show/hide,
 * drive startLazyLoad. The ICommonView callbacks toggle those views and close the list's loading
 * states, and onDestroy cancels the presenter's request.
 */
package com.dalterel.ztc.common;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalterel.ztc.widget.haorefresh.HRRecyclerView;
import com.dalterel.ztc.widget.haorefresh.LoadMoreListener;
import com.dalterel.ztc.widget.scrollable.ScrollableHelper;

/**
 * A list page of a quote screen's pager: a load-more list with a no-data prompt and a progress
 * bar over it. The presenter comes from getPresenter; initData sets the page up once its view
 * exists (the view is kept while the fragment lives); startLazyLoad is asked again whenever the
 * page becomes visible. isRefresh tells success whether the answer replaces the list.
 */
public abstract class CommonListFragment<T> extends Fragment implements ICommonView<T>, LoadMoreListener,
        ScrollableHelper.ScrollableContainer {

    /**
     * Set from the host activity in onAttach, so it is null before the fragment is attached.
     */
    protected Context mContext;
    protected BasePresenter presenter;
    protected HRRecyclerView mRecyclerView;
    protected TextView mNoDataPrompt;
    protected ProgressBar mProgressBar;
    /**
     * Left for subclasses; this class never writes it.
     */
    protected boolean isPrepared;
    protected boolean isVisible;
    /**
     * True by default, so the first answer replaces the list; onLoadMore sets it false and
     * onRefresh sets it back to true.
     */
    private boolean isRefresh = true;
    private View rootView;
    /**
     * Optional; when it is null, showMessage only shows a toast.
     */
    protected CallbackData<T> callBack;

    /** Hands a page's answers and failures on to the screen that holds the page. */
    public interface CallbackData<T> {
        void callBackData(T data);

        void error(String msg);
    }

    public void setFragmentCallBack(CallbackData<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fragment can get onCreateView again after its view was torn down. The kept view is
        // detached from its old parent first, because a view that still has a parent cannot be
        // added to another one.
        if (rootView != null) {
            if (rootView.getParent() instanceof ViewGroup) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            return rootView;
        }
        // On first creation the three views are stacked in a FrameLayout, so the prompt and the
        // progress bar draw over the list.
        FrameLayout frame = new FrameLayout(mContext);
        mRecyclerView = new HRRecyclerView(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The fragment itself receives the list's load-more and refresh events.
        mRecyclerView.setLoadMoreListener(this);
        frame.addView(mRecyclerView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mNoDataPrompt = new TextView(mContext);
        mNoDataPrompt.setGravity(Gravity.CENTER);
        mNoDataPrompt.setVisibility(View.GONE);
        frame.addView(mNoDataPrompt, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        mProgressBar = new ProgressBar(mContext);
        mProgressBar.setVisibility(View.GONE);
        frame.addView(mProgressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        rootView = frame;
        // Asked only on first creation, so one presenter serves the fragment for its whole life.
        presenter = getPresenter();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs on every onActivityCreated, including after the kept view was returned, so initData
        // may run more than once for one fragment.
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may call this before onCreateView, so startLazyLoad can be reached before the
        // views exist.
        isVisible = isVisibleToUser;
        if (isVisible) {
            startLazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        if (isVisible) {
            startLazyLoad();
        }
    }

    protected abstract BasePresenter getPresenter();

    protected abstract void initData();

    /** Loads the first page when the page is prepared and visible and has not loaded yet. */
    protected abstract void startLazyLoad();

    @Override
    public View getScrollableView() {
        return mRecyclerView;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    /** The next answer replaces the list. */
    @Override
    public void onRefresh() {
        isRefresh = true;
    }

    @Override
    public void onLoadMore() {
        // Cleared before the presenter is asked, so success can tell that the coming answer
        // continues the list.
        isRefresh = false;
        if (presenter != null) {
            presenter.onLoadMore();
        }
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
        // Ends both the load-more and the pull-refresh indicators, whichever of the two started
        // the request.
        mRecyclerView.loadMoreComplete();
        mRecyclerView.refreshComplete();
    }

    @Override
    public void noData() {
        mNoDataPrompt.setVisibility(View.VISIBLE);
        // An empty answer also stops further load-more requests.
        mRecyclerView.setCanloadMore(false);
    }

    @Override
    public void moreEnd() {
        mRecyclerView.loadMoreEnd();
    }

    @Override
    public void showMessage(String msg) {
        // The callback hears every message, even a null or empty one; the toast is shown only for
        // non-empty text.
        if (callBack != null) {
            callBack.error(msg);
        }
        if (mContext != null && msg != null && !msg.isEmpty()) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter's pending request so that its answer does not reach a destroyed
        // page.
        if (presenter != null) {
            presenter.cancelRequest();
        }
    }
}
