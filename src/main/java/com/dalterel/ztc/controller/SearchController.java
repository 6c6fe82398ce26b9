/*
 * Shows search results for a host SearchActivity in one HaoRecyclerView. It switches between an
 * information list and a two-column topic grid according to the activity's current category, 1 or
 * 2. Swipe-to-refresh and load-more call back into the activity, and results are passed in through
 * setSearchSuccessData. The isRefresh flag, set by whichever gesture started the request, decides
 * whether a result replaces the rows or extends them. The radio buttons change category by
 * dropping both adapters and asking the activity to search again.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.OnClick;

import com.example.refreshlib.haorefresh.HaoRecyclerView;
import com.example.refreshlib.haorefresh.LoadMoreListener;
import com.dalterel.ztc.R;
import com.dalterel.ztc.activity.InformationDetailActivity;
import com.dalterel.ztc.activity.SearchActivity;
import com.dalterel.ztc.activity.TopicActivity;
import com.dalterel.ztc.adapter.CollectionAdapter;
import com.dalterel.ztc.adapter.InformationTabAdapter;
import com.dalterel.ztc.api.ApiConfig;
import com.dalterel.ztc.bean.InformationTabItemBean;
import com.dalterel.ztc.fragment.quotation.controller.BaseController;
import com.dalterel.ztc.inter.InformationClickListener;

public class SearchController extends BaseController {
    @Bind(R.id.result_listView)
    HaoRecyclerView mResultListView;
    @Bind(R.id.tv_search_noData)
    ImageView mSearchNoData;
    @Bind(R.id.progressBar)
    ProgressBar mProgressBar;
    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.rb_information)
    RadioButton mRbInformation;
    @Bind(R.id.rb_topics)
    RadioButton mRbTopics;
    private CollectionAdapter resultInformationAdapter;
    private InformationTabAdapter resultTopicAdapter;

    /**
     * True when the next result starts a fresh list and false when it continues one. It starts
     * true, so the first result replaces the rows.
     */
    private boolean isRefresh;

    public SearchController(Activity context) {
        super(context);
        isRefresh = true;
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.controller_search_result;
    }

    @Override
    public void initData(String... param) {
        super.initData(param);
        mResultListView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // This is cleared before asking the activity for more, so the coming result is
                // appended.
                isRefresh = false;
                if (mActivity instanceof SearchActivity) {
                    ((SearchActivity) mActivity).onLoadMore();
                }


            }
        });
        // All four spinner colours are the toolbar colour, so the refresh spinner shows a single
        // colour.
        mSwipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(mActivity, R.color.toolbar_color),
                ContextCompat.getColor(mActivity, R.color.toolbar_color),
                ContextCompat.getColor(mActivity, R.color.toolbar_color),
                ContextCompat.getColor(mActivity, R.color.toolbar_color));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh marks the coming result as a fresh list before the activity
                // runs the search.
                isRefresh = true;
                if (mActivity instanceof SearchActivity) {
                    ((SearchActivity) mActivity).onRefresh();
                }
            }
        });
    }

    /**
     * Creates the adapter for the current category on first use and installs it with a matching
     * layout manager. When that adapter already exists nothing changes, so the layout manager is
     * only swapped after onClick has dropped both adapters. Categories other than 1 and 2 get no
     * adapter.
     */
    private void setAdapter() {
        if (mActivity instanceof SearchActivity) {
            if (((SearchActivity) mActivity).getCurrentCategory() == 1) {
                if (resultInformationAdapter == null) {
                    resultInformationAdapter = new CollectionAdapter(mActivity.getLayoutInflater());
                    mResultListView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                    mResultListView.setAdapter(resultInformationAdapter);
                    resultInformationAdapter.setOnClickListener(new InformationClickListener<InformationTabItemBean.ListBean>() {
                        @Override
                        public void onclick(InformationTabItemBean.ListBean bean) {
                            if (bean != null) {
                                // In the information list, only item taps act: they open the
                                // article's content URL in InformationDetailActivity. The topic
                                // callback is left empty.
                                mActivity.startActivity(new Intent(mActivity, InformationDetailActivity.class)
                                        .putExtra("article_url", bean.getAppcontent_url())
                                        .putExtra("isCollectionActivity", true));
                            }

                        }

                        @Override
                        public void topic(String topic) {

                        }
                    });
                }
            } else if (((SearchActivity) mActivity).getCurrentCategory() == 2) {
                if (resultTopicAdapter == null) {
                    resultTopicAdapter = new InformationTabAdapter(mActivity);
                    resultTopicAdapter.setFragmentId(8);
                    // Topic results use a two-column vertical grid instead of the linear list.
                    mResultListView.setLayoutManager(new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false));
                    mResultListView.setAdapter(resultTopicAdapter);
                    resultTopicAdapter.setOnClickListener(new InformationClickListener<InformationTabItemBean.ListBean>() {
                        @Override
                        public void onclick(InformationTabItemBean.ListBean bean) {
                        }

                        @Override
                        public void topic(String topic) {
                            // In the topic grid, topic taps open TopicActivity with the topic
                            // string, and item taps do nothing.
                            mActivity.startActivity(new Intent(mActivity, TopicActivity.class).putExtra("topics", topic));
                        }
                    });
                }
            }
        }
    }

    /**
     * Calls setAdapter first, so the adapter for the current category exists before rows reach it.
     * A refresh with no rows shows the no-data image and turns load-more off. A refresh with rows
     * replaces the list and allows load-more only when a full page came back. A load-more appends
     * its rows. For example, if ApiConfig.page_size were 10, a load-more returning 4 rows appends
     * them, disables load-more and calls loadMoreEnd, while one returning 10 leaves load-more as
     * it was.
     */
    public void setSearchSuccessData(InformationTabItemBean successBean) {
        setAdapter();
        if (mActivity instanceof SearchActivity) {
            if (((SearchActivity) mActivity).getCurrentCategory() == 1) {
                // An empty refresh does not call replace, so the adapter's current rows are left
                // as they are.
                if (isRefresh && successBean.getList().isEmpty()) {
                    mSearchNoData.setVisibility(View.VISIBLE);
                    mResultListView.setCanloadMore(false);
                } else if (isRefresh) {
                    if (successBean.getList().size() < ApiConfig.page_size) {
                        mResultListView.setCanloadMore(false);
                    } else {
                        mResultListView.setCanloadMore(true);
                    }
                    mSearchNoData.setVisibility(View.GONE);
                    resultInformationAdapter.replace(successBean.getList());
                } else {
                    if (successBean.getList().size() < ApiConfig.page_size) {
                        mResultListView.setCanloadMore(false);
                        // loadMoreEnd is only called on the load-more path. A short refresh just
                        // disables load-more.
                        mResultListView.loadMoreEnd();
                    }
                    mSearchNoData.setVisibility(View.GONE);
                    resultInformationAdapter.add(successBean.getList());

                }
            } else if (((SearchActivity) mActivity).getCurrentCategory() == 2) {
                // The same rules as the information branch, applied to the topic adapter.
                if (isRefresh && successBean.getList().isEmpty()) {
                    mSearchNoData.setVisibility(View.VISIBLE);
                    mResultListView.setCanloadMore(false);
                } else if (isRefresh) {
                    if (successBean.getList().size() < ApiConfig.page_size) {
                        mResultListView.setCanloadMore(false);
                    } else {
                        mResultListView.setCanloadMore(true);
                    }
                    mSearchNoData.setVisibility(View.GONE);
                    resultTopicAdapter.replace(successBean.getList());
                } else {
                    if (successBean.getList().size() < ApiConfig.page_size) {
                        mResultListView.setCanloadMore(false);
                        mResultListView.loadMoreEnd();
                    }
                    mSearchNoData.setVisibility(View.GONE);
                    resultTopicAdapter.add(successBean.getList());
                }
            }
        }
    }

    /**
     * A tap on the category already shown does nothing. Otherwise it sets isRefresh and clears and
     * drops both adapters, so setAdapter builds a new one with the right layout manager. It then
     * records the new category in the activity and asks it to refresh.
     */
    @OnClick({R.id.rb_topics, R.id.rb_information})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_information:
                if (mActivity instanceof SearchActivity)
                    if (((SearchActivity) mActivity).getCurrentCategory() != 1) {
                        isRefresh = true;
                        if (resultTopicAdapter != null)
                            resultTopicAdapter.clear();
                        resultTopicAdapter = null;
                        if (resultInformationAdapter != null)
                            resultInformationAdapter.clear();
                        resultInformationAdapter = null;
                        ((SearchActivity) mActivity).setCurrentCategory(1);
                        ((SearchActivity) mActivity).refresh();
                    }
                break;
            case R.id.rb_topics:
                if (mActivity instanceof SearchActivity){
                    if (((SearchActivity) mActivity).getCurrentCategory() != 2) {
                        isRefresh = true;
                        if (resultInformationAdapter != null)
                            resultInformationAdapter.clear();
                        resultInformationAdapter=null;
                        if (resultTopicAdapter != null)
                            resultTopicAdapter.clear();
                        resultTopicAdapter=null;
                        ((SearchActivity) mActivity).setCurrentCategory(2);
                        ((SearchActivity) mActivity).refresh();
                    }}
                break;

        }
    }


    /**
     * Ends every loading indicator at once, whichever gesture started the request: the progress
     * bar, the list's load-more and refresh states, and the swipe spinner.
     */
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
        mResultListView.loadMoreComplete();
        mResultListView.refreshComplete();
        mSwipeRefreshLayout.setRefreshing(false);
    }

    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Empties both adapters but keeps them, unlike onClick, so the current layout manager and
     * click listeners stay in place.
     */
    public void clearData() {
        if (resultInformationAdapter != null)
            resultInformationAdapter.clear();
        if (resultTopicAdapter != null)
            resultTopicAdapter.clear();
    }
}
