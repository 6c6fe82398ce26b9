/*
 * Shows posts grouped by creation date in a pinned-section list. initData creates a
 * PostFragmentPresenter with this controller as its IPostView and asks it to load. Results arrive
 * through success as a PostBean. convertList flattens that into header and content rows for
 * PostAdapter. The progress and message callbacks of the view interface do nothing here.
 */
package com.dalterel.ztc.controller;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import butterknife.Bind;

import com.dalterel.ztc.R;
import com.dalterel.ztc.adapter.PostAdapter;
import com.dalterel.ztc.bean.PostBean;
import com.dalterel.ztc.bean.PostCustomizeBean;
import com.dalterel.ztc.fragment.quotation.controller.BaseController;
import com.dalterel.ztc.presenter.PostFragmentPresenter;
import com.dalterel.ztc.util.UtilTools;
import com.dalterel.ztc.view.IPostView;
import com.dalterel.ztc.widget.XPinnedSectionListView;

import java.util.ArrayList;
import java.util.List;

public class PostController extends BaseController implements IPostView<PostBean> {
    @Bind(R.id.recyclerView)
    XPinnedSectionListView mPostListView;
    private PostAdapter adapter;
    private PostFragmentPresenter presenter;

    public PostController(Activity context) {
        super(context);
    }

    @Override
    protected int initViewResId(Context context) {
        return R.layout.live_post;
    }

    @Override
    public void initData(String... param) {
        super.initData(param);
        // Passing this controller lets the presenter report back through the IPostView methods
        // below. A new presenter is made on each initData call.
        presenter = new PostFragmentPresenter(PostController.this);
        presenter.loadData();
    }


    private AdapterView.OnItemClickListener getListenerForListView() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is skipped, so tapping the first row shows no toast.
                if (position > 0) {
                    Toast.makeText(mActivity, "Position:" + position, Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    @Override
    public void success(PostBean postBean) {
        // The nested date groups are flattened into the single row list the adapter expects.
        List<PostCustomizeBean> mList = convertList(postBean);
        // The adapter is built on the first success. Later results replace its rows, and the height
        // is measured again for them.
        if (adapter == null) {
            adapter = new PostAdapter(mActivity.getLayoutInflater(), mList);
            mPostListView.setAdapter(adapter);
            UtilTools.setListViewHeightBasedOnChildren(mPostListView);
            getListenerForListView();
            // A freshly built list starts at its first row.
            mPostListView.smoothScrollToPosition(0);
        } else {
            adapter.replace(mList);
            UtilTools.setListViewHeightBasedOnChildren(mPostListView);
        }
    }


    /**
     * Builds a header row for each dated group, followed by one row for each post in it. For
     * example, two dates holding 3 and 1 posts give 6 rows: header, 3 items, header, 1 item. An
     * empty group still adds its header.
     */
    private ArrayList<PostCustomizeBean> convertList(PostBean postBean) {
        ArrayList<PostCustomizeBean> mList = new ArrayList<>();
        List<PostBean.ListBeanX> time_list = postBean.getList();
        for (int i = 0; i < time_list.size(); i++) {
            // type 0: section header
            PostCustomizeBean group = new PostCustomizeBean(0);
            // The creation date serves as both the header's group id and its shown time.
            group.setGroupId(time_list.get(i).getCreate_date());
            group.setGroupTitle(mActivity.getString(R.string.InstantBroadcast));
            group.setGroupTime(time_list.get(i).getCreate_date());
            mList.add(group);
            // Every item under this header gets the same date as its group id, which ties it to
            // its header.
            String groupId = time_list.get(i).getCreate_date();
            List<PostBean.ListBeanX.ListBean> content_list = time_list.get(i).getList();
            for (int j = 0; j < content_list.size(); j++) {
                PostBean.ListBeanX.ListBean inBean = content_list.get(j);
                // type 1: content item
                PostCustomizeBean item = new PostCustomizeBean(1);
                item.setItemTime(inBean.getCreate_time_desc());
                item.setItemContent(inBean.getContent());
                item.setIs_shareable(inBean.getIs_shareable());
                // Content id, shareable flag, time text and content are copied from the post for
                // the adapter to use.
                item.setItemId(inBean.getContent_id());
                item.setGroupId(groupId);
                mList.add(item);
            }
        }
        return mList;
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void showMessage(String msg) {

    }

    @Override
    public void stop() {

    }
}
