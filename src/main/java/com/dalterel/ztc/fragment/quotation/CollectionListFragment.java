/*
 * Base for collection lists with pull-to-refresh, load-more and batch-edit controls; subclasses
 * supply the presenter and the select-all and reset behavior. onCreateView inflates the layout
 * once and reuses it afterwards. onViewCreated wires the recycler and refresh listeners and
 * creates the presenter, on the first pass only. Refresh and load-more set isRefresh and then hand
 * off to that presenter, which reports back through the ICommonView callbacks here: progress, end
 * of data, no data and messages.
 */
package com.dalterel.ztc.fragment.quotation;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.dalterel.ztc.fragment.BaseTaskFragment;
import com.dalterel.ztc.util.ToastUtils;

/**
 * 通用的列表collection
 */

public abstract class CollectionListFragment<T> extends BaseTaskFragment implements ICommonView<T>, LoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    protected Context mContext;
    /**
     * True for a first load or a pull-to-refresh and false after load-more, so a subclass can tell
     * whether results replace the list or extend it.
     */
    protected boolean isRefresh = true;

    @Bind(R.id.rlv)
    public HaoRecyclerView mRecyclerView;

    @Bind(R.id.tv_noData)
    public TextView mNoDataPrompt;

    @Bind(R.id.swipeRefresh)
    public SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.rl_exit_edit)
    public LinearLayout mExitEdit;

    @Bind(R.id.ll_del)
    public LinearLayout mDel;

    @Bind(R.id.layout_batch)
    public LinearLayout mLayoutBatch;

    protected View mView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound only once; later calls reuse it, first detaching it from
        // its old parent, because a View that already has a parent cannot be added to another.
        if (mView == null) {
            mView = inflater.inflate(R.layout.collection_list, container, false);
            ButterKnife.bind(this, mView);
        }
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        return mView;
    }

    /* 完成全选与全不选的选定 */
    public abstract void isSelectAll(boolean isSelectAll);

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only while presenter is still null, so the listeners, the presenter and
        // initData are set up once even though the view is reused.
        if (presenter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);

            mRecyclerView.setLoadMoreListener(this);
            // Load-more stays off until a load succeeds and setLoaded(true) turns it on.
            mRecyclerView.setCanloadMore(false);
            //设置下拉刷新的圆圈颜色
            mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.toolbar_color));

            mSwipeRefreshLayout.setOnRefreshListener(this);
            presenter = getPresenter();
            initData();
        }
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        presenter.onLoadMore();
    }

    protected abstract BasePresenter getPresenter();

    @Override
    public void showProgressBar() {
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        });
    }


    /*
    * 加载完成
    * */
    @Override
    public void hideProgressBar() {
        // Guards against calls that arrive after unbind has nulled the bound views.
        if (mRecyclerView != null) {
            mRecyclerView.loadMoreComplete();
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void setLoaded(boolean isLoad) {
        super.setLoaded(isLoad);
        if (isLoad) {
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


    /*
    * item 选中之后，item状态的改变
    * */
    public abstract void reset();

    @Override
    public void moreEnd() {
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.loadMoreEnd();
        mRecyclerView.hideEnd();
    }

    @Override
    public void onDestroyView() {
        // The request is cancelled and the views unbound only when the hosting activity itself is
        // destroyed; otherwise the bindings stay with the cached mView for the next onCreateView.
        if (getActivity().isDestroyed()) {
            if (presenter != null) {
                presenter.cancelRequest();
                ButterKnife.unbind(this);
            }
        }
        super.onDestroyView();
    }

    /* 界面无数据处理 */
    @Override
    public void noData() {
        // The prompt is only ever shown here; nothing in this class hides it again.
        mNoDataPrompt.setVisibility(View.VISIBLE);
        mRecyclerView.setCanloadMore(false);
        mRecyclerView.hideEnd();
    }

}
