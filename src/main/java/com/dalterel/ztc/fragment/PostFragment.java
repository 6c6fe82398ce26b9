/*
 * Shows posts grouped by creation date in a pinned-section list, fed by a PostFragmentPresenter
 * that gets this fragment as its view. initData2Presenter sets up the swipe-refresh spinner and
 * listener, then creates the presenter and starts the first load. Pull-down refresh and load-more
 * each set isRefresh before calling the presenter. success reads that flag to either replace the
 * rows and scroll to the top, or append the new page. stop ends both loading indicators, and
 * ButterKnife binds the views in onCreateView and clears them in onDestroyView.
 */
package com.dalterel.ztc.fragment;

import android.os.Bundle;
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
import com.dalterel.ztc.inter.ClickListener;
import com.dalterel.ztc.presenter.PostFragmentPresenter;
import com.dalterel.ztc.util.DefaultDialog;
import com.dalterel.ztc.view.IPostView;

import java.util.ArrayList;
import java.util.List;

public class PostFragment extends BaseFragment implements IPostView<PostBean>,ClickListener, PinnedSectionListView.IXListViewListener {

    @Bind(R.id.post_listview)
    PinnedSectionListView mPostListView;

    @Bind(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    private PostFragmentPresenter presenter;
    private PostAdapter adapter;
    private DefaultDialog dialog;
    /**
     * Written by the refresh and load-more callbacks before each presenter call; success reads it
     * to choose between replacing and appending.
     */
    private boolean isRefresh = false;

    @Override
    protected View setLayout() {
        return View.inflate(activity, R.layout.post,null);
    }

    /**
     * 初始化控件数据到presenter
     */
    @Override
    protected void initData2Presenter() {
        // All four spinner colors are the same toolbar color, so the spinner shows that one color
        // throughout.
        mSwipeRefresh.setColorSchemeColors(
                ContextCompat.getColor(getActivity(), R.color.toolbar_color),
                ContextCompat.getColor(getActivity(), R.color.toolbar_color),
                ContextCompat.getColor(getActivity(), R.color.toolbar_color),
                ContextCompat.getColor(getActivity(), R.color.toolbar_color));
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                presenter.refresh();
            }
        });
        // The presenter is built with this fragment as its IPostView, and loadData starts the
        // first fetch whose result arrives in success.
        presenter = new PostFragmentPresenter(this);
        presenter.loadData();
    }

    private AdapterView.OnItemClickListener getListenerForListView() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Position 0 is skipped, so only rows from index 1 show a toast with their
                // position.
                if (position > 0){
                    Toast.makeText(getActivity(), "Position:" + position, Toast.LENGTH_SHORT).show();
                }
            }
        };
    }
    @Override
    public void onclick(String url) {
        shareOperation();
    }
    /**
     * Builds the full-screen share dialog only on the first call and shows that same instance on
     * every later call.
     */
    private void shareOperation() {
        if(dialog==null){
            dialog = new DefaultDialog(getActivity(), R.style.dialog_style_white);
            View view=View.inflate(getActivity(), R.layout.dialog_layout_share,null);
            dialog.setView(view);
            dialog.fullScreen(true);
            dialog.setAnimation(R.style.dialog_anim_style);
        }
        dialog.show();
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {
        // Stops only the list's load-more footer; stop also ends the swipe spinner.
        mPostListView.stopLoadMore();
    }

    @Override
    public void showMessage(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void success(PostBean postBean) {
        List<PostCustomizeBean> list = convertList(postBean);
        // The first result creates the adapter and sets up the list: pull-down refresh inside the
        // list is off, leaving refresh to the SwipeRefreshLayout, and load-more is on with this
        // fragment as its listener.
        if(adapter == null){
            adapter = new PostAdapter(getActivity().getLayoutInflater(),list);
            mPostListView.setAdapter(adapter);
            mPostListView.setPullRefreshEnable(false);
            mPostListView.setPullLoadEnable(true);
            mPostListView.setXListViewListener(this);
            getListenerForListView();
        }else{
            // Later results either replace all rows and scroll to the top after a refresh, or
            // append after a load-more.
            if(isRefresh){
                adapter.replace(list);
                mPostListView.smoothScrollToPosition(0);
            }else{
                adapter.add(list);
            }
        }
    }

    /**
     * Flattens the nested response into one list. Each date group yields a header bean of type 0
     * and then one type-1 bean per post, and every bean carries the group's create_date as
     * groupId. Example: groups with 3 and 1 posts give 6 entries: header, 3 items, header, 1 item.
     * An empty outer list gives an empty result.
     */
    private ArrayList<PostCustomizeBean> convertList(PostBean postBean) {
        ArrayList<PostCustomizeBean> list = new ArrayList<>();
        List<PostBean.ListBeanX> listBeanXList = postBean.getList();
        for (int i = 0; i < listBeanXList.size(); i++) {
            PostCustomizeBean section = new PostCustomizeBean(0);
            section.setGroupId(listBeanXList.get(i).getCreate_date());
            // Every header gets the same title string, and the group's date goes into groupTime.
            section.setGroupTitle(getString(R.string.InstantBroadcast));
            section.setGroupTime(listBeanXList.get(i).getCreate_date());
            list.add(section);
            String groupId = listBeanXList.get(i).getCreate_date();//section ID 用来区分并归组
            List<PostBean.ListBeanX.ListBean> listBeanList = listBeanXList.get(i).getList();
            for (int j = 0; j < listBeanList.size(); j++) {
                PostBean.ListBeanX.ListBean inBean = listBeanList.get(j);
                PostCustomizeBean bean = new PostCustomizeBean(1);
                bean.setItemTime(inBean.getCreate_time_desc());
                bean.setItemContent(inBean.getContent());
                bean.setIs_shareable(inBean.getIs_shareable());
                bean.setItemId(inBean.getContent_id());
                bean.setGroupId(groupId);
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the root view returned by the base class, so those fields
        // are only usable after this call.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the generated binder after the base class has torn
        // down the view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        presenter.refresh();
    }

    @Override
    public void onLoadMore() {
        // Clearing the flag makes the next success append the page rather than replace the list.
        isRefresh = false;
        presenter.onLoadMore();
    }

    @Override
    public void stop() {
        mPostListView.stopLoadMore();
        mSwipeRefresh.setRefreshing(false);
    }
}
