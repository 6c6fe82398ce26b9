/*
 * Shows a feed of posts grouped by creation date in a pinned-section list, with swipe-to-refresh
 * at the top and load-more at the bottom. initData2Presenter creates the presenter, which reports
 * back through success, showProgressBar, hideProgressBar, stop and showMessage. success flattens
 * each date group into one header row followed by its posts. The isRefresh flag, set by whichever
 * trigger started the request, decides whether the next result replaces or extends the adapter's
 * rows. callBackData, registered with the adapter, passes a post's title, link and digest into a
 * lazily created ShareController.
 */
package com.dalterel.ztc.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.example.refreshlib.pin.PinnedSectionListView;
import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.PostAdapter;
import com.dalterel.ztc.bean.PostBean;
import com.dalterel.ztc.bean.PostCustomizeBean;
import com.dalterel.ztc.controller.ShareController;
import com.dalterel.ztc.inter.ListenerCallbackData;
import com.dalterel.ztc.presenter.PostFragmentPresenter;
import com.dalterel.ztc.view.IPostView;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BaseFragment implements IPostView<PostBean>, ListenerCallbackData<PostCustomizeBean>, PinnedSectionListView.IXListViewListener {


    @Bind(R.id.post_listview)
    PinnedSectionListView mPostListview;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    private PostFragmentPresenter presenter;
    private PostAdapter adapter;

    private ShareController controller;

    /**
     * The swipe gesture marks the request as a refresh, so the next success replaces the rows
     * instead of appending to them.
     */
    private SwipeRefreshLayout.OnRefreshListener listener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
                isRefresh = true;
                presenter.refresh();
        }
    };
    private boolean isRefresh = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * timeHandler and task run a delayed refresh. onSwipeRefresh schedules task, and
     * onHiddenChanged cancels it when the fragment is hidden.
     */
    private Handler timeHandler = new Handler();
    private Runnable task = new Runnable() {
        @Override
        public void run() {
            listener.onRefresh();
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is hidden, this runs once the list's queued work is done. It cancels
        // any pending delayed refresh and scrolls to the first row after the header views.
        if (hidden && mPostListview != null) {
            mPostListview.post(new Runnable() {
                @Override
                public void run() {
                    timeHandler.removeCallbacks(task);
                    mPostListview.requestFocusFromTouch();
                    mPostListview.setSelection(mPostListview.getHeaderViewsCount());
                }
            });
        }
    }

    @Override
    protected View setLayout() {

        return View.inflate(activity, R.layout.tab_live, null);
    }

    @Override
    protected void initData2Presenter() {
        // The same toolbar color is used for all four spinner colors.
        mSwipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.toolbar_color),
                ContextCompat.getColor(getActivity(), R.color.toolbar_color),
                ContextCompat.getColor(getActivity(), R.color.toolbar_color),
                ContextCompat.getColor(getActivity(), R.color.toolbar_color));

        mSwipeRefresh.setOnRefreshListener(listener);


        // The presenter is created only once and survives view recreation, but loadData runs on
        // every call.
        if (presenter == null) {
            presenter = new PostFragmentPresenter(this);
        }
        presenter.loadData();
    }

    /**
     * Returns a listener that toasts the tapped position for any position above 0.
     */
    private AdapterView.OnItemClickListener getListenerForListView() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    Toast.makeText(getActivity(),"Position:"+position,Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    @Override
    public void callBackData(PostCustomizeBean postCustomizeBean) {
        // A null bean is ignored. The ShareController is created on first use and reused for later
        // beans.
        if (postCustomizeBean != null) {
            if (controller == null) {
                controller = new ShareController(getActivity());
            }
            controller.initData(postCustomizeBean.getTitle(), postCustomizeBean.getContent_url(), postCustomizeBean.getDigest());
        }
    }

    /**
     * 显示加载进度条
     */
    @Override
    public void showProgressBar() {
        // Posting defers setRefreshing until the view's message queue runs it, after any pending
        // layout.
        mSwipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(true);
            }
        });
    }

    /**
     * 隐藏加载进度条
     */
    @Override
    public void hideProgressBar() {
        // Checks both views for null, so a callback that arrives when they are unset does nothing.
        if (mSwipeRefresh != null && mPostListview != null) {
            mSwipeRefresh.setRefreshing(false);
            mPostListview.stopLoadMore();
        }
    }

    /**
     * 显示提示信息
     *
     * @param msg
     */
    @Override
    public void showMessage(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(PostBean postBean) {
        // The first result creates the adapter and sets up the list: the list's own pull-refresh
        // is off, load-more is on, and this fragment is the list listener. Each later result
        // replaces or appends rows depending on isRefresh.
        List<PostCustomizeBean> list = convertList(postBean);
        if (adapter == null) {
            adapter = new PostAdapter(getActivity().getLayoutInflater(), list);
            mPostListview.setAdapter(adapter);
            mPostListview.initShadow(false);
            adapter.setOnclickListener(this);
            mPostListview.setPullRefreshEnable(false);
            mPostListview.setPullLoadEnable(true);
            mPostListview.setXListViewListener(this);
            getListenerForListView();
        } else {
            if (isRefresh) {
                adapter.replace(list);
            } else {
                adapter.add(list);
            }
        }
    }

    /**
     * Flattens date groups into rows. Two groups with 3 and 2 posts give 7 rows: header, 3 items,
     * header, 2 items. Headers are type 0 and items type 1, and both carry the group's create date
     * as groupId.
     */
    private ArrayList<PostCustomizeBean> convertList(PostBean postBean) {
        ArrayList<PostCustomizeBean> list = new ArrayList<>();
        List<PostBean.ListBeanX> listBeanXList = postBean.getList();
        for (int i = 0; i < listBeanXList.size(); i++) {
            PostCustomizeBean section = new PostCustomizeBean(0);
            section.setGroupId(listBeanXList.get(i).getCreate_date());
            section.setGroupTitle(getString(R.string.InstantBroadcast));
            section.setGroupTime(listBeanXList.get(i).getCreate_date());
            list.add(section);
            String groupId = listBeanXList.get(i).getCreate_date();
            List<PostBean.ListBeanX.ListBean> listBeanList = listBeanXList.get(i).getList();
            for (int j = 0; j < listBeanList.size(); j++) {
                PostBean.ListBeanX.ListBean inBean = listBeanList.get(j);
                PostCustomizeBean bean = new PostCustomizeBean(1);
                bean.setItemTime(inBean.getCreate_time_desc());
                bean.setItemContent(inBean.getContent());
                bean.setIs_shareable(inBean.getIs_shareable());
                bean.setItemId(inBean.getContent_id());
                bean.setGroupId(groupId);

                //第三方平台分享的详细空间
                bean.setTitle(inBean.getTitle());
                bean.setDigest(inBean.getDigest());
                bean.setContent_url(inBean.getContent_url());
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public void onRefresh() {
        // The list's refresh callback, with the same effect as the swipe listener.
        isRefresh = true;
        presenter.refresh();
    }

    @Override
    public void onLoadMore() {

        // Clearing the flag makes the next success call adapter.add, so new posts go after the
        // current ones.
        isRefresh = false;
        presenter.onLoadMore();
    }

    @Override
    public void stop() {
        // Stops both the load-more footer and the swipe spinner.
        mPostListview.stopLoadMore();
        mSwipeRefresh.setRefreshing(false);
    }

    public void onSwipeRefresh() {
        // Runs the swipe listener's refresh 500 ms later, unless onHiddenChanged removes the task
        // first.
        timeHandler.postDelayed(task, 500);
    }
}
